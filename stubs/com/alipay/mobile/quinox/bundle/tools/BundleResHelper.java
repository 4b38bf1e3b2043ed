/*
 * Stand-in for the quinox host's bundle resource helper: reads the package table of an APK's
 * compiled resources (resources.arsc), package id to package name.
 */
package com.alipay.mobile.quinox.bundle.tools;

import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BundleResHelper {
    private static final int RES_TABLE_TYPE = 0x0002;
    private static final int RES_TABLE_PACKAGE_TYPE = 0x0200;
    private static final int PACKAGE_NAME_CHARS = 128;

    /** The packages of the APK's resource table; null when the APK or its table cannot be read. */
    public static SparseArray<String> readPackageFromArsc(String apkPath) {
        try (ZipFile zip = new ZipFile(apkPath)) {
            ZipEntry entry = zip.getEntry("resources.arsc");
            if (entry == null) {
                return null;
            }
            ByteBuffer table;
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                table = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            }
            if (table.getShort(0) != RES_TABLE_TYPE) {
                return null;
            }
            SparseArray<String> packages = new SparseArray<String>();
            int offset = table.getShort(2) & 0xffff;
            while (offset + 8 <= table.limit()) {
                int type = table.getShort(offset) & 0xffff;
                int size = table.getInt(offset + 4);
                if (size <= 0) {
                    break;
                }
                if (type == RES_TABLE_PACKAGE_TYPE) {
                    int id = table.getInt(offset + 8);
                    StringBuilder name = new StringBuilder();
                    for (int i = 0; i < PACKAGE_NAME_CHARS; i++) {
                        char c = table.getChar(offset + 12 + i * 2);
                        if (c == 0) {
                            break;
                        }
                        name.append(c);
                    }
                    packages.put(id, name.toString());
                }
                offset += size;
            }
            return packages;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
