package com.mobile.lnappcompany;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.activity.splash.SplashActivity;
import com.mobile.lnappcompany.utils.UserUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app as its host would, from the manifest's launcher,
 * against the shop server stand-in on 127.0.0.1, printing what each screen shows as it goes.
 * Not a test of its own: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        AppRun.server();
        Activity intro = AppRun.next(AppRun.start(SplashActivity.class));
        Banner banner = intro.findViewById(R.id.banner);
        AppRun.print(intro);
        System.out.println("  intro slides: " + banner.getRealCount() + "; tapping the last one");
        banner.setCurrentItem(2, false);
        AppRun.waitFor(() -> ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(2) != null);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(2).performClick();

        Activity login = AppRun.next(intro);
        AppRun.print(login);
        String phone = "13800138000";
        ((EditText) login.findViewById(R.id.account)).setText(phone);
        login.findViewById(R.id.verifyCode).performClick();
        AppRun.waitFor(() -> AppRun.server().store.phoneCodes.containsKey(phone));
        System.out.println("code issued for " + phone + ": " + AppRun.server().store.phoneCodes.get(phone));
        ((EditText) login.findViewById(R.id.smsCode)).setText(AppRun.server().store.phoneCodes.get(phone));
        AppRun.waitFor(() -> true);
        login.findViewById(R.id.doLogin).performClick();
        AppRun.waitFor(UserUtil::isLogin);

        Activity main = AppRun.next(login);
        AppRun.waitFor(() -> AppRun.texts(main).contains(phone + "的店铺"));
        AppRun.print(main);
        ((TabLayout) main.findViewById(R.id.mainTabLayout)).getTabAt(2).view.performClick();
        AppRun.waitFor(() -> main.findViewById(R.id.item_logout) != null);
        AppRun.print("MainActivity me tab", ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.mobile.lnappcompany.fragment.UserFragment)
                .findFirst().get().getView());
        main.findViewById(R.id.item_logout).performClick();
        AppRun.waitFor(() -> !UserUtil.isLogin());
        AppRun.print(AppRun.next(main));
    }
}
