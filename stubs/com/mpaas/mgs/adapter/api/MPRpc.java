/*
 * Stand-in for the mPaaS gateway adapter's RPC entry. setGlobalAppSecret keeps the app secret
 * that signs gateway requests.
 */
package com.mpaas.mgs.adapter.api;

public class MPRpc {

    private static volatile String globalAppSecret;

    public static void setGlobalAppSecret(String appSecret) {
        globalAppSecret = appSecret;
    }

    public static String getGlobalAppSecret() {
        return globalAppSecret;
    }
}
