/*
 * Stand-in for the push SDK's source of the app's facts for its RPCs (outside code): the app key
 * and workspace id from the app's mPaaS settings (manifest meta-data), this package's version,
 * and an Android OS type (its value is this build's own).
 */
package com.alipay.pushsdk.rpc.info;

import android.content.Context;

import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.transport.utils.MpaasPropertiesUtil;

public class Infos {
    public static final Info info = new Info();

    public static class Info {
        public static final int OS_ANDROID = 1;

        public int osType() {
            return OS_ANDROID;
        }

        public String appId(Context context) {
            return MpaasPropertiesUtil.getAppKeyFromMetaData(context);
        }

        public String worksapceId(Context context) {
            return MpaasPropertiesUtil.getWorkspaceId(context);
        }

        public String appVersion(Context context) {
            return AppInfo.createInstance(context).getmProductVersion();
        }
    }
}
