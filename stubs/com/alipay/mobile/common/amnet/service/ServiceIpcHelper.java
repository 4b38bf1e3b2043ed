/*
 * Stand-in for the long link's service IPC (outside code): the binding between the main process
 * and the push process's link service. That service is a native host that is not here, so
 * nothing registers and no binding comes.
 */
package com.alipay.mobile.common.amnet.service;

import android.content.Context;

public final class ServiceIpcHelper {
    private ServiceIpcHelper() {
    }

    public static void init(Context context) {
    }

    public static void registerDefault() {
    }

    public static void setLocalCallRetryHandler() {
    }

    public static boolean hasRegister() {
        return false;
    }

    public static boolean waitBinded() {
        return false;
    }
}
