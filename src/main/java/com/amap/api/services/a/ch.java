/*
 * Turns throwables and log text into request strings and stores them, each keyed by a hash of its
 * info text, under one of three tags chosen by type. Each tag's stored items are later handed to
 * an uploader, configured with device details, on the shared cg executor. It also scans a file for
 * a block of lines matching a registered configuration's keywords. A ring of the last ten lines it
 * read is kept so the text around the match can be rebuilt. The scan state is held in static
 * fields and shared by every call.
 */
package com.amap.api.services.a;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.NativeBridge;

public class ch {
    /**
     * Holds the configuration whose keywords matched during the file scan. a(Context) logs the
     * scan result under this configuration.
     */
    private static br i;

    /**
     * The throttle objects are held weakly, so c(Context) and d(Context) rebuild them if they have
     * been collected.
     */
    private static WeakReference<dk> c;
    private static WeakReference<dk> d;
    private static WeakReference<cr> a;

    private static boolean b;
    /**
     * g is true once a scanned line has matched a keyword, h counts the lines read after that, f
     * is the next write slot in the ring e, and e holds the last ten lines.
     */
    private static boolean g;

    private static int h;
    private static int f;
    private static String[] e;

    static {
        NativeBridge.a(ch.class, 1521);
        e = new String[10];
    }

    /**
     * The current value of b is given to the stage and then cleared before the upload is queued.
     */
    static void b(Context context) {
        di stage = new di(b);
        b = false;
        a(context, stage, ce.c);
    }

    /**
     * The throttle is built with a fixed interval, a fixed name and a non-persisting dl sink, and
     * it uploads the ce.d tag. d(Context) does the same for ce.b.
     */
    static void c(Context context) {
        if (c == null || c.get() == null) {
            dl sink = new dl(context, false);
            dj throttle = new dj(context,
                    3600000, NativeBridge.a(49952), sink);
            c = new WeakReference(throttle);
        }
        a(context, c.get(), ce.d);
    }

    static void d(Context context) {
        if (d == null || d.get() == null) {
            dl sink = new dl(context, false);
            dj throttle = new dj(context,
                    3600000, NativeBridge.a(49953), sink);
            d = new WeakReference(throttle);
        }
        a(context, d.get(), ce.b);
    }

    private static boolean a(br conf) {
        if (conf != null && conf.e()) {
            return true;
        }
        return false;
    }

    /**
     * Type 1 stores under ce.b, type 2 under ce.d and type 0 under ce.c, and any other type is
     * dropped. The key comes only from info, so two records with the same info text get the same
     * key.
     */
    private static void a(Context context,
                          br conf, int type, String name,
                          String info) {
        String time = cx.a();
        String deviceInfo = cx.a(context, conf);
        String request = cx.a(
                bi.a(context), deviceInfo, time, type,
                name, info);
        if ((request == null) || (NativeBridge.a(49937).equals(request))) {
            return;
        }
        String key = bq.b(info);
        String tag = null;
        if (type == 1) {
            tag = ce.b;
        } else if (type == 2) {
            tag = ce.d;
        } else if (type == 0) {
            tag = ce.c;
        } else {
            return;
        }
        a(context, key, tag, request);
    }

    /**
     * Rebuilds the ring from oldest to newest by reading slots f to 9 and then 0 to f-1. After 13
     * writes f is 3, slots 3 to 9 hold writes 4 to 10, and slots 0 to 2 hold writes 11 to 13.
     */
    private static String b() {
        StringBuilder sb = new StringBuilder();
        try {
            for (int start = f; start < 10 && start <= 9; start++) {
                sb.append(e[start]);
            }
            for (int pos = 0; pos < f; pos++) {
                sb.append(e[pos]);
            }
        } catch (Throwable throwable) {
            cg.c(throwable, NativeBridge.a(49950), NativeBridge.a(49951));
        }
        return sb.toString();
    }

    /**
     * Nothing is logged for an empty list, a null scan result, a result equal to a fixed value, or
     * when no configuration matched. Otherwise the result is stored as type 2.
     */
    static void a(Context context) {
        List<br> recordList = ce.b(context);
        if (recordList != null) {
            if (recordList.size() == 0) {
                return;
            }
            String log = a(recordList);
            if (log != null) {
                if (NativeBridge.a(49935).equals(log))
                    return;
                if (i != null) {
                    a(context, i, 2, NativeBridge.a(49936), log);
                }
            }
        }
    }

    /**
     * The throwable is stored only when a matching configuration exists and its e() is true. The
     * info text is the optional msg1 part, the optional msg2 part and then the cleaned stack
     * trace, and the record's name is throwable.toString().
     */
    public static void a(Context context, Throwable throwable, int id, String msg1, String msg2) {
        String stackTrace = bs.a(throwable);
        br record = a(context, stackTrace);
        if (!a(record)) {
            return;
        }
        stackTrace = stackTrace.replaceAll(NativeBridge.a(49941), NativeBridge.a(49942));
        String cause = a(throwable);
        if (cause != null) {
            if (NativeBridge.a(49943).equals(cause))
                return;
            StringBuilder info = new StringBuilder();
            if (msg1 != null)
                info.append(NativeBridge.a(49944)).append(msg1);
            if (msg2 != null)
                info.append(NativeBridge.a(49945)).append(msg2).append(NativeBridge.a(49946));
            info.append(stackTrace);
            a(context, record, id, cause, info.toString());
        }

    }

    /**
     * Records are stored as type 1 only for configurations whose e() is true. A null name or one
     * equal to a fixed value is ignored.
     */
    static void a(br conf, Context context, String name, String info) {
        if (!a(conf)) {
            return;
        }

        if (name != null) {
            if (NativeBridge.a(49947).equals(name))
                return;
            a(context, conf, 1, name, info);
        }
    }

    /**
     * The data is rewritten with replaceAll, converted to bytes and written under key into the
     * store for tag, with the limits 1000 and 4096000 passed to cx.a. Any write failure is
     * swallowed.
     */
    private static void a(Context context, String key, String tag, String data) {
        cr conf = cx.a(a);
        cx.a(context, conf, tag, 1000, 4096000, NativeBridge.a(49938));
        if (conf.e == null) {
            conf.e = new ck(new cl(new cn_2(new co())));
        }
        try {
            byte[] bytes = bs.a(data.replaceAll(NativeBridge.a(49939), NativeBridge.a(49940)));
            cs.a(key, bytes, conf);
        } catch (Throwable e) {
        }
    }

    /**
     * Uploads are serialized on the ch.class lock. The uploader in conf.g is built once with
     * device and build details, while conf.f is replaced by the given stage on every call.
     */
    private static void a(final Context context,
                          dk stage, final String type) {

        final dk fStage = stage;
        cg.c()
                .submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            synchronized (ch.class) {
                                cr conf = cx.a(ch.a);

                                cx.a(context, conf,
                                        type, 1000, 4096000, NativeBridge.a(36305));

                                conf.f = fStage;
                                if (conf.g == null) {
                                    conf.g = new db(new da(
                                            context, new df(),
                                            new cl(new cn_2(
                                                    new co())),
                                            NativeBridge.a(36306),
                                            bi.f(context),
                                            bm.w(context),
                                            bm.u(context),
                                            bi.c(context),
                                            Build.MODEL,
                                            bi.b(context),
                                            bi.d(context),
                                            Build.VERSION.RELEASE));
                                }

                                conf.h = 3600000;

                                cs.a(conf);
                            }
                        } catch (Throwable throwable) {
                            cg.c(throwable, NativeBridge.a(36307), NativeBridge.a(36308));
                        }
                    }
                });
    }

    /**
     * Registered configurations are checked first, in list order, and the first match wins. After
     * that, two fallbacks from bs are tried, and the second has a(true) set. A bh from either
     * fallback is printed and the method returns null.
     */
    static br a(Context context, String stackTrace) {
        List<br> list = ce.b(context);
        if (list == null) {
            list = new ArrayList<br>();
        }
        if (stackTrace != null) {
            if (NativeBridge.a(49924).equals(stackTrace))
                return null;
            for (br conf : list) {
                if (ce.a(conf.f(), stackTrace)) {
                    return conf;
                }
            }
            if (stackTrace.contains(NativeBridge.a(49925))) {
                try {
                    return bs.a();
                } catch (bh e) {
                    e.printStackTrace();
                }
            }
            if (((stackTrace.contains(NativeBridge.a(49926)))
                    || (stackTrace.contains(NativeBridge.a(49927)))
                    || (stackTrace.contains(NativeBridge.a(49928))))) {
                try {
                    br conf = bs.b();
                    conf.a(true);
                    return conf;
                } catch (bh e) {
                    e.printStackTrace();
                }
            }
        } else {
            return null;
        }
        return null;
    }


    private static String a(Throwable th) {
        return th.toString();
    }

    /**
     * Only the last 256*4000 = 1,024,000 bytes, as reported by available(), are read. Collection
     * starts after a start marker is found. The loop has no exit except a break or an exception,
     * and an EOFException ends the scan without an error report.
     */
    static String a(List<br> conf) {
        File file = null;
        cq reader = null;
        InputStream in = null;
        String msg = NativeBridge.a(49929);
        String tag = NativeBridge.a(49930);
        try {
            file = new File(NativeBridge.a(49931));
            if (!file.exists()) {
                return null;
            }
            in = new FileInputStream(file);
            int size = in.available();
            int maxSize = 256 * 4000;
            if (size > maxSize) {
                in.skip(size - maxSize);
            }
            reader = new cq(in, cp.b);
            int index = 0;
            String tmpLine = reader.a().trim();
            do {

                // Once the trigger text is seen, lines are skipped up to the one starting with the
                // start marker, and collection begins there.
                if (tmpLine.contains(NativeBridge.a(49932))) {
                    // 跳过到起始标记所在的行
                    while (!tmpLine.startsWith(NativeBridge.a(49933))) {
                        tmpLine = reader.a();
                    }
                    index = 1;
                }
                if (tmpLine.equals(NativeBridge.a(49934))) {
                    if (index != 0)
                        break;
                }

                if (index != 0) {
                    a(tmpLine);
                    // With h starting at 0, the matching line and the next six lines are buffered.
                    // h reaches 5 on the fifth line after the match, and the break comes on the
                    // sixth.
                    if (h == 5) {
                        break;
                    }

                    if (!g) {
                        Iterator<br> iter = conf.iterator();
                        while (iter.hasNext()) {
                            br iteCount = iter.next();
                            g = ce.b(iteCount.f(), tmpLine);
                            if (g) {
                                i = iteCount;
                                break;
                            }
                        }
                    } else {
                        h++;
                    }
                }

                tmpLine = reader.a().trim();
            }
            while (true);

        } catch (EOFException e) {

        } catch (FileNotFoundException e) {

        } catch (Throwable th) {
            cg.c(th, tag, msg);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    cg.c(e, tag, msg);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable th) {
                    cg.c(th, tag, msg);
                }
            }
        }
        // The ring is returned only when a keyword line matched. Otherwise the result is null.
        if (g) {
            return b();
        }

        return null;
    }

    /**
     * f wraps to 0 after slot 9, so each write overwrites the oldest of the ten lines.
     */
    private static void a(String tmpLine) {
        try {
            if (f > 9) {
                f = 0;
            }
            e[f] = tmpLine;
            f++;
        } catch (Throwable e) {
            cg.c(e, NativeBridge.a(49948), NativeBridge.a(49949));
        }
    }

}
