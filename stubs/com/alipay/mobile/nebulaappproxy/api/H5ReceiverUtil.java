/*
 * Stand-in for the container's preset-package download (outside container code): no offline H5
 * app is installed in this container (see MPNebula), so nothing is downloaded.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5ReceiverUtil {
    public static void downLoadNebula(String scene) {
    }
}
