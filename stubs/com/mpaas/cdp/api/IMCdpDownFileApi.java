/*
 * Stand-in for the ad-space (CDP) SDK's file download API (ad images and resources).
 */
package com.mpaas.cdp.api;

public interface IMCdpDownFileApi {
    String getImageLocalPathCache(String url);

    boolean isEnableAlipayMultimedia();

    String loadUrlBySync(String tag, String downLoadUrl, String savePath);

    void putImageLocalPathCache(String url, String path);

    String queryCacheFile(String url);
}
