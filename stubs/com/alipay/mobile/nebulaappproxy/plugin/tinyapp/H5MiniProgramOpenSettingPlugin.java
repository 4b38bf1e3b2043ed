/*
 * Stand-in for the container's open-setting JS-API plugin (outside code; it would answer a page's
 * open-setting call with the settings chosen). Nothing here starts the settings screen, so no page
 * call waits for the result; the result reaches none.
 */
package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import java.util.Map;

public class H5MiniProgramOpenSettingPlugin {
    public static void sendOpenSettingResult(String userId, String appId, Map<String, Boolean> result) {
    }
}
