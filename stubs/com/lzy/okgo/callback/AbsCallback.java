/*
 * Stand-in for OkGo (com.lzy.okgo, not served): a request's callback. convertResponse turns the
 * okhttp response into the result; onSuccess and onError run on the main thread.
 */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
