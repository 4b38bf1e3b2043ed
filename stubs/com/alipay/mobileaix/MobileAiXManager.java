/*
 * Stand-in for the on-device AI SDK's manager (outside code, an engine host): no engine is
 * loaded here, so it has no version and no feature data.
 */
package com.alipay.mobileaix;

public class MobileAiXManager {
    public static String getFrameworkVersion() {
        return null;
    }

    public static String getFeatureData() {
        return null;
    }
}
