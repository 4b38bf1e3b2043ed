/*
 * Stand-in for the ad-space (CDP) SDK's export API: extra key/values that the app adds to every
 * space query.
 */
package com.mpaas.cdp.api;

import java.util.Map;

public interface IMCdpExportApi {
    Map<String, String> getExtras();
}
