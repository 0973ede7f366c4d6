/*
 * Part of the shop server stand-in (see ShopServer): api/Shop/* (accounts of a phone, the signed-in
 * user, the shop and its membership expiry, today's figures, the user's module rights).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;

import com.mobile.shopserver.ShopServer.Failure;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopActions {
    private ShopActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Shop/GetShopUserList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : CommonActions.accounts(store, phoneOf(store, r))) {
                list.add(CommonActions.listItem(store, user));
            }
            return list;
        });
        server.on("Shop/SwitchShopAccount", r -> {
            Map<String, Object> user = store.find("users", r.param("userId"));
            if (user == null || !user.get("phone").equals(phoneOf(store, r))) {
                throw new Failure("账号不存在");
            }
            store.tokens.remove(r.token);
            return userInfo(store, user, CommonActions.login(store, user.get("id")));
        });
        server.on("Shop/GetNowLoginUser", r -> userInfo(store, r.user(), r.token));
        server.on("Shop/AgreeUserAgreementAndPrivacyPolicy", r -> {
            r.user().put("is_app_useragreement", 1);
            return null;
        });
        server.on("Shop/AccountCancel", r -> {
            store.table("users").remove(r.user());
            store.tokens.values().removeIf(id -> id.equals(r.user.get("id")));
            return null;
        });
        server.on("Shop/GetShopUsers", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : store.ofShop("users", r.shopId())) {
                list.add(rec("id", user.get("id"), "username", user.get("username")));
            }
            return list;
        });
        server.on("Shop/GetShop", r -> shop(store, r.shopId(), r.user()));
        server.on("Shop/GetShopTotalToday", r -> {
            String shopId = r.shopId();
            String yesterday = Kit.daysAgo(1);
            return rec("todaySaleMoney", OrderActions.saleOn(store, shopId, Kit.today()),
                    "todaySaleMoneyLast", OrderActions.saleOn(store, shopId, yesterday),
                    "todayInMoney", OrderActions.inOn(store, shopId, Kit.today()),
                    "todayInMoneyLast", OrderActions.inOn(store, shopId, yesterday),
                    "totalMoney", OrderActions.totalArrears(store, shopId), "totalMoneyLast", 0,
                    "onlineOrderCount", 0, "onlineOrderCountLast", 0);
        });
        server.on("Shop/GetMyPower", r -> {
            // the modules of the home screen (model_id 2-12) and the order rights (model_id 0)
            int status = 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int model = 2; model <= 12; model++) {
                list.add(rec("model_id", model, "module_mark", "", "status", status));
            }
            for (String mark : new String[]{"open_order_status", "modify_order_status", "settlement_order_status"}) {
                list.add(rec("model_id", 0, "module_mark", mark, "status", status));
            }
            return list;
        });
    }

    /** The phone whose accounts the request may list: its user's, or the one a temporary token names. */
    private static String phoneOf(Store store, ShopServer.Request r) throws Failure {
        Object id = r.token == null ? null : store.tokens.get(r.token);
        if (id != null && id.toString().startsWith("phone:")) {
            return id.toString().substring(6);
        }
        return (String) r.user().get("phone");
    }

    static Map<String, Object> userInfo(Store store, Map<String, Object> user, String token) {
        Map<String, Object> shop = store.find("shops", user.get("shop_id"));
        return rec("loginStatus", 1, "shopUser", rec("user_id", user.get("id"), "shop_id", user.get("shop_id"),
                "username", user.get("username"), "phone", user.get("phone"), "headimgurl", "",
                "role_id", user.get("role_id"), "shop_name", shop.get("shop_name"), "shopno", shop.get("shopno"),
                "login_token", token, "is_app_useragreement", user.get("is_app_useragreement")));
    }

    /** The shop as ShopBean reads it; expire_day counts from today to the stored expire_time. */
    private static Map<String, Object> shop(Store store, String shopId, Map<String, Object> user) {
        Map<String, Object> out = rec("business_start_time", 0, "business_end_time", 24, "bussiness_start_date", "00:00",
                "bussiness_end_date", "24:00", "stock_status", 1, "frame_fee", 0, "customer_max_arrears", 0,
                "customer_max_date", 0, "round_number", 0, "merchant_id", "", "is_create_online", 0, "shop_picture", "",
                "use_flag", 1, "remark", "", "system_version", "1");
        out.putAll(store.find("shops", shopId));
        out.put("expire_day", daysLeft(out.get("expire_time")));
        // the network printer: the one the user chose, else the shop's first (0: the shop has none, Bluetooth)
        List<Map<String, Object>> printers = store.ofShop("printers", shopId);
        out.put("shop_printer_id", user.get("shop_printer_id") != null ? Kit.id(user.get("shop_printer_id"))
                : printers.isEmpty() ? 0 : Kit.id(printers.get(0).get("id")));
        out.put("user_printer_id", Kit.id(user.get("user_printer_id")));
        return out;
    }

    static long daysLeft(Object expireTime) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return Math.round((f.parse(Kit.day(expireTime)).getTime() - f.parse(Kit.today()).getTime()) / 86400000.0);
        } catch (ParseException e) {
            return -1;
        }
    }
}
