/*
 * Stand-in for the container's global package store: told the header data an app's package
 * carries (nothing here reads it, so none is kept). The resource packages the app centre registers for an app are loaded for its
 * pages by the container's engine, which is not here, so registering and preparing do nothing.
 */
package com.alipay.mobile.nebulacore.appcenter.center;


public class H5GlobalPackage {

    public static void addHeader(String appId, byte[] data) {
    }

    /** Registers resPackageAppId as a resource package of appId. */
    public static void addResourcePackage(String appId, String resPackageAppId, boolean flag, boolean innerPresetResourceSetup) {
    }

    /** Prepares the global packages. */
    public static void prepare() {
    }
}
