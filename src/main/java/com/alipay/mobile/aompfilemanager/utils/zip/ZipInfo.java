/*
 * Scans a zip archive's entry list once and records the summed uncompressed and compressed sizes
 * of all entries. It also records whether any entry name passes one of three fixed name checks (a
 * prefix, a suffix and a substring). open is the only factory, so every instance comes from a
 * completed scan. The ZipFile is closed before open either returns or throws.
 */
package com.alipay.mobile.aompfilemanager.utils.zip;

import com.alipay.mobile.nebula.util.H5Log;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 检查zip包
 */
public final class ZipInfo {

    /**
     * Set to true for every instance that open returns, because a failure to open throws instead
     * of returning an instance.
     */
    private boolean opened;
    private boolean filtered;
    private long size;
    private long compressedSize;
    private String path;
    
    private ZipInfo() {}

    public final boolean isOpened() {
        return opened;
    }
    
    public final long getCompressedSize() {
        return compressedSize;
    }
    
    public final long getSize() {
        return size;
    }
    
    public final boolean isFiltered() {
        return filtered;
    }

    /**
     * A missing or malformed archive surfaces as an IOException, for example a ZipException,
     * rather than as a ZipInfo with opened false.
     */
    public static ZipInfo open(String path) throws IOException {
        ZipFile zip = null;
        try {
            zip = new ZipFile(path);
            ZipInfo info = new ZipInfo();
            info.path = path;
            info.opened = true;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            ZipEntry e = null;
            while (entries.hasMoreElements()) {
                e = entries.nextElement();
                String name = e.getName();
                
                // mark the archive once an entry name matches one of the checked patterns
                if (!info.filtered) {
                    // These checks stop running once filtered is set, but the size totals keep
                    // growing for every entry.
                    char[] chars1 = new char[3];
                    chars1[0] = (char) (0x1b5d ^ 0x1b73);
                    chars1[1] = (char) (chars1[0] ^ 0);
                    chars1[2] = (char) (chars1[0] ^ 1);
                    String startChars = new String(chars1).intern();

                    char[] chars2 = new char[3];
                    chars2[0] = (char) (0xfffff9a0 ^ 0xfffff98f);
                    chars2[1] = (char) (chars2[0] ^ 1);
                    chars2[2] = (char) (chars2[0] ^ 1);
                    String endChars = new String(chars2).intern();

                    char[] chars3 = new char[4];
                    chars3[2] = (char) (0x53a9 ^ 0x5387);
                    chars3[3] = (char) (chars3[2] ^ 1);
                    chars3[0] = (char) (chars3[3] ^ 0);
                    chars3[1] = (char) (chars3[3] ^ 1);
                    String chars = new String(chars3).intern();

                    if (name.startsWith(startChars)) {
                        info.filtered = true;
                    } else if (name.endsWith(endChars)) {
                        info.filtered = true;
                    } else if (name.contains(chars)) {
                        info.filtered = true;
                    }
                }
                
                // Totals are plain sums over all entries. For example, entries of 300 and 200
                // bytes give size 500.
                info.size += e.getSize();
                info.compressedSize += e.getCompressedSize();
            }
            return info;
        } finally {
            // Runs on both the return path and the exception path, so the ZipFile is released
            // whenever it was opened.
            closeZipFile(zip);
        }
    }
    
    /**
     * A close failure is logged and swallowed, so it never replaces open's result or the exception
     * open is already throwing.
     */
    private static void closeZipFile(ZipFile zip) {
        if (zip != null) {
            try {
                zip.close();
            } catch (Exception e) {
                char[] chars = new char[11];
                chars[6] = (char) (0xffffbad5 ^ 0xffffbab0);
                chars[9] = (char) (chars[6] ^ 3);
                chars[7] = (char) (chars[6] ^ 0x2c);
                chars[4] = (char) (chars[9] ^ 0xf);
                chars[3] = (char) (chars[4] ^ 0x2f);
                chars[10] = (char) (chars[7] ^ 0x26);
                chars[0] = (char) (chars[10] ^ 0x35);
                chars[5] = (char) (chars[6] ^ 9);
                chars[2] = (char) (chars[9] ^ 0x16);
                chars[1] = (char) (chars[6] ^ 0xc);
                chars[8] = (char) (chars[1] ^ 7);
                String tag = new String(chars).intern();
                H5Log.e(tag, e);
            }
        }
    }
}
