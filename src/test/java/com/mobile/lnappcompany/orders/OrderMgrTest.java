/*
 * Exercises the order management list against the in-process server that Seed posts to. It covers
 * the total shown in tv_total_count, the date and pay-status filters, and the detail screen with
 * its WeChat share. It also covers paging followed by a return from a detail, and the detail's
 * delivery, void and reverse-settlement actions. Each test seeds its own shop, opens the list from
 * the home screen, and checks results both on screen and in the server's stored orders. openFirst
 * is shared with OrderChangeTest to reach an order's detail.
 */
package com.mobile.lnappcompany.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.activity.home.order.OrderMgrActivity;
import com.mobile.lnappcompany.entity.OrderMgrListBean;
import com.mobile.lnappcompany.utils.DateUtil;

import org.junit.Test;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find an order and act on it (list, filters, detail, delivery, void, reverse payment). */
@RunWith(RobolectricTestRunner.class)
public class OrderMgrTest {

    /**
     * Returns the list's total as shown text, so callers compare it against strings such as "2".
     */
    private static String count(Activity list) {
        return ((TextView) list.findViewById(R.id.tv_total_count)).getText().toString();
    }

    /**
     * Opens the top row's detail and returns it only once a 单号： text shows, so callers can read
     * the loaded order at once.
     */
    static Activity openFirst(Activity list) {
        View row = ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0);
        // a tap on the row's order number opens the order
        Seed.tap(row, ((TextView) row.findViewById(R.id.tv_order_no)).getText().toString());
        Activity detail = Seed.next(list);
        AppRun.waitFor(() -> AppRun.texts(detail).stream().anyMatch(t -> t.startsWith("单号：")));
        return detail;
    }

    /**
     * The WeChat share is caught by the AppRun.WeChat shadow; instrumenting the wechat package
     * lets Robolectric apply that shadow there.
     */
    @Test
    @Config(shadows = AppRun.WeChat.class, instrumentedPackages = "com.mobile.lnappcompany.wechat")
    public void ordersFilterAndShowTheirDetail() {
        Seed s = Seed.shop("张三");
        // Seven days old and on credit: 3 pieces at 10 plus the 5 fee makes 35.
        String credit = s.order(DateUtil.get7DaysAgoDate(), 3, 10);
        // Today and paid: 2 at 8 makes 16, with no fee.
        s.paidOrder(DateUtil.getCurrentDate(), 2, 8);
        Activity list = Seed.fromHome("订单管理");
        assertTrue(list instanceof OrderMgrActivity);
        AppRun.waitFor(() -> count(list).equals("2"));

        // 当天 keeps only today's paid order, hence one row at ¥16.
        Seed.choose(list.findViewById(R.id.ns_select_time), "当天");
        AppRun.waitFor(() -> count(list).equals("1"));
        assertTrue(AppRun.texts(list).contains("¥16"));
        Seed.choose(list.findViewById(R.id.ns_select_time), "全部日期");
        AppRun.waitFor(() -> count(list).equals("2"));
        // With all dates shown again, 赊欠 keeps only the credit order, at ¥35.
        Seed.choose(list.findViewById(R.id.ns_pay_status), "赊欠");
        AppRun.waitFor(() -> count(list).equals("1") && AppRun.texts(list).contains("¥35"));

        Activity detail = openFirst(list);
        assertTrue(detail instanceof OrderDetailActivity);
        // the line (3 pieces at 10), the fee and the total with it
        assertTrue(AppRun.texts(detail).containsAll(List.of("张三", "苹果", "3件", "10.00", "30", "运费", "5")));
        assertEquals("35", ((TextView) detail.findViewById(R.id.tv_order_money)).getText().toString());

        // shared: the order's page, its address as WeChat gets it (the app adds "?isUser=1")
        AppRun.WeChat.link = null;
        Seed.tap(detail.findViewById(R.id.text_right));
        AppRun.waitFor(() -> AppRun.WeChat.link != null);
        String link = AppRun.WeChat.link;
        // Allows at most one '?': indexOf equals lastIndexOf only when the link holds one or none.
        assertTrue(link, link.startsWith(AppRun.server().baseUrl()) && link.indexOf('?') == link.lastIndexOf('?'));
        String page = AppRun.open(link, null, null);
        // The page fetched from that link must show the credit order's stored number, its goods
        // and its 35 total.
        assertTrue(page, page.contains(String.valueOf(s.stored("orders", credit).get("orderno"))) && page.contains("苹果") && page.contains("35"));
    }

    /** A second page loaded, an order opened and left: each order is listed once. */
    @Test
    public void ordersAreListedOnceAfterLoadingMoreAndComingBack() {
        Seed s = Seed.shop("周八");
        // 21 orders is one more than the 20-row first page, so a load-more is needed to show them
        // all.
        for (int i = 0; i < 21; i++) {
            s.order(DateUtil.getCurrentDate(), 1, 10);
        }
        Activity list = Seed.fromHome("订单管理");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> count(list).equals("21") && rows.getAdapter().getItemCount() == 20);
        // Scrolls to the last loaded row before the pull-up.
        rows.scrollToPosition(19);
        Seed.pullUp(list.findViewById(R.id.refresh_layout));
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 21);

        Activity detail = openFirst(list);
        Seed.back(detail, list);
        // Resuming the list reloads it; the wait ends once the count leaves 21, and the set below
        // then checks that no order number appears twice.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() != 21);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            numbers.add(((OrderMgrListBean.OrderListBean) adapter.getItem(i)).getOrderno());
        }
        assertEquals(adapter.getItemCount(), numbers.size());
    }

    @Test
    public void deliveryVoidAndReversePayment() {
        Seed s = Seed.shop("李四");
        // A credit order of 1 at 20 plus the 5 fee; the paid order is 2 at 8.
        String credit = s.order(DateUtil.getCurrentDate(), 1, 20);
        String paid = s.paidOrder(DateUtil.getCurrentDate(), 2, 8);
        Activity list = Seed.fromHome("订单管理");
        AppRun.waitFor(() -> count(list).equals("2"));
        Seed.choose(list.findViewById(R.id.ns_pay_status), "赊欠");
        AppRun.waitFor(() -> count(list).equals("1"));

        Activity detail = openFirst(list);
        detail.findViewById(R.id.iv_peisong_state).performClick();
        AppRun.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_peisong_status)).getText().toString().equals("已配货"));
        // Marking delivery stores distribution_status 2 while the detail shows 已配货.
        assertEquals(2, s.stored("orders", credit).get("distribution_status"));

        detail.findViewById(R.id.tv_void).performClick();
        Seed.inDialog(R.id.btn_sure);
        // The constant goes first, so a missing status compares false instead of throwing.
        AppRun.waitFor(() -> Integer.valueOf(-1).equals(s.stored("orders", credit).get("status")));
        Seed.back(detail, list);
        // The voided order drops out of the 赊欠 filter, which is still chosen, so the count falls
        // to 0.
        AppRun.waitFor(() -> count(list).equals("0"));

        Seed.choose(list.findViewById(R.id.ns_pay_status), "已结清");
        AppRun.waitFor(() -> count(list).equals("1"));
        Activity paidDetail = openFirst(list);
        TextView settle = paidDetail.findViewById(R.id.tv_settlement);
        // A settled order offers 反审; after confirming and choosing cash in the dialogs, it reads
        // 结算 and the store's pay_status is back to 0.
        assertEquals("反审", settle.getText().toString());
        settle.performClick();
        Seed.inDialog(R.id.btn_sure);
        Seed.inDialog(R.id.cl_cash);
        Seed.inDialog(R.id.btn_add);
        AppRun.waitFor(() -> settle.getText().toString().equals("结算"));
        assertEquals(0, s.stored("orders", paid).get("pay_status"));
    }
}
