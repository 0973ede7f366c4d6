/*
 * Shows one warehouse goods item's current stock and lets the user raise or lower its count and
 * weight, attach a free-text reason plus tagged common reasons, and submit the change. It also
 * lists the item's stock change history page by page, manages the common reason tags, and toggles
 * whether the item is on sale. Which bean arrives in the launching Intent decides the mode: a
 * stock bean sends a plain stock change, while a provider bean with a batch bean sends a batch
 * change. initViews reads that bean into the string fields remain_amount and remain_weight.
 * addStockChange then turns the inputs into signed deltas and passes them to the request for the
 * matching mode.
 */
package com.mobile.lnappcompany.activity.home.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.mobile.lnappcompany.adapter.AdapterStockHistoryList;
import com.mobile.lnappcompany.adapter.AdapterStockReasonList;
import com.mobile.lnappcompany.entity.AddLabelBean;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.StockBean;
import com.mobile.lnappcompany.entity.StockChangeReasonBean;
import com.mobile.lnappcompany.entity.StockGoodsListBean;
import com.mobile.lnappcompany.entity.StockHistoryBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 库存商品修改历史
 */
public class StockGoodsChangeHistoryActivity extends BaseActivity {

    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right2)
    TextView text_right2;

    @BindView(R.id.tv_pack_type)
    TextView tv_pack_type;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_reduce)
    TextView tv_reduce;
    @BindView(R.id.et_stock)
    EditText et_stock;

    @BindView(R.id.tv_add_weight)
    TextView tv_add_weight;
    @BindView(R.id.tv_reduce_weight)
    TextView tv_reduce_weight;
    @BindView(R.id.et_stock_weight)
    EditText et_stock_weight;
    /**
     * Weight entry is made visible in both launch paths, so count and weight can always be
     * adjusted together.
     */
    @BindView(R.id.cl_weight_entry)
    ConstraintLayout cl_weight_entry;
    @BindView(R.id.cl_amount_entry)
    ConstraintLayout cl_amount_entry;


    @BindView(R.id.et_reason)
    TextView et_reason;
    @BindView(R.id.tv_reason_count)
    TextView tv_reason_count;
    @BindView(R.id.tv_reason_tip)
    TextView tv_reason_tip;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    //底部弹框
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    /**
     * Label input in the bottom panel; its TextWatcher keeps tv_label_length showing the typed
     * length out of 5.
     */
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.recycler_view_reason)
    RecyclerView recycler_view_reason;


    /**
     * Both adapters are given the same list objects as mList and mReasonList, so every callback
     * edits those fields in place and then pushes them back with setNewData.
     */
    private AdapterStockHistoryList adapter;
    private AdapterStockReasonList adapterReason;

    private int mGoodsId;
    private String mPackageType;
    /**
     * Holds at most one StockBean per batch submit; it is cleared first so Gson serialises only
     * the current change as a one-element array.
     */
    private List<StockBean> mSelectList = new ArrayList<>();
    private List<StockHistoryBean.ListBean> mList = new ArrayList<>();//变更记录
    private List<StockChangeReasonBean> mReasonList = new ArrayList<>();//常用调整原因

    /**
     * Page numbers start at 1; refresh resets to 1, load-more adds 1, and a failed load-more steps
     * back so the same page is asked for again.
     */
    private int pageIndex = 1;//变更记录页码
    private int pageSize = 20;//变更记录条数


    /**
     * Filled from the launching Intent; which of these is non-null selects the display source, the
     * submit request and the units copied onto history rows.
     */
    private StockGoodsListBean.ListKeyBean.ListBean mStockGoodsBean;
    private GoodsListBean.ProviderGoodsListBean mProviderGoodsBean;
    private BatchBean.ProviderBatchListBean mBatchBean;

    /**
     * Warehouse and batch ids; mStockId is sent as the warehouse filter of the history request and
     * comes from the batch or the stock bean.
     */
    private int mStockId, mBatchId;
    private String mBatchNo;

    /**
     * 1 means add and 0 means reduce, for count and weight respectively; addStockChange prefixes
     * "-" to a non-zero input when the flag is 0.
     */
    private int isAdd, isAddWeight;
    /**
     * Set to the tapped reason's index before the delete request; removal on success matches by
     * id, not by this index.
     */
    private int mDelPosition;

    /**
     * Quantities are kept as strings taken from the beans or the inputs; the batch success path
     * later parses beforeStock, stock, beforeWeightStock and stockWeight with Double.parseDouble.
     */
    private String remain_weight, remain_amount, price_type, stock, stockWeight, beforeStock, beforeWeightStock, packtype;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock_goods_history_change;
    }

    /**
     * Reads the launch beans, fills the header and input hints, wires watchers, paging, the sale
     * dialog and both lists, then starts the history and reason requests.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("库存管理");
        text_right2.setText("停售");

        text_right2.setVisibility(View.VISIBLE);

        // The extra keys here must match the ones written by the two start methods.
        mStockGoodsBean = (StockGoodsListBean.ListKeyBean.ListBean) getIntent().getSerializableExtra("stockGoodsBean");
        mProviderGoodsBean = (GoodsListBean.ProviderGoodsListBean) getIntent().getSerializableExtra("providerGoodsListBean");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");

        // The batch path hides the sale toggle, so that button is reachable only in the other
        // modes.
        if (mBatchBean != null) {
            mBatchId = mBatchBean.getId();

            mStockId = mBatchBean.getWarehouse_id();
            mBatchNo = mBatchBean.getBatchno();

            text_right2.setVisibility(View.GONE);
        }

        // If both a provider bean and a stock bean were present, the stock-bean block below runs
        // later and overwrites these values.
        if (mProviderGoodsBean != null) {
            mGoodsId = mProviderGoodsBean.getId();

            packtype = mProviderGoodsBean.getPackage_type();

            remain_weight = mProviderGoodsBean.getRemain_weight();
            remain_amount = mProviderGoodsBean.getRemain_amount();

            price_type = mProviderGoodsBean.getPrice_type();

            // Status -1 is treated as off sale, so the button offers the opposite action;
            // setWarehouseGoodsStatus sends 0 for -1 and -1 for anything else.
            if (mProviderGoodsBean.getStatus() == -1){
                text_right2.setText("开售");
            }else {
                text_right2.setText("停售");
            }

            cl_weight_entry.setVisibility(View.VISIBLE);

            // A null remaining weight or amount becomes "0", so the hints and the later before
            // values never show "null".
            if (mProviderGoodsBean.getRemain_weight() != null) {
                remain_weight = mProviderGoodsBean.getRemain_weight() != null ? (mProviderGoodsBean.getRemain_weight() + "") : "0";
            } else {
                remain_weight = "0";
            }
            if (mProviderGoodsBean.getRemain_amount() != null) {
                remain_amount = mProviderGoodsBean.getRemain_amount() != null ? (mProviderGoodsBean.getRemain_amount() + "") : "0";
            } else {
                remain_amount = "0";
            }

            // Colour and background pick one style for the "定装" package type and another for any
            // other value.
            tv_pack_type.setTextColor(mContext.getResources().getColor(packtype.equals("定装") ? R.color.simpleColor : R.color.orange_DEA10E));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(packtype.equals("定装") ? R.drawable.bg_pack_fixed : R.drawable.bg_pack_unfixed));

            tv_price.setText(mProviderGoodsBean.getSale_price() + "元/" + mProviderGoodsBean.getWeight_unit());
            tv_weight.setVisibility(View.GONE);
            tv_goods_count.setText(mContext.getResources().getString(R.string.amount, "" + remain_weight) + mProviderGoodsBean.getWeight_unit());

            et_stock.setHint("现有库存 " + remain_amount);
            et_stock_weight.setHint("现有库存重量 " + remain_weight);

            tv_pack_type.setText(packtype);
            tv_goods_name.setText(mProviderGoodsBean.getProvider_goods_name());
            tv_weight.setText("规格：" + mProviderGoodsBean.getPackage_standard() + mProviderGoodsBean.getWeight_unit() + "/" + mProviderGoodsBean.getAmount_unit());
        }

        // Unlike the provider path, stock amount is turned into a string by concatenation and the
        // weight is used as given.
        if (mStockGoodsBean != null) {
            mStockId = mStockGoodsBean.getWarehouse_id();
            mGoodsId = mStockGoodsBean.getId();

            packtype = mStockGoodsBean.getPackage_type();

            remain_weight = mStockGoodsBean.getStock_weight();
            remain_amount = mStockGoodsBean.getStock_amount() + "";

            price_type = mStockGoodsBean.getPrice_type();

            if (mStockGoodsBean.getStatus() == -1){
                text_right2.setText("开售");
            }else {
                text_right2.setText("停售");
            }

            cl_weight_entry.setVisibility(View.VISIBLE);

            tv_pack_type.setTextColor(mContext.getResources().getColor(packtype.equals("定装") ? R.color.simpleColor : R.color.orange_DEA10E));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(packtype.equals("定装") ? R.drawable.bg_pack_fixed : R.drawable.bg_pack_unfixed));

            tv_weight.setVisibility(View.GONE);
            tv_goods_count.setText(mContext.getResources().getString(R.string.amount, "" + remain_weight) + mStockGoodsBean.getWeight_unit());

            et_stock.setHint("现有库存 " + remain_amount);
            et_stock_weight.setHint("现有库存重量 " + remain_weight);

            tv_pack_type.setText(packtype);
            tv_goods_name.setText(mStockGoodsBean.getProvider_goods_name());
            tv_weight.setText("规格：" + mStockGoodsBean.getPackage_standard() + mStockGoodsBean.getWeight_unit() + "/" + mStockGoodsBean.getAmount_unit());
        }

        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter reads like "12/50"; the tip appears only when the length is exactly 50.
                int length = s.length();
                tv_reason_count.setText(s.length() + "/50");
                tv_reason_tip.setVisibility(length == 50 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_label_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                tv_label_length.setText(length + "/5");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Pull-to-refresh restarts paging at page 1 and clears the no-more-data flag so load-more
        // works again.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getStockChangeList();
            }
        });
        // The page is increased before the request; onFail in getStockChangeList undoes this when
        // pageIndex is above 1.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex += 1;
                getStockChangeList();
            }
        });

        // The confirm button of this dialog runs the same status request that is sent directly
        // when the item is not at status 0.
        mDialogStopSale = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                setWarehouseGoodsStatus();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogStopSale.setContent(getResources().getString(R.string.tip_stop_batch_goods));
        mDialogStopSale.setPositive("确定停售");
        // Window attributes are changed after the dialog is built so it takes 80 percent of the
        // screen width, e.g. 864 px on a 1080 px wide screen.
        Window window = mDialogStopSale.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.80);//宽度设置为屏幕0.80
        window.setAttributes(p);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterStockHistoryList(mList);
        recycler_view.setAdapter(adapter);

        // Reason tags are laid out four per row.
        recycler_view_reason.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterReason = new AdapterStockReasonList(mReasonList);
        recycler_view_reason.setAdapter(adapterReason);

        adapterReason.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // A tap flips the checked flag of that reason; every checked name is appended to
                // the submitted reason by addStockChange.
                int position = (int) object;
                mReasonList.get(position).setChecked(!mReasonList.get(position).isChecked());
                adapterReason.setNewData(mReasonList);
            }

            @Override
            public void onItemChildClick(View view, Object object) {
                // The position is kept in a field; the delete callback removes the entry with
                // that id once the server confirms.
                mDelPosition = (int)object;
                delDict(mReasonList.get(mDelPosition).getId());
            }

            @Override
            public void onItemChild1Click(View view, Object object) {

            }
        });

        // Both switches start on add, and the views are synced before the first requests go out.
        isAdd = 1;
        isAddWeight = 1;
        resetAddView();
        resetAddWeightView();
        getStockChangeList();
        getChangeBatchGoodsReasons();
    }

    /**
     * Exactly one of the two buttons is shown selected for flag values 1 or 0.
     */
    private void resetAddView() {
        tv_add.setSelected(isAdd == 1);
        tv_reduce.setSelected(isAdd == 0);
    }

    private void resetAddWeightView() {
        tv_add_weight.setSelected(isAddWeight == 1);
        tv_reduce_weight.setSelected(isAddWeight == 0);
    }

    /**
     * Left empty; all loading starts from initViews.
     */
    @Override
    protected void initDatas() {
    }

    /**
     * Batch entry point; changeBatchStockGoods later reads ids and the package type from
     * providerGoodsListBean, so that bean is expected here.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean providerGoodsListBean, BatchBean.ProviderBatchListBean batchBean) {
        Intent intent = new Intent(mContext, StockGoodsChangeHistoryActivity.class);
        intent.putExtra("providerGoodsListBean", providerGoodsListBean);
        intent.putExtra("batchBean", batchBean);
        mContext.startActivity(intent);
    }

    /**
     * Stock entry point; the sale toggle and the plain stock change request both use this bean.
     */
    public static void start(Activity mContext, StockGoodsListBean.ListKeyBean.ListBean stockGoodsBean) {
        Intent intent = new Intent(mContext, StockGoodsChangeHistoryActivity.class);
        intent.putExtra("stockGoodsBean", stockGoodsBean);
        mContext.startActivity(intent);
    }
    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.ll_back, R.id.text_right2, R.id.tv_add, R.id.tv_reduce, R.id.et_stock,R.id.tv_add_weight, R.id.tv_reduce_weight, R.id.et_stock_weight,R.id.et_reason,R.id.btn_add,R.id.cl_parent,R.id.tv_add_reason,R.id.ll_bottom_close,R.id.btn_submit,R.id.et_label_name})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right2:
                // Status 0 asks for confirmation before stopping sale; any other status goes
                // straight to the toggle request.
                if (mStockGoodsBean.getStatus() == 0) {
                    mDialogStopSale.show();
                } else {
                    setWarehouseGoodsStatus();
                }

                break;

            case R.id.tv_add:
                isAdd = 1;
                resetAddView();
                break;
            case R.id.tv_reduce:
                isAdd = 0;
                resetAddView();
                break;
            case R.id.et_stock:
                KeyboardUtils.showSoftInput(et_stock);
                break;

            case R.id.tv_add_weight:
                isAddWeight = 1;
                resetAddWeightView();
                break;
            case R.id.tv_reduce_weight:
                isAddWeight = 0;
                resetAddWeightView();
                break;
            case R.id.et_stock_weight:
                KeyboardUtils.showSoftInput(et_stock_weight);
                break;

            case R.id.et_reason:
                KeyboardUtils.showSoftInput(et_reason);
                break;

            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;

            // Tapping the background hides the soft keyboard.
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, cl_parent);
                break;

            // The bottom panel for adding a reason tag is opened and closed by visibility only;
            // its input is not cleared.
            case R.id.tv_add_reason:
                layout_bottom.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_bottom_close:
                layout_bottom.setVisibility(View.GONE);
                break;

            case R.id.btn_add:
                addStockChange();
                break;

            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(et_label_name);
                addChangeBatchGoodsReason();
                break;

            default:
                break;
        }
    }

    /**
     * 各组织-修改批次商品库存。
     */
    private void addStockChange() {
        // Reads the count and weight deltas and the reason into fields that the two request
        // methods read later, so this method must run first.
        stock = et_stock.getText().toString().trim();
        stockWeight = et_stock_weight.getText().toString().trim();
        String reason = et_reason.getText().toString().trim();
        // An empty reason falls back to "调整库存"; with tags A and B checked the result is
        // "调整库存#A#B".
        if (TextUtils.isEmpty(reason)) {
            reason = "调整库存";
        }

        for (StockChangeReasonBean bean : mReasonList) {
            if (bean.isChecked()) {
                reason = reason + "#" + bean.getName();
            }
        }

        beforeStock = "0";

        // The before values are the remaining amount and weight captured in initViews.
        beforeStock = remain_amount;

        beforeWeightStock = remain_weight;

        // Empty input, ".", or "0." counts as zero so the value sent is a number string.
        if (TextUtils.isEmpty(stock) || stock.equals(".") || stock.equals("0.")) {// 剔除非法输入
            stock = "0";
        }

        if (TextUtils.isEmpty(stockWeight) || stockWeight.equals(".") || stockWeight.equals("0.")) {// 剔除非法输入
            stockWeight = "0";
        }

        // Only non-zero values get a sign; with reduce selected, an input of "2.5" becomes "-2.5".
        if (!stockWeight.equals("0")) {
            if (isAddWeight == 0) {
                stockWeight = "-" + stockWeight;
            }
        }

        if (!stock.equals("0")) {
            if (isAdd == 0) {
                stock = "-" + stock;
            }
        }

        // At least one of count or weight must change, otherwise nothing is sent.
        if (stock.equals("0") && stockWeight.equals("0")) {
            MyToast.showToast(mContext, "请输入您想调整的库存");
            return;
        }

        // The stock bean takes priority; with neither bean set the method sends nothing after
        // validation.
        if (mStockGoodsBean != null) {
            changeStockGoods(beforeWeightStock, stockWeight, reason);
        } else if (mBatchBean != null) {
            changeBatchStockGoods(reason);
        }

    }

    private CustomOrderDialog mDialogStopSale;

    /**
     * Sends the goods id with before and delta values for count and weight; count values come from
     * the fields set in addStockChange and weight values from the parameters.
     */
    private ICallBack changeStockGoods(String beforeWeightStock, String stockWeight, String reason) {

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                // On success the activity closes; a failure leaves the screen open and shows
                // nothing.
                MyToast.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String result) {
            }
        };

        RetrofitHelper.getInstance().addStockChange(iCallBack, mGoodsId, beforeStock, stock, beforeWeightStock, stockWeight, reason);
        return iCallBack;
    }

    // 各组织-修改批次商品库存。
    private ICallBack changeBatchStockGoods(String reason) {
        // Builds the single change record from the batch and provider beans, including the
        // warehouse id from the batch.
        mSelectList.clear();
        StockBean bean = new StockBean(mBatchId, mBatchNo, mProviderGoodsBean.getId(), mProviderGoodsBean.getProvider_goods_id(), mProviderGoodsBean.getProvider_goods_name(), beforeStock, stock, beforeWeightStock, stockWeight, reason, packtype);
        bean.setWarehouse_id(mBatchBean.getWarehouse_id());
        mSelectList.add(bean);
        Gson gson = new Gson();
        String before = gson.toJson(mSelectList);
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                MyToast.showToast(mContext, "修改成功");
                //拿到新数量
                if (packtype.equals("定装")) {

                    mProviderGoodsBean.setRemain_amount(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeStock), Double.parseDouble(stock))));
                } else {

                    mProviderGoodsBean.setRemain_amount(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeStock), Double.parseDouble(stock))));
                    mProviderGoodsBean.setRemain_weight(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeWeightStock), Double.parseDouble(stockWeight))));
                }

                // The updated provider bean is posted through EventBus in a Message with what
                // 10003 before the activity finishes.
                Message message = new Message();
                message.what = 10003;
                message.obj = mProviderGoodsBean;

                EventBus.getDefault().post(message);
                finish();
            }

            @Override
            public void onFail(String result) {
            }
        };

        // The serialised one-element list is sent with the batch id.
        RetrofitHelper.getInstance().ChangeBatchGoodsStock(iCallBack, mBatchId, before);
        return iCallBack;

    }

    /**
     * 库存变更记录列表
     */
    private void getStockChangeList() {

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses that arrive after the activity has gone are dropped before any view is
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {

                    MqListResult<StockHistoryBean.ListBean> mqListResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<StockHistoryBean.ListBean>>() {
                    });

                    List<StockHistoryBean.ListBean> resultList = mqListResult.getData();

                    // If a page comes back null or empty, this block is skipped and the else
                    // branch below settles the refresh and load-more indicators.
                    if (resultList != null && resultList.size() > 0) {

                        // Page 1 replaces the list and re-enables load-more; later pages are
                        // appended.
                        if (pageIndex == 1) {
                            mList.clear();
                            refresh_layout.setEnableLoadMore(true);
                        }

                        // A page shorter than 20 rows, the page size, marks the end, so load-more
                        // stops.
                        if (resultList.size() < 20) {
                            refresh_layout.setNoMoreData(true);
                        }

                        mList.addAll(resultList);

                        // Every row, old and new, gets package type and units from whichever
                        // launch bean is present, since the adapter shows them per row.
                        for (int i = 0; i < mList.size(); i++) {

                            if (mStockGoodsBean != null) {
                                mList.get(i).setPackage_type(mStockGoodsBean.getPackage_type());
                                mList.get(i).setAmount_unit(mStockGoodsBean.getAmount_unit());
                                mList.get(i).setWeight_unit(mStockGoodsBean.getWeight_unit());
                            } else {
                                mList.get(i).setPackage_type(mProviderGoodsBean.getPackage_type());
                                mList.get(i).setAmount_unit(mProviderGoodsBean.getAmount_unit());
                                mList.get(i).setWeight_unit(mProviderGoodsBean.getWeight_unit());
                            }
                        }

                        adapter.setNewData(mList);
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();

                        // After a non-empty page 1 the list has rows, so only the non-empty branch
                        // can run here: refresh is enabled and the empty view hidden.
                        if (pageIndex == 1) {
                            if (mList.size() == 0) {
                                refresh_layout.setEnableRefresh(false);
                                showEmptyView();
                            } else {
                                refresh_layout.setEnableRefresh(true);
                                hideEmptyView();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        // An empty page 1 clears the list and shows the empty view; an empty later
                        // page only marks no more data.
                        if (pageIndex == 1) {
                            mList.clear();
                            adapter.setNewData(mList);
                            showEmptyView();
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                    }

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Rolling back the page keeps pageIndex at the last page that loaded, so the next
                // load-more asks for the failed page again.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        RetrofitHelper.getInstance().getStockChangeList(iCallBack, mStockId, mGoodsId, pageIndex, pageSize);

    }

    // 各组织-批次商品开售/停售。
    private void setWarehouseGoodsStatus() {

        // On success the activity finishes without changing any local state; failures show the
        // server message.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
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

        // The new status is the opposite of the current one: -1 becomes 0 and any other value
        // becomes -1.
        RetrofitHelper.getInstance().setWarehouseGoodsStatus(iCallBack, mStockGoodsBean.getId(), mStockGoodsBean.getStatus() == -1 ? 0 : -1);

    }

    /**
     * 常用调整原因
     */
    private void getChangeBatchGoodsReasons() {

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {

                    MqListResult<StockChangeReasonBean> mqListResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<StockChangeReasonBean>>() {
                    });

                    List<StockChangeReasonBean> resultList = mqListResult.getData();

                    // The list is replaced only when the server returns at least one reason.
                    if (resultList != null && resultList.size() > 0) {

                        mReasonList.clear();

                        mReasonList.addAll(resultList);

                        adapterReason.setNewData(mReasonList);

                    }

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
            }
        };

        RetrofitHelper.getInstance().getChangeBatchGoodsReasons(iCallBack);

    }

    //新增常用调整原因
    private void addChangeBatchGoodsReason() {
        // A blank label is rejected before any request; the text is trimmed first.
        String label_name = et_label_name.getText().toString().trim();
        if (TextUtils.isEmpty(label_name)) {
            MyToast.showToast(mContext, "请输入标签名称");
            return;
        }
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // The panel is closed before parsing, so it closes even if parsing fails.
                    layout_bottom.setVisibility(View.GONE);

                    MqResult<AddLabelBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddLabelBean>>() {
                    });

                    AddLabelBean bean = mqResult.getData();

                    if (bean != null) {
                        // The new reason is added already checked, so it is included in the next
                        // stock change.
                        mReasonList.add(new StockChangeReasonBean(bean.getNewDic().getId(), bean.getNewDic().getType(), bean.getNewDic().getType_name(), bean.getNewDic().getName(), bean.getNewDic().getValue(), bean.getNewDic().getChildren(), true));
                        adapterReason.setNewData(mReasonList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        RetrofitHelper.getInstance().addChangeBatchGoodsReason(iCallBack, label_name);

    }

    //删除常用调整原因
    private void delDict(int id) {

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Removes the first reason whose id matches; if none matches the list is left as
                // is but still pushed to the adapter.
                for (int i = 0; i < mReasonList.size(); i++) {
                    if (mReasonList.get(i).getId() == id) {
                        mReasonList.remove(i);
                        break;
                    }
                }
                adapterReason.setNewData(mReasonList);
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        RetrofitHelper.getInstance().delDict(iCallBack, id + "");

    }

    /**
     * The empty view is shown and hidden only through these helpers, driven by page 1 results.
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);

    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);

    }
}
