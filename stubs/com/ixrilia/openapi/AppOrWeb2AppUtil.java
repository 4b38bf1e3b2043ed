/*
 * Stand-in for the token SDK's app/web hand-over helper (com.ixrilia, not in this source), with
 * the certificate helpers the deeplink check calls: the subject's common name, the SHA-1
 * fingerprint of the encoded certificate, and whether the platform's default trust store
 * accepts it.
 */
package com.ixrilia.openapi;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public class AppOrWeb2AppUtil {
    private static final Pattern CN = Pattern.compile("(?:^|,)\\s*CN=((?:\\\\.|[^,\\\\])*)");

    /** The hand-over helper of a screen; the SDK's app/web hand-over itself is not rebuilt here. */
    public AppOrWeb2AppUtil(android.app.Activity activity) {
    }

    /** Takes a hand-over request from {@code activity}'s intent; the stand-in takes none. */
    public void k(android.app.Activity activity) {
    }

    /** Completes a hand-over after the screen it started returns; the stand-in has none pending. */
    public void a() {
    }

    public static String getCommonName(X509Certificate cert) {
        Matcher m = CN.matcher(cert.getSubjectX500Principal().getName(X500Principal.RFC2253));
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : "";
    }

    public static String getSha1Fingerprint(X509Certificate cert) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isTrusted(X509Certificate cert) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    ((X509TrustManager) tm).checkServerTrusted(new X509Certificate[]{cert}, cert.getPublicKey().getAlgorithm());
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
