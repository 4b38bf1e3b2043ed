/*
 * Stand-in for the Cube page's exit handler (the ExitHandler of a Cube view): the view is asked
 * while its bridge is there; a Cube page has no H5 session to close, so an exit the view does
 * not take is reported unhandled.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;

class ExitHandler extends com.alipay.mobile.nebulax.engine.common.back.ExitHandler {
    private final NXBridge bridge;

    ExitHandler(NXBridge bridge) {
        super(bridge);
        this.bridge = bridge;
    }

    @Override
    protected boolean isViewAvailable() {
        return bridge != null;
    }

    @Override
    protected boolean isPageActive() {
        return false;
    }

    @Override
    protected void dispatchToPage(String name, JSONObject data) {
    }

    @Override
    protected void exitPage(ExitCallback callback) {
        callback.afterProcess(false);
    }
}
