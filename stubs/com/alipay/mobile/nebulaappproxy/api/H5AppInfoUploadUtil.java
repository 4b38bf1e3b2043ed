/*
 * Stand-in for the container's installed-app report (outside container code): no offline H5 app
 * is installed in this container (see MPNebula), so there is nothing to upload.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5AppInfoUploadUtil {
    public static void uploadAllAppInfo() {
    }
}
