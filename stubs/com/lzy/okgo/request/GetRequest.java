/* Stand-in for OkGo's GetRequest (com.lzy.okgo, not served by any registry here): a GET run on
   OkHttp's own threads; the callback's outcome is posted to the main thread. */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {

    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Unlike OkGo's own execute, which calls the callback's onStart before sending and onFinish
     * after onSuccess or onError, this stub calls neither of them; it uses only convertResponse,
     * onSuccess and onError.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            callback.onError(Response.<T>error(e));
            return;
        }
        OkGo.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(Response.<T>error(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Exception e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                final Response<T> outcome = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (outcome.getException() == null) {
                            callback.onSuccess(outcome);
                        } else {
                            callback.onError(outcome);
                        }
                    }
                });
            }
        });
    }
}
