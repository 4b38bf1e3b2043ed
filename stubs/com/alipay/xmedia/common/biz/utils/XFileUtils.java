/*
 * Stand-in for the media SDK's file helper (outside code): a path must name an existing file
 * (else an exception), and a file is deleted.
 */
package com.alipay.xmedia.common.biz.utils;

import java.io.File;
import java.io.FileNotFoundException;

public class XFileUtils {
    public static void checkFile(String path) throws FileNotFoundException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException(String.valueOf(path));
        }
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
