/*
 * Pays a provider for two unpaid self-run purchases on the app's screens, then reverses that
 * payment. It seeds a shop, a warehouse, goods, a provider and two purchases, and checks the
 * unpaid sums on the settlement screens. It pays both purchases together, confirms through the
 * dialog, and reads the newest payment row from the server store. Reversing the payment from its
 * record must mark it with status -1 and bring the full sum back to the unpaid tab.
 */
package com.mobile.lnappcompany.stock;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static com.mobile.lnappcompany.stock.StockJobsTest.click;
import static com.mobile.lnappcompany.stock.StockJobsTest.last;
import static com.mobile.lnappcompany.stock.StockJobsTest.shows;
import static com.mobile.lnappcompany.stock.StockJobsTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.purchase.PurchaseSettlementMgrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Pay providers for self-run purchases through the app's screens and the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class PurchasePayJobTest {

    @Test
    public void unpaidPurchasesArePaidAndThePaymentReversed() {
        StockJobsTest.shop();
        post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1");
        Object warehouse = last("warehouses").get("id");
        Object goods = StockJobsTest.seedGoods("白菜");
        Object provider = StockJobsTest.seedProvider("张三");
        StockJobsTest.seedPurchase(warehouse, provider, goods, "10", "100", "5");
        // The two purchases owe 100×5=500 and 50×4=200, which gives the 700 checked on the list
        // below.
        StockJobsTest.seedPurchase(warehouse, provider, goods, "5", "50", "4");

        // two purchases show unpaid with their sums
        PurchaseSettlementMgrActivity mgr = start(PurchaseSettlementMgrActivity.class);
        shows(mgr, "张三");
        shows(mgr, "700");
        tap(mgr, "张三");
        Activity settle = next(mgr);
        shows(settle, "500");
        shows(settle, "200");
        // Opens one purchase's detail screen. The test then keeps working on the settlement screen
        // behind it.
        tap(settle, "500");
        Activity purchase = next(settle);
        shows(purchase, "白菜");
        // The adapter and its current first item are kept so that the reload after the next click
        // can be spotted by a new object in row 0.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) settle.findViewById(R.id.recycler_view)).getAdapter();
        Object shown = rows.getItem(0);
        click(settle, R.id.btn_add);
        // choosing reloads the unpaid purchases, which clears a selection made before they come
        waitFor(() -> rows.getItem(1) != null && rows.getItem(0) != shown);
        // With nothing selected after the reload, paying only raises a toast.
        click(settle, R.id.btn_add);
        waitFor(() -> "请至少选择一条".equals(ShadowToast.getTextOfLatestToast()));
        // Selects both purchases, so the payment covers 500+200=700.
        click(settle, R.id.ll_select_all);
        click(settle, R.id.btn_add);
        Activity pay = next(settle);
        click(pay, R.id.btn_add);
        // The pay tap opens a confirm dialog, and the payment is only sent once its sure button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(pay::isFinishing);
        Map<String, Object> payment = last("payments");
        assertEquals(700.0, (Double) payment.get("pay_money"), 0.001);
        PurchaseSettlementMgrActivity mgr2 = start(PurchaseSettlementMgrActivity.class);
        shows(mgr2, "微信");
        // After the payment, 张三's row on the unpaid tab falls to 0.
        owes(mgr2, "0");

        // the payment record opens and is reversed: the purchases are owed again
        tap(mgr2, "微信");
        Activity record = next(mgr2);
        shows(record, "700");
        click(record, R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(record::isFinishing);
        // Reversal keeps the payment row and sets its status to -1.
        assertEquals(-1, payment.get("status"));
        PurchaseSettlementMgrActivity mgr3 = start(PurchaseSettlementMgrActivity.class);
        owes(mgr3, "700");
    }

    /** Waits for the unpaid tab's row, which loads apart from the records tab, to show what 张三 is owed. */
    private static void owes(Activity mgr, String sum) {
        waitFor(() -> {
            List<String> seen = texts(mgr);
            int row = seen.indexOf("张三");
            // The sum must be the text right after 张三 in the collected texts. The size check stops
            // a read past the end when 张三 is the last text.
            return row >= 0 && row + 1 < seen.size() && sum.equals(seen.get(row + 1));
        });
    }
}
