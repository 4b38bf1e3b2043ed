/*
 * Stand-in for the UC SDK's constructor call run on the main thread (outside code): makes the
 * object with the runnable's arguments and hands the callback a pair of the object, or of null
 * and the failure.
 */
package com.uc.webview.export;

import android.util.Pair;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

final class ConstructorInvoker implements Runnable {
    private final ConstructorRunnable owner;
    private final Constructor constructor;

    ConstructorInvoker(ConstructorRunnable owner, Constructor constructor) {
        this.owner = owner;
        this.constructor = constructor;
    }

    @Override
    public void run() {
        try {
            owner.callback.onReceiveValue(new Pair(constructor.newInstance(owner.args), null));
        } catch (InvocationTargetException e) {
            owner.callback.onReceiveValue(new Pair(null, e.getCause()));
        } catch (Throwable t) {
            owner.callback.onReceiveValue(new Pair(null, t));
        }
    }
}
