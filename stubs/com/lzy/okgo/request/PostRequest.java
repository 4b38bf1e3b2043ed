/* Stand-in for OkGo (com.lzy.okgo, not served): a POST request, empty or with a JSON body. */
package com.lzy.okgo.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(org.json.JSONObject json) {
        requestBody = RequestBody.create(JSON, String.valueOf(json));
        return this;
    }

    @Override
    protected RequestBody body() {
        return requestBody != null ? requestBody : RequestBody.create(null, new byte[0]);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
