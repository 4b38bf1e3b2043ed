/*
 * Stand-in for the container's tiny-app helpers (outside code): runs a task off the calling
 * thread, gives an app's name from the container's app provider (null without one or without the
 * app), and starts an app through the framework.
 */
package com.alipay.mobile.nebulaappproxy.utils;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.Map;

public class H5TinyAppUtils {

    /** The framework's app starter, as the tiny-app layer reaches it. */
    public interface MultiProcessService {
        void startApp(String sourceAppId, String targetAppId, JSONObject params, boolean closeCurrent);
    }

    private static final MultiProcessService MULTI_PROCESS_SERVICE = new MultiProcessService() {
        @Override
        public void startApp(String sourceAppId, String targetAppId, JSONObject params, boolean closeCurrent) {
            Bundle bundle = new Bundle();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(sourceAppId, targetAppId, bundle);
        }
    };

    public static void submitTask(Runnable task) {
        H5Utils.getExecutor("NORMAL").execute(task);
    }

    public static String getAppNameByAppId(String appId) {
        H5AppProvider provider = H5Utils.getProvider(H5AppProvider.class.getName());
        AppInfo info = provider == null ? null : provider.getAppInfo(appId);
        return info == null ? null : info.name;
    }

    public static MultiProcessService getMultiProcessService() {
        return MULTI_PROCESS_SERVICE;
    }
}
