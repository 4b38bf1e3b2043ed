package cn.com.drabevia.goose.util;

import java.io.File;

/**
 * File helpers for the app's working folders: initDirectory makes a folder (and its parents) if
 * it is missing; deleteFile removes a file or a whole folder tree. A null file is ignored.
 */
public class Uri2PathUtil {

    public static boolean initDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
