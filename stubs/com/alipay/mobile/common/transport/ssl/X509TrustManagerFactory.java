/*
 * Stand-in for the transport layer's trust manager source (outside code): the platform's default
 * X509 trust manager.
 */
package com.alipay.mobile.common.transport.ssl;

import java.security.KeyStore;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class X509TrustManagerFactory {
    private X509TrustManagerFactory() {
    }

    public static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
