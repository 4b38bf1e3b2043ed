/*
 * Accepts a server's certificate chain during a TLS handshake only if every certificate in it is
 * currently within its validity period and verifies against the public key of the one stored
 * trusted certificate. No accepted issuers are reported.
 */
package cn.com.drabevia.goose.network;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import strings.NativeBridge;

public class SafeTrustManager implements X509TrustManager {
    /**
     * 用于校验服务端证书的受信证书
     */
    private X509Certificate trustedCertificate;

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{};
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // A null or an empty chain is rejected with IllegalArgumentException before any
        // certificate is examined.
        if (x509Certificates == null) {
            throw new IllegalArgumentException(NativeBridge.get(49358));
        }
        if (x509Certificates.length == 0) {
            throw new IllegalArgumentException(NativeBridge.get(49357));
        }
        try {
            for (X509Certificate x509Cert : x509Certificates) {
                // checkValidity runs first, so an expired or not-yet-valid certificate throws
                // CertificateException before its signature is checked.
                x509Cert.checkValidity();
                //校验证书
                x509Cert.verify(trustedCertificate.getPublicKey());
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchProviderException | SignatureException e) {
            // Key, provider and signature failures from verify are rewrapped, so callers only ever
            // see CertificateException.
            throw new CertificateException(e);
        }
    }
}
