/* Stand-in for the transport's reader of the app's mPaaS settings (outside code): hands on to the logging one (manifest meta-data). */
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

import java.util.Map;

public class MpaasPropertiesUtil {
    public static Map<String, String> getMpaasProperties(Context context) {
        return com.alipay.mobile.common.logging.util.MpaasPropertiesUtil.doGetMpaasProperties(context);
    }

    public static String getWorkspaceId(Context context) {
        return getMpaasProperties(context).get("workspaceId");
    }

    public static String getAppKeyFromMetaData(Context context) {
        return getMpaasProperties(context).get("appkey");
    }
}
