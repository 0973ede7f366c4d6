/*
 * Shows one purchase batch of a provider. The provider and the batch arrive as Serializable intent
 * extras through start, and initViews fills the header from them straight away, deriving the paid
 * amount as entry money less remaining money. initDatas then asks for the batch's goods by
 * provider id and batch id, and the callback fills the warehouse name, the totals line and the
 * goods list. The data loads once per creation, with no reload on resume.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseGoods;
import com.mobile.lnappcompany.entity.BillProviderListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PurchaseProviderDetail;
import com.mobile.lnappcompany.entity.PurchaseProviderGoodsBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单详情: one purchase batch of a provider, opened from the provider's purchase payment list.
 * The head comes from the tapped row (date, number, paid and unpaid money), the goods and their
 * totals from GetProviderBatchGoods.
 */
public class PurchaseDetailNewActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_stock_name)
    TextView tv_stock_name;
    @BindView(R.id.tv_entry_money)
    TextView tv_entry_money;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_unpay_money)
    TextView tv_unpay_money;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Both extras are required: initViews reads them without a null check, so starting without
     * them throws there.
     */
    private BillProviderListBean.ListBean mProviderInfo;
    private PurchaseProviderDetail.ListBean mBatch;
    /**
     * Handed to the adapter at creation and refilled in place by the goods callback.
     */
    private List<PurchaseProviderGoodsBean.ListBean> mList = new ArrayList<>();
    private AdapterPurchaseGoods adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_detail_new;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("采购单详情");
        mProviderInfo = (BillProviderListBean.ListBean) getIntent().getSerializableExtra("providerInfo");
        mBatch = (PurchaseProviderDetail.ListBean) getIntent().getSerializableExtra("batch");
        tv_customer_name.setText(mProviderInfo.getProvider_name());
        tv_batch_no.setText("采购单号：" + mBatch.getBatchno());
        // Only the dashes are swapped, so the date string is otherwise shown as the server sent
        // it.
        tv_time.setText("采购日期：" + mBatch.getBatch_date_str().replace("-", "."));
        // Paid is entry less remaining, as in the list row.
        tv_entry_money.setText("采购金额：" + mBatch.getProvider_entry_money());
        // Example: entry money 500 and remaining money 120 give a paid amount of 380, passed
        // through CommonUtil.format2Str. A value that is not a number makes parseDouble throw and
        // stops initViews.
        tv_pay_money.setText("已付金额：" + CommonUtil.format2Str(CommonUtil.sub(Double.parseDouble(mBatch.getProvider_entry_money()), Double.parseDouble(mBatch.getProvider_remain_money()))));
        tv_unpay_money.setText("未付金额：" + mBatch.getProvider_remain_money());
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterPurchaseGoods(mList);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        // Runs after initViews, so mProviderInfo and mBatch are already set when the request is
        // built.
        getProviderPurchaseGoods();
    }

    /**
     * Both beans are put into the intent as Serializable extras and read back in initViews.
     */
    public static void start(Context context, BillProviderListBean.ListBean providerInfo, PurchaseProviderDetail.ListBean batch) {
        Intent intent = new Intent(context, PurchaseDetailNewActivity.class);
        intent.putExtra("providerInfo", providerInfo);
        intent.putExtra("batch", batch);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        // Only back is wired, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取采购单商品
     */
    private void getProviderPurchaseGoods() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Replies that arrive after the activity has gone are ignored.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    PurchaseProviderGoodsBean bean = JsonUtil.parseObject(result, new TypeReference<MqResult<PurchaseProviderGoodsBean>>() {
                    }).getData();
                    // A null data field leaves the warehouse, the totals and the list as they
                    // were.
                    if (bean == null) {
                        return;
                    }
                    // Without a batch object the warehouse line keeps its layout text.
                    if (bean.getBatch() != null) {
                        tv_stock_name.setText("仓库：" + bean.getBatch().getWarehouse_name());
                    }
                    // The three totals are shown as the server sent them, with no formatting.
                    tv_total.setText("合计：数量 " + bean.getTotal_entry_amount() + "  重量 " + bean.getTotal_entry_weight() + "  金额 " + bean.getTotal_entry_money());
                    // Cleared first so a repeat call would not duplicate rows; a null list leaves
                    // the goods list empty.
                    mList.clear();
                    if (bean.getList() != null) {
                        mList.addAll(bean.getList());
                    }
                    adapter.setNewData(mList);
                } catch (Exception e) {
                    // Parse errors are only logged, and the screen keeps what it showed before.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // Shows the failure text as a toast; nothing is retried.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getProviderPurchaseGoods(callBack, mProviderInfo.getProvider_id(), mBatch.getBatch_id());
    }
}
