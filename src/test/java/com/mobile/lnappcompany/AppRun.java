package com.mobile.lnappcompany;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.user.LoginInfo;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.wechat.WxShareUtils;
import com.mobile.shopserver.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/** Runs the app as its host would: the shop server stand-in on 127.0.0.1, screens under Robolectric. */
public final class AppRun {
    private static ShopServer server;
    private static android.app.Application application;

    private AppRun() {
    }

    /** The stand-in, started once for the whole run; the app's base URL setting points at it. */
    public static synchronized ShopServer server() {
        if (System.getenv("APPLOG") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        try {
            if (server == null) {
                server = new ShopServer().start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Pref.saveString(Pref.BASE_URL, server.baseUrl(), RuntimeEnvironment.getApplication());
        if (application != RuntimeEnvironment.getApplication()) {
            // a new test (Robolectric makes a new application for each)
            application = RuntimeEnvironment.getApplication();
            fresh();
        }
        return server;
    }

    /**
     * ButterKnife lets clicks through again by a post to the main looper, which a finished test's
     * looper may have dropped, and its flag is static; the screens of earlier tests, never
     * destroyed, stay subscribed to the shared EventBus. So each test starts with the flag set and
     * a bus of its own.
     */
    private static void fresh() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a form to the stand-in as the app does and returns the answer's text. */
    public static String post(String path, String form) {
        try {
            Request request = new Request.Builder().url(server().baseUrl() + "api/" + path)
                    .header("loginToken", UserUtil.getToken())
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), form))
                    .build();
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a page as a browser does (a form posted when given; the login token header when given) and returns its text. */
    public static String open(String url, String loginToken, String form) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (loginToken != null) {
                request.header("loginToken", loginToken);
            }
            if (form != null) {
                request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
            }
            return new OkHttpClient().newCall(request.build()).execute().body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page that a web screen (SimpleWebActivity) shows, fetched with the address and headers it loaded it with. */
    public static String page(Activity web) {
        WebView view = webView(web.getWindow().getDecorView());
        return open(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastAdditionalHttpHeaders().get("loginToken"), null);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** WeChat as the app shares to it (through WxShareUtils): keeps the link of the page shared last. */
    @Implements(WxShareUtils.class)
    public static class WeChat {
        public static String link;

        @Implementation
        protected static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
            link = webUrl;
        }
    }

    /** Signs the phone in with the code the stand-in issued (its shop is made at the first sign-in). */
    public static LoginInfo signIn(String phone) {
        post("Common/PhoneCode", "phone=" + phone + "&codetype=dl");
        String code = server().store.phoneCodes.get(phone);
        LoginInfo info = JSON.parseObject(post("Common/PhoneLogin", "phone=" + phone + "&code=" + code),
                new TypeReference<MqResult<LoginInfo>>() {
                }).getData();
        UserUtil.saveUserInfo(RuntimeEnvironment.getApplication(), info);
        return info;
    }

    /** Signs a new phone in (a new shop) and sets that shop paid, as test code alone may; returns the shop. */
    public static Map<String, Object> paidShop() {
        signIn("139" + (10000000 + new Random().nextInt(89999999)));
        Map<String, Object> shop = server().store.find("shops", server().store.userByToken(UserUtil.getToken()).get("shop_id"));
        shop.put("expire_time", "2099-12-31 23:59:59");
        return shop;
    }

    /** Lets the main looper run until the condition holds (server answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // the main looper's clock moves on too, so that posted frames and delays run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the main looper run until every request the app has sent is answered and its answer has been handled. */
    public static void settle() {
        try {
            java.lang.reflect.Field field = RetrofitHelper.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(RetrofitHelper.getInstance())).callFactory();
            // twice: an answer is handed to the main looper just after its call has finished
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity that the given one starts next (waiting for the server's answer that starts it), created and shown. */
    public static Activity next(Activity from) {
        Intent[] found = new Intent[1];
        try {
            waitFor(() -> (found[0] = started(from)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(found[0].getComponent().getClassName());
            return start(type, found[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // system screens (such as the request to turn Bluetooth on) are passed over
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The visible text view that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = ((EditText) view).getHint();
            }
            if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's text, and that of a dialog shown over it. */
    public static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("  dialog", dialog.getWindow().getDecorView());
        }
    }

    public static void print(String title, View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        System.out.println("[" + title + "] " + String.join(" | ", out));
    }
}
