/*
 * Home dashboard fragment: it shows shop sales figures, shop details, a notification badge and a
 * four-column grid of eight management shortcuts, and routes taps to the matching screens. Each
 * time it resumes or is unhidden, initData shows the cached shop name and fires four independent
 * asynchronous requests; their callbacks update views and persist settings and permission flags
 * through UserUtil. The click handlers later read those saved flags to decide whether to open a
 * screen or show a permission-denied toast. getShopInfo and getMyPower share shopInfoData, and
 * both write the sales tiles, so the result is the same whichever response arrives last.
 */
package com.mobile.lnappcompany.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.SimpleWebActivity;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.batch.BatchMgrActivity;
import com.mobile.lnappcompany.activity.batch.SelfBatchMgrActivity;
import com.mobile.lnappcompany.activity.blue.DeviceInfoSettingActivity;
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.activity.blue.NetDeviceInfoSettingActivity;
import com.mobile.lnappcompany.activity.blue.NetPrintListMgrActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerMgrActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsMgrActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.home.NotifyMgrActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsMgrActivity;
import com.mobile.lnappcompany.activity.home.basket.BasketFeeMgrActivity;
import com.mobile.lnappcompany.activity.home.finance.FinanceActivity;
import com.mobile.lnappcompany.activity.home.order.OrderMgrActivity;
import com.mobile.lnappcompany.activity.home.order.OrderSaleMgrActivity;
import com.mobile.lnappcompany.activity.home.providerbill.BillMgrActivity;
import com.mobile.lnappcompany.activity.home.purchase.PurchaseSettlementMgrActivity;
import com.mobile.lnappcompany.activity.home.purchaseback.PurchaseBackMgrActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordActivity;
import com.mobile.lnappcompany.activity.home.stock.StockMgrActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.activity.user.SwitchUserActivity;
import com.mobile.lnappcompany.adapter.SaleManageHomeAdapter;
import com.mobile.lnappcompany.config.Constants;
import com.mobile.lnappcompany.entity.ItemBillManageBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NotifyCountBean;
import com.mobile.lnappcompany.entity.PowerListBean;
import com.mobile.lnappcompany.entity.ShopBean;
import com.mobile.lnappcompany.entity.ShopInfo;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.listener.ShopInfoCallBack;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.PermissionsManager;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.widget.ItemEditBottom;
import com.mobile.lnappcompany.widget.ItemSales;
import com.mobile.lnappcompany.widget.ItemSales1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the grid adapter's click listener, receiving the tapped position through
 * onItemClick.
 */
public class FragmentIndex extends BaseFragment implements ItemClickListener {

    @BindView(R.id.btn_printer_setting)
    ItemEditBottom btn_printer_setting;
    @BindView(R.id.btn_person_manage)
    ItemEditBottom btn_person_manage;
    @BindView(R.id.btn_unuse)
    ItemEditBottom btn_unuse;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.tv_work_time)
    TextView tv_work_time;
    @BindView(R.id.itemTotalSale)
    ItemSales itemTotalSale;
    @BindView(R.id.itemTodaySale)
    ItemSales1 itemTodaySale;
    @BindView(R.id.itemTodayIn)
    ItemSales itemTodayIn;
    @BindView(R.id.cl_notify)
    ConstraintLayout cl_notify;
    @BindView(R.id.tv_notify_count)
    TextView tv_notify_count;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Grid entries built by initList; their order defines the positions that onItemClick switches
     * on.
     */
    private List<ItemBillManageBean> mBillManageList;
    private SaleManageHomeAdapter adapter;

    /**
     * Holds the permission list from the latest getMyPower response; it is replaced on each
     * successful reply.
     */
    private List<PowerListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Optional listener set from outside through setShopInfoCallBack; getShop forwards each parsed
     * shop record to it, and skips it when it is unset.
     */
    private ShopInfoCallBack mShopInfoCallBack;

    public void setShopInfoCallBack(ShopInfoCallBack shopInfoCallBack) {
        this.mShopInfoCallBack = shopInfoCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, once per fragment instance, rather than in a method that runs
        // on every resume, so the fragment is not registered twice.
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The grid is set up with four columns; the eight entries from initList therefore fill two
        // rows.
        PermissionsManager.requestPermissionsIfNecessary(mContext);
        initList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recycler.setLayoutManager(gridLayoutManager);
        // The adapter receives the list built just above, so initList must run before this line.
        adapter = new SaleManageHomeAdapter(mBillManageList);
        adapter.setItemClickListener(this);
        recycler.setAdapter(adapter);
    }

    /**
     * 获取我的权限
     */
    private void getMyPower() {

        // The callback maps each permission entry to a persisted flag; the click handlers then
        // compare those flags with 1 to allow navigation.
        ICallBack callBack = new ICallBack() {

            @Override
            public void onSuccess(String result) {
                try {
                    MqListResult parseObject = JsonUtil.parseObject(result, new TypeReference<MqListResult<PowerListBean>>() {
                    });
                    // The old list is emptied and then replaced by the parsed list, so mList
                    // always mirrors the latest response.
                    mList.clear();
                    mList = parseObject.getData();
                    for (int i = 0; i < mList.size(); i++) {
                        // Entries with model ids 2 to 12 each go to their own saver; other ids,
                        // including 0, fall to default and are handled by the module_mark check
                        // below.
                        switch (mList.get(i).getModel_id()) {
                            case 2:
                                UserUtil.saveShopTotalToday(mContext, mList.get(i).getStatus());
                                break;
                            case 3:
                                UserUtil.saveOrderManage(mContext, mList.get(i).getStatus());
                                break;
                            case 4:
                                UserUtil.saveRepaymentOnCredit(mContext, mList.get(i).getStatus());
                                break;
                            case 5:
                                UserUtil.saveOrderPayLog(mContext, mList.get(i).getStatus());
                                break;
                            case 6:
                                UserUtil.saveOrderSend(mContext, mList.get(i).getStatus());
                                break;
                            case 7:
                                UserUtil.saveSalesStatistics(mContext, mList.get(i).getStatus());
                                break;
                            case 8:
                                UserUtil.saveProviderStatement(mContext, mList.get(i).getStatus());
                                break;
                            case 9:
                                UserUtil.saveCustomerManage(mContext, mList.get(i).getStatus());
                                break;
                            case 10:
                                UserUtil.saveBatchManage(mContext, mList.get(i).getStatus());
                                break;
                            case 11:
                                UserUtil.saveProviderManage(mContext, mList.get(i).getStatus());
                                break;
                            case 12:
                                UserUtil.saveProviderGoodsManage(mContext, mList.get(i).getStatus());
                                break;
                            default:
                                break;
                        }

                        // Entries with model id 0 are told apart by module_mark: the two known
                        // marks go to their own savers, and any other mark is saved as the
                        // settlement-order status.
                        if (mList.get(i).getModel_id() == 0) {

                            if ("open_order_status".equals(mList.get(i).getModule_mark())) {
                                UserUtil.saveOpenOrderStatus(mContext, mList.get(i).getStatus());
                            } else if ("modify_order_status".equals(mList.get(i).getModule_mark())) {
                                UserUtil.saveModifyOrderStatus(mContext, mList.get(i).getStatus());
                            } else {
                                UserUtil.saveSettlementOrderStatus(mContext, mList.get(i).getStatus());
                            }
                        }
                    }

                    // The shop-total flag, just saved from model id 2, controls the tiles: 0 masks
                    // all three with asterisks; any other value restores the figures kept by
                    // getShopInfo, if they have arrived yet.
                    if (UserUtil.getShopTotalToday(mContext) == 0) {
                        itemTotalSale.setSetCount("*****");
                        itemTodaySale.setSetCount("*****");
                        itemTodayIn.setSetCount("*****");
                    } else {
                        if (shopInfoData != null) {
                            itemTotalSale.setSetCount(shopInfoData.getTotalMoney() + "");
                            itemTodaySale.setSetCount(shopInfoData.getTodaySaleMoney() + "");
                            itemTodayIn.setSetCount(shopInfoData.getTodayInMoney() + "");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
                // Only this request reports failure to the user; the other three requests ignore
                // failures silently.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getMyPower(callBack);
    }

    /**
     * Latest sales figures from getShopInfo, read again by getMyPower when the permission check
     * allows display.
     */
    private ShopInfo shopInfoData;

    /**
     * 获取首页今日销售额信息
     */
    private void getShopInfo() {

        ICallBack callBack = new ICallBack() {

            @Override
            public void onSuccess(String result) {
                try {
                    MqResult parseObject = JsonUtil.parseObject(result, new TypeReference<MqResult<ShopInfo>>() {
                    });
                    // Kept so getMyPower can restore the figures after checking the permission.
                    // This callback writes the figures only when the cached permission allows it.
                    shopInfoData = (ShopInfo) parseObject.getData();
                    if (shopInfoData != null && UserUtil.getShopTotalToday(mContext) != 0) {
                        itemTotalSale.setSetCount(shopInfoData.getTotalMoney() + "");
                        itemTodaySale.setSetCount(shopInfoData.getTodaySaleMoney() + "");
                        itemTodayIn.setSetCount(shopInfoData.getTodayInMoney() + "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getShopTotalToday(callBack);
    }

    /**
     * 获取店铺信息
     */
    private void getShop() {

        ICallBack callBack = new ICallBack() {

            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {
                    MqResult parseObject = JsonUtil.parseObject(result, new TypeReference<MqResult<ShopBean>>() {
                    });
                    if (parseObject != null) {
                        ShopBean shopBean = (ShopBean) parseObject.getData();

                        // The working-hours text joins the start and end values with a hyphen, for
                        // example start 06:00 and end 18:00 give the label followed by
                        // "06:00-18:00".
                        tv_work_time.setText("营业时间 " + shopBean.getBussiness_start_date() + "-" + shopBean.getBussiness_end_date());

                        // These saved values are read elsewhere; the shop and user printer ids
                        // chosen here decide which printer screen OnClick opens.
                        UserUtil.saveShopName(mContext, shopBean.getShop_show());
                        UserUtil.saveRoundNumber(mContext, shopBean.getRound_number());
                        UserUtil.saveShopPrinterId(mContext, shopBean.getShop_printer_id());
                        UserUtil.saveUserPrinterId(mContext, shopBean.getUser_printer_id());
                        UserUtil.saveSystemVersion(mContext, shopBean.getSystem_version());

                        if (shopBean != null && mShopInfoCallBack != null) {
                            mShopInfoCallBack.onShopInfo(shopBean);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getShop(callBack);
    }

    /**
     * 获取通知数量
     */
    private void getNotifitionCount() {

        ICallBack callBack = new ICallBack() {

            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                // The badge shows the raw count; a count of 0 makes it INVISIBLE instead of GONE,
                // so the layout keeps its space.
                try {
                    MqResult parseObject = JsonUtil.parseObject(result, new TypeReference<MqResult<NotifyCountBean>>() {
                    });
                    if (parseObject != null) {
                        NotifyCountBean data = (NotifyCountBean) parseObject.getData();
                        if (data != null) {
                            tv_notify_count.setText("" + data.getCount());
                            tv_notify_count.setVisibility(data.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getNotifitionCount(callBack);
    }

    /**
     * Each entry supplies an icon, a title and a subtitle; the position at which an entry is added
     * is the index that onItemClick receives for it, so reordering here requires changing the
     * switch there as well.
     */
    private void initList() {
        mBillManageList = new ArrayList<>();

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_order_manage, "订单管理", "修改历史订单"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_return_bill, "欠款清单", "结算历史赊欠账单"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_sale_bill, "销售发单", "账单分享给客户"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_return_record, "收款记录", "历史订单收款记录"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_batch, "代销车次", "代销车次"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_owner_bill, "货主结算", "结算统计、销售明细"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_self_batch, "自营采购", "自营采购"));

        mBillManageList.add(new ItemBillManageBean(R.mipmap.ic_purchase_settlement, "采购结算", "采购结算"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume refreshes everything. Some hosts switch between fragments by hiding and showing
        // them, and that does not trigger onResume, so onHiddenChanged refreshes as well.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogTagUtils.logInfo("====onHiddenChanged=" + hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * The four requests run in parallel and complete in any order; nothing here waits for any of
     * them.
     */
    private void initData() {
        tv_locate.setText(UserUtil.getShopName(mContext));

        getShopInfo();
        getShop();
        getNotifitionCount();
        getMyPower();

        // Only a main account (flag 1) sees the person-management button. For other accounts that
        // button is GONE and the placeholder becomes INVISIBLE, so it still takes up its space in
        // the layout.
        if (UserUtil.getIsMain(mContext) == 1) {
            btn_person_manage.setVisibility(View.VISIBLE);
            btn_unuse.setVisibility(View.GONE);
        } else {
            btn_person_manage.setVisibility(View.GONE);
            btn_unuse.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * ButterKnife binds one handler to all the listed view ids; each id here needs a case below,
     * or taps on it do nothing.
     */
    @OnClick({R.id.itemTodayIn, R.id.itemTotalSale, R.id.itemTodaySale,
            R.id.tv_locate, R.id.btn_printer_setting, R.id.btn_person_manage, R.id.cl_notify,
            R.id.btnCustomer, R.id.btnStockManager, R.id.btnOwnerManager, R.id.btnGoodsManager,
            R.id.btnPurchaseBack, R.id.btnBasketFee, R.id.btnSaleStatistic,R.id.btnFinanceManager})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The tile gates read the flags saved by getMyPower; until a reply arrives, they read
            // whatever values UserUtil stored earlier.
            case R.id.itemTotalSale:
                if (UserUtil.getRepaymentOnCredit(mContext) == 1) {
                    // The tile checks the credit-repayment flag, and then opens the arrears list
                    // with a null argument.
                    ArrearsMgrActivity.start(mContext,null);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.itemTodaySale:
                if (UserUtil.getOrderManage(mContext) == 1) {
                    ActivityUtils.startActivity(OrderMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }

                break;
            case R.id.itemTodayIn:
                if (UserUtil.getOrderPayLog(mContext) == 1) {
                    SaleRecordActivity.start(mContext);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.tv_locate:
                SwitchUserActivity.start(mContext, true);
                break;
            case R.id.btn_printer_setting:
                //这里判断如果是蓝牙连接就打开没有就去连接
                if (UserUtil.getShopPrinterId(mContext) == 0) {
                    if (!MainActivity.isConnect) {
                        ActivityUtils.startActivity(DeviceListActivity.class);
                    } else {
                        DeviceInfoSettingActivity.start(mContext);
                    }
                } else {
                    if (UserUtil.getUserPrinterId(mContext) == 0) {
                        NetPrintListMgrActivity.start(mContext);
                    } else {
                        NetDeviceInfoSettingActivity.start(mContext);
                    }
                }
                break;
            case R.id.btn_person_manage:
                SimpleWebActivity.start(mContext, Constants.CHANGE_PERSON_MANAGE);
                break;
            case R.id.cl_notify:
                NotifyMgrActivity.start(mContext);
                break;

            //---------------------------------------------------------------
            case R.id.btnCustomer://客户管理
                if (UserUtil.getCustomerManage(mContext) == 1) {
                    ActivityUtils.startActivity(CustomerMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            // Stock, purchase return, basket fee and finance entries open without a permission
            // check.
            case R.id.btnStockManager://库存管理
                ActivityUtils.startActivity(StockMgrActivity.class);
                break;
            case R.id.btnOwnerManager://货主管理
                if (UserUtil.getProviderManage(mContext) == 1) {
                    ActivityUtils.startActivity(ProviderMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.btnGoodsManager://拼货档案
                if (UserUtil.getProviderGoodsManage(mContext) == 1) {
                    ActivityUtils.startActivity(GoodsMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.btnPurchaseBack://采购退货管理
                ActivityUtils.startActivity(PurchaseBackMgrActivity.class);
                break;
            case R.id.btnBasketFee://周转筐费管理
                ActivityUtils.startActivity(BasketFeeMgrActivity.class);
                break;
            case R.id.btnSaleStatistic://销量统计
                if (UserUtil.getSalesStatistics(mContext) == 1) {
                    SimpleWebActivity.start(mContext, Constants.SALE_STATICS);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.btnFinanceManager://财务管理
                FinanceActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
    }

    /**
     * Scales only the alpha channel and keeps RGB as is; for example, opaque 0xFF336699 with
     * fraction 0.5 gives alpha (int) 127.5 = 127, or 0x7F336699.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The adapter passes the tapped position as a boxed Integer; the cast would fail for any
        // other object type.
        int index = (int) object;
        switch (index) {
            case 0:
                if (UserUtil.getOrderManage(mContext) == 1) {
                    ActivityUtils.startActivity(OrderMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 1:
                if (UserUtil.getRepaymentOnCredit(mContext) == 1) {
                    ArrearsMgrActivity.start(mContext,null);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 2:
                if (UserUtil.getOrderSend(mContext) == 1) {
                    ActivityUtils.startActivity(OrderSaleMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 3:
                if (UserUtil.getOrderPayLog(mContext) == 1) {
                    SaleRecordActivity.start(mContext);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 4:
                // Positions 4 and 6 both check the batch-management flag, but they open different
                // screens, with arguments 1 and 0.
                if (UserUtil.getBatchManage(mContext) == 1) {
                    BatchMgrActivity.start(mContext, 1);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 5:
                if (UserUtil.getProviderStatement(mContext) == 1) {
                    ActivityUtils.startActivity(BillMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 6:
                if (UserUtil.getBatchManage(mContext) == 1) {
                    SelfBatchMgrActivity.start(mContext, 0);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case 7:
                // Position 7, purchase settlement, opens without any permission check.
                ActivityUtils.startActivity(PurchaseSettlementMgrActivity.class);
                break;
        }
    }


}
