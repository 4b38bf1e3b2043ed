/*
 * Stand-in for the push SDK's receipt reporter, which tells the push gateway that a message
 * arrived, was opened or was ignored. The push gateway is a host: nothing is reported.
 */
package com.alipay.pushsdk.content;

import com.alipay.pushsdk.data.MPPushMsg;

public class AliPushRcvServiceReporter {

    public static void reportPushArrived(MPPushMsg msg) {
    }

    public static void reportPushOpen(MPPushMsg msg) {
    }

    public static void reportPushIgnored(MPPushMsg msg) {
    }
}
