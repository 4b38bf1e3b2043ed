/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps a single
 * instance in cd.a, through which throwables and custom log records reach ch for storage. Setup
 * goes through a(Context, br). That method validates the config, skips a config whose hashCode was
 * already seen, creates or reuses the instance, and then queues a task that registers the config
 * in ce and, on the first setup, runs ch.a. The static entry points c, b and the event-logging a
 * overloads do nothing when no instance exists. One single-thread executor, from c(), runs all
 * background work in this class, ce and ch.
 */
package com.amap.api.services.a;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import strings.NativeBridge;

public class cg extends cd implements
        Thread.UncaughtExceptionHandler {
    private Context d;

    /**
     * Holds the hash codes of every config passed to a(Context, br). Equal hash codes count as the
     * same config even when the objects differ.
     */
    private static Set<Integer> f = Collections.synchronizedSet(new HashSet());

    private static WeakReference<Context> g;
    private static ExecutorService e;
    /**
     * Threads are named with a fixed prefix and a counter starting at 1. Their run swallows every
     * throwable, so a failing pool task never reaches the uncaught-exception handler.
     */
    private static final ThreadFactory h = new ThreadFactory() {
        private final AtomicInteger a = new AtomicInteger(1);

        @Override
        public final Thread newThread(final Runnable runnable) {
            return new Thread(runnable, (new StringBuilder(NativeBridge.a(15414))).append(this.a.getAndIncrement()).toString()) {
                @Override
                public final void run() {
                    try {
                        super.run();
                    } catch (Throwable e) {
                    }
                    return;
                }
            };
        }
    };

    private cg(Context ctx, br config) {
        super();
        this.d = ctx;
        e();
    }

    /**
     * The previous default handler is saved in b before this instance replaces it, so
     * uncaughtException can pass crashes on to it. c records whether this instance took over. Any
     * existing handler is replaced unless it matches the check below.
     */
    private void e() {
        try {
            b = Thread.getDefaultUncaughtExceptionHandler();
            if (b == null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
                c = true;
            } else {
                String pkg = b.toString();
                if (!pkg.startsWith(NativeBridge.a(50002))
                        && (pkg.indexOf(NativeBridge.a(50003)) != -1 || pkg
                        .indexOf(NativeBridge.a(50004)) != -1)) {
                    // 已有的默认处理器符合这些特征时不接管
                    c = false;
                    return;
                }
                Thread.setDefaultUncaughtExceptionHandler(this);
                c = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until a(Context, br) has created the instance.
     */
    public static synchronized cg d() {
        return (cg) cd.a;
    }

    /**
     * Records ex with type 1. It is a no-op when no instance exists, and any failure while logging
     * is swallowed.
     */
    public static void c(Throwable ex, String pkg, String msg) {
        try {
            cd logger = cd.a;
            if (logger != null)
                logger.a(ex, 1, pkg, msg);
        } catch (Throwable error) {
        }
        return;
    }

    public void b(Throwable t, String pack, String msg) {
        try {
            if (t == null)
                return;
            a(t, 1, pack, msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (ex == null) {
            return;
        }
        a(ex, 0, null, null);
        if (b != null) {
            try {
                Thread.setDefaultUncaughtExceptionHandler(b);
            } catch (Throwable t) {
            }
            b.uncaughtException(thread, ex);
        }
    }

    // 静态单例
    public static synchronized cg a(Context context, br config) throws bh {
        if (config == null) {
            throw new bh(NativeBridge.a(49994));
        }

        if (config.a() == null || NativeBridge.a(49992).equals(config.a())) {
            throw new bh(NativeBridge.a(49993));
        }

        try {
            // 防止同一配置重复初始化
            if (!f.add(config.hashCode())) {
                return (cg) cd.a;
            }
            if (cd.a == null) {
                cg crashHandler = new cg(context, config);
                cd.a = crashHandler;
            } else {
                cd.a.c = false;
            }

            // 开始缓存捕获异常信息
            cd.a.a(context, config, cd.a.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return (cg) cd.a;
    }

    @Override
    protected void a(br conf, String info, String name) {
        ch.a(conf, d, name, info);
    }

    @Override
    protected void a(Throwable throwable, int type,
                     String pkg, String msg) {
        ch.a(d, throwable, type,
                pkg, msg);
    }

    /**
     * Starts the throttled upload pass in ce.a with the context kept by this instance.
     */
    @Override
    protected void a() {
        ce.a(d);
    }

    /**
     * Prefers a context held in g and falls back to the instance's own a(). When neither exists,
     * nothing happens.
     */
    public static void b() {
        if (g != null && g.get() != null) {
            ce.a(g.get());
        } else if (cd.a != null) {
            cd.a.a();
        }
    }

    /**
     * Registration runs on the shared executor instead of the caller's thread. ce.a(br) takes the
     * same main Looper lock again, which is allowed because Java monitors are reentrant. A
     * rejected submission is silently dropped.
     */
    @Override
    protected void a(final Context context, final br config,
                     final boolean isSend) {
        try {
            ExecutorService executorService = c();
            if (executorService != null && !executorService.isShutdown()) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            synchronized (Looper.getMainLooper()) {
                                ce.a(config);
                            }
                            if (isSend) {
                                ch.a(cg.this.d);
                            }
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (RejectedExecutionException rejected) {
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * One core thread, one maximum thread and a queue of 256, so tasks run one at a time in
     * submission order. A task submitted while 256 are waiting is rejected. A shut-down executor
     * is replaced on the next call.
     */
    public static synchronized ExecutorService c() {
        try {
            if (e == null || e.isShutdown()) {
                e = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue(256), h);
            }
        } catch (Throwable throwable) {
        }
        return e;
    }

    public static void b(br config, String info,
                         String name) {
        try {
            cd logger = cd.a;
            if (logger != null) {
                logger.a(config, info, name);
            }
        } catch (Throwable ex) {
        }
        return;
    }

    /**
     * Passes a fixed duration value from NativeBridge.
     */
    public static void a(final br config, final String eventId, final String page,
                         final String category, final String perf) {
        a(config, eventId, page, category, NativeBridge.a(49995),
                perf);
    }

    /**
     * The record is the event id, page, category, duration and perf joined by fixed separators in
     * that order, and it is logged under a fixed name. Nothing is recorded when no instance
     * exists.
     */
    public static void a(final br config, final String eventId, final String page, final String category, final String duration, final String perf) {
        try {
            if (cd.a != null) {
                StringBuilder sb = new StringBuilder(NativeBridge.a(49996))
                        .append(eventId).append(NativeBridge.a(49997)).append(page).append(NativeBridge.a(49998))
                        .append(category).append(NativeBridge.a(49999))
                        .append(duration).append(NativeBridge.a(50000))
                        .append(perf);
                cd.a.a(config, sb.toString(), NativeBridge.a(50001));
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * The perf argument fills the event-id slot, and the exception's c, d, e and b values fill
     * page, category, duration and the last field. A null exception records nothing.
     */
    public static void a(final br config, final String perf, final bh syntaxException) {
        if (syntaxException != null) {
            a(config, perf, syntaxException.c(), syntaxException.d(),
                    syntaxException.e(), syntaxException.b());
        }
    }
}
