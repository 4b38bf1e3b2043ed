/*
 * Spreads named tasks across a fixed set of slots, each owning its own one-thread scheduled
 * executor. schedule and execute both ask selectPool for a slot, which records the name in that
 * slot's names list, then hand the Runnable to that slot. A name leaves the list when a one-shot
 * task ends, when a periodic task first throws, or when its returned TrackedFuture is cancelled. A
 * shared AtomicBoolean makes those last two release the name at most once per schedule. The names
 * lists are the only state that changes after construction, and they serve as per-slot load counts
 * for later selections.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import androidx.annotation.NonNull;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: vip级线程池包装类，负责实际的线程池的执行及回收
 */

final class ThreadPoolExecutorWrapper {

    private final List<PoolSlot> pools = new ArrayList<>();

    /**
     * 为多业务分配多线程执行
     * 分配线程的策略是：
     * 1、如果配置的线程池数量 > 有vip级别高的业务存在，则不同的业务占用不同的线程池；
     * 2、线程池数量 < vip业务数量，则多个业务公用一个线程池；
     */
    ThreadPoolExecutorWrapper(int poolCount, String threadNamePrefix) {
        // selectPool relies on at least one slot existing. Slot i's executor threads get the
        // separator character and i appended to threadNamePrefix.
        for (int i = 0; i < poolCount; i++) {
            pools.add(new PoolSlot(i, threadNamePrefix));
        }
    }

    /**
     * The returned future is a TrackedFuture, so cancelling it also frees this name's place in its
     * slot.
     */
    final ScheduledFuture<?> schedule(String bizName, Runnable runnable, int delaySecond) {
        PoolSlot slot = selectPool(bizName);
        return slot.schedule(bizName, runnable, delaySecond);
    }

    /**
     * The name is freed as soon as the Runnable returns or throws.
     */
    final void execute(String bizName, Runnable runnable) {
        PoolSlot slot = selectPool(bizName);
        slot.execute(bizName, runnable);
    }

    /**
     * 优先选择已分配给该业务的线程池，其次选择未分配的池子，否则选择业务数最少的池子
     */
    private synchronized PoolSlot selectPool(String vipBiz) {
        // minCount 0 means no slot has been compared yet. This is sound because a slot with zero
        // names is taken at once, before minCount matters.
        int minCount = 0;
        PoolSlot optimalSlot = null;
        for (PoolSlot slot : pools) {
            if (slot.names.contains(vipBiz)) {
                optimalSlot = slot;
                break;
            }
        }
        if (optimalSlot == null) {
            for (PoolSlot item : pools) {
                int count = item.names.size();
                if (count <= 0) {
                    optimalSlot = item;
                    break;
                }
                // Worked example: with name counts 2, 1, 3 and no existing match, slot 0 is taken
                // first (minCount 2), slot 1 replaces it (1 < 2) and slot 2 does not. Ties keep
                // the earlier slot because the test is strict.
                if (minCount == 0 || count < minCount) {
                    minCount = count;
                    optimalSlot = item;
                }
            }
        }
        // The name is added even when already present, so a name submitted twice appears twice and
        // each finished or cancelled task removes one copy. The list length is the slot's count of
        // live submissions.
        optimalSlot.names.add(vipBiz);
        return optimalSlot;
    }

    private final class PoolSlot {

        /**
         * 真实执行任务的线程池
         */
        final ScheduledExecutorService executor;

        /**
         * 当前线程池正在执行的vip业务列表
         */
        final List<String> names = Collections.synchronizedList(new ArrayList<String>());

        PoolSlot(int index, String threadNamePrefix) {
            char[] separatorChars = {(char) (0xffffa26f ^ 0xffffa242)};
            // One core thread per slot, so tasks sharing a slot run one after another and a long
            // task delays the others.
            this.executor = ThreadPoolFactory.createScheduledThreadPool(1, threadNamePrefix + new String(separatorChars).intern() + index);
        }

        /**
         * Despite the parameter name, the task runs immediately and then repeats every time
         * seconds.
         */
        final ScheduledFuture<?> schedule(final String task, final Runnable runnable, int time) {
            final AtomicBoolean released = new AtomicBoolean();
            ScheduledFuture<?> future = this.executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    // Catching Throwable keeps the periodic schedule alive, since a
                    // ScheduledExecutorService stops repeating a task once one of its runs throws.
                    try {
                        runnable.run();
                    } catch (Throwable throwable) {
                        char[] messageChars = new char[18];
                        messageChars[16] = (char) (0x551c ^ 0x5521);
                        messageChars[5] = (char) (messageChars[16] ^ 0x1d);
                        messageChars[17] = (char) (messageChars[5] ^ 0);
                        messageChars[0] = (char) (messageChars[5] ^ 0x7b);
                        messageChars[4] = (char) (messageChars[16] ^ 0x60);
                        messageChars[2] = (char) (messageChars[0] ^ 0x2e);
                        messageChars[9] = (char) (messageChars[17] ^ 0x45);
                        messageChars[15] = (char) (messageChars[5] ^ 0);
                        messageChars[6] = (char) (messageChars[2] ^ 0x30);
                        messageChars[10] = (char) (messageChars[2] ^ 5);
                        messageChars[12] = (char) (messageChars[2] ^ 0x1c);
                        messageChars[11] = (char) (messageChars[4] ^ 0x29);
                        messageChars[13] = (char) (messageChars[9] ^ 0xa);
                        messageChars[14] = (char) (messageChars[15] ^ 0x4e);
                        messageChars[8] = (char) (messageChars[9] ^ 6);
                        messageChars[7] = (char) (messageChars[8] ^ 0x1b);
                        messageChars[1] = (char) (messageChars[5] ^ 0x52);
                        messageChars[3] = (char) (messageChars[13] ^ 1);
                        String message = new String(messageChars).intern();
                        char[] tagChars = new char[20];
                        tagChars[5] = (char) (0x733d ^ 0x734f);
                        tagChars[12] = (char) (tagChars[5] ^ 0x17);
                        tagChars[19] = (char) (tagChars[5] ^ 1);
                        tagChars[8] = (char) (tagChars[19] ^ 1);
                        tagChars[14] = (char) (tagChars[8] ^ 0x16);
                        tagChars[11] = (char) (tagChars[19] ^ 1);
                        tagChars[13] = (char) (tagChars[11] ^ 0x13);
                        tagChars[15] = (char) (tagChars[8] ^ 0x22);
                        tagChars[4] = (char) (tagChars[8] ^ 0x3d);
                        tagChars[0] = (char) (tagChars[11] ^ 0x26);
                        tagChars[1] = (char) (tagChars[13] ^ 0x18);
                        tagChars[6] = (char) (tagChars[12] ^ 1);
                        tagChars[7] = (char) (tagChars[0] ^ 0x31);
                        tagChars[3] = (char) (tagChars[1] ^ 0x1c);
                        tagChars[18] = (char) (tagChars[15] ^ 0x3c);
                        tagChars[10] = (char) (tagChars[3] ^ 0xd);
                        tagChars[17] = (char) (tagChars[14] ^ 0xb);
                        tagChars[16] = (char) (tagChars[1] ^ 0x16);
                        tagChars[9] = (char) (tagChars[7] ^ 0x31);
                        tagChars[2] = (char) (tagChars[10] ^ 0x18);
                        LogUtils.w(new String(tagChars).intern(), message + throwable.toString());
                        // On the first failure the name entry is released, at most once per
                        // schedule. Later periodic runs still go ahead.
                        if (released.compareAndSet(false, true)) {
                            names.remove(task);
                        }
                    }
                }
            }, 0, time, TimeUnit.SECONDS);
            // The same released flag goes to the future, so a failure followed by a cancel removes
            // the name only once.
            return new TrackedFuture<>(names, task, future, released);
        }

        /**
         * One-shot submission. The finally block frees the name whether the Runnable returns or
         * throws, so a failure does not leave the slot looking busy.
         */
        final void execute(final String task, final Runnable runnable) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        runnable.run();
                    } finally {
                        names.remove(task);
                    }
                }
            });
        }

    }

    /**
     * Delegates every ScheduledFuture method to the executor's future and adds only name release
     * on cancel. It holds the slot's names list directly rather than the slot.
     */
    private static final class TrackedFuture<V> implements ScheduledFuture<V> {

        final String taskName;
        private final ScheduledFuture<V> future;
        private final List<String> names;
        private final AtomicBoolean released;

        TrackedFuture(List<String> names, String task, ScheduledFuture<V> future, AtomicBoolean released) {
            this.taskName = task;
            this.future = future;
            this.names = names;
            this.released = released;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // The entry is removed before cancelling and regardless of the result, but only if this
            // schedule has not released it already.
            if (this.released.compareAndSet(false, true)) {
                this.names.remove(this.taskName);
            }
            return this.future.cancel(mayInterruptIfRunning);
        }

        private int compareDelayed(@NonNull Delayed other) {
            return this.future.compareTo(other);
        }

        @Override
        public final V get() throws InterruptedException, ExecutionException {
            return this.future.get();
        }

        @Override
        public final long getDelay(@NonNull TimeUnit unit) {
            return this.future.getDelay(unit);
        }

        @Override
        public final boolean isCancelled() {
            return this.future.isCancelled();
        }

        @Override
        public final boolean isDone() {
            return this.future.isDone();
        }

        @Override
        public final int compareTo(@NonNull Delayed other) {
            return this.compareDelayed(other);
        }

        @Override
        public final V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return this.future.get(timeout, unit);
        }
    }

}
