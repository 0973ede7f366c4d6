/*
 * Shows one provider settlement bill, chosen by the "billId" extra, in three tabs: a sales summary
 * with its fee and leftover-goods lists, a grouped goods-detail list, and a payment-status list.
 * initViews builds every adapter and confirm dialog, then starts three independent requests whose
 * callbacks fill the bean fields and the backing lists in place. setCurSelect swaps which adapter
 * recycler_view shows and picks that tab's share URI. mCurIndex and mCurShareUri are shared by the
 * click handler, tab switching and the callbacks. The summary callback also builds mAddBillBean,
 * which getProviderGoodsSum and getProviderBillNo read.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.adapter.AdapterBillGoodsDetailList;
import com.mobile.lnappcompany.adapter.AdapterBillPayList;
import com.mobile.lnappcompany.adapter.AdapterBillPayStatusGoodsParentList;
import com.mobile.lnappcompany.adapter.AdapterBillSaleList;
import com.mobile.lnappcompany.adapter.AdapterEndGoodsList;
import com.mobile.lnappcompany.entity.AddBillBean;
import com.mobile.lnappcompany.entity.BillForDetailGoodsDetailBean;
import com.mobile.lnappcompany.entity.BillForPayStatusGoodsBean;
import com.mobile.lnappcompany.entity.BillNoBean;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CenterLayoutManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.wechat.WxShareUtils;
import com.mobile.lnappcompany.widget.ItemBillTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.tv_bill_no)
    TextView tv_bill_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_goods_remain)
    TextView tv_goods_remain;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_maker)
    TextView tv_maker;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_sale_detail)
    LinearLayout ll_sale_detail;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    /**
     * Tab headers for indices 0, 1 and 2 of mCurIndex; setCurSelect marks exactly one of the three
     * as selected.
     */
    @BindView(R.id.tag_all)
    ItemBillTag tag_all;
    @BindView(R.id.tag_bind)
    ItemBillTag tag_bind;
    @BindView(R.id.tag_unbind)
    ItemBillTag tag_unbind;
    /**
     * Hidden on the summary tab (0) and shown on tabs 1 and 2.
     */
    @BindView(R.id.layout_bill_detail_total)
    ConstraintLayout layout_bill_detail_total;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    /**
     * Hidden when the summary response carries no leftover-goods rows; nothing shown here makes it
     * visible again.
     */
    @BindView(R.id.ll_end_goods)
    LinearLayout ll_end_goods;
    @BindView(R.id.recycler_view_end_goods)
    RecyclerView recycler_view_end_goods;

    private AdapterBillSaleList adapter;
    private AdapterBillPayList feeAdapter;
    private AdapterBillGoodsDetailList adapterBillGoodsDetailList;
    private AdapterBillPayStatusGoodsParentList adapterBillPayStatusGoodsList;
    private AdapterEndGoodsList adapterEndGoods;
    /**
     * Summary rows for tab 0, cleared and refilled in place so the adapter keeps seeing the same
     * list object.
     */
    private List<ProviderGoodsSumBean.BillDetailsBean> mList = new ArrayList<>();
    /**
     * Fee rows rebuilt from scratch on every summary response: fixed fees first, then the bill's
     * extra fees.
     */
    private List<FeeItemBean> mFeeList = new ArrayList<>();

    private List<BillForDetailGoodsDetailBean.OrderGoodsGBListBean> mListGoodsDetial = new ArrayList<>();
    private List<BillForPayStatusGoodsBean.GbPayListBean> mListPayStatus = new ArrayList<>();
    /**
     * Unlike the other lists, this reference is replaced with the list from the response rather
     * than refilled, and adapterEndGoods is handed the new list at the same time.
     */
    private List<ProviderGoodsSumBean.BillDetailsLastBean> mListEndGoods = new ArrayList<>();

    /**
     * These four views live in the sales footer inflated in initViews, not in the activity layout.
     */
    private TextView tv_sale_total;
    private TextView tv_count_total;
    private TextView tv_weight_total;
    private TextView tv_sale_total_money;

    /**
     * These are looked up in the activity layout itself, while tv_fee and the two end-goods totals
     * come from inflated footers.
     */
    private TextView tv_total_weight;
    private TextView tv_total_money_foot;
    private TextView tv_fee;
    private TextView tv_total_count;
    private TextView tv_end_goods_count;
    private TextView tv_end_goods_weight;

    /**
     * Current tab: 0 summary, 1 goods detail, 2 payment status. It starts at 0 and is changed only
     * by tab clicks.
     */
    private int mCurIndex;
    private CustomOrderDialog mDialogChange;
    private CustomOrderDialog mDialogCheck;
    private CustomDialog mDialogPrint;
    private CustomOrderDialog mDialogVoid;

    private BillForDetailGoodsDetailBean billForDetailGoodsDetailBean;
    private BillForPayStatusGoodsBean billForPayStatusGoodsBean;
    private ProviderGoodsSumBean providerGoodsSumBean;
    /**
     * Link used by the share button. It stays null until the response for the current tab arrives,
     * and an empty or null value makes sharing do nothing.
     */
    private String mCurShareUri;
    private String mBillId;
    private CenterLayoutManager mLinearLayoutManager;
    /**
     * Null until the summary response has been handled; both getProviderGoodsSum and
     * getProviderBillNo dereference it.
     */
    private AddBillBean mAddBillBean;
    private TextView tv_total_remain_money_foot;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Set by start(); every request in this screen sends this id.
        mBillId = getIntent().getStringExtra("billId");
        // Inflated with a null parent, so the root layout params of these header and footer files
        // are not applied; the views are attached through addHeaderView and addFooterView instead.
        View saleHead = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_sale_datail_head, null);
        View saleFoot = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_bill_sale_datail_foot, null);
        // Found on the activity layout, unlike the footer fields below, so these totals show
        // outside the list.
        tv_total_money_foot = findViewById(R.id.tv_total_money_foot);
        tv_total_weight = findViewById(R.id.tv_total_weight);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_sale_total = saleFoot.findViewById(R.id.tv_sale_total);
        tv_count_total = saleFoot.findViewById(R.id.tv_count_total);
        tv_weight_total = saleFoot.findViewById(R.id.tv_weight_total);
        tv_sale_total_money = saleFoot.findViewById(R.id.tv_sale_total_money);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new AdapterBillSaleList(mList);
        adapter.addHeaderView(saleHead);
        adapter.addFooterView(saleFoot);
        recycler_view.setAdapter(adapter);
        // Variable size and no nested scrolling, so the list is not treated as a fixed-size,
        // independently scrolling area inside its parent.
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);
        // Neither of these adapters gets a header or footer, and they reach the screen only when
        // setCurSelect puts them on recycler_view.
        adapterBillGoodsDetailList = new AdapterBillGoodsDetailList(mListGoodsDetial);
        adapterBillPayStatusGoodsList = new AdapterBillPayStatusGoodsParentList(mListPayStatus);

        View payHead = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_pay_datail_head, null);
        View payFoot = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_pay_datail_foot, null);
        View payFeeFoot = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_bill_pay_datail_foot, null);
        tv_total_remain_money_foot = payFoot.findViewById(R.id.tv_total_remain_money_foot);
        tv_fee = payFeeFoot.findViewById(R.id.tv_fee);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        recycler_view1.setLayoutManager(linearLayoutManager1);
        // Built on mList, but the summary callback later calls setNewData(mFeeList) on it, so it
        // ends up showing the fee rows.
        feeAdapter = new AdapterBillPayList(mList);
        feeAdapter.addHeaderView(payHead);
        feeAdapter.addFooterView(payFeeFoot);
        recycler_view1.setAdapter(feeAdapter);
        recycler_view1.setHasFixedSize(false);
        recycler_view1.setNestedScrollingEnabled(false);

        View endGoodsHead = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_end_goods_head, null);
        View endGoodsFoot = LayoutInflater.from(BillDetailActivity.this).inflate(R.layout.item_end_goods_foot, null);
        tv_end_goods_count = endGoodsFoot.findViewById(R.id.tv_end_goods_count);
        tv_end_goods_weight = endGoodsFoot.findViewById(R.id.tv_end_goods_weight);
        // Vertical, not reversed; it is kept in a field, unlike the plain managers of the other
        // two lists.
        mLinearLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view_end_goods.setLayoutManager(mLinearLayoutManager);
        adapterEndGoods = new AdapterEndGoodsList(mListEndGoods);
        adapterEndGoods.addHeaderView(endGoodsHead);
        adapterEndGoods.addFooterView(endGoodsFoot);
        recycler_view_end_goods.setAdapter(adapterEndGoods);
        recycler_view_end_goods.setHasFixedSize(false);
        recycler_view_end_goods.setNestedScrollingEnabled(false);


        // Confirming opens AddBillProviderActivity with the summary bean as it stands, which is
        // still null if the summary response has not arrived.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                AddBillProviderActivity.start(BillDetailActivity.this.mContext, providerGoodsSumBean);
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_change_bill));
        Window dialogWindow = mDialogChange.getWindow();
        // The same params object is reused for the other three dialogs, so they all share the
        // width set here and the rest of mDialogChange's window attributes.
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the screen width, truncated to int; for example, a 1080 px wide screen
        // gives 864 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);

        mDialogCheck = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                providerBillCheck();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogCheck.setContent(getResources().getString(R.string.tit_check_bill));
        mDialogCheck.setPositive("确定结算");
        mDialogCheck.getWindow().setAttributes(p);

        // Shown by the print button when MainActivity.isConnect is false; confirming opens
        // DeviceListActivity.
        mDialogPrint = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                ActivityUtils.startActivity(DeviceListActivity.class);
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogPrint.setContent(getResources().getString(R.string.tip_delete_page));
        Window dialogWindow1 = mDialogPrint.getWindow();
        dialogWindow1.setAttributes(p);

        // Confirming calls providerBillToVoid, which voids the bill using mBillId and closes the
        // screen on success.
        mDialogVoid = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                providerBillToVoid();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogVoid.setContent(getResources().getString(R.string.tit_void_bill));
        mDialogVoid.setPositive("确定作废");
        mDialogVoid.getWindow().setAttributes(p);

        // The three requests run independently and may answer in any order. setCurSelect(0) runs
        // before any of them returns, so mCurShareUri stays null until the callback for the
        // current tab sets it.
        getProviderBillDetais();
        // Fills the goods-detail tab's data; it only affects the screen once tab 1 is selected.
        getBillforGoodsDetails();
        // Fills the payment-status tab's data, shown only when tab 2 is selected.
        getBillforPayStatusGoods();
        setCurSelect(mCurIndex);
    }

    /**
     * Sums the leftover rows. The count adds each row's integer total_amount, and the weight adds
     * each parsed total_weight through CommonUtil.sum. For example, rows (3, "1.5") and (5,
     * "2.25") give count 8 and weight 3.75, shown through format2. A weight that is not a number
     * throws out of here into the summary callback's catch.
     */
    private void calTotal() {
        double weight = 0;
        int count = 0;
        for (int i = 0; i < mListEndGoods.size(); i++) {
            count += mListEndGoods.get(i).getTotal_amount();
            weight = CommonUtil.sum(Double.parseDouble(mListEndGoods.get(i).getTotal_weight()), weight);
        }
        tv_end_goods_count.setText(count + "");
        tv_end_goods_weight.setText(CommonUtil.format2(weight));
    }

    /**
     * Positions other than 0, 1 and 2 change nothing. Tabs 1 and 2 set the share URI to null when
     * their bean has not arrived yet, so sharing stays off until that response comes in.
     */
    private void setCurSelect(int position) {
        switch (position) {
            case 0:
                tag_all.setLayoutSelect(mContext, true);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, false);
                ll_sale_detail.setVisibility(View.VISIBLE);
                ll_print.setVisibility(View.VISIBLE);
                // Puts the summary adapter, with its header and footer, back on the shared
                // recycler view, because tabs 1 and 2 replace it.
                recycler_view.setAdapter(adapter);
                if (providerGoodsSumBean != null) {
                    mCurShareUri = providerGoodsSumBean.getShareUri();
                }
                layout_bill_detail_total.setVisibility(View.GONE);
                break;
            case 1:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, true);
                tag_unbind.setLayoutSelect(mContext, false);
                ll_sale_detail.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                recycler_view.setAdapter(adapterBillGoodsDetailList);
                recycler_view.scrollTo(0, 0);
                mCurShareUri = billForDetailGoodsDetailBean != null ? billForDetailGoodsDetailBean.getShareUri() : null;
                layout_bill_detail_total.setVisibility(View.VISIBLE);
                break;
            case 2:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, true);
                ll_sale_detail.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                recycler_view.setAdapter(adapterBillPayStatusGoodsList);
                mCurShareUri = billForPayStatusGoodsBean != null ? billForPayStatusGoodsBean.getShareUri() : null;
                layout_bill_detail_total.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Entry point for this screen; the bill id travels as the "billId" string extra read in
     * initViews.
     */
    public static void start(Context context, String billId) {
        Intent starter = new Intent(context, BillDetailActivity.class);
        starter.putExtra("billId", billId);
        context.startActivity(starter);
    }

    /**
     * ButterKnife routes clicks from every listed view id to this one method.
     */
    @OnClick({R.id.ll_back, R.id.tag_all, R.id.tag_bind, R.id.tag_unbind, R.id.ll_print, R.id.ll_share,
            R.id.btn_modify_bill, R.id.btn_void_bill})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_void_bill://作废
                mDialogVoid.show();
                break;
            case R.id.btn_modify_bill://修改
                mDialogChange.show();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tag_all:
                mCurIndex = 0;
                setCurSelect(mCurIndex);
                break;
            case R.id.tag_bind:
                mCurIndex = 1;
                setCurSelect(mCurIndex);
                break;
            case R.id.tag_unbind:
                mCurIndex = 2;
                setCurSelect(mCurIndex);
                break;
            case R.id.ll_print:
                // With the static connection flag set, it posts a Message on the default EventBus
                // carrying the summary bean; the subscriber decides what to do from the what code.
                // Otherwise it asks whether to open the device list.
                if (MainActivity.isConnect) {
                    Message message = new Message();
                    message.what = 10014;
                    message.obj = providerGoodsSumBean;
                    EventBus.getDefault().post(message);
                } else {
                    mDialogPrint.show();
                }
                break;
            case R.id.ll_share:
                // Even on tabs 1 and 2, sharing needs the summary bean, because the link's bill id
                // and the message's provider name come from it.
                if (providerGoodsSumBean != null && mCurShareUri != null && !TextUtils.isEmpty(mCurShareUri)) {
                    String title = "";
                    String content = "";
                    // Title and message text follow the current tab: summary, detail or settlement
                    // sheet, with the shop name and provider name placed in the text.
                    switch (mCurIndex) {
                        case 0:
                            title = "货主销售汇总单";
                            content = "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + providerGoodsSumBean.getBillMain().getProvider_name() + ")发送了销售汇总单，请及时查看";
                            break;
                        case 1:
                            title = "货主销售明细单";
                            content = "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + providerGoodsSumBean.getBillMain().getProvider_name() + ")发送了销售明细单，请及时查看";
                            break;
                        case 2:
                            title = "货主销售结算单";
                            content = "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + providerGoodsSumBean.getBillMain().getProvider_name() + ")发送了销售结算单，请及时查看";
                            break;
                        default:
                            break;
                    }
                    // The query string is appended to the tab's share URI. Only the shop name goes
                    // through Uri.encode, so a shop named "A B" becomes "A%20B"; the bill id and
                    // shop number are appended as they are.
                    String uri =mCurShareUri + "?bill_id=" + providerGoodsSumBean.getBillMain().getId() + "&shopno=" + UserUtil.getShopNo(mContext) + "&shopname=" + Uri.encode(UserUtil.getShopName(mContext));
                    LogTagUtils.logInfo(uri);
                    // Shares as a WeChat web page, with the app logo decoded from resources as the
                    // thumbnail.
                    WxShareUtils.shareWeb(BillDetailActivity.this, "YOUR_WECHAT_APP_ID", uri, title, content, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_v3));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because every request is started at the end of initViews.
     */
    @Override
    protected void initDatas() {

    }

    /**
     * Queries the provider goods sums again with the provider, counting mode, batch, date range
     * and old id taken from mAddBillBean. It shows the edit dialog only when details come back,
     * and a toast otherwise. Calling it before the summary response gives a NullPointerException
     * at call time, outside the callback's catch.
     */
    private void getProviderGoodsSum() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MqResult<ProviderGoodsSumBean> goodsSumBean = JsonUtil.parseObject(
                            s,
                            new com.alibaba.fastjson.TypeReference<MqResult<ProviderGoodsSumBean>>() {
                            });
                    // A null data field skips everything silently; a null envelope throws and is
                    // logged by the catch.
                    ProviderGoodsSumBean data = goodsSumBean.getData();
                    if (data != null) {
                        if (data.getBillDetails() == null || data.getBillDetails().size() == 0) {
                            MyToast.showToast(mContext, "暂无数据，请确认");
                        } else {
                            mDialogChange.show();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().getProviderGoodsSum(iCallBack, providerGoodsSumBean.getBillMain().getProvider_id() + "", mAddBillBean.getCount_way(), mAddBillBean.getBatch_id(), mAddBillBean.getStart_date(), mAddBillBean.getEnd_date(), mAddBillBean.getOld_id());
    }

    /**
     * 货主销售汇总单
     */
    private void getProviderBillDetais() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MqResult<ProviderGoodsSumBean> goodsSumBean = JsonUtil.parseObject(
                            s,
                            new com.alibaba.fastjson.TypeReference<MqResult<ProviderGoodsSumBean>>() {
                            });
                    // Only the envelope is null-checked; null data throws at the first getBillMain
                    // call, the catch logs it, and the screen keeps its old contents.
                    if (goodsSumBean != null) {
                        providerGoodsSumBean = goodsSumBean.getData();
                        // The money string resource formats the sale amount for the outer total,
                        // while the footer copy shows the raw string.
                        tv_total_money_foot.setText(getResources().getString(R.string.money, providerGoodsSumBean.getBillMain().getSale_money()));
                        tv_sale_total_money.setText(providerGoodsSumBean.getBillMain().getSale_money());
                        tv_total_weight.setText(providerGoodsSumBean.getBillMain().getSale_weight());
                        tv_weight_total.setText(providerGoodsSumBean.getBillMain().getSale_weight());
                        tv_total_count.setText(providerGoodsSumBean.getBillMain().getSale_amount() + "");
                        tv_count_total.setText(providerGoodsSumBean.getBillMain().getSale_amount() + "");

                        tv_bill_no.setText("结算单号: " + providerGoodsSumBean.getBillMain().getBillno());
                        // The server time contains a "T" between date and time, which is turned
                        // into a space here.
                        tv_create_time.setText("生成时间: " + providerGoodsSumBean.getBillMain().getCreate_time().replace("T", " "));
                        tv_goods_remain.setText(getResources().getString(R.string.money, providerGoodsSumBean.getBillMain().getBalance() + ""));
                        tv_customer_name.setText(providerGoodsSumBean.getBillMain().getProvider_name());
                        tv_shop_name.setText("档        口：" + providerGoodsSumBean.getShop_name());
                        // For by-batch bills the batch number is shown. Otherwise the date parts
                        // of the start and end times are shown, with hyphens turned into dots and
                        // the two joined by a hyphen. A null count_way throws here and aborts the
                        // rest of this callback.
                        if (providerGoodsSumBean.getBillMain().getCount_way().equals("按车次")) {
                            tv_time.setText("车        次：" + providerGoodsSumBean.getBillMain().getBatchno());
                        } else {
                            tv_time.setText("结算日期：" + providerGoodsSumBean.getBillMain().getStart_date().split("T")[0].replace("-", ".") + "-" + providerGoodsSumBean.getBillMain().getEnd_date().split("T")[0].replace("-", "."));
                        }

                        // The car number row is hidden instead of showing an empty label.
                        if (providerGoodsSumBean.getBillMain().getCar_no() != null && !TextUtils.isEmpty(providerGoodsSumBean.getBillMain().getCar_no())) {
                            tv_car_no.setText("车   牌 号：" + providerGoodsSumBean.getBillMain().getCar_no());
                        } else {
                            tv_car_no.setVisibility(View.GONE);
                        }
                        tv_maker.setText("制单人：" + providerGoodsSumBean.getBillMain().getCreate_user());
                        // The date part of the creation time becomes the date of the three fixed
                        // fee rows, with its hyphens later turned into dots.
                        String date = providerGoodsSumBean.getBillMain().getCreate_time().split("T")[0];
                        // The share link is taken only when the summary tab is open; setCurSelect
                        // picks it up later if the user switches back to tab 0.
                        if (mCurIndex == 0) {
                            mCurShareUri = providerGoodsSumBean.getShareUri();
                        }

                        if (providerGoodsSumBean.getBillMain().getRemark() != null && !TextUtils.isEmpty(providerGoodsSumBean.getBillMain().getRemark())) {
                            tv_remark.setText(providerGoodsSumBean.getBillMain().getRemark());
                        }

                        // Clearing and refilling mList keeps the list the adapter already holds,
                        // then setNewData refreshes it. The "合计" label shows the row count, for
                        // example "合计(4)" for four rows.
                        mList.clear();
                        mList.addAll(providerGoodsSumBean.getBillDetails());
                        tv_sale_total.setText("合计(" + mList.size() + ")");
                        adapter.setNewData(mList);

                        // Each fixed fee (service, unload, tax) is added with type 0 only when its
                        // amount parses to non-zero, and each extra bill fee is added with type 1
                        // and its own fee date. For example, service 12.5, unload 0, tax 3 and one
                        // extra fee of 4.5 give three rows and a total of 20.0. A fee string that
                        // is not a number stops the callback here, so the fee list, leftover goods
                        // and mAddBillBean keep their earlier state.
                        mFeeList.clear();
                        double fee_total = 0;
                        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getService_fee()) != 0) {
                            mFeeList.add(new FeeItemBean(0, "代办费", providerGoodsSumBean.getBillMain().getServicefee_ratio() + "", providerGoodsSumBean.getBillMain().getService_type(), providerGoodsSumBean.getBillMain().getService_fee(), date.replace("-", ".")));
                        }

                        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getUnload_fee()) != 0) {
                            mFeeList.add(new FeeItemBean(0, "卸车费", providerGoodsSumBean.getBillMain().getUnload_ratio(), providerGoodsSumBean.getBillMain().getUnload_type(), providerGoodsSumBean.getBillMain().getUnload_fee(), date.replace("-", ".")));
                        }

                        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getTax_fee()) != 0) {
                            mFeeList.add(new FeeItemBean(0, "税费", providerGoodsSumBean.getBillMain().getTax_ratio(), "", providerGoodsSumBean.getBillMain().getTax_fee(), date.replace("-", ".")));
                        }

                        // A null fee list throws here and is caught below, leaving the fee footer
                        // and the later steps as they were.
                        for (int i = 0; i < providerGoodsSumBean.getBillFees().size(); i++) {
                            if (Double.parseDouble(providerGoodsSumBean.getBillFees().get(i).getMoney()) != 0) {
                                mFeeList.add(new FeeItemBean(1, providerGoodsSumBean.getBillFees().get(i).getName(), "", "", providerGoodsSumBean.getBillFees().get(i).getMoney(), providerGoodsSumBean.getBillFees().get(i).getFee_date()));

                            }
                        }
                        for (FeeItemBean fee : mFeeList) {
                            fee_total = CommonUtil.sum(fee_total, Double.parseDouble(fee.getMoney()));
                        }

                        tv_fee.setText(CommonUtil.format2Str(fee_total));
                        feeAdapter.setNewData(mFeeList);

                        // Leftover goods replace the list reference and recompute the footer
                        // totals; an empty or missing list hides the section.
                        if (providerGoodsSumBean.getBillDetails_last() != null && providerGoodsSumBean.getBillDetails_last().size() > 0) {
                            mListEndGoods = providerGoodsSumBean.getBillDetails_last();
                            adapterEndGoods.setNewData(mListEndGoods);
                            calTotal();
                        } else {
                            ll_end_goods.setVisibility(View.GONE);
                        }
                        // Only the date parts are kept, because AddBillBean takes plain dates.
                        String startDate = providerGoodsSumBean.getBillMain().getStart_date().split("T")[0];
                        String endDate = providerGoodsSumBean.getBillMain().getEnd_date().split("T")[0];
                        // Copies the bill header into an AddBillBean for the bill-number and
                        // goods-sum flows. The arguments are positional and must follow the
                        // constructor's order exactly.
                        mAddBillBean = new AddBillBean(providerGoodsSumBean.getBillMain().getProvider_id() + "", providerGoodsSumBean.getBillMain().getProvider_name(),
                                providerGoodsSumBean.getBillMain().getService_type(), providerGoodsSumBean.getBillMain().getServicefee_ratio(), providerGoodsSumBean.getBillMain().getService_fee(),
                                providerGoodsSumBean.getBillMain().getCount_way(), providerGoodsSumBean.getBillMain().getBatch_id() + "", providerGoodsSumBean.getBillMain().getBatchno(),
                                startDate, endDate, "",
                                providerGoodsSumBean.getBillMain().getSale_money(), providerGoodsSumBean.getBillMain().getSale_amount() + "",
                                providerGoodsSumBean.getBillMain().getSale_weight(), providerGoodsSumBean.getBillMain().getUnload_ratio(), providerGoodsSumBean.getBillMain().getUnload_fee(),
                                providerGoodsSumBean.getBillMain().getTax_ratio(), providerGoodsSumBean.getBillMain().getTax_fee(), providerGoodsSumBean.getBillMain().getBalance(), providerGoodsSumBean.getBillMain().getRemark(), "",
                                providerGoodsSumBean.getBillMain().getId() + "");
                        // The bill number is set separately because the constructor does not take
                        // it; getProviderBillNo later overwrites it with a freshly fetched number.
                        mAddBillBean.setBillNo(providerGoodsSumBean.getBillMain().getBillno());
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().getProviderBillDetais(iCallBack, mBillId);
    }

    /**
     * 根据结算单号显示订单里面的货品信息--分组查询版本
     */
    private void getBillforGoodsDetails() {
        // Loads the grouped goods detail for tab 1. The bean field is assigned before it is used,
        // so null data leaves it null; the following call then throws into the catch, and tab 1
        // has nothing to share.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MqResult<BillForDetailGoodsDetailBean> backDetialBean = JsonUtil.parseObject(
                            s,
                            new com.alibaba.fastjson.TypeReference<MqResult<BillForDetailGoodsDetailBean>>() {
                            });
                    if (backDetialBean != null) {
                        BillForDetailGoodsDetailBean data = backDetialBean.getData();
                        billForDetailGoodsDetailBean = data;
                        if (mCurIndex == 1) {
                            mCurShareUri = data.getShareUri();
                        }
                        // Refilled in place for the same reason as mList, so the adapter keeps the
                        // same list object.
                        mListGoodsDetial.clear();
                        mListGoodsDetial.addAll(billForDetailGoodsDetailBean.getOrderGoodsGBList());
                        adapterBillGoodsDetailList.setNewData(mListGoodsDetial);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().getBillforGoodsDetails(iCallBack, mBillId);
    }

    /**
     * 作废结算单
     */
    private void providerBillToVoid() {
        // The response body is not parsed; any success reply counts as voided and closes the
        // screen, while a failure shows the message passed to onFail.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {

                    MyToast.showToast(mContext, "作废成功");
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().providerBillToVoid(iCallBack, mBillId);
    }

    //根据结算单号显示订单货品的付款情况
    private void getBillforPayStatusGoods() {
        // Same pattern as the goods-detail request, but for tab 2: it stores the bean, takes the
        // share link when tab 2 is open and refills mListPayStatus in place.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MqResult<BillForPayStatusGoodsBean> payStatusGoodsBean = JsonUtil.parseObject(
                            s,
                            new com.alibaba.fastjson.TypeReference<MqResult<BillForPayStatusGoodsBean>>() {
                            });
                    if (payStatusGoodsBean != null) {
                        BillForPayStatusGoodsBean data = payStatusGoodsBean.getData();
                        billForPayStatusGoodsBean = data;
                        if (mCurIndex == 2) {
                            mCurShareUri = data.getShareUri();
                        }
                        mListPayStatus.clear();
                        mListPayStatus.addAll(billForPayStatusGoodsBean.getGbPayList());
                        adapterBillPayStatusGoodsList.setNewData(mListPayStatus);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().getBillforPayStatusGoods(iCallBack, mBillId);
    }

    //货主结算单结算（回调已建好，但不发起请求）
    private void providerBillCheck() {
        // Its success handler shows a toast and closes the screen, like the void flow.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MyToast.showToast(mContext, "结算成功");
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
    }

    //获取结算单号后进入结算页
    private void getProviderBillNo() {
        // Fetches a new bill number, stores it on mAddBillBean and opens BillSumActivity with that
        // bean; a null mAddBillBean throws inside the try and is only logged.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                // If the activity is finishing or destroyed when the reply arrives, the result is
                // dropped so no new screen is started from a dead context.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {

                    MqResult<BillNoBean> billNoResult = JsonUtil.parseObject(
                            s,
                            new com.alibaba.fastjson.TypeReference<MqResult<BillNoBean>>() {
                            });

                    BillNoBean data = billNoResult.getData();
                    mAddBillBean.setBillNo(data.getBillNo());
                    BillSumActivity.start(mContext, mAddBillBean);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                MyToast.showToast(mContext, s);
            }
        };
        RetrofitHelper.getInstance().getProviderBillNo(iCallBack);
    }
}
