/* Stand-in for the NebulaX callback told whether an engine's init succeeded. */
package com.alipay.mobile.nebulax.engine.api.model;

public interface EngineInitCallback {
    void initResult(boolean success);
}
