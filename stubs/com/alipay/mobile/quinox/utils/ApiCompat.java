/*
 * Stand-in for the quinox host's API compatibility helper: the platform's preview SDK level, and
 * every APK of an application (its base APK and its split APKs) from its ApplicationInfo.
 */
package com.alipay.mobile.quinox.utils;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApiCompat {

    public static int getPreviewSdkInt() {
        return Build.VERSION.SDK_INT >= 23 ? Build.VERSION.PREVIEW_SDK_INT : 0;
    }

    public static String[] getAllApkPaths(ApplicationInfo applicationInfo) {
        List<String> paths = new ArrayList<String>();
        if (applicationInfo.sourceDir != null) {
            paths.add(applicationInfo.sourceDir);
        }
        if (applicationInfo.splitSourceDirs != null) {
            paths.addAll(Arrays.asList(applicationInfo.splitSourceDirs));
        }
        return paths.toArray(new String[0]);
    }
}
