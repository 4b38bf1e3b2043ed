/*
 * Stand-in for the container's preset-package download (outside container code): the container
 * here fetches a package only when the app asks for it (MPNebula.downloadApp), so nothing is
 * downloaded.
 */
package com.alipay.mobile.nebulaappproxy.api;

public class H5ReceiverUtil {
    public static void downLoadNebula(String scene) {
    }
}
