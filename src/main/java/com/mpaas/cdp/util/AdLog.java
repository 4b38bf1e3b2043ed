/*
 * Sends log messages to the CDP log API under one shared tag. Most methods drop the message unless
 * isVerbose is set and the message is non-null. The Throwable overloads first turn the exception
 * into text and then log it. No method here writes isVerbose or TAG, so their values come only
 * from the class initializer.
 */
package com.mpaas.cdp.util;

import com.mpaas.cdp.api.MCdpApi;

import strings.NativeBridge;

/**
 * @description：日志
 */


public class AdLog {
    /**
     * Gates every output method except w(Throwable); when it is false, those calls return without
     * touching the log API.
     */
    private static boolean isVerbose;
    private static String TAG;

    static {
        NativeBridge.initClass(AdLog.class, 1949);
    }

    public static boolean isSwitch() {
        return isVerbose;
    }

    public static void d(String content) {
        if (isVerbose) {
            if (null  != content) {
                MCdpApi.API.api().getCdpLogApi().d(TAG, content);
            }
        }
    }

    public static void i(String content) {
        if (isVerbose) {
            if (null != content) {
                MCdpApi.API.api().getCdpLogApi().i(TAG, content);
            }
        }
    }

    public static void v(String content) {
        if (isVerbose) {
            if (null  != content) {
                MCdpApi.API.api().getCdpLogApi().v(TAG, content);
            }
        }
    }

    public static void w(String content) {
        if (isVerbose) {
            if (null  != content) {
                MCdpApi.API.api().getCdpLogApi().w(TAG, content);
            }
        }
    }

    public static void e(String content) {
        if (isVerbose) {
            if (null  != content) {
                MCdpApi.API.api().getCdpLogApi().e(TAG, content);
            }
        }
    }
    /**
     * A null throwable is logged as a placeholder string from NativeBridge, while a throwable
     * whose getMessage is null is silently dropped by e(String).
     */
    public static void e(Throwable ex) {
        String content = ex == null ? NativeBridge.decode(18769) : ex.getMessage();
        e(content);
    }

    /**
     * Not gated by isVerbose: it writes toString plus every stack frame, each followed by a
     * separator string from NativeBridge; passing null throws NullPointerException.
     */
    public static void w(Throwable ex) {
        String content = ex.toString();
        for (int i = 0; i < ex.getStackTrace().length; i++){
            content += ex.getStackTrace()[i] + NativeBridge.decode(18770);
        }
        MCdpApi.API.api().getCdpLogApi().w(TAG, content);
    }

    public static void e(String message, Throwable ex) {
        if (isVerbose) {
            if (null !=  message) {
                MCdpApi.API.api().getCdpLogApi().e(TAG, message, ex);
            }
        }
    }

    // 第二个参数不参与输出
    public static void w(String content, String extra) {
        if (isVerbose) {
            if (null != content) {
                MCdpApi.API.api().getCdpLogApi().w(TAG, content);
            }
        }
    }


    public static void printStackTraceAndMore(Throwable ex) {
    }

}
