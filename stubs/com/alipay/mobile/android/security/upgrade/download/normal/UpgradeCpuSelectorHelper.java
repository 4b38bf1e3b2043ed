/*
 * Stand-in for the upgrade component's package selector: the digest of the package meant for this
 * device (the 64-bit package's where the device runs 64-bit and the server offers one).
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class UpgradeCpuSelectorHelper {

    private static boolean use64(ClientUpgradeRes res) {
        boolean is64 = Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;
        return is64 && !TextUtils.isEmpty(res.android64DownloadUrl) && !TextUtils.isEmpty(res.android64FileMd5);
    }

    public static String getFullMd5(ClientUpgradeRes res) {
        if (res == null) {
            return null;
        }
        return use64(res) ? res.android64FileMd5 : res.fullMd5;
    }

    /** The package's address, from the same choice as getFullMd5. */
    public static String getDownloadURL(ClientUpgradeRes res) {
        if (res == null) {
            return null;
        }
        return use64(res) ? res.android64DownloadUrl : res.downloadURL;
    }
}
