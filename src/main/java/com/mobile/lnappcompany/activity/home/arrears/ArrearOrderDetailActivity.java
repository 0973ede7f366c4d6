/*
 * Loads one arrears order by the id passed in the start intent, fills the header text views, and
 * shows the order's voucher images both as a three-column grid and as a full-screen pager over the
 * same list. The details request runs on every resume and again after a successful void. Each
 * response that parses replaces orderDetailBean, refills the shared image list and decides again
 * which action buttons are visible. The settle, void, edit and share handlers all read that last
 * parsed bean, while the dialogs are built once in initViews and only shown later. Back presses
 * and taps on a pager image close the pager before any other back handling.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.activity.home.order.OrderEditActivity;
import com.mobile.lnappcompany.activity.home.order.PayNewActivity;
import com.mobile.lnappcompany.adapter.AdapterArrearsImgList;
import com.mobile.lnappcompany.adapter.AdapterShowImage;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderPrintBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;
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
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one arrears order, loaded by id. It shows the order fields and voucher images in a
 * three-column grid, with a full-screen pager over that grid. It offers settle, void and share
 * actions. Handlers that read orderDetailBean depend on at least one details response having been parsed.
 */
public class ArrearOrderDetailActivity extends BaseActivity implements ItemClickListener {


    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_arrear_date)
    TextView tv_arrear_date;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_arrear_remark)
    TextView tv_order_remark;
    @BindView(R.id.tv_settlement)
    Button tv_settlement;
    @BindView(R.id.tv_void)
    Button tv_void;
    @BindView(R.id.ll_arrear_record)
    LinearLayout ll_arrear_record;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.recycler_view_arrear)
    RecyclerView recycler_view_arrear;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Order id from the "orderId" intent extra, 0 when the extra is absent. Every request in this
     * class sends it: as a string for the print data and share link, and as an int for the others.
     */
    private int mOrderId;

    /**
     * Voucher image URLs shared by the grid adapter and the pager adapter, so a grid position is
     * also a pager page index. The list is cleared and refilled in place on each details response
     * that has pictures.
     */
    private List<String> mList = new ArrayList<>();
    private AdapterArrearsImgList adapter;
    /**
     * Confirm dialog whose positive button opens OrderEditActivity with the orderDetailBean
     * current at click time.
     */
    private CustomOrderDialog mDialogChange;
    /**
     * Confirm dialog for voiding; its positive button sends the void request.
     */
    private CustomOrderDialog mDialogDelete;

    /**
     * Confirm dialog whose positive button opens DeviceListActivity.
     */
    private CustomDialog mDialogPrint;
    private int payStatus;
    /**
     * Pager adapter, rebuilt by initPage on each details response that has pictures, with this
     * activity as its item click listener.
     */
    private AdapterShowImage mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arrear_order_detail;
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        mOrderId = getIntent().getIntExtra("orderId", 0);
        recycler_view_arrear.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new AdapterArrearsImgList(mList);
        // Tapping grid cell N opens the pager at page N; the two positions match only because both
        // adapters read the same mList.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, Object position) {
                // The listener passes the position boxed as an Object, so it is unboxed back to
                // int here.
                int pos=(int)position;
                view_pager.setVisibility(View.VISIBLE);
                view_pager.setCurrentItem(pos);
            }
        });
        recycler_view_arrear.setAdapter(adapter);

        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                OrderEditActivity.start(mContext, orderDetailBean);
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_change_order));
        Window windowChange = mDialogChange.getWindow();
        // These params come from the change dialog's window and set the width to 80% of the
        // screen, e.g. a 1080 px wide screen gives 864. The same object is then applied to the
        // delete and print dialogs, so all three share that width.
        WindowManager.LayoutParams lp = windowChange.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8); //设置宽度
        windowChange.setAttributes(lp);


        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                toVoidOrder();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_order));
        mDialogDelete.setPositive("确定作废");
        mDialogDelete.getWindow().setAttributes(lp);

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
        mDialogPrint.getWindow().setAttributes(lp);
    }


    /**
     * Builds a fresh pager adapter over mList and attaches it, so the pager shows the images
     * parsed by the latest details response. Pager item taps come back to onItemClick below.
     */
    private void initPage() {

        mAdapter = new AdapterShowImage(mContext);
        mAdapter.setmList(mList);
        mAdapter.setItemClickListener(this);
        view_pager.setAdapter(mAdapter);
    }

    /**
     * Tap on a full-screen image: hides the pager and leaves the grid in view; INVISIBLE keeps the
     * pager's layout space.
     */
    @Override
    public void onItemClick(View v, Object position) {
        if (view_pager.isShown()) {
            view_pager.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Reloading on every resume makes edits or payments done in screens opened from here show up
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails();
    }

    /**
     * Launches this screen; the id goes under "orderId", the key initViews reads.
     */
    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, ArrearOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.text_right, R.id.tv_settlement, R.id.tv_void})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right:
                //链接分享
                getOrderHtml();
                break;
            case R.id.tv_settlement:
                // Settling is offered only for an unpaid order (pay_status 0) once details have
                // loaded; order id and total money are passed as strings.
                if (orderDetailBean != null && orderDetailBean.getOrder().getPay_status() == 0) {
                    PayNewActivity.start(mContext, new User(orderDetailBean.getOrder().getCustomer_name(), orderDetailBean.getOrder().getCustomer_id()),
                            new OrderSuccessBean(orderDetailBean.getOrder().getId() + "", orderDetailBean.getOrder().getTotal_money() + "",
                                    orderDetailBean.getOrder().getOrder_date(),
                                    ""), 0, false);
                }
                break;
            case R.id.tv_void:

                // Before any details response the void button does nothing.
                if (orderDetailBean == null) {
                    break;
                }
                // An order with status 1 can be voided only when order_de_audit is non-zero and
                // the user's modify permission equals 1; otherwise a toast is shown. For any other
                // status only the modify permission is checked.
                if (orderDetailBean.getOrder().getStatus() == 1 && orderDetailBean.getOrder_de_audit() == 0) {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                } else if (UserUtil.getModifyOrderStatus(mContext) == 1) {
                    mDialogDelete.show();
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the pager is shown only hides it, because returning without calling super
        // keeps the activity open. Other keys also return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (view_pager.isShown()) {
                view_pager.setVisibility(View.INVISIBLE);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }


    /**
     * Turns the print response into a PrintEntity and posts it on EventBus as a Message with what
     * 10008, then records a print count. Any exception, such as a null field or a non-numeric
     * string, is logged and reported as a failed print. In that case nothing is posted and no
     * count is recorded.
     */
    private void getPrintData() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Parses the envelope with an OrderPrintBean payload. A null result skips
                    // printing silently, while a null payload or goods list throws and lands in
                    // the catch below.
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderPrintBean>>() {
                    });
                    if (mqResult != null) {
                        OrderPrintBean orderPrintBean = (OrderPrintBean) mqResult.getData();
                        PrintEntity print = new PrintEntity();
                        List<PrintEntity.GoodsListBean> goodsListBeans = new ArrayList<>();
                        // Each goods row is copied field by field: sale_price is parsed and
                        // formatted with CommonUtil.format2, and the rest are concatenated with ""
                        // so they become strings.
                        for (OrderPrintBean.GoodsListBean bean : orderPrintBean.getGoodsList()) {
                            goodsListBeans.add(new PrintEntity.GoodsListBean(
                                    bean.getGoodsName(),
                                    bean.getAmount() + "",
                                    bean.getWeight() + "",
                                    CommonUtil.format2(Double.parseDouble(bean.getSale_price())),
                                    bean.getSale_money() + "",
                                    bean.getRemark() + "",
                                    bean.getOrder_date() + "",
                                    bean.getGross_weight() + "",
                                    bean.getTare_weight() + "",
                                    bean.getOrder_date() + ""
                            ));

                        }
                        print.setCustomerName(orderPrintBean.getCustomerName());
                        print.setPhone(orderPrintBean.getPhone());
                        print.setPrintAddress(orderPrintBean.getPrintAddress());
                        print.setPrintDate(orderPrintBean.getPrintDate());
                        print.setPrintName(orderPrintBean.getPrintName());
                        print.setPrintNumber(orderPrintBean.getPrintNumber() + "");
                        print.setShopName(orderPrintBean.getShopName());
                        // TextUtils.isEmpty treats null and "" alike, so a missing template falls
                        // back to "1".
                        print.setTemplate(TextUtils.isEmpty(orderPrintBean.getTemplate()) ? "1" : orderPrintBean.getTemplate());
                        print.setShopUserName(orderPrintBean.getShopUserName());
                        PrintEntity.TotalDataBean totalDataBean = new PrintEntity.TotalDataBean(
                                orderPrintBean.getTotalData().getTotal_amount() + "",
                                orderPrintBean.getTotalData().getTotal_weight() + "",
                                orderPrintBean.getTotalData().getTotal_money() + ""
                        );
                        print.setTotalData(totalDataBean);
                        print.setGoodsList(goodsListBeans);
                        print.setOperateMan(orderPrintBean.getOperateMan());
                        print.setIn_basket(orderPrintBean.getIn_basket());
                        print.setOut_basket(orderPrintBean.getOut_basket());
                        print.setSurplus_basket(orderPrintBean.getSurplus_basket());

                        print.setLast_arrears(orderPrintBean.getLast_arrears());
                        print.setThis_arrears(orderPrintBean.getThis_arrears());
                        print.setTotal_arrears(orderPrintBean.getTotal_arrears());


                        print.setRemark(orderPrintBean.getRemark());
                        print.setShipping_address(orderPrintBean.getShipping_address());

                        //添加增加筐运费
                        double total_money = Double.parseDouble(orderPrintBean.getTotalData().getTotal_money());
                        double surplus_basket = Double.parseDouble(orderPrintBean.getSurplus_basket());
                        double totalMoney = CommonUtil.sum(total_money, surplus_basket);
                        print.setTotalMoney(CommonUtil.format2(totalMoney));

                        //增加筐运费参数
                        if (orderPrintBean.getFeeList() != null && orderPrintBean.getFeeList().size() > 0) {
                            print.setFeeList(orderPrintBean.getFeeList());
                        }
                        // The print entity is posted before the count request, so a count is
                        // recorded only after a post.
                        Message msg = new Message();
                        msg.what = 10008;
                        msg.obj = print;
                        EventBus.getDefault().post(msg);
                        doPrintingTimes();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "打印失败");
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getPrintData(iCallBack, mOrderId + "");
    }

    /**
     * 订单打印次数（后台记录）
     */
    private void doPrintingTimes() {
        // Success is ignored; only a failure message is shown.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().doPrintingTimes(iCallBack, mOrderId);
    }


    /**
     * Shares the order page through WeChat. "?isUser=1" is appended as the first query parameter,
     * so the returned URL must carry no query string. The share text reads orderDetailBean, and leaves the
     * customer name empty if details have not loaded.
     */
    private void getOrderHtml() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<String>>() {
                    });
                    // The payload is the page URL. A null mqResult throws here and is only logged,
                    // so no share happens.
                    String data = (String) mqResult.getData();
                    String view_url = data + "?isUser=1";
                    // The share text uses the shop name from UserUtil and the customer name from
                    // the loaded order, along with the app logo bitmap.
                    WxShareUtils.shareWeb(ArrearOrderDetailActivity.this, "YOUR_WECHAT_APP_ID", view_url, "销售单发送", "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + (orderDetailBean != null ? orderDetailBean.getOrder().getCustomer_name() : "") + ")发送了销售订单，请及时查看", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_v3));
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getOrderHtml(iCallBack, mOrderId + "");
    }

    private void toVoidOrder() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "作废成功");
                    getOrderDetails();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().toVoidOrder(iCallBack, mOrderId);
    }

    /**
     * Last parsed order details: null until the first details response parses, then replaced by
     * each later one.
     */
    private OrderDetailBean orderDetailBean;

    private void getOrderDetails() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderDetailBean>>() {
                    });
                    // Assigned before the view work, so if a later step throws, handlers still see
                    // the new bean while the views keep their older values.
                    orderDetailBean = (OrderDetailBean) mqResult.getData();
                    String modify_time = orderDetailBean.getOrder().getModify_time() + "";
                    //显示凭证信息
                    if (orderDetailBean.getOrder().getArrears_pictures()!=null&&!TextUtils.isEmpty(orderDetailBean.getOrder().getArrears_pictures())) {
                        String[] temp=orderDetailBean.getOrder().getArrears_pictures().split(",");
                        mList.clear();
                        mList.addAll(Arrays.asList(temp));
                        adapter.setNewData(mList);
                        // The pager adapter is rebuilt here so it reflects the refilled list.
                        initPage();


                    } else {
                        // With no pictures, the record section and the grid are hidden.
                        ll_arrear_record.setVisibility(View.GONE);
                        recycler_view_arrear.setVisibility(View.GONE);
                    }
                    // Status -1 hides the whole button row; otherwise a paid order (pay_status 1)
                    // hides only the settle button.
                    if (orderDetailBean.getOrder().getStatus() == -1) {
                        ll_button.setVisibility(View.GONE);
                    } else if (orderDetailBean.getOrder().getPay_status() == 1) {
                        tv_settlement.setVisibility(View.GONE);
                    }
                    updateView();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getOrderDetails(iCallBack, mOrderId);
    }

    /**
     * Every amount field is parsed with Double.parseDouble, so a null or non-numeric value throws
     * before any text is set, and the caller's catch logs it.
     */
    private void updateView() {

        double total_money = Double.parseDouble(orderDetailBean.getOrder().getTotal_money());
        double payed_money = Double.parseDouble(orderDetailBean.getOrder().getRemain_arrears());
        double given_money = Double.parseDouble(orderDetailBean.getOrder().getAdjustment_money());
        double surplus_amount = Double.parseDouble(orderDetailBean.getOrder().getSurplus_basket());
        double customer_total_arreas = Double.parseDouble(orderDetailBean.getCustomer_total_arreas());
        String remark = orderDetailBean.getOrder().getRemark();
        tv_order_no.setText("单号：" + orderDetailBean.getOrder().getOrderno());
        tv_order_time.setText("生成时间: " + orderDetailBean.getOrder().getCreate_time_str());
        tv_arrear_date.setText(orderDetailBean.getOrder().getOrder_date());
        tv_customer_name.setText(orderDetailBean.getOrder().getCustomer_name());
        tv_operator.setText("开单人: " + orderDetailBean.getOrder().getOperate_user());
        // Money is formatted through the R.string.money resource with the raw total_money string.
        tv_order_money.setText(getResources().getString(R.string.money, orderDetailBean.getOrder().getTotal_money()+""));
       // An empty or null remark is replaced by a fixed placeholder.
       tv_order_remark.setText("" + (TextUtils.isEmpty(remark) ? "无" : remark));

    }
}
