/*
 * Creates the executors the pools run on and the thread factory that names their threads. Both
 * creators let idle core threads exit after 10 seconds. NamedThreadFactory names each thread as a
 * fixed prefix, then the given name, then a counter starting at 1, and forces non-daemon threads
 * at normal priority.
 */
package com.alipay.mobile.rome.syncsdk.executor.pool;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 线程池工厂
 */

public final class ThreadPoolFactory {

    /**
     * 创建一个普通的线程池（空闲 10S 后可以关闭线程）
     */
    static ThreadPoolExecutor createThreadPool(String name) {
        // One thread with an unbounded queue, so extra tasks wait in order rather than being
        // rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(name));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 线程名称前缀
     */
    static String threadNamePrefix(String name) {
        char[] prefixChars = new char[5];
        prefixChars[0] = (char) (0x4dc0 ^ 0x4db3);
        prefixChars[1] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x26);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x1d);
        return new String(prefixChars).intern() + name;
    }

    /**
     * 创建定时线程池（空闲 10S 后可以关闭线程）
     */
    static ScheduledThreadPoolExecutor createScheduledThreadPool(int corePoolSize, String name) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(corePoolSize, new NamedThreadFactory(name));
        // Set before allowCoreThreadTimeOut, which throws IllegalArgumentException when the
        // keep-alive time is zero.
        executor.setKeepAliveTime(10, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 线程工厂
     */
    private static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Each factory has its own counter, so each executor's threads are numbered from 1; its
         * first two threads end in 1 and 2.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        NamedThreadFactory(String name) {
            group = Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix(name);
        }

        @Override
        public final Thread newThread(@NonNull Runnable r) {
            // A stack size of 0 lets the VM use its default.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here, making pool threads alike whichever thread triggered their
            // creation.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }

    }

}
