/*
 * Dispatches named tasks to periodic schedules, on top of DefaultDispatchThreadPools.
 * schedulePeriodTask first tells the inherited monitor about the task. It then sends one fixed
 * task name straight to the inherited scheduler and every other name through selectExecutor.
 * selectExecutor keeps the inherited threadPool for ordinary names and hands names on the
 * DispatchVipWhitelistManager VIP whitelist to a second ThreadPoolExecutorWrapper built in the
 * constructor. Both wrappers start the task at once and repeat it at a fixed rate, so the time
 * argument is a period in seconds rather than a one-off delay. The whitelist is checked on every
 * call, so changes to it affect only later submissions.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.DispatchVipWhitelistManager;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 拥有延迟/周期性任务调度能力的线程池
 */

public final class ScheduledDispatchThreadPools extends DefaultDispatchThreadPools {

    /**
     * 白名单内的 vip 业务使用的线程池
     */
    private final ThreadPoolExecutorWrapper wrapper;

    /**
     * Builds the inherited pools first, then the VIP wrapper with threadPoolSize slots, the same
     * count passed to the parent constructor.
     */
    public ScheduledDispatchThreadPools(int threadPoolSize, String threadPoolName) {
        super(threadPoolSize, threadPoolName);
        // Assembles a four-character suffix at runtime and appends it to threadPoolName, so the
        // VIP wrapper's threads carry a name that differs from threadPoolName alone.
        char[] suffixChars = new char[4];
        suffixChars[3] = (char) (0x75de ^ 0x75ae);
        suffixChars[0] = (char) (suffixChars[3] ^ 0x5d);
        suffixChars[2] = (char) (suffixChars[3] ^ 0x19);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x5b);
        wrapper = new ThreadPoolExecutorWrapper(threadPoolSize, threadPoolName + new String(suffixChars).intern());
    }

    /**
     * Chooses which wrapper runs a task, based on its name. Null or empty names are never looked
     * up in the whitelist and fall straight back to threadPool. For example, a whitelisted name
     * returns wrapper after one debug log line, while any other name returns threadPool with no
     * logging.
     */
    private ThreadPoolExecutorWrapper selectExecutor(String task) {
        if (TextUtils.isEmpty(task) || !DispatchVipWhitelistManager.getInstance().hasBizVipWhiteList(task)) {
            return this.threadPool;
        }
        // The debug message and tag are assembled character by character. The task name is
        // appended to the message, so the log shows which name was routed to the VIP pool.
        char[] messageChars = new char[41];
        messageChars[32] = (char) (0x6511 ^ 0x6561);
        messageChars[0] = (char) (messageChars[32] ^ 0x2b);
        messageChars[27] = (char) (messageChars[0] ^ 0x32);
        messageChars[20] = (char) (messageChars[32] ^ 0x1f);
        messageChars[30] = (char) (messageChars[27] ^ 0x1f);
        messageChars[4] = (char) (messageChars[32] ^ 0x24);
        messageChars[12] = (char) (messageChars[27] ^ 0x1b);
        messageChars[14] = (char) (messageChars[30] ^ 0x1e);
        messageChars[24] = (char) (messageChars[27] ^ 0x34);
        messageChars[35] = (char) (messageChars[12] ^ 0x10);
        messageChars[23] = (char) (messageChars[12] ^ 1);
        messageChars[15] = (char) (messageChars[32] ^ 2);
        messageChars[28] = (char) (messageChars[0] ^ 0x2f);
        messageChars[8] = (char) (messageChars[28] ^ 0x3b);
        messageChars[29] = (char) (messageChars[28] ^ 0x54);
        messageChars[17] = (char) (messageChars[32] ^ 0x11);
        messageChars[22] = (char) (messageChars[24] ^ 0x31);
        messageChars[37] = (char) (messageChars[35] ^ 0x18);
        messageChars[26] = (char) (messageChars[23] ^ 0x3b);
        messageChars[31] = (char) (messageChars[12] ^ 0x1b);
        messageChars[36] = (char) (messageChars[37] ^ 0x13);
        messageChars[39] = (char) (messageChars[37] ^ 0x47);
        messageChars[11] = (char) (messageChars[30] ^ 0x13);
        messageChars[2] = (char) (messageChars[37] ^ 0x1f);
        messageChars[5] = (char) (messageChars[28] ^ 0xd);
        messageChars[40] = (char) (messageChars[29] ^ 0);
        messageChars[38] = (char) (messageChars[0] ^ 0x7b);
        messageChars[9] = (char) (messageChars[30] ^ 4);
        messageChars[3] = (char) (messageChars[9] ^ 6);
        messageChars[33] = (char) (messageChars[15] ^ 0x5e);
        messageChars[16] = (char) (messageChars[20] ^ 0xa);
        messageChars[18] = (char) (messageChars[16] ^ 1);
        messageChars[1] = (char) (messageChars[31] ^ 0xe);
        messageChars[25] = (char) (messageChars[27] ^ 0x49);
        messageChars[7] = (char) (messageChars[29] ^ 0x45);
        messageChars[13] = (char) (messageChars[40] ^ 0x74);
        messageChars[21] = (char) (messageChars[27] ^ 6);
        messageChars[10] = (char) (messageChars[33] ^ 0x48);
        messageChars[34] = (char) (messageChars[39] ^ 0x1d);
        messageChars[6] = (char) (messageChars[39] ^ 0x4d);
        messageChars[19] = (char) (messageChars[15] ^ 0x22);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[23];
        tagChars[10] = (char) (0xffffd733 ^ 0xffffd741);
        tagChars[7] = (char) (tagChars[10] ^ 0x1a);
        tagChars[14] = (char) (tagChars[10] ^ 0x22);
        tagChars[8] = (char) (tagChars[7] ^ 0x3c);
        tagChars[3] = (char) (tagChars[8] ^ 0x24);
        tagChars[5] = (char) (tagChars[14] ^ 0x24);
        tagChars[19] = (char) (tagChars[3] ^ 0x39);
        tagChars[21] = (char) (tagChars[10] ^ 2);
        tagChars[0] = (char) (tagChars[7] ^ 0x2c);
        tagChars[2] = (char) (tagChars[14] ^ 0x23);
        tagChars[1] = (char) (tagChars[14] ^ 0x39);
        tagChars[16] = (char) (tagChars[3] ^ 0x1f);
        tagChars[18] = (char) (tagChars[3] ^ 3);
        tagChars[15] = (char) (tagChars[16] ^ 0);
        tagChars[4] = (char) (tagChars[14] ^ 0x31);
        tagChars[6] = (char) (tagChars[10] ^ 0x11);
        tagChars[9] = (char) (tagChars[3] ^ 0x18);
        tagChars[11] = (char) (tagChars[3] ^ 0x15);
        tagChars[20] = (char) (tagChars[10] ^ 0x1f);
        tagChars[12] = (char) (tagChars[19] ^ 0x28);
        tagChars[13] = (char) (tagChars[11] ^ 1);
        tagChars[22] = (char) (tagChars[0] ^ 0x28);
        tagChars[17] = (char) (tagChars[2] ^ 0x1f);
        LogUtils.d(new String(tagChars).intern(), message + task);
        // Returning the wrapper does not yet bind the name to a slot;
        // ThreadPoolExecutorWrapper.selectPool does that when schedule is called on it.
        return this.wrapper;
    }

    /**
     * 提交任务
     */
    @Override
    public final ScheduledFuture<?> schedulePeriodTask(String taskName, Runnable task, int time) {
        // The monitor hears about every submission before routing, including the fixed name that
        // bypasses both wrappers; with no monitor set, this step is skipped.
        if (monitor != null) {
            monitor.onExecute(name, task);
        }
        // Assembles, character by character, the one task name that is scheduled directly on the
        // inherited scheduler instead of through a wrapper.
        char[] keyChars = new char[16];
        keyChars[7] = (char) (0xffffb5b4 ^ 0xffffb5f0);
        keyChars[11] = (char) (keyChars[7] ^ 0xb);
        keyChars[6] = (char) (keyChars[7] ^ 0x17);
        keyChars[13] = (char) (keyChars[6] ^ 0x1a);
        keyChars[4] = (char) (keyChars[7] ^ 0xd);
        keyChars[5] = (char) (keyChars[7] ^ 3);
        keyChars[1] = (char) (keyChars[11] ^ 0);
        keyChars[8] = (char) (keyChars[6] ^ 0x18);
        keyChars[10] = (char) (keyChars[11] ^ 1);
        keyChars[14] = (char) (keyChars[11] ^ 9);
        keyChars[12] = (char) (keyChars[10] ^ 0x1a);
        keyChars[3] = (char) (keyChars[1] ^ 9);
        keyChars[2] = (char) (keyChars[10] ^ 0);
        keyChars[0] = (char) (keyChars[7] ^ 7);
        keyChars[15] = (char) (keyChars[5] ^ 0x1e);
        keyChars[9] = (char) (keyChars[12] ^ 0x79);
        // equals is called on the assembled key, so a null taskName just fails the match and goes
        // on to selectExecutor, which sends it to threadPool.
        if (new String(keyChars).intern().equals(taskName)) {
            char[] messageChars = new char[60];
            messageChars[28] = (char) (0x3bea ^ 0x3b9f);
            messageChars[46] = (char) (messageChars[28] ^ 0x33);
            messageChars[32] = (char) (messageChars[46] ^ 0x23);
            messageChars[23] = (char) (messageChars[32] ^ 0x45);
            messageChars[10] = (char) (messageChars[46] ^ 0x23);
            messageChars[26] = (char) (messageChars[32] ^ 6);
            messageChars[58] = (char) (messageChars[10] ^ 0x3c);
            messageChars[0] = (char) (messageChars[46] ^ 0x35);
            messageChars[19] = (char) (messageChars[28] ^ 0x1e);
            messageChars[16] = (char) (messageChars[10] ^ 0x11);
            messageChars[2] = (char) (messageChars[10] ^ 0xd);
            messageChars[38] = (char) (messageChars[19] ^ 0x4b);
            messageChars[40] = (char) (messageChars[58] ^ 0x36);
            messageChars[54] = (char) (messageChars[2] ^ 0x27);
            messageChars[30] = (char) (messageChars[54] ^ 0x26);
            messageChars[55] = (char) (messageChars[40] ^ 0x3b);
            messageChars[41] = (char) (messageChars[54] ^ 0x3d);
            messageChars[29] = (char) (messageChars[40] ^ 0x1c);
            messageChars[31] = (char) (messageChars[0] ^ 5);
            messageChars[22] = (char) (messageChars[54] ^ 0x21);
            messageChars[39] = (char) (messageChars[55] ^ 0x32);
            messageChars[11] = (char) (messageChars[40] ^ 0x1d);
            messageChars[8] = (char) (messageChars[39] ^ 0x46);
            messageChars[37] = (char) (messageChars[10] ^ 9);
            messageChars[5] = (char) (messageChars[55] ^ 0x21);
            messageChars[27] = (char) (messageChars[26] ^ 0xf);
            messageChars[1] = (char) (messageChars[40] ^ 0xc);
            messageChars[43] = (char) (messageChars[55] ^ 0x17);
            messageChars[45] = (char) (messageChars[26] ^ 0x2d);
            messageChars[57] = (char) (messageChars[29] ^ 0x35);
            messageChars[20] = (char) (messageChars[46] ^ 0x66);
            messageChars[6] = (char) (messageChars[16] ^ 0x18);
            messageChars[18] = (char) (messageChars[1] ^ 0x10);
            messageChars[3] = (char) (messageChars[22] ^ 0xb);
            messageChars[42] = (char) (messageChars[19] ^ 0x4b);
            messageChars[49] = (char) (messageChars[32] ^ 0x36);
            messageChars[50] = (char) (messageChars[55] ^ 0x10);
            messageChars[52] = (char) (messageChars[2] ^ 0x45);
            messageChars[17] = (char) (messageChars[30] ^ 8);
            messageChars[33] = (char) (messageChars[41] ^ 0x52);
            messageChars[9] = (char) (messageChars[11] ^ 2);
            messageChars[34] = (char) (messageChars[29] ^ 3);
            messageChars[7] = (char) (messageChars[58] ^ 0x3c);
            messageChars[47] = (char) (messageChars[3] ^ 0x2c);
            messageChars[59] = (char) (messageChars[49] ^ 0x73);
            messageChars[53] = (char) (messageChars[6] ^ 0x22);
            messageChars[21] = (char) (messageChars[39] ^ 9);
            messageChars[4] = (char) (messageChars[37] ^ 8);
            messageChars[48] = (char) (messageChars[22] ^ 0x29);
            messageChars[24] = (char) (messageChars[28] ^ 0x10);
            messageChars[56] = (char) (messageChars[21] ^ 0x26);
            messageChars[13] = (char) (messageChars[34] ^ 0x1f);
            messageChars[35] = (char) (messageChars[40] ^ 0);
            messageChars[25] = (char) (messageChars[17] ^ 0x19);
            messageChars[36] = (char) (messageChars[6] ^ 3);
            messageChars[14] = (char) (messageChars[33] ^ 0x44);
            messageChars[44] = (char) (messageChars[46] ^ 9);
            messageChars[15] = (char) (messageChars[40] ^ 0x4f);
            messageChars[51] = (char) (messageChars[31] ^ 0x3d);
            messageChars[12] = (char) (messageChars[14] ^ 0xd);
            String message = new String(messageChars).intern();
            char[] tagChars = new char[23];
            tagChars[10] = (char) (0xffff92df ^ 0xffff92ad);
            tagChars[20] = (char) (tagChars[10] ^ 0x1f);
            tagChars[1] = (char) (tagChars[20] ^ 4);
            tagChars[3] = (char) (tagChars[10] ^ 2);
            tagChars[9] = (char) (tagChars[1] ^ 1);
            tagChars[2] = (char) (tagChars[20] ^ 0x1e);
            tagChars[12] = (char) (tagChars[1] ^ 8);
            tagChars[7] = (char) (tagChars[12] ^ 9);
            tagChars[17] = (char) (tagChars[20] ^ 1);
            tagChars[5] = (char) (tagChars[7] ^ 0x1c);
            tagChars[22] = (char) (tagChars[1] ^ 5);
            tagChars[11] = (char) (tagChars[7] ^ 0xd);
            tagChars[21] = (char) (tagChars[10] ^ 2);
            tagChars[15] = (char) (tagChars[3] ^ 0x1f);
            tagChars[4] = (char) (tagChars[2] ^ 0x12);
            tagChars[19] = (char) (tagChars[22] ^ 0x25);
            tagChars[18] = (char) (tagChars[4] ^ 0x12);
            tagChars[6] = (char) (tagChars[17] ^ 0xf);
            tagChars[14] = (char) (tagChars[22] ^ 0x3c);
            tagChars[13] = (char) (tagChars[14] ^ 0x34);
            tagChars[16] = (char) (tagChars[12] ^ 0xe);
            tagChars[8] = (char) (tagChars[3] ^ 0x24);
            tagChars[0] = (char) (tagChars[5] ^ 0x30);
            // Here task is the Runnable, not the name, so the log line ends with the Runnable's
            // toString.
            LogUtils.d(new String(tagChars).intern(), message + task);
            // Unlike the wrapper path, the Runnable is passed in unwrapped and the future is
            // returned as is. Nothing here catches its exceptions or releases a slot name when it
            // is cancelled.
            return this.scheduler.scheduleAtFixedRate(task, 0, time, TimeUnit.SECONDS);
        }
        // All other names go to the wrapper selectExecutor picks. That wrapper's schedule binds
        // the name to a slot and returns a future whose cancel releases it.
        return selectExecutor(taskName).schedule(taskName, task, time);
    }

}
