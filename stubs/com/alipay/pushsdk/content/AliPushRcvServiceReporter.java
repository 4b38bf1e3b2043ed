/*
 * Stand-in for the push SDK's receipt reporter, which tells the push gateway that a message
 * arrived, was opened or was ignored. There is no push gateway here: each report is written to the
 * logging framework's behaviour log instead.
 */
package com.alipay.pushsdk.content;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.pushsdk.data.MPPushMsg;

public class AliPushRcvServiceReporter {

    public static void reportPushArrived(MPPushMsg msg) {
        report("arrived", msg);
    }

    public static void reportPushOpen(MPPushMsg msg) {
        report("open", msg);
    }

    public static void reportPushIgnored(MPPushMsg msg) {
        report("ignored", msg);
    }

    private static void report(String action, MPPushMsg msg) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("push_" + action);
        behavor.setParam1(msg == null ? null : msg.toString());
        LoggerFactory.getBehavorLogger().event("push", behavor);
    }
}
