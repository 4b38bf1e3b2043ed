/*
 * Stand-in for the tiny-app package reader (outside container code): a file of the page's offline
 * package by path. No offline package is installed in this container (see MPNebula), so there is
 * none.
 */
package com.alipay.mobile.nebulaappproxy.utils.pkg;

import com.alipay.mobile.h5container.api.H5Page;

public class TinyAppPkgUtils {
    public static byte[] getData(H5Page page, String path) {
        return null;
    }
}
