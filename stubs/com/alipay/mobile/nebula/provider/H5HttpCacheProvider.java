/* Stand-in for the H5 container's HTTP cache provider: cleans the web view's HTTP cache and answers the amount cleaned. */
package com.alipay.mobile.nebula.provider;

public interface H5HttpCacheProvider {
    long cleanHttpCache();
}
