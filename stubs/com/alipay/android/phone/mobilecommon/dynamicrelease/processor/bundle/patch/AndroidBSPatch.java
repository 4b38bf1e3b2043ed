/*
 * Stand-in for the native binary-patch library (bspatch) of the dynamic release: the native
 * library is a host that this build does not hold, so no patch is applied (false) and the
 * caller falls back to the full file.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch;

import com.alipay.mpaas.bundle.patch.IBSPatch;

import java.io.File;

public class AndroidBSPatch implements IBSPatch {
    @Override
    public boolean patch(File baseFile, File targetFile, File patchFile, String targetMd5, String patchMd5) {
        return false;
    }
}
