/*
 * Part of the shop server stand-in (see ShopServer): the plain web pages whose addresses the app
 * hands out (a sale order's, a provider bill's), made from the stand-in's records.
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.ShopServer.Page.row;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Page;

import java.util.Map;

final class PageActions {
    private PageActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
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
    }
}
