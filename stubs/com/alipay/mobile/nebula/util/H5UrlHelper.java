/* Stand-in for the H5 container's URL helper: parses a URL, null when there is none. */
package com.alipay.mobile.nebula.util;

import android.net.Uri;

public class H5UrlHelper {

    public static Uri parseUrl(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
