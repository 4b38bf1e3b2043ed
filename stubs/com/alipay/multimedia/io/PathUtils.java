/*
 * Stand-in for the media SDK's path helper (outside code): turns a file URI into a plain path.
 */
package com.alipay.multimedia.io;

public class PathUtils {

    public static String trimFilePath(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }
}
