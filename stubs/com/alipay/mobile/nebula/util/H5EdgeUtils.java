/* Stand-in for the H5 container's content-risk check of a page's responses (a risk host): finds no risk, so the page is left as it is. */
package com.alipay.mobile.nebula.util;

import com.alipay.mobile.h5container.api.H5Page;

public final class H5EdgeUtils {

    private H5EdgeUtils() {
    }

    public static void checkTextRisk(H5Page page, String url, String responseBody) {
    }
}
