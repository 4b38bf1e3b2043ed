/*
 * An abstract setup task that loads one candidate core. It keeps the first entry of a non-empty
 * list, stores it in ag.c and lets a subclass hook see the so directory. Only when the quick path
 * is not ready does it build and run a bt. It then builds a class loader from the core's module
 * pair, fires callbacks and schedules init steps. Finally it publishes a UCMRunningInfo. Success
 * is judged by the state from ag.c(): it must be 11 or 6 afterwards, or an exception is thrown.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

import java.util.List;

import strings.NativeBridge;

public abstract class aw extends l {
    /**
     * Created per load by the subclass factory and always released in the finally block of b,
     * which calls e() and then clears the field.
     */
    protected bt a;

    protected abstract bt a(bs ucm);

    /**
     * Hook given the core's so directory and an option; it does nothing unless overridden.
     */
    protected void a(String str, Object obj) {
    }

    /**
     * Logs and counts the list ("0" is recorded for null) and throws 3004 with the current state
     * for null or empty input. Only element 0 is loaded; the rest are ignored.
     */
    protected final void a(List<bs> list) {
        String message = new StringBuilder(NativeBridge.getString(20646)).append(list == null ? NativeBridge.getString(20647) : Integer.valueOf(list.size())).toString();
        Log.i(NativeBridge.getString(20648), message);
        IWaStat.WaStat.stat(NativeBridge.getString(20649), list == null ? Integer.toString(0) : Integer.toString(list.size()));
        if (list == null || list.size() <= 0) {
            throw new UCSetupException(3004, new StringBuilder(NativeBridge.getString(20650)).append(ag.c()).toString());
        }
        b(list.get(0));
    }

    protected final void b(bs ucm) {
        com.uc.webview.export.internal.utility.e.a().a(NativeBridge.getString(20651), Boolean.valueOf(true));
        UCSetupException setupException = null;
        ClassLoader classLoader;
        try {
            // Breaking out of this block skips the rest of the load, while the finally cleanup and
            // the state check below still run.
            load:
            {
                this.mUCM = ucm;
                ag.c = ucm;
                com.uc.webview.export.internal.uc.startup.b_2.a(296);
                a(this.mUCM.soDirPath, getOption(NativeBridge.getString(20652)));
                if (!this.mUCM.quickPathReady()) {
                    this.a = a(this.mUCM);
                    this.a.c();
                }
                com.uc.webview.export.internal.uc.startup.b_2.a(297);
                com.uc.webview.export.internal.uc.startup.b_2.a(255);
                ag.d();
                Pair coreImplModule = this.mUCM.coreImplModule;
                if (coreImplModule != null) {
                    // The module pair's first and second strings, with the so directory, produce
                    // the loader passed to ag.a(1, ...).
                    classLoader = ag.a((String) coreImplModule.first, (String) coreImplModule.second, this.mUCM.soDirPath);
                    com.uc.webview.export.internal.uc.startup.b_2.a(259);
                    bt coreTask = this.a;
                    if (coreTask != null) {
                        af.b_2 step = af.b_2.VERIFY_CORE_JAR;
                        // The step set h is read under the shared bt.g lock, and VERIFY_CORE_JAR
                        // is triggered only if it is in the set.
                        synchronized (bt.g) {
                            if (!coreTask.h.isEmpty() && coreTask.h.contains(step)) {
                                af.a().b(step);
                            }
                        }
                    }
                    com.uc.webview.export.internal.uc.startup.b_2.a(260);
                    // Times the callback and records the elapsed value under mark 312.
                    long d = com.uc.webview.export.internal.uc.startup.b_2.d();
                    callback(NativeBridge.getString(20653));
                    com.uc.webview.export.internal.uc.startup.b_2.a(312, com.uc.webview.export.internal.uc.startup.b_2.d() - d);
                    // A stop during the callback sets state 6. The check at the end accepts state
                    // 6, so no exception follows.
                    if (isStopped()) {
                        Log.i(NativeBridge.getString(20654), NativeBridge.getString(20655));
                        ag.a(6, new Object[0]);
                        // skip the remaining steps; the state check below still runs
                        break load;
                    }
                } else {
                    classLoader = null;
                }
                com.uc.webview.export.internal.uc.startup.b_2.a(305);
                ag.a(1, classLoader);
                com.uc.webview.export.internal.uc.startup.b_2.a(313);
                // INIT_UCMOBILE_WEBKIT is scheduled with ax only when a_2.b() holds.
                if (com.uc.webview.export.internal.uc.startup.a_2.b()) {
                    af.a().a(af.d.a, af.b_2.INIT_UCMOBILE_WEBKIT, af.a().new a_2(new ax(this), null), null);
                }
                com.uc.webview.export.internal.uc.startup.b_2.a(306);
                new i().run();
                com.uc.webview.export.internal.uc.startup.b_2.a(263);
                com.uc.webview.export.internal.uc.startup.b_2.a(273);
                bt coreTask = this.a;
                if (coreTask != null) {
                    synchronized (bt.g) {
                        if (!coreTask.h.isEmpty()) {
                            // Triggers every step still in the core task's set, under the same
                            // lock as above.
                            for (af.b_2 step : coreTask.h) {
                                af.a().b(step);
                            }
                        }
                    }
                }
                SDKFactory.b(getContext());
                com.uc.webview.export.internal.uc.startup.b_2.a(274);
                j.b();
                long d = com.uc.webview.export.internal.uc.startup.b_2.d();
                boolean flag = g.a(ag.a, this.mUCM, this.mOptions);
                setLoadedUCM(new UCMRunningInfo(getContext(), this.mUCM, ag.e(), this.mUCM.mSdkShellClassLoader, flag, false, j.a(ag.a), SDKFactory.e(), com.uc.webview.export.internal.utility.l.a((Boolean) this.mOptions.get(NativeBridge.getString(20656))), com.uc.webview.export.internal.utility.l.a(com.uc.webview.export.internal.utility.l.a((Boolean) this.mOptions.get(NativeBridge.getString(20657))))));
                com.uc.webview.export.internal.uc.startup.b_2.a(309, com.uc.webview.export.internal.uc.startup.b_2.d() - d);
                d = com.uc.webview.export.internal.uc.startup.b_2.d();
                // Failures in these two callbacks are stored with setException rather than thrown.
                // Loading still reaches INIT_SDK_SETTINGS and state 11.
                try {
                    callback(NativeBridge.getString(20658));
                    callback(NativeBridge.getString(20659));
                } catch (UCSetupException e) {
                    setException(e);
                } catch (Throwable th) {
                    setException(new UCSetupException(4018, th));
                }
                com.uc.webview.export.internal.uc.startup.b_2.a(307, com.uc.webview.export.internal.uc.startup.b_2.d() - d);
                af.a().a(af.d.a, af.b_2.INIT_SDK_SETTINGS, af.a().new a_2(new ay(this), null), null);
                ag.a(11, new Object[0]);
                com.uc.webview.export.internal.uc.startup.b_2.a(264);
                com.uc.webview.export.internal.uc.startup.b_2.a(256);
            }
        } catch (UCSetupException e2) {
            setupException = e2;
        } catch (Throwable th2) {
            // Any non-setup error is wrapped as code 3003.
            setupException = new UCSetupException(3003, th2);
        } finally {
            if (this.a != null) {
                this.a.e();
                this.a = null;
            }
        }
        // Only states 11 and 6 count as success. In that case an exception caught above is
        // dropped. Otherwise SDKFactory.b resets and the caught exception, or a new 3004 naming
        // the state, is thrown.
        if (!(ag.c() == 11 || ag.c() == 6)) {
            if (setupException == null) {
                setupException = new UCSetupException(3004, new StringBuilder(NativeBridge.getString(20660)).append(ag.c()).toString());
            }
            SDKFactory.b(getContext());
            throw setupException;
        }
    }
}
