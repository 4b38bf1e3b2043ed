/* Stand-in for the container's tab-bar helper: told the tab-bar data an app's package carries; nothing here reads it, so none is kept. */
package com.alipay.mobile.nebula.util;


public class H5TabbarUtils {

    public static void setTabData(String appId, byte[] data) {
    }
}
