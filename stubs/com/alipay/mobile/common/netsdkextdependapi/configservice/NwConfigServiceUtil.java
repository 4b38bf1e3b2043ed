/*
 * Stand-in for the network SDK's config lookup: hands the key to the app's config service
 * (MPConfigService).
 */
package com.alipay.mobile.common.netsdkextdependapi.configservice;

import com.mpaas.configservice.adapter.api.MPConfigService;

public class NwConfigServiceUtil {
    public static String getConfig(String key) {
        return MPConfigService.getConfig(key);
    }
}
