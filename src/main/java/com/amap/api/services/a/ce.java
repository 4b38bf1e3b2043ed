/*
 * Stores and removes string values in a private SharedPreferences file, builds paths under the
 * app's files directory, and runs a background upload pass at most once per minute. It also keeps
 * the shared list of registered configurations and matches stack-trace text against each
 * configuration's keyword list. The upload pass runs on the executor from cg.c() and calls ch.b,
 * ch.d and ch.c, then cw.a and cu.a. Additions to the list and reads of it lock on the main
 * Looper's monitor, the same lock cg takes before it calls a(br).
 */
package com.amap.api.services.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import strings.NativeBridge;

public class ce {
    public static final String a = null;
    static final String b = null;
    static final String c = null;
    static final String d = null;
    public static String e;
    public static final String f = null;
    public static final String g = null;
    public static final String h = null;
    public static final String i = null;
    public static final String j = null;
    public static final String k = null;
    private static long l;// 上一次上传数据的时间

    /**
     * Holds each registered configuration once, because a(br) checks contains first. The Vector
     * synchronizes single calls, but the main Looper lock is still needed to make the
     * contains-then-add pair atomic.
     */
    private static Vector<br> m;

    /**
     * Reads the value for key from the preferences file named by NativeBridge.a(43890), and
     * returns a fixed default from NativeBridge when the key is absent.
     */
    public static String a(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(NativeBridge.a(43890),
                Context.MODE_PRIVATE);
        return sp.getString(key, NativeBridge.a(43891));
    }

    public static void b(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(NativeBridge.a(43898),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Joins the absolute files-directory path, the field a and filename into one string, without
     * checking whether the file exists.
     */
    public static String c(Context context, String filename) {
        File file = context.getFilesDir();
        String str = file.getAbsolutePath();
        return str + a + filename;
    }

    @TargetApi(9)
    public static void a(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(NativeBridge.a(43894),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * l is set before the task is submitted, so a submission that is skipped or fails still blocks
     * the next call for a full minute. With a run at t=0, a call at t=30s returns at once and a
     * call at t=61s runs.
     */
    public static void a(final Context context) {
        try {
            // 1分钟内不要连续上传
            if ((System.currentTimeMillis() - l) < 60 * 1000) {
                return;
            }

            l = System.currentTimeMillis();

            // This is null only if the executor could not be created. A shut-down executor is
            // replaced inside cg.c(), so the shutdown check rarely fails.
            ExecutorService executorService = cg.c();
            if (executorService != null && !executorService.isShutdown()) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 发送缓存文件
                            ch.b(context);
                            // The five steps run in order, and a throwable in any step skips the
                            // steps after it and is reported through cg.c.
                            ch.d(context);
                            ch.c(context);

                            cw.a(context);

                            cu.a(context);
                        } catch (RejectedExecutionException e) {
                        } catch (Throwable e) {
                            cg.c(e, NativeBridge.a(31633),
                                    NativeBridge.a(31634));
                        }
                    }
                });
            }
        } catch (Throwable e) {
            cg.c(e, NativeBridge.a(43892),
                    NativeBridge.a(43893));
        }
    }

    /**
     * Returns the shared vector itself. The lock covers only the read of the reference, so callers
     * that iterate it see later additions made by other threads.
     */
    static List<br> b(Context context) {
        try {
            synchronized (Looper.getMainLooper()) {
                return m;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return m;
        }
    }

    /**
     * The line matches only if it starts with one fixed marker, contains a keyword followed by a
     * fixed suffix, ends with another marker, and does not contain an excluded marker. An empty
     * keyword array gives false.
     */
    static boolean b(String[] keywords, String line) {
        if (keywords == null || line == null)
            return false;
        try {
            for (String kw : keywords) {
                line = line.trim();
                if (line.startsWith(NativeBridge.a(43899))
                        && line.contains(kw + NativeBridge.a(43900))
                        && line.endsWith(NativeBridge.a(43901))
                        && !line.contains(NativeBridge.a(43902)))
                    return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * The stack is split into lines and scanned twice. Any line that a(String) accepts rejects the
     * whole stack, even when keyword lines are also present. Otherwise the first line that b
     * accepts returns true.
     */
    static boolean a(String[] keywords, String stack) {
        if (keywords == null || stack == null)
            return false;
        try {
            String[] lines = stack.split(NativeBridge.a(43897));
            for (String line : lines) {
                if (a(line.trim())) {
                    return false;
                }
            }
            for (String line : lines) {
                if (b(keywords, line.trim())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * A null config is ignored. Duplicates are detected with br's equals, so an equal but distinct
     * object is also dropped.
     */
    public static void a(br conf) {
        try {
            // 线程加下锁
            synchronized (Looper.getMainLooper()) {
                if (conf == null) {
                    return;
                }

                if (m.contains(conf)) {
                    return;
                }
                m.add(conf);
            }
        } catch (Throwable e) {
            return;
        }

    }

    /**
     * Null or empty lines never match. A match needs both the fixed prefix and the fixed
     * substring.
     */
    static boolean a(String line) {
        if (TextUtils.isEmpty(line)) return false;
        return line.startsWith(NativeBridge.a(43895)) && line.contains(NativeBridge.a(43896));
    }

    static {
        NativeBridge.a(ce.class, 576);
        // m is created in the static initializer, so the list already exists when any static
        // method first uses it.
        m = new Vector<br>();
    }
}
