/*
 * Stand-in for the container's clean-up of unused offline app packages (outside container code):
 * no offline H5 app is installed in this container (see MPNebula), so none is cleared.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5ClearPackageUtil {
    public static void clearUnusedAppPackage() {
    }
}
