package com.mobile.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over one private SharedPreferences file named by PREFS_NAME. All keys below share
 * that single namespace, so two features using the same key string overwrite each other.
 */
public class Pref {

  /**
   * Keys are compared exactly, case included. Reading with a different string than the one used to
   * save returns the given default.
   */
  public final static String FIRST_LOAD = "FirstLoad";
  public final static String PROTOCOL_AGREE = "ProtocolAgree";
  public final static String LAST_STOCK = "LastStock";
  public static final String TOKEN = "Token";
  public static final String IS_MAIN = "isMain";
  public static final String MOBILE = "Mobile";
  public static final String VISITOR = "Visitor_0000";
  public static final String SIGN = "Sign";
  public static final String ROUND_NUMBER = "roundNumber";
  public static final String SHOP_NO = "shopNo";
  public static final String USERID = "UserId";
  public static final String USER_SCHEDULE = "UserSchedule";
  public static final String USER_PRINTER_ID = "user_printer_id";
  public static final String SHOP_PRINTER_ID = "shop_printer_id";
  public static final String HAND_UP_ORDER_LIST = "handUpOrderList";
  public static final String GOODS_type = "goodsType";
  public static final String GOODS_HISTORY_LIST = "goodsHistoryList";
  public static final String REGION = "region";
  public static final String DEVICE_TOKEN = "deviceToken";
  public static final String THICKNESS = "Thickness";
  public static final String POWER_LIST = "powerList";

  /**
   * Renaming this points every read at a new, empty file. Values saved under the old name are then
   * no longer read.
   */
  static final String PREFS_NAME = "idharmony_preferences";

  public static final String SHOP_NAME = "shopName";
  public static final String NICKNAME = "Nickname";
  public static final String HEAD_URL = "Headurl";

  public static final String BIRTHDAY = "Birthday";
  public static final String GENDER = "Gender";
  public static final String OffTime = "OffTime";
  public static final String SHOP_TOTAL_TODAY = "shopTotalToday";
  public static final String SYSTEM_VERSION = "system_version";
  // 结算界面订单状态
  public static final String SETTLEMENT_ORDER_STATUS =  "settlement_order_status";
  // 修改界面订单状态
  public static final String MODIFY_ORDER_STATUS =  "modify_order_status";
  // 挂单界面切换状态
  public static final String OPEN_ORDER_STATUS =  "open_order_status";
  // 键盘类型
  public static final String KEYBOARD_TYPE = "keyboard_type";
  // 服务器地址（默认为正式地址）
  public static final String BASE_URL = "baseUrl";
  // 用户协议、隐私政策、分享页面的地址（默认为各处原写的地址）
  public static final String PAGE_HOST = "pageHost";
  // 网络打印机地址、端口
  public static final String PRINTER_IP = "printerIp";
  public static final String PRINTER_PORT = "printerPort";

  // 账单管理
  public static final String BILLING_ORDER =  "billingOrder";
  // 订单管理
  public static final String ORDER_MANAGE =  "orderManage";
  // 客户管理
  public static final String CUSTOMER_MANAGE =  "customerManage";
  // 批次管理
  public static final String BATCH_MANAGE =  "batchManage";
  // 供应商管理
  public static final String PROVIDER_MANAGE =  "providerManage";
  // 供应商商品管理
  public static final String PROVIDER_GOODS_MANAGE =  "providerGoodsManage";
  // 员工绩效表
  public static final String SALES_STATISTICS =  "salesStatistics";
  // 供应商结算记录
  public static final String PROVIDER_STATEMENT =  "providerStatement";
  // 赊账还款
  public static final String REPAYMENT_ON_CREDIT =  "repaymentOnCredit";
  // 订单赊账po流水
  public static final String ORDER_PAY_LOG =  "orderPayLog";
  // 历史发货单
  public static final String ORDER_SEND =  "orderSend";

  /**
   * Every public method dereferences this result directly, so callers must pass a non-null
   * context.
   */
  private static SharedPreferences getSettings(final Context contex) {
    if (contex != null) {
      return contex.getSharedPreferences(Pref.PREFS_NAME, Context.MODE_PRIVATE);
    } else {
      return null;
    }
  }
  /**
   * 获得指定key的字符串
   *
   * @param key the key you want to get
   *
   * @return the string value
   */
  public static String getString(final String key, final Context context, final String def) {
    // Returns def when the key is absent. A value saved under the same key with another type
    // throws ClassCastException.
    return Pref.getSettings(context).getString(key, def);
  }

  /**
   * 获得key的属性
   *
   * @param key the key
   *
   * @return the boolean value
   */
  public static boolean getBoolean(final String key, final Context context, final boolean def) {
    return Pref.getSettings(context).getBoolean(key, def);
  }

  /**
   * 获得属性资源中指定key的值
   *
   * @param key the key you want to get
   *
   * @return Returns the int value of this key in the resource file
   */
  public static int getInt(final String key, final Context context, final int def) {
    // Types must match the saver. A value saved with saveLong cannot be read back here.
    return Pref.getSettings(context).getInt(key, def);
  }


  /**
   * 获得属性资源中指定key的值
   *
   * @param key the key you want to get
   *
   * @return Returns the long value of this key in the resource file
   */
  public static long getLong(final String key, final Context context, final long def) {
    // Pairs with saveLong only. An int saved with saveInt under this key throws ClassCastException
    // here.
    return Pref.getSettings(context).getLong(key, def);
  }

  /**
   * 在指定的key中添加字符串
   *
   * @param key the key you want to set
   * @param val the value of string
   *
   * @return whether the value was committed successfully
   */
  public static boolean saveString(final String key, final String val, final Context context) {
    // commit() writes to disk synchronously on the calling thread and returns whether the write
    // succeeded. On the main thread it blocks until the write finishes.
    final SharedPreferences settings = Pref.getSettings(context);
    final SharedPreferences.Editor editor = settings.edit();
    editor.putString(key, val);
    return editor.commit();
  }

  /**
   * 在key中添加boolean属性
   *
   * @param key  the key
   * @param bool the setting that you want
   *
   * @return whether the value was committed successfully
   */
  public static boolean saveBoolean(final String key, final boolean bool, final Context context) {

    // Same synchronous commit() as saveString. The return value reports whether the write reached
    // disk.
    final SharedPreferences settings = Pref.getSettings(context);
    final SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean(key, bool);
    return editor.commit();
  }

  /**
   * Save int.
   *
   * @param key the key you want to add
   * @param val the num you want to add
   *
   * @return whether the value was committed successfully
   */
  public static boolean saveInt(final String key, final int val, final Context context) {
    final SharedPreferences settings = Pref.getSettings(context);
    final SharedPreferences.Editor editor = settings.edit();
    editor.putInt(key, val);
    return editor.commit();

  }


  /**
   * Save long.
   *
   * @param key the key you want to add
   * @param val the num you want to add
   *
   * @return whether the value was committed successfully
   */
  public static boolean saveLong(final String key, final long val, final Context context) {
    final SharedPreferences settings = Pref.getSettings(context);
    final SharedPreferences.Editor editor = settings.edit();
    editor.putLong(key, val);
    return editor.commit();

  }

}
