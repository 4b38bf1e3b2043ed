/*
 * Static facade over a dex service: each method looks up the implementation through
 * UCService.initImpl and forwards its arguments unchanged, so class-loader creation, dex-file
 * creation and run all share one lookup path.
 */
package com.uc.webview.export.cyclone;

import android.content.Context;

import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;

import strings.NativeBridge;

@Constant
public class UCDex implements Runnable {
    /**
     * Looks the service up anew on every call with no caching here; a null result becomes
     * UCKnownException with code 2019 instead of a NullPointerException.
     */
    private static com.uc.webview.export.cyclone.service.UCDex getUCDex() {
        com.uc.webview.export.cyclone.service.UCDex uCDex = UCService.initImpl(com.uc.webview.export.cyclone.service.UCDex.class);
        if (uCDex != null) {
            return uCDex;
        }
        throw new UCKnownException(2019, NativeBridge.getString(20244));
    }

    public static DexClassLoader createDexClassLoader(Context context, Boolean flag, String dexPath, String optimizedDir, String libraryPath, ClassLoader parent) {
        return getUCDex().createDexClassLoader(context, flag, dexPath, optimizedDir, libraryPath, parent);
    }

    public static DexFile createDexFile(Context context, Boolean flag, String sourcePath, String outputPath, int flags) {
        return getUCDex().createDexFile(context, flag, sourcePath, outputPath, flags);
    }

    @Override
    public void run() {
        getUCDex().run();
    }
}
