/*
 * Stand-in for the logging framework's device performance judge (outside code): the app has no
 * non-UI process here, so judging one does nothing.
 */
package com.alipay.mobile.common.logging.util.perf;

import android.content.Context;

public class Judge {
    private static volatile Judge instance;

    private Judge() {
    }

    public static synchronized Judge getInstance(Context context) {
        if (instance == null) instance = new Judge();
        return instance;
    }

    public void judgeForNoneUIProcess() {
    }
}
