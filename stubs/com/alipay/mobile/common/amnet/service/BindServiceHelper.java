/*
 * Stand-in for the long link service's binding helper (outside code): the binder a bound link
 * service hands back.
 */
package com.alipay.mobile.common.amnet.service;

import android.os.Binder;

public final class BindServiceHelper {
    private BindServiceHelper() {
    }

    public static class WrappedBinder extends Binder {
    }
}
