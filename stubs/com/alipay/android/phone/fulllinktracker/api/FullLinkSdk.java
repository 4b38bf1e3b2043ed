/*
 * Stand-in for the full-link tracker SDK's entry (a monitoring host that is not rebuilt here):
 * its exception log writes to logcat, its back trace passes runnables through and keeps nothing,
 * and its page driver knows no current page.
 */
package com.alipay.android.phone.fulllinktracker.api;

import android.util.Log;

import com.alipay.android.phone.fulllinktracker.api.backtrace.FLBackTrace;
import com.alipay.android.phone.fulllinktracker.api.backtrace.IFLBackTraceApi;
import com.alipay.android.phone.fulllinktracker.api.data.FLException;

public class FullLinkSdk {
    private static final IFullLinkApi API = exception ->
            Log.w("FullLink", exception.getBiz() + " " + exception.getName() + " " + exception.getCode());

    private static final IFLBackTraceApi BACK_TRACE = new IFLBackTraceApi() {
        @Override
        public FLBackTrace createBackTrace(String pageId, String name) {
            return new FLBackTrace(pageId, name);
        }

        @Override
        public void deployTraceData(FLBackTrace backTrace) {
        }

        @Override
        public Runnable wrapperRunnable(Runnable runnable) {
            return runnable;
        }
    };

    private static final IFLDriverApi DRIVER = () -> null;

    public static IFullLinkApi getApi() {
        return API;
    }

    public static IFLBackTraceApi getBackTraceApi() {
        return BACK_TRACE;
    }

    public static IFLDriverApi getDriverApi() {
        return DRIVER;
    }
}
