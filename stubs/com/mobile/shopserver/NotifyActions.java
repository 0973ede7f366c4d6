/*
 * Part of the shop server stand-in (see ShopServer): api/Notify/* (the shop's notifications, read
 * marks, the device token for pushes). Notifications come only from records in the "notices" table.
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
            Map<String, Object> notice = store.find("notices", r.param("notifId"));
            if (notice != null && r.shopId().equals(Kit.str(notice.get("shop_id")))) {
                notice.put("is_read", 1);
            }
            return null;
        });
        server.on("Notify/UploadDeviceToken", r -> {
            r.user().put("device_token", r.param("deviceToken"));
            return null;
        });
    }
}
