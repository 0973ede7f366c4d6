/*
 * Wraps integer event codes and optional payloads in pooled android.os.Message objects and posts
 * them on the default EventBus instance. Subscribers that accept Message tell events apart by
 * message.what, which callers fill from the IntWhat codes. The payload sits in obj for strings or
 * in arg1 for integers. Only postSticky keeps its event for subscribers that register later.
 */
package com.mobile.lnappcompany.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static final String CANUNDO = "CANUNDO";
    public static final String CANDO = "CANDO";

    /**
     * Event codes placed in Message.what. Each value must stay distinct, because receivers branch
     * on the number alone and two equal codes would reach the same handler.
     */
    public interface IntWhat {

        int CUSTOMER_INFO = 10001;  //获取顾客信息
        int PROVIDERINFO_ID = 10002; //获取供货商信息
        int BATCH_GOODS_BACK = 10003;//选择商品返回
        int BATCH_SELECT_BACK = 10004;//选择商品种类返回
        int BATCH_GOODS_SELECT_BACK = 10005;//确定选择具体商品返回
        int BLUE_STATE_ON = 10006;//蓝牙打开
        int UPDATA_PRINTER_STATUS = 10007;//更新打印机状态信息
        int START_PRINT = 10008;//打印
        int RETURN_ORDER_GOODS = 10009;//退货
        int RETURN_GOODS = 10010;//退货
        int ADD_GOODS = 10011;//确认进货
        int ADD_FEE = 10012;//增加费用
        int RETURN_MODIFY_ORDER_GOODS = 10013;//修改营收订单
        int START_PRINT_BILL = 10014;//打印
        int RETURN_EDIT_ORDER_GOODS = 10015;//修改营收订单（备注 赠送 收款状态为未付）
        int DELETE_FEE = 10016;//删除费用
        int PAY_SUCCESS = 10017;//收款成功
        int PROVIDERINFO_LIST = 10018;//供货商列表
        int SELF_BATCH_GOODS_CHOOSE_BACK = 10019;//自定义商品返回
        int SELF_STOCK_CHOOSE_BACK = 10020;//库存商品返回
        int SELF_ADD_GOODS_BACK = 10021;//活动加货
        int STOCK_ADD_GOODS_BACK = 10022;//库存加货
        int ENTRY_PRICE_BACK = 10023;//返回进货价格
        int BATCH_GOODS_ERROE = 10024;//开单选择商品但没有点确定
        int EDIT_FEE = 10025;//编辑费用
        int ADD_BILL_SUCCESS = 10026;//开单成功
        int ADD_ORDER_FEE = 10027;//营收添加费用
        int START_PRINT_PURCHASE = 10028;//打印进货单据
        int START_PRINT_ARREAR = 10029;//打印欠款单据
        int PURCHASE_BACK_GOODS = 10030;//添加套餐返回
        int BILL_SETTLEMENT_SUCCESS = 10031;//进货结算成功
        int RETURN_COLLECT_GOODS = 10032;//回收商品
        int RETURN_COLLECT_BACK = 10033;//回收
        int HAND_UP_ORDER = 10034;//挂单
    }

    public static void postString(int what, String obj) {
        Message message = Message.obtain();
        message.obj = obj;
        message.what = what;
        EventBus.getDefault().post(message);
    }

    /**
     * Builds exactly the same message as postString, with the string in obj and the code in what.
     */
    public static void postInfo(int what, String obj) {
        Message message = Message.obtain();
        message.obj = obj;
        message.what = what;
        EventBus.getDefault().post(message);
    }

    /**
     * The integer travels in arg1, so receivers of these codes must read arg1 rather than obj.
     */
    public static void postInt(int what, int arg) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg;
        EventBus.getDefault().post(message);
    }

    public static void postUI(int what) {
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().post(message);
    }

    /**
     * EventBus stores sticky events by event class, so this Message replaces any earlier sticky
     * Message and is delivered straight away to subscribers that register later for sticky events.
     */
    public static void postSticky(int what) {
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().postSticky(message);
    }
}
