/* Stand-in for the H5 container's user-agent provider: given the user agent built so far, returns the one to use. */
package com.alipay.mobile.nebula.provider;

public interface H5AliPayUaProvider {
    String getUa(String userAgent);
}
