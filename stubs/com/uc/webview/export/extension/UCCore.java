/*
 * Stand-in for the UC web view SDK's entry class. The UC core is a native renderer that is not
 * here: no core is loaded, so a core event reaches nobody and answers null.
 */
package com.uc.webview.export.extension;

public class UCCore {

    public static Object notifyCoreEvent(int event, Object arg) {
        return null;
    }
}
