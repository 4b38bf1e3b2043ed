/*
 * Checks whether a path names an existing local file, reporting false for a null File, an empty
 * path, or a path that begins with one fetched prefix.
 */
package com.drabelio.webcontainer.util;

import android.text.TextUtils;

import java.io.File;

import strings.NativeBridge;

public class FileUtil {
    public static boolean fileExists(File file){
        if (file == null){
            return false;
        }
        return file.exists();
    }

    public static boolean isLocalFileExists(String path){
        if (TextUtils.isEmpty(path)){
            return false;
        }
        // Paths starting with this prefix report false without touching the file system.
        if (path.startsWith(NativeBridge.getString(17751))){
            return false;
        }
        return fileExists(new File(path));
    }
}
