/*
 * Stand-in for the ad-space (CDP) SDK's API entry: API.api() is the one provider of its pluggable
 * APIs, the first commit's com.mpaas.cdp.iml.DefaultIMCdpApiProvider.
 */
package com.mpaas.cdp.api;

import com.mpaas.cdp.iml.DefaultIMCdpApiProvider;

public class MCdpApi {

    public static final class API {
        private static IMCdpApiProvider provider;

        public static synchronized IMCdpApiProvider api() {
            if (provider == null) {
                provider = new DefaultIMCdpApiProvider();
            }
            return provider;
        }
    }
}
