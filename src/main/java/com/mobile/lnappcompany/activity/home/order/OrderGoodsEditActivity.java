/*
 * Lets the user review and edit the goods rows of an order before confirming it, entering each
 * row's values on a custom numeric keyboard (KeyBoardView) one field at a time. The activity keeps
 * one current row (mCurGoods, at position mCurIndex) and a field index stored on that row: 4 and 5
 * select the gross and tare weight boxes, and -1 clears the selection. A screen-wide gross-weight
 * mode decides whether field 1 opens the gross/tare panel. Rows can be copied, removed, given a
 * remark, dragged, or marked in a delete mode and removed together after a dialog. The edited list
 * leaves through an EventBus Message on the back path or through OrderConfirmActivity on confirm.
 * A Message with code 10015 replaces the list.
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterEditGoods;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the keyboard's InputResultListener, so typed values, "next", confirm and hide from
 * KeyBoardView all come back into this activity and act on mCurGoods.
 */
public class OrderGoodsEditActivity extends BaseActivity implements InputResultListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right2)
    TextView text_right;
    @BindView(R.id.text_right3)
    TextView text_right3;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;
    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_key_board)
    KeyBoardView layout_key_board;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;

    private AdapterEditGoods adapter;
    /**
     * Rows being edited. initViews may swap it for the intent bean's list, and onEvent refills it
     * in place. Every adapter refresh passes this same list back to setNewData.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect = new ArrayList<>();
    private OrderSelectBean orderSelectBean;

    /**
     * True while the screen is in multi-select delete mode. The "删除"/"完成" button and the dialog's
     * tipClick both flip it.
     */
    private boolean isDelete;
    /**
     * Number of rows currently marked for deletion. It goes up and down in onDeleteItem, and is
     * lowered in onDeleteSingleItem when a marked row is removed. A value above zero makes leaving
     * delete mode ask for confirmation instead of just exiting.
     */
    private int mDelCount;
    private CustomOrderDialog mDialogDelete;
    /**
     * Gross/tare mode for the whole screen. It is seeded from the first row in initData and copied
     * onto each row that becomes current.
     */
    private boolean isShowGrossWeight;
    /**
     * Row the keyboard currently writes into. It is null only while the list is empty, and several
     * handlers skip their work in that case.
     */
    private BatchGoodsBean.ProviderGoodsListBean mCurGoods;

    /**
     * Kept as a field because row changes scroll through it directly with smoothScrollToPosition.
     */
    private CenterLayoutManager mLinearLayoutManager;
    /**
     * Row index used for scrolling and for moving to the next row.
     */
    private int mCurIndex = 0;
    /**
     * Row whose remark is being edited.
     */
    private int mRemarkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the remark input bar
        // (layout_bottom) is pushed up and stays visible.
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
        // The list arrives serialized under the key "orderSelectBean", written by start(Context,
        // OrderSelectBean). Without it, mListSelect stays the empty list created at declaration.
        orderSelectBean = (OrderSelectBean) getIntent().getSerializableExtra("orderSelectBean");
        if (orderSelectBean != null) {
            mListSelect = orderSelectBean.getListSelect();
        }
        View headView = LayoutInflater.from(this).inflate(R.layout.item_goods_edit_head, null);
        mLinearLayoutManager = new CenterLayoutManager(this, CenterLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AdapterEditGoods(mListSelect);
        adapter.addHeaderView(headView);
        // Row callbacks from AdapterEditGoods. The type argument in onItemClick is the field index
        // the user tapped inside the row.
        adapter.setItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                try {
                    // Switching rows is refused while the current row's tare exceeds its gross, so
                    // the bad entry cannot be left behind.
                    if(isWrongWeight()){
                        return ;
                    }
                    // Positions at or beyond the list size are ignored, so mListSelect.get below
                    // cannot go out of range.
                    if(position<mListSelect.size()) {
                        layout_key_board.setVisibility(View.VISIBLE);
                        mCurIndex = position;
                        // Clears the previous row's field marker first, so only one row shows an
                        // active field after the refresh.
                        if(mCurGoods!=null) {
                            mCurGoods.setCurIndex(-1);
                        }
                        mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
                        mCurGoods = mListSelect.get(position);
                        // setKeepZer0 is true exactly when UserUtil.getRoundNumber returns 0. This
                        // is recomputed each time a row becomes current.
                        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0);
                        mCurGoods.setShowGross(isShowGrossWeight);
                        showGrossWeightView();
                        if (isShowGrossWeight) {
                            // In gross mode, tapping field 1 opens the gross/tare panel and moves
                            // input to field 4 (gross). Any other field hides the panel and takes
                            // the tapped index as it is.
                            if (type ==1) {
                                ll_gross_weight.setVisibility(View.VISIBLE);
                                mCurGoods.setCurIndex(4);
                                tv_gross_weight.setText(mCurGoods.getGross_weight());
                                tv_tare_weight.setText(mCurGoods.getTare_weight());
                            }else {
                                ll_gross_weight.setVisibility(View.GONE);
                                mCurGoods.setCurIndex(type);
                            }
                            refreshKeyboard();
                        } else {
                            ll_gross_weight.setVisibility(View.GONE);
                            tv_gross_weight.setText("0");
                            tv_tare_weight.setText("0");
                            mCurGoods.setCurIndex(type);
                            // Outside gross mode, the keyboard shows the row value formatted by
                            // CommonUtil.format2Str. A value that does not parse as a number
                            // throws NumberFormatException, which the catch below absorbs; the
                            // keyboard then keeps its old text.
                            layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                            layout_key_board.setDotEnable(mCurGoods.isHasDot());
                            adapter.setNewData(mListSelect);
                        }
                        // The gross-mode toggle icon only appears while field 1, 4 or 5 is active.
                        // For example, after tapping field 2 it hides.
                        iv_weight_state.setVisibility(
                                (mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) ? View.VISIBLE : View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemTitle(View view, String title, String value, String unit) {
                // mCurGoods must already be set here, because the keyboard result text is read
                // from the current row and not from the value argument.
                layout_key_board.setTitle(title);
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                layout_key_board.setUnit(unit);
            }

            @Override
            public void onDeleteItem(int position) {
                // Flips the row's mark and keeps mDelCount in step. Marking then unmarking the
                // same row returns the count to where it was.
                if (mListSelect.get(position).isDeleteSelect()) {
                    mDelCount--;
                } else {
                    mDelCount++;
                }
                mListSelect.get(position).setDeleteSelect(!mListSelect.get(position).isDeleteSelect());
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onDeleteSingleItem(int position) {
                // Removing a row keeps mCurIndex pointing at the same row where possible. Example:
                // 5 rows, mCurIndex 2, remove row 0 gives mCurIndex 1. Removing the last row while
                // it is current (3 rows, index 2) leaves index 2 past the new size of 2, so it
                // drops to 1. It never goes below 0.
                BatchGoodsBean.ProviderGoodsListBean removed = mListSelect.remove(position);
                if (removed.isDeleteSelect()) {
                    mDelCount--;
                }
                if (position < mCurIndex || mCurIndex >= mListSelect.size()) {
                    mCurIndex = Math.max(0, mCurIndex - 1);
                }
                // When the removed row was current, the row now at mCurIndex takes over from field
                // 0. If the list became empty, the keyboard is hidden instead.
                if (removed == mCurGoods) {
                    mCurGoods = mListSelect.isEmpty() ? null : mListSelect.get(mCurIndex);
                    if (mCurGoods != null) {
                        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0);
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
                // The current field index is cleared before cloning and restored afterwards, so a
                // copy of the current row does not also carry the active-field marker. The copy's
                // remark is blanked and it is inserted right after its source.
                int curField = mCurGoods.getCurIndex();
                mCurGoods.setCurIndex(-1);
                BatchGoodsBean.ProviderGoodsListBean clone = mListSelect.get(position).clone();
                mCurGoods.setCurIndex(curField);
                clone.setRemark("");
                mListSelect.add(position + 1, clone);
                // Inserting at or above the current row shifts that row down by one. Example:
                // mCurIndex 3, copy row 1, the clone lands at 2, and mCurIndex becomes 4.
                if (position < mCurIndex) {
                    mCurIndex++;
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onRemarkItem(int position) {
                // mRemarkIndex is the row that the submit button later writes the remark into. A
                // row with a null remark leaves whatever text the input box already holds.
                mRemarkIndex = position;
                if(mListSelect.get(position).getRemark()!=null) {
                    et_label_name.setText(mListSelect.get(position).getRemark());
                }
                layout_bottom.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_label_name);
            }
        });


        // The drag listener only logs. Reordering is done by the adapter's drag support on
        // mListSelect through the ItemTouchHelper attached below.
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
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
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Allows swipe movement in both horizontal directions. enableDragItem then lets rows be
        // reordered by dragging through the same ItemTouchHelper.
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // enable drag
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(onItemDragListener);
        recyclerView.setAdapter(adapter);

        // initData runs before registerEvent, so the first row is current before any 10015 event
        // can refill the list.
        initData();

        registerEvent();


        et_label_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                    @Override
                                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                        // A null event means the IME action button was
                                                        // pressed. Either that or Enter hides the keyboard,
                                                        // and the same condition is returned, so only those
                                                        // cases are consumed.
                                                        if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                                            KeyboardUtils.hideSoftInput(v);
                                                        }
                                                        return event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                                                    }
                                                }
        );
        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 40 as the remark counter, for example "12/40".
                int last = s.length();
                tv_label_length.setText(last + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                // Removes every marked row. The i-- keeps the loop from skipping the row that
                // slides into the removed slot. mDelCount then goes to 0 because no marked rows
                // remain.
                for (int i = 0; i < mListSelect.size(); i++) {
                    if (mListSelect.get(i).isDeleteSelect()) {
                        mListSelect.remove(i);
                        i--;
                    }
                }
                mDelCount = 0;
                adapter.setNewData(mListSelect);
                // isDelete was already set false before the dialog opened, so showNormal hands
                // false to the adapter and leaves delete mode.
                showNormal();
            }

            @Override
            public void tipClick() {
                // The dialog's tip action flips isDelete back without deleting, returning the
                // screen to delete mode.
                isDelete = !isDelete;
            }
        };
        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_goods));
        mDialogDelete.setPositive("删除");
        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度为屏幕宽度的80%
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(lp);
        // Runs the guide highlighting the keyboard's confirm key only if the keyboard provides
        // that view. Because alwaysShow is false, the guide is shown once under the label
        // "guide6".
        final View confirmView = layout_key_board.getConfirmView();
        if (confirmView != null) {
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(false)//总是显示，调试时可以打开
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(confirmView)
                            .setLayoutRes(R.layout.view_guide_6, R.id.tv_confirm)
                            .setBackgroundColor(getResources().getColor(R.color.B80000000))
                            .setEverywhereCancelable(false)
                    )
                    .show();
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Restores the title bar to its normal state and passes the current isDelete to the adapter,
     * which is false on both call paths.
     */
    private void showNormal() {
        ll_back.setVisibility(View.VISIBLE);
        text_right3.setVisibility(View.VISIBLE);
        text_right.setText("删除");
        text_right.setTextColor(getResources().getColor(R.color.red_FF3D3D));
        adapter.setIsDelete(isDelete);
    }

    /**
     * The first row becomes current at field 0, and its showGross value seeds the screen-wide
     * gross mode. For rows of package type "散装", the keyboard shows "重量", uses the weight unit and
     * allows a decimal point. Any other type shows "数量" with the amount unit and no dot. With an
     * empty list nothing changes, and the keyboard listener is not set here.
     */
    private void initData() {
        if (mListSelect.size() > 0) {
            mCurGoods = mListSelect.get(0);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0);
            mCurGoods.setCurIndex(0);
            isShowGrossWeight = mCurGoods.isShowGross();
            iv_weight_state.setSelected(isShowGrossWeight);
            if (isShowGrossWeight) {
                tv_gross_weight.setText(mCurGoods.getGross_weight());
                tv_tare_weight.setText(mCurGoods.getTare_weight());
            }
            layout_key_board.setInputResultListener(this);
            layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
            layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ?
                    mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());
            mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装"));
            layout_key_board.setDotEnable(mCurGoods.isHasDot());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Only message code 10015 is handled. It replaces the rows with the received bean's list,
        // or keeps the old rows if the bean is null. In both cases the first row becomes current
        // again.
        if (msg.what == 10015) {
            //接收新增的订单货品
            OrderSelectBean received = (OrderSelectBean) msg.obj;
            if(received!=null) {
                orderSelectBean = received;
                // Clearing and refilling keeps the existing list object rather than assigning a
                // new reference.
                mListSelect.clear();
                mListSelect.addAll(received.getListSelect());
            }
            mCurIndex = 0;
            initData();
            adapter.setNewData(mListSelect);
        }
    }

    public static void start(Context mContext, OrderSelectBean orderSelectBean) {
        Intent intent = new Intent(mContext, OrderGoodsEditActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        mContext.startActivity(intent);
    }

    /**
     * Places the detail bean in the intent under "orderDetailBean". The isEdit argument is not put
     * into the intent.
     */
    public static void start(Context mContext, OrderDetailBean orderDetailBean, boolean isEdit) {
        Intent intent = new Intent(mContext, OrderGoodsEditActivity.class);
        intent.putExtra("orderDetailBean", orderDetailBean);
        mContext.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while tare exceeds gross on the current row.
        if (isWrongWeight())
            return;
        super.onBackPressed();
    }

    @Override
    public void onClearText() {

    }

    @OnClick({R.id.ll_back, R.id.text_right2, R.id.text_right3, R.id.layout_bottom, R.id.iv_weight_state, R.id.tv_gross_weight,
            R.id.tv_tare_weight, R.id.et_label_name, R.id.btn_submit, R.id.ll_bottom_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Closing the remark bar discards the typed text without saving it.
            case R.id.ll_bottom_close:
                et_label_name.setText("");
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_label_name);
                // Saves the trimmed text as the remark of row mRemarkIndex, then clears the box
                // for the next remark.
                String trim = et_label_name.getText().toString().trim();
                mListSelect.get(mRemarkIndex).setRemark(trim);
                adapter.setNewData(mListSelect);
                et_label_name.setText("");
                break;
            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;
            case R.id.layout_bottom:
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.iv_weight_state:
                // Toggles gross mode for the current row. Turning it off moves a gross/tare field
                // (4 or 5) back to field 1, and zeroes both weights only if either was non-zero.
                // In that case resetWeight gets the row count as a string. Turning it on from
                // field 1 opens the panel at field 4.
                if(mCurGoods!=null){
                    if (isWrongWeight())
                        return;
                    isShowGrossWeight = !isShowGrossWeight;
                    iv_weight_state.setSelected(isShowGrossWeight);
                    mCurGoods.setShowGross(isShowGrossWeight);
                    if (!isShowGrossWeight) {
                        if (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5) {
                            mCurGoods.setCurIndex(1);
                        }
                        if (!mCurGoods.getGross_weight().equals("0") || !mCurGoods.getTare_weight().equals("0")) {
                            mCurGoods.setGross_weight("0");
                            mCurGoods.setTare_weight("0");
                            mCurGoods.resetWeight(""+mCurGoods.getCount());
                        }
                        tv_gross_weight.setText("0");
                        tv_tare_weight.setText("0");
                        ll_gross_weight.setVisibility(View.GONE);
                    } else {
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
            case R.id.ll_back:
            case R.id.text_right3:
                if (isWrongWeight())
                    return;
                // Clears the field marker so no row is sent back as active. The list then goes out
                // as message code 10010 before the screen closes.
                if(mCurGoods!=null) {
                    mCurGoods.setCurIndex(-1);
                }
                // orderSelectBean is used without a null check here, unlike onConfirm, which
                // creates one when it is missing.
                orderSelectBean.setListSelect(mListSelect);
                Message message = new Message();
                message.what = 10010;
                message.obj = orderSelectBean;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.text_right2:
                if (isWrongWeight())
                    return;
                // Delete mode cannot be entered with no rows. Leaving it is always allowed.
                if (!isDelete) {
                    if (mListSelect.size() == 0) {
                        MyToast.showToast(mContext, "已经没有数据了");
                        return;
                    }
                }
                isDelete = !isDelete;
                // Entering delete mode hides the keyboard and the gross panel, deselects the
                // toggle icon, hides the back and right actions, and relabels the button "完成".
                if (isDelete) {
                    iv_weight_state.setSelected(false);
                    ll_gross_weight.setVisibility(View.GONE);
                    layout_key_board.setVisibility(View.GONE);
                    if(mCurGoods!=null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    ll_back.setVisibility(View.INVISIBLE);
                    text_right3.setVisibility(View.INVISIBLE);
                    text_right.setText("完成");
                    text_right.setTextColor(getResources().getColor(R.color.B33));
                    adapter.setIsDelete(isDelete);
                } else {
                    // Leaving delete mode asks for confirmation only when some rows are marked.
                    // Otherwise it returns to normal directly.
                    if (mDelCount > 0) {
                        mDialogDelete.show();
                    } else {
                        showNormal();
                    }
                }
                break;
            // Tapping the gross or tare box moves input to field 4 or 5 of the current row and
            // reopens the keyboard.
            case R.id.tv_gross_weight:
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
     * Only shows the panel, for gross mode with field 1 active. It never hides the panel; callers
     * hide it themselves.
     */
    private void showGrossWeightView() {
        iv_weight_state.setSelected(isShowGrossWeight);
        if (isShowGrossWeight && mCurGoods.getCurIndex() == 1) {
            ll_gross_weight.setVisibility(isShowGrossWeight ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResult(String result) {
        // An empty keyboard result is stored as "0", so the row never holds an empty value.
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        // Field 2 resets the displayed gross and tare to "0". Only the text views change here.
        if (mCurGoods.getCurIndex() == 2) {
            tv_tare_weight.setText("0");
            tv_gross_weight.setText("0");
        }
        mCurGoods.setValue(result);
        // After setValue, the box for field 4 or 5 is refreshed from the row, so it shows what the
        // row actually stored.
        if(mCurGoods.getCurIndex() == 4){
            tv_gross_weight.setText(mCurGoods.getGross_weight());
        }else if (mCurGoods.getCurIndex() == 5) {
            tv_tare_weight.setText(mCurGoods.getTare_weight());
        }
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onNext() {
        if (isWrongWeight())
            return;
        // When next() returns true, the current row has no field left, and input moves to the next
        // row at field 0. It wraps from the last row to the first: with 3 rows, index 2 becomes 0.
        // Otherwise the same row stays current at its new field.
        if(mCurGoods.next()) {
            mCurIndex++;
            if (mCurIndex >= mListSelect.size()) {
                mCurIndex = 0;
            }
            mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
            mCurGoods = mListSelect.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0);
            mCurGoods.setCurIndex(0);
            mCurGoods.setShowGross(isShowGrossWeight);
            showGrossWeightView();
        }
        iv_weight_state.setVisibility((mCurGoods.getCurIndex() == 1 || mCurGoods.getCurIndex() == 4
                || mCurGoods.getCurIndex() == 5) ? View.VISIBLE : View.GONE);
        // The panel is shown with the row's weights only in gross mode on field 4 or 5. Every
        // other case hides it and zeroes the displayed values.
        if ((isShowGrossWeight && (mCurGoods.getCurIndex() == 4 || mCurGoods.getCurIndex() == 5))) {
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
     * Returns true and shows a toast when the current row is in gross mode and its tare is above
     * its gross. Example: gross "10" and tare "12" returns true, while equal values pass. Having
     * no current row counts as valid.
     */
    private boolean isWrongWeight() {
        if (mCurGoods == null) {
            return false;
        }
        if (mCurGoods.isShowGross() && Double.parseDouble(mCurGoods.getGross_weight()) <
                Double.parseDouble(mCurGoods.getTare_weight())) {
            MyToast.showToast(mContext, "皮重不能大于毛重");
            return true;
        }
        return false;
    }

    /**
     * Syncs the gross/tare highlight, the keyboard text and the dot setting from the current row,
     * then redraws the list. It needs a non-null mCurGoods.
     */
    private void refreshKeyboard() {
        tv_gross_weight.setSelected(mCurGoods.getCurIndex() == 4);
        tv_tare_weight.setSelected(mCurGoods.getCurIndex() == 5);
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListSelect);
    }


    @Override
    public void onConfirm() {
        // Confirmation runs in order. First the weight check, then a non-empty list, then each
        // "散装" row must not have a weight equal to the string "0". Rows of type "定装" pass without
        // checks.
        if (isWrongWeight())
            return;
        if (mListSelect.size() == 0) {
            MyToast.showToast(mContext, "请您添加订单货品");
            return;
        }
        for (BatchGoodsBean.ProviderGoodsListBean bean : mListSelect) {
            if (bean.getPackage_type().equals("定装")) {

            } else if (bean.getPackage_type().equals("散装")) {
                if (bean.getWeight().equals("0")) {
                    MyToast.showToast(mContext, "散装重量不能为0");
                    return;
                }
            }
        }
        // The field marker and box highlights are cleared before handing the list on, so no row
        // leaves with an active field.
        if (mCurGoods != null) {
            mCurGoods.setCurIndex(-1);
            tv_gross_weight.setSelected(false);
            tv_tare_weight.setSelected(false);
        }
        // Reuses the incoming bean when there is one, so its other data goes along with the edited
        // list to OrderConfirmActivity.
        if (null == orderSelectBean) {
            orderSelectBean = new OrderSelectBean(mListSelect);
        } else {
            orderSelectBean.setListSelect(mListSelect);
        }
        OrderConfirmActivity.start(mContext, orderSelectBean);
    }

    /**
     * Hiding the keyboard leaves the current row and its field unchanged, so reopening continues
     * where the user stopped.
     */
    @Override
    public void onHide() {
        layout_key_board.setVisibility(View.GONE);
    }
}
