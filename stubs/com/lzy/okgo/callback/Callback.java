/* Stand-in for OkGo's Callback (com.lzy.okgo, not served by any registry here): turns an OkHttp
   response into a result (on a background thread) and is told the outcome on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Exception;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
