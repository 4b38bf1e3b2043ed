/*
 * Stand-in for the APM SDK's UserEnvironment: a package's external data, media and obb
 * directories, and a path as the current user sees it.
 */
package com.alipay.android.phone.mobilesdk.apm.storage;

import android.os.Environment;

import java.io.File;

public class UserEnvironment {

    private final File externalRoot = Environment.getExternalStorageDirectory();

    public File[] buildExternalDataDirs(String packageName) {
        return new File[]{new File(externalRoot, "Android/data/" + packageName)};
    }

    public File[] buildExternalMediaDirs(String packageName) {
        return new File[]{new File(externalRoot, "Android/media/" + packageName)};
    }

    public File[] buildExternalObbDirs(String packageName) {
        return new File[]{new File(externalRoot, "Android/obb/" + packageName)};
    }

    public static File translatePath(File path) {
        return path;
    }
}
