/*
 * Holds one process-wide set of sync executors: a receive pool, a dispatch pool and a sender pool,
 * all built eagerly, plus a scheduled dispatch pool built on first request. getImpl creates the
 * single instance with double-checked locking. The constructor sizes the dispatch and sender pools
 * from the device performance level through resolvePoolSize and registers the instance as monitor
 * on each pool, so every pool reports its execute calls back through onExecute.
 */
package com.alipay.mobile.rome.syncsdk.executor;

import com.alipay.mobile.rome.syncsdk.executor.pool.DefaultDispatchThreadPools;
import com.alipay.mobile.rome.syncsdk.executor.pool.DefaultReceiveThreadPool;
import com.alipay.mobile.rome.syncsdk.executor.pool.DefaultSenderThreadPool;
import com.alipay.mobile.rome.syncsdk.executor.pool.ScheduledDispatchThreadPools;
import com.alipay.mobile.rome.syncsdk.util.DevicePerformanceUtils;

public final class SyncExecutors implements SyncExecutorMonitor{

    private final ReceiveThreadPool receiveExecutor;

    private final DispatchThreadPools dispatchExecutor;

    /**
     * Volatile so the unlocked read in getDispatchExecutorV2 sees the pool only after it was fully
     * built and given its monitor.
     */
    private volatile DispatchThreadPools dispatchExecutorCache;

    private final SenderThreadPool sendExecutor;

    /**
     * Field initializers run before the constructor body, so this value is ready when the dispatch
     * and sender pools are built; the receive pool is not given it.
     */
    private final int threadCount = resolvePoolSize();

    /**
     * Volatile is needed for the double-checked locking in getImpl, so no thread sees a reference
     * to a half-built instance.
     */
    private static volatile SyncExecutors instance;

    /**
     * Each pool name is assembled from character codes at run time and interned. Monitors are
     * registered only after all three pools exist.
     */
    private SyncExecutors() {
        // pool names are built from obfuscated character arrays
        char[] receiveChars = new char[7];
        receiveChars[5] = (char) (0x912 ^ 0x964);
        receiveChars[1] = (char) (receiveChars[5] ^ 0x13);
        receiveChars[6] = (char) (receiveChars[1] ^ 0);
        receiveChars[2] = (char) (receiveChars[1] ^ 6);
        receiveChars[3] = (char) (receiveChars[1] ^ 0);
        receiveChars[4] = (char) (receiveChars[2] ^ 0xa);
        receiveChars[0] = (char) (receiveChars[3] ^ 0x17);
        String receiveName = new String(receiveChars).intern();
        receiveExecutor = new DefaultReceiveThreadPool(receiveName);
        char[] dispatchChars = new char[8];
        dispatchChars[3] = (char) (0x4304 ^ 0x4374);
        dispatchChars[4] = (char) (dispatchChars[3] ^ 0x11);
        dispatchChars[2] = (char) (dispatchChars[4] ^ 0x12);
        dispatchChars[5] = (char) (dispatchChars[3] ^ 4);
        dispatchChars[1] = (char) (dispatchChars[5] ^ 0x1d);
        dispatchChars[6] = (char) (dispatchChars[4] ^ 2);
        dispatchChars[7] = (char) (dispatchChars[2] ^ 0x1b);
        dispatchChars[0] = (char) (dispatchChars[5] ^ 0x10);
        String dispatchName = new String(dispatchChars).intern();
        dispatchExecutor = new DefaultDispatchThreadPools(threadCount, dispatchName);
        char[] sendChars = new char[4];
        sendChars[2] = (char) (0xffffe390 ^ 0xffffe3fe);
        sendChars[0] = (char) (sendChars[2] ^ 0x1d);
        sendChars[3] = (char) (sendChars[2] ^ 0xa);
        sendChars[1] = (char) (sendChars[3] ^ 1);
        String sendName = new String(sendChars).intern();
        sendExecutor = new DefaultSenderThreadPool(threadCount, sendName);
        receiveExecutor.setMonitor(this);
        dispatchExecutor.setMonitor(this);
        sendExecutor.setMonitor(this);
    }

    /**
     * Maps HIGH to 3 threads, MEDIUM to 2 and every other level to 1, so the size is never below
     * 1.
     */
    private static int resolvePoolSize() {
        switch (DevicePerformanceUtils.getDevicePerformanceLevel()) {
            case HIGH:
                return 3;
            case MEDIUM:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * The first check skips the lock once the instance exists; the second, under the class lock,
     * stops two racing first callers from each building a set of pools.
     */
    public static SyncExecutors getImpl() {
        if (instance == null) {
            synchronized (SyncExecutors.class) {
                if (instance == null) {
                    instance = new SyncExecutors();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the eager dispatch pool, which is separate from the one returned by
     * getDispatchExecutorV2; tasks sent to one never reach the other.
     */
    public final DispatchThreadPools getDispatchExecutor() {
        return dispatchExecutor;
    }

    /**
     * Builds a ScheduledDispatchThreadPools once, with the same thread count, checking again under
     * the instance lock. The field is written only after setMonitor, so any caller that reads it
     * sees a pool already wired to this monitor.
     */
    public final DispatchThreadPools getDispatchExecutorV2() {
        if (dispatchExecutorCache != null) {
            return dispatchExecutorCache;
        }
        synchronized (this) {
            if (dispatchExecutorCache != null) {
                return dispatchExecutorCache;
            }
            char[] nameChars = new char[11];
            nameChars[1] = (char) (0x4faf ^ 0x4fc6);
            nameChars[9] = (char) (nameChars[1] ^ 0x1f);
            nameChars[4] = (char) (nameChars[9] ^ 0x17);
            nameChars[3] = (char) (nameChars[4] ^ 0x11);
            nameChars[10] = (char) (nameChars[3] ^ 0x42);
            nameChars[7] = (char) (nameChars[4] ^ 9);
            nameChars[0] = (char) (nameChars[4] ^ 5);
            nameChars[2] = (char) (nameChars[3] ^ 3);
            nameChars[8] = (char) (nameChars[7] ^ 0x45);
            nameChars[6] = (char) (nameChars[0] ^ 7);
            nameChars[5] = (char) (nameChars[1] ^ 0x1d);
            String name = new String(nameChars).intern();
            DispatchThreadPools pool = new ScheduledDispatchThreadPools(threadCount, name);
            pool.setMonitor(this);
            dispatchExecutorCache = pool;
        }
        return dispatchExecutorCache;
    }

    public final ReceiveThreadPool getReceiveExecutor() {
        return receiveExecutor;
    }

    public final SenderThreadPool getSendExecutor() {
        return sendExecutor;
    }

    @Override
    public final void onExecute(String name, Runnable task) {

    }
}
