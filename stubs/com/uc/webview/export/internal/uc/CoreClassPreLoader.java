/* Stand-in for the UC SDK's core class preloader (outside code): it loads the native core's classes ahead of use; no core is here, so there is nothing to load. */
package com.uc.webview.export.internal.uc;

public class CoreClassPreLoader {
    public static void preload(ClassLoader classLoader) {
    }
}
