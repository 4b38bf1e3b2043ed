/*
 * Wraps a Cube `CKApp` as an engine proxy that a node can set up, initialise, render into views
 * and tear down. `setup` runs `CubeSetup.preLoad` and then hands a wrapped callback to
 * `SetupTask2` on an executor, which reaches `startCubeSetup` through `access$8000`. The wrapper
 * always counts down `setupLatch`, and on failure it first raises `setupFailed`. `init` schedules
 * a task that loads the main resource, blocks on that latch, builds a creation `Bundle` and asks
 * `CubeAppFactory` for the app. The new app is stored under the engine's monitor unless `destroy`
 * got there first. `create` then builds `NXCubeView` instances around whatever `cubeApp` holds at
 * that moment.
 */
package com.alipay.mobile.nebulax.engine.cube;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.IOUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.error.EngineError;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineType;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.common.AbstractEngineProxy;
import com.alipay.mobile.nebulax.engine.cube.app.CubeAppFactory;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.engine.cube.useragent.UserAgentBuilder;
import com.alipay.mobile.nebulax.engine.cube.view.NXCubeView;
import com.alipay.mobile.nebulax.engine.cube.setup.CubeSetup;
import com.alipay.mobile.nebulax.engine.legacy.uc.UCSetup;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.antfin.cube.cubecore.api.CKApp;
import com.antfin.cube.platform.api.ICubeKitSDK;
import com.antfin.cube.platform.handler.CKException;

import java.util.concurrent.CountDownLatch;

/**
 * Engine proxy for the Cube engine. The `init` task and `destroy` may run on different threads, so
 * they coordinate through the object monitor (`cubeApp`/`destroyed`) and through a one-shot latch
 * plus a volatile flag (setup outcome). `setup` must eventually report finish or failure, or the
 * `init` task waits on the latch with no timeout.
 */
public class CubeEngine extends AbstractEngineProxy {

    /**
     * Fixed at construction. Only used for logging in the constructor and `destroy`, and returned
     * by `getAppId`.
     */
    private String appId;
    /**
     * Assigned at the start of `init`, before the background task is scheduled. `getStartParams`
     * and `create` dereference it, so they need `init` to have been called first.
     */
    private InitParams initParams;

    /**
     * Written only inside `synchronized (this)`: set by the `init` task when the engine is not yet
     * destroyed, and cleared by `destroy`. It stays null until a successful init, and again after
     * destroy.
     */
    private CKApp cubeApp;

    // Set once in destroy, guarded by this engine's monitor together with cubeApp.
    private boolean destroyed = false;

    /**
     * Count of one. It is counted down by the setup wrapper in either `onSetupFinish` or
     * `onSetupFail`. A `CountDownLatch` never resets, so once released every later `await` in an
     * `init` task returns at once, and extra countdowns have no effect.
     */
    private CountDownLatch setupLatch = new CountDownLatch(1);
    /**
     * Raised by the setup wrapper before it counts down the latch. A task released from `await`
     * therefore sees true whenever setup failed. The latch countdown also gives that ordering, and
     * `volatile` keeps reads outside the latch consistent.
     */
    private volatile boolean setupFailed = false;

    /**
     * Package-visible so code outside this class can attach a `UCSetup`. `destroy` releases it
     * once and nulls it, so a second `destroy` skips it.
     */
    UCSetup ucSetup;

    /**
     * Only stores the app id and writes one debug log line. No engine work starts here; that waits
     * for `setup` and `init`.
     */
    public CubeEngine(Context context, Node node, String appId) {
        super(context, node);
        this.appId = appId;
        // Fills a 35-char message prefix. The first slot comes from two constants XORed together,
        // and every later slot XORs an already-filled slot with a constant, so the assignment
        // order cannot be changed.
        char[] cs = new char[35];
        cs[17] = (char) (0xffffced6 ^ 0xffffceb5);
        cs[16] = (char) (cs[17] ^ 0x43);
        cs[8] = (char) (cs[16] ^ 0x49);
        cs[32] = (char) (cs[16] ^ 0x69);
        cs[18] = (char) (cs[17] ^ 0xc);
        cs[26] = (char) (cs[16] ^ 0x45);
        cs[33] = (char) (cs[32] ^ 0x2d);
        cs[22] = (char) (cs[18] ^ 0x1d);
        cs[5] = (char) (cs[17] ^ 6);
        cs[9] = (char) (cs[8] ^ 7);
        cs[0] = (char) (cs[17] ^ 0);
        cs[13] = (char) (cs[16] ^ 0x4f);
        cs[12] = (char) (cs[0] ^ 0x11);
        cs[29] = (char) (cs[33] ^ 5);
        cs[23] = (char) (cs[32] ^ 0x3c);
        cs[31] = (char) (cs[26] ^ 0x15);
        cs[20] = (char) (cs[16] ^ 0x53);
        cs[6] = (char) (cs[9] ^ 0);
        cs[10] = (char) (cs[13] ^ 0xa);
        cs[14] = (char) (cs[0] ^ 0x1b);
        cs[28] = (char) (cs[31] ^ 0x5c);
        cs[7] = (char) (cs[10] ^ 2);
        cs[2] = (char) (cs[32] ^ 0x2b);
        cs[11] = (char) (cs[23] ^ 0x25);
        cs[15] = (char) (cs[10] ^ 0x1c);
        cs[30] = (char) (cs[23] ^ 5);
        cs[24] = (char) (cs[6] ^ 0xd);
        cs[19] = (char) (cs[10] ^ 0xb);
        cs[27] = (char) (cs[2] ^ 6);
        cs[21] = (char) (cs[23] ^ 1);
        cs[25] = (char) (cs[14] ^ 0xc);
        cs[4] = (char) (cs[5] ^ 0x45);
        cs[34] = (char) (cs[31] ^ 0x4d);
        cs[1] = (char) (cs[16] ^ 0x55);
        cs[3] = (char) (cs[14] ^ 0x1d);
        // The prefix is interned and the app id is appended, so the log line identifies which
        // app's engine was built.
        String message = new String(cs).intern() + appId;
        // The tag is produced by `decodeConstructorTag` from a constant-expression seed. Any
        // change to that expression changes every character of the tag.
        char[] cs1 = decodeConstructorTag(741911760 - 117359801 - 108);
        NXLogger.d(new String(cs1).intern(), message);
    }

    @Override
    public String getInstanceId() {
        // Reads `cubeApp` without the monitor. It yields null before a successful init and after
        // `destroy` has cleared the field.
        return cubeApp != null ? cubeApp.getAppInstanceId() : null;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Bundle getStartParams() {
        // Throws `NullPointerException` if called before `init` has stored `initParams`.
        return initParams.startParams;
    }

    @Override
    public WorkerProxy getWorkerProxy() {
        // This engine exposes no worker, so callers always receive null.
        return null;
    }

    /**
     * Returns immediately. All loading and app creation run on an executor task, and the outcome
     * arrives only through `callback.initResult(true/false)`, once per path through the task.
     */
    @Override
    public void init(InitParams params, EngineInitCallback callback) {
        // Tag shared by the start log of `init`, built by `decodeInitTag` from a
        // constant-expression seed.
        char[] cs = decodeInitTag(1471786085 - 1468389882 - 99);
        String initTag = new String(cs).intern();
        // Builds the 23-char start message, seeded from one XOR of two constants and chained slot
        // to slot.
        char[] cs1 = new char[23];
        cs1[17] = (char) (0x398c ^ 0x39ac);
        cs1[22] = (char) (cs1[17] ^ 0);
        cs1[19] = (char) (cs1[17] ^ 0x4e);
        cs1[3] = (char) (cs1[17] ^ 0x45);
        cs1[7] = (char) (cs1[3] ^ 2);
        cs1[1] = (char) (cs1[19] ^ 0x1b);
        cs1[11] = (char) (cs1[1] ^ 0x55);
        cs1[20] = (char) (cs1[1] ^ 0x1c);
        cs1[4] = (char) (cs1[7] ^ 0x47);
        cs1[21] = (char) (cs1[19] ^ 0x1a);
        cs1[14] = (char) (cs1[17] ^ 0x41);
        cs1[9] = (char) (cs1[20] ^ 7);
        cs1[13] = (char) (cs1[20] ^ 0x1d);
        cs1[15] = (char) (cs1[11] ^ 0x52);
        cs1[0] = (char) (cs1[17] ^ 0x43);
        cs1[18] = (char) (cs1[9] ^ 7);
        cs1[16] = (char) (cs1[14] ^ 0x15);
        cs1[6] = (char) (cs1[21] ^ 0x1a);
        cs1[5] = (char) (cs1[0] ^ 6);
        cs1[10] = (char) (cs1[18] ^ 0xc);
        cs1[8] = (char) (cs1[18] ^ 0);
        cs1[2] = (char) (cs1[5] ^ 7);
        cs1[12] = (char) (cs1[3] ^ 0x16);
        NXLogger.d(initTag, new String(cs1).intern());
        // Stored on the calling thread before the task is queued, so `create` and `getStartParams`
        // can use it even while the task is still waiting on setup.
        initParams = params;

        // Background work for `init`, in order: load the main resource, wait for setup, bail out
        // if setup failed, build the creation bundle, create the app, publish it under the
        // monitor, then report.
        Runnable task = new Runnable() {
            @Override
            public void run() {

                // Stays null when no main resource URL is given or when `loadResource` fails. That
                // later decides whether the start-params fallback is put into the bundle.
                String jsFrameworkContent = null;
                // Measured before the resource load, so the logged cost covers the load plus the
                // wait on setup.
                long start = SystemClock.elapsedRealtime();
                // The emptiness check keeps null or empty URLs away from `Uri.parse` inside
                // `loadResource`.
                if (!TextUtils.isEmpty(params.mainResourceUrl)) {
                    // Done before `await` so the resource fetch overlaps with the engine setup
                    // running on the other executor task.
                    jsFrameworkContent = loadResource(params.mainResourceUrl, true);
                }

                // Wait until the engine setup has either finished or failed.
                try {
                    // No timeout is used: if `setup` is never called, or its callbacks never fire,
                    // this task never proceeds. An interrupt ends the wait early and execution
                    // falls through to the `setupFailed` check.
                    setupLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Builds the 20-char cost-message prefix from a seed and a chain of XORs over
                // earlier slots.
                char[] cs3 = new char[20];
                cs3[15] = (char) (0xffffe552 ^ 0xffffe572);
                cs3[11] = (char) (cs3[15] ^ 0x6c);
                cs3[0] = (char) (cs3[15] ^ 0x41);
                cs3[5] = (char) (cs3[11] ^ 0x6c);
                cs3[12] = (char) (cs3[15] ^ 0x4f);
                cs3[3] = (char) (cs3[5] ^ 0x49);
                cs3[8] = (char) (cs3[15] ^ 0x54);
                cs3[17] = (char) (cs3[0] ^ 0xe);
                cs3[13] = (char) (cs3[12] ^ 0xc);
                cs3[18] = (char) (cs3[0] ^ 0x13);
                cs3[7] = (char) (cs3[11] ^ 0x29);
                cs3[14] = (char) (cs3[0] ^ 0xa);
                cs3[10] = (char) (cs3[13] ^ 0x13);
                cs3[19] = (char) (cs3[11] ^ 0x6c);
                cs3[4] = (char) (cs3[11] ^ 0x38);
                cs3[1] = (char) (cs3[3] ^ 0x1e);
                cs3[6] = (char) (cs3[0] ^ 0x12);
                cs3[9] = (char) (cs3[19] ^ 0x55);
                cs3[16] = (char) (cs3[12] ^ 9);
                cs3[2] = (char) (cs3[16] ^ 7);
                long end = SystemClock.elapsedRealtime();
                // The elapsed milliseconds are appended. For example, with start = 1000 and end =
                // 1350 the message ends in "350".
                String costMessage = new String(cs3).intern() + (end - start);
                // Tag for every later log line in this task, built by the anonymous class's own
                // `decodeInitTaskTag`.
                char[] cs4 = decodeInitTaskTag((0x2794cb46 ^ 0x11e12be3) - 90);
                String tag = new String(cs4).intern();
                NXLogger.d(tag, costMessage);
                // A failed setup ends init here: no bundle is built, no app is created, and the
                // callback gets false.
                if (setupFailed) {
                    // Builds the 38-char failure message in the same seeded XOR chain style.
                    char[] cs5 = new char[38];
                    cs5[18] = (char) (0xffffa82f ^ 0xffffa84d);
                    cs5[1] = (char) (cs5[18] ^ 7);
                    cs5[14] = (char) (cs5[1] ^ 4);
                    cs5[22] = (char) (cs5[1] ^ 0x10);
                    cs5[29] = (char) (cs5[22] ^ 0);
                    cs5[35] = (char) (cs5[29] ^ 0x10);
                    cs5[30] = (char) (cs5[18] ^ 0x12);
                    cs5[26] = (char) (cs5[22] ^ 6);
                    cs5[36] = (char) (cs5[35] ^ 1);
                    cs5[0] = (char) (cs5[35] ^ 1);
                    cs5[37] = (char) (cs5[1] ^ 0x44);
                    cs5[11] = (char) (cs5[26] ^ 7);
                    cs5[33] = (char) (cs5[11] ^ 0x1d);
                    cs5[10] = (char) (cs5[36] ^ 0xd);
                    cs5[17] = (char) (cs5[1] ^ 0x45);
                    cs5[16] = (char) (cs5[17] ^ 0x4c);
                    cs5[19] = (char) (cs5[11] ^ 0x11);
                    cs5[6] = (char) (cs5[30] ^ 2);
                    cs5[2] = (char) (cs5[36] ^ 8);
                    cs5[28] = (char) (cs5[37] ^ 0x55);
                    cs5[24] = (char) (cs5[6] ^ 0x17);
                    cs5[34] = (char) (cs5[30] ^ 0x1c);
                    cs5[4] = (char) (cs5[17] ^ 0x56);
                    cs5[9] = (char) (cs5[0] ^ 0xa);
                    cs5[15] = (char) (cs5[18] ^ 0xb);
                    cs5[8] = (char) (cs5[29] ^ 0x1c);
                    cs5[21] = (char) (cs5[2] ^ 0xd);
                    cs5[27] = (char) (cs5[24] ^ 0);
                    cs5[12] = (char) (cs5[24] ^ 0x45);
                    cs5[13] = (char) (cs5[27] ^ 3);
                    cs5[31] = (char) (cs5[34] ^ 0x2a);
                    cs5[7] = (char) (cs5[21] ^ 0x41);
                    cs5[25] = (char) (cs5[35] ^ 0x45);
                    cs5[20] = (char) (cs5[33] ^ 0xa);
                    cs5[3] = (char) (cs5[22] ^ 0x1c);
                    cs5[23] = (char) (cs5[24] ^ 0x16);
                    cs5[32] = (char) (cs5[18] ^ 3);
                    cs5[5] = (char) (cs5[17] ^ 0x45);
                    NXLogger.d(tag, new String(cs5).intern());
                    callback.initResult(false);
                    return;
                }

                // Extra options handed to `CubeAppFactory.createApp` alongside the framework
                // content and start params.
                Bundle bundle = new Bundle();
                // An 8-char key, filled by XOR chaining, under which the integer 1 is stored.
                char[] cs6 = new char[8];
                cs6[2] = (char) (0xffff9f3d ^ 0xffff9f52);
                cs6[4] = (char) (cs6[2] ^ 0);
                cs6[1] = (char) (cs6[2] ^ 0x1d);
                cs6[7] = (char) (cs6[1] ^ 0x1e);
                cs6[6] = (char) (cs6[4] ^ 0);
                cs6[3] = (char) (cs6[2] ^ 0x1b);
                cs6[5] = (char) (cs6[3] ^ 0x17);
                cs6[0] = (char) (cs6[7] ^ 0x1c);
                bundle.putInt(new String(cs6).intern(), 1);

                // Taken when the main resource yielded nothing (no URL, failed load, or empty
                // content). A string is then copied from the start params under one key into the
                // bundle under another.
                if (TextUtils.isEmpty(jsFrameworkContent)) {
                    // Three-char lookup key into `params.startParams`, chained from a single
                    // seeded slot.
                    char[] cs9 = new char[3];
                    cs9[0] = (char) (0xfffffddd ^ 0xfffffda8);
                    cs9[1] = (char) (cs9[0] ^ 7);
                    cs9[2] = (char) (cs9[1] ^ 0x1e);
                    String jsApiContent = H5Utils.getString(params.startParams, new String(cs9).intern());
                    // Eleven-char key under which the looked-up value, possibly null, is stored in
                    // the bundle.
                    char[] cs10 = new char[11];
                    cs10[5] = (char) (0xffffc49c ^ 0xffffc4f9);
                    cs10[10] = (char) (cs10[5] ^ 9);
                    cs10[2] = (char) (cs10[10] ^ 0xf);
                    cs10[1] = (char) (cs10[5] ^ 0xa);
                    cs10[8] = (char) (cs10[10] ^ 0x39);
                    cs10[4] = (char) (cs10[5] ^ 8);
                    cs10[6] = (char) (cs10[1] ^ 1);
                    cs10[9] = (char) (cs10[2] ^ 0x11);
                    cs10[0] = (char) (cs10[6] ^ 0xa);
                    cs10[3] = (char) (cs10[2] ^ 0x16);
                    cs10[7] = (char) (cs10[2] ^ 0x17);
                    bundle.putString(new String(cs10).intern(), jsApiContent);
                }

                // Twenty-one-char key for the main resource URL. The URL is stored even when it is
                // null or empty.
                char[] cs7 = new char[21];
                cs7[17] = (char) (0xfffff774 ^ 0xfffff704);
                cs7[6] = (char) (cs7[17] ^ 4);
                cs7[14] = (char) (cs7[17] ^ 0x1c);
                cs7[13] = (char) (cs7[14] ^ 0xd);
                cs7[7] = (char) (cs7[13] ^ 0x24);
                cs7[19] = (char) (cs7[13] ^ 4);
                cs7[10] = (char) (cs7[6] ^ 0x11);
                cs7[20] = (char) (cs7[13] ^ 0x18);
                cs7[0] = (char) (cs7[17] ^ 0x33);
                cs7[8] = (char) (cs7[14] ^ 0x14);
                cs7[16] = (char) (cs7[0] ^ 0x33);
                cs7[11] = (char) (cs7[6] ^ 6);
                cs7[1] = (char) (cs7[20] ^ 0xc);
                cs7[9] = (char) (cs7[8] ^ 0xc);
                cs7[4] = (char) (cs7[20] ^ 0x32);
                cs7[2] = (char) (cs7[11] ^ 0x10);
                cs7[18] = (char) (cs7[17] ^ 0x3b);
                cs7[12] = (char) (cs7[0] ^ 0x2d);
                cs7[3] = (char) (cs7[7] ^ 0x20);
                cs7[5] = (char) (cs7[13] ^ 8);
                cs7[15] = (char) (cs7[11] ^ 0x33);
                bundle.putString(new String(cs7).intern(), params.mainResourceUrl);

                // Tracker stub placed just before the user-agent build so the timing of that step
                // can be followed.
                NXProxy.get(EventTracker.class).stub(node, TrackId.ck_get_ua);
                // The user agent comes from `UserAgentBuilder` using the engine's context and the
                // start params. It is stored in the bundle and also logged.
                String userAgent = UserAgentBuilder.getUserAgent(context, params.startParams, true);
                // Nine-char key for the user-agent entry.
                char[] cs8 = new char[9];
                cs8[2] = (char) (0xffffdf2d ^ 0xffffdf48);
                cs8[6] = (char) (cs8[2] ^ 0);
                cs8[7] = (char) (cs8[6] ^ 0xb);
                cs8[8] = (char) (cs8[6] ^ 0x11);
                cs8[3] = (char) (cs8[8] ^ 6);
                cs8[1] = (char) (cs8[2] ^ 0x16);
                cs8[0] = (char) (cs8[1] ^ 6);
                cs8[5] = (char) (cs8[8] ^ 0x13);
                cs8[4] = (char) (cs8[6] ^ 0x24);
                bundle.putString(new String(cs8).intern(), userAgent);
                // Thirteen-char key under which the whole start-params `Bundle` is nested.
                char[] cs11 = new char[13];
                cs11[0] = (char) (0x27ee ^ 0x279d);
                cs11[7] = (char) (cs11[0] ^ 0x23);
                cs11[9] = (char) (cs11[0] ^ 1);
                cs11[8] = (char) (cs11[0] ^ 0x12);
                cs11[11] = (char) (cs11[0] ^ 0x1e);
                cs11[10] = (char) (cs11[8] ^ 0);
                cs11[2] = (char) (cs11[9] ^ 0x13);
                cs11[6] = (char) (cs11[0] ^ 3);
                cs11[4] = (char) (cs11[11] ^ 0x19);
                cs11[3] = (char) (cs11[2] ^ 0x13);
                cs11[1] = (char) (cs11[8] ^ 0x15);
                cs11[12] = (char) (cs11[11] ^ 0x1e);
                cs11[5] = (char) (cs11[8] ^ 0x14);
                bundle.putBundle(new String(cs11).intern(), params.startParams);
                // Builds the 30-char prefix for the user-agent log line.
                char[] cs12 = new char[30];
                cs12[19] = (char) (0xfffff04a ^ 0xfffff02f);
                cs12[1] = (char) (cs12[19] ^ 0x1d);
                cs12[27] = (char) (cs12[19] ^ 0x30);
                cs12[11] = (char) (cs12[19] ^ 0);
                cs12[22] = (char) (cs12[19] ^ 0x15);
                cs12[2] = (char) (cs12[22] ^ 0x50);
                cs12[17] = (char) (cs12[22] ^ 5);
                cs12[14] = (char) (cs12[22] ^ 0x15);
                cs12[3] = (char) (cs12[1] ^ 0xb);
                cs12[21] = (char) (cs12[27] ^ 0x34);
                cs12[25] = (char) (cs12[14] ^ 0x49);
                cs12[15] = (char) (cs12[27] ^ 0x75);
                cs12[24] = (char) (cs12[17] ^ 0x55);
                cs12[7] = (char) (cs12[11] ^ 0x11);
                cs12[5] = (char) (cs12[17] ^ 0x14);
                cs12[10] = (char) (cs12[1] ^ 0xa);
                cs12[12] = (char) (cs12[21] ^ 0);
                cs12[23] = (char) (cs12[11] ^ 0x15);
                cs12[0] = (char) (cs12[2] ^ 0x4e);
                cs12[13] = (char) (cs12[24] ^ 0x54);
                cs12[9] = (char) (cs12[14] ^ 6);
                cs12[16] = (char) (cs12[1] ^ 0x1b);
                cs12[8] = (char) (cs12[25] ^ 0xc);
                cs12[29] = (char) (cs12[22] ^ 0x4d);
                cs12[20] = (char) (cs12[22] ^ 0x50);
                cs12[28] = (char) (cs12[2] ^ 0x61);
                cs12[18] = (char) (cs12[20] ^ 0x42);
                cs12[26] = (char) (cs12[28] ^ 0x61);
                cs12[6] = (char) (cs12[15] ^ 0x52);
                cs12[4] = (char) (cs12[12] ^ 0x15);
                NXLogger.d(tag, new String(cs12).intern() + userAgent);
                // Stub marking the start of app creation. A matching end stub follows only on the
                // success path.
                NXProxy.get(EventTracker.class).stub(node, TrackId.ck_app_crt);
                CKApp createdApp;
                // `Throwable` is caught, so linkage errors from the factory also become
                // `initResult(false)` instead of killing the executor thread.
                try {
                    createdApp = CubeAppFactory.createApp(node, jsFrameworkContent, bundle, params.startParams);
                } catch (Throwable e) {
                    // Builds the 26-char error message logged when creation throws.
                    char[] cs14 = new char[26];
                    cs14[14] = (char) (0xffffc3ed ^ 0xffffc399);
                    cs14[25] = (char) (cs14[14] ^ 6);
                    cs14[19] = (char) (cs14[14] ^ 4);
                    cs14[6] = (char) (cs14[14] ^ 0x1a);
                    cs14[3] = (char) (cs14[6] ^ 0xb);
                    cs14[5] = (char) (cs14[6] ^ 7);
                    cs14[12] = (char) (cs14[3] ^ 0);
                    cs14[4] = (char) (cs14[3] ^ 0x45);
                    cs14[17] = (char) (cs14[6] ^ 0xf);
                    cs14[15] = (char) (cs14[5] ^ 0xc);
                    cs14[0] = (char) (cs14[15] ^ 6);
                    cs14[16] = (char) (cs14[15] ^ 0x45);
                    cs14[18] = (char) (cs14[4] ^ 0x50);
                    cs14[21] = (char) (cs14[18] ^ 0x15);
                    cs14[10] = (char) (cs14[16] ^ 0x43);
                    cs14[8] = (char) (cs14[16] ^ 0x54);
                    cs14[13] = (char) (cs14[6] ^ 0xf);
                    cs14[22] = (char) (cs14[15] ^ 0x17);
                    cs14[11] = (char) (cs14[19] ^ 2);
                    cs14[7] = (char) (cs14[22] ^ 0x1b);
                    cs14[2] = (char) (cs14[10] ^ 1);
                    cs14[23] = (char) (cs14[21] ^ 0x17);
                    cs14[1] = (char) (cs14[7] ^ 0x1c);
                    cs14[20] = (char) (cs14[5] ^ 0x49);
                    cs14[24] = (char) (cs14[18] ^ 0x1f);
                    cs14[9] = (char) (cs14[5] ^ 0x49);
                    NXLogger.e(tag, new String(cs14).intern());
                    callback.initResult(false);
                    return;
                }
                // Check-and-publish under the same monitor that `destroy` uses. Either `destroy`
                // runs first and this task sees `destroyed`, or this task publishes first and
                // `destroy` later finds and destroys the app. Each created app is therefore
                // destroyed on exactly one side.
                boolean engineDestroyed;
                synchronized (CubeEngine.this) {
                    engineDestroyed = destroyed;
                    if (!engineDestroyed) {
                        cubeApp = createdApp;
                    }
                }
                // The engine was destroyed while the app was being built. The new app is released
                // here, because nothing else holds a reference to it, and init reports failure.
                if (engineDestroyed) {
                    if (createdApp != null) {
                        createdApp.onDestroy();
                    }
                    callback.initResult(false);
                    return;
                }
                NXProxy.get(EventTracker.class).stub(node, TrackId.ck_app_crt_end);
                // A null return from the factory is reported as a failed init. `cubeApp` stays
                // null, so any view created afterwards gets no app.
                if (cubeApp == null) {
                    // Builds the 33-char message for the null-app case.
                    char[] cs14 = new char[33];
                    cs14[2] = (char) (0x75b6 ^ 0x75d4);
                    cs14[5] = (char) (cs14[2] ^ 0xb);
                    cs14[28] = (char) (cs14[2] ^ 0xc);
                    cs14[4] = (char) (cs14[2] ^ 0x42);
                    cs14[29] = (char) (cs14[5] ^ 0x1c);
                    cs14[19] = (char) (cs14[28] ^ 0xd);
                    cs14[18] = (char) (cs14[29] ^ 0x26);
                    cs14[21] = (char) (cs14[18] ^ 0x3a);
                    cs14[24] = (char) (cs14[28] ^ 0x4e);
                    cs14[30] = (char) (cs14[4] ^ 0x4c);
                    cs14[12] = (char) (cs14[21] ^ 0);
                    cs14[7] = (char) (cs14[18] ^ 0x3a);
                    cs14[16] = (char) (cs14[21] ^ 0x19);
                    cs14[1] = (char) (cs14[16] ^ 5);
                    cs14[20] = (char) (cs14[2] ^ 0x10);
                    cs14[0] = (char) (cs14[18] ^ 0x30);
                    cs14[14] = (char) (cs14[0] ^ 0x4f);
                    cs14[25] = (char) (cs14[16] ^ 0x19);
                    cs14[17] = (char) (cs14[28] ^ 0x1e);
                    cs14[6] = (char) (cs14[4] ^ 0x4e);
                    cs14[11] = (char) (cs14[1] ^ 0x14);
                    cs14[3] = (char) (cs14[6] ^ 0xb);
                    cs14[31] = (char) (cs14[30] ^ 0);
                    cs14[23] = (char) (cs14[25] ^ 0x1d);
                    cs14[32] = (char) (cs14[5] ^ 0x49);
                    cs14[9] = (char) (cs14[17] ^ 0x50);
                    cs14[27] = (char) (cs14[4] ^ 0);
                    cs14[15] = (char) (cs14[0] ^ 2);
                    cs14[13] = (char) (cs14[9] ^ 0x4c);
                    cs14[8] = (char) (cs14[9] ^ 0x54);
                    cs14[26] = (char) (cs14[0] ^ 0x10);
                    cs14[22] = (char) (cs14[3] ^ 0x15);
                    cs14[10] = (char) (cs14[27] ^ 0x46);
                    NXLogger.e(tag, new String(cs14).intern());
                    callback.initResult(false);
                    return;
                }
                // Builds the 33-char success prefix. The user agent is appended to it before the
                // true result is reported.
                char[] cs14 = new char[33];
                cs14[27] = (char) (0xffffb59c ^ 0xffffb5bc);
                cs14[8] = (char) (cs14[27] ^ 0x54);
                cs14[17] = (char) (cs14[27] ^ 0x50);
                cs14[22] = (char) (cs14[17] ^ 0x13);
                cs14[32] = (char) (cs14[17] ^ 0x4d);
                cs14[20] = (char) (cs14[22] ^ 0x10);
                cs14[7] = (char) (cs14[32] ^ 0x5c);
                cs14[4] = (char) (cs14[17] ^ 0x13);
                cs14[9] = (char) (cs14[7] ^ 4);
                cs14[10] = (char) (cs14[9] ^ 0x45);
                cs14[16] = (char) (cs14[17] ^ 0x11);
                cs14[28] = (char) (cs14[17] ^ 0x5c);
                cs14[11] = (char) (cs14[28] ^ 0x4f);
                cs14[3] = (char) (cs14[7] ^ 0x41);
                cs14[0] = (char) (cs14[17] ^ 0x1e);
                cs14[14] = (char) (cs14[22] ^ 6);
                cs14[21] = (char) (cs14[11] ^ 0x16);
                cs14[30] = (char) (cs14[0] ^ 0x3b);
                cs14[5] = (char) (cs14[7] ^ 0x13);
                cs14[31] = (char) (cs14[5] ^ 0x33);
                cs14[12] = (char) (cs14[0] ^ 0x1b);
                cs14[25] = (char) (cs14[22] ^ 0x10);
                cs14[26] = (char) (cs14[5] ^ 1);
                cs14[24] = (char) (cs14[11] ^ 6);
                cs14[18] = (char) (cs14[3] ^ 0x50);
                cs14[6] = (char) (cs14[21] ^ 0x10);
                cs14[29] = (char) (cs14[17] ^ 0x50);
                cs14[15] = (char) (cs14[31] ^ 0x61);
                cs14[23] = (char) (cs14[5] ^ 0x11);
                cs14[19] = (char) (cs14[17] ^ 0x50);
                cs14[1] = (char) (cs14[19] ^ 0x58);
                cs14[13] = (char) (cs14[10] ^ 0x42);
                cs14[2] = (char) (cs14[21] ^ 0x55);
                NXLogger.d(tag, new String(cs14).intern() + userAgent);
                // Only path that reports success, reached after the app has been published into
                // `cubeApp`.
                callback.initResult(true);
            }

            // Returns a 29-char tag. Slot 4 is a constant XORed with `i`, and each other slot XORs
            // an earlier-filled slot with a constant, so every character depends on `i` and on the
            // assignment order.
            private char[] decodeInitTaskTag(int i) {
                char[] cs = new char[29];
                cs[4] = (char) (0xffffe027 ^ i);
                cs[12] = (char) (cs[4] ^ 9);
                cs[5] = (char) (cs[12] ^ 4);
                cs[25] = (char) (cs[5] ^ 0x13);
                cs[15] = (char) (cs[25] ^ 7);
                cs[22] = (char) (cs[5] ^ 0xf);
                cs[0] = (char) (cs[25] ^ 0x3c);
                cs[24] = (char) (cs[5] ^ 0x31);
                cs[7] = (char) (cs[22] ^ 0x2b);
                cs[13] = (char) (cs[5] ^ 0x4f);
                cs[8] = (char) (cs[5] ^ 0xf);
                cs[27] = (char) (cs[7] ^ 0x3d);
                cs[3] = (char) (cs[13] ^ 0x5b);
                cs[16] = (char) (cs[15] ^ 0x17);
                cs[14] = (char) (cs[16] ^ 0x21);
                cs[28] = (char) (cs[14] ^ 0x3a);
                cs[10] = (char) (cs[12] ^ 0xc);
                cs[20] = (char) (cs[10] ^ 0xe);
                cs[18] = (char) (cs[10] ^ 0x2c);
                cs[23] = (char) (cs[8] ^ 0xb);
                cs[2] = (char) (cs[22] ^ 0xc);
                cs[9] = (char) (cs[10] ^ 0xe);
                cs[11] = (char) (cs[20] ^ 9);
                cs[6] = (char) (cs[20] ^ 0x3f);
                cs[17] = (char) (cs[22] ^ 0xb);
                cs[19] = (char) (cs[17] ^ 0xb);
                cs[1] = (char) (cs[18] ^ 0x20);
                cs[21] = (char) (cs[22] ^ 7);
                cs[26] = (char) (cs[6] ^ 0x37);
                return cs;
            }
        };
        // A 14-char string is built here and handed to `ExecutorUtils.execute` together with the
        // task.
        char[] cs2 = new char[14];
        cs2[1] = (char) (0x1240 ^ 0x1212);
        cs2[12] = (char) (cs2[1] ^ 0x13);
        cs2[7] = (char) (cs2[1] ^ 0x16);
        cs2[5] = (char) (cs2[12] ^ 0x15);
        cs2[6] = (char) (cs2[12] ^ 0x1e);
        cs2[0] = (char) (cs2[7] ^ 0x11);
        cs2[11] = (char) (cs2[0] ^ 0x19);
        cs2[8] = (char) (cs2[0] ^ 0x1c);
        cs2[10] = (char) (cs2[7] ^ 0x14);
        cs2[9] = (char) (cs2[0] ^ 6);
        cs2[13] = (char) (cs2[5] ^ 0xd);
        cs2[2] = (char) (cs2[12] ^ 6);
        cs2[4] = (char) (cs2[10] ^ 0x1e);
        cs2[3] = (char) (cs2[9] ^ 0x16);
        // Queues the task and returns at once. `init` itself never calls the callback.
        ExecutorUtils.execute(new String(cs2).intern(), task);
    }

    @Override
    public void setup(Bundle extraInfo, Bundle startParams, EngineSetupCallback setupCallback) {

        // Intercepts the caller's callback so setup completion always reaches `setupLatch` and
        // `setupFailed`, even when `setupCallback` is null.
        EngineSetupCallback setupCallbackWrapper = new EngineSetupCallback() {
            @Override
            public void showLoading() {
                // Loading display is purely forwarded. It does not touch the latch.
                if (setupCallback != null) {
                    setupCallback.showLoading();
                }
            }

            @Override
            public void onSetupFinish() {
                // Counted down before forwarding, so a waiting `init` task is released even if the
                // caller's callback throws.
                setupLatch.countDown();

                if (setupCallback != null) {
                    setupCallback.onSetupFinish();
                }
            }

            @Override
            public void onSetupFail(String reason) {
                // Set before the countdown so a task woken by the latch reads true. Reversing the
                // two lines would let `init` proceed as though setup had succeeded.
                setupFailed = true;
                setupLatch.countDown();

                if (setupCallback != null) {
                    setupCallback.onSetupFail(reason);
                }
            }
        };

        // Runs synchronously on the caller's thread before the setup task is queued.
        CubeSetup.preLoad(node);
        // `SetupTask2` receives this engine, the wrapper (never the raw callback) and `extraInfo`,
        // and calls back into `startCubeSetup` through `access$8000`.
        SetupTask2 setupTask = new SetupTask2(this, setupCallbackWrapper, extraInfo);

        // A 14-char string built here accompanies the setup task in `ExecutorUtils.execute`.
        char[] cs = new char[14];
        cs[4] = (char) (0x2154 ^ 0x211a);
        cs[7] = (char) (cs[4] ^ 0xa);
        cs[12] = (char) (cs[7] ^ 5);
        cs[9] = (char) (cs[7] ^ 0x17);
        cs[3] = (char) (cs[4] ^ 0xb);
        cs[1] = (char) (cs[9] ^ 1);
        cs[11] = (char) (cs[9] ^ 0x1f);
        cs[8] = (char) (cs[12] ^ 8);
        cs[2] = (char) (cs[11] ^ 0xb);
        cs[0] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[4] ^ 0x11);
        cs[10] = (char) (cs[3] ^ 0x15);
        cs[13] = (char) (cs[1] ^ 0xb);
        cs[5] = (char) (cs[2] ^ 0x13);
        // Setup continues on the executor, and `setup` returns before it completes.
        ExecutorUtils.execute(new String(cs).intern(), setupTask);
    }

    // Entry point used by SetupTask2 to reach the private setup routine.
    static void access$8000(CubeEngine engine, String startParams, EngineSetupCallback setupCallback) {
        // Forwards unchanged. Here `startParams` is a String, unlike the Bundle parameter of
        // `setup`.
        engine.startCubeSetup(startParams, setupCallback);
    }

    /**
     * Reports exactly one outcome to `setupCallback` on each synchronous path: fail for an empty
     * config, fail for a thrown exception, or finish when setup was already done. Otherwise the
     * outcome arrives later through the `CubeKitLoadListener`.
     */
    private void startCubeSetup(String startParams, EngineSetupCallback setupCallback) {
        // Ten-char log prefix, to which the string start params are appended.
        char[] cs1 = new char[10];
        cs1[4] = (char) (0x2d8a ^ 0x2dfa);
        cs1[2] = (char) (cs1[4] ^ 4);
        cs1[1] = (char) (cs1[4] ^ 0x15);
        cs1[7] = (char) (cs1[1] ^ 7);
        cs1[5] = (char) (cs1[7] ^ 0x21);
        cs1[9] = (char) (cs1[4] ^ 0x4a);
        cs1[3] = (char) (cs1[2] ^ 1);
        cs1[6] = (char) (cs1[4] ^ 5);
        cs1[0] = (char) (cs1[3] ^ 6);
        cs1[8] = (char) (cs1[2] ^ 0x11);
        String message = new String(cs1).intern() + startParams;
        // Tag reused by the other logs in this method, built by `decodeSetupTag`.
        String msgPrefix = new String(decodeSetupTag(-117 - 2022846246 ^ 0xb68aa132)).intern();
        NXLogger.d(msgPrefix, message);

        // When `CubeSetup` reports it is already set up, the global config load and library setup
        // are skipped and the else branch finishes at once.
        if (!CubeSetup.isSetuped()) {
            NXProxy.get(EventTracker.class).stub(node, TrackId.ck_jsfm_load);
            // Builds the 27-char identifier passed to `loadGlobalResource2` to select the global
            // resource.
            char[] cs2 = new char[27];
            cs2[10] = (char) (0xfffff9be ^ 0xfffff9dc);
            cs2[20] = (char) (cs2[10] ^ 8);
            cs2[21] = (char) (cs2[10] ^ 0x11);
            cs2[4] = (char) (cs2[10] ^ 0x11);
            cs2[1] = (char) (cs2[21] ^ 7);
            cs2[25] = (char) (cs2[21] ^ 0x19);
            cs2[7] = (char) (cs2[4] ^ 0x5c);
            cs2[19] = (char) (cs2[7] ^ 2);
            cs2[16] = (char) (cs2[4] ^ 0x1a);
            cs2[14] = (char) (cs2[25] ^ 0xb);
            cs2[22] = (char) (cs2[14] ^ 7);
            cs2[11] = (char) (cs2[19] ^ 0x48);
            cs2[24] = (char) (cs2[4] ^ 0x5d);
            cs2[8] = (char) (cs2[1] ^ 0x17);
            cs2[13] = (char) (cs2[14] ^ 0xf);
            cs2[6] = (char) (cs2[14] ^ 0x4e);
            cs2[23] = (char) (cs2[16] ^ 4);
            cs2[5] = (char) (cs2[13] ^ 0x54);
            cs2[3] = (char) (cs2[14] ^ 0x11);
            cs2[18] = (char) (cs2[1] ^ 0x11);
            cs2[15] = (char) (cs2[14] ^ 0x15);
            cs2[2] = (char) (cs2[20] ^ 0x1e);
            cs2[12] = (char) (cs2[3] ^ 0x5f);
            cs2[9] = (char) (cs2[13] ^ 0x1b);
            cs2[0] = (char) (cs2[4] ^ 0x1b);
            cs2[26] = (char) (cs2[9] ^ 6);
            cs2[17] = (char) (cs2[16] ^ 0x1f);
            // The whole text of the loaded global resource is passed on as the CDN base URL
            // argument of `CubeSetup.setup`.
            String globalResCdnBaseUrl = loadGlobalResource2(new String(cs2).intern());
            // Null or empty content (missing resource, null data, or a caught exception) fails
            // setup before the library is touched. Through the wrapper this sets `setupFailed` and
            // releases `init`.
            if (TextUtils.isEmpty(globalResCdnBaseUrl)) {
                // Builds the 23-char failure reason handed to `onSetupFail`.
                char[] cs3 = new char[23];
                cs3[22] = (char) (0x6276 ^ 0x621a);
                cs3[3] = (char) (cs3[22] ^ 1);
                cs3[2] = (char) (cs3[3] ^ 0xc);
                cs3[4] = (char) (cs3[3] ^ 8);
                cs3[13] = (char) (cs3[4] ^ 0x15);
                cs3[15] = (char) (cs3[13] ^ 0x50);
                cs3[19] = (char) (cs3[2] ^ 0xf);
                cs3[1] = (char) (cs3[4] ^ 0x17);
                cs3[7] = (char) (cs3[1] ^ 0);
                cs3[16] = (char) (cs3[22] ^ 5);
                cs3[11] = (char) (cs3[2] ^ 0x13);
                cs3[18] = (char) (cs3[3] ^ 0x4d);
                cs3[6] = (char) (cs3[1] ^ 0x1d);
                cs3[10] = (char) (cs3[11] ^ 0x11);
                cs3[17] = (char) (cs3[13] ^ 3);
                cs3[20] = (char) (cs3[13] ^ 5);
                cs3[8] = (char) (cs3[17] ^ 0x18);
                cs3[5] = (char) (cs3[8] ^ 0x1c);
                cs3[0] = (char) (cs3[19] ^ 8);
                cs3[12] = (char) (cs3[4] ^ 0xc);
                cs3[14] = (char) (cs3[17] ^ 7);
                cs3[21] = (char) (cs3[17] ^ 0x1f);
                cs3[9] = (char) (cs3[21] ^ 0x3f);
                setupCallback.onSetupFail(new String(cs3).intern());
                return;
            }

            try {
                NXProxy.get(EventTracker.class).stub(node, TrackId.ck_lib_setup_start);
                // The listener below reports success or failure for the library load. It calls
                // `setupCallback` only once per outcome.
                CubeSetup.setup(startParams, globalResCdnBaseUrl, new ICubeKitSDK.CubeKitLoadListener() {
                    @Override
                    public void onCubeLoaded() {
                        // Tag for the loaded log, produced by the listener's own `decodeChars11`.
                        char[] cs5 = decodeChars11(1978068507 - 1496662649 - 91);
                        String loadedTag = new String(cs5).intern();
                        // Builds the 23-char loaded message.
                        char[] cs6 = new char[23];
                        cs6[18] = (char) (0x3982 ^ 0x39e1);
                        cs6[1] = (char) (cs6[18] ^ 0x16);
                        cs6[8] = (char) (cs6[18] ^ 0x13);
                        cs6[2] = (char) (cs6[8] ^ 0x12);
                        cs6[22] = (char) (cs6[1] ^ 6);
                        cs6[21] = (char) (cs6[2] ^ 0x11);
                        cs6[16] = (char) (cs6[21] ^ 0);
                        cs6[12] = (char) (cs6[2] ^ 0x16);
                        cs6[17] = (char) (cs6[8] ^ 5);
                        cs6[9] = (char) (cs6[16] ^ 0x5d);
                        cs6[14] = (char) (cs6[17] ^ 5);
                        cs6[5] = (char) (cs6[1] ^ 0x10);
                        cs6[19] = (char) (cs6[1] ^ 0x16);
                        cs6[20] = (char) (cs6[21] ^ 0x16);
                        cs6[15] = (char) (cs6[5] ^ 0x45);
                        cs6[7] = (char) (cs6[8] ^ 5);
                        cs6[6] = (char) (cs6[8] ^ 4);
                        cs6[4] = (char) (cs6[1] ^ 0x26);
                        cs6[13] = (char) (cs6[20] ^ 0x10);
                        cs6[0] = (char) (cs6[5] ^ 0x26);
                        cs6[3] = (char) (cs6[12] ^ 0x11);
                        cs6[10] = (char) (cs6[14] ^ 3);
                        cs6[11] = (char) (cs6[1] ^ 0x10);
                        NXLogger.d(loadedTag, new String(cs6).intern());
                        NXProxy.get(EventTracker.class).stub(node, TrackId.ck_lib_setup_end);
                        // Success signal. Through the wrapper it counts down `setupLatch` without
                        // raising `setupFailed`.
                        setupCallback.onSetupFinish();
                    }

                    @Override
                    public void onCubeLoadError(CKException exception) {
                        // An 18-char prefix; the exception's `toString` is appended to form the
                        // logged reason.
                        char[] cs3 = new char[18];
                        cs3[2] = (char) (0xffffad52 ^ 0xffffad30);
                        cs3[4] = (char) (cs3[2] ^ 0x42);
                        cs3[16] = (char) (cs3[4] ^ 0);
                        cs3[1] = (char) (cs3[16] ^ 0x55);
                        cs3[5] = (char) (cs3[2] ^ 0x11);
                        cs3[15] = (char) (cs3[1] ^ 7);
                        cs3[6] = (char) (cs3[2] ^ 7);
                        cs3[9] = (char) (cs3[16] ^ 0x50);
                        cs3[17] = (char) (cs3[1] ^ 0x55);
                        cs3[14] = (char) (cs3[4] ^ 0x4f);
                        cs3[10] = (char) (cs3[5] ^ 0x53);
                        cs3[11] = (char) (cs3[1] ^ 0x10);
                        cs3[7] = (char) (cs3[5] ^ 7);
                        cs3[12] = (char) (cs3[5] ^ 1);
                        cs3[13] = (char) (cs3[7] ^ 6);
                        cs3[0] = (char) (cs3[13] ^ 0x11);
                        cs3[3] = (char) (cs3[16] ^ 0x45);
                        cs3[8] = (char) (cs3[16] ^ 0x55);
                        String reason = new String(cs3).intern() + exception;
                        // Error tag produced by the listener's `decodeChars12` from a
                        // constant-expression seed.
                        NXLogger.e(new String(decodeChars12(41 - 1231332305 ^ 0x81259b86)).intern(), reason);

                        EngineError error = new EngineError();
                        error.engineType = EngineType.CUBE;
                        error.title = exception.getTitle();
                        error.description = exception.toString();
                        error.engineErrorType = EngineUtils2.toEngineErrorType(exception);
                        // Builds the 14-char reason passed to `onSetupFail`. It is fixed text,
                        // unlike the logged reason, which carries the exception.
                        char[] cs4 = new char[14];
                        cs4[13] = (char) (0xffffc893 ^ 0xffffc8ff);
                        cs4[10] = (char) (cs4[13] ^ 0xa);
                        cs4[1] = (char) (cs4[13] ^ 0x19);
                        cs4[6] = (char) (cs4[13] ^ 3);
                        cs4[4] = (char) (cs4[10] ^ 0x46);
                        cs4[11] = (char) (cs4[6] ^ 0xe);
                        cs4[9] = (char) (cs4[13] ^ 0x4c);
                        cs4[5] = (char) (cs4[1] ^ 0x19);
                        cs4[0] = (char) (cs4[11] ^ 2);
                        cs4[3] = (char) (cs4[4] ^ 0x45);
                        cs4[7] = (char) (cs4[5] ^ 0xd);
                        cs4[8] = (char) (cs4[3] ^ 1);
                        cs4[12] = (char) (cs4[0] ^ 0xa);
                        cs4[2] = (char) (cs4[1] ^ 0x17);
                        // Failure is signalled before the fatal event is sent, so the waiting
                        // `init` task is released even if tracking throws.
                        setupCallback.onSetupFail(new String(cs4).intern());
                        // A 4-char string becomes the third argument of the fatal event, after the
                        // track id and the exception text.
                        char[] cs8 = new char[4];
                        cs8[2] = (char) (0xffffc9df ^ 0xffffc9ef);
                        cs8[3] = (char) (cs8[2] ^ 1);
                        cs8[1] = (char) (cs8[3] ^ 1);
                        cs8[0] = (char) (cs8[3] ^ 6);
                        Event.Fatal fatal = new Event.Fatal(
                                TrackId.CubeStartFailed,
                                exception.toString(),
                                new String(cs8).intern());
                        // Reports a `CubeStartFailed` fatal event against this engine's node
                        // through the `EventTracker` proxy.
                        NXProxy.get(EventTracker.class).event(node, fatal);
                    }

                    // Returns a 29-char array. Slot 13 is seeded from `i`, and every other slot
                    // XORs an earlier one with a constant.
                    private char[] decodeChars11(int i) {
                        char[] cs = new char[29];
                        cs[13] = (char) (0xffffab69 ^ i);
                        cs[4] = (char) (cs[13] ^ 0x42);
                        cs[2] = (char) (cs[4] ^ 0xe);
                        cs[5] = (char) (cs[4] ^ 0xd);
                        cs[11] = (char) (cs[13] ^ 0x40);
                        cs[10] = (char) (cs[2] ^ 0xb);
                        cs[16] = (char) (cs[2] ^ 0);
                        cs[1] = (char) (cs[10] ^ 0xc);
                        cs[19] = (char) (cs[1] ^ 0xb);
                        cs[15] = (char) (cs[4] ^ 0x19);
                        cs[6] = (char) (cs[5] ^ 0x39);
                        cs[8] = (char) (cs[16] ^ 0xc);
                        cs[20] = (char) (cs[4] ^ 0xb);
                        cs[25] = (char) (cs[13] ^ 0x5c);
                        cs[7] = (char) (cs[25] ^ 0x37);
                        cs[14] = (char) (cs[25] ^ 0x31);
                        cs[18] = (char) (cs[7] ^ 0);
                        cs[0] = (char) (cs[11] ^ 0x20);
                        cs[17] = (char) (cs[13] ^ 0x4b);
                        cs[21] = (char) (cs[7] ^ 0x2c);
                        cs[23] = (char) (cs[7] ^ 0x20);
                        cs[12] = (char) (cs[20] ^ 2);
                        cs[9] = (char) (cs[5] ^ 6);
                        cs[26] = (char) (cs[21] ^ 6);
                        cs[24] = (char) (cs[10] ^ 0x39);
                        cs[22] = (char) (cs[10] ^ 7);
                        cs[27] = (char) (cs[18] ^ 0x3d);
                        cs[28] = (char) (cs[6] ^ 0x21);
                        cs[3] = (char) (cs[10] ^ 0x1c);
                        return cs;
                    }

                    // Same scheme as `decodeChars11`, seeded in slot 15 from `i`.
                    private char[] decodeChars12(int i) {
                        char[] cs = new char[29];
                        cs[15] = (char) (0xffffc7ab ^ i);
                        cs[1] = (char) (cs[15] ^ 0x10);
                        cs[16] = (char) (cs[15] ^ 0x17);
                        cs[11] = (char) (cs[15] ^ 0x1b);
                        cs[8] = (char) (cs[16] ^ 0xc);
                        cs[7] = (char) (cs[15] ^ 0x30);
                        cs[21] = (char) (cs[1] ^ 0xc);
                        cs[19] = (char) (cs[15] ^ 0x1b);
                        cs[6] = (char) (cs[16] ^ 0x3a);
                        cs[9] = (char) (cs[7] ^ 0x22);
                        cs[25] = (char) (cs[6] ^ 0x2a);
                        cs[4] = (char) (cs[11] ^ 2);
                        cs[22] = (char) (cs[11] ^ 0);
                        cs[23] = (char) (cs[16] ^ 7);
                        cs[13] = (char) (cs[25] ^ 0x5c);
                        cs[5] = (char) (cs[13] ^ 0x4f);
                        cs[27] = (char) (cs[25] ^ 0xa);
                        cs[14] = (char) (cs[16] ^ 0x21);
                        cs[2] = (char) (cs[16] ^ 0);
                        cs[18] = (char) (cs[2] ^ 0x27);
                        cs[17] = (char) (cs[7] ^ 0x20);
                        cs[12] = (char) (cs[1] ^ 0);
                        cs[20] = (char) (cs[1] ^ 2);
                        cs[10] = (char) (cs[20] ^ 0xe);
                        cs[24] = (char) (cs[19] ^ 0x3e);
                        cs[0] = (char) (cs[12] ^ 0x2b);
                        cs[28] = (char) (cs[10] ^ 0x10);
                        cs[3] = (char) (cs[17] ^ 0x10);
                        cs[26] = (char) (cs[1] ^ 0xa);
                        return cs;
                    }
                });
            } catch (Throwable e) {
                // Builds the 21-char message logged with the caught throwable.
                char[] cs3 = new char[21];
                cs3[9] = (char) (0xf97 ^ 0xfe7);
                cs3[13] = (char) (cs3[9] ^ 0x13);
                cs3[2] = (char) (cs3[9] ^ 0x12);
                cs3[14] = (char) (cs3[2] ^ 7);
                cs3[3] = (char) (cs3[2] ^ 7);
                cs3[16] = (char) (cs3[9] ^ 4);
                cs3[12] = (char) (cs3[2] ^ 0x1a);
                cs3[10] = (char) (cs3[9] ^ 0x50);
                cs3[20] = (char) (cs3[14] ^ 0x45);
                cs3[4] = (char) (cs3[9] ^ 0x50);
                cs3[11] = (char) (cs3[9] ^ 0x15);
                cs3[17] = (char) (cs3[20] ^ 0x49);
                cs3[15] = (char) (cs3[2] ^ 0x12);
                cs3[18] = (char) (cs3[9] ^ 0x1f);
                cs3[5] = (char) (cs3[4] ^ 0x53);
                cs3[19] = (char) (cs3[14] ^ 0xb);
                cs3[8] = (char) (cs3[20] ^ 0x55);
                cs3[7] = (char) (cs3[15] ^ 4);
                cs3[6] = (char) (cs3[18] ^ 0xa);
                cs3[1] = (char) (cs3[2] ^ 0x17);
                cs3[0] = (char) (cs3[10] ^ 0x43);
                NXLogger.e(msgPrefix, new String(cs3).intern(), e);
                // Builds the 15-char reason passed to `onSetupFail` for a thrown exception.
                char[] cs4 = new char[15];
                cs4[12] = (char) (0xffff81b4 ^ 0xffff81d5);
                cs4[10] = (char) (cs4[12] ^ 0x41);
                cs4[5] = (char) (cs4[12] ^ 0x12);
                cs4[11] = (char) (cs4[12] ^ 7);
                cs4[9] = (char) (cs4[10] ^ 0x50);
                cs4[7] = (char) (cs4[12] ^ 0x15);
                cs4[4] = (char) (cs4[9] ^ 0x50);
                cs4[8] = (char) (cs4[10] ^ 0x55);
                cs4[14] = (char) (cs4[5] ^ 0x1f);
                cs4[3] = (char) (cs4[12] ^ 4);
                cs4[0] = (char) (cs4[5] ^ 0x10);
                cs4[6] = (char) (cs4[5] ^ 0x16);
                cs4[13] = (char) (cs4[7] ^ 0x1d);
                cs4[2] = (char) (cs4[5] ^ 0x11);
                cs4[1] = (char) (cs4[3] ^ 0x10);
                setupCallback.onSetupFail(new String(cs4).intern());
            }
        } else {
            // Builds the 24-char message logged when setup is skipped because it already happened.
            char[] cs3 = new char[24];
            cs3[9] = (char) (0xffff936c ^ 0xffff931f);
            cs3[3] = (char) (cs3[9] ^ 0x16);
            cs3[19] = (char) (cs3[9] ^ 7);
            cs3[4] = (char) (cs3[9] ^ 0x53);
            cs3[17] = (char) (cs3[4] ^ 0x52);
            cs3[15] = (char) (cs3[17] ^ 0x16);
            cs3[23] = (char) (cs3[15] ^ 0x44);
            cs3[8] = (char) (cs3[3] ^ 0x45);
            cs3[18] = (char) (cs3[3] ^ 0);
            cs3[10] = (char) (cs3[15] ^ 1);
            cs3[11] = (char) (cs3[9] ^ 7);
            cs3[6] = (char) (cs3[8] ^ 0x41);
            cs3[12] = (char) (cs3[4] ^ 0x55);
            cs3[22] = (char) (cs3[18] ^ 0xb);
            cs3[21] = (char) (cs3[19] ^ 6);
            cs3[14] = (char) (cs3[11] ^ 0x11);
            cs3[7] = (char) (cs3[23] ^ 0x53);
            cs3[1] = (char) (cs3[21] ^ 7);
            cs3[13] = (char) (cs3[4] ^ 0x50);
            cs3[20] = (char) (cs3[23] ^ 0x55);
            cs3[2] = (char) (cs3[10] ^ 7);
            cs3[5] = (char) (cs3[19] ^ 0x1c);
            cs3[16] = (char) (cs3[7] ^ 0x5f);
            cs3[0] = (char) (cs3[16] ^ 0x4f);
            NXLogger.d(msgPrefix, new String(cs3).intern());
            // Releases the latch without raising `setupFailed`, so `init` proceeds as after a
            // fresh successful setup.
            setupCallback.onSetupFinish();
        }
    }

    /**
     * Returns the text of a global resource named by `globalResourceConfig`, or null when no
     * response, response body or data stream exists, or when an `Exception` is thrown. `Error`s
     * are not caught here.
     */
    private String loadGlobalResource2(String globalResourceConfig) {
        // Tag for both logs in this method, built by `decodeChars9`.
        String msgPrefix = new String(decodeChars9((0x3c747857 ^ 0x42db2eea) + 90)).intern();
        try {
            long start = SystemClock.elapsedRealtime();
            // The resource loader extension is resolved per call and bound to this engine's node.
            ResourcesLoadPoint resourcesLoadPoint = ExtensionPoint.as(ResourcesLoadPoint.class).node(this.node).create();
            ResourcesLoadResponse response = resourcesLoadPoint.loadGlobalResource(globalResourceConfig);
            // Builds the 25-char prefix for the load-duration log.
            char[] cs2 = new char[25];
            cs2[14] = (char) (0xfffff74b ^ 0xfffff73e);
            cs2[24] = (char) (cs2[14] ^ 0x48);
            cs2[13] = (char) (cs2[14] ^ 0x1a);
            cs2[16] = (char) (cs2[24] ^ 0x5e);
            cs2[15] = (char) (cs2[24] ^ 0x4f);
            cs2[9] = (char) (cs2[24] ^ 0x51);
            cs2[6] = (char) (cs2[9] ^ 3);
            cs2[20] = (char) (cs2[6] ^ 0xc);
            cs2[2] = (char) (cs2[14] ^ 0x14);
            cs2[18] = (char) (cs2[20] ^ 0x4f);
            cs2[4] = (char) (cs2[2] ^ 0x26);
            cs2[22] = (char) (cs2[24] ^ 0x4e);
            cs2[10] = (char) (cs2[2] ^ 0x33);
            cs2[11] = (char) (cs2[13] ^ 0xa);
            cs2[3] = (char) (cs2[16] ^ 7);
            cs2[23] = (char) (cs2[2] ^ 0x15);
            cs2[0] = (char) (cs2[15] ^ 0x1e);
            cs2[21] = (char) (cs2[10] ^ 0x3d);
            cs2[1] = (char) (cs2[24] ^ 0x52);
            cs2[7] = (char) (cs2[1] ^ 0xd);
            cs2[8] = (char) (cs2[20] ^ 2);
            cs2[17] = (char) (cs2[3] ^ 1);
            cs2[5] = (char) (cs2[7] ^ 0xe);
            cs2[12] = (char) (cs2[6] ^ 0x1c);
            cs2[19] = (char) (cs2[10] ^ 0x72);
            long end = SystemClock.elapsedRealtime();
            // Elapsed milliseconds of the load alone are appended, for example start 500 and end
            // 520 gives 20.
            NXLogger.d(msgPrefix, new String(cs2).intern() + (end - start));
            // Data is read only when the response, its `webResourceResponse` and its data stream
            // are all present. Any gap falls through to `return null`.
            if (response != null
                    && null != response.webResourceResponse) {
                if (response.webResourceResponse.getData() != null) {
                    return IOUtils.read(response.webResourceResponse.getData());
                }
            }
        } catch (Exception e) {
            // Builds the 29-char message logged with the caught exception.
            char[] cs2 = new char[29];
            cs2[4] = (char) (0x65d2 ^ 0x65f2);
            cs2[24] = (char) (cs2[4] ^ 0x54);
            cs2[2] = (char) (cs2[24] ^ 0x15);
            cs2[22] = (char) (cs2[24] ^ 0x11);
            cs2[26] = (char) (cs2[4] ^ 0x4f);
            cs2[9] = (char) (cs2[26] ^ 0x1f);
            cs2[19] = (char) (cs2[4] ^ 0x45);
            cs2[16] = (char) (cs2[2] ^ 0xf);
            cs2[28] = (char) (cs2[2] ^ 0x41);
            cs2[8] = (char) (cs2[4] ^ 0x49);
            cs2[11] = (char) (cs2[4] ^ 0);
            cs2[12] = (char) (cs2[9] ^ 3);
            cs2[13] = (char) (cs2[11] ^ 0x54);
            cs2[5] = (char) (cs2[4] ^ 0x53);
            cs2[27] = (char) (cs2[19] ^ 0xb);
            cs2[10] = (char) (cs2[19] ^ 0x11);
            cs2[23] = (char) (cs2[8] ^ 0x19);
            cs2[15] = (char) (cs2[2] ^ 8);
            cs2[3] = (char) (cs2[10] ^ 0x10);
            cs2[7] = (char) (cs2[2] ^ 0x13);
            cs2[18] = (char) (cs2[4] ^ 0);
            cs2[0] = (char) (cs2[12] ^ 0x1f);
            cs2[1] = (char) (cs2[5] ^ 0x1c);
            cs2[21] = (char) (cs2[3] ^ 7);
            cs2[6] = (char) (cs2[3] ^ 7);
            cs2[20] = (char) (cs2[0] ^ 0x14);
            cs2[25] = (char) (cs2[11] ^ 0x49);
            cs2[14] = (char) (cs2[0] ^ 0x1e);
            cs2[17] = (char) (cs2[14] ^ 0x15);
            NXLogger.e(msgPrefix, new String(cs2).intern(), e);
        }
        return null;
    }

    /**
     * Loads `url` through the node's `ResourcesLoadPoint` and reads the body as a string. It
     * returns null on a missing response or data, or on an `Exception`. `init` only calls it with
     * a non-empty URL.
     */
    private String loadResource(String url, boolean isMainDoc) {
        try {
            ResourcesLoadPoint resourcesLoadPoint = ExtensionPoint.as(ResourcesLoadPoint.class).node(this.node).create();
            // The same URL serves as both the request URI and the origin URL, and the node is
            // passed as the source so the loader can resolve it in that node's context.
            ResourcesLoadContext loadContext = ResourcesLoadContext.newBuilder()
                    .uri(Uri.parse(url))
                    .isMainDoc(isMainDoc)
                    .originUrl(url)
                    .sourceNode(node)
                    .build();
            ResourcesLoadResponse response = resourcesLoadPoint.load(loadContext);
            if (response != null && null != response.webResourceResponse) {
                if (response.webResourceResponse.getData() != null) {
                    return IOUtils.read(response.webResourceResponse.getData());
                }
            }
        } catch (Exception e) {
            // Error tag from `decodeLoadErrorTag`, built only on the failure path.
            String tag = new String(decodeLoadErrorTag(1949376623 - 1289331595 + 79)).intern();
            // Builds the 29-char message logged with the exception.
            char[] cs5 = new char[29];
            cs5[3] = (char) (0xfffff744 ^ 0xfffff720);
            cs5[18] = (char) (cs5[3] ^ 0x44);
            cs5[26] = (char) (cs5[3] ^ 0xb);
            cs5[7] = (char) (cs5[26] ^ 0x1d);
            cs5[25] = (char) (cs5[7] ^ 0x1b);
            cs5[5] = (char) (cs5[3] ^ 0x17);
            cs5[14] = (char) (cs5[26] ^ 0x1d);
            cs5[4] = (char) (cs5[5] ^ 0x53);
            cs5[23] = (char) (cs5[4] ^ 0x50);
            cs5[0] = (char) (cs5[7] ^ 0x1e);
            cs5[10] = (char) (cs5[0] ^ 0x18);
            cs5[21] = (char) (cs5[25] ^ 0xa);
            cs5[24] = (char) (cs5[18] ^ 0x54);
            cs5[11] = (char) (cs5[5] ^ 0x53);
            cs5[12] = (char) (cs5[5] ^ 0);
            cs5[22] = (char) (cs5[7] ^ 0x17);
            cs5[20] = (char) (cs5[7] ^ 0xa);
            cs5[19] = (char) (cs5[4] ^ 0x45);
            cs5[9] = (char) (cs5[12] ^ 3);
            cs5[6] = (char) (cs5[4] ^ 0x43);
            cs5[1] = (char) (cs5[19] ^ 0xa);
            cs5[13] = (char) (cs5[25] ^ 0x1d);
            cs5[28] = (char) (cs5[25] ^ 0x49);
            cs5[15] = (char) (cs5[3] ^ 0xd);
            cs5[8] = (char) (cs5[4] ^ 0x49);
            cs5[17] = (char) (cs5[4] ^ 0x47);
            cs5[27] = (char) (cs5[15] ^ 7);
            cs5[16] = (char) (cs5[6] ^ 0xd);
            cs5[2] = (char) (cs5[17] ^ 6);
            NXLogger.e(tag, new String(cs5).intern(), e);
        }
        return null;
    }

    @Override
    public void destroy() {
        // The superclass teardown runs before anything specific to this engine.
        super.destroy();
        // Builds the 32-char destroy message; the app id is appended.
        char[] cs1 = new char[32];
        cs1[13] = (char) (0xaff ^ 0xa90);
        cs1[30] = (char) (cs1[13] ^ 0xb);
        cs1[21] = (char) (cs1[13] ^ 0x1b);
        cs1[25] = (char) (cs1[30] ^ 0x48);
        cs1[16] = (char) (cs1[21] ^ 0x54);
        cs1[2] = (char) (cs1[25] ^ 0x4e);
        cs1[0] = (char) (cs1[21] ^ 0x17);
        cs1[14] = (char) (cs1[2] ^ 0x1a);
        cs1[31] = (char) (cs1[0] ^ 0x5e);
        cs1[29] = (char) (cs1[21] ^ 0x3d);
        cs1[24] = (char) (cs1[25] ^ 0x55);
        cs1[10] = (char) (cs1[0] ^ 6);
        cs1[4] = (char) (cs1[16] ^ 0);
        cs1[22] = (char) (cs1[30] ^ 0x16);
        cs1[15] = (char) (cs1[29] ^ 0x30);
        cs1[6] = (char) (cs1[16] ^ 0x4e);
        cs1[7] = (char) (cs1[22] ^ 0x15);
        cs1[17] = (char) (cs1[31] ^ 0x1d);
        cs1[8] = (char) (cs1[25] ^ 0x45);
        cs1[27] = (char) (cs1[0] ^ 0x13);
        cs1[9] = (char) (cs1[13] ^ 1);
        cs1[12] = (char) (cs1[27] ^ 2);
        cs1[3] = (char) (cs1[15] ^ 0x1c);
        cs1[11] = (char) (cs1[25] ^ 0x7c);
        cs1[5] = (char) (cs1[16] ^ 0x45);
        cs1[19] = (char) (cs1[29] ^ 0x2c);
        cs1[1] = (char) (cs1[24] ^ 0xc);
        cs1[26] = (char) (cs1[30] ^ 5);
        cs1[23] = (char) (cs1[13] ^ 0);
        cs1[20] = (char) (cs1[23] ^ 0x1c);
        cs1[28] = (char) (cs1[21] ^ 4);
        cs1[18] = (char) (cs1[17] ^ 0x44);
        String message = new String(cs1).intern() + appId;
        char[] cs2 = decodeDestroyTag(-80 - 291245375 ^ 0xa0b42c9b);
        NXLogger.d(new String(cs2).intern(), message);

        // Views are torn down before the app they render is destroyed.
        destroyViews();
        // Same monitor as the publish step in the `init` task. Setting `destroyed` inside it makes
        // a still-running init task discard its freshly built app instead of storing it.
        synchronized (this) {
            destroyed = true;
            // Nulling after `onDestroy` makes a repeated `destroy` skip this block and makes
            // `getInstanceId` return null.
            if (cubeApp != null) {
                cubeApp.onDestroy();
                cubeApp = null;
            }
        }

        // Released at most once, because the field is nulled right after.
        if (ucSetup != null) {
            ucSetup.release();
            ucSetup = null;
        }
    }

    /**
     * Each call builds a new `NXCubeView` and registers it with `addView`, so `destroyViews` in
     * `destroy` can reach it.
     */
    @Override
    public NXView create(Activity activity, Node node, CreateParams params) {
        // Tag for the start and end logs, from the static `decodeCreateTag`.
        char[] cs = decodeCreateTag(1850074493 - -129100970 + 40);
        String tag = new String(cs).intern();
        char[] cs1 = decodeCreateStartMessage(1646115056 - 1450238835 - 117);
        NXLogger.d(tag, new String(cs1).intern());

        // Receives the current `cubeApp` and `initParams`. Called before `init` has published an
        // app, it passes a null app, and it throws if `initParams` is still null.
        NXCubeView view = new NXCubeView(
                this,
                activity,
                node,
                cubeApp,
                initParams,
                params.containerWidth,
                params.containerHeight);
        // Registration is what lets the later `destroy` tear this view down.
        addView(view);

        // The end message comes from `decodeCreateEndMessage` and is logged after registration.
        char[] cs2 = decodeCreateEndMessage(1725077862 - 1211649165 + 35);
        NXLogger.d(tag, new String(cs2).intern());
        return view;
    }

    /**
     * Static helper returning a 29-char tag. Slot 25 is `i` XORed with a constant, and each later
     * slot depends on an earlier one, so the lines must keep their order.
     */
    private static char[] decodeConstructorTag(int i) {
        char[] cs = new char[29];
        cs[25] = (char) (0xffffe7d9 ^ i);
        cs[21] = (char) (cs[25] ^ 0x1b);
        cs[20] = (char) (cs[21] ^ 0xe);
        cs[28] = (char) (cs[21] ^ 0x10);
        cs[12] = (char) (cs[25] ^ 0x17);
        cs[18] = (char) (cs[25] ^ 0x37);
        cs[8] = (char) (cs[25] ^ 0x1c);
        cs[2] = (char) (cs[21] ^ 0xb);
        cs[3] = (char) (cs[12] ^ 0x10);
        cs[26] = (char) (cs[3] ^ 0x1a);
        cs[27] = (char) (cs[28] ^ 1);
        cs[24] = (char) (cs[21] ^ 0x39);
        cs[11] = (char) (cs[3] ^ 0x1b);
        cs[9] = (char) (cs[26] ^ 8);
        cs[22] = (char) (cs[8] ^ 0);
        cs[16] = (char) (cs[24] ^ 0x32);
        cs[4] = (char) (cs[21] ^ 5);
        cs[0] = (char) (cs[27] ^ 0x36);
        cs[17] = (char) (cs[12] ^ 0);
        cs[5] = (char) (cs[0] ^ 0x2f);
        cs[15] = (char) (cs[20] ^ 0x12);
        cs[10] = (char) (cs[8] ^ 7);
        cs[23] = (char) (cs[28] ^ 0x1c);
        cs[13] = (char) (cs[10] ^ 0x47);
        cs[7] = (char) (cs[26] ^ 0x2a);
        cs[1] = (char) (cs[18] ^ 0x20);
        cs[19] = (char) (cs[25] ^ 0x1c);
        cs[14] = (char) (cs[12] ^ 0x26);
        cs[6] = (char) (cs[9] ^ 0x3f);
        return cs;
    }

    /**
     * Returns the 29-char tag used in `init`. Slot 12 is seeded from `i`, and the other slots
     * chain from already-filled ones.
     */
    private char[] decodeInitTag(int i) {
        char[] cs = new char[29];
        cs[12] = (char) (0xffffd26d ^ i);
        cs[19] = (char) (cs[12] ^ 0xb);
        cs[23] = (char) (cs[12] ^ 0);
        cs[18] = (char) (cs[19] ^ 0x2b);
        cs[0] = (char) (cs[18] ^ 0xb);
        cs[11] = (char) (cs[12] ^ 0xb);
        cs[15] = (char) (cs[12] ^ 0x10);
        cs[3] = (char) (cs[15] ^ 0);
        cs[10] = (char) (cs[19] ^ 7);
        cs[14] = (char) (cs[19] ^ 0x2d);
        cs[5] = (char) (cs[18] ^ 0x24);
        cs[20] = (char) (cs[23] ^ 2);
        cs[4] = (char) (cs[20] ^ 0xb);
        cs[16] = (char) (cs[19] ^ 0xc);
        cs[1] = (char) (cs[12] ^ 0);
        cs[22] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[0] ^ 0x29);
        cs[24] = (char) (cs[5] ^ 0x31);
        cs[13] = (char) (cs[5] ^ 0x4f);
        cs[26] = (char) (cs[24] ^ 0x3f);
        cs[8] = (char) (cs[24] ^ 0x3e);
        cs[6] = (char) (cs[19] ^ 0x36);
        cs[2] = (char) (cs[11] ^ 0xc);
        cs[17] = (char) (cs[8] ^ 0xb);
        cs[25] = (char) (cs[2] ^ 0x10);
        cs[7] = (char) (cs[14] ^ 6);
        cs[27] = (char) (cs[8] ^ 0x16);
        cs[28] = (char) (cs[4] ^ 0x15);
        cs[21] = (char) (cs[17] ^ 0xc);
        return cs;
    }

    /**
     * Returns the 29-char tag for the destroy log. Slot 2 is seeded from `i`, and the rest chain
     * by XOR with constants.
     */
    private char[] decodeDestroyTag(int i) {
        char[] cs = new char[29];
        cs[2] = (char) (0xffffde88 ^ i);
        cs[0] = (char) (cs[2] ^ 0x2c);
        cs[22] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[0] ^ 0x2f);
        cs[16] = (char) (cs[5] ^ 3);
        cs[26] = (char) (cs[16] ^ 0xd);
        cs[13] = (char) (cs[0] ^ 0x60);
        cs[20] = (char) (cs[0] ^ 0x29);
        cs[23] = (char) (cs[16] ^ 7);
        cs[18] = (char) (cs[23] ^ 0x20);
        cs[6] = (char) (cs[26] ^ 0x37);
        cs[10] = (char) (cs[2] ^ 0xb);
        cs[24] = (char) (cs[22] ^ 0x3e);
        cs[1] = (char) (cs[22] ^ 0xb);
        cs[27] = (char) (cs[18] ^ 0x3d);
        cs[19] = (char) (cs[24] ^ 0x3e);
        cs[25] = (char) (cs[1] ^ 0x17);
        cs[15] = (char) (cs[25] ^ 7);
        cs[11] = (char) (cs[6] ^ 0x36);
        cs[14] = (char) (cs[22] ^ 0x2d);
        cs[3] = (char) (cs[0] ^ 0x3b);
        cs[21] = (char) (cs[10] ^ 0);
        cs[17] = (char) (cs[11] ^ 0xb);
        cs[8] = (char) (cs[26] ^ 1);
        cs[7] = (char) (cs[22] ^ 0x2b);
        cs[28] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[22] ^ 2);
        cs[12] = (char) (cs[23] ^ 0);
        cs[9] = (char) (cs[15] ^ 0x12);
        return cs;
    }

    /**
     * Static helper for the `create` tag. Slot 22 is seeded from `i`; several slots copy it
     * unchanged via XOR with 0.
     */
    private static char[] decodeCreateTag(int i) {
        char[] cs = new char[29];
        cs[22] = (char) (0xffffd221 ^ i);
        cs[2] = (char) (cs[22] ^ 0xc);
        cs[21] = (char) (cs[22] ^ 7);
        cs[28] = (char) (cs[21] ^ 0x10);
        cs[16] = (char) (cs[22] ^ 0xc);
        cs[14] = (char) (cs[21] ^ 0x2a);
        cs[26] = (char) (cs[22] ^ 1);
        cs[12] = (char) (cs[14] ^ 0x26);
        cs[19] = (char) (cs[28] ^ 0x17);
        cs[9] = (char) (cs[22] ^ 9);
        cs[15] = (char) (cs[12] ^ 0x10);
        cs[13] = (char) (cs[14] ^ 0x6d);
        cs[8] = (char) (cs[13] ^ 0x40);
        cs[1] = (char) (cs[21] ^ 0xc);
        cs[4] = (char) (cs[16] ^ 0xe);
        cs[23] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x3d);
        cs[7] = (char) (cs[12] ^ 0x20);
        cs[0] = (char) (cs[6] ^ 0x16);
        cs[25] = (char) (cs[12] ^ 0x17);
        cs[20] = (char) (cs[9] ^ 0);
        cs[17] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[6] ^ 0x39);
        cs[3] = (char) (cs[26] ^ 0x1a);
        cs[24] = (char) (cs[13] ^ 0x7e);
        cs[27] = (char) (cs[4] ^ 0x14);
        cs[18] = (char) (cs[7] ^ 0);
        cs[11] = (char) (cs[22] ^ 0);
        cs[10] = (char) (cs[22] ^ 7);
        return cs;
    }

    /**
     * Returns the 29-char tag for `loadResource` failures. Slot 11 is seeded from `i`, and the
     * others chain from it.
     */
    private char[] decodeLoadErrorTag(int i) {
        char[] cs = new char[29];
        cs[11] = (char) (0x7d5d ^ i);
        cs[25] = (char) (cs[11] ^ 0x1c);
        cs[3] = (char) (cs[25] ^ 7);
        cs[26] = (char) (cs[25] ^ 0x1d);
        cs[1] = (char) (cs[26] ^ 0xa);
        cs[6] = (char) (cs[11] ^ 0x36);
        cs[23] = (char) (cs[1] ^ 0);
        cs[10] = (char) (cs[23] ^ 0xc);
        cs[2] = (char) (cs[10] ^ 0xb);
        cs[22] = (char) (cs[10] ^ 7);
        cs[24] = (char) (cs[1] ^ 0x35);
        cs[5] = (char) (cs[25] ^ 0x13);
        cs[17] = (char) (cs[26] ^ 0xa);
        cs[15] = (char) (cs[5] ^ 0x14);
        cs[8] = (char) (cs[22] ^ 0);
        cs[12] = (char) (cs[10] ^ 0xc);
        cs[0] = (char) (cs[11] ^ 0x20);
        cs[19] = (char) (cs[0] ^ 0x20);
        cs[14] = (char) (cs[11] ^ 0x2d);
        cs[9] = (char) (cs[19] ^ 9);
        cs[13] = (char) (cs[1] ^ 0x4b);
        cs[21] = (char) (cs[25] ^ 0x1b);
        cs[20] = (char) (cs[17] ^ 2);
        cs[16] = (char) (cs[12] ^ 7);
        cs[18] = (char) (cs[1] ^ 0x20);
        cs[4] = (char) (cs[16] ^ 0xe);
        cs[27] = (char) (cs[15] ^ 0xd);
        cs[7] = (char) (cs[14] ^ 6);
        cs[28] = (char) (cs[14] ^ 0x3a);
        return cs;
    }

    /**
     * Static helper for the 24-char create-start message. Slot 20 is seeded from `i`, and each
     * other slot XORs an earlier one.
     */
    private static char[] decodeCreateStartMessage(int i) {
        char[] cs = new char[24];
        cs[20] = (char) (0xffffd55e ^ i);
        cs[12] = (char) (cs[20] ^ 0x76);
        cs[2] = (char) (cs[12] ^ 0x41);
        cs[22] = (char) (cs[12] ^ 0x45);
        cs[15] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[15] ^ 0x10);
        cs[8] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[20] ^ 0x22);
        cs[16] = (char) (cs[3] ^ 0x17);
        cs[14] = (char) (cs[8] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[15] ^ 0x16);
        cs[7] = (char) (cs[2] ^ 0x13);
        cs[21] = (char) (cs[12] ^ 0x49);
        cs[11] = (char) (cs[7] ^ 0x17);
        cs[19] = (char) (cs[12] ^ 0x78);
        cs[23] = (char) (cs[7] ^ 5);
        cs[17] = (char) (cs[10] ^ 0x54);
        cs[6] = (char) (cs[16] ^ 6);
        cs[0] = (char) (cs[7] ^ 1);
        cs[13] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[20] ^ 0x76);
        cs[18] = (char) (cs[3] ^ 0x3c);
        cs[9] = (char) (cs[15] ^ 3);
        return cs;
    }

    /**
     * Static helper for the 25-char create-end message, seeded in slot 17 from `i` and chained the
     * same way.
     */
    private static char[] decodeCreateEndMessage(int i) {
        char[] cs = new char[25];
        cs[17] = (char) (0x4c99 ^ i);
        cs[23] = (char) (cs[17] ^ 0);
        cs[21] = (char) (cs[17] ^ 0x33);
        cs[1] = (char) (cs[23] ^ 0xc);
        cs[20] = (char) (cs[1] ^ 0x31);
        cs[11] = (char) (cs[21] ^ 0x22);
        cs[5] = (char) (cs[1] ^ 1);
        cs[7] = (char) (cs[5] ^ 0xb);
        cs[4] = (char) (cs[20] ^ 0x2b);
        cs[10] = (char) (cs[1] ^ 8);
        cs[9] = (char) (cs[20] ^ 0x3d);
        cs[19] = (char) (cs[10] ^ 0x2f);
        cs[8] = (char) (cs[9] ^ 0x17);
        cs[24] = (char) (cs[11] ^ 3);
        cs[2] = (char) (cs[1] ^ 7);
        cs[18] = (char) (cs[9] ^ 0x45);
        cs[3] = (char) (cs[21] ^ 0x3f);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[10] ^ 0x41);
        cs[14] = (char) (cs[20] ^ 0x3b);
        cs[0] = (char) (cs[1] ^ 0xf);
        cs[13] = (char) (cs[5] ^ 0x48);
        cs[22] = (char) (cs[11] ^ 0x1d);
        cs[16] = (char) (cs[5] ^ 0xa);
        cs[15] = (char) (cs[12] ^ 0x10);
        return cs;
    }

    /**
     * Returns the 29-char tag used throughout `startCubeSetup`. Slot 18 is seeded from `i`, and
     * the others chain from filled slots.
     */
    private char[] decodeSetupTag(int i) {
        char[] cs = new char[29];
        cs[18] = (char) (0x7112 ^ i);
        cs[21] = (char) (cs[18] ^ 0x2c);
        cs[22] = (char) (cs[21] ^ 7);
        cs[4] = (char) (cs[22] ^ 2);
        cs[3] = (char) (cs[22] ^ 0x1b);
        cs[10] = (char) (cs[21] ^ 0);
        cs[28] = (char) (cs[22] ^ 0x17);
        cs[14] = (char) (cs[10] ^ 0x2a);
        cs[25] = (char) (cs[28] ^ 0xb);
        cs[16] = (char) (cs[18] ^ 0x27);
        cs[11] = (char) (cs[28] ^ 0x17);
        cs[19] = (char) (cs[21] ^ 7);
        cs[9] = (char) (cs[11] ^ 9);
        cs[13] = (char) (cs[10] ^ 0x47);
        cs[7] = (char) (cs[10] ^ 0x2c);
        cs[17] = (char) (cs[28] ^ 0x1c);
        cs[6] = (char) (cs[28] ^ 0x21);
        cs[1] = (char) (cs[10] ^ 0xc);
        cs[24] = (char) (cs[1] ^ 0x35);
        cs[26] = (char) (cs[22] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x14);
        cs[2] = (char) (cs[16] ^ 0);
        cs[8] = (char) (cs[5] ^ 0xf);
        cs[15] = (char) (cs[25] ^ 7);
        cs[0] = (char) (cs[5] ^ 0x2f);
        cs[23] = (char) (cs[0] ^ 0x2b);
        cs[27] = (char) (cs[23] ^ 0x1d);
        cs[12] = (char) (cs[16] ^ 7);
        cs[20] = (char) (cs[14] ^ 0x24);
        return cs;
    }

    /**
     * Returns the 29-char tag used by `loadGlobalResource2`. Slot 13 is seeded from `i`, and each
     * other slot XORs an earlier one with a constant.
     */
    private char[] decodeChars9(int i) {
        char[] cs = new char[29];
        cs[13] = (char) (0x5739 ^ i);
        cs[10] = (char) (cs[13] ^ 0x47);
        cs[11] = (char) (cs[13] ^ 0x40);
        cs[27] = (char) (cs[11] ^ 0x16);
        cs[14] = (char) (cs[10] ^ 0x2a);
        cs[2] = (char) (cs[27] ^ 0x1a);
        cs[22] = (char) (cs[11] ^ 0);
        cs[1] = (char) (cs[27] ^ 0x1d);
        cs[6] = (char) (cs[13] ^ 0x76);
        cs[12] = (char) (cs[14] ^ 0x26);
        cs[28] = (char) (cs[12] ^ 0x1c);
        cs[15] = (char) (cs[28] ^ 0xc);
        cs[26] = (char) (cs[27] ^ 0x17);
        cs[16] = (char) (cs[12] ^ 7);
        cs[5] = (char) (cs[10] ^ 8);
        cs[9] = (char) (cs[22] ^ 9);
        cs[25] = (char) (cs[1] ^ 0x17);
        cs[24] = (char) (cs[26] ^ 0x3f);
        cs[23] = (char) (cs[22] ^ 0xb);
        cs[18] = (char) (cs[26] ^ 0x2a);
        cs[20] = (char) (cs[2] ^ 5);
        cs[4] = (char) (cs[15] ^ 0x19);
        cs[19] = (char) (cs[28] ^ 0x17);
        cs[3] = (char) (cs[18] ^ 0x30);
        cs[8] = (char) (cs[10] ^ 7);
        cs[0] = (char) (cs[2] ^ 0x2c);
        cs[7] = (char) (cs[2] ^ 0x27);
        cs[17] = (char) (cs[3] ^ 0x10);
        cs[21] = (char) (cs[18] ^ 0x2c);
        return cs;
    }
}
