/*
 * Runs submitted tasks one at a time on a single shared high-priority worker thread, held in a
 * lazily created process-wide instance. getInstance creates that instance on first use with
 * double-checked locking on the class. The constructor immediately queues a task that records the
 * worker's thread id, which getThreadId later returns. execute hands runnables to the worker and
 * logs instead of throwing when a submission is refused. shutdown stops the executor and drops the
 * instance, so the next getInstance call builds a new executor with a new thread.
 */
package com.alipay.mobile.scansdk.rpc;

import com.alipay.mobile.bqcscanservice.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ScanRpcExecutor {

    public static final String TAG = "ScanRpcExecutor";
    /**
     * Created in the constructor. With a single thread, tasks run in submission order and never
     * overlap.
     */
    private ExecutorService executor;

    /**
     * The worker's first task writes this under the class lock. It stays 0 until that task has
     * run. shutdown does not clear it, so after a restart it keeps the old thread's id until the
     * new worker's first task runs.
     */
    private static volatile long threadId;

    /**
     * Declared volatile so the unlocked null check in getInstance sees an instance fully
     * constructed and published by another thread.
     */
    private static volatile ScanRpcExecutor instance = null;

    public static void shutdown() {
        // log tag and message are assembled from XOR-encoded chars
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0x74e6 ^ 0x7494);
        tagChars[10] = (char) (tagChars[14] ^ 0x11);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[11] = (char) (tagChars[10] ^ 0x16);
        tagChars[2] = (char) (tagChars[6] ^ 2);
        tagChars[9] = (char) (tagChars[2] ^ 4);
        tagChars[8] = (char) (tagChars[9] ^ 0x1d);
        tagChars[0] = (char) (tagChars[6] ^ 0x30);
        tagChars[3] = (char) (tagChars[9] ^ 0xb);
        tagChars[4] = (char) (tagChars[3] ^ 0x3c);
        tagChars[1] = (char) (tagChars[6] ^ 0);
        tagChars[12] = (char) (tagChars[2] ^ 0x15);
        tagChars[13] = (char) (tagChars[8] ^ 0x17);
        tagChars[5] = (char) (tagChars[8] ^ 8);
        tagChars[7] = (char) (tagChars[1] ^ 0x26);
        String logTag = new String(tagChars).intern();
        Object[] objArr = new Object[2];
        char[] messageChars = new char[25];
        messageChars[16] = (char) (0xffffdb7b ^ 0xffffdb18);
        messageChars[10] = (char) (messageChars[16] ^ 0x2a);
        messageChars[23] = (char) (messageChars[10] ^ 0x76);
        messageChars[9] = (char) (messageChars[16] ^ 0xe);
        messageChars[11] = (char) (messageChars[23] ^ 0x51);
        messageChars[6] = (char) (messageChars[10] ^ 0x60);
        messageChars[24] = (char) (messageChars[6] ^ 9);
        messageChars[22] = (char) (messageChars[24] ^ 0x4c);
        messageChars[0] = (char) (messageChars[9] ^ 0xe);
        messageChars[17] = (char) (messageChars[0] ^ 6);
        messageChars[18] = (char) (messageChars[16] ^ 0x5e);
        messageChars[14] = (char) (messageChars[22] ^ 0xd);
        messageChars[5] = (char) (messageChars[16] ^ 0x4b);
        messageChars[21] = (char) (messageChars[14] ^ 0xd);
        messageChars[1] = (char) (messageChars[16] ^ 0xf);
        messageChars[8] = (char) (messageChars[14] ^ 0x41);
        messageChars[20] = (char) (messageChars[21] ^ 0x19);
        messageChars[2] = (char) (messageChars[14] ^ 0xe);
        messageChars[15] = (char) (messageChars[21] ^ 2);
        messageChars[4] = (char) (messageChars[17] ^ 0);
        messageChars[3] = (char) (messageChars[10] ^ 0x3a);
        messageChars[13] = (char) (messageChars[10] ^ 0x3d);
        messageChars[19] = (char) (messageChars[11] ^ 0);
        messageChars[7] = (char) (messageChars[5] ^ 0x12);
        messageChars[12] = (char) (messageChars[7] ^ 0x49);
        objArr[0] = new String(messageChars).intern();
        // The second log argument records whether there was no instance to shut down.
        objArr[1] = Boolean.valueOf(instance == null);
        Logger.d(logTag, objArr);
        // The class lock serializes this block with instance creation in getInstance. A caller
        // that read the instance earlier may still hold the old one, and its later submissions are
        // rejected and logged by execute.
        synchronized (ScanRpcExecutor.class) {
            if (instance != null) {
                if (instance.executor != null && (!instance.executor.isShutdown() && !instance.executor.isTerminated())) {
                    // ExecutorService.shutdown lets tasks already queued finish but refuses new
                    // ones. It returns without waiting for them.
                    instance.executor.shutdown();
                }
                // Clearing the field makes the next getInstance build a new executor instead of
                // returning the stopped one.
                instance = null;
            }
        }
    }

    /**
     * Synchronized on the class, which is the same lock the worker holds when it writes threadId.
     */
    public static synchronized long getThreadId() {
        return threadId;
    }

    public static ScanRpcExecutor getInstance() {
        char[] prefixChars = new char[15];
        prefixChars[13] = (char) (0x3826 ^ 0x381c);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x49);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x4e);
        prefixChars[12] = (char) (prefixChars[2] ^ 0x5d);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[14] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[9] ^ 4);
        prefixChars[6] = (char) (prefixChars[2] ^ 0);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[11] = (char) (prefixChars[2] ^ 0x5c);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x4d);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x2c);
        String logLine = new String(prefixChars).intern() + instance;
        // The outer check skips the lock once an instance exists. The inner check stops two
        // callers that both saw null from creating two executors.
        if (instance == null) {
            synchronized (ScanRpcExecutor.class) {
                if (instance == null) {
                    instance = new ScanRpcExecutor();
                }
            }
        }
        return instance;
    }

    private ScanRpcExecutor() {
        // The single-thread executor calls this factory for its worker, and calls it again to
        // replace the worker if a task's exception ends that thread.
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                char[] nameChars = new char[13];
                nameChars[12] = (char) (0x2b47 ^ 0x2b23);
                nameChars[4] = (char) (nameChars[12] ^ 0x36);
                nameChars[3] = (char) (nameChars[12] ^ 0xa);
                nameChars[6] = (char) (nameChars[4] ^ 0x31);
                nameChars[1] = (char) (nameChars[3] ^ 0xd);
                nameChars[8] = (char) (nameChars[6] ^ 0xb);
                nameChars[7] = (char) (nameChars[12] ^ 0x30);
                nameChars[0] = (char) (nameChars[7] ^ 7);
                nameChars[9] = (char) (nameChars[0] ^ 0x21);
                nameChars[11] = (char) (nameChars[4] ^ 0x33);
                nameChars[10] = (char) (nameChars[7] ^ 0x31);
                nameChars[5] = (char) (nameChars[7] ^ 0x24);
                nameChars[2] = (char) (nameChars[4] ^ 0x33);
                Thread t = new Thread(null, r, new String(nameChars).intern());
                // Priority 10 equals Thread.MAX_PRIORITY, the highest Java thread priority.
                t.setPriority(10);
                return t;
            }
        });
        // This task is queued first, so it runs before any runnable passed to execute.
        // Process.myTid() gives the worker's kernel thread id, not Thread.getId().
        this.executor.execute(new Runnable() {
            public void run() {
                synchronized (ScanRpcExecutor.class) {
                    ScanRpcExecutor.threadId = android.os.Process.myTid();
                }
            }
        });
    }

    public void execute(Runnable runnable) {
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0xffff93a4 ^ 0xffff93dc);
        tagChars[7] = (char) (tagChars[8] ^ 0x3d);
        tagChars[11] = (char) (tagChars[7] ^ 0x30);
        tagChars[2] = (char) (tagChars[8] ^ 0x19);
        tagChars[3] = (char) (tagChars[7] ^ 0x2b);
        tagChars[12] = (char) (tagChars[3] ^ 0x1a);
        tagChars[10] = (char) (tagChars[3] ^ 0xd);
        tagChars[13] = (char) (tagChars[8] ^ 0x17);
        tagChars[9] = (char) (tagChars[13] ^ 0xa);
        tagChars[14] = (char) (tagChars[7] ^ 0x37);
        tagChars[4] = (char) (tagChars[13] ^ 0x3d);
        tagChars[5] = (char) (tagChars[12] ^ 4);
        tagChars[6] = (char) (tagChars[11] ^ 0x16);
        tagChars[1] = (char) (tagChars[14] ^ 0x11);
        tagChars[0] = (char) (tagChars[3] ^ 0x3d);
        String logTag = new String(tagChars).intern();
        // When the executor is null, the runnable is not run at all. Only an error is logged.
        if (this.executor != null) {
            try {
                this.executor.execute(runnable);
            } catch (Exception e) {
                Logger.d(logTag, new Object[]{e.getMessage()});
            }
        } else {
            char[] messageChars = new char[16];
            messageChars[15] = (char) (0xffff971d ^ 0xffff9779);
            messageChars[10] = (char) (messageChars[15] ^ 0x17);
            messageChars[5] = (char) (messageChars[15] ^ 0x10);
            messageChars[4] = (char) (messageChars[15] ^ 0x11);
            messageChars[8] = (char) (messageChars[10] ^ 0x53);
            messageChars[14] = (char) (messageChars[4] ^ 0x14);
            messageChars[7] = (char) (messageChars[5] ^ 6);
            messageChars[1] = (char) (messageChars[5] ^ 0xc);
            messageChars[0] = (char) (messageChars[5] ^ 0x31);
            messageChars[11] = (char) (messageChars[7] ^ 0x52);
            messageChars[13] = (char) (messageChars[5] ^ 0x11);
            messageChars[12] = (char) (messageChars[15] ^ 0);
            messageChars[2] = (char) (messageChars[4] ^ 0x10);
            messageChars[6] = (char) (messageChars[10] ^ 0x1c);
            messageChars[3] = (char) (messageChars[1] ^ 0x1b);
            messageChars[9] = (char) (messageChars[11] ^ 0x49);
            Logger.e(logTag, new Object[]{new String(messageChars).intern()});
        }
    }
}
