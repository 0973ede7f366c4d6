/*
 * Part of the shop server stand-in (see ShopServer): its in-memory tables. Each record is a map of
 * the field names that the app's beans read; ids are numbered per table from 1. The tables start
 * empty; the one fixed record, the walk-in customer 散客 (id 1) that every shop's customer list
 * carries, is answered by ShopCustomerActions, and customer id 1 is kept for it. Requests are
 * handled under the store's lock, so a reader (a test, the start command) waits for the one in progress.
 */
package com.mobile.shopserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Login token -> user id. */
    final Map<String, Object> tokens = new HashMap<>();
    /** Phone -> the last code that Common/PhoneCode issued for it. */
    public final Map<String, String> phoneCodes = new java.util.concurrent.ConcurrentHashMap<>();

    public Store() {
        // the app takes customer id 1 for the walk-in customer (散客), so shop customers start at 2
        lastIds.put("customers", 1);
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the record under the next id of its table and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> record) {
        int id = lastIds.merge(table, 1, Integer::sum);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.putAll(record);
        table(table).add(row);
        return row;
    }

    /** The record of the request's shop, or the refusal to show when it is not there. */
    public synchronized Map<String, Object> mine(String table, Object id, ShopServer.Request r) throws ShopServer.Failure {
        Map<String, Object> row = find(table, id);
        if (row == null || !r.shopId().equals(String.valueOf(row.get("shop_id")))) {
            throw new ShopServer.Failure("修改的数据已经不存在了");
        }
        return row;
    }

    public synchronized Map<String, Object> find(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (Kit.same(row.get("id"), id)) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<Map<String, Object>> select(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (where.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows of the given shop. */
    public synchronized List<Map<String, Object>> ofShop(String table, String shopId) {
        return select(table, row -> shopId.equals(String.valueOf(row.get("shop_id"))));
    }

    public synchronized Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty() || !tokens.containsKey(token)) {
            return null;
        }
        return find("users", tokens.get(token));
    }
}
