package com.mobile.lnappcompany.activity;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * 用户协议/隐私政策: shows the page at the given full address, without the login token.
 */
public class PrivicyWebActivity extends SimpleWebActivity {

    public static void start(Context context, String url) {
        open(context, PrivicyWebActivity.class, url);
    }

    @Override
    protected Map<String, String> headers() {
        return Collections.emptyMap();
    }
}
