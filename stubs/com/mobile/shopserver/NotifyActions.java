/*
 * Part of the shop server stand-in (see ShopServer): api/Notify/* (the shop's notifications, read
 * marks, the device token for pushes). Notifications come only from records in the "notices" table,
 * which Order/* fills when an order is changed (改单) or settled (收银).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;

import java.util.List;
import java.util.Map;

final class NotifyActions {
    private NotifyActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Notify/GetNotifitionCount", r ->
                rec("count", Kit.where(store.ofShop("notices", r.shopId()), n -> Kit.id(n.get("is_read")) == 0).size()));
        server.on("Notify/GetNotifition", r -> {
            List<Map<String, Object>> list = Kit.page(Kit.newest(store.ofShop("notices", r.shopId())), r);
            return rec("systemInfo", null, "notificationList", list);
        });
        server.on("Notify/GetPushInfo", r -> {
            List<Map<String, Object>> list = Kit.page(Kit.newest(store.ofShop("notices", r.shopId())), r);
            return rec("notificationList", list, "systemInfoList", list, "count", list.size());
        });
        server.on("Notify/ReadNotifition", r -> {
            // notifId 0 is the list's "全部已读"
            for (Map<String, Object> notice : store.ofShop("notices", r.shopId())) {
                if (Kit.id(r.param("notifId")) == 0 || Kit.same(notice.get("id"), r.param("notifId"))) {
                    notice.put("is_read", 1);
                }
            }
            return null;
        });
        server.on("Notify/UploadDeviceToken", r -> {
            r.user().put("device_token", r.param("deviceToken"));
            return null;
        });
    }

    /** Records a notice for the request's shop, as the list reads it (type 收银 / 改单, param2 the record to open). */
    static void notice(Store store, ShopServer.Request r, String type, String title, String content, Object param2)
            throws ShopServer.Failure {
        store.insert("notices", rec("shop_id", r.shopId(), "type", type, "title", title, "subtitle", "", "description", "",
                "content", content, "param2", Kit.str(param2), "is_read", 0, "create_time", Kit.now().replace(' ', 'T')));
    }
}
