/*
 * Checks the home tab: today's sales figures, the notice counter and its list, the statistics and
 * staff web pages, and a push message about a settlement. shopWithOrder builds each scenario
 * through server API posts (a paid, agreed shop with a provider, goods, a batch and one order
 * worth 100). The tests then settle or change that order before starting MainActivity. The home
 * screen loads several things asynchronously, so waitFor is given combined conditions rather than
 * single assertions. last() and unread() read the store to find new ids and the read flags that
 * screens and services change.
 */
package com.mobile.lnappcompany.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.push.MyNotificationService;
import com.mobile.lnappcompany.push.UmengNotificationService;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.shopserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The home tab's figures and tiles, the notices and the push. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Signs a new shop in, sets it paid and sells goods for 100 to the walk-in customer; returns the order id. */
    static String shopWithOrder() {
        // The suffix runs from 10000000 to 99999998, so repeated runs are unlikely to reuse a
        // phone: for example 0.5 gives (int) 44999999.5 = 44999999, plus 10000000 makes
        // 13954999999.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        int userId = AppRun.signIn(phone).getShopUser().getUser_id();
        Store store = AppRun.server().store;
        Object shopId = store.find("users", userId).get("shop_id");
        // Setting the expiry far ahead and the agreement flag directly on the store rows keeps
        // away the membership and agreement dialogs that MeTest exercises.
        store.find("shops", shopId).put("expire_time", "2099-12-31 23:59:59");
        store.find("users", userId).put("is_app_useragreement", 1);
        AppRun.post("Provider/EditProviderInfo", "id=0&provider_name=老王");
        // Each new record's id is read as the shop's last row in that table, which relies on rows
        // being listed in insertion order.
        Object providerId = last(store, "providers", shopId).get("id");
        AppRun.post("Provider/AddProviderGoods", "provider_goods_name=苹果&providerinfo_id=" + providerId + "&sale_price=5");
        Object goodsId = last(store, "goods", shopId).get("id");
        // One batch line of 10 pieces weighing 100 for the goods just created.
        AppRun.post("Provider/AddProviderBatch", "providerinfo_id=" + providerId
                + "&batchGoodsJsonStr=[{\"provider_goods_id\":" + goodsId + ",\"entry_amount\":10,\"entry_weight\":100}]");
        Object lineId = last(store, "batchGoods", shopId).get("id");
        // Sells 2 pieces weighing 20 at 5 priced by weight, so the order totals 20 × 5 = 100.
        AppRun.post("Order/AddOrder", "customerinfo_id=1&orderDate=&detailsJsonStr=[{\"batchgoods_id\":" + lineId
                + ",\"warehouse_id\":0,\"amount\":2,\"weight\":20,\"sale_price\":5,\"price_type\":\"weight\"}]");
        return String.valueOf(last(store, "orders", shopId).get("id"));
    }

    /**
     * With no rows for the shop, rows.get(-1) throws IndexOutOfBoundsException.
     */
    static Map<String, Object> last(Store store, String table, Object shopId) {
        List<Map<String, Object>> rows = store.ofShop(table, String.valueOf(shopId));
        return rows.get(rows.size() - 1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTodaysFiguresAndOpensSalesStatistics() {
        String orderId = shopWithOrder();
        // Settling the order of 100 with 60 received and 40 owed gives the three figures the home
        // screen waits for.
        AppRun.post("Order/Settlement2", "order_id_str=" + orderId + "&gathering_sum=100&gathering_money=60&arrears_moneys=40&pay_type=0");
        MainActivity main = AppRun.start(MainActivity.class);
        // the shop, its figures, the notice count and the permissions come back in any order
        AppRun.waitFor(() -> AppRun.texts(main).containsAll(Arrays.asList("营业时间 00:00-24:00", "100", "60", "40"))
                && UserUtil.getSalesStatistics(main) == 1 && "1".equals(text(main, R.id.tv_notify_count)));
        AppRun.print(main);

        main.findViewById(R.id.btnSaleStatistic).performClick();
        Activity web = AppRun.next(main);
        // The statistics tile opens a web screen whose url is the server's base url plus the page
        // path.
        assertEquals(AppRun.server().baseUrl() + "page/sale_statics", web.getIntent().getStringExtra("url"));
        // the shop's goods sold by day: today's 苹果, 20 公斤 for 100
        String page = AppRun.page(web);
        // The row expects the goods, 2 pieces, weight 20 and total 100 from the order that
        // shopWithOrder made.
        assertTrue(page, page.contains(DateUtil.getCurrentDate()) && page.contains("<td>苹果</td><td>2</td><td>20</td><td>100</td>"));

        // 员工管理: the shop's users
        main.findViewById(R.id.btn_person_manage).performClick();
        String staff = AppRun.page(AppRun.next(main));
        Map<String, Object> user = AppRun.server().store.userByToken(UserUtil.getToken());
        // The staff page must list the user behind the current token, with name and phone in
        // adjacent cells.
        assertTrue(staff, staff.contains("<td>" + user.get("username") + "</td><td>" + user.get("phone") + "</td>"));
    }

    /** The row at the position, laid out as the screen shows it. */
    static View row(Activity a, int position) {
        // A RecyclerView has no view holders until it is measured and laid out, so it is first
        // sized to 1080×1920. Otherwise findViewHolderForAdapterPosition returns null and
        // .itemView throws.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noticesOfChangedAndSettledOrdersAreListedAndRead() {
        String orderId = shopWithOrder();
        // Raising the weight from 20 to 30 takes the total from 100 to 30 × 5 = 150 and records a
        // change notice. Settling 150 adds a second notice, so the counter reaches 2.
        AppRun.post("Order/UpdateOrder", "order_id=" + orderId + "&customerinfo_id=1&order_date=&detailsJsonStr=[{\"batchgoods_id\":"
                + ((List<Map<String, Object>>) AppRun.server().store.find("orders", orderId).get("details")).get(0).get("batchgoods_id")
                + ",\"warehouse_id\":0,\"amount\":2,\"weight\":30,\"sale_price\":5,\"price_type\":\"weight\"}]");
        AppRun.post("Order/Settlement2", "order_id_str=" + orderId + "&gathering_sum=150&gathering_money=150&pay_type=0");
        MainActivity main = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> "2".equals(text(main, R.id.tv_notify_count)));

        main.findViewById(R.id.cl_notify).performClick();
        Activity notices = AppRun.next(main);
        AppRun.waitFor(() -> AppRun.texts(notices).contains("改单"));
        AppRun.print(notices);
        // The change notice names the order number and both totals.
        assertTrue(AppRun.texts(notices).contains("订单" + AppRun.server().store.find("orders", orderId).get("orderno") + "金额由100改为150"));
        assertTrue(AppRun.texts(notices).contains("收银"));

        // newest first: the change is the second row; tapping it reads it and opens the order
        row(notices, 1).findViewById(R.id.cl_item).performClick();
        Activity order = AppRun.next(notices);
        assertTrue(order instanceof OrderDetailActivity);
        assertEquals(orderId, String.valueOf(order.getIntent().getIntExtra("orderId", 0)));
        // Opening the notice marks it read on the server, leaving one unread, and a fresh
        // MainActivity shows the counter at 1.
        AppRun.waitFor(() -> unread(orderId) == 1);
        MainActivity again = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> "1".equals(text(again, R.id.tv_notify_count)));

        // 全部已读
        notices.findViewById(R.id.text_right3).performClick();
        AppRun.waitFor(() -> unread(orderId) == 0);
        MainActivity third = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> third.findViewById(R.id.tv_notify_count).getVisibility() == View.INVISIBLE);
    }

    /** The notices of the order's shop that the server still holds unread. */
    private static long unread(String orderId) {
        Store store = AppRun.server().store;
        // Counts as unread any notice whose is_read is not the Integer 1, including a missing
        // value.
        return store.ofShop("notices", String.valueOf(store.find("orders", orderId).get("shop_id"))).stream()
                .filter(n -> !Integer.valueOf(1).equals(n.get("is_read"))).count();
    }

    @Test
    public void pushOfASettlementOpensItsRecordAndReadsTheNotice() {
        String orderId = shopWithOrder();
        AppRun.post("Order/Settlement2", "order_id_str=" + orderId + "&gathering_sum=100&gathering_money=100&pay_type=0");
        Store store = AppRun.server().store;
        Map<String, Object> notice = last(store, "notices", store.find("orders", orderId).get("shop_id"));
        // The JSON is built by concatenation from the notice: title and text from its fields,
        // param2 the value later checked as gatheringId, param7 the notice id.
        String msg = "{\"body\":{\"title\":\"" + notice.get("title") + "\",\"text\":\"" + notice.get("content")
                + "\"},\"extra\":{\"param1\":\"收银\",\"param2\":\"" + notice.get("param2") + "\",\"param7\":\"" + notice.get("id") + "\"}}";
        Context app = RuntimeEnvironment.getApplication();
        AppRun.start(MainActivity.class);

        // the push service hands the message on to the app's own service, which shows it
        Robolectric.buildService(UmengNotificationService.class, new Intent().putExtra("body", msg)).create().startCommand(0, 1);
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MyNotificationService.class, shown).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("收款成功", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));

        // tapping it goes to NotificationBroadcast, which opens the settlement and reads the notice
        try {
            // send() can throw PendingIntent.CanceledException, which is rethrown as an
            // AssertionError so the test needs no throws clause.
            shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The read flag is checked on the same notice row the push was built from.
        AppRun.waitFor(() -> Integer.valueOf(1).equals(notice.get("is_read")));
        // The settlement screen's Intent is taken from the application's started activities, and
        // the notice's param2 must come through as its gatheringId.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaleRecordDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(notice.get("param2"), opened.getStringExtra("gatheringId"));
    }
}
