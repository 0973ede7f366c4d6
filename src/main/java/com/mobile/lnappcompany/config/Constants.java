package com.mobile.lnappcompany.config;

public class Constants {
    /**
     * Printer connection states, posted in arg1 with EventBusUtils what 10007. Neither is 0, so a
     * message without arg1 (such as 10006, Bluetooth on) is not taken for one of them.
     */
    public static final int DEVICE_DIS_CONNECT = 144;//已断开
    public static final int DEVICE_CONNECTED = 1152;//已连接

    /**
     * In-app web pages opened by SimpleWebActivity, relative to the server base URL.
     */
    public static final String FEED_BACK = "page/feedback";//意见反馈
    public static final String SALE_STATICS = "page/sale_statics";//销量统计
    public static final String CHANGE_PERSON_MANAGE = "page/person_manage";//人员管理
}
