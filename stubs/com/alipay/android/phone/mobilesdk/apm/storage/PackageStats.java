/*
 * Stand-in for the APM SDK's PackageStats: one package's storage sizes (code, apk, data, external
 * data/media/obb, an external folder) as StorageProcessor measures them, handed on as a Bundle;
 * and the total and available bytes of the internal (data) or external storage.
 */
package com.alipay.android.phone.mobilesdk.apm.storage;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

public class PackageStats {

    public final String packageName;
    public long codeSize;
    public long apkSize;
    public long dataSize;
    public long externalDataSize;
    public long externalMediaSize;
    public long externalObbSize;
    public long externalFolderSize;

    public PackageStats(String packageName) {
        this.packageName = packageName;
    }

    public Bundle toBundle(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("packageName", packageName);
        bundle.putLong("codeSize", codeSize);
        bundle.putLong("apkSize", apkSize);
        bundle.putLong("dataSize", dataSize);
        bundle.putLong("externalDataSize", externalDataSize);
        bundle.putLong("externalMediaSize", externalMediaSize);
        bundle.putLong("externalObbSize", externalObbSize);
        bundle.putLong("externalFolderSize", externalFolderSize);
        return bundle;
    }

    private static StatFs statFs(boolean external) {
        return new StatFs((external ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory()).getPath());
    }

    public static long getTotalSize(boolean external) {
        try {
            return statFs(external).getTotalBytes();
        } catch (Throwable e) {
            return -1L;
        }
    }

    public static long getAvailableSize(boolean external) {
        try {
            return statFs(external).getAvailableBytes();
        } catch (Throwable e) {
            return -1L;
        }
    }

    /** Internal and external total/available bytes, as one line. */
    public static String getStorageInfo(Context context) {
        return "internal " + getAvailableSize(false) + "/" + getTotalSize(false)
                + ", external " + getAvailableSize(true) + "/" + getTotalSize(true);
    }
}
