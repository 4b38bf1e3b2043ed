/*
 * Binds to a service in another component and hands callers the IDynamicReleaseProcessor it
 * returns. The static request method builds the bind Intent, starts the bind and returns a new
 * connection at once. The binder arrives later in onServiceConnected, which stores the converted
 * interface and wakes any thread blocked in getDynamicReleaseProcessor. release unbinds the
 * connection. The instance monitor and the processor field are the state shared between the binder
 * callback thread and the waiting caller, so request must come first, the wait happens off the
 * callback thread, and release comes last. Every log tag and message is assembled at runtime from
 * char arrays filled by XOR steps.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * One instance stands for one bind: it is the ServiceConnection passed to bindService and also the
 * object callers block on until the processor is ready.
 */
public class ProcessServiceConnection implements ServiceConnection {

    /**
     * Fixed per instance when it is built and shown by toString, so log lines from request,
     * release and the callbacks can be matched to one bind.
     */
    private final int mIndex;

    /**
     * Shared counter across all instances. It only grows; each constructor call pre-increments it
     * before reading it.
     */
    private static int sIndex = 0;

    /**
     * Null until onServiceConnected runs, and set back to null by onServiceDisconnected.
     * getDynamicReleaseProcessor waits on this instance's monitor while it is null.
     */
    private volatile IDynamicReleaseProcessor mIDynamicReleaseApplyService;

    /**
     * Counts the onServiceConnected calls, under this instance's monitor, so a waiter can tell
     * the callback's wakeup from a spurious one.
     */
    private int mConnectedCount;

    /**
     * Set when the bind was refused or the service gave a null binder. No onServiceConnected will
     * come then, so getDynamicReleaseProcessor stops waiting and returns null.
     */
    private volatile boolean mBindFailed;

    /**
     * Package-private, so other code normally gets instances through request, which also starts
     * the bind.
     */
    ProcessServiceConnection() {
        // Pre-increment means the first connection gets 1, the second 2, and so on. No instance
        // ever sees 0.
        mIndex = ++sIndex;
    }

    /**
     * Starts an asynchronous bind and returns right away. The returned connection may not have a
     * processor yet, so callers must go through getDynamicReleaseProcessor to get it. The same
     * context should later be passed to release.
     */
    public static ProcessServiceConnection request(Context context) {
        Intent intent = new Intent();
        // The key is the int sum 2036005345 - 1716041461 + 35. The difference is positive and far
        // below Integer.MAX_VALUE, so adding 35 cannot overflow. decodeChars casts its first XOR
        // to char, so only the low 16 bits of this key affect the result.
        char[] classNameChars = decodeChars(2036005345 - 1716041461 + 35);
        // setClassName(Context, String) targets a component inside the caller's own package.
        // intern() returns the pooled copy of the same text, so the class name is unchanged.
        intent.setClassName(context, new String(classNameChars).intern());
        ProcessServiceConnection connection = new ProcessServiceConnection();
        // BIND_AUTO_CREATE makes the system create the service if it is not running. The returned
        // flag only says whether the bind request was accepted. It is logged below, and the
        // connection is returned whether or not it is true.
        boolean binded = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!binded) {
            connection.mBindFailed = true;
        }
        // The rest of this method only builds and writes one debug line. It does not change the
        // bind or the returned connection.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Slot 24 is seeded from a constant XOR. Every later slot is the XOR of a slot already set
        // and a constant, so the order of these assignments cannot change without changing the
        // text. An XOR with 0, as for slot 11 from slot 44, simply copies that char.
        char[] headChars = new char[60];
        headChars[24] = (char) (0x745e ^ 0x7470);
        headChars[10] = (char) (headChars[24] ^ 0x58);
        headChars[54] = (char) (headChars[24] ^ 0x4d);
        headChars[5] = (char) (headChars[54] ^ 0x10);
        headChars[8] = (char) (headChars[5] ^ 0x16);
        headChars[17] = (char) (headChars[5] ^ 0x1d);
        headChars[44] = (char) (headChars[8] ^ 0xc);
        headChars[36] = (char) (headChars[17] ^ 7);
        headChars[11] = (char) (headChars[44] ^ 0);
        headChars[7] = (char) (headChars[10] ^ 0x25);
        headChars[59] = (char) (headChars[36] ^ 0x54);
        headChars[27] = (char) (headChars[11] ^ 0x18);
        headChars[48] = (char) (headChars[11] ^ 0x49);
        headChars[37] = (char) (headChars[59] ^ 0x53);
        headChars[56] = (char) (headChars[37] ^ 7);
        headChars[39] = (char) (headChars[36] ^ 0x49);
        headChars[43] = (char) (headChars[5] ^ 5);
        headChars[28] = (char) (headChars[44] ^ 0x1c);
        headChars[55] = (char) (headChars[5] ^ 7);
        headChars[41] = (char) (headChars[8] ^ 0);
        headChars[0] = (char) (headChars[24] ^ 0x7e);
        headChars[1] = (char) (headChars[36] ^ 0x1b);
        headChars[4] = (char) (headChars[28] ^ 0x10);
        headChars[14] = (char) (headChars[17] ^ 0x2d);
        headChars[15] = (char) (headChars[55] ^ 0x1b);
        headChars[29] = (char) (headChars[4] ^ 0);
        headChars[34] = (char) (headChars[59] ^ 0x1d);
        headChars[16] = (char) (headChars[27] ^ 0x1f);
        headChars[47] = (char) (headChars[1] ^ 0x48);
        headChars[22] = (char) (headChars[5] ^ 0x1c);
        headChars[52] = (char) (headChars[10] ^ 0x18);
        headChars[23] = (char) (headChars[55] ^ 0x1a);
        headChars[21] = (char) (headChars[52] ^ 7);
        headChars[42] = (char) (headChars[4] ^ 0x17);
        headChars[33] = (char) (headChars[29] ^ 0x4c);
        headChars[19] = (char) (headChars[23] ^ 0xd);
        headChars[31] = (char) (headChars[11] ^ 0x1d);
        headChars[49] = (char) (headChars[10] ^ 0x15);
        headChars[35] = (char) (headChars[31] ^ 0x16);
        headChars[9] = (char) (headChars[1] ^ 0);
        headChars[58] = (char) (headChars[10] ^ 0x18);
        headChars[3] = (char) (headChars[5] ^ 0x10);
        headChars[2] = (char) (headChars[59] ^ 0x52);
        headChars[51] = (char) (headChars[55] ^ 0x1a);
        headChars[40] = (char) (headChars[29] ^ 0x16);
        headChars[32] = (char) (headChars[34] ^ 8);
        headChars[30] = (char) (headChars[54] ^ 0x10);
        headChars[20] = (char) (headChars[56] ^ 0x1d);
        headChars[46] = (char) (headChars[22] ^ 0xa);
        headChars[57] = (char) (headChars[44] ^ 6);
        headChars[50] = (char) (headChars[23] ^ 1);
        headChars[12] = (char) (headChars[33] ^ 0x4a);
        headChars[13] = (char) (headChars[32] ^ 0x4d);
        headChars[18] = (char) (headChars[43] ^ 0x13);
        headChars[6] = (char) (headChars[43] ^ 5);
        headChars[38] = (char) (headChars[10] ^ 0x12);
        headChars[26] = (char) (headChars[42] ^ 0x17);
        headChars[53] = (char) (headChars[14] ^ 0x26);
        headChars[25] = (char) (headChars[36] ^ 0x1b);
        headChars[45] = (char) (headChars[53] ^ 6);
        String head = new String(headChars).intern();
        // String.valueOf calls the toString below, so the log line carries this connection's
        // mIndex.
        String connectionText = String.valueOf(connection);
        // Built the same way: slot 9 is the seed and each later slot comes from one set earlier.
        char[] separatorChars = new char[13];
        separatorChars[9] = (char) (0x7da8 ^ 0x7ddd);
        separatorChars[12] = (char) (separatorChars[9] ^ 0x48);
        separatorChars[3] = (char) (separatorChars[12] ^ 0x54);
        separatorChars[4] = (char) (separatorChars[3] ^ 7);
        separatorChars[8] = (char) (separatorChars[12] ^ 0x4e);
        separatorChars[10] = (char) (separatorChars[8] ^ 0x1f);
        separatorChars[6] = (char) (separatorChars[12] ^ 0x6f);
        separatorChars[5] = (char) (separatorChars[9] ^ 0x11);
        separatorChars[7] = (char) (separatorChars[10] ^ 9);
        separatorChars[2] = (char) (separatorChars[12] ^ 0x5f);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x4e);
        separatorChars[11] = (char) (separatorChars[8] ^ 7);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x48);
        // The message joins the fixed head, the connection text, the separator and the bind
        // result. The boolean is appended as true or false.
        String message = head + connectionText + new String(separatorChars).intern() + binded;
        // Slot 8 seeds the tag chars. XOR of 0x60fa and 0x609f cancels the shared upper byte, so
        // the seed is below 0x100.
        char[] tagChars = new char[14];
        tagChars[8] = (char) (0x60fa ^ 0x609f);
        tagChars[11] = (char) (tagChars[8] ^ 4);
        tagChars[10] = (char) (tagChars[11] ^ 4);
        tagChars[7] = (char) (tagChars[10] ^ 0x37);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[6] = (char) (tagChars[10] ^ 6);
        tagChars[2] = (char) (tagChars[6] ^ 0xd);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[12] = (char) (tagChars[5] ^ 0x1a);
        tagChars[13] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[10] ^ 0x1c);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[9] = (char) (tagChars[0] ^ 0x28);
        tagChars[3] = (char) (tagChars[6] ^ 2);
        traceLogger.debug(new String(tagChars).intern(), message);
        // Returned even if the bind was refused. In that case no callback will ever arrive, and a
        // later getDynamicReleaseProcessor returns null at once instead of waiting.
        return connection;
    }

    /**
     * Ends a bind started by request. A null connection is allowed: it is logged and nothing is
     * unbound. The stored processor field is not cleared here.
     */
    public static void release(Context context, ProcessServiceConnection connection) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The seed comes from XOR of two negative ints whose upper 16 bits are equal (0xffffc0
        // prefix), so those bits cancel and the cast to char loses nothing.
        char[] headChars = new char[62];
        headChars[9] = (char) (0xffffc09b ^ 0xffffc0e9);
        headChars[38] = (char) (headChars[9] ^ 0x1b);
        headChars[43] = (char) (headChars[38] ^ 0xc);
        headChars[34] = (char) (headChars[43] ^ 0x45);
        headChars[29] = (char) (headChars[38] ^ 8);
        headChars[50] = (char) (headChars[43] ^ 0x45);
        headChars[54] = (char) (headChars[29] ^ 0xf);
        headChars[7] = (char) (headChars[34] ^ 0x73);
        headChars[53] = (char) (headChars[34] ^ 0x4e);
        headChars[35] = (char) (headChars[38] ^ 0x1c);
        headChars[40] = (char) (headChars[53] ^ 0xa);
        headChars[44] = (char) (headChars[54] ^ 0x1c);
        headChars[10] = (char) (headChars[7] ^ 0x25);
        headChars[39] = (char) (headChars[40] ^ 0xa);
        headChars[51] = (char) (headChars[7] ^ 0x30);
        headChars[20] = (char) (headChars[10] ^ 2);
        headChars[17] = (char) (headChars[54] ^ 0);
        headChars[26] = (char) (headChars[34] ^ 0x45);
        headChars[12] = (char) (headChars[44] ^ 0x11);
        headChars[33] = (char) (headChars[26] ^ 0x4c);
        headChars[42] = (char) (headChars[12] ^ 0x10);
        headChars[22] = (char) (headChars[33] ^ 0x46);
        headChars[6] = (char) (headChars[39] ^ 0x1d);
        headChars[3] = (char) (headChars[40] ^ 7);
        headChars[13] = (char) (headChars[39] ^ 0xb);
        headChars[21] = (char) (headChars[39] ^ 7);
        headChars[61] = (char) (headChars[3] ^ 0x5e);
        headChars[57] = (char) (headChars[42] ^ 7);
        headChars[56] = (char) (headChars[44] ^ 0x11);
        headChars[11] = (char) (headChars[61] ^ 0x54);
        headChars[14] = (char) (headChars[56] ^ 0x20);
        headChars[1] = (char) (headChars[17] ^ 0x1c);
        headChars[59] = (char) (headChars[35] ^ 0x1a);
        headChars[45] = (char) (headChars[40] ^ 0x12);
        headChars[4] = (char) (headChars[21] ^ 0xc);
        headChars[25] = (char) (headChars[26] ^ 0x17);
        headChars[31] = (char) (headChars[54] ^ 0xb);
        headChars[36] = (char) (headChars[12] ^ 0xd);
        headChars[15] = (char) (headChars[44] ^ 0x1d);
        headChars[5] = (char) (headChars[6] ^ 0);
        headChars[37] = (char) (headChars[50] ^ 0x42);
        headChars[48] = (char) (headChars[53] ^ 0xb);
        headChars[0] = (char) (headChars[5] ^ 0x23);
        headChars[24] = (char) (headChars[6] ^ 0x5d);
        headChars[32] = (char) (headChars[20] ^ 0x5c);
        headChars[41] = (char) (headChars[15] ^ 0x4f);
        headChars[19] = (char) (headChars[10] ^ 0x15);
        headChars[58] = (char) (headChars[9] ^ 0x1b);
        headChars[46] = (char) (headChars[38] ^ 0);
        headChars[60] = (char) (headChars[53] ^ 0);
        headChars[16] = (char) (headChars[53] ^ 0);
        headChars[28] = (char) (headChars[59] ^ 0xa);
        headChars[49] = (char) (headChars[59] ^ 0x55);
        headChars[30] = (char) (headChars[10] ^ 5);
        headChars[52] = (char) (headChars[26] ^ 0xa);
        headChars[27] = (char) (headChars[5] ^ 0x1f);
        headChars[55] = (char) (headChars[61] ^ 0x58);
        headChars[18] = (char) (headChars[53] ^ 0xb);
        headChars[47] = (char) (headChars[45] ^ 0x15);
        headChars[23] = (char) (headChars[26] ^ 0xb);
        headChars[8] = (char) (headChars[12] ^ 6);
        headChars[2] = (char) (headChars[47] ^ 0xc);
        // Concatenating a null connection gives the text null instead of throwing, so the log step
        // is reached before the null check.
        String message = new String(headChars).intern() + connection;
        // Same scheme for the tag: slot 5 is seeded first and the other thirteen slots are chained
        // from it.
        char[] tagChars = new char[14];
        tagChars[5] = (char) (0x3bf4 ^ 0x3b9d);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[10] ^ 0x37);
        tagChars[9] = (char) (tagChars[7] ^ 0x3e);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[2] = (char) (tagChars[9] ^ 2);
        tagChars[12] = (char) (tagChars[7] ^ 0x21);
        tagChars[4] = (char) (tagChars[12] ^ 0x1e);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        tagChars[1] = (char) (tagChars[7] ^ 0x2b);
        tagChars[8] = (char) (tagChars[9] ^ 9);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[11] = (char) (tagChars[8] ^ 4);
        traceLogger.debug(new String(tagChars).intern(), message);

        // unbindService is only called with an actual connection. It expects the same context that
        // was used for bindService.
        if (connection != null) {
            context.unbindService(connection);
        }
    }

    /**
     * Returns the processor, blocking until onServiceConnected runs if it is not there yet. The
     * caller must not run on the thread that delivers onServiceConnected, which on Android is the
     * main thread; otherwise the callback that wakes it could not run.
     */
    public IDynamicReleaseProcessor getDynamicReleaseProcessor() {
        // Fast path: once the callback has stored the processor, callers return without taking the
        // lock.
        if (mIDynamicReleaseApplyService == null) {
            synchronized (this) {
                // Checked again under the lock because the callback may have stored the value and
                // called notifyAll between the first check and acquiring the monitor. Without this
                // check the waiter could miss the only notify and sleep forever.
                if (mIDynamicReleaseApplyService == null) {
                    try {
                        // Releases the monitor and sleeps until notifyAll in onServiceConnected or
                        // onNullBinding. The wait is repeated in a loop, so a wakeup that did not
                        // come from either waits again; a refused bind does not wait at all.
                        int connectedCount = mConnectedCount;
                        while (mIDynamicReleaseApplyService == null && connectedCount == mConnectedCount && !mBindFailed) {
                            wait();
                        }

                    } catch (InterruptedException e) {
                        // On interrupt the exception is logged. The interrupt flag is restored
                        // and the method falls through to return whatever the field holds,
                        // usually null.
                        Thread.currentThread().interrupt();
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] tagChars = new char[14];
                        tagChars[5] = (char) (0x7f8f ^ 0x7fe6);
                        tagChars[2] = (char) (tagChars[5] ^ 7);
                        tagChars[3] = (char) (tagChars[2] ^ 0xf);
                        tagChars[8] = (char) (tagChars[5] ^ 0xc);
                        tagChars[4] = (char) (tagChars[3] ^ 0xc);
                        tagChars[1] = (char) (tagChars[3] ^ 0x18);
                        tagChars[6] = (char) (tagChars[2] ^ 0xd);
                        tagChars[10] = (char) (tagChars[5] ^ 0xc);
                        tagChars[11] = (char) (tagChars[4] ^ 0xc);
                        tagChars[9] = (char) (tagChars[1] ^ 0x15);
                        tagChars[13] = (char) (tagChars[8] ^ 0);
                        tagChars[7] = (char) (tagChars[5] ^ 0x3b);
                        tagChars[12] = (char) (tagChars[5] ^ 0x1a);
                        tagChars[0] = (char) (tagChars[8] ^ 0x21);
                        traceLogger.error(new String(tagChars).intern(), e);
                    }
                }
            }
        }
        // Can be null if the wait was interrupted, if the service disconnected after the wakeup,
        // if the binder could not be converted, or if the bind was refused or gave a null binder.
        return mIDynamicReleaseApplyService;
    }

    /**
     * Called by the system once the bind completes. It stores the processor first and only then
     * wakes waiters, so any thread that returns from wait already sees the new value.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[14];
        tagChars[10] = (char) (0x2162 ^ 0x2107);
        tagChars[5] = (char) (tagChars[10] ^ 0xc);
        tagChars[1] = (char) (tagChars[10] ^ 0x1c);
        tagChars[4] = (char) (tagChars[5] ^ 4);
        tagChars[3] = (char) (tagChars[4] ^ 0xc);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[13] ^ 0x37);
        tagChars[0] = (char) (tagChars[5] ^ 0x2d);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        tagChars[12] = (char) (tagChars[10] ^ 0x16);
        tagChars[6] = (char) (tagChars[0] ^ 0x27);
        tagChars[11] = (char) (tagChars[6] ^ 2);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        tagChars[9] = (char) (tagChars[3] ^ 0xd);
        // The tag chars are seeded at slot 10, and the rest follow from slots already set.
        String tag = new String(tagChars).intern();
        // Head of the first debug line. The seed again comes from two negative ints with equal
        // upper halves, so only the low bits remain.
        char[] headChars = new char[25];
        headChars[16] = (char) (0xffffb4fa ^ 0xffffb49f);
        headChars[0] = (char) (headChars[16] ^ 0xa);
        headChars[22] = (char) (headChars[16] ^ 0x2c);
        headChars[17] = (char) (headChars[16] ^ 1);
        headChars[18] = (char) (headChars[16] ^ 0x4d);
        headChars[21] = (char) (headChars[17] ^ 0x17);
        headChars[9] = (char) (headChars[17] ^ 0x27);
        headChars[12] = (char) (headChars[18] ^ 0x46);
        headChars[24] = (char) (headChars[21] ^ 0x4e);
        headChars[10] = (char) (headChars[22] ^ 0x26);
        headChars[3] = (char) (headChars[9] ^ 0x26);
        headChars[8] = (char) (headChars[16] ^ 0);
        headChars[6] = (char) (headChars[3] ^ 0xc);
        headChars[14] = (char) (headChars[18] ^ 0x4b);
        headChars[19] = (char) (headChars[3] ^ 0x17);
        headChars[20] = (char) (headChars[14] ^ 6);
        headChars[13] = (char) (headChars[3] ^ 0);
        headChars[1] = (char) (headChars[10] ^ 1);
        headChars[15] = (char) (headChars[13] ^ 0x11);
        headChars[2] = (char) (headChars[18] ^ 0x7b);
        headChars[11] = (char) (headChars[1] ^ 0);
        headChars[5] = (char) (headChars[0] ^ 0x19);
        headChars[4] = (char) (headChars[9] ^ 0x31);
        headChars[7] = (char) (headChars[0] ^ 0xc);
        headChars[23] = (char) (headChars[12] ^ 0xa);
        String head = new String(headChars).intern();
        // String.valueOf keeps a null component name from throwing and prints it as null.
        String nameText = String.valueOf(name);
        char[] separatorChars = new char[10];
        separatorChars[7] = (char) (0xffffc62a ^ 0xffffc649);
        separatorChars[9] = (char) (separatorChars[7] ^ 0x5e);
        separatorChars[8] = (char) (separatorChars[7] ^ 6);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x4e);
        separatorChars[1] = (char) (separatorChars[9] ^ 0x1d);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x49);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x17);
        separatorChars[5] = (char) (separatorChars[1] ^ 0x56);
        separatorChars[6] = (char) (separatorChars[5] ^ 0x1f);
        String separator = new String(separatorChars).intern();
        String serviceText = String.valueOf(service);
        // A single char closes the message. The two constants share the upper byte 0x5e, so the
        // XOR is below 0x100.
        char[] tailChars = {(char) (0x5ef6 ^ 0x5edf)};
        // This first line records the raw component name and binder before any conversion, which
        // helps when conversion returns null.
        traceLogger.debug(tag, head + nameText + separator + serviceText + new String(tailChars).intern());

        // Stub.asInterface from AIDL returns the local object when the binder lives in this
        // process, a proxy when it is remote, and null for a null binder. The write is not inside
        // synchronized, but the notifyAll block that follows publishes it to the waiter when it
        // reacquires the monitor.
        mIDynamicReleaseApplyService = IDynamicReleaseProcessor.Stub.asInterface(service);

        // A second log line shows the converted interface, which is useful to tell a local object
        // from a proxy.
        TraceLogger processorLogger = LoggerFactory.getTraceLogger();
        char[] processorTagChars = new char[14];
        processorTagChars[1] = (char) (0xffffa60d ^ 0xffffa674);
        processorTagChars[9] = (char) (processorTagChars[1] ^ 0x15);
        processorTagChars[7] = (char) (processorTagChars[1] ^ 0x2b);
        processorTagChars[11] = (char) (processorTagChars[7] ^ 0x33);
        processorTagChars[13] = (char) (processorTagChars[9] ^ 9);
        processorTagChars[2] = (char) (processorTagChars[9] ^ 2);
        processorTagChars[10] = (char) (processorTagChars[7] ^ 0x37);
        processorTagChars[8] = (char) (processorTagChars[1] ^ 0x1c);
        processorTagChars[0] = (char) (processorTagChars[7] ^ 0x16);
        processorTagChars[6] = (char) (processorTagChars[9] ^ 0xf);
        processorTagChars[4] = (char) (processorTagChars[1] ^ 0x14);
        processorTagChars[3] = (char) (processorTagChars[7] ^ 0x33);
        processorTagChars[5] = (char) (processorTagChars[13] ^ 0xc);
        processorTagChars[12] = (char) (processorTagChars[7] ^ 0x21);
        String processorTag = new String(processorTagChars).intern();
        // The 48-char head is seeded at slot 2. Slots 8, 10 and 16 are exact copies of slots 29, 0
        // and 31 through XOR with 0.
        char[] processorHeadChars = new char[48];
        processorHeadChars[2] = (char) (0xffffc1a8 ^ 0xffffc1fb);
        processorHeadChars[18] = (char) (processorHeadChars[2] ^ 0x7b);
        processorHeadChars[20] = (char) (processorHeadChars[2] ^ 0x1a);
        processorHeadChars[0] = (char) (processorHeadChars[2] ^ 0x3c);
        processorHeadChars[39] = (char) (processorHeadChars[0] ^ 0x16);
        processorHeadChars[12] = (char) (processorHeadChars[20] ^ 0x27);
        processorHeadChars[47] = (char) (processorHeadChars[2] ^ 0x6e);
        processorHeadChars[33] = (char) (processorHeadChars[18] ^ 0x5b);
        processorHeadChars[32] = (char) (processorHeadChars[2] ^ 0x32);
        processorHeadChars[9] = (char) (processorHeadChars[18] ^ 0x6b);
        processorHeadChars[3] = (char) (processorHeadChars[32] ^ 4);
        processorHeadChars[27] = (char) (processorHeadChars[3] ^ 6);
        processorHeadChars[13] = (char) (processorHeadChars[33] ^ 0x16);
        processorHeadChars[29] = (char) (processorHeadChars[47] ^ 0x58);
        processorHeadChars[36] = (char) (processorHeadChars[0] ^ 0x1f);
        processorHeadChars[28] = (char) (processorHeadChars[9] ^ 0x11);
        processorHeadChars[5] = (char) (processorHeadChars[33] ^ 5);
        processorHeadChars[46] = (char) (processorHeadChars[28] ^ 0x37);
        processorHeadChars[17] = (char) (processorHeadChars[46] ^ 1);
        processorHeadChars[21] = (char) (processorHeadChars[29] ^ 0x21);
        processorHeadChars[15] = (char) (processorHeadChars[47] ^ 0x49);
        processorHeadChars[25] = (char) (processorHeadChars[0] ^ 2);
        processorHeadChars[14] = (char) (processorHeadChars[47] ^ 0x5e);
        processorHeadChars[42] = (char) (processorHeadChars[13] ^ 0x17);
        processorHeadChars[45] = (char) (processorHeadChars[46] ^ 6);
        processorHeadChars[40] = (char) (processorHeadChars[21] ^ 0x17);
        processorHeadChars[37] = (char) (processorHeadChars[29] ^ 0x15);
        processorHeadChars[35] = (char) (processorHeadChars[45] ^ 0x22);
        processorHeadChars[30] = (char) (processorHeadChars[13] ^ 9);
        processorHeadChars[6] = (char) (processorHeadChars[13] ^ 0xc);
        processorHeadChars[23] = (char) (processorHeadChars[35] ^ 0x2f);
        processorHeadChars[1] = (char) (processorHeadChars[39] ^ 0x17);
        processorHeadChars[38] = (char) (processorHeadChars[5] ^ 0x1a);
        processorHeadChars[8] = (char) (processorHeadChars[29] ^ 0);
        processorHeadChars[4] = (char) (processorHeadChars[1] ^ 0x1c);
        processorHeadChars[22] = (char) (processorHeadChars[3] ^ 0x1c);
        processorHeadChars[7] = (char) (processorHeadChars[5] ^ 0x15);
        processorHeadChars[11] = (char) (processorHeadChars[28] ^ 0x3c);
        processorHeadChars[41] = (char) (processorHeadChars[0] ^ 0xa);
        processorHeadChars[31] = (char) (processorHeadChars[38] ^ 9);
        processorHeadChars[34] = (char) (processorHeadChars[39] ^ 0x1c);
        processorHeadChars[10] = (char) (processorHeadChars[0] ^ 0);
        processorHeadChars[44] = (char) (processorHeadChars[14] ^ 0xa);
        processorHeadChars[19] = (char) (processorHeadChars[4] ^ 0x1f);
        processorHeadChars[43] = (char) (processorHeadChars[46] ^ 0x13);
        processorHeadChars[26] = (char) (processorHeadChars[25] ^ 4);
        processorHeadChars[24] = (char) (processorHeadChars[46] ^ 4);
        processorHeadChars[16] = (char) (processorHeadChars[31] ^ 0);
        String processorHead = new String(processorHeadChars).intern();
        // Read after the assignment above, so it shows the stored value, or null if conversion
        // failed.
        String processorText = String.valueOf(mIDynamicReleaseApplyService);
        char[] processorTailChars = {(char) (0x22d2 ^ 0x22fb)};
        processorLogger.debug(processorTag, processorHead + processorText + new String(processorTailChars).intern());

        // notifyAll must run while holding this monitor, or it throws
        // IllegalMonitorStateException. It wakes every thread blocked in
        // getDynamicReleaseProcessor, not just one, so several callers can share one connection.
        synchronized (this) {
            mConnectedCount++;
            notifyAll();
        }

        // The final log line is written after waking waiters. Its timestamp therefore marks when
        // waiters could resume, not when the field was set.
        TraceLogger notifyLogger = LoggerFactory.getTraceLogger();
        char[] notifyTagChars = new char[14];
        notifyTagChars[8] = (char) (0x6ae2 ^ 0x6a87);
        notifyTagChars[13] = (char) (notifyTagChars[8] ^ 0);
        notifyTagChars[9] = (char) (notifyTagChars[13] ^ 9);
        notifyTagChars[3] = (char) (notifyTagChars[13] ^ 4);
        notifyTagChars[12] = (char) (notifyTagChars[13] ^ 0x16);
        notifyTagChars[10] = (char) (notifyTagChars[13] ^ 0);
        notifyTagChars[4] = (char) (notifyTagChars[13] ^ 8);
        notifyTagChars[2] = (char) (notifyTagChars[3] ^ 0xf);
        notifyTagChars[5] = (char) (notifyTagChars[4] ^ 4);
        notifyTagChars[1] = (char) (notifyTagChars[8] ^ 0x1c);
        notifyTagChars[6] = (char) (notifyTagChars[10] ^ 6);
        notifyTagChars[11] = (char) (notifyTagChars[3] ^ 0);
        notifyTagChars[7] = (char) (notifyTagChars[6] ^ 0x31);
        notifyTagChars[0] = (char) (notifyTagChars[12] ^ 0x37);
        String notifyTag = new String(notifyTagChars).intern();
        // Fixed message without runtime values. Slot 24 is the seed and slots 3, 11 and 31 are
        // derived from it directly or through short chains.
        char[] notifyMessageChars = new char[35];
        notifyMessageChars[24] = (char) (0x5852 ^ 0x583c);
        notifyMessageChars[34] = (char) (notifyMessageChars[24] ^ 0x47);
        notifyMessageChars[11] = (char) (notifyMessageChars[24] ^ 0);
        notifyMessageChars[29] = (char) (notifyMessageChars[34] ^ 0x50);
        notifyMessageChars[18] = (char) (notifyMessageChars[24] ^ 0x46);
        notifyMessageChars[16] = (char) (notifyMessageChars[11] ^ 0xb);
        notifyMessageChars[28] = (char) (notifyMessageChars[18] ^ 0x4e);
        notifyMessageChars[23] = (char) (notifyMessageChars[28] ^ 0x46);
        notifyMessageChars[5] = (char) (notifyMessageChars[34] ^ 0x5f);
        notifyMessageChars[3] = (char) (notifyMessageChars[16] ^ 0);
        notifyMessageChars[22] = (char) (notifyMessageChars[28] ^ 0x58);
        notifyMessageChars[14] = (char) (notifyMessageChars[16] ^ 6);
        notifyMessageChars[0] = (char) (notifyMessageChars[24] ^ 1);
        notifyMessageChars[10] = (char) (notifyMessageChars[14] ^ 0xc);
        notifyMessageChars[13] = (char) (notifyMessageChars[28] ^ 3);
        notifyMessageChars[12] = (char) (notifyMessageChars[16] ^ 0xb);
        notifyMessageChars[30] = (char) (notifyMessageChars[3] ^ 0x24);
        notifyMessageChars[9] = (char) (notifyMessageChars[30] ^ 2);
        notifyMessageChars[20] = (char) (notifyMessageChars[11] ^ 0x4e);
        notifyMessageChars[19] = (char) (notifyMessageChars[28] ^ 0x4f);
        notifyMessageChars[33] = (char) (notifyMessageChars[0] ^ 0x47);
        notifyMessageChars[8] = (char) (notifyMessageChars[22] ^ 0x5b);
        notifyMessageChars[4] = (char) (notifyMessageChars[24] ^ 0x1c);
        notifyMessageChars[25] = (char) (notifyMessageChars[23] ^ 0x4f);
        notifyMessageChars[32] = (char) (notifyMessageChars[33] ^ 0x44);
        notifyMessageChars[31] = (char) (notifyMessageChars[11] ^ 2);
        notifyMessageChars[7] = (char) (notifyMessageChars[18] ^ 0x4b);
        notifyMessageChars[17] = (char) (notifyMessageChars[5] ^ 0x12);
        notifyMessageChars[21] = (char) (notifyMessageChars[34] ^ 4);
        notifyMessageChars[27] = (char) (notifyMessageChars[17] ^ 0xd);
        notifyMessageChars[1] = (char) (notifyMessageChars[8] ^ 0xb);
        notifyMessageChars[15] = (char) (notifyMessageChars[1] ^ 0x1a);
        notifyMessageChars[2] = (char) (notifyMessageChars[24] ^ 0x3d);
        notifyMessageChars[6] = (char) (notifyMessageChars[34] ^ 0x40);
        notifyMessageChars[26] = (char) (notifyMessageChars[25] ^ 0x1b);
        notifyLogger.debug(notifyTag, new String(notifyMessageChars).intern());
    }

    /**
     * The system calls this instead of onServiceConnected when the service's onBind returns null.
     * Waiters are woken and get null.
     */
    @Override
    public void onNullBinding(ComponentName name) {
        synchronized (this) {
            mBindFailed = true;
            notifyAll();
        }
    }

    /**
     * The system calls this when the service process stops. It is not called for an unbind done
     * through release.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared first, so later calls to getDynamicReleaseProcessor block again until a new
        // onServiceConnected stores a fresh processor. Callers that already hold the old reference
        // keep it, and it may no longer work.
        mIDynamicReleaseApplyService = null;
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Head for the disconnect log. The seed is slot 27 and the other 27 slots chain from it.
        char[] headChars = new char[28];
        headChars[27] = (char) (0xffff9c17 ^ 0xffff9c2a);
        headChars[23] = (char) (headChars[27] ^ 0x58);
        headChars[26] = (char) (headChars[23] ^ 1);
        headChars[14] = (char) (headChars[27] ^ 0x53);
        headChars[21] = (char) (headChars[27] ^ 0x15);
        headChars[5] = (char) (headChars[14] ^ 0x18);
        headChars[2] = (char) (headChars[21] ^ 0x7b);
        headChars[0] = (char) (headChars[21] ^ 0x47);
        headChars[4] = (char) (headChars[14] ^ 0x1c);
        headChars[17] = (char) (headChars[26] ^ 7);
        headChars[3] = (char) (headChars[14] ^ 0xb);
        headChars[6] = (char) (headChars[17] ^ 0xa);
        headChars[20] = (char) (headChars[0] ^ 0xb);
        headChars[13] = (char) (headChars[21] ^ 0x47);
        headChars[15] = (char) (headChars[21] ^ 0x46);
        headChars[10] = (char) (headChars[3] ^ 0xc);
        headChars[25] = (char) (headChars[13] ^ 0x26);
        headChars[18] = (char) (headChars[25] ^ 0x3d);
        headChars[1] = (char) (headChars[21] ^ 0x46);
        headChars[24] = (char) (headChars[3] ^ 0x16);
        headChars[8] = (char) (headChars[0] ^ 0xa);
        headChars[7] = (char) (headChars[23] ^ 6);
        headChars[12] = (char) (headChars[24] ^ 0x10);
        headChars[22] = (char) (headChars[21] ^ 0x5a);
        headChars[9] = (char) (headChars[7] ^ 0x27);
        headChars[16] = (char) (headChars[3] ^ 0);
        headChars[11] = (char) (headChars[5] ^ 5);
        headChars[19] = (char) (headChars[0] ^ 0xa);
        String head = new String(headChars).intern();
        String nameText = String.valueOf(name);
        // One closing char follows the component name, as in onServiceConnected.
        char[] tailChars = {(char) (0x2a4 ^ 0x28d)};
        String message = head + nameText + new String(tailChars).intern();
        char[] tagChars = new char[14];
        // Tag chars are seeded at slot 12. Slots 10 and 13 end up equal because slot 13 is slot 10
        // XOR 0.
        tagChars[12] = (char) (0x3eea ^ 0x3e99);
        tagChars[2] = (char) (tagChars[12] ^ 0x1d);
        tagChars[10] = (char) (tagChars[2] ^ 0xb);
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[2] ^ 0xb);
        tagChars[3] = (char) (tagChars[10] ^ 4);
        tagChars[1] = (char) (tagChars[2] ^ 0x17);
        tagChars[7] = (char) (tagChars[13] ^ 0x37);
        tagChars[4] = (char) (tagChars[3] ^ 0xc);
        tagChars[9] = (char) (tagChars[2] ^ 2);
        tagChars[11] = (char) (tagChars[1] ^ 0x18);
        tagChars[0] = (char) (tagChars[13] ^ 0x21);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        traceLogger.debug(new String(tagChars).intern(), message);
    }

    /**
     * Used by every log line in this class through String.valueOf, so it must not depend on the
     * processor field, which may be null.
     */
    @Override
    public String toString() {
        // A 25-char head built like the others. Slots 1 and 9 get the same char because both are
        // slot 14 XOR 0x31.
        char[] headChars = new char[25];
        headChars[24] = (char) (0x5dc3 ^ 0x5deb);
        headChars[14] = (char) (headChars[24] ^ 0x6b);
        headChars[10] = (char) (headChars[24] ^ 0x5e);
        headChars[1] = (char) (headChars[14] ^ 0x31);
        headChars[9] = (char) (headChars[14] ^ 0x31);
        headChars[18] = (char) (headChars[24] ^ 0x4d);
        headChars[5] = (char) (headChars[9] ^ 1);
        headChars[3] = (char) (headChars[9] ^ 0x11);
        headChars[13] = (char) (headChars[14] ^ 0x26);
        headChars[11] = (char) (headChars[13] ^ 0xc);
        headChars[2] = (char) (headChars[13] ^ 0xa);
        headChars[20] = (char) (headChars[13] ^ 0x11);
        headChars[7] = (char) (headChars[13] ^ 0x36);
        headChars[15] = (char) (headChars[14] ^ 0x2c);
        headChars[21] = (char) (headChars[11] ^ 0);
        headChars[17] = (char) (headChars[24] ^ 0x46);
        headChars[4] = (char) (headChars[10] ^ 0x13);
        headChars[0] = (char) (headChars[17] ^ 0x3e);
        headChars[6] = (char) (headChars[18] ^ 0x16);
        headChars[19] = (char) (headChars[5] ^ 0x10);
        headChars[22] = (char) (headChars[4] ^ 0xa);
        headChars[12] = (char) (headChars[17] ^ 0xd);
        headChars[23] = (char) (headChars[15] ^ 1);
        headChars[16] = (char) (headChars[23] ^ 0);
        headChars[8] = (char) (headChars[0] ^ 0x35);
        String head = new String(headChars).intern();
        char[] tailChars = {(char) (0xe8a ^ 0xea3)};
        // Joins head, the int mIndex in decimal and one closing char. The second connection, for
        // example, prints its head followed by 2.
        return head + mIndex + new String(tailChars).intern();
    }

    /**
     * Fills an 81-char array from one key. Slot 38 is 0x436b XOR key cast to char, and every other
     * assigned slot is a fixed XOR of an earlier slot. So only the low 16 bits of the key matter,
     * and a different key changes every derived char. request turns the result into the target
     * class name.
     */
    private static char[] decodeChars(int key) {
        char[] cipherText = new char[81];
        // The cast to char drops the upper 16 bits of the int XOR. Keys that differ only in their
        // upper half therefore give the same array.
        cipherText[38] = (char) (0x436b ^ key);
        cipherText[45] = (char) (cipherText[38] ^ 0x16);
        cipherText[16] = (char) (cipherText[45] ^ 0x1b);
        cipherText[1] = (char) (cipherText[45] ^ 0x1d);
        cipherText[65] = (char) (cipherText[1] ^ 0x1c);
        cipherText[80] = (char) (cipherText[38] ^ 1);
        cipherText[13] = (char) (cipherText[1] ^ 0xb);
        cipherText[77] = (char) (cipherText[1] ^ 0x19);
        cipherText[24] = (char) (cipherText[16] ^ 0x47);
        cipherText[35] = (char) (cipherText[77] ^ 0x19);
        cipherText[61] = (char) (cipherText[24] ^ 0x4b);
        cipherText[44] = (char) (cipherText[80] ^ 6);
        cipherText[60] = (char) (cipherText[80] ^ 0x37);
        cipherText[73] = (char) (cipherText[16] ^ 0x1a);
        cipherText[52] = (char) (cipherText[35] ^ 0x41);
        cipherText[54] = (char) (cipherText[1] ^ 0x16);
        cipherText[78] = (char) (cipherText[45] ^ 0x1b);
        cipherText[21] = (char) (cipherText[38] ^ 0xb);
        cipherText[51] = (char) (cipherText[45] ^ 0x17);
        cipherText[34] = (char) (cipherText[51] ^ 8);
        cipherText[70] = (char) (cipherText[44] ^ 0);
        cipherText[9] = (char) (cipherText[52] ^ 0x57);
        cipherText[33] = (char) (cipherText[65] ^ 0x1e);
        cipherText[63] = (char) (cipherText[45] ^ 0x17);
        cipherText[58] = (char) (cipherText[24] ^ 0x47);
        cipherText[42] = (char) (cipherText[21] ^ 2);
        cipherText[4] = (char) (cipherText[78] ^ 8);
        cipherText[39] = (char) (cipherText[24] ^ 0x57);
        cipherText[48] = (char) (cipherText[39] ^ 0x1c);
        cipherText[74] = (char) (cipherText[13] ^ 0x37);
        cipherText[50] = (char) (cipherText[16] ^ 0x1a);
        cipherText[75] = (char) (cipherText[9] ^ 0x1c);
        cipherText[15] = (char) (cipherText[9] ^ 0x16);
        // XOR with 0 copies slot 34 into slot 25. Slots 70 and 44 are linked the same way.
        cipherText[25] = (char) (cipherText[34] ^ 0);
        cipherText[7] = (char) (cipherText[13] ^ 0x14);
        cipherText[5] = (char) (cipherText[35] ^ 3);
        cipherText[19] = (char) (cipherText[77] ^ 6);
        cipherText[14] = (char) (cipherText[39] ^ 0xb);
        cipherText[62] = (char) (cipherText[65] ^ 0x1f);
        cipherText[64] = (char) (cipherText[44] ^ 2);
        cipherText[6] = (char) (cipherText[13] ^ 0xd);
        cipherText[47] = (char) (cipherText[16] ^ 5);
        cipherText[11] = (char) (cipherText[80] ^ 4);
        cipherText[22] = (char) (cipherText[21] ^ 1);
        cipherText[41] = (char) (cipherText[6] ^ 8);
        cipherText[67] = (char) (cipherText[25] ^ 0x3d);
        cipherText[59] = (char) (cipherText[16] ^ 0xa);
        cipherText[8] = (char) (cipherText[16] ^ 8);
        cipherText[43] = (char) (cipherText[38] ^ 0xd);
        cipherText[29] = (char) (cipherText[74] ^ 0x3f);
        cipherText[56] = (char) (cipherText[15] ^ 0xe);
        cipherText[72] = (char) (cipherText[52] ^ 0x5d);
        cipherText[12] = (char) (cipherText[51] ^ 0xb);
        cipherText[37] = (char) (cipherText[16] ^ 0x47);
        cipherText[76] = (char) (cipherText[4] ^ 0x13);
        cipherText[55] = (char) (cipherText[41] ^ 0xf);
        cipherText[20] = (char) (cipherText[60] ^ 0x3a);
        cipherText[66] = (char) (cipherText[29] ^ 9);
        cipherText[0] = (char) (cipherText[25] ^ 0xe);
        cipherText[79] = (char) (cipherText[4] ^ 2);
        cipherText[40] = (char) (cipherText[51] ^ 0xb);
        cipherText[68] = (char) (cipherText[24] ^ 0x5c);
        cipherText[49] = (char) (cipherText[29] ^ 0xd);
        cipherText[69] = (char) (cipherText[48] ^ 0xa);
        cipherText[71] = (char) (cipherText[64] ^ 4);
        cipherText[46] = (char) (cipherText[65] ^ 0x16);
        cipherText[2] = (char) (cipherText[44] ^ 0xe);
        cipherText[10] = (char) (cipherText[76] ^ 0x5c);
        cipherText[3] = (char) (cipherText[38] ^ 0x4a);
        cipherText[30] = (char) (cipherText[16] ^ 0xc);
        cipherText[31] = (char) (cipherText[29] ^ 0xf);
        cipherText[23] = (char) (cipherText[35] ^ 0xa);
        cipherText[32] = (char) (cipherText[74] ^ 0x3c);
        cipherText[57] = (char) (cipherText[65] ^ 0x1e);
        cipherText[27] = (char) (cipherText[76] ^ 0x10);
        cipherText[53] = (char) (cipherText[3] ^ 0x6a);
        cipherText[36] = (char) (cipherText[31] ^ 0xd);
        cipherText[26] = (char) (cipherText[65] ^ 0x1c);
        cipherText[17] = (char) (cipherText[75] ^ 1);
        cipherText[18] = (char) (cipherText[22] ^ 0x40);
        cipherText[28] = (char) (cipherText[25] ^ 4);
        // The array is returned without being trimmed. The caller builds its String from all 81
        // slots.
        return cipherText;
    }
}
