/* Stand-in for the H5 container's pre-connect provider (set by the host): drops a page's early requests. */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.h5container.api.H5Page;

public interface H5PreConnectProvider {
    void clearPreRequest(H5Page page);
}
