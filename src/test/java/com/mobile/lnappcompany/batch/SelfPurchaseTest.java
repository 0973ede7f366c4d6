/*
 * Drives the self-run purchase screens. choose posts two 自营 providers, a warehouse and two goods,
 * then walks from the purchase tile to the goods picker. editBoth picks one goods per provider and
 * opens the editing screen, and save keys the edited line and saves from the review screen. The
 * tests check the stored purchase along with its listing and later edit, that a line deleted
 * during a search is left out, and that an empty purchase is refused. Each test starts with shop()
 * from ConsignTripTest.
 */
package com.mobile.lnappcompany.batch;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SelfPurchaseTest {

    /** Two providers of the shop's own goods, a warehouse and two goods; the purchase screens up to the goods picker. */
    static Activity choose(String shopId) {
        provider("张三", "自营");
        provider("李四", "自营");
        post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号仓&warehouse_type=self&status=1");
        // These goods are posted with provider id 0 and goods type self, not with the id of either
        // provider made above.
        goods(0, "白菜", "self");
        goods(0, "土豆", "self");
        Activity batches = tile(6);
        tap(batches.findViewById(R.id.btn_add));
        Activity select = next(batches);
        // Waits until the select screen has listed 一号仓 before the provider is tapped.
        waitFor(() -> texts(select).contains("一号仓"));
        tap(select.findViewById(R.id.cl_provider));
        Activity providers = next(select);
        RecyclerView list = providers.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.name).performClick();
        // Both providers are picked before confirming; this is what gives the stored batch two
        // providers.
        row(list, 1).findViewById(R.id.name).performClick();
        tap(providers.findViewById(R.id.btn_add));
        // Waits for a text starting with CG, the prefix that the saved batchno is later asserted
        // to have.
        waitFor(() -> texts(select).stream().anyMatch(t -> t.startsWith("CG")));
        tap(select.findViewById(R.id.btn_add));
        return next(select);
    }

    @Test
    public void purchaseOfTwoProvidersIsSavedListedAndEdited() {
        String shopId = shop();
        Activity edit = editBoth(choose(shopId));
        // a line's remark action leaves the line in place
        RecyclerView first = row(edit.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView);
        tap(row(first, 0).findViewById(R.id.ll_remark));
        save(edit);
        List<Map<String, Object>> lines = rows("batchGoods", shopId);
        assertEquals(2, lines.size());
        Map<String, Object> batch = rows("batches", shopId).get(0);
        assertEquals(2, ((List<?>) batch.get("providers")).size());
        assertTrue(String.valueOf(batch.get("batchno")).startsWith("CG"));

        // listed, opened, one quantity changed and the other line deleted
        Activity batches = tile(6);
        RecyclerView listed = batches.findViewById(R.id.recycler_view);
        waitFor(() -> listed.getAdapter().getItemCount() == 1);
        row(listed, 0).performClick();
        Activity detail = next(batches);
        waitFor(() -> texts(detail).contains("编辑采购单") && texts(detail).contains("白菜"));
        tap(detail.findViewById(R.id.btn_add));
        Activity change = next(detail);
        View changeKeys = change.findViewById(R.id.layout_key_board);
        // iv_del clears the 3 keyed by save, so 5 becomes the new quantity, checked below as
        // entry_amount 5.
        tap(changeKeys.findViewById(R.id.iv_del));
        tap(changeKeys.findViewById(R.id.tv_5));
        RecyclerView parents = change.findViewById(R.id.recyclerView);
        RecyclerView second = row(parents, 1).findViewById(R.id.recyclerView);
        // Deleting 土豆 from the second group asks for confirmation, and confirming the edit asks
        // again. That is why there are two dialog taps in this order.
        tap(row(second, 0).findViewById(R.id.ll_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        tap(changeKeys.findViewById(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> rows("batchGoods", shopId).size() == 1);
        assertEquals(5.0, (double) rows("batchGoods", shopId).get(0).get("entry_amount"), 0);
        ConsignTripTest.resume(detail);
        // After the resume the detail shows 50 (5 × package_standard 10) and no longer lists 土豆.
        waitFor(() -> texts(detail).contains("50") && !texts(detail).contains("土豆"));
        // the order picker offers the warehouse's goods
        String offered = post("Order/GetOpenOrderGoodsBook", "batch_id=0&warehouse_id=" + batch.get("warehouse_id"));
        assertTrue(offered, offered.contains("白菜"));
    }

    @Test
    public void lineDeletedWhileSearchingIsNotSaved() {
        String shopId = shop();
        Activity edit = editBoth(choose(shopId));
        // 土豆 is found by the search and deleted there; the search is then cleared
        EditText search = edit.findViewById(R.id.edit_search_input);
        // The search narrows the first group's nested list so that its row 0 is 土豆. Clearing the
        // search afterwards must not bring the deleted line back into what save sends.
        search.setText("土豆");
        RecyclerView found = row(edit.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView);
        tap(row(found, 0).findViewById(R.id.ll_delete));
        search.setText("");
        save(edit);
        assertEquals(1, rows("batchGoods", shopId).size());
    }

    /** Picks the goods of each of the two providers and opens the editing screen. */
    static Activity editBoth(Activity choose) {
        RecyclerView goodsList = choose.findViewById(R.id.recyclerViewRight);
        waitFor(() -> goodsList.getAdapter().getItemCount() == 2);
        pick(goodsList, 0);
        // Switches to the second provider in the left list, then picks from the second group of
        // the goods list.
        row(choose.findViewById(R.id.recycler_view), 1).findViewById(R.id.item_batch).performClick();
        pick(goodsList, 1);
        tap(choose.findViewById(R.id.btn_add));
        return next(choose);
    }

    /** Types 3 for the line being edited, confirms and saves the purchase from the review screen. */
    static void save(Activity edit) {
        View keys = edit.findViewById(R.id.layout_key_board);
        // Only the line being edited gets 3; the asserts that follow count lines and do not check
        // their quantities.
        tap(keys.findViewById(R.id.tv_3));
        tap(keys.findViewById(R.id.tv_confirm));
        Activity review = next(edit);
        tap(review.findViewById(R.id.btn_add));
        waitFor(review::isFinishing);
    }

    /** Taps the goods in the picker's group at the given place. */
    static void pick(RecyclerView groups, int group) {
        RecyclerView inner = row(groups, group).findViewById(R.id.recycler_view1);
        row(inner, 0).findViewById(R.id.cl_item_goods).performClick();
        waitFor(() -> true);
    }

    @Test
    public void purchaseWithNoGoodsIsRefused() {
        Activity choose = choose(shop());
        tap(choose.findViewById(R.id.btn_add));
        // With no goods picked, the add button shows the toast 请添加货品.
        assertEquals("请添加货品", ShadowToast.getTextOfLatestToast());
    }
}
