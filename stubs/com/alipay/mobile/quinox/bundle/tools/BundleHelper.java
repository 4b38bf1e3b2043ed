/*
 * Stand-in for the bundle host's key helper: a bundle key is "name@version".
 */
package com.alipay.mobile.quinox.bundle.tools;

public class BundleHelper {

    public static String keyToName(String key) {
        int at = key == null ? -1 : key.indexOf('@');
        return at > 0 ? key.substring(0, at) : null;
    }

    public static String keyToVersion(String key) {
        int at = key == null ? -1 : key.indexOf('@');
        return at > 0 && at < key.length() - 1 ? key.substring(at + 1) : null;
    }
}
