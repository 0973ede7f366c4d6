package com.mobile.lnappcompany.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alibaba.fastjson.JSON;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Seeds a shop, a customer, goods and orders through the stand-in's own paths, as the app sends them. */
public final class Seed {
    String customerId;
    String warehouseId;
    String stockId;

    private Seed() {
    }

    /** A fresh shop (paid, so the home screen stays open) with a customer and one goods line in a warehouse. */
    static Seed shop(String customerName) {
        AppRun.paidShop();
        Seed s = new Seed();
        s.customerId = id(AppRun.post("ShopCustomer/AddShopCustomer", "customerName=" + customerName + "&phone=13800000000&creditMoney=0&arrear_max_day=0&remark=&province=&city=&shipping_address="));
        s.warehouseId = id(AppRun.post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1"));
        // boxed goods (定装, 10 公斤 a box) sold by the box, kept in the warehouse
        String goodsId = id(AppRun.post("Provider/EditProviderGoods", "id=0&providerinfo_id=0&goods_code=&provider_goods_name=苹果&package_type=定装"
                + "&package_standard=10&amount_unit=件&weight_unit=公斤&sale_price=10&goods_type=self&warehouse_id=" + s.warehouseId + "&price_type=amount"));
        s.stockId = String.valueOf(AppRun.server().store.select("stocks", r -> String.valueOf(r.get("warehouse_id")).equals(s.warehouseId)).get(0).get("id"));
        return s;
    }

    /** An order on credit of amount pieces at price each (sold by piece), as OrderConfirmActivity sends it. */
    String order(String date, int amount, double price) {
        return id(AppRun.post("Order/AddOrder", "customerinfo_id=" + customerId + "&orderDate=" + date + "&totalMoneys=" + amount * price
                + "&remark=&shipping_address=&in_basket=0&out_basket=0&detailsJsonStr=" + lines(amount, price)
                + "&otherFeeJsonStr=[{\"name\":\"运费\",\"money\":\"5\"}]&orderno="), "order_id");
    }

    /** An order paid in cash at once, as PayNewActivity sends it. */
    String paidOrder(String date, int amount, double price) {
        String total = String.valueOf(amount * price);
        return id(AppRun.post("Order/AddOrderAndSettlement", "customerinfo_id=" + customerId + "&orderDate=" + date + "&totalMoneys=" + total
                + "&remark=&shipping_address=&detailsJsonStr=" + lines(amount, price) + "&gathering_sum=" + total + "&adjustment_money=0&gathering_money="
                + total + "&arrears_moneys=0&pay_type=0&settlementRemark=&in_basket=0&out_basket=0&otherFeeJsonStr=[]&cash=" + total
                + "&alipay=0&wechat=0&bank_card=0&online=0&orderno=&gather_date=" + date), "order_id");
    }

    private String lines(int amount, double price) {
        return "[{\"batchgoods_id\":\"" + stockId + "\",\"warehouse_id\":\"" + warehouseId + "\",\"amount\":\"" + amount
                + "\",\"weight\":\"" + amount * 10 + "\",\"sale_price\":\"" + price + "\",\"price_type\":\"amount\"}]";
    }

    Map<String, Object> stored(String table, String id) {
        return AppRun.server().store.find(table, id);
    }

    static String id(String answer) {
        return id(answer, "id");
    }

    static String id(String answer, String field) {
        Object data = JSON.parseObject(answer).get("data");
        if (!(data instanceof Map)) {
            throw new AssertionError(answer);
        }
        return String.valueOf(((Map<?, ?>) data).get(field));
    }

    /** Opens the home screen and taps the tile or header with the given text; returns the screen it opens. */
    static Activity fromHome(String text) {
        MainActivity main = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> UserUtil.getOrderManage(RuntimeEnvironment.getApplication()) == 1 && AppRun.find(main.getWindow().getDecorView(), text) != null);
        tap(main.getWindow().getDecorView(), text);
        return next(main);
    }

    /** Taps the view with the given text (or the first parent that takes taps). */
    static void tap(View root, String text) {
        View view = AppRun.find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the spinner's list and picks the row with the given text, as a person does. */
    static void choose(AutoCompleteTextView spinner, String text) {
        spinner.performClick();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                try {
                    java.lang.reflect.Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
                    popup.setAccessible(true);
                    ((android.widget.ListPopupWindow) popup.get(spinner)).performItemClick(i);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** The screen the given one started last (system requests such as the permission prompt skipped). */
    static Activity next(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return AppRun.next(from);
    }

    /** Leaves the screen (back) and returns to the one below it, which resumes. */
    static void back(Activity from, Activity to) {
        from.finish();
        new android.app.Instrumentation().callActivityOnResume(to);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a person does (one tap; ButterKnife takes the next tap after the looper ran). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down and lets go (pull to refresh). */
    static void pullDown(View refreshLayout) {
        drag(refreshLayout, 10, 60, 200, 420);
    }

    /** Pulls the list up and lets go (load more). */
    public static void pullUp(View refreshLayout) {
        drag(refreshLayout, 420, 370, 230, 10);
    }

    /** A finger put down at the first height, moved through the others and lifted at the last. */
    private static void drag(View refreshLayout, float... ys) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, action, 20, ys[i], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view of the given id in the dialog shown last. */
    static void inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
