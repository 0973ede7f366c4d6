/*
 * Robolectric tests of the customer book reached from the home screen's customer tile. One test
 * adds two customers, checks the sorted list, renames one, disables it, binds it by opening the
 * address held in its QR code, and deletes it. The other imports a customer from the phone's
 * contacts, which the nested provider answers from a fixed table. The static helpers click by view
 * id or by shown text, wait for texts, and read rows from the server's store, whose maps change in
 * place as the app posts. Save buttons accept one tap a second, so `later` is called between two
 * saves on the same screen.
 */
package com.mobile.lnappcompany.contacts;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.post;
import static com.mobile.lnappcompany.AppRun.texts;
import static com.mobile.lnappcompany.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.customermgr.BindWechatActivity;
import com.mobile.lnappcompany.activity.customermgr.ContactActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerInfoActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerMgrActivity;
import com.mobile.lnappcompany.activity.customermgr.EditCustomerActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The customer book, from the home tile 客户管理. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest {

    /** A fresh paid shop, signed in; returns its id. */
    static String shop() {
        // A paid shop is created and signed in, and its id is returned as a string for the store
        // lookups.
        return String.valueOf(AppRun.paidShop().get("id"));
    }

    /** The main screen once its rights have arrived. */
    static MainActivity home() {
        MainActivity main = AppRun.start(MainActivity.class);
        // The test waits until both the customer-management and goods-management rights read 1
        // before tapping any tile.
        waitFor(() -> UserUtil.getCustomerManage(main) == 1 && UserUtil.getProviderGoodsManage(main) == 1);
        return main;
    }

    static void click(Activity activity, int id) {
        // Unlike `Seed.tap`, this does not check that the view is shown.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Save buttons take one tap a second (throttleFirst). */
    static void later() {
        try {
            // 1100 ms is just over the one-second window, so the next tap on a throttled button
            // counts.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, String text) {
        // The view is found by its shown text. The nearest ancestor with a click listener is
        // clicked; if none has one, the view itself is clicked.
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + texts(activity));
        }
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text. */
    static void see(Activity activity, String text) {
        // On timeout, the failure reports what the screen does show.
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + texts(activity));
        }
    }

    /**
     * These are the rows of the named table that belong to the given shop.
     */
    static List<Map<String, Object>> rows(String table, String shopId) {
        return AppRun.server().store.ofShop(table, shopId);
    }

    /**
     * This returns the first row whose field equals the name, or null when no row matches.
     */
    static Map<String, Object> named(String table, String shopId, String field, String name) {
        for (Map<String, Object> row : rows(table, shopId)) {
            if (name.equals(row.get(field))) {
                return row;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addEditDisableAndDeleteCustomers() {
        String shop = shop();
        MainActivity main = home();
        click(main, R.id.btnCustomer);
        Activity book = next(main);
        assertTrue(book instanceof CustomerMgrActivity);

        for (String name : new String[]{"张三", "李四"}) {
            click(book, R.id.btn_add);
            Activity add = next(book);
            // Saving with an empty name is refused with a toast, and the screen stays open.
            click(add, R.id.btn_return);
            assertEquals("客户名不能为空", ShadowToast.getTextOfLatestToast());
            type(add, R.id.et_name, name);
            type(add, R.id.et_phone, "13800000000");
            // The earlier save tap started the one-second throttle, so this wait lets the second
            // tap through.
            later();
            click(add, R.id.btn_return);
            waitFor(add::isFinishing);
        }
        // Both saves are expected to reach the store as two customer rows.
        assertEquals(2, rows("customers", shop).size());
        // `tv_search` reloads the list, so the two new customers appear.
        click(book, R.id.tv_search);
        see(book, "张三");
        List<String> shown = texts(book);
        // Each customer follows its letter header: L before 李四, and Z before 张三.
        assertTrue(shown.toString(), shown.indexOf("L") < shown.indexOf("李四") && shown.indexOf("李四") < shown.indexOf("Z")
                && shown.indexOf("Z") < shown.indexOf("张三"));
        // the walk-in customer is offered only when picking for an order
        assertFalse(shown.toString(), shown.contains("散客"));

        tap(book, "张三");
        Activity info = next(book);
        assertTrue(info instanceof CustomerInfoActivity);
        see(info, "张三");
        click(info, R.id.tv_edit);
        Activity edit = next(info);
        assertTrue(edit instanceof EditCustomerActivity);
        see(edit, "张三");
        type(edit, R.id.et_name, "张三丰");
        click(edit, R.id.btn_return);
        waitFor(edit::isFinishing);
        // `zhang` is the live store row, so later changes to it can be read without another
        // lookup.
        Map<String, Object> zhang = named("customers", shop, "customer_name", "张三丰");
        // The phone number entered at creation survives the rename.
        assertEquals("13800000000", zhang.get("phone"));

        click(info, R.id.iv_open_state);
        // The toggle clears its selected state once the disable call has answered. The row's
        // status then reads 0.
        waitFor(() -> !info.findViewById(R.id.iv_open_state).isSelected());
        assertEquals(0, ((Number) zhang.get("status")).intValue());
        click(info, R.id.tv_unbind);
        Activity bind = next(info);
        assertTrue(bind instanceof BindWechatActivity);
        // The bind screen shows the shop's name as stored.
        see(bind, String.valueOf(AppRun.server().store.find("shops", shop).get("shop_name")));
        // the code it shows is the customer's binding address: opened, as by a scan in WeChat, it binds the customer
        ImageView code = bind.findViewById(R.id.iv_qrcode);
        // The code is decoded from real pixels, which needs the NATIVE graphics mode set on this
        // test. It returns null until the image is drawn.
        waitFor(() -> qr(code) != null);
        AppRun.open(qr(code), null, null);
        // Opening the address sets the same row's `is_bind` to 1.
        assertEquals(1, zhang.get("is_bind"));

        click(info, R.id.tv_edit);
        Activity edit2 = next(info);
        see(edit2, "张三丰");
        // `tv_delete` removes the customer without a dialog and closes the edit screen.
        click(edit2, R.id.tv_delete);
        waitFor(edit2::isFinishing);
        assertEquals(null, named("customers", shop, "customer_name", "张三丰"));
        // The book reloads on search, so the deleted name drops out while 李四 stays.
        click(book, R.id.tv_search);
        waitFor(() -> !texts(book).contains("张三丰"));
        assertTrue(texts(book).contains("李四"));
    }

    /** The text of the QR code that the view shows, or null while it shows none (the image drawn with real pixels). */
    static String qr(ImageView view) {
        // Until a bitmap is set, the view shows no code, and null is returned so that `waitFor`
        // keeps polling.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Pixels are read row by row, with the bitmap's width as the stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // the rounded corners, clear, lie in the white margin
            pixels[i] = pixels[i] >>> 24 == 0 ? 0xFFFFFFFF : pixels[i];
        }
        try {
            // A `ReaderException` means no code could be read yet, so null is returned and the
            // caller keeps waiting.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The phone's contacts, as the contacts provider answers ContactActivity's two queries. */
    public static class Contacts extends ContentProvider {
        /**
         * Each entry is a contact id, a name and a phone number.
         */
        static final String[][] PEOPLE = {{"1", "王五", "13900000001"}, {"2", "赵六", "13900000002"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] p : PEOPLE) {
                // A path ending in "contacts" is the list query, answered with id and name. Any
                // other query is the data query for the contact whose id is `args[0]`, answered
                // with one name row and one phone row.
                if (uri.getPath().endsWith("contacts")) {
                    cursor.addRow(new Object[]{p[0], p[1]});
                } else if (p[0].equals(args[0])) {
                    cursor.addRow(new Object[]{"vnd.android.cursor.item/name", p[1]});
                    cursor.addRow(new Object[]{"vnd.android.cursor.item/phone_v2", p[2]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are not used by the contact screen and answer nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importFromContacts() {
        String shop = shop();
        // The provider is registered under the contacts authority, so `ContactActivity`'s queries
        // reach it.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = home();
        click(main, R.id.btnCustomer);
        Activity book = next(main);
        click(book, R.id.text_right);
        // The permission result for request code 200 is delivered by hand, and the book then moves
        // on to the contacts screen.
        book.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Activity contacts = next(book);
        assertTrue(contacts instanceof ContactActivity);
        // 赵六 is the second contact. Once it shows, both contacts have been listed.
        see(contacts, "赵六");
        click(contacts, R.id.btn_add);
        // Saving with no contact marked is refused with a toast.
        assertEquals("请至少添加一个客户", ShadowToast.getTextOfLatestToast());
        ((View) AppRun.find(contacts.getWindow().getDecorView(), "王五").getParent()).findViewById(R.id.text_add).performClick();
        // Only 王五 was marked through his row's `text_add`, so only he is saved, with his phone
        // number.
        click(contacts, R.id.btn_add);
        waitFor(contacts::isFinishing);
        assertEquals("13900000001", named("customers", shop, "customer_name", "王五").get("phone"));
        // 赵六 was listed but not marked, so no row for him is stored.
        assertEquals(null, named("customers", shop, "customer_name", "赵六"));
        click(book, R.id.tv_search);
        // A new search shows the imported 王五 in the book.
        see(book, "王五");
    }
}
