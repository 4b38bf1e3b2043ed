/* Stand-in for the NebulaX callback of an engine's setup: loading shown, finished or failed. */
package com.alipay.mobile.nebulax.engine.api.model;

public interface EngineSetupCallback {
    void showLoading();

    void onSetupFinish();

    void onSetupFail(String reason);
}
