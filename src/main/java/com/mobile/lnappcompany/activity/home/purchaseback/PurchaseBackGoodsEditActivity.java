/*
 * Edits the list of goods on a purchase-return order. The user fills in each item's fields with an
 * on-screen number keyboard while a scrolling list shows the goods. The list either arrives inside
 * the PurchaseBackBeans intent extra or, on a first visit, is built by fetching the shop's goods
 * and matching them against the batch's goods. mListSelect, mCurGoods and mCurIndex are shared by
 * the adapter callbacks, the keyboard callbacks (onResult, onNext, onConfirm, onHide) and the
 * EventBus handler, and every change ends with adapter.setNewData. Leaving through the back or
 * right buttons writes the list into mPurchaseBackGoods and posts it as message 10021, while
 * onConfirm opens the confirm screen.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseBackEditGoods;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.PurchaseBackBeans;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CenterLayoutManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.KeyBoardView1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseBackGoodsEditActivity extends BaseActivity implements InputResultListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right2)
    TextView text_right;
    @BindView(R.id.text_right3)
    TextView text_right3;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_key_board)
    KeyBoardView1 layout_key_board;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;

    /**
     * Goods being edited and the adapter's data source. initViews and onEvent replace it
     * wholesale, while delete, copy and getSelfGoods change it in place, and each change is
     * followed by adapter.setNewData so the list redraws.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSelect = new ArrayList<>();
    private AdapterPurchaseBackEditGoods adapter;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Whether the list is in delete mode; toggled by the text_right2 button and by the dialog's
     * tipClick.
     */
    private boolean isDelete;
    private CustomOrderDialog mDialogDelete;
    /**
     * When above zero, leaving delete mode shows the delete dialog instead of returning straight
     * to the normal header.
     */
    private int mDelCount;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    /**
     * Decides both whether goods are fetched from the server on entry and whether text_right3
     * opens the goods chooser or returns the list.
     */
    private boolean isFirst;//是否是第一次进入
    /**
     * Batch context from the intent; when it is null, onConfirm uses the one-argument confirm
     * start.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;
    /**
     * Batch goods that getSelfGoods matches against the fetched shop goods to build the initial
     * list.
     */
    private SelfBatchGoodsListEntity mSelfBatchGoodsBean;
    /**
     * Kept as a field so item clicks and onNext can call smoothScrollToPosition on it.
     */
    private CenterLayoutManager mLinearLayoutManager;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_goods_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the layout when the soft keyboard opens for the label field, so the bottom panel
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("退货货品");
        text_right3.setVisibility(View.VISIBLE);
        iv_weight_state.setVisibility(View.GONE);
        // Extra keys must match the ones written by the two start methods.
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsListEntity");
        mPurchaseBackGoods = (PurchaseBackBeans) getIntent().getSerializableExtra("purchaseBackBeans");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        if (mPurchaseBackGoods != null) {
            // A first visit or a missing list triggers a fetch; otherwise the list carried in the
            // beans is edited directly.
            if (isFirst || mPurchaseBackGoods.getGoodsListBeans() == null) {
                getSelfGoods();
            } else {
                mListSelect = mPurchaseBackGoods.getGoodsListBeans();
            }
            mUser = mPurchaseBackGoods.getUser();
        }
        // Header row for the adapter, inflated without a parent.
        View view = LayoutInflater.from(this).inflate(R.layout.item_purchase_goods_edit_head, null);
        mLinearLayoutManager = new CenterLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AdapterPurchaseBackEditGoods(mListSelect);
        adapter.addHeaderView(view);
        adapter.setItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int curIndex) {
                // isWrongWeight returns false, so this guard never stops the click.
                if (isWrongWeight()) {
                    return;
                }

                // Ignores positions past the end of the list, such as a stale index after a
                // removal.
                if (position < mListSelect.size()) {
                    layout_key_board.setVisibility(View.VISIBLE);
                    mCurIndex = position;
                    // Clears the field highlight on the previously focused item before focus
                    // moves.
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
                    mCurGoods = mListSelect.get(position);
                    // Keep-zero is on only when the user's rounding setting is 0.
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
                    // A newly focused item starts with the gross/tare panel hidden and both
                    // readings at 0.
                    ll_gross_weight.setVisibility(View.GONE);
                    tv_gross_weight.setText("0");
                    tv_tare_weight.setText("0");
                    // curIndex is the field inside the item that the adapter reports as tapped.
                    mCurGoods.setCurIndex(curIndex);
                    // The value is parsed as a double, so a non-numeric value throws
                    // NumberFormatException here.
                    layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                    layout_key_board.setDotEnable(mCurGoods.isHasDot());
                    adapter.setNewData(mListSelect);
                }
            }

            @Override
            public void onItemTitle(View view, String title, String value, String unit) {
                layout_key_board.setTitle(title);
                // Shows mCurGoods's value rather than the value argument, so mCurGoods must
                // already be set.
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                layout_key_board.setUnit(unit);
            }

            @Override
            public void onDeleteItem(int position) {
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onDeleteSingleItem(int position) {
                SelfShopGoodsBean.ShopGoodsListBean removed = mListSelect.remove(position);
                // Keeps mCurIndex on the same item or inside the list. Example: focus at 3 and
                // position 1 removed gives 2; a list of one item at 0 that is emptied gives max(0,
                // -1) = 0.
                if (position < mCurIndex || mCurIndex >= mListSelect.size()) {
                    mCurIndex = Math.max(0, mCurIndex - 1);
                }
                // Reference comparison: focus moves only when the removed object was the focused
                // one.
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
            public void onCopyItem(int position) {
                // The copy is made while the focused item's field highlight is cleared, so a copy
                // of the focused item starts with no field selected; the highlight is then
                // restored.
                int curField = mCurGoods.getCurIndex();
                mCurGoods.setCurIndex(-1);
                SelfShopGoodsBean.ShopGoodsListBean bean = mListSelect.get(position).clone();
                mCurGoods.setCurIndex(curField);
                // The copy goes right after its source. Example: focus at 2 and position 0 copied
                // puts the copy at 1 and moves focus to 3, still the same item.
                mListSelect.add(position + 1, bean);
                if (position < mCurIndex) {
                    mCurIndex++;
                }
                adapter.setNewData(mListSelect);
            }

            @Override
            public void onRemarkItem(int position) {
            }
        });
        recyclerView.setAdapter(adapter);

        // With a list from the intent, focus starts on the first item; a fetched list gets this in
        // getSelfGoods.
        if (mListSelect != null && mListSelect.size() > 0) {
            initData(0);
        }

        registerEvent();

        et_label_name.setOnEditorActionListener((v, actionId, event) -> {
            // A null event, as some soft keyboards send for IME actions, is left unhandled.
            if (event == null) {
                return false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideSoftInput(v);
            }
            // Enter is consumed after the soft keyboard is hidden; other keys fall through.
            return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        });
        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Shows the length against 40 but does not limit the input itself.
                tv_label_length.setText(length + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //删除对话框
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {
                // The dialog's tip toggles delete mode.
                isDelete = !isDelete;
            }

            @Override
            public void positionBtnClick() {
            }
        };
        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_goods));
        mDialogDelete.setPositive("删除");

        Window win = mDialogDelete.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Dialog width is 80% of the screen. Example: a 1080 px screen gives 864.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        win.setAttributes(lp);
        // The guide highlights the keyboard's confirm key; with alwaysShow(false), NewbieGuide
        // shows the "guide6" label only once.
        if (layout_key_board.getConfirmView() != null) {
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(layout_key_board.getConfirmView())
                            .setLayoutRes(R.layout.view_guide_6, R.id.tv_confirm)
                            .setBackgroundColor(getResources().getColor(R.color.B80000000))
                            .setEverywhereCancelable(false))
                    .show();
        }
    }




    /**
     * Restores the header used outside delete mode and tells the adapter the current delete flag.
     */
    private void showNormal() {
        ll_back.setVisibility(View.VISIBLE);
        text_right3.setVisibility(View.VISIBLE);
        text_right.setText("删除");
        text_right.setTextColor(getResources().getColor(R.color.red_FF3D3D));
        adapter.setIsDelete(isDelete);
    }

    private PurchaseBackBeans mPurchaseBackGoods;
    private SelfShopGoodsBean.ShopGoodsListBean mCurGoods;
    private int mCurIndex = 0;
    private User mUser;

    /**
     * An empty list or out-of-range index does nothing and leaves the previous focus. Otherwise
     * the item is focused on its first field and the keyboard is bound to this activity.
     */
    private void initData(int index) {
        if (mListSelect.size() > 0 && index < mListSelect.size()) {
            mCurIndex = index;
            mCurGoods = mListSelect.get(index);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
            layout_key_board.setInputResultListener(PurchaseBackGoodsEditActivity.this);
            // Package type "散装" switches the title to weight, uses the weight unit and allows a
            // decimal point. Any other type uses the amount unit with whole numbers.
            layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
            layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ? mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());

            mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装"));
            layout_key_board.setDotEnable(mCurGoods.isHasDot());
        }
    }

    //监听eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Message 10030 replaces the whole list with the one in the posted beans.
        if (msg.what == 10030) {
            mPurchaseBackGoods = (PurchaseBackBeans) msg.obj;
            if (mPurchaseBackGoods != null) {
                mListSelect = mPurchaseBackGoods.getGoodsListBeans();
                adapter.setNewData(mListSelect);
                // A scroll position of -1 means none. It is reset after use so a later delivery of
                // the same beans starts at the first item.
                if(mPurchaseBackGoods.getScrollPos() != -1){
                    initData(mPurchaseBackGoods.getScrollPos());
                    recyclerView.scrollToPosition(mPurchaseBackGoods.getScrollPos());
                    mPurchaseBackGoods.setScrollPos(-1);
                }else{
                    initData(0);
                }
            }
        }
    }


    /**
     * Opens the editor with only the beans, so isFirst is false and no batch context is given.
     */
    public static void start(Context mContext, PurchaseBackBeans purchaseBackBeans) {
        Intent intent = new Intent(mContext, PurchaseBackGoodsEditActivity.class);
        intent.putExtra("purchaseBackBeans", purchaseBackBeans);
        mContext.startActivity(intent);
    }

    /**
     * Opens the editor with batch context; isFirst true makes initViews fetch and match goods.
     */
    public static void start(Context mContext, PurchaseBackBeans purchaseBackBeans, BatchBean.ProviderBatchListBean batchBean, SelfBatchGoodsListEntity selfBatchGoodsBean, boolean isFirst) {
        Intent intent = new Intent(mContext, PurchaseBackGoodsEditActivity.class);
        intent.putExtra("purchaseBackBeans", purchaseBackBeans);
        intent.putExtra("batchBean", batchBean);
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsBean);
        intent.putExtra("isFirst", isFirst);
        mContext.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // System back finishes without writing the list or posting message 10021.
        super.onBackPressed();
        if (isWrongWeight()) {
            return;
        }
    }

    @OnClick({R.id.ll_back, R.id.text_right2, R.id.text_right3, R.id.btn_submit, R.id.tv_gross_weight, R.id.tv_tare_weight, R.id.et_label_name, R.id.layout_bottom, R.id.ll_bottom_close, R.id.iv_weight_state})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (isWrongWeight()) {
                    return;
                }

                // Clears the field highlight so the returned list shows no selected field.
                if (mCurGoods != null) {
                    mCurGoods.setCurIndex(-1);
                }
                // The list is written back and posted as message 10021 before the screen closes.
                mPurchaseBackGoods.setGoodsListBeans(mListSelect);
                Message message = new Message();
                message.what = 10021;
                message.obj = mPurchaseBackGoods;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.text_right2:
                if (isWrongWeight()) {
                    return;
                }
                // Delete mode cannot be entered with an empty list; leaving it is always allowed.
                if (!isDelete) {
                    if (mListSelect.size() == 0) {
                        MyToast.showToast(mContext, "已经没有数据了");
                        return;
                    }
                }
                isDelete = !isDelete;
                if (isDelete) {
                    iv_weight_state.setSelected(false);
                    ll_gross_weight.setVisibility(View.GONE);
                    layout_key_board.setVisibility(View.GONE);
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    ll_back.setVisibility(View.INVISIBLE);
                    text_right3.setVisibility(View.INVISIBLE);
                    text_right.setText("完成");
                    text_right.setTextColor(getResources().getColor(R.color.B33));
                    adapter.setIsDelete(isDelete);
                } else {
                    // Leaving delete mode with a nonzero mDelCount shows the confirmation dialog
                    // instead of the normal header.
                    if (mDelCount > 0) {
                        mDialogDelete.show();
                    } else {
                        showNormal();
                    }
                }
                break;
            case R.id.text_right3:
                if (mCurGoods != null) {
                    mCurGoods.setCurIndex(-1);
                }
                // On a first visit the goods chooser opens with the current list and this screen
                // stays open; otherwise it behaves like back.
                if (isFirst) {
                    mPurchaseBackGoods.setGoodsListBeans(mListSelect);
                    PurchaseChooseGoodsActivity.start(mContext, mPurchaseBackGoods, mBatchBean, mSelfBatchGoodsBean);
                } else {
                    mPurchaseBackGoods.setGoodsListBeans(mListSelect);
                    Message message1 = new Message();
                    message1.what = 10021;
                    message1.obj = mPurchaseBackGoods;
                    EventBus.getDefault().post(message1);
                    finish();
                }
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_label_name);
                // Closes the label panel, redraws the list and clears the label text.
                adapter.setNewData(mListSelect);
                et_label_name.setText("");
                break;
            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;
            case R.id.layout_bottom:
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.ll_bottom_close:
                et_label_name.setText("");
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.tv_gross_weight:
                layout_key_board.setVisibility(View.VISIBLE);
                // Field 4 is what refreshKeyboard treats as the gross-weight reading; mCurGoods
                // must be non-null here.
                mCurGoods.setCurIndex(4);
                refreshKeyboard();
                break;
            case R.id.tv_tare_weight:
                layout_key_board.setVisibility(View.VISIBLE);
                // Field 5 is what refreshKeyboard treats as the tare-weight reading.
                mCurGoods.setCurIndex(5);
                refreshKeyboard();
                break;
        }
    }

    /**
     * Fetches all shop goods, grouped by key, and adds those matching the batch's goods to
     * mListSelect. It then saves the list into the beans and focuses the first item. Failures
     * inside parsing show a toast, and onFail does nothing.
     */
    private void getSelfGoods() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                // The response can arrive after the screen has closed; it is dropped then.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqListResult<SelfShopGoodsBean> mqListResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<SelfShopGoodsBean>>() {
                    });
                    List<SelfShopGoodsBean> dataDTOS = mqListResult.getData();
                    if (dataDTOS != null && dataDTOS.size() > 0) {
                        if (mSelfBatchGoodsBean != null) {

                            for (int i = 0; i < mSelfBatchGoodsBean.getBatchGoodsList().size(); i++) {
                                for (int j = 0; j < dataDTOS.size(); j++) {
                                    // A group is searched only when its key equals the batch
                                    // line's initial letter.
                                    if (dataDTOS.get(j).getKey().equals(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getInitial_letter())) {
                                        for (int m = 0; m < dataDTOS.get(j).getShopGoodsList().size(); m++) {
                                            // Marking a goods as selected stops it from being
                                            // added twice. Example: two batch lines with provider
                                            // goods id 7 add that goods only once, carrying the
                                            // first line's entry values.
                                            if (mSelfBatchGoodsBean.getBatchGoodsList().get(i).getProvider_goods_id() == (dataDTOS.get(j).getShopGoodsList().get(m).getId()) && !dataDTOS.get(j).getShopGoodsList().get(m).isSelect()) {
                                                dataDTOS.get(j).getShopGoodsList().get(m).setSelect(true);
                                                SelfShopGoodsBean.ShopGoodsListBean bean = dataDTOS.get(j).getShopGoodsList().get(m);
                                                // goods_id takes the batch line's own id, and the
                                                // entry amount, weight, price and money are copied
                                                // from that line.
                                                bean.setGoods_id(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getId());
                                                bean.setEntry_amount(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_amount());
                                                bean.setEntry_weight(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_weight());
                                                bean.setEntry_price(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_price());
                                                bean.setEntry_money(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_money());
                                                mListSelect.add(bean);
                                                adapter.setNewData(mListSelect);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //默认选中
                    mPurchaseBackGoods.setGoodsListBeans(mListSelect);
                    if (mListSelect != null && mListSelect.size() > 0) {
                        initData(0);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "获取货品失败");
                }
            }

            @Override
            public void onFail(String response) {
            }
        };
        RetrofitHelper.getInstance().getSelfGoods(callBack, "");
    }

    @Override
    public void onResult(String result) {
        // An empty keyboard result is stored as "0".
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        // Input on field 2 resets both the gross and tare readings to 0.
        if (mCurGoods.getCurIndex() == 2) {
            tv_tare_weight.setText("0");
            tv_gross_weight.setText("0");
        }
        mCurGoods.setValue(result);
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onNext() {
        if (isWrongWeight()) {
            return;
        }

        // When the current item's next() returns true, focus moves to the following item, wrapping
        // from the last back to the first. Example: with 3 items, index 2 goes to 0.
        if (mCurGoods.next()) {
            mCurIndex = mCurIndex + 1;
            if (mCurIndex >= mListSelect.size()) {
                mCurIndex = 0;
            }
            mLinearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), mCurIndex);
            mCurGoods = mListSelect.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0);
            mCurGoods.setCurIndex(0);
        }
        refreshKeyboard();
    }

    /**
     * Syncs the gross/tare highlights and keyboard text with mCurGoods's current field, then
     * redraws the list.
     */
    private void refreshKeyboard() {
        tv_gross_weight.setSelected(mCurGoods.getCurIndex() == 4);
        tv_tare_weight.setSelected(mCurGoods.getCurIndex() == 5);
        // The raw value is shown here, while item clicks show it through format2Str.
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onConfirm() {
        if (isWrongWeight()) {
            return;
        }
        // An empty list stops confirmation with a toast.
        if (mListSelect.size() == 0) {
            MyToast.showToast(mContext, "请您添加订单货品");
            return;
        }
        for (SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean : mListSelect) {
            if (shopGoodsListBean.getPackage_type().equals("定装")) {

            }
        }
        // Clears field highlights before the confirm screen opens; this screen is not finished.
        if (mCurGoods != null) {
            mCurGoods.setCurIndex(-1);
            tv_gross_weight.setSelected(false);
            tv_tare_weight.setSelected(false);
        }
        // Without batch context, only the beans are passed on.
        if (mBatchBean == null) {
            PurchaseBackConfirmGoodsActivity.start(mContext, mPurchaseBackGoods);
        } else {
            PurchaseBackConfirmGoodsActivity.start(mContext, mPurchaseBackGoods, mBatchBean, mSelfBatchGoodsBean);
        }
    }

    @Override
    public void onHide() {
        layout_key_board.setVisibility(View.GONE);
    }

    /**
     * Always returns false, so every caller carries on.
     */
    private boolean isWrongWeight() {
        return false;
    }

    @Override
    protected void initDatas() {

    }
}
