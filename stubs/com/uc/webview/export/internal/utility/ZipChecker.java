/* Stand-in for the UC SDK's zip check: whether an archive carries a JAR signature (a signature file and its signature block under META-INF). */
package com.uc.webview.export.internal.utility;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipChecker {

    public static boolean hasSignature(String path) {
        boolean sf = false;
        boolean block = false;
        try (ZipFile zip = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName().toUpperCase(java.util.Locale.US);
                if (name.startsWith("META-INF/")) {
                    sf |= name.endsWith(".SF");
                    block |= name.endsWith(".RSA") || name.endsWith(".DSA") || name.endsWith(".EC");
                }
            }
        } catch (Exception e) {
            return false;
        }
        return sf && block;
    }
}
