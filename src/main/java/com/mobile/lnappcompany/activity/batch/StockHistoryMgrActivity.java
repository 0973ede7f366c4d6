/*
 * Shows and changes the stock of one goods item in a batch. It reads the goods bean and a batch
 * bean from the launching intent, fills the header by package type, loads the change history and
 * the reason labels from the server, and sends one signed stock change built from the entry fields
 * and the checked labels. The goods bean is shared state. A successful change, a successful
 * stop/start and the back button each post it on the default EventBus with message code 10003 and
 * then finish the page, while an incoming 10023 message replaces it. Reason labels live in
 * mReasonList, which the grid adapter shows and which the add and delete calls update only after
 * the server answers.
 */
package com.mobile.lnappcompany.activity.batch;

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
import android.widget.ImageView;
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
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.StockBean;
import com.mobile.lnappcompany.entity.StockChangeReasonBean;
import com.mobile.lnappcompany.entity.StockHistoryBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存管理页面
 */
public class StockHistoryMgrActivity extends BaseActivity {
    @BindView(R.id.et_stock)
    EditText et_stock;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_pack_type)
    TextView tv_pack_type;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.cl_weight_entry)
    ConstraintLayout cl_weight_entry;
    @BindView(R.id.et_stock_weight)
    EditText et_stock_weight;
    @BindView(R.id.tv_add_weight)
    TextView tv_add_weight;
    @BindView(R.id.tv_reduce_weight)
    TextView tv_reduce_weight;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.tv_reason_count)
    TextView tv_reason_count;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.tv_reason_tip)
    TextView tv_reason_tip;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.et_label_name)
    EditText et_label_name;
    @BindView(R.id.et_reason)
    TextView et_reason;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_reduce)
    TextView tv_reduce;
    @BindView(R.id.recycler_view_reason)
    RecyclerView recycler_view_reason;

    /**
     * Goods item being managed. It is read from the intent, can be replaced by a 10023 event, and
     * is changed in place by the success callbacks before being posted back.
     */
    private GoodsListBean.ProviderGoodsListBean mProviderGoodsBean;
    /**
     * Each start overload sets only one of the two batch extras, so normally one of these two
     * fields is null; initViews checks mBatchBean first.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;
    private OrderBatchBean.ProviderBatchListBean mOrderBatchBean;
    /**
     * Confirmation dialog for stopping or starting sale; its positive button runs
     * stopOrStartBatchGoods.
     */
    private CustomOrderDialog mDialogStopSale;
    /**
     * Signed change amounts as strings. They are fields because addProviderBatchGoods sets them
     * and its success callback reads them again later.
     */
    private String stock;
    private String stockWeight;
    /**
     * 1 means add and 0 means reduce; a reduce choice puts a minus sign before a non-zero entered
     * amount.
     */
    private int isAdd;
    private int isAddWeight;
    /**
     * Values before the change. They are sent with the request, and the success callback adds the
     * signed change to them to get the new remaining values.
     */
    private String beforeStock;
    private String beforeWeightStock;

    private AdapterStockHistoryList adapter;
    /**
     * Cleared and refilled with a single StockBean per submit, so the request body is a JSON array
     * with one element.
     */
    private List<StockBean> mSelectList = new ArrayList<>();
    private int mBatchId;
    private String mBatchNo;
    /**
     * Copied from the goods bean in initViews and never refreshed afterwards; packtype decides
     * whether only the amount or also the weight can be adjusted.
     */
    private String packtype;
    private String remain_weight;
    private String remain_amount;
    private String price_type;
    private String mPackageType;
    /**
     * History rows shown by the history adapter; a successful load replaces the whole list.
     */
    private List<StockHistoryBean.ListBean> mList = new ArrayList<>();
    /**
     * Reason labels shown in the grid. Their checked flags are toggled by taps, and the names of
     * checked labels are added to the reason that is sent.
     */
    private List<StockChangeReasonBean> mReasonList = new ArrayList<>();
    private AdapterStockReasonList adapterReason;
    private int mDelPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock_history_mgr;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Reads the intent extras, fills the header for the package type, wires the two text counters,
     * the dialog and both lists, sets both toggles to add, and then starts the two server loads.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("库存管理");
        text_right2.setText("停售");
        text_right2.setVisibility(View.VISIBLE);
        // An extra that is absent gives null, which the branches below check for the two batch
        // beans.
        mProviderGoodsBean = (GoodsListBean.ProviderGoodsListBean) getIntent().getSerializableExtra("providerGoodsListBean");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mOrderBatchBean = (OrderBatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("orderBatchBean");
        if (mBatchBean != null) {
            mBatchId = mBatchBean.getId();
            mBatchNo = mBatchBean.getBatchno();
            // The arrow appears only for a batch whose warehouse id is 0 and whose batch_type is
            // 自营; the same test guards the cl_goods_info click.
            if (mBatchBean.getWarehouse_id() == 0 && mBatchBean.getBatch_type().equals("自营")) {
                iv_arrow.setVisibility(View.VISIBLE);
            }
        } else if (mOrderBatchBean != null) {
            mBatchId = mOrderBatchBean.getBatch_id();
            mBatchNo = mOrderBatchBean.getNo();
        }
        if (mProviderGoodsBean != null) {
            packtype = mProviderGoodsBean.getPackage_type();
            remain_weight = mProviderGoodsBean.getRemain_weight();
            remain_amount = mProviderGoodsBean.getRemain_amount();
            price_type = mProviderGoodsBean.getPrice_type();
            // Status -1 is treated as not on sale: the title button and the dialog offer starting,
            // and stopOrStartBatchGoods then sends "start".
            if (mProviderGoodsBean.getStatus() == -1) {
                text_right2.setText("开售");
            } else {
                text_right2.setText("停售");
            }
            // For 定装 goods the stock is counted in amount units and a spec line is shown. Any
            // other package type shows the weight entry row and counts the header stock in weight
            // units.
            if (packtype.equals("定装")) {
                if (mProviderGoodsBean.getRemain_amount() != null) {
                    remain_amount = "" + (mProviderGoodsBean.getRemain_amount() != null ? mProviderGoodsBean.getRemain_amount() : "0");
                }
                tv_pack_type.setTextColor(mContext.getResources().getColor(com.mobile.lnappcompany.R.color.simpleColor));
                tv_pack_type.setBackground(mContext.getResources().getDrawable(com.mobile.lnappcompany.R.drawable.bg_pack_fixed));
                tv_weight.setVisibility(View.VISIBLE);
                tv_goods_count.setText(mContext.getResources().getString(R.string.amount, remain_amount + "") + mProviderGoodsBean.getAmount_unit());
                et_stock.setHint("现有库存 " + remain_amount);
                // A non-null price_type other than "weight" prices the item per amount unit;
                // "weight" or null falls through to the weight unit.
                if (price_type != null && !price_type.equals("weight")) {
                    tv_price.setText(mProviderGoodsBean.getSale_price() + "元/" + mProviderGoodsBean.getAmount_unit());
                } else {
                    tv_price.setText(mProviderGoodsBean.getSale_price() + "元/" + mProviderGoodsBean.getWeight_unit());
                }
            } else {
                cl_weight_entry.setVisibility(View.VISIBLE);
                if (mProviderGoodsBean.getRemain_weight() != null) {
                    remain_weight = "" + (mProviderGoodsBean.getRemain_weight() != null ? mProviderGoodsBean.getRemain_weight() : "0");
                }
                if (mProviderGoodsBean.getRemain_amount() != null) {
                    remain_amount = "" + (mProviderGoodsBean.getRemain_amount() != null ? mProviderGoodsBean.getRemain_amount() : "0");
                }
                tv_pack_type.setTextColor(mContext.getResources().getColor(com.mobile.lnappcompany.R.color.orange_DEA10E));
                tv_pack_type.setBackground(mContext.getResources().getDrawable(com.mobile.lnappcompany.R.drawable.bg_pack_unfixed));
                tv_price.setText(mProviderGoodsBean.getSale_price() + "元/" + mProviderGoodsBean.getWeight_unit());
                tv_weight.setVisibility(View.GONE);
                tv_goods_count.setText(mContext.getResources().getString(R.string.amount, remain_weight + "") + mProviderGoodsBean.getWeight_unit());
                // The amount field's hint still shows the remaining amount here, while the weight
                // field's hint shows the remaining weight.
                et_stock.setHint("现有库存 " + remain_amount);
                et_stock_weight.setHint("现有库存重量 " + remain_weight);
            }
            tv_pack_type.setText(packtype);
            tv_goods_name.setText(mProviderGoodsBean.getProvider_goods_name());
            tv_weight.setText("规格：" + mProviderGoodsBean.getPackage_standard() + mProviderGoodsBean.getWeight_unit() + "/" + mProviderGoodsBean.getAmount_unit());

        }

        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is shown out of 50, and the tip appears only when the length is
                // exactly 50.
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
                // Live counter for the new label name, shown out of 5.
                tv_label_length.setText(length + "/5");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDialogStopSale = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                stopOrStartBatchGoods();
            }

            @Override
            public void tipClick() {
            }
        };
        // The content and the button text are fixed here from the current status. A successful
        // toggle finishes the page, so the text never has to change while it is open.
        mDialogStopSale.setContent(getResources().getString(mProviderGoodsBean.getStatus() == -1 ? R.string.tip_start_batch_goods : R.string.tip_stop_batch_goods));
        mDialogStopSale.setPositive(mProviderGoodsBean.getStatus() == -1 ? "确定开售" : "确定停售");

        Window window = mDialogStopSale.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        wlp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(wlp);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterStockHistoryList(mList);
        recycler_view.setAdapter(adapter);

        // Reason labels are laid out in four columns.
        recycler_view_reason.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterReason = new AdapterStockReasonList(mReasonList);
        recycler_view_reason.setAdapter(adapterReason);
        adapterReason.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // A tap flips that label's checked flag, and the list is passed to the adapter
                // again so it redraws.
                int position = (int) object;
                mReasonList.get(position).setChecked(!mReasonList.get(position).isChecked());
                adapterReason.setNewData(mReasonList);
            }

            @Override
            public void onItemChildClick(View view, Object object) {
                // The position is kept in a field; the delete callback removes the row whose id
                // was sent to the server.
                mDelPosition = (int) object;
                delDict(mReasonList.get(mDelPosition).getId());
            }

            @Override
            public void onItemChild1Click(View view, Object object) {

            }
        });
        // Both toggles start on add; the reset methods then select exactly one button in each
        // pair.
        isAdd = 1;
        isAddWeight = 1;
        resetAddView();
        resetAddWeightView();
        // The history load and the label load run independently, and each callback first checks
        // that the activity is still alive. registerEvent is inherited.
        getChangeBatchGoodsLogs();
        getChangeBatchGoodsReasons();
        registerEvent();
    }

    /**
     * The add or reduce buttons show as selected according to isAdd, which is only ever set to 0
     * or 1.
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
     * Delivered on the main thread. Only the field is replaced: the header views and the packtype
     * and remain_* copies keep their values from initViews, so the next stock change still starts
     * from those values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10023:
                // 更新当前商品信息
                GoodsListBean.ProviderGoodsListBean bean = (GoodsListBean.ProviderGoodsListBean) message.obj;
                if (bean != null) {
                    this.mProviderGoodsBean = bean;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the page for a goods item of a batch from a batch list; it sets the batchBean extra.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean providerGoodsListBean, BatchBean.ProviderBatchListBean batchBean) {
        Intent intent = new Intent(mContext, StockHistoryMgrActivity.class);
        intent.putExtra("providerGoodsListBean", providerGoodsListBean);
        intent.putExtra("batchBean", batchBean);
        mContext.startActivity(intent);
    }

    /**
     * Same as the overload above, but for a batch from an order; it sets the orderBatchBean extra,
     * and initViews then uses getBatch_id and getNo.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean providerGoodsListBean, OrderBatchBean.ProviderBatchListBean batchBean) {
        Intent intent = new Intent(mContext, StockHistoryMgrActivity.class);
        intent.putExtra("providerGoodsListBean", providerGoodsListBean);
        intent.putExtra("orderBatchBean", batchBean);
        mContext.startActivity(intent);
    }

    /**
     * Single handler for all bound views, dispatched by view id.
     */
    @OnClick({R.id.ll_back, R.id.text_right2, R.id.cl_parent, R.id.cl_goods_info
            , R.id.tv_add, R.id.tv_reduce, R.id.tv_add_weight, R.id.tv_reduce_weight, R.id.btn_add, R.id.et_reason,
            R.id.btn_submit, R.id.ll_bottom_close, R.id.tv_add_reason, R.id.et_label_name, R.id.et_stock, R.id.et_stock_weight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // 返回时把当前商品信息发送出去
                Message message = new Message();
                message.what = 10003;
                message.obj = mProviderGoodsBean;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.text_right2:
                mDialogStopSale.show();
                break;
            // Tapping the background hides the keyboard; tapping an input field below opens it
            // explicitly.
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, cl_parent);
                break;
            case R.id.et_stock:
                KeyboardUtils.showSoftInput(et_stock);
                break;
            case R.id.et_stock_weight:
                KeyboardUtils.showSoftInput(et_stock_weight);
                break;
            case R.id.tv_add:
                isAdd = 1;
                resetAddView();
                break;
            case R.id.tv_reduce:
                isAdd = 0;
                resetAddView();
                break;
            case R.id.tv_add_weight:
                isAddWeight = 1;
                resetAddWeightView();
                break;
            case R.id.tv_reduce_weight:
                isAddWeight = 0;
                resetAddWeightView();
                break;
            case R.id.btn_add:
                addProviderBatchGoods();
                break;
            case R.id.et_reason:
                KeyboardUtils.showSoftInput(et_reason);
                break;
            case R.id.ll_bottom_close:
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.tv_add_reason:
                layout_bottom.setVisibility(View.VISIBLE);
                break;
            case R.id.et_label_name:
                KeyboardUtils.showSoftInput(et_label_name);
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(et_label_name);
                addChangeBatchGoodsReason();
                break;
            case R.id.cl_goods_info:
                // Opens the price edit page only under the same warehouse and batch type test that
                // showed the arrow; afterwards control reaches default's break.
                if (mBatchBean != null && mBatchBean.getWarehouse_id() == 0 && mBatchBean.getBatch_type().equals("自营")) {
                    EditGoodsEntryPriceActivity.start(mContext, mProviderGoodsBean, null, mBatchBean);
                }
            default:
                break;
        }
    }

    /**
     * Builds one StockBean from the entry fields and the checked labels and sends it. For example,
     * with 定装 goods, remain_amount "10", an entry of "3" and reduce selected, stock becomes "-3"
     * and stockWeight "0"; on success the amount becomes 10 + (-3) = 7 and the weight becomes 7 ×
     * package_standard.
     */
    private void addProviderBatchGoods() {
        stock = et_stock.getText().toString().trim();
        stockWeight = et_stock_weight.getText().toString().trim();
        // The reason is the typed text followed by "#" and the name of each checked label, in list
        // order. For example, text "x" with labels A and B checked gives "x#A#B"; with empty text
        // the result starts with "#".
        String reason = et_reason.getText().toString().trim();
        for (StockChangeReasonBean bean : mReasonList) {
           if(bean.isChecked()){
               reason = reason + "#" + bean.getName();
           }
        }
        // The amount before the change is always remain_amount. The weight before the change is
        // set only for types other than 定装, so for 定装 goods beforeWeightStock stays null.
        beforeStock = "0";
        if (packtype.equals("定装")) {
            beforeStock = remain_amount;
        } else {
            beforeStock = remain_amount;
            beforeWeightStock = remain_weight;
        }
        // An empty entry, "." or "0." counts as zero. Only these exact spellings are mapped, so
        // "0.0" stays as typed.
        if (TextUtils.isEmpty(stock) || stock.equals(".") || stock.equals("0.")) {
            stock = "0";
        }
        if (packtype.equals("定装")) {
            // 定装 goods need a non-zero amount. Their weight change is sent as 0, and the success
            // callback recomputes the weight from the new amount.
            if (TextUtils.isEmpty(stock) || stock.equals("0")) {
                MyToast.showToast(mContext, "请输入库存");
                return;
            }
            stockWeight = "0";
        } else {
            if (TextUtils.isEmpty(stockWeight) || stockWeight.equals(".") || stockWeight.equals("0.")) {
                stockWeight = "0";
            }
            // The sign is added only to a non-zero value, so "-0" is never sent; the amount below
            // follows the same rule.
            if (!stockWeight.equals("0")) {
                if (isAddWeight == 0) {
                    stockWeight = "-" + stockWeight;
                }
            }

        }
        // Used when there is no typed text and no label is checked.
        if (TextUtils.isEmpty(reason)) {
            reason = "调整库存";
        }

        if (!stock.equals("0")) {
            if (isAdd == 0) {
                stock = "-" + stock;
            }
        }
        // For types other than 定装, the amount, the weight or both may change; the submit is
        // refused only when both are zero.
        if (stock.equals("0") && stockWeight.equals("0")) {
            MyToast.showToast(mContext, "请输入您想调整的库存");
            return;
        }


        mSelectList.clear();

        mSelectList.add(new StockBean(mBatchId, mBatchNo, mProviderGoodsBean.getId(), mProviderGoodsBean.getProvider_goods_id(),
                mProviderGoodsBean.getProvider_goods_name(), beforeStock, stock, beforeWeightStock, stockWeight, reason, packtype));

        String batchGoodsStr = new Gson().toJson(mSelectList);

        // On success the remaining values are updated locally from the before values plus the
        // signed changes, not by reloading. The bean is then posted with 10003 and the page
        // finishes; a failure does nothing.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                MyToast.showToast(mContext, "修改成功");
                if (packtype.equals("定装")) {
                    // Example: beforeStock "10" and stock "-3" give 7; with a package_standard of
                    // "2.5" the weight is 7 × 2.5 = 17.5. Both results are passed through
                    // CommonUtil.format2.
                    mProviderGoodsBean.setRemain_amount(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeStock), Double.parseDouble(stock))));
                    mProviderGoodsBean.setRemain_weight(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(mProviderGoodsBean.getRemain_amount()), Double.parseDouble(mProviderGoodsBean.getPackage_standard()))));
                } else {
                    mProviderGoodsBean.setRemain_amount(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeStock), Double.parseDouble(stock))));
                    // For types other than 定装, the weight is tracked on its own: for example, 20
                    // before and "-4.5" entered gives 15.5.
                    mProviderGoodsBean.setRemain_weight(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(beforeWeightStock), Double.parseDouble(stockWeight))));
                }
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

        // The batch id is sent together with the JSON array of changes.
        RetrofitHelper.getInstance().changeBatchGoodsStock(callBack, mBatchId, batchGoodsStr);

    }

    /**
     * 获取商品库存调整记录
     */
    private void getChangeBatchGoodsLogs() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // The response data is a list whose first element holds the history rows. If
                    // the list is null or empty, both the shown rows and the empty view are left
                    // unchanged.
                    List<StockHistoryBean> list = JsonUtil.parseObject(result, new TypeReference<MqListResult<StockHistoryBean>>() {
                    }).getData();
                    if (list != null && list.size() > 0) {
                        mList.clear();
                        mList.addAll(list.get(0).getList());
                        // Each row is given the goods' package type and units before display.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setPackage_type(mProviderGoodsBean.getPackage_type());
                            mList.get(i).setAmount_unit(mProviderGoodsBean.getAmount_unit());
                            mList.get(i).setWeight_unit(mProviderGoodsBean.getWeight_unit());
                        }
                        adapter.setNewData(mList);
                        // An empty row list shows the no-data layout in place of the list.
                        if (list.get(0).getList().size() > 0) {
                            layNoData.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        } else {
                            layNoData.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // A parse error or any other exception is only logged, so the page keeps its
                    // previous state.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().getChangeBatchGoodsLogs(callBack, mBatchId, mProviderGoodsBean.getId() + "");
    }

    /**
     * 停售/开售商品
     */
    private void stopOrStartBatchGoods() {
        // The action is chosen from the status at call time. On success the status flips locally,
        // from -1 to 1 and from any other value to -1, then the bean is posted with 10003 and the
        // page finishes. A failure shows the server's message.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    if (mProviderGoodsBean.getStatus() == -1) {
                        mProviderGoodsBean.setStatus(1);
                        MyToast.showToast(mContext, "开售成功");
                    } else {
                        mProviderGoodsBean.setStatus(-1);
                        MyToast.showToast(mContext, "停售成功");
                    }
                    Message message = new Message();
                    message.what = 10003;
                    message.obj = mProviderGoodsBean;
                    EventBus.getDefault().post(message);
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

        RetrofitHelper.getInstance().stopOrStartBatchGoods(callBack, "" + mProviderGoodsBean.getId(), mProviderGoodsBean.getStatus() == -1 ? "start" : "stop");
    }

    /**
     * 库存变更标签
     */
    private void getChangeBatchGoodsReasons() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // The labels are replaced only by a non-empty list; an empty or null response
                    // keeps any existing labels.
                    List<StockChangeReasonBean> list = JsonUtil.parseObject(result, new TypeReference<MqListResult<StockChangeReasonBean>>() {
                    }).getData();
                    if (list != null && list.size() > 0) {
                        mReasonList.clear();
                        mReasonList.addAll(list);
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
        RetrofitHelper.getInstance().getChangeBatchGoodsReasons(callBack);
    }

    /**
     * 添加标签
     */
    private void addChangeBatchGoodsReason() {
        // An empty or blank name is refused before any request. On success the input panel is
        // hidden and the new label is added at the end of the grid.
        String labelName = et_label_name.getText().toString().trim();
        if (TextUtils.isEmpty(labelName)) {
            MyToast.showToast(mContext, "请输入标签名称");
            return;
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    layout_bottom.setVisibility(View.GONE);
                    // The new label's fields come from getNewDic() of the parsed response; any
                    // exception here is only printed.
                    AddLabelBean addLabelBean = JsonUtil.parseObject(result, new TypeReference<MqResult<AddLabelBean>>() {
                    }).getData();
                    if (addLabelBean != null) {
                        mReasonList.add(new StockChangeReasonBean(addLabelBean.getNewDic().getId(), addLabelBean.getNewDic().getType(), addLabelBean.getNewDic().getType_name(), addLabelBean.getNewDic().getName(), addLabelBean.getNewDic().getValue(), addLabelBean.getNewDic().getChildren(), true));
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
        RetrofitHelper.getInstance().addChangeBatchGoodsReason(callBack, labelName);
    }

    /**
     * 删除库存变更标签
     */
    private void delDict(int id) {
        // The callback keeps the id it was given, so the removal does not depend on the list order
        // at the time of the reply. A failure shows the server's message and leaves the list
        // unchanged.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // The row is removed by the id that was sent, and only after the server accepts the
                // delete.
                for (int i = 0; i < mReasonList.size(); i++) {
                    // Only the first label with a matching id is removed.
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
        RetrofitHelper.getInstance().delDict(callBack, id + "");
    }

}
