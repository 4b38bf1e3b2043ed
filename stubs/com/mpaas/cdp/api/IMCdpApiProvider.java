/*
 * Stand-in for the ad-space (CDP) SDK's provider of its pluggable APIs;
 * com.mpaas.cdp.iml.DefaultIMCdpApiProvider is the first commit's implementation.
 */
package com.mpaas.cdp.api;

import android.content.Context;

import com.mpaas.cdp.CdpAdvertisementService;

public interface IMCdpApiProvider {
    Context getApplicationContext();

    CdpAdvertisementService getCdpAdvertisementService();

    IMCdpDownFileApi getCdpDownFileApi();

    IMCdpLogApi getCdpLogApi();

    IMCdpRequestApi getCdpRequestApi();

    IMcdpDAApi getDaApi();

    IMCdpDownFileApi getDownloadFileApi();

    IMCdpEnvApi getEnvApi();

    IMCdpExportApi getExportApi();

    IMCdpLifeCycleApi getLifeCycleApi();

    IMcdpBizApi getMCdpBizApi();

    IMCdpMdapApi getMdapApi();

    IMCdpApiProvider setCdpLogApi(IMCdpLogApi api);

    IMCdpApiProvider setCdpRequestApi(IMCdpRequestApi api);

    void setDaApi(IMcdpDAApi api);

    IMCdpApiProvider setDownloadFileApi(IMCdpDownFileApi api);

    IMCdpApiProvider setEnvApi(IMCdpEnvApi api);

    IMCdpApiProvider setExportApi(IMCdpExportApi api);

    IMCdpApiProvider setLifeCycleApi(IMCdpLifeCycleApi api);

    IMCdpApiProvider setMdapApi(IMCdpMdapApi api);
}
