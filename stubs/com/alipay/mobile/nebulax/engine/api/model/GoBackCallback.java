/* Stand-in for the NebulaX callback told whether a back press was handled. */
package com.alipay.mobile.nebulax.engine.api.model;

public interface GoBackCallback {
    void afterProcess(boolean hasProcess);
}
