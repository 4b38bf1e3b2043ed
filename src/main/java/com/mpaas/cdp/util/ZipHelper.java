/*
 * Unpacks a zip stream, writing each entry to unzippedFilePath followed by the entry name and
 * creating parent directories as needed. It returns false as soon as an entry name contains one of
 * three NativeBridge fragments, or when any exception occurs, and true otherwise. The path
 * overload opens the file first and reports a missing file as false.
 */
package com.mpaas.cdp.util;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import strings.NativeBridge;

public class ZipHelper {

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * The target path is concatenated, not joined, so it needs a trailing separator: "out/" plus
     * "a/b.txt" gives out/a/b.txt, while "out" gives outa/b.txt.
     */
    public static boolean unZip(InputStream inputStream, String unzippedFilePath) {
        boolean ret = true;
        byte buffer[] = new byte[8192];
        OutputStream outputStream = null;
        ZipInputStream zipInputStream = null;

        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry ze;
            while ((ze = zipInputStream.getNextEntry()) != null) {
                // 拒绝名称中含非法片段的条目
                if (ze.getName() != null
                        && (ze.getName().contains(NativeBridge.decode(22459)) || ze.getName().contains(NativeBridge.decode(22460)) || ze.getName().contains(NativeBridge.decode(22461)))) {
                    AdLog.w(NativeBridge.decode(22462));
                    ret = false;
                    return ret;
                }

                // 打开输出文件
                File entryFile = new File(unzippedFilePath + ze.getName());
                if (ze.isDirectory()) {
                    // 如果是一个目录,创建它
                    entryFile.mkdirs();
                } else {
                    // 如果是文件,要确保这个文件的parent目录被创建
                    File parentDir = entryFile.getParentFile();
                    // mkdirs results are not checked; a failure surfaces as an exception from
                    // FileOutputStream, which makes the result false.
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    // 开始写文件
                    outputStream = new FileOutputStream(entryFile);
                    int count;
                    // read returns only the current entry's bytes and -1 at its end, which ends
                    // the loop; the 8 KB buffer is reused for every entry.
                    while ((count = zipInputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, count);
                    }
                    closeQuietly(outputStream);
                }
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            // Closes the stream of an entry cut short by an exception; closing a FileOutputStream
            // that is already closed has no further effect.
            if (outputStream != null) {
                closeQuietly(outputStream);
            }
            try {
                if (zipInputStream != null) {
                    zipInputStream.closeEntry();
                    zipInputStream.close();
                }
            } catch (IOException ioe) {
                // ignore
            }
        }

        return ret;
    }

    public static boolean unZip(String zippedFilePath, String unzippedFilePath) {
        boolean ret = true;
        try {
            // The FileInputStream is handed to the stream overload, which closes it when it closes
            // the ZipInputStream that wraps it.
            ret = unZip(new FileInputStream(zippedFilePath), unzippedFilePath);
        } catch (FileNotFoundException e) {
            ret = false;
        }
        return ret;
    }
}
