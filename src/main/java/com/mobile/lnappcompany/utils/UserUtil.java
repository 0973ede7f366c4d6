/*
 * Keeps the shop user's session token, profile fields, device settings and a set of int switches
 * in key/value preferences through Pref, plus one list of held orders through SharePHelper. Login
 * code writes the profile with saveUserInfo or saveUserInfoEx, and the rest of the app reads
 * single values back with the matching getters. Each getter returns a default (mostly an empty
 * string or 0) when the key was never written. Being logged in means only that the Token key is
 * non-empty, so writing any token logs the user in, and clearUserInfo logs out by blanking it.
 */
package com.mobile.lnappcompany.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.baselibrary.tool.PrefUtils;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.entity.UserInfoBean;
import com.mobile.lnappcompany.entity.user.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class UserUtil {

    /**
     * Passed to loginToActivity, this value makes it also open the given activity when the user is
     * logged in.
     */
    public static final int LOGIN_TYPE_IN = 1;

    public static final int LOGIN_TYPE_STAY = 2;//留在原页面


    /**
     * Writes four keys from the shop user; the + "" turns ids into text, and a null field would be
     * stored as the text "null". Token is stored as returned, without that conversion.
     */
    public static void saveUserInfo(Context context, LoginInfo loginInfo) {
        Pref.saveString("Token", loginInfo.getShopUser().getLogin_token(), context);
        Pref.saveString("UserId", loginInfo.getShopUser().getUser_id() + "", context);
        Pref.saveString("shopName", loginInfo.getShopUser().getShop_name()+ "", context);
        Pref.saveString("shopNo", loginInfo.getShopUser().getShopno()+ "", context);
    }

    /**
     * Overwrites only Token, so isLogin turns true while the other profile keys keep whatever they
     * held before.
     */
    public static void saveTempUserInfo(Context context, LoginInfo loginInfo) {
        Pref.saveString("Token", loginInfo.getTemp_login_token(), context);
    }

    /**
     * Extends saveUserInfo with mobile, nickname, head image and role. The role id goes into the
     * int key isMain, which getIsMain reads back with a default of 1.
     */
    public static void saveUserInfoEx(Activity context, UserInfoBean userInfo) {
        Pref.saveString("Token", userInfo.getShopUser().getLogin_token(), context);
        Pref.saveString("UserId", userInfo.getShopUser().getUser_id() + "", context);
        Pref.saveString("shopName", userInfo.getShopUser().getShop_name()+ "", context);
        Pref.saveString("shopNo", userInfo.getShopUser().getShopno()+ "", context);
        Pref.saveString("Mobile", userInfo.getShopUser().getPhone()+ "", context);
        Pref.saveString("Nickname", userInfo.getShopUser().getUsername()+ "", context);
        Pref.saveString("Headurl", userInfo.getShopUser().getHeadimgurl(), context);
        Pref.saveInt("isMain", userInfo.getShopUser().getRole_id(), context);

    }


    public static int getIsMain(Context context) {
        return Pref.getInt("isMain", context, 1);
    }
    public static void saveIsMain(Context context, String isMain) {
        Pref.saveString("isMain", isMain, context);
    }
    /**
     * The last-stock value is stored and returned as an opaque string, empty when never saved.
     */
    public static String getLastStock(Context context) {
        return Pref.getString("LastStock", context, "");
    }

    public static void saveLastStock(Context context, String lastStock) {
        Pref.saveString("LastStock", lastStock, context);
    }
    
    public static String getDeviceToken(Context context) {
        return Pref.getString("deviceToken", context, "");
    }

    public static void saveDeviceToken(Context context, String deviceToken) {
        Pref.saveString("deviceToken", deviceToken, context);
    }

    public static String getShopName(Context context) {
        return Pref.getString("shopName", context, "");
    }

    public static void saveShopName(Context context, String shopName) {
        Pref.saveString("shopName", shopName, context);
    }

    /**
     * Round number, keyboard type and both printer ids are plain ints defaulting to 0. The shop
     * and user printer ids use separate keys, so each can be set without touching the other.
     */
    public static int getRoundNumber(Context context) {
        return Pref.getInt("roundNumber", context, 0);
    }

    public static void saveRoundNumber(Context context, int roundNumber) {
        Pref.saveInt("roundNumber", roundNumber, context);
    }

    public static int getKeyboardType(Context context) {
        return Pref.getInt("keyboard_type", context, 0);
    }

    public static void saveKeyboardType(Context context, int keyboardType) {
        Pref.saveInt("keyboard_type", keyboardType, context);
    }

    public static int getShopPrinterId(Context context) {
        return Pref.getInt("shop_printer_id", context, 0);
    }

    public static void saveShopPrinterId(Context context, int printerId) {
        Pref.saveInt("shop_printer_id", printerId, context);
    }
    public static int getUserPrinterId(Context context) {
        return Pref.getInt("user_printer_id", context, 0);
    }

    public static void saveUserPrinterId(Context context, int printerId) {
        Pref.saveInt("user_printer_id", printerId, context);
    }

    /**
     * shopNo has no setter here; it is written only by the two profile saves and blanked by
     * clearUserInfo.
     */
    public static String getShopNo(Context context) {
        return Pref.getString("shopNo", context, "");
    }
    public static void saveHeadUrl(Context context, String headUrl) {
        Pref.saveString("Headurl", headUrl, context);
    }
    public static String getHeadUrl(Context context) {
        return Pref.getString("Headurl", context, "");
    }
    public static void saveSystemVersion(Context context, String systemVersion) {
        Pref.saveString("system_version", systemVersion, context);
    }
    public static String getSystemVersion(Context context) {
        return Pref.getString("system_version", context, "");
    }


    /**
     * The power list and goods history are kept as single strings; any encoding is left to
     * callers.
     */
    public static void savePowerList(Context context, String powerList) {
        Pref.saveString("powerList", powerList, context);
    }

    public static String getPowerList(Context context) {
        return Pref.getString("powerList", context, "");
    }


    public static void saveGoodsHistoryList(Context context, String goodsHistoryList) {
        Pref.saveString("goodsHistoryList", goodsHistoryList, context);
    }

    public static String getGoodsHistoryList(Context context) {
        return Pref.getString("goodsHistoryList", context, "");
    }

    /**
     * Uses SharePHelper's object storage instead of Pref, so the context argument is unused, and
     * the whole list replaces what was stored before.
     */
    public static void saveHandUpOrderList(Context context, List<OrderSelectBean> handUpOrderList) {
        SharePHelper.instance().saveObject("handUpOrderList", handUpOrderList);
    }

    /**
     * Returns a new empty ArrayList as the default when nothing was saved.
     */
    public static List<OrderSelectBean> getHandUpOrderList(Context context) {
        return SharePHelper.instance().readObject("handUpOrderList",new ArrayList<OrderSelectBean>());
    }


    /**
     * From here down to the settlement status, each pair stores one int switch under its own key,
     * and the getter yields 0 when the switch was never saved.
     */
    public static int getShopTotalToday(Context context) {
        return Pref.getInt("shopTotalToday", context, 0);
    }

    public static void saveShopTotalToday(Context context, int isOpen) {
        Pref.saveInt("shopTotalToday", isOpen, context);
    }

    public static int getOrderManage(Context context) {
        return Pref.getInt("orderManage", context, 0);
    }

    public static void saveOrderManage(Context context, int isOpen) {
        Pref.saveInt("orderManage", isOpen, context);
    }

    public static int getRepaymentOnCredit(Context context) {
        return Pref.getInt("repaymentOnCredit", context, 0);
    }

    public static void saveRepaymentOnCredit(Context context, int isOpen) {
        Pref.saveInt("repaymentOnCredit", isOpen, context);
    }

    public static int getOrderPayLog(Context context) {
        return Pref.getInt("orderPayLog", context, 0);
    }

    public static void saveOrderPayLog(Context context, int isOpen) {
        Pref.saveInt("orderPayLog", isOpen, context);
    }

    public static int getOrderSend(Context context) {
        return Pref.getInt("orderSend", context, 0);
    }

    public static void saveOrderSend(Context context, int isOpen) {
        Pref.saveInt("orderSend", isOpen, context);
    }

    public static int getGoodsType(Context context) {
        return Pref.getInt("goodsType", context, 0);
    }

    public static void saveGoodsType(Context context, int isOpen) {
        Pref.saveInt("goodsType", isOpen, context);
    }

    public static int getSalesStatistics(Context context) {
        return Pref.getInt("salesStatistics", context, 0);
    }

    public static void saveSalesStatistics(Context context, int isOpen) {
        Pref.saveInt("salesStatistics", isOpen, context);
    }
    public static int getProviderStatement(Context context) {
        return Pref.getInt("providerStatement", context, 0);
    }

    public static void saveProviderStatement(Context context, int isOpen) {
        Pref.saveInt("providerStatement", isOpen, context);
    }

    public static int getCustomerManage(Context context) {
        return Pref.getInt("customerManage", context, 0);
    }

    public static void saveCustomerManage(Context context, int isOpen) {
        Pref.saveInt("customerManage", isOpen, context);
    }
    public static int getBatchManage(Context context) {
        return Pref.getInt("batchManage", context, 0);
    }

    public static void saveBatchManage(Context context, int isOpen) {
        Pref.saveInt("batchManage", isOpen, context);
    }

    public static int getProviderManage(Context context) {
        return Pref.getInt("providerManage", context, 0);
    }

    public static void saveProviderManage(Context context, int isOpen) {
        Pref.saveInt("providerManage", isOpen, context);
    }

    public static int getProviderGoodsManage(Context context) {
        return Pref.getInt("providerGoodsManage", context, 0);
    }

    public static void saveProviderGoodsManage(Context context, int isOpen) {
        Pref.saveInt("providerGoodsManage", isOpen, context);
    }

    public static int getOpenOrderStatus(Context context) {
        return Pref.getInt("open_order_status", context, 0);
    }

    public static void saveOpenOrderStatus(Context context, int isOpen) {
        Pref.saveInt("open_order_status", isOpen, context);
    }
    public static int getModifyOrderStatus(Context context) {
        return Pref.getInt("modify_order_status", context, 0);
    }

    public static void saveModifyOrderStatus(Context context, int isOpen) {
        Pref.saveInt("modify_order_status", isOpen, context);
    }

    public static int getSettlementOrderStatus(Context context) {
        return Pref.getInt("settlement_order_status", context, 0);
    }

    public static void saveSettlementOrderStatus(Context context, int isOpen) {
        Pref.saveInt("settlement_order_status", isOpen, context);
    }


    public static void saveNickName(Context context, String nickName) {
        Pref.saveString("Nickname", nickName, context);
    }

    public static String getNickName(Context context) {
        return Pref.getString("Nickname", context, "");
    }

    public static void saveSign(Context context, String sign) {
        Pref.saveString("Sign", sign, context);
    }

    public static String getSign(Context context) {
        return Pref.getString("Sign", context, "");
    }

    public static void saveGender(Context context, String gender) {
        Pref.saveString("Gender", gender, context);
    }

    public static String getGender(Context context) {
        return Pref.getString("Gender", context, "");
    }

    public static void saveRegion(Context context, String region) {
        Pref.saveString("region", region, context);
    }

    public static String getRegion(Context context) {
        return Pref.getString("region", context, "");
    }

    /**
     * Birthday is a long under its own key, read back as 0L when never saved.
     */
    public static void saveBirthday(Context context, long birthday) {
        Pref.saveLong("Birthday", birthday, context);
    }

    public static long getBirthday(Context context) {
        return Pref.getLong("Birthday", context, 0L);
    }

    /**
     * Reads through the application context, so it can be called without a caller-supplied
     * context.
     */
    public static String getToken() {
        return Pref.getString("Token", App.getContext(), "");
    }


    public static String getUserId(Context context) {
        return Pref.getString("UserId", context, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Any stored language other than "zh_rCN" or "zh" counts as foreign.
     */
    public static boolean isForeign(Context context) {
        String language = PrefUtils.getLanguage(context);

        return !language.equals("zh_rCN") && !language.equals("zh");
    }

    /**
     * Checks only; with the stay type and a null class, no activity is ever started.
     */
    public static boolean hasLogin(Context context) {
        return hasLogin(context, LOGIN_TYPE_STAY);
    }

    public static boolean hasLogin(Context context, int type) {
        return loginToActivity(context, type,null);
    }

    /**
     * Returns whether a token exists. Only when it does and type is LOGIN_TYPE_IN is clz started;
     * a logged-out user gets false and no navigation.
     */
    public static boolean loginToActivity(Context context, int type, final Class<? extends Activity> clz) {
        boolean isUserLogin = !TextUtils.isEmpty(getToken());

        if (isUserLogin) {
            if (type == LOGIN_TYPE_IN) {
                ActivityUtils.startActivity(clz);
            }
        }

        return isUserLogin;
    }

    public static void saveMobile(Context context, String mobile) {
        Pref.saveString("Mobile", mobile, context);
    }

    public static String getMobile(Context context) {
        return Pref.getString("Mobile", context, "");
    }
    /**
     * Uses the top activity as the context, for callers that have none of their own.
     */
    public static String getMobile() {
        return Pref.getString("Mobile", ActivityUtils.getTopActivity(), "");
    }

    public static void saveSchedule(Context context, String schedule) {
        Pref.saveString("UserSchedule", schedule, context);
    }

    public static String getSchedule(Context context) {
        return Pref.getString("UserSchedule", context, "");
    }

    public static void saveThickness(Context context, int thickness) {
        Pref.saveInt("Thickness", thickness, context);
    }

    /**
     * Thickness defaults to 1, unlike the int settings above, which default to 0.
     */
    public static int getThickness(Context context) {
        return Pref.getInt("Thickness", context, 1);
    }

    public static void saveOffTime(Context context, int offTime) {
        Pref.saveInt("OffTime", offTime, context);
    }

    public static int getOffTime(Context context) {
        return Pref.getInt("OffTime", context, 0);
    }

    /**
     * Blanks six keys. Because Token becomes empty, isLogin and hasLogin return false afterwards.
     */
    public static void clearUserInfo(Context context) {
        Pref.saveString("Token", "", context);
        Pref.saveString("shopName", "", context);
        Pref.saveString("shopNo", "", context);
        Pref.saveString("Headurl", "", context);
        Pref.saveString("Nickname", "", context);
        Pref.saveString("Mobile", "", context);
    }

}
