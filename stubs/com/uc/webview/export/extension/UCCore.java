/*
 * Stand-in for the UC web view SDK's entry class. The UC core is a native renderer that is not
 * here: no core is loaded, so a core event reaches nobody and answers null. Setup parameters and
 * global options are those an app sets through the SDK's setup call, which nothing makes here;
 * a global option the SDK's own tasks set is kept and read back.
 */
package com.uc.webview.export.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UCCore {
    private static final Map<String, Object> GLOBAL_OPTIONS = new ConcurrentHashMap<>();

    /** A check or action an app hands the SDK as a setup option. */
    public interface Callable<RET, ARG> {
        RET call(ARG arg) throws Exception;
    }

    public static String getParam(String key) {
        return null;
    }

    public static Object getGlobalOption(String key) {
        return key == null ? null : GLOBAL_OPTIONS.get(key);
    }

    public static void setGlobalOption(String key, Object value) {
        if (value == null) {
            GLOBAL_OPTIONS.remove(key);
        } else {
            GLOBAL_OPTIONS.put(key, value);
        }
    }

    /** The folder a core archive at the path is extracted to: a folder named after the archive beside it. */
    public static String getExtractDirPath(android.content.Context context, String archivePath) {
        java.io.File archive = new java.io.File(archivePath);
        return new java.io.File(archive.getParentFile(), archive.getName() + "_extract").getAbsolutePath();
    }

    /** Extracts the native web core's libraries; the native core is not here, so there is nothing to extract. */
    public static boolean extractWebCoreLibraryIfNeeded(android.content.Context context, String webCoreDir, String injectPath, String coreDir, boolean extractOnly) {
        return false;
    }

    /**
     * The folder a core archive is extracted to under the root folder: the layout the SDK's
     * decompress task makes (the archive's path hash, then its length and time hash).
     */
    public static String getExtractDirPath(String rootDir, String archivePath) {
        java.io.File archive = new java.io.File(archivePath);
        java.io.File pathDir = new java.io.File(rootDir, com.uc.webview.export.cyclone.UCCyclone.getSourceHash(archive.getAbsolutePath()));
        return new java.io.File(pathDir, com.uc.webview.export.cyclone.UCCyclone.getSourceHash(archive.length(), archive.lastModified())).getAbsolutePath();
    }

    /** The folder a core folder's dex is optimised into: one per core folder in the app's code cache. */
    public static String getODexDirPath(android.content.Context context, String coreDir) {
        return new java.io.File(context.getCodeCacheDir(), com.uc.webview.export.cyclone.UCCyclone.getSourceHash(coreDir)).getAbsolutePath();
    }

    /** The SDK's setup entry: hands the option to the SDK's setup manager (a choice among the setup tasks; see README). */
    public static Object setup(String key, Object value) {
        return com.uc.webview.export.internal.setup.CoreSetupManager.getInstance().setup(key, value);
    }

    /** The SDK entry's own steps that its setup callbacks call; the entry class is not here, so they do nothing. */
    static void access$6300(String event, com.uc.webview.export.internal.setup.SetupTask2 task, Map options) {
    }

    static void access$6400(android.content.Context context, String label, java.util.concurrent.Callable readyCheck, Map options) {
    }

    static void access$6500(android.content.Context context, Map options) {
    }

    public static Object notifyCoreEvent(int event, Object arg) {
        return null;
    }
}
