/*
 * Stand-in for the media service's framework broadcast receiver (outside code): the framework
 * events it would follow are the media service's own; setting it up does nothing here.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.common;

public class FRWBroadcastReceiver {
    public static void initOnce() {
    }
}
