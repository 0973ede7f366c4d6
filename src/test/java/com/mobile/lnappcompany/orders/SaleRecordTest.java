/*
 * Tests the collection record (收款记录) screens against the in-process server. The first test finds
 * the gathering that a paid order created, changes its pay type from cash to WeChat on the detail
 * screen, then reverses it, checking the stored gathering and order. The second test checks that
 * switching the online tag after a load-more reloads the first page instead of appending to it.
 */
package com.mobile.lnappcompany.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A collection record (收款记录): its pay type changed, then reversed (the arrears come back). */
@RunWith(RobolectricTestRunner.class)
public class SaleRecordTest {

    @Test
    public void payTypeIsChangedAndThePaymentReversed() {
        Seed s = Seed.shop("孙八");
        String order = s.paidOrder(DateUtil.getCurrentDate(), 2, 10);
        // The order's gathering_id leads to the gathering record whose pay_type and
        // gathering_status the waits below poll.
        Map<String, Object> gathering = AppRun.server().store.find("gatherings", s.stored("orders", order).get("gathering_id"));
        Activity list = Seed.fromHome("收款记录");
        assertTrue(list instanceof SaleRecordActivity);
        AppRun.waitFor(() -> AppRun.find(list.getWindow().getDecorView(), "孙八") != null);

        Seed.tap(list.findViewById(R.id.recycler_view).findViewById(R.id.cl_record_item));
        Activity detail = Seed.next(list);
        assertTrue(detail instanceof SaleRecordDetailActivity);
        // The order was seeded with pay_type=0, paid in cash, so the detail first shows 现金.
        AppRun.waitFor(() -> AppRun.texts(detail).contains("现金"));
        Seed.tap(detail.findViewById(R.id.text_right1));
        Seed.inDialog(R.id.cl_wechat);
        Seed.inDialog(R.id.btn_add);
        // Choosing WeChat stores pay_type 2, and the detail then shows 微信.
        AppRun.waitFor(() -> Integer.valueOf(2).equals(gathering.get("pay_type")));
        AppRun.waitFor(() -> AppRun.texts(detail).contains("微信"));

        Seed.tap(detail.findViewById(R.id.btn_add));
        Seed.inDialog(R.id.btn_sure);
        AppRun.waitFor(() -> Integer.valueOf(-1).equals(gathering.get("gathering_status")));
        assertEquals(0, s.stored("orders", order).get("pay_status"));
        // Reversal leaves the order unpaid (pay_status 0) with its total of 2 × 10 = 20.0 intact.
        assertEquals(20.0, s.stored("orders", order).get("total_money"));
    }

    /** After a second page was loaded, the online/offline tag shows the first page again, each record once. */
    @Test
    public void tagAfterLoadMoreShowsTheFirstPageOnce() {
        Seed s = Seed.shop("周九");
        // 25 records: a first page of 20, and a load-more brings the last 5.
        for (int i = 0; i < 25; i++) {
            s.paidOrder(DateUtil.getCurrentDate(), 1, 10);
        }
        Activity list = Seed.fromHome("收款记录");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        rows.scrollToPosition(19);
        Seed.pullUp(list.findViewById(R.id.refresh_layout));
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 25);

        Seed.tap(list.findViewById(R.id.tag_online));
        // Waits for the list to change from 25, then requires exactly the 20 rows of the first
        // page.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() != 25);
        assertEquals(20, rows.getAdapter().getItemCount());
    }
}
