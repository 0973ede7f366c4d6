/*
 * Robolectric tests of making a provider bill: a count-by-trip bill with one added fee that is
 * saved, listed, opened, shared, changed and voided; a count-by-date bill whose goods and pay tabs
 * list every customer's line; and a trip with no sales that is refused. Records are seeded with
 * Seed's server calls. The tests walk the screens by tap and wait, and check both the texts shown
 * and the rows in the server's store. `newBillForTrip`, `billList` and `bills` are the shared
 * steps into the add screen, the first tab's list and the stored bills.
 */
package com.mobile.lnappcompany.bill;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.signIn;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.bill.Seed.rows;
import static com.mobile.lnappcompany.bill.Seed.shows;
import static com.mobile.lnappcompany.bill.Seed.tap;
import static com.mobile.lnappcompany.bill.Seed.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.providerbill.BillMgrActivity;
import com.mobile.lnappcompany.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    /** A bill for a provider's trip with one fee is saved under the issued number, lists, opens and is voided. */
    @SuppressWarnings("unchecked")
    @Test
    @Config(shadows = AppRun.WeChat.class, instrumentedPackages = "com.mobile.lnappcompany.wechat")
    public void billForTripWithFee() {
        signIn(Seed.phone());
        int customer = Seed.customer("李四");
        int provider = Seed.provider("王五", "5");
        JSONObject trip = Seed.trip(provider, Seed.goods(provider, "白菜"), 100);
        // 10 kg at price 3 gives the sale of 30 that the sum screen and the list later show.
        Seed.order(customer, trip.getIntValue("line"), 10, 3, 0);

        BillMgrActivity mgr = start(BillMgrActivity.class);
        // This returns the add screen with count-by-trip chosen and the first trip picked.
        Activity add = newBillForTrip(mgr);
        String billNo = ((TextView) add.findViewById(R.id.tv_bill_no)).getText().toString();
        // Issued bill numbers start with "JS".
        assertTrue(billNo, billNo.startsWith("JS"));
        tap(add.findViewById(R.id.btn_add));
        Activity sum = next(add);
        shows(sum, "白菜");
        shows(sum, "30");
        // A trip without sales would show 暂无数据 here instead of goods.
        assertTrue(texts(sum.getWindow().getDecorView()), !texts(sum.getWindow().getDecorView()).contains("暂无数据"));
        tap(sum.findViewById(R.id.btn_add));
        Activity setFee = next(sum);
        // a fee type the shop has already: its chip shows once the fee screen's own first list has come back, so the
        // list that adding 运费 reloads is the last one (a reload clears the type chosen before it)
        AppRun.post("ProviderReport/AddDict", "name=过磅费");
        tap(setFee.findViewById(R.id.cl_add_fee));
        Activity fee = next(setFee);
        // The 过磅费 chip appearing shows that the fee screen's first list has arrived. Adding 运费
        // after this keeps it from being overwritten by a late first answer.
        AppRun.waitFor(() -> texts(fee.findViewById(R.id.flow_layout)).contains("过磅费"));
        // `tv_add_fee` opens an entry for a new fee type. `btn_submit` saves it, and the type list
        // reloads with 运费 in it.
        tap(fee.findViewById(R.id.tv_add_fee));
        ((EditText) fee.findViewById(R.id.et_fee_name)).setText("运费");
        tap(fee.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> texts(fee.findViewById(R.id.flow_layout)).contains("运费"));
        // `Seed.chip` taps the first chip whose text starts with the name.
        Seed.chip(fee.findViewById(R.id.flow_layout), "运费");
        // a fee type has no amount of its own: the amount is left to type
        assertEquals("", ((EditText) fee.findViewById(R.id.et_money)).getText().toString());
        ((EditText) fee.findViewById(R.id.et_money)).setText("5");
        tap(fee.findViewById(R.id.btn_add));
        shows(setFee, "运费");
        ((EditText) setFee.findViewById(R.id.et_car_no)).setText("辽A12345");
        ((EditText) setFee.findViewById(R.id.et_remark)).setText("白菜十筐");
        // The counter shows the remark's four characters against a limit of 500.
        shows(setFee, "4/500");
        tap(setFee.findViewById(R.id.btn_add));
        // The save posts asynchronously, so the test waits for the stored row before reading it.
        AppRun.waitFor(() -> !bills().isEmpty());
        Map<String, Object> bill = bills().get(0);
        assertEquals(billNo, bill.get("billno"));
        assertEquals("运费", ((List<Map<String, Object>>) bill.get("fees")).get(0).get("name"));
        assertEquals("辽A12345", bill.get("car_no"));
        assertEquals("白菜十筐", bill.get("remark"));

        mgr = start(BillMgrActivity.class);
        RecyclerView list = billList(mgr);
        // The row's money reads 30 of sales, less 2 and the 5 fee, leaving 23.
        assertTrue(texts(list), texts(list).contains("王五 | 车次：" + trip.getString("batchno")) && texts(list).contains("未结清 | 30 | 2 | 5 | 23"));
        // Tapping `tv_static` opens a totals dialog, which is read through its window's views.
        tap(mgr.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_static));
        String totals = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(totals, totals.contains("30") && totals.contains("23"));
        // Child 0 is the head row, so child 1 is the bill just saved.
        tap(list.getChildAt(1).findViewById(R.id.cl_item));
        Activity detail = next(mgr);
        shows(detail, "结算单号: " + billNo);
        shows(detail, "白菜");
        shows(detail, "运费");
        RecyclerView tab = detail.findViewById(R.id.recycler_view);
        // `tag_bind` switches the detail to the goods tab. The rows are re-laid out on each poll
        // because the tab's content changes in place.
        tap(detail.findViewById(R.id.tag_bind));
        AppRun.waitFor(() -> texts(rows(tab)).contains("白菜 | ") && texts(tab).contains("李四 | 0 | 10公斤 | 3.00 | 30"));
        // On the pay tab, the unpaid order shows as 欠款.
        tap(detail.findViewById(R.id.tag_unbind));
        AppRun.waitFor(() -> texts(rows(tab)).contains("李四 | 0 | 10公斤 | 3.00 | 30 | 欠款"));
        // shared: the bill's page, its address as WeChat gets it
        AppRun.WeChat.link = null;
        // `link` was cleared just above, so a link left from an earlier share cannot pass the
        // check.
        tap(detail.findViewById(R.id.ll_share));
        String link = AppRun.WeChat.link;
        // The link must start with the server's base address, the `share/bill` path and this
        // bill's id. Other query parameters follow after the "&".
        assertTrue(link, link != null && link.startsWith(AppRun.server().baseUrl() + "share/bill?bill_id=" + bill.get("id") + "&"));
        // Opening the link fetches the shared page, which must show the number, the goods, the fee
        // and the balance.
        String page = AppRun.open(link, null, null);
        assertTrue(page, page.contains(billNo) && page.contains("白菜") && page.contains("运费") && page.contains("23"));

        // changed after the provider's rate went down to 4%: the change starts from the bill's own 5% and its fee
        Seed.data(AppRun.post("Provider/EditProviderInfo", "id=" + provider + "&provider_name=王五&phone=&service_type=按销售金额"
                + "&servicefee_ratio=4&tax_ratio=0&unload_ratio=0&per_fee=0"));
        // Changing a bill is confirmed in a dialog and then opens the add flow prefilled from the
        // bill.
        tap(detail.findViewById(R.id.btn_modify_bill));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Activity change = next(detail);
        tap(change.findViewById(R.id.btn_add));
        Activity changeSum = next(change);
        shows(changeSum, "白菜");
        tap(changeSum.findViewById(R.id.btn_add));
        Activity changeFee = next(changeSum);
        shows(changeFee, "运费");
        // The fee screen must show the bill's own 5% ratio and balance of 23.00, not the
        // provider's new 4%.
        assertTrue(texts(changeFee.getWindow().getDecorView()), AppRun.texts(changeFee).containsAll(List.of("5% 费率  按销售金额", "23.00")));
        // Voiding is tapped on the detail screen, which is still alive under the change screens.
        tap(detail.findViewById(R.id.btn_void_bill));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        AppRun.waitFor(detail::isFinishing);
        // `bill` is the row read before the void, so this assertion expects the void to update
        // that same row in place, setting status to -1.
        assertEquals(-1, bill.get("status"));
        // Even the all-status list is expected to leave the voided bill out, giving a count of 0.
        assertEquals(0, Seed.data(AppRun.post("ProviderReport/GetProviderBill", "status=99&pageIndex=1&pageSize=20")).getIntValue("totalCount"));
    }

    /** 白菜 and 萝卜 of a provider's two trips: 李四 buys both and 赵六 白菜 on credit, 张三 白菜 paid at once; each line shows on the bill's goods and pay tabs. */
    @Test
    public void everyCustomersLineShowsOnTheBillTabs() {
        signIn(Seed.phone());
        int li = Seed.customer("李四");
        int provider = Seed.provider("王五", "5");
        // `cabbage` is the id of the trip's goods line. Orders refer to this id, not to the goods
        // id.
        int cabbage = Seed.trip(provider, Seed.goods(provider, "白菜"), 100).getIntValue("line");
        Seed.order(li, cabbage, 10, 3, 0);
        Seed.order(Seed.customer("赵六"), cabbage, 8, 3, 0);
        Seed.order(li, Seed.trip(provider, Seed.goods(provider, "萝卜"), 100).getIntValue("line"), 20, 2, 0);
        // 张三's order is created already settled: 5 kg at 4 makes 20, paid fully in cash with no
        // arrears.
        String date = DateUtil.getCurrentDate();
        Seed.data(AppRun.post("Order/AddOrderAndSettlement", "customerinfo_id=" + Seed.customer("张三") + "&orderDate=" + date
                + "&totalMoneys=20&remark=&shipping_address=&detailsJsonStr=[{\"batchgoods_id\":" + cabbage + ",\"warehouse_id\":0,\"amount\":0"
                + ",\"weight\":5,\"sale_price\":4,\"price_type\":\"weight\"}]&gathering_sum=20&adjustment_money=0&gathering_money=20"
                + "&arrears_moneys=0&pay_type=0&settlementRemark=&in_basket=0&out_basket=0&otherFeeJsonStr=[]&cash=20&alipay=0&wechat=0"
                + "&bank_card=0&online=0&orderno=&gather_date=" + date));
        // The bill counts by date, with today as both ends, so it covers both trips' sales. Its
        // own money fields are zero, and the tabs are expected to list the lines from the orders.
        AppRun.post("ProviderReport/AddProviderBill", "billno=JS1&provider_id=" + provider + "&provider_name=王五&service_type=按销售金额"
                + "&servicefee_ratio=5&service_fee=0&count_way=按时间&batch_id=&batchno=&start_date=" + date + "&end_date=" + date
                + "&sumListJsonStr=[]&sale_money=0&sale_amount=0&sale_weight=0&unload_type=按销售金额&unload_ratio=0&unload_fee=0&tax_ratio=0"
                + "&tax_fee=0&balance=0&remark=&billFeesJson=[]&old_id=&lastGoodsJson=[]&car_no=");

        BillMgrActivity mgr = start(BillMgrActivity.class);
        tap(billList(mgr).getChildAt(1).findViewById(R.id.cl_item));
        Activity detail = next(mgr);
        RecyclerView tab = detail.findViewById(R.id.recycler_view);
        tap(detail.findViewById(R.id.tag_bind));
        // Each goods-tab line reads customer, amount 0, weight, price and money. For example 赵六's
        // 8 kg at 3.00 makes 24.
        AppRun.waitFor(() -> texts(rows(tab)).contains("李四 | 0 | 10公斤 | 3.00 | 30 | ") && texts(tab).contains("赵六 | 0 | 8公斤 | 3.00 | 24 | ")
                && texts(tab).contains("张三 | 0 | 5公斤 | 4.00 | 20 | ") && texts(tab).contains("李四 | 0 | 20公斤 | 2.00 | 40 | "));
        tap(detail.findViewById(R.id.tag_unbind));
        // On the pay tab, 李四's and 赵六's unpaid 白菜 lines sit together before one 欠款 mark. 张三's paid
        // line shows 结清.
        AppRun.waitFor(() -> texts(rows(tab)).contains("李四 | 0 | 10公斤 | 3.00 | 30 | 赵六 | 0 | 8公斤 | 3.00 | 24 | 欠款")
                && texts(tab).contains("李四 | 0 | 20公斤 | 2.00 | 40 | 欠款") && texts(tab).contains("张三 | 0 | 5公斤 | 4.00 | 20 | 结清"));
    }

    /** A trip that sold nothing gives no bill: the code's "暂无数据，请确认", and the next step does not open. */
    @Test
    public void tripWithNoSalesIsRefused() {
        signIn(Seed.phone());
        int provider = Seed.provider("赵六", "5");
        // The trip gets goods but no orders, so it has nothing to bill.
        Seed.trip(provider, Seed.goods(provider, "萝卜"), 50);
        BillMgrActivity mgr = start(BillMgrActivity.class);
        Activity add = newBillForTrip(mgr);
        tap(add.findViewById(R.id.btn_add));
        // The refusal arrives as a toast after the sales query answers.
        AppRun.waitFor(() -> "暂无数据，请确认".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, and no bill was stored.
        assertEquals(null, org.robolectric.Shadows.shadowOf(add).getNextStartedActivity());
        assertTrue(bills().isEmpty());
    }

    /** The bill list of the first tab, once loaded. */
    private static RecyclerView billList(BillMgrActivity mgr) {
        // The bill list is the first tab's fragment. Its item count includes a head row, so the
        // wait is for more than one item.
        RecyclerView list = mgr.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 1);
        return rows(list);
    }

    /**
     * These are the stored bill rows of the signed-in user's shop.
     */
    private static List<Map<String, Object>> bills() {
        return AppRun.server().store.ofShop("bills", Seed.shop());
    }

    /** From the bill list: 新增, count by trip, the first trip picked. */
    private static Activity newBillForTrip(BillMgrActivity mgr) {
        // The first fragment is the bill list, whose add button starts the new-bill screen.
        View list = mgr.getSupportFragmentManager().getFragments().get(0).getView();
        tap(list.findViewById(R.id.btn_add));
        Activity add = next(mgr);
        shows(add, "JS");
        // Choosing the count type opens a dialog. `cl_by_batch` selects counting by trip.
        tap(add.findViewById(R.id.layout_select_type));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cl_by_batch));
        tap(add.findViewById(R.id.layout_select_batch));
        Activity trips = next(add);
        RecyclerView rows = trips.findViewById(R.id.recycler_view);
        // The trip list has no head row, so any item means the trips have loaded and child 0 is
        // the first trip.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        tap(rows(rows).getChildAt(0));
        // The add screen is returned, because the later steps continue on it.
        return add;
    }
}
