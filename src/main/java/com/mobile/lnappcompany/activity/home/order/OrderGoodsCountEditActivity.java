/*
 * Edits the quantity or weight of one order line in a local list, driven by a custom on-screen
 * keypad. initViews takes the line at position "index" from the passed OrderSelectBean and shows
 * it alone; rows can then be copied, deleted or given a remark. mCurGoods, mCurIndex and the
 * bean's curIndex track which row and field the keypad writes to; the keypad reports back through
 * onResult, onNext, onConfirm and onHide. Back, row switching, toggling and confirming are refused
 * while tare exceeds gross. onConfirm splices the local rows back in place of the original line,
 * posts the order on EventBus and closes.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterEditSingleGoods;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.widget.KeyBoardView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with layout_key_board as its InputResultListener, so every keypad event is handled by
 * the methods below.
 */
public class OrderGoodsCountEditActivity extends BaseActivity implements InputResultListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdapterEditSingleGoods adapter;
    @BindView(R.id.layout_key_board)
    KeyBoardView layout_key_board;
    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    /**
     * Starts with just the edited line; copies are inserted after their source, and on confirm the
     * whole list replaces that single entry.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect = new ArrayList<>();
    /**
     * Row the keypad edits; its curIndex picks the field, and -1 marks it as having no selected
     * field.
     */
    private BatchGoodsBean.ProviderGoodsListBean mCurGoods;
    /**
     * Position of mCurGoods in mListSelect; the delete and copy handlers shift it so it keeps
     * pointing at the same row.
     */
    private int mCurIndex = 0;
    private int mRemarkIndex = 0;
    /**
     * Position of the edited line in orderSelectBean's list, used again by onConfirm to splice the
     * result back.
     */
    private int mIndex;
    private OrderSelectBean orderSelectBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_goods_edit;
    }

    @Override
    protected void onCreate(Bundle root) {
        super.onCreate(root);
        // Resizes the window for the soft keyboard used by the remark field in layout_bottom.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle root) {
        text_title.setText("订单货品");
        orderSelectBean = (OrderSelectBean) getIntent().getSerializableExtra("orderSelectBean");
        mIndex = getIntent().getIntExtra("index", 0);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_goods_edit_head, null);

        mCurGoods = orderSelectBean.getListSelect().get(mIndex);
        // Editing opens on field 0 of the row.
        mCurGoods.setCurIndex(0);
        // Reapplied every time mCurGoods changes, from the current value of
        // UserUtil.getRoundNumber.
        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
        mListSelect.add(mCurGoods);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new AdapterEditSingleGoods(mListSelect);
        adapter.addHeaderView(inflate);
        adapter.setItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int index, int subIndex) {
                try {
                    if (isWrongWeight()) return;
                    if (index >= mListSelect.size()) return;
                    layout_key_board.setVisibility(View.VISIBLE);
                    mCurIndex = index;
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    recyclerView.scrollToPosition(mCurIndex);

                    mCurGoods = mListSelect.get(index);
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                    mCurGoods.setCurIndex(subIndex);
                    showGrossWeightView();

                    // In gross mode a tap on field 1 is redirected to field 4 (gross) and opens
                    // the gross/tare panel; any other field hides it.
                    if (isShowGrossWeight) {
                        if (subIndex == 1) {
                            ll_gross_weight.setVisibility(View.VISIBLE);
                            mCurGoods.setCurIndex(4);
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                            mCurGoods.setCurIndex(subIndex);
                        }
                        refreshKeyboard();
                    } else {
                        mCurGoods.setCurIndex(subIndex);
                        // A value that fails to parse throws NumberFormatException, caught below,
                        // so the keypad stays visible but the rest of the handler is skipped.
                        layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                        layout_key_board.setDotEnable(mCurGoods.isHasDot());
                        adapter.setNewData(mListSelect);
                    }

                    // The gross-mode toggle icon shows only for field 1 and the gross/tare fields
                    // 4 and 5.
                    iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5 ? View.VISIBLE : View.GONE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemTitle(View view, String title, String value, String unit) {
                layout_key_board.setTitle(title);
                // Unlike onItemClick, a non-numeric value here is not caught.
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(value)));
                layout_key_board.setUnit(unit);
            }

            @Override
            public void onDeleteItem(int index) {
                // Leaves mCurIndex and mCurGoods as they are, unlike onDeleteSingleItem.
                mListSelect.remove(index);
                adapter.setNewData(mListSelect);

            }

            @Override
            public void onDeleteSingleItem(int index) {
                BatchGoodsBean.ProviderGoodsListBean removed = mListSelect.remove(index);
                // Keeps mCurIndex on the same row: with 3 rows and mCurIndex 2, deleting row 0
                // gives mCurIndex 1; deleting row 2 itself leaves size 2, so it also drops to 1.
                if (index < mCurIndex || mCurIndex >= mListSelect.size()) {
                    mCurIndex = Math.max(0, mCurIndex - 1);
                }
                // If the edited row was removed, row mCurIndex takes over at field 0; with no rows
                // left the keypad is hidden and mCurGoods keeps the removed bean.
                if (removed == mCurGoods) {
                    if (mListSelect.isEmpty()) {
                        layout_key_board.setVisibility(View.GONE);
                    } else {
                        mCurGoods = mListSelect.get(mCurIndex);
                        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                        mCurGoods.setCurIndex(0);
                        refreshKeyboard();
                    }
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onCopyItem(int index) {
                // The current row's field is cleared during cloning so a copy of that row does not
                // also show a selected field, then restored.
                int curField = mCurGoods.getCurIndex();
                mCurGoods.setCurIndex(-1);
                BatchGoodsBean.ProviderGoodsListBean providerGoodsListBean = mListSelect.get(index);
                BatchGoodsBean.ProviderGoodsListBean bean = providerGoodsListBean.clone();
                mCurGoods.setCurIndex(curField);
                bean.setRemark("");
                // The copy goes right after its source; copying a row above the current one shifts
                // it, e.g. mCurIndex 2, copy row 0 → insert at 1 → mCurIndex 3.
                mListSelect.add(index + 1, bean);
                if (index < mCurIndex) {
                    mCurIndex++;
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onRemarkItem(int index) {
                mRemarkIndex = index;
                // A null remark leaves the text box as it is; submit and close both clear it, so
                // it is normally empty.
                if (mListSelect.get(index).getRemark() != null) {
                    et_label_name.setText(mListSelect.get(index).getRemark());
                }
                layout_bottom.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_label_name);
            }
        });
        recyclerView.setAdapter(adapter);

        // Gross mode starts from the flag saved on the bean.
        isShowGrossWeight = mCurGoods.isShowGross();
        showGrossWeightView();
        if (isShowGrossWeight) {
            tv_gross_weight.setText(mCurGoods.getGross_weight());
            tv_tare_weight.setText(mCurGoods.getTare_weight());

        }

        // The count is shown as is here, not through format2Str.
        layout_key_board.setResultText(mCurGoods.getCount() + "");
        layout_key_board.setInputResultListener(this);
        // Bulk goods ("散装") edit a weight in the weight unit with a decimal point allowed; all
        // others edit a quantity in the amount unit without one.
        layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
        layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ? mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());

        mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装"));
        layout_key_board.setDotEnable(mCurGoods.isHasDot());

        et_label_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Enter hides the soft keyboard and is consumed; editor actions without a key
                // event return false and get default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideSoftInput(v);
                }
                return (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });

        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // The counter shows length out of 40.
                tv_label_length.setText(length + "/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Packs the two extras that initViews reads.
     */
    public static void start(Context context, OrderSelectBean orderSelectBean, int index) {
        Intent intent = new Intent(context, OrderGoodsCountEditActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is refused, with a toast, while tare exceeds gross.
        if (isWrongWeight()) return;
        super.onBackPressed();
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.iv_weight_state, R.id.tv_tare_weight, R.id.tv_gross_weight, R.id.btn_submit, R.id.ll_bottom_close, R.id.layout_bottom, R.id.et_label_name})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                if (isWrongWeight()) return;
                finish();
                break;

            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;
            case R.id.layout_bottom:
                KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(v);
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_label_name);
                // Trimmed before saving; the box is cleared afterwards for the next remark.
                String s = et_label_name.getText().toString().trim();
                // Writes to the row picked by onRemarkItem, which set mRemarkIndex.
                mListSelect.get(mRemarkIndex).setRemark(s);
                adapter.setNewData(mListSelect);
                et_label_name.setText("");
                break;
            case R.id.ll_bottom_close:
                // Close discards the typed text without saving.
                et_label_name.setText("");
                KeyboardUtils.hideSoftInput(v);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.iv_weight_state:
                if (mCurGoods != null) {
                    if (isWrongWeight()) return;
                    // The flag is mirrored onto the current bean, which isWrongWeight reads.
                    isShowGrossWeight = !isShowGrossWeight;
                    iv_weight_state.setSelected(isShowGrossWeight);
                    mCurGoods.setShowGross(isShowGrossWeight);
                    if (!isShowGrossWeight) {
                        // Leaving gross mode moves the cursor off the gross/tare fields back to
                        // field 1.
                        if (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) {
                            mCurGoods.setCurIndex(1);
                        }
                        // Weights are compared as strings, so only the exact text "0" counts as
                        // zero; a nonzero pair is zeroed and resetWeight is given the count.
                        if (!mCurGoods.getGross_weight().equals("0") || !mCurGoods.getTare_weight().equals("0")) {
                            mCurGoods.setGross_weight("0");
                            mCurGoods.setTare_weight("0");
                            mCurGoods.resetWeight(mCurGoods.getCount() + "");
                        }
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        ll_gross_weight.setVisibility(View.GONE);
                    } else {
                        // Entering gross mode while on field 1 jumps straight to the gross field.
                        if (mCurGoods.getCurIndex() == 1) {
                            ll_gross_weight.setVisibility(View.VISIBLE);
                            mCurGoods.setCurIndex(4);
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                        }
                    }
                    refreshKeyboard();
                }
                break;
            case R.id.tv_gross_weight:
                // Tapping the gross or tare label selects field 4 or 5 and reopens the keypad.
                layout_key_board.setVisibility(View.VISIBLE);
                mCurGoods.setCurIndex(4);
                refreshKeyboard();
                break;
            case R.id.tv_tare_weight:
                layout_key_board.setVisibility(View.VISIBLE);
                mCurGoods.setCurIndex(5);
                refreshKeyboard();
                break;
        }
    }

    /**
     * Only ever shows the panel, and only when the cursor is on field 1; hiding is done by the
     * callers.
     */
    private void showGrossWeightView() {
        iv_weight_state.setSelected(isShowGrossWeight);
        if (isShowGrossWeight && mCurGoods.getCurIndex() == 1) {
            ll_gross_weight.setVisibility(isShowGrossWeight ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResult(String result) {
        // Empty keypad input is stored as "0".
        if (TextUtils.isEmpty(result)) result = "0";
        // Editing field 2 zeroes the displayed gross and tare labels.
        if (mCurGoods.getCurIndex() == 2) {
            tv_tare_weight.setText("0");
            tv_gross_weight.setText("0");
        }
        mCurGoods.setValue(result);
        // After setValue the label for the edited gross or tare field is re-read from the bean.
        if (mCurGoods.getCurIndex() == 4) {
            tv_gross_weight.setText(mCurGoods.getGross_weight());
        } else if (mCurGoods.getCurIndex() == 5) {
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        }
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onNext() {
        if (isWrongWeight()) return;
        // When next() returns true the cursor moves to the following row at field 0, wrapping:
        // with 3 rows, mCurIndex 2 → 3 → 0.
        if (mCurGoods.next()) {
            ++mCurIndex;
            if (mCurIndex >= mListSelect.size()) mCurIndex = 0;
            recyclerView.scrollToPosition(mCurIndex);
            mCurGoods = mListSelect.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            showGrossWeightView();
        }
        iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5 ? View.VISIBLE : View.GONE);
        // The gross/tare panel is shown only in gross mode with the cursor on field 4 or 5.
        if (isShowGrossWeight) {
            if (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) {
                ll_gross_weight.setVisibility(View.VISIBLE);
            } else {
                ll_gross_weight.setVisibility(View.GONE);
            }
        } else {
            ll_gross_weight.setVisibility(View.GONE);

        }
        refreshKeyboard();
    }

    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    /**
     * Activity-wide; switching rows does not reload it from the new row's isShowGross.
     */
    private boolean isShowGrossWeight;

    /**
     * Checks only rows whose own gross flag is set; e.g. gross "10", tare "12" shows a toast and
     * returns true. Unparsable weights throw.
     */
    private boolean isWrongWeight() {
        if (mCurGoods.isShowGross()) {
            double gross = Double.parseDouble(mCurGoods.getGross_weight());
            double tare = Double.parseDouble(mCurGoods.getTare_weight());
            if (gross < tare) {
                MyToast.showToast(mContext, "皮重不能大于毛重");
                return true;
            }
        }
        return false;
    }

    /**
     * Called after any change of the selected field, syncing the highlights, keypad text, dot key
     * and list.
     */
    private void refreshKeyboard() {
        // index 4 edits the gross weight, index 5 the tare weight
        tv_gross_weight.setSelected(mCurGoods.getCurIndex() == 4);
        tv_tare_weight.setSelected(mCurGoods.getCurIndex() == 5);
        // Shows the raw value, whereas onItemClick formats it through format2Str.
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onConfirm() {
        if (isWrongWeight()) return;
        // Fixed-pack rows ("定装") are skipped; a bulk row whose weight is exactly "0" cancels the
        // whole confirm with a toast.
        for (BatchGoodsBean.ProviderGoodsListBean providerGoodsListBean : mListSelect) {
            String weight = "0";
            String packageType;
            String value;
            packageType = providerGoodsListBean.getPackage_type();
            if (packageType.equals("定装")) continue;
            if (packageType.equals("散装")) {
                value = providerGoodsListBean.getWeight();
                if (value.equals(weight)) {
                    MyToast.showToast(mContext, "散装重量不能为0");
                    return;
                }
            }
        }
        // Clears the field selection so no row keeps a highlighted field.
        if (mCurGoods != null) {
            mCurGoods.setCurIndex(-1);
            tv_gross_weight.setSelected(false);
            tv_tare_weight.setSelected(false);
        }

        // Splices the rows in place of the original: list [A,B,C], mIndex 1, local [B,B'] gives
        // [A,B,B',C]; an empty local list just removes the line.
        if (mListSelect.size() == 0) {
            orderSelectBean.getListSelect().remove(mIndex);
        } else {
            orderSelectBean.getListSelect().remove(mIndex);
            for (int i = 0; i < mListSelect.size(); i++) {
                orderSelectBean.getListSelect().add(mIndex + i, mListSelect.get(i));

            }
        }
        // Posted with what 10015 and the order as obj.
        Message message = new Message();
        message.what = 10015;
        message.obj = orderSelectBean;
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    public void onHide() {
        // Hiding the keypad keeps the current row and field selection.
        layout_key_board.setVisibility(View.GONE);
    }
}
