/*
 * Covers what the app shows around the signed-in user: the agreement dialog, the me tab with
 * feedback, settings and the membership log, the expired-membership dialog, and the version update
 * with its download. Each test signs in a fresh shop and edits that shop's or user's store rows to
 * choose which dialog should appear. It then starts MainActivity and finds the dialog with
 * shown(). Rows are changed between starts within one test, so each new start sees the new state.
 * The update test adds a release row and removes it in finally, so later tests see no newer
 * version.
 */
package com.mobile.lnappcompany.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.TextView;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.setting.SettingActivity;
import com.mobile.lnappcompany.activity.setting.VipLogActivity;
import com.mobile.lnappcompany.dialog.HttpDialog;
import com.mobile.lnappcompany.dialog.VipTipDialog;
import com.mobile.lnappcompany.views.DialogUpdateApp;
import com.mobile.shopserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Agreement, the me tab and settings, membership and the app update. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** A new shop signed in; returns its user record in the stand-in. */
    private static Map<String, Object> signIn() {
        // Same random phone as in HomeTest: a suffix from 10000000 to 99999998, so each call is
        // unlikely to hit an existing user.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        return AppRun.server().store.find("users", AppRun.signIn(phone).getShopUser().getUser_id());
    }

    private static Map<String, Object> shop(Map<String, Object> user) {
        return AppRun.server().store.find("shops", user.get("shop_id"));
    }

    private static Map<String, Object> paidAndAgreed() {
        Map<String, Object> user = signIn();
        shop(user).put("expire_time", "2099-12-31 23:59:59");
        user.put("is_app_useragreement", 1);
        return user;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return (T) d;
            }
        }
        return null;
    }

    @Test
    public void agreementIsAskedUntilAgreedAndDecliningClosesTheApp() {
        Map<String, Object> user = signIn();
        // Only the expiry is set and the agreement flag is left alone, so the agreement dialog
        // appears.
        shop(user).put("expire_time", "2099-12-31 23:59:59");
        MainActivity main = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> shown(HttpDialog.class) != null);
        // textView4 agrees: the dialog closes, the user's flag becomes 1 and the main screen stays
        // open.
        shown(HttpDialog.class).findViewById(R.id.textView4).performClick();
        AppRun.waitFor(() -> shown(HttpDialog.class) == null);
        assertEquals(1, user.get("is_app_useragreement"));
        assertFalse(main.isFinishing());

        // agreed once: the next start asks no more
        MainActivity again = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> AppRun.texts(again).contains("营业时间 00:00-24:00"));
        assertNull(shown(HttpDialog.class));

        // a shop that has not agreed and declines: the main screen closes
        user.put("is_app_useragreement", 0);
        MainActivity third = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> shown(HttpDialog.class) != null);
        shown(HttpDialog.class).findViewById(R.id.textView5).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void meTabShowsTheUserOpensFeedbackSettingsAndRenewals() {
        Map<String, Object> user = paidAndAgreed();
        // A payment row inserted straight into vipPays with product_time 1 and money 1200; the log
        // finds it by its order number and shows it as 12个月.
        Map<String, Object> pay = new HashMap<>();
        pay.put("shop_id", user.get("shop_id"));
        pay.put("pay_order_no", "VIP20260101");
        pay.put("product_time", 1);
        pay.put("money", "1200");
        pay.put("pay_time", "2026-01-01T10:00:00");
        pay.put("expire_time", "2027-01-01 23:59:59");
        AppRun.server().store.insert("vipPays", pay);
        MainActivity main = AppRun.start(MainActivity.class);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.mainTabLayout)).getTabAt(2).select();
        AppRun.waitFor(() -> user.get("phone").equals(((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString()));
        assertEquals(user.get("username"), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        main.findViewById(R.id.item_feedback).performClick();
        Activity feedback = AppRun.next(main);
        assertEquals(AppRun.server().baseUrl() + "page/feedback", feedback.getIntent().getStringExtra("url"));
        // its form, posted as the page posts it (the login token a field of the form), is kept for the shop
        String form = AppRun.page(feedback);
        // The regex keeps only the hidden loginToken value, and (?s) lets .* span newlines. If the
        // field is missing, replaceAll returns the whole page unchanged.
        String token = form.replaceAll("(?s).*name=\"loginToken\" value=\"([^\"]*)\".*", "$1");
        // The body is posted as a form would post it, with the content URL-encoded as UTF-8.
        String posted = AppRun.open(feedback.getIntent().getStringExtra("url"), null, "loginToken=" + token + "&content=" + URLEncoder.encode("希望能导出账单", StandardCharsets.UTF_8));
        assertTrue(posted, posted.contains("希望能导出账单"));
        assertEquals("希望能导出账单", AppRun.server().store.ofShop("feedbacks", String.valueOf(user.get("shop_id"))).get(0).get("content"));
        main.findViewById(R.id.item_setting).performClick();
        Activity setting = AppRun.next(main);
        assertTrue(setting instanceof SettingActivity);
        assertTrue(AppRun.texts(setting).contains("V1.0.0"));
        setting.findViewById(R.id.ll_vip_log).performClick();
        Activity log = AppRun.next(setting);
        assertTrue(log instanceof VipLogActivity);
        AppRun.waitFor(() -> AppRun.texts(log).contains("VIP20260101"));
        AppRun.print(log);
        assertTrue(AppRun.texts(log).contains("12个月"));
    }

    @Test
    public void expiredShopSeesTheExpiredDialogAndCancelClosesTheApp() {
        Map<String, Object> user = paidAndAgreed();
        // An expiry in the past makes the start show the membership tip, whose textView5 finishes
        // the main screen.
        shop(user).put("expire_time", "2020-01-01 23:59:59");
        MainActivity main = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> shown(VipTipDialog.class) != null);
        VipTipDialog tip = shown(VipTipDialog.class);
        assertEquals("会员已到期", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.findViewById(R.id.textView5).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndDownloadsIt() throws Exception {
        paidAndAgreed();
        Store store = AppRun.server().store;
        Map<String, Object> release = new HashMap<>();
        // A version above the V1.0.0 the settings show, so starting the main screen offers the
        // update.
        release.put("android_version", "9.9.9");
        release.put("android_version_status", "true");
        store.insert("appVersions", release);
        try {
            MainActivity main = AppRun.start(MainActivity.class);
            AppRun.waitFor(() -> shown(DialogUpdateApp.class) != null);
            DialogUpdateApp update = shown(DialogUpdateApp.class);
            assertTrue(((TextView) update.findViewById(R.id.version_name)).getText().toString().contains("9.9.9"));
            assertTrue(update.findViewById(R.id.btn_sure).isShown());
            assertFalse(update.findViewById(R.id.progress_bar_download).isShown());
            // the file goes to the public Downloads through MediaStore (the run's first entry there)
            ContentResolver resolver = main.getContentResolver();
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            // Bytes written to that uri land in the ByteArrayOutputStream, so the download can be
            // compared with the server's file.
            shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), file);
            update.findViewById(R.id.btn_sure).performClick();
            String[] perms = shadowOf(main).getLastRequestedPermission().requestedPermissions;
            // Two grant results are passed, so they line up with perms only when the dialog asked
            // for two permissions.
            main.onRequestPermissionsResult(200, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            AppRun.waitFor(() -> ShadowToast.showedToast("下载成功"));
            assertTrue(((TextView) update.findViewById(R.id.tv_pregress)).getText().toString().endsWith("100%"));
            // while it downloads, the progress takes the buttons' place
            assertTrue(update.findViewById(R.id.progress_bar_download).isShown());
            assertFalse(update.findViewById(R.id.btn_sure).isShown());
            assertFalse(update.findViewById(R.id.btn_cancel).isShown());
            assertEquals("app.apk", shadowOf(resolver).getInsertStatements().get(0).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
            // The same file is fetched from the server and compared with the captured bytes as
            // text.
            assertEquals(AppRun.post("../download/app.apk", ""), file.toString());

            // a forced update refused closes the main screen
            update.dismiss();
            // The release row is still in the store, so a fresh start offers the update again, and
            // cancelling it finishes the screen.
            MainActivity again = AppRun.start(MainActivity.class);
            AppRun.waitFor(() -> shown(DialogUpdateApp.class) != null);
            shown(DialogUpdateApp.class).findViewById(R.id.btn_cancel).performClick();
            assertTrue(again.isFinishing());

            // checked from the settings, the file is kept in the app's own cache and handed to the installer from there
            SettingActivity setting = AppRun.start(SettingActivity.class);
            // Keeping the latest dialog lets the wait notice when the settings check shows a new
            // one.
            Dialog previous = ShadowDialog.getLatestDialog();
            setting.findViewById(R.id.ll_check_update).performClick();
            AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != previous);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // the installer's request, among what the app starts (the earlier screens' starts come first)
            Intent[] install = new Intent[1];
            // getNextStartedActivity takes started Intents one by one, so the loop drains earlier
            // starts until an ACTION_VIEW one appears; the one-element array lets the lambda keep
            // it.
            AppRun.waitFor(() -> {
                Intent started = shadowOf(setting).getNextStartedActivity();
                if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                    install[0] = started;
                }
                return install[0] != null;
            });
            // The installer gets a uri from the FileProvider authority, and the file in the cache
            // directory must hold the server's download.
            assertEquals("com.mobile.lnapp.FileProvider", install[0].getData().getAuthority());
            File apk = new File(setting.getCacheDir(), "linnong_newest.apk");
            assertEquals(AppRun.post("../download/app.apk", ""), new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Clearing appVersions in finally removes the newer release even when an assertion
            // fails, so other tests start without the update dialog.
            store.table("appVersions").clear();
        }
    }
}
