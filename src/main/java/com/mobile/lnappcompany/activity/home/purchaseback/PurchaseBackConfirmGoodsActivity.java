/*
 * Builds and submits a purchase-return order from a goods list handed over in intent extras, shows
 * its count, weight and money totals, and lets the user set the order date, add or delete a
 * remark, and remove rows. initViews reads the extras into mPurchaseBackBeans, which every later
 * step reads or updates: the list, the date and the remark. A throttled tap on btn_add turns the
 * rows into JSON and calls the add endpoint when no batch was passed, or the update endpoint when
 * one was. The back button and a row tap instead save the edited state into mPurchaseBackBeans,
 * post it over EventBus as a Message with what 10030, and close the screen.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseBackConfirmGoodsList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.PurchaseBackBeans;
import com.mobile.lnappcompany.entity.PurchaseBackSelectGoods;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.DialogGoodsStatics;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * 采购退货
 * 确认退货订单
 */

public class PurchaseBackConfirmGoodsActivity extends BaseActivity implements ItemBatchClickListener {

    @BindView(R.id.text_right1)
    TextView text_right;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.tv_total_weight)
    TextView tv_total_weight;

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_selected)
    TextView tv_selected;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_remark_title)
    TextView tv_remark_title;

    @BindView(R.id.tv_num2)
    TextView tv_num2;

    @BindView(R.id.item_layout_remark)
    ConstraintLayout item_layout_remark;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_choose_goods)
    TextView tv_choose_goods;

    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;

    @BindView(R.id.btn_add)
    TextView btn_add;

    @BindView(R.id.calendarList)
    CalendarList calendarList;

    @BindView(R.id.tv_add_goods)
    TextView tv_add_goods;

    private AdapterPurchaseBackConfirmGoodsList adapter;

    /**
     * Carries the user, goods list, date, remark and scroll position in and out of this screen;
     * most handlers assume it was supplied.
     */
    private PurchaseBackBeans mPurchaseBackBeans;
    /**
     * Null when the activity was opened through the single-argument start, which selects the add
     * request instead of the update request.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;
    private SelfBatchGoodsListEntity mSelfBatchGoodsBean;

    private int mBatchId = 0;

    private int pageIndex = 1;
    private int pageSize = 20;
    private int mCurPosition = -1;
    private String mName;

    private ProvideInfo mProviderInfo;
    private User mUser;

    private DialogGoodsStatics mDialogStatic;
    private CustomDialog mDialogDelete;

    private int mSelectCount = 0;

    /**
     * Replaced by the bean's list in initViews, and the adapter is built on that same list object,
     * so removals here change what the adapter shows.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mList = new ArrayList<>();
    /**
     * Rebuilt on every submit from mList and serialized as the request body.
     */
    private List<PurchaseBackSelectGoods> mSelectList = new ArrayList<>();

    /**
     * Running totals that calcTotalMoney resets and recomputes from mList.
     */
    private double mTotalAmount = 0d;
    private double mTotalWeight = 0d;
    private double mTotalMoney = 0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //供应商商品批次
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mPurchaseBackBeans = (PurchaseBackBeans) getIntent().getSerializableExtra(
                "purchaseBackBeans");

        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsListEntity");

        // All bean-dependent setup is skipped when the extra is absent.
        if (mPurchaseBackBeans != null) {
            mUser = mPurchaseBackBeans.getUser();
            mName = mUser.getName();
            tv_name.setText(mName);

            // Totals are computed before the views are bound to the adapter.
            mList = mPurchaseBackBeans.getGoodsListBeans();

            calcTotalMoney();

            // An empty or missing stored date falls back to today, so the bean always holds a date
            // once this branch has run.
            if (mPurchaseBackBeans.getDate() == null || TextUtils.isEmpty(mPurchaseBackBeans.getDate())) {
                setOrderDate(DateUtil.getCurrentDate());
            } else {
                setOrderDate(mPurchaseBackBeans.getDate());
            }

            // A remark stored earlier (even an empty one) reopens the remark box with its text.
            if (mPurchaseBackBeans.getRemark() != null) {
                et_remark.setText(mPurchaseBackBeans.getRemark());
                item_layout_remark.setVisibility(View.VISIBLE);
            }
        }

        text_title.setText("确认退货订单");
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("添加备注");

        tv_remark_title.setText("备注");
        tv_num2.setSelected(true);

        tv_choose_goods.setSelected(true);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        //创建适配器
        adapter = new AdapterPurchaseBackConfirmGoodsList(mList);
        adapter.setItemChildClickListener(this);
        recycler_view.setAdapter(adapter);

        // In single-day mode only singleSelected fires; it hides the calendar and writes the
        // chosen date through setOrderDate.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {
                calendarList.setVisibility(View.GONE);
                setOrderDate(selectDate);
            }

            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }
        });

        // Statistics dialog with no-op button callbacks, stretched to the full screen width below.
        mDialogStatic = new DialogGoodsStatics(mContext) {
            @Override
            public void confrimClick() {
            }

            @Override
            public void cancelClick() {
            }
        };

        Window dialogWindow = mDialogStatic.getWindow();
        //获取窗口拓展
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 1;
        dialogWindow.setAttributes(lp);

        // Confirmation dialog for deleting the remark; confirming clears the text and hides the
        // remark box.
        mDialogDelete = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {

            }

            @Override
            public void positionBtnClick() {
                et_remark.setText("");
                item_layout_remark.setVisibility(View.GONE);
            }
        };
        mDialogDelete.setContent("确定删除吗？");

        dialogWindow.setAttributes(lp);

        rxAndroidClick();
    }

    /**
     * Submission goes through this subscription rather than through OnClick, which has no case for
     * btn_add.
     */
    private void rxAndroidClick() {
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap sends only one request.
        Observable.create(new MyOnSubscribe(btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        addOrUpdateReturnGoods();
                    }
                });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_back_confirm_goods;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 开启这个页面
     */
    public static void start(Context context, PurchaseBackBeans purchaseBackBeans) {
        // Opens the screen without batch data, which leads to the add request on submit.
        Intent intent = new Intent(context, PurchaseBackConfirmGoodsActivity.class);
        intent.putExtra("purchaseBackBeans", purchaseBackBeans);
        context.startActivity(intent);
    }

    /**
     * 开启这个页面
     */
    public static void start(Context context, PurchaseBackBeans purchaseBackBeans,
                             BatchBean.ProviderBatchListBean batchListBean,
                             SelfBatchGoodsListEntity batchGoodsListEntity) {
        // Passing a batch and its goods list leads to the update request on submit; both extras
        // are needed, since the update path reads the batch goods list.
        Intent intent = new Intent(context, PurchaseBackConfirmGoodsActivity.class);
        intent.putExtra("purchaseBackBeans", purchaseBackBeans);
        intent.putExtra("batchBean", batchListBean);
        intent.putExtra("selfBatchGoodsListEntity", batchGoodsListEntity);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back
            , R.id.iv_delete_remark
            , R.id.et_remark
            , R.id.tv_clear_remark
            , R.id.text_right1
            , R.id.layout_select_date
            , R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Saves the current rows, but not the remark, into the bean and posts it with code
            // 10030 before closing.
            case R.id.ll_back: {
                //保存数据
                mPurchaseBackBeans.setGoodsListBeans(mList);

                Message msg = new Message();
                msg.what = 10030;
                msg.obj = mPurchaseBackBeans;
                EventBus.getDefault().post(msg);

                finish();
            }
            break;

            // Scrolls to the last row, then shows the remark box and opens the keyboard on it.
            case R.id.text_right1: {
                //添加备注
                if (mList.size() > 0) {
                    recycler_view.scrollToPosition(mList.size() - 1);
                }
                item_layout_remark.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_remark);
            }
            break;

            case R.id.et_remark: {
                KeyboardUtils.showSoftInput(et_remark);
            }
            break;

            case R.id.tv_clear_remark: {
                et_remark.setText("");
            }
            break;

            // Hides the keyboard first so the confirmation dialog is not covered.
            case R.id.iv_delete_remark:
                KeyboardUtils.hideSoftInput(view);
                mDialogDelete.show();
                break;

            case R.id.layout_select_date: {
                KeyboardUtils.hideSoftInput(view);
                calendarList.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Linear scan of the current selection; returns true on the first entry whose
     * provider_goods_id equals oldId.
     */
    private boolean hasContain(int oldId) {
        for (PurchaseBackSelectGoods selectGoods : mSelectList) {
            if (oldId == selectGoods.getProvider_goods_id()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 添加退货也要修改
     */
    private void addOrUpdateReturnGoods() {
        // Uses today's date unless the bean already carries a non-empty date.
        String date = "" + DateUtil.getCurrentDate();
        if (mPurchaseBackBeans.getDate() != null && !TextUtils.isEmpty(mPurchaseBackBeans.getDate())) {
            date = mPurchaseBackBeans.getDate();
        }
        // An empty list only shows a toast; nothing is cleared and no request is sent.
        if (mList == null || mList.size() == 0) {
            MyToast.showToast(mContext, "未添加货品");
            return;
        }

        // Cleared first so repeated submits do not append the same rows twice.
        mSelectList.clear();

        // For the update path, collects the ids of batch goods that are no longer among the
        // selected rows.
        StringBuffer provider_goods_ids = new StringBuffer();

        // Without a batch, each row becomes an entry with goods id 0 and no batch id or number.
        if (mBatchBean == null) {
            for (SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean : mList) {
                mSelectList.add(new PurchaseBackSelectGoods(0,
                        shopGoodsListBean.getId(), shopGoodsListBean.getEntry_amount(),
                        shopGoodsListBean.getEntry_weight(), shopGoodsListBean.getEntry_price(),
                        shopGoodsListBean.getEntry_money()));
            }


        } else {
            // With a batch, each row keeps its goods_id and is tagged with the batch id and batch
            // number.
            for (SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean : mList) {
                mSelectList.add(new PurchaseBackSelectGoods(shopGoodsListBean.getGoods_id(),
                        shopGoodsListBean.getId(), shopGoodsListBean.getEntry_amount(),
                        shopGoodsListBean.getEntry_weight(), shopGoodsListBean.getEntry_price(),
                        shopGoodsListBean.getEntry_money(),
                        mBatchBean.getId(), mBatchBean.getBatchno()));
            }

            // Batch goods whose provider_goods_id matches no selected entry contribute their own
            // id, comma-joined. Example: batch ids 5, 6 and 7 with provider ids 50, 60 and 70, and
            // only provider id 60 selected, give "5,7".
            for (SelfBatchGoodsListEntity.BatchGoodsListBean batchGoodsListBean :
                    mSelfBatchGoodsBean.getBatchGoodsList()) {
                if (!hasContain(batchGoodsListBean.getProvider_goods_id())) {
                    if (provider_goods_ids.length() == 0) {
                        provider_goods_ids.append(batchGoodsListBean.getId());
                    } else {
                        provider_goods_ids.append("," + batchGoodsListBean.getId());
                    }
                }
            }
        }

        Gson gson = new Gson();
        String goodsbeans = gson.toJson(mSelectList);

        LogTagUtils.logInfo(goodsbeans);

        // The same JSON goes to either endpoint; only the update also sends the leftover id
        // string.
        if (mBatchBean == null) {
            addReturnSelfBatchGoods(date, goodsbeans);
        } else {
            updateReturnSelfBatchGoods(date, goodsbeans, provider_goods_ids.toString());
        }

    }

    /**
     * Event Message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {

        }
    }


    /**
     * 设置日期
     */
    private void setOrderDate(String date) {
        // A timestamp of the form yyyy-MM-ddTHH:mm:ss keeps only the part before the T.
        if (date.contains("T")) {
            date = date.split("T")[0];
        }

        // The date is written into the bean so that submit and the event posted on leaving both
        // see it.
        mPurchaseBackBeans.setDate(date);

        // Only the displayed text uses dots; the stored value keeps its hyphens.
        tv_time.setText(date.replace("-", "."));
    }

    /**
     * 添加自营超市批次商品退货
     */
    private void addReturnSelfBatchGoods(String date, String goods) {

        // On success closes the goods-choice, return-edit and provider-management screens along
        // with this one.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                MyToast.showToast(mContext, "添加成功");

                ActivityUtils.finishActivity(PurchaseChooseGoodsActivity.class);
                ActivityUtils.finishActivity(PurchaseBackGoodsEditActivity.class);
                ActivityUtils.finishActivity(ProviderMgrActivity.class);
                finish();
            }

            @Override
            public void onFail(String error) {

            }
        };

        // Sends the user id, date, trimmed remark and the JSON goods list.
        RetrofitHelper.getInstance().addReturnSelfBatchGoods(callBack, mUser.getId(), date,
                et_remark.getText().toString().trim(), goods);

    }

    /**
     * 修改自营超市批次商品退货
     * goods_batch_ids，批次中未在本次选中货品里的货品id，逗号分隔
     */
    private void updateReturnSelfBatchGoods(String date, String goods, String goods_batch_ids) {
        // Same closing sequence as the add request once the update succeeds.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                MyToast.showToast(mContext, "修改成功");

                ActivityUtils.finishActivity(PurchaseChooseGoodsActivity.class);
                ActivityUtils.finishActivity(PurchaseBackGoodsEditActivity.class);
                ActivityUtils.finishActivity(ProviderMgrActivity.class);
                finish();
            }

            @Override
            public void onFail(String error) {

            }
        };

        // Identifies the order by the batch id instead of the user id and adds the comma-separated
        // leftover ids.
        RetrofitHelper.getInstance().updateReturnSelfBatchGoods(callBack, mBatchBean.getId(), date,
                et_remark.getText().toString().trim(), goods, goods_batch_ids);


    }

    /**
     * Toggles the empty-state layout.
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }


    /**
     * 请求服务器查询供应商信息
     */
    private void getProviderInfo(int pid) {
        // Parses the response into MqResult of ProvideInfo; a failure shows the error text as a
        // toast.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result,
                        new TypeReference<MqResult<ProvideInfo>>() {
                        });
                ProvideInfo data = mqResult.getData();

            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };

        RetrofitHelper.getInstance().getProviderInfo(callBack, pid);

    }


    /**
     * 点击Item事件回调
     *
     * @param view
     * @param obj
     */
    @Override
    public void onItemClick(View view, Object obj) {
        // The adapter passes the row position as obj, so the cast requires an Integer.
        mCurPosition = (int) obj;

        //修改
        mPurchaseBackBeans.setGoodsListBeans(mList);

        mPurchaseBackBeans.setRemark(et_remark.getText().toString());
        mPurchaseBackBeans.setScrollPos(mCurPosition);

        Message msg = new Message();
        msg.what = 10030;
        msg.obj = mPurchaseBackBeans;
        EventBus.getDefault().post(msg);

        finish();

    }

    /**
     * 点击Item事件回调
     *
     * @param view
     * @param obj
     */
    @Override
    public void onItemChildClick(View view, Object obj) {
        // Removes the row at the given position, refreshes the adapter from the same list, and
        // recomputes the totals.
        mCurPosition = (int) obj;
        mList.remove(mCurPosition);
        adapter.setNewData(mList);

        calcTotalMoney();
    }

    @Override
    public void onItemChild1Click(View view, Object obj) {

    }

    /**
     * Resets the totals before summing, because it runs again after every removal.
     */
    private void calcTotalMoney() {
        mTotalMoney = 0d;
        mTotalAmount = 0d;
        mTotalWeight = 0d;

        try {
            for (SelfShopGoodsBean.ShopGoodsListBean goodsListBean : mList) {
                double amount = goodsListBean.getEntry_amount();
                // Weight and money are stored as strings; a non-numeric value throws here and is
                // caught below.
                double weight = Double.parseDouble(goodsListBean.getEntry_weight());
                double money = Double.parseDouble(goodsListBean.getEntry_money());

                mTotalAmount = CommonUtil.sum(mTotalAmount, amount);
                mTotalWeight = CommonUtil.sum(mTotalWeight, weight);
                mTotalMoney = CommonUtil.sum(mTotalMoney, money);
            }

            // These run only after the whole loop succeeds, so on a parse error all three labels
            // keep their previous text.
            tv_total_count.setText(CommonUtil.format2(mTotalAmount));
            tv_total_weight.setText(CommonUtil.format2(mTotalWeight));
            tv_total_money.setText(CommonUtil.format2(mTotalMoney));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
