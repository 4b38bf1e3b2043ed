/*
 * Stand-in for the quinox host's recorder of classes loaded at start-up (for its start-up
 * profile). Recording is off in this build.
 */
package com.alipay.mobile.quinox.utils;

public class LoadedClassRecorder {
    public static void recordIfNeed(String className) {
    }
}
