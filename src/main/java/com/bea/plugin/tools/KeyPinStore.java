/*
 * Builds an SSLContext whose trust manager accepts only peer chains anchored in certificates read
 * from the app's assets. The constructor parses each named asset, stores the certificates in a
 * fresh in-memory key store of the default type, and initialises the context from a
 * TrustManagerFactory over that store; create is the only way to build one.
 */
package com.bea.plugin.tools;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import strings.NativeBridge;

public class KeyPinStore {
    private KeyStore trustStore;
    /**
     * Runs before the constructor body, so an unknown protocol name fails construction with
     * NoSuchAlgorithmException.
     */
    private SSLContext sslContext = SSLContext.getInstance(NativeBridge.getString(47822));
    private List<Certificate> certificates = new ArrayList<>();

    private KeyPinStore(Context ctx, List<String> filenames) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        for(String certFile : filenames) {
            // Generate Certificate objects from the given file names and add those Certificates to our ArrayList
            CertificateFactory cf = CertificateFactory.getInstance(NativeBridge.getString(47823));
            InputStream caInput = new BufferedInputStream(ctx.getAssets().open(certFile));
            try {
                certificates.add(cf.generateCertificate(caInput));
            } finally {
                // Closing in finally releases the asset even when parsing throws.
                caInput.close();
            }
        }

        // Create a KeyStore using our Certificates
        trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        for(Certificate cert : certificates) {
            X509Certificate x509 = (X509Certificate)cert;
            String name = x509.getSubjectDN().toString();
            // The subject DN is the alias, so a later certificate with the same subject replaces
            // an earlier one.
            trustStore.setCertificateEntry(name, cert);
        }

        // Create a TrustManagerFactory and use our KeyStore to initialize our SSLContext
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(trustStore);
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    /**
     * Synchronized on the class so concurrent builds run one at a time; each call makes a new
     * store and context.
     */
    public static synchronized KeyPinStore create(Context ctx, List<String> filenames) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        return new KeyPinStore(ctx, filenames);
    }

    public SSLContext getSslContext() { return sslContext; }

}
