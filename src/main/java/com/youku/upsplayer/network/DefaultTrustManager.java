/*
 * Checks server certificate chains by handing them to every trust manager from a
 * TrustManagerFactory built on the platform default trust store. A null or empty chain or auth
 * type is rejected before any delegation. Every failure reaches the caller as a
 * CertificateException.
 */
package com.youku.upsplayer.network;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import strings.NativeBridge;

public class DefaultTrustManager implements X509TrustManager {

    private static final String TAG = null;

    static {
        NativeBridge.initClass(DefaultTrustManager.class, 2120);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    /**
     * The chain passes only if every delegate accepts it. The first delegate that throws ends the
     * check.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
        throws CertificateException {
        CertificateException ce = null;
        // These early rejections are not thrown here. They are held in ce and thrown, wrapped once
        // more, after the if chain.
        if (x509Certificates == null || x509Certificates.length == 0) {
            ce = new CertificateException(NativeBridge.getString(1626));
        } else if (s == null || s.length() == 0) {
            ce = new CertificateException(NativeBridge.getString(1625));
        } else {
            try {
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                ks.load(null);
                TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(NativeBridge.getString(1624));
                // Passing a null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
                // Delegate to the platform's default trust managers
                for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                    ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, s);
                }
            } catch (Throwable e) {
                // Wraps every failure, including a delegate's rejection or a cast failure, so
                // callers see only CertificateException.
                throw new CertificateException(e);
            }
        }
        // ce is set only by the two early-rejection branches, and the thrown exception carries ce
        // as its cause.
        if (ce != null) {
            throw new CertificateException(ce);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
