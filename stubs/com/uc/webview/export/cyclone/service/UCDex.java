/*
 * Stand-in for the UC SDK's dex service interface (outside code): makes class loaders and dex
 * files for a core's code; its implementation comes with the native core.
 */
package com.uc.webview.export.cyclone.service;

import android.content.Context;

import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;

public interface UCDex extends Runnable {

    DexClassLoader createDexClassLoader(Context context, Boolean flag, String dexPath, String optimizedDir, String libraryPath, ClassLoader parent);

    DexFile createDexFile(Context context, Boolean flag, String sourcePath, String outputPath, int flags);
}
