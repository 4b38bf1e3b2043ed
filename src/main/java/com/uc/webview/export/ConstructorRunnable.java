/*
 * Looks up a declared constructor of targetClass matching paramTypes, makes it accessible, and
 * posts a ConstructorInvoker holding it at the front of the main thread's message queue. Any
 * failure, including the core check, reaches the callback as a Pair whose first element is null
 * and whose second is the Throwable.
 */
package com.uc.webview.export;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;

import java.lang.reflect.Constructor;

import strings.NativeBridge;

final class ConstructorRunnable implements Runnable {
    final Class targetClass;
    final Class[] paramTypes;
    final Object[] args;
    final ValueCallback callback;

    ConstructorRunnable(Class targetClass, Class[] paramTypes, Object[] args, ValueCallback callback) {
        this.targetClass = targetClass;
        this.paramTypes = paramTypes;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Constructor declaredConstructor = this.targetClass.getDeclaredConstructor(this.paramTypes);
            declaredConstructor.setAccessible(true);
            Handler handler = new Handler(Looper.getMainLooper());
            ConstructorInvoker invoker = new ConstructorInvoker(this, declaredConstructor);
            // When SDKFactory requires the UC core but WebView.getCoreType() returns 0, nothing is
            // posted and the thrown exception goes to the catch below.
            if(SDKFactory.isUcCoreRequired() && WebView.getCoreType() == 0) {
                throw new RuntimeException(NativeBridge.a(46579));
            } else {
                // postAtFrontOfQueue makes the invoker run on the main thread ahead of messages
                // already queued there.
                handler.postAtFrontOfQueue(invoker);
            }
        } catch (Throwable e) {
            // The callback must be non-null, because every failure is delivered through it.
            this.callback.onReceiveValue(new Pair(null, e));
        }
    }
}
