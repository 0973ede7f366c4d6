/*
 * Part of the shop server stand-in (see ShopServer): api/Provider/* (providers, their goods and the
 * shop's own goods, consignment trips and self-run purchase bills with their goods lines, fees,
 * stock changes and purchase returns).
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

final class ProviderActions {
    static final String CONSIGN = "代办";
    static final String SELF = "自营";
    static final String RETURN = "自营退货";

    private ProviderActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        providers(server, store);
        goods(server, store);
        batches(server, store);
    }

    private static void providers(ShopServer server, Store store) {
        server.on("Provider/GetProviderBookList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : store.ofShop("providers", r.shopId())) {
                if ((r.param("provider_type").isEmpty() || r.param("provider_type").equals(p.get("provider_type")))
                        && (!r.param("search_type").equals("1") || Kit.id(p.get("status")) == 1)
                        && Kit.like(p, r.param("search_key"), "provider_name", "phone")) {
                    rows.add(rec("id", p.get("id"), "provider_name", p.get("provider_name")));
                }
            }
            return Kit.byLetter(rows, "provider_name", "providerList");
        });
        server.on("Provider/GetProviderInfo", r -> providerInfo(store.mine("providers", r.param("id"), r)));
        server.on("Provider/EditProviderInfo", r -> {
            if (r.param("provider_name").isEmpty()) {
                throw new Failure("货主名不能为空");
            }
            Map<String, Object> p = Kit.id(r.param("id")) == 0
                    ? store.insert("providers", rec("shop_id", r.shopId(), "status", 1, "car_no", "", "create_time", Kit.now()))
                    : store.mine("providers", r.param("id"), r);
            for (Map<String, Object> other : store.ofShop("providers", r.shopId())) {
                if (other != p && r.param("provider_name").equals(other.get("provider_name"))) {
                    store.table("providers").remove(Kit.id(r.param("id")) == 0 ? p : null);
                    throw new Failure("货主已存在");
                }
            }
            p.putAll(rec("provider_name", r.param("provider_name"), "phone", r.param("phone"),
                    "provider_type", r.param("provider_type").isEmpty() ? CONSIGN : r.param("provider_type"),
                    "service_type", r.param("service_type").isEmpty() ? "按销售金额" : r.param("service_type"),
                    "servicefee_ratio", r.num("servicefee_ratio"), "tax_ratio", r.num("tax_ratio"),
                    "unload_ratio", r.num("unload_ratio"), "per_fee", r.num("per_fee"),
                    "batch_number", Math.max(Kit.id(p.get("batch_number")), Kit.id(r.param("batch_number")))));
            if (!r.param("status").isEmpty()) {
                p.put("status", Kit.id(r.param("status")));
            }
            return providerInfo(p);
        });
        server.on("Provider/BatchAddProviderInfo", r -> {
            for (Map<String, Object> c : Kit.list(r.param("providerArrayJsonStr"))) {
                String name = str(c.get("provider_name"));
                if (!name.isEmpty() && Kit.where(store.ofShop("providers", r.shopId()), p -> name.equals(p.get("provider_name"))).isEmpty()) {
                    store.insert("providers", rec("shop_id", r.shopId(), "provider_name", name, "phone", str(c.get("phone")),
                            "provider_type", CONSIGN, "service_type", "按销售金额", "servicefee_ratio", 0, "tax_ratio", 0,
                            "unload_ratio", 0, "per_fee", 0, "batch_number", 0, "status", 1, "car_no", "", "create_time", Kit.now()));
                }
            }
            return null;
        });
        server.on("Provider/DeleteProviderInfo", r -> {
            Map<String, Object> p = store.mine("providers", r.param("id"), r);
            if (!Kit.where(store.ofShop("batchGoods", r.shopId()), g -> Kit.same(g.get("provider_id"), p.get("id"))).isEmpty()) {
                throw new Failure("该货主已有批次，不能删除");
            }
            store.table("providers").remove(p);
            return null;
        });
    }

    private static void goods(ShopServer server, Store store) {
        server.on("Provider/GetProviderGoodsList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int status = Kit.id(r.param("status"));
            for (Map<String, Object> g : goods(store, r.shopId(), r.param("goods_type"), r.param("providerinfo_id"), status)) {
                if (Kit.like(g, r.param("searchKey"), "provider_goods_name", "goods_code")) {
                    rows.add(goodsView(store, g));
                }
            }
            return rec("totalCount", rows.size(), "providerGoodsList", Kit.page(rows, r));
        });
        server.on("Provider/GetProviderGoodsBookList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : goods(store, r.shopId(), r.param("goods_type"), r.param("providerinfo_id"), Kit.id(r.param("status")))) {
                rows.add(goodsView(store, g));
            }
            return Kit.byLetter(rows, "provider_goods_name", "providerGoodsList");
        });
        server.on("Provider/GetSelfGoods", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : goods(store, r.shopId(), "self", "0", 1)) {
                if (Kit.like(g, r.param("searchKey"), "provider_goods_name", "goods_code")) {
                    rows.add(goodsView(store, g));
                }
            }
            return Kit.byLetter(rows, "provider_goods_name", "shopGoodsList");
        });
        server.on("Provider/GetWarehouse", r -> Kit.where(WarehouseActions.warehouses(store, r, true),
                w -> r.param("warehouse_type").isEmpty() || r.param("warehouse_type").equals(w.get("warehouse_type"))));
        server.on("Provider/GetProviderGoods", r -> goodsView(store, store.mine("goods", r.param("id"), r)));
        server.on("Provider/GetProviderGoodsDetails", r -> goodsView(store, store.mine("goods", r.param("goods_id"), r)));
        server.on("Provider/EditProviderGoods", r -> {
            Map<String, Object> g = saveGoods(store, r, Kit.id(r.param("id")) == 0 ? null : store.mine("goods", r.param("id"), r));
            if (Kit.id(r.param("warehouse_id")) > 0 && "self".equals(g.get("goods_type"))) {
                WarehouseActions.stock(store, r.shopId(), store.mine("warehouses", r.param("warehouse_id"), r).get("id"), g.get("id"));
            }
            return goodsView(store, g);
        });
        server.on("Provider/AddProviderGoods", r -> goodsView(store, saveGoods(store, r, null)));
        server.on("Provider/AddShopGoods", r -> {
            if (r.param("goods_name").isEmpty()) {
                throw new Failure("货品名不能为空");
            }
            return goodsView(store, store.insert("goods", rec("shop_id", r.shopId(), "providerinfo_id", 0, "goods_type", "self",
                    "goods_code", "", "provider_goods_name", r.param("goods_name"), "package_type", "散装", "package_standard", "0",
                    "amount_unit", "件", "weight_unit", "公斤", "sale_price", 0, "price_type", "weight", "entry_type", "weight",
                    "status", 1, "create_time", Kit.now())));
        });
        server.on("Provider/SetUpSaleStatus", r -> {
            Map<String, Object> g = store.mine("goods", r.param("providerGoodsId"), r);
            g.put("status", Kit.id(r.param("status")));
            return null;
        });
    }

    private static void batches(ShopServer server, Store store) {
        server.on("Order/GetProviderBatch", r -> {
            // the trips (代办), self-run purchase bills (自营) or purchase returns (自营退货) of a period
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : Kit.newest(store.ofShop("batches", r.shopId()))) {
                Map<String, Object> v = batchView(store, b);
                if (Kit.id(b.get("status")) != -1 && (r.param("batch_type").isEmpty() || r.param("batch_type").equals(b.get("batch_type")))
                        && (Kit.id(r.param("providerInfoId")) == 0 || providerIds(store, b).contains(Kit.id(r.param("providerInfoId"))))
                        && (Kit.id(r.param("status")) == -1 || r.param("status").isEmpty() || Kit.same(b.get("status"), r.param("status")))
                        && Kit.between(b.get("batch_date"), r.param("startDate"), r.param("endDate"))
                        && Kit.like(v, r.param("searchKey"), "batchno", "provider_name", "car_no")) {
                    rows.add(v);
                }
            }
            return rec("totalCount", rows.size(), "totalSale", Kit.sum(rows, "sale_total_money"),
                    "totalBuy", Kit.sum(rows, "entry_money"), "providerBatchList", Kit.page(rows, r));
        });
        server.on("Provider/GetProviderBatch", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            List<Map<String, Object>> lines = lineViews(store, b);
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> g : goods(store, r.shopId(), "other", str(b.get("providerinfo_id")), 1)) {
                if (Kit.where(lines, l -> Kit.same(l.get("provider_goods_id"), g.get("id"))).isEmpty()) {
                    others.add(goodsView(store, g));
                }
            }
            return rec("providerBatch", batchView(store, b), "batchGoodsList", lines, "goodsList", others);
        });
        server.on("Provider/GetSelfProviderBatch", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            List<Map<String, Object>> names = new ArrayList<>();
            for (Map<String, Object> p : providersOf(store, b)) {
                names.add(rec("id", p.get("provider_id"), "batch_id", b.get("id"), "provider_id", p.get("provider_id"),
                        "provider_name", p.get("provider_name")));
            }
            return rec("providerBatch", batchView(store, b), "batchGoodsList", lineViews(store, b), "goodsList", new ArrayList<>(),
                    "providerNameList", names);
        });
        server.on("Provider/GetSelfBatchNo", r -> rec("batchno", "CG" + Kit.today().replace("-", "")
                + String.format("%03d", Kit.where(store.ofShop("batches", r.shopId()), b -> !CONSIGN.equals(b.get("batch_type"))
                && Kit.day(b.get("create_time")).equals(Kit.today())).size() + 1)));
        server.on("Provider/AddProviderBatch", r -> {
            Map<String, Object> p = store.mine("providers", r.param("providerinfo_id"), r);
            Map<String, Object> b = newBatch(store, r, CONSIGN, r.param("batchno").isEmpty() ? str(Kit.id(p.get("batch_number")) + 1) : r.param("batchno"),
                    Kit.today(), 0, rec("provider_id", p.get("id"), "provider_name", p.get("provider_name")));
            b.put("providerinfo_id", p.get("id"));
            b.put("servicefee_ratio", r.param("servicefee_ratio").isEmpty() ? p.get("servicefee_ratio") : r.num("servicefee_ratio"));
            p.put("batch_number", Math.max(Kit.id(p.get("batch_number")), Kit.id(b.get("batchno"))));
            addLines(store, r, b, Kit.list(r.param("batchGoodsJsonStr")));
            return batchView(store, b);
        });
        server.on("Provider/AddProviderBatchGoods", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            addLines(store, r, b, Kit.list(r.param("batchGoodsJsonStr")));
            return batchView(store, b);
        });
        server.on("Provider/AddSelfProviderBatch", r -> {
            Map<String, Object> w = store.mine("warehouses", r.param("warehouse_id"), r);
            Map<String, Object> b = newBatch(store, r, SELF, r.param("batchno"), r.param("batch_date").isEmpty() ? Kit.today() : r.param("batch_date"),
                    w.get("id"), null);
            addProviders(b, Kit.list(r.param("providersJsonStr")));
            addLines(store, r, b, Kit.list(r.param("batchGoodsJsonStr")));
            return batchView(store, b);
        });
        ShopServer.Action addGoods = r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            addProviders(b, Kit.list(r.param("providersJsonStr")));
            addLines(store, r, b, Kit.list(r.param("batchGoodsJsonStr")));
            return batchView(store, b);
        };
        server.on("Provider/AddSelfProviderBatchGoods", addGoods);
        server.on("Provider/AddSelfWarehouseBatchGoods", addGoods);
        server.on("Provider/UpdateSelfBatch", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            updateLines(store, r, b, Kit.list(r.param("updateJson")), r.param("deleteIdStr"));
            return batchView(store, b);
        });
        server.on("Provider/DeleteSelfProviderBatch", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            if (Kit.id(b.get("status")) == -1) {
                throw new Failure("该单据已作废");
            }
            for (Map<String, Object> line : lines(store, b)) {
                WarehouseActions.add(store, r.shopId(), line.get("warehouse_id"), line.get("provider_goods_id"),
                        -num(line.get("remain_amount")), -num(line.get("remain_weight")), "in_stock");
            }
            b.put("status", -1);
            return null;
        });
        server.on("Provider/AddReturnSelfBatchGoods", r -> {
            Map<String, Object> p = store.mine("providers", r.param("provider_id"), r);
            Map<String, Object> b = newBatch(store, r, RETURN, "TH" + System.currentTimeMillis() % 100000000,
                    r.param("batch_date").isEmpty() ? Kit.today() : r.param("batch_date"), 0,
                    rec("provider_id", p.get("id"), "provider_name", p.get("provider_name")));
            b.put("providerinfo_id", p.get("id"));
            addLines(store, r, b, Kit.list(r.param("goodsJsonStr")));
            return batchView(store, b);
        });
        server.on("Provider/UpdateReturnSelfBatchGoods", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            if (!r.param("remark").isEmpty() || r.params.containsKey("remark")) {
                b.put("remark", r.param("remark"));
            }
            updateLines(store, r, b, Kit.list(r.param("updateJson")), r.param("deleteIdStr"));
            return batchView(store, b);
        });
        server.on("Provider/BatchSellOut", r -> {
            store.mine("batches", r.param("batch_id"), r).put("status", 0);
            return null;
        });
        server.on("Provider/BatchDeAudit", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            if (Kit.id(b.get("bill_id")) > 0 && store.find("bills", b.get("bill_id")) != null
                    && Kit.id(store.find("bills", b.get("bill_id")).get("status")) != -1) {
                throw new Failure("该车次已生成结算单，请先作废结算单");
            }
            b.put("status", 1);
            return null;
        });
        server.on("Provider/GetProviderBatchSum", r -> batchSum(store, store.mine("batches", r.param("batch_id"), r)));
        server.on("Provider/StopOrStartBatchGoods", r -> {
            store.mine("batchGoods", r.param("batch_goods_id"), r).put("status", "start".equals(r.param("typeStr")) ? 1 : -1);
            return null;
        });
        server.on("Provider/ModifySelfBatchGoodsEntryPrice", r -> {
            Map<String, Object> line = store.mine("batchGoods", r.param("batch_goods_id"), r);
            line.put("entry_price", r.num("entry_price"));
            line.put("entry_money", entryMoney(line));
            return null;
        });
        server.on("Provider/ChangeBatchGoodsStock", r -> {
            // a trip's goods: their remains change, with the reason logged
            for (Map<String, Object> c : Kit.list(r.param("changeJsonStr"))) {
                Map<String, Object> line = store.mine("batchGoods", c.get("batch_goods_id"), r);
                double before = num(line.get("remain_amount"));
                double beforeWeight = num(line.get("remain_weight"));
                double weight = "定装".equals(c.get("package_type")) ? num(c.get("change_number")) * num(goodsOf(store, line).get("package_standard"))
                        : num(c.get("change_weight"));
                line.put("remain_amount", before + num(c.get("change_number")));
                line.put("remain_weight", Kit.money(beforeWeight + weight));
                store.insert("stockLogs", rec("shop_id", r.shopId(), "warehouse_id", 0, "warehouse_stock_id", 0,
                        "batch_id", line.get("batch_id"), "batchno", line.get("batchno"), "batch_goods_id", line.get("id"),
                        "provider_goods_id", line.get("provider_goods_id"), "provider_goods_name", goodsOf(store, line).get("provider_goods_name"),
                        "before_stock", before, "after_stock", line.get("remain_amount"), "change_number", num(c.get("change_number")),
                        "before_stock_weight", beforeWeight, "after_stock_weight", line.get("remain_weight"), "change_weight", weight,
                        "change_reason", str(c.get("change_reason")).isEmpty() ? "调整库存" : c.get("change_reason"), "create_time", Kit.now()));
            }
            return null;
        });
        server.on("Provider/GetChangeBatchGoodsLogs", r -> {
            List<Map<String, Object>> logs = Kit.newest(Kit.where(store.ofShop("stockLogs", r.shopId()),
                    l -> Kit.same(l.get("batch_goods_id"), r.param("batch_goods_id"))));
            List<Map<String, Object>> answer = new ArrayList<>();
            answer.add(rec("list", logs));
            return answer;
        });
        server.on("Provider/GetChangeBatchGoodsReasons", r -> Dicts.dicts(store, r, "change_reason"));
        server.on("Provider/AddChangeBatchGoodsReason", r -> rec("newDic", Dicts.add(store, r, "change_reason", r.param("name"))));
        server.on("Provider/GetBatchFees", r -> rec("fee_list", Kit.where(store.ofShop("batchFees", r.shopId()),
                f -> Kit.same(f.get("batch_id"), r.param("batch_id")))));
        server.on("Provider/AddBatchFees", r -> {
            Map<String, Object> b = store.mine("batches", r.param("batch_id"), r);
            for (String id : Kit.ids(r.param("deleteidStr"))) {
                store.table("batchFees").remove(store.mine("batchFees", id, r));
            }
            for (Map<String, Object> f : Kit.list(r.param("feesJson"))) {
                Map<String, Object> fee = Kit.id(f.get("id")) > 0 && store.find("batchFees", f.get("id")) != null
                        ? store.mine("batchFees", f.get("id"), r) : store.insert("batchFees", rec("shop_id", r.shopId(), "batch_id", b.get("id")));
                fee.putAll(rec("name", str(f.get("name")), "money", num(f.get("money")),
                        "fee_date", Kit.day(str(f.get("fee_date")).isEmpty() ? f.get("time") : f.get("fee_date"))));
            }
            return null;
        });
    }

    // ---- providers and goods

    static Map<String, Object> providerInfo(Map<String, Object> p) {
        return Kit.with(p, "batchno", str(Kit.id(p.get("batch_number")) + 1));
    }

    /** The shop's goods of a type ("self": the shop's own, "other": a provider's); status 99 means any. */
    static List<Map<String, Object>> goods(Store store, String shopId, String type, String providerId, int status) {
        return Kit.where(store.ofShop("goods", shopId), g -> (type.isEmpty() || type.equals(g.get("goods_type")))
                && (Kit.id(providerId) == 0 || Kit.same(g.get("providerinfo_id"), providerId))
                && (status == 99 ? Kit.id(g.get("status")) != -1 : Kit.id(g.get("status")) == status));
    }

    private static Map<String, Object> saveGoods(Store store, Request r, Map<String, Object> g) throws Failure {
        String name = r.param("provider_goods_name");
        String type = r.param("goods_type").isEmpty() ? "other" : r.param("goods_type");
        String provider = r.param("providerinfo_id");
        if (name.isEmpty()) {
            throw new Failure("货品名不能为空");
        }
        // the shop's own goods have one name each; a provider's, one name each for that provider
        for (Map<String, Object> other : goods(store, r.shopId(), type, "self".equals(type) ? "0" : provider, 99)) {
            if (other != g && name.equals(other.get("provider_goods_name"))) {
                throw new Failure("货品已存在");
            }
        }
        if (g == null) {
            g = store.insert("goods", rec("shop_id", r.shopId(), "status", 1, "create_time", Kit.now()));
        }
        g.putAll(rec("providerinfo_id", Kit.id(provider), "goods_type", type, "goods_code", r.param("goods_code"),
                "provider_goods_name", name, "package_type", r.param("package_type").isEmpty() ? "散装" : r.param("package_type"),
                "package_standard", str(r.num("package_standard")), "amount_unit", r.param("amount_unit"),
                "weight_unit", r.param("weight_unit").isEmpty() ? "公斤" : r.param("weight_unit"), "sale_price", r.num("sale_price"),
                "price_type", r.param("price_type").isEmpty() ? "weight" : r.param("price_type"),
                "entry_type", r.param("entry_type").isEmpty() ? "weight" : r.param("entry_type"),
                "entry_price", r.num("entry_price"), "entry_amount", r.num("entry_amount"), "entry_weight", r.num("entry_weight")));
        return g;
    }

    /** Goods as the app's goods beans read them (GoodsListBean, SelfShopGoodsBean, ...). */
    static Map<String, Object> goodsView(Store store, Map<String, Object> g) {
        Map<String, Object> v = rec("entry_price", 0, "entry_amount", 0, "entry_weight", 0, "entry_money", 0,
                "remain_amount", 0, "remain_weight", 0, "entry_type", "weight");
        if (g == null) {
            return v;
        }
        v.putAll(g);
        Map<String, Object> p = store.find("providers", g.get("providerinfo_id"));
        String letter = Kit.initial(g.get("provider_goods_name"));
        v.putAll(rec("goods_id", g.get("id"), "provider_goods_id", g.get("id"), "provider_name", p == null ? "" : p.get("provider_name"),
                "initial", letter, "initial_letter", letter, "show_name", g.get("provider_goods_name")));
        return v;
    }

    static Map<String, Object> goodsOf(Store store, Map<String, Object> line) {
        Map<String, Object> g = store.find("goods", line.get("provider_goods_id"));
        return g == null ? rec() : g;
    }

    // ---- batches and their lines

    private static Map<String, Object> newBatch(Store store, Request r, String type, String no, String date, Object warehouseId,
                                                Map<String, Object> provider) throws Failure {
        Map<String, Object> w = store.find("warehouses", warehouseId);
        Map<String, Object> b = store.insert("batches", rec("shop_id", r.shopId(), "batchno", no, "providerinfo_id", 0,
                "batch_type", type, "status", 1, "servicefee_ratio", 0, "remark", r.param("remark"), "bill_id", 0,
                "create_time", Kit.now(), "batch_date", Kit.day(date), "warehouse_id", Kit.id(warehouseId),
                "warehouse_name", w == null ? "" : w.get("warehouse_name"), "car_no", r.param("car_no"),
                "operateuser_id", r.user().get("id"), "operate_user", r.user().get("username"), "providers", new ArrayList<>()));
        if (provider != null) {
            addProviders(b, List.of(provider));
        }
        return b;
    }

    @SuppressWarnings("unchecked")
    private static void addProviders(Map<String, Object> b, List<Map<String, Object>> providers) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) b.get("providers");
        for (Map<String, Object> p : providers) {
            if (Kit.where(list, q -> Kit.same(q.get("provider_id"), p.get("provider_id"))).isEmpty()) {
                list.add(rec("provider_id", Kit.id(p.get("provider_id")), "provider_name", str(p.get("provider_name"))));
            }
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> providersOf(Store store, Map<String, Object> b) {
        return (List<Map<String, Object>>) b.get("providers");
    }

    static List<Integer> providerIds(Store store, Map<String, Object> b) {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> p : providersOf(store, b)) {
            ids.add(Kit.id(p.get("provider_id")));
        }
        return ids;
    }

    /** Adds goods lines to a batch; purchases add to the warehouse, returns take from the warehouses holding the goods. */
    private static void addLines(Store store, Request r, Map<String, Object> b, List<Map<String, Object>> posted) throws Failure {
        for (Map<String, Object> item : posted) {
            Object goodsId = item.containsKey("provider_goods_id") ? item.get("provider_goods_id") : item.get("id");
            Map<String, Object> g = store.mine("goods", goodsId, r);
            Map<String, Object> p = store.find("providers", Kit.id(item.get("provider_id")) > 0 ? item.get("provider_id") : g.get("providerinfo_id"));
            if (p == null && !providersOf(store, b).isEmpty()) {
                p = store.find("providers", providersOf(store, b).get(0).get("provider_id"));
            }
            double amount = num(item.get("entry_amount"));
            double weight = num(item.get("entry_weight"));
            if ("定装".equals(g.get("package_type")) && weight == 0) {
                weight = amount * num(g.get("package_standard"));
            }
            Map<String, Object> line = store.insert("batchGoods", rec("shop_id", r.shopId(), "batch_id", b.get("id"),
                    "batchno", b.get("batchno"), "provider_id", p == null ? 0 : p.get("id"), "provider_name", p == null ? "" : p.get("provider_name"),
                    "provider_goods_id", g.get("id"), "sale_price", item.containsKey("sale_price") ? num(item.get("sale_price")) : g.get("sale_price"),
                    "entry_price", num(item.get("entry_price")), "entry_amount", amount, "entry_weight", Kit.money(weight),
                    "entry_type", str(item.get("entry_type")).isEmpty() ? g.get("entry_type") : item.get("entry_type"),
                    "price_type", str(item.get("price_type")).isEmpty() ? g.get("price_type") : item.get("price_type"),
                    "remain_amount", amount, "remain_weight", Kit.money(weight), "status", 1, "purchase_settlement_id", 0,
                    "warehouse_id", b.get("warehouse_id"), "create_time", Kit.now()));
            line.put("entry_money", item.containsKey("entry_money") && num(item.get("entry_money")) != 0 ? num(item.get("entry_money")) : entryMoney(line));
            if (p != null) {
                addProviders(b, List.of(rec("provider_id", p.get("id"), "provider_name", p.get("provider_name"))));
            }
            stockFor(store, r, b, line, 1);
        }
    }

    /** The line's effect on warehouse stock: a purchase adds its remains, a return takes its amounts (sign -1 undoes). */
    private static void stockFor(Store store, Request r, Map<String, Object> b, Map<String, Object> line, int sign) throws Failure {
        if (SELF.equals(b.get("batch_type"))) {
            WarehouseActions.add(store, r.shopId(), b.get("warehouse_id"), line.get("provider_goods_id"),
                    sign * num(line.get("remain_amount")), sign * num(line.get("remain_weight")), "in_stock");
            Map<String, Object> s = WarehouseActions.stock(store, r.shopId(), b.get("warehouse_id"), line.get("provider_goods_id"));
            s.put("price_cost", line.get("entry_price"));
        } else if (RETURN.equals(b.get("batch_type"))) {
            double amount = num(line.get("entry_amount"));
            double weight = num(line.get("entry_weight"));
            for (Map<String, Object> s : Kit.where(store.ofShop("stocks", r.shopId()), s -> Kit.same(s.get("provider_goods_id"), line.get("provider_goods_id")))) {
                double takeAmount = sign < 0 ? -amount : Math.min(amount, Math.max(0, num(s.get("stock_amount"))));
                double takeWeight = sign < 0 ? -weight : Math.min(weight, Math.max(0, num(s.get("stock_weight"))));
                WarehouseActions.add(store, r.shopId(), s.get("warehouse_id"), s.get("provider_goods_id"), -takeAmount, -takeWeight, "change_stock");
                amount -= takeAmount;
                weight -= takeWeight;
                if (sign < 0 || amount <= 0 && weight <= 0) {
                    break;
                }
            }
        }
    }

    /** Edits lines (id 0: a new line) and deletes those named; the warehouse follows. */
    private static void updateLines(Store store, Request r, Map<String, Object> b, List<Map<String, Object>> items, String deleteIds) throws Failure {
        if (!r.param("batch_date").isEmpty()) {
            b.put("batch_date", Kit.day(r.param("batch_date")));
        }
        for (String id : Kit.ids(deleteIds)) {
            Map<String, Object> line = store.find("batchGoods", id);
            if (line != null && Kit.same(line.get("batch_id"), b.get("id"))) {
                stockFor(store, r, b, line, -1);
                store.table("batchGoods").remove(line);
            }
        }
        List<Map<String, Object>> added = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> line = Kit.id(item.get("id")) > 0 ? store.find("batchGoods", item.get("id")) : null;
            if (line == null || !Kit.same(line.get("batch_id"), b.get("id"))) {
                added.add(item);
                continue;
            }
            stockFor(store, r, b, line, -1);
            double sold = num(line.get("entry_amount")) - num(line.get("remain_amount"));
            double soldWeight = num(line.get("entry_weight")) - num(line.get("remain_weight"));
            for (String f : new String[]{"sale_price", "entry_price", "entry_amount", "entry_weight", "entry_type", "price_type"}) {
                if (item.containsKey(f)) {
                    line.put(f, f.endsWith("type") ? str(item.get(f)) : num(item.get(f)));
                }
            }
            line.put("remain_amount", num(line.get("entry_amount")) - sold);
            line.put("remain_weight", Kit.money(num(line.get("entry_weight")) - soldWeight));
            line.put("entry_money", item.containsKey("entry_money") ? num(item.get("entry_money")) : entryMoney(line));
            stockFor(store, r, b, line, 1);
        }
        addLines(store, r, b, added);
    }

    static double entryMoney(Map<String, Object> line) {
        double qty = "amount".equals(line.get("entry_type")) || "amount".equals(line.get("price_type")) && !"weight".equals(line.get("entry_type"))
                ? num(line.get("entry_amount")) : num(line.get("entry_weight"));
        return Kit.money(qty * num(line.get("entry_price")));
    }

    static List<Map<String, Object>> lines(Store store, Map<String, Object> b) {
        return Kit.where(store.table("batchGoods"), l -> Kit.same(l.get("batch_id"), b.get("id")));
    }

    /** A batch's lines as BatchGoodsListEntity / SelfBatchGoodsListEntity read them. */
    static List<Map<String, Object>> lineViews(Store store, Map<String, Object> b) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> line : lines(store, b)) {
            views.add(lineView(store, line));
        }
        return views;
    }

    static Map<String, Object> lineView(Store store, Map<String, Object> line) {
        Map<String, Object> v = goodsView(store, goodsOf(store, line));
        v.putAll(line);
        Map<String, Object> b = store.find("batches", line.get("batch_id"));
        v.putAll(rec("goods_id", line.get("provider_goods_id"), "batch_date", b.get("batch_date"), "batch_type", b.get("batch_type"),
                "goods_type_id", "b" + line.get("id")));
        return v;
    }

    /** A batch as BatchBean and the batch entities read it, with its totals. */
    static Map<String, Object> batchView(Store store, Map<String, Object> b) {
        Map<String, Object> v = new LinkedHashMap<>(b);
        v.remove("providers");
        List<Map<String, Object>> lines = lines(store, b);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> p : providersOf(store, b)) {
            names.add(str(p.get("provider_name")));
        }
        Map<String, Object> sum = batchSum(store, b);
        v.putAll(rec("provider_name", String.join(",", names), "create_time_str", b.get("create_time"),
                "total_amount", Kit.id(Kit.sum(lines, "entry_amount")), "total_weight", Kit.sum(lines, "entry_weight"),
                "total_remain_amount", Kit.id(Kit.sum(lines, "remain_amount")), "total_remain_weight", Kit.sum(lines, "remain_weight"),
                "entry_money", Kit.sum(lines, "entry_money"), "sale_total_money", sum.get("sale_total_money")));
        return v;
    }

    /** What a batch has sold (from the orders' lines), by provider and goods, with its profit. */
    static Map<String, Object> batchSum(Store store, Map<String, Object> b) {
        Map<String, Map<String, Map<String, Object>>> byProvider = new LinkedHashMap<>();
        double money = 0;
        double amount = 0;
        double weight = 0;
        for (Map<String, Object> d : OrderActions.soldFrom(store, b)) {
            Map<String, Object> s = byProvider.computeIfAbsent(str(d.get("provider_name")), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(d.get("provider_goods_id")), k -> rec("provider_id", d.get("provider_id"),
                            "provider_name", d.get("provider_name"), "provider_goods_name", d.get("provider_goods_name"),
                            "total_amount", 0, "total_weight", 0.0, "total_money", 0.0, "total_catty_weight", 0.0,
                            "amount_unit", d.get("amount_unit"), "weight_unit", d.get("weight_unit"), "price_type", d.get("price_type")));
            s.put("total_amount", Kit.id(s.get("total_amount")) + Kit.id(d.get("amount")));
            s.put("total_weight", Kit.money(num(s.get("total_weight")) + num(d.get("weight"))));
            s.put("total_catty_weight", Kit.money(num(s.get("total_catty_weight")) + num(d.get("weight")) * 2));
            s.put("total_money", Kit.money(num(s.get("total_money")) + num(d.get("sale_money"))));
            double qty = "amount".equals(s.get("price_type")) ? num(s.get("total_amount")) : num(s.get("total_weight"));
            s.put("avg_price", qty == 0 ? 0 : Kit.money(num(s.get("total_money")) / qty));
            money += num(d.get("sale_money"));
            amount += num(d.get("amount"));
            weight += num(d.get("weight"));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        byProvider.forEach((name, goods) -> groups.add(rec("provider_name", name, "list", new ArrayList<>(goods.values()))));
        double entry = Kit.sum(lines(store, b), "entry_money");
        double fees = Kit.sum(Kit.where(store.table("batchFees"), f -> Kit.same(f.get("batch_id"), b.get("id"))), "money");
        return rec("sale_total_money", Kit.money(money), "sale_total_amount", Kit.id(amount), "sale_total_weight", Kit.money(weight),
                "entry_money", entry, "profit_money", Kit.money(money - entry - fees), "sale_goods_sum", groups);
    }
}
