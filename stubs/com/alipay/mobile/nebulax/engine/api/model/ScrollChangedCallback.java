/* Stand-in for the NebulaX view's scroll listener. */
package com.alipay.mobile.nebulax.engine.api.model;

public interface ScrollChangedCallback {
    void onScroll(int scrollX, int scrollY);
}
