/* Stand-in for the UC SDK's name encoder: makes a version text safe as a folder name. */
package com.uc.webview.export.internal.utility;

public class EncodeHelper {

    public static String encodeName(String name) {
        return name == null ? null : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
