/*
 * Stand-in for the framework's FileUtil: copies, lists and deletes files and directories.
 */
package com.alipay.mobile.quinox.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static boolean copySingleFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    /** Copies a file, or a directory with everything under it. */
    public static boolean copyFile(File source, File target) throws IOException {
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                return false;
            }
            File[] children = listFiles(source);
            for (File child : children) {
                if (!copyFile(child, new File(target, child.getName()))) {
                    return false;
                }
            }
            return true;
        }
        return copySingleFile(source, target);
    }

    public static File[] listFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? new File[0] : files;
    }

    public static File[] listFiles(File dir, FilenameFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? new File[0] : files;
    }

    /** Deletes a file, or a directory with everything under it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            for (File child : listFiles(file)) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteSingleFileImmediately(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static boolean deleteSingleFileImmediately(File file) {
        return deleteSingleFileImmediately(file.getAbsolutePath());
    }

    public static void deleteSingleFile(String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }
}
