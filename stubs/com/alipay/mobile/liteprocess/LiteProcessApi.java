/* Stand-in for the lite-process host's API (outside code): no lite process runs in this build, so there is none to stop or find; the main process is told as Util tells it. */
package com.alipay.mobile.liteprocess;

public class LiteProcessApi {
    public static void stopLiteProcessByAppIdInServer(String appId) {
    }

    public static boolean isMainProcess() {
        return Util.isMainProcess();
    }

    public static LiteProcess findProcessByAppId(String appId) {
        return null;
    }
}
