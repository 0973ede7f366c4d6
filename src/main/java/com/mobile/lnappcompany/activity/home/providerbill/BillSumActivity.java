/*
 * Shows the goods summary for a provider settlement that is being built, then hands the data on to
 * the fee-setting step. It is started with an AddBillBean holding the provider, counting mode and
 * either a batch or a date range, and optionally with a ProviderGoodsSumBean. initViews shows a
 * title line from the AddBillBean and, when that bean is present, requests the summary. The
 * response replaces providerGoodsSumBean, and setList writes its totals to the footer and its rows
 * to the list. The next-step button passes both beans on to BillSetFeeActivity.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterBillSumList;
import com.mobile.lnappcompany.entity.AddBillBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *货主结算单汇总界面
 *
 */
public class BillSumActivity extends BaseActivity {
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private TextView tv_count_foot, tv_weight_foot, tv_total_money_foot;//列表底部显示

    private AdapterBillSumList adapter;
    /**
     * Set first from the Intent extra, then replaced by the server response. Whatever it holds
     * when btn_add is tapped is passed on, which is null if neither source supplied a value.
     */
    private ProviderGoodsSumBean providerGoodsSumBean;//总结列表bean
    /**
     * Same instance given to the adapter. setList clears and refills it, so each load replaces the
     * rows.
     */
    private List<ProviderGoodsSumBean.BillDetailsBean> mList = new ArrayList<>();
    private AddBillBean mAddBillBean;


    /**
     * Without a summary extra, providerGoodsSumBean stays null until the request in initViews
     * succeeds.
     */
    public static void start(Context context, AddBillBean addBillBean) {
        Intent intent = new Intent(context, BillSumActivity.class);
        intent.putExtra("addBillBean", addBillBean);
        context.startActivity(intent);
    }

    public static void start(Context context, AddBillBean addBillBean, ProviderGoodsSumBean providerGoodsSumBean) {
        Intent intent = new Intent(context, BillSumActivity.class);
        intent.putExtra("addBillBean", addBillBean);
        intent.putExtra("providerGoodsSumBean", providerGoodsSumBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_bill_sum;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        text_title.setText("货主结算单");
        // Either extra may be absent. getSerializableExtra then returns null, and the steps
        // guarded by null checks below are skipped.
        mAddBillBean = (AddBillBean) getIntent().getSerializableExtra("addBillBean");
        providerGoodsSumBean = (ProviderGoodsSumBean) getIntent().getSerializableExtra("providerGoodsSumBean");

        tv_num2.setSelected(true);
        tv_search.setSelected(true);

        if (mAddBillBean != null) {
            tv_customer_name.setText(mAddBillBean.getProvider_name());
            // Only the exact label "按车次" selects the batch-number title. Every other counting mode
            // shows the start and end dates instead.
            if (mAddBillBean.getCount_way().equals("按车次")) {
                tv_time.setText(mAddBillBean.getBatchno() + "车次" + " 销售统计");
            } else {
                tv_time.setText(mAddBillBean.getStart_date() + "至" + mAddBillBean.getEnd_date() + " 销售统计");
            }
        }

        View headView = LayoutInflater.from(this).inflate(R.layout.item_bill_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_bill_foot, null);
        tv_count_foot = footView.findViewById(R.id.tv_count_foot);
        tv_weight_foot = footView.findViewById(R.id.tv_weight_foot);
        tv_total_money_foot = footView.findViewById(R.id.tv_total_money_foot);

        //添加RecycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new AdapterBillSumList(mList);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        recycler_view.setAdapter(adapter);

        // The request needs the provider, mode, batch and dates from mAddBillBean, so without that
        // bean the list stays empty.
        if (mAddBillBean != null) {
            getProviderGoodsSum();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 业务listener
     */
    @OnClick({R.id.ll_back, R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add://下一步
                // Both beans are passed as they stand, so tapping before the response arrives
                // forwards the Intent's summary, or null.
                BillSetFeeActivity.start(mContext, mAddBillBean, providerGoodsSumBean);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initDatas() {

    }


    //货主条件查询货主货物汇总列表
    private void getProviderGoodsSum() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<ProviderGoodsSumBean> resultMqResult
                            = JsonUtil.parseObject(result, new TypeReference<MqResult<ProviderGoodsSumBean>>() {
                    });

                    // If getData returns null, setList throws a NullPointerException. It is caught
                    // and logged below, and the refresh-layout calls after setList are skipped.
                    if (resultMqResult != null) {
                        providerGoodsSumBean = resultMqResult.getData();
                        setList();

                        // Load-more is turned off because the whole summary comes in one response.
                        // Both the refresh and the load-more indicators are then finished.
                        refresh_layout.setEnableLoadMore(false);
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // Every filter field from mAddBillBean is sent, including old_id, whatever counting mode
        // is set.
        RetrofitHelper.getInstance().getProviderGoodsSum(iCallBack, mAddBillBean.getProvider_id(), mAddBillBean.getCount_way(),
                mAddBillBean.getBatch_id(), mAddBillBean.getStart_date(), mAddBillBean.getEnd_date(), mAddBillBean.getOld_id());

    }

    /**
     * 列表数据
     */
    private void setList() {
        // Footer totals come straight from the bill's main record. sale_amount is concatenated
        // onto an empty string, so a value that is not a String becomes text before it reaches
        // setText.
        tv_total_money_foot.setText(providerGoodsSumBean.getBillMain().getSale_money()); //总金额
        tv_count_foot.setText("" + providerGoodsSumBean.getBillMain().getSale_amount()); //总只数
        tv_weight_foot.setText(providerGoodsSumBean.getBillMain().getSale_weight());//总重量

        // Clearing first stops a later response from adding its rows to those of an earlier one.
        mList.clear();
        mList.addAll(providerGoodsSumBean.getBillDetails());
        adapter.setNewData(mList);
    }

}
