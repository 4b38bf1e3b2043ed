/* Stand-in for the NebulaX extension point that may take a page's back press before the page does. */
package com.alipay.mobile.nebulax.engine.api.point;

import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;

public interface PageBackInterceptPoint {
    boolean interceptBackEvent(GoBackCallback callback);
}
