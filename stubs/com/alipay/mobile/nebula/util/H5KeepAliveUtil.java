/*
 * Stand-in for the H5 container's keep-alive helper: the container keeps no mini app alive in
 * the main process here, so there is none to remove.
 */
package com.alipay.mobile.nebula.util;

public class H5KeepAliveUtil {
    public static void removeMainProcKeepAliveApp() {
    }
}
