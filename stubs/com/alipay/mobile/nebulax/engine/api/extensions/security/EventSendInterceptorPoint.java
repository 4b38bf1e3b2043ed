/* Stand-in for the NebulaX extension point that may stop an event on its way to a view. */
package com.alipay.mobile.nebulax.engine.api.extensions.security;

import com.alibaba.fastjson.JSONObject;

public interface EventSendInterceptorPoint {
    Boolean needIntercept(String event, JSONObject params);
}
