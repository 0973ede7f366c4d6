/*
 * Checks basket tracking. customerWithBaskets builds a new shop whose customer got 12 baskets with
 * one order. The basket screen's two pages, by date and by customer, are then read, and a
 * returned-basket entry is made from the customer's detail. surplus asks the server directly for
 * the customer's remaining baskets. The second test swaps the server's handler for the customer
 * fee list for one that fails, then restores it.
 */
package com.mobile.lnappcompany.bill;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.signIn;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static com.mobile.lnappcompany.bill.Seed.rows;
import static com.mobile.lnappcompany.bill.Seed.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.basket.BasketFeeMgrActivity;
import com.mobile.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    /** Baskets given with an order show by date and by customer; returned baskets lower the customer's count. */
    @Test
    public void basketsOutAndReturned() {
        int customer = customerWithBaskets("李四");

        BasketFeeMgrActivity mgr = start(BasketFeeMgrActivity.class);
        List<Fragment> pages = mgr.getSupportFragmentManager().getFragments();
        // Page 0 of the fragment manager is the by-date list, and page 1 is the by-customer list.
        View byDate = pages.get(0).getView();
        View byCustomer = pages.get(1).getView();
        waitFor(() -> texts(rows(byDate.findViewById(R.id.recycler_view))).contains("李四")
                && texts(rows(byCustomer.findViewById(R.id.recycler_view))).contains("李四"));
        // The one order gives 12 out and 0 returned, leaving 12 owed.
        assertTrue(texts(byDate), texts(rows(byDate.findViewById(R.id.recycler_view))).contains("李四 | 12 | 0 | 12"));
        RecyclerView list = rows(byCustomer.findViewById(R.id.recycler_view));
        assertTrue(texts(list), texts(list).contains("李四 | 未结清 | 12 | 0 | 12"));

        Seed.tap(list.getChildAt(0).findViewById(R.id.cl_item));
        Activity detail = next(mgr);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("李四"));
        Seed.tap(detail.findViewById(R.id.btn_add));
        ((EditText) detail.findViewById(R.id.et_basket_fee)).setText("5");
        Seed.tap(detail.findViewById(R.id.btn_submit));
        // Returning 5 of the 12 leaves 7 owed, both on screen and in the server's count. The entry
        // bar is hidden after the submit.
        Seed.shows(detail, "欠筐 | 7");
        assertEquals("7", surplus(customer));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
    }

    /** With the customer's fee list refused, a fee entry still goes to the customer the screen was opened for. */
    @Test
    @SuppressWarnings("unchecked")
    public void feeIsTakenWhenTheListFailsToLoad() throws Exception {
        int customer = customerWithBaskets("赵六");
        BasketFeeMgrActivity mgr = start(BasketFeeMgrActivity.class);
        View byCustomer = mgr.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> texts(rows(byCustomer.findViewById(R.id.recycler_view))).contains("赵六"));

        String path = "Finance/GetCustomerBasketFeeList";
        // The server's path-to-handler map is private, so it is read by reflection to keep the
        // real handler for restoring.
        Field field = ShopServer.class.getDeclaredField("actions");
        field.setAccessible(true);
        ShopServer.Action list = ((Map<String, ShopServer.Action>) field.get(AppRun.server())).get(path);
        AtomicBoolean refused = new AtomicBoolean();
        AppRun.server().on(path, r -> {
            refused.set(true);
            throw new ShopServer.Failure("系统繁忙");
        });
        try {
            Seed.tap(rows(byCustomer.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.cl_item));
            Activity detail = next(mgr);
            // Waits until the detail screen has requested the list and been refused, and only then
            // enters the fee.
            waitFor(refused::get);
            Seed.tap(detail.findViewById(R.id.btn_add));
            ((EditText) detail.findViewById(R.id.et_basket_fee)).setText("5");
            Seed.tap(detail.findViewById(R.id.btn_submit));
        } finally {
            // Restored in finally so that later calls, including surplus below, reach the real
            // handler even if a tap fails.
            AppRun.server().on(path, list);
        }
        // The fee still goes to the opened customer: 12 − 5 leaves 7.
        waitFor(() -> "7".equals(surplus(customer)));
    }

    /** A new shop's customer with one order that gave out 12 baskets; the customer's id. */
    private static int customerWithBaskets(String name) {
        signIn(Seed.phone());
        int customer = Seed.customer(name);
        int provider = Seed.provider("王五", "5");
        JSONObject trip = Seed.trip(provider, Seed.goods(provider, "白菜"), 100);
        Seed.order(customer, trip.getIntValue("line"), 10, 3, 12);
        return customer;
    }

    private static String surplus(int customer) {
        // Reads data.customer.surplus_basket as a string, the form the tests compare with "7".
        return Seed.data(AppRun.post("Finance/GetCustomerBasketFeeList", "customer_id=" + customer)).getJSONObject("customer").getString("surplus_basket");
    }
}
