package com.mobile.lnappcompany.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.order.OrderSaleMgrActivity;
import com.mobile.lnappcompany.utils.DateUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send bills to bound customers (销售发单 → bound tab → select all → 发送 → AllSend). */
@RunWith(RobolectricTestRunner.class)
public class OrderSendTest {


    @Test
    public void twoOrdersAreSentTogether() {
        Seed s = Seed.shop("赵六");
        String first = s.order(DateUtil.getCurrentDate(), 1, 10);
        String second = s.order(DateUtil.getCurrentDate(), 2, 10);
        // the customer scanned the shop's binding code in WeChat (done on the server's side)
        s.stored("customers", s.customerId).put("is_bind", 1);
        // an unbound customer's order, which the bound tab leaves out
        s.customerId = Seed.id(AppRun.post("ShopCustomer/AddShopCustomer", "customerName=钱七&phone=&creditMoney=0"));
        s.order(DateUtil.getCurrentDate(), 1, 10);
        Activity send = Seed.fromHome("销售发单");
        assertTrue(send instanceof OrderSaleMgrActivity);
        RecyclerView rows = send.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3);

        Seed.tap(send.findViewById(R.id.tag_bind));
        // the bound tab's rows have come (a selection made before they come is cleared)
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Seed.tap(send.findViewById(R.id.ll_select_all));
        Seed.tap(send.findViewById(R.id.btn_add));
        AppRun.waitFor(() -> Integer.valueOf(1).equals(s.stored("orders", second).get("send_times")));
        assertEquals(1, s.stored("orders", first).get("send_times"));
    }
}
