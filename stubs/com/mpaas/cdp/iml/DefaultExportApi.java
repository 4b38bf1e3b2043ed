/*
 * Stand-in for the ad-space (CDP) SDK's default export API: the app exports no extras.
 */
package com.mpaas.cdp.iml;

import com.mpaas.cdp.api.IMCdpExportApi;

import java.util.HashMap;
import java.util.Map;

class DefaultExportApi implements IMCdpExportApi {
    @Override
    public Map<String, String> getExtras() {
        return new HashMap<>();
    }
}
