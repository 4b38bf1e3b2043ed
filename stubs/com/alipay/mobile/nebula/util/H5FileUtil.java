/* Stand-in for the H5 container's file helper: whether a path names an existing file. */
package com.alipay.mobile.nebula.util;

import java.io.File;

public class H5FileUtil {
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** For the logger plugin: the MIME type of a URL's file extension, null when unknown. */
    public static String getMimeType(String url) {
        return android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url));
    }
}
