/*
 * Runs one blocking preload job per start() call. start() creates a native media engine, gives it
 * the source path, maximum duration, destination path and further numeric parameters, starts it,
 * and then parks the calling thread on a shared monitor. Two engine callbacks end the wait: event
 * group 2, which reports the destination path as finished, and the error listener, which forwards
 * the error. Each sets the shared done flag and wakes the waiter. Group 5 events become a
 * percentage for the listener. After waking, start() releases the engine and drops it. Log tags,
 * messages and parameter keys are not literals; private helpers build them by chaining XORs over
 * char arrays.
 */
package com.alipay.mediaflow;

import com.alipay.mediaflow.framework.MFCommonEngine;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;

/**
 * Holds the source path and maximum duration for its whole life, and takes a destination path and
 * listener on each start(). The calling thread and the engine callbacks share state: the listener
 * and destination fields, and the done flag guarded by mWaitObject. start() must not return before
 * a callback sets that flag, because only then is the engine released.
 */
public class MFVideoPreloader {

    private static final String TAG = "MFVideoPreloader";

    static {
        // Runs once, when the class is initialised, which happens before any constructor or
        // start() call. The native libraries are therefore loaded before MFCommonEngine is
        // constructed inside start().
        SysLoadLib.loadLibraries();
    }

    private static final String graphJson =
            "{\"name\":\"VideoPreLoader\",\"nodes\":[{\"name\":\"UrlProvider\",\"type\":\"Provider\",\"core\":\"FFmpegUrlProvider\",\"outputs\":[{\"name\":\"vPktPipe\",\"type\":\"VideoPacket\",\"content\":\"VideoPacket\",\"capacity\":30},{\"name\":\"aPktPipe\",\"type\":\"AudioPacket\",\"content\":\"AudioPacket\",\"capacity\":50}]},{\"name\":\"FileMuxer\",\"type\":\"Consumer\",\"core\":\"FFmpegLiveConsumer\",\"inputs\":[{\"name\":\"vPktPipe\"},{\"name\":\"aPktPipe\"}]}]}";

    /**
     * Source location, set only by the constructor. Every start() passes it to the engine with
     * type code 1006, so repeated calls on one instance always read the same source.
     */
    private String mPath;
    /**
     * Passed unchanged as the first long of the type-1002 parameter on every start(). Neither the
     * constructor nor start() checks its sign or range.
     */
    private long   mMaxDuration;
    /**
     * Destination of the running job. It is assigned before the engine starts, so the completion
     * branch reports the path of the call that is currently waiting. A later start() overwrites
     * it.
     */
    private String mDstPath;
    /**
     * Null before the first start() and again after each start() returns. It is non-null only
     * while a job is being configured, run and awaited.
     */
    private MFCommonEngine mEngine;
    /**
     * Monitor shared by the waiting start() and by both callbacks. wait() and notifyAll() must be
     * called while holding it, or Java throws IllegalMonitorStateException. That is why every
     * access to mDone sits inside synchronized blocks on this object.
     */
    private Object mWaitObject = new Object();
    /**
     * Set under mWaitObject when the current job completes or fails.
     */
    private boolean mDone;
    /**
     * May be null. Every callback branch checks it before calling it and reads the field at the
     * moment the event arrives. Each start() replaces it.
     */
    private IPreloadListener   mListener;

    /**
     * Only stores the two values. No engine is created and nothing is validated here, so bad
     * values surface only when start() configures the engine.
     */
    public MFVideoPreloader(String path, long maxDuration) {
        mPath = path;
        mMaxDuration = maxDuration;
    }

    /**
     * Blocking call: configures and runs the engine, waits for completion or error, then
     * releases it. With a null listener, results show only in the log.
     */
    public void start(String dstPath, IPreloadListener listener) {
        // Debug log written before any engine work. The tag comes from xorDecodeG (16 chars) and
        // the message prefix from xorDecodeD (15 chars), followed by dstPath; string concatenation
        // renders a null dstPath as "null". Each seed is a constant int expression, so the
        // compiler folds it, with ordinary int wrap-around.
        LogProxy.d(new String(xorDecodeG(822878647 - -834864388 + 71)).intern(),
                new String(xorDecodeD((0x21d7dc37 ^ 0x2dcf9b2e) + 98)).intern() + dstPath);
        // The engine is created when the field is empty. It is cleared after release at the end
        // of each start(), so a later call constructs a new one.
        if (mEngine == null) {
            // The constructor argument is the 391-char array from xorDecodeK, turned into an
            // interned String. In the seed expression, subtraction binds tighter than ^, so it
            // evaluates as (42 - 1220506616) ^ 0x97219eeb. A hex literal above Integer.MAX_VALUE,
            // like that one, denotes a negative int.
            mEngine = new MFCommonEngine(new String(xorDecodeK(42 - 1220506616 ^ 0x97219eeb)).intern());
        }
        // Both fields are written before the listeners are registered and before the engine
        // starts. Callbacks read them through the enclosing instance, so they see the values of
        // this call.
        mDstPath = dstPath;
        mListener = listener;
        // The anonymous listener logs every event at info level, then acts on four group ids. It
        // reads mListener and mDstPath through the outer instance at callback time instead of
        // capturing them when it is registered.
        mEngine.setOnEventListener(new MFCommonEngine.IEventListener() {
            // groupId selects the branch. arg1 and arg2 carry numbers whose meaning depends on the
            // group; for group 5 they are the current and maximum amounts behind the progress
            // value. msg is only logged.
            public void onEvent(int groupId, int arg1, int arg2, String msg) {
                // Builds the 16-char info tag. Slot 12 is the XOR of two int literals, narrowed to
                // char so only the low 16 bits remain. Every later slot XORs an already-filled
                // slot with a small constant, so the assignment order matters: moving a line above
                // the one that fills its source would read the zero default. Example: slots 14 and
                // 5 are both slot 12 ^ 4 and so hold the same char, and slot 15 = slot 12 ^ 4 ^
                // 0x17 = slot 12 ^ 0x13.
                char[] eventTag = new char[16];
                eventTag[12] = (char) (0xfffffd17 ^ 0xfffffd76);
                eventTag[14] = (char) (eventTag[12] ^ 4);
                eventTag[5] = (char) (eventTag[12] ^ 4);
                eventTag[11] = (char) (eventTag[12] ^ 0xe);
                eventTag[15] = (char) (eventTag[14] ^ 0x17);
                eventTag[13] = (char) (eventTag[15] ^ 0x16);
                eventTag[3] = (char) (eventTag[12] ^ 8);
                eventTag[7] = (char) (eventTag[5] ^ 0x35);
                eventTag[10] = (char) (eventTag[12] ^ 0xd);
                eventTag[1] = (char) (eventTag[12] ^ 0x27);
                eventTag[2] = (char) (eventTag[3] ^ 0x3f);
                eventTag[4] = (char) (eventTag[15] ^ 0x16);
                eventTag[8] = (char) (eventTag[2] ^ 0x24);
                eventTag[0] = (char) (eventTag[5] ^ 0x28);
                eventTag[9] = (char) (eventTag[10] ^ 9);
                eventTag[6] = (char) (eventTag[3] ^ 6);
                // Builds the 20-char message prefix with the same chaining scheme, seeded at slot
                // 13. Each of the 20 slots is assigned exactly once. The final assignment XORs
                // slot 9 with 0, which copies slot 9 unchanged into slot 6.
                char[] eventPrefix = new char[20];
                eventPrefix[13] = (char) (0x4d53 ^ 0x4d7f);
                eventPrefix[1] = (char) (eventPrefix[13] ^ 0x42);
                eventPrefix[0] = (char) (eventPrefix[1] ^ 1);
                eventPrefix[19] = (char) (eventPrefix[13] ^ 0x11);
                eventPrefix[18] = (char) (eventPrefix[13] ^ 0x58);
                eventPrefix[10] = (char) (eventPrefix[0] ^ 0xa);
                eventPrefix[15] = (char) (eventPrefix[0] ^ 0x18);
                eventPrefix[12] = (char) (eventPrefix[1] ^ 0x1a);
                eventPrefix[16] = (char) (eventPrefix[0] ^ 7);
                eventPrefix[4] = (char) (eventPrefix[1] ^ 0x1a);
                eventPrefix[7] = (char) (eventPrefix[15] ^ 0x12);
                eventPrefix[5] = (char) (eventPrefix[16] ^ 1);
                eventPrefix[11] = (char) (eventPrefix[0] ^ 1);
                eventPrefix[14] = (char) (eventPrefix[0] ^ 0x4f);
                eventPrefix[17] = (char) (eventPrefix[12] ^ 0x15);
                eventPrefix[8] = (char) (eventPrefix[15] ^ 0x32);
                eventPrefix[3] = (char) (eventPrefix[8] ^ 0x24);
                eventPrefix[9] = (char) (eventPrefix[17] ^ 0x17);
                eventPrefix[2] = (char) (eventPrefix[17] ^ 0x2f);
                eventPrefix[6] = (char) (eventPrefix[9] ^ 0);
                // Builds the 7-char separator placed before arg1, seeded at slot 5. All seven
                // slots are assigned, each derived from one filled before it.
                char[] eventArg1Sep = new char[7];
                eventArg1Sep[5] = (char) (0x248b ^ 0x24ba);
                eventArg1Sep[3] = (char) (eventArg1Sep[5] ^ 0x43);
                eventArg1Sep[6] = (char) (eventArg1Sep[3] ^ 0x4f);
                eventArg1Sep[2] = (char) (eventArg1Sep[6] ^ 0x5c);
                eventArg1Sep[4] = (char) (eventArg1Sep[2] ^ 6);
                eventArg1Sep[1] = (char) (eventArg1Sep[2] ^ 0x41);
                eventArg1Sep[0] = (char) (eventArg1Sep[6] ^ 0x11);
                // Builds the 7-char separator placed before arg2, also seeded at slot 5 but from a
                // different literal pair. Slots 1 and 6 both derive directly from slot 5.
                char[] eventArg2Sep = new char[7];
                eventArg2Sep[5] = (char) (0x5f30 ^ 0x5f02);
                eventArg2Sep[1] = (char) (eventArg2Sep[5] ^ 0x12);
                eventArg2Sep[6] = (char) (eventArg2Sep[5] ^ 0xf);
                eventArg2Sep[2] = (char) (eventArg2Sep[5] ^ 0x53);
                eventArg2Sep[4] = (char) (eventArg2Sep[2] ^ 6);
                eventArg2Sep[0] = (char) (eventArg2Sep[2] ^ 0x4d);
                eventArg2Sep[3] = (char) (eventArg2Sep[5] ^ 0x40);
                // Builds the 8-char separator placed before msg, seeded at slot 7. Slot 6 comes
                // from slot 7, and the chain continues from there.
                char[] eventMsgSep = new char[8];
                eventMsgSep[7] = (char) (0xffff9baf ^ 0xffff9b92);
                eventMsgSep[6] = (char) (eventMsgSep[7] ^ 0x5c);
                eventMsgSep[2] = (char) (eventMsgSep[6] ^ 4);
                eventMsgSep[4] = (char) (eventMsgSep[2] ^ 0x11);
                eventMsgSep[3] = (char) (eventMsgSep[7] ^ 0x45);
                eventMsgSep[1] = (char) (eventMsgSep[4] ^ 0x54);
                eventMsgSep[5] = (char) (eventMsgSep[3] ^ 0xa);
                eventMsgSep[0] = (char) (eventMsgSep[1] ^ 0xc);
                // Message order is prefix, groupId, arg1 separator, arg1, arg2 separator, arg2,
                // msg separator, msg. The ints print in decimal and a null msg prints as "null".
                // intern() maps each piece to the pooled String with the same characters, but a
                // new String is still allocated before interning on every event.
                LogProxy.i(new String(eventTag).intern(), new String(eventPrefix).intern() + groupId
                        + new String(eventArg1Sep).intern() + arg1
                        + new String(eventArg2Sep).intern() + arg2
                        + new String(eventMsgSep).intern() + msg);
                // Groups 2, 5, 102 and 103 act beyond the info log above. Only group 2 ends the
                // wait in start().
                switch (groupId) {
                    // Completion. The branch logs a second info line with its own text, tells the
                    // listener, and then wakes the waiting start().
                    case 2: {
                        // 16-char tag for the completion log, seeded at slot 8. Slots 5 and 9 both
                        // come from slot 8 through one or two XOR steps, so the seed slot must be
                        // filled first.
                        char[] tagChars = new char[16];
                        tagChars[8] = (char) (0xffff83ca ^ 0xffff83b8);
                        tagChars[14] = (char) (tagChars[8] ^ 0x17);
                        tagChars[1] = (char) (tagChars[8] ^ 0x34);
                        tagChars[4] = (char) (tagChars[8] ^ 0x16);
                        tagChars[9] = (char) (tagChars[1] ^ 0x23);
                        tagChars[7] = (char) (tagChars[14] ^ 0x35);
                        tagChars[0] = (char) (tagChars[14] ^ 0x28);
                        tagChars[3] = (char) (tagChars[4] ^ 0xd);
                        tagChars[10] = (char) (tagChars[0] ^ 0x21);
                        tagChars[6] = (char) (tagChars[14] ^ 0xa);
                        tagChars[11] = (char) (tagChars[7] ^ 0x3f);
                        tagChars[15] = (char) (tagChars[7] ^ 0x22);
                        tagChars[5] = (char) (tagChars[0] ^ 0x28);
                        tagChars[13] = (char) (tagChars[3] ^ 0xd);
                        tagChars[12] = (char) (tagChars[4] ^ 5);
                        tagChars[2] = (char) (tagChars[1] ^ 0x10);
                        // 35-char prefix for the completion log, seeded at slot 28. Slot 6 is the
                        // hub that most others derive from. Slots 19 and 8 are both slot 6 ^ 0x33
                        // and so hold the same char.
                        char[] prefixChars = new char[35];
                        prefixChars[28] = (char) (0xffffc894 ^ 0xffffc8b8);
                        prefixChars[6] = (char) (prefixChars[28] ^ 0x5a);
                        prefixChars[29] = (char) (prefixChars[28] ^ 0xc);
                        prefixChars[19] = (char) (prefixChars[6] ^ 0x33);
                        prefixChars[2] = (char) (prefixChars[6] ^ 0x38);
                        prefixChars[32] = (char) (prefixChars[6] ^ 0x17);
                        prefixChars[13] = (char) (prefixChars[32] ^ 0x41);
                        prefixChars[15] = (char) (prefixChars[32] ^ 0x20);
                        prefixChars[23] = (char) (prefixChars[15] ^ 6);
                        prefixChars[26] = (char) (prefixChars[13] ^ 0x6f);
                        prefixChars[24] = (char) (prefixChars[26] ^ 0x10);
                        prefixChars[12] = (char) (prefixChars[23] ^ 0x33);
                        prefixChars[33] = (char) (prefixChars[28] ^ 0x58);
                        prefixChars[8] = (char) (prefixChars[6] ^ 0x33);
                        prefixChars[14] = (char) (prefixChars[29] ^ 0x6e);
                        prefixChars[30] = (char) (prefixChars[33] ^ 3);
                        prefixChars[34] = (char) (prefixChars[14] ^ 0x73);
                        prefixChars[31] = (char) (prefixChars[12] ^ 0x1c);
                        prefixChars[3] = (char) (prefixChars[23] ^ 0x26);
                        prefixChars[7] = (char) (prefixChars[29] ^ 0x45);
                        prefixChars[25] = (char) (prefixChars[24] ^ 0x1a);
                        prefixChars[5] = (char) (prefixChars[2] ^ 0x27);
                        prefixChars[21] = (char) (prefixChars[14] ^ 3);
                        prefixChars[0] = (char) (prefixChars[13] ^ 0x4f);
                        prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
                        prefixChars[17] = (char) (prefixChars[5] ^ 0x20);
                        prefixChars[22] = (char) (prefixChars[19] ^ 0x16);
                        prefixChars[20] = (char) (prefixChars[22] ^ 0xc);
                        prefixChars[16] = (char) (prefixChars[17] ^ 0x1d);
                        prefixChars[10] = (char) (prefixChars[6] ^ 0x13);
                        prefixChars[4] = (char) (prefixChars[31] ^ 0x1c);
                        prefixChars[18] = (char) (prefixChars[28] ^ 0x7a);
                        prefixChars[27] = (char) (prefixChars[15] ^ 7);
                        prefixChars[11] = (char) (prefixChars[0] ^ 1);
                        prefixChars[9] = (char) (prefixChars[18] ^ 0x20);
                        // 7-char separator before arg1, seeded at slot 1. Slots 5 and 2 both
                        // derive from slot 1 and feed the rest.
                        char[] arg1SepChars = new char[7];
                        arg1SepChars[1] = (char) (0x198c ^ 0x19ac);
                        arg1SepChars[5] = (char) (arg1SepChars[1] ^ 0x11);
                        arg1SepChars[2] = (char) (arg1SepChars[1] ^ 0x41);
                        arg1SepChars[3] = (char) (arg1SepChars[5] ^ 0x43);
                        arg1SepChars[6] = (char) (arg1SepChars[2] ^ 0x5c);
                        arg1SepChars[0] = (char) (arg1SepChars[2] ^ 0x4d);
                        arg1SepChars[4] = (char) (arg1SepChars[0] ^ 0x4b);
                        // 7-char separator before arg2, seeded at slot 3. Slot 2 = slot 3 ^ 0x13
                        // is then used for slots 1 and 5.
                        char[] arg2SepChars = new char[7];
                        arg2SepChars[3] = (char) (0x5ecc ^ 0x5ebe);
                        arg2SepChars[2] = (char) (arg2SepChars[3] ^ 0x13);
                        arg2SepChars[1] = (char) (arg2SepChars[2] ^ 0x41);
                        arg2SepChars[5] = (char) (arg2SepChars[2] ^ 0x53);
                        arg2SepChars[0] = (char) (arg2SepChars[1] ^ 0xc);
                        arg2SepChars[4] = (char) (arg2SepChars[3] ^ 0x15);
                        arg2SepChars[6] = (char) (arg2SepChars[3] ^ 0x4f);
                        // 8-char separator before msg, seeded at slot 3. Four of the remaining
                        // slots derive directly from slot 3.
                        char[] msgSepChars = new char[8];
                        msgSepChars[3] = (char) (0xffffea83 ^ 0xffffeafb);
                        msgSepChars[2] = (char) (msgSepChars[3] ^ 0x1d);
                        msgSepChars[1] = (char) (msgSepChars[3] ^ 0x58);
                        msgSepChars[4] = (char) (msgSepChars[3] ^ 0xc);
                        msgSepChars[6] = (char) (msgSepChars[3] ^ 0x19);
                        msgSepChars[7] = (char) (msgSepChars[4] ^ 0x49);
                        msgSepChars[5] = (char) (msgSepChars[1] ^ 0x52);
                        msgSepChars[0] = (char) (msgSepChars[2] ^ 0x49);
                        // Completion log, built in the same order as the generic event log but
                        // with the completion tag and prefix.
                        LogProxy.i(new String(tagChars).intern(), new String(prefixChars).intern() + groupId
                                + new String(arg1SepChars).intern() + arg1
                                + new String(arg2SepChars).intern() + arg2
                                + new String(msgSepChars).intern() + msg);
                        // onFinished receives the stored destination path. It runs before mDone is
                        // set, so the waiting start() cannot release the engine while the listener
                        // is still executing.
                        if (mListener != null) {
                            mListener.onFinished(mDstPath);
                        }
                        // Setting the flag while holding the monitor makes the write visible to
                        // the waiter, and notifyAll wakes every thread waiting on mWaitObject. If
                        // this callback runs before start() reaches wait(), the loop there sees
                        // mDone already true and never blocks.
                        synchronized (mWaitObject) {
                            mDone = true;
                            mWaitObject.notifyAll();
                        }
                        break;
                    }
                    // Progress. Nothing is computed when no listener is registered. arg1 and arg2
                    // widen from int to long for onProgress.
                    case 5:
                        if (mListener != null) {
                            // Float division, scaled to a percentage and truncated toward zero.
                            // Example: arg1 1500, arg2 6000 gives 0.25 * 100 = 25. arg1 2999, arg2
                            // 6000 gives 49.98, which becomes 49. If arg2 is 0, a positive arg1
                            // gives Infinity, which the cast turns into Integer.MAX_VALUE, and
                            // arg1 0 gives NaN, which casts to 0. Values above 2^24 lose precision
                            // as floats.
                            int progress = (int)(arg1 * 1.0f / arg2 * 100.0f);
                            mListener.onProgress(progress, arg1, arg2);
                        }
                        break;
                    // Group 102 is logged at warning level only. The listener is not called and
                    // mDone is untouched, so start() keeps waiting.
                    case 102: {
                        // 16-char tag for this warning, seeded at slot 2, then slot 12 = slot 2 ^
                        // 0x37, which most later slots use.
                        char[] tagChars = new char[16];
                        tagChars[2] = (char) (0xffff9dd0 ^ 0xffff9d86);
                        tagChars[12] = (char) (tagChars[2] ^ 0x37);
                        tagChars[0] = (char) (tagChars[12] ^ 0x2c);
                        tagChars[4] = (char) (tagChars[12] ^ 5);
                        tagChars[8] = (char) (tagChars[0] ^ 0x3f);
                        tagChars[3] = (char) (tagChars[12] ^ 8);
                        tagChars[5] = (char) (tagChars[4] ^ 1);
                        tagChars[1] = (char) (tagChars[4] ^ 0x22);
                        tagChars[10] = (char) (tagChars[12] ^ 0xd);
                        tagChars[15] = (char) (tagChars[12] ^ 0x13);
                        tagChars[14] = (char) (tagChars[8] ^ 0x17);
                        tagChars[11] = (char) (tagChars[0] ^ 0x22);
                        tagChars[9] = (char) (tagChars[15] ^ 0x17);
                        tagChars[6] = (char) (tagChars[4] ^ 0xb);
                        tagChars[13] = (char) (tagChars[8] ^ 0x16);
                        tagChars[7] = (char) (tagChars[13] ^ 0x34);
                        // 42-char prefix for the group-102 warning, seeded at slot 14. Slots 5, 8,
                        // 39, 27 and 0 form the first links, and the rest build on them.
                        char[] prefixChars = new char[42];
                        prefixChars[14] = (char) (0x2a40 ^ 0x2a0e);
                        prefixChars[5] = (char) (prefixChars[14] ^ 0x27);
                        prefixChars[8] = (char) (prefixChars[5] ^ 0x2c);
                        prefixChars[39] = (char) (prefixChars[14] ^ 0x2f);
                        prefixChars[27] = (char) (prefixChars[5] ^ 0x2d);
                        prefixChars[0] = (char) (prefixChars[5] ^ 6);
                        prefixChars[30] = (char) (prefixChars[14] ^ 0x11);
                        prefixChars[6] = (char) (prefixChars[39] ^ 0x17);
                        prefixChars[31] = (char) (prefixChars[14] ^ 7);
                        prefixChars[29] = (char) (prefixChars[27] ^ 0xb);
                        prefixChars[38] = (char) (prefixChars[14] ^ 0x26);
                        prefixChars[9] = (char) (prefixChars[31] ^ 0x3f);
                        prefixChars[24] = (char) (prefixChars[39] ^ 0x3e);
                        prefixChars[25] = (char) (prefixChars[24] ^ 9);
                        prefixChars[22] = (char) (prefixChars[30] ^ 0xc);
                        prefixChars[13] = (char) (prefixChars[39] ^ 0x41);
                        prefixChars[28] = (char) (prefixChars[30] ^ 0x1a);
                        prefixChars[18] = (char) (prefixChars[39] ^ 0x37);
                        prefixChars[21] = (char) (prefixChars[28] ^ 8);
                        prefixChars[17] = (char) (prefixChars[0] ^ 0x26);
                        prefixChars[34] = (char) (prefixChars[31] ^ 6);
                        prefixChars[1] = (char) (prefixChars[24] ^ 0x31);
                        prefixChars[33] = (char) (prefixChars[27] ^ 2);
                        prefixChars[4] = (char) (prefixChars[27] ^ 0x30);
                        prefixChars[7] = (char) (prefixChars[4] ^ 0x11);
                        prefixChars[26] = (char) (prefixChars[39] ^ 0x28);
                        prefixChars[40] = (char) (prefixChars[21] ^ 0x39);
                        prefixChars[32] = (char) (prefixChars[25] ^ 0x18);
                        prefixChars[11] = (char) (prefixChars[30] ^ 0x31);
                        prefixChars[2] = (char) (prefixChars[8] ^ 0xb);
                        prefixChars[37] = (char) (prefixChars[13] ^ 0x57);
                        prefixChars[35] = (char) (prefixChars[14] ^ 0x62);
                        prefixChars[15] = (char) (prefixChars[37] ^ 0x36);
                        prefixChars[19] = (char) (prefixChars[33] ^ 3);
                        prefixChars[16] = (char) (prefixChars[7] ^ 0x31);
                        prefixChars[23] = (char) (prefixChars[25] ^ 0x11);
                        prefixChars[12] = (char) (prefixChars[30] ^ 0x2b);
                        prefixChars[3] = (char) (prefixChars[4] ^ 0x15);
                        prefixChars[10] = (char) (prefixChars[9] ^ 0x13);
                        prefixChars[36] = (char) (prefixChars[29] ^ 0x6f);
                        prefixChars[20] = (char) (prefixChars[33] ^ 0x19);
                        prefixChars[41] = (char) (prefixChars[12] ^ 0x49);
                        // 7-char separator before arg1, seeded at slot 5. Slot 4 = slot 5 ^ 0x56
                        // feeds three of the others.
                        char[] arg1SepChars = new char[7];
                        arg1SepChars[5] = (char) (0x648e ^ 0x64bf);
                        arg1SepChars[4] = (char) (arg1SepChars[5] ^ 0x56);
                        arg1SepChars[0] = (char) (arg1SepChars[4] ^ 0x4b);
                        arg1SepChars[6] = (char) (arg1SepChars[5] ^ 0xc);
                        arg1SepChars[3] = (char) (arg1SepChars[4] ^ 0x15);
                        arg1SepChars[1] = (char) (arg1SepChars[6] ^ 0x1d);
                        arg1SepChars[2] = (char) (arg1SepChars[4] ^ 6);
                        // 7-char separator before arg2, seeded at slot 3. Slot 4 = slot 3 ^ 0x15,
                        // and slot 0 comes from slot 4.
                        char[] arg2SepChars = new char[7];
                        arg2SepChars[3] = (char) (0x295 ^ 0x2e7);
                        arg2SepChars[4] = (char) (arg2SepChars[3] ^ 0x15);
                        arg2SepChars[0] = (char) (arg2SepChars[4] ^ 0x4b);
                        arg2SepChars[6] = (char) (arg2SepChars[0] ^ 0x11);
                        arg2SepChars[5] = (char) (arg2SepChars[6] ^ 0xf);
                        arg2SepChars[1] = (char) (arg2SepChars[3] ^ 0x52);
                        arg2SepChars[2] = (char) (arg2SepChars[4] ^ 6);
                        // 8-char separator before msg, seeded at slot 4. Slot 6 = slot 4 ^ 0x15,
                        // and slot 7 = slot 6 ^ 0x5c.
                        char[] msgSepChars = new char[8];
                        msgSepChars[4] = (char) (0xffffbde3 ^ 0xffffbd97);
                        msgSepChars[6] = (char) (msgSepChars[4] ^ 0x15);
                        msgSepChars[7] = (char) (msgSepChars[6] ^ 0x5c);
                        msgSepChars[0] = (char) (msgSepChars[7] ^ 0x11);
                        msgSepChars[2] = (char) (msgSepChars[4] ^ 0x11);
                        msgSepChars[1] = (char) (msgSepChars[0] ^ 0xc);
                        msgSepChars[3] = (char) (msgSepChars[1] ^ 0x58);
                        msgSepChars[5] = (char) (msgSepChars[3] ^ 0xa);
                        // Warning log for group 102, in the same field order as the info logs.
                        LogProxy.w(new String(tagChars).intern(), new String(prefixChars).intern() + groupId
                                + new String(arg1SepChars).intern() + arg1
                                + new String(arg2SepChars).intern() + arg2
                                + new String(msgSepChars).intern() + msg);
                        break;
                    }
                    // Group 103 is handled like 102: a warning line with its own text, no listener
                    // call and no change to the done flag.
                    case 103: {
                        // 16-char tag for this warning, seeded at slot 3. Slots 13 and 4 are
                        // equal, because slot 13 = slot 4 ^ 0.
                        char[] tagChars = new char[16];
                        tagChars[3] = (char) (0x1427 ^ 0x144e);
                        tagChars[0] = (char) (tagChars[3] ^ 0x24);
                        tagChars[7] = (char) (tagChars[3] ^ 0x39);
                        tagChars[4] = (char) (tagChars[7] ^ 0x34);
                        tagChars[12] = (char) (tagChars[3] ^ 8);
                        tagChars[13] = (char) (tagChars[4] ^ 0);
                        tagChars[10] = (char) (tagChars[13] ^ 8);
                        tagChars[1] = (char) (tagChars[13] ^ 0x22);
                        tagChars[6] = (char) (tagChars[3] ^ 6);
                        tagChars[2] = (char) (tagChars[12] ^ 0x37);
                        tagChars[5] = (char) (tagChars[7] ^ 0x35);
                        tagChars[14] = (char) (tagChars[3] ^ 0xc);
                        tagChars[8] = (char) (tagChars[13] ^ 0x16);
                        tagChars[15] = (char) (tagChars[4] ^ 0x16);
                        tagChars[11] = (char) (tagChars[4] ^ 0xb);
                        tagChars[9] = (char) (tagChars[12] ^ 4);
                        // 42-char prefix seeded at slot 0. Slot 24 copies slot 20 via ^ 0, and
                        // slot 11 comes from slot 10, which comes from slot 1.
                        char[] prefixChars = new char[42];
                        prefixChars[0] = (char) (0xfffffbeb ^ 0xfffffb84);
                        prefixChars[25] = (char) (prefixChars[0] ^ 0x2e);
                        prefixChars[9] = (char) (prefixChars[0] ^ 0x19);
                        prefixChars[27] = (char) (prefixChars[0] ^ 0x2b);
                        prefixChars[35] = (char) (prefixChars[0] ^ 0x43);
                        prefixChars[41] = (char) (prefixChars[35] ^ 0x11);
                        prefixChars[1] = (char) (prefixChars[41] ^ 0x53);
                        prefixChars[4] = (char) (prefixChars[41] ^ 0x49);
                        prefixChars[40] = (char) (prefixChars[25] ^ 0x35);
                        prefixChars[32] = (char) (prefixChars[1] ^ 0x20);
                        prefixChars[3] = (char) (prefixChars[27] ^ 0x25);
                        prefixChars[30] = (char) (prefixChars[0] ^ 0x30);
                        prefixChars[36] = (char) (prefixChars[9] ^ 0x56);
                        prefixChars[12] = (char) (prefixChars[0] ^ 0x1b);
                        prefixChars[37] = (char) (prefixChars[40] ^ 3);
                        prefixChars[21] = (char) (prefixChars[25] ^ 0xc);
                        prefixChars[31] = (char) (prefixChars[3] ^ 0x28);
                        prefixChars[5] = (char) (prefixChars[35] ^ 0x45);
                        prefixChars[34] = (char) (prefixChars[35] ^ 0x63);
                        prefixChars[15] = (char) (prefixChars[5] ^ 0x28);
                        prefixChars[38] = (char) (prefixChars[21] ^ 0x25);
                        prefixChars[26] = (char) (prefixChars[35] ^ 0x79);
                        prefixChars[33] = (char) (prefixChars[41] ^ 0x7b);
                        prefixChars[19] = (char) (prefixChars[40] ^ 0x31);
                        prefixChars[39] = (char) (prefixChars[0] ^ 0xe);
                        prefixChars[20] = (char) (prefixChars[15] ^ 0x1e);
                        prefixChars[28] = (char) (prefixChars[9] ^ 0x3f);
                        prefixChars[14] = (char) (prefixChars[12] ^ 0x3a);
                        prefixChars[7] = (char) (prefixChars[38] ^ 0xd);
                        prefixChars[24] = (char) (prefixChars[20] ^ 0);
                        prefixChars[10] = (char) (prefixChars[1] ^ 0xb);
                        prefixChars[18] = (char) (prefixChars[40] ^ 0x22);
                        prefixChars[22] = (char) (prefixChars[5] ^ 0x3a);
                        prefixChars[17] = (char) (prefixChars[1] ^ 0x27);
                        prefixChars[2] = (char) (prefixChars[31] ^ 7);
                        prefixChars[6] = (char) (prefixChars[35] ^ 0x5a);
                        prefixChars[29] = (char) (prefixChars[31] ^ 6);
                        prefixChars[16] = (char) (prefixChars[2] ^ 0x1a);
                        prefixChars[23] = (char) (prefixChars[30] ^ 0x18);
                        prefixChars[13] = (char) (prefixChars[12] ^ 0x54);
                        prefixChars[8] = (char) (prefixChars[22] ^ 0x16);
                        prefixChars[11] = (char) (prefixChars[10] ^ 0xb);
                        // 7-char separator before arg1, seeded at slot 4. Slot 6 = slot 4 ^ 0x5a
                        // is then used for slot 2.
                        char[] arg1SepChars = new char[7];
                        arg1SepChars[4] = (char) (0xffffe519 ^ 0xffffe57e);
                        arg1SepChars[6] = (char) (arg1SepChars[4] ^ 0x5a);
                        arg1SepChars[3] = (char) (arg1SepChars[4] ^ 0x15);
                        arg1SepChars[0] = (char) (arg1SepChars[4] ^ 0x4b);
                        arg1SepChars[1] = (char) (arg1SepChars[4] ^ 0x47);
                        arg1SepChars[2] = (char) (arg1SepChars[6] ^ 0x5c);
                        arg1SepChars[5] = (char) (arg1SepChars[2] ^ 0x50);
                        // 7-char separator before arg2, seeded at slot 0. Slot 4 = slot 0 ^ 0x4b
                        // feeds slots 5, 6 and 3.
                        char[] arg2SepChars = new char[7];
                        arg2SepChars[0] = (char) (0xffffe259 ^ 0xffffe275);
                        arg2SepChars[4] = (char) (arg2SepChars[0] ^ 0x4b);
                        arg2SepChars[5] = (char) (arg2SepChars[4] ^ 0x55);
                        arg2SepChars[2] = (char) (arg2SepChars[0] ^ 0x4d);
                        arg2SepChars[6] = (char) (arg2SepChars[4] ^ 0x5a);
                        arg2SepChars[3] = (char) (arg2SepChars[4] ^ 0x15);
                        arg2SepChars[1] = (char) (arg2SepChars[6] ^ 0x1d);
                        // 8-char separator before msg, seeded at slot 4. Slot 5 = slot 4 ^ 6, and
                        // slot 7 = slot 5 ^ 0x4f.
                        char[] msgSepChars = new char[8];
                        msgSepChars[4] = (char) (0x79c3 ^ 0x79b7);
                        msgSepChars[5] = (char) (msgSepChars[4] ^ 6);
                        msgSepChars[7] = (char) (msgSepChars[5] ^ 0x4f);
                        msgSepChars[0] = (char) (msgSepChars[7] ^ 0x11);
                        msgSepChars[6] = (char) (msgSepChars[4] ^ 0x15);
                        msgSepChars[3] = (char) (msgSepChars[4] ^ 0xc);
                        msgSepChars[2] = (char) (msgSepChars[3] ^ 0x1d);
                        msgSepChars[1] = (char) (msgSepChars[5] ^ 0x52);
                        // Warning log for group 103, in the same field order as the group-102
                        // line.
                        LogProxy.w(new String(tagChars).intern(), new String(prefixChars).intern() + groupId
                                + new String(arg1SepChars).intern() + arg1
                                + new String(arg2SepChars).intern() + arg2
                                + new String(msgSepChars).intern() + msg);
                        break;
                    }
                    // Any other group produces only the generic info line written before the
                    // switch.
                    default:
                        break;
                }
            }
        });

        // Every error the engine reports ends the job. The listener here has no branch that keeps
        // start() waiting.
        mEngine.setOnErrorListener(new MFCommonEngine.IErrorListener() {
            // Logs at error level, forwards the four values to the listener unchanged, and then
            // sets the done flag so start() can release the engine.
            public void onError(int errCode, int arg1, int arg2, String msg) {
                // 16-char error tag seeded at slot 8. Slot 3 = slot 8 ^ 0x1b, and slots 11 and 6
                // are both slot 13 ^ 0xb.
                char[] tagChars = new char[16];
                tagChars[8] = (char) (0x34f8 ^ 0x348a);
                tagChars[3] = (char) (tagChars[8] ^ 0x1b);
                tagChars[13] = (char) (tagChars[3] ^ 0xd);
                tagChars[10] = (char) (tagChars[3] ^ 5);
                tagChars[11] = (char) (tagChars[13] ^ 0xb);
                tagChars[6] = (char) (tagChars[13] ^ 0xb);
                tagChars[14] = (char) (tagChars[10] ^ 9);
                tagChars[1] = (char) (tagChars[11] ^ 0x29);
                tagChars[9] = (char) (tagChars[8] ^ 0x17);
                tagChars[15] = (char) (tagChars[9] ^ 0x17);
                tagChars[5] = (char) (tagChars[8] ^ 0x17);
                tagChars[7] = (char) (tagChars[10] ^ 0x3c);
                tagChars[0] = (char) (tagChars[5] ^ 0x28);
                tagChars[4] = (char) (tagChars[14] ^ 1);
                tagChars[12] = (char) (tagChars[14] ^ 4);
                tagChars[2] = (char) (tagChars[10] ^ 0x3a);
                // 20-char error prefix seeded at slot 19. Slot 12 = slot 10 ^ 0 duplicates slot
                // 10.
                char[] prefixChars = new char[20];
                prefixChars[19] = (char) (0x62ba ^ 0x6287);
                prefixChars[1] = (char) (prefixChars[19] ^ 0x53);
                prefixChars[6] = (char) (prefixChars[1] ^ 0x18);
                prefixChars[16] = (char) (prefixChars[1] ^ 6);
                prefixChars[3] = (char) (prefixChars[19] ^ 0x5c);
                prefixChars[10] = (char) (prefixChars[19] ^ 0x4f);
                prefixChars[13] = (char) (prefixChars[1] ^ 0x42);
                prefixChars[8] = (char) (prefixChars[10] ^ 0x37);
                prefixChars[9] = (char) (prefixChars[13] ^ 0x5e);
                prefixChars[0] = (char) (prefixChars[10] ^ 0x1d);
                prefixChars[14] = (char) (prefixChars[3] ^ 0x41);
                prefixChars[5] = (char) (prefixChars[13] ^ 0x45);
                prefixChars[12] = (char) (prefixChars[10] ^ 0);
                prefixChars[7] = (char) (prefixChars[5] ^ 0xc);
                prefixChars[2] = (char) (prefixChars[7] ^ 0x2b);
                prefixChars[17] = (char) (prefixChars[6] ^ 0x17);
                prefixChars[18] = (char) (prefixChars[5] ^ 0x1d);
                prefixChars[15] = (char) (prefixChars[17] ^ 0x16);
                prefixChars[11] = (char) (prefixChars[8] ^ 0x2a);
                prefixChars[4] = (char) (prefixChars[16] ^ 0x1c);
                // 7-char separator before arg1, seeded at slot 0. Slot 3 = slot 0 ^ 0x5e feeds
                // slot 5, which feeds slot 1.
                char[] arg1SepChars = new char[7];
                arg1SepChars[0] = (char) (0xffffa05f ^ 0xffffa073);
                arg1SepChars[3] = (char) (arg1SepChars[0] ^ 0x5e);
                arg1SepChars[6] = (char) (arg1SepChars[0] ^ 0x11);
                arg1SepChars[5] = (char) (arg1SepChars[3] ^ 0x43);
                arg1SepChars[1] = (char) (arg1SepChars[5] ^ 0x11);
                arg1SepChars[4] = (char) (arg1SepChars[1] ^ 0x47);
                arg1SepChars[2] = (char) (arg1SepChars[1] ^ 0x41);
                // 7-char separator before arg2, seeded at slot 4. Slots 2, 6 and 3 derive directly
                // from slot 4.
                char[] arg2SepChars = new char[7];
                arg2SepChars[4] = (char) (0x4b4b ^ 0x4b2c);
                arg2SepChars[2] = (char) (arg2SepChars[4] ^ 6);
                arg2SepChars[6] = (char) (arg2SepChars[4] ^ 0x5a);
                arg2SepChars[3] = (char) (arg2SepChars[4] ^ 0x15);
                arg2SepChars[0] = (char) (arg2SepChars[3] ^ 0x5e);
                arg2SepChars[1] = (char) (arg2SepChars[0] ^ 0xc);
                arg2SepChars[5] = (char) (arg2SepChars[2] ^ 0x53);
                // 7-char separator before msg, one char shorter than the 8-char msg separators
                // used by the event logs. It is seeded at slot 4, and slot 6 comes from slot 3.
                char[] msgSepChars = new char[7];
                msgSepChars[4] = (char) (0xffff9f8a ^ 0xffff9ff9);
                msgSepChars[3] = (char) (msgSepChars[4] ^ 0x16);
                msgSepChars[2] = (char) (msgSepChars[4] ^ 0x17);
                msgSepChars[1] = (char) (msgSepChars[4] ^ 0x53);
                msgSepChars[0] = (char) (msgSepChars[4] ^ 0x5f);
                msgSepChars[5] = (char) (msgSepChars[4] ^ 0x10);
                msgSepChars[6] = (char) (msgSepChars[3] ^ 0x58);
                // Error log, in the order prefix, errCode, arg1 separator, arg1, arg2 separator,
                // arg2, msg separator, msg.
                LogProxy.e(new String(tagChars).intern(), new String(prefixChars).intern() + errCode
                        + new String(arg1SepChars).intern() + arg1
                        + new String(arg2SepChars).intern() + arg2
                        + new String(msgSepChars).intern() + msg);
                // onError runs before mDone is set. The engine therefore stays unreleased until
                // the listener returns.
                if (mListener != null) {
                    mListener.onError(errCode, arg1, arg2, msg);
                }
                // Same wake-up as the completion branch. Once the flag is set under the monitor,
                // the loop in start() exits.
                synchronized (mWaitObject) {
                    mDone = true;
                    mWaitObject.notifyAll();
                }
            }
        });
        // Each setParams call takes a key built at run time, an int type code and one or more
        // values. The code 1006 appears here and again with the destination, both times with a
        // String value. The engine must receive all parameters before start() is called.
        mEngine.setParams(new String(xorDecodeB(1039573241 + 488500352 + 114)).intern(), 1006, mPath); //url
        // Type code 1001 with two zero longs. This seed is a plain sum of literals, with no ^ in
        // the expression.
        mEngine.setParams(new String(xorDecodeF(1463337960 + 664332645 + 84)).intern(), 1001, 0L, 0L);
        // mMaxDuration travels as the first of two longs. The seed expression evaluates as (-28 -
        // 1687790827) ^ 0x835b07b1, because subtraction binds tighter than ^.
        mEngine.setParams(new String(xorDecodeI(-28 - 1687790827 ^ 0x835b07b1)).intern(), 1002, mMaxDuration, 0L); //max duration
        // mDstPath was set a few steps earlier, so the engine writes to the same path that the
        // completion branch reports.
        mEngine.setParams(new String(xorDecodeH((0xaf2d248 ^ 0xfa9b6d3) - 94)).intern(), 1006, mDstPath); //dst file path
        // An int 0 rather than long values. Java picks the setParams overload from the static
        // argument types, so changing 0 to 0L would change which method is called.
        mEngine.setParams(new String(xorDecodeC((0x40f6b916 ^ 0xde4ec43) + 37)).intern(), 1018, 0);
        // Type code 1021 with the values 1L and 0L, using a key built by xorDecodeA.
        mEngine.setParams(new String(xorDecodeA(-35 - 1044906860 ^ 0xffd83626)).intern(), 1021, 1L, 0L);
        // Type code 1022 with the values 1L and 0L, using a key built by xorDecodeJ.
        mEngine.setParams(new String(xorDecodeJ(-123 - 1218907330 ^ 0x9a909e51)).intern(), 1022, 1L, 0L);
        // The flag is reset before the engine starts. A callback that fires at once after start()
        // can then set it to true without being overwritten; resetting it after start() could
        // erase that and leave the wait loop blocked forever.
        synchronized (mWaitObject) {
            mDone = false;
        }
        // From here on, event and error callbacks may arrive and read mListener, mDstPath and
        // mDone.
        mEngine.start();
        // Blocks the calling thread until a callback sets mDone and calls notifyAll on
        // mWaitObject. Only event group 2 and the error listener do that, so start() returns only
        // after completion or after an error. wait() releases the monitor while blocked.
        boolean interrupted = false;
        // The monitor is held while testing mDone, so a notifyAll cannot slip in between the test
        // and the wait.
        synchronized (mWaitObject) {
            // A loop rather than a single check, so a spurious wake-up or a notify without the
            // flag set sends the thread back to waiting.
            while (!mDone) {
                try {
                    mWaitObject.wait();
                } catch (InterruptedException e) {
                    // An interrupt is logged and the wait continues until the job ends. The
                    // thread's interrupt flag is set again once the wait is over.
                    LogProxy.e(new String(xorDecodeE(-99 - 1479430609 ^ 0xfaac3a6e)).intern(), e);
                    // Recorded instead of rethrown, so the loop still waits for the job to end.
                    interrupted = true;
                }
            }
        }
        // Restoring the interrupt status after the monitor is released lets code above start() see
        // that an interrupt happened, without ending the wait early.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Runs after the wait ends on completion or error.
        mEngine.release();
        // The listeners registered on the released engine go with it. The next start() builds a
        // new engine and registers new listeners.
        mEngine = null;
    }

    /**
     * 预加载回调
     */
    public interface IPreloadListener {

        /**
         * 错误回调
         *
         * @param errorCode 错误码
         * @param arg1      扩展错误码，方便分析定位
         * @param arg2      扩展错误码，方便分析定位
         * @param msg       错误信息
         */
        void onError(int errorCode, int arg1, int arg2, String msg);

        /**
         * 完成回调
         *
         * @param filePath 缓存完成的文件路径
         */
        void onFinished(String filePath);

        /**
         * 缓存进度回调
         *
         * @param progress 进度 0-100
         * @param curCacheMs 当前缓存
         * @param maxCacheMs 最大缓存
         */
        void onProgress(int progress, long curCacheMs, long maxCacheMs);
    }

    /**
     * Builds a 9-char key, used for the type-1021 parameter. Slot 5 is the low 16 bits of
     * 0xffffca22 ^ seed. Every other slot XORs a slot filled earlier with a constant, and because
     * XOR is associative each slot equals slot 5 XOR a fixed mask. Example: slot 2 = slot 8 ^ 0x1e
     * = slot 5 ^ 7 ^ 0x1e = slot 5 ^ 0x19. Each of the nine slots is assigned once, and the method
     * reads no fields.
     */
    private char[] xorDecodeA(int seed) {
        char[] buffer = new char[9];
        buffer[5] = (char) (0xffffca22 ^ seed);
        buffer[8] = (char) (buffer[5] ^ 7);
        buffer[2] = (char) (buffer[8] ^ 0x1e);
        buffer[0] = (char) (buffer[8] ^ 0x34);
        buffer[4] = (char) (buffer[8] ^ 0x3f);
        buffer[3] = (char) (buffer[5] ^ 0x10);
        buffer[7] = (char) (buffer[8] ^ 0x17);
        buffer[1] = (char) (buffer[3] ^ 0xc);
        buffer[6] = (char) (buffer[3] ^ 0x1d);
        return buffer;
    }

    /**
     * Builds the 11-char key for the source-path parameter, seeded at slot 7. Slot 1 = slot 10 ^
     * 0, so slots 1 and 10 always match. Slot 10 itself comes from slot 6, which comes from slot
     * 7, so those three lines must stay in that order.
     */
    private char[] xorDecodeB(int seed) {
        char[] buffer = new char[11];
        buffer[7] = (char) (0xffff8d82 ^ seed);
        buffer[8] = (char) (buffer[7] ^ 0xd);
        buffer[6] = (char) (buffer[7] ^ 0x1f);
        buffer[10] = (char) (buffer[6] ^ 4);
        buffer[5] = (char) (buffer[10] ^ 0x1d);
        buffer[1] = (char) (buffer[10] ^ 0);
        buffer[0] = (char) (buffer[10] ^ 0x27);
        buffer[3] = (char) (buffer[8] ^ 0x34);
        buffer[2] = (char) (buffer[1] ^ 0x1e);
        buffer[9] = (char) (buffer[3] ^ 0x35);
        buffer[4] = (char) (buffer[3] ^ 0x22);
        return buffer;
    }

    /**
     * Builds the 9-char key for the int-valued type-1018 parameter, seeded at slot 1. Example:
     * slot 7 = slot 2 ^ 9, slot 2 = slot 5 ^ 0x19 and slot 5 = slot 1 ^ 0x1c, so slot 7 = slot 1 ^
     * 0x1c ^ 0x19 ^ 9 = slot 1 ^ 0x0c. That makes it equal to slot 3, which is slot 1 ^ 0xc.
     */
    private char[] xorDecodeC(int seed) {
        char[] buffer = new char[9];
        buffer[1] = (char) (0x5513 ^ seed);
        buffer[8] = (char) (buffer[1] ^ 0x1b);
        buffer[5] = (char) (buffer[1] ^ 0x1c);
        buffer[3] = (char) (buffer[1] ^ 0xc);
        buffer[4] = (char) (buffer[3] ^ 0x28);
        buffer[6] = (char) (buffer[1] ^ 0x11);
        buffer[2] = (char) (buffer[5] ^ 0x19);
        buffer[7] = (char) (buffer[2] ^ 9);
        buffer[0] = (char) (buffer[3] ^ 0x23);
        return buffer;
    }

    /**
     * Builds the 15-char prefix of the debug log in start(), seeded at slot 0. Slot 12 = slot 9 ^
     * 0 copies slot 9, and slots 1 and 9 are both slot 7 ^ 0x10, so slots 1, 9 and 12 are equal.
     */
    private char[] xorDecodeD(int seed) {
        char[] buffer = new char[15];
        buffer[0] = (char) (0x4708 ^ seed);
        buffer[7] = (char) (buffer[0] ^ 0x17);
        buffer[2] = (char) (buffer[7] ^ 5);
        buffer[13] = (char) (buffer[2] ^ 9);
        buffer[6] = (char) (buffer[13] ^ 0x48);
        buffer[1] = (char) (buffer[7] ^ 0x10);
        buffer[4] = (char) (buffer[6] ^ 0x54);
        buffer[5] = (char) (buffer[0] ^ 0x5f);
        buffer[9] = (char) (buffer[7] ^ 0x10);
        buffer[10] = (char) (buffer[6] ^ 0x70);
        buffer[8] = (char) (buffer[2] ^ 0x12);
        buffer[11] = (char) (buffer[1] ^ 0x15);
        buffer[3] = (char) (buffer[0] ^ 1);
        buffer[14] = (char) (buffer[11] ^ 0x5c);
        buffer[12] = (char) (buffer[9] ^ 0);
        return buffer;
    }

    /**
     * Builds the 16-char tag used when the wait is interrupted, seeded at slot 13. Slot 3 = slot
     * 13 ^ 0xd is the next hub. Slots 9, 8 and 4 derive from it, and the chain continues through
     * slots 1, 7 and 11.
     */
    private char[] xorDecodeE(int seed) {
        char[] buffer = new char[16];
        buffer[13] = (char) (0xffff97c6 ^ seed);
        buffer[3] = (char) (buffer[13] ^ 0xd);
        buffer[9] = (char) (buffer[3] ^ 0xc);
        buffer[8] = (char) (buffer[3] ^ 0x1b);
        buffer[1] = (char) (buffer[8] ^ 0x34);
        buffer[4] = (char) (buffer[9] ^ 1);
        buffer[14] = (char) (buffer[8] ^ 0x17);
        buffer[12] = (char) (buffer[13] ^ 5);
        buffer[10] = (char) (buffer[4] ^ 8);
        buffer[7] = (char) (buffer[1] ^ 0x16);
        buffer[6] = (char) (buffer[1] ^ 0x29);
        buffer[11] = (char) (buffer[7] ^ 0x3f);
        buffer[0] = (char) (buffer[14] ^ 0x28);
        buffer[5] = (char) (buffer[11] ^ 0xa);
        buffer[15] = (char) (buffer[11] ^ 0x1d);
        buffer[2] = (char) (buffer[7] ^ 6);
        return buffer;
    }

    /**
     * Builds the 11-char key for the type-1001 parameter, seeded at slot 0. Example: slot 4 = slot
     * 3 ^ 0x22 = slot 0 ^ 5 ^ 0x22 = slot 0 ^ 0x27, the same mask slot 10 gets directly, so slots
     * 4 and 10 are equal.
     */
    private char[] xorDecodeF(int seed) {
        char[] buffer = new char[11];
        buffer[0] = (char) (0xffffadf4 ^ seed);
        buffer[3] = (char) (buffer[0] ^ 5);
        buffer[10] = (char) (buffer[0] ^ 0x27);
        buffer[4] = (char) (buffer[3] ^ 0x22);
        buffer[6] = (char) (buffer[4] ^ 4);
        buffer[8] = (char) (buffer[6] ^ 0x12);
        buffer[7] = (char) (buffer[8] ^ 0xd);
        buffer[5] = (char) (buffer[7] ^ 6);
        buffer[1] = (char) (buffer[7] ^ 0x1b);
        buffer[2] = (char) (buffer[1] ^ 0x1e);
        buffer[9] = (char) (buffer[4] ^ 0x17);
        return buffer;
    }

    /**
     * Builds the 16-char tag of the debug log in start(), seeded at slot 7. Slot 14 = slot 9 ^ 0
     * copies slot 9. Slot 8 = slot 9 ^ 0x17, and slot 5 = slot 8 ^ 0x17, so slot 5 also equals
     * slot 9.
     */
    private char[] xorDecodeG(int seed) {
        char[] buffer = new char[16];
        buffer[7] = (char) (0x2752 ^ seed);
        buffer[3] = (char) (buffer[7] ^ 0x39);
        buffer[2] = (char) (buffer[3] ^ 0x3f);
        buffer[1] = (char) (buffer[3] ^ 0x2f);
        buffer[15] = (char) (buffer[1] ^ 0x34);
        buffer[13] = (char) (buffer[7] ^ 0x34);
        buffer[9] = (char) (buffer[15] ^ 0x17);
        buffer[4] = (char) (buffer[2] ^ 0x32);
        buffer[14] = (char) (buffer[9] ^ 0);
        buffer[8] = (char) (buffer[9] ^ 0x17);
        buffer[10] = (char) (buffer[3] ^ 5);
        buffer[12] = (char) (buffer[9] ^ 4);
        buffer[6] = (char) (buffer[15] ^ 0x1d);
        buffer[11] = (char) (buffer[9] ^ 0xa);
        buffer[5] = (char) (buffer[8] ^ 0x17);
        buffer[0] = (char) (buffer[6] ^ 0x22);
        return buffer;
    }

    /**
     * Builds the 9-char key for the destination-path parameter, seeded at slot 2. Slots 7 and 3
     * are both slot 6 ^ 0x1d and so hold the same char. Slot 6 must be filled before either of
     * them.
     */
    private char[] xorDecodeH(int seed) {
        char[] buffer = new char[9];
        buffer[2] = (char) (0x6451 ^ seed);
        buffer[6] = (char) (buffer[2] ^ 0x14);
        buffer[1] = (char) (buffer[6] ^ 0x11);
        buffer[7] = (char) (buffer[6] ^ 0x1d);
        buffer[3] = (char) (buffer[6] ^ 0x1d);
        buffer[8] = (char) (buffer[2] ^ 0x1e);
        buffer[5] = (char) (buffer[8] ^ 7);
        buffer[4] = (char) (buffer[1] ^ 0x24);
        buffer[0] = (char) (buffer[1] ^ 0x2f);
        return buffer;
    }

    /**
     * Builds the 11-char key for the maximum-duration parameter, seeded at slot 0. Slot 4 = slot
     * 10 ^ 0 copies slot 10, and slot 1 = slot 9 ^ 0x17 = slot 10 ^ 0x17 ^ 0x17, so slot 1 also
     * equals slot 10.
     */
    private char[] xorDecodeI(int seed) {
        char[] buffer = new char[11];
        buffer[0] = (char) (0x5d1d ^ seed);
        buffer[10] = (char) (buffer[0] ^ 0x27);
        buffer[3] = (char) (buffer[0] ^ 5);
        buffer[9] = (char) (buffer[10] ^ 0x17);
        buffer[7] = (char) (buffer[9] ^ 0xc);
        buffer[6] = (char) (buffer[0] ^ 0x23);
        buffer[5] = (char) (buffer[9] ^ 0xa);
        buffer[2] = (char) (buffer[7] ^ 5);
        buffer[1] = (char) (buffer[9] ^ 0x17);
        buffer[4] = (char) (buffer[10] ^ 0);
        buffer[8] = (char) (buffer[10] ^ 0x16);
        return buffer;
    }

    /**
     * Builds the 9-char key for the type-1022 parameter, seeded at slot 7. Slot 3 = slot 5 ^ 0x10
     * = slot 7 ^ 0x10 ^ 0x10, so slot 3 equals slot 7.
     */
    private char[] xorDecodeJ(int seed) {
        char[] buffer = new char[9];
        buffer[7] = (char) (0x6cf7 ^ seed);
        buffer[5] = (char) (buffer[7] ^ 0x10);
        buffer[1] = (char) (buffer[7] ^ 0xc);
        buffer[8] = (char) (buffer[1] ^ 0x1b);
        buffer[2] = (char) (buffer[8] ^ 0x1e);
        buffer[0] = (char) (buffer[5] ^ 0x33);
        buffer[3] = (char) (buffer[5] ^ 0x10);
        buffer[4] = (char) (buffer[7] ^ 0x28);
        buffer[6] = (char) (buffer[1] ^ 0x11);
        return buffer;
    }

    /**
     * Builds the 391-char argument for the MFCommonEngine constructor. Slot 194 takes the low 16
     * bits of 0x12b8 ^ seed, and each later assignment reads a slot already filled. Java
     * zero-fills new char arrays, so any slot the chain does not reach is '\0' in the result. The
     * array is rebuilt on every start() that constructs an engine.
     */
    private char[] xorDecodeK(int seed) {
        char[] buffer = new char[391];
        buffer[194] = (char) (0x12b8 ^ seed);
        // An XOR with 0 is a plain copy, so slot 115 always equals the seed slot. The same copy
        // pattern recurs further down, for example slots 160 and 192 copying slot 72.
        buffer[115] = (char) (buffer[194] ^ 0);
        buffer[21] = (char) (buffer[194] ^ 4);
        buffer[204] = (char) (buffer[115] ^ 0x31);
        buffer[110] = (char) (buffer[115] ^ 0x5b);
        buffer[238] = (char) (buffer[194] ^ 0x15);
        buffer[164] = (char) (buffer[194] ^ 8);
        buffer[344] = (char) (buffer[110] ^ 0x49);
        // Worked chain: slot 205 = slot 344 ^ 0x1a, slot 344 = slot 110 ^ 0x49, slot 110 = slot
        // 115 ^ 0x5b, and slot 115 = slot 194. That gives slot 205 = slot 194 ^ 0x08, the same
        // value slot 164 gets directly. Moving this line above the one that fills slot 344 would
        // read zero instead.
        buffer[205] = (char) (buffer[344] ^ 0x1a);
        buffer[335] = (char) (buffer[344] ^ 1);
        buffer[146] = (char) (buffer[194] ^ 2);
        buffer[39] = (char) (buffer[115] ^ 4);
        buffer[71] = (char) (buffer[110] ^ 0x48);
        buffer[183] = (char) (buffer[39] ^ 0x11);
        buffer[171] = (char) (buffer[205] ^ 2);
        buffer[129] = (char) (buffer[39] ^ 0x47);
        buffer[203] = (char) (buffer[171] ^ 0x1f);
        buffer[11] = (char) (buffer[238] ^ 0x10);
        buffer[369] = (char) (buffer[11] ^ 0x46);
        buffer[200] = (char) (buffer[11] ^ 5);
        buffer[245] = (char) (buffer[344] ^ 0x1a);
        buffer[359] = (char) (buffer[205] ^ 2);
        buffer[386] = (char) (buffer[335] ^ 0xf);
        buffer[262] = (char) (buffer[146] ^ 0x17);
        buffer[201] = (char) (buffer[183] ^ 0x24);
        buffer[182] = (char) (buffer[201] ^ 0x39);
        buffer[301] = (char) (buffer[182] ^ 6);
        buffer[229] = (char) (buffer[129] ^ 0);
        buffer[226] = (char) (buffer[205] ^ 2);
        buffer[291] = (char) (buffer[369] ^ 0xe);
        buffer[37] = (char) (buffer[226] ^ 0xa);
        buffer[222] = (char) (buffer[301] ^ 0);
        buffer[111] = (char) (buffer[369] ^ 0x79);
        buffer[310] = (char) (buffer[291] ^ 0xe);
        buffer[294] = (char) (buffer[115] ^ 0x18);
        buffer[2] = (char) (buffer[164] ^ 7);
        buffer[72] = (char) (buffer[205] ^ 0x4b);
        buffer[366] = (char) (buffer[115] ^ 0x1c);
        buffer[287] = (char) (buffer[146] ^ 0x1b);
        buffer[191] = (char) (buffer[262] ^ 0xf);
        buffer[242] = (char) (buffer[203] ^ 0x35);
        buffer[192] = (char) (buffer[72] ^ 0);
        buffer[89] = (char) (buffer[194] ^ 0x13);
        buffer[19] = (char) (buffer[110] ^ 0x5b);
        buffer[106] = (char) (buffer[183] ^ 1);
        buffer[354] = (char) (buffer[335] ^ 0x50);
        buffer[95] = (char) (buffer[238] ^ 0x1d);
        buffer[156] = (char) (buffer[242] ^ 0x35);
        buffer[228] = (char) (buffer[242] ^ 0x35);
        buffer[178] = (char) (buffer[182] ^ 8);
        buffer[249] = (char) (buffer[310] ^ 0x41);
        buffer[248] = (char) (buffer[226] ^ 0xa);
        buffer[157] = (char) (buffer[201] ^ 0x35);
        buffer[376] = (char) (buffer[110] ^ 0x18);
        buffer[124] = (char) (buffer[21] ^ 0x11);
        buffer[158] = (char) (buffer[204] ^ 0x3e);
        buffer[224] = (char) (buffer[249] ^ 2);
        buffer[160] = (char) (buffer[72] ^ 0);
        buffer[286] = (char) (buffer[226] ^ 0x1e);
        buffer[240] = (char) (buffer[89] ^ 0x48);
        buffer[108] = (char) (buffer[2] ^ 0x1d);
        buffer[80] = (char) (buffer[238] ^ 0x4e);
        buffer[59] = (char) (buffer[242] ^ 0x31);
        buffer[266] = (char) (buffer[291] ^ 0x19);
        buffer[322] = (char) (buffer[222] ^ 0xa);
        buffer[18] = (char) (buffer[229] ^ 0x4d);
        buffer[34] = (char) (buffer[156] ^ 0xf);
        buffer[118] = (char) (buffer[21] ^ 0x47);
        buffer[153] = (char) (buffer[18] ^ 0xc);
        buffer[375] = (char) (buffer[39] ^ 0x5f);
        buffer[65] = (char) (buffer[34] ^ 9);
        buffer[74] = (char) (buffer[34] ^ 0x59);
        buffer[4] = (char) (buffer[95] ^ 4);
        buffer[388] = (char) (buffer[359] ^ 0x16);
        buffer[320] = (char) (buffer[359] ^ 6);
        buffer[208] = (char) (buffer[335] ^ 0x50);
        buffer[26] = (char) (buffer[18] ^ 1);
        buffer[45] = (char) (buffer[224] ^ 0xd);
        buffer[180] = (char) (buffer[354] ^ 0x43);
        buffer[332] = (char) (buffer[34] ^ 0xe);
        buffer[47] = (char) (buffer[238] ^ 6);
        // Dependencies reach back to slots filled early in the method, such as slot 248 here. The
        // ordering rule covers the whole function, not just neighbouring lines.
        buffer[147] = (char) (buffer[248] ^ 0xa);
        buffer[275] = (char) (buffer[89] ^ 0x13);
        buffer[363] = (char) (buffer[106] ^ 5);
        buffer[93] = (char) (buffer[310] ^ 0x4d);
        buffer[303] = (char) (buffer[93] ^ 0x1c);
        buffer[70] = (char) (buffer[95] ^ 0xc);
        buffer[278] = (char) (buffer[194] ^ 0x43);
        buffer[316] = (char) (buffer[37] ^ 0x5b);
        buffer[112] = (char) (buffer[344] ^ 8);
        buffer[1] = (char) (buffer[171] ^ 0x49);
        buffer[296] = (char) (buffer[72] ^ 0x47);
        buffer[177] = (char) (buffer[249] ^ 0);
        buffer[312] = (char) (buffer[301] ^ 0);
        buffer[323] = (char) (buffer[245] ^ 0xe);
        buffer[317] = (char) (buffer[201] ^ 0x72);
        buffer[272] = (char) (buffer[335] ^ 9);
        buffer[259] = (char) (buffer[72] ^ 0x43);
        buffer[367] = (char) (buffer[248] ^ 0x4d);
        buffer[179] = (char) (buffer[106] ^ 5);
        buffer[73] = (char) (buffer[80] ^ 0x16);
        buffer[5] = (char) (buffer[245] ^ 0xc);
        buffer[60] = (char) (buffer[118] ^ 0x47);
        buffer[165] = (char) (buffer[164] ^ 0xd);
        buffer[123] = (char) (buffer[59] ^ 0x1b);
        buffer[20] = (char) (buffer[369] ^ 0x46);
        buffer[169] = (char) (buffer[203] ^ 0x15);
        buffer[280] = (char) (buffer[18] ^ 0x4d);
        buffer[94] = (char) (buffer[248] ^ 0x17);
        buffer[274] = (char) (buffer[312] ^ 1);
        buffer[104] = (char) (buffer[320] ^ 0x19);
        buffer[373] = (char) (buffer[80] ^ 0x5f);
        buffer[370] = (char) (buffer[110] ^ 0x54);
        buffer[7] = (char) (buffer[95] ^ 0x53);
        buffer[207] = (char) (buffer[60] ^ 0);
        buffer[234] = (char) (buffer[74] ^ 0x4c);
        buffer[83] = (char) (buffer[376] ^ 0x64);
        buffer[23] = (char) (buffer[266] ^ 0x17);
        buffer[114] = (char) (buffer[118] ^ 0x4c);
        buffer[361] = (char) (buffer[204] ^ 0);
        buffer[220] = (char) (buffer[169] ^ 5);
        buffer[8] = (char) (buffer[153] ^ 0x41);
        buffer[341] = (char) (buffer[323] ^ 0x17);
        buffer[127] = (char) (buffer[1] ^ 0x52);
        buffer[313] = (char) (buffer[171] ^ 0x19);
        buffer[162] = (char) (buffer[34] ^ 0x59);
        buffer[346] = (char) (buffer[89] ^ 0x48);
        buffer[227] = (char) (buffer[123] ^ 0xe);
        buffer[328] = (char) (buffer[156] ^ 0x37);
        buffer[161] = (char) (buffer[266] ^ 0xf);
        buffer[309] = (char) (buffer[147] ^ 0x47);
        buffer[315] = (char) (buffer[309] ^ 0xe);
        buffer[46] = (char) (buffer[194] ^ 0x31);
        buffer[331] = (char) (buffer[346] ^ 0x49);
        buffer[233] = (char) (buffer[147] ^ 4);
        buffer[96] = (char) (buffer[180] ^ 5);
        buffer[138] = (char) (buffer[309] ^ 0xe);
        buffer[255] = (char) (buffer[7] ^ 0x18);
        buffer[143] = (char) (buffer[72] ^ 0x4d);
        buffer[81] = (char) (buffer[47] ^ 0x50);
        buffer[58] = (char) (buffer[363] ^ 9);
        buffer[324] = (char) (buffer[200] ^ 0x2d);
        buffer[358] = (char) (buffer[26] ^ 0x3e);
        buffer[268] = (char) (buffer[161] ^ 0x47);
        buffer[292] = (char) (buffer[313] ^ 0x50);
        buffer[197] = (char) (buffer[287] ^ 0x5a);
        buffer[92] = (char) (buffer[370] ^ 0x1c);
        buffer[382] = (char) (buffer[72] ^ 0x4b);
        buffer[145] = (char) (buffer[191] ^ 0x1a);
        buffer[284] = (char) (buffer[226] ^ 0xe);
        buffer[390] = (char) (buffer[317] ^ 0x5f);
        buffer[41] = (char) (buffer[238] ^ 0x4e);
        buffer[381] = (char) (buffer[81] ^ 0x72);
        buffer[148] = (char) (buffer[375] ^ 0x5f);
        buffer[101] = (char) (buffer[72] ^ 0);
        buffer[271] = (char) (buffer[203] ^ 0x58);
        buffer[258] = (char) (buffer[312] ^ 0x1f);
        buffer[25] = (char) (buffer[39] ^ 0x47);
        buffer[48] = (char) (buffer[110] ^ 0x55);
        buffer[347] = (char) (buffer[323] ^ 0x3c);
        buffer[168] = (char) (buffer[92] ^ 0x22);
        buffer[305] = (char) (buffer[80] ^ 0x57);
        buffer[53] = (char) (buffer[370] ^ 0x1c);
        buffer[155] = (char) (buffer[158] ^ 0);
        buffer[120] = (char) (buffer[83] ^ 0x64);
        buffer[36] = (char) (buffer[388] ^ 0x13);
        buffer[219] = (char) (buffer[361] ^ 0x25);
        buffer[49] = (char) (buffer[222] ^ 0x19);
        buffer[210] = (char) (buffer[155] ^ 0x4c);
        buffer[273] = (char) (buffer[7] ^ 0x18);
        buffer[251] = (char) (buffer[45] ^ 9);
        buffer[13] = (char) (buffer[204] ^ 0x3f);
        buffer[326] = (char) (buffer[201] ^ 0x26);
        buffer[304] = (char) (buffer[89] ^ 7);
        buffer[209] = (char) (buffer[37] ^ 0x4d);
        buffer[360] = (char) (buffer[7] ^ 0x4e);
        buffer[139] = (char) (buffer[366] ^ 0x2b);
        buffer[69] = (char) (buffer[47] ^ 0x16);
        buffer[383] = (char) (buffer[328] ^ 0x33);
        buffer[261] = (char) (buffer[191] ^ 0x12);
        buffer[132] = (char) (buffer[118] ^ 0x56);
        // Slot 221 derives from slot 47, which comes from the seed slot through slot 238. Every
        // char in the array thus depends only on the seed and the constants along its chain.
        buffer[221] = (char) (buffer[47] ^ 0x1b);
        buffer[193] = (char) (buffer[255] ^ 0x4c);
        buffer[241] = (char) (buffer[268] ^ 0x5f);
        buffer[348] = (char) (buffer[309] ^ 0x57);
        buffer[340] = (char) (buffer[80] ^ 0x54);
        buffer[319] = (char) (buffer[169] ^ 0x27);
        buffer[293] = (char) (buffer[179] ^ 4);
        buffer[136] = (char) (buffer[291] ^ 0xe);
        buffer[297] = (char) (buffer[153] ^ 0x41);
        buffer[223] = (char) (buffer[161] ^ 0x6a);
        buffer[152] = (char) (buffer[366] ^ 0x5f);
        buffer[285] = (char) (buffer[324] ^ 1);
        buffer[107] = (char) (buffer[227] ^ 0x11);
        buffer[79] = (char) (buffer[221] ^ 0x4b);
        buffer[103] = (char) (buffer[19] ^ 0x14);
        buffer[86] = (char) (buffer[132] ^ 0x11);
        buffer[181] = (char) (buffer[359] ^ 8);
        buffer[232] = (char) (buffer[2] ^ 0xd);
        buffer[349] = (char) (buffer[39] ^ 0x47);
        buffer[281] = (char) (buffer[271] ^ 0x6a);
        buffer[355] = (char) (buffer[143] ^ 0x55);
        buffer[6] = (char) (buffer[2] ^ 0x4c);
        buffer[61] = (char) (buffer[2] ^ 0x4c);
        buffer[246] = (char) (buffer[73] ^ 0x43);
        buffer[28] = (char) (buffer[20] ^ 0);
        buffer[62] = (char) (buffer[382] ^ 0x53);
        buffer[343] = (char) (buffer[241] ^ 0x56);
        buffer[325] = (char) (buffer[153] ^ 0xa);
        buffer[63] = (char) (buffer[296] ^ 0x47);
        buffer[166] = (char) (buffer[171] ^ 0xe);
        buffer[365] = (char) (buffer[271] ^ 0xe);
        buffer[3] = (char) (buffer[26] ^ 0xf);
        buffer[267] = (char) (buffer[233] ^ 0x5f);
        buffer[372] = (char) (buffer[248] ^ 0xc);
        buffer[84] = (char) (buffer[361] ^ 0x3d);
        buffer[230] = (char) (buffer[294] ^ 0x55);
        buffer[57] = (char) (buffer[376] ^ 0x56);
        buffer[215] = (char) (buffer[53] ^ 0x50);
        buffer[30] = (char) (buffer[182] ^ 0x1a);
        buffer[142] = (char) (buffer[1] ^ 0x47);
        buffer[50] = (char) (buffer[21] ^ 0xc);
        buffer[33] = (char) (buffer[59] ^ 0x2b);
        buffer[150] = (char) (buffer[359] ^ 0x49);
        buffer[184] = (char) (buffer[146] ^ 0x1a);
        buffer[137] = (char) (buffer[241] ^ 0x18);
        buffer[362] = (char) (buffer[63] ^ 0x4b);
        buffer[342] = (char) (buffer[386] ^ 8);
        buffer[239] = (char) (buffer[286] ^ 0x57);
        buffer[190] = (char) (buffer[49] ^ 0x5a);
        buffer[91] = (char) (buffer[37] ^ 0x31);
        buffer[121] = (char) (buffer[215] ^ 0x54);
        buffer[176] = (char) (buffer[152] ^ 0);
        buffer[256] = (char) (buffer[4] ^ 0xe);
        buffer[279] = (char) (buffer[57] ^ 0x4e);
        buffer[345] = (char) (buffer[18] ^ 0x4d);
        buffer[389] = (char) (buffer[328] ^ 0x1e);
        buffer[252] = (char) (buffer[274] ^ 0x1a);
        buffer[318] = (char) (buffer[171] ^ 0x2d);
        buffer[350] = (char) (buffer[84] ^ 3);
        buffer[364] = (char) (buffer[148] ^ 0);
        buffer[257] = (char) (buffer[94] ^ 0x17);
        buffer[116] = (char) (buffer[70] ^ 8);
        buffer[88] = (char) (buffer[11] ^ 0x31);
        buffer[308] = (char) (buffer[118] ^ 0);
        buffer[269] = (char) (buffer[345] ^ 0x7f);
        buffer[24] = (char) (buffer[106] ^ 0x59);
        buffer[67] = (char) (buffer[293] ^ 2);
        buffer[302] = (char) (buffer[194] ^ 0xf);
        buffer[38] = (char) (buffer[257] ^ 0xc);
        buffer[196] = (char) (buffer[106] ^ 0x10);
        buffer[260] = (char) (buffer[349] ^ 0x41);
        buffer[128] = (char) (buffer[262] ^ 0x11);
        buffer[125] = (char) (buffer[24] ^ 0x7c);
        buffer[253] = (char) (buffer[138] ^ 0);
        buffer[113] = (char) (buffer[272] ^ 0x59);
        buffer[151] = (char) (buffer[147] ^ 0x47);
        buffer[15] = (char) (buffer[108] ^ 1);
        buffer[102] = (char) (buffer[106] ^ 0x1a);
        buffer[263] = (char) (buffer[162] ^ 0x5b);
        buffer[29] = (char) (buffer[171] ^ 0xe);
        buffer[243] = (char) (buffer[383] ^ 5);
        buffer[311] = (char) (buffer[215] ^ 0x41);
        buffer[105] = (char) (buffer[125] ^ 0x20);
        buffer[321] = (char) (buffer[355] ^ 0x4a);
        buffer[377] = (char) (buffer[60] ^ 4);
        buffer[379] = (char) (buffer[125] ^ 0x3b);
        buffer[327] = (char) (buffer[294] ^ 0x1c);
        buffer[12] = (char) (buffer[151] ^ 0x49);
        buffer[122] = (char) (buffer[365] ^ 0x72);
        buffer[54] = (char) (buffer[341] ^ 0x52);
        buffer[185] = (char) (buffer[201] ^ 0x72);
        buffer[337] = (char) (buffer[260] ^ 0x4f);
        buffer[55] = (char) (buffer[209] ^ 0);
        buffer[126] = (char) (buffer[50] ^ 0);
        buffer[276] = (char) (buffer[106] ^ 0x18);
        buffer[380] = (char) (buffer[86] ^ 0x11);
        buffer[135] = (char) (buffer[103] ^ 0x10);
        buffer[66] = (char) (buffer[4] ^ 2);
        buffer[265] = (char) (buffer[252] ^ 0x4e);
        buffer[333] = (char) (buffer[363] ^ 0x1d);
        // Chains grow several links deep in this part of the method. Slot 56 comes from slot 137,
        // which comes from slot 241, which comes from slot 268, and so on. Edits here must keep
        // each source assignment above the line that reads it.
        buffer[56] = (char) (buffer[137] ^ 0x18);
        buffer[14] = (char) (buffer[259] ^ 0x31);
        buffer[163] = (char) (buffer[305] ^ 0x3b);
        buffer[51] = (char) (buffer[86] ^ 1);
        buffer[254] = (char) (buffer[345] ^ 0xe);
        buffer[16] = (char) (buffer[155] ^ 0xb);
        buffer[211] = (char) (buffer[54] ^ 0x56);
        buffer[289] = (char) (buffer[191] ^ 9);
        buffer[17] = (char) (buffer[309] ^ 0x60);
        buffer[32] = (char) (buffer[126] ^ 0x53);
        buffer[117] = (char) (buffer[185] ^ 0x47);
        buffer[247] = (char) (buffer[86] ^ 0x35);
        buffer[384] = (char) (buffer[106] ^ 0x10);
        buffer[133] = (char) (buffer[350] ^ 0x17);
        buffer[141] = (char) (buffer[365] ^ 0x46);
        buffer[100] = (char) (buffer[203] ^ 0x58);
        buffer[329] = (char) (buffer[256] ^ 0xc);
        buffer[213] = (char) (buffer[379] ^ 0x1b);
        buffer[231] = (char) (buffer[345] ^ 0);
        buffer[237] = (char) (buffer[271] ^ 0x42);
        buffer[339] = (char) (buffer[313] ^ 0x1b);
        buffer[250] = (char) (buffer[280] ^ 0x49);
        buffer[35] = (char) (buffer[143] ^ 0x4d);
        buffer[140] = (char) (buffer[253] ^ 0x4b);
        buffer[306] = (char) (buffer[201] ^ 0x35);
        buffer[307] = (char) (buffer[375] ^ 0x48);
        buffer[330] = (char) (buffer[105] ^ 0x1e);
        buffer[76] = (char) (buffer[56] ^ 0x4d);
        buffer[77] = (char) (buffer[36] ^ 0x1c);
        buffer[299] = (char) (buffer[309] ^ 0xe);
        buffer[298] = (char) (buffer[50] ^ 0x53);
        buffer[85] = (char) (buffer[21] ^ 0x15);
        buffer[300] = (char) (buffer[280] ^ 0x61);
        buffer[43] = (char) (buffer[284] ^ 0x30);
        buffer[198] = (char) (buffer[45] ^ 0x56);
        buffer[78] = (char) (buffer[246] ^ 0xa);
        buffer[288] = (char) (buffer[366] ^ 0x18);
        buffer[371] = (char) (buffer[355] ^ 0x5b);
        buffer[10] = (char) (buffer[38] ^ 4);
        buffer[290] = (char) (buffer[251] ^ 0x47);
        buffer[75] = (char) (buffer[51] ^ 7);
        buffer[199] = (char) (buffer[193] ^ 0x4c);
        buffer[225] = (char) (buffer[322] ^ 6);
        buffer[217] = (char) (buffer[10] ^ 0x4b);
        buffer[270] = (char) (buffer[296] ^ 0x18);
        buffer[214] = (char) (buffer[327] ^ 0);
        buffer[154] = (char) (buffer[240] ^ 0x55);
        buffer[131] = (char) (buffer[270] ^ 0x5f);
        buffer[31] = (char) (buffer[57] ^ 0x56);
        buffer[173] = (char) (buffer[108] ^ 7);
        buffer[368] = (char) (buffer[265] ^ 0x41);
        buffer[44] = (char) (buffer[223] ^ 0x22);
        buffer[97] = (char) (buffer[247] ^ 0x35);
        buffer[189] = (char) (buffer[57] ^ 9);
        buffer[22] = (char) (buffer[224] ^ 0x13);
        buffer[98] = (char) (buffer[271] ^ 0x5e);
        buffer[356] = (char) (buffer[327] ^ 0x47);
        buffer[378] = (char) (buffer[177] ^ 0x33);
        buffer[159] = (char) (buffer[288] ^ 0x11);
        buffer[195] = (char) (buffer[239] ^ 0x4f);
        buffer[167] = (char) (buffer[270] ^ 0x12);
        buffer[283] = (char) (buffer[189] ^ 0x11);
        buffer[170] = (char) (buffer[65] ^ 0x11);
        buffer[174] = (char) (buffer[221] ^ 0x4b);
        buffer[295] = (char) (buffer[238] ^ 4);
        buffer[40] = (char) (buffer[39] ^ 0x47);
        buffer[64] = (char) (buffer[257] ^ 0x31);
        buffer[172] = (char) (buffer[132] ^ 0x11);
        buffer[187] = (char) (buffer[339] ^ 0x5a);
        buffer[90] = (char) (buffer[120] ^ 0x4e);
        buffer[119] = (char) (buffer[340] ^ 0x54);
        buffer[353] = (char) (buffer[299] ^ 0x47);
        // Slot 0 is filled this late because its source, slot 110, must already be set. Array
        // position and assignment order are independent.
        buffer[0] = (char) (buffer[110] ^ 0x41);
        buffer[357] = (char) (buffer[226] ^ 0x1d);
        buffer[374] = (char) (buffer[76] ^ 0x4d);
        buffer[130] = (char) (buffer[15] ^ 0x5e);
        buffer[351] = (char) (buffer[118] ^ 0x43);
        buffer[186] = (char) (buffer[19] ^ 0x5b);
        buffer[99] = (char) (buffer[290] ^ 0);
        buffer[236] = (char) (buffer[47] ^ 0x17);
        buffer[202] = (char) (buffer[237] ^ 5);
        buffer[264] = (char) (buffer[325] ^ 0x4b);
        buffer[42] = (char) (buffer[78] ^ 0x47);
        buffer[387] = (char) (buffer[261] ^ 0x34);
        buffer[218] = (char) (buffer[92] ^ 0x33);
        buffer[314] = (char) (buffer[379] ^ 0xe);
        buffer[385] = (char) (buffer[299] ^ 0);
        buffer[216] = (char) (buffer[272] ^ 0x41);
        buffer[87] = (char) (buffer[304] ^ 0x12);
        buffer[235] = (char) (buffer[7] ^ 0x4e);
        buffer[212] = (char) (buffer[37] ^ 0x18);
        buffer[338] = (char) (buffer[164] ^ 0x4b);
        buffer[52] = (char) (buffer[220] ^ 1);
        buffer[27] = (char) (buffer[372] ^ 2);
        buffer[109] = (char) (buffer[7] ^ 0x18);
        buffer[144] = (char) (buffer[195] ^ 0x3d);
        buffer[244] = (char) (buffer[338] ^ 0x46);
        buffer[68] = (char) (buffer[200] ^ 8);
        buffer[336] = (char) (buffer[324] ^ 0x6e);
        buffer[175] = (char) (buffer[227] ^ 0x49);
        buffer[149] = (char) (buffer[63] ^ 0x56);
        buffer[206] = (char) (buffer[159] ^ 4);
        buffer[277] = (char) (buffer[170] ^ 6);
        buffer[282] = (char) (buffer[55] ^ 0x45);
        buffer[188] = (char) (buffer[179] ^ 0x40);
        buffer[352] = (char) (buffer[200] ^ 0xc);
        buffer[134] = (char) (buffer[166] ^ 0x15);
        buffer[9] = (char) (buffer[63] ^ 0x74);
        buffer[334] = (char) (buffer[120] ^ 0x47);
        // Slot 82 reads slot 275, which was filled much earlier from slot 89. Appending
        // assignments is safe as long as they read only slots that have already been filled.
        buffer[82] = (char) (buffer[275] ^ 0x27);
        // Returns a freshly allocated array. The caller wraps it in a new String and interns it
        // before passing it to the engine constructor.
        return buffer;
    }

}
