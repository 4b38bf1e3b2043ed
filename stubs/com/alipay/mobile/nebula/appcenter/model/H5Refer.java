/* Stand-in for the H5 container's referrer holder: the URL of the page that opened the current one. */
package com.alipay.mobile.nebula.appcenter.model;

public class H5Refer {
    public static String referUrl;
}
