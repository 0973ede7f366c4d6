package com.mobile.lnappcompany.bill;

import static com.mobile.lnappcompany.AppRun.post;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.utils.UserUtil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.Random;

/** Records seeded through the stand-in's own paths, as the app's screens send them. */
final class Seed {
    private Seed() {
    }

    static String phone() {
        return "139" + (10000000 + new Random().nextInt(89999999));
    }

    /** The signed-in user's shop id in the stand-in. */
    static String shop() {
        return String.valueOf(AppRun.server().store.userByToken(UserUtil.getToken()).get("shop_id"));
    }

    static JSONObject data(String answer) {
        JSONObject result = JSON.parseObject(answer);
        assertTrue(answer, "1000".equals(result.getString("code")));
        return result.getJSONObject("data");
    }

    static int customer(String name) {
        return data(post("ShopCustomer/AddShopCustomer", "customerName=" + name + "&phone=&creditMoney=0")).getIntValue("id");
    }

    /** A consignment provider whose service fee is the given percent of sales. */
    static int provider(String name, String ratio) {
        return data(post("Provider/EditProviderInfo", "id=0&provider_name=" + name + "&phone=&service_type=按销售金额&servicefee_ratio="
                + ratio + "&tax_ratio=0&unload_ratio=0&per_fee=0")).getIntValue("id");
    }

    static int goods(int provider, String name) {
        return data(post("Provider/AddProviderGoods", "providerinfo_id=" + provider + "&goods_type=provider&provider_goods_name=" + name
                + "&package_type=散装&price_type=weight&entry_type=weight&weight_unit=公斤")).getIntValue("id");
    }

    /** A trip of the provider with one goods line; answers the trip, with the line's id as "line". */
    static JSONObject trip(int provider, int goods, int weight) {
        JSONObject b = data(post("Provider/AddProviderBatch", "providerinfo_id=" + provider
                + "&batchGoodsJsonStr=[{\"provider_goods_id\":" + goods + ",\"entry_amount\":0,\"entry_weight\":" + weight + "}]"));
        b.put("line", AppRun.server().store.select("batchGoods", l -> b.getString("id").equals(String.valueOf(l.get("batch_id")))).get(0).get("id"));
        return b;
    }

    /** An order of the trip line sold to the customer, with baskets given. */
    static int order(int customer, int batchGoodsId, int weight, int price, int inBasket) {
        return data(post("Order/AddOrder", "customerinfo_id=" + customer + "&orderDate=&remark=&shipping_address=&in_basket=" + inBasket
                + "&out_basket=0&otherFeeJsonStr=[]&orderno=&detailsJsonStr=[{\"batchgoods_id\":" + batchGoodsId + ",\"warehouse_id\":0,\"amount\":0,\"weight\":"
                + weight + ",\"sale_price\":" + price + ",\"price_type\":\"weight\"}]")).getIntValue("order_id");
    }

    /** Taps the view as a person does: ButterKnife lets the next tap through once the main looper has run. */
    static void tap(View view) {
        assertTrue("tapped a hidden view", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text; fails with what it shows. */
    static void shows(Activity activity, String text) {
        try {
            AppRun.waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** Taps the chip of a flow of chips that shows the given name. */
    static void chip(ViewGroup flow, String name) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (texts(flow.getChildAt(i)).startsWith(name)) {
                tap(flow.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(name + " not in " + texts(flow));
    }

    /** The visible text under a view, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lays the recycler's rows out so that their views exist. */
    static RecyclerView rows(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }
}
