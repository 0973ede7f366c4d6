package com.mobile.lnappcompany.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.splash.IntroduceActivity;
import com.mobile.lnappcompany.activity.splash.SplashActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.activity.user.RegistActivity;
import com.mobile.lnappcompany.activity.user.SwitchUserActivity;
import com.mobile.lnappcompany.activity.user.VertifyActivity;
import com.mobile.lnappcompany.utils.UserUtil;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final String phone = "139" + (10000000 + new Random().nextInt(89999999));

    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void firstRunShowsTheIntroAndItsLastSlideOpensLogin() {
        Activity intro = AppRun.next(AppRun.start(SplashActivity.class));
        assertTrue(intro instanceof IntroduceActivity);
        Banner banner = intro.findViewById(R.id.banner);
        banner.setCurrentItem(2, false);
        AppRun.waitFor(() -> page(banner, 2) != null);
        page(banner, 2).performClick();
        assertTrue(AppRun.next(intro) instanceof LoginActivity);
        // the intro is shown once for this version
        assertTrue(AppRun.next(AppRun.start(SplashActivity.class)) instanceof LoginActivity);
    }

    @Test
    public void theIssuedCodeSignsInAndOpensTheHomeTab() {
        LoginActivity login = codeAsked();
        type(login, R.id.smsCode, AppRun.server().store.phoneCodes.get(phone));
        login.findViewById(R.id.doLogin).performClick();
        AppRun.waitFor(UserUtil::isLogin);
        Activity main = AppRun.next(login);
        assertTrue(main instanceof MainActivity);
        // the device token that the push registration handed back was uploaded
        Map<String, Object> user = AppRun.server().store.userByToken(UserUtil.getToken());
        AppRun.waitFor(() -> user.containsKey("device_token"));
        assertFalse(String.valueOf(user.get("device_token")).isEmpty());
        // the home tab shows the shop that the first sign-in of this phone opened
        AppRun.waitFor(() -> AppRun.texts(main).contains(phone + "的店铺"));
        // once the intro was seen, a signed-in start goes straight to the main screen
        Pref.saveBoolean(Pref.FIRST_LOAD + AppUtils.getAppVersionName(), true, main);
        assertTrue(AppRun.next(AppRun.start(SplashActivity.class)) instanceof MainActivity);
    }

    /** The stored phone is filled in for the person, who then only asks for the code and types it. */
    @Test
    public void theStoredPhoneIsFilledInAndTheCodeAloneSignsIn() {
        UserUtil.saveMobile(RuntimeEnvironment.getApplication(), phone);
        LoginActivity login = AppRun.start(LoginActivity.class);
        assertEquals(phone, ((EditText) login.findViewById(R.id.account)).getText().toString());
        login.findViewById(R.id.verifyCode).performClick();
        AppRun.waitFor(() -> AppRun.server().store.phoneCodes.containsKey(phone));
        type(login, R.id.smsCode, AppRun.server().store.phoneCodes.get(phone));
        assertTrue(login.findViewById(R.id.doLogin).isEnabled());
        login.findViewById(R.id.doLogin).performClick();
        AppRun.waitFor(UserUtil::isLogin);
    }

    /** A stored login that the server no longer knows is checked at the start: one login screen opens, not the main screen. */
    @Test
    public void aStoredLoginThatTheServerNoLongerKnowsOpensOneLoginScreen() {
        AppRun.signIn(phone);
        Pref.saveBoolean(Pref.FIRST_LOAD + AppUtils.getAppVersionName(), true, RuntimeEnvironment.getApplication());
        AppRun.post("Common/OutLoginStatus", "phone=" + phone);
        Activity splash = AppRun.start(SplashActivity.class);
        assertTrue(AppRun.next(splash) instanceof LoginActivity);
        assertFalse(UserUtil.isLogin());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity login = codeAsked();
        String wrong = AppRun.server().store.phoneCodes.get(phone).equals("1234") ? "4321" : "1234";
        type(login, R.id.smsCode, wrong);
        login.findViewById(R.id.doLogin).performClick();
        AppRun.waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(UserUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registeringANewShopGoesThroughReviewBackToLogin() {
        Activity review = register("张三果行");
        assertTrue(review instanceof VertifyActivity);
        Map<String, Object> shop = AppRun.server().store.select("shops", s -> "张三果行".equals(s.get("shop_name"))).get(0);
        // the picked province and city were sent
        assertEquals("四川省-成都市", shop.get("area"));
        review.findViewById(R.id.ll_back).performClick();
        assertTrue(AppRun.next(review) instanceof LoginActivity);
    }

    @Test
    public void aPhoneWithTwoShopsPicksOneAtSignInAndSwitchesFromHome() {
        register("张三果行");
        register("张三菜行");
        LoginActivity login = codeAsked();
        type(login, R.id.smsCode, AppRun.server().store.phoneCodes.get(phone));
        login.findViewById(R.id.doLogin).performClick();
        Activity pick = AppRun.next(login);
        assertTrue(pick instanceof SwitchUserActivity);
        AppRun.waitFor(() -> AppRun.texts(pick).containsAll(List.of("档口：张三果行", "档口：张三菜行")));
        tap(pick, "档口：张三果行");
        Activity main = AppRun.next(pick);
        AppRun.waitFor(() -> AppRun.texts(main).contains("张三果行"));
        // the home's own answers first: one that came after the switch (which ends this login) would open the login screen
        AppRun.settle();

        // the shop name on the home tab lists the phone's shops again
        main.findViewById(R.id.tv_locate).performClick();
        Activity switcher = AppRun.next(main);
        AppRun.waitFor(() -> AppRun.texts(switcher).contains("档口：张三菜行"));
        tap(switcher, "档口：张三菜行");
        Activity other = AppRun.next(switcher);
        AppRun.waitFor(() -> AppRun.texts(other).contains("张三菜行"));
        Object shop = AppRun.server().store.userByToken(UserUtil.getToken()).get("shop_id");
        assertEquals("张三菜行", AppRun.server().store.find("shops", shop).get("shop_name"));
    }

    @Test
    public void loggingOutFromTheMeTabReturnsToLogin() {
        String token = AppRun.signIn(phone).getShopUser().getLogin_token();
        MainActivity main = AppRun.start(MainActivity.class);
        // the me tab, once the screen's own answers have come (those that come after the logout open the login screen again)
        AppRun.waitFor(() -> AppRun.texts(main).contains(phone + "的店铺"));
        ((TabLayout) main.findViewById(R.id.mainTabLayout)).getTabAt(2).view.performClick();
        AppRun.waitFor(() -> phone.equals(((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString()));
        main.findViewById(R.id.item_logout).performClick();
        AppRun.waitFor(() -> !UserUtil.isLogin());
        assertTrue(AppRun.next(main) instanceof LoginActivity);
        assertNull(AppRun.server().store.userByToken(token));
    }

    /** Registers a shop of the phone (its owner 张三, the first province and city) and returns the screen that opens. */
    private Activity register(String shopName) {
        RegistActivity regist = AppRun.start(RegistActivity.class);
        type(regist, R.id.tv_user_name, "张三");
        type(regist, R.id.tv_store_name, shopName);
        regist.findViewById(R.id.btn_select).performClick();
        // every province-level division, 四川省 among them
        assertEquals(34, choose("四川省"));
        // its 21 prefecture-level cities; the pick ends at the city
        assertEquals(21, choose("成都市"));
        type(regist, R.id.account, phone);
        regist.findViewById(R.id.verifyCode).performClick();
        AppRun.waitFor(() -> AppRun.server().store.phoneCodes.containsKey(phone));
        type(regist, R.id.smsCode, AppRun.server().store.phoneCodes.get(phone));
        regist.findViewById(R.id.doRegist).performClick();
        return AppRun.next(regist);
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity activity, String text) {
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The login screen once the phone has asked for its code and the stand-in has issued it. */
    private LoginActivity codeAsked() {
        LoginActivity login = AppRun.start(LoginActivity.class);
        type(login, R.id.account, phone);
        login.findViewById(R.id.verifyCode).performClick();
        AppRun.waitFor(() -> AppRun.server().store.phoneCodes.containsKey(phone));
        return login;
    }

    /** Taps the item of the area picker's open list; answers how many items it offered. */
    private static int choose(String item) {
        // the picker's list, not a dialog that an earlier test's screen opens on a late answer (会员已到期)
        AlertDialog choice = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).reduce((a, b) -> b).get();
        List<CharSequence> items = Arrays.asList(shadowOf(choice).getItems());
        assertTrue(items.toString(), items.contains(item));
        shadowOf(choice).clickOnItem(items.indexOf(item));
        AppRun.waitFor(() -> true);
        return items.size();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View page(Banner banner, int position) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(position);
    }
}
