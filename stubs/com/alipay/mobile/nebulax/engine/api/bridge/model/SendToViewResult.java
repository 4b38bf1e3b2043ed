/* Stand-in for the NebulaX bridge's answer from a view to an event sent to it. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class SendToViewResult {
    public JSONObject jsonObject;
}
