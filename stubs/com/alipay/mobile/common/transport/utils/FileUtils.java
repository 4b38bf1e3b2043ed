/*
 * Stand-in for the transport layer's file helpers (outside code): the text of a certificate file,
 * or null when it cannot be read.
 */
package com.alipay.mobile.common.transport.utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    public static String loadCacertsFromFile(String path) {
        try {
            File file = new File(path);
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the file's folder exists (or can be made) and can be read and written. */
    public static boolean checkFileDirWRPermissions(java.io.File file) {
        java.io.File dir = file.getAbsoluteFile().getParentFile();
        if (dir == null) {
            return false;
        }
        dir.mkdirs();
        return dir.canRead() && dir.canWrite();
    }
}
