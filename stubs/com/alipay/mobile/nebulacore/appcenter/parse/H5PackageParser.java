/*
 * Stand-in for the container's offline package parser (outside container code): package
 * verification is always in force, and no built-in public key is known here.
 */
package com.alipay.mobile.nebulacore.appcenter.parse;

public class H5PackageParser {
    public static String TAR_PUBLIC_KEY = null;

    public static boolean isNeedVerify() {
        return true;
    }
}
