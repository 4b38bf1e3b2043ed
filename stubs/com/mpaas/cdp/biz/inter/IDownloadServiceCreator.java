/*
 * Stand-in for the ad-space (CDP) SDK's creator of the download service that ad resources are
 * loaded through: the download API of the SDK's API provider (MCdpApi).
 */
package com.mpaas.cdp.biz.inter;

import com.mpaas.cdp.api.IMCdpDownFileApi;
import com.mpaas.cdp.api.MCdpApi;

public class IDownloadServiceCreator {
    public static IMCdpDownFileApi create() {
        return MCdpApi.API.api().getDownloadFileApi();
    }
}
