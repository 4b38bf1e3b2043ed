/* Stand-in for the H5 container's main-link monitor: logs the load steps of a page. */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Log;

public class H5MainLinkMonitor {

    public static void triggerHandleUrlLink(H5Page page) {
        H5Log.d("H5MainLinkMonitor", "handle url " + (page == null ? null : page.getUrl()));
    }

    public static void triggerLoadUrlLink(H5Page page) {
        H5Log.d("H5MainLinkMonitor", "load url " + (page == null ? null : page.getUrl()));
    }
}
