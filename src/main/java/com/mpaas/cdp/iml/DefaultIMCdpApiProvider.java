/*
 * Holds one instance of each CDP service API and hands it out through getters, with setters that
 * let callers replace any of them. Every field starts as a default implementation built when the
 * provider is constructed, and the Mdap field picks between two logger-backed implementations by
 * probing the logging library at that moment. The application context and the advertisement
 * service are not cached but looked up from the launcher agent on every call. Most setters return
 * this so replacements can be chained; setDaApi and setMCdpBizApi return nothing.
 */
package com.mpaas.cdp.iml;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.IMCdpApiProvider;
import com.mpaas.cdp.api.IMCdpDownFileApi;
import com.mpaas.cdp.api.IMCdpEnvApi;
import com.mpaas.cdp.api.IMCdpExportApi;
import com.mpaas.cdp.api.IMCdpLifeCycleApi;
import com.mpaas.cdp.api.IMCdpLogApi;
import com.mpaas.cdp.api.IMCdpMdapApi;
import com.mpaas.cdp.api.IMCdpRequestApi;
import com.mpaas.cdp.api.IMcdpBizApi;
import com.mpaas.cdp.api.IMcdpDAApi;

public class DefaultIMCdpApiProvider implements IMCdpApiProvider {

    /**
     * Chosen once per provider instance; getMdapApi and getMcdpMdapApi both return this field, so
     * a later setMdapApi changes what both return.
     */
    private IMCdpMdapApi mdapApi = createMdapApi();
    private IMCdpRequestApi requestApi = new DefaultMCdpRequestApi();
    /**
     * Shared by getCdpDownFileApi and getDownloadFileApi, so setDownloadFileApi changes the result
     * of both getters.
     */
    private IMCdpDownFileApi downloadFileApi = new DefaultDownloadFileApi();
    private IMCdpLogApi logApi = MCdpLogApiCreator.create();
    private IMCdpEnvApi envApi = new DefaultMcdpEnvApi();
    private IMCdpLifeCycleApi lifeCycleApi = new DefaultMCdpLifeCycleApi();
    private IMcdpDAApi daApi = new DefaultIMCdpDAApi();
    private IMcdpBizApi bizApi = new DefaultMCdpBizApi();
    private IMCdpExportApi exportApi = new DefaultExportApi();

    /**
     * Returns DefaultMCdpMdapApi when NoMPaasMdapApi.isNewMapVersion finds the expected logger
     * class and method, and NoMPaasMdapApi otherwise, including when the probe throws.
     */
    private static IMCdpMdapApi createMdapApi() {
        if (NoMPaasMdapApi.isNewMapVersion()) {
            return new DefaultMCdpMdapApi();
        }
        return new NoMPaasMdapApi();
    }

    @Override
    public Context getApplicationContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    @Override
    public CdpAdvertisementService getCdpAdvertisementService() {
        // Looked up by interface name on every call; the cast throws ClassCastException if the
        // registered service does not implement CdpAdvertisementService.
        return (CdpAdvertisementService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().
                getExtServiceByInterface(CdpAdvertisementService.class.getName());
    }

    @Override
    public IMCdpDownFileApi getCdpDownFileApi() {
        return downloadFileApi;
    }

    @Override
    public IMCdpLogApi getCdpLogApi() {
        return logApi;
    }

    @Override
    public IMCdpRequestApi getCdpRequestApi() {
        return requestApi;
    }

    @Override
    public IMcdpDAApi getDaApi() {
        return daApi;
    }

    @Override
    public IMCdpDownFileApi getDownloadFileApi() {
        return downloadFileApi;
    }

    @Override
    public IMCdpEnvApi getEnvApi() {
        return envApi;
    }

    @Override
    public IMCdpExportApi getExportApi() {
        return exportApi;
    }

    @Override
    public IMCdpLifeCycleApi getLifeCycleApi() {
        return lifeCycleApi;
    }

    @Override
    public IMcdpBizApi getMCdpBizApi() {
        return bizApi;
    }

    public IMCdpMdapApi getMcdpMdapApi() {
        return mdapApi;
    }

    @Override
    public IMCdpMdapApi getMdapApi() {
        return mdapApi;
    }

    @Override
    public IMCdpApiProvider setCdpLogApi(IMCdpLogApi api) {
        this.logApi = api;
        return this;
    }

    @Override
    public IMCdpApiProvider setCdpRequestApi(IMCdpRequestApi api) {
        this.requestApi = api;
        return this;
    }

    @Override
    public void setDaApi(IMcdpDAApi api) {
        this.daApi = api;
    }

    @Override
    public IMCdpApiProvider setDownloadFileApi(IMCdpDownFileApi downloadFileApi) {
        this.downloadFileApi = downloadFileApi;
        return this;
    }

    @Override
    public IMCdpApiProvider setEnvApi(IMCdpEnvApi envApi) {
        this.envApi = envApi;
        return this;
    }

    @Override
    public IMCdpApiProvider setExportApi(IMCdpExportApi api) {
        this.exportApi = api;
        return this;
    }

    @Override
    public IMCdpApiProvider setLifeCycleApi(IMCdpLifeCycleApi api) {
        this.lifeCycleApi = api;
        return this;
    }

    public void setMCdpBizApi(IMcdpBizApi mcdpBizApi) {
        this.bizApi = mcdpBizApi;
    }

    @Override
    public IMCdpApiProvider setMdapApi(IMCdpMdapApi api) {
        this.mdapApi = api;
        return this;
    }
}
