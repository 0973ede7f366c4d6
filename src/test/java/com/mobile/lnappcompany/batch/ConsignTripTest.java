/*
 * Drives the consignment trip screens end to end against the test shop server. Each test makes a
 * fresh paid shop and posts providers and goods straight to the server. It then taps through the
 * home tile, the trips list, the provider picker and the goods entry screens, and checks both what
 * the server stored and what the screens list. The static helpers are shared with the other batch
 * tests, which import them. tile only works after shop has signed a shop in.
 */
package com.mobile.lnappcompany.batch;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.server;
import static com.mobile.lnappcompany.AppRun.signIn;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.batch.AddBatchGoodsActivity;
import com.mobile.lnappcompany.activity.batch.BatchMgrActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConsignTripTest {

    /** A fresh shop, signed in and set paid (test code only) so the home screen lets the person in; returns its id. */
    static String shop() {
        // The shop id comes back as a string because rows filters the server store by a string
        // shop id.
        return String.valueOf(AppRun.paidShop().get("id"));
    }

    static int provider(String name, String type) {
        // Only the name and type vary: the id is 0 and every fee ratio is 0. The new id is read
        // from data.id of the JSON answer; if that answer has no data object, fastjson's
        // getJSONObject returns null and this line throws.
        String answer = post("Provider/EditProviderInfo", "id=0&provider_name=" + name + "&phone=13800000000&service_type=按销售金额"
                + "&servicefee_ratio=0&provider_type=" + type + "&batch_number=0&tax_ratio=0&unload_ratio=0&per_fee=0&status=1");
        return com.alibaba.fastjson.JSON.parseObject(answer).getJSONObject("data").getIntValue("id");
    }

    static void goods(int providerId, String name, String type) {
        // Every goods gets package_standard 10 and sale_price 5. With 3 件 keyed later, the trip
        // test expects entry_weight 30, which is 3 × 10.
        post("Provider/EditProviderGoods", "id=0&providerinfo_id=" + providerId + "&goods_code=&provider_goods_name=" + name
                + "&package_type=定装&package_standard=10&amount_unit=件&weight_unit=公斤&sale_price=5&goods_type=" + type
                + "&warehouse_id=0&price_type=amount");
    }

    /** The home screen's tile at the given place, tapped; returns the screen it opened. */
    static Activity tile(int index) {
        MainActivity main = AppRun.start(MainActivity.class);
        // The tap waits until UserUtil reports both batch management and provider-goods management
        // as 1. The home screen's tiles are read only after that state is in place.
        waitFor(() -> UserUtil.getBatchManage(main) == 1 && UserUtil.getProviderGoodsManage(main) == 1);
        RecyclerView tiles = main.findViewById(R.id.recycler);
        row(tiles, index).performClick();
        return next(main);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView binds no holders until it has been measured and laid out, so the list is
        // laid out 1080 wide and up to 5000 tall. findViewHolderForAdapterPosition returns null
        // for a position that was not laid out, and the chained itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<Map<String, Object>> rows(String table, String shopId) {
        // Reads the test server's stored rows for one shop directly, bypassing the app, so the
        // asserts check what was actually saved.
        return server().store.ofShop(table, shopId);
    }

    @Test
    public void tripWithTwoGoodsIsSavedAndListed() {
        String shopId = shop();
        int p = provider("老王", "代办");
        goods(p, "苹果", "other");
        goods(p, "香蕉", "other");

        // The tile at index 4 opens the trips screen, hence the cast. If the tile order changes,
        // this cast fails with ClassCastException.
        BatchMgrActivity trips = (BatchMgrActivity) tile(4);
        AddBatchGoodsActivity add = addTrip(trips);
        RecyclerView list = add.findViewById(R.id.recycler_view);
        // Both goods must be listed before keying, because enter finds lines by their position.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        enter(add, 0, R.id.tv_3);
        enter(add, 1, R.id.tv_2);
        add.findViewById(R.id.btn_add).performClick();
        waitFor(add::isFinishing);
        List<Map<String, Object>> lines = rows("batchGoods", shopId);
        assertEquals(2, lines.size());
        assertEquals(3.0, (double) lines.get(0).get("entry_amount"), 0);
        assertEquals(30.0, (double) lines.get(0).get("entry_weight"), 0);
        assertEquals(2.0, (double) lines.get(1).get("remain_amount"), 0);

        RecyclerView listed = trips.findViewById(R.id.recycler_view);
        // The trips screen is resumed by hand before waiting for its list. The single listed trip
        // is named from the provider plus its batch number, giving 老王-1.
        resume(trips);
        waitFor(() -> listed.getAdapter().getItemCount() == 1);
        assertTrue(texts(trips).contains("老王-1"));
    }

    @Test
    public void goodsAddedAfterReEditingAPickedLineIsCounted() {
        shop();
        int p = provider("老王", "代办");
        goods(p, "苹果", "other");

        BatchMgrActivity trips = (BatchMgrActivity) tile(4);
        AddBatchGoodsActivity add = addTrip(trips);
        RecyclerView list = add.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the line is picked, then edited again while picked
        enter(add, 0, R.id.tv_3);
        // Keying 5 on a line that is already picked must not count it twice, so the picked counter
        // stays at 1.
        enter(add, 0, R.id.tv_5);
        TextView selected = add.findViewById(R.id.tv_selected);
        assertEquals("1", selected.getText().toString());

        // a goods made from here joins the trip picked: two lines picked
        tap(add.findViewById(R.id.tv_add_goods));
        Activity newGoods = next(add);
        ((EditText) newGoods.findViewById(R.id.ev_goods_name)).setText("梨");
        tap(newGoods.findViewById(R.id.btn_add));
        // The goods named 梨 shows up as a second line and counts as picked, which raises the
        // counter to 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", selected.getText().toString());
    }

    /** Adds a trip from the trips screen: the first provider picked (its batch number 1 given), its goods screen opened. */
    static AddBatchGoodsActivity addTrip(Activity trips) {
        // Three screens follow in order: the trips list, the select screen, then the provider
        // list. Each next call takes the screen the previous click started, so these clicks must
        // stay in this order.
        trips.findViewById(R.id.btn_add).performClick();
        Activity select = next(trips);
        select.findViewById(R.id.cl_provider).performClick();
        Activity providers = next(select);
        waitFor(() -> ((RecyclerView) providers.findViewById(R.id.listView)).getAdapter().getItemCount() > 0);
        row(providers.findViewById(R.id.listView), 0).findViewById(R.id.name).performClick();
        // Confirms only after the select screen shows batch number 1 for the picked provider.
        waitFor(() -> texts(select).contains("1"));
        select.findViewById(R.id.btn_add).performClick();
        return (AddBatchGoodsActivity) next(select);
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per looper turn). */
    static void tap(View view) {
        view.performClick();
        // The condition is true at once, so this only lets the main looper take a turn before the
        // next tap.
        waitFor(() -> true);
    }

    @Test
    public void sellOutDeAuditAndNoNewGoodsRefused() {
        String shopId = shop();
        Activity trips = TripTrackTest.trip(shopId);
        Map<String, Object> trip = rows("batches", shopId).get(0);
        RecyclerView list = trips.findViewById(R.id.recycler_view);
        // The sale-over action toggles the trip. The first confirmed tap sets status 0 and shows
        // 在售; the second sets status 1 and shows 售罄. Each wait checks both the stored row and the
        // listed text.
        row(list, 0).findViewById(R.id.tv_sale_over).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> Integer.valueOf(0).equals(trip.get("status")) && texts(trips).contains("在售"));
        row(list, 0).findViewById(R.id.tv_sale_over).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> Integer.valueOf(1).equals(trip.get("status")) && texts(trips).contains("售罄"));

        // an open trip with no goods newly chosen is not sent
        row(list, 0).performClick();
        Activity goods = next(trips);
        waitFor(() -> ((RecyclerView) goods.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        // The trip's one line already exists and is not new. Saving therefore shows the toast
        // 未添加新货品, and the stored lines stay at 1.
        goods.findViewById(R.id.btn_add).performClick();
        assertEquals("未添加新货品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("batchGoods", shopId).size());
    }

    /** The screen comes back to the front (the ones above it closed), as onResume runs then. */
    static void resume(Activity screen) {
        // Instrumentation.callActivityOnResume calls only onResume; no other lifecycle step runs.
        new android.app.Instrumentation().callActivityOnResume(screen);
    }

    /** Opens the goods line's edit screen, keys in a count and confirms it. */
    static void enter(Activity screen, int position, int key) {
        // The line's edit area opens a keypad screen. The given key is tapped, then tv_confirm,
        // and the helper waits for that screen to finish so the caller sees the updated line.
        row(screen.findViewById(R.id.recycler_view), position).findViewById(R.id.view_edit).performClick();
        Activity edit = next(screen);
        View keys = edit.findViewById(R.id.layout_key_board);
        tap(keys.findViewById(key));
        tap(keys.findViewById(R.id.tv_confirm));
        waitFor(edit::isFinishing);
    }
}
