/*
 * Adds and reads hidden marks on bitmaps by wrapping each request in a task and handing it to one
 * background OperPipeLine. onCreate builds the pipeline, and onDestroy stops and clears it.
 * Requests are therefore processed only between those two calls, and requests in that window run
 * one at a time in arrival order. Both request methods return immediately after passing the
 * caller's listener into the task.
 */
package com.alipay.mobile.beehive.imagebase.service.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alipay.mobile.beehive.imagebase.base.OperPipeLine;
import com.alipay.mobile.beehive.imagebase.listeners.IAddMarkListener;
import com.alipay.mobile.beehive.imagebase.listeners.IReadMarkListener;
import com.alipay.mobile.beehive.imagebase.service.BeeImageService;
import com.alipay.mobile.beehive.imagebase.task.HiddenMarkAddTask;
import com.alipay.mobile.beehive.imagebase.task.HiddenMarkReadTask;
import com.alipay.mobile.beehive.imagebase.utils.LogUtils;

public class BeeImageServiceImpl extends BeeImageService {
    private final static String TAG = "BeeImageServiceImpl";

    /**
     * Null before onCreate and after onDestroy. Both request methods check it, so requests made
     * outside that span never submit their task.
     */
    private OperPipeLine mOperPipeline;

    @Override
    public void addHiddenMark(Context context, Bitmap bitmap, byte[] self, byte[] others, IAddMarkListener listener, Bundle extInfo) {
        // The task is built and configured even when no pipeline exists. It is only submitted
        // below.
        HiddenMarkAddTask addTask = new HiddenMarkAddTask(context, bitmap, listener);
        // others becomes the task's config and self its token. Both are set before submit, so the
        // worker thread sees them when it later runs the task.
        addTask.setConfig(others);
        addTask.setToken(self);

        if (mOperPipeline != null) {
            // submit can still reject the task through its null and isValid check, in which case
            // it logs an error and does not run it.
            mOperPipeline.submit(addTask);
        }
    }

    @Override
    protected void onCreate(Bundle extInfo) {
        // log tag and text are assembled character by character at runtime
        char[] logTagChars = new char[19];
        logTagChars[5] = (char) (0xffffb381 ^ 0xffffb3e0);
        logTagChars[18] = (char) (logTagChars[5] ^ 0xd);
        logTagChars[0] = (char) (logTagChars[18] ^ 0x2e);
        logTagChars[7] = (char) (logTagChars[5] ^ 4);
        logTagChars[8] = (char) (logTagChars[0] ^ 0x11);
        logTagChars[16] = (char) (logTagChars[8] ^ 0x3e);
        logTagChars[10] = (char) (logTagChars[18] ^ 0x1e);
        logTagChars[13] = (char) (logTagChars[8] ^ 0x30);
        logTagChars[15] = (char) (logTagChars[7] ^ 0x2c);
        logTagChars[17] = (char) (logTagChars[16] ^ 0x1d);
        logTagChars[2] = (char) (logTagChars[16] ^ 8);
        logTagChars[14] = (char) (logTagChars[18] ^ 9);
        logTagChars[11] = (char) (logTagChars[2] ^ 0x13);
        logTagChars[1] = (char) (logTagChars[5] ^ 4);
        logTagChars[9] = (char) (logTagChars[5] ^ 4);
        logTagChars[6] = (char) (logTagChars[14] ^ 2);
        logTagChars[3] = (char) (logTagChars[8] ^ 0x1a);
        logTagChars[12] = (char) (logTagChars[17] ^ 0x19);
        logTagChars[4] = (char) (logTagChars[6] ^ 0xa);
        String logTag = new String(logTagChars).intern();
        char[] messageChars = new char[8];
        messageChars[1] = (char) (0x367c ^ 0x3612);
        messageChars[4] = (char) (messageChars[1] ^ 0xb);
        messageChars[3] = (char) (messageChars[1] ^ 0x1c);
        messageChars[0] = (char) (messageChars[1] ^ 1);
        messageChars[5] = (char) (messageChars[0] ^ 0xe);
        messageChars[7] = (char) (messageChars[5] ^ 4);
        messageChars[2] = (char) (messageChars[3] ^ 0x31);
        messageChars[6] = (char) (messageChars[4] ^ 0x11);
        LogUtils.d(logTag, new String(messageChars).intern());

        // The null check stops a repeated onCreate from starting a second worker thread and losing
        // the reference to the first.
        if (mOperPipeline == null) {
            mOperPipeline = new OperPipeLine();
        }
    }

    @Override
    protected void onDestroy(Bundle extInfo) {
        // log tag and text are assembled character by character at runtime
        char[] logTagChars = new char[19];
        logTagChars[2] = (char) (0x4838 ^ 0x485d);
        logTagChars[18] = (char) (logTagChars[2] ^ 9);
        logTagChars[11] = (char) (logTagChars[18] ^ 0x1a);
        logTagChars[0] = (char) (logTagChars[18] ^ 0x2e);
        logTagChars[16] = (char) (logTagChars[18] ^ 1);
        logTagChars[17] = (char) (logTagChars[18] ^ 0x1c);
        logTagChars[1] = (char) (logTagChars[16] ^ 8);
        logTagChars[6] = (char) (logTagChars[18] ^ 0xb);
        logTagChars[14] = (char) (logTagChars[11] ^ 0x13);
        logTagChars[9] = (char) (logTagChars[18] ^ 9);
        logTagChars[12] = (char) (logTagChars[2] ^ 0xc);
        logTagChars[15] = (char) (logTagChars[9] ^ 0x2c);
        logTagChars[5] = (char) (logTagChars[17] ^ 0x11);
        logTagChars[3] = (char) (logTagChars[14] ^ 0x2c);
        logTagChars[7] = (char) (logTagChars[11] ^ 0x13);
        logTagChars[10] = (char) (logTagChars[14] ^ 0x17);
        logTagChars[8] = (char) (logTagChars[7] ^ 0x36);
        logTagChars[4] = (char) (logTagChars[15] ^ 0x24);
        logTagChars[13] = (char) (logTagChars[3] ^ 0x2a);
        String logTag = new String(logTagChars).intern();
        char[] messageChars = new char[9];
        messageChars[7] = (char) (0xfffffa3e ^ 0xfffffa51);
        messageChars[4] = (char) (messageChars[7] ^ 0x1c);
        messageChars[5] = (char) (messageChars[4] ^ 7);
        messageChars[2] = (char) (messageChars[5] ^ 0x30);
        messageChars[0] = (char) (messageChars[2] ^ 0x2b);
        messageChars[6] = (char) (messageChars[0] ^ 0x1d);
        messageChars[8] = (char) (messageChars[7] ^ 0x16);
        messageChars[1] = (char) (messageChars[6] ^ 0x1c);
        messageChars[3] = (char) (messageChars[2] ^ 0x21);
        LogUtils.d(logTag, new String(messageChars).intern());

        // quit runs before the field is cleared, so the worker thread is stopped. A later onCreate
        // sees null and builds a fresh pipeline.
        if (mOperPipeline != null) {
            mOperPipeline.quit();
            mOperPipeline = null;
        }
    }

    @Override
    public void readHiddenMark(Context context, Bitmap bitmap, byte[] others, IReadMarkListener listener, Bundle extInfo) {
        // Reading sets only the config bytes. No token is set here, unlike in addHiddenMark.
        HiddenMarkReadTask readTask = new HiddenMarkReadTask(context, bitmap, listener);
        readTask.setConfig(others);

        // Same rule as addHiddenMark: without a live pipeline, the read task is built but never
        // submitted.
        if (mOperPipeline != null) {
            mOperPipeline.submit(readTask);
        }
    }
}
