/*
 * Stand-in for the logging framework's global log configuration (outside code): launch
 * upload and advanced sync are switched by a configuration that no server here sends, so both
 * are off.
 */
package com.alipay.mobile.common.logging.strategy;

public class GlobalLogConfigService {
    private static final GlobalLogConfigService INSTANCE = new GlobalLogConfigService();

    public static GlobalLogConfigService getInstance() {
        return INSTANCE;
    }

    public static boolean isLaunchUploadEnabled() {
        return false;
    }

    public static boolean isAdvancedSyncEnabled() {
        return false;
    }
}
