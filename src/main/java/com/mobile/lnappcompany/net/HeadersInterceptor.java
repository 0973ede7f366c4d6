/*
 * Adds a fixed set of device, app and user headers to each outgoing request. The constructor fills
 * a map once, and intercept refreshes only loginToken from the login state before copying every
 * entry onto the request.
 */
package com.mobile.lnappcompany.net;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.mobile.lnappcompany.utils.UserUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头处理
 */
public class HeadersInterceptor implements Interceptor {

    private Map<String, String> headers;

    /**
     * Values other than loginToken are captured here once and reused for the life of this
     * interceptor.
     */
    public HeadersInterceptor() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("deviceId", DeviceUtils.getAndroidID());
        headers.put("cType", "Android");
        headers.put("deviceModel", DeviceUtils.getModel());
        headers.put("appVersion", AppUtils.getAppVersionName());
        headers.put("osVersion", DeviceUtils.getSDKVersionName());
        headers.put("loginToken", UserUtil.getToken());
        headers.put("phone", UserUtil.getMobile());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (UserUtil.isLogin()) {
            headers.put("loginToken", UserUtil.getToken());
        } else {
            // A logged-out request still carries loginToken, with an empty value.
            headers.put("loginToken", "");
        }
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends, so a header of the same name already on the request stays
                // alongside this one.
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
