/*
 * Part of the shop server stand-in (see ShopServer): api/ProviderReport/* (consignment providers'
 * bills worked out from what their trips sold, payments to providers for bills and for self-run
 * purchases, purchase settlements, and the bill fee names).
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

/**
 * Registers handlers on the server for the api/ProviderReport paths and for one shared purchase
 * page, and all of them read and change rows held in the server's Store. A consignment bill is
 * built from the order lines sold out of a provider's trips, either from one batch or from every
 * trip with orders between the start and end dates, totalled by goods and charged service, unload,
 * tax and other fees. Saving a bill with old_id voids the earlier bill first and then links the
 * batch to the new one. A payment spreads its pay money plus the adjustment across the chosen
 * bills or self-run purchases in order, giving each up to what it still owes. Amounts still owed,
 * and status 1 for settled, are worked out on every read from payments whose status is not -1, so
 * DeAudit puts the amounts back as owed. Purchase settlements mark batch goods lines with their id
 * and keep their own list of pays.
 */
final class ProviderReportActions {
    static final int BILL_PAY = 2;
    static final int PURCHASE_PAY = 1;
    /** A bill's page (PageActions), which the app shares with "?bill_id=…&shopno=…&shopname=…" added. */
    static final String SHARE = "share/bill";

    private ProviderReportActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        bills(server, store);
        payments(server, store);
        purchases(server, store);
        server.on("ProviderReport/GetDictList", r -> Dicts.dicts(store, r, "bill_fee"));
        server.on("ProviderReport/AddDict", r -> Dicts.add(store, r, "bill_fee", r.param("name"), "time", Kit.today()));
        server.on("ProviderReport/DelDict", r -> {
            Dicts.delete(store, r, r.param("id"));
            return null;
        });
    }

    private static void bills(ShopServer server, Store store) {
        server.on("ProviderReport/GetProviderBillNo", r -> rec("billNo", "JS" + Kit.today().replace("-", "")
                + String.format("%03d", store.ofShop("bills", r.shopId()).size() + 1)));
        server.on("ProviderReport/GetProviderBatch", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : Kit.newest(store.ofShop("batches", r.shopId()))) {
                if (ProviderActions.CONSIGN.equals(b.get("batch_type")) && Kit.id(b.get("status")) != -1) {
                    rows.add(ProviderActions.batchView(store, b));
                }
            }
            return rec("totalCount", rows.size(), "totalSale", Kit.sum(rows, "sale_total_money"), "totalBuy", 0, "providerBatchList", Kit.page(rows, r));
        });
        server.on("ProviderReport/GetProviderGoodsSum", r -> {
            // a bill before it is made: the goods sold for the provider by trip (按车次) or by date (按日期), at the
            // provider's rates; a bill being changed (old_id) starts from its own rates, fees and remaining goods
            Map<String, Object> p = store.mine("providers", r.param("provider_id"), r);
            Map<String, Object> b = Kit.id(r.param("batch_id")) > 0 ? store.mine("batches", r.param("batch_id"), r) : null;
            Map<String, Object> old = Kit.id(r.param("old_id")) > 0 ? store.mine("bills", r.param("old_id"), r) : null;
            Map<String, Object> terms = old != null ? old : p;
            List<Map<String, Object>> sold = sold(store, r, p, b);
            double money = 0;
            double amount = 0;
            double weight = 0;
            for (Map<String, Object> d : sold) {
                money += num(d.get("total_money"));
                amount += num(d.get("total_amount"));
                weight += num(d.get("total_weight"));
            }
            boolean byAmount = "按销售数量".equals(terms.get("service_type"));
            double service = Kit.money(byAmount ? amount * num(terms.get("servicefee_ratio")) : money * num(terms.get("servicefee_ratio")) / 100);
            double unload = Kit.money(money * num(terms.get("unload_ratio")) / 100);
            double tax = Kit.money(money * num(terms.get("tax_ratio")) / 100);
            List<Map<String, Object>> fees = new ArrayList<>();
            if (old != null) {
                fees = OrderActions.rows(old.get("fees"));
            } else {
                for (Map<String, Object> f : store.ofShop("batchFees", r.shopId())) {
                    if (b != null ? Kit.same(f.get("batch_id"), b.get("id")) : Kit.between(f.get("fee_date"), r.param("start_date"), r.param("end_date"))
                            && ProviderActions.providerIds(store, store.find("batches", f.get("batch_id"))).contains(Kit.id(p.get("id")))) {
                        fees.add(rec("id", 0, "bill_id", 0, "name", f.get("name"), "money", f.get("money"), "fee_date", f.get("fee_date"),
                                "isDelete", 0, "batch_fee_id", f.get("id"), "fee_name_id", 0));
                    }
                }
            }
            double other = Kit.sum(fees, "money");
            Map<String, Object> main = rec("id", 0, "billno", "", "provider_id", p.get("id"), "provider_name", p.get("provider_name"),
                    "batch_id", b == null ? 0 : b.get("id"), "batchno", b == null ? "" : b.get("batchno"),
                    "service_type", terms.get("service_type"), "count_way", b == null ? "按日期" : "按车次", "sale_money", Kit.money(money),
                    "sale_amount", Kit.id(amount), "sale_weight", Kit.money(weight), "servicefee_ratio", terms.get("servicefee_ratio"),
                    "per_fee", terms.get("per_fee"), "unload_ratio", terms.get("unload_ratio"), "tax_ratio", terms.get("tax_ratio"),
                    "service_fee", service, "unload_fee", unload, "tax_fee", tax, "unload_type", old != null ? old.get("unload_type") : "按销售金额",
                    "other_fee", other, "balance", Kit.money(money - service - unload - tax - other), "remark", "", "status", 0,
                    "start_date", Kit.day(r.param("start_date")), "end_date", Kit.day(r.param("end_date")), "old_id", Kit.id(r.param("old_id")),
                    "car_no", old != null ? old.get("car_no") : b == null ? "" : b.get("car_no"), "create_time", Kit.now(),
                    "create_user", r.user().get("username"), "catty_weight", Kit.money(weight * 2), "remain_money", 0, "adjustment_money", 0);
            return sumBean(store, r, main, sold, fees, old != null ? OrderActions.rows(old.get("last")) : new ArrayList<>(), "");
        });
        server.on("ProviderReport/AddProviderBill", r -> {
            Map<String, Object> p = store.mine("providers", r.param("provider_id"), r);
            Map<String, Object> old = Kit.id(r.param("old_id")) > 0 ? store.mine("bills", r.param("old_id"), r) : null;
            if (old != null) {
                voidBill(store, r, old);
            }
            Map<String, Object> b = Kit.id(r.param("batch_id")) > 0 ? store.mine("batches", r.param("batch_id"), r) : null;
            if (b != null && Kit.id(b.get("bill_id")) > 0 && Kit.id(store.find("bills", b.get("bill_id")).get("status")) != -1) {
                throw new Failure("该车次已有结算单");
            }
            List<Map<String, Object>> fees = new ArrayList<>();
            for (Map<String, Object> f : Kit.list(r.param("billFeesJson"))) {
                fees.add(rec("id", fees.size() + 1, "name", str(f.get("name")), "money", num(f.get("money")), "fee_date", Kit.day(f.get("fee_date")),
                        "isDelete", 0, "batch_fee_id", Kit.id(f.get("batch_fee_id")), "fee_name_id", Kit.id(f.get("fee_name_id"))));
            }
            Map<String, Object> bill = store.insert("bills", rec("shop_id", r.shopId(), "billno", r.param("billno"),
                    "provider_id", p.get("id"), "provider_name", p.get("provider_name"), "batch_id", b == null ? 0 : b.get("id"),
                    "batchno", b == null ? "" : b.get("batchno"), "service_type", r.param("service_type"), "count_way", r.param("count_way"),
                    "sale_money", r.num("sale_money"), "sale_amount", Kit.id(r.param("sale_amount")), "sale_weight", r.num("sale_weight"),
                    "servicefee_ratio", r.num("servicefee_ratio"), "per_fee", p.get("per_fee"), "unload_ratio", r.num("unload_ratio"),
                    "tax_ratio", r.num("tax_ratio"), "service_fee", r.num("service_fee"), "unload_fee", r.num("unload_fee"),
                    "tax_fee", r.num("tax_fee"), "unload_type", r.param("unload_type"), "other_fee", Kit.sum(fees, "money"),
                    "balance", r.num("balance"), "remark", r.param("remark"), "status", 0, "createuser_id", r.user().get("id"),
                    "create_user", r.user().get("username"), "create_time", Kit.now(), "update_times", 0, "updateuser_id", 0,
                    "update_user", "", "update_time", "", "checkuser_id", 0, "check_user", "", "check_time", "", "print_times", 0,
                    "start_date", Kit.day(r.param("start_date")), "end_date", Kit.day(r.param("end_date")), "old_id", Kit.id(r.param("old_id")),
                    "car_no", r.param("car_no"), "catty_weight", Kit.money(r.num("sale_weight") * 2),
                    "details", Kit.list(r.param("sumListJsonStr")), "fees", fees, "last", Kit.list(r.param("lastGoodsJson"))));
            if (b != null) {
                b.put("bill_id", bill.get("id"));
            }
            return str(bill.get("id"));
        });
        server.on("ProviderReport/GetProviderBillDetais", r -> {
            Map<String, Object> bill = store.mine("bills", r.param("bill_id"), r);
            return sumBean(store, r, billView(store, bill), OrderActions.rows(bill.get("details")), OrderActions.rows(bill.get("fees")),
                    OrderActions.rows(bill.get("last")), server.baseUrl() + SHARE);
        });
        server.on("ProviderReport/ProviderBillToVoid", r -> {
            voidBill(store, r, store.mine("bills", r.param("bill_id"), r));
            return null;
        });
        server.on("ProviderReport/GetProviderBill", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> bill : Kit.newest(store.ofShop("bills", r.shopId()))) {
                Map<String, Object> v = billView(store, bill);
                if (Kit.id(bill.get("status")) != -1 && (Kit.id(r.param("provider_id")) == 0 || Kit.same(bill.get("provider_id"), r.param("provider_id")))
                        && (Kit.id(r.param("batch_id")) == 0 || Kit.same(bill.get("batch_id"), r.param("batch_id")))
                        && Kit.between(bill.get("create_time"), r.param("start_date"), r.param("end_date"))
                        && (!r.param("status").matches("0|1") || Kit.same(v.get("status"), r.param("status")))
                        && Kit.like(bill, r.param("searchKey"), "billno", "provider_name", "batchno")) {
                    rows.add(v);
                }
            }
            return rec("totalCount", rows.size(), "totalSale", Kit.sum(rows, "sale_money"), "totalService", Kit.sum(rows, "service_fee"),
                    "totalBalance", Kit.sum(rows, "balance"), "totalRemainMoney", Kit.sum(rows, "remain_money"),
                    "totalPayMoney", Kit.money(Kit.sum(rows, "balance") - Kit.sum(rows, "remain_money")), "totalOtherFee", Kit.sum(rows, "other_fee"),
                    "list", Kit.page(rows, r));
        });
        server.on("ProviderReport/GetBatchAll", r -> byProvider(store, r, Kit.where(store.ofShop("bills", r.shopId()),
                bill -> Kit.id(bill.get("status")) != -1 && Kit.between(bill.get("create_time"), r.param("startDate"), r.param("endDate"))), true));
        server.on("ProviderReport/GetBillforGoodsDetails", r -> {
            Map<String, Object> bill = store.mine("bills", r.param("bill_id"), r);
            return rec("bill", billView(store, bill), "orderGoodsGBList", byGoods(billLines(store, r, bill)), "shareUri", server.baseUrl() + SHARE);
        });
        server.on("ProviderReport/GetBillforPayStatusGoods", r -> {
            Map<String, Object> bill = store.mine("bills", r.param("bill_id"), r);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int paid = 0; paid <= 1; paid++) {
                int status = paid;
                List<Map<String, Object>> lines = Kit.where(billLines(store, r, bill), d -> Kit.id(d.get("pay_status")) == status);
                if (!lines.isEmpty()) {
                    groups.add(rec("total_amount", Kit.id(Kit.sum(lines, "amount")), "total_weight", Kit.sum(lines, "weight"),
                            "total_moneys", Kit.sum(lines, "sale_money"), "pay_status", status, "gbOrderGoodsList", byGoods(lines)));
                }
            }
            return rec("bill", billView(store, bill), "shareUri", server.baseUrl() + SHARE, "gbPayList", groups);
        });
    }

    private static void payments(ShopServer server, Store store) {
        server.on("ProviderReport/ProviderBillCheck", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : Kit.ids(r.param("bill_id_str"))) {
                Map<String, Object> bill = store.mine("bills", id, r);
                items.add(rec("bill_id", bill.get("id"), "batch_id", bill.get("batch_id"), "order_money", bill.get("balance"),
                        "remain", remain(store, BILL_PAY, "bill_id", bill.get("id"), num(bill.get("balance")), null)));
            }
            return paymentView(pay(store, r, BILL_PAY, items, r.num("total_money")));
        });
        server.on("ProviderReport/PaySelfBatch", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : Kit.ids(r.param("batch_id_str"))) {
                Map<String, Object> b = store.mine("batches", id, r);
                double owed = purchaseMoney(store, b, r.param("provider_id"));
                items.add(rec("bill_id", 0, "batch_id", b.get("id"), "order_money", owed,
                        "remain", remain(store, PURCHASE_PAY, "batch_id", b.get("id"), owed, r.param("provider_id"))));
            }
            return paymentView(pay(store, r, PURCHASE_PAY, items, r.num("total_entry_money")));
        });
        server.on("ProviderReport/GetPayLogs", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : Kit.newest(store.ofShop("payments", r.shopId()))) {
                if (Kit.same(p.get("this_type"), r.param("this_type")) && Kit.between(p.get("create_time"), r.param("startDate"), r.param("endDate"))
                        && (Kit.id(r.param("provider_id")) == 0 || Kit.same(p.get("provider_id"), r.param("provider_id")))
                        && (r.param("pay_type").equals("99") || r.param("pay_type").isEmpty() || Kit.same(p.get("pay_type"), r.param("pay_type")))
                        && Kit.like(p, r.param("searchKey"), "provider_name", "remark")) {
                    rows.add(paymentView(p));
                }
            }
            List<Map<String, Object>> valid = Kit.where(rows, p -> Kit.id(p.get("status")) != -1);
            return rec("yingshou_money", Kit.sum(valid, "yingshou_money"), "adjustment_money", Kit.sum(valid, "adjustment_money"),
                    "pay_moneys", Kit.sum(valid, "pay_money"), "list", Kit.page(rows, r));
        });
        server.on("ProviderReport/GetProviderBatchPayDetail", r -> payDetail(store, r, r.param("paytoprovider_id")));
        server.on("ProviderReport/GetSelfBatchPayDetail", r -> payDetail(store, r, r.param("paytoprovider_id")));
        server.on("ProviderReport/ModifyPayAccount", r -> {
            Map<String, Object> p = store.mine("payments", r.param("paytoprovider_id"), r);
            p.put("pay_type", Kit.id(r.param("pay_type")));
            p.put("pay_account", r.param("pay_account"));
            return null;
        });
        server.on("ProviderReport/DeAudit", r -> {
            Map<String, Object> p = store.mine("payments", r.param("id"), r);
            if (Kit.id(p.get("status")) == -1) {
                throw new Failure("该付款已反审核");
            }
            p.put("status", -1);
            return null;
        });
    }

    private static void purchases(ShopServer server, Store store) {
        server.on("ProviderReport/GetSelfBatchAll", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : selfBatches(store, r, null)) {
                for (Map<String, Object> p : ProviderActions.providersOf(store, b)) {
                    double money = purchaseMoney(store, b, p.get("provider_id"));
                    rows.add(rec("provider_id", p.get("provider_id"), "provider_name", p.get("provider_name"), "create_time", b.get("batch_date"),
                            "sale_money", money, "service_fee", 0, "other_fee", 0, "balance", money,
                            "remain_money", remain(store, PURCHASE_PAY, "batch_id", b.get("id"), money, p.get("provider_id"))));
                }
            }
            return byProvider(store, r, rows, false);
        });
        ShopServer.Action batchList = r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : selfBatches(store, r, r.param("provider_id"))) {
                double money = purchaseMoney(store, b, r.param("provider_id"));
                double left = remain(store, PURCHASE_PAY, "batch_id", b.get("id"), money, r.param("provider_id"));
                if (Kit.between(b.get("batch_date"), r.param("startDate"), r.param("endDate"))
                        && (!r.param("status").matches("0|1") || (Math.abs(left) < 0.005) == r.param("status").equals("1"))) {
                    rows.add(rec("batch_id", b.get("id"), "warehouse_id", b.get("warehouse_id"), "batch_date", b.get("batch_date"),
                            "batch_date_str", b.get("batch_date"), "batch_type", b.get("batch_type"), "batchno", b.get("batchno"),
                            "provider_entry_money", money, "provider_remain_money", left, "adjustment_money", 0));
                }
            }
            double entry = Kit.sum(rows, "provider_entry_money");
            double left = Kit.sum(rows, "provider_remain_money");
            return rec("total_entry_money", entry, "total_remain_money", left, "total_pay_money", Kit.money(entry - left),
                    "adjustment_money", 0, "list", Kit.page(rows, r));
        };
        server.on("ProviderReport/GetSelfBatchList", batchList);
        // the purchase list page that the app shares with a provider (shopno, provider_id, dates, status in its link)
        server.on("/appHtml/purchaseDetail.html", r -> {
            for (Map<String, Object> shop : store.select("shops", s -> Kit.same(s.get("shopno"), r.param("shopno")))) {
                for (Map<String, Object> user : store.select("users", u -> Kit.same(u.get("shop_id"), shop.get("id")))) {
                    return batchList.handle(new Request(r.params, user, null, r.headers));
                }
            }
            throw new Failure("该店铺不存在");
        });
        server.on("ProviderReport/GetSelfBatchGoods", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> b : selfBatches(store, r, r.param("provider_id"))) {
                if (!Kit.between(b.get("batch_date"), r.param("startDate"), r.param("endDate"))) {
                    continue;
                }
                for (Map<String, Object> line : ProviderActions.lines(store, b)) {
                    if (Kit.same(line.get("provider_id"), r.param("provider_id")) && (Kit.id(line.get("purchase_settlement_id")) == 0
                            || Kit.same(line.get("purchase_settlement_id"), r.param("purchase_settlement_id")))) {
                        rows.add(signed(ProviderActions.lineView(store, line), b));
                        ids.add(str(line.get("id")));
                    }
                }
            }
            return rec("total_amount", Kit.sum(rows, "entry_amount"), "total_weight", Kit.sum(rows, "entry_weight"),
                    "total_money", Kit.sum(rows, "entry_money"), "batch_goods_idStr", String.join(",", ids), "list", rows);
        });
        server.on("ProviderReport/GetProviderBatchGoods", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            List<Map<String, Object>> rows = Kit.where(ProviderActions.lineViews(store, b),
                    l -> Kit.id(r.param("provider_id")) == 0 || Kit.same(l.get("provider_id"), r.param("provider_id")));
            return rec("batch", ProviderActions.batchView(store, b), "total_entry_amount", Kit.id(Kit.sum(rows, "entry_amount")),
                    "total_entry_weight", Kit.sum(rows, "entry_weight"), "total_entry_money", Kit.sum(rows, "entry_money"), "list", rows);
        });
        server.on("ProviderReport/AddPurchaseSettlement", r -> settlement(store, r, null));
        server.on("ProviderReport/UpdatePurchaseSettlement", r -> settlement(store, r, store.mine("settlements", r.param("purchase_settlement_id"), r)));
        server.on("ProviderReport/GetPurchaseSettlementList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : Kit.newest(store.ofShop("settlements", r.shopId()))) {
                Map<String, Object> v = settlementView(store, s);
                if ((Kit.id(r.param("provider_id")) == 0 || Kit.same(s.get("provider_id"), r.param("provider_id")))
                        && Kit.between(s.get("create_time"), r.param("startDate"), r.param("endDate"))
                        && (!r.param("status").matches("-1|0|1") || Kit.same(v.get("status"), r.param("status")))
                        && Kit.like(s, r.param("searchKey"), "settlement_no", "provider_name")) {
                    rows.add(v);
                }
            }
            return rec("list", Kit.page(rows, r));
        });
        server.on("ProviderReport/GetPSDetials", r -> {
            Map<String, Object> s = store.mine("settlements", r.param("purchase_settlement_id"), r);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> line : store.ofShop("batchGoods", r.shopId())) {
                if (Kit.same(line.get("purchase_settlement_id"), s.get("id"))) {
                    lines.add(ProviderActions.lineView(store, line));
                }
            }
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> p : OrderActions.rows(s.get("pays"))) {
                logs.add(rec("pay_money", p.get("pay_money"), "pay_type_title", p.get("pay_type_title"), "create_time", p.get("create_time")));
            }
            return rec("purchaseSettlement", settlementView(store, s), "list", lines, "payLogList", logs);
        });
        server.on("ProviderReport/PurchaseSettlement", r -> {
            Map<String, Object> s = store.mine("settlements", r.param("purchase_settlement_id"), r);
            int payType = Kit.id(r.param("pay_type"));
            OrderActions.rows(s.get("pays")).add(rec("pay_money", r.num("pay_money"), "pay_type", payType,
                    "pay_type_title", payType >= 0 && payType < OrderActions.PAY_TYPES.length ? OrderActions.PAY_TYPES[payType] : "", "create_time", Kit.now()));
            return null;
        });
        server.on("ProviderReport/PSToVoid", r -> {
            Map<String, Object> s = store.mine("settlements", r.param("purchase_settlement_id"), r);
            s.put("status", -1);
            for (Map<String, Object> line : store.ofShop("batchGoods", r.shopId())) {
                if (Kit.same(line.get("purchase_settlement_id"), s.get("id"))) {
                    line.put("purchase_settlement_id", 0);
                }
            }
            return null;
        });
    }

    // ---- bills

    /** The goods lines that orders sold for the provider from a trip, or from all its trips in the dates, totalled by goods. */
    private static List<Map<String, Object>> sold(Store store, Request r, Map<String, Object> p, Map<String, Object> b) throws Failure {
        Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> d : lines(store, r, p, b, r.param("start_date"), r.param("end_date"))) {
            Map<String, Object> s = byGoods.computeIfAbsent(str(d.get("provider_goods_id")), k -> rec("id", 0, "bill_id", 0,
                    "provider_goods_id", d.get("provider_goods_id"), "goods_code", d.get("goods_code"), "provider_goods_name", d.get("provider_goods_name"),
                    "amount_unit", d.get("amount_unit"), "weight_unit", d.get("weight_unit"), "price_type", d.get("price_type"),
                    "total_weight", 0.0, "total_amount", 0, "total_money", 0.0, "total_catty_weight", 0.0));
            s.put("total_amount", Kit.id(s.get("total_amount")) + Kit.id(d.get("amount")));
            s.put("total_weight", Kit.money(num(s.get("total_weight")) + num(d.get("weight"))));
            s.put("total_catty_weight", Kit.money(num(s.get("total_weight")) * 2));
            s.put("total_money", Kit.money(num(s.get("total_money")) + num(d.get("sale_money"))));
            double qty = "amount".equals(s.get("price_type")) ? num(s.get("total_amount")) : num(s.get("total_weight"));
            s.put("avg_price", qty == 0 ? 0 : Kit.money(num(s.get("total_money")) / qty));
        }
        return new ArrayList<>(byGoods.values());
    }

    /** The sold order lines of the provider's trips (one trip, or those with orders in the dates), with each line's order and pay status. */
    private static List<Map<String, Object>> lines(Store store, Request r, Map<String, Object> p, Map<String, Object> b,
                                                   String start, String end) throws Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> trip : store.ofShop("batches", r.shopId())) {
            if (!ProviderActions.CONSIGN.equals(trip.get("batch_type")) || (b != null ? trip != b : !Kit.same(trip.get("providerinfo_id"), p.get("id")))) {
                continue;
            }
            for (Map<String, Object> d : OrderActions.soldFrom(store, trip)) {
                Map<String, Object> o = store.find("orders", d.get("ordermain_id"));
                if (b != null || Kit.between(o.get("order_date"), start, end)) {
                    out.add(OrderActions.line(o, d));
                }
            }
        }
        return out;
    }

    private static List<Map<String, Object>> billLines(Store store, Request r, Map<String, Object> bill) throws Failure {
        Map<String, Object> p = store.find("providers", bill.get("provider_id"));
        Map<String, Object> b = Kit.id(bill.get("batch_id")) > 0 ? store.find("batches", bill.get("batch_id")) : null;
        return p == null ? new ArrayList<>() : lines(store, r, p, b, str(bill.get("start_date")), str(bill.get("end_date")));
    }

    /** Order lines grouped by goods, as orderGoodsGBList / gbOrderGoodsList read them. */
    private static List<Map<String, Object>> byGoods(List<Map<String, Object>> lines) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> d : lines) {
            OrderActions.rows(groups.computeIfAbsent(str(d.get("provider_goods_id")), k -> rec("goods_code", d.get("goods_code"),
                    "provider_goods_name", d.get("provider_goods_name"), "orderDetialsList", new ArrayList<>())).get("orderDetialsList")).add(d);
        }
        return new ArrayList<>(groups.values());
    }

    private static Map<String, Object> sumBean(Store store, Request r, Map<String, Object> main, List<Map<String, Object>> details,
                                               List<Map<String, Object>> fees, List<Map<String, Object>> last, String shareUri) throws Failure {
        List<Map<String, Object>> names = new ArrayList<>();
        for (Map<String, Object> d : Dicts.dicts(store, r, "bill_fee")) {
            names.add(rec("id", d.get("id"), "type", 0, "type_name", d.get("type_name"), "name", d.get("name"), "value", d.get("value"), "children", null));
        }
        return rec("shop_name", store.find("shops", r.shopId()).get("shop_name"), "is_share_username", 0, "shareUri", shareUri,
                "billMain", main, "billDetails", details, "billFees", fees, "fee_name_list", names, "billDetails_last", last);
    }

    /** A bill with what is still owed on it; status 1 once nothing is. */
    private static Map<String, Object> billView(Store store, Map<String, Object> bill) {
        Map<String, Object> v = new LinkedHashMap<>(bill);
        for (String k : new String[]{"details", "fees", "last"}) {
            v.remove(k);
        }
        double left = remain(store, BILL_PAY, "bill_id", bill.get("id"), num(bill.get("balance")), null);
        v.put("remain_money", left);
        v.put("adjustment_money", adjusted(store, BILL_PAY, "bill_id", bill.get("id")));
        if (Kit.id(bill.get("status")) != -1) {
            v.put("status", Math.abs(left) < 0.005 ? 1 : 0);
        }
        return v;
    }

    private static void voidBill(Store store, Request r, Map<String, Object> bill) throws Failure {
        if (Kit.id(billView(store, bill).get("status")) == 1 || adjusted(store, BILL_PAY, "bill_id", bill.get("id")) != 0
                || remain(store, BILL_PAY, "bill_id", bill.get("id"), num(bill.get("balance")), null) != num(bill.get("balance"))) {
            throw new Failure("结算单已付款，请先反审核付款");
        }
        bill.put("status", -1);
        Map<String, Object> b = store.find("batches", bill.get("batch_id"));
        if (b != null && Kit.same(b.get("bill_id"), bill.get("id"))) {
            b.put("bill_id", 0);
        }
    }

    /** Per provider: what was sold or bought, paid and still owed (BillProviderListBean). */
    private static Map<String, Object> byProvider(Store store, Request r, List<Map<String, Object>> rows, boolean bills) {
        Map<String, Map<String, Object>> byProvider = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> v = bills ? billView(store, row) : row;
            if (!Kit.like(v, r.param("searchKey"), "provider_name") || Kit.id(r.param("provider_id")) != 0 && !Kit.same(v.get("provider_id"), r.param("provider_id"))) {
                continue;
            }
            String day = Kit.day(v.get("create_time"));
            Map<String, Object> s = byProvider.computeIfAbsent(str(v.get("provider_id")), k -> rec("provider_id", v.get("provider_id"),
                    "provider_name", v.get("provider_name"), "minDate", day, "maxDate", day, "total_sale_money", 0.0, "total_service_fee", 0.0,
                    "total_balance", 0.0, "total_other_fee", 0.0, "total_remain_money", 0.0, "total_pay_money", 0.0));
            s.put("minDate", day.compareTo(str(s.get("minDate"))) < 0 ? day : s.get("minDate"));
            s.put("maxDate", day.compareTo(str(s.get("maxDate"))) > 0 ? day : s.get("maxDate"));
            s.put("timeStr", s.get("minDate") + "-" + s.get("maxDate"));
            for (String[] f : new String[][]{{"total_sale_money", "sale_money"}, {"total_service_fee", "service_fee"}, {"total_balance", "balance"},
                    {"total_other_fee", "other_fee"}, {"total_remain_money", "remain_money"}}) {
                s.put(f[0], Kit.money(num(s.get(f[0])) + num(v.get(f[1]))));
            }
            s.put("total_pay_money", Kit.money(num(s.get("total_balance")) - num(s.get("total_remain_money"))));
        }
        List<Map<String, Object>> list = new ArrayList<>(byProvider.values());
        list.sort((a, b) -> Double.compare(num(b.get("total_remain_money")), num(a.get("total_remain_money"))));
        if (r.param("desc_asc").equals("1") || r.param("desc_asc").equalsIgnoreCase("asc")) {
            list = Kit.reversed(list);
        }
        return rec("total_sale_money", Kit.sum(list, "total_sale_money"), "total_service_fee", Kit.sum(list, "total_service_fee"),
                "total_balance", Kit.sum(list, "total_balance"), "total_other_fee", Kit.sum(list, "total_other_fee"),
                "total_remain_money", Kit.sum(list, "total_remain_money"), "total_pay_money", Kit.sum(list, "total_pay_money"),
                "list", Kit.page(list, r));
    }

    // ---- payments to providers

    /** A payment spread over the bills or purchases in order (with the adjustment), each up to what it still owes. */
    private static Map<String, Object> pay(Store store, Request r, int type, List<Map<String, Object>> items, double total) throws Failure {
        if (items.isEmpty()) {
            throw new Failure("请选择要结算的单据");
        }
        Map<String, Object> p = store.mine("providers", r.param("provider_id"), r);
        double left = r.num("pay_money") + Math.abs(r.num("adjustment_money"));
        for (Map<String, Object> item : items) {
            double part = Kit.money(Math.min(left, num(item.get("remain"))));
            item.put("this_order_money", part);
            left -= part;
        }
        int payType = Kit.id(r.param("pay_type"));
        return store.insert("payments", rec("shop_id", r.shopId(), "this_type", type, "provider_id", p.get("id"),
                "provider_name", p.get("provider_name"), "jiesuandan_money", Kit.sum(items, "order_money"), "yingshou_money", total,
                "pay_money", r.num("pay_money"), "adjustment_money", -Math.abs(r.num("adjustment_money")), "pay_type", payType,
                "pay_type_title", payType >= 0 && payType < OrderActions.PAY_TYPES.length ? OrderActions.PAY_TYPES[payType] : "",
                "pay_account", r.param("pay_account"), "remark", r.param("remark"), "status", 1, "user_id", r.user().get("id"),
                "user_name", r.user().get("username"), "create_time", Kit.now(), "items", items));
    }

    private static Map<String, Object> paymentView(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("items");
        return v;
    }

    /** What a bill (bill_id) or purchase (batch_id) still owes after the valid payments of its kind. */
    private static double remain(Store store, int type, String key, Object id, double owed, Object providerId) {
        double paid = 0;
        for (Map<String, Object> p : store.table("payments")) {
            if (Kit.id(p.get("status")) != -1 && Kit.id(p.get("this_type")) == type
                    && (providerId == null || Kit.same(p.get("provider_id"), providerId))) {
                for (Map<String, Object> item : OrderActions.rows(p.get("items"))) {
                    paid += Kit.same(item.get(key), id) ? num(item.get("this_order_money")) : 0;
                }
            }
        }
        return Kit.money(owed - paid);
    }

    private static double adjusted(Store store, int type, String key, Object id) {
        double adjusted = 0;
        for (Map<String, Object> p : store.table("payments")) {
            if (Kit.id(p.get("status")) != -1 && Kit.id(p.get("this_type")) == type
                    && !Kit.where(OrderActions.rows(p.get("items")), i -> Kit.same(i.get(key), id)).isEmpty()) {
                adjusted += num(p.get("adjustment_money"));
            }
        }
        return Kit.money(adjusted);
    }

    private static Map<String, Object> payDetail(Store store, Request r, String id) throws Failure {
        Map<String, Object> p = store.mine("payments", id, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : OrderActions.rows(p.get("items"))) {
            Map<String, Object> b = store.find("batches", item.get("batch_id"));
            Map<String, Object> bill = store.find("bills", item.get("bill_id"));
            list.add(rec("batch_date", b == null ? "" : b.get("batch_date"), "batch_date_str", b == null ? "" : b.get("batch_date"),
                    "batch_type", b == null ? "" : b.get("batch_type"), "warehouse_id", b == null ? 0 : b.get("warehouse_id"),
                    "batchno", b == null ? "" : b.get("batchno"), "batch_id", item.get("batch_id"), "billno", bill == null ? "" : bill.get("billno"),
                    "order_money", item.get("order_money"), "remain_money", item.get("remain"), "pay_money", item.get("this_order_money"),
                    "this_order_money", item.get("this_order_money")));
        }
        return rec("pp", paymentView(p), "totalThisOrderMoney", Kit.sum(list, "this_order_money"), "totalPayMoney", p.get("pay_money"), "ppdList", list);
    }

    // ---- self-run purchases

    private static List<Map<String, Object>> selfBatches(Store store, Request r, Object providerId) throws Failure {
        return Kit.where(store.ofShop("batches", r.shopId()), b -> Kit.id(b.get("status")) != -1
                && (ProviderActions.SELF.equals(b.get("batch_type")) || ProviderActions.RETURN.equals(b.get("batch_type")))
                && (providerId == null || ProviderActions.providerIds(store, b).contains(Kit.id(providerId))));
    }

    /** What a purchase owes the provider (a return: what the provider owes back, negative). */
    static double purchaseMoney(Store store, Map<String, Object> b, Object providerId) {
        double money = Kit.sum(Kit.where(ProviderActions.lines(store, b), l -> Kit.same(l.get("provider_id"), providerId)), "entry_money");
        return ProviderActions.RETURN.equals(b.get("batch_type")) ? -money : money;
    }

    private static Map<String, Object> signed(Map<String, Object> line, Map<String, Object> b) {
        if (ProviderActions.RETURN.equals(b.get("batch_type"))) {
            for (String f : new String[]{"entry_amount", "entry_weight", "entry_money"}) {
                line.put(f, -num(line.get(f)));
            }
        }
        return line;
    }

    private static Map<String, Object> settlement(Store store, Request r, Map<String, Object> s) throws Failure {
        Map<String, Object> p = store.mine("providers", r.param("provider_id"), r);
        if (s == null) {
            s = store.insert("settlements", rec("shop_id", r.shopId(), "settlement_no", "CJ" + Kit.today().replace("-", "")
                    + String.format("%03d", store.ofShop("settlements", r.shopId()).size() + 1), "status", 0, "create_time", Kit.now(), "pays", new ArrayList<>()));
        }
        for (Map<String, Object> line : store.ofShop("batchGoods", r.shopId())) {
            if (Kit.same(line.get("purchase_settlement_id"), s.get("id"))) {
                line.put("purchase_settlement_id", 0);
            }
        }
        for (String id : Kit.ids(r.param("batch_goods_idStr"))) {
            store.mine("batchGoods", id, r).put("purchase_settlement_id", s.get("id"));
        }
        s.putAll(rec("provider_id", p.get("id"), "provider_name", p.get("provider_name"), "start_date", Kit.day(r.param("startDate")),
                "end_date", Kit.day(r.param("endDate")), "total_amount", r.num("total_amount"), "total_weight", r.num("total_weight"),
                "total_money", r.num("total_money")));
        return settlementView(store, s);
    }

    private static Map<String, Object> settlementView(Store store, Map<String, Object> s) {
        Map<String, Object> v = new LinkedHashMap<>(s);
        v.remove("pays");
        double left = Kit.money(num(s.get("total_money")) - Kit.sum(OrderActions.rows(s.get("pays")), "pay_money"));
        v.put("remain_money", left);
        if (Kit.id(s.get("status")) != -1) {
            v.put("status", Math.abs(left) < 0.005 ? 1 : 0);
        }
        return v;
    }
}
