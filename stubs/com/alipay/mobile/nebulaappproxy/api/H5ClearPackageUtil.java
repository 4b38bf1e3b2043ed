/*
 * Stand-in for the container's clean-up of unused offline app packages (outside container code):
 * the container here (see MPNebula) keeps the packages it has, so none is cleared.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5ClearPackageUtil {
    public static void clearUnusedAppPackage() {
    }
}
