/*
 * Stand-in for the Infosec TLS SDK (closed SDK) over the JDK's TLS. Builds socket factories that
 * trust only pinned keys: each given string that holds a certificate or public key (PEM or Base64
 * DER) is a pin, other strings (host names, labels) are ignored. A server whose certificate's key
 * is not pinned is refused. The mutual form also presents the client certificate from a PKCS#12
 * stream and pins the certificate found under the alias in the trusted PKCS#12 stream.
 */
package cn.com.infosec.mobile.tls;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class TLSAndroidUtils {
    private TLSAndroidUtils() {
    }

    public static SSLSocketFactory createSSLSocketFactory(String name, String[] trusted)
            throws IOException, GeneralSecurityException {
        return build(null, pins(name, trusted));
    }

    public static SSLSocketFactory createSSLSocketFactory(String name, String[] trusted, InputStream certP12,
            String certP12Password, String certAlias, InputStream trustedCerts, String trustedCertsPassword,
            String trustedCertAlias) throws IOException, GeneralSecurityException {
        List<PublicKey> pins = pins(name, trusted);
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        try {
            trustStore.load(trustedCerts, chars(trustedCertsPassword));
        } finally {
            trustedCerts.close();
        }
        Certificate trustedCert = trustStore.getCertificate(trustedCertAlias);
        if (trustedCert != null) {
            pins.add(trustedCert.getPublicKey());
        }
        KeyStore clientStore = KeyStore.getInstance("PKCS12");
        try {
            clientStore.load(certP12, chars(certP12Password));
        } finally {
            certP12.close();
        }
        if (certAlias != null && clientStore.isKeyEntry(certAlias)) {
            for (String alias : java.util.Collections.list(clientStore.aliases())) {
                if (!alias.equals(certAlias)) {
                    clientStore.deleteEntry(alias);
                }
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(clientStore, chars(certP12Password));
        return build(kmf.getKeyManagers(), pins);
    }

    private static SSLSocketFactory build(KeyManager[] keyManagers, final List<PublicKey> pins)
            throws GeneralSecurityException {
        TrustManager pinning = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("client certificates are not checked here");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain == null || chain.length == 0) {
                    throw new CertificateException("no server certificate");
                }
                chain[0].checkValidity();
                byte[] key = chain[0].getPublicKey().getEncoded();
                for (PublicKey pin : pins) {
                    if (Arrays.equals(pin.getEncoded(), key)) {
                        return;
                    }
                }
                throw new CertificateException("server certificate is not pinned");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers, new TrustManager[]{pinning}, null);
        return context.getSocketFactory();
    }

    private static List<PublicKey> pins(String name, String[] trusted) {
        List<PublicKey> pins = new ArrayList<>();
        addPin(pins, name);
        if (trusted != null) {
            for (String entry : trusted) {
                addPin(pins, entry);
            }
        }
        return pins;
    }

    private static void addPin(List<PublicKey> pins, String text) {
        if (text == null) {
            return;
        }
        byte[] der;
        try {
            der = Base64.decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""), Base64.DEFAULT);
        } catch (IllegalArgumentException notBase64) {
            return;
        }
        if (der.length == 0) {
            return;
        }
        try {
            Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
            pins.add(cert.getPublicKey());
            return;
        } catch (CertificateException notACertificate) {
            // tried as a bare public key below
        }
        for (String algorithm : new String[]{"RSA", "EC"}) {
            try {
                pins.add(KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(der)));
                return;
            } catch (GeneralSecurityException notThisAlgorithm) {
                // next
            }
        }
    }

    private static char[] chars(String password) {
        return password == null ? new char[0] : password.toCharArray();
    }
}
