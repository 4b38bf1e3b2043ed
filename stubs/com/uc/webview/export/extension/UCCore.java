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

    public static Object notifyCoreEvent(int event, Object arg) {
        return null;
    }
}
