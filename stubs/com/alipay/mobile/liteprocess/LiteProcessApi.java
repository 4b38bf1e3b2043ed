/* Stand-in for the lite-process host's API (outside code): no lite process runs in this build, so there is none to stop. */
package com.alipay.mobile.liteprocess;

public class LiteProcessApi {
    public static void stopLiteProcessByAppIdInServer(String appId) {
    }
}
