package com.uc.webview.export.cyclone;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Paths;

import strings.NativeBridge;

public class UCLoaderAndroid12 {
    private static final String TAG = null;

    static {
        NativeBridge.initStrings(UCLoaderAndroid12.class, 1347);
    }

    /**
     * Below API 26 the path is returned unchanged. Otherwise it returns a sibling path that is a
     * symbolic link to path, reusing the link if that path already exists.
     */
    public static String avoidAndroid12PreVerifyError(String path) {
        // java.nio.file.Files is available only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return path;
        }
        // path must contain the separator string. Otherwise lastIndexOf returns -1 and substring
        // throws.
        String linkPath = path.substring(0, path.lastIndexOf(NativeBridge.getString(30482))) + NativeBridge.getString(30483);
        if (new File(linkPath).exists()) {
            return linkPath;
        }
        try {
            // A link that already exists counts as success and linkPath is returned. Any other I/O
            // failure falls back to the original path.
            Files.createSymbolicLink(Paths.get(linkPath, new String[0]), Paths.get(path, new String[0]));
        } catch (FileAlreadyExistsException e) {
        } catch (IOException e2) {
            new StringBuilder(NativeBridge.getString(30484)).append(path).append(NativeBridge.getString(30485)).append(path).toString();
            return path;
        }
        return linkPath;
    }
}
