/*
 * Part of the shop server stand-in (see ShopServer): api/Finance/* (the gatherings that settled
 * orders: list, detail, pay type, reversal; the customers' baskets, given with orders and taken back).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.num;
import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;

import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FinanceActions {
    private FinanceActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Finance/GetWholesaleGathering", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : Kit.newest(store.ofShop("gatherings", r.shopId()))) {
                if (Kit.between(g.get("create_time"), r.param("startDate"), r.param("endDate"))
                        && (Kit.id(r.param("customer_id")) == 0 || Kit.same(g.get("customer_id"), r.param("customer_id")))
                        && (Kit.id(r.param("operate_user_id")) == 0 || Kit.same(g.get("operate_user_id"), r.param("operate_user_id")))
                        && (r.param("pay_type").isEmpty() || r.param("pay_type").equals("99") || Kit.same(g.get("pay_type"), r.param("pay_type")))
                        && (!r.param("isOnline").equals("1") || Kit.id(g.get("pay_type")) == 4)
                        && Kit.like(g, r.param("searchKey"), "customer_name", "remark")) {
                    rows.add(gathering(g));
                }
            }
            List<Map<String, Object>> valid = Kit.where(rows, g -> Kit.id(g.get("gathering_status")) != -1);
            return rec("totalCount", rows.size(), "totalMoneys", Kit.sum(valid, "gathering_money"),
                    "total_adjustment_money", Kit.sum(valid, "adjustment_money"), "wgList", Kit.page(rows, r));
        });
        server.on("Finance/GetGatheringInfo", r -> gatheringDetail(store, r));
        server.on("Finance/GetGatheringForOrder", r -> gatheringDetail(store, r));
        server.on("Finance/ModifyGatheringPayType", r -> {
            Map<String, Object> g = store.mine("gatherings", r.param("gathering_id"), r);
            int payType = Kit.id(r.param("pay_type"));
            g.putAll(rec("pay_type", payType, "pay_type_title", payType >= 0 && payType < OrderActions.PAY_TYPES.length
                    ? OrderActions.PAY_TYPES[payType] : "挂账", "cash", r.num("cash"), "alipay", r.num("alipay"),
                    "wechat", r.num("wechat"), "bank_card", r.num("bank_card"), "online", r.num("online")));
            return null;
        });
        server.on("Finance/GatheringDeAudit", r -> {
            OrderActions.deAudit(store, r, store.mine("gatherings", r.param("gathering_id"), r));
            return null;
        });
        server.on("Finance/GetBasketFeeList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : store.ofShop("customers", r.shopId())) {
                Map<String, Object> v = ShopCustomerActions.view(store, c);
                double left = num(v.get("surplus_basket"));
                if (Kit.like(c, r.param("searchKey"), "customer_name", "phone")
                        && (!r.param("basketStatus").equals("1") || left != 0) && (!r.param("basketStatus").equals("2") || left == 0)) {
                    rows.add(v);
                }
            }
            return baskets(rows, r);
        });
        server.on("Finance/GetBasketFeeListByDate", r -> {
            // the baskets that moved in the period, by customer
            Map<String, Map<String, Object>> byCustomer = new LinkedHashMap<>();
            for (Map<String, Object> o : store.ofShop("orders", r.shopId())) {
                Map<String, Object> c = store.find("customers", o.get("customer_id"));
                if (c != null && Kit.id(o.get("status")) != -1 && Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate"))
                        && (num(o.get("in_basket")) != 0 || num(o.get("out_basket")) != 0) && Kit.like(c, r.param("searchKey"), "customer_name", "phone")) {
                    Map<String, Object> v = byCustomer.computeIfAbsent(str(c.get("id")), k -> Kit.with(ShopCustomerActions.view(store, c),
                            "in_basket", 0.0, "out_basket", 0.0, "surplus_basket", 0.0));
                    v.put("in_basket", Kit.money(num(v.get("in_basket")) + num(o.get("in_basket"))));
                    v.put("out_basket", Kit.money(num(v.get("out_basket")) + num(o.get("out_basket"))));
                    v.put("surplus_basket", Kit.money(num(v.get("in_basket")) + num(v.get("out_basket"))));
                }
            }
            return baskets(new ArrayList<>(byCustomer.values()), r);
        });
        server.on("Finance/GetCustomerBasketFeeList", r -> {
            Map<String, Object> c = store.mine("customers", r.param("customer_id"), r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : Kit.newest(OrderActions.ordersOf(store, c.get("id")))) {
                if (Kit.id(o.get("status")) != -1 && (num(o.get("in_basket")) != 0 || num(o.get("out_basket")) != 0)) {
                    rows.add(OrderActions.view(store, o));
                }
            }
            return rec("customer", ShopCustomerActions.view(store, c), "totalCount", rows.size(), "list", Kit.page(rows, r));
        });
        server.on("Finance/OutBasketFee", r -> {
            // baskets taken back: a goods-less record with the returned baskets (refunded at once, so settled)
            Map<String, Object> c = store.mine("customers", r.param("customer_id"), r);
            double in = r.num("in_basket");
            double out = -Math.abs(r.num("out_basket"));
            Map<String, Object> o = OrderActions.base(store, r, str(c.get("id")), "TK", Kit.today());
            o.putAll(rec("in_basket", in, "out_basket", out, "remark", r.param("remark"),
                    "pay_status", 1, "order_type", "basket"));
            return null;
        });
    }

    private static Map<String, Object> baskets(List<Map<String, Object>> rows, Request r) {
        return rec("totalCount", rows.size(), "total_in_basket", Kit.sum(rows, "in_basket"), "total_out_basket", Kit.sum(rows, "out_basket"),
                "total_surplus_basket", Kit.sum(rows, "surplus_basket"), "list", Kit.page(rows, r));
    }

    /** A gathering as SaleRecordBean's list and SaleRecordListBean's head read it. */
    private static Map<String, Object> gathering(Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.remove("order_ids");
        // the time as the app splits it: "yyyy-MM-ddTHH:mm:ss"
        v.putAll(rec("headimgurl", "", "nickname", "", "nick_name", "", "create_time", str(g.get("create_time")).replace(' ', 'T')));
        return v;
    }

    private static Map<String, Object> gatheringDetail(Store store, Request r) throws ShopServer.Failure {
        Map<String, Object> g = store.mine("gatherings", r.param("gatheringId"), r);
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Object id : OrderActions.asList(g.get("order_ids"))) {
            Map<String, Object> o = store.find("orders", id);
            if (o != null) {
                orders.add(OrderActions.full(store, o));
            }
        }
        return rec("gathering", gathering(g), "jiezhuanMoney", g.get("jiezhuan_order_money"),
                "orderTotalMoneys", OrderActions.owed(orders), "orderList", orders);
    }
}
