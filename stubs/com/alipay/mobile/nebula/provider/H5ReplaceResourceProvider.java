/*
 * Stand-in for the H5 container's resource-replacement provider: names the bundle whose
 * resources replace the container's own (registered through H5Utils.setProvider).
 */
package com.alipay.mobile.nebula.provider;

public interface H5ReplaceResourceProvider {
    String getReplaceResourcesBundleName();
}
