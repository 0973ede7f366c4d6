package com.mobile.lnappcompany.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.order.AddOrderSuccessActivity;
import com.mobile.lnappcompany.activity.home.order.OrderConfirmActivity;
import com.mobile.lnappcompany.activity.home.order.OrderGoodsEditActivity;
import com.mobile.lnappcompany.activity.home.order.OrderMgrActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SaleOrderTest {

    /** The trip's two goods picked, counted and weighed, then confirmed for a customer with a fee and baskets: the order is stored and listed at its total. */
    @Test
    public void anOrderOfTwoGoodsIsConfirmedForACustomer() {
        Counter.shop();
        Activity confirm = pickAndCount(Counter.openOrderEntry());
        Counter.click(confirm, R.id.layout_select_provider);
        Activity customers = AppRun.next(confirm);
        Counter.tap(customers, "张三");
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("东门市场"));

        // a fee type the shop has already: its chip shows once the fee screen's own first list has come back, so the
        // list that adding 运费 reloads is the last one (a reload clears the type chosen before it)
        AppRun.post("Order/AddOrderFeeDict", "name=过磅费");
        Counter.click(confirm, R.id.tv_add_fee);
        Activity fee = AppRun.next(confirm);
        AppRun.waitFor(() -> AppRun.find(fee.findViewById(R.id.flow_layout), "过磅费") != null);
        Counter.click(fee, R.id.tv_add_fee);
        ((EditText) fee.findViewById(R.id.et_fee_name)).setText("运费");
        Counter.click(fee, R.id.btn_submit);
        AppRun.waitFor(() -> fee.findViewById(R.id.layout_bottom).getVisibility() == View.GONE);
        Counter.tap(fee, "运费");
        ((EditText) fee.findViewById(R.id.et_money)).setText("10");
        Counter.click(fee, R.id.btn_add);
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("¥170.00"));
        // baskets given 20, 5 taken back: the customer owes 185
        Counter.click(confirm, R.id.tv_add_basket);
        ((EditText) confirm.findViewById(R.id.et_basket_fee)).setText("20");
        ((EditText) confirm.findViewById(R.id.et_basket_fee_deduct)).setText("5");
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("¥185.00"));

        Counter.click(confirm, R.id.btn_add);
        AppRun.waitFor(() -> !Counter.rows("orders").isEmpty());
        Map<String, Object> order = Counter.rows("orders").get(0);
        List<?> details = (List<?>) order.get("details");
        assertEquals(2, details.size());
        assertEquals(170.0, ((Number) order.get("total_money")).doubleValue(), 0.001);
        assertEquals("运费", ((Map<?, ?>) ((List<?>) order.get("fees")).get(0)).get("name"));
        assertEquals(18.0, ((Number) Counter.rows("batchGoods").get(0).get("remain_amount")).doubleValue(), 0.001);

        Activity done = AppRun.next(confirm);
        assertTrue(done instanceof AddOrderSuccessActivity);
        List<String> shown = AppRun.texts(done);
        assertTrue(shown.toString(), shown.contains("订单号：" + order.get("orderno")));
        assertTrue(shown.toString(), shown.contains("¥185.00"));
        // the order list shows it at the same total
        Activity list = AppRun.start(OrderMgrActivity.class);
        AppRun.waitFor(() -> AppRun.texts(list).contains("张三"));
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("¥185"));
    }

    /** An order held at the confirm screen comes back in 我的挂单 and is then placed; the held list is emptied. */
    @Test
    public void aHeldOrderIsResumedAndPlaced() {
        Counter.shop();
        Activity pick = Counter.openOrderEntry();
        Activity confirm = pickAndCount(pick);
        Counter.click(confirm, R.id.layout_select_provider);
        Counter.tap(AppRun.next(confirm), "张三");
        Counter.click(confirm, R.id.text_right1);
        assertTrue(confirm.isFinishing());
        assertTrue(Counter.rows("orders").isEmpty());

        Counter.click(pick, R.id.text_right1);
        Activity held = AppRun.next(pick);
        assertTrue(AppRun.texts(held).toString(), AppRun.texts(held).toString().contains("¥160"));
        Counter.tap(held, "张三");
        Activity edit = AppRun.next(held);
        Counter.keys(edit, "ok");
        Activity resumed = AppRun.next(edit);
        AppRun.waitFor(() -> AppRun.texts(resumed).contains("客户：张三"));
        Counter.click(resumed, R.id.btn_add);
        AppRun.waitFor(() -> !Counter.rows("orders").isEmpty());
        assertEquals(160.0, ((Number) Counter.rows("orders").get(0).get("total_money")).doubleValue(), 0.001);
        // once the app has handled the answer (it opens the success screen), the held order is gone
        assertTrue(AppRun.next(resumed) instanceof AddOrderSuccessActivity);
        assertTrue(UserUtil.getHandUpOrderList(resumed).isEmpty());
    }

    /** A goods line saved as a favourite is what the order screen shows first (常用清单). */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aFavouriteGoodsShowsFirst() {
        Counter.shop();
        Activity pick = Counter.openOrderEntry();
        Counter.click(pick, R.id.btn_add_collect);
        Activity collect = AppRun.next(pick);
        collectLoaded(collect);
        Counter.tap(collect, "李四 1");
        Counter.tap(collect, "香蕉");
        Counter.click(collect, R.id.btn_add);
        AppRun.waitFor(() -> AppRun.texts(pick).contains("香蕉"));

        Activity again = Counter.openOrderEntry();
        AppRun.waitFor(() -> AppRun.texts(again).contains("香蕉"));
        assertFalse(AppRun.texts(again).contains("苹果"));
    }

    /** 香蕉 of the trip and then 大米 of a warehouse, each found with the favourites' search, are both chosen and kept. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aTripGoodsAndAWarehouseGoodsAreBothChosenAsFavourites() {
        Counter.shop();
        String warehouse = Counter.id(AppRun.post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1"));
        AppRun.post("Provider/EditProviderGoods", "id=0&providerinfo_id=0&goods_code=&provider_goods_name=大米&package_type=定装&package_standard=10"
                + "&amount_unit=袋&weight_unit=公斤&sale_price=10&goods_type=self&warehouse_id=" + warehouse + "&price_type=amount");
        // the stand-in numbers each table on its own, so a stock row and a trip line may share an id: 大米's takes 香蕉's
        Counter.rows("stocks").get(0).put("id", Counter.rows("batchGoods").get(1).get("id"));
        Activity pick = Counter.openOrderEntry();
        Counter.click(pick, R.id.btn_add_collect);
        Activity collect = AppRun.next(pick);
        collectLoaded(collect);
        for (String name : new String[]{"香蕉", "大米"}) {
            Counter.click(collect, R.id.ll_search);
            Activity search = AppRun.next(collect);
            ((EditText) search.findViewById(R.id.edit_search_input)).setText(name);
            // the found row, not the search field that shows the same name
            View found = search.findViewById(R.id.recycler_view);
            AppRun.waitFor(() -> AppRun.find(found, name) != null);
            View row = AppRun.find(found, name);
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            AppRun.waitFor(search::isFinishing);
        }
        Counter.click(collect, R.id.btn_add);
        // the order screen's favourites, reloaded once they are saved, show both
        AppRun.waitFor(() -> AppRun.texts(pick).contains("香蕉") && AppRun.texts(pick).contains("大米"));
    }

    /** A basket fee left at a lone "." counts as 0 when the basket section is closed and opened again. */
    @Test
    public void aBasketFeeOfALonePointIsOpenedAgain() {
        Counter.shop();
        Activity confirm = pickAndCount(Counter.openOrderEntry());
        Counter.click(confirm, R.id.tv_add_basket);
        ((EditText) confirm.findViewById(R.id.et_basket_fee)).setText(".");
        Counter.click(confirm, R.id.iv_delete_basket);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> confirm.findViewById(R.id.item_basket_fee).getVisibility() == View.GONE);
        Counter.click(confirm, R.id.tv_add_basket);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.item_basket_fee).getVisibility());
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).contains("¥160.00"));
    }

    /** Done on the soft keyboard in a goods line's remark (it comes without a key event) leaves the goods screen working. */
    @Test
    public void aRemarkIsDoneFromTheSoftKeyboard() {
        Counter.shop();
        Activity pick = Counter.openOrderEntry();
        // the screen's own first load (the favourites) is answered before a trip is chosen
        AppRun.settle();
        Counter.tap(pick, "李四 1");
        Counter.tap(pick, "苹果");
        Counter.click(pick, R.id.btn_add);
        Activity edit = AppRun.next(pick);
        EditText remark = edit.findViewById(R.id.et_label_name);
        remark.setText("要新鲜的");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Counter.click(edit, R.id.btn_submit);
        Counter.keys(edit, "2", "ok");
        Activity confirm = AppRun.next(edit);
        assertTrue(confirm instanceof OrderConfirmActivity);
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("¥100.00"));
    }

    /** Waits for the favourites screen's own first load (the saved favourites, none yet), which resets what is chosen before it. */
    static void collectLoaded(Activity collect) {
        AppRun.waitFor(() -> "已选货品：0".equals(((TextView) collect.findViewById(R.id.tv_add_goods)).getText().toString()));
    }

    /** 苹果 2件 (定装, 50元/件) and 香蕉 15公斤 (散装, 4元/公斤) picked from the trip; a 散装 line without weight is refused. */
    static Activity pickAndCount(Activity pick) {
        // the screen's own first load (the favourites) is answered before a trip is chosen
        AppRun.settle();
        Counter.tap(pick, "李四 1");
        Counter.tap(pick, "苹果");
        Counter.tap(pick, "香蕉");
        Counter.click(pick, R.id.btn_add);
        Activity edit = AppRun.next(pick);
        assertTrue(edit instanceof OrderGoodsEditActivity);
        Counter.keys(edit, "2", "next", "next", "next", "next", "ok");
        assertEquals("散装重量不能为0", ShadowToast.getTextOfLatestToast());
        Counter.keys(edit, "next", "15", "ok");
        Activity confirm = AppRun.next(edit);
        assertTrue(confirm instanceof OrderConfirmActivity);
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("¥160.00"));
        return confirm;
    }
}
