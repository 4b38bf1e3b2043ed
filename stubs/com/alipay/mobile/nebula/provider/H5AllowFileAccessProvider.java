/* Stand-in for the H5 container's provider that may allow file access for a URL. */
package com.alipay.mobile.nebula.provider;

public interface H5AllowFileAccessProvider {
    boolean allowFileAccess(String url);
}
