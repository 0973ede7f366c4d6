/*
 * Checks screens that work on an existing consignment trip. trip posts the trip straight to the
 * server in the form the goods screen sends: one line of 5 件 and weight 50. It then opens the
 * trips tile on it. The tests correct the line's stock with a new reason, add a trip fee of a new
 * fee type, and post orders against the trip's lines to check the sales statistics. Each test
 * compares the stored rows with what the screens show.
 */
package com.mobile.lnappcompany.batch;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.settle;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static com.mobile.lnappcompany.batch.ConsignTripTest.goods;
import static com.mobile.lnappcompany.batch.ConsignTripTest.provider;
import static com.mobile.lnappcompany.batch.ConsignTripTest.row;
import static com.mobile.lnappcompany.batch.ConsignTripTest.rows;
import static com.mobile.lnappcompany.batch.ConsignTripTest.shop;
import static com.mobile.lnappcompany.batch.ConsignTripTest.tap;
import static com.mobile.lnappcompany.batch.ConsignTripTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TripTrackTest {

    /** A trip of the provider's goods (5 件 each), saved as AddBatchGoodsActivity sends it; returns the trips screen. */
    static Activity trip(String shopId) {
        int p = provider("老李", "代办");
        goods(p, "橙子", "other");
        // The goods made just above is the shop's first goods, so get(0) gives its id for the trip
        // line.
        Object g = rows("goods", shopId).get(0).get("id");
        // batchGoodsJsonStr is a JSON array of lines. Its single line has amount 5 and weight 50;
        // the stock test reduces from it and the sales tests sell from it.
        post("Provider/AddProviderBatch", "providerinfo_id=" + p + "&batchno=1&car_no=&batch_type=代办&servicefee_ratio=&remark="
                + "&batchGoodsJsonStr=[{\"provider_id\":" + p + ",\"provider_goods_id\":" + g + ",\"sale_price\":\"5\",\"entry_price\":\"0\","
                + "\"entry_amount\":\"5\",\"entry_weight\":\"50\",\"price_type\":\"amount\",\"entry_type\":\"weight\"}]");
        Activity trips = tile(4);
        waitFor(() -> ((RecyclerView) trips.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        return trips;
    }

    @Test
    public void stockCorrectionWithReasonShowsInLog() {
        String shopId = shop();
        Activity trips = trip(shopId);
        row(trips.findViewById(R.id.recycler_view), 0).performClick();
        Activity goods = next(trips);
        waitFor(() -> ((RecyclerView) goods.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        row(goods.findViewById(R.id.recycler_view), 0).findViewById(R.id.view_edit).performClick();
        Activity stock = next(goods);
        // the screen's own list of reasons first: one that came after the new reason would replace it unchosen
        settle();

        // A new reason 损耗 is added, and it must be the only listed reason before row 0 is chosen.
        tap(stock.findViewById(R.id.tv_add_reason));
        ((EditText) stock.findViewById(R.id.et_label_name)).setText("损耗");
        tap(stock.findViewById(R.id.btn_submit));
        RecyclerView reasons = stock.findViewById(R.id.recycler_view_reason);
        waitFor(() -> reasons.getAdapter().getItemCount() == 1);
        row(reasons, 0).performClick();
        ((EditText) stock.findViewById(R.id.et_stock)).setText("2");
        tap(stock.findViewById(R.id.tv_reduce));
        tap(stock.findViewById(R.id.btn_add));
        waitFor(stock::isFinishing);
        Map<String, Object> line = rows("batchGoods", shopId).get(0);
        assertEquals(3.0, (double) line.get("remain_amount"), 0);
        assertEquals("#损耗", rows("stockLogs", shopId).get(0).get("change_reason"));

        // Reopening the stock screen must list the log entry with its reason.
        row(goods.findViewById(R.id.recycler_view), 0).findViewById(R.id.view_edit).performClick();
        Activity again = next(goods);
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        assertTrue(texts(again).contains("#损耗"));
    }

    @Test
    public void tripFeeShowsInFeeList() {
        String shopId = shop();
        Activity trips = trip(shopId);
        row(trips.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_add_fee).performClick();
        Activity fees = next(trips);
        // a fee type the shop has already: its chip shows once the fee screen's own first list has come back, so the
        // list that adding 卸车费 reloads is the last one (a reload clears the type chosen before it)
        post("ProviderReport/AddDict", "name=过磅费");
        tap(fees.findViewById(R.id.btn_add));
        Activity add = next(fees);
        android.view.ViewGroup chips = add.findViewById(R.id.flow_layout);
        // The 过磅费 chip posted above is the only chip once the fee screen's list has come back.
        waitFor(() -> chips.getChildCount() == 1);
        tap(add.findViewById(R.id.tv_add_fee));
        ((EditText) add.findViewById(R.id.et_fee_name)).setText("卸车费");
        tap(add.findViewById(R.id.btn_submit));
        // After 卸车费 is added there are two chips; the new one at index 1 is chosen for the fee of
        // 50.
        waitFor(() -> chips.getChildCount() == 2);
        tap(chips.getChildAt(1));
        ((EditText) add.findViewById(R.id.et_money)).setText("50");
        tap(add.findViewById(R.id.btn_add));
        RecyclerView list = fees.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(50.0, (double) rows("batchFees", shopId).get(0).get("money"), 0);
        assertTrue(texts(fees).contains("卸车费"));
    }

    @Test
    public void salesStatisticsShowWhatOrdersSold() {
        String shopId = shop();
        Activity trips = trip(shopId);
        Object line = rows("batchGoods", shopId).get(0).get("id");
        // The order sells 2 of the line's 5 at price 6. The statistics should therefore show 12 in
        // total and a sale amount of 2.
        post("Order/AddOrder", "customerinfo_id=1&orderDate=" + com.mobile.lnappcompany.utils.DateUtil.getCurrentDate() + "&totalMoneys=12&remark="
                + "&shipping_address=&in_basket=0&out_basket=0&detailsJsonStr=[{\"batchgoods_id\":" + line + ",\"warehouse_id\":0,"
                + "\"amount\":\"2\",\"weight\":\"20\",\"sale_price\":\"6\",\"price_type\":\"amount\"}]&otherFeeJsonStr=[]&orderno=");
        row(trips.findViewById(R.id.recycler_view), 0).performClick();
        Activity goods = next(trips);
        waitFor(() -> ((RecyclerView) goods.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        // text_right1 on the goods screen opens the sales statistics.
        tap(goods.findViewById(R.id.text_right1));
        Activity statics = next(goods);
        waitFor(() -> texts(statics).contains("12"));
        assertEquals("2", ((TextView) statics.findViewById(R.id.tv_sale_amount)).getText().toString());
    }

    /** A trip of two providers' goods, both sold: the statistics list each goods once, under its provider. */
    @Test
    public void salesStatisticsOfTwoProvidersListEachGoodsOnce() {
        String shopId = shop();
        Activity trips = trip(shopId);
        Object tripId = rows("batches", shopId).get(0).get("id");
        int other = provider("老张", "代办");
        goods(other, "柚子", "other");
        // The second goods row is 柚子, created just above for the other provider.
        Object g = rows("goods", shopId).get(1).get("id");
        // AddProviderBatchGoods adds 柚子 to the existing trip, which gives the trip two lines of 5
        // each.
        post("Provider/AddProviderBatchGoods", "batch_id=" + tripId + "&batchGoodsJsonStr=[{\"provider_id\":" + other + ",\"provider_goods_id\":" + g
                + ",\"sale_price\":\"5\",\"entry_price\":\"0\",\"entry_amount\":\"5\",\"entry_weight\":\"50\",\"price_type\":\"amount\",\"entry_type\":\"weight\"}]");
        List<Map<String, Object>> lines = rows("batchGoods", shopId);
        assertEquals(2, lines.size());
        // One order sells 2 at price 6 from each of the two lines, 24 in all.
        post("Order/AddOrder", "customerinfo_id=1&orderDate=" + com.mobile.lnappcompany.utils.DateUtil.getCurrentDate() + "&totalMoneys=24&remark="
                + "&shipping_address=&in_basket=0&out_basket=0&detailsJsonStr=[{\"batchgoods_id\":" + lines.get(0).get("id") + ",\"warehouse_id\":0,"
                + "\"amount\":\"2\",\"weight\":\"20\",\"sale_price\":\"6\",\"price_type\":\"amount\"},{\"batchgoods_id\":" + lines.get(1).get("id")
                + ",\"warehouse_id\":0,\"amount\":\"2\",\"weight\":\"20\",\"sale_price\":\"6\",\"price_type\":\"amount\"}]&otherFeeJsonStr=[]&orderno=");
        row(trips.findViewById(R.id.recycler_view), 0).performClick();
        Activity goods = next(trips);
        waitFor(() -> ((RecyclerView) goods.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        tap(goods.findViewById(R.id.text_right1));
        Activity statics = next(goods);
        RecyclerView list = statics.findViewById(R.id.recycler_view);
        // the list's header, then a row per provider
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Each provider's row must hold only its own goods, so no goods is listed twice.
        View first = row(list, 1);
        View second = row(list, 2);
        assertNotNull(AppRun.find(first, "橙子"));
        assertNull(AppRun.find(first, "柚子"));
        assertNotNull(AppRun.find(second, "柚子"));
        assertNull(AppRun.find(second, "橙子"));
    }
}
