/*
 * Stand-in for the image service's read-mark task (outside code): reading a mark is the security
 * guard's native work, which is not here, so the task is valid with an image and a configuration
 * and its run reads nothing.
 */
package com.alipay.mobile.beehive.imagebase.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.alipay.mobile.beehive.imagebase.base.OperTask;
import com.alipay.mobile.beehive.imagebase.listeners.IReadMarkListener;

public class HiddenMarkReadTask extends OperTask {
    private final Bitmap bitmap;
    private byte[] config;

    public HiddenMarkReadTask(Context context, Bitmap bitmap, IReadMarkListener listener) {
        super(context);
        this.bitmap = bitmap;
    }

    public void setConfig(byte[] config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return bitmap != null && config != null;
    }

    @Override
    public void run() {
    }
}
