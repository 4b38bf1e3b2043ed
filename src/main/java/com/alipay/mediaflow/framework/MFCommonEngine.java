/*
 * Wraps a native media-flow engine: the constructor gets an engine key from the native layer,
 * starts a dedicated worker HandlerThread, parses the JSON graph description and registers its
 * nodes and pipes with the native side. The control calls setParams, sendMsg, doAction, start,
 * stop, pause, resume and release each post their native call to the worker handler. Those native
 * calls therefore run one at a time in posting order, and each carries mKey to select the engine.
 * The native layer reports back through onNativeByteData, onNativeError and onNativeEvent, which
 * log the values and forward them to the listener currently set. Tasks posted after release are
 * not run, because release quits the worker thread's looper.
 */
package com.alipay.mediaflow.framework;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.mediaflow.framework.base.InvokedByNative;
import com.alipay.mediaflow.framework.base.NativeParam;
import com.alipay.mediaflow.framework.graph.MFGraph;
import com.alipay.mediaflow.framework.graph.MFJsonAnalysis;
import com.alipay.mediaflow.framework.graph.MFNode;
import com.alipay.mediaflow.framework.graph.MFPipe;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;

/**
 * The public control methods only post work to the worker. Callbacks from native run on whatever
 * thread the native layer calls them on, since none of them post to mMainLoopHandler.
 */
public class MFCommonEngine {
    private static final String TAG = "MFCommonEngine";

    /**
     * Receives native errors from onNativeError: errorId carries the native nodeInfo, arg1 the
     * type and arg2 the code.
     */
    public interface IErrorListener {
        void onError(int errorId, int arg1, int arg2, String msg);
    }

    /**
     * Receives native events from onNativeEvent: eventType carries nodeInfo, msgType the
     * configValue and stage the native type argument.
     */
    public interface IEventListener {
        void onEvent(int eventType, int msgType, int stage, String msg);
    }

    /**
     * Called from onNativeByteData only when dataType is 110, with posIn30ms taken from arg2 and
     * rotate from arg3.
     */
    public interface IDataListener {
        void onVideoRawData(byte[] data, int posIn30ms, int rotate);
    }

    /**
     * Handle returned by nativeCreateEngine. When it is null or empty, start, stop, pause and
     * resume return without doing anything, and release only quits the worker thread.
     */
    protected String mKey;
    /**
     * Handler bound to the main looper. Only runOnUIThread uses it, to post tasks when the caller
     * is not already on the main thread.
     */
    protected Handler mMainLoopHandler;
    /**
     * Handler on mHandlerThread's looper. Every native call except engine creation, graph setup
     * and the callbacks goes through it, so those calls are serialized on one thread in the order
     * they were posted.
     */
    protected Handler mWorkerHandler;
    /**
     * Started in the constructor and stopped by release via quitSafely. Once it has quit,
     * Handler.post on mWorkerHandler returns false and the task is dropped.
     */
    private HandlerThread mHandlerThread;
    /**
     * Result of MFJsonAnalysis.parse. It is null when the JSON could not be parsed, and then no
     * nodes or pipes are registered natively.
     */
    protected MFGraph mGraph;
    /**
     * The listener fields are plain references. Each callback copies one into a local before the
     * null check, so the check and the call see the same object.
     */
    protected IErrorListener mErrorListener;
    protected IEventListener mEventListener;
    protected IDataListener mDataListener;

    static {
        // Runs once when the class is initialized, before any constructor, so the native methods
        // are linked before nativeCreateEngine is first called.
        SysLoadLib.loadLibraries();
    }

    /**
     * Passing null stops forwarding of raw video data, because onNativeByteData skips the call
     * when the field is null.
     */
    public void setOnDataListener(IDataListener listener) {
        mDataListener = listener;
    }

    /**
     * Passing null makes onNativeError only log.
     */
    public void setOnErrorListener(IErrorListener listener) {
        mErrorListener = listener;
    }

    /**
     * Passing null makes onNativeEvent only log.
     */
    public void setOnEventListener(IEventListener listener) {
        mEventListener = listener;
    }

    /**
     * The key is created first because the worker thread name and every later native call use it.
     * Graph setup then runs synchronously on the calling thread, not on the worker.
     */
    public MFCommonEngine(String json) {
        mMainLoopHandler = new Handler(Looper.getMainLooper());
        // The key is not checked here. A null or empty key still leads to thread creation and
        // graph setup, but start, stop, pause, resume and release then treat the engine as absent.
        mKey = nativeCreateEngine();
        // Builds a fixed 15-character prefix one char at a time. Each char after the first is
        // derived by XOR from one set earlier, so the assignment order matters: moving a line
        // above the one it reads would read a zero char.
        char[] threadNameChars = new char[15];
        threadNameChars[9] = (char) (0xfffffff9 ^ 0xffffff97);
        threadNameChars[0] = (char) (threadNameChars[9] ^ 0x23);
        threadNameChars[10] = (char) (threadNameChars[0] ^ 0x2a);
        threadNameChars[2] = (char) (threadNameChars[0] ^ 0xe);
        threadNameChars[11] = (char) (threadNameChars[2] ^ 0x2a);
        threadNameChars[8] = (char) (threadNameChars[0] ^ 8);
        threadNameChars[12] = (char) (threadNameChars[10] ^ 9);
        threadNameChars[14] = (char) (threadNameChars[10] ^ 0x4a);
        threadNameChars[1] = (char) (threadNameChars[11] ^ 0x2f);
        threadNameChars[5] = (char) (threadNameChars[10] ^ 0xa);
        threadNameChars[7] = (char) (threadNameChars[14] ^ 0x43);
        threadNameChars[3] = (char) (threadNameChars[0] ^ 0x22);
        threadNameChars[4] = (char) (threadNameChars[7] ^ 3);
        threadNameChars[6] = (char) (threadNameChars[12] ^ 1);
        threadNameChars[13] = (char) (threadNameChars[6] ^ 0xa);
        // The key is appended so each engine's worker thread gets its own name. String
        // concatenation appends a null key as the text "null".
        String threadName = new String(threadNameChars).intern() + mKey;
        mHandlerThread = new HandlerThread(threadName);
        // getLooper returns null for a thread that is not alive, so start must come before the
        // worker handler is created.
        mHandlerThread.start();
        mWorkerHandler = new Handler(mHandlerThread.getLooper());
        // Parsing happens after the worker is running, so the thread exists even when parsing
        // fails, and release is still needed to stop it.
        mGraph = MFJsonAnalysis.parse(json);
        if (mGraph == null) {
            // String.valueOf turns a null json into the text "null", so concat below never
            // receives null.
            String jsonText = String.valueOf(json);
            // Builds a 33-character message prefix in the same XOR-chained way; the JSON text is
            // appended to it for the error log.
            char[] parseErrorChars = new char[33];
            parseErrorChars[27] = (char) (0xffff820c ^ 0xffff8264);
            parseErrorChars[5] = (char) (parseErrorChars[27] ^ 0x48);
            parseErrorChars[30] = (char) (parseErrorChars[27] ^ 7);
            parseErrorChars[31] = (char) (parseErrorChars[27] ^ 6);
            parseErrorChars[2] = (char) (parseErrorChars[31] ^ 0x1c);
            parseErrorChars[25] = (char) (parseErrorChars[2] ^ 0x13);
            parseErrorChars[9] = (char) (parseErrorChars[5] ^ 0x43);
            parseErrorChars[10] = (char) (parseErrorChars[30] ^ 0x1d);
            parseErrorChars[19] = (char) (parseErrorChars[2] ^ 0x1c);
            parseErrorChars[11] = (char) (parseErrorChars[27] ^ 0xd);
            parseErrorChars[0] = (char) (parseErrorChars[9] ^ 0x26);
            parseErrorChars[1] = (char) (parseErrorChars[31] ^ 0x1c);
            parseErrorChars[6] = (char) (parseErrorChars[11] ^ 0xc);
            parseErrorChars[26] = (char) (parseErrorChars[19] ^ 0x1e);
            parseErrorChars[24] = (char) (parseErrorChars[31] ^ 0x1c);
            parseErrorChars[32] = (char) (parseErrorChars[10] ^ 0x4f);
            parseErrorChars[28] = (char) (parseErrorChars[27] ^ 0x22);
            parseErrorChars[12] = (char) (parseErrorChars[24] ^ 0x13);
            parseErrorChars[16] = (char) (parseErrorChars[10] ^ 0x1c);
            parseErrorChars[13] = (char) (parseErrorChars[30] ^ 0x1b);
            parseErrorChars[8] = (char) (parseErrorChars[13] ^ 0x54);
            parseErrorChars[17] = (char) (parseErrorChars[10] ^ 0x15);
            parseErrorChars[14] = (char) (parseErrorChars[10] ^ 0x17);
            parseErrorChars[3] = (char) (parseErrorChars[2] ^ 0x1d);
            parseErrorChars[21] = (char) (parseErrorChars[31] ^ 0x42);
            parseErrorChars[18] = (char) (parseErrorChars[28] ^ 0x23);
            parseErrorChars[23] = (char) (parseErrorChars[5] ^ 0x47);
            parseErrorChars[7] = (char) (parseErrorChars[23] ^ 9);
            parseErrorChars[29] = (char) (parseErrorChars[32] ^ 0x4e);
            parseErrorChars[20] = (char) (parseErrorChars[16] ^ 0xb);
            parseErrorChars[22] = (char) (parseErrorChars[24] ^ 0x52);
            parseErrorChars[15] = (char) (parseErrorChars[30] ^ 0x2a);
            parseErrorChars[4] = (char) (parseErrorChars[30] ^ 0x1d);
            String parseErrorMessage = new String(parseErrorChars).intern().concat(jsonText);
            // A 14-character log tag, built the same way.
            char[] parseErrorTagChars = new char[14];
            parseErrorTagChars[3] = (char) (0xffffa4cd ^ 0xffffa4a2);
            parseErrorTagChars[11] = (char) (parseErrorTagChars[3] ^ 6);
            parseErrorTagChars[7] = (char) (parseErrorTagChars[3] ^ 1);
            parseErrorTagChars[13] = (char) (parseErrorTagChars[11] ^ 0xc);
            parseErrorTagChars[5] = (char) (parseErrorTagChars[11] ^ 4);
            parseErrorTagChars[1] = (char) (parseErrorTagChars[5] ^ 0x2b);
            parseErrorTagChars[0] = (char) (parseErrorTagChars[11] ^ 0x24);
            parseErrorTagChars[10] = (char) (parseErrorTagChars[0] ^ 0x2a);
            parseErrorTagChars[6] = (char) (parseErrorTagChars[11] ^ 6);
            parseErrorTagChars[2] = (char) (parseErrorTagChars[5] ^ 0x2e);
            parseErrorTagChars[9] = (char) (parseErrorTagChars[5] ^ 3);
            parseErrorTagChars[12] = (char) (parseErrorTagChars[0] ^ 0x23);
            parseErrorTagChars[4] = (char) (parseErrorTagChars[5] ^ 0);
            parseErrorTagChars[8] = (char) (parseErrorTagChars[4] ^ 0x28);
            LogProxy.e(new String(parseErrorTagChars).intern(), parseErrorMessage);
        }
        // Called even when parsing failed. initGraph returns at once for a null graph, so
        // nativeBuildGraph is not called in that case.
        initGraph(mGraph);
    }

    /**
     * Registers each node with the native engine, then right after it each of that node's pipes,
     * then asks native to build the graph. For nodes A and B with one pipe each, the call order is
     * node A, A's pipe, node B, B's pipe, build. A pipe returned by two nodes' getAllPipes is sent
     * twice.
     */
    private void initGraph(MFGraph graph) {
        if (graph == null) return;
        for (MFNode node : graph.getAllNodes()) {
            // Native return codes are ignored, so a failed node or pipe creation does not stop the
            // loop.
            nativeCreateNode(mKey, node.getDesc(), node.getInPipeNames(), node.getOutPipeNames(), node.getExtra());
            for (MFPipe pipe : node.getAllPipes()) {
                nativeCreatePipe(mKey, pipe.getDesc(), pipe.getInNodeName(), pipe.getOutNodeName(), pipe.getExtra());
            }
        }
        // Runs after all nodes and pipes are registered, at most once per engine, on the
        // constructor's thread.
        nativeBuildGraph(mKey);
    }

    /**
     * When the caller is already on the main looper, the task runs inline and finishes before this
     * method returns. Otherwise it is queued and runs later on the main thread.
     */
    private void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainLoopHandler.post(task);
        }
    }

    /**
     * Returns the parsed graph itself, or null if the JSON failed to parse.
     */
    public MFGraph getGraph() {
        return mGraph;
    }

    /**
     * pass all string params to native layer, sync params with native layer
     *
     * @param nodeName node name
     * @param what     refers to what event
     * @param arg1     param one
     * @param arg2     param two
     * @param extParam additional string param
     * @param object   extra java object that will be passed to native layer
     */
    public void setParams(String nodeName, int what, long arg1, long arg2, String extParam,
                          Object object) {
        // Each public overload wraps its arguments in a NativeParam and hands it to the private
        // setParams, which defers the native call to the worker.
        setParams(new NativeParam(nodeName, what, arg1, arg2, extParam, object));
    }

    public void setParams(String nodeName, int what, long arg1, long arg2, String extParam) {
        setParams(new NativeParam(nodeName, what, arg1, arg2, extParam));
    }

    public void setParams(String nodeName, int what, long arg1, long arg2, Object object) {
        // setParamsExtParamChars ignores its seed and returns an empty array, so extParam here is
        // an empty string rather than null. The arithmetic only produces the ignored argument.
        String extParam = new String(setParamsExtParamChars((0x49f367b8 ^ 0x328ca63c) + 26)).intern();
        setParams(new NativeParam(nodeName, what, arg1, arg2, extParam, object));
    }

    public void setParams(String nodeName, int what, String extParam) {
        setParams(new NativeParam(nodeName, what, extParam));
    }

    public void setParams(String nodeName, int what, Object object) {
        setParams(new NativeParam(nodeName, what, object));
    }

    public void setParams(String nodeName, int what, long arg1, long arg2) {
        // Overloads without extParam or object leave those NativeParam fields to whatever the
        // matching NativeParam constructor sets.
        setParams(new NativeParam(nodeName, what, arg1, arg2));
    }

    /**
     * The caller returns at once. The native call runs later on the worker, after any tasks posted
     * before it, and uses mKey as it is when the task runs.
     */
    private void setParams(final NativeParam nativeParam) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Fields are read from the final NativeParam captured by the runnable, and the
                // native return code is discarded.
                nativeSetParams(mKey, nativeParam.nodeName, nativeParam.what,
                        nativeParam.arg1, nativeParam.arg2, nativeParam.extParam, nativeParam.object);
            }
        });
    }

    /**
     * @param nodeName node name
     * @param what     refers to what event
     * @param arg1     param one
     * @param arg2     param two
     * @param object   extra java object that will be passed to native layer
     */
    public void sendMsg(String nodeName, int what, long arg1, long arg2, Object object) {
        // Same pattern as setParams with an object: the ignored seed yields an empty array, so
        // extParam is an empty string.
        String extParam = new String(sendMsgExtParamChars((0x1cbcc934 ^ 0x348d53fe) - 115)).intern();
        sendMsgToNative(new NativeParam(nodeName, what, arg1, arg2, extParam, object));
    }

    /**
     * Uses the same worker queue as setParams, so a setParams posted before a sendMsg reaches
     * native before it.
     */
    private void sendMsgToNative(final NativeParam nativeParam) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeSendMsg(mKey, nativeParam.nodeName, nativeParam.what,
                        nativeParam.arg1, nativeParam.arg2, nativeParam.extParam, nativeParam.object);
            }
        });
    }

    /**
     * Arguments are captured as finals and passed unchanged. The task goes on the same worker
     * queue, so it is ordered against setParams, sendMsg and the lifecycle calls by posting time.
     */
    public void doAction(final int msgId, final String param1, final String param2, final Object object) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeDoAction(mKey, msgId, param1, param2, object);
            }
        });
    }

    /**
     * The key check happens on the calling thread. If it passes, nativeStartEngine runs on the
     * worker after every task queued before it, so params set earlier reach native first.
     */
    public void start() {
        if (TextUtils.isEmpty(mKey)) return;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeStartEngine(mKey);
            }
        });
    }

    /**
     * Same as start: skipped for a missing key, otherwise queued behind earlier tasks.
     */
    public void stop() {
        if (TextUtils.isEmpty(mKey)) return;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeStopEngine(mKey);
            }
        });
    }

    /**
     * Same pattern as start and stop, using nativePauseEngine.
     */
    public void pause() {
        if (TextUtils.isEmpty(mKey)) return;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativePauseEngine(mKey);
            }
        });
    }

    /**
     * Same pattern as pause, using nativeResumeEngine.
     */
    public void resume() {
        if (TextUtils.isEmpty(mKey)) return;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeResumeEngine(mKey);
            }
        });
    }

    /**
     * Every pending worker task is removed first, so queued start, setParams or sendMsg calls
     * never reach the native layer. Native release then runs on the worker, after any task
     * already running there.
     */
    public void release() {
        // With no native engine there is nothing to release, so only the worker thread is stopped.
        if (TextUtils.isEmpty(mKey)) {
            mHandlerThread.quitSafely();
            return;
        }
        // A null token removes every pending callback and message of this handler, but a task
        // already running is not interrupted. For example, if start and setParams are still
        // queued, both are dropped and only the release task runs.
        mWorkerHandler.removeCallbacksAndMessages(null);
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread. mKey is not cleared afterward, so later start or stop
                // calls still pass the key check, but their posts to the quitting looper are
                // dropped.
                nativeReleaseEngine(mKey);
            }
        });
        // quitSafely ends the looper once the messages already due are handled. With the queue
        // just cleared, the thread exits after the release task.
        mHandlerThread.quitSafely();
    }

    /**
     * called by native layer
     */
    @InvokedByNative
    public void onNativeByteData(int dataType,
                                 byte[] data,
                                 int arg1, int arg2, int arg3,
                                 int frameIndex,
                                 int totalBytesFlag,
                                 int errorCode, long extParam) {
        // Builds a 23-character log prefix in the same XOR-chained way. The sep1Chars, sep2Chars
        // and sep3Chars arrays below are the separators placed between dataType, arg1, arg2 and
        // arg3.
        char[] headChars = new char[23];
        headChars[18] = (char) (0xffffa0a4 ^ 0xffffa0d0);
        headChars[4] = (char) (headChars[18] ^ 0);
        headChars[7] = (char) (headChars[4] ^ 0x11);
        headChars[19] = (char) (headChars[18] ^ 0xd);
        headChars[0] = (char) (headChars[4] ^ 0x1b);
        headChars[10] = (char) (headChars[19] ^ 0xd);
        headChars[11] = (char) (headChars[10] ^ 0x11);
        headChars[20] = (char) (headChars[19] ^ 9);
        headChars[5] = (char) (headChars[7] ^ 0xc);
        headChars[13] = (char) (headChars[7] ^ 4);
        headChars[12] = (char) (headChars[10] ^ 0x30);
        headChars[14] = (char) (headChars[18] ^ 0);
        headChars[6] = (char) (headChars[13] ^ 0x17);
        headChars[8] = (char) (headChars[19] ^ 0x3b);
        headChars[9] = (char) (headChars[20] ^ 9);
        headChars[16] = (char) (headChars[10] ^ 0x58);
        headChars[22] = (char) (headChars[4] ^ 0x49);
        headChars[1] = (char) (headChars[11] ^ 0xb);
        headChars[17] = (char) (headChars[12] ^ 0x64);
        headChars[3] = (char) (headChars[16] ^ 0x4d);
        headChars[21] = (char) (headChars[5] ^ 0xc);
        headChars[2] = (char) (headChars[18] ^ 0x3a);
        headChars[15] = (char) (headChars[20] ^ 0x11);
        char[] sep1Chars = new char[7];
        sep1Chars[4] = (char) (0x5e70 ^ 0x5e0a);
        sep1Chars[1] = (char) (sep1Chars[4] ^ 0x5a);
        sep1Chars[0] = (char) (sep1Chars[1] ^ 0xc);
        sep1Chars[6] = (char) (sep1Chars[1] ^ 0x1d);
        sep1Chars[2] = (char) (sep1Chars[0] ^ 0x5f);
        sep1Chars[3] = (char) (sep1Chars[4] ^ 0x13);
        sep1Chars[5] = (char) (sep1Chars[2] ^ 0x16);
        char[] sep2Chars = new char[8];
        sep2Chars[3] = (char) (0xffff9f65 ^ 0xffff9f0c);
        sep2Chars[0] = (char) (sep2Chars[3] ^ 0x45);
        sep2Chars[5] = (char) (sep2Chars[3] ^ 0x1d);
        sep2Chars[7] = (char) (sep2Chars[5] ^ 0x49);
        sep2Chars[6] = (char) (sep2Chars[5] ^ 0x1c);
        sep2Chars[2] = (char) (sep2Chars[7] ^ 0x4a);
        sep2Chars[1] = (char) (sep2Chars[0] ^ 0xc);
        sep2Chars[4] = (char) (sep2Chars[1] ^ 0x44);
        char[] sep3Chars = new char[9];
        sep3Chars[6] = (char) (0xffff8adb ^ 0xffff8ab3);
        sep3Chars[1] = (char) (sep3Chars[6] ^ 0x48);
        sep3Chars[5] = (char) (sep3Chars[1] ^ 0x47);
        sep3Chars[0] = (char) (sep3Chars[5] ^ 0x4b);
        sep3Chars[7] = (char) (sep3Chars[1] ^ 0x54);
        sep3Chars[2] = (char) (sep3Chars[5] ^ 0xf);
        sep3Chars[8] = (char) (sep3Chars[2] ^ 0x55);
        sep3Chars[4] = (char) (sep3Chars[2] ^ 1);
        sep3Chars[3] = (char) (sep3Chars[5] ^ 2);
        // Only dataType and arg1 to arg3 go into the message; data, frameIndex, totalBytesFlag,
        // errorCode and extParam do not. The message is built for every call, whatever the
        // dataType.
        String message = new String(headChars).intern() + dataType
                + new String(sep1Chars).intern() + arg1
                + new String(sep2Chars).intern() + arg2
                + new String(sep3Chars).intern() + arg3;
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0x23d2 ^ 0x23bb);
        tagChars[10] = (char) (tagChars[11] ^ 0xe);
        tagChars[5] = (char) (tagChars[11] ^ 4);
        tagChars[4] = (char) (tagChars[10] ^ 0xa);
        tagChars[7] = (char) (tagChars[11] ^ 7);
        tagChars[0] = (char) (tagChars[4] ^ 0x20);
        tagChars[13] = (char) (tagChars[7] ^ 0xb);
        tagChars[12] = (char) (tagChars[4] ^ 3);
        tagChars[1] = (char) (tagChars[13] ^ 0x23);
        tagChars[2] = (char) (tagChars[13] ^ 0x26);
        tagChars[3] = (char) (tagChars[12] ^ 1);
        tagChars[8] = (char) (tagChars[3] ^ 0x2a);
        tagChars[9] = (char) (tagChars[11] ^ 7);
        tagChars[6] = (char) (tagChars[4] ^ 2);
        // Logged at error level on every call, before any filtering by type.
        LogProxy.e(new String(tagChars).intern(), message);
        // Only dataType 110 is forwarded; other types are logged and otherwise dropped. For
        // example, a call with dataType 110, arg2 40 and arg3 90 reaches onVideoRawData(data, 40,
        // 90), and arg1 is not passed on.
        if (dataType == 110) {
            // Copied into a local so that a listener cleared on another thread between the check
            // and the call cannot cause a NullPointerException.
            IDataListener listener = mDataListener;
            if (listener != null) {
                // Runs on the thread the native layer called from, not on the main looper, and
                // receives the same array reference as data.
                listener.onVideoRawData(data, arg2, arg3);
            }
        }
    }

    /**
     * called by native layer
     */
    @InvokedByNative
    public void onNativeError(int nodeInfo, final int type, final int code, final String msg) {
        // Builds a 20-character log prefix. The three separator arrays below go between nodeInfo,
        // type, code and msg.
        char[] headChars = new char[20];
        headChars[1] = (char) (0x5d1e ^ 0x5d70);
        headChars[10] = (char) (headChars[1] ^ 0x1c);
        headChars[12] = (char) (headChars[10] ^ 0);
        headChars[8] = (char) (headChars[1] ^ 0x2b);
        headChars[4] = (char) (headChars[10] ^ 6);
        headChars[9] = (char) (headChars[12] ^ 0);
        headChars[18] = (char) (headChars[1] ^ 0x1a);
        headChars[5] = (char) (headChars[1] ^ 7);
        headChars[3] = (char) (headChars[8] ^ 0x24);
        headChars[7] = (char) (headChars[8] ^ 0x20);
        headChars[19] = (char) (headChars[5] ^ 0x54);
        headChars[15] = (char) (headChars[19] ^ 0x4a);
        headChars[17] = (char) (headChars[5] ^ 8);
        headChars[14] = (char) (headChars[8] ^ 0x65);
        headChars[6] = (char) (headChars[17] ^ 0x17);
        headChars[16] = (char) (headChars[1] ^ 6);
        headChars[11] = (char) (headChars[5] ^ 6);
        headChars[2] = (char) (headChars[9] ^ 0x3c);
        headChars[13] = (char) (headChars[17] ^ 0x4d);
        headChars[0] = (char) (headChars[2] ^ 0x21);
        char[] sep1Chars = new char[7];
        sep1Chars[5] = (char) (0x6746 ^ 0x6777);
        sep1Chars[2] = (char) (sep1Chars[5] ^ 0x50);
        sep1Chars[4] = (char) (sep1Chars[5] ^ 0x56);
        sep1Chars[6] = (char) (sep1Chars[2] ^ 0x5c);
        sep1Chars[3] = (char) (sep1Chars[2] ^ 0x13);
        sep1Chars[0] = (char) (sep1Chars[3] ^ 0x5e);
        sep1Chars[1] = (char) (sep1Chars[0] ^ 0xc);
        char[] sep2Chars = new char[7];
        sep2Chars[4] = (char) (0xffffbe9d ^ 0xffffbefa);
        sep2Chars[1] = (char) (sep2Chars[4] ^ 0x47);
        sep2Chars[0] = (char) (sep2Chars[4] ^ 0x4b);
        sep2Chars[6] = (char) (sep2Chars[1] ^ 0x1d);
        sep2Chars[2] = (char) (sep2Chars[0] ^ 0x4d);
        sep2Chars[3] = (char) (sep2Chars[0] ^ 0x5e);
        sep2Chars[5] = (char) (sep2Chars[3] ^ 0x40);
        char[] sep3Chars = new char[7];
        sep3Chars[3] = (char) (0x293c ^ 0x2959);
        sep3Chars[2] = (char) (sep3Chars[3] ^ 1);
        sep3Chars[1] = (char) (sep3Chars[3] ^ 0x45);
        sep3Chars[5] = (char) (sep3Chars[3] ^ 6);
        sep3Chars[6] = (char) (sep3Chars[5] ^ 0x5e);
        sep3Chars[0] = (char) (sep3Chars[6] ^ 0x11);
        sep3Chars[4] = (char) (sep3Chars[5] ^ 0x10);
        // msg is appended as is, so a null msg appears as "null" in the log while the listener
        // still receives null.
        String message = new String(headChars).intern() + nodeInfo
                + new String(sep1Chars).intern() + type
                + new String(sep2Chars).intern() + code
                + new String(sep3Chars).intern() + msg;
        char[] tagChars = new char[14];
        tagChars[2] = (char) (0x5d07 ^ 0x5d44);
        tagChars[3] = (char) (tagChars[2] ^ 0x2c);
        tagChars[0] = (char) (tagChars[2] ^ 0xe);
        tagChars[6] = (char) (tagChars[3] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 2);
        tagChars[13] = (char) (tagChars[2] ^ 0x26);
        tagChars[12] = (char) (tagChars[2] ^ 0x2d);
        tagChars[8] = (char) (tagChars[12] ^ 0x2b);
        tagChars[5] = (char) (tagChars[0] ^ 0x20);
        tagChars[11] = (char) (tagChars[5] ^ 4);
        tagChars[1] = (char) (tagChars[3] ^ 0x29);
        tagChars[7] = (char) (tagChars[6] ^ 1);
        tagChars[9] = (char) (tagChars[8] ^ 0x2b);
        tagChars[10] = (char) (tagChars[4] ^ 0xa);
        LogProxy.e(new String(tagChars).intern(), message);
        IErrorListener listener = mErrorListener;
        if (listener != null) {
            // nodeInfo maps to errorId, type to arg1 and code to arg2. The listener is called on
            // the native caller's thread.
            listener.onError(nodeInfo, type, code, msg);
        }
    }

    /**
     * called by native layer
     */
    @InvokedByNative
    public void onNativeEvent(int nodeInfo, final int configValue, final int type, final String msg) {
        // Same layout as onNativeError: a 20-character prefix, then separators between nodeInfo,
        // configValue, type and msg.
        char[] headChars = new char[20];
        headChars[13] = (char) (0x5ab5 ^ 0x5a99);
        headChars[4] = (char) (headChars[13] ^ 0x58);
        headChars[10] = (char) (headChars[13] ^ 0x49);
        headChars[9] = (char) (headChars[13] ^ 0x5a);
        headChars[18] = (char) (headChars[10] ^ 0x11);
        headChars[1] = (char) (headChars[13] ^ 0x42);
        headChars[16] = (char) (headChars[10] ^ 0xd);
        headChars[7] = (char) (headChars[16] ^ 0xd);
        headChars[2] = (char) (headChars[18] ^ 0x3a);
        headChars[6] = (char) (headChars[2] ^ 0x38);
        headChars[8] = (char) (headChars[13] ^ 0x69);
        headChars[12] = (char) (headChars[7] ^ 0x11);
        headChars[15] = (char) (headChars[16] ^ 0x1f);
        headChars[19] = (char) (headChars[7] ^ 0x58);
        headChars[14] = (char) (headChars[19] ^ 0x1d);
        headChars[0] = (char) (headChars[10] ^ 0xa);
        headChars[5] = (char) (headChars[16] ^ 1);
        headChars[3] = (char) (headChars[7] ^ 4);
        headChars[17] = (char) (headChars[9] ^ 0x17);
        headChars[11] = (char) (headChars[6] ^ 0x18);
        char[] sep1Chars = new char[7];
        sep1Chars[4] = (char) (0xffffff9c ^ 0xfffffffb);
        sep1Chars[3] = (char) (sep1Chars[4] ^ 0x15);
        sep1Chars[6] = (char) (sep1Chars[4] ^ 0x5a);
        sep1Chars[5] = (char) (sep1Chars[6] ^ 0xc);
        sep1Chars[2] = (char) (sep1Chars[5] ^ 0x50);
        sep1Chars[1] = (char) (sep1Chars[2] ^ 0x41);
        sep1Chars[0] = (char) (sep1Chars[5] ^ 0x1d);
        char[] sep2Chars = new char[7];
        sep2Chars[5] = (char) (0x7081 ^ 0x70b3);
        sep2Chars[6] = (char) (sep2Chars[5] ^ 0xf);
        sep2Chars[1] = (char) (sep2Chars[5] ^ 0x12);
        sep2Chars[2] = (char) (sep2Chars[5] ^ 0x53);
        sep2Chars[3] = (char) (sep2Chars[6] ^ 0x4f);
        sep2Chars[4] = (char) (sep2Chars[3] ^ 0x15);
        sep2Chars[0] = (char) (sep2Chars[5] ^ 0x1e);
        char[] sep3Chars = new char[8];
        sep3Chars[3] = (char) (0xffffc846 ^ 0xffffc83e);
        sep3Chars[4] = (char) (sep3Chars[3] ^ 0xc);
        sep3Chars[0] = (char) (sep3Chars[4] ^ 0x58);
        sep3Chars[1] = (char) (sep3Chars[4] ^ 0x54);
        sep3Chars[7] = (char) (sep3Chars[1] ^ 0x1d);
        sep3Chars[2] = (char) (sep3Chars[7] ^ 0x58);
        sep3Chars[6] = (char) (sep3Chars[0] ^ 0x4d);
        sep3Chars[5] = (char) (sep3Chars[7] ^ 0x4f);
        String message = new String(headChars).intern() + nodeInfo
                + new String(sep1Chars).intern() + configValue
                + new String(sep2Chars).intern() + type
                + new String(sep3Chars).intern() + msg;
        char[] tagChars = new char[14];
        tagChars[4] = (char) (0x111b ^ 0x1176);
        tagChars[5] = (char) (tagChars[4] ^ 0);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[8] = (char) (tagChars[5] ^ 0x28);
        tagChars[9] = (char) (tagChars[8] ^ 0x2b);
        tagChars[6] = (char) (tagChars[8] ^ 0x2a);
        tagChars[7] = (char) (tagChars[5] ^ 3);
        tagChars[3] = (char) (tagChars[6] ^ 0);
        tagChars[13] = (char) (tagChars[3] ^ 0xa);
        tagChars[10] = (char) (tagChars[3] ^ 8);
        tagChars[1] = (char) (tagChars[0] ^ 0xb);
        tagChars[2] = (char) (tagChars[1] ^ 5);
        tagChars[12] = (char) (tagChars[10] ^ 9);
        tagChars[11] = (char) (tagChars[0] ^ 0x24);
        LogProxy.e(new String(tagChars).intern(), message);
        IEventListener listener = mEventListener;
        if (listener != null) {
            // Every event is forwarded whatever its values, unlike onNativeByteData, which filters
            // by type. The listener runs on the native caller's thread.
            listener.onEvent(nodeInfo, configValue, type, msg);
        }
    }

    // The argument is ignored; always yields an empty array.
    private static char[] setParamsExtParamChars(int seed) {
        // Used by the setParams overload that takes an object but no extParam.
        return new char[0];
    }

    // The argument is ignored; always yields an empty array.
    private static char[] sendMsgExtParamChars(int seed) {
        // Used by sendMsg.
        return new char[0];
    }

    /***************************************************************************
     *       bridge native engine
     ***************************************************************************/
    private native String nativeCreateEngine();

    /**
     * Every native method after creation takes the key from nativeCreateEngine to select the
     * engine. Each caller in this class discards the int result.
     */
    private native int nativeStartEngine(String key);

    private native int nativeStopEngine(String key);

    private native int nativePauseEngine(String key);

    private native int nativeResumeEngine(String key);

    private native int nativeReleaseEngine(String key);

    /**
     * Takes the same arguments as nativeSetParams; only the native entry point differs.
     */
    private native int nativeSendMsg(String key, String nodeName, int what,
                                     long arg1, long arg2, String extParam,
                                     Object object);

    private native int nativeSetParams(String key, String nodeName, int what,
                                       long arg1, long arg2, String extParam,
                                       Object object);

    private native int nativeDoAction(String key,
                                      int msgId,
                                      String param1,
                                      String param2,
                                      Object object);

    private native int nativeClearGraph(String key);

    /**
     * Called only from initGraph, before nativeBuildGraph, once per node with the node's
     * description, pipe name strings and extra object.
     */
    private native int nativeCreateNode(String key,
                                        String desc,
                                        String inPipeNames,
                                        String outPipeNames,
                                        Object object);

    /**
     * Called once per pipe entry of each node, naming the nodes at its input and output ends.
     */
    private native int nativeCreatePipe(String key,
                                        String desc,
                                        String inNodeName,
                                        String outNodeName,
                                        Object object);

    /**
     * Called at most once per engine, from initGraph, after all nodes and pipes have been created.
     */
    private native int nativeBuildGraph(String key);
}
