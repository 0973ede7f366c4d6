/*
 * Runs a purchase return from start to finish on the app's real screens under Robolectric. It
 * seeds a shop, a warehouse, goods, a provider and one purchase through the StockJobsTest helpers
 * and a server post, then walks from the provider pick to the confirm screen. Each screen comes
 * from next() on the one before it. Each save is awaited by its confirm screen finishing before
 * the server's newest rows are read. A second pass reopens the saved return and changes its
 * weight, then checks that the store still holds one return batch and that stock follows the new
 * weight.
 */
package com.mobile.lnappcompany.stock;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.stock.StockJobsTest.click;
import static com.mobile.lnappcompany.stock.StockJobsTest.last;
import static com.mobile.lnappcompany.stock.StockJobsTest.rows;
import static com.mobile.lnappcompany.stock.StockJobsTest.shows;
import static com.mobile.lnappcompany.stock.StockJobsTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.purchaseback.PurchaseBackMgrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Return purchased goods to a provider through the app's screens and the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class PurchaseBackJobTest {

    @Test
    public void returnIsSavedLowersStockAndCanBeEdited() {
        // Kept so the final count can filter batches to this shop only.
        Object shop = StockJobsTest.shop();
        post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1");
        Object warehouse = last("warehouses").get("id");
        Object goods = StockJobsTest.seedGoods("白菜");
        Object provider = StockJobsTest.seedProvider("张三");
        StockJobsTest.seedPurchase(warehouse, provider, goods, "10", "100", "5");

        PurchaseBackMgrActivity mgr = start(PurchaseBackMgrActivity.class);
        click(mgr, R.id.btn_add);
        Activity providers = next(mgr);
        shows(providers, "张三");
        tap(providers, "张三");
        Activity choose = next(providers);
        shows(choose, "白菜");
        tap(choose, "白菜");
        click(choose, R.id.btn_confirm);
        Activity edit = next(choose);
        shows(edit, "白菜");
        // Dismisses the notice with this text so that the keypad taps below reach the entry
        // fields.
        tap(edit, "我知道了");
        // 2 件, 20 公斤 at 5 元
        for (int key : new int[]{R.id.tv_2, R.id.tv_next, R.id.tv_2, R.id.tv_0, R.id.tv_next, R.id.tv_5, R.id.tv_confirm}) {
            click(edit, key);
        }
        Activity confirm = next(edit);
        shows(confirm, "白菜");
        click(confirm, R.id.btn_add);
        // The confirm screen finishing marks the end of the save, so the store rows read next
        // already hold the return.
        waitFor(confirm::isFinishing);
        Map<String, Object> back = last("batches");
        assertEquals("自营退货", back.get("batch_type"));
        // 20 公斤 at 5 元 gives the entry_money of 100.
        assertEquals(100.0, (Double) last("batchGoods").get("entry_money"), 0.001);
        Map<String, Object> stock = last("stocks");
        // The 20 公斤 return leaves the purchased stock at 80.
        assertEquals(80.0, (Double) stock.get("stock_weight"), 0.001);

        // the return shows in the list and opens; an edit reaches the server
        PurchaseBackMgrActivity mgr2 = start(PurchaseBackMgrActivity.class);
        shows(mgr2, "张三");
        tap(mgr2, "张三");
        Activity detail = next(mgr2);
        shows(detail, "白菜");
        click(detail, R.id.btn_add);
        Activity edit2 = next(detail);
        shows(edit2, "白菜");
        // tv_next moves past the count to the weight field, tv_ac clears its 20, and 15 is typed
        // in its place.
        for (int key : new int[]{R.id.tv_next, R.id.tv_ac, R.id.tv_1, R.id.tv_5, R.id.tv_confirm}) {
            click(edit2, key);
        }
        Activity confirm2 = next(edit2);
        click(confirm2, R.id.btn_add);
        waitFor(confirm2::isFinishing);
        // Exactly one return batch means the edit changed the saved return rather than adding a
        // second one.
        assertEquals(1, rows("batches", shop).stream().filter(b -> "自营退货".equals(b.get("batch_type"))).count());
        // Reads the stock map fetched before the edit and expects the server's change to show in
        // it: a return cut from 20 to 15 puts 5 back, so 80 becomes 85.
        assertEquals(85.0, (Double) stock.get("stock_weight"), 0.001);
    }
}
