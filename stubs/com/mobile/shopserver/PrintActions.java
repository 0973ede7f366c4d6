/*
 * Part of the shop server stand-in (see ShopServer): api/SetUp/* and api/Print/* (the receipt
 * settings, the shop's network printers and print models, each user's printer choice, and the print
 * jobs sent to a network printer, which here are only kept: the printer is a device).
 */
package com.mobile.shopserver;

import static com.mobile.shopserver.Kit.rec;

import com.mobile.shopserver.ShopServer.Failure;
import com.mobile.shopserver.ShopServer.Request;

import java.util.Map;

final class PrintActions {
    private PrintActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("SetUp/GetPrintMsg", r -> printMsg(store, r));
        server.on("SetUp/SetPrintMsg", r -> {
            store.find("shops", r.shopId()).put("print", rec("printName", r.param("printName"), "printAddress", r.param("printAddress"),
                    "printNumber", Math.max(1, Kit.id(r.param("printNumber"))), "template", r.param("template")));
            return null;
        });
        // the network printers and print models a shop has (none unless they are stored for it)
        server.on("Print/GetAllPrinterList", r -> rec("list", store.ofShop("printers", r.shopId())));
        server.on("Print/GetShopPrinterList", r -> rec("list", store.ofShop("printers", r.shopId())));
        server.on("Print/GetPrintModelList", r -> rec("printModelList", store.ofShop("printModels", r.shopId())));
        server.on("Print/GetShopUserPrinter", r -> rec("shopUserPrinter", userPrinter(store, r)));
        server.on("Print/EditShopUserPrinter", r -> {
            Map<String, Object> printer = store.mine("printers", r.param("shop_printer_id"), r);
            Map<String, Object> mine = userPrinter(store, r);
            if (mine == null) {
                mine = store.insert("userPrinters", rec("shop_id", r.shopId(), "user_id", r.user().get("id"), "create_time", Kit.now()));
            }
            mine.putAll(rec("shop_printer_id", printer.get("id"), "printer_name", printer.get("printer_name"), "printer_no", printer.get("printer_no"),
                    "print_model_id", Kit.id(r.param("print_model_id")), "printer_template", r.param("printer_template"),
                    "print_times", Math.max(1, Kit.id(r.param("print_times")))));
            r.user().put("user_printer_id", mine.get("id"));
            r.user().put("shop_printer_id", printer.get("id"));
            return mine;
        });
        server.on("Print/PrintText", r -> job(store, r, "order", r.param("order_id"), store.mine("orders", r.param("order_id"), r)));
        server.on("Print/PrintArreasDatas", r -> job(store, r, "arrears", r.param("customer_id"),
                rec("customer_id", r.param("customer_id"), "startDate", r.param("startDate"), "endDate", r.param("endDate"))));
    }

    /** The shop's receipt settings (PrintSettingBean): as set, else the shop's name and area. */
    static Map<String, Object> printMsg(Store store, Request r) throws Failure {
        Map<String, Object> shop = store.find("shops", r.shopId());
        Map<String, Object> set = OrderActions.asMap(shop.get("print"));
        return set != null ? set : rec("printName", shop.get("shop_name"), "printAddress", shop.get("area"), "printNumber", 1, "template", "");
    }

    private static Map<String, Object> userPrinter(Store store, Request r) throws Failure {
        for (Map<String, Object> p : store.ofShop("userPrinters", r.shopId())) {
            if (Kit.same(p.get("user_id"), r.user().get("id"))) {
                return p;
            }
        }
        return null;
    }

    /** A print job for the user's network printer, kept in "printJobs". */
    private static Object job(Store store, Request r, String kind, String id, Map<String, Object> what) throws Failure {
        Map<String, Object> printer = userPrinter(store, r);
        if (printer == null) {
            throw new Failure("请先设置网络打印机");
        }
        store.insert("printJobs", rec("shop_id", r.shopId(), "printer_no", printer.get("printer_no"), "kind", kind, "ref_id", id,
                "copies", printer.get("print_times"), "create_time", Kit.now()));
        return null;
    }
}
