/*
 * Queues uplink sync work onto the send executor from SyncExecutors and runs it there against one
 * SyncUplinkHandler. Every post overload funnels into the private four-argument postDelay, which
 * wraps the action code, payload object, integer argument and delay in a SyncUplinkRunnable and
 * schedules it. remove hands a runnable with the same handler, code and object to
 * cancelDelayCommand. Runnables come from a static, lock-guarded free list of up to 50 instances
 * shared by all helpers. Each one dispatches its action code to a handler method when run and then
 * returns itself to that list.
 */
package com.alipay.mobile.rome.syncservice.up;

import com.alipay.mobile.rome.syncsdk.executor.MessageRunnable;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutors;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;

import java.util.List;

/**
 * 将同步上行的工作投递到发送线程执行
 */
class SyncUplinkExecutorHelper {

    /**
     * Handler that every runnable built by this helper calls into; it is fixed at construction.
     */
    private final SyncUplinkHandler mHandler;

    SyncUplinkExecutorHelper(SyncUplinkHandler handler) {
        mHandler = handler;
    }

    /**
     * Shorthand for an action with no payload and no delay. For example, post(2) schedules a
     * runnable whose run calls doScanAndParse.
     */
    void post(int what) {
        long delayMs = 0;
        postDelay(what, null, delayMs);
    }

    /**
     * Routes through the three-argument overload with arg1 0. So post(0, request) becomes
     * postDelay(0, request, 0, 0) and, once run, reaches doSendUplinkMsg(request).
     */
    void post(int what, Object obj) {
        post(what, obj, 0);
    }

    /**
     * arg1 is read only by action 3, where it is handed to onSyncUplinkAckReceived along with the
     * List payload.
     */
    void post(int what, Object obj, int arg1) {
        postDelay(what, obj, arg1, 0);
    }

    /**
     * Delayed variant for callers that need no arg1; the delay is passed unchanged to
     * scheduleDelayCommand.
     */
    void postDelay(int what, Object obj, long delayMs) {
        postDelay(what, obj, 0, delayMs);
    }

    /**
     * Builds a fresh or pooled runnable carrying this helper's handler, the code and the object,
     * with arg1 0, and asks the send executor to cancel a matching delayed command. Which queued
     * command counts as matching is up to cancelDelayCommand.
     */
    void remove(int what, Object obj) {
        SyncExecutors.getImpl().getSendExecutor().cancelDelayCommand(SyncUplinkRunnable.obtain(mHandler, what, obj, 0));
    }

    /**
     * Single scheduling point for all post overloads; a delayMs of 0 still goes through the same
     * scheduleDelayCommand path.
     */
    private void postDelay(int what, Object obj, int arg1, long delayMs) {
        SyncExecutors.getImpl().getSendExecutor().scheduleDelayCommand(SyncUplinkRunnable.obtain(mHandler, what, obj, arg1), delayMs);
    }

    /**
     * 可复用的同步上行任务, 通过对象池避免频繁创建
     */
    static class SyncUplinkRunnable extends MessageRunnable {

        /**
         * SyncUplinkHandler 引用
         */
        private SyncUplinkHandler handler;

        /**
         * 对象池链表中的下一个对象
         */
        private SyncUplinkRunnable next;

        //----------- 对象池的相关定义

        private static final Object sPoolSync = new Object();

        /**
         * 当前缓存对象
         */
        private static SyncUplinkRunnable sPool;

        /**
         * 当前缓存数量
         */
        private static int sPoolSize;

        /**
         * 对象池最大缓存数量
         */
        private static final int MAX_POOL_SIZE = 50;

        /**
         * Only obtain calls this, and only when the free list is empty. The super constructor
         * receives action, obj and arg1, which obtain later overwrites in place when the instance
         * is reused.
         */
        SyncUplinkRunnable(SyncUplinkHandler handler, int action, Object obj, int arg1) {
            super(action, obj, arg1);
            this.handler = handler;
        }

        static SyncUplinkRunnable obtain(SyncUplinkHandler handler, int action, Object obj, int arg1) {
            // Pops the list head under sPoolSync. The head is unlinked and its next cleared so a
            // reused runnable carries no link into the list, then every field is overwritten
            // before sPoolSize drops by one.
            synchronized (sPoolSync) {
                if (sPool != null) {
                    SyncUplinkRunnable m = sPool;
                    sPool = m.next;
                    m.next = null;
                    m.handler = handler;
                    m.action = action;
                    m.obj = obj;
                    m.arg1 = arg1;

                    sPoolSize--;
                    return m;
                }
            }

            // Created outside the lock when the list is empty. Such an object joins the list only
            // through recycle, and only while fewer than 50 are held.
            return new SyncUplinkRunnable(handler, action, obj, arg1);
        }

        /**
         * Clears action, arg1 and obj so a pooled runnable holds no payload; handler stays set
         * until the next obtain overwrites it. Example: with sPoolSize at 49 this runnable is
         * pushed and the count becomes 50. At 50 it is not linked and is left to the garbage
         * collector.
         */
        private void recycle() {
            action = 0;
            arg1 = 0;
            obj = null;
            // The head and count are shared by every thread calling obtain or recycle, so both are
            // read and changed only inside this lock.
            synchronized(sPoolSync) {
                if (sPoolSize < MAX_POOL_SIZE) {
                    next = sPool;
                    sPool = this;
                    sPoolSize ++;
                }
            }
        }

        /**
         * The parameters are the fields that run passes in. Each case casts obj to the type its
         * handler method takes, so a post whose payload does not match its code fails with
         * ClassCastException inside run. Codes 7, 8 and 9, and any other unlisted code, fall to
         * default and do nothing.
         */
        private void handle(int action, int arg1, Object obj) {
            // Builds the log tag one char at a time, each entry from a constant or an earlier
            // entry through XOR. It is rebuilt on every call, including for codes that log
            // nothing.
            char[] tagChars = new char[17];
            tagChars[5] = (char) (0xffffda95 ^ 0xffffdae5);
            tagChars[6] = (char) (tagChars[5] ^ 0x1c);
            tagChars[3] = (char) (tagChars[5] ^ 0x13);
            tagChars[0] = (char) (tagChars[6] ^ 0x3f);
            tagChars[4] = (char) (tagChars[5] ^ 0x25);
            tagChars[12] = (char) (tagChars[6] ^ 2);
            tagChars[13] = (char) (tagChars[3] ^ 7);
            tagChars[8] = (char) (tagChars[13] ^ 0xa);
            tagChars[15] = (char) (tagChars[13] ^ 1);
            tagChars[2] = (char) (tagChars[3] ^ 0xd);
            tagChars[14] = (char) (tagChars[8] ^ 2);
            tagChars[10] = (char) (tagChars[14] ^ 0x24);
            tagChars[9] = (char) (tagChars[13] ^ 0xf);
            tagChars[11] = (char) (tagChars[2] ^ 0xf);
            tagChars[16] = (char) (tagChars[4] ^ 0x27);
            tagChars[7] = (char) (tagChars[10] ^ 0x21);
            tagChars[1] = (char) (tagChars[3] ^ 0x1a);
            String tag = new String(tagChars).intern();
            switch(action) {
                case 2:
                    handler.doScanAndParse();
                    break;
                case 6:
                    handler.doScanAndDispatch((String)obj);
                    break;
                // Codes 0, 5, 1 and 3 each write a debug line under the tag before calling the
                // handler; each message is built the same way as the tag.
                case 0: {
                    char[] msgChars = new char[24];
                    msgChars[18] = (char) (0x485c ^ 0x4819);
                    msgChars[2] = (char) (msgChars[18] ^ 0xb);
                    msgChars[21] = (char) (msgChars[2] ^ 0x17);
                    msgChars[7] = (char) (msgChars[21] ^ 0x17);
                    msgChars[17] = (char) (msgChars[2] ^ 0xa);
                    msgChars[8] = (char) (msgChars[21] ^ 0x1a);
                    msgChars[6] = (char) (msgChars[2] ^ 0x17);
                    msgChars[3] = (char) (msgChars[18] ^ 1);
                    msgChars[5] = (char) (msgChars[17] ^ 0x17);
                    msgChars[15] = (char) (msgChars[18] ^ 0xe);
                    msgChars[0] = (char) (msgChars[18] ^ 0x16);
                    msgChars[4] = (char) (msgChars[15] ^ 0x14);
                    msgChars[22] = (char) (msgChars[8] ^ 6);
                    msgChars[19] = (char) (msgChars[21] ^ 0x15);
                    msgChars[13] = (char) (msgChars[2] ^ 7);
                    msgChars[10] = (char) (msgChars[7] ^ 0x1b);
                    msgChars[1] = (char) (msgChars[21] ^ 0x1c);
                    msgChars[11] = (char) (msgChars[22] ^ 0x15);
                    msgChars[9] = (char) (msgChars[21] ^ 6);
                    msgChars[23] = (char) (msgChars[5] ^ 0x17);
                    msgChars[16] = (char) (msgChars[18] ^ 0x1a);
                    msgChars[14] = (char) (msgChars[15] ^ 5);
                    msgChars[12] = (char) (msgChars[9] ^ 0x13);
                    msgChars[20] = (char) (msgChars[4] ^ 0x1e);
                    LogUtils.d(tag, new String(msgChars).intern());
                    handler.doSendUplinkMsg((SyncUpRequest)obj);
                    break;
                }
                case 4:
                    // Here obj must be a SyncUplinkHandler.SequenceKey, not a SyncUpRequest.
                    handler.retrySendSyncUplinkMsg((SyncUplinkHandler.SequenceKey)obj);
                    break;
                case 5: {
                    char[] msgChars = new char[18];
                    msgChars[11] = (char) (0x6ccf ^ 0x6c90);
                    msgChars[8] = (char) (msgChars[11] ^ 6);
                    msgChars[16] = (char) (msgChars[11] ^ 0x11);
                    msgChars[17] = (char) (msgChars[8] ^ 0x12);
                    msgChars[1] = (char) (msgChars[16] ^ 0xf);
                    msgChars[13] = (char) (msgChars[11] ^ 0xf);
                    msgChars[15] = (char) (msgChars[17] ^ 2);
                    msgChars[4] = (char) (msgChars[1] ^ 4);
                    msgChars[0] = (char) (msgChars[11] ^ 0x1c);
                    msgChars[12] = (char) (msgChars[11] ^ 0xa);
                    msgChars[5] = (char) (msgChars[1] ^ 0xd);
                    msgChars[2] = (char) (msgChars[16] ^ 0);
                    msgChars[7] = (char) (msgChars[17] ^ 0x18);
                    msgChars[6] = (char) (msgChars[13] ^ 0xf);
                    msgChars[14] = (char) (msgChars[17] ^ 7);
                    msgChars[3] = (char) (msgChars[5] ^ 0xf);
                    msgChars[10] = (char) (msgChars[15] ^ 0xa);
                    msgChars[9] = (char) (msgChars[7] ^ 0x1d);
                    LogUtils.d(tag, new String(msgChars).intern());
                    handler.onSyncUplinkCancelled((SyncUpRequest)obj);
                    break;
                }
                case 1: {
                    char[] msgChars = new char[19];
                    msgChars[3] = (char) (0xffffb315 ^ 0xffffb356);
                    msgChars[18] = (char) (msgChars[3] ^ 7);
                    msgChars[12] = (char) (msgChars[3] ^ 6);
                    msgChars[16] = (char) (msgChars[18] ^ 0x16);
                    msgChars[7] = (char) (msgChars[12] ^ 9);
                    msgChars[11] = (char) (msgChars[7] ^ 0x13);
                    msgChars[15] = (char) (msgChars[7] ^ 5);
                    msgChars[9] = (char) (msgChars[11] ^ 0x11);
                    msgChars[1] = (char) (msgChars[11] ^ 6);
                    msgChars[17] = (char) (msgChars[7] ^ 9);
                    msgChars[2] = (char) (msgChars[15] ^ 7);
                    msgChars[6] = (char) (msgChars[7] ^ 0x1c);
                    msgChars[14] = (char) (msgChars[9] ^ 0x1e);
                    msgChars[10] = (char) (msgChars[2] ^ 5);
                    msgChars[0] = (char) (msgChars[17] ^ 0x16);
                    msgChars[4] = (char) (msgChars[10] ^ 0x14);
                    msgChars[13] = (char) (msgChars[1] ^ 1);
                    msgChars[8] = (char) (msgChars[0] ^ 0x1a);
                    msgChars[5] = (char) (msgChars[6] ^ 5);
                    LogUtils.d(tag, new String(msgChars).intern());
                    handler.onSyncUplinkExpired((SyncUpRequest)obj);
                    break;
                }
                case 10:
                    // The only case that checks obj for null. A null wrapper skips the send, and
                    // run still recycles the runnable.
                    SyncUpInfoWrapper syncUpInfoWrapper = (SyncUpInfoWrapper) obj;
                    if (syncUpInfoWrapper != null) {
                        handler.sendSyncUplinkMsg(syncUpInfoWrapper.syncUpMessage, syncUpInfoWrapper.callbackType,
                                syncUpInfoWrapper.syncUpResp);
                    }
                    break;
                case 3: {
                    char[] msgChars = new char[20];
                    msgChars[7] = (char) (0x12d0 ^ 0x129e);
                    msgChars[16] = (char) (msgChars[7] ^ 0x11);
                    msgChars[3] = (char) (msgChars[16] ^ 9);
                    msgChars[19] = (char) (msgChars[3] ^ 0x1d);
                    msgChars[9] = (char) (msgChars[3] ^ 9);
                    msgChars[15] = (char) (msgChars[7] ^ 5);
                    msgChars[5] = (char) (msgChars[15] ^ 0x18);
                    msgChars[6] = (char) (msgChars[9] ^ 6);
                    msgChars[14] = (char) (msgChars[6] ^ 0x17);
                    msgChars[1] = (char) (msgChars[19] ^ 0xe);
                    msgChars[13] = (char) (msgChars[3] ^ 0x1f);
                    msgChars[11] = (char) (msgChars[19] ^ 0x1b);
                    msgChars[12] = (char) (msgChars[6] ^ 0x15);
                    msgChars[18] = (char) (msgChars[19] ^ 8);
                    msgChars[8] = (char) (msgChars[13] ^ 0xa);
                    msgChars[0] = (char) (msgChars[5] ^ 1);
                    msgChars[10] = (char) (msgChars[8] ^ 0x16);
                    msgChars[17] = (char) (msgChars[3] ^ 0x17);
                    msgChars[2] = (char) (msgChars[9] ^ 0x1c);
                    msgChars[4] = (char) (msgChars[5] ^ 0xc);
                    LogUtils.d(tag, new String(msgChars).intern());
                    // The only case that reads arg1, passing it with obj as a raw List.
                    handler.onSyncUplinkAckReceived(arg1, (List) obj);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void run() {
            // The finally block returns this object to the free list even when the handler throws,
            // so a failing action does not drain the pool. The scheduler must not run or hold on
            // to the same instance after this, since obtain may hand it out again.
            try {
                handle(action, arg1, obj);
            } finally {
                recycle();
            }
        }
    }
}
