/*
 * Stand-in for the monitoring SDK's TianyanFactory: hands out the one TianyanContext, which takes
 * the framework's foreground/background events.
 */
package com.alipay.tianyan.mobilesdk;

public final class TianyanFactory {

    private static final TianyanContext CONTEXT = new TianyanContext();

    private TianyanFactory() {
    }

    public static TianyanContext getTianyanContext() {
        return CONTEXT;
    }
}
