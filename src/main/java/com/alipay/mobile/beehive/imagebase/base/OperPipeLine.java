/*
 * Runs submitted OperTask objects one at a time on a dedicated background thread. The constructor
 * starts a HandlerThread and attaches a PausableHandler with a callback to its looper. submit
 * checks a task and posts it as an OPER_RUN message. The callback takes the task out of the
 * message, runs it, and logs its start and elapsed time. A single looper drains the queue, so
 * tasks run in the order submitted and never overlap. quit drops pending tasks and stops the
 * thread.
 */
package com.alipay.mobile.beehive.imagebase.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.alipay.mobile.beehive.imagebase.utils.LogUtils;
import com.alipay.mobile.framework.handler.PausableHandler;

public class OperPipeLine {
    private final static String TAG = "OperPipeLine";

    /**
     * Message code shared by submit, the callback and quit. quit removes messages only by this
     * code, so every posted task must carry it.
     */
    private final static int OPER_RUN = 1000;

    /**
     * Worker thread that owns the looper. It is started in the constructor and stopped only by
     * quit.
     */
    private HandlerThread mRunnableThread;
    /**
     * Bound to mRunnableThread's looper, so the callback code runs on the worker thread rather
     * than on the caller's thread.
     */
    private Handler mHandler;

    public OperPipeLine() {
        // thread name is assembled character by character at runtime
        char[] threadNameChars = new char[13];
        // Each later character is XORed from one assigned earlier, so these statements must keep
        // their order. Moving one ahead of its source would read a zero char instead of the
        // intended value.
        threadNameChars[1] = (char) (0xffffd9b3 ^ 0xffffd9c3);
        threadNameChars[10] = (char) (threadNameChars[1] ^ 0x19);
        threadNameChars[4] = (char) (threadNameChars[1] ^ 0x5d);
        threadNameChars[9] = (char) (threadNameChars[1] ^ 0x1c);
        threadNameChars[5] = (char) (threadNameChars[10] ^ 0x19);
        threadNameChars[11] = (char) (threadNameChars[4] ^ 0x43);
        threadNameChars[0] = (char) (threadNameChars[4] ^ 0x42);
        threadNameChars[2] = (char) (threadNameChars[10] ^ 0xc);
        threadNameChars[8] = (char) (threadNameChars[10] ^ 0xc);
        threadNameChars[3] = (char) (threadNameChars[11] ^ 0x1c);
        threadNameChars[12] = (char) (threadNameChars[3] ^ 0x17);
        threadNameChars[7] = (char) (threadNameChars[5] ^ 0);
        threadNameChars[6] = (char) (threadNameChars[1] ^ 0x19);
        String threadName = new String(threadNameChars).intern();
        mRunnableThread = new HandlerThread(threadName);
        // The thread must start before getLooper is called. HandlerThread.getLooper returns null
        // for a thread that isn't alive, and for a started thread it waits until the looper is
        // prepared.
        mRunnableThread.start();
        // Messages are handled through this Callback rather than a Handler subclass, and dispatch
        // happens on the worker looper passed in here.
        mHandler = new PausableHandler(mRunnableThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages with any other code fall through untouched but are still reported as
                // handled.
                if (msg.what == OPER_RUN) {
                    // A payload that isn't an OperTask, including null, is skipped without running
                    // or logging anything.
                    if (msg.obj != null && msg.obj instanceof OperTask) {
                        OperTask runnable = (OperTask) msg.obj;
                        // String.valueOf uses the task's toString, and it appears only in the
                        // start line. The cost line below carries just the elapsed time.
                        String taskDesc = String.valueOf(runnable);

                        // log texts and tag are assembled character by character at runtime
                        char[] startChars = new char[10];
                        // Built the same way as the thread name: each char depends on one assigned
                        // before it, and the log tag below follows the same rule.
                        startChars[8] = (char) (0xffff8e98 ^ 0xffff8ef3);
                        startChars[0] = (char) (startChars[8] ^ 0x19);
                        startChars[1] = (char) (startChars[8] ^ 0x1e);
                        startChars[5] = (char) (startChars[1] ^ 1);
                        startChars[2] = (char) (startChars[1] ^ 0x1b);
                        startChars[6] = (char) (startChars[5] ^ 0x15);
                        startChars[9] = (char) (startChars[2] ^ 0x53);
                        startChars[7] = (char) (startChars[2] ^ 0x1d);
                        startChars[3] = (char) (startChars[2] ^ 0x42);
                        startChars[4] = (char) (startChars[7] ^ 0x53);
                        String startMessage = new String(startChars).intern().concat(taskDesc);
                        char[] logTagChars = new char[12];
                        logTagChars[9] = (char) (0x4f62 ^ 0x4f0b);
                        logTagChars[2] = (char) (logTagChars[9] ^ 0xc);
                        logTagChars[6] = (char) (logTagChars[9] ^ 0x19);
                        logTagChars[7] = (char) (logTagChars[2] ^ 0);
                        logTagChars[8] = (char) (logTagChars[6] ^ 0x3c);
                        logTagChars[3] = (char) (logTagChars[8] ^ 0x3e);
                        logTagChars[0] = (char) (logTagChars[3] ^ 0x3d);
                        logTagChars[1] = (char) (logTagChars[3] ^ 2);
                        logTagChars[5] = (char) (logTagChars[0] ^ 0x26);
                        logTagChars[11] = (char) (logTagChars[2] ^ 0);
                        logTagChars[4] = (char) (logTagChars[1] ^ 0x20);
                        logTagChars[10] = (char) (logTagChars[8] ^ 0x22);
                        String logTag = new String(logTagChars).intern();
                        LogUtils.d(logTag, startMessage);

                        // Wall-clock time taken around run(). If run throws, the exception
                        // propagates out of the looper's dispatch on the worker thread, and the
                        // cost line is never logged.
                        long startTime = System.currentTimeMillis();
                        ((OperTask) msg.obj).run();
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;

                        char[] costChars = new char[27];
                        costChars[8] = (char) (0xfffff2b3 ^ 0xfffff2d8);
                        costChars[24] = (char) (costChars[8] ^ 0xe);
                        costChars[26] = (char) (costChars[24] ^ 0x45);
                        costChars[6] = (char) (costChars[24] ^ 4);
                        costChars[0] = (char) (costChars[26] ^ 0x52);
                        costChars[22] = (char) (costChars[26] ^ 0x53);
                        costChars[13] = (char) (costChars[22] ^ 0x1a);
                        costChars[18] = (char) (costChars[24] ^ 0x49);
                        costChars[20] = (char) (costChars[18] ^ 0x58);
                        costChars[12] = (char) (costChars[26] ^ 0x4e);
                        costChars[23] = (char) (costChars[13] ^ 2);
                        costChars[19] = (char) (costChars[22] ^ 0x53);
                        costChars[14] = (char) (costChars[19] ^ 0x53);
                        costChars[11] = (char) (costChars[12] ^ 7);
                        costChars[3] = (char) (costChars[22] ^ 0x5f);
                        costChars[9] = (char) (costChars[0] ^ 0x52);
                        costChars[7] = (char) (costChars[8] ^ 0x18);
                        costChars[21] = (char) (costChars[3] ^ 0x4d);
                        costChars[1] = (char) (costChars[8] ^ 0x1e);
                        costChars[17] = (char) (costChars[11] ^ 0xd);
                        costChars[15] = (char) (costChars[1] ^ 0x1d);
                        costChars[10] = (char) (costChars[13] ^ 0xf);
                        costChars[4] = (char) (costChars[0] ^ 0x52);
                        costChars[16] = (char) (costChars[0] ^ 0x17);
                        costChars[5] = (char) (costChars[19] ^ 0x54);
                        costChars[2] = (char) (costChars[10] ^ 8);
                        costChars[25] = (char) (costChars[12] ^ 0x1d);
                        String costPrefix = new String(costChars).intern();
                        // The elapsed time is appended as a decimal long between the prefix and
                        // the suffix. For example, a task starting at 1000 ms and ending at 1250
                        // ms logs 250.
                        StringBuilder builder = new StringBuilder(costPrefix).append(costTime);
                        char[] suffixChars = new char[3];
                        suffixChars[0] = (char) (0x1860 ^ 0x1840);
                        suffixChars[1] = (char) (suffixChars[0] ^ 0x4d);
                        suffixChars[2] = (char) (suffixChars[0] ^ 0x53);
                        LogUtils.d(logTag, builder.append(new String(suffixChars).intern()).toString());
                    }
                }
                // Returning true tells the Handler that this callback consumed the message,
                // whatever its code or payload.
                return true;
            }
        });
    }

    /**
     * Can be called from any thread. It only posts the task, so it returns before the task runs. A
     * rejected task is logged at error level and dropped without running.
     */
    public void submit(OperTask operTask) {
        // Null is tested first so isValid is never invoked on a null reference. Validity itself is
        // decided by the task.
        if (operTask == null || !operTask.isValid()) {
            // String.valueOf turns a null task into the text "null" for the log instead of
            // throwing.
            String taskDesc = String.valueOf(operTask);
            // log text and tag are assembled character by character at runtime
            char[] errorChars = new char[38];
            errorChars[21] = (char) (0x451a ^ 0x4575);
            errorChars[30] = (char) (errorChars[21] ^ 0xb);
            errorChars[34] = (char) (errorChars[21] ^ 0xe);
            errorChars[27] = (char) (errorChars[30] ^ 5);
            errorChars[11] = (char) (errorChars[34] ^ 0xa);
            errorChars[28] = (char) (errorChars[30] ^ 8);
            errorChars[10] = (char) (errorChars[28] ^ 0x1f);
            errorChars[6] = (char) (errorChars[30] ^ 0x48);
            errorChars[7] = (char) (errorChars[11] ^ 0x4b);
            errorChars[9] = (char) (errorChars[10] ^ 0x12);
            errorChars[29] = (char) (errorChars[21] ^ 6);
            errorChars[8] = (char) (errorChars[9] ^ 0x15);
            errorChars[22] = (char) (errorChars[7] ^ 0x52);
            errorChars[32] = (char) (errorChars[30] ^ 0x44);
            errorChars[1] = (char) (errorChars[22] ^ 7);
            errorChars[35] = (char) (errorChars[27] ^ 0x12);
            errorChars[36] = (char) (errorChars[8] ^ 0x1f);
            errorChars[5] = (char) (errorChars[1] ^ 1);
            errorChars[25] = (char) (errorChars[11] ^ 5);
            errorChars[19] = (char) (errorChars[7] ^ 0x4c);
            errorChars[18] = (char) (errorChars[28] ^ 0);
            errorChars[20] = (char) (errorChars[32] ^ 0);
            errorChars[3] = (char) (errorChars[27] ^ 0xc);
            errorChars[26] = (char) (errorChars[30] ^ 0x12);
            errorChars[24] = (char) (errorChars[25] ^ 7);
            errorChars[17] = (char) (errorChars[19] ^ 0x19);
            errorChars[15] = (char) (errorChars[18] ^ 0x4c);
            errorChars[2] = (char) (errorChars[29] ^ 0xb);
            errorChars[31] = (char) (errorChars[29] ^ 0x45);
            errorChars[16] = (char) (errorChars[5] ^ 0x1a);
            errorChars[13] = (char) (errorChars[25] ^ 7);
            errorChars[12] = (char) (errorChars[11] ^ 0x4b);
            errorChars[23] = (char) (errorChars[19] ^ 0x4c);
            errorChars[14] = (char) (errorChars[20] ^ 0x53);
            errorChars[0] = (char) (errorChars[36] ^ 0x18);
            errorChars[4] = (char) (errorChars[19] ^ 5);
            errorChars[33] = (char) (errorChars[13] ^ 0x1d);
            errorChars[37] = (char) (errorChars[24] ^ 0x54);
            String errorMessage = new String(errorChars).intern().concat(taskDesc);
            char[] logTagChars = new char[12];
            logTagChars[5] = (char) (0x1c09 ^ 0x1c60);
            logTagChars[6] = (char) (logTagChars[5] ^ 0x19);
            logTagChars[9] = (char) (logTagChars[6] ^ 0x19);
            logTagChars[8] = (char) (logTagChars[9] ^ 0x25);
            logTagChars[0] = (char) (logTagChars[5] ^ 0x26);
            logTagChars[1] = (char) (logTagChars[8] ^ 0x3c);
            logTagChars[7] = (char) (logTagChars[6] ^ 0x15);
            logTagChars[4] = (char) (logTagChars[8] ^ 0x1c);
            logTagChars[11] = (char) (logTagChars[9] ^ 0xc);
            logTagChars[3] = (char) (logTagChars[1] ^ 2);
            logTagChars[10] = (char) (logTagChars[3] ^ 0x1c);
            logTagChars[2] = (char) (logTagChars[8] ^ 0x29);
            LogUtils.e(new String(logTagChars).intern(), errorMessage);
            return;
        }

        // obtainMessage takes a pooled Message already targeted at mHandler. sendMessage queues it
        // behind earlier tasks, which gives first-in, first-out order.
        Message msg = mHandler.obtainMessage();
        msg.what = OPER_RUN;
        msg.obj = operTask;
        mHandler.sendMessage(msg);
    }

    /**
     * Removing OPER_RUN messages first drops tasks that are queued but not started. A task already
     * inside run() is not interrupted and completes before the looper exits.
     */
    public void quit() {
        if (mHandler != null) {
            mHandler.removeMessages(OPER_RUN);
        }

        if (mRunnableThread != null) {
            // Stops the looper and lets the thread end. This instance is not restarted; the
            // service builds a new pipeline in its next onCreate.
            mRunnableThread.quit();
        }
    }
}
