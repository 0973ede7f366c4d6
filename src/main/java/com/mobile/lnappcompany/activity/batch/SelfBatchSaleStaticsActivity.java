/*
 * Shows a summary of one self-operated batch's sales: the batch number, car number and name come
 * from the launching intent, and the money, weight and per-goods totals come from the server. The
 * static start method packs those values as extras, and initViews reads them back under the same
 * keys, so the two must stay in step. initViews fixes the header and attaches the adapter to the
 * shared mList. Each onResume calls getProviderBatchSum, whose callback fills the text views and
 * refills mList in place.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfSaleStaticsList;
import com.mobile.lnappcompany.entity.BatchStaticsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营批次销售统计
 */
public class SelfBatchSaleStaticsActivity  extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_sale_weight)
    TextView tv_sale_weight;
    @BindView(R.id.tv_in_money)
    TextView tv_in_money;
    @BindView(R.id.tv_sale_amount)
    TextView tv_sale_amount;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    /**
     * Badge marking the batch as sold out; initViews shows it only when the isSaleOver extra is
     * true, and otherwise removes it from layout.
     */
    @BindView(R.id.iv_sale_over)
    ImageView iv_sale_over;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private AdapterSelfSaleStaticsList adapter;
    /**
     * Backing list shared with the adapter; each fetch clears and refills this same instance
     * rather than replacing it.
     */
    private List<BatchStaticsBean.SaleGoodsSumBean> mList = new ArrayList<>();

    private String mBatchNo;
    private String mCarNo;
    private String mName;
    private String batchId;
    /**
     * Falls back to false when the intent carries no isSaleOver extra.
     */
    private boolean isSaleOver;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_batch_sale_statics;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("销售统计");
        // These keys must match the ones written in start; a missing string extra comes back null
        // and the bound TextView shows empty text.
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        mName = getIntent().getStringExtra("name");
        batchId = getIntent().getStringExtra("batchId");
        isSaleOver = getIntent().getBooleanExtra("isSaleOver",false);
        iv_sale_over.setVisibility(isSaleOver ? View.VISIBLE :View.GONE);
        // The batch number is shown with a fixed "自营-" prefix, e.g. "B001" becomes "自营-B001".
        tv_batch_no.setText("自营-"+mBatchNo);
        tv_car_no.setText(mCarNo);
        tv_provider_name.setText(mName);
        LayoutInflater.from(this).inflate(R.layout.item_sale_statics_head,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter receives the same mList instance that the network callback later refills.
        adapter = new AdapterSelfSaleStaticsList(mList);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reloads the totals every time the screen comes back to the foreground, not only on first
        // creation.
        getProviderBatchSum();
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 供应商批次销售统计
     */
    private void getProviderBatchSum(){
        // Success parses the body into MqResult<BatchStaticsBean>; failure just shows the returned
        // message as a toast.
        ICallBack mICallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<BatchStaticsBean> mqResult = JsonUtil.parseObject(result,new TypeReference<MqResult<BatchStaticsBean>>(){});
                    if (mqResult!=null){
                        BatchStaticsBean data = mqResult.getData();
                        String profit_money = data.getProfit_money();
                        // Positive profit gets an explicit plus sign: "12.5" shows as "+12.5",
                        // while "0" and "-3" show unchanged; a null or non-numeric string throws
                        // here and falls into the catch below.
                        tv_profit_money.setText(Double.parseDouble(profit_money)>0?"+"+profit_money : profit_money );
                        // Appending "" turns the value into a String before it reaches setText.
                        tv_in_money.setText(data.getEntry_money()+"");
                        tv_sale_amount.setText(data.getSale_total_amount()+"");
                        tv_sale_weight.setText(data.getSale_total_weight());
                        tv_sale_money.setText(data.getSale_total_money());
                        // Clearing first keeps rows from the previous fetch from piling up;
                        // setNewData runs only when the server sent a goods list.
                        mList.clear();
                        if (data.getSale_goods_sum()!=null) {
                            mList.addAll(data.getSale_goods_sum());
                            adapter.setNewData(mList);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // The request is keyed by batchId from the launching intent.
        RetrofitHelper.getInstance().getProviderBatchSum(mICallBack,batchId);
    }

    /**
     * 界面跳转
     */
    public static void start(Context mContext, String batchNo, String carNo, String name, String batchId,boolean isSaleOver) {
        // Writes every extra that initViews reads back, under identical keys.
        Intent intent = new Intent(mContext, SelfBatchSaleStaticsActivity.class);
        intent.putExtra("batchNo",batchNo);
        intent.putExtra("carNo",carNo);
        intent.putExtra("name",name);
        intent.putExtra("batchId",batchId);
        intent.putExtra("isSaleOver",isSaleOver);
        mContext.startActivity(intent);
    }
}
