/*
 * Shows one return order's details: start passes the order id as the "orderId" extra, and every
 * resume fetches the details again, which refills the goods list and the header text views. The
 * back button closes the screen. The top-right button, once details have loaded, fetches the
 * order's H5 link and shares it to WeChat as a web page. initViews builds three confirm dialogs:
 * one opens the edit screen with the loaded bean, one voids the order and reloads the details, and
 * one opens the device list screen. getPrintData turns the print response into a PrintEntity
 * posted on EventBus and then asks the server to raise the order's print count, with every request
 * sent through RetrofitHelper and answered through ICallBack.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.adapter.AdapterReturnDetailGoodsList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderPrintBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.wechat.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货单详情
 */
public class ReturnOrderDetailActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.recycler_view_return)
    RecyclerView recycler_view_return;

    /**
     * The same list instance is given to the adapter at creation and is later cleared and refilled
     * on each detail load, so the adapter and this field always refer to one list.
     */
    private List<OrderDetailBean.DetailsBean> mList = new ArrayList<>();
    private AdapterReturnDetailGoodsList adapter;
    /**
     * Stays null until a detail response parses; each reload replaces it.
     */
    private OrderDetailBean orderDetailBean;
    private CustomOrderDialog mDialogChange;
    private CustomOrderDialog mDialogDelete;
    private CustomDialog mDialogPrint;
    private int payStatus;
    private int mOrderId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_return_order_detail;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is absent, and that 0 is then sent in every request for
        // this screen.
        mOrderId = getIntent().getIntExtra("orderId", 0);

        // Inflated with a null parent, so the layout params declared on the footer's root element
        // in XML are not applied.
        View foot = LayoutInflater.from(mContext).inflate(R.layout.item_order_return_goods_foot, null);

        recycler_view_return.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterReturnDetailGoodsList(mList);
        adapter.addFooterView(foot);
        recycler_view_return.setAdapter(adapter);

        // orderDetailBean is set only after a detail load succeeds; before that the edit screen receives
        // null.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {

            }

            @Override
            public void positionBtnClick() {
                OrderEditActivity.start(ReturnOrderDetailActivity.this.mContext, orderDetailBean);
            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_change_order));
        Window dialogWindow = mDialogChange.getWindow();
        // The width is set to 80% of the screen, e.g. 1080 px gives 864 px; this same params
        // object is later applied to the delete and print dialogs, so all three get that width.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(p);

        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {

            }

            @Override
            public void positionBtnClick() {
                // A successful void shows a toast and reloads the details so the screen reflects
                // the new state.
                toVoidOrder();
            }
        };
        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_order));
        mDialogDelete.setPositive("确定作废");
        Window dialogWindow2 = mDialogDelete.getWindow();
        dialogWindow2.setAttributes(p);

        mDialogPrint = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {


            }

            @Override
            public void positionBtnClick() {
                // Opens the device list screen with no extras; nothing from this order is passed
                // along.
                ActivityUtils.startActivity(DeviceListActivity.class);

            }
        };
        mDialogPrint.setContent(getResources().getString(R.string.tip_delete_page));
        Window dialogWindow3 = mDialogPrint.getWindow();
        dialogWindow3.setAttributes(p);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the edit screen, so each return sends a
        // fresh detail request.
        getOrderDetails();
    }

    /**
     * The extra key here must match the one read in initViews, or the screen falls back to order
     * id 0.
     */
    public static void start(Context context, int order_id) {
        Intent intent = new Intent(context, ReturnOrderDetailActivity.class);
        intent.putExtra("orderId", order_id);
        context.startActivity(intent);
    }


    @OnClick({R.id.ll_back, R.id.text_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.text_right:
                // Guards the share path, because getOrderHtml's success handler reads the customer
                // name from orderDetailBean.
                if (orderDetailBean == null) {
                    MyToast.showToast(mContext, "订单详情加载中，请稍后");
                    break;
                }
                getOrderHtml();
                break;
            default:
                break;
        }
    }


    /***
     * 获取打印信息数据并通过事件发送打印
     */
    private void getPrintData() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // When parsing yields null, nothing is printed, no toast is shown and the
                    // print count is not raised.
                    MqResult<OrderPrintBean> t = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderPrintBean>>() {});
                    if (t != null) {
                        OrderPrintBean bean = t.getData();
                        PrintEntity printEntity = new PrintEntity();
                        List<PrintEntity.GoodsListBean> goodsList = new ArrayList<>();
                        for (OrderPrintBean.GoodsListBean goodsListBean : bean.getGoodsList()) {
                            // sale_price is parsed and passed to format2; a null or non-numeric
                            // price throws, and the catch below drops the whole print.
                            PrintEntity.GoodsListBean listBean = new PrintEntity.GoodsListBean(goodsListBean.getGoodsName(), "" + goodsListBean.getAmount(),
                                    "" + goodsListBean.getWeight(), CommonUtil.format2(Double.parseDouble(goodsListBean.getSale_price())), "" + goodsListBean.getSale_money(), "" + goodsListBean.getRemark(
                            ), "" + goodsListBean.getOrder_date(), "" + goodsListBean.getGross_weight(), "" + goodsListBean.getTare_weight(), "" + goodsListBean.getOrder_date());
                            goodsList.add(listBean);
                        }



                        printEntity.setCustomerName(bean.getCustomerName());
                        printEntity.setPhone(bean.getPhone());
                        printEntity.setPrintAddress(bean.getPrintAddress());
                        printEntity.setPrintDate(bean.getPrintDate());
                        printEntity.setPrintName(bean.getPrintName());
                        printEntity.setPrintNumber(bean.getPrintNumber() + "");
                        printEntity.setShopName(bean.getShopName());

                        // An empty or null template is sent as "1".
                        printEntity.setTemplate(TextUtils.isEmpty(bean.getTemplate())?"1":bean.getTemplate());
                        printEntity.setShopUserName(bean.getShopUserName());
                        // Totals are turned into strings with "" +, so a null total becomes the
                        // text "null".
                        final PrintEntity.TotalDataBean totalDataBean = new PrintEntity.TotalDataBean("" + bean.getTotalData().getTotal_amount(), "" + bean.getTotalData().getTotal_weight(), "" + bean.getTotalData().getTotal_money());
                        printEntity.setTotalData(totalDataBean);

                        printEntity.setGoodsList(goodsList);

                        printEntity.setOperateMan(bean.getOperateMan());
                        printEntity.setIn_basket(bean.getIn_basket());
                        printEntity.setOut_basket(bean.getOut_basket());
                        printEntity.setSurplus_basket(bean.getSurplus_basket());
                        printEntity.setLast_arrears(bean.getLast_arrears());
                        printEntity.setThis_arrears(bean.getThis_arrears());
                        printEntity.setTotal_arrears(bean.getTotal_arrears());
                        printEntity.setRemark(bean.getRemark());
                        printEntity.setShipping_address(bean.getShipping_address());

                        // The printed total is total_money plus surplus_basket, e.g. "100.5" and
                        // "20" sum to 120.5 before format2 formats it; a null or non-numeric value
                        // throws and goes to the catch below.
                        printEntity.setTotalMoney(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(bean.getTotalData().getTotal_money()), Double.parseDouble(bean.getSurplus_basket()))));

                        // The fee list is set only when it has entries; otherwise PrintEntity
                        // keeps whatever default it holds.
                        if (bean.getFeeList() != null && bean.getFeeList().size() > 0) {
                            printEntity.setFeeList(bean.getFeeList());
                        }

                        // The what code tells the EventBus subscriber that handles Message events
                        // which action to take; the entity travels in obj.
                        Message event = new Message();
                        event.what = 10008;
                        event.obj = printEntity;
                        EventBus.getDefault().post(event);
                        //将打印次数+1
                        doPrintingTimes();
                    }
                } catch (Exception e) {
                    // Parse errors are logged and reported as a failed print; the print count is
                    // not raised.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "打印失败");
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getPrintData(callBack, mOrderId + "");

    }

    /**
     * 将打印次数+1
     */
    private void doPrintingTimes() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        // Success is ignored; only a failure shows a toast, and the print event has already been
        // sent by then.
        RetrofitHelper.getInstance().doPrintingTimes(callBack, mOrderId);
    }

    /**
     * 获取销售单H5
     */
    private void getOrderHtml() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<String> t = JsonUtil.parseObject(result, new TypeReference<MqResult<String>>() {});
                    // If the response data is null, string concatenation yields "null?isUser=1";
                    // if the parse result itself is null, the exception is logged and nothing is
                    // shared.
                    String html = t.getData() + "?isUser=1";

                    // The thumbnail is decoded from the app logo on every share.
                    Bitmap thumb = BitmapFactory.decodeResource(
                            getResources(), R.mipmap.ic_logo_v3);

                    // Reads the customer name from orderDetailBean, so details must have loaded first;
                    // otherwise the exception is logged and nothing is shared.
                    WxShareUtils.shareWeb(ReturnOrderDetailActivity.this, "YOUR_WECHAT_APP_ID", html, "销售单发送",
                            "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + orderDetailBean.getOrder().getCustomer_name() + ")发送了销售订单，请及时查看",
                            thumb);//发送web
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getOrderHtml(callBack, mOrderId + "");
    }

    /**
     * 作废订单
     */
    private void toVoidOrder() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "作废成功");
                    //刷新界面
                    getOrderDetails();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().toVoidOrder(callBack, mOrderId);
    }

    /***
     * 获取订单详情
     */
    private void getOrderDetails() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {
                    MqResult<OrderDetailBean> t = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderDetailBean>>() {});
                    // orderDetailBean is assigned before the calls below, so a response that fails
                    // later in this block still leaves the field set while the list and header
                    // stay unchanged.
                    orderDetailBean = t.getData();
                    // Dereferences getOrder(), so a response without an order throws here, before
                    // the list is cleared.
                    orderDetailBean.getOrder().getModify_time();
                    // Cleared before addAll; if getDetails() returns null, addAll throws after the
                    // clear, leaving the list empty without the adapter being refreshed.
                    mList.clear();
                    mList.addAll(orderDetailBean.getDetails());
                    adapter.setNewData(mList);

                    // Runs after the adapter update, and any parse exception inside it lands in
                    // this catch, so the header text keeps its previous values.
                    updateView();

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getOrderDetails(callBack, mOrderId);
    }

    private void updateView() {
        // Each parse throws on a null or non-numeric string, and that stops the method before any
        // text view is set.
        double total_money = Double.parseDouble(orderDetailBean.getOrder().getTotal_money());//总金额
        double remain_arrears = Double.parseDouble(orderDetailBean.getOrder().getRemain_arrears());//当前还欠
        double adjustment_money = Double.parseDouble(orderDetailBean.getOrder().getAdjustment_money());//调整金额
        double surplus_basket = Double.parseDouble(orderDetailBean.getOrder().getSurplus_basket());
        double total_arrears = Double.parseDouble(orderDetailBean.getCustomer_total_arreas());

        String remark = orderDetailBean.getOrder().getRemark();

        tv_order_no.setText("单号：" + orderDetailBean.getOrder().getOrderno());
        tv_order_time.setText("生成时间: " + orderDetailBean.getOrder().getCreate_time_str());
        tv_customer_name.setText(orderDetailBean.getOrder().getCustomer_name());
        tv_operator.setText("开单人: " + orderDetailBean.getOrder().getOperate_user());
        // The total is passed as a string into the formatted money resource, so it is shown
        // exactly as the server sent it.
        tv_order_money.setText(getResources().getString(R.string.money, "" + orderDetailBean.getOrder().getTotal_money()));
        // An empty or null remark is shown as "无".
        tv_order_remark.setText("备注：" + (TextUtils.isEmpty(remark) ? "无" : remark));

        // The detail block is hidden when the order has no goods lines and shown otherwise.
        ll_detail.setVisibility(orderDetailBean.getDetails().size() == 0 ? View.GONE : View.VISIBLE);


    }


}
