/*
 * Shows sales totals for one provider batch. The batch identity comes from intent extras, and a
 * serialized batch bean, when one is passed, overrides those extras. Totals and per-goods sums are
 * fetched from the server on every resume and shown in the header views and the list. A bottom
 * button either opens the settlement-bill creation screen or the existing bill's detail, chosen by
 * its current label. A main-thread EventBus message with what 10026 switches that label once a
 * bill has been created.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.mobile.lnappcompany.activity.home.providerbill.AddBillProviderActivity;
import com.mobile.lnappcompany.activity.home.providerbill.BillDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterSaleStaticsList;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.BatchStaticsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchSaleStaticsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_sale_weight)
    TextView tv_sale_weight;
    @BindView(R.id.tv_sale_amount)
    TextView tv_sale_amount;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.iv_sale_over)
    ImageView iv_sale_over;

    /**
     * Backing list for the adapter; each successful fetch clears it and refills it.
     */
    private List<BatchStaticsBean.SaleGoodsSumBean> mList = new ArrayList<>();
    private AdapterSaleStaticsList adapter;

    private String mBatchNo;
    private String mCarNo;
    private String mName;
    private String batchId;
    /**
     * 0 means no settlement bill exists yet, which selects the create label for the bottom button.
     */
    private int billId;
    /**
     * A value of 1 hides the bottom button entirely; any other value shows it.
     */
    private int status;
    /**
     * When present, its values replace the separate extras, and onEvent and the button handler
     * read the bill id from it.
     */
    private BatchBean.ProviderBatchListBean providerBatchListBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_sale_statics;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("销售统计");
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        mName = getIntent().getStringExtra("name");
        batchId = getIntent().getStringExtra("batchId");
        billId = getIntent().getIntExtra("billId",0);
        // The default of 1 keeps the button hidden when neither a status extra nor a bean is
        // supplied.
        status = getIntent().getIntExtra("status",1);
        providerBatchListBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("providerBatchListBean");
        // Every bean field wins over the matching extra, and its numeric id becomes the string
        // batchId used by the fetch; the sale-over image shows only for bean status 0.
        if (providerBatchListBean != null) {
            iv_sale_over.setVisibility(providerBatchListBean.getStatus() == 0?View.VISIBLE:View.GONE);
            mBatchNo = providerBatchListBean.getBatchno();
            mCarNo = providerBatchListBean.getCar_no();
            mName = providerBatchListBean.getProvider_name();
            batchId = providerBatchListBean.getId()+"";
            billId = providerBatchListBean.getBill_id();
            status = providerBatchListBean.getStatus();

        }
        // Here status 1 hides the button; otherwise billId 0 gives the create label and any other
        // id gives the view label. OnClick compares against the create label text, so both strings
        // must stay identical.
        if (status == 1) {
            btn_add.setVisibility(View.GONE);
        } else {
            btn_add.setVisibility(View.VISIBLE);
            if (billId == 0) {
                btn_add.setText("生成结算单");
            } else {
                btn_add.setText("查看结算单");
            }
        }
        // Both a null extra and the literal text "null" are shown as an empty car number.
        tv_car_no.setText(mCarNo!=null && !mCarNo.equals("null")?mCarNo:"");
        tv_provider_name.setText(mName + "-"+mBatchNo);
        // The header is inflated without a parent and added before setAdapter, so it sits above
        // the goods rows.
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_statics_head, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterSaleStaticsList(mList);
        adapter.addHeaderView(view);
        recycler_view.setAdapter(adapter);
        registerEvent();
    }

    // 10026 carries the id of a newly created bill
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // obj must be a String bill id; it is parsed into the bean so a later tap opens that bill,
        // and the label flip sends OnClick down the view branch. An empty id is ignored.
        if (msg.what == 10026) {
            String billId = (String) msg.obj;
            if (!TextUtils.isEmpty(billId)) {
                providerBatchListBean.setBill_id(Integer.parseInt(billId));
                btn_add.setText("查看结算单");
            }
        }
    }

    @Override
    protected void onResume() {
        // Refetching on every resume also refreshes the totals after returning from the bill
        // screens opened by the button.
        super.onResume();
        getProviderBatchSum();
    }

    /**
     * Each argument becomes an extra; the bean may be null, in which case initViews falls back to
     * the separate values.
     */
    public static void start(Context context, String batchNo, String carNo, String name, String batchId,int billId,int status,BatchBean.ProviderBatchListBean providerBatchListBean) {
        Intent intent = new Intent(context, BatchSaleStaticsActivity.class);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("carNo", carNo);
        intent.putExtra("name", name);
        intent.putExtra("batchId", batchId);
        intent.putExtra("billId", billId);
        intent.putExtra("status", status);
        intent.putExtra("providerBatchListBean", providerBatchListBean);
        context.startActivity(intent);
    }

    /**
     * Only the bean is sent, so the bean alone supplies every value that initViews reads.
     */
    public static void start(Context context, BatchBean.ProviderBatchListBean providerBatchListBean) {
        Intent intent = new Intent(context, BatchSaleStaticsActivity.class);
        intent.putExtra("providerBatchListBean", providerBatchListBean);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.ll_back, R.id.btn_add
    })
    public void OnClick(View v) {
        // The btn_add branch decides by label text, not by billId, so it follows the onEvent
        // update as well.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add:
                if (btn_add.getText().toString().equals("生成结算单")) {
                    AddBillProviderActivity.start(mContext, providerBatchListBean);
                } else {
                    // Reads the bean's bill id, which onEvent may have set after the screen
                    // opened.
                    BillDetailActivity.start(mContext, providerBatchListBean.getBill_id() + "");
                }
                break;
        }
    }

    /**
     * Loads the batch sums for batchId and fills the header views and list; a failure leaves the
     * views unchanged.
     */
    private void getProviderBatchSum() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Any exception from parsing or from later steps, such as a null data object
                    // or a non-numeric profit, is caught and printed, leaving whatever was already
                    // set before the failure.
                    MqResult<BatchStaticsBean> result_info = JsonUtil.parseObject(data, new TypeReference<MqResult<BatchStaticsBean>>() {
                    });
                    if (result_info != null) {
                        BatchStaticsBean transport_info = result_info.getData();
                        String profitMoney = transport_info.getProfit_money();
                        // A positive profit gets a plus sign: "12.5" shows as "+12.5", while "0"
                        // and "-3" are shown unchanged.
                        tv_profit_money.setText(Double.parseDouble(profitMoney)>0?"+"+profitMoney:profitMoney);
                        tv_sale_amount.setText(transport_info.getSale_total_amount() + "");
                        tv_sale_weight.setText(transport_info.getSale_total_weight());
                        // Both the list and the adapter are emptied first; if the server sends no
                        // goods list, the list section is hidden and stays empty.
                        mList.clear();
                        adapter.clearList();
                        if (transport_info.getSale_goods_sum() != null) {
                            ll_list.setVisibility(View.VISIBLE);
                            mList.addAll(transport_info.getSale_goods_sum());
                            adapter.setNewData(mList);
                        } else {
                            ll_list.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String msg) {
                // The server or network message is shown as a toast, and the previous figures
                // remain.
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getProviderBatchSum(callBack, batchId);
    }
}
