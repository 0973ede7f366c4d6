/*
 * Logs each HTTP exchange's request headers, request line and response body, then returns an
 * equivalent response so callers can still read the body.
 */
package com.mobile.lnappcompany.net;

import com.mobile.lnappcompany.utils.LogTagUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录请求与响应内容的拦截器
 */
public class ContentInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        MediaType mediaType = response.body().contentType();
        // string() drains the one-shot body stream, so the response below is rebuilt from this
        // copy with the original media type; the whole body is held in memory.
        String content = response.body().string();
        // 日志中不输出登录令牌
        LogTagUtils.logInfo("headers：" + request.headers().newBuilder().removeAll("loginToken").build().toString());
        LogTagUtils.logInfo("request：" + request.toString());
        LogTagUtils.logNetWorkInfo(content);
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
