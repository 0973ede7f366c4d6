/*
 * Seeds a paid shop by posting the same form bodies the app sends, then drives screens by tapping
 * views and keypad keys. shop() has to run first: it creates a customer, a provider, two goods and
 * a trip of both, and keeps the customer id that order() posts later. Every seeding reply goes
 * through id(), which fails the test unless the reply carries a data object. rows() reads the
 * server tables of the shop that owns the current login token, so tests can check what the screens
 * sent. Each tap is followed by a waitFor whose condition is already true.
 */
package com.mobile.lnappcompany.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** A shop with a customer and a provider's trip of two goods, seeded through the stand-in's paths as the app sends them. */
final class Counter {
    /**
     * Id of the seeded customer, kept as the text id() returned; tests parse it to an int when it
     * goes into an intent extra.
     */
    String customerId;
    String batchId;

    /** A fresh, paid shop; its trip holds 苹果 (定装 10公斤/件, 50元/件, 20件) and 香蕉 (散装, 4元/公斤, 100公斤). */
    static Counter shop() {
        AppRun.paidShop();
        Counter c = new Counter();
        c.customerId = id(AppRun.post("ShopCustomer/AddShopCustomer", "customerName=张三&phone=13800000000&creditMoney=0"
                + "&arrear_max_day=0&remark=&province=&city=&shipping_address=东门市场"));
        String provider = id(AppRun.post("Provider/EditProviderInfo", "id=0&provider_name=李四&phone=&service_type=按销售金额"
                + "&servicefee_ratio=0&provider_type=代办&batch_number=0&tax_ratio=0&unload_ratio=0&per_fee=0&status=1"));
        // 苹果 is sold by the piece at 50 per 件 of 10公斤; 香蕉 has no piece size and is sold by weight
        // at 4 per 公斤.
        String apple = goods(provider, "苹果", "定装", "10", "件", "50", "amount");
        String banana = goods(provider, "香蕉", "散装", "0", "", "4", "weight");
        // The trip lines go in apple first, then banana: 20件 of apple weigh 20 × 10 = 200公斤, and
        // banana is stocked as 100公斤 with no pieces. order() depends on this order when it picks
        // rows by index.
        c.batchId = id(AppRun.post("Provider/AddProviderBatch", "providerinfo_id=" + provider + "&batchno=1&car_no=&batch_type=代办"
                + "&servicefee_ratio=0&remark=&batchGoodsJsonStr=[" + line(provider, apple, "50", "20", "200", "amount") + ","
                + line(provider, banana, "4", "0", "100", "weight") + "]"));
        return c;
    }

    /** An open order of apples (件) and bananas (公斤) for the customer, as OrderConfirmActivity sends it. */
    void order(String apples, String bananas) {
        // The batchGoods rows come back in the order the trip lines were posted, so index 0 is the
        // apple line and index 1 is the banana line.
        List<Map<String, Object>> lines = rows("batchGoods");
        String json = "[";
        // A quantity of exactly "0" leaves that line out. The check is a string compare, so "0.0"
        // would still add a line.
        if (!apples.equals("0")) {
            json += "{\"batchgoods_id\":" + lines.get(0).get("id") + ",\"warehouse_id\":0,\"amount\":" + apples
                    + ",\"weight\":\"0\",\"sale_price\":\"50\",\"price_type\":\"amount\"}";
        }
        if (!bananas.equals("0")) {
            // A comma goes in only if the apple line is already there, because the buffer is
            // longer than "[". For example, order("0", "32.5") sends a single banana line of
            // 32.5公斤.
            json += (json.length() > 1 ? "," : "") + "{\"batchgoods_id\":" + lines.get(1).get("id") + ",\"warehouse_id\":0,\"amount\":0"
                    + ",\"weight\":\"" + bananas + "\",\"sale_price\":\"4\",\"price_type\":\"weight\"}";
        }
        // The reply's order_id is read but not kept; the read only makes a reply without a data
        // object fail here.
        JSON.parseObject(AppRun.post("Order/AddOrder", "customerinfo_id=" + customerId + "&orderDate=&totalMoneys=0&remark=&shipping_address="
                + "&in_basket=0&out_basket=-0.0&detailsJsonStr=" + json + "]&otherFeeJsonStr=[]&orderno=")).getJSONObject("data").get("order_id");
    }

    private static String goods(String provider, String name, String pack, String standard, String unit, String price, String priceType) {
        return id(AppRun.post("Provider/AddProviderGoods", "providerinfo_id=" + provider + "&goods_code=&goods_id=0&provider_goods_name=" + name
                + "&package_type=" + pack + "&package_standard=" + standard + "&amount_unit=" + unit + "&weight_unit=公斤&sale_price=" + price
                + "&goods_type=other&entry_weight=0&entry_amount=0&entry_price=0&price_type=" + priceType + "&entry_type=" + priceType));
    }

    private static String line(String provider, String goods, String price, String amount, String weight, String priceType) {
        return "{\"provider_id\":" + provider + ",\"provider_goods_id\":" + goods + ",\"sale_price\":\"" + price + "\",\"entry_price\":\"0\""
                + ",\"entry_amount\":\"" + amount + "\",\"entry_weight\":\"" + weight + "\",\"price_type\":\"" + priceType + "\",\"entry_type\":\"" + priceType + "\"}";
    }

    /**
     * Returns the data object's id as text. If data is not an object, the test fails with the
     * whole reply as the message. If data has no id, the result is the string "null".
     */
    static String id(String answer) {
        Object data = JSON.parseObject(answer).get("data");
        if (!(data instanceof Map)) {
            throw new AssertionError(answer);
        }
        return String.valueOf(((Map<?, ?>) data).get("id"));
    }

    /** The home screen's centre button (开单): the goods picker it opens. */
    static Activity openOrderEntry() {
        MainActivity main = AppRun.start(MainActivity.class);
        // The centre button is tapped only after the stored open-order status reads 1.
        AppRun.waitFor(() -> UserUtil.getOpenOrderStatus(RuntimeEnvironment.getApplication()) == 1);
        main.findViewById(R.id.ibtBottom).performClick();
        return AppRun.next(main);
    }

    /** Waits for the text to show and taps the nearest clickable view around it. */
    static void tap(Activity activity, String text) {
        // lists show only the rows that fit: they are scrolled on until the text shows
        AppRun.waitFor(() -> AppRun.find(activity.getWindow().getDecorView(), text) != null
                || scroll(activity.getWindow().getDecorView()) && false);
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        // Climbs from the matched text view to the first ancestor that has a click listener, such
        // as a list row holding the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.waitFor(() -> true);
    }

    /** Taps the view (ButterKnife's clicks wait for the main looper between taps). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.waitFor(() -> true);
    }

    /** Taps keypad keys: digits, "." , "next" and "ok". */
    static void keys(Activity activity, String... keys) {
        // Indexed by `c - '0'`, so key "15" taps tv_1 and then tv_5.
        int[] digits = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
        for (String key : keys) {
            if (key.equals("next")) {
                activity.findViewById(R.id.tv_next).performClick();
            } else if (key.equals("ok")) {
                activity.findViewById(R.id.tv_confirm).performClick();
            } else {
                for (char c : key.toCharArray()) {
                    // Every character taps its own key, and each tap gets its own wait.
                    activity.findViewById(c == '.' ? R.id.tv_dot : digits[c - '0']).performClick();
                    AppRun.waitFor(() -> true);
                }
            }
            AppRun.waitFor(() -> true);
        }
    }

    /**
     * Walks the view tree and scrolls each RecyclerView it meets, without looking inside it. It
     * always returns true, so tap() gets its effect and never its result.
     */
    private static boolean scroll(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.scrollBy(0, 300);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        return true;
    }

    static List<Map<String, Object>> rows(String table) {
        // The shop id comes from the user row that matches the saved token, so rows are limited to
        // the shop that shop() just paid for.
        String shop = String.valueOf(AppRun.server().store.userByToken(UserUtil.getToken()).get("shop_id"));
        return AppRun.server().store.ofShop(table, shop);
    }
}
