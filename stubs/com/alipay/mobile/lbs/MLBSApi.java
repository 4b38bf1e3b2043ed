/*
 * Stand-in for the location SDK's environment entry point: the application context and an error log.
 */
package com.alipay.mobile.lbs;

import android.content.Context;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MLBSApi {
    public static class API {
        private static final MLBSApi API = new MLBSApi();

        public static MLBSApi api() {
            return API;
        }
    }

    public static class EnvApi {
        public Context context() {
            return LauncherApplicationAgent.getInstance().getApplicationContext();
        }
    }

    public static class LogApi {
        public void e(String tag, Throwable t) {
            LoggerFactory.getTraceLogger().error(tag, t);
        }
    }

    private final EnvApi envApi = new EnvApi();
    private final LogApi logApi = new LogApi();

    public EnvApi getEnvApi() {
        return envApi;
    }

    public LogApi getLogApi() {
        return logApi;
    }
}
