/*
 * Stand-in for the UC SDK's utility: whether the GPU can sample external OES textures, which needs
 * a GL context that is not here: no.
 */
package com.uc.webview.export.utility;

public class Utils {
    public static boolean checkSupportSamplerExternalOES() {
        return false;
    }
}
