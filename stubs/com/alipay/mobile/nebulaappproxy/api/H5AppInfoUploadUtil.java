/*
 * Stand-in for the container's installed-app report (outside container code): the app centre
 * here (see MPNebula) takes no report of the installed apps, so nothing is uploaded.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5AppInfoUploadUtil {
    public static void uploadAllAppInfo() {
    }
}
