/*
 * Robolectric test of paying two bills of one provider together, then changing the payment's pay
 * way and reversing the payment. It seeds a customer, a provider, two trips with one sale each and
 * a count-by-trip bill per trip through direct server calls. It then drives the bill manager's
 * unpaid tab, pay screen and records tab by tapping views and waiting, because each screen's
 * answers arrive later. Server state is read through `statuses`, which lists the provider's bill
 * status codes. Screen state is read through the Seed text helpers.
 */
package com.mobile.lnappcompany.bill;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.providerbill.BillMgrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillPayTest {

    /** Two bills of one provider paid at once; the record shows, its pay way changes, reversing it leaves both unpaid. */
    @Test
    public void payTwoBillsThenReverse() {
        signIn(Seed.phone());
        int customer = Seed.customer("李四");
        int provider = Seed.provider("王五", "5");
        int goods = Seed.goods(provider, "白菜");
        // Weights 10 and 20 at price 3 give sales of 30 and 60. Each bill's balance equals its
        // sale money, so the pay screen later totals 90.
        for (int weight : new int[]{10, 20}) {
            JSONObject trip = Seed.trip(provider, goods, 100);
            Seed.order(customer, trip.getIntValue("line"), weight, 3, 0);
            // A new bill number is requested for each bill just before its add call.
            String no = Seed.data(post("ProviderReport/GetProviderBillNo", "")).getString("billNo");
            String money = String.valueOf(weight * 3);
            // Service, unload and tax ratios and fees are all zero, so each bill's balance is
            // simply its sale money.
            post("ProviderReport/AddProviderBill", "billno=" + no + "&provider_id=" + provider + "&provider_name=王五&service_type=按销售金额"
                    + "&servicefee_ratio=0&service_fee=0&count_way=按车次&batch_id=" + trip.getString("id") + "&batchno=" + trip.getString("batchno")
                    + "&start_date=&end_date=&sumListJsonStr=[]&sale_money=" + money + "&sale_amount=0&sale_weight=" + weight
                    + "&unload_type=按销售金额&unload_ratio=0&unload_fee=0&tax_ratio=0&tax_fee=0&balance=" + money
                    + "&remark=&billFeesJson=[]&old_id=&lastGoodsJson=[]&car_no=");
        }

        BillMgrActivity mgr = start(BillMgrActivity.class);
        TabLayout tabs = mgr.findViewById(R.id.mainTabLayout);
        // Tab 1 holds the unpaid list grouped by provider; `loaded` reads the fragment at the same
        // index.
        tabs.getTabAt(1).select();
        RecyclerView providers = loaded(mgr, 1);
        assertTrue(texts(providers), texts(providers).contains("王五"));
        // Child 0 is the head row, since `loaded` waits for more than one item. Child 1 is
        // therefore the first provider row.
        tap(providers.getChildAt(1).findViewById(R.id.cl_item));
        Activity bills = next(mgr);
        RecyclerView billRows = bills.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> billRows.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> billAdapter = (BaseQuickAdapter<?, ?>) billRows.getAdapter();
        // The first item object is kept so that the wait below can detect a reload by object
        // identity, not by content.
        Object shown = billAdapter.getItem(0);
        tap(bills.findViewById(R.id.btn_add));
        // choosing reloads the unpaid bills, which clears a selection made before they come
        AppRun.waitFor(() -> billAdapter.getItem(1) != null && billAdapter.getItem(0) != shown);
        // Select-all is tapped only after the reload, so the selection survives.
        tap(bills.findViewById(R.id.ll_select_all));
        tap(bills.findViewById(R.id.btn_add));
        Activity pay = next(bills);
        // 30 + 60 = 90, the sum of both balances.
        shows(pay, "90");
        tap(pay.findViewById(R.id.btn_add));
        // The pay step asks for confirmation in a dialog before it posts.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        AppRun.waitFor(pay::isFinishing);
        // Both bills are expected to read status 1 once paid.
        assertEquals("[1,1]", statuses(provider));

        // A new manager screen is started so that the records tab loads from the server and
        // includes the new payment.
        mgr = start(BillMgrActivity.class);
        ((TabLayout) mgr.findViewById(R.id.mainTabLayout)).getTabAt(2).select();
        RecyclerView records = loaded(mgr, 2);
        assertTrue(texts(records), texts(records).contains("王五") && texts(records).contains("90"));
        // As on the unpaid tab, child 0 is the head row and child 1 is the first record.
        tap(records.getChildAt(1).findViewById(R.id.cl_item));
        Activity record = next(mgr);
        shows(record, "结算方式：");
        tap(record.findViewById(R.id.text_right1));
        // The sheet's root view is reached through `cl_alipay`, so that the option and its confirm
        // button are both looked up inside the sheet, not in the activity behind it.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.cl_alipay).getRootView();
        tap(sheet.findViewById(R.id.cl_alipay));
        tap(sheet.findViewById(R.id.btn_add));
        shows(record, "结算方式：支付宝");
        // The shop's first payment row is expected to store `pay_type` 1 for the `cl_alipay`
        // choice.
        Map<String, Object> payment = AppRun.server().store.ofShop("payments", Seed.shop()).get(0);
        assertEquals(1, payment.get("pay_type"));

        // Reversing is confirmed in a dialog. The test then waits instead of asserting at once,
        // because the statuses change only after the answer arrives.
        tap(record.findViewById(R.id.btn_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        AppRun.waitFor(() -> "[0,0]".equals(statuses(provider)));
    }

    /** The pay status of the provider's bills, as the bill list reads it. */
    private static String statuses(int provider) {
        // `status=99` is passed so that the list covers both paid and unpaid bills. The output
        // keeps the server's list order.
        JSONArray list = Seed.data(post("ProviderReport/GetProviderBill", "provider_id=" + provider + "&status=99")).getJSONArray("list");
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i).getIntValue("status"));
        }
        // For example, two paid bills give "[1,1]" and two unpaid bills give "[0,0]".
        return out.toJSONString();
    }

    /** The list of the tab's page, once rows (after its head row) have come. */
    private static RecyclerView loaded(BillMgrActivity mgr, int page) {
        // The fragment index equals the tab index. The fragment's view exists only after that tab
        // has been selected.
        RecyclerView list = mgr.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The rows are laid out so that `getChildAt` finds row views.
        return rows(list);
    }
}
