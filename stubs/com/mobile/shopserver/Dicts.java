/*
 * Part of the shop server stand-in (see ShopServer): the shop's named lists that the app adds to and
 * picks from (stock change reasons, order fees, provider bill fees, income and expense names, bank
 * accounts), one "dicts" table told apart by type_name.
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Dicts {
    private Dicts() {
    }

    static List<Map<String, Object>> dicts(Store store, Request r, String typeName) throws Failure {
        return Kit.where(store.ofShop("dicts", r.shopId()), d -> typeName.equals(d.get("type_name")));
    }

    /** Adds a name to a list (refused when empty or already there) and returns it. */
    static Map<String, Object> add(Store store, Request r, String typeName, String name, Object... more) throws Failure {
        if (name.isEmpty()) {
            throw new Failure("名称不能为空");
        }
        Map<String, Object> extra = rec(more);
        for (Map<String, Object> d : dicts(store, r, typeName)) {
            if (name.equals(d.get("name")) && Kit.str(extra.get("parent_name")).equals(Kit.str(d.get("parent_name")))) {
                throw new Failure("名称已存在");
            }
        }
        // value is what the fee screens put in their amount field (AddFeeActivity): no amount, so it is left to type
        Map<String, Object> d = store.insert("dicts", rec("shop_id", r.shopId(), "type", typeName, "type_name", typeName,
                "name", name, "value", "", "parent_name", "", "children", new ArrayList<>(), "create_time", Kit.now()));
        d.putAll(extra);
        return d;
    }

    static void delete(Store store, Request r, String id) throws Failure {
        store.table("dicts").remove(store.mine("dicts", id, r));
    }
}
