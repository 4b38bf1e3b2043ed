/*
 * Stand-in for the Dynatrace agent's entry class, whose calls the analytics build plugin wove
 * into the app. Here it records nothing: each hook is a no-op, so the app's own code runs on.
 */
package com.dynatrace.android.agent;

import android.webkit.WebView;

public final class Dynatrace {

    private Dynatrace() {
    }

    /** Web view instrumentation hook (before a load); does nothing here. */
    public static void n(WebView webView) {
    }

    /** Opens a named user action. */
    public static DTXAction d(String actionName) {
        return new DTXAction(actionName);
    }

    /** Web request timing hook; does nothing here. */
    public static void w() {
    }
}
