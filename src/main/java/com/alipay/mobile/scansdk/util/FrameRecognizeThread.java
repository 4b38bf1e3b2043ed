/*
 * Keeps one background HandlerThread and a Handler bound to its Looper, so that a recognition task
 * can run after a delay without occupying the caller's thread. The constructor starts the thread.
 * postDelayedTask clears anything pending before scheduling the new runnable, so at most one task
 * waits at a time. stopThread clears the queue and quits the looper, and startThread can then
 * create a fresh pair. The thread and handler fields are shared by all three methods without
 * synchronization, and every log message and the thread name are assembled at runtime from char
 * arrays before use.
 */
package com.alipay.mobile.scansdk.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.alipay.mobile.bqcscanservice.Logger;

/**
 * Runs delayed frame recognition tasks on a dedicated handler thread.
 */
public class FrameRecognizeThread  {
    public static final String TAG = "ViewFrameRecognizeHandler";
    /**
     * The worker thread. It is null until startThread runs; after stopThread it stays non-null but
     * stops being alive, which is what startThread and postDelayedTask test.
     */
    private HandlerThread thread;
    /**
     * Bound to the looper of the current thread and replaced whenever startThread creates a new
     * thread, so tasks are never posted to the looper of a replaced thread.
     */
    private Handler handler;
    /**
     * Set by stopThread once the current thread has been told to quit, so startThread replaces it
     * even while it is still finishing.
     */
    private boolean quitting;
    public static final long TIMEOUT_MS = 5000L;

    /**
     * Starting here guarantees thread is non-null, which postDelayedTask relies on because it
     * dereferences thread without checking.
     */
    public FrameRecognizeThread(){
        startThread();
    }

    /**
     * Does nothing while the existing thread is still alive, so repeated calls are harmless; a new
     * thread and handler are created only when none exists yet, the previous one has ended, or
     * stopThread has told it to quit.
     */
    public void startThread(){
        if( thread==null || !thread.isAlive() || quitting ) {
            // The thread name is filled slot by slot: one slot comes from a constant XOR and the
            // others are XORed from slots already set, so the assignment order cannot be
            // rearranged without changing the result.
            char[] cArr = new char[19];
            cArr[1] = (char) (1313 ^ 1352);
            cArr[9] = (char) (cArr[1] ^ 7);
            cArr[17] = (char) (cArr[9] ^ 15);
            cArr[10] = (char) (cArr[1] ^ 0);
            cArr[11] = (char) (cArr[1] ^ 19);
            cArr[3] = (char) (cArr[11] ^ 13);
            cArr[8] = (char) (cArr[11] ^ 29);
            cArr[18] = (char) (cArr[10] ^ 13);
            cArr[14] = (char) (cArr[1] ^ 1);
            cArr[0] = (char) (cArr[17] ^ 23);
            cArr[4] = (char) (cArr[14] ^ 58);
            cArr[13] = (char) (cArr[10] ^ 61);
            cArr[7] = (char) (cArr[0] ^ 25);
            cArr[6] = (char) (cArr[8] ^ 4);
            cArr[12] = (char) (cArr[9] ^ 11);
            cArr[16] = (char) (cArr[3] ^ 18);
            cArr[15] = (char) (cArr[9] ^ 28);
            cArr[2] = (char) (cArr[14] ^ 13);
            cArr[5] = (char) (cArr[2] ^ 0);
            // The second argument is an android.os.Process priority; -1 is one step more
            // favourable than the default of 0.
            this.thread = new HandlerThread(new String(cArr).intern(), -1);
            this.thread.start();
            // start must come before getLooper, because HandlerThread.getLooper returns null for a
            // thread that is not alive and otherwise waits until the looper is prepared.
            this.handler = new Handler(this.thread.getLooper());
            this.quitting = false;
            // Logs the creation as a one-element argument array whose message and tag are both
            // built the same way as the thread name.
            Object[] strArr = new Object[1];
            char[] cArr2 = new char[20];
            cArr2[19] = (char) (28694 ^ 28786);
            cArr2[12] = (char) (cArr2[19] ^ 10);
            cArr2[3] = (char) (cArr2[12] ^ 26);
            cArr2[8] = (char) (cArr2[3] ^ 24);
            cArr2[0] = (char) (cArr2[12] ^ 7);
            cArr2[14] = (char) (cArr2[19] ^ 48);
            cArr2[10] = (char) (cArr2[0] ^ 27);
            cArr2[1] = (char) (cArr2[0] ^ 7);
            cArr2[15] = (char) (cArr2[1] ^ 6);
            cArr2[11] = (char) (cArr2[0] ^ 40);
            cArr2[2] = (char) (cArr2[15] ^ 1);
            cArr2[13] = (char) (cArr2[11] ^ 37);
            cArr2[18] = (char) (cArr2[10] ^ 19);
            cArr2[7] = (char) (cArr2[0] ^ 13);
            cArr2[17] = (char) (cArr2[14] ^ 49);
            cArr2[5] = (char) (cArr2[0] ^ 8);
            cArr2[16] = (char) (cArr2[15] ^ 26);
            cArr2[9] = (char) (cArr2[10] ^ 23);
            cArr2[4] = (char) (cArr2[3] ^ 60);
            cArr2[6] = (char) (cArr2[8] ^ 2);
            strArr[0] = new String(cArr2).intern();
            char[] cArr3 = new char[25];
            cArr3[3] = (char) (53477 ^ 53394);
            cArr3[6] = (char) (cArr3[3] ^ 22);
            cArr3[10] = (char) (cArr3[6] ^ 4);
            cArr3[21] = (char) (cArr3[10] ^ 1);
            cArr3[16] = (char) (cArr3[21] ^ 30);
            cArr3[20] = (char) (cArr3[6] ^ 15);
            cArr3[12] = (char) (cArr3[16] ^ 21);
            cArr3[18] = (char) (cArr3[6] ^ 41);
            cArr3[7] = (char) (cArr3[12] ^ 2);
            cArr3[19] = (char) (cArr3[21] ^ 5);
            cArr3[2] = (char) (cArr3[7] ^ 8);
            cArr3[14] = (char) (cArr3[20] ^ 0);
            cArr3[13] = (char) (cArr3[18] ^ 47);
            cArr3[23] = (char) (cArr3[13] ^ 2);
            cArr3[15] = (char) (cArr3[10] ^ 12);
            cArr3[0] = (char) (cArr3[20] ^ 56);
            cArr3[22] = (char) (cArr3[18] ^ 36);
            cArr3[8] = (char) (cArr3[14] ^ 11);
            cArr3[5] = (char) (cArr3[12] ^ 29);
            cArr3[24] = (char) (cArr3[19] ^ 19);
            cArr3[4] = (char) (cArr3[16] ^ 60);
            cArr3[1] = (char) (cArr3[23] ^ 12);
            cArr3[17] = (char) (cArr3[20] ^ 11);
            cArr3[9] = (char) (cArr3[2] ^ 55);
            cArr3[11] = (char) (cArr3[14] ^ 13);
            Logger.d(new String(cArr3).intern(), strArr);
        }
    }
    /**
     * Pending callbacks are dropped first so a queued recognition cannot run, and then the looper
     * is told to quit. Both fields keep their old objects, so postDelayedTask afterwards sees a
     * thread that is not alive, and startThread will replace both.
     */
    public void stopThread(){
        if( handler != null ) {
            handler.removeCallbacksAndMessages(null);
        }
        if( thread != null ) {
            thread.quit();
            quitting = true;
        }
        // This message is logged on every call, even when both fields were null and nothing was
        // stopped.
        Object[] strArr = new Object[1];
        char[] cArr = new char[19];
        cArr[17] = (char) (62782 ^ 62788);
        cArr[16] = (char) (cArr[17] ^ 19);
        cArr[13] = (char) (cArr[17] ^ 21);
        cArr[15] = (char) (cArr[13] ^ 1);
        cArr[2] = (char) (cArr[13] ^ 0);
        cArr[0] = (char) (cArr[17] ^ 25);
        cArr[6] = (char) (cArr[16] ^ 27);
        cArr[4] = (char) (cArr[6] ^ 23);
        cArr[1] = (char) (cArr[17] ^ 22);
        cArr[11] = (char) (cArr[15] ^ 11);
        cArr[12] = (char) (cArr[0] ^ 0);
        cArr[10] = (char) (cArr[0] ^ 49);
        cArr[3] = (char) (cArr[17] ^ 9);
        cArr[7] = (char) (cArr[1] ^ 13);
        cArr[14] = (char) (cArr[13] ^ 8);
        cArr[8] = (char) (cArr[3] ^ 30);
        cArr[18] = (char) (cArr[7] ^ 4);
        cArr[9] = (char) (cArr[14] ^ 2);
        cArr[5] = (char) (cArr[11] ^ 35);
        strArr[0] = new String(cArr).intern();
        char[] cArr2 = new char[25];
        cArr2[8] = (char) (47765 ^ 47856);
        cArr2[17] = (char) (cArr2[8] ^ 0);
        cArr2[22] = (char) (cArr2[17] ^ 9);
        cArr2[13] = (char) (cArr2[17] ^ 2);
        cArr2[3] = (char) (cArr2[13] ^ 16);
        cArr2[20] = (char) (cArr2[3] ^ 25);
        cArr2[19] = (char) (cArr2[17] ^ 4);
        cArr2[4] = (char) (cArr2[17] ^ 35);
        cArr2[12] = (char) (cArr2[17] ^ 10);
        cArr2[14] = (char) (cArr2[8] ^ 11);
        cArr2[10] = (char) (cArr2[22] ^ 9);
        cArr2[9] = (char) (cArr2[19] ^ 51);
        cArr2[15] = (char) (cArr2[4] ^ 47);
        cArr2[11] = (char) (cArr2[17] ^ 6);
        cArr2[18] = (char) (cArr2[20] ^ 38);
        cArr2[1] = (char) (cArr2[10] ^ 12);
        cArr2[24] = (char) (cArr2[1] ^ 27);
        cArr2[16] = (char) (cArr2[10] ^ 31);
        cArr2[6] = (char) (cArr2[10] ^ 4);
        cArr2[2] = (char) (cArr2[10] ^ 0);
        cArr2[23] = (char) (cArr2[14] ^ 11);
        cArr2[7] = (char) (cArr2[12] ^ 2);
        cArr2[5] = (char) (cArr2[12] ^ 29);
        cArr2[0] = (char) (cArr2[22] ^ 58);
        cArr2[21] = (char) (cArr2[17] ^ 1);
        Logger.d(new String(cArr2).intern(), strArr);
    }
    /**
     * Schedules runnable on the worker thread timeout milliseconds from now, replacing any task
     * still waiting. For example, posting A with 5000 and, one second later, B with 3000 cancels
     * A, and B runs four seconds after A was posted. Requires startThread to have run so that
     * thread is non-null.
     */
    public void postDelayedTask(Runnable runnable, long timeout) {
        String tag;
        // Liveness is read once and decides the branch; the tag built next is shared by both log
        // calls.
        boolean alive = thread.isAlive();
        char[] cArr0 = new char[25];
        cArr0[11] = (char) (20008 ^ 20043);
        cArr0[17] = (char) (cArr0[11] ^ 6);
        cArr0[6] = (char) (cArr0[11] ^ 2);
        cArr0[12] = (char) (cArr0[17] ^ 10);
        cArr0[19] = (char) (cArr0[12] ^ 14);
        cArr0[8] = (char) (cArr0[11] ^ 6);
        cArr0[21] = (char) (cArr0[8] ^ 1);
        cArr0[5] = (char) (cArr0[6] ^ 19);
        cArr0[4] = (char) (cArr0[5] ^ 52);
        cArr0[14] = (char) (cArr0[19] ^ 15);
        cArr0[18] = (char) (cArr0[8] ^ 45);
        cArr0[16] = (char) (cArr0[6] ^ 27);
        cArr0[0] = (char) (cArr0[8] ^ 51);
        cArr0[22] = (char) (cArr0[4] ^ 42);
        cArr0[20] = (char) (cArr0[8] ^ 11);
        cArr0[9] = (char) (cArr0[5] ^ 32);
        cArr0[24] = (char) (cArr0[9] ^ 32);
        cArr0[7] = (char) (cArr0[24] ^ 31);
        cArr0[1] = (char) (cArr0[19] ^ 8);
        cArr0[13] = (char) (cArr0[5] ^ 21);
        cArr0[23] = (char) (cArr0[20] ^ 11);
        cArr0[2] = (char) (cArr0[21] ^ 1);
        cArr0[15] = (char) (cArr0[0] ^ 63);
        cArr0[3] = (char) (cArr0[23] ^ 18);
        cArr0[10] = (char) (cArr0[22] ^ 9);
        tag = new String(cArr0).intern();
        if (alive) {
            // Clearing the queue before posting is what keeps at most one recognition task
            // pending; since handler is private, only work posted through this class is removed.
            handler.removeCallbacksAndMessages(null);
            // The delay is measured on the uptime clock, and Handler treats a negative delay as
            // zero, so zero or negative values run as soon as the looper is free.
            handler.postDelayed(runnable, timeout);
            Object[] strArr = new Object[2];
            char[] cArr = new char[34];
            cArr[8] = (char) (13415 ^ 13314);
            cArr[15] = (char) (cArr[8] ^ 12);
            cArr[33] = (char) (cArr[15] ^ 84);
            cArr[3] = (char) (cArr[33] ^ 73);
            cArr[28] = (char) (cArr[8] ^ 28);
            cArr[18] = (char) (cArr[15] ^ 45);
            cArr[11] = (char) (cArr[28] ^ 26);
            cArr[16] = (char) (cArr[3] ^ 14);
            cArr[0] = (char) (cArr[11] ^ 19);
            cArr[23] = (char) (cArr[8] ^ 69);
            cArr[32] = (char) (cArr[18] ^ 33);
            cArr[19] = (char) (cArr[23] ^ 69);
            cArr[24] = (char) (cArr[16] ^ 30);
            cArr[2] = (char) (cArr[23] ^ 83);
            cArr[30] = (char) (cArr[33] ^ 84);
            cArr[20] = (char) (cArr[28] ^ 21);
            cArr[31] = (char) (cArr[3] ^ 25);
            cArr[27] = (char) (cArr[16] ^ 27);
            cArr[4] = (char) (cArr[16] ^ 60);
            cArr[9] = (char) (cArr[27] ^ 51);
            cArr[1] = (char) (cArr[28] ^ 22);
            cArr[21] = (char) (cArr[1] ^ 14);
            cArr[26] = (char) (cArr[30] ^ 5);
            cArr[5] = (char) (cArr[16] ^ 8);
            cArr[10] = (char) (cArr[20] ^ 9);
            cArr[17] = (char) (cArr[3] ^ 17);
            cArr[12] = (char) (cArr[2] ^ 28);
            cArr[25] = (char) (cArr[9] ^ 55);
            cArr[14] = (char) (cArr[12] ^ 1);
            cArr[7] = (char) (cArr[1] ^ 2);
            cArr[6] = (char) (cArr[19] ^ 4);
            cArr[22] = (char) (cArr[6] ^ 24);
            cArr[29] = (char) (cArr[1] ^ 59);
            cArr[13] = (char) (cArr[4] ^ 33);
            strArr[0] = new String(cArr).intern();
            // The timeout is boxed to a Long and logged as the second argument after the message.
            strArr[1] = timeout;
            Logger.d(tag, strArr);
            return;
        }
        // When the thread is not alive, the runnable is neither run nor queued and only a message
        // is logged; the caller must call startThread before posting again.
        Object[] strArr2 = new Object[1];
        char[] cArr2 = new char[35];
        cArr2[20] = (char) (48824 ^ 48852);
        cArr2[15] = (char) (cArr2[20] ^ 5);
        cArr2[4] = (char) (cArr2[20] ^ 42);
        cArr2[17] = (char) (cArr2[15] ^ 12);
        cArr2[2] = (char) (cArr2[17] ^ 22);
        cArr2[5] = (char) (cArr2[17] ^ 23);
        cArr2[7] = (char) (cArr2[17] ^ 8);
        cArr2[34] = (char) (cArr2[2] ^ 23);
        cArr2[6] = (char) (cArr2[4] ^ 39);
        cArr2[8] = (char) (cArr2[2] ^ 22);
        cArr2[12] = (char) (cArr2[2] ^ 28);
        cArr2[21] = (char) (cArr2[4] ^ 39);
        cArr2[3] = (char) (cArr2[20] ^ 24);
        cArr2[1] = (char) (cArr2[12] ^ 0);
        cArr2[30] = (char) (cArr2[7] ^ 77);
        cArr2[22] = (char) (cArr2[3] ^ 13);
        cArr2[29] = (char) (cArr2[30] ^ 68);
        cArr2[18] = (char) (cArr2[29] ^ 32);
        cArr2[24] = (char) (cArr2[34] ^ 16);
        cArr2[23] = (char) (cArr2[21] ^ 65);
        cArr2[11] = (char) (cArr2[6] ^ 2);
        cArr2[28] = (char) (cArr2[3] ^ 21);
        cArr2[27] = (char) (cArr2[3] ^ 17);
        cArr2[33] = (char) (cArr2[30] ^ 65);
        cArr2[0] = (char) (cArr2[2] ^ 3);
        cArr2[16] = (char) (cArr2[0] ^ 10);
        cArr2[31] = (char) (cArr2[2] ^ 23);
        cArr2[9] = (char) (cArr2[5] ^ 32);
        cArr2[32] = (char) (cArr2[24] ^ 17);
        cArr2[26] = (char) (cArr2[34] ^ 22);
        cArr2[25] = (char) (cArr2[11] ^ 11);
        cArr2[19] = (char) (cArr2[29] ^ 1);
        cArr2[13] = (char) (cArr2[8] ^ 2);
        cArr2[14] = (char) (cArr2[3] ^ 26);
        cArr2[10] = (char) (cArr2[1] ^ 10);
        strArr2[0] = new String(cArr2).intern();
        Logger.d(tag, strArr2);
    }
}
