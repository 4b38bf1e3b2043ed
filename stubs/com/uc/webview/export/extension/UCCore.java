/*
 * Stand-in for the UC web view SDK's entry class. The UC core is a native renderer that is not
 * here: no core is loaded, so a core event reaches nobody and answers null. Setup parameters and
 * global options are those an app sets through the SDK's setup call, which nothing makes here.
 */
package com.uc.webview.export.extension;

public class UCCore {

    public static String getParam(String key) {
        return null;
    }

    public static Object getGlobalOption(String key) {
        return null;
    }

    public static Object notifyCoreEvent(int event, Object arg) {
        return null;
    }
}
