/*
 * Drives the stock-management screens under Robolectric against the server reached through AppRun,
 * and checks both what the screens show and the rows kept in the server's store. The helpers find
 * views by id or by visible text, click them, and run the main looper after each click so the work
 * queued by that click lands before the next step. Goods, providers and purchases are posted
 * straight to the server instead of being entered through screens. The one test runs in a fixed
 * order: sign in a fresh phone to get a shop, add a warehouse, add goods to it, buy stock, adjust
 * the stock, stop the warehouse and read the history. Each step depends on the rows the step
 * before it left.
 */
package com.mobile.lnappcompany.stock;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.server;
import static com.mobile.lnappcompany.AppRun.signIn;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.stock.StockMgrActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Random;

/** Warehouses and their stock through the app's screens and the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    static String phone() {
        // The number is "139" followed by eight digits, since 10000000 + nextInt(89999999) lies
        // between 10000000 and 99999998. For example, a draw of 5 gives "13910000005", so every
        // phone has 11 characters and each run very likely signs in a new user.
        return "139" + (10000000 + new Random().nextInt(89999999));
    }

    /** Taps the clickable view that holds the given text. */
    static void tap(Activity a, String text) {
        View v = AppRun.find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a));
        }
        // The view found by text is often a label inside a row, so this climbs to the nearest
        // ancestor that has a click listener, such as the list row. If no ancestor has one, it
        // stops at the top View and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Without this, handlers posted by the click would not have run when the caller looks for
        // the next screen.
        idle();
    }

    /** Runs the main looper (ButterKnife takes one click per looper turn). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until some visible text of the screen holds the given text. */
    static void shows(Activity a, String text) {
        try {
            // waitFor signals a timeout with an AssertionError. The error is thrown again with the
            // screen's texts, so a failure shows what was actually on the screen.
            waitFor(() -> texts(a).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a));
        }
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Signs a fresh phone in and returns its shop id. */
    static Object shop() {
        signIn(phone());
        // signIn leaves the session token where UserUtil reads it, and the shop is taken from the
        // user row that token maps to.
        return server().store.userByToken(UserUtil.getToken()).get("shop_id");
    }

    static List<Map<String, Object>> rows(String table, Object shopId) {
        // ofShop takes the id as a string, while shop_id may come from the store as a number.
        return server().store.ofShop(table, String.valueOf(shopId));
    }

    /** Own goods and a self-run purchase of them into the warehouse, posted as the app posts them; returns the goods id. */
    static Object seedGoods(String name) {
        post("Provider/EditProviderGoods", "id=0&providerinfo_id=0&goods_code=&provider_goods_name=" + name
                + "&package_type=散装&package_standard=0&amount_unit=件&weight_unit=公斤&sale_price=8&goods_type=self&warehouse_id=0&price_type=weight");
        // The new goods are taken to be the last row of the table, which holds only while nothing
        // else adds goods between the post and this read.
        return last("goods").get("id");
    }

    static Object seedProvider(String name) {
        post("Provider/EditProviderInfo", "id=0&provider_name=" + name + "&phone=13800000000&service_type=按销售金额&servicefee_ratio=0"
                + "&provider_type=自营&batch_number=0&tax_ratio=0&unload_ratio=0&per_fee=0&status=1");
        return last("providers").get("id");
    }

    static void seedPurchase(Object warehouse, Object provider, Object goods, String amount, String weight, String price) {
        // nanoTime % 100000 gives the batch number at most five digits, for example "CG4321". The
        // provider's name is read back from the store so the JSON carries the same name the server
        // saved.
        post("Provider/AddSelfProviderBatch", "batchno=CG" + System.nanoTime() % 100000 + "&car_no=&warehouse_id=" + warehouse
                + "&warehouse_name=&remark=&providersJsonStr=[{\"provider_id\":" + provider + ",\"provider_name\":\""
                + server().store.find("providers", provider).get("provider_name") + "\"}]&batchGoodsJsonStr=[{\"provider_id\":" + provider
                + ",\"provider_goods_id\":" + goods + ",\"entry_price\":\"" + price + "\",\"entry_amount\":\"" + amount
                + "\",\"entry_weight\":\"" + weight + "\",\"entry_type\":\"weight\",\"price_type\":\"weight\"}]&batch_date=" + java.time.LocalDate.now());
    }

    static Map<String, Object> last(String table) {
        List<Map<String, Object>> all = server().store.table(table);
        // An empty table makes this get(-1), which throws.
        return all.get(all.size() - 1);
    }

    @Test
    public void warehouseGoodsStockAndAdjustment() {
        Object shop = shop();
        StockMgrActivity mgr = start(StockMgrActivity.class);
        // an empty name is refused before anything is sent
        click(mgr, R.id.btn_add);
        // The add form is open but no name has been typed, so submitting should only show a toast.
        click(mgr, R.id.btn_submit);
        waitFor(() -> "仓库名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is stored for the refused submit; the count is checked against this shop only.
        assertEquals(0, rows("warehouses", shop).size());
        click(mgr, R.id.btn_add);
        type(mgr, R.id.et_stock_name, "一号库");
        click(mgr, R.id.btn_submit);
        shows(mgr, "一号库");
        assertEquals(1, rows("warehouses", shop).size());

        Object warehouse = last("warehouses").get("id");

        // goods added to the warehouse show with the stock that a purchase gave
        Object goods = seedGoods("白菜");
        tap(mgr, "一号库");
        // next gives the screen the tap opened, here the warehouse's detail.
        Activity detail = next(mgr);
        click(detail, R.id.btn_add);
        Activity choose = next(detail);
        shows(choose, "白菜");
        tap(choose, "白菜");
        click(choose, R.id.btn_confirm);
        waitFor(choose::isFinishing);
        // Choosing goods makes a stock row at once, before any purchase has put weight into it.
        assertEquals(1, rows("stocks", shop).size());
        seedPurchase(warehouse, seedProvider("张三"), goods, "10", "100", "5");
        // The detail screen is opened again so that it reloads after the purchase that was posted
        // to the server behind its back.
        tap(mgr, "一号库");
        Activity detail2 = next(mgr);
        // 100 kg is the purchase's entry_weight; the amount (10) and price (5) do not appear in
        // this line.
        shows(detail2, "库存 100 公斤");

        // an adjustment with a reason changes the stock and shows in the history
        tap(detail2, "白菜");
        Activity change = next(detail2);
        // Reduce is chosen before the weight is typed, so 5 is taken off: 100 − 5 gives the 95
        // checked below.
        click(change, R.id.tv_reduce_weight);
        type(change, R.id.et_stock_weight, "5");
        type(change, R.id.et_reason, "损耗");
        click(change, R.id.btn_add);
        waitFor(change::isFinishing);
        // The store keeps stock_weight as a Double, which is compared with a tolerance.
        assertEquals(95.0, (Double) last("stocks").get("stock_weight"), 0.001);
        tap(mgr, "一号库");
        Activity detail3 = next(mgr);
        shows(detail3, "库存 95 公斤");
        // the warehouse is stopped from its detail screen, once the user confirms
        click(detail3, R.id.text_right1);
        android.app.Dialog stop = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(stop != null && stop.isShowing());
        // Showing the confirmation dialog alone leaves the warehouse at status 1.
        assertEquals(1, last("warehouses").get("status"));
        stop.findViewById(R.id.btn_sure).performClick();
        idle();
        // Only the confirm button moves the status to -1, and the server applies it
        // asynchronously, so the test waits for it.
        waitFor(() -> Integer.valueOf(-1).equals(last("warehouses").get("status")));
        // The stopped warehouse's detail screen still opens the goods' history.
        tap(detail3, "白菜");
        Activity history = next(detail3);
        shows(history, "损耗");
    }
}
