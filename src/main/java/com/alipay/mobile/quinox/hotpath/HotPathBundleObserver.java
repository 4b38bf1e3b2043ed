/*
 * Reacts to bundle load and unload events. When a bundle loaded by a BundleClassLoader has a file
 * named after its package in a private app directory, and the bundle manager's dex validator
 * accepts it, the file is installed into that loader through MultiDex. The loader is then flagged
 * as hot-path installed, and unloading the bundle clears the flag again. Loads through any other
 * kind of class loader only produce a warning log. The directory is resolved once in the
 * constructor and shared by every later load event.
 */
package com.alipay.mobile.quinox.hotpath;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.bundle.BundleLoadObserver;
import com.alipay.mobile.quinox.bundle.BundleManager;
import com.alipay.mobile.quinox.classloader.BundleClassLoader;
import com.alipay.mobile.quinox.classloader.HostClassLoader;
import com.alipay.mobile.quinox.log.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HotPathBundleObserver implements BundleLoadObserver {
    private final LauncherApplication app;
    /**
     * Resolved once in the constructor. Context.getDir creates the directory when it does not
     * exist yet, so the field is usable even on a first run.
     */
    private final File cacheDir;

    public HotPathBundleObserver(LauncherApplication app) {
        this.app = app;
        char[] dirChars = new char[13];
        dirChars[4] = (char) (0xfffff878 ^ 0xfffff811);
        dirChars[9] = (char) (dirChars[4] ^ 8);
        dirChars[0] = (char) (dirChars[4] ^ 0x19);
        dirChars[10] = (char) (dirChars[4] ^ 0x1d);
        dirChars[5] = (char) (dirChars[0] ^ 0x1e);
        dirChars[2] = (char) (dirChars[10] ^ 1);
        dirChars[1] = (char) (dirChars[5] ^ 2);
        dirChars[7] = (char) (dirChars[5] ^ 0x31);
        dirChars[11] = (char) (dirChars[10] ^ 0x17);
        dirChars[8] = (char) (dirChars[0] ^ 0);
        dirChars[12] = (char) (dirChars[7] ^ 0x37);
        dirChars[6] = (char) (dirChars[1] ^ 0x1f);
        dirChars[3] = (char) (dirChars[1] ^ 0xb);
        cacheDir = app.getDir(new String(dirChars).intern(), Context.MODE_PRIVATE);
    }

    @Override
    public void onBundleLoad(String pkgName, ClassLoader classLoader) {
        char[] tagChars = new char[8];
        tagChars[4] = (char) (0x1be0 ^ 0x1b81);
        tagChars[5] = (char) (tagChars[4] ^ 0x15);
        tagChars[2] = (char) (tagChars[4] ^ 0x19);
        tagChars[7] = (char) (tagChars[5] ^ 0x1c);
        tagChars[1] = (char) (tagChars[5] ^ 0x11);
        tagChars[6] = (char) (tagChars[2] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x28);
        tagChars[0] = (char) (tagChars[3] ^ 0x14);
        String tag = new String(tagChars).intern();
        // Only BundleClassLoader instances get the dex installed. This branch ends with a return,
        // so the warning below is reached only for other loader types.
        if ( classLoader instanceof BundleClassLoader ) {
            char[] suffixChars = new char[4];
            suffixChars[3] = (char) (0xffff8452 ^ 0xffff8439);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x1b);
            suffixChars[0] = (char) (suffixChars[3] ^ 0x45);
            suffixChars[1] = (char) (suffixChars[2] ^ 0x11);
            // The file name is pkgName plus a fixed four-character suffix, so each bundle has at
            // most one candidate file in cacheDir.
            File apk = new File(cacheDir, pkgName + new String(suffixChars).intern());
            // A missing file, or a directory with that name, is skipped silently and nothing is
            // logged.
            if ( apk.exists() && apk.isFile() ) {
                try {
                    List<File> additionalApk = new ArrayList<File>();
                    additionalApk.add(apk);
                    BundleManager bm = (BundleManager) app.getBundleManager();
                    // Validation runs on the absolute path before anything is installed. If it
                    // fails, the loader is left unchanged and its flag keeps its previous value.
                    if (bm.getDexValidator().isValid(apk.getAbsolutePath())){
                        File optimizeDir = new File(bm.getOptimizedDexDir());
                        // Installs the single file into classLoader, using the bundle manager's
                        // optimized-dex directory. The flag is set only after this call returns
                        // normally, so an install that throws leaves it unset.
                        MultiDex.installSecondaryDexes(classLoader, optimizeDir, additionalApk, true, false);
                        ((BundleClassLoader)classLoader).setHotPathInstalled(true);
                    }
                } catch (Throwable e) {
                    // Catching Throwable keeps any failure in lookup, validation or install from
                    // propagating out of onBundleLoad.
                    Log.e(tag, e);
                }
            }
            return;
        }
        char[] prefixChars = new char[22];
        prefixChars[6] = (char) (0x1020 ^ 0x1043);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x4b);
        prefixChars[3] = (char) (prefixChars[21] ^ 0x78);
        prefixChars[9] = (char) (prefixChars[21] ^ 0x47);
        prefixChars[20] = (char) (prefixChars[6] ^ 7);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x28);
        prefixChars[5] = (char) (prefixChars[20] ^ 0x10);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[16] ^ 1);
        prefixChars[7] = (char) (prefixChars[21] ^ 0x40);
        prefixChars[0] = (char) (prefixChars[9] ^ 0x2b);
        prefixChars[17] = (char) (prefixChars[20] ^ 0x28);
        prefixChars[1] = (char) (prefixChars[20] ^ 1);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x6a);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x46);
        prefixChars[18] = (char) (prefixChars[9] ^ 0);
        prefixChars[19] = (char) (prefixChars[20] ^ 5);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x25);
        prefixChars[4] = (char) (prefixChars[18] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x2a);
        prefixChars[15] = (char) (prefixChars[19] ^ 0xd);
        char[] separatorChars = {(char) (0x7628 ^ 0x7604)};
        char[] endChars = new char[26];
        endChars[18] = (char) (0xffffb253 ^ 0xffffb220);
        endChars[16] = (char) (endChars[18] ^ 0x1f);
        endChars[21] = (char) (endChars[18] ^ 0x1c);
        endChars[4] = (char) (endChars[21] ^ 0x4f);
        endChars[8] = (char) (endChars[18] ^ 0x53);
        endChars[6] = (char) (endChars[18] ^ 0x1c);
        endChars[5] = (char) (endChars[18] ^ 0x1d);
        endChars[2] = (char) (endChars[6] ^ 6);
        endChars[19] = (char) (endChars[5] ^ 0x1d);
        endChars[20] = (char) (endChars[5] ^ 0x22);
        endChars[14] = (char) (endChars[8] ^ 0x45);
        endChars[11] = (char) (endChars[6] ^ 1);
        endChars[13] = (char) (endChars[21] ^ 3);
        endChars[17] = (char) (endChars[13] ^ 0xd);
        endChars[25] = (char) (endChars[5] ^ 0x1c);
        endChars[1] = (char) (endChars[5] ^ 0x4e);
        endChars[7] = (char) (endChars[20] ^ 0x38);
        endChars[23] = (char) (endChars[1] ^ 0x44);
        endChars[0] = (char) (endChars[4] ^ 9);
        endChars[12] = (char) (endChars[1] ^ 0x44);
        endChars[24] = (char) (endChars[11] ^ 0xb);
        endChars[15] = (char) (endChars[17] ^ 0x22);
        endChars[22] = (char) (endChars[16] ^ 0xd);
        endChars[3] = (char) (endChars[25] ^ 1);
        endChars[9] = (char) (endChars[1] ^ 0x62);
        endChars[10] = (char) (endChars[8] ^ 0x55);

        // The warning text is a fixed prefix, the package name, a one-character separator, the
        // class loader's toString and a fixed ending, joined in that order.
        Log.w(tag, new StringBuilder(new String(prefixChars).intern())
                .append(pkgName)
                .append(new String(separatorChars).intern())
                .append(classLoader)
                .append(new String(endChars).intern())
                .toString());
    }

    @Override
    public void onBundleUnload(String pkgName) {
        // Looks up the loader for pkgName through the host class loader, passing false as the
        // second argument. A null or non-BundleClassLoader result fails the instanceof check, so
        // nothing happens. The cast throws ClassCastException if getHostClassLoader returns
        // something other than a HostClassLoader.
        ClassLoader classLoader = ((HostClassLoader)app.getHostClassLoader()).getClassLoaderFor(pkgName, false);
        if ( classLoader instanceof BundleClassLoader ) {
            ((BundleClassLoader)classLoader).setHotPathInstalled(false);
        }
    }
}
