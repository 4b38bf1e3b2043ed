/* Stand-in for the container's UC engine provider interface (the engine is not here; nothing registers one). */
package com.alipay.mobile.nebula.provider;

public interface H5UCProvider {
    boolean enableUCCorePreheadInit();
}
