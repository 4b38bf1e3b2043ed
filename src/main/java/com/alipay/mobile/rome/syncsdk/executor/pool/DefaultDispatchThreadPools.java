/*
 * Routes dispatch tasks by category. Each execute or schedulePeriodTask call first notifies the
 * monitor, if one is set, then compares the category with a fixed string built during the call. A
 * match goes to a scheduler created with a size of 1 that this object owns; any other category,
 * including null, goes to the shared ThreadPoolExecutorWrapper. execute catches any Throwable from
 * submission or logging and only logs a warning, while schedulePeriodTask lets exceptions reach
 * the caller.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.rome.syncsdk.executor.DispatchThreadPools;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutorMonitor;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a ThreadPoolExecutorWrapper, except one category, which goes to a separate scheduler so it
 * stays out of the shared pool.
 */
public class DefaultDispatchThreadPools implements DispatchThreadPools {

    /**
     * Shared pool for every category except the matched one, sized by the constructor's
     * corePoolSize argument.
     */
    protected final ThreadPoolExecutorWrapper threadPool;
    /**
     * Scheduler used only for the matched category, for both one-off and periodic tasks.
     */
    protected final ScheduledExecutorService scheduler;
    /**
     * Name passed to the monitor and returned by getName, derived from the prefix by
     * ThreadPoolFactory.threadNamePrefix rather than stored as given.
     */
    protected final String name;
    /**
     * While null, execute and schedulePeriodTask skip the notification step.
     */
    protected SyncExecutorMonitor monitor;

    /**
     * The pool and the scheduler share the same name prefix. The scheduler's name adds a suffix
     * built at run time, so its threads can be told apart from the pool's.
     */
    public DefaultDispatchThreadPools(int corePoolSize, String namePrefix) {
        threadPool = new ThreadPoolExecutorWrapper(corePoolSize, namePrefix);
        // suffix of the scheduler's thread name
        char[] suffixChars = new char[10];
        suffixChars[9] = (char) (0xffffb88e ^ 0xffffb8eb);
        suffixChars[5] = (char) (suffixChars[9] ^ 0x10);
        suffixChars[4] = (char) (suffixChars[5] ^ 0x19);
        suffixChars[0] = (char) (suffixChars[9] ^ 0x48);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x48);
        suffixChars[8] = (char) (suffixChars[5] ^ 3);
        suffixChars[6] = (char) (suffixChars[1] ^ 0x16);
        suffixChars[2] = (char) (suffixChars[4] ^ 0x14);
        suffixChars[7] = (char) (suffixChars[0] ^ 0x44);
        suffixChars[3] = (char) (suffixChars[1] ^ 6);
        // The first argument, 1, is the size requested for the scheduler.
        scheduler = ThreadPoolFactory.createScheduledThreadPool(1, namePrefix + new String(suffixChars).intern());
        this.name = ThreadPoolFactory.threadNamePrefix(namePrefix);
    }

    @Override
    public void execute(String category, Runnable task) {
        // The monitor is called before routing, so it is notified even if the submission below
        // fails. It receives this object's name, not the category.
        if(monitor != null){
            monitor.onExecute(name, task);
        }
        try {
            // one category is routed to the dedicated scheduler instead of the pool
            char[] categoryChars = new char[16];
            categoryChars[6] = (char) (0xefd ^ 0xeae);
            categoryChars[13] = (char) (categoryChars[6] ^ 0x1a);
            categoryChars[7] = (char) (categoryChars[13] ^ 0xd);
            categoryChars[0] = (char) (categoryChars[6] ^ 0x10);
            categoryChars[10] = (char) (categoryChars[7] ^ 0xa);
            categoryChars[4] = (char) (categoryChars[0] ^ 0xa);
            categoryChars[12] = (char) (categoryChars[0] ^ 0x17);
            categoryChars[3] = (char) (categoryChars[10] ^ 8);
            categoryChars[14] = (char) (categoryChars[3] ^ 0);
            categoryChars[9] = (char) (categoryChars[10] ^ 0x63);
            categoryChars[2] = (char) (categoryChars[3] ^ 8);
            categoryChars[11] = (char) (categoryChars[9] ^ 0x62);
            categoryChars[1] = (char) (categoryChars[9] ^ 0x62);
            categoryChars[5] = (char) (categoryChars[10] ^ 9);
            categoryChars[15] = (char) (categoryChars[7] ^ 0x1d);
            categoryChars[8] = (char) (categoryChars[11] ^ 4);
            if (new String(categoryChars).intern().equals(category)) {
                // The task is queued before the debug line is written, so an error while logging
                // lands in the catch block below after the task is already submitted.
                scheduler.execute(task);
                char[] tagChars = new char[23];
                tagChars[0] = (char) (0xffffe2f7 ^ 0xffffe2b3);
                tagChars[4] = (char) (tagChars[0] ^ 0x25);
                tagChars[13] = (char) (tagChars[4] ^ 5);
                tagChars[9] = (char) (tagChars[4] ^ 9);
                tagChars[15] = (char) (tagChars[9] ^ 7);
                tagChars[12] = (char) (tagChars[0] ^ 0x25);
                tagChars[8] = (char) (tagChars[9] ^ 0x3c);
                tagChars[1] = (char) (tagChars[0] ^ 0x2d);
                tagChars[21] = (char) (tagChars[1] ^ 0x19);
                tagChars[5] = (char) (tagChars[13] ^ 0x10);
                tagChars[16] = (char) (tagChars[15] ^ 0);
                tagChars[7] = (char) (tagChars[9] ^ 0);
                tagChars[2] = (char) (tagChars[0] ^ 0x37);
                tagChars[17] = (char) (tagChars[1] ^ 5);
                tagChars[11] = (char) (tagChars[5] ^ 0x11);
                tagChars[18] = (char) (tagChars[17] ^ 0x1f);
                tagChars[14] = (char) (tagChars[9] ^ 0x38);
                tagChars[3] = (char) (tagChars[4] ^ 0x11);
                tagChars[10] = (char) (tagChars[1] ^ 0x1b);
                tagChars[19] = (char) (tagChars[9] ^ 0x21);
                tagChars[22] = (char) (tagChars[12] ^ 0xd);
                tagChars[20] = (char) (tagChars[19] ^ 0x24);
                tagChars[6] = (char) (tagChars[4] ^ 2);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[47];
                messageChars[38] = (char) (0xffff9efe ^ 0xffff9eb5);
                messageChars[28] = (char) (messageChars[38] ^ 0x39);
                messageChars[34] = (char) (messageChars[38] ^ 2);
                messageChars[1] = (char) (messageChars[28] ^ 0xa);
                messageChars[7] = (char) (messageChars[38] ^ 0x6b);
                messageChars[26] = (char) (messageChars[1] ^ 0x1e);
                messageChars[9] = (char) (messageChars[38] ^ 0x25);
                messageChars[40] = (char) (messageChars[38] ^ 5);
                messageChars[42] = (char) (messageChars[7] ^ 0x74);
                messageChars[20] = (char) (messageChars[7] ^ 0);
                messageChars[0] = (char) (messageChars[26] ^ 3);
                messageChars[5] = (char) (messageChars[1] ^ 0xc);
                messageChars[36] = (char) (messageChars[26] ^ 0x35);
                messageChars[46] = (char) (messageChars[5] ^ 0x54);
                messageChars[23] = (char) (messageChars[42] ^ 0x3b);
                messageChars[8] = (char) (messageChars[0] ^ 0xa);
                messageChars[14] = (char) (messageChars[38] ^ 0x27);
                messageChars[22] = (char) (messageChars[1] ^ 0x17);
                messageChars[2] = (char) (messageChars[23] ^ 0xa);
                messageChars[6] = (char) (messageChars[8] ^ 0xa);
                messageChars[32] = (char) (messageChars[8] ^ 0x21);
                messageChars[33] = (char) (messageChars[9] ^ 0x28);
                messageChars[17] = (char) (messageChars[6] ^ 0xc);
                messageChars[21] = (char) (messageChars[22] ^ 0x1f);
                messageChars[16] = (char) (messageChars[9] ^ 0x1d);
                messageChars[31] = (char) (messageChars[9] ^ 0x21);
                messageChars[27] = (char) (messageChars[14] ^ 3);
                messageChars[4] = (char) (messageChars[46] ^ 0x55);
                messageChars[10] = (char) (messageChars[4] ^ 0x55);
                messageChars[15] = (char) (messageChars[21] ^ 5);
                messageChars[30] = (char) (messageChars[20] ^ 0x63);
                messageChars[18] = (char) (messageChars[31] ^ 0x39);
                messageChars[35] = (char) (messageChars[30] ^ 4);
                messageChars[45] = (char) (messageChars[22] ^ 0x36);
                messageChars[11] = (char) (messageChars[8] ^ 0xa);
                messageChars[44] = (char) (messageChars[21] ^ 0x36);
                messageChars[13] = (char) (messageChars[10] ^ 0x43);
                messageChars[19] = (char) (messageChars[30] ^ 0x26);
                messageChars[37] = (char) (messageChars[5] ^ 0x30);
                messageChars[3] = (char) (messageChars[8] ^ 0xc);
                messageChars[24] = (char) (messageChars[2] ^ 9);
                messageChars[25] = (char) (messageChars[46] ^ 0);
                messageChars[39] = (char) (messageChars[15] ^ 0x58);
                messageChars[29] = (char) (messageChars[17] ^ 0x49);
                messageChars[43] = (char) (messageChars[19] ^ 0x2c);
                messageChars[41] = (char) (messageChars[11] ^ 0x2a);
                messageChars[12] = (char) (messageChars[43] ^ 0x31);
                String message = new String(messageChars).intern();
                // The debug text is a fixed prefix followed by the task's toString.
                LogUtils.d(tag, new StringBuilder(message).append(task).toString());
            } else {
                // The category is passed through unchanged, so the wrapper can apply its own
                // per-category handling.
                threadPool.execute(category, task);
            }
        } catch (Throwable e) {
            char[] messageChars = new char[22];
            messageChars[11] = (char) (0xffff8c29 ^ 0xffff8c51);
            messageChars[0] = (char) (messageChars[11] ^ 0x23);
            messageChars[21] = (char) (messageChars[11] ^ 0x58);
            messageChars[13] = (char) (messageChars[11] ^ 0x1d);
            messageChars[14] = (char) (messageChars[0] ^ 0x2b);
            messageChars[7] = (char) (messageChars[14] ^ 0x15);
            messageChars[12] = (char) (messageChars[11] ^ 0x1b);
            messageChars[19] = (char) (messageChars[14] ^ 0x50);
            messageChars[3] = (char) (messageChars[0] ^ 0x3e);
            messageChars[4] = (char) (messageChars[0] ^ 0x38);
            messageChars[9] = (char) (messageChars[0] ^ 0x7b);
            messageChars[6] = (char) (messageChars[19] ^ 0x54);
            messageChars[8] = (char) (messageChars[12] ^ 0x3e);
            messageChars[18] = (char) (messageChars[14] ^ 0x1e);
            messageChars[2] = (char) (messageChars[8] ^ 0x25);
            messageChars[15] = (char) (messageChars[8] ^ 0x29);
            messageChars[20] = (char) (messageChars[11] ^ 0x45);
            messageChars[10] = (char) (messageChars[8] ^ 0x18);
            messageChars[5] = (char) (messageChars[2] ^ 0xd);
            messageChars[1] = (char) (messageChars[20] ^ 0x58);
            messageChars[16] = (char) (messageChars[20] ^ 0x54);
            messageChars[17] = (char) (messageChars[8] ^ 0x32);
            String message = new String(messageChars).intern();
            // Only e.toString() is appended, so the warning holds the exception class and message
            // but no stack trace.
            String fullMessage = new StringBuilder(message).append(e.toString()).toString();
            char[] tagChars = new char[19];
            tagChars[9] = (char) (0xffff8958 ^ 0xffff8930);
            tagChars[6] = (char) (tagChars[9] ^ 0xb);
            tagChars[5] = (char) (tagChars[6] ^ 0x17);
            tagChars[7] = (char) (tagChars[6] ^ 0xb);
            tagChars[15] = (char) (tagChars[9] ^ 7);
            tagChars[4] = (char) (tagChars[15] ^ 0xe);
            tagChars[14] = (char) (tagChars[9] ^ 0x38);
            tagChars[0] = (char) (tagChars[7] ^ 0x2c);
            tagChars[11] = (char) (tagChars[6] ^ 6);
            tagChars[3] = (char) (tagChars[7] ^ 0x18);
            tagChars[2] = (char) (tagChars[14] ^ 0x23);
            tagChars[8] = (char) (tagChars[3] ^ 0x24);
            tagChars[13] = (char) (tagChars[2] ^ 0x17);
            tagChars[18] = (char) (tagChars[2] ^ 0);
            tagChars[17] = (char) (tagChars[13] ^ 8);
            tagChars[1] = (char) (tagChars[11] ^ 0xc);
            tagChars[16] = (char) (tagChars[4] ^ 0xe);
            tagChars[12] = (char) (tagChars[7] ^ 9);
            tagChars[10] = (char) (tagChars[7] ^ 0x1a);
            // Logged at warn level through LogCatUtil, unlike the debug lines in the success
            // paths, which go through LogUtils.
            LogCatUtil.warn(new String(tagChars).intern(), fullMessage);
        }
    }

    /**
     * Returns the future so the caller can cancel the repeating task. There is no try/catch here,
     * so exceptions propagate; for the matched category, scheduleAtFixedRate throws
     * IllegalArgumentException when periodInSeconds is 0 or negative.
     */
    @Override
    public ScheduledFuture<?> schedulePeriodTask(String category, Runnable task, int periodInSeconds) {
        if(monitor != null){
            monitor.onExecute(name, task);
        }
        // one category is scheduled on the dedicated scheduler instead of the pool
        char[] categoryChars = new char[16];
        categoryChars[7] = (char) (0xffff9bd3 ^ 0xffff9b97);
        categoryChars[5] = (char) (categoryChars[7] ^ 3);
        categoryChars[8] = (char) (categoryChars[7] ^ 0xf);
        categoryChars[6] = (char) (categoryChars[5] ^ 0x14);
        categoryChars[12] = (char) (categoryChars[8] ^ 0x1f);
        categoryChars[2] = (char) (categoryChars[5] ^ 9);
        categoryChars[0] = (char) (categoryChars[6] ^ 0x10);
        categoryChars[11] = (char) (categoryChars[12] ^ 0x1b);
        categoryChars[3] = (char) (categoryChars[11] ^ 9);
        categoryChars[15] = (char) (categoryChars[7] ^ 0x1d);
        categoryChars[9] = (char) (categoryChars[6] ^ 0x7e);
        categoryChars[4] = (char) (categoryChars[11] ^ 6);
        categoryChars[14] = (char) (categoryChars[12] ^ 0x12);
        categoryChars[10] = (char) (categoryChars[9] ^ 0x63);
        categoryChars[1] = (char) (categoryChars[8] ^ 4);
        categoryChars[13] = (char) (categoryChars[1] ^ 6);
        // A null category fails this check and goes to threadPool.schedule.
        if (new String(categoryChars).intern().equals(category)) {
            char[] messageChars = new char[60];
            messageChars[11] = (char) (0xffff9d83 ^ 0xffff9df1);
            messageChars[38] = (char) (messageChars[11] ^ 0x52);
            messageChars[6] = (char) (messageChars[38] ^ 0x4c);
            messageChars[43] = (char) (messageChars[6] ^ 0x2f);
            messageChars[31] = (char) (messageChars[6] ^ 0x1a);
            messageChars[47] = (char) (messageChars[11] ^ 0x3b);
            messageChars[14] = (char) (messageChars[38] ^ 0x44);
            messageChars[8] = (char) (messageChars[47] ^ 0x69);
            messageChars[15] = (char) (messageChars[6] ^ 0x4c);
            messageChars[46] = (char) (messageChars[15] ^ 0x66);
            messageChars[29] = (char) (messageChars[15] ^ 0x53);
            messageChars[13] = (char) (messageChars[6] ^ 3);
            messageChars[55] = (char) (messageChars[14] ^ 0x30);
            messageChars[57] = (char) (messageChars[31] ^ 0x30);
            messageChars[22] = (char) (messageChars[15] ^ 0x4e);
            messageChars[2] = (char) (messageChars[14] ^ 0xc);
            messageChars[40] = (char) (messageChars[22] ^ 1);
            messageChars[9] = (char) (messageChars[22] ^ 0x1e);
            messageChars[10] = (char) (messageChars[22] ^ 0xb);
            messageChars[4] = (char) (messageChars[6] ^ 8);
            messageChars[28] = (char) (messageChars[9] ^ 5);
            messageChars[34] = (char) (messageChars[38] ^ 0x50);
            messageChars[32] = (char) (messageChars[47] ^ 0x2c);
            messageChars[25] = (char) (messageChars[13] ^ 0x17);
            messageChars[24] = (char) (messageChars[22] ^ 0xb);
            messageChars[0] = (char) (messageChars[22] ^ 0x1d);
            messageChars[50] = (char) (messageChars[46] ^ 2);
            messageChars[16] = (char) (messageChars[57] ^ 0x32);
            messageChars[51] = (char) (messageChars[9] ^ 0x3b);
            messageChars[53] = (char) (messageChars[25] ^ 0x36);
            messageChars[30] = (char) (messageChars[43] ^ 0x2a);
            messageChars[17] = (char) (messageChars[10] ^ 4);
            messageChars[52] = (char) (messageChars[9] ^ 0x5d);
            messageChars[49] = (char) (messageChars[38] ^ 0x73);
            messageChars[5] = (char) (messageChars[16] ^ 1);
            messageChars[59] = (char) (messageChars[28] ^ 0x55);
            messageChars[44] = (char) (messageChars[0] ^ 0x3c);
            messageChars[56] = (char) (messageChars[28] ^ 0x3c);
            messageChars[3] = (char) (messageChars[46] ^ 0x23);
            messageChars[39] = (char) (messageChars[30] ^ 0xf);
            messageChars[41] = (char) (messageChars[14] ^ 0x16);
            messageChars[12] = (char) (messageChars[9] ^ 0x19);
            messageChars[54] = (char) (messageChars[16] ^ 0x3b);
            messageChars[45] = (char) (messageChars[53] ^ 0);
            messageChars[23] = (char) (messageChars[4] ^ 0x44);
            messageChars[7] = (char) (messageChars[10] ^ 0);
            messageChars[26] = (char) (messageChars[8] ^ 0x43);
            messageChars[58] = (char) (messageChars[49] ^ 0xa);
            messageChars[48] = (char) (messageChars[52] ^ 0x6a);
            messageChars[42] = (char) (messageChars[15] ^ 0);
            messageChars[27] = (char) (messageChars[32] ^ 9);
            messageChars[36] = (char) (messageChars[25] ^ 0x17);
            messageChars[33] = (char) (messageChars[46] ^ 0x66);
            messageChars[20] = (char) (messageChars[56] ^ 0x69);
            messageChars[37] = (char) (messageChars[58] ^ 0x35);
            messageChars[18] = (char) (messageChars[7] ^ 0x16);
            messageChars[35] = (char) (messageChars[22] ^ 1);
            messageChars[1] = (char) (messageChars[0] ^ 0x10);
            messageChars[19] = (char) (messageChars[5] ^ 0x1e);
            messageChars[21] = (char) (messageChars[3] ^ 0xa);
            String message = new String(messageChars).intern();
            String info = new StringBuilder(message).append(task).toString();
            char[] tagChars = new char[23];
            tagChars[1] = (char) (0xffffe0a7 ^ 0xffffe0ce);
            tagChars[19] = (char) (tagChars[1] ^ 0x20);
            tagChars[15] = (char) (tagChars[1] ^ 6);
            tagChars[17] = (char) (tagChars[15] ^ 3);
            tagChars[7] = (char) (tagChars[17] ^ 4);
            tagChars[16] = (char) (tagChars[17] ^ 3);
            tagChars[20] = (char) (tagChars[1] ^ 4);
            tagChars[10] = (char) (tagChars[7] ^ 0x1a);
            tagChars[5] = (char) (tagChars[16] ^ 0x1b);
            tagChars[18] = (char) (tagChars[16] ^ 0x1c);
            tagChars[13] = (char) (tagChars[10] ^ 0x16);
            tagChars[22] = (char) (tagChars[19] ^ 0x25);
            tagChars[3] = (char) (tagChars[19] ^ 0x39);
            tagChars[2] = (char) (tagChars[19] ^ 0x3a);
            tagChars[6] = (char) (tagChars[7] ^ 0xb);
            tagChars[14] = (char) (tagChars[15] ^ 0x3f);
            tagChars[0] = (char) (tagChars[5] ^ 0x30);
            tagChars[8] = (char) (tagChars[20] ^ 0x39);
            tagChars[4] = (char) (tagChars[7] ^ 9);
            tagChars[21] = (char) (tagChars[14] ^ 0x20);
            tagChars[11] = (char) (tagChars[20] ^ 8);
            tagChars[9] = (char) (tagChars[19] ^ 0x21);
            tagChars[12] = (char) (tagChars[9] ^ 9);
            // The log line is written before scheduling, so it appears even if scheduling then
            // throws.
            LogUtils.d(new String(tagChars).intern(), info);
            // The initial delay is 0, so the task runs at once and then at a fixed rate. For
            // example, periodInSeconds = 30 gives runs starting at 0 s, 30 s, 60 s and so on,
            // until the returned future is cancelled or a run throws.
            return scheduler.scheduleAtFixedRate(task, 0, periodInSeconds, TimeUnit.SECONDS);
        }
        // The initial delay and the period for the other categories are decided by
        // ThreadPoolExecutorWrapper.schedule.
        return threadPool.schedule(category, task, periodInSeconds);
    }

    @Override
    public void setMonitor(SyncExecutorMonitor monitor) {
        // Replaces any earlier monitor; passing null turns notification off for later calls.
        this.monitor = monitor;
    }

    @Override
    public String getName() {
        // Returns the name derived in the constructor, the same value passed to the monitor.
        return name;
    }
}
