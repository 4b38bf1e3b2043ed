/*
 * Stand-in for the quinox host's filter of class names the host loader must not load itself.
 * The host's prefix list is not in this build: no name is filtered.
 */
package com.alipay.mobile.quinox.compat;

public class HostClassFilter {
    public static boolean matchesPrefix(String className) {
        return false;
    }
}
