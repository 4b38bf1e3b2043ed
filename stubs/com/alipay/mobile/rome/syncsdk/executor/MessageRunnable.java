/*
 * Stand-in for the sync SDK's message runnable: a task carrying an action code, an object and an
 * int argument, run on the SDK's executors.
 */
package com.alipay.mobile.rome.syncsdk.executor;

public abstract class MessageRunnable implements Runnable {
    protected int action;
    protected Object obj;
    protected int arg1;

    protected MessageRunnable(int action, Object obj, int arg1) {
        this.action = action;
        this.obj = obj;
        this.arg1 = arg1;
    }
}
