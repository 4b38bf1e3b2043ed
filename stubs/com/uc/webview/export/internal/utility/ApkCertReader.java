/*
 * Stand-in for the UC SDK's certificate reader. An archive's signers are read through the JAR
 * signature: every entry is read, which checks its digest, so a changed entry fails with
 * ApkFormatException; a certificate blob is read as a sequence of X.509 certificates. The APK
 * signing block is only detected (its magic before the central directory).
 */
package com.uc.webview.export.internal.utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ApkCertReader {

    public static class ApkFormatException extends Exception {
        public ApkFormatException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static boolean hasSigningBlock(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long length = file.length();
            int tail = (int) Math.min(length, 1 << 20);
            byte[] data = new byte[tail];
            file.seek(length - tail);
            file.readFully(data);
            return new String(data, StandardCharsets.ISO_8859_1).contains("APK Sig Block 42");
        } catch (Exception e) {
            return false;
        }
    }

    public static X509Certificate[][] readCertificates(String path) throws ApkFormatException {
        List<X509Certificate[]> chains = new ArrayList<>();
        try (JarFile jar = new JarFile(path, true)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) > 0) {
                        // reading the whole entry checks its digest
                    }
                }
                Certificate[] certs = entry.getCertificates();
                if (certs != null && certs.length > 0) {
                    X509Certificate[] chain = Arrays.copyOf(certs, certs.length, X509Certificate[].class);
                    boolean known = false;
                    for (X509Certificate[] one : chains) {
                        known |= one[0].equals(chain[0]);
                    }
                    if (!known) {
                        chains.add(chain);
                    }
                }
            }
        } catch (Exception e) {
            throw new ApkFormatException("cannot verify " + path, e);
        }
        return chains.toArray(new X509Certificate[0][]);
    }

    public static X509Certificate[][] parseCertificates(ByteBuffer block) throws ApkFormatException {
        try {
            byte[] data = new byte[block.remaining()];
            block.get(data);
            List<X509Certificate[]> chains = new ArrayList<>();
            for (Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(data))) {
                chains.add(new X509Certificate[]{(X509Certificate) cert});
            }
            return chains.toArray(new X509Certificate[0][]);
        } catch (Exception e) {
            throw new ApkFormatException("bad certificate data", e);
        }
    }
}
