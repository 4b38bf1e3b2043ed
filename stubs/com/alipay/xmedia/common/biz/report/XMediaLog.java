/*
 * Stand-in for the media SDK's report log (outside code, analytics): an unavailable-service
 * report is written to logcat under this class's name, with its business, sub name, code and
 * extras; nothing is uploaded.
 */
package com.alipay.xmedia.common.biz.report;

import android.util.Log;

import java.util.Map;

public class XMediaLog {

    public static void reportUnavailable(String biz, String subName, String code, Map<String, String> extra) {
        Log.i("XMediaLog", "unavailable biz=" + biz + " sub=" + subName + " code=" + code + " extra=" + extra);
    }
}
