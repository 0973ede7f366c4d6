/*
 * Lets the user edit the goods rows of one order passed in as an OrderDetailBean. Numbers are
 * typed on the custom KeyBoardView, with optional gross and tare weight entry, and rows can be
 * remarked, copied, dragged, swiped and deleted. Taps on rows arrive through
 * ItemChildClickListener, which makes a row current (mCurGoods at mCurIndex) and selects one of
 * its fields through the row's curIndex. The keyboard then calls back onResult, onNext, onConfirm
 * and onHide to write into that field and move between fields and rows. All rows share the one
 * isShowGrossWeight flag, and isWrongWeight blocks row changes, mode switches and leaving the
 * screen while the current row's gross weight is below its tare weight.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterEditGoodsChange;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.utils.CenterLayoutManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.KeyBoardView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the keyboard callbacks itself; they are wired only when the order has at least one row.
 */
public class OrderGoodsChangeEditActivity extends BaseActivity
        implements InputResultListener {


    /**
     * Gross/tare entry mode for the whole screen: read from the first row at start, toggled by
     * iv_weight_state, and copied with setShowGross onto each row that becomes current.
     */
    private boolean isShowGrossWeight;
    /**
     * The adapter is built on this same list object, so every change here is followed by
     * setNewData to redraw.
     */
    private List<OrderDetailBean.DetailsBean> mListSelect = new ArrayList<>();
    /**
     * Row the keyboard edits; keyboard callbacks and refreshKeyboard dereference it, so it must be
     * set while the keyboard is shown. Its curIndex picks the field: -1 none, 1 opens the
     * gross/tare panel in gross mode, 4 gross weight, 5 tare weight.
     */
    private OrderDetailBean.DetailsBean mCurGoods;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdapterEditGoodsChange adapter;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right3)
    TextView text_right3;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;
    @BindView(R.id.layout_key_board)
    KeyBoardView layout_key_board;
    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Confirmation shown when delete mode is left with marked rows; its positive button removes
     * every marked row.
     */
    private CustomOrderDialog mDialogDelete;
    /**
     * This is the row position used by onNext.
     */
    private int mCurIndex = 0;
    /**
     * This is the row position used by remark submission.
     */
    private int mRemarkIndex = 0;
    @BindView(R.id.text_right2)
    TextView text_right;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;

    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    private OrderDetailBean orderDetailBean;

    /**
     * Kept so onItemClick and onNext can scroll the list to the current row.
     */
    private CenterLayoutManager mLinearLayoutManager;

    /**
     * 是否是删除状态
     */
    private boolean isDelete;

    /**
     * 删除个数
     */
    private int mDelCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE makes the window resize instead of pan when the soft keyboard opens for
        // the remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_goods_edit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("订单货品");
        text_right3.setVisibility(View.VISIBLE);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_goods_edit_head, null);
        // The rows come only from the "orderDetailBean" extra; without it mListSelect stays empty
        // and the setup block further down is skipped.
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        if (orderDetailBean != null) {
            mListSelect = orderDetailBean.getDetails();
        }

        mLinearLayoutManager = new CenterLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AdapterEditGoodsChange(mListSelect);
        adapter.addHeaderView(headerView);
        adapter.setItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                try {
                    // Switching rows is refused while the current row shows gross below tare, so
                    // bad weights can't be left behind on it.
                    if (isWrongWeight()) return;
                    if (position >= mListSelect.size()) return;
                    layout_key_board.setVisibility(View.VISIBLE);
                    mCurIndex = position;
                    // Clearing the old row's field to -1 keeps a single highlighted field across
                    // the list.
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
                    mCurGoods = mListSelect.get(position);
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                    mCurGoods.setCurIndex(index);
                    mCurGoods.setShowGross(isShowGrossWeight);
                    if (isShowGrossWeight) {
                        tv_gross_weight.setText(mCurGoods.getGross_weight());
                        tv_tare_weight.setText(mCurGoods.getTare_weight());
                    }
                    // This runs while curIndex is still the tapped field, so tapping field 1 in
                    // gross mode shows the panel; the branch below then moves the field to 4 so
                    // typing goes into the gross weight and the gross label is selected.
                    showGrossWeightView();
                    if (isShowGrossWeight) {
                        if (index == 1) {
                            ll_gross_weight.setVisibility(View.VISIBLE);
                            mCurGoods.setCurIndex(4);
                            tv_gross_weight.setText(mCurGoods.getGross_weight());
                            tv_tare_weight.setText(mCurGoods.getTare_weight());
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                            mCurGoods.setCurIndex(index);
                        }
                        refreshKeyboard();
                    } else {
                        ll_gross_weight.setVisibility(View.GONE);
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        mCurGoods.setCurIndex(index);
                        // Outside gross mode the value is shown through format2Str; a value that
                        // doesn't parse throws NumberFormatException, which the catch below only
                        // prints, leaving the row partly set up.
                        layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                        layout_key_board.setDotEnable(mCurGoods.isHasDot());
                        adapter.setNewData(mListSelect);
                    }
                    // The weight-mode toggle is only offered while field 1, 4 or 5 is selected.
                    iv_weight_state.setVisibility((mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) ? View.VISIBLE : View.GONE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onItemTitle(View view, String title, String value, String unit) {
                layout_key_board.setTitle(title);
                // Title and unit come from the tapped cell, but the shown value is read from
                // mCurGoods.
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                layout_key_board.setUnit(unit);
            }

            @Override
            public void onDeleteItem(int position) {

                // mDelCount follows the marks: marking rows 0 and 2 gives 2, then unmarking row 0
                // gives 1; leaving delete mode opens the dialog only while it is above 0.
                if (mListSelect.get(position).isDeleteSelect()) {
                    mDelCount -= 1;
                } else {
                    mDelCount += 1;
                }
                mListSelect.get(position).setDeleteSelect(!mListSelect.get(position).isDeleteSelect());
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onDeleteSingleItem(int position) {
                OrderDetailBean.DetailsBean removed = mListSelect.remove(position);
                if (removed.isDeleteSelect()) {
                    mDelCount--;
                }
                // mCurIndex keeps pointing at the same row when an earlier row goes, and is pulled
                // back when it runs past the end. Example: 3 rows, current 2; removing 0 gives 1,
                // removing 2 leaves 2 rows and gives 1. Removing the current row when it isn't
                // last keeps the index, which then lands on the row that moved up.
                if (position < mCurIndex || mCurIndex >= mListSelect.size()) {
                    mCurIndex = Math.max(0, mCurIndex - 1);
                }
                // A removed current row is replaced by the row now at mCurIndex, starting at field
                // 0; with no rows left the keyboard is hidden because nothing remains to edit.
                if (removed == mCurGoods) {
                    mCurGoods = mListSelect.isEmpty() ? null : mListSelect.get(mCurIndex);
                    if (mCurGoods != null) {
                        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                        mCurGoods.setCurIndex(0);
                        mCurGoods.setShowGross(isShowGrossWeight);
                        refreshKeyboard();
                    } else {
                        layout_key_board.setVisibility(View.GONE);
                    }
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onCopyItem(int position) {
                // The field is cleared only around clone, so a copy of the current row doesn't
                // inherit its highlight, and is then restored.
                int curField = mCurGoods.getCurIndex();
                mCurGoods.setCurIndex(-1);
                OrderDetailBean.DetailsBean copyGoods = mListSelect.get(position).clone();
                mCurGoods.setCurIndex(curField);
                // The copy's id is reset to 0 and its remark emptied; other values come from the
                // clone.
                copyGoods.setId(0);
                copyGoods.setRemark("");
                mListSelect.add(position + 1, copyGoods);
                // Example: current row 3, copying row 1 inserts at 2, so current moves to 4;
                // copying the current row inserts after it and needs no shift.
                if (position < mCurIndex) {
                    mCurIndex++;
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onRemarkItem(int position) {
                //打开备注弹窗
                mRemarkIndex = position;
                // A null remark leaves the field untouched; submit and close both clear it, so it
                // is normally empty then.
                if (mListSelect.get(position).getRemark() != null)
                    et_label_name.setText(mListSelect.get(position).getRemark());
                layout_bottom.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_label_name);
            }
        });
        // Adapter attachment, drag and swipe, and the keyboard listener are all set up only here,
        // so with no rows the RecyclerView gets no adapter and keyboard callbacks never arrive.
        if (mListSelect.size() > 0) {
            mCurGoods = mListSelect.get(0);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            // Gross mode for the whole screen is taken from the first row.
            isShowGrossWeight = mCurGoods.isShowGross();
            iv_weight_state.setSelected(isShowGrossWeight);
            if (isShowGrossWeight) {
                tv_gross_weight.setText(mCurGoods.getGross_weight());
                tv_tare_weight.setText(mCurGoods.getTare_weight());
            }
            // The drag listener only logs start, moves and end.
            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                }
            };
            // Dragging reorders rows through the adapter, and swipes are allowed toward both START
            // and END.
            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);//设置滑动
            adapter.enableDragItem(itemTouchHelper);
            adapter.setOnItemDragListener(listener);
            recyclerView.setAdapter(adapter);
            layout_key_board.setInputResultListener(this);
            // Bulk ("散装") rows are entered as a weight in weight_unit with a decimal point; other
            // rows as a count in amount_unit without one.
            layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
            layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ? mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());
            mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装"));
            layout_key_board.setDotEnable(mCurGoods.isHasDot());
        }

        et_label_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key event hides the soft keyboard and is consumed; editor actions
                // with no KeyEvent return false so default handling runs.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideSoftInput(v);
                }
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the length against 40, e.g. "12/40"; the length is not capped
                // here.
                int l = s.length();
                tv_label_length.setText(l + "/" + 40);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                // Stepping i back after a removal rechecks the index the next row slid into.
                // Example: marks at 1 and 2: row 1 goes, i returns to 1, and the old row 2, now at
                // 1, is removed too.
                for (int i = 0; i < mListSelect.size(); i++) {
                    if (mListSelect.get(i).isDeleteSelect()) {
                        mListSelect.remove(i);
                        i--;
                    }
                }
                // With the marked rows gone the count is zeroed and delete mode is left.
                mDelCount = 0;
                adapter.setNewData(mListSelect);
                showNormal();
            }

            @Override
            public void tipClick() {
                isDelete = !isDelete;
            }
        };

        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_goods));
        mDialogDelete.setPositive("删除");
        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is made 80% of the screen width.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(attributes);

    }

    /**
     * Restores the back button, text_right3 and the red "删除" label, and passes the current
     * isDelete to the adapter, which is false on both callers' paths.
     */
    private void showNormal() {
        ll_back.setVisibility(View.VISIBLE);
        text_right3.setVisibility(View.VISIBLE);
        text_right.setText("删除");
        text_right.setTextColor(getResources().getColor(R.color.red_FF3D3D));
        adapter.setIsDelete(isDelete);
    }

    /**
     * Passes the selection under the "orderSelectBean" key.
     */
    public static void start(Context context, OrderSelectBean orderSelectBean) {
        Intent starter = new Intent(context, OrderGoodsChangeEditActivity.class);
        starter.putExtra("orderSelectBean", orderSelectBean);
        context.startActivity(starter);
    }

    /**
     * Puts the bean under "orderDetailBean", the key initViews reads.
     */
    public static void start(Context context, OrderDetailBean orderBean, boolean isEdit) {
        Intent starter = new Intent(context, OrderGoodsChangeEditActivity.class);
        starter.putExtra("orderDetailBean", orderBean);
        context.startActivity(starter);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * One handler for header buttons, weight labels, the weight toggle and the remark panel.
     */
    @OnClick({R.id.text_right3, R.id.text_right2, R.id.tv_gross_weight, R.id.iv_weight_state, R.id.ll_back, R.id.tv_tare_weight, R.id.btn_submit, R.id.et_label_name, R.id.ll_bottom_close, R.id.layout_bottom})
    public void OnClick(View view) {
        // Built once here; only the text_right3 and ll_back cases post it.
        Message message = new Message();
        switch (view.getId()) {
            case R.id.tv_tare_weight:
                layout_key_board.setVisibility(View.VISIBLE);
                // The tare label selects field 5 and the gross label field 4; refreshKeyboard then
                // highlights the matching label.
                mCurGoods.setCurIndex(5);
                refreshKeyboard();
                break;
            case R.id.tv_gross_weight:
                layout_key_board.setVisibility(View.VISIBLE);
                mCurGoods.setCurIndex(4);
                refreshKeyboard();
                break;
            case R.id.iv_weight_state:
                if (mCurGoods != null) {
                    if (isWrongWeight()) return;
                    isShowGrossWeight = !isShowGrossWeight;
                    iv_weight_state.setSelected(isShowGrossWeight);
                    mCurGoods.setShowGross(isShowGrossWeight);
                    if (!isShowGrossWeight) {
                        // Turning gross mode off moves field 4 or 5 back to 1, and any nonzero
                        // gross or tare is reset to "0" with the weight reset from the amount, so
                        // no gross/tare values stay on the row.
                        if (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) {
                            mCurGoods.setCurIndex(1);
                        }

                        if (!mCurGoods.getGross_weight().equals("0") || !mCurGoods.getTare_weight().equals("0")) {
                            mCurGoods.resetGross_weight("0");
                            mCurGoods.resetTare_weight("0");
                            mCurGoods.resetWeight(mCurGoods.getAmount() + "");
                        }
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        ll_gross_weight.setVisibility(View.GONE);
                    } else {
                        // Turning gross mode on while on field 1 jumps to the gross-weight field 4
                        // and shows the panel.
                        if (mCurGoods.getCurIndex() == 1) {
                            ll_gross_weight.setVisibility(View.VISIBLE);
                            mCurGoods.setCurIndex(4);
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                        }
                        tv_gross_weight.setText(mCurGoods.getGross_weight());
                        tv_tare_weight.setText(mCurGoods.getTare_weight());
                    }
                    refreshKeyboard();
                }
                break;
            case R.id.text_right2:
                if (isWrongWeight()) return;
                // Entering delete mode needs at least one row; leaving it is always allowed.
                if (!isDelete && mListSelect.size() == 0) {
                    MyToast.showToast(mContext, "已经没有数据了");
                    return;
                }
                isDelete = !isDelete;
                // Delete mode hides the gross panel and keyboard, clears the field selection, and
                // hides back and text_right3 so "完成" is the only way out.
                if (isDelete) {
                    iv_weight_state.setSelected(false);
                    ll_gross_weight.setVisibility(View.GONE);
                    layout_key_board.setVisibility(View.GONE);
                    if (mCurGoods != null) mCurGoods.setCurIndex(-1);
                    ll_back.setVisibility(View.INVISIBLE);
                    text_right3.setVisibility(View.INVISIBLE);
                    text_right.setText("完成");
                    text_right.setTextColor(getResources().getColor(R.color.B33));
                    adapter.setIsDelete(isDelete);
                } else {
                    // Leaving with marked rows asks for confirmation; the dialog's positive button
                    // deletes them and calls showNormal.
                    if (mDelCount > 0) {
                        mDialogDelete.show();
                    } else {
                        showNormal();
                    }
                }
                break;

            case R.id.text_right3:
                if (isWrongWeight()) return;
                if (mCurGoods != null) {
                    mCurGoods.setCurIndex(-1);
                }
                // With BatchGoodsMgrActivity already in the back stack, the bean is posted to it
                // as EventBus message 10013 and this screen finishes; otherwise that screen is
                // opened with the bean and this one stays.
                if (ActivityUtils.isActivityExistsInStack(BatchGoodsMgrActivity.class)) {

                    message.what = 10013;
                    message.obj = orderDetailBean;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    BatchGoodsMgrActivity.start(mContext, orderDetailBean);
                }
                break;
            case R.id.btn_submit:

                // The soft keyboard is hidden for both the button and the remark field before the
                // panel closes.
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_label_name);
                String name = et_label_name.getText().toString().trim();
                // mRemarkIndex was set by onRemarkItem, so the remark is written to the row it was
                // opened on.
                mListSelect.get(mRemarkIndex).setRemark(name);
                adapter.setNewData(mListSelect);
                // Cleared so the next remark opened on a row with a null remark starts empty.
                et_label_name.setText("");

                break;
            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);

                break;

            case R.id.layout_bottom:

                KeyboardUtils.hideSoftInput(view);
                break;

            case R.id.ll_bottom_close:
                //取消编辑备注
                et_label_name.setText("");
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);


                break;


            case R.id.ll_back:
                if (mCurGoods != null) {
                    mCurGoods.setCurIndex(-1);
                }
                // Only when BatchGoodsMgrActivity is in the stack is the weight checked and
                // message 10013 posted; otherwise the screen finishes without either.
                if (ActivityUtils.isActivityExistsInStack(BatchGoodsMgrActivity.class)) {
                    if (isWrongWeight()) return;
                    message.what = 10013;
                    message.obj = orderDetailBean;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Syncs the toggle's selected state and can only show the panel, in gross mode on field 1;
     * hiding it is left to the callers.
     */
    private void showGrossWeightView() {
        iv_weight_state.setSelected(isShowGrossWeight);
        if (isShowGrossWeight) {
            if (mCurGoods.getCurIndex() == 1) {
                ll_gross_weight.setVisibility(isShowGrossWeight ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onResult(String result) {
        // Empty keyboard input is stored as "0".
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        // Typing into field 2 resets the shown gross and tare labels to "0".
        if (mCurGoods.getCurIndex() == 2) {
            tv_tare_weight.setText("0");
            tv_gross_weight.setText("0");
        }
        mCurGoods.setValue(result);
        // After setValue the label for field 4 or 5 is read back from the row, so it shows what
        // the row now holds.
        if (mCurGoods.getCurIndex() == 4) {
            tv_gross_weight.setText(mCurGoods.getGross_weight());
        } else if (mCurGoods.getCurIndex() == 5) {
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        }
        adapter.setNewData(mListSelect);
    }

    /**
     * When mCurGoods.next() returns true, focus moves to the next row, wrapping from last to first
     * (3 rows: 2 becomes 0), starting at field 0 with the shared gross mode.
     */
    @Override
    public void onNext() {
        if (isWrongWeight()) return;
        if (mCurGoods.next()) {
            mCurIndex++;
            if (mCurIndex >= mListSelect.size()) {
                mCurIndex = 0;
            }
            mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
            mCurGoods = mListSelect.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            mCurGoods.setShowGross(isShowGrossWeight);
            showGrossWeightView();
        }
        iv_weight_state.setVisibility((mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) ? View.VISIBLE : View.GONE);
        // The panel shows the row's weights only in gross mode on field 4 or 5; otherwise it is
        // hidden and its labels set to "0".
        if (isShowGrossWeight && (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5)) {
            ll_gross_weight.setVisibility(View.VISIBLE);
            tv_gross_weight.setText(mCurGoods.getGross_weight());
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        } else {
            ll_gross_weight.setVisibility(View.GONE);
            tv_gross_weight.setText("0");
            tv_tare_weight.setText("0");
        }
        refreshKeyboard();
    }

    /**
     * True, with a toast, only when the current row is in gross mode and gross is below tare, e.g.
     * gross 10 and tare 12; equal values pass, and a null mCurGoods gives false. Both weights are
     * parsed as doubles.
     */
    private boolean isWrongWeight() {
        if (mCurGoods != null && mCurGoods.isShowGross() && Double.parseDouble(mCurGoods.getGross_weight()) < Double.parseDouble(mCurGoods.getTare_weight())) {
            MyToast.showToast(mContext, "皮重不能大于毛重");
            return true;
        }
        return false;
    }

    /**
     * Shows the row's raw value, not the format2Str form used in onItemClick, and needs mCurGoods
     * set.
     */
    private void refreshKeyboard() {
        tv_gross_weight.setSelected(mCurGoods.getCurIndex() == 4);
        tv_tare_weight.setSelected(mCurGoods.getCurIndex() == 5);
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListSelect);
    }

    /**
     * Clears the field selection, posts the bean as message 10009 and opens OrderEditActivity;
     * this screen is not finished.
     */
    @Override
    public void onConfirm() {
        if (isWrongWeight()) return;
        if (mCurGoods != null) {
            mCurGoods.setCurIndex(-1);
            tv_gross_weight.setSelected(false);
            tv_tare_weight.setSelected(false);
        }
        Message message = new Message();
        message.what = 10009;
        message.obj = orderDetailBean;
        EventBus.getDefault().post(message);
        OrderEditActivity.start(mContext, orderDetailBean);

    }

    /**
     * Hides the keyboard view only; the row's selected field is left as it is.
     */
    @Override
    public void onHide() {
        layout_key_board.setVisibility(View.GONE);
    }

    @Override
    public void onClearText() {

    }

    /**
     * Back is ignored while the current row shows gross below tare.
     */
    @Override
    public void onBackPressed() {
        if (isWrongWeight()) return;
        super.onBackPressed();
    }
}
