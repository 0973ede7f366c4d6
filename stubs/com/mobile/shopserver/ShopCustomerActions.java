/*
 * Part of the shop server stand-in (see ShopServer): api/ShopCustomer/* (the shop's customers, their
 * credit, arrears and baskets as the orders give them, WeChat binding).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopCustomerActions {
    private ShopCustomerActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("ShopCustomer/AddShopCustomer", r -> {
            Map<String, Object> row = fields(r, rec("shop_id", r.shopId(), "status", 1, "is_bind", 0, "create_time", Kit.now()));
            unique(store, r, row, null);
            return store.insert("customers", row);
        });
        server.on("ShopCustomer/AddShopCustomers", r -> {
            // from the phone's contacts: each {customer_name or provider_name, phone}; names already there are skipped
            for (Map<String, Object> c : Kit.list(r.param("customersJsonStr"))) {
                String name = str(c.get("customer_name")).isEmpty() ? str(c.get("provider_name")) : str(c.get("customer_name"));
                if (!name.isEmpty() && find(store, r.shopId(), name) == null) {
                    store.insert("customers", rec("shop_id", r.shopId(), "customer_name", name, "phone", str(c.get("phone")),
                            "creadit_money", 0, "arrear_max_day", "0", "remark", "", "province", "", "city", "", "area", "",
                            "shipping_address", "", "status", 1, "is_bind", 0, "create_time", Kit.now()));
                }
            }
            return null;
        });
        server.on("ShopCustomer/ModifyCustomerInfo", r -> {
            Map<String, Object> customer = store.mine("customers", r.param("customerId"), r);
            Map<String, Object> edited = fields(r, rec());
            unique(store, r, edited, customer);
            customer.putAll(edited);
            return null;
        });
        server.on("ShopCustomer/GetShopCustomerInfo", r -> view(store, store.mine("customers", r.param("customerId"), r)));
        server.on("ShopCustomer/ChangeCustomerStatus", r -> {
            store.mine("customers", r.param("customerId"), r).put("status", Kit.id(r.param("status")));
            return null;
        });
        server.on("ShopCustomer/DeleteCustomer", r -> {
            Map<String, Object> customer = store.mine("customers", r.param("customerId"), r);
            if (!OrderActions.ordersOf(store, customer.get("id")).isEmpty()) {
                throw new Failure("该客户已有订单，不能删除");
            }
            store.table("customers").remove(customer);
            return null;
        });
        server.on("ShopCustomer/UnbindShopCustomer", r -> {
            store.mine("customers", r.param("customerId"), r).put("is_bind", 0);
            return null;
        });
        server.on("ShopCustomer/GetCustomerQrCode", r -> {
            // no WeChat here: the binding page is an address of this server (PageActions: opened, as by a scan, it binds
            // the customer); its QR code is made as OnlinePay's, as the data address of a PNG that BindWechatActivity loads
            Map<String, Object> customer = store.mine("customers", r.param("id"), r);
            Map<String, Object> shop = store.find("shops", r.shopId());
            String bind = server.baseUrl() + "bind/" + customer.get("id");
            return rec("htmlUrl", bind, "qrCode", "data:image/png;base64," + Kit.qrPng(bind), "share_imgurl", "",
                    "qiniu", "", "shopno", shop.get("shopno"), "shop_show", shop.get("shop_show"), "shareType", "",
                    "customerinfo_name", customer.get("customer_name"), "customerinfo_id", customer.get("id"),
                    "shop_name", shop.get("shop_name"), "shop_id", shop.get("id"));
        });
        server.on("ShopCustomer/GetCustomerBookList", r -> {
            // type: 1 in use, 2 stopped; status: 1 with arrears, 2 without (other values: all)
            String type = r.param("type");
            String arrears = r.param("status");
            List<Map<String, Object>> list = new ArrayList<>();
            // the walk-in customer (id 1, 散客) is every shop's; the app offers it when an order is taken
            if (Kit.like(rec("n", "散客"), r.param("search_key"), "n") && !type.equals("2") && !arrears.equals("1")) {
                list.add(rec("id", 1, "customer_name", "散客", "phone", "", "status", 1, "arrears", 0));
            }
            for (Map<String, Object> c : store.ofShop("customers", r.shopId())) {
                Map<String, Object> v = view(store, c);
                double owed = Kit.num(v.get("arrears"));
                if (Kit.like(c, r.param("search_key"), "customer_name", "phone")
                        && (!type.equals("1") || Kit.id(c.get("status")) == 1) && (!type.equals("2") || Kit.id(c.get("status")) != 1)
                        && (!arrears.equals("1") || owed > 0) && (!arrears.equals("2") || owed <= 0)) {
                    list.add(v);
                }
            }
            return Kit.byLetter(list, "customer_name", "customerList");
        });
    }

    /** The posted fields of a customer. */
    private static Map<String, Object> fields(Request r, Map<String, Object> row) throws Failure {
        if (r.param("customerName").isEmpty()) {
            throw new Failure("客户名不能为空");
        }
        row.putAll(rec("customer_name", r.param("customerName"), "phone", r.param("phone"),
                "creadit_money", r.num("creditMoney"), "arrear_max_day", str(Kit.id(r.param("arrear_max_day"))),
                "remark", r.param("remark"), "province", r.param("province"), "city", r.param("city"),
                "area", r.param("province").isEmpty() ? "" : r.param("province") + "-" + r.param("city"),
                "shipping_address", r.param("shipping_address")));
        return row;
    }

    private static void unique(Store store, Request r, Map<String, Object> row, Map<String, Object> self) throws Failure {
        Map<String, Object> same = find(store, r.shopId(), str(row.get("customer_name")));
        if (same != null && same != self) {
            throw new Failure("客户已存在");
        }
    }

    private static Map<String, Object> find(Store store, String shopId, String name) {
        for (Map<String, Object> c : store.ofShop("customers", shopId)) {
            if (name.equals(c.get("customer_name"))) {
                return c;
            }
        }
        return null;
    }

    /** The customer's name; id 1 is the walk-in customer. */
    static String name(Store store, Object customerId) {
        Map<String, Object> c = store.find("customers", customerId);
        return Kit.id(customerId) == 1 || c == null ? "散客" : str(c.get("customer_name"));
    }

    /** A customer as CustomerInfo and the lists read it: the record with its arrears and baskets. */
    static Map<String, Object> view(Store store, Map<String, Object> c) {
        Map<String, Object> v = rec("nickname", "", "nick_name", "", "headimgurl", "", "customer_photo", "",
                "customer_userid", 0, "customer_level", "", "shop_customer_id", c.get("id"));
        v.putAll(c);
        double[] basket = OrderActions.baskets(store, c.get("id"));
        v.putAll(rec("initial", Kit.initial(c.get("customer_name")), "initial_letter", Kit.initial(c.get("customer_name")),
                "arrears", OrderActions.customerArrears(store, c.get("id")), "in_basket", basket[0], "out_basket", basket[1],
                "surplus_basket", basket[2], "edit_flag", OrderActions.ordersOf(store, c.get("id")).isEmpty() ? 1 : 0));
        return v;
    }
}
