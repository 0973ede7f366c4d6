/*
 * Part of the shop server stand-in (see ShopServer): the plain web pages that the app opens in
 * SimpleWebActivity under the base URL (page/feedback, page/sale_statics, page/person_manage: for the
 * shop of the loginToken header), and those whose addresses it hands out (a sale order's, a provider
 * bill's, a customer's WeChat binding, which a scan opens), made from the stand-in's records.
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.num;
import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;
import static com.mobile.shopserver.ShopServer.Page.row;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Page;

import java.util.Map;
import java.util.TreeMap;

final class PageActions {
    private PageActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("/page/feedback", r -> {
            // the form posts back here, with the login token as a field (a page's form sends no header)
            String token = r.user != null ? r.token : r.param("loginToken");
            Map<String, Object> user = store.userByToken(token);
            if (user == null) {
                throw new Failure("-999", "登录已失效，请重新登录");
            }
            if (!r.param("content").isEmpty()) {
                store.insert("feedbacks", rec("shop_id", user.get("shop_id"), "user_id", user.get("id"), "content", r.param("content"),
                        "create_time", Kit.now()));
            }
            StringBuilder kept = new StringBuilder();
            for (Map<String, Object> f : Kit.newest(store.ofShop("feedbacks", str(user.get("shop_id"))))) {
                kept.append(row(f.get("create_time"), f.get("content")));
            }
            return new Page("意见反馈", "<form method=\"post\"><input type=\"hidden\" name=\"loginToken\" value=\""
                    + token + "\"><textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>"
                    + "<table>" + kept + "</table>");
        });
        server.on("/page/sale_statics", r -> {
            // the goods sold by day (newest first): pieces, weight and money
            Map<String, Map<String, double[]>> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
            for (Map<String, Object> o : Kit.where(store.ofShop("orders", r.shopId()), o -> Kit.id(o.get("status")) != -1)) {
                for (Map<String, Object> d : OrderActions.rows(o.get("details"))) {
                    double[] sum = byDay.computeIfAbsent(Kit.day(o.get("order_date")), k -> new TreeMap<>())
                            .computeIfAbsent(str(d.get("provider_goods_name")), k -> new double[3]);
                    sum[0] += num(d.get("amount"));
                    sum[1] += num(d.get("weight"));
                    sum[2] += num(d.get("sale_money"));
                }
            }
            StringBuilder rows = new StringBuilder(row("日期", "货品", "件数", "重量", "金额"));
            byDay.forEach((day, goods) -> goods.forEach((name, sum) -> rows.append(row(day, name, sum[0], Kit.money(sum[1]), Kit.money(sum[2])))));
            return new Page("销量统计", "<table>" + rows + "</table>");
        });
        server.on("/page/person_manage", r -> {
            StringBuilder rows = new StringBuilder(row("姓名", "手机号", "角色"));
            for (Map<String, Object> u : store.ofShop("users", r.shopId())) {
                rows.append(row(u.get("username"), u.get("phone"), Kit.id(u.get("role_id")) == 1 ? "店主" : "员工"));
            }
            return new Page("员工管理", "<table>" + rows + "</table>");
        });
        server.on("/share/orders", r -> {
            // the orders whose ids end the address (Order/GetOrderHtml, GetOrderHtmlByDate), as their customer sees them
            StringBuilder body = new StringBuilder();
            for (String id : Kit.ids(r.param("id"))) {
                Map<String, Object> o = store.find("orders", id);
                if (o == null) {
                    throw new Failure("订单不存在");
                }
                Map<String, Object> v = OrderActions.view(store, o);
                body.append("<table>").append(row("单号", o.get("orderno"), "日期", o.get("order_date"), "客户", v.get("customer_name")))
                        .append(row("货品", "件数", "重量", "单价", "金额"));
                for (Map<String, Object> d : OrderActions.rows(o.get("details"))) {
                    body.append(row(d.get("provider_goods_name"), d.get("amount"), d.get("weight"), d.get("sale_price"), d.get("sale_money")));
                }
                for (Map<String, Object> f : OrderActions.rows(o.get("fees"))) {
                    body.append(row(f.get("name"), "", "", "", f.get("money")));
                }
                body.append(row("筐", "", "", "", v.get("surplus_basket"))).append(row("合计", "", "", "", OrderActions.owed(o)))
                        .append(row("未结", "", "", "", v.get("remain_arrears"))).append("</table>");
            }
            return new Page("销售单", body.toString());
        });
        server.on("/share/bill", r -> {
            // a provider bill (ProviderReport's shareUri, with the bill_id and shopno that the app adds)
            Map<String, Object> bill = store.find("bills", r.param("bill_id"));
            if (bill == null || !Kit.same(store.find("shops", bill.get("shop_id")).get("shopno"), r.param("shopno"))) {
                throw new Failure("结算单不存在");
            }
            StringBuilder rows = new StringBuilder(row("单号", bill.get("billno"), "货主", bill.get("provider_name")))
                    .append(row("货品", "件数", "重量", "金额"));
            for (Map<String, Object> d : OrderActions.rows(bill.get("details"))) {
                rows.append(row(d.get("provider_goods_name"), d.get("total_amount"), d.get("total_weight"), d.get("total_money")));
            }
            rows.append(row("销售金额", "", "", bill.get("sale_money"))).append(row("代办费", "", "", bill.get("service_fee")))
                    .append(row("卸车费", "", "", bill.get("unload_fee"))).append(row("税费", "", "", bill.get("tax_fee")));
            for (Map<String, Object> f : OrderActions.rows(bill.get("fees"))) {
                rows.append(row(f.get("name"), "", "", f.get("money")));
            }
            rows.append(row("结余", "", "", bill.get("balance")));
            return new Page("货主结算单", "<table>" + rows + "</table>");
        });
        server.on("/bind", r -> {
            // the customer's binding address (ShopCustomer/GetCustomerQrCode): opened by a scan in WeChat, it binds the customer
            Map<String, Object> customer = store.find("customers", r.param("id"));
            if (customer == null) {
                throw new Failure("客户不存在");
            }
            customer.put("is_bind", 1);
            return new Page("绑定成功", "<table>" + row(store.find("shops", customer.get("shop_id")).get("shop_name"), customer.get("customer_name")) + "</table>");
        });
    }
}
