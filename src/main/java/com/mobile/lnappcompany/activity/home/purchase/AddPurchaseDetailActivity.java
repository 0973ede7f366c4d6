/*
 * Shows the goods and totals of a purchase settlement and submits them as a new settlement or as a
 * change to an existing one. The screen opens in one of two modes, chosen by which start overload
 * was used. In the create mode the caller passes an AddPurchaseBean and a GetPurchaseGoodsBean,
 * and the list is filled at once. In the edit mode only a PurchaseDetailBean is passed: its
 * provider and date range are copied into a new AddPurchaseBean, and getSelfBatchGoods loads the
 * goods from the server. Both paths fill the list and the totals footer through setList, and the
 * add button calls addPurchaseSettlement or updatePurchaseSettlement depending on the mode.
 */
package com.mobile.lnappcompany.activity.home.purchase;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseGoodsList;
import com.mobile.lnappcompany.entity.AddPurchaseBean;
import com.mobile.lnappcompany.entity.GetPurchaseGoodsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddPurchaseDetailActivity extends BaseActivity {


    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * Backing list for the adapter; setList clears it and refills it from the current
     * GetPurchaseGoodsBean before handing it to the adapter again.
     */
    private List<GetPurchaseGoodsBean.ListBean> mList = new ArrayList<>();

    /**
     * Goods and totals being settled, taken from the intent or, in the edit mode, from the
     * getSelfBatchGoods response; its amount, weight, money and batch id string are what the
     * submit requests send.
     */
    private GetPurchaseGoodsBean mGetPurchaseGoodsBean;
    /**
     * Provider and date range of the settlement; in the edit mode it is built here from the
     * PurchaseDetailBean instead of coming from the intent.
     */
    private AddPurchaseBean mAddPurchaseBean;
    /**
     * Non-null only when the screen was opened to edit an existing settlement, and that alone
     * makes OnClick choose update over add.
     */
    private PurchaseDetailBean mPurchaseDetailBean;

    private AdapterPurchaseGoodsList adapter;


    /**
     * Views inside the footer row, which reuses the goods item layout to show the totals line
     * under the list.
     */
    private TextView tv_goods_name, tv_count_foot, tv_weight_foot, tv_total_money_foot;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_purchase_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        text_title.setText("采购结算明细");

        // An extra the caller did not put comes back null, so the null checks below decide which
        // mode the screen runs in.
        mAddPurchaseBean = (AddPurchaseBean) getIntent().getSerializableExtra("addPurchaseBean");
        mGetPurchaseGoodsBean = (GetPurchaseGoodsBean) getIntent().getSerializableExtra("getPurchaseGoodsBean");
        mPurchaseDetailBean = (PurchaseDetailBean) getIntent().getSerializableExtra("purchaseDetailBean");

        View head = LayoutInflater.from(this).inflate(R.layout.item_purchase_goods_head, null);
        // The footer is inflated from the same layout as each goods row, so its name, count,
        // weight and money views line up with the list's columns.
        View foot = LayoutInflater.from(this).inflate(R.layout.item_purchase_goods_list, null);
        tv_goods_name = foot.findViewById(R.id.tv_goods_name);
        tv_count_foot = foot.findViewById(R.id.tv_count);
        tv_weight_foot = foot.findViewById(R.id.tv_weight);
        tv_total_money_foot = foot.findViewById(R.id.tv_total_money);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);

        adapter = new AdapterPurchaseGoodsList(mList);
        adapter.addHeaderView(head);
        adapter.addFooterView(foot);
        recycler_view.setAdapter(adapter);

        // The whole list arrives in one response, so the refresh layout is told up front that
        // there is nothing more to load.
        refresh_layout.setNoMoreData(true);

        // Create mode: both beans came from the select-provider screen, so the list is shown
        // without a request.
        if (mAddPurchaseBean != null && mGetPurchaseGoodsBean != null) {
            setList();
        } else if (mPurchaseDetailBean != null) {
            mAddPurchaseBean = new AddPurchaseBean();
            mAddPurchaseBean.setProvider_id(mPurchaseDetailBean.getPurchaseSettlement().getProvider_id() + "");
            mAddPurchaseBean.setProvider_name(mPurchaseDetailBean.getPurchaseSettlement().getProvider_name());
            // The server's date text carries a time part after the letter T; split keeps only the
            // part before it, so a value shaped like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd.
            mAddPurchaseBean.setStart_date(mPurchaseDetailBean.getPurchaseSettlement().getStart_date().split("T")[0]);
            mAddPurchaseBean.setEnd_date(mPurchaseDetailBean.getPurchaseSettlement().getEnd_date().split("T")[0]);
            // Edit mode: the list and footer stay empty until the goods response arrives and calls
            // setList.
            getSelfBatchGoods();
        }

        if (mAddPurchaseBean != null) {
            tv_customer_name.setText(mAddPurchaseBean.getProvider_name() + "结算单");
            // Dashes become dots in both dates before they are joined, so a yyyy-MM-dd start shows
            // as yyyy.MM.dd.
            tv_time.setText(mAddPurchaseBean.getStart_date().replace("-", ".") + "至" + mAddPurchaseBean.getEnd_date().replace("-", "."));
        }


    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Create entry, used by the select-provider screen once goods for the chosen provider and
     * period have been found; both beans travel as Serializable extras.
     */
    public static void start(Context context, AddPurchaseBean addPurchaseBean, GetPurchaseGoodsBean getPurchaseGoodsBean) {
        Intent intent = new Intent(context, AddPurchaseDetailActivity.class);
        intent.putExtra("addPurchaseBean", addPurchaseBean);
        intent.putExtra("getPurchaseGoodsBean", getPurchaseGoodsBean);
        context.startActivity(intent);
    }


    /**
     * Edit entry: only the existing settlement is passed, and the goods are reloaded for its
     * provider and period.
     */
    public static void start(Context context, PurchaseDetailBean purchaseDetailBean) {
        Intent intent = new Intent(context, AddPurchaseDetailActivity.class);
        intent.putExtra("purchaseDetailBean", purchaseDetailBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add:
                // The total is compared as text, so only the exact string "0" stops the submit; a
                // value such as "0.00" goes through.
                if (mGetPurchaseGoodsBean.getTotal_money().equals("0")) {
                    MyToast.showToast(mContext, "采购金额为0，无需结算");
                    return;
                }
                if (mPurchaseDetailBean == null) {
                    addPurchaseSettlement();
                } else {
                    updatePurchaseSettlement();
                }

                break;
        }
    }

    /**
     * Copies the totals into the footer views and replaces the list rows. It runs directly in the
     * create mode or from the getSelfBatchGoods callback in the edit mode.
     */
    private void setList() {
        if (mGetPurchaseGoodsBean != null) {
            tv_goods_name.setText("合计");
            tv_total_money_foot.setText(mGetPurchaseGoodsBean.getTotal_money());
            // The count is turned into text by concatenation, while weight and money are set as
            // they come from the bean.
            tv_count_foot.setText(mGetPurchaseGoodsBean.getTotal_amount() + "");
            tv_weight_foot.setText(mGetPurchaseGoodsBean.getTotal_weight());

            mList.clear();
            mList.addAll(mGetPurchaseGoodsBean.getList());
            adapter.setNewData(mList);

        }
    }


    /**
     * 新增采购结算
     */
    private void addPurchaseSettlement() {


        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "添加成功");
                    // The provider selection screen is finished too, so after a successful add
                    // both steps of the flow close together.
                    ActivityUtils.finishActivity(AddPurchaseSelectProviderActivity.class);
                    finish();

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // Provider and period come from mAddPurchaseBean, and the totals and batch id string come
        // from mGetPurchaseGoodsBean.
        RetrofitHelper.getInstance().addPurchaseSettlement(callBack,
                mAddPurchaseBean.getProvider_id(),
                mAddPurchaseBean.getStart_date(),
                mAddPurchaseBean.getEnd_date(),
                mGetPurchaseGoodsBean.getTotal_amount(),
                mGetPurchaseGoodsBean.getTotal_weight(),
                mGetPurchaseGoodsBean.getTotal_money(),
                mGetPurchaseGoodsBean.getBatch_goods_idStr());

    }


    /**
     * 修改采购结算
     */
    private void updatePurchaseSettlement() {


        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "修改成功");
                    // Only this screen is closed after an update.
                    finish();

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // Same fields as the add request, led by the id of the settlement being edited.
        RetrofitHelper.getInstance().updatePurchaseSettlement(callBack,
                mPurchaseDetailBean.getPurchaseSettlement().getId(),
                mAddPurchaseBean.getProvider_id(),
                mAddPurchaseBean.getStart_date(),
                mAddPurchaseBean.getEnd_date(),
                mGetPurchaseGoodsBean.getTotal_amount(),
                mGetPurchaseGoodsBean.getTotal_weight(),
                mGetPurchaseGoodsBean.getTotal_money(),
                mGetPurchaseGoodsBean.getBatch_goods_idStr());

    }


    /**
     * 加载货主在结算期间内的批次商品
     */
    private void getSelfBatchGoods() {

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The body is read as an MqResult whose data is a GetPurchaseGoodsBean; a
                    // parse failure lands in the catch below, which only logs, so the list stays
                    // empty.
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<GetPurchaseGoodsBean>>() {
                    });

                    // Replacing the field means a later submit sends the freshly loaded totals
                    // instead of stale ones.
                    mGetPurchaseGoodsBean = (GetPurchaseGoodsBean) mqResult.getData();
                    if (mGetPurchaseGoodsBean != null) {
                        setList();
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

        // The existing settlement's id is sent as the last argument, where the create flow sends
        // 0.
        RetrofitHelper.getInstance().getSelfBatchGoods(callBack,
                mAddPurchaseBean.getProvider_id() + "", mAddPurchaseBean.getStart_date(), mAddPurchaseBean.getEnd_date(),
                mPurchaseDetailBean.getPurchaseSettlement().getId());

    }


}
