/* Stand-in for the NebulaX extension point told of an engine error. */
package com.alipay.mobile.nebulax.engine.api.extensions.error;

public interface EngineErrorPoint {
    void onError(EngineError error);
}
