/* Stand-in for the NebulaX extension point told that a page failed to load. */
package com.alipay.mobile.nebulax.engine.api.extensions.page;

public interface PageLoadErrorPoint {
    void onPageLoadError(String url, int errorCode, String error, String description);
}
