/*
 * Stand-in for the upgrade component's optional provider of the installed package's digest
 * (an app-side implementation found through MPProxy). The app registers none, so the request
 * takes the digest from ClientFileUtils.
 */
package com.alipay.mobile.android.security.upgrade.util;

public interface ApkMd5Proxy {
    String getApkMd5();
}
