/*
 * Part of the shop server stand-in (see ShopServer): api/Order/* (the goods that can be sold, sale
 * orders with their lines, fees and baskets, their settlement (gatherings), arrears, changes, voiding
 * and printing data). An order's total_money is its goods and fees, as the app's screens read it (they add
 * its baskets, surplus_basket, on top); it is unpaid (pay_status 0, its total and baskets owed) until a
 * gathering settles it; what a gathering leaves owing becomes a carried-over order (结欠单) of its own.
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.num;
import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderActions {
    static final String[] PAY_TYPES = {"现金", "支付宝", "微信", "银行卡", "二维码", "综合支付"};

    private OrderActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        goodsBook(server, store);
        server.on("Order/GetOrderNo", r -> orderNo(store, r, "XS"));
        server.on("Order/AddOrder", r -> {
            Map<String, Object> o = save(store, r, null, r.param("orderDate"));
            return rec("order_id", o.get("id"), "orderno", o.get("orderno"), "total_money", owed(o));
        });
        server.on("Order/AddOrderAndSettlement", r -> {
            Map<String, Object> o = save(store, r, null, r.param("orderDate"));
            Map<String, Object> g = settle(store, r, List.of(o), r.param("settlementRemark"));
            return rec("order_id", o.get("id"), "orderno", o.get("orderno"), "total_money", owed(o), "newGather", rec("id", g.get("id")));
        });
        server.on("Order/UpdateOrder", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            if (Kit.id(o.get("pay_status")) == 1) {
                throw new Failure("订单已结算，请先反审核");
            }
            double before = num(o.get("total_money"));
            save(store, r, o, r.param("order_date"));
            return rec("order_id", o.get("id"), "orderno", o.get("orderno"), "total_money", owed(o),
                    "updateMsg", "订单金额由" + Kit.text(before) + "改为" + Kit.text(num(o.get("total_money"))));
        });
        server.on("Order/UpdateOrderAndSettlement", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            if (Kit.id(o.get("pay_status")) == 1) {
                deAudit(store, r, store.mine("gatherings", o.get("gathering_id"), r));
            }
            save(store, r, o, r.param("order_date"));
            Map<String, Object> g = settle(store, r, List.of(o), r.param("settlementRemark"));
            return rec("order_id", o.get("id"), "orderno", o.get("orderno"), "total_money", owed(o), "newGather", rec("id", g.get("id")));
        });
        server.on("Order/Settlement2", r -> {
            Map<String, Object> g = settle(store, r, toSettle(store, r), r.param("remark"));
            return rec("order_id", 0, "orderno", "", "total_money", g.get("order_money_sum"), "newGather", rec("id", g.get("id")));
        });
        server.on("Order/OnlinePay", r -> {
            // the QR content names the orders and the amount; nothing here ever marks it paid
            List<Map<String, Object>> orders = new ArrayList<>();
            if (!r.param("order_id").isEmpty() && Kit.id(r.param("order_id")) != 0) {
                orders.add(store.mine("orders", r.param("order_id"), r));
            } else if (!r.param("order_id_str").isEmpty() || Kit.id(r.param("customerinfo_id")) != 1) {
                orders = toSettle(store, r);
            }
            // a walk-in sale at the counter has no order yet: the code is for the amount alone
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                ids.add(str(o.get("id")));
            }
            // the app shows the code as a Base64 image
            return Kit.qrPng(server.baseUrl() + "pay/qr?shop=" + r.shopId() + "&orders=" + String.join(",", ids)
                    + "&money=" + Kit.text(Math.abs(r.num("gathering_money"))));
        });
        server.on("Order/GetOrderList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : Kit.newest(store.ofShop("orders", r.shopId()))) {
                if (listed(store, r, o)) {
                    rows.add(view(store, o));
                }
            }
            double weight = 0;
            for (Map<String, Object> o : rows) {
                weight += num(o.get("total_weight"));
            }
            return rec("totalCount", rows.size(), "totalWeight", Kit.money(weight),
                    "totalMoneys", owed(Kit.where(rows, o -> Kit.id(o.get("status")) != -1)), "orderList", Kit.page(rows, r));
        });
        server.on("Order/GetOrderDetails", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            Map<String, Object> log = asMap(o.get("log"));
            return rec("order", view(store, o), "details", o.get("details"), "feeList", o.get("fees"),
                    "orderLog", log == null ? null : view(store, log), "detailsLog", log == null ? new ArrayList<>() : log.get("details"),
                    "changeLog", o.get("changes"), "customer_total_arreas", customerArrears(store, o.get("customer_id")),
                    "gatheringShow", Kit.id(o.get("pay_status")), "modifyStatus", Kit.id(o.get("status")) == -1 ? 0 : 1, "order_de_audit", 1);
        });
        server.on("Order/SetOrderDistributionStatus", r -> {
            store.mine("orders", r.param("order_id"), r).put("distribution_status", Kit.id(r.param("status")));
            return null;
        });
        server.on("Order/DoPrintingTimes", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            o.put("print_time", Kit.id(o.get("print_time")) + 1);
            return null;
        });
        server.on("Order/AllSend", r -> {
            for (String id : Kit.ids(r.param("order_id_str"))) {
                Map<String, Object> o = store.mine("orders", id, r);
                o.put("send_times", Kit.id(o.get("send_times")) + 1);
            }
            return null;
        });
        server.on("Order/ToVoidOrder", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            if (Kit.id(o.get("status")) == -1) {
                throw new Failure("订单已作废");
            }
            if (Kit.id(o.get("pay_status")) == 1) {
                throw new Failure("订单已结算，请先反审核");
            }
            stock(store, r, asList(o.get("details")), 1);
            o.put("status", -1);
            return null;
        });
        server.on("Order/PayOrderDeAudit", r -> {
            Map<String, Object> o = store.mine("orders", r.param("order_id"), r);
            if (Kit.id(o.get("pay_status")) != 1) {
                throw new Failure("订单未结算");
            }
            deAudit(store, r, store.mine("gatherings", o.get("gathering_id"), r));
            return null;
        });
        // the orders' page (PageActions): an address without a query, which the app appends "?isUser=1" to
        server.on("Order/GetOrderHtml", r -> shared(server, store, r, new ArrayList<>()));
        server.on("Order/GetOrderHtmlByDate", r -> shared(server, store, r, inRange(store, r)));
        server.on("Order/AddCustomerArrears", r -> {
            // an arrears entry (赊欠录入单): owed money without goods
            String customerId = str(store.mine("customers", r.param("customerId"), r).get("id"));
            Map<String, Object> o = base(store, r, customerId, "SQ", r.param("arrearsDate"));
            o.putAll(rec("is_credit", 1, "total_money", r.num("arrears"), "goods_money", r.num("arrears"),
                    "remark", r.param("remark"), "arrears_pictures", r.param("pcitures")));
            return rec("order_id", o.get("id"), "orderno", o.get("orderno"), "total_money", o.get("total_money"));
        });
        server.on("Order/GetTotalArrears", r -> {
            Map<String, Map<String, Object>> byCustomer = new LinkedHashMap<>();
            for (Map<String, Object> o : unpaid(store, r.shopId(), null)) {
                String name = ShopCustomerActions.name(store, o.get("customer_id"));
                if (Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate")) && Kit.like(rec("n", name), r.param("searchKey"), "n")) {
                    Map<String, Object> c = byCustomer.computeIfAbsent(str(o.get("customer_id")), k -> rec("customerId", o.get("customer_id"),
                            "customerName", name, "arrears", 0.0, "minDate", Kit.day(o.get("order_date")), "maxDate", Kit.day(o.get("order_date"))));
                    c.put("arrears", Kit.money(num(c.get("arrears")) + owed(o)));
                    c.put("minDate", Kit.day(o.get("order_date")).compareTo(str(c.get("minDate"))) < 0 ? Kit.day(o.get("order_date")) : c.get("minDate"));
                    c.put("maxDate", Kit.day(o.get("order_date")).compareTo(str(c.get("maxDate"))) > 0 ? Kit.day(o.get("order_date")) : c.get("maxDate"));
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>(byCustomer.values());
            String by = r.param("orderByStr");
            rows.sort((a, b) -> by.contains("date") ? str(a.get("minDate")).compareTo(str(b.get("minDate")))
                    : Double.compare(num(b.get("arrears")), num(a.get("arrears"))));
            if (by.contains("asc") && !by.contains("date")) {
                rows = Kit.reversed(rows);
            }
            return rec("customerCount", rows.size(), "totalArrears", Kit.sum(rows, "arrears"), "customerArrearsList", Kit.page(rows, r));
        });
        server.on("Order/GetCustomerArrears", r -> {
            String customerId = r.param("customerId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : unpaid(store, r.shopId(), customerId)) {
                if (Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate"))) {
                    List<String> goods = new ArrayList<>();
                    for (Map<String, Object> d : rows(o.get("details"))) {
                        goods.add(str(d.get("provider_goods_name")));
                    }
                    rows.add(rec("id", o.get("id"), "orderno", o.get("orderno"), "orderDate", Kit.day(o.get("order_date")),
                            "totalMoeny", owed(o), "remainArrears", owed(o), "arrearsPictures", o.get("arrears_pictures"),
                            "remark", o.get("remark"), "goodsList", String.join(",", goods), "is_credit", o.get("is_credit"),
                            "jiezhuan_gather_id", o.get("jiezhuan_gather_id")));
                }
            }
            return rec("id", Kit.id(customerId), "customerName", ShopCustomerActions.name(store, customerId),
                    "totalArrears", Kit.sum(rows, "remainArrears"), "orderList", Kit.page(rows, r));
        });
        server.on("Order/GetPrintData", r -> printData(store, r, List.of(store.mine("orders", r.param("order_id"), r)),
                store.mine("orders", r.param("order_id"), r).get("customer_id")));
        server.on("Order/GetPrintDatas2Old", r -> printData(store, r, inRange(store, r), r.param("customer_id")));
        server.on("Order/GetPrintDatas2", r -> {
            List<Map<String, Object>> orders = inRange(store, r);
            List<Map<String, Object>> list = new ArrayList<>();
            String min = "";
            String max = "";
            for (Map<String, Object> o : orders) {
                list.add(full(store, o));
                min = min.isEmpty() || Kit.day(o.get("order_date")).compareTo(min) < 0 ? Kit.day(o.get("order_date")) : min;
                max = Kit.day(o.get("order_date")).compareTo(max) > 0 ? Kit.day(o.get("order_date")) : max;
            }
            Map<String, Object> shop = store.find("shops", r.shopId());
            Map<String, Object> print = PrintActions.printMsg(store, r);
            return rec("contact", shop.get("phone"), "shop_name", shop.get("shop_name"), "user_name", r.user().get("username"),
                    "customer_name", ShopCustomerActions.name(store, r.param("customer_id")),
                    "total_arrears", customerArrears(store, r.param("customer_id")), "search_arrears", owed(orders),
                    "min_date", min, "max_date", max, "printName", print.get("printName"), "printAddress", print.get("printAddress"),
                    "phone", shop.get("phone"), "printNumber", print.get("printNumber"), "template", print.get("template"), "orderList", list);
        });
        server.on("Order/GetOrderFeeDict", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : Dicts.dicts(store, r, "order_fee")) {
                list.add(rec("id", d.get("id"), "name", d.get("name"), "value", "", "time", ""));
            }
            return rec("list", list);
        });
        server.on("Order/AddOrderFeeDict", r -> Dicts.add(store, r, "order_fee", r.param("name")));
    }

    // ---- the goods that can be sold: a trip's lines, a warehouse's stock

    private static void goodsBook(ShopServer server, Store store) {
        server.on("Order/GetFirstList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : store.ofShop("batches", r.shopId())) {
                if (ProviderActions.CONSIGN.equals(b.get("batch_type")) && Kit.id(b.get("status")) == 1) {
                    Map<String, Object> v = ProviderActions.batchView(store, b);
                    list.add(rec("batch_id", b.get("id"), "warehouse_id", 0, "no", b.get("batchno"),
                            "show_name", v.get("provider_name") + " " + b.get("batchno"), "batch_type", b.get("batch_type"), "list", new ArrayList<>()));
                }
            }
            for (Map<String, Object> w : WarehouseActions.warehouses(store, r, true)) {
                list.add(rec("batch_id", 0, "warehouse_id", w.get("id"), "no", "", "show_name", w.get("warehouse_name"),
                        "batch_type", ProviderActions.SELF, "list", new ArrayList<>()));
            }
            return list;
        });
        server.on("Order/GetOpenOrderGoodsBook", r -> Kit.byLetter(Kit.where(sellable(store, r),
                g -> Kit.id(r.param("batch_id")) > 0 ? Kit.same(g.get("batch_id"), r.param("batch_id"))
                        : Kit.same(g.get("warehouse_id"), r.param("warehouse_id"))), "provider_goods_name", "providerGoodsList"));
        server.on("Order/GetNewStockGoodsBook", r -> Kit.byLetter(Kit.where(sellable(store, r),
                g -> Kit.same(g.get("warehouse_id"), r.param("warehouse_id")) && Kit.id(g.get("stock_id")) > Kit.id(r.param("max_id"))),
                "provider_goods_name", "providerGoodsList"));
        server.on("Order/GetBatchGoods", r -> rec("list", Kit.where(sellable(store, r),
                g -> Kit.like(g, r.param("searchKeys"), "provider_goods_name", "goods_code", "provider_name"))));
        server.on("Order/GetProviderBatchGoods", r -> Kit.byLetter(Kit.page(Kit.where(sellable(store, r),
                g -> Kit.same(g.get("batch_id"), r.param("batch_id")) && Kit.like(g, r.param("provider_name"), "provider_name")), r),
                "provider_goods_name", "providerGoodsList"));
        server.on("Order/GetUserCollectionGoods", r -> {
            List<Object> kept = asList(r.user().get("collection"));
            return Kit.byLetter(Kit.where(sellable(store, r), g -> kept.contains(g.get("goods_type_id"))), "provider_goods_name", "providerGoodsList");
        });
        server.on("Order/EditUserCollectionGoods", r -> {
            List<Object> kept = new ArrayList<>();
            for (Map<String, Object> g : Kit.list(r.param("goodsJsonStr"))) {
                kept.add(str(g.get("goods_type_id")));
            }
            r.user().put("collection", kept);
            return null;
        });
    }

    /** Every line that can be sold now, as BatchGoodsBean.ProviderGoodsListBean reads it. */
    private static List<Map<String, Object>> sellable(Store store, Request r) throws Failure {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : store.ofShop("batches", r.shopId())) {
            if (ProviderActions.CONSIGN.equals(b.get("batch_type")) && Kit.id(b.get("status")) == 1) {
                for (Map<String, Object> line : ProviderActions.lines(store, b)) {
                    if (Kit.id(line.get("status")) == 1) {
                        Map<String, Object> v = ProviderActions.lineView(store, line);
                        v.putAll(rec("stock_id", line.get("id"), "warehouse_id", 0, "warehouse_name", "", "batch_type", b.get("batch_type"),
                                "show_name", v.get("provider_goods_name"), "sale_price1", v.get("sale_price"), "remark", ""));
                        rows.add(v);
                    }
                }
            }
        }
        for (Map<String, Object> w : WarehouseActions.warehouses(store, r, true)) {
            for (Map<String, Object> s : WarehouseActions.stocks(store, r.shopId(), w.get("id"))) {
                Map<String, Object> g = store.find("goods", s.get("provider_goods_id"));
                if (Kit.id(s.get("status")) != -1 && g != null && Kit.id(g.get("status")) == 1) {
                    Map<String, Object> v = WarehouseActions.view(store, s);
                    v.putAll(rec("stock_id", s.get("id"), "batch_id", 0, "batchno", "", "batch_type", ProviderActions.SELF, "status", 1,
                            "provider_id", v.get("providerinfo_id"), "sale_price1", v.get("sale_price"), "remark", ""));
                    rows.add(v);
                }
            }
        }
        return rows;
    }

    // ---- orders

    private static String orderNo(Store store, Request r, String prefix) throws Failure {
        return prefix + Kit.today().replace("-", "") + String.format("%04d", store.ofShop("orders", r.shopId()).size() + 1);
    }

    /** A new order record with no goods yet. */
    static Map<String, Object> base(Store store, Request r, String customerId, String prefix, String date) throws Failure {
        String no = r.param("orderno").isEmpty() ? orderNo(store, r, prefix) : r.param("orderno");
        return store.insert("orders", rec("shop_id", r.shopId(), "orderno", no, "ticket_number", no,
                "order_date", Kit.day(date.isEmpty() ? Kit.today() : date), "create_time", Kit.now(), "customer_id", Kit.id(customerId),
                "customer_name", ShopCustomerActions.name(store, customerId), "operateuser_id", r.user().get("id"),
                "operate_user", r.user().get("username"), "bizuser_id", r.user().get("id"), "biz_user", r.user().get("username"),
                "total_money", 0, "goods_money", 0, "in_basket", 0, "out_basket", 0, "adjustment_money", 0, "remark", "",
                "shipping_address", "", "arrears_pictures", "", "status", 1, "pay_status", 0, "is_credit", 0, "jiezhuan_gather_id", 0,
                "gathering_id", 0, "order_type", "", "distribution_status", 0, "print_time", 0, "send_times", 0, "modify_time", 0, "is_setprice", 1,
                "details", new ArrayList<>(), "fees", new ArrayList<>(), "changes", new ArrayList<>(), "log", null));
    }

    /** Makes (o null) or changes an order from the posted lines, fees and baskets; the stock follows its lines. */
    private static Map<String, Object> save(Store store, Request r, Map<String, Object> o, String date) throws Failure {
        String customerId = r.param("customerinfo_id");
        if (Kit.id(customerId) != 1) {
            store.mine("customers", customerId, r);
        }
        List<Map<String, Object>> posted = Kit.list(r.param("detailsJsonStr"));
        if (posted.isEmpty()) {
            throw new Failure("请选择货品");
        }
        if (o == null) {
            o = base(store, r, customerId, "XS", date);
        } else {
            Map<String, Object> log = new LinkedHashMap<>(o);
            log.remove("log");
            o.put("log", log);
            o.put("modify_time", Kit.id(o.get("modify_time")) + 1);
            stock(store, r, asList(o.get("details")), 1);
            o.put("customer_id", Kit.id(customerId));
            o.put("customer_name", ShopCustomerActions.name(store, customerId));
            if (!date.isEmpty()) {
                o.put("order_date", Kit.day(date));
            }
        }
        List<Map<String, Object>> details = new ArrayList<>();
        boolean priced = true;
        for (Map<String, Object> p : posted) {
            Map<String, Object> d = detail(store, r, o, p, details.size() + 1);
            priced &= num(d.get("sale_price")) != 0;
            details.add(d);
        }
        List<Map<String, Object>> fees = new ArrayList<>();
        for (Map<String, Object> f : Kit.list(r.param("otherFeeJsonStr"))) {
            fees.add(rec("id", fees.size() + 1, "ordermain_id", o.get("id"), "name", str(f.get("name")), "money", num(f.get("money")),
                    "fee_date", Kit.day(str(f.get("fee_date")).isEmpty() ? o.get("order_date") : f.get("fee_date"))));
        }
        double goods = Kit.sum(details, "sale_money");
        double in = r.num("in_basket");
        double out = -Math.abs(r.num("out_basket"));
        double total = Kit.money(goods + Kit.sum(fees, "money"));
        Map<String, Object> log = asMap(o.get("log"));
        if (log != null) {
            List<Object> changes = asList(o.get("changes"));
            changes.add(rec("modify_username", r.user().get("username"), "old_money", log.get("total_money"),
                    "old_in_basket", log.get("in_basket"), "old_out_basket", log.get("out_basket"), "remark", r.param("remark"), "create_time", Kit.now()));
            NotifyActions.notice(store, r, "改单", "订单已修改", "订单" + o.get("orderno") + "金额由" + Kit.str(log.get("total_money")) + "改为" + Kit.text(total), o.get("id"));
        }
        o.putAll(rec("details", details, "fees", fees, "goods_money", goods, "in_basket", in, "out_basket", out, "total_money", total,
                "remark", r.param("remark"), "shipping_address", r.param("shipping_address"), "is_setprice", priced ? 1 : 0));
        if (!r.param("bizuser_id").isEmpty() && Kit.id(r.param("bizuser_id")) > 0) {
            o.put("bizuser_id", Kit.id(r.param("bizuser_id")));
            o.put("biz_user", r.param("biz_user"));
        }
        stock(store, r, details, -1);
        return o;
    }

    /** One posted line as OrderDetailBean.DetailsBean reads it. */
    private static Map<String, Object> detail(Store store, Request r, Map<String, Object> o, Map<String, Object> p, int serial) throws Failure {
        int warehouseId = Kit.id(p.get("warehouse_id"));
        Map<String, Object> source = warehouseId > 0 ? store.find("stocks", p.get("batchgoods_id")) : store.find("batchGoods", p.get("batchgoods_id"));
        if (source == null || !r.shopId().equals(str(source.get("shop_id")))) {
            throw new Failure("货品不存在，请刷新后重试");
        }
        Map<String, Object> g = ProviderActions.goodsView(store, ProviderActions.goodsOf(store, source));
        Map<String, Object> b = warehouseId > 0 ? null : store.find("batches", source.get("batch_id"));
        Map<String, Object> w = store.find("warehouses", warehouseId);
        double amount = num(p.get("amount"));
        double weight = num(p.get("weight"));
        double price = num(p.get("sale_price"));
        String priceType = str(p.get("price_type")).isEmpty() ? str(g.get("price_type")) : str(p.get("price_type"));
        double money = p.containsKey("sale_money") && !str(p.get("sale_money")).isEmpty() ? num(p.get("sale_money"))
                : ("amount".equals(priceType) ? amount : weight) * price;
        return rec("id", serial, "ordermain_id", o.get("id"), "serial_number", serial, "batchgoods_id", source.get("id"),
                "warehouse_id", warehouseId, "warehouse_name", w == null ? "" : w.get("warehouse_name"),
                "goods_type_id", (warehouseId > 0 ? "w" : "b") + source.get("id"), "goods_id", str(g.get("id")),
                "provider_goods_id", g.get("id"), "batch_id", b == null ? 0 : b.get("id"), "batchno", b == null ? "" : b.get("batchno"),
                "provider_id", warehouseId > 0 ? g.get("providerinfo_id") : source.get("provider_id"),
                "provider_name", warehouseId > 0 ? g.get("provider_name") : source.get("provider_name"),
                "goods_code", g.get("goods_code"), "provider_goods_name", g.get("provider_goods_name"), "show_name", g.get("provider_goods_name"),
                "package_type", g.get("package_type"), "package_standard", g.get("package_standard"), "price_type", priceType,
                "amount_unit", g.get("amount_unit"), "weight_unit", g.get("weight_unit"), "amount", Kit.id(amount), "weight", weight,
                "gross_weight", num(p.get("gross_weight")), "tare_weight", num(p.get("tare_weight")), "sale_price", price,
                "sale_price1", price, "sale_money", Kit.money(money), "entry_price", source.get("entry_price") == null ? source.get("price_cost") : source.get("entry_price"),
                "remark", str(p.get("remark")), "order_date", o.get("order_date"), "customer_name", o.get("customer_name"));
    }

    /** Takes (sign -1) the lines' amounts from the trips and warehouses they were sold from, or gives them back (sign 1). */
    private static void stock(Store store, Request r, List<Map<String, Object>> details, int sign) throws Failure {
        for (Map<String, Object> d : details) {
            double amount = sign * num(d.get("amount"));
            double weight = sign * num(d.get("weight"));
            if (Kit.id(d.get("warehouse_id")) > 0) {
                WarehouseActions.add(store, r.shopId(), d.get("warehouse_id"), d.get("provider_goods_id"), amount, weight, "sale_stock");
            } else {
                Map<String, Object> line = store.find("batchGoods", d.get("batchgoods_id"));
                if (line != null) {
                    line.put("remain_amount", num(line.get("remain_amount")) + amount);
                    line.put("remain_weight", Kit.money(num(line.get("remain_weight")) + weight));
                }
            }
        }
    }

    /** The unpaid orders that Settlement2 / OnlinePay name, or all of the customer's in the period. */
    private static List<Map<String, Object>> toSettle(Store store, Request r) throws Failure {
        List<Map<String, Object>> orders = new ArrayList<>();
        if (!r.param("order_id_str").isEmpty()) {
            for (String id : Kit.ids(r.param("order_id_str"))) {
                orders.add(store.mine("orders", id, r));
            }
        } else {
            for (Map<String, Object> o : unpaid(store, r.shopId(), r.param("customerinfo_id"))) {
                if (Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate"))) {
                    orders.add(o);
                }
            }
        }
        for (Map<String, Object> o : orders) {
            if (Kit.id(o.get("status")) == -1 || Kit.id(o.get("pay_status")) == 1) {
                throw new Failure("订单" + o.get("orderno") + "已作废或已结算");
            }
        }
        if (orders.isEmpty()) {
            throw new Failure("没有要结算的订单");
        }
        return orders;
    }

    /** A gathering that settles the orders; what it leaves owing is carried over into an order of its own. */
    private static Map<String, Object> settle(Store store, Request r, List<Map<String, Object>> orders, String remark) throws Failure {
        Object customerId = orders.get(0).get("customer_id");
        String date = r.param("gather_date").isEmpty() ? Kit.now() : Kit.day(r.param("gather_date")) + Kit.now().substring(10);
        int payType = r.param("pay_type").isEmpty() ? 0 : Kit.id(r.param("pay_type"));
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            ids.add(o.get("id"));
        }
        Map<String, Object> g = store.insert("gatherings", rec("shop_id", r.shopId(), "customer_id", customerId,
                "customer_name", ShopCustomerActions.name(store, customerId), "order_money_sum", owed(orders),
                "gathering_sum", r.num("gathering_sum"), "adjustment_money", r.num("adjustment_money"),
                "gathering_money", r.num("gathering_money"), "arrears_moneys", r.num("arrears_moneys"), "pay_type", payType,
                "pay_type_title", payType >= 0 && payType < PAY_TYPES.length ? PAY_TYPES[payType] : "挂账",
                "cash", r.num("cash"), "alipay", r.num("alipay"), "wechat", r.num("wechat"), "bank_card", r.num("bank_card"),
                "online", r.num("online"), "remark", remark, "gathering_status", 1, "operate_user_id", r.user().get("id"),
                "username", r.user().get("username"), "create_time", date, "create_date", Kit.day(date),
                "create_month", Kit.day(date).substring(0, 7), "order_ids", ids, "jiezhuan_order_id", 0, "jiezhuan_order_money", 0,
                "collection_log_id", 0, "de_audit_id", 0));
        for (Map<String, Object> o : orders) {
            o.put("pay_status", 1);
            o.put("gathering_id", g.get("id"));
        }
        NotifyActions.notice(store, r, "收银", "收款成功", g.get("customer_name") + "付款" + Kit.text(r.num("gathering_money")) + "元", g.get("id"));
        if (Math.abs(r.num("arrears_moneys")) >= 0.005) {
            Map<String, Object> carried = base(store, r, str(customerId), "JZ", Kit.today());
            carried.put("orderno", "JZ" + carried.get("id"));
            carried.put("ticket_number", carried.get("orderno"));
            carried.putAll(rec("jiezhuan_gather_id", g.get("id"), "total_money", r.num("arrears_moneys"), "goods_money", r.num("arrears_moneys"),
                    "remark", "结欠"));
            g.put("jiezhuan_order_id", carried.get("id"));
            g.put("jiezhuan_order_money", r.num("arrears_moneys"));
        }
        return g;
    }

    /** Undoes a gathering: its orders are unpaid again and the order it carried over is void. */
    static void deAudit(Store store, Request r, Map<String, Object> g) throws Failure {
        if (Kit.id(g.get("gathering_status")) == -1) {
            throw new Failure("该收款已反审核");
        }
        Map<String, Object> carried = store.find("orders", g.get("jiezhuan_order_id"));
        if (carried != null && Kit.id(carried.get("pay_status")) == 1) {
            throw new Failure("结欠单已结算，请先反审核其收款");
        }
        if (carried != null) {
            carried.put("status", -1);
        }
        for (Object id : asList(g.get("order_ids"))) {
            Map<String, Object> o = store.find("orders", id);
            if (o != null) {
                o.put("pay_status", 0);
                o.put("gathering_id", 0);
            }
        }
        g.put("gathering_status", -1);
        g.put("de_audit_id", r.user().get("id"));
    }

    private static boolean listed(Store store, Request r, Map<String, Object> o) {
        String sign = r.param("sign_status");
        Map<String, Object> c = store.find("customers", o.get("customer_id"));
        return Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate"))
                && Kit.like(o, r.param("searchKeys"), "orderno", "customer_name", "remark")
                && (Kit.id(r.param("operateuser_id")) == 0 || Kit.same(o.get("operateuser_id"), r.param("operateuser_id")))
                && (Kit.id(r.param("bizuser_id")) == 0 || Kit.same(o.get("bizuser_id"), r.param("bizuser_id")))
                && (r.param("printOrnot").isEmpty() || (Kit.id(o.get("print_time")) > 0) == r.param("printOrnot").equals("1"))
                && (!r.param("bindingStatus").matches("0|1") || Kit.same(c == null ? 0 : c.get("is_bind"), r.param("bindingStatus")))
                && (!r.param("sendTimes").matches("0|1") || (Kit.id(o.get("send_times")) > 0) == r.param("sendTimes").equals("1"))
                && (!r.param("pay_status").matches("0|1") || Kit.same(o.get("pay_status"), r.param("pay_status")) && Kit.id(o.get("status")) != -1)
                && (!r.param("distribution_status").matches("0|2") || Kit.same(o.get("distribution_status"), r.param("distribution_status")))
                && (sign.isEmpty() || sign.equals("jiezhuan") && Kit.id(o.get("jiezhuan_gather_id")) > 0
                || sign.equals("is_credit") && Kit.id(o.get("is_credit")) == 1 || sign.equals("is_setprice") && Kit.id(o.get("is_setprice")) == 0
                || sign.equals("to_void") && Kit.id(o.get("status")) == -1);
    }

    /** An order as the order lists and OrderDetailBean.OrderBean read it. */
    static Map<String, Object> view(Store store, Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        for (String k : new String[]{"details", "fees", "changes", "log", "shop_id"}) {
            v.remove(k);
        }
        double amount = 0;
        double weight = 0;
        for (Map<String, Object> d : rows(o.get("details"))) {
            amount += num(d.get("amount"));
            weight += num(d.get("weight"));
        }
        Map<String, Object> c = store.find("customers", o.get("customer_id"));
        boolean due = Kit.id(o.get("pay_status")) == 0 && Kit.id(o.get("status")) != -1;
        v.putAll(rec("customer_name", ShopCustomerActions.name(store, o.get("customer_id")), "create_time_str", o.get("create_time"),
                "remain_arrears", due ? owed(o) : 0, "surplus_basket", Kit.money(num(o.get("in_basket")) + num(o.get("out_basket"))),
                "total_amount", Kit.id(amount), "total_weight", Kit.money(weight), "total_catty_weight", Kit.id(weight * 2),
                "deliver_status", o.get("distribution_status"), "customer_userid", 0, "open_type", "",
                "checkMoneys", o.get("total_money"), "pay_status_title", Kit.id(o.get("pay_status")) == 1 ? "已结算" : "未结算",
                "status_title", Kit.id(o.get("status")) == -1 ? "已作废" : "正常", "unionid", "", "openid", "", "nickname", "",
                "username", c == null ? "" : c.get("customer_name"), "subscribe", 0));
        return v;
    }

    /** An order with its lines and fees, as the lists that show them read it (detailsList, otherFeeList). */
    static Map<String, Object> full(Store store, Map<String, Object> o) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> d : rows(o.get("details"))) {
            lines.add(line(o, d));
        }
        return Kit.with(view(store, o), "detailsList", lines, "otherFeeList", o.get("fees"));
    }

    /** A sold line with its order's marks, as the gathering, arrears and bill lists read it. */
    static Map<String, Object> line(Map<String, Object> o, Map<String, Object> d) {
        double catty = Kit.money(num(d.get("weight")) * 2);
        return Kit.with(d, "orderno", o.get("orderno"), "order_date", o.get("order_date"), "pay_status", o.get("pay_status"),
                "order_money", o.get("total_money"), "createtime", o.get("create_time"), "status", o.get("status"),
                "catty_weight", catty, "carttyWeight", catty, "basket", 0, "refund_orderno", "", "refund_amont", 0, "refund_weight", 0,
                "refund_money", 0, "jiezhuan_gather_id", o.get("jiezhuan_gather_id"), "remain_amount", 0, "remain_weight", 0,
                "initial", "", "biz_user", o.get("biz_user"), "goods_type", Kit.id(d.get("warehouse_id")) > 0 ? "self" : "other");
    }

    /** OrderPrintBean for the orders (one order, or a customer's in a period). */
    private static Map<String, Object> printData(Store store, Request r, List<Map<String, Object>> orders, Object customerId) throws Failure {
        Map<String, Object> shop = store.find("shops", r.shopId());
        Map<String, Object> print = PrintActions.printMsg(store, r);
        List<Map<String, Object>> goods = new ArrayList<>();
        List<Map<String, Object>> fees = new ArrayList<>();
        double amount = 0;
        double weight = 0;
        double in = 0;
        double out = 0;
        for (Map<String, Object> o : orders) {
            for (Map<String, Object> d : rows(o.get("details"))) {
                goods.add(rec("goodsName", d.get("provider_goods_name"), "amount", d.get("amount"), "weight", d.get("weight"),
                        "gross_weight", d.get("gross_weight"), "tare_weight", d.get("tare_weight"), "sale_price", d.get("sale_price"),
                        "sale_money", d.get("sale_money"), "remark", d.get("remark"), "order_date", o.get("order_date")));
                amount += num(d.get("amount"));
                weight += num(d.get("weight"));
            }
            fees.addAll(asList(o.get("fees")));
            in += num(o.get("in_basket"));
            out += num(o.get("out_basket"));
        }
        double goodsMoney = Kit.sum(goods, "sale_money") + Kit.sum(fees, "money");
        double owedNow = owed(Kit.where(orders, o -> Kit.id(o.get("pay_status")) == 0 && Kit.id(o.get("status")) != -1));
        double total = customerArrears(store, customerId);
        Map<String, Object> first = orders.isEmpty() ? rec() : orders.get(0);
        return rec("totalData", rec("total_amount", Kit.id(amount), "total_weight", Kit.money(weight), "total_money", Kit.money(goodsMoney)),
                "printName", print.get("printName"), "printAddress", print.get("printAddress"), "printNumber", print.get("printNumber"),
                "template", print.get("template"), "operateMan", first.containsKey("operate_user") ? first.get("operate_user") : r.user().get("username"),
                "bizMan", first.get("biz_user"), "shopName", shop.get("shop_name"), "phone", shop.get("phone"), "contact", shop.get("contacts"),
                "shopUserName", r.user().get("username"), "customerName", ShopCustomerActions.name(store, customerId),
                "printDate", Kit.now(), "buyDate", first.get("order_date"), "goodsList", goods, "feeList", fees,
                "shipping_address", str(first.get("shipping_address")), "remark", str(first.get("remark")),
                "this_arrears", Kit.money(owedNow), "last_arrears", Kit.money(total - owedNow), "total_arrears", total,
                "in_basket", Kit.money(in), "out_basket", Kit.money(out), "surplus_basket", Kit.money(in + out));
    }

    /** The address of the orders' page: the orders of order_id_str, or when it names none the given ones. */
    private static String shared(ShopServer server, Store store, Request r, List<Map<String, Object>> orders) throws Failure {
        if (!r.param("order_id_str").isEmpty()) {
            orders = new ArrayList<>();
            for (String id : Kit.ids(r.param("order_id_str"))) {
                orders.add(store.mine("orders", id, r));
            }
        }
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            ids.add(str(o.get("id")));
        }
        return server.baseUrl() + "share/orders/" + String.join(",", ids);
    }

    /** The customer's unpaid orders in the asked period. */
    private static List<Map<String, Object>> inRange(Store store, Request r) throws Failure {
        return Kit.where(unpaid(store, r.shopId(), r.param("customer_id")),
                o -> Kit.between(o.get("order_date"), r.param("startDate"), r.param("endDate")));
    }

    // ---- figures that other controllers read

    static List<Map<String, Object>> rows(Object value) {
        return asList(value);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> asList(Object value) {
        return value instanceof List ? (List<T>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    static List<Map<String, Object>> ordersOf(Store store, Object customerId) {
        return store.select("orders", o -> Kit.same(o.get("customer_id"), customerId));
    }

    /** The shop's unpaid orders (of one customer, when given), oldest first. */
    static List<Map<String, Object>> unpaid(Store store, String shopId, Object customerId) {
        return Kit.where(store.ofShop("orders", shopId), o -> Kit.id(o.get("status")) != -1 && Kit.id(o.get("pay_status")) == 0
                && (customerId == null || Kit.same(o.get("customer_id"), customerId)));
    }

    static double customerArrears(Store store, Object customerId) {
        return owed(Kit.where(ordersOf(store, customerId), o -> Kit.id(o.get("status")) != -1 && Kit.id(o.get("pay_status")) == 0));
    }

    static double totalArrears(Store store, String shopId) {
        return owed(unpaid(store, shopId, null));
    }

    /** What an order asks of the customer: its total (goods and fees) and its baskets. */
    static double owed(Map<String, Object> o) {
        return Kit.money(num(o.get("total_money")) + num(o.get("in_basket")) + num(o.get("out_basket")));
    }

    static double owed(List<Map<String, Object>> orders) {
        double sum = 0;
        for (Map<String, Object> o : orders) {
            sum += owed(o);
        }
        return Kit.money(sum);
    }

    /** Baskets given with the customer's orders, baskets returned, and those still out. */
    static double[] baskets(Store store, Object customerId) {
        double in = 0;
        double out = 0;
        for (Map<String, Object> o : ordersOf(store, customerId)) {
            if (Kit.id(o.get("status")) != -1) {
                in += num(o.get("in_basket"));
                out += num(o.get("out_basket"));
            }
        }
        return new double[]{Kit.money(in), Kit.money(out), Kit.money(in + out)};
    }

    /** Sales on a day: the goods orders (not arrears entries or carried-over balances) of that day. */
    static double saleOn(Store store, String shopId, String day) {
        return Kit.sum(Kit.where(store.ofShop("orders", shopId), o -> Kit.id(o.get("status")) != -1 && Kit.id(o.get("is_credit")) == 0
                && Kit.id(o.get("jiezhuan_gather_id")) == 0
                && !"basket".equals(o.get("order_type")) && day.equals(Kit.day(o.get("order_date")))), "total_money");
    }

    /** Money taken on a day. */
    static double inOn(Store store, String shopId, String day) {
        return Kit.sum(Kit.where(store.ofShop("gatherings", shopId), g -> Kit.id(g.get("gathering_status")) != -1
                && day.equals(Kit.day(g.get("create_time")))), "gathering_money");
    }

    /** The lines that valid orders sold from a batch: a trip's own lines, or a purchase's goods from its warehouse since its date. */
    static List<Map<String, Object>> soldFrom(Store store, Map<String, Object> b) {
        List<Map<String, Object>> lines = ProviderActions.lines(store, b);
        List<Map<String, Object>> sold = new ArrayList<>();
        for (Map<String, Object> o : store.ofShop("orders", str(b.get("shop_id")))) {
            if (Kit.id(o.get("status")) == -1) {
                continue;
            }
            for (Map<String, Object> d : rows(o.get("details"))) {
                boolean mine = Kit.id(d.get("warehouse_id")) == 0 ? Kit.same(d.get("batch_id"), b.get("id"))
                        : ProviderActions.SELF.equals(b.get("batch_type")) && Kit.same(d.get("warehouse_id"), b.get("warehouse_id"))
                        && Kit.day(o.get("order_date")).compareTo(Kit.day(b.get("batch_date"))) >= 0
                        && !Kit.where(lines, l -> Kit.same(l.get("provider_goods_id"), d.get("provider_goods_id"))).isEmpty();
                if (mine) {
                    Map<String, Object> line = Kit.id(d.get("warehouse_id")) == 0 ? store.find("batchGoods", d.get("batchgoods_id")) : null;
                    sold.add(Kit.with(d, "provider_name", line != null ? line.get("provider_name") : d.get("provider_name")));
                }
            }
        }
        return sold;
    }
}
