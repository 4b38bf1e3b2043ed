/*
 * Stand-in for the ad-space (CDP) SDK's API entry: API.api() is the one provider of its pluggable
 * APIs. Until part R brings in com.mpaas.cdp.iml.DefaultIMCdpApiProvider, the provider is a small
 * holder of the request API that the app sets.
 */
package com.mpaas.cdp.api;

public class MCdpApi {

    public static final class API {
        private static IMCdpApiProvider provider;

        public static synchronized IMCdpApiProvider api() {
            if (provider == null) {
                provider = new RequestApiHolder();
            }
            return provider;
        }
    }

    private static final class RequestApiHolder implements IMCdpApiProvider {
        private IMCdpRequestApi requestApi;

        @Override
        public IMCdpRequestApi getCdpRequestApi() {
            return requestApi;
        }

        @Override
        public IMCdpApiProvider setCdpRequestApi(IMCdpRequestApi api) {
            this.requestApi = api;
            return this;
        }
    }
}
