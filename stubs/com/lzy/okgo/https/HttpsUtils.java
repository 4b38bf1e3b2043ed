/*
 * Stand-in for OkGo (com.lzy.okgo, not served): TLS settings for okhttp. The server is trusted
 * through the given certificates when there are any (only those), else through the given trust
 * manager; a client key store (BKS, or PKCS12 when BKS cannot read it) is offered when given.
 */
package com.lzy.okgo.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password,
                                                InputStream... certificates) {
        try {
            X509TrustManager manager = trustManager;
            if (certificates != null && certificates.length > 0 && certificates[0] != null) {
                manager = trustManagerFor(certificates);
            }
            KeyManager[] keyManagers = bksFile == null ? null : keyManagersFor(bksFile, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, new TrustManager[]{manager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = context.getSocketFactory();
            params.trustManager = manager;
            return params;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager trustManagerFor(InputStream... certificates) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        int index = 0;
        for (InputStream in : certificates) {
            if (in == null) {
                continue;
            }
            Certificate certificate = factory.generateCertificate(in);
            keyStore.setCertificateEntry("cert" + index++, certificate);
            in.close();
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagersFor(InputStream bksFile, String password) throws Exception {
        char[] secret = password == null ? new char[0] : password.toCharArray();
        KeyStore keyStore;
        byte[] bytes = bksFile.readAllBytes();
        try {
            keyStore = KeyStore.getInstance("BKS");
            keyStore.load(new java.io.ByteArrayInputStream(bytes), secret);
        } catch (Exception e) {
            keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(new java.io.ByteArrayInputStream(bytes), secret);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, secret);
        return kmf.getKeyManagers();
    }
}
