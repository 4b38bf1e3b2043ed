/* Stand-in for the H5 container's offline app provider (part C): what is installed. */
package com.alipay.mobile.nebula.provider;

public interface H5AppProvider {
    boolean isInstalled(String appId, String version);
}
