/*
 * Unpacks a zip archive from a file path into a destination directory and reports success as a
 * boolean. extractZip opens the file as a stream and hands it to extractZipStream. That method
 * walks the entries in archive order and skips entries with empty names or names that fail three
 * fixed checks (a prefix, a suffix and a substring). It creates directories for directory entries
 * and copies file entries through one shared buffer. Open, read and write failures are logged and
 * turned into false rather than thrown. destDir is joined to each entry name by plain string
 * concatenation, so it needs a trailing separator.
 */
package com.alipay.mobile.aompfilemanager.utils.zip;

import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5IOUtils;
import com.alipay.mobile.nebula.util.H5Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip解压
 */
public final class ZipExtractor {
    /**
     * Reads entries until getNextEntry returns null and returns true only when that loop finishes
     * without an exception. A failure partway through keeps the files already written and returns
     * false.
     */
    private static boolean extractZipStream(InputStream zipStream, String destDir) {
        // The log tag is built at run time from XOR'd character codes. Most elements are derived
        // from an element set earlier, so the order of these assignments matters.
        char[] chars1 = new char[15];
        chars1[7] = (char) (0xffff8093 ^ 0xffff80c9);
        chars1[9] = (char) (chars1[7] ^ 0x2a);
        chars1[2] = (char) (chars1[7] ^ 0x34);
        chars1[6] = (char) (chars1[7] ^ 0x2a);
        chars1[1] = (char) (chars1[6] ^ 0x19);
        chars1[3] = (char) (chars1[1] ^ 0x10);
        chars1[13] = (char) (chars1[1] ^ 5);
        chars1[14] = (char) (chars1[1] ^ 0x1a);
        chars1[8] = (char) (chars1[13] ^ 5);
        chars1[11] = (char) (chars1[2] ^ 0x1a);
        chars1[12] = (char) (chars1[2] ^ 7);
        chars1[0] = (char) (chars1[14] ^ 0x27);
        chars1[4] = (char) (chars1[8] ^ 0x28);
        chars1[10] = (char) (chars1[3] ^ 0x2c);
        chars1[5] = (char) (chars1[2] ^ 0x1e);
        String TAG = new String(chars1).intern();

        // The buffer comes from H5IOUtils.getBuf and goes back through returnBuf in the finally
        // block on every path, so it must not be kept past this method.
        byte[] buffer = H5IOUtils.getBuf(2 * 1024);
        ZipInputStream is = null;
        boolean flag = false;
        try {
            is = new ZipInputStream(new BufferedInputStream(zipStream));

            do {
                // A null entry marks the end of the archive, and this break is the loop's only
                // exit apart from an exception.
                ZipEntry entry = is.getNextEntry();
                if (null == entry) {
                    break;
                }

                String entryName = entry.getName();
                boolean empty = TextUtils.isEmpty(entryName);
                // The same warning text is rebuilt for each entry and logged whichever check
                // rejects it, so the log does not say which check fired.
                char[] chars2 = new char[19];
                chars2[14] = (char) (0xffffafe1 ^ 0xffffaf8d);
                chars2[18] = (char) (chars2[14] ^ 0);
                chars2[6] = (char) (chars2[14] ^ 0x1e);
                chars2[11] = (char) (chars2[18] ^ 0x4c);
                chars2[5] = (char) (chars2[18] ^ 0x18);
                chars2[8] = (char) (chars2[18] ^ 0x4c);
                chars2[0] = (char) (chars2[11] ^ 0x5a);
                chars2[16] = (char) (chars2[0] ^ 0x1d);
                chars2[9] = (char) (chars2[6] ^ 0x1b);
                chars2[17] = (char) (chars2[16] ^ 6);
                chars2[12] = (char) (chars2[16] ^ 0xe);
                chars2[4] = (char) (chars2[8] ^ 0x4e);
                chars2[13] = (char) (chars2[18] ^ 0);
                chars2[2] = (char) (chars2[12] ^ 0x19);
                chars2[7] = (char) (chars2[13] ^ 0x15);
                chars2[15] = (char) (chars2[18] ^ 9);
                chars2[3] = (char) (chars2[15] ^ 0x20);
                chars2[1] = (char) (chars2[5] ^ 0x1d);
                chars2[10] = (char) (chars2[7] ^ 0xa);
                String message = new String(chars2).intern();
                // An empty name only logs a warning, and extraction goes on with the next entry.
                if (empty) {
                    H5Log.w(TAG, message);
                    continue;
                }
                // First check: a three-character prefix.
                char[] chars3 = new char[3];
                chars3[0] = (char) (0xffff804b ^ 0xffff8065);
                chars3[2] = (char) (chars3[0] ^ 1);
                chars3[1] = (char) (chars3[2] ^ 1);
                String startChars = new String(chars3).intern();

                // entries whose names match any of the checked patterns are skipped
                if (entryName.startsWith(startChars)) {
                    H5Log.w(TAG, message);
                } else {
                    // Second check: a three-character suffix, reusing the startChars variable for
                    // the new value.
                    char[] chars5 = new char[3];
                    chars5[1] = (char) (0xfffffa40 ^ 0xfffffa6e);
                    chars5[2] = (char) (chars5[1] ^ 0);
                    chars5[0] = (char) (chars5[2] ^ 1);
                    startChars = new String(chars5).intern();

                    if (entryName.endsWith(startChars)) {
                        H5Log.w(TAG, message);
                    } else {
                        // Third check: a four-character substring anywhere in the name.
                        char[] chars7 = new char[4];
                        chars7[3] = (char) (0xffffb283 ^ 0xffffb2ac);
                        chars7[1] = (char) (chars7[3] ^ 1);
                        chars7[2] = (char) (chars7[1] ^ 0);
                        chars7[0] = (char) (chars7[3] ^ 0);
                        startChars = new String(chars7).intern();

                        if (entryName.contains(startChars)) {
                            H5Log.w(TAG, message);
                        } else {

                            // Entry names keep their inner paths. For example, destDir
                            // "/data/out/" with entry "a/b.txt" gives /data/out/a/b.txt.
                            File newFile = new File(destDir + entryName);
                            if (entry.isDirectory()) {
                                newFile.mkdirs();
                            } else {
                                // Parent directories are created on demand because a file entry
                                // can come before its directory entry, or without one.
                                File dir = newFile.getParentFile();
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                FileOutputStream fout = null;
                                try {
                                    // An existing file at this path is truncated and overwritten.
                                    fout = new FileOutputStream(newFile);
                                    int len = -1;
                                    // read returns only the current entry's data and -1 at its
                                    // end, so this loop copies exactly one entry.
                                    while ((len = is.read(buffer)) > 0) {
                                        fout.write(buffer, 0, len);
                                    }
                                } finally {
                                    // Each output file is closed before the next entry is read,
                                    // and a write failure still reaches the outer catch after
                                    // closing.
                                    H5IOUtils.closeQuietly(fout);
                                }
                            }
                        }
                    }
                }
            } while (true);
            // Reached only through the break on a null entry, so true means every entry was
            // visited.
            flag = true;
        } catch (Exception e) {
            // Exceptions here, such as a malformed archive or an I/O error, are logged and leave
            // flag false.
            H5Log.e(TAG, e);
        } finally {
            H5IOUtils.returnBuf(buffer);
            H5IOUtils.closeQuietly(is);
        }

        return flag;
    }

    /**
     * Opens zipFile and delegates to extractZipStream. A missing file logs an error and gives
     * false. The stream is not closed here because extractZipStream closes it through its
     * ZipInputStream.
     */
    public static boolean extractZip(String zipFile, String destDir) {
        boolean result = false;
        InputStream stream = null;
        try {
            stream = new FileInputStream(zipFile);
            result = extractZipStream(stream, destDir);
        } catch (FileNotFoundException e) {
            // The tag and message for the not-found log are assembled from XOR'd character codes
            // in the same way as in extractZipStream.
            char[] chars1 = new char[15];
            chars1[3] = (char) (0xffffe642 ^ 0xffffe63b);
            chars1[8] = (char) (chars1[3] ^ 0x10);
            chars1[5] = (char) (chars1[3] ^ 9);
            chars1[14] = (char) (chars1[3] ^ 0xa);
            chars1[11] = (char) (chars1[5] ^ 4);
            chars1[9] = (char) (chars1[11] ^ 4);
            chars1[4] = (char) (chars1[3] ^ 0x38);
            chars1[12] = (char) (chars1[4] ^ 0x28);
            chars1[2] = (char) (chars1[8] ^ 7);
            chars1[13] = (char) (chars1[2] ^ 2);
            chars1[10] = (char) (chars1[14] ^ 0x26);
            chars1[0] = (char) (chars1[2] ^ 0x3a);
            chars1[1] = (char) (chars1[3] ^ 0x10);
            chars1[6] = (char) (chars1[0] ^ 0x24);
            chars1[7] = (char) (chars1[5] ^ 0x2a);
            String tag = new String(chars1).intern();
            char[] chars2 = new char[9];
            chars2[5] = (char) (0x504d ^ 0x5039);
            chars2[8] = (char) (chars2[5] ^ 0x1a);
            chars2[4] = (char) (chars2[5] ^ 4);
            chars2[2] = (char) (chars2[8] ^ 0xd);
            chars2[3] = (char) (chars2[4] ^ 0x15);
            chars2[0] = (char) (chars2[5] ^ 0x11);
            chars2[7] = (char) (chars2[8] ^ 1);
            chars2[6] = (char) (chars2[2] ^ 0xa);
            chars2[1] = (char) (chars2[6] ^ 0x11);
            String message = new String(chars2).intern();
            H5Log.e(tag, message, e);
        }

        return result;
    }
}
