/*
 * Part of the shop server stand-in (see ShopServer): api/Common/* (sign-in by phone code,
 * registration, the app version, the membership products and their payment QR).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CommonActions {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Common/PhoneCode", r -> {
            String phone = phone(r);
            // the login screen takes a code of exactly 4 digits
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            store.phoneCodes.put(phone, code);
            return new ShopServer.Said("验证码已发送", null);
        });
        server.on("Common/CommitInfo", r -> {
            String phone = phone(r);
            checkCode(store, phone, r.param("code"));
            if (r.param("shopName").isEmpty() || r.param("userName").isEmpty()) {
                throw new Failure("请填写店铺名称和姓名");
            }
            newShop(store, phone, r.param("shopName"), r.param("userName"), r.param("province") + "-" + r.param("city"));
            return new ShopServer.Said("注册信息已提交，请等待审核", null);
        });
        server.on("Common/PhoneLogin", r -> {
            String phone = phone(r);
            checkCode(store, phone, r.param("code"));
            List<Map<String, Object>> accounts = accounts(store, phone);
            if (accounts.isEmpty()) {
                // the first sign-in of a new phone opens its shop
                accounts.add(newShop(store, phone, phone + "的店铺", phone, ""));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : accounts) {
                list.add(listItem(store, user));
            }
            Map<String, Object> info = rec("shopUserList", list);
            if (accounts.size() == 1) {
                Map<String, Object> user = accounts.get(0);
                Map<String, Object> shop = store.find("shops", user.get("shop_id"));
                info.put("loginStatus", 1);
                info.put("shopUser", rec("user_id", user.get("id"), "phone", phone, "shop_name", shop.get("shop_name"),
                        "shopno", shop.get("shopno"), "login_token", login(store, user.get("id"))));
            } else {
                // several accounts: a temporary token that only lists and picks them (Shop/SwitchShopAccount)
                String temp = UUID.randomUUID().toString().replace("-", "");
                store.tokens.put(temp, "phone:" + phone);
                info.put("loginStatus", 2);
                info.put("temp_login_token", temp);
            }
            return info;
        });
        server.on("Common/OutLoginStatus", r -> {
            store.tokens.remove(r.token);
            return null;
        });
        server.on("Common/IsLoginByLoginToken", r -> {
            Map<String, Object> user = store.userByToken(r.param("login_token"));
            if (user == null) {
                throw new Failure("-999", "登录已失效，请重新登录");
            }
            return ShopActions.userInfo(store, user, r.param("login_token"));
        });
        server.on("Common/GetApiVersion", r -> {
            // the newest release put in "appVersions" {android_version, android_version_status}; without one,
            // the version the app runs, so no update is offered; the address is this server's own
            List<Map<String, Object>> releases = Kit.newest(store.table("appVersions"));
            String version = releases.isEmpty() ? r.headers.getFirst("appVersion") : Kit.str(releases.get(0).get("android_version"));
            return rec("android_version", version == null || version.isEmpty() ? "1.0.0" : version,
                    "android_version_status", releases.isEmpty() ? "false" : Kit.str(releases.get(0).get("android_version_status")),
                    "android_version_url", server.baseUrl() + "download/app.apk",
                    "ios_version", "", "ios_version_status", "false", "ios_version_url", "");
        });
        // membership: no products are on sale here, and no payment changes a shop's expiry
        server.on("Common/GetLiannongProduct", r -> new ArrayList<>());
        server.on("Common/GetQrCodePay", r -> {
            Map<String, Object> product = store.find("products", r.param("product_id"));
            if (product == null) {
                throw new Failure("没有该会员产品");
            }
            String no = "VIP" + System.currentTimeMillis();
            return rec("pay_money", r.param("pay_money"), "expire_time", "", "pay_order_no", no,
                    "payUrl", server.baseUrl() + "pay/" + no + "?money=" + r.param("pay_money"));
        });
        server.on("Common/GetPagLogList", r -> rec("list", Kit.page(Kit.newest(store.ofShop("vipPays", r.shopId())), r)));
    }

    private static String phone(Request r) throws Failure {
        String phone = r.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("请输入11位有效手机号码");
        }
        return phone;
    }

    /** Accepts only the last code issued for the phone; a code serves once. */
    private static void checkCode(Store store, String phone, String code) throws Failure {
        String issued = store.phoneCodes.get(phone);
        if (issued == null || !issued.equals(code)) {
            throw new Failure("验证码错误");
        }
        store.phoneCodes.remove(phone);
    }

    static List<Map<String, Object>> accounts(Store store, String phone) {
        return store.select("users", u -> phone.equals(u.get("phone")));
    }

    static Map<String, Object> listItem(Store store, Map<String, Object> user) {
        Map<String, Object> shop = store.find("shops", user.get("shop_id"));
        return rec("id", user.get("id"), "username", user.get("username"), "nick_name", user.get("username"),
                "phone", user.get("phone"), "headimgurl", "", "role_id", user.get("role_id"),
                "shop_name", shop.get("shop_name"), "shopno", shop.get("shopno"));
    }

    static String login(Store store, Object userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, userId);
        return token;
    }

    /** A new shop with its owner (role 1); its membership runs out the day it is made. */
    private static Map<String, Object> newShop(Store store, String phone, String name, String owner, String area) {
        String now = Kit.now();
        Map<String, Object> shop = store.insert("shops", rec("shop_name", name, "shop_show", name, "contacts", owner,
                "phone", phone, "status", 1, "create_time", now, "update_time", now, "area", area,
                "expire_time", Kit.today() + " 23:59:59", "last_pay_time", ""));
        shop.put("shopno", String.format("%06d", Kit.id(shop.get("id"))));
        return store.insert("users", rec("shop_id", shop.get("id"), "username", owner, "phone", phone,
                "role_id", 1, "is_app_useragreement", 0, "create_time", now));
    }
}
