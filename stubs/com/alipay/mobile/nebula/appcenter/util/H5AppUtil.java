/*
 * Stand-in for the H5 container's app helper: which app a worker URL belongs to, and whether a
 * tiny app page is shown as a plain web view (never, in this container).
 */
package com.alipay.mobile.nebula.appcenter.util;

import android.os.Bundle;
import android.text.TextUtils;

public class H5AppUtil {

    /** The app id a worker URL names: its first host label or path segment made only of digits. */
    public static String matchAppId(String url) {
        if (url == null) {
            return null;
        }
        for (String part : url.split("[/.:?#]")) {
            if (part.length() > 0 && TextUtils.isDigitsOnly(part)) {
                return part;
            }
        }
        return null;
    }

    public static boolean isTinyWebView(Bundle params) {
        return false;
    }

    /** Whether an app id is one of the container's own apps; the container here brings none. */
    public static boolean isH5ContainerAppId(String appId) {
        return false;
    }

    /** Asks the app centre for an app's new version; no app-centre server is here, so nothing is fetched. */
    public static void updateApp(String appId, com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback callback) {
    }

    /** Whether an app's pages run in the DSL mode: the container's switch (Nebula.isDSL). */
    public static boolean enableDSL(Bundle params) {
        return com.alipay.mobile.nebulacore.Nebula.isDSL;
    }
}
