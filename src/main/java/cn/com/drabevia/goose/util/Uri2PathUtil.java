package cn.com.drabevia.goose.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the app's working folders: initDirectory makes a folder (and its parents) if
 * it is missing; deleteFile removes a file or a whole folder tree. A null file is ignored.
 * isInAppFolder tells whether a file lies inside a folder that pages' files are kept in.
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

    /**
     * Whether the file, its path resolved, lies inside the app's files or cache folder or the
     * external storage (which holds the app's external folder, pictures and downloads).
     */
    public static boolean isInAppFolder(Context context, File file) {
        File[] folders = {context.getFilesDir(), context.getCacheDir(), Environment.getExternalStorageDirectory()};
        try {
            String path = file.getCanonicalPath();
            for (File folder : folders) {
                if (folder != null && path.startsWith(folder.getCanonicalPath() + File.separator)) {
                    return true;
                }
            }
        } catch (IOException e) {
        }
        return false;
    }
}
