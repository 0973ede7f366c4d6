/*
 * Part of the shop server stand-in (see ShopServer): api/Warehouse/* (the shop's warehouses and the
 * stock of its own goods in them: purchases add to it, sales and purchase returns take from it,
 * changes with a reason are logged).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WarehouseActions {
    private WarehouseActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Warehouse/GetWarehouseList", r -> warehouses(store, r, false));
        server.on("Warehouse/EditWarehouse", r -> {
            if (r.param("warehouse_name").isEmpty()) {
                throw new Failure("仓库名称不能为空");
            }
            Map<String, Object> w = Kit.id(r.param("id")) == 0
                    ? store.insert("warehouses", rec("shop_id", r.shopId(), "create_time", Kit.now()))
                    : store.mine("warehouses", r.param("id"), r);
            w.putAll(rec("warehouse_name", r.param("warehouse_name"), "warehouse_type",
                    r.param("warehouse_type").isEmpty() ? "self" : r.param("warehouse_type"), "status", Kit.id(r.param("status"))));
            return w;
        });
        server.on("Warehouse/SetWarehouseStatus", r -> {
            store.mine("warehouses", r.param("warehouse_id"), r).put("status", Kit.id(r.param("status")));
            return null;
        });
        server.on("Warehouse/GetWarehouseStockBookList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : stocks(store, r.shopId(), r.param("warehouse_id"))) {
                Map<String, Object> v = view(store, s);
                if (Kit.like(v, r.param("searchkey"), "provider_goods_name", "goods_code")) {
                    rows.add(v);
                }
            }
            return rec("listKey", Kit.page(Kit.byLetter(rows, "provider_goods_name", "list"), r));
        });
        server.on("Warehouse/GetWarehouseBatch", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : Kit.newest(store.ofShop("batches", r.shopId()))) {
                if (Kit.same(b.get("warehouse_id"), r.param("warehouse_id")) && Kit.id(b.get("status")) != -1
                        && Kit.like(b, r.param("searchkey"), "batchno", "provider_name")) {
                    rows.add(ProviderActions.batchView(store, b));
                }
            }
            return rec("list", Kit.page(rows, r), "totalCount", rows.size());
        });
        server.on("Warehouse/GetNotWarehouseGoods", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : ProviderActions.goods(store, r.shopId(), "self", "0", 1)) {
                if (find(store, r.param("warehouse_id"), g.get("id")) == null
                        && Kit.like(g, r.param("searchkey"), "provider_goods_name", "goods_code")) {
                    rows.add(ProviderActions.goodsView(store, g));
                }
            }
            return Kit.byLetter(rows, "provider_goods_name", "shopGoodsList");
        });
        server.on("Warehouse/AddWarehouseGoods", r -> {
            Map<String, Object> w = store.mine("warehouses", r.param("warehouse_id"), r);
            for (Map<String, Object> g : Kit.list(r.param("provider_goodsJson"))) {
                stock(store, r.shopId(), w.get("id"), g.get("id"));
            }
            return null;
        });
        server.on("Warehouse/SetWarehouseGoodsStatus", r -> {
            store.mine("stocks", r.param("warehouse_stock_id"), r).put("status", Kit.id(r.param("status")));
            return null;
        });
        server.on("Warehouse/AddStockChange", r -> {
            Map<String, Object> s = store.mine("stocks", r.param("warehouse_stock_id"), r);
            change(store, r, s, null, r.num("change_number_amount"), r.num("change_number_weight"), r.param("change_reason"));
            return null;
        });
        server.on("Warehouse/ChangeBatchGoodsStock", r -> {
            // a change to one purchase line of a warehouse: the line's remains and the warehouse stock
            for (Map<String, Object> c : Kit.list(r.param("changeJsonStr"))) {
                Map<String, Object> line = store.mine("batchGoods", c.get("batch_goods_id"), r);
                Map<String, Object> batch = store.find("batches", line.get("batch_id"));
                Map<String, Object> s = stock(store, r.shopId(), batch.get("warehouse_id"), line.get("provider_goods_id"));
                change(store, r, s, line, Kit.num(c.get("change_number")), Kit.num(c.get("change_weight")), str(c.get("change_reason")));
            }
            return null;
        });
        server.on("Warehouse/GetStockChangeList", r -> Kit.page(Kit.newest(Kit.where(store.ofShop("stockLogs", r.shopId()),
                l -> Kit.same(l.get("warehouse_stock_id"), r.param("warehouse_stock_id")))), r));
    }

    /** The shop's warehouses as SelectStockBean reads them (only those in use, when asked). */
    static List<Map<String, Object>> warehouses(Store store, Request r, boolean inUse) throws Failure {
        return Kit.where(store.ofShop("warehouses", r.shopId()), w -> !inUse || Kit.id(w.get("status")) != -1);
    }

    static List<Map<String, Object>> stocks(Store store, String shopId, Object warehouseId) {
        return Kit.where(store.ofShop("stocks", shopId), s -> Kit.same(s.get("warehouse_id"), warehouseId));
    }

    static Map<String, Object> find(Store store, Object warehouseId, Object goodsId) {
        for (Map<String, Object> s : store.table("stocks")) {
            if (Kit.same(s.get("warehouse_id"), warehouseId) && Kit.same(s.get("provider_goods_id"), goodsId)) {
                return s;
            }
        }
        return null;
    }

    /** The stock line of the goods in the warehouse, made (empty) when there is none. */
    static Map<String, Object> stock(Store store, String shopId, Object warehouseId, Object goodsId) {
        Map<String, Object> s = find(store, warehouseId, goodsId);
        return s != null ? s : store.insert("stocks", rec("shop_id", shopId, "warehouse_id", Kit.id(warehouseId),
                "provider_goods_id", Kit.id(goodsId), "stock_amount", 0, "stock_weight", 0, "in_stock", 0, "sale_stock", 0,
                "change_stock", 0, "price_cost", 0, "status", 0, "create_time", Kit.now()));
    }

    /** Adds to (or, negative, takes from) a warehouse's stock of the goods. */
    static void add(Store store, String shopId, Object warehouseId, Object goodsId, double amount, double weight, String counter) {
        if (Kit.id(warehouseId) <= 0) {
            return;
        }
        Map<String, Object> s = stock(store, shopId, warehouseId, goodsId);
        s.put("stock_amount", Kit.num(s.get("stock_amount")) + amount);
        s.put("stock_weight", Kit.money(Kit.num(s.get("stock_weight")) + weight));
        s.put(counter, Kit.num(s.get(counter)) + Math.abs(amount));
    }

    /** A logged change with its reason, to a stock line and (when given) to a purchase line too. */
    private static void change(Store store, Request r, Map<String, Object> s, Map<String, Object> line,
                               double amount, double weight, String reason) throws Failure {
        Map<String, Object> goods = store.find("goods", s.get("provider_goods_id"));
        double before = Kit.num(line == null ? s.get("stock_amount") : line.get("remain_amount"));
        double beforeWeight = Kit.num(line == null ? s.get("stock_weight") : line.get("remain_weight"));
        add(store, r.shopId(), s.get("warehouse_id"), s.get("provider_goods_id"), amount, weight, "change_stock");
        if (line != null) {
            line.put("remain_amount", before + amount);
            line.put("remain_weight", Kit.money(beforeWeight + weight));
        }
        store.insert("stockLogs", rec("shop_id", r.shopId(), "warehouse_id", s.get("warehouse_id"), "warehouse_stock_id", s.get("id"),
                "batch_id", line == null ? 0 : line.get("batch_id"), "batchno", line == null ? "" : line.get("batchno"),
                "batch_goods_id", line == null ? 0 : line.get("id"), "provider_goods_id", s.get("provider_goods_id"),
                "provider_goods_name", goods == null ? "" : goods.get("provider_goods_name"),
                "before_stock", before, "after_stock", before + amount, "change_number", amount,
                "before_stock_weight", beforeWeight, "after_stock_weight", Kit.money(beforeWeight + weight), "change_weight", weight,
                "change_reason", reason.isEmpty() ? "调整库存" : reason, "create_time", Kit.now()));
    }

    /** A stock line as StockGoodsListBean reads it: the goods' fields with the warehouse's figures. */
    static Map<String, Object> view(Store store, Map<String, Object> s) {
        Map<String, Object> v = ProviderActions.goodsView(store, store.find("goods", s.get("provider_goods_id")));
        Map<String, Object> w = store.find("warehouses", s.get("warehouse_id"));
        v.putAll(s);
        v.putAll(rec("goods_id", s.get("provider_goods_id"), "warehouse_name", w == null ? "" : w.get("warehouse_name"),
                "provider_goods_name2", v.get("provider_goods_name"), "stock", Kit.id(s.get("stock_amount")),
                "remain_amount", s.get("stock_amount"), "remain_weight", s.get("stock_weight"),
                "not_stock", 0, "not_money", 0, "goods_type_id", "w" + s.get("id")));
        return v;
    }
}
