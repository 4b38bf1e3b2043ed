/* Stand-in for the H5 container's debug-tool ids: a page's view id for the debugger. */
package com.alipay.mobile.nebula.dev;

import com.alipay.mobile.h5container.api.H5Page;

public class H5BugmeIdGenerator {

    public static String getBugmeViewId(H5Page page) {
        return page == null ? null : String.valueOf(page.getWebViewId());
    }
}
