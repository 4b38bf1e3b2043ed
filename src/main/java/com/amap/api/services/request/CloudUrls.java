/*
 * Supplies the service base URLs. Each getter returns one of two fixed strings, depending on
 * whether ServiceSettings reports protocol 1, so all URLs switch together when that setting
 * changes. buildHttpRequest builds an ApiConfig from fixed strings and the hosts array. If the
 * builder throws ServiceException, it logs the error and returns null.
 */
package com.amap.api.services.request;

import com.amap.api.services.core.ServiceSettings;

import strings.NativeBridge;

public class CloudUrls {
    /**
     * Passed to the ApiConfig builder through setParts in buildHttpRequest.
     */
    public static final String[] hosts = new String[]{NativeBridge.getString(39424), NativeBridge.getString(39425)};

    public static String getBaseUrl() {
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            return NativeBridge.getString(39431);
        }
        return NativeBridge.getString(39432);
    }

    public static String getSecondaryUrl() {
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            return NativeBridge.getString(39433);
        }
        return NativeBridge.getString(39434);
    }

    public static String getTertiaryUrl() {
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            return NativeBridge.getString(39435);
        }
        return NativeBridge.getString(39436);
    }

    public static String getSearchUrl() {
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            return NativeBridge.getString(39437);
        }
        return NativeBridge.getString(39438);
    }

    public static String getDetailUrl() {
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            return NativeBridge.getString(39439);
        }
        return NativeBridge.getString(39440);
    }

    public static ApiConfig buildHttpRequest(boolean isHttpProtocol) {
        String mainHost = NativeBridge.getString(39426);
        try {
            // The same mainHost value is used both as the builder's second constructor argument
            // and as its token. isHttpProtocol only toggles setEnabled.
            return new ApiConfig.ApiConfigBuilder(NativeBridge.getString(39427), mainHost, NativeBridge.getString(39428)).setParts(hosts)
                    .setEnabled(isHttpProtocol).setToken(mainHost).build();
        } catch (ServiceException e) {
            CloudUtils.logError(e, NativeBridge.getString(39429), NativeBridge.getString(39430));
            return null;
        }
    }
}
