/*
 * Stand-in for the image service's memory monitor (outside code): watches nothing here.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist;

public class MemoryMonitor {
    public static void startMonitor() {
    }
}
