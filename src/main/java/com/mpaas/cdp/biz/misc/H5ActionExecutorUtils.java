/*
 * Opens a web page through the H5Service found in the micro-application context, passing the url
 * and, when present, one value copied from the caller's params bundle.
 */
package com.mpaas.cdp.biz.misc;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

/**
 * H5 Service
 *
 */
public class H5ActionExecutorUtils {
    /**
     * H5 Service start page
     */
    public static int startH5App(String h5url, Bundle params) {
        H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(H5Service.class.getName());
        AdLog.d(NativeBridge.decode(4302));
        // Returns -1 when the service cannot be found, and otherwise 1 after startPage; the result
        // does not reflect whether the page actually opened.
        if (h5Service == null) {
            return -1;
        }
        H5Bundle h5Bundle = new H5Bundle();
        Bundle urlParams = new Bundle();
        urlParams.putString(NativeBridge.decode(4303), h5url);
        // params must be non-null; the page is started with the url and the value read from params.
        String paramValue = params.getString(NativeBridge.decode(4304));
        if (!TextUtils.isEmpty(paramValue)) {
            urlParams.putString(NativeBridge.decode(4305), paramValue);
        }
        h5Bundle.setParams(urlParams);
        if (h5Service != null) {
            // The page is started on top of whichever micro app is running topmost at call time.
            h5Service.startPage(LauncherApplicationAgent.getInstance().getMicroApplicationContext().findTopRunningApp(), h5Bundle);
        }
        return 1;
    }

}
