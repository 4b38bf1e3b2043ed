/*
 * Stand-in for the native file patcher: the native library is a host that
 * this build does not hold, so no patch is applied (false) and the caller falls back to the full
 * file.
 */
package com.alipay.mobile.common.patch;

public class BasePatcher {
    public static boolean patcher(String targetPath, String sourcePath, String patchPath, String targetMd5,
                                  String patchMd5) {
        return false;
    }
}
