/*
 * Part of the shop server stand-in (see ShopServer): api/FeeInOrOut/* (the shop's other income and
 * expenses, their two-level names and the bank accounts they go through).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;
import static com.mobile.shopserver.Kit.str;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FeeActions {
    private FeeActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("FeeInOrOut/GetFeeDict", r -> {
            // first-level names with their second-level names (parent_name) as children
            List<Map<String, Object>> first = new ArrayList<>();
            for (String type : new String[]{"infee", "outfee"}) {
                if (!r.param("type_name").isEmpty() && !r.param("type_name").equals(type)) {
                    continue;
                }
                List<Map<String, Object>> names = Dicts.dicts(store, r, type);
                for (Map<String, Object> d : names) {
                    if (str(d.get("parent_name")).isEmpty()) {
                        first.add(Kit.with(d, "children", Kit.where(names, c -> d.get("name").equals(c.get("parent_name")))));
                    }
                }
            }
            return rec("firstList", Kit.page(first, r));
        });
        server.on("FeeInOrOut/AddFeeDict", r -> rec("newDic", Dicts.add(store, r, r.param("type_name").equals("outfee") ? "outfee" : "infee",
                r.param("name"), "parent_name", r.param("parent_name"))));
        server.on("FeeInOrOut/DeleteDict", r -> {
            Map<String, Object> d = store.mine("dicts", r.param("id"), r);
            for (Map<String, Object> child : Dicts.dicts(store, r, str(d.get("type_name")))) {
                if (d.get("name").equals(child.get("parent_name"))) {
                    store.table("dicts").remove(child);
                }
            }
            store.table("dicts").remove(d);
            return null;
        });
        server.on("FeeInOrOut/GetBankAccountDict", r -> rec("list", Kit.page(Dicts.dicts(store, r, "bank_account"), r)));
        server.on("FeeInOrOut/AddBankAccountDict", r -> rec("newDic", Dicts.add(store, r, "bank_account", r.param("name"))));
        server.on("FeeInOrOut/AddFeeIn", r -> fee(store, r, null, "infee", "customer"));
        server.on("FeeInOrOut/AddFeeOut", r -> fee(store, r, null, "outfee", "provider"));
        server.on("FeeInOrOut/ModifyFeeIn", r -> fee(store, r, store.mine("fees", r.param("id"), r), "infee", "customer"));
        server.on("FeeInOrOut/ModifyFeeOut", r -> fee(store, r, store.mine("fees", r.param("id"), r), "outfee", "provider"));
        server.on("FeeInOrOut/DeleteFeeInOrOut", r -> {
            store.table("fees").remove(store.mine("fees", r.param("id"), r));
            return null;
        });
        server.on("FeeInOrOut/GetFeeDetails", r -> rec("fee", store.mine("fees", r.param("id"), r)));
        server.on("FeeInOrOut/GetFeeList", r -> {
            List<String> accounts = names(r.param("bank_account_str"));
            List<String> feeNames = names(r.param("fee_name_str"));
            List<String> operators = names(r.param("operator_id_str"));
            return rec("list", Kit.page(Kit.newest(Kit.where(store.ofShop("fees", r.shopId()), f ->
                    (r.param("fee_type").isEmpty() || r.param("fee_type").equals(f.get("fee_type")))
                            && Kit.between(f.get("create_time"), r.param("startDate"), r.param("endDate"))
                            && (r.param("bank_account").isEmpty() || r.param("bank_account").equals(f.get("bank_account")))
                            && (r.param("fee_name").isEmpty() || r.param("fee_name").equals(f.get("fee_name")))
                            && (Kit.id(r.param("operator_id")) == 0 || Kit.same(f.get("operator_id"), r.param("operator_id")))
                            && (accounts.isEmpty() || accounts.contains(str(f.get("bank_account"))))
                            && (feeNames.isEmpty() || feeNames.contains(str(f.get("fee_name"))) || feeNames.contains(str(f.get("parent_name"))))
                            && (operators.isEmpty() || operators.contains(str(f.get("operator_id"))))
                            && Kit.like(f, r.param("search_key"), "fee_name", "other_name", "remark", "fee_orderno"))), r));
        });
    }

    /** The names in a list the app joins as 'a','b' (or 1,2). */
    private static List<String> names(String joined) {
        List<String> names = new ArrayList<>();
        for (String part : joined.split(",")) {
            if (!part.replace("'", "").trim().isEmpty()) {
                names.add(part.replace("'", "").trim());
            }
        }
        return names;
    }

    private static Map<String, Object> fee(Store store, Request r, Map<String, Object> f, String type, String other) throws Failure {
        if (r.param("fee_name").isEmpty() || r.num("moneys") == 0) {
            throw new Failure("请选择费用名称并填写金额");
        }
        if (f == null) {
            f = store.insert("fees", rec("shop_id", r.shopId(), "fee_type", type, "operator_id", r.user().get("id"),
                    "operator_name", r.user().get("username"), "create_time", Kit.now()));
            f.put("fee_orderno", (type.equals("infee") ? "SR" : "ZC") + Kit.today().replace("-", "") + String.format("%04d", Kit.id(f.get("id"))));
        }
        f.putAll(rec("other_id", Kit.id(r.param(other + "_id")), "other_name", r.param(other + "_name"), "bank_account", r.param("bank_account"),
                "parent_name", r.param("parent_name"), "fee_name", r.param("fee_name"), "moneys", r.num("moneys"), "remark", r.param("remark")));
        return f;
    }
}
