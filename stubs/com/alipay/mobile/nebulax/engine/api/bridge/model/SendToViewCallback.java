/* Stand-in for the NebulaX bridge's callback for the answer to an event sent to a view. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public interface SendToViewCallback {
    void onCallBack(SendToViewResult result);
}
