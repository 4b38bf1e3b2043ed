/* Stand-in for the H5 container's client adapter of a NebulaX web view (nothing here calls its members). */
package com.alipay.mobile.h5container.api;

public interface NXH5WebViewClientAdapter {
}
