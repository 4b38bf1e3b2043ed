/*
 * Stand-in for the upgrade component's MD5 helper: the lower-case hex MD5 of a file given by its
 * path (null when it cannot be read), handed on to the framework's MD5Util.
 */
package com.alipay.mobile.android.security.upgrade.util;

import java.io.File;

public class MD5Util {

    public static String md5sum(String path) {
        return path == null ? null : com.alipay.mobile.common.utils.MD5Util.getFileMD5String(new File(path));
    }
}
