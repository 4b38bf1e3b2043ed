/*
 * Stand-in for the image service's task base (outside code): a piece of work for the operation
 * pipeline, made for a context, that says whether it can run.
 */
package com.alipay.mobile.beehive.imagebase.base;

import android.content.Context;

public abstract class OperTask implements Runnable {
    protected Context mContext;

    public OperTask(Context context) {
        this.mContext = context;
    }

    public abstract boolean isValid();
}
