/* Stand-in for the NebulaX extension point that hears a view's events. */
package com.alipay.mobile.nebulax.engine.api.extensions.event;

import com.alibaba.fastjson.JSONObject;

public interface EventPoint {
    boolean sendEvent(String event, JSONObject params);
}
