/*
 * Drives the provider book and the goods archive screens from the home tiles under Robolectric.
 * Each test checks both what the screens show and what the server store records for the current
 * shop. A test takes the shop id from shop(), opens the home screen and clicks a tile. It follows
 * each new activity with next(), fills fields with type(), and checks toasts, visible texts and
 * the store rows found by named(). Waiting on isFinishing after each save keeps the next step from
 * running before the saving screen has closed.
 */
package com.mobile.lnappcompany.contacts;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.click;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.home;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.later;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.named;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.see;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.shop;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.tap;
import static com.mobile.lnappcompany.contacts.CustomerJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.batch.SelfSelectStockActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsAddActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsEditActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsMgrActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.providermgr.ContactProviderActivity;
import com.mobile.lnappcompany.activity.providermgr.EditProviderActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Providers (货主管理) and the goods archive (拼货档案), from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class ProviderGoodsJobTest {

    @Test
    public void addAndEditProviders() {
        // The shop id keys the store lookups that named() makes after the screens have saved.
        String shop = shop();
        MainActivity main = home();
        click(main, R.id.btnOwnerManager);
        Activity book = next(main);
        assertTrue(book instanceof ProviderMgrActivity);
        // Both providers are added through the same loop, so the list holds two rows and the
        // search after the edit can show that the unedited one is still there.
        for (String name : new String[]{"陈一", "周二"}) {
            click(book, R.id.btn_add);
            Activity add = next(book);
            // Saving with an empty name must be refused with a toast and leave the add screen
            // open, which is why the same screen is filled in next.
            click(add, R.id.btn_return);
            assertEquals("货主名不能为空", ShadowToast.getTextOfLatestToast());
            type(add, R.id.et_name, name);
            type(add, R.id.et_phone, "13800000001");
            later();
            click(add, R.id.btn_return);
            // Blocks until the add screen finishes, so the next round's add click and the later
            // search only run once the save is complete.
            waitFor(add::isFinishing);
        }
        // The search reloads the list, so it shows both saved providers.
        click(book, R.id.tv_search);
        see(book, "周二");
        // Tapping a row's text opens the edit screen for that provider.
        tap(book, "陈一");
        Activity edit = next(book);
        assertTrue(edit instanceof EditProviderActivity);
        see(edit, "陈一");
        // Clearing the name shows that the empty-name rule also holds on the edit screen.
        type(edit, R.id.et_name, "");
        click(edit, R.id.btn_return);
        assertEquals("货主名不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "陈一一");
        type(edit, R.id.et_phone, "13800000009");
        later();
        click(edit, R.id.btn_return);
        waitFor(edit::isFinishing);
        // The row is found by its new name and carries the new phone, so both the rename and the
        // phone change reached the server.
        assertEquals("13800000009", named("providers", shop, "provider_name", "陈一一").get("phone"));
        click(book, R.id.tv_search);
        see(book, "陈一一");
        // The provider that was not edited is still listed.
        assertTrue(texts(book).contains("周二"));
    }

    @Test
    public void importProvidersFromContacts() {
        String shop = shop();
        // Registers CustomerJobTest.Contacts under the contacts authority, so the import screen
        // reads that provider's rows.
        Robolectric.setupContentProvider(CustomerJobTest.Contacts.class, "com.android.contacts");
        // The permission is granted up front, and its result callback is then delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = home();
        click(main, R.id.btnOwnerManager);
        Activity book = next(main);
        click(book, R.id.text_right);
        // Delivering a grant for request code 200 is what lets next(book) find the contacts
        // screen.
        book.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Activity contacts = next(book);
        assertTrue(contacts instanceof ContactProviderActivity);
        see(contacts, "赵六");
        // Confirming with no contact picked shows a toast and keeps the screen open.
        click(contacts, R.id.btn_add);
        assertEquals("请至少添加一个货主", ShadowToast.getTextOfLatestToast());
        ((View) AppRun.find(contacts.getWindow().getDecorView(), "赵六").getParent()).findViewById(R.id.text_add).performClick();
        later();
        click(contacts, R.id.btn_add);
        waitFor(contacts::isFinishing);
        assertEquals("13900000002", named("providers", shop, "provider_name", "赵六").get("phone"));
        // A contact that was shown but not picked gets no provider row.
        assertEquals(null, named("providers", shop, "provider_name", "王五"));
        click(book, R.id.tv_search);
        see(book, "赵六");
    }

    @Test
    public void addEditAndStopGoods() {
        String shop = shop();
        // A provider and a self-type warehouse are created through the server API before the
        // screens start, so each picker has exactly one entry to choose from.
        post("Provider/EditProviderInfo", "id=0&provider_name=吴三&phone=13800000003&provider_type=代办&status=1");
        post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1");
        MainActivity main = home();
        click(main, R.id.btnGoodsManager);
        Activity archive = next(main);
        assertTrue(archive instanceof GoodsMgrActivity);

        // the shop's own goods: a warehouse picked on the add screen
        click(archive, R.id.tag_self);
        click(archive, R.id.btn_add);
        Activity add = next(archive);
        assertTrue(add instanceof GoodsAddActivity);
        click(add, R.id.cl_stock);
        Activity stocks = next(add);
        assertTrue(stocks instanceof SelfSelectStockActivity);
        see(stocks, "一号库");
        tap(stocks, "一号库");
        // Tapping the warehouse closes the picker at once and writes its name back onto the add
        // screen.
        assertTrue(stocks.isFinishing());
        assertEquals("一号库", ((TextView) add.findViewById(R.id.tv_stock_name)).getText().toString());
        // With no goods name, saving is refused with a toast.
        click(add, R.id.btn_add);
        assertEquals("货品名不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.ev_goods_name, "白菜");
        type(add, R.id.et_price, "2.5");
        later();
        click(add, R.id.btn_add);
        waitFor(add::isFinishing);
        Map<String, Object> cabbage = named("goods", shop, "provider_goods_name", "白菜");
        assertEquals("self", cabbage.get("goods_type"));
        // Saving self goods leaves one stocks row for the shop.
        assertEquals(1, AppRun.server().store.ofShop("stocks", shop).size());

        // a provider's goods: the provider picked through 货主管理, units and price on the add screen
        click(archive, R.id.tag_other);
        click(archive, R.id.cl_name);
        Activity pick = next(archive);
        see(pick, "吴三");
        tap(pick, "吴三");
        click(archive, R.id.btn_add);
        Activity add2 = next(archive);
        type(add2, R.id.ev_goods_name, "土豆");
        // tv_goods_type2 opens a unit choice, and tapping 箱 sets the amount unit that is checked
        // after saving.
        click(add2, R.id.tv_goods_type2);
        tap(add2, "箱");
        type(add2, R.id.et_price, "30");
        click(add2, R.id.btn_add);
        waitFor(add2::isFinishing);
        Map<String, Object> potato = named("goods", shop, "provider_goods_name", "土豆");
        assertEquals("箱", potato.get("amount_unit"));
        // package_type is never set in this test, so 非定装 is the value that saving this add screen
        // stores.
        assertEquals("非定装", potato.get("package_type"));
        assertEquals(30.0, ((Number) potato.get("sale_price")).doubleValue(), 0.001);
        // The goods is linked to the provider by providerinfo_id, which equals the provider row's
        // id.
        assertEquals(named("providers", shop, "provider_name", "吴三").get("id"), potato.get("providerinfo_id"));
        click(archive, R.id.tv_search);
        see(archive, "土豆");
        // The message argument prints every text on the list, so a failure shows what the row
        // actually displayed.
        assertTrue(texts(archive).toString(), texts(archive).contains("30元/斤"));

        tap(archive, "土豆");
        Activity edit = next(archive);
        assertTrue(edit instanceof GoodsEditActivity);
        see(edit, "土豆");
        type(edit, R.id.et_price, "32");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        // After the edit the price is 32, and the unit chosen when the goods was created is
        // unchanged.
        assertEquals(32.0, ((Number) potato.get("sale_price")).doubleValue(), 0.001);
        assertEquals("箱", potato.get("amount_unit"));

        tap(archive, "土豆");
        Activity edit2 = next(archive);
        see(edit2, "停售");
        // text_right switches the sale state: the label goes from 停售 to 开售 and the stored status
        // becomes 0.
        click(edit2, R.id.text_right);
        see(edit2, "开售");
        assertEquals(0, ((Number) potato.get("status")).intValue());
        // back on the list, the stopped goods shows its sale status
        click(archive, R.id.tv_search);
        see(archive, "已停售");
    }
}
