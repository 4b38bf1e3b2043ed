/* Stand-in for the NebulaX callback told whether an exit was handled. */
package com.alipay.mobile.nebulax.engine.api.model;

public interface ExitCallback {
    void afterProcess(boolean hasProcess);
}
