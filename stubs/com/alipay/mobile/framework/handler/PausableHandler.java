/*
 * Stand-in for the framework's pausable handler (outside code): a handler on
 * the given looper that hands its messages to the callback; nothing pauses it here.
 */
package com.alipay.mobile.framework.handler;

import android.os.Handler;
import android.os.Looper;

public class PausableHandler extends Handler {
    public PausableHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
