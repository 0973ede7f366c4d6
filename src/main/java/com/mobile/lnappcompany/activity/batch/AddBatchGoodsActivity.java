/*
 * Shows the goods of one provider batch, lets the user tick goods and submits the ticked ones
 * either as a new batch or as extra goods for an existing batch. The launch extras select the data
 * source and the mode: in edit mode GetProviderBatch loads the batch's own goods followed by
 * further candidate goods, otherwise getProviderGoodsList pages through the provider's goods. All
 * rows live in mList, where the first mSelectSize rows are goods already in the batch and only
 * later rows can be toggled or edited. Clicks, the EventBus onEvent handler and both loaders
 * change mList and the tick counter, then call calcTotalMoney to refresh the four totals. The
 * throttled add button builds the JSON from ticked editable rows and routes it to one of two
 * submit requests.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterBatchGoodsList;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.BatchGoodBean;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.BatchGoodsListEntity;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.DialogGoodsStatics;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * 添加车次货品界面
 */

public class AddBatchGoodsActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.tv_provider_type)
    TextView tv_provider_type;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_car_no)
    TextView tv_car_no;

    @BindView(R.id.tv_total_entry_count)
    TextView tv_total_entry_count;
    @BindView(R.id.tv_total_entry_weight)
    TextView tv_total_entry_weight;
    @BindView(R.id.tv_total_remain_count)
    TextView tv_total_remain_count;
    @BindView(R.id.tv_total_remain_weight)
    TextView tv_total_remain_weight;

    @BindView(R.id.tv_add_goods)
    TextView tv_add_goods;
    @BindView(R.id.text_right1)
    TextView text_right;

    @BindView(R.id.tv_selected)
    TextView tv_selected;
    @BindView(R.id.tv_num2)
    TextView tv_num2;

    @BindView(R.id.tv_choose_goods)
    TextView tv_choose_goods;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Shown only when the loaded batch has status 0; with that status the add controls are hidden
     * as well.
     */
    @BindView(R.id.imageView)
    ImageView iv_sale_over;
    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;

    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private String mProviderType, mCarNo, mBatchNo, mName;
    /**
     * When the screen is started with provideInfo, both ids are taken from the same getId() value;
     * with orderBatchBean the provider id stays 0 unless the edit-mode load replaces it.
     */
    private int mProviderId = 0, mBatchId = 0;
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * mSelectSize is the count of leading rows that already belong to the batch, mCurPosition is
     * the row being edited (-1 means the next returned goods item is a new row), and mSelectCount
     * is the tick counter shown in tv_selected.
     */
    private int mSelectSize = 0, mCurPosition = -1, mSelectCount = 0;
    /**
     * Backing list shared with the adapter; every loader, click and event handler writes to it and
     * then pushes it back with setNewData.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every submit, so earlier submits leave nothing behind.
     */
    private List<BatchGoodBean> mSelectList = new ArrayList<>();

    private ProvideInfo mProviderInfo;
    private BatchBean.ProviderBatchListBean mBatchBean;
    private OrderBatchBean.ProviderBatchListBean mOrderBatchBean;
    /**
     * mIsFromBatch is read from the "isFromOrder" extra.
     */
    private boolean isEdit, mIsFromBatch;
    private AdapterBatchGoodsList adapter;

    /**
     * Recomputed from zero on each calcTotalMoney call, never updated incrementally.
     */
    private double mTotalEntryAmount = 0, mTotalEntryWeight = 0;
    /**
     * Whether the row opened for editing was already ticked, so that its return through onEvent
     * does not count it a second time.
     */
    private boolean mEditBefore;
    private double mTotalRemainAmount = 0, mTotalRemainWeight = 0;
    /**
     * Set only by the edit-mode load; the sales statistics button reads its bill id and status.
     */
    private BatchGoodsListEntity batchGoodsListEntity;
    private DialogGoodsStatics mDialogStatic;

    /**
     * Any of the three beans may be null; initViews reads them back under the same keys and takes
     * provideInfo first, then batchBean, then orderBatchBean.
     */
    public static void start(Context context, ProvideInfo provideInfo, BatchBean.ProviderBatchListBean batchBean, OrderBatchBean.ProviderBatchListBean orderBatchBean, boolean isEdit, boolean isFromOrder) {
        Intent starter = new Intent(context, AddBatchGoodsActivity.class);
        starter.putExtra("provideInfo", provideInfo);
        starter.putExtra("batchBean", batchBean);
        starter.putExtra("orderBatchBean", orderBatchBean);
        starter.putExtra("isEdit", isEdit);
        starter.putExtra("isFromOrder", isFromOrder);

        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_batch_select_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIsFromBatch = getIntent().getBooleanExtra("isFromOrder", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mProviderInfo = (ProvideInfo) getIntent().getSerializableExtra("provideInfo");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mOrderBatchBean = (OrderBatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("orderBatchBean");
        // Exactly one source fills the header and the ids; if all three are null, the names and
        // ids keep their defaults.
        if (mProviderInfo != null) {
            mProviderId = mProviderInfo.getId();
            mBatchNo = "" + mProviderInfo.getBatchno();
            mName = mProviderInfo.getProvider_name();

            tv_name.setText(mProviderInfo.getProvider_name() + "-" + mProviderInfo.getBatchno());
            tv_provider_type.setText(mProviderInfo.getProvider_type());
            mProviderType = mProviderInfo.getProvider_type();
            mBatchId = mProviderInfo.getId();
            if (mProviderInfo.getCar_no() != null) {
                // A car number that is the literal text "null" is shown as empty; when getCar_no()
                // returns null, the outer check leaves mCarNo null and the text view unchanged.
                mCarNo = mProviderInfo.getCar_no() == null || mProviderInfo.getCar_no().equals("null") ? "" : mProviderInfo.getCar_no();
                tv_car_no.setText(mCarNo);
            }
        } else {
            if (mBatchBean != null) {
                mProviderId = mBatchBean.getProviderinfo_id();
                mBatchNo = mBatchBean.getBatchno();
                mName = mBatchBean.getProvider_name();

                tv_name.setText(mBatchBean.getProvider_name() + "-" + mBatchBean.getBatchno());
                tv_provider_type.setText(mBatchBean.getBatch_type());
                mProviderType = mBatchBean.getBatch_type();
                mBatchId = mBatchBean.getId();
                if (mBatchBean.getCar_no() != null) {
                    mCarNo = mBatchBean.getCar_no() == null || mBatchBean.getCar_no().equals("null") ? "" : mBatchBean.getCar_no();
                    tv_car_no.setText(mCarNo);
                }
            } else if (mOrderBatchBean != null) {
                mBatchNo = mOrderBatchBean.getNo();
                mName = mOrderBatchBean.getShow_name();

                tv_name.setText(mOrderBatchBean.getShow_name() + "-" + mOrderBatchBean.getNo());
                tv_provider_type.setText(mOrderBatchBean.getBatch_type());
                mProviderType = mOrderBatchBean.getBatch_type();
                mBatchId = mOrderBatchBean.getBatch_id();
            }
        }

        text_title.setText("添加车次货品");
        // Sales statistics are only offered in edit mode, the only mode that loads
        // batchGoodsListEntity.
        text_right.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        text_right.setText("销售统计");
        tv_num2.setSelected(true);
        tv_choose_goods.setSelected(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterBatchGoodsList(mList);
        adapter.setItemChildClickListener(this);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh is off, so load-more is the only gesture. It raises pageIndex before the
        // request; in edit mode the whole batch arrives at once and no-more-data is set right
        // away.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            if (isEdit) {
                GetProviderBatch(mBatchId, pageIndex, pageSize);
            } else {
                getProviderGoodsList(mBatchId, pageIndex, pageSize);
            }
        });

        // Confirming the dialog starts the same add-goods flow as tv_add_goods.
        mDialogStatic = new DialogGoodsStatics(mContext) {
            @Override
            public void confrimClick() {
                addGoods();
            }

            @Override
            public void cancelClick() {

            }
        };
        Window window = mDialogStatic.getWindow();
        //设置dialog的宽为屏幕的宽
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Multiplying by 1 makes the dialog exactly the screen width.
        layoutParams.width = ScreenUtils.getScreenWidth() * 1;
        window.setAttributes(layoutParams);

        // alwaysShow(false) lets the library show the "guide5" highlight over tv_add_goods only
        // until it has been shown once.
        NewbieGuide.with(this)
                .setLabel("guide5")
                .alwaysShow(false)  //总是显示，开发者调试时可以打开
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tv_add_goods)
                        .setLayoutRes(R.layout.view_guide_5, R.id.tv_confirm)
                        .setBackgroundColor(getResources().getColor(R.color.B80000000))
                        .setEverywhereCancelable(false)
                )
                .show();
        rxAndroidClick();
    }

    /**
     * pageIndex is 1 at this point, so the chosen loader clears mList and fills the first page.
     */
    @Override
    protected void initDatas() {
        mList.clear();
        if (isEdit) {
            GetProviderBatch(mBatchId, pageIndex, pageSize);
        } else {
            getProviderGoodsList(mBatchId, pageIndex, pageSize);
        }
    }

    /**
     * throttleFirst keeps the first tap and drops any further tap within the next second, so a
     * double tap sends one submit request, not two.
     */
    private void rxAndroidClick() {
        Observable.create(new MyOnSubscribe(btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        addOrEditBatch();
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_back, R.id.tv_add_goods,
            R.id.text_right1})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add_goods:
                addGoods();
                break;
            // This button is visible only when isEdit is set, which is the mode that loads batchGoodsListEntity.
            case R.id.text_right1:
                if (batchGoodsListEntity == null) {
                    break;
                }
                BatchSaleStaticsActivity.start(mContext, mBatchNo, mCarNo, mName, mBatchId + "", batchGoodsListEntity.getProviderBatch().getBill_id(), batchGoodsListEntity.getProviderBatch().getStatus(), mBatchBean);
                break;
        }
    }

    /**
     * Only rows that are both ticked and editable are sent; rows loaded as existing batch goods
     * are left out. For example, with 3 existing rows and 5 candidates of which 2 are ticked, the
     * JSON holds 2 items. Creating a batch is allowed with an empty list, but adding goods in edit
     * mode is refused with a toast.
     */
    private void addOrEditBatch() {
        mSelectList.clear();
        for (GoodsListBean.ProviderGoodsListBean bean : mList) {
            if (bean.isCheced() && bean.isEditAble()) {
                mSelectList.add(new BatchGoodBean(bean.getProviderinfo_id(), bean.getId(), bean.getSale_price(),
                        bean.getEntry_price(), bean.getEntry_amount(), bean.getEntry_weight(), bean.getPrice_type(), bean.getEntry_type()));
            }
        }
        String json = new Gson().toJson(mSelectList);
        LogTagUtils.logInfo(json);
        if (mIsFromBatch) {
            // addProviderBatch reads its header fields from mProviderInfo, so this path expects
            // the screen to have been started with provideInfo.
            addProviderBatch(json);
        } else {
            if (!isEdit) {
                addProviderBatch(json);
            } else {
                if (mSelectList.size() == 0) {
                    MyToast.showToast(mContext, "未添加新货品");
                    return;
                }
                addProviderBatchGoods(json);
            }
        }
    }

    /**
     * Goods management access is granted only when the stored value is 1. Resetting mCurPosition
     * and mEditBefore makes the item returned by the add screen go in as a new ticked row that
     * raises the counter.
     */
    private void addGoods() {
        if (UserUtil.getProviderGoodsManage(mContext) == 1) {
            mCurPosition = -1;
            mEditBefore = false;
            BatchGoodsAddActivity.start(mContext, mProviderId, 2, 1);
        } else MyToast.showToast(mContext, "暂无权限，请联系管理员");
    }

    /**
     * Messages with what 10003 carry the goods item returned by the add or edit screen. A null
     * item clears the tick on the row being edited. A non-null item replaces that row, or, when
     * mCurPosition is -1, is inserted at index mSelectSize, right after the existing batch rows.
     * For example, with mSelectSize 3 it lands at index 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == 10003) {
            GoodsListBean.ProviderGoodsListBean bean = (GoodsListBean.ProviderGoodsListBean) message.obj;
            if (bean == null) {
                if (mCurPosition != -1) {
                    mList.get(mCurPosition).setCheced(false);
                    adapter.setNewData(mList);
                }
                return;
            }
            if (mCurPosition != -1) {
                mList.set(mCurPosition, bean);
            } else {
                bean.setCheced(true);
                bean.setEditAble(true);
                mList.add(mSelectSize, bean);
            }
            // The check size passed to the adapter keeps existing rows marked in edit mode;
            // outside edit mode no row counts as existing.
            if (isEdit) {
                adapter.setNewData(mList);
                adapter.setmCheckSize(mSelectSize);
            } else {
                adapter.setNewData(mList);
                adapter.setmCheckSize(0);
            }
            // The counter rises for new rows and for edited rows that were unticked before;
            // editing a row that was already ticked leaves it unchanged.
            if (!mEditBefore) {
                mSelectCount++;
            }
            tv_selected.setText(mSelectCount + "");
            hideEmptyView();
            calcTotalMoney();
        }
    }

    /**
     * The request sends only the batch id, so pageIndex serves only to clear mList on the first
     * page and pageSize is unused. The response holds the batch header, the goods already in the
     * batch and further provider goods.
     */
    private void GetProviderBatch(int mBatchId, int pageIndex, int pageSize) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                // Drops the response once the activity is gone, so no views are touched after it
                // is destroyed.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BatchGoodsListEntity> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<BatchGoodsListEntity>>() {
                    });
                    batchGoodsListEntity = mqResult.getData();
                    // Only the header update is guarded; if the data is null, the list reads below
                    // throw and the catch shows the empty view.
                    if (batchGoodsListEntity != null) {
                        if (batchGoodsListEntity.getProviderBatch().getCar_no() != null) {
                            mCarNo = batchGoodsListEntity.getProviderBatch().getCar_no();
                            tv_car_no.setText(mCarNo);
                        }
                        mProviderId = batchGoodsListEntity.getProviderBatch().getProviderinfo_id();
                        iv_sale_over.setVisibility(batchGoodsListEntity.getProviderBatch().getStatus() == 0 ? View.VISIBLE : View.GONE);
                    }
                    List<BatchGoodsListEntity.BatchGoodsListBean> list = batchGoodsListEntity.getBatchGoodsList();
                    List<BatchGoodsListEntity.GoodsListBean> list2 = batchGoodsListEntity.getGoodsList();
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    GoodsListBean.ProviderGoodsListBean bean;
                    // The existing goods go first, so any index below this size refers to an
                    // existing row, which the click handlers rely on.
                    mSelectSize = list.size();
                    for (BatchGoodsListEntity.BatchGoodsListBean bean1 : list) {
                        bean = new GoodsListBean.ProviderGoodsListBean(bean1.getId(), bean1.getProvider_goods_id(), bean1.getPrice_type(), "other", bean1.getProvider_id(), bean1.getProvider_goods_name(),
                                bean1.getPackage_type(), bean1.getPackage_standard(), bean1.getEntry_amount(), bean1.getEntry_price(), bean1.getAmount_unit(), bean1.getWeight_unit(),
                                true, false);
                        bean.setSale_price(bean1.getSale_price());
                        bean.setEntry_weight(bean1.getEntry_weight());
                        bean.setRemain_amount(bean1.getRemain_amount());
                        bean.setRemain_weight(bean1.getRemain_weight());
                        bean.setId(bean1.getId());
                        bean.setStatus(bean1.getStatus());
                        mList.add(bean);
                        // Each existing row adds to the tick counter as one already selected.
                        mSelectCount++;
                    }
                    // Candidate goods are appended only for a batch whose status is not 0. For the
                    // package type "定装" the remaining amount starts at the entry amount and the
                    // remaining weight at "0"; for other types the remaining weight takes the
                    // entry weight instead. For example, an entry amount of "10" gives a remaining
                    // amount of "10".
                    if (batchGoodsListEntity.getProviderBatch().getStatus() != 0) {
                        for (BatchGoodsListEntity.GoodsListBean bean1 : list2) {
                            bean = new GoodsListBean.ProviderGoodsListBean(bean1.getId(), bean1.getGoods_id(), bean1.getPrice_type(), bean1.getGoods_type(), bean1.getProviderinfo_id(),
                                    bean1.getProvider_goods_name(),
                                    bean1.getPackage_type(), bean1.getPackage_standard(), bean1.getEntry_amount(), bean1.getEntry_price(), bean1.getAmount_unit(), bean1.getWeight_unit(),
                                    false, true);
                            bean.setSale_price(bean1.getSale_price());
                            bean.setId(bean1.getId());
                            bean.setEntry_weight(bean1.getEntry_weight());
                            bean.setRemain_amount("0");
                            bean.setRemain_weight("0");
                            bean.setStatus(bean1.getStatus());
                            if (bean1.getPackage_type().equals("定装"))
                                bean.setRemain_amount(bean.getEntry_amount());
                            else bean.setRemain_weight(bean.getEntry_weight());
                            mList.add(bean);
                        }
                    } else {
                        tv_add_goods.setVisibility(View.GONE);
                        cl_add.setVisibility(View.GONE);
                    }

                    tv_selected.setText(mSelectCount + "");
                    // The whole batch came in one response, so further load-more calls are cut
                    // off.
                    refresh_layout.setNoMoreData(true);
                    adapter.setNewData(mList);
                    adapter.setmCheckSize(list.size());
                    adapter.setSaleOver(batchGoodsListEntity.getProviderBatch().getStatus() == 0);
                    calcTotalMoney();
                    refresh_layout.finishLoadMore();
                    if (mList.size() == 0) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishLoadMore();
                    if (mList.size() == 0) {
                        showEmptyView();
                    }
                }
            }

            // Unlike the goods list loader, this path leaves pageIndex as it is when the request
            // fails.
            @Override
            public void onFail(String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

        };
        RetrofitHelper.getInstance().GetProviderBatch(iCallBack, mBatchId);
    }


    /**
     * Pages through the provider's goods for the add-new-batch mode, using mBatchId as the id and
     * the given page number and size.
     */
    private void getProviderGoodsList(int mBatchId, int pageIndex, int pageSize) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<GoodsListBean> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<GoodsListBean>>() {
                    });
                    List<GoodsListBean.ProviderGoodsListBean> list = mqResult.getData().getProviderGoodsList();
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    tv_selected.setText(mSelectCount + "");
                    // A page shorter than 20 items, the default pageSize, is taken as the last
                    // one.
                    if (list.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(list);
                    // Every row, including rows from earlier pages, is marked editable, so all of
                    // them can be ticked and submitted.
                    for (GoodsListBean.ProviderGoodsListBean bean : mList) {
                        bean.setEditAble(true);
                    }
                    adapter.setNewData(mList);
                    adapter.setmCheckSize(0);
                    calcTotalMoney();
                    refresh_layout.finishLoadMore();
                    // The empty or filled view is only decided on the first page; later pages
                    // cannot change it.
                    if (pageIndex == 1) {
                        if (mList.size() == 0) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String msg) {
                // The failed page is rolled back only if no other load has moved the field since.
                // For example, if page 3 fails while pageIndex is still 3, it drops to 2 and the
                // next load-more asks for page 3 again.
                if (pageIndex > 1 && AddBatchGoodsActivity.this.pageIndex == pageIndex) {
                    AddBatchGoodsActivity.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getProviderGoodsList(iCallBack, "", mBatchId, "other", 1, pageIndex, pageSize);
    }

    /**
     * Inside the callback, json is the server response, not the request body passed to this
     * method. On success the two earlier screens of the add flow are closed as well, and when
     * mIsFromBatch is set a what-10005 message with no payload is posted. A failure does nothing,
     * so the user may tap again.
     */
    private void addProviderBatch(String json) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                LogTagUtils.logInfo(json);
                MyToast.showToast(mContext, "添加成功");
                ActivityUtils.finishActivity(AddBatchProviderActivity.class);
                ActivityUtils.finishActivity(AddBatchSelectProviderActivity.class);
                if (mIsFromBatch) {
                    Message message = new Message();
                    message.what = 10005;
                    EventBus.getDefault().post(message);
                }
                finish();
            }

            @Override
            public void onFail(String msg) {

            }

        };
        RetrofitHelper.getInstance().addProviderBatch(iCallBack, mProviderInfo.getId()
                , mProviderInfo.getBatchno() + "", mProviderInfo.getCar_no(), mProviderInfo.getProvider_type(),
                "", "", json);
    }

    /**
     * On success with mIsFromBatch and a batch bean, the newly ticked editable rows are copied
     * into a BatchGoodsBean and posted as what 10005. In edit mode a separate what-10011 message
     * is posted as well, so both can be sent before the screen closes.
     */
    private void addProviderBatchGoods(String json) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                LogTagUtils.logInfo(json);
                MyToast.showToast(mContext, "添加成功");
                ActivityUtils.finishActivity(AddBatchProviderActivity.class);
                if (mIsFromBatch && mBatchBean != null) {
                    BatchGoodsBean batchGoodsBean = new BatchGoodsBean();
                    for (GoodsListBean.ProviderGoodsListBean bean : mList) {
                        if (bean.isCheced() && bean.isEditAble()) {
                            List<BatchGoodsBean.ProviderGoodsListBean> ls = batchGoodsBean.getProviderGoodsList();
                            BatchGoodsBean.ProviderGoodsListBean bean2 = new BatchGoodsBean.ProviderGoodsListBean(bean.getGoods_id(), bean.getProvider_goods_name(),
                                    bean.getPackage_type(),
                                    bean.getPackage_standard(), bean.getAmount_unit(), bean.getWeight_unit(),
                                    mBatchBean.getBatchno(), bean.getProviderinfo_id(),
                                    mBatchBean.getProvider_name(), bean.getGoods_code(), bean.getSale_price() + "",
                                    bean.getEntry_amount(), bean.getEntry_weight(), true, "0",
                                    0, 0, 0, true, "0", "", bean.getInitial_letter());
                            ls.add(bean2);
                        }
                    }
                    Message message = new Message();
                    message.what = 10005;
                    message.obj = batchGoodsBean;
                    EventBus.getDefault().post(message);
                }
                if (isEdit) {
                    Message message = new Message();
                    message.what = 10011;
                    EventBus.getDefault().post(message);
                }
                finish();
            }

            @Override
            public void onFail(String msg) {

            }

        };
        RetrofitHelper.getInstance().addProviderBatchGoods(iCallBack, mBatchId, mBatchNo, mName, json);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches provider details by id; a failure shows the server message as a toast.
     */
    private void getProviderInfo(int id) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<ProvideInfo>>() {
                });
                ProvideInfo info = mqResult.getData();
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }

        };
        RetrofitHelper.getInstance().getProviderInfo(iCallBack, id);
    }


    /**
     * data is the adapter position as an Integer. Only rows at or after mSelectSize toggle their
     * tick and move the counter. For example, with mSelectSize 3, tapping row 1 changes nothing,
     * while tapping an unticked row 4 ticks it and adds one. The totals are recalculated in every
     * case.
     */
    @Override
    public void onItemClick(View view, Object data) {
        int position = (int) data;
        mCurPosition = position;
        if (position >= mSelectSize) {
            if (!mList.get(position).isCheced()) {
                mList.get(mCurPosition).setCheced(true);
                mSelectCount++;
            } else {
                mList.get(mCurPosition).setCheced(false);
                mSelectCount--;
            }
            if (isEdit) {
                adapter.setNewData(mList);
                adapter.setmCheckSize(mSelectSize);
            } else {
                adapter.setNewData(mList);
                adapter.setmCheckSize(0);
            }
            tv_selected.setText(mSelectCount + "");
        }
        calcTotalMoney();
    }

    @Override
    public void onItemChild1Click(View view, Object data) {

    }

    /**
     * Candidate rows open the edit screen and record whether they were ticked, for use when the
     * edited item returns through onEvent. Existing rows open the stock history instead, passing
     * batchBean if present and otherwise the order batch bean.
     */
    @Override
    public void onItemChildClick(View view, Object data) {
        int position = (int) data;
        mCurPosition = position;
        if (position >= mSelectSize) {
            mEditBefore = mList.get(position).isCheced();
            EditGoodsActivity.start(mContext, mList.get(mCurPosition), mProviderInfo, mBatchBean);
        } else {
            if (mBatchBean != null) {
                StockHistoryMgrActivity.start(mContext, mList.get(mCurPosition), mBatchBean);
            } else {
                StockHistoryMgrActivity.start(mContext, mList.get(mCurPosition), mOrderBatchBean);
            }
        }
    }

    /**
     * Adds up the entry and remaining amounts and weights of every row that is ticked or not
     * editable. For example, two such rows with entry amounts "5" and "2.5" show 7.5. Each value
     * is a string parsed with Double.parseDouble, so a non-numeric string throws
     * NumberFormatException and a null string throws NullPointerException.
     */
    private void calcTotalMoney() {
        mTotalEntryAmount = 0;
        mTotalEntryWeight = 0;
        mTotalRemainAmount = 0;
        mTotalRemainWeight = 0;
        for (GoodsListBean.ProviderGoodsListBean bean : mList) {
            if (bean.isCheced() || !bean.isEditAble()) {
                double a = Double.parseDouble(bean.getEntry_amount());
                double w = Double.parseDouble(bean.getEntry_weight());
                double remain_amount = Double.parseDouble(bean.getRemain_amount());
                double remain_weight = Double.parseDouble(bean.getRemain_weight());

                mTotalEntryAmount = CommonUtil.sum(mTotalEntryAmount, a);
                mTotalEntryWeight = CommonUtil.sum(mTotalEntryWeight, w);
                mTotalRemainAmount = CommonUtil.sum(mTotalRemainAmount, remain_amount);
                mTotalRemainWeight = CommonUtil.sum(mTotalRemainWeight, remain_weight);
            }
        }
        tv_total_entry_count.setText("" + CommonUtil.format2Str(mTotalEntryAmount));
        tv_total_entry_weight.setText(CommonUtil.format2Str(mTotalEntryWeight));
        tv_total_remain_count.setText(CommonUtil.format2Str(mTotalRemainAmount));
        tv_total_remain_weight.setText(CommonUtil.format2Str(mTotalRemainWeight));
    }
}
