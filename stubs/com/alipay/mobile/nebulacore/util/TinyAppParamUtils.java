/*
 * Stand-in for the container's tiny-app parameter helper (outside container code): the app id of
 * the page an event comes from, as its page data holds it.
 */
package com.alipay.mobile.nebulacore.util;

import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;

public class TinyAppParamUtils {
    public static String getAppId(H5Event event) {
        H5Page page = event == null ? null : event.getH5page();
        H5PageData data = page == null ? null : page.getPageData();
        return data == null ? null : data.getAppId();
    }
}
