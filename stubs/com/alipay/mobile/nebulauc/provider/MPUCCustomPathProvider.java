/* Stand-in for the UC adapter's custom path provider: an app may register one (H5Utils.setProvider) to move the UC core's folders. */
package com.alipay.mobile.nebulauc.provider;

public interface MPUCCustomPathProvider {
    String getContainerPath();

    String getUCVersionPath();

    boolean needShortestPath();
}
