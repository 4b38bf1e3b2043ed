/*
 * Stand-in for the storage SDK's file helpers (outside code): deletes a file or a whole folder
 * without reporting failures, and copies a folder tree (optionally filtered, optionally keeping
 * modification times).
 */
package com.alipay.android.phone.mobilesdk.storage.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    private FileUtils() {
    }

    public static void deleteQuietly(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteQuietly(child);
            }
        }
        file.delete();
    }

    public static void copyDirectory(File srcDir, File destDir, FileFilter filter, boolean preserveFileDate)
            throws IOException {
        if (!srcDir.isDirectory()) {
            throw new IOException("not a directory: " + srcDir);
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        File[] children = filter == null ? srcDir.listFiles() : srcDir.listFiles(filter);
        if (children == null) {
            throw new IOException("cannot list " + srcDir);
        }
        for (File child : children) {
            File dest = new File(destDir, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, dest, filter, preserveFileDate);
            } else {
                Files.copy(child.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            if (preserveFileDate) {
                dest.setLastModified(child.lastModified());
            }
        }
    }
}
