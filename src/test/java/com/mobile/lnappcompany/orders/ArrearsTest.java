/*
 * Checks the customer arrears screens against server rows. A credit order and a manual credit both
 * show for one customer, and a single cash payment settles them. A pull-down refresh in choose
 * mode drops the ticks. Data is seeded through Seed. credits() counts stored orders whose number
 * starts with SQ, which lets the test show that a refused entry sent nothing.
 */
package com.mobile.lnappcompany.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.arrears.AddArrearsActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsMgrActivity;
import com.mobile.lnappcompany.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Customer arrears (欠款清单), a manual credit (赊欠录入) and paying them off. */
@RunWith(RobolectricTestRunner.class)
public class ArrearsTest {

    /**
     * Counts stored orders whose orderno starts with "SQ". It is taken before and after a tap that
     * should be refused.
     */
    private static int credits() {
        return AppRun.server().store.select("orders", o -> "SQ".equals(String.valueOf(o.get("orderno")).substring(0, 2))).size();
    }

    /**
     * A credit order plus a 20 manual credit show under the customer, and one cash payment leaves
     * no open order of theirs.
     */
    @Test
    public void creditOrderAndManualCreditAddUpAndAPaymentClearsThem() {
        Seed s = Seed.shop("钱七");
        s.order(DateUtil.getCurrentDate(), 3, 10);
        Activity list = Seed.fromHome("欠款清单");
        assertTrue(list instanceof ArrearsMgrActivity);
        AppRun.waitFor(() -> AppRun.texts(list).contains("钱七"));

        Seed.tap(list.findViewById(R.id.btn_add));
        Activity add = Seed.next(list);
        assertTrue(add instanceof AddArrearsActivity);
        Seed.tap(add.findViewById(R.id.layout_select_customer));
        Activity customers = Seed.next(add);
        AppRun.waitFor(() -> AppRun.find(customers.getWindow().getDecorView(), "钱七") != null);
        Seed.tap(customers.getWindow().getDecorView(), "钱七");
        AppRun.waitFor(() -> AppRun.texts(add).contains("钱七"));
        // no amount: refused before anything is sent
        int before = credits();
        Seed.tap(add.findViewById(R.id.btn_add));
        assertEquals("请输入欠款金额", ShadowToast.getTextOfLatestToast());
        assertEquals(before, credits());
        ((EditText) add.findViewById(R.id.et_money)).setText("20");
        ((EditText) add.findViewById(R.id.et_remark)).setText("旧账");
        Seed.pause(1100); // the button takes one tap a second
        Seed.tap(add.findViewById(R.id.btn_add));
        AppRun.waitFor(add::isFinishing);
        Map<String, Object> credit = AppRun.server().store.select("orders", o -> "旧账".equals(o.get("remark"))).get(0);
        // assertEquals on Objects means the stored total must be the Double 20.0; an Integer 20
        // would not match.
        assertEquals(20.0, credit.get("total_money"));

        Seed.back(add, list);
        // this list reloads after a payment, or when pulled down
        Seed.pullDown(list.findViewById(R.id.refresh_layout));
        AppRun.waitFor(() -> AppRun.texts(list).contains("55"));
        // a tap on the customer's name opens the customer's arrears
        Seed.tap(list.findViewById(R.id.recycler_view), "钱七");
        Activity detail = Seed.next(list);
        assertTrue(detail instanceof ArrearsDetailActivity);
        RecyclerView orders = detail.findViewById(R.id.recycler_view);
        // Two rows are expected, the seeded credit order and the manual credit.
        AppRun.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        assertTrue(AppRun.texts(detail).contains("赊欠录入单"));

        Seed.tap(detail.findViewById(R.id.btn_pay));
        Seed.tap(detail.findViewById(R.id.ll_pay_now));
        Activity pay = Seed.next(detail);
        // No amount is typed before adding; the payment is then expected to clear both rows.
        Seed.tap(pay.findViewById(R.id.pay_cash));
        Seed.tap(pay.findViewById(R.id.btn_add));
        Seed.inDialog(R.id.btn_sure);
        // Waits for a gathering of this customer, comparing ids as text since s.customerId is a
        // String. Afterwards it counts the customer's orders still at pay_status 0, skipping any
        // with status -1, and expects none.
        AppRun.waitFor(() -> !AppRun.server().store.table("gatherings").stream()
                .filter(g -> s.customerId.equals(String.valueOf(g.get("customer_id")))).findAny().isEmpty());
        // the payment clears both
        assertEquals(0, AppRun.server().store.select("orders", o -> s.customerId.equals(String.valueOf(o.get("customer_id")))
                && Integer.valueOf(0).equals(o.get("pay_status")) && !Integer.valueOf(-1).equals(o.get("status"))).size());
    }

    @Test
    public void aRefreshInChooseModeClearsTheSelection() {
        Seed s = Seed.shop("孙八");
        s.order(DateUtil.getCurrentDate(), 2, 10);
        Activity detail = AppRun.start(ArrearsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArrearsDetailActivity.class)
                .putExtra("customerId", Integer.parseInt(s.customerId)));
        RecyclerView orders = detail.findViewById(R.id.recycler_view);
        // One seeded credit gives one row.
        AppRun.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        // pick the order to pay by selection
        Seed.tap(detail.findViewById(R.id.tv_choose_list));
        // Select all ticks the single order, so the settle button counts 1.
        Seed.tap(detail.findViewById(R.id.ll_select_all));
        TextView settle = detail.findViewById(R.id.btn_add);
        assertEquals("结算(1)", settle.getText().toString());
        // a new credit comes in and the list is pulled down: the rows come back unticked
        s.order(DateUtil.getCurrentDate(), 1, 10);
        Seed.pullDown(detail.findViewById(R.id.refresh_layout));
        // After the second credit and the pull-down, two rows show and the settle count is back to
        // 0.
        AppRun.waitFor(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals("结算(0)", settle.getText().toString());
        // Settling with nothing ticked is refused with a toast.
        Seed.tap(settle);
        assertEquals("请至少选择一条", ShadowToast.getTextOfLatestToast());
    }
}
