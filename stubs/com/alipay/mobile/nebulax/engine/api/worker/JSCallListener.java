/* Stand-in for the NebulaX worker's listener for the result of a JS API call. */
package com.alipay.mobile.nebulax.engine.api.worker;

import com.alibaba.fastjson.JSONObject;

public interface JSCallListener {
    void onReceiveJsapiResult(JSONObject result);
}
