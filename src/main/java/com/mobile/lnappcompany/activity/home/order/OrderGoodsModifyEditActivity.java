/*
 * Lets the user edit one goods line of an order. The line can be split into several entries by
 * copying, entries can be deleted or given a remark, and values are typed on a custom keyboard.
 * The activity is the keyboard's InputResultListener: onResult writes each value into the selected
 * entry, onNext moves on, and onConfirm splices the working list back into the order in place of
 * the original line. The selected entry, its position and its active field index are shared state
 * that each handler updates before refreshKeyboard redraws. Leaving posts the working list as
 * EventBus message 10010; confirming posts the order as 10009.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterEditGoodsSingleChange;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderDetailBean.DetailsBean;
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

public class OrderGoodsModifyEditActivity extends BaseActivity implements InputResultListener {
    
    /**
     * Working list that the adapter shows. It starts with the order's own line object at mIndex,
     * so edits to that entry change the order's line directly; copies are added next to their
     * source.
     */
    private List<OrderDetailBean.DetailsBean> mListSelect = new ArrayList<>();
    
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;
    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.layout_key_board) // 自定义键盘
    KeyBoardView layout_key_board;
    
    /**
     * Order read from the intent; mIndex is the position of the line being edited, which onConfirm
     * replaces with the working list.
     */
    private OrderDetailBean orderDetailBean;
    private int mIndex;
    
    /**
     * Mirrors isShowGross of the selected entry and is flipped by the weight toggle; it decides
     * whether the gross/tare row can show.
     */
    private boolean isShowGrossWeight;
    private AdapterEditGoodsSingleChange adapter;
    /**
     * mCurGoods is the selected entry, mCurIndex its position in mListSelect, and mRemarkIndex the
     * entry the remark panel writes to when it is submitted.
     */
    private DetailsBean mCurGoods;
    private int mCurIndex = 0;
    private int mRemarkIndex = 0;
    
    /**
     * Puts the selection bean under the key orderSelectBean; the index argument is not added to
     * the intent.
     */
    public static void start(Context context, OrderSelectBean orderSelectBean, int index) {
        Intent intent = new Intent(context, OrderGoodsModifyEditActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        context.startActivity(intent);
    }
    
    /**
     * initViews reads these extras back under the same keys, orderDetailBean and index.
     */
    public static void start(Context context, OrderDetailBean orderDetailBean, int index) {
        Intent intent = new Intent(context, OrderGoodsModifyEditActivity.class);
        intent.putExtra("orderDetailBean", orderDetailBean);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-resize makes the window shrink, rather than pan, when the soft keyboard opens, as
        // it does for the remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    
    @Override
    public void onBackPressed() {
        // A gross weight below tare blocks leaving; isWrongWeight has already shown the toast.
        if (isWrongWeight()){
            return;
        }
        // Posts the working list, not yet merged into the order, as message 10010 before closing;
        // the ll_back button does the same.
        Message message = new Message();
        message.what = 10010;
        message.obj = mListSelect;
        EventBus.getDefault().post(message);
        super.onBackPressed();
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_goods_edit;
    }
    
    @Override
    protected void initDatas() {
    
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("订单货品");
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        mIndex = getIntent().getIntExtra("index", 0);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_goods_edit_head, null);
        // The order's line at mIndex becomes the first selected entry at field 0; an index outside
        // the details list throws here.
        mCurGoods = orderDetailBean.getDetails().get(mIndex);
        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
        mCurGoods.setCurIndex(0);
        layout_key_board.setTitle(mCurGoods.getTitle());
        mListSelect.add(mCurGoods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterEditGoodsSingleChange(mListSelect);
        adapter.addHeaderView(headerView);
        
        // Row callbacks from the adapter; each one keeps mCurGoods, mCurIndex and the keyboard in
        // step with the list.
        adapter.setItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int state) {
                try {
                    
                    // 判断毛重不能小于皮重
                    if (isWrongWeight()) {
                        return;
                    }
                    // Positions at or past the end of the list are ignored.
                    if (position >= mListSelect.size()) {
                        return;
                    }
                    layout_key_board.setVisibility(View.VISIBLE);
                    mCurIndex = position;
                    // Clears the highlight on the previously selected entry before the selection
                    // moves.
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    recyclerView.scrollToPosition(mCurIndex);
                    
                    // 取出当前选中的item
                    mCurGoods = mListSelect.get(position);
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                    mCurGoods.setCurIndex(state);
                    isShowGrossWeight = mCurGoods.isShowGross();
                    // 读取毛皮重值
                    if (isShowGrossWeight) {
                        tv_gross_weight.setText(mCurGoods.getGross_weight());
                        tv_tare_weight.setText(mCurGoods.getTare_weight());
                    }
                    
                    showGrossWeightView();
                    // With gross/tare enabled, tapping field 1 moves the selection to the gross
                    // field (4) and shows the gross/tare row; any other field hides that row.
                    if (mCurGoods.isShowGross()) {
                        if (state == 1) {
                            ll_gross_weight.setVisibility(View.VISIBLE);
                            mCurGoods.setCurIndex(4);
                            tv_gross_weight.setText(mCurGoods.getGross_weight());
                            tv_tare_weight.setText(mCurGoods.getTare_weight());
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                            mCurGoods.setCurIndex(state);
                        }
                        refreshKeyboard();
                    } else {
                        ll_gross_weight.setVisibility(View.GONE);
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        mCurGoods.setCurIndex(state);
                        // The stored value is parsed as a double before formatting; a non-numeric
                        // value throws NumberFormatException, which is caught below and leaves the
                        // screen partly updated.
                        layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                        layout_key_board.setDotEnable(mCurGoods.isHasDot());
                        adapter.setNewData(mListSelect);
                    }
    
                    // The weight toggle is offered only while field 1, gross (4) or tare (5) is
                    // active.
                    iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5 ? View.VISIBLE : View.GONE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onItemTitle(View view, String title, String number, String unit) {
                layout_key_board.setTitle(title);
                // This parse is outside any try, so a non-numeric number string throws out of the
                // callback.
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(number)));
                layout_key_board.setUnit(unit);
            }
            
            @Override
            public void onDeleteItem(int position) {
                // 删除item
                mListSelect.remove(position);
                adapter.setNewData(mListSelect);
            }
            
            @Override
            public void onDeleteSingleItem(int position) {
                //删除本item
                DetailsBean removed = mListSelect.remove(position);
                if (position < mCurIndex || mCurIndex >= mListSelect.size()) {
                    mCurIndex = Math.max(0, mCurIndex - 1);
                }
                // A new entry is selected only if the removed one was selected; it takes the
                // adjusted position and starts at field 0. If the list is now empty, mCurGoods
                // keeps the removed entry.
                if (removed == mCurGoods && !mListSelect.isEmpty()) {
                    mCurGoods = mListSelect.get(mCurIndex);
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                    mCurGoods.setCurIndex(0);
                    isShowGrossWeight = mCurGoods.isShowGross();
                    refreshKeyboard();
                }
                adapter.setNewData(mListSelect);
            }
            
            @Override
            public void onCopyItem(int position) {
                // 复制item，清掉当前item的选中状态
                int curField = mCurGoods.getCurIndex();
                mCurGoods.setCurIndex(-1);
                DetailsBean detailsBean = mListSelect.get(position).clone();
                mCurGoods.setCurIndex(curField);
                // The copy gets id 0 and an empty remark and is inserted right after its source.
                // With mCurIndex 2, copying position 0 puts the copy at 1 and moves the selection
                // to 3.
                detailsBean.setId(0);
                detailsBean.setRemark("");
                mListSelect.add(position + 1, detailsBean);
                if (position < mCurIndex) {
                    mCurIndex++;
                }
                adapter.setNewData(mListSelect);
            }
            
            @Override
            public void onRemarkItem(int position) {
                // The position is remembered so that btn_submit writes the remark back to this
                // entry.
                mRemarkIndex = position;
                if (mListSelect.get(position).getRemark() != null) {
                    et_label_name.setText(mListSelect.get(position).getRemark());
                }
                layout_bottom.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_label_name);
            }
        });
        
        // 初始化详情界面
        if (mListSelect.size() > 0) {
            mCurGoods = mListSelect.get(0);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            // 读取毛皮重值
            isShowGrossWeight = mCurGoods.isShowGross();
            iv_weight_state.setSelected(isShowGrossWeight);
            if (isShowGrossWeight) {
                tv_gross_weight.setText(mCurGoods.getGross_weight());
                tv_tare_weight.setText(mCurGoods.getTare_weight());
            }
            
            recyclerView.setAdapter(adapter);
            layout_key_board.setInputResultListener(this);
            layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
            layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ? mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());
            mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装")); // 散装能点小数点
            layout_key_board.setDotEnable(mCurGoods.isHasDot());
        }
        
        et_label_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events are consumed. IME actions that arrive with a null event
                // return false, leaving default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideSoftInput(v);
                }
                return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
        
        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Shows the current length against 40.
                tv_label_length.setText(length + "/40");
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
    }
    
    @OnClick({R.id.btn_submit, R.id.ll_bottom_close, R.id.tv_gross_weight, R.id.tv_tare_weight, R.id.layout_bottom, R.id.iv_weight_state, R.id.ll_back, R.id.et_label_name})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;
            case R.id.layout_bottom:
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_label_name);
                // The trimmed remark goes to the entry saved in mRemarkIndex, and the field is
                // cleared for the next opening.
                String label_name = et_label_name.getText().toString().trim();
                mListSelect.get(mRemarkIndex).setRemark(label_name);
                adapter.setNewData(mListSelect);
                et_label_name.setText("");
                break;
            case R.id.ll_bottom_close:
                // Closing throws away the typed remark.
                et_label_name.setText("");
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                if (isWrongWeight()){
                    return;
                }
                Message message = new Message();
                message.what = 10010;
                message.obj = mListSelect;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.iv_weight_state:
                // 毛皮重
                if (mCurGoods != null) {
                    // 判断毛重不能小于皮重
                    if (isWrongWeight()) {
                        return;
                    }
                    // Flips gross/tare mode for the selected entry only, after the weight check
                    // passes.
                    isShowGrossWeight = !isShowGrossWeight;
                    iv_weight_state.setSelected(isShowGrossWeight);
                    mCurGoods.setShowGross(isShowGrossWeight);
                    if (!isShowGrossWeight) {
                        // 如果选中的是毛重或者皮重,切回索引1
                        if (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) {
                            mCurGoods.setCurIndex(1);
                        }
                        // 不显示毛重皮重值清零
                        if (!mCurGoods.getGross_weight().equals("0") || !mCurGoods.getTare_weight().equals("0")) {
                            mCurGoods.resetGross_weight("0");
                            mCurGoods.resetTare_weight("0");
                            mCurGoods.resetWeight(mCurGoods.getAmount() + "");
                        }
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        ll_gross_weight.setVisibility(View.GONE);
                    } else {
                        // Switching on while on field 1 jumps straight to the gross field; other
                        // fields keep the row hidden.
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
            // Tapping the tare or gross label makes field 5 or 4 active and reopens the keyboard.
            case R.id.tv_tare_weight: // 皮重
                layout_key_board.setVisibility(View.VISIBLE);
                mCurGoods.setCurIndex(5);
                refreshKeyboard();
                break;
            case R.id.tv_gross_weight: // 毛重
                layout_key_board.setVisibility(View.VISIBLE);
                mCurGoods.setCurIndex(4);
                refreshKeyboard();
                break;
            
        }
    }
    
    /**
     * 是否显示毛重
     */
    private void showGrossWeightView() {
        // Only ever shows the row, when gross is enabled and field 1 is active; hiding it is left
        // to the callers.
        iv_weight_state.setSelected(isShowGrossWeight);
        if (isShowGrossWeight && mCurGoods.getCurIndex() == 1) {
            ll_gross_weight.setVisibility(isShowGrossWeight ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    public void onResult(String result) {
        // An empty keyboard result is stored as "0".
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        // Typing into field 2 zeroes only the gross and tare labels; the entry's gross and tare
        // values are not changed here.
        if (mCurGoods.getCurIndex() == 2) {
            tv_tare_weight.setText("0");
            tv_gross_weight.setText("0");
        }
        // After setValue, the gross or tare label is read back from the entry for fields 4 and 5,
        // and the list is redrawn so the row shows the new value.
        mCurGoods.setValue(result);
        // 选中框和实时数值显示
        if (mCurGoods.getCurIndex() == 4) {
            tv_gross_weight.setText(mCurGoods.getGross_weight());
        } else if (mCurGoods.getCurIndex() == 5) {
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        }
        adapter.setNewData(mListSelect);
    }
    
    @Override
    public void onClearText() {
        // do nothing
    }
    
    @Override
    public void onNext() {
        if (mListSelect.isEmpty()) {
            return;
        }
        // 判断毛重不能小于皮重
        if (isWrongWeight()) {
            return;
        }
        // When next() returns true the selection moves to the next entry at field 0, wrapping from
        // the last entry to the first; otherwise it stays on the same entry.
        if (mCurGoods.next()) {
            mCurIndex++;
            if (mCurIndex >= mListSelect.size()) {
                mCurIndex = 0;
            }
            recyclerView.scrollToPosition(mCurIndex);
            
            mCurGoods = mListSelect.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            
            isShowGrossWeight = mCurGoods.isShowGross();
            if (isShowGrossWeight) {
                tv_gross_weight.setText(mCurGoods.getGross_weight());
                tv_tare_weight.setText(mCurGoods.getTare_weight());
            }
            showGrossWeightView();
        }
        iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5 ? View.VISIBLE : View.GONE);
        // The gross/tare row shows only when gross is enabled and gross or tare is active;
        // otherwise it hides and its labels show "0".
        if (!isShowGrossWeight || !(mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5)) {
            ll_gross_weight.setVisibility(View.GONE);
            tv_gross_weight.setText("0");
            tv_tare_weight.setText("0");
        } else {
            ll_gross_weight.setVisibility(View.VISIBLE);
            // 读取毛皮重值
            tv_gross_weight.setText(mCurGoods.getGross_weight());
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        }
        refreshKeyboard();
    }
    
    /**
     * 显示毛皮重且毛重小于皮重时提示，并返回true
     */
    private boolean isWrongWeight() {
        // 当毛重的值小于皮重值时，toast提示
        if (mCurGoods.isShowGross() && Double.parseDouble(mCurGoods.getGross_weight()) < Double.parseDouble(mCurGoods.getTare_weight())) {
            MyToast.showToast(mContext, "皮重不能大于毛重");
            return true;
        }
        return false;
        
    }
    
    private void refreshKeyboard() {
        // Highlights the gross or tare label for fields 4 and 5, loads the active field's value,
        // decimal point rule and title into the keyboard, and redraws the list.
        tv_gross_weight.setSelected(mCurGoods.getCurIndex() == 4);
        tv_tare_weight.setSelected(mCurGoods.getCurIndex() == 5);
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        layout_key_board.setTitle(mCurGoods.getTitle());
        adapter.setNewData(mListSelect);
    }
    
    @Override
    public void onConfirm() {
        // 判断毛重不能小于皮重
        if (isWrongWeight()) {
            return;
        }
        // 当前item取消选中
        if (mCurGoods != null) {
            mCurGoods.setCurIndex(-1);
            tv_gross_weight.setSelected(false);
            tv_tare_weight.setSelected(false);
        }
        for (DetailsBean beans : mListSelect) {
            // A bulk (散装) entry whose weight is exactly the string "0" stops the confirm with a
            // toast.
            if (!beans.getPackage_type().equals("定装") && beans.getPackage_type().equals("散装") && beans.getWeight().equals("0")) {
                MyToast.showToast(mContext, "散装重量不能为0");
                return;
            }
        }
        // An empty list just removes the line. Otherwise the line is removed and the entries are
        // inserted from mIndex in order: details [A,B,C], mIndex 1 and list [B,B'] give
        // [A,B,B',C].
        if (mListSelect.size() == 0) {
            orderDetailBean.getDetails().remove(mIndex);
        } else {
            // 先移除再添加item
            orderDetailBean.getDetails().remove(mIndex);
            for (int i = 0; i < mListSelect.size(); i++) {
                orderDetailBean.getDetails().add(mIndex + i, mListSelect.get(i));
            }
        }

        // The whole updated order is posted as message 10009.
        Message message = new Message();
        message.what = 10009;
        message.obj = orderDetailBean;
        EventBus.getDefault().post(message);

        // Opens the order editor with the merged order, closes BatchGoodsMgrActivity if it is
        // open, then finishes this screen.
        OrderEditActivity.start(mContext, orderDetailBean);
        ActivityUtils.finishActivity(BatchGoodsMgrActivity.class);
        finish();
    }
    
    @Override
    public void onHide() {
        // Hides the custom keyboard; tapping a row or a weight label shows it again.
        layout_key_board.setVisibility(View.GONE);
    }
    
}
