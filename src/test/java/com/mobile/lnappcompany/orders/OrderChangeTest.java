/*
 * Drives 改单 end to end under Robolectric. Each test seeds a shop whose customer is 王五 with one
 * credit order, opens that order's detail from the home screen's order list, and enters the order
 * goods screen through 改单's confirm dialog. The first test picks a new quantity, saves through the
 * order edit screen, and checks both the server's stored order and the detail screen after
 * returning to it. The second test stops at the single-line editor's number pad. The helpers must
 * run in order, since change needs the detail that firstOrder returns.
 */
package com.mobile.lnappcompany.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.order.OrderEditActivity;
import com.mobile.lnappcompany.activity.home.order.OrderGoodsChangeEditActivity;
import com.mobile.lnappcompany.activity.home.order.OrderGoodsModifyEditActivity;
import com.mobile.lnappcompany.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Change a line's quantity through 改单 (order goods → order edit → UpdateOrder). */
@RunWith(RobolectricTestRunner.class)
public class OrderChangeTest {

    /**
     * The 740dp-tall screen qualifier gives the list room to lay out, which the row height check
     * below needs.
     */
    @Test
    @Config(qualifiers = "h740dp")
    public void changedQuantityIsStoredAndShown() {
        Seed s = Seed.shop("王五");
        // Seeded as 3 pieces at 10 plus the 5 运费 fee that Seed.order always adds, so the order
        // starts at 35.
        String id = s.order(DateUtil.getCurrentDate(), 3, 10);
        Activity detail = firstOrder();
        Activity goods = change(detail);
        assertTrue(goods instanceof OrderGoodsChangeEditActivity);
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        // Waits for at least two children because the check below reads the child at index 1.
        AppRun.waitFor(() -> rows.getChildCount() > 1);
        assertTrue("the order's line is on screen", rows.getHeight() > 0 && rows.getChildAt(1).getHeight() > 0);
        // Picks 5 on the pad before confirming, so the line becomes 5 pieces.
        Seed.tap(goods.findViewById(R.id.tv_5));
        Seed.tap(goods.findViewById(R.id.tv_confirm));
        Activity edit = Seed.next(goods);
        assertTrue(edit instanceof OrderEditActivity);
        edit.findViewById(R.id.btn_add).performClick();
        // The store is read only once modify_time reaches 1, so the asserts below see the saved
        // update and not the seeded order.
        AppRun.waitFor(() -> ((Number) s.stored("orders", id).get("modify_time")).intValue() == 1);
        List<Map<String, Object>> lines = (List<Map<String, Object>>) s.stored("orders", id).get("details");
        assertEquals(5, lines.get(0).get("amount"));
        // 5 pieces at 10 is 50; with the unchanged 5 fee the total is 55.0.
        assertEquals(55.0, s.stored("orders", id).get("total_money"));

        // Returning resumes the detail, which has to reload before it can show the new amount and
        // total.
        Seed.back(edit, detail);
        AppRun.waitFor(() -> AppRun.texts(detail).contains("5件"));
        assertEquals("55", ((TextView) detail.findViewById(R.id.tv_order_money)).getText().toString());
    }

    /** On the line editor's pad, a gross weight shows its decimal point as it is typed. */
    @Test
    @Config(qualifiers = "h740dp")
    public void grossWeightShowsItsDecimalPoint() {
        Seed s = Seed.shop("王五");
        s.order(DateUtil.getCurrentDate(), 3, 10);
        Activity goods = change(firstOrder());
        AppRun.waitFor(() -> ((RecyclerView) goods.findViewById(R.id.recyclerView)).getChildCount() > 1);
        // Confirms with the seeded quantity untouched; only the line editor's pad is under test
        // here.
        Seed.tap(goods.findViewById(R.id.tv_confirm));
        Activity edit = Seed.next(goods);
        RecyclerView lines = edit.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> lines.getChildCount() > 0);
        Seed.tap(lines.getChildAt(0).findViewById(R.id.cl_item));
        Activity line = Seed.next(edit);
        assertTrue(line instanceof OrderGoodsModifyEditActivity);
        // Tapping the gross weight field first makes it the target of the pad keys that follow.
        Seed.tap(line.findViewById(R.id.tv_gross_weight));
        Seed.tap(line.findViewById(R.id.tv_1));
        Seed.tap(line.findViewById(R.id.tv_dot));
        // The trailing dot must show while typing, so 1 then dot reads "1.".
        assertEquals("1.", ((TextView) line.findViewById(R.id.tv_gross_weight)).getText().toString());
    }

    /** The first order's detail, opened from the home screen's order list. */
    private static Activity firstOrder() {
        Activity list = Seed.fromHome("订单管理");
        // Waits for the seeded customer's name so the list has loaded before its first row is
        // read; the name has to match what both tests seed.
        AppRun.waitFor(() -> AppRun.find(list.getWindow().getDecorView(), "王五") != null);
        return OrderMgrTest.openFirst(list);
    }

    /** 改单 on the order's detail: the order goods screen that it opens. */
    private static Activity change(Activity detail) {
        detail.findViewById(R.id.tv_change).performClick();
        // The order goods screen is taken only after the dialog's btn_sure tap.
        Seed.inDialog(R.id.btn_sure);
        return Seed.next(detail);
    }
}
