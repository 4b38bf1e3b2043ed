/* Stand-in for OkGo (com.lzy.okgo, not served): the response body as a string. */
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
