/*
 * Hands each bundle's name and class loader to a patch manager created by reflection, to a
 * DexPatch hook and to InstantRun. initialize() creates the manager and caches its load method in
 * patchManager and loadMethod; preloadBundles(), loadBundles() and onBundleLoad() push bundles
 * through that method, and loadedBundles stops loadBundles() and the async task from repeating
 * names preloadBundles() took. Around each flagged load, the bundle name and timestamps go to
 * CrashCenter statics and crash header info. lastError carries a failure from initialize() or
 * loadBundles() to reportLoadFailure(). Every class name, method name, key and log text is built
 * at run time rather than written as a literal.
 */
package com.alipay.mobile.quinox.hotpath;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.dexpatch.m.DexPatchBridge;
import com.alipay.dexpatch.compat.DexPatchLogger2;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.bundle.BundleLoadObserver;
import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.mpaas.core.process.ProcessInfo;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements BundleLoadObserver so it can be registered for onBundleLoad() and onBundleUnload()
 * callbacks; the other public methods are startup steps called from outside. All mutable state
 * lives in the fields below and none of it is guarded by a lock, and runAsyncStartup() reads
 * patchManager and loadedBundles from an executor thread.
 */
public final class HotPatchObserver implements BundleLoadObserver {
    /**
     * Context handed to every reflective call here, and the source of the class loader, the files
     * directory and the SharedPreferences used below.
     */
    private final Application application;
    /**
     * Passed to the manager creation method in initialize() and to every InstantRun.getInstance()
     * call, so both sides see the same flag.
     */
    private final boolean debugMode;
    /**
     * Object returned by the reflective creation step in initialize(); null until that step
     * succeeds. Its runtime class supplies loadMethod, and shouldLoadBundle(), cleanPatches2() and
     * the patched-bundle queries call methods on it by name.
     */
    private Object patchManager;
    /**
     * Cached method of patchManager's class taking (String, ClassLoader), found with
     * getDeclaredMethod and made accessible once in initialize(). It is stored before the first
     * invoke, so it stays set even if that invoke throws.
     */
    private Method loadMethod;
    /**
     * Failure slot read by reportLoadFailure(). initialize() resets it to null on entry and sets
     * it if its try block throws; loadBundles() overwrites it with its own failure, so only the
     * latest one reaches the report.
     */
    private Throwable lastError;
    /**
     * Bundle names added by preloadBundles(). This set is never cleared; only names a failed
     * preload did not get to are removed again.
     * loadBundles() and the async startup task skip every name in it.
     */
    private Set<String> loadedBundles;

    /**
     * Only stores the arguments and makes one reflective static call; patchManager and loadMethod
     * stay null until initialize() runs, so onBundleLoad() before that gets only the DexPatch and
     * InstantRun steps.
     */
    public HotPatchObserver(Application application, boolean debugMode) {
        this.application = application;
        // Created here and never replaced, so its contents persist across repeated
        // preloadBundles() and loadBundles() calls for the life of this observer.
        this.loadedBundles = new HashSet<String>();
        this.debugMode = debugMode;

        // The reflective call is wrapped so that nothing it throws, Error included, escapes the
        // constructor.
        try {
            // Class name string produced by decodeInitClassName() from a fixed seed expression, so
            // the same name comes out on every run.
            String className = new String(decodeInitClassName((0x14349fe6 ^ 0x5be9d00d) - 100)).intern();
            // The method name is built in place: slot 0 is set from a constant and every other
            // slot is an XOR of a slot already set, so the assignments must keep this order or a
            // slot would be read while still zero.
            char[] methodChars = new char[11];
            methodChars[0] = (char) (0xffffd38f ^ 0xffffd3fc);
            methodChars[10] = (char) (methodChars[0] ^ 0x16);
            methodChars[4] = (char) (methodChars[0] ^ 3);
            methodChars[9] = (char) (methodChars[10] ^ 9);
            methodChars[6] = (char) (methodChars[9] ^ 0x19);
            methodChars[1] = (char) (methodChars[9] ^ 9);
            methodChars[5] = (char) (methodChars[0] ^ 0x31);
            methodChars[8] = (char) (methodChars[0] ^ 0x17);
            methodChars[7] = (char) (methodChars[10] ^ 0xb);
            methodChars[2] = (char) (methodChars[4] ^ 4);
            methodChars[3] = (char) (methodChars[0] ^ 6);
            // Calls the named method with the application as its single Context argument; whatever
            // ReflectUtil throws here lands in the catch below.
            ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Context.class}, new Object[]{application});
        } catch (Throwable throwable) {
            // Tag and message for the warning are built only when the call fails, so the success
            // path does no string work for them.
            char[] tagChars = new char[14];
            tagChars[8] = (char) (0x1b0 ^ 0x1d5);
            tagChars[12] = (char) (tagChars[8] ^ 0x16);
            tagChars[2] = (char) (tagChars[12] ^ 0x1d);
            tagChars[11] = (char) (tagChars[12] ^ 0x12);
            tagChars[13] = (char) (tagChars[2] ^ 0xb);
            tagChars[1] = (char) (tagChars[12] ^ 0xa);
            tagChars[4] = (char) (tagChars[11] ^ 0xc);
            tagChars[0] = (char) (tagChars[8] ^ 0x21);
            tagChars[10] = (char) (tagChars[1] ^ 0x1c);
            tagChars[6] = (char) (tagChars[1] ^ 0x1a);
            tagChars[9] = (char) (tagChars[8] ^ 9);
            tagChars[3] = (char) (tagChars[11] ^ 0);
            tagChars[7] = (char) (tagChars[6] ^ 0x31);
            tagChars[5] = (char) (tagChars[11] ^ 8);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[29];
            messageChars[10] = (char) (0xffff933c ^ 0xffff9348);
            messageChars[4] = (char) (messageChars[10] ^ 4);
            messageChars[13] = (char) (messageChars[10] ^ 0x54);
            messageChars[27] = (char) (messageChars[4] ^ 2);
            messageChars[23] = (char) (messageChars[13] ^ 0x45);
            messageChars[15] = (char) (messageChars[4] ^ 0x31);
            messageChars[17] = (char) (messageChars[13] ^ 0x44);
            messageChars[26] = (char) (messageChars[23] ^ 0xa);
            messageChars[19] = (char) (messageChars[4] ^ 0x19);
            messageChars[24] = (char) (messageChars[10] ^ 6);
            messageChars[6] = (char) (messageChars[27] ^ 0x1d);
            messageChars[18] = (char) (messageChars[17] ^ 0x22);
            messageChars[14] = (char) (messageChars[26] ^ 0x47);
            messageChars[8] = (char) (messageChars[14] ^ 0x78);
            messageChars[22] = (char) (messageChars[27] ^ 0x52);
            messageChars[20] = (char) (messageChars[6] ^ 0x17);
            messageChars[12] = (char) (messageChars[20] ^ 0x10);
            messageChars[2] = (char) (messageChars[8] ^ 0x24);
            messageChars[11] = (char) (messageChars[18] ^ 0x25);
            messageChars[21] = (char) (messageChars[8] ^ 0x79);
            messageChars[25] = (char) (messageChars[6] ^ 0x1d);
            messageChars[0] = (char) (messageChars[27] ^ 1);
            messageChars[7] = (char) (messageChars[22] ^ 0x54);
            messageChars[5] = (char) (messageChars[21] ^ 0x61);
            messageChars[9] = (char) (messageChars[25] ^ 0x13);
            messageChars[16] = (char) (messageChars[11] ^ 0xd);
            messageChars[3] = (char) (messageChars[5] ^ 0x3d);
            messageChars[1] = (char) (messageChars[16] ^ 0xb);
            messageChars[28] = (char) (messageChars[23] ^ 0x4b);
            // Logs with the Throwable attached and returns normally; the observer stays usable,
            // only this startup call has been skipped.
            TraceLogger.w(tag, new String(messageChars).intern(), throwable);
        }

    }

    /**
     * Runs three independent patch steps for one bundle: the DexPatch module hook, the cached
     * manager load and InstantRun. The first two each have their own catch, so a failure in one
     * does not stop the next; the InstantRun call sits outside any try, so its exceptions reach
     * the caller.
     */
    @Override
    public final void onBundleLoad(String bundleName, ClassLoader classLoader) {
        // Tag built in place from one constant on every callback; it is shared by both catch
        // blocks and the debug log below.
        char[] tagChars = new char[14];
        tagChars[4] = (char) (0xfffff4b9 ^ 0xfffff4d4);
        tagChars[8] = (char) (tagChars[4] ^ 8);
        tagChars[11] = (char) (tagChars[8] ^ 4);
        tagChars[5] = (char) (tagChars[4] ^ 4);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[1] = (char) (tagChars[11] ^ 0x18);
        tagChars[13] = (char) (tagChars[4] ^ 8);
        tagChars[6] = (char) (tagChars[8] ^ 6);
        tagChars[2] = (char) (tagChars[8] ^ 0xb);
        tagChars[12] = (char) (tagChars[1] ^ 0xa);
        tagChars[7] = (char) (tagChars[8] ^ 0x37);
        tagChars[0] = (char) (tagChars[11] ^ 0x25);
        tagChars[9] = (char) (tagChars[0] ^ 0x28);
        // Interned, so every callback gets the same String instance for the tag.
        String TAG = new String(tagChars).intern();
        try {
            // Restricted to the main process or a lite process; isMainProcess() short-circuits, so
            // getProcessInfo() and its cast to ProcessInfo are only reached in other processes,
            // and a failed cast is caught below.
            if (LauncherApplication.getInstance().isMainProcess() || ((ProcessInfo) LauncherApplication.getInstance().getProcessInfo()).isLiteProcess()) {
                DexPatchBridge.loadModulePatch(bundleName, classLoader);
            }
        } catch (Throwable t) {
            // DexPatch failures go to its own logger and never block the manager load that
            // follows.
            DexPatchLogger2.debugWithError(TAG, t);
        }
        try {
            // Both fields are set only by initialize(); before it runs, or if it failed before
            // reaching the method lookup, this block is skipped.
            if (this.patchManager != null && loadMethod != null) {
                // The result does not decide whether the load runs, since loadMethod.invoke below
                // runs either way; it only decides whether crash header info is written around the
                // load.
                boolean shouldLoadBundle = shouldLoadBundle(bundleName);
                // Header key for the load time, built even when the flag is false; it is used both
                // before and after the invoke.
                char[] timeKeyChars = new char[17];
                timeKeyChars[1] = (char) (0xffffa24a ^ 0xffffa22b);
                timeKeyChars[16] = (char) (timeKeyChars[1] ^ 4);
                timeKeyChars[14] = (char) (timeKeyChars[16] ^ 0xc);
                timeKeyChars[10] = (char) (timeKeyChars[1] ^ 0xe);
                timeKeyChars[9] = (char) (timeKeyChars[14] ^ 0x25);
                timeKeyChars[6] = (char) (timeKeyChars[16] ^ 0x11);
                timeKeyChars[8] = (char) (timeKeyChars[6] ^ 0x1c);
                timeKeyChars[12] = (char) (timeKeyChars[1] ^ 5);
                timeKeyChars[7] = (char) (timeKeyChars[12] ^ 7);
                timeKeyChars[13] = (char) (timeKeyChars[6] ^ 0x20);
                timeKeyChars[11] = (char) (timeKeyChars[1] ^ 0);
                timeKeyChars[5] = (char) (timeKeyChars[9] ^ 0x2d);
                timeKeyChars[4] = (char) (timeKeyChars[7] ^ 0x33);
                timeKeyChars[3] = (char) (timeKeyChars[12] ^ 0x10);
                timeKeyChars[0] = (char) (timeKeyChars[14] ^ 5);
                timeKeyChars[2] = (char) (timeKeyChars[3] ^ 7);
                timeKeyChars[15] = (char) (timeKeyChars[1] ^ 0xc);
                String loadTimeKey = new String(timeKeyChars).intern();
                // Records the bundle and a start timestamp before the load, so anything that fails
                // inside the manager load finds them already set.
                if (shouldLoadBundle) {
                    // These CrashCenter statics are shared by every load path in this class, so
                    // each flagged load overwrites what the previous one wrote.
                    CrashCenter.sLastHotPatchLoadBundle = bundleName;
                    CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                    char[] bundleKeyChars = new char[15];
                    bundleKeyChars[2] = (char) (0x4692 ^ 0x46e1);
                    bundleKeyChars[14] = (char) (bundleKeyChars[2] ^ 0x17);
                    bundleKeyChars[12] = (char) (bundleKeyChars[2] ^ 0x17);
                    bundleKeyChars[6] = (char) (bundleKeyChars[2] ^ 7);
                    bundleKeyChars[10] = (char) (bundleKeyChars[14] ^ 0xb);
                    bundleKeyChars[7] = (char) (bundleKeyChars[6] ^ 0x17);
                    bundleKeyChars[3] = (char) (bundleKeyChars[12] ^ 0x10);
                    bundleKeyChars[8] = (char) (bundleKeyChars[14] ^ 0xc);
                    bundleKeyChars[13] = (char) (bundleKeyChars[12] ^ 1);
                    bundleKeyChars[9] = (char) (bundleKeyChars[2] ^ 0x3f);
                    bundleKeyChars[4] = (char) (bundleKeyChars[13] ^ 0x35);
                    bundleKeyChars[1] = (char) (bundleKeyChars[14] ^ 5);
                    bundleKeyChars[0] = (char) (bundleKeyChars[8] ^ 4);
                    bundleKeyChars[11] = (char) (bundleKeyChars[0] ^ 0xd);
                    bundleKeyChars[5] = (char) (bundleKeyChars[6] ^ 0x15);
                    // Header key for the bundle name is built in place; the value is read back
                    // from the static just assigned.
                    UcNativeCrashApi.addCrashHeadInfo(
                            new String(bundleKeyChars).intern(),
                            CrashCenter.sLastHotPatchLoadBundle
                    );
                    // Start time goes under the shared time key; the same key is rewritten after
                    // the load returns.
                    UcNativeCrashApi.addCrashHeadInfo(
                            loadTimeKey,
                            String.valueOf(CrashCenter.sLastHotPatchLoadTime)
                    );
                }
                // Hands the bundle name and its class loader to the manager's cached method. A
                // throw from the method arrives wrapped in InvocationTargetException, skips the
                // time update below, and leaves the header holding the pre-load timestamp.
                loadMethod.invoke(patchManager, bundleName, classLoader);
                // Overwrites the time key with the finish time, so after a successful flagged load
                // the header holds when the load ended rather than when it began.
                if (shouldLoadBundle) {
                    CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                    UcNativeCrashApi.addCrashHeadInfo(
                            loadTimeKey,
                            String.valueOf(CrashCenter.sLastHotPatchLoadTime)
                    );
                }
                // Success text for the debug line; the bundle name is appended with
                // String.valueOf, so a null name logs as the word null instead of throwing.
                char[] messageChars = new char[31];
                messageChars[29] = (char) (0xffffa645 ^ 0xffffa67f);
                messageChars[11] = (char) (messageChars[29] ^ 0x5e);
                messageChars[21] = (char) (messageChars[11] ^ 0x44);
                messageChars[16] = (char) (messageChars[21] ^ 0x44);
                messageChars[25] = (char) (messageChars[11] ^ 7);
                messageChars[1] = (char) (messageChars[21] ^ 0x4e);
                messageChars[13] = (char) (messageChars[21] ^ 8);
                messageChars[24] = (char) (messageChars[11] ^ 7);
                messageChars[22] = (char) (messageChars[29] ^ 0x49);
                messageChars[27] = (char) (messageChars[13] ^ 0x5b);
                messageChars[28] = (char) (messageChars[16] ^ 0x17);
                messageChars[17] = (char) (messageChars[11] ^ 0x22);
                messageChars[0] = (char) (messageChars[21] ^ 0x4f);
                messageChars[10] = (char) (messageChars[25] ^ 2);
                messageChars[4] = (char) (messageChars[28] ^ 0x1d);
                messageChars[14] = (char) (messageChars[28] ^ 0x32);
                messageChars[3] = (char) (messageChars[25] ^ 0x16);
                messageChars[8] = (char) (messageChars[1] ^ 0x22);
                messageChars[9] = (char) (messageChars[3] ^ 0x1a);
                messageChars[30] = (char) (messageChars[29] ^ 0x1a);
                messageChars[2] = (char) (messageChars[0] ^ 0x2d);
                messageChars[26] = (char) (messageChars[10] ^ 4);
                messageChars[7] = (char) (messageChars[16] ^ 1);
                messageChars[6] = (char) (messageChars[16] ^ 8);
                messageChars[5] = (char) (messageChars[4] ^ 0xa);
                messageChars[12] = (char) (messageChars[22] ^ 0x53);
                messageChars[19] = (char) (messageChars[29] ^ 0x42);
                messageChars[20] = (char) (messageChars[30] ^ 9);
                messageChars[15] = (char) (messageChars[24] ^ 0xd);
                messageChars[23] = (char) (messageChars[21] ^ 0x55);
                messageChars[18] = (char) (messageChars[8] ^ 0x25);
                // Logged only when the invoke returned normally.
                TraceLogger.d(
                        TAG,
                        new String(messageChars).intern().concat(
                                String.valueOf(bundleName)
                        )
                );
            }
        } catch (Throwable t) {
            // Warning text for any failure in the manager branch, including the header writes and
            // the invoke; the bundle name is appended the same null-tolerant way.
            char[] messageChars = new char[29];
            messageChars[21] = (char) (0x2ef8 ^ 0x2ed8);
            messageChars[17] = (char) (messageChars[21] ^ 0x66);
            messageChars[5] = (char) (messageChars[17] ^ 0x22);
            messageChars[27] = (char) (messageChars[21] ^ 0x1a);
            messageChars[20] = (char) (messageChars[5] ^ 0x4d);
            messageChars[25] = (char) (messageChars[27] ^ 0x55);
            messageChars[24] = (char) (messageChars[25] ^ 0x1d);
            messageChars[19] = (char) (messageChars[5] ^ 0x1c);
            messageChars[14] = (char) (messageChars[24] ^ 0x33);
            messageChars[8] = (char) (messageChars[20] ^ 0x65);
            messageChars[23] = (char) (messageChars[8] ^ 0x3e);
            messageChars[18] = (char) (messageChars[5] ^ 0xd);
            messageChars[3] = (char) (messageChars[8] ^ 0x39);
            messageChars[11] = (char) (messageChars[18] ^ 0xd);
            messageChars[1] = (char) (messageChars[20] ^ 0x47);
            messageChars[12] = (char) (messageChars[23] ^ 0x52);
            messageChars[4] = (char) (messageChars[25] ^ 1);
            messageChars[7] = (char) (messageChars[12] ^ 0x45);
            messageChars[9] = (char) (messageChars[5] ^ 0xb);
            messageChars[28] = (char) (messageChars[17] ^ 0x66);
            messageChars[15] = (char) (messageChars[7] ^ 0xb);
            messageChars[10] = (char) (messageChars[24] ^ 0x13);
            messageChars[0] = (char) (messageChars[20] ^ 0x46);
            messageChars[6] = (char) (messageChars[3] ^ 0x19);
            messageChars[2] = (char) (messageChars[15] ^ 0x2c);
            messageChars[26] = (char) (messageChars[25] ^ 0x1d);
            messageChars[22] = (char) (messageChars[28] ^ 0x45);
            messageChars[16] = (char) (messageChars[14] ^ 0x25);
            messageChars[13] = (char) (messageChars[10] ^ 0x49);
            // Throwable attached so the stack trace reaches the log; execution continues to the
            // InstantRun step.
            TraceLogger.w(
                    TAG,
                    new String(messageChars).intern().concat(
                            String.valueOf(bundleName)
                    ),
                    t
            );
        }
        // Always reached, whether or not the manager branch ran or failed; getInstance gets the
        // same application and debugMode as every other call in this class.
        InstantRun.getInstance(application, debugMode).loadPatch(bundleName, classLoader);
    }

    /**
     * Does nothing: unloading a bundle leaves loadedBundles, patchManager and the crash header
     * info untouched.
     */
    @Override
    public final void onBundleUnload(String bundleName) {

    }

    /**
     * Sends lastError, which may be null, together with the application to a reflectively named
     * static method. Only loadBundles() calls it, as its last step, so it runs whether or not any
     * load failed.
     */
    private void reportLoadFailure() {
        try {
            // Class name from decodeReportClassName(); that method reads no instance state even
            // though it is not static.
            String className = new String(this.decodeReportClassName((0x2957cff4 ^ 0x6d5391) - 126)).intern();
            // Method name built in place; each slot after index 13 derives from one already
            // assigned, so reordering these lines would change the result.
            char[] methodChars = new char[20];
            methodChars[13] = (char) (0x751a ^ 0x7549);
            methodChars[8] = (char) (methodChars[13] ^ 0x3d);
            methodChars[1] = (char) (methodChars[8] ^ 1);
            methodChars[7] = (char) (methodChars[8] ^ 0x2f);
            methodChars[16] = (char) (methodChars[8] ^ 0xd);
            methodChars[12] = (char) (methodChars[7] ^ 0x39);
            methodChars[9] = (char) (methodChars[7] ^ 0x25);
            methodChars[6] = (char) (methodChars[13] ^ 0x21);
            methodChars[18] = (char) (methodChars[13] ^ 0x20);
            methodChars[4] = (char) (methodChars[13] ^ 0x27);
            methodChars[2] = (char) (methodChars[8] ^ 0);
            methodChars[14] = (char) (methodChars[1] ^ 0x1a);
            methodChars[0] = (char) (methodChars[7] ^ 0x2c);
            methodChars[15] = (char) (methodChars[12] ^ 0x1b);
            methodChars[17] = (char) (methodChars[18] ^ 0x16);
            methodChars[10] = (char) (methodChars[7] ^ 0x27);
            methodChars[3] = (char) (methodChars[4] ^ 0x1d);
            methodChars[5] = (char) (methodChars[7] ^ 0x2e);
            methodChars[11] = (char) (methodChars[2] ^ 7);
            methodChars[19] = (char) (methodChars[3] ^ 0x1a);
            // Parameter types are (Context, Throwable); lastError is passed as is, so a null
            // reaches the target when nothing failed.
            ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Context.class, Throwable.class}, new Object[]{application, lastError});
        } catch (Exception e) {
            // Only Exception is caught here, so an Error raised by the call propagates out of
            // loadBundles().
            char[] tagChars = new char[14];
            tagChars[6] = (char) (0xffffa786 ^ 0xffffa7e5);
            tagChars[12] = (char) (tagChars[6] ^ 0x10);
            tagChars[7] = (char) (tagChars[12] ^ 0x21);
            tagChars[1] = (char) (tagChars[6] ^ 0x1a);
            tagChars[10] = (char) (tagChars[12] ^ 0x16);
            tagChars[4] = (char) (tagChars[12] ^ 0x1e);
            tagChars[8] = (char) (tagChars[12] ^ 0x16);
            tagChars[11] = (char) (tagChars[4] ^ 0xc);
            tagChars[0] = (char) (tagChars[10] ^ 0x21);
            tagChars[5] = (char) (tagChars[8] ^ 0xc);
            tagChars[2] = (char) (tagChars[0] ^ 0x2a);
            tagChars[9] = (char) (tagChars[12] ^ 0x1f);
            tagChars[13] = (char) (tagChars[8] ^ 0);
            tagChars[3] = (char) (tagChars[12] ^ 0x12);
            // Logs with the built tag and the exception, with no message text.
            TraceLogger.w(new String(tagChars).intern(), e);
        }
    }

    /**
     * Runs a reflective static call only when a marker file with a fixed name exists in the app's
     * private files directory. The file is only tested for existence; this method neither reads
     * nor deletes it. Called only from initialize(), when withStartup is true and no upgrade or
     * downgrade was detected.
     */
    private void runPendingPatch() {
        // getFilesDir() resolves the app-private directory that the marker name is appended to.
        File filesDir = application.getFilesDir();
        // The seed expression passed to decodeMarkerFileName() is fixed, so the marker file name
        // is the same on every run.
        String fileName = new String(this.decodeMarkerFileName((0x77b4d863 ^ 0x388166c6) + 125)).intern();
        File file = new File(filesDir, fileName);
        // No file, no call: the reflective step and its logging are skipped entirely.
        if (file.exists()) {
            try {
                // Class name from decodePendingPatchClassName(); the method name follows, built in
                // place from one constant.
                String className = new String(this.decodePendingPatchClassName(37 - 698182525 ^ 0x8a4c9059)).intern();
                char[] methodChars = new char[20];
                methodChars[13] = (char) (0xffffdae9 ^ 0xffffda8a);
                methodChars[2] = (char) (methodChars[13] ^ 0x10);
                methodChars[9] = (char) (methodChars[13] ^ 0x17);
                methodChars[8] = (char) (methodChars[13] ^ 0xc);
                methodChars[11] = (char) (methodChars[9] ^ 0x15);
                methodChars[18] = (char) (methodChars[11] ^ 0x15);
                methodChars[10] = (char) (methodChars[9] ^ 4);
                methodChars[14] = (char) (methodChars[13] ^ 0xb);
                methodChars[6] = (char) (methodChars[10] ^ 0x15);
                methodChars[0] = (char) (methodChars[8] ^ 0x1d);
                methodChars[17] = (char) (methodChars[8] ^ 0xe);
                methodChars[5] = (char) (methodChars[18] ^ 6);
                methodChars[19] = (char) (methodChars[11] ^ 4);
                methodChars[4] = (char) (methodChars[9] ^ 0x1b);
                methodChars[1] = (char) (methodChars[19] ^ 0);
                methodChars[16] = (char) (methodChars[18] ^ 0);
                methodChars[3] = (char) (methodChars[11] ^ 0x15);
                methodChars[15] = (char) (methodChars[3] ^ 0x27);
                methodChars[7] = (char) (methodChars[2] ^ 0x3b);
                methodChars[12] = (char) (methodChars[14] ^ 0x1c);
                // Any Throwable, including one the target throws, is logged and swallowed so
                // initialize() continues.
                ReflectUtil.invokeMethod(className, new String(methodChars).intern(), new Class[]{Context.class}, new Object[]{application});
            } catch (Throwable t) {
                // Tag built only on failure, after the call has thrown.
                char[] tagChars = new char[14];
                tagChars[4] = (char) (0xffff9985 ^ 0xffff99e8);
                tagChars[6] = (char) (tagChars[4] ^ 0xe);
                tagChars[0] = (char) (tagChars[4] ^ 0x29);
                tagChars[1] = (char) (tagChars[4] ^ 0x14);
                tagChars[12] = (char) (tagChars[4] ^ 0x1e);
                tagChars[11] = (char) (tagChars[0] ^ 0x25);
                tagChars[10] = (char) (tagChars[11] ^ 4);
                tagChars[2] = (char) (tagChars[10] ^ 0xb);
                tagChars[8] = (char) (tagChars[1] ^ 0x1c);
                tagChars[9] = (char) (tagChars[6] ^ 0xf);
                tagChars[7] = (char) (tagChars[1] ^ 0x2b);
                tagChars[5] = (char) (tagChars[4] ^ 4);
                tagChars[3] = (char) (tagChars[9] ^ 0xd);
                tagChars[13] = (char) (tagChars[2] ^ 0xb);
                // Logs with the built tag and the throwable, no message text.
                TraceLogger.w(new String(tagChars).intern(), t);
            }
        }
    }

    /**
     * Asks patchManager, through a method found by name with one String parameter, whether the
     * bundle is flagged, and unboxes the answer. A true answer is logged at info level. Any
     * Throwable, including a null result failing the unboxing or a non-Boolean result failing the
     * cast, is logged as an error and becomes false, so callers never see an exception from here.
     */
    private boolean shouldLoadBundle(String bundleName) {
        // Tag built on every call, including the calls that return false.
        char[] tagChars = new char[14];
        tagChars[2] = (char) (0x5700 ^ 0x576e);
        tagChars[8] = (char) (tagChars[2] ^ 0xb);
        tagChars[12] = (char) (tagChars[2] ^ 0x1d);
        tagChars[13] = (char) (tagChars[12] ^ 0x16);
        tagChars[1] = (char) (tagChars[12] ^ 0xa);
        tagChars[11] = (char) (tagChars[1] ^ 0x18);
        tagChars[6] = (char) (tagChars[11] ^ 2);
        tagChars[0] = (char) (tagChars[12] ^ 0x37);
        tagChars[5] = (char) (tagChars[13] ^ 0xc);
        tagChars[7] = (char) (tagChars[13] ^ 0x37);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[9] = (char) (tagChars[8] ^ 9);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[3] = (char) (tagChars[12] ^ 0x12);
        String TAG = new String(tagChars).intern();
        try {
            char[] methodChars = new char[8];
            methodChars[6] = (char) (0xffff96a9 ^ 0xffff96ca);
            methodChars[5] = (char) (methodChars[6] ^ 0x17);
            methodChars[7] = (char) (methodChars[5] ^ 0x1c);
            methodChars[3] = (char) (methodChars[5] ^ 0x24);
            methodChars[1] = (char) (methodChars[5] ^ 0x15);
            methodChars[0] = (char) (methodChars[3] ^ 0x38);
            methodChars[4] = (char) (methodChars[5] ^ 0x15);
            methodChars[2] = (char) (methodChars[5] ^ 7);
            // The cast to Boolean and the unboxing into a primitive both happen inside the try,
            // which is what turns a null or wrongly typed result into false.
            boolean val = (Boolean) ReflectUtil.invokeMethod(patchManager, new String(methodChars).intern(), new Class[]{String.class}, new Object[]{bundleName});
            // Only positive answers are logged; a false answer returns silently.
            if (val) {
                // Three pieces of log text are built here, only on the true path, and joined with
                // the bundle name, val and patchManager by string concatenation.
                char[] prefixChars = new char[27];
                prefixChars[16] = (char) (0x1db0 ^ 0x1dc2);
                prefixChars[4] = (char) (prefixChars[16] ^ 0x52);
                prefixChars[0] = (char) (prefixChars[16] ^ 0x31);
                prefixChars[6] = (char) (prefixChars[4] ^ 0x41);
                prefixChars[12] = (char) (prefixChars[4] ^ 0x4e);
                prefixChars[13] = (char) (prefixChars[0] ^ 0x22);
                prefixChars[26] = (char) (prefixChars[13] ^ 0x49);
                prefixChars[11] = (char) (prefixChars[26] ^ 0x49);
                prefixChars[8] = (char) (prefixChars[0] ^ 0x20);
                prefixChars[9] = (char) (prefixChars[4] ^ 0x48);
                prefixChars[24] = (char) (prefixChars[11] ^ 2);
                prefixChars[10] = (char) (prefixChars[13] ^ 0x2c);
                prefixChars[14] = (char) (prefixChars[26] ^ 0x4f);
                prefixChars[20] = (char) (prefixChars[14] ^ 0x14);
                prefixChars[21] = (char) (prefixChars[6] ^ 0x31);
                prefixChars[2] = (char) (prefixChars[16] ^ 0x1e);
                prefixChars[15] = (char) (prefixChars[8] ^ 6);
                prefixChars[23] = (char) (prefixChars[8] ^ 0x17);
                prefixChars[22] = (char) (prefixChars[4] ^ 0x41);
                prefixChars[19] = (char) (prefixChars[14] ^ 6);
                prefixChars[7] = (char) (prefixChars[19] ^ 0x15);
                prefixChars[1] = (char) (prefixChars[23] ^ 0x15);
                prefixChars[17] = (char) (prefixChars[21] ^ 0x7e);
                prefixChars[18] = (char) (prefixChars[9] ^ 0);
                prefixChars[3] = (char) (prefixChars[24] ^ 0xf);
                prefixChars[5] = (char) (prefixChars[22] ^ 0x31);
                prefixChars[25] = (char) (prefixChars[19] ^ 9);
                char[] resultChars = new char[9];
                resultChars[0] = (char) (0x23ed ^ 0x23c4);
                resultChars[4] = (char) (resultChars[0] ^ 0x5a);
                resultChars[5] = (char) (resultChars[4] ^ 6);
                resultChars[7] = (char) (resultChars[5] ^ 1);
                resultChars[2] = (char) (resultChars[5] ^ 7);
                resultChars[1] = (char) (resultChars[0] ^ 9);
                resultChars[3] = (char) (resultChars[0] ^ 0x4c);
                resultChars[6] = (char) (resultChars[3] ^ 9);
                resultChars[8] = (char) (resultChars[6] ^ 0x56);
                char[] managerChars = new char[4];
                managerChars[2] = (char) (0x49d6 ^ 0x49af);
                managerChars[1] = (char) (managerChars[2] ^ 0x1b);
                managerChars[0] = (char) (managerChars[1] ^ 0x42);
                managerChars[3] = (char) (managerChars[2] ^ 0x59);
                // patchManager is appended through string concatenation, so its toString() output
                // appears in the line.
                TraceLogger.i(TAG, new String(prefixChars).intern() + bundleName + new String(resultChars).intern() + val + new String(managerChars).intern() + this.patchManager);
            }
            // The value feeds the CrashCenter and crash header bookkeeping in each caller; it
            // never gates the load itself.
            return val;
        } catch (Throwable t) {
            // Error level with the Throwable only; the caller proceeds as if the answer were
            // false.
            TraceLogger.e(TAG, t);
            return false;
        }
    }

    /**
     * Creates the patch manager, caches its load method, loads the startup bundle through it and
     * through InstantRun, then handles upgrade state. On any Throwable in the try it logs and
     * keeps the throwable in lastError, and fields already assigned keep their values. The upgrade
     * step after the try runs in every case. withStartup matters only when no upgrade or downgrade
     * is reported; result only decides whether cleanPatches2() runs after the manager is created.
     */
    public final void initialize(boolean withStartup, boolean result) {
        // Name of the bundle loaded first; it goes to shouldLoadBundle, to the load method and to
        // InstantRun, and is what CrashCenter and the crash header record when the flag is true.
        String startupBundle = new String(decodeStartupBundleName(-22 - 1322782346 ^ 0xfbe1d055)).intern();
        // This tag doubles as the SharedPreferences file name cleared on upgrade or downgrade, so
        // changing its text changes which preferences file is cleared.
        String TAG = new String(decodeInitTag(1251754728 - 313700349 + 114)).intern();
        // The application's own class loader both loads the manager class and is handed to the
        // load method for the startup bundle.
        ClassLoader classLoader = application.getClassLoader();
        // Cleared first so a failure left by an earlier run of this method is not reported again
        // after a successful one.
        lastError = null;
        try {
            // Manager class loaded by a name from decodeManagerClassName(); a
            // ClassNotFoundException here ends the try before any field is touched.
            Class managerClass = classLoader.loadClass(new String(decodeManagerClassName((0x45275c92 ^ 0x535d11d6) - 75)).intern());
            // A null target object is passed, so the named method is called without an instance,
            // with the application as Context; its result is the receiver for the next call.
            Object object = ReflectUtil.invokeMethod(managerClass, null, new String(decodeFactoryMethodName(114 - 1135964690 ^ 0x819d24c0)).intern(), new Class[]{Context.class}, new Object[]{application});

            // Version name of the installed package, passed with debugMode to the creation method.
            String version = ApplicationInfoProvider.getInstance().getPackageVersionName();
            // Called on the factory's result with (String, boolean); its return becomes
            // patchManager. From here on, patchManager stays set even if a later step throws.
            patchManager = ReflectUtil.invokeMethod(managerClass, object, new String(decodeManagerMethodName(26 - 467123721 ^ 0xb5ee356e)).intern(), new Class[]{String.class, Boolean.TYPE}, new Object[]{version, debugMode});
            // Only when result is true; cleanPatches2() reads the patchManager just assigned, so
            // this call must stay after the assignment.
            if (result) {
                cleanPatches2();
            }
            // The runtime class of the returned object, not managerClass, is searched for the load
            // method, so the two may differ.
            Class patchManagerClass = patchManager.getClass();

            // Same check as in the other load paths; the flag named debug only controls the crash
            // header writes around the startup load.
            boolean debug = shouldLoadBundle(startupBundle);
            // Time key built once and reused for the writes before and after the load.
            String loadTimeKey = new String(decodeLoadTimeKey(-74 - 450674487 ^ 0xdf784b4c)).intern();
            if (debug) {
                CrashCenter.sLastHotPatchLoadBundle = startupBundle;
                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                UcNativeCrashApi.addCrashHeadInfo(
                        new String(decodeLoadBundleKey((0xf1ff50d ^ 0x31e127e0) + 122)).intern(),
                        CrashCenter.sLastHotPatchLoadBundle
                );
                UcNativeCrashApi.addCrashHeadInfo(
                        loadTimeKey,
                        String.valueOf(CrashCenter.sLastHotPatchLoadTime)
                );
            }
            // getDeclaredMethod sees only methods declared on patchManagerClass itself, not
            // inherited ones, with exactly (String, ClassLoader) parameters; NoSuchMethodException
            // leaves loadMethod null and ends the try.
            Method method = patchManagerClass.getDeclaredMethod(
                    new String(decodeLoadMethodName(252709202 - 28388452 + 31)).intern(),
                    new Class[]{String.class, ClassLoader.class}
            );
            // Assigned before setAccessible and the first invoke; if either throws, loadMethod
            // stays set and onBundleLoad() and loadBundles() will still use it.
            loadMethod = method;
            // Lets invoke reach the method even when it is not public; without it invoke would
            // throw IllegalAccessException.
            method.setAccessible(true);
            // First use of the cached method, loading the startup bundle with the application
            // class loader. A throw here skips the time update, the runtime step and the
            // InstantRun load for this bundle.
            method.invoke(patchManager, startupBundle, classLoader);

            // Same pattern as onBundleLoad(): the finish time replaces the start time only on
            // success.
            if (debug) {
                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                UcNativeCrashApi.addCrashHeadInfo(
                        loadTimeKey,
                        String.valueOf(CrashCenter.sLastHotPatchLoadTime)
                );
            }

            // Same application class loader as above, fetched again.
            ClassLoader appClassLoader = application.getClassLoader();
            // Loads a second class by name; the next two lines call a no-argument static getter on
            // it and then a no-argument method on the returned instance.
            Class runtimeClass = appClassLoader.loadClass(new String(decodeRuntimeClassName((0x7c2f03e5 ^ 0x4c13a4f) - 20)).intern());
            // ReflectUtil.invokeMethod is given the Class and a method name with no parameter
            // types or arguments.
            Object runtimeInstance = ReflectUtil.invokeMethod(runtimeClass, new String(decodeRuntimeGetterName((0x71dcee0f ^ 0x1cba2555) + 16)).intern());
            ReflectUtil.invokeMethod(runtimeInstance, new String(decodeRuntimeActionName(559539431 - -620386652 - 90)).intern());

            // InstantRun gets the startup bundle only after the manager load and the runtime step
            // succeeded; any earlier throw skips it.
            InstantRun.getInstance(application, debugMode).loadPatch(startupBundle, classLoader);
            // Debug line reached only when the whole try succeeded.
            TraceLogger.d(TAG, new String(decodeInitSuccessMessage(92 - 1161716181 ^ 0xe7848338)).intern());
        } catch (Throwable t) {
            // Warning with the throwable; lastError is set next so loadBundles() can report it
            // later.
            TraceLogger.w(TAG, new String(decodeInitFailureMessage(-52 - 1170668395 ^ 0xbbf35abc)).intern(), t);
            lastError = t;
        }


        // Checked after the try whatever its outcome, so upgrade handling still happens when the
        // manager could not be created.
        UpgradeHelper.UpgradeEnum engineUpgrade = UpgradeHelper.getInstance(application).getUpgrade();
        // Enum compared by identity; any state other than UPGRADE or DOWNGRADE, null included,
        // falls to the else branch.
        if (UpgradeHelper.UpgradeEnum.UPGRADE == engineUpgrade || UpgradeHelper.UpgradeEnum.DOWNGRADE == engineUpgrade) {
            // Clears every entry in the preferences file named by TAG; apply() updates the
            // in-memory copy at once and writes to disk in the background.
            application.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().clear().apply();
            try {
                // Reflective static call with the application as Context; its failure is logged
                // and does not abort initialize().
                String className = new String(decodeUpgradeClassName(1836291979 - 588367356 + 55)).intern();
                ReflectUtil.invokeMethod(className, new String(decodeUpgradeMethodName(1769184906 - 729268065 + 23)).intern(), new Class[]{Context.class}, new Object[]{application});
            } catch (Throwable t) {
                TraceLogger.w(TAG, t);
            }
        } else if (withStartup) {
            // The pending-patch step runs only on a start with withStartup true and no upgrade or
            // downgrade, never in the same call as the upgrade handling.
            runPendingPatch();
        }
    }

    /**
     * Loads through the cached method every patched bundle that is not named in ref, not empty,
     * not equal to one fixed name and not already in loadedBundles. The patched set comes from a
     * no-argument method on patchManager. Any Throwable stops the remaining loads, is kept in
     * lastError and logged at debug level. InstantRun.startHookHost(ref) and reportLoadFailure()
     * run afterwards in every case, in that order.
     */
    public final void loadBundles(String[] ref) {
        // Tag built in place on each call, used by both the success and the failure log lines.
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0xffffb807 ^ 0xffffb866);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[1] = (char) (tagChars[6] ^ 0x1a);
        tagChars[8] = (char) (tagChars[1] ^ 0x1c);
        tagChars[0] = (char) (tagChars[8] ^ 0x21);
        tagChars[7] = (char) (tagChars[0] ^ 0x16);
        tagChars[4] = (char) (tagChars[6] ^ 0xe);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        tagChars[13] = (char) (tagChars[0] ^ 0x21);
        tagChars[12] = (char) (tagChars[2] ^ 0x1d);
        tagChars[9] = (char) (tagChars[0] ^ 0x28);
        tagChars[11] = (char) (tagChars[12] ^ 0x12);
        tagChars[10] = (char) (tagChars[12] ^ 0x16);
        tagChars[5] = (char) (tagChars[1] ^ 0x10);
        String TAG = new String(tagChars).intern();
        try {
            // Without both fields the whole filtering and loading block is skipped, so the patched
            // set is not even queried.
            if (this.patchManager != null && loadMethod != null) {
                // Holds the names that survive the ref filter; the other filters are applied one
                // name at a time in the second loop.
                List<String> remainingLoadedBundles = new ArrayList<String>();
                char[] methodChars = new char[13];
                methodChars[11] = (char) (0xfffffd61 ^ 0xfffffd04);
                methodChars[8] = (char) (methodChars[11] ^ 0x2b);
                methodChars[12] = (char) (methodChars[11] ^ 0x16);
                methodChars[0] = (char) (methodChars[11] ^ 2);
                methodChars[10] = (char) (methodChars[0] ^ 0xa);
                methodChars[4] = (char) (methodChars[8] ^ 0x2f);
                methodChars[5] = (char) (methodChars[4] ^ 0x15);
                methodChars[6] = (char) (methodChars[11] ^ 6);
                methodChars[2] = (char) (methodChars[0] ^ 0x13);
                methodChars[7] = (char) (methodChars[8] ^ 0x26);
                methodChars[1] = (char) (methodChars[2] ^ 0x11);
                methodChars[3] = (char) (methodChars[12] ^ 0x23);
                methodChars[9] = (char) (methodChars[8] ^ 0x2f);
                // Patched-bundle set fetched by a method name built in place, with no arguments,
                // and cast unchecked to Set<String>.
                Set<String> patchedBundleList = (Set<String>) ReflectUtil.invokeMethod(this.patchManager, new String(methodChars).intern());
                // Null check only; an empty set gives an empty list and nothing is loaded.
                if (patchedBundleList != null) {
                    for (String bundleName : patchedBundleList) {
                        boolean skipBundle;
                        skipBundle = false;
                        // ref lists names to skip. Example: patched {a, b, c} with ref {"b"} keeps
                        // a and c; a null or empty ref skips nothing. The inner loop has no break,
                        // so duplicates in ref are harmless.
                        if (ref != null && ref.length > 0) {
                            for (String plugin : ref) {
                                if (bundleName.equals(plugin)) {
                                    skipBundle = true;
                                }
                            }
                        }
                        // Names are kept in the iteration order of the returned set, which is the
                        // order they are loaded in.
                        if (!skipBundle) {
                            remainingLoadedBundles.add(bundleName);
                        }
                    }
                }
                // Every remaining bundle is loaded with the application class loader, not a
                // per-bundle loader.
                ClassLoader classloader = this.application.getClassLoader();

                // Second pass applies the emptiness, fixed-name and loadedBundles filters before
                // each load.
                for (String name : remainingLoadedBundles) {
                    // TextUtils.isEmpty treats null and zero-length names alike, so neither
                    // reaches the comparisons or the load.
                    if (!TextUtils.isEmpty(name)) {
                        char[] excludedChars = new char[30];
                        excludedChars[26] = (char) (0xffffd41b ^ 0xffffd472);
                        excludedChars[29] = (char) (excludedChars[26] ^ 0x11);
                        excludedChars[21] = (char) (excludedChars[29] ^ 0x1c);
                        excludedChars[25] = (char) (excludedChars[26] ^ 0x1c);
                        excludedChars[10] = (char) (excludedChars[26] ^ 6);
                        excludedChars[6] = (char) (excludedChars[21] ^ 0);
                        excludedChars[12] = (char) (excludedChars[26] ^ 0xc);
                        excludedChars[9] = (char) (excludedChars[12] ^ 0xd);
                        excludedChars[11] = (char) (excludedChars[29] ^ 0x16);
                        excludedChars[8] = (char) (excludedChars[11] ^ 0x1e);
                        excludedChars[7] = (char) (excludedChars[26] ^ 0x44);
                        excludedChars[28] = (char) (excludedChars[6] ^ 0xb);
                        excludedChars[14] = (char) (excludedChars[26] ^ 4);
                        excludedChars[19] = (char) (excludedChars[14] ^ 8);
                        excludedChars[15] = (char) (excludedChars[28] ^ 0);
                        excludedChars[0] = (char) (excludedChars[19] ^ 4);
                        excludedChars[5] = (char) (excludedChars[29] ^ 0x11);
                        excludedChars[2] = (char) (excludedChars[8] ^ 0x14);
                        excludedChars[16] = (char) (excludedChars[8] ^ 0x12);
                        excludedChars[13] = (char) (excludedChars[11] ^ 0x43);
                        excludedChars[22] = (char) (excludedChars[8] ^ 0x1b);
                        excludedChars[27] = (char) (excludedChars[14] ^ 3);
                        excludedChars[1] = (char) (excludedChars[15] ^ 1);
                        excludedChars[17] = (char) (excludedChars[7] ^ 0x44);
                        excludedChars[4] = (char) (excludedChars[21] ^ 0xb);
                        excludedChars[20] = (char) (excludedChars[11] ^ 0x1d);
                        excludedChars[23] = (char) (excludedChars[28] ^ 0x42);
                        excludedChars[18] = (char) (excludedChars[21] ^ 8);
                        excludedChars[3] = (char) (excludedChars[4] ^ 0x1d);
                        excludedChars[24] = (char) (excludedChars[19] ^ 0x14);
                        // One fixed bundle name, built in place on every iteration, is never
                        // loaded here.
                        if (!new String(excludedChars).intern().equals(name)) {
                            // Names preloadBundles() already holds are skipped. Example: remaining
                            // [a, c] with loadedBundles {c} loads only a. This method never adds
                            // to loadedBundles, so a second call loads the same names again.
                            if (!this.loadedBundles.contains(name)) {
                                // The flag only controls the crash header writes around this load,
                                // as in onBundleLoad().
                                boolean TAG_LOAD_DEBUG = shouldLoadBundle(name);
                                char[] timeKeyChars = new char[17];
                                timeKeyChars[6] = (char) (0xb93 ^ 0xbe7);
                                timeKeyChars[15] = (char) (timeKeyChars[6] ^ 0x19);
                                timeKeyChars[14] = (char) (timeKeyChars[6] ^ 0x1d);
                                timeKeyChars[4] = (char) (timeKeyChars[6] ^ 0x24);
                                timeKeyChars[1] = (char) (timeKeyChars[14] ^ 8);
                                timeKeyChars[5] = (char) (timeKeyChars[6] ^ 0x15);
                                timeKeyChars[12] = (char) (timeKeyChars[6] ^ 0x10);
                                timeKeyChars[7] = (char) (timeKeyChars[4] ^ 0x33);
                                timeKeyChars[8] = (char) (timeKeyChars[7] ^ 0xb);
                                timeKeyChars[2] = (char) (timeKeyChars[12] ^ 0x17);
                                timeKeyChars[0] = (char) (timeKeyChars[15] ^ 1);
                                timeKeyChars[3] = (char) (timeKeyChars[5] ^ 0x15);
                                timeKeyChars[11] = (char) (timeKeyChars[12] ^ 5);
                                timeKeyChars[16] = (char) (timeKeyChars[6] ^ 0x11);
                                timeKeyChars[9] = (char) (timeKeyChars[2] ^ 0x3f);
                                timeKeyChars[10] = (char) (timeKeyChars[11] ^ 0xe);
                                timeKeyChars[13] = (char) (timeKeyChars[7] ^ 0x37);
                                String TAG_LOAD = new String(timeKeyChars).intern();
                                // Header writes happen only for flagged bundles, right before the
                                // load.
                                if (TAG_LOAD_DEBUG) {
                                    CrashCenter.sLastHotPatchLoadBundle = name;
                                    CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                    char[] bundleKeyChars = new char[15];
                                    bundleKeyChars[2] = (char) (0x57eb ^ 0x5798);
                                    bundleKeyChars[4] = (char) (bundleKeyChars[2] ^ 0x23);
                                    bundleKeyChars[14] = (char) (bundleKeyChars[2] ^ 0x17);
                                    bundleKeyChars[6] = (char) (bundleKeyChars[2] ^ 7);
                                    bundleKeyChars[3] = (char) (bundleKeyChars[14] ^ 0x10);
                                    bundleKeyChars[0] = (char) (bundleKeyChars[2] ^ 0x1f);
                                    bundleKeyChars[9] = (char) (bundleKeyChars[2] ^ 0x3f);
                                    bundleKeyChars[13] = (char) (bundleKeyChars[14] ^ 1);
                                    bundleKeyChars[11] = (char) (bundleKeyChars[14] ^ 5);
                                    bundleKeyChars[1] = (char) (bundleKeyChars[3] ^ 0x15);
                                    bundleKeyChars[7] = (char) (bundleKeyChars[4] ^ 0x33);
                                    bundleKeyChars[12] = (char) (bundleKeyChars[2] ^ 0x17);
                                    bundleKeyChars[8] = (char) (bundleKeyChars[4] ^ 0x38);
                                    bundleKeyChars[5] = (char) (bundleKeyChars[11] ^ 0);
                                    bundleKeyChars[10] = (char) (bundleKeyChars[6] ^ 0x1b);
                                    UcNativeCrashApi.addCrashHeadInfo(new String(bundleKeyChars).intern(), CrashCenter.sLastHotPatchLoadBundle);
                                    UcNativeCrashApi.addCrashHeadInfo(TAG_LOAD, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                                }
                                // A throw here ends the whole loop, so later names are not loaded;
                                // the catch records it in lastError.
                                loadMethod.invoke(patchManager, name, classloader);
                                // The finish time overwrites the start time only when the invoke
                                // returned.
                                if (TAG_LOAD_DEBUG) {
                                    CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                    UcNativeCrashApi.addCrashHeadInfo(TAG_LOAD, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                                }
                            }
                        }
                    }
                }
            }

            // Success text is logged even when the block above was skipped because patchManager or
            // loadMethod was null.
            char[] messageChars = new char[31];
            messageChars[0] = (char) (0xffff9eac ^ 0xffff9edf);
            messageChars[14] = (char) (messageChars[0] ^ 0x5b);
            messageChars[16] = (char) (messageChars[14] ^ 0x46);
            messageChars[1] = (char) (messageChars[14] ^ 0x5c);
            messageChars[23] = (char) (messageChars[14] ^ 0x5b);
            messageChars[24] = (char) (messageChars[14] ^ 0x5d);
            messageChars[13] = (char) (messageChars[23] ^ 0x53);
            messageChars[20] = (char) (messageChars[16] ^ 0x16);
            messageChars[21] = (char) (messageChars[0] ^ 0x5a);
            messageChars[19] = (char) (messageChars[14] ^ 0x41);
            messageChars[26] = (char) (messageChars[0] ^ 0x10);
            messageChars[29] = (char) (messageChars[24] ^ 6);
            messageChars[30] = (char) (messageChars[19] ^ 0x47);
            messageChars[22] = (char) (messageChars[0] ^ 0x53);
            messageChars[5] = (char) (messageChars[19] ^ 0x21);
            messageChars[10] = (char) (messageChars[22] ^ 0x4f);
            messageChars[9] = (char) (messageChars[16] ^ 0x26);
            messageChars[4] = (char) (messageChars[21] ^ 0x5d);
            messageChars[18] = (char) (messageChars[4] ^ 0x32);
            messageChars[27] = (char) (messageChars[14] ^ 0x4d);
            messageChars[8] = (char) (messageChars[18] ^ 0x2d);
            messageChars[6] = (char) (messageChars[16] ^ 1);
            messageChars[17] = (char) (messageChars[18] ^ 0x22);
            messageChars[11] = (char) (messageChars[16] ^ 0x1d);
            messageChars[2] = (char) (messageChars[1] ^ 0x15);
            messageChars[25] = (char) (messageChars[21] ^ 0x4a);
            messageChars[7] = (char) (messageChars[29] ^ 0x1c);
            messageChars[28] = (char) (messageChars[8] ^ 0x18);
            messageChars[15] = (char) (messageChars[13] ^ 0x61);
            messageChars[12] = (char) (messageChars[17] ^ 0x10);
            messageChars[3] = (char) (messageChars[5] ^ 0x3a);
            // One debug line for the whole batch; single loads are not logged here.
            TraceLogger.d(TAG, new String(messageChars).intern());
        } catch (Throwable ex) {
            // Replaces any error initialize() left, so reportLoadFailure() below sees this one.
            lastError = ex;
            char[] messageChars = new char[29];
            messageChars[4] = (char) (0x5832 ^ 0x5846);
            messageChars[2] = (char) (messageChars[4] ^ 0x15);
            messageChars[17] = (char) (messageChars[4] ^ 0x10);
            messageChars[13] = (char) (messageChars[4] ^ 0x54);
            messageChars[1] = (char) (messageChars[2] ^ 0x15);
            messageChars[18] = (char) (messageChars[2] ^ 0x27);
            messageChars[21] = (char) (messageChars[13] ^ 9);
            messageChars[6] = (char) (messageChars[2] ^ 0xe);
            messageChars[26] = (char) (messageChars[17] ^ 0xb);
            messageChars[22] = (char) (messageChars[21] ^ 9);
            messageChars[9] = (char) (messageChars[2] ^ 0x29);
            messageChars[7] = (char) (messageChars[22] ^ 0x4f);
            messageChars[23] = (char) (messageChars[9] ^ 0x2d);
            messageChars[5] = (char) (messageChars[6] ^ 0x27);
            messageChars[20] = (char) (messageChars[26] ^ 0x17);
            messageChars[19] = (char) (messageChars[26] ^ 6);
            messageChars[27] = (char) (messageChars[7] ^ 0x1d);
            messageChars[16] = (char) (messageChars[17] ^ 0xa);
            messageChars[25] = (char) (messageChars[17] ^ 0x16);
            messageChars[12] = (char) (messageChars[22] ^ 0x54);
            messageChars[3] = (char) (messageChars[13] ^ 0x52);
            messageChars[10] = (char) (messageChars[25] ^ 0x1d);
            messageChars[14] = (char) (messageChars[7] ^ 0x47);
            messageChars[15] = (char) (messageChars[6] ^ 0x2e);
            messageChars[24] = (char) (messageChars[17] ^ 0x16);
            messageChars[0] = (char) (messageChars[23] ^ 0x16);
            messageChars[28] = (char) (messageChars[17] ^ 0x4a);
            messageChars[11] = (char) (messageChars[13] ^ 0x53);
            messageChars[8] = (char) (messageChars[1] ^ 0x1f);
            // Logged at debug level only, with the exception attached.
            TraceLogger.d(TAG, new String(messageChars).intern(), ex);
        }
        // Outside the try, so it runs after success or failure; an exception from it skips
        // reportLoadFailure().
        InstantRun.getInstance(application, debugMode).startHookHost(ref);
        // Last step; reports lastError, which is null only if neither initialize() nor this method
        // recorded a failure.
        reportLoadFailure();
    }

    /**
     * Invokes a one-boolean method on patchManager with false, then calls cleanPatches on
     * InstantRun and, in the main process only, on DexPatchBridge. Each of the three steps has its
     * own catch, so one failing does not stop the others. With no manager it logs a warning and
     * still runs the other two.
     */
    public final void cleanPatches2() {
        // Read once into a local so the null check and the call use the same reference.
        Object manager = this.patchManager;
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xfffff4a5 ^ 0xfffff4dc);
        tagChars[11] = (char) (tagChars[1] ^ 0x18);
        tagChars[9] = (char) (tagChars[1] ^ 0x15);
        tagChars[5] = (char) (tagChars[11] ^ 8);
        tagChars[0] = (char) (tagChars[9] ^ 0x28);
        tagChars[13] = (char) (tagChars[1] ^ 0x1c);
        tagChars[12] = (char) (tagChars[13] ^ 0x16);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        tagChars[2] = (char) (tagChars[8] ^ 0xb);
        tagChars[3] = (char) (tagChars[8] ^ 4);
        tagChars[10] = (char) (tagChars[13] ^ 0);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[6] = (char) (tagChars[12] ^ 0x10);
        tagChars[7] = (char) (tagChars[8] ^ 0x37);
        String TAG = new String(tagChars).intern();
        // Null when initialize() has not run, or failed before patchManager was assigned.
        if (manager != null) {
            try {
                char[] methodChars = new char[12];
                methodChars[4] = (char) (0x7a5 ^ 0x7cb);
                methodChars[9] = (char) (methodChars[4] ^ 6);
                methodChars[5] = (char) (methodChars[9] ^ 0x38);
                methodChars[0] = (char) (methodChars[4] ^ 0xd);
                methodChars[3] = (char) (methodChars[9] ^ 9);
                methodChars[1] = (char) (methodChars[3] ^ 0xd);
                methodChars[2] = (char) (methodChars[5] ^ 0x35);
                methodChars[10] = (char) (methodChars[0] ^ 6);
                methodChars[7] = (char) (methodChars[4] ^ 0x1a);
                methodChars[6] = (char) (methodChars[10] ^ 4);
                methodChars[11] = (char) (methodChars[5] ^ 0x23);
                methodChars[8] = (char) (methodChars[7] ^ 0x17);
                // Boolean.TYPE selects a primitive boolean parameter; Boolean.FALSE is the value
                // passed for it.
                ReflectUtil.invokeMethod(manager, new String(methodChars).intern(), new Class[]{Boolean.TYPE}, new Object[]{Boolean.FALSE});
                char[] messageChars = new char[42];
                messageChars[29] = (char) (0x24a2 ^ 0x24d1);
                messageChars[3] = (char) (messageChars[29] ^ 0x1f);
                messageChars[36] = (char) (messageChars[29] ^ 0x5a);
                messageChars[17] = (char) (messageChars[3] ^ 0x42);
                messageChars[34] = (char) (messageChars[3] ^ 0x1f);
                messageChars[30] = (char) (messageChars[17] ^ 6);
                messageChars[23] = (char) (messageChars[29] ^ 0x23);
                messageChars[14] = (char) (messageChars[17] ^ 0x49);
                messageChars[24] = (char) (messageChars[34] ^ 0x12);
                messageChars[5] = (char) (messageChars[29] ^ 0x23);
                messageChars[4] = (char) (messageChars[29] ^ 0x53);
                messageChars[31] = (char) (messageChars[23] ^ 0x36);
                messageChars[1] = (char) (messageChars[29] ^ 0x12);
                messageChars[7] = (char) (messageChars[29] ^ 7);
                messageChars[39] = (char) (messageChars[3] ^ 0xe);
                messageChars[0] = (char) (messageChars[4] ^ 0x63);
                messageChars[37] = (char) (messageChars[14] ^ 0x49);
                messageChars[32] = (char) (messageChars[0] ^ 0x22);
                messageChars[19] = (char) (messageChars[24] ^ 0xd);
                messageChars[28] = (char) (messageChars[23] ^ 0x35);
                messageChars[8] = (char) (messageChars[28] ^ 6);
                messageChars[15] = (char) (messageChars[3] ^ 9);
                messageChars[21] = (char) (messageChars[4] ^ 0x41);
                messageChars[20] = (char) (messageChars[3] ^ 9);
                messageChars[35] = (char) (messageChars[32] ^ 4);
                messageChars[18] = (char) (messageChars[1] ^ 2);
                messageChars[26] = (char) (messageChars[29] ^ 0x10);
                messageChars[10] = (char) (messageChars[8] ^ 0x2e);
                messageChars[40] = (char) (messageChars[4] ^ 0x59);
                messageChars[9] = (char) (messageChars[19] ^ 4);
                messageChars[12] = (char) (messageChars[37] ^ 0x40);
                messageChars[6] = (char) (messageChars[37] ^ 0x4f);
                messageChars[11] = (char) (messageChars[3] ^ 0xd);
                messageChars[25] = (char) (messageChars[28] ^ 0x11);
                messageChars[38] = (char) (messageChars[11] ^ 0x41);
                messageChars[2] = (char) (messageChars[30] ^ 0x44);
                messageChars[41] = (char) (messageChars[8] ^ 0x43);
                messageChars[33] = (char) (messageChars[20] ^ 9);
                messageChars[27] = (char) (messageChars[25] ^ 0x1c);
                messageChars[16] = (char) (messageChars[8] ^ 0x11);
                messageChars[13] = (char) (messageChars[34] ^ 0x12);
                messageChars[22] = (char) (messageChars[35] ^ 0xb);
                String TAG2 = new String(messageChars).intern();
                // Info line appends patchManager to a built message, so its toString() output
                // appears.
                TraceLogger.i(TAG, TAG2 + patchManager);
            } catch (Throwable throwable) {
                // A failure of the manager call is logged at error level and does not stop the
                // InstantRun and DexPatch steps below.
                TraceLogger.e(TAG, throwable);
            }
        } else {
            // Warning with a fixed message, built in place, when there is no manager to call.
            char[] messageChars = new char[56];
            messageChars[37] = (char) (0x7260 ^ 0x7214);
            messageChars[31] = (char) (messageChars[37] ^ 0x18);
            messageChars[52] = (char) (messageChars[37] ^ 0x11);
            messageChars[50] = (char) (messageChars[31] ^ 0x4c);
            messageChars[34] = (char) (messageChars[37] ^ 0x54);
            messageChars[6] = (char) (messageChars[34] ^ 0x6d);
            messageChars[15] = (char) (messageChars[50] ^ 0x4e);
            messageChars[27] = (char) (messageChars[6] ^ 0x6d);
            messageChars[53] = (char) (messageChars[52] ^ 0x11);
            messageChars[17] = (char) (messageChars[53] ^ 0x18);
            messageChars[21] = (char) (messageChars[6] ^ 5);
            messageChars[5] = (char) (messageChars[34] ^ 0x48);
            messageChars[43] = (char) (messageChars[5] ^ 0x38);
            messageChars[41] = (char) (messageChars[31] ^ 3);
            messageChars[7] = (char) (messageChars[50] ^ 0x41);
            messageChars[25] = (char) (messageChars[21] ^ 0x6f);
            messageChars[36] = (char) (messageChars[27] ^ 0x45);
            messageChars[39] = (char) (messageChars[5] ^ 0x18);
            messageChars[2] = (char) (messageChars[21] ^ 0x29);
            messageChars[54] = (char) (messageChars[53] ^ 0x54);
            messageChars[40] = (char) (messageChars[37] ^ 0x3c);
            messageChars[45] = (char) (messageChars[31] ^ 0x18);
            messageChars[3] = (char) (messageChars[2] ^ 0x15);
            messageChars[16] = (char) (messageChars[7] ^ 0x14);
            messageChars[47] = (char) (messageChars[27] ^ 0x48);
            messageChars[19] = (char) (messageChars[27] ^ 0xe);
            messageChars[55] = (char) (messageChars[43] ^ 0x6f);
            messageChars[23] = (char) (messageChars[53] ^ 7);
            messageChars[46] = (char) (messageChars[37] ^ 0x17);
            messageChars[35] = (char) (messageChars[23] ^ 0);
            messageChars[51] = (char) (messageChars[50] ^ 0x59);
            messageChars[9] = (char) (messageChars[25] ^ 0x46);
            messageChars[29] = (char) (messageChars[50] ^ 0x41);
            messageChars[30] = (char) (messageChars[47] ^ 4);
            messageChars[10] = (char) (messageChars[19] ^ 0x49);
            messageChars[38] = (char) (messageChars[30] ^ 0x19);
            messageChars[28] = (char) (messageChars[35] ^ 0x10);
            messageChars[44] = (char) (messageChars[37] ^ 0x15);
            messageChars[48] = (char) (messageChars[15] ^ 0x46);
            messageChars[13] = (char) (messageChars[38] ^ 0x48);
            messageChars[0] = (char) (messageChars[3] ^ 0x19);
            messageChars[14] = (char) (messageChars[50] ^ 0x1d);
            messageChars[24] = (char) (messageChars[3] ^ 0x1a);
            messageChars[22] = (char) (messageChars[17] ^ 0xd);
            messageChars[42] = (char) (messageChars[41] ^ 0x1b);
            messageChars[4] = (char) (messageChars[15] ^ 0xd);
            messageChars[8] = (char) (messageChars[24] ^ 0);
            messageChars[18] = (char) (messageChars[30] ^ 0);
            messageChars[12] = (char) (messageChars[45] ^ 6);
            messageChars[49] = (char) (messageChars[2] ^ 0x48);
            messageChars[26] = (char) (messageChars[15] ^ 0x1a);
            messageChars[20] = (char) (messageChars[42] ^ 0x54);
            messageChars[32] = (char) (messageChars[25] ^ 0x42);
            messageChars[11] = (char) (messageChars[29] ^ 4);
            messageChars[33] = (char) (messageChars[11] ^ 1);
            messageChars[1] = (char) (messageChars[23] ^ 0x23);
            TraceLogger.w(TAG, new String(messageChars).intern());
        }
        // InstantRun cleanup runs whether or not a manager existed.
        try {
            InstantRun.getInstance(application, debugMode).cleanPatches(false);
        } catch (Throwable t) {
            TraceLogger.w(TAG, t);
        }

        // Main process only, unlike onBundleLoad(), which also accepts lite processes.
        try {
            if (LauncherApplication.getInstance().isMainProcess()) {
                DexPatchBridge.cleanPatches(false, false);
            }
        } catch (Throwable t) {
            DexPatchLogger2.debugWithError(TAG, t);
        }

    }

    /**
     * Puts every patched bundle not named in ref into loadedBundles, then walks that set and loads
     * each name through the cached method, except empty names and one fixed name. Names loaded
     * here, or skipped by those two filters, stay in loadedBundles. When a load throws, the names
     * not yet finished, the failing one included, are removed again.
     * InstantRun.startHookHostPreLoad(ref) runs afterwards in every case.
     */
    public final void preloadBundles(String[] ref) {
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0xffffd1a8 ^ 0xffffd1c9);
        tagChars[10] = (char) (tagChars[3] ^ 4);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[1] = (char) (tagChars[3] ^ 0x18);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[13] = (char) (tagChars[1] ^ 0x1c);
        tagChars[4] = (char) (tagChars[5] ^ 4);
        tagChars[2] = (char) (tagChars[10] ^ 0xb);
        tagChars[12] = (char) (tagChars[4] ^ 0x1e);
        tagChars[11] = (char) (tagChars[5] ^ 8);
        tagChars[0] = (char) (tagChars[6] ^ 0x27);
        tagChars[8] = (char) (tagChars[1] ^ 0x1c);
        tagChars[9] = (char) (tagChars[8] ^ 9);
        tagChars[7] = (char) (tagChars[8] ^ 0x37);
        String TAG = new String(tagChars).intern();
        // Starts empty; filled with every name in loadedBundles just before the load loop, and
        // each name is taken out once the loop has finished with it.
        List<String> unloadedBundles = new ArrayList<String>();
        try {
            char[] methodChars = new char[20];
            methodChars[1] = (char) (0xfffffcee ^ 0xfffffc8b);
            methodChars[19] = (char) (methodChars[1] ^ 0x16);
            methodChars[12] = (char) (methodChars[1] ^ 0x11);
            methodChars[16] = (char) (methodChars[19] ^ 0x12);
            methodChars[2] = (char) (methodChars[16] ^ 0x15);
            methodChars[17] = (char) (methodChars[1] ^ 8);
            methodChars[6] = (char) (methodChars[16] ^ 0x2d);
            methodChars[18] = (char) (methodChars[6] ^ 0x29);
            methodChars[3] = (char) (methodChars[19] ^ 0x23);
            methodChars[7] = (char) (methodChars[6] ^ 0x23);
            methodChars[5] = (char) (methodChars[3] ^ 0x35);
            methodChars[0] = (char) (methodChars[17] ^ 0xa);
            methodChars[13] = (char) (methodChars[7] ^ 0xc);
            methodChars[8] = (char) (methodChars[12] ^ 0x15);
            methodChars[14] = (char) (methodChars[7] ^ 7);
            methodChars[11] = (char) (methodChars[13] ^ 2);
            methodChars[10] = (char) (methodChars[2] ^ 0x24);
            methodChars[4] = (char) (methodChars[12] ^ 6);
            methodChars[9] = (char) (methodChars[14] ^ 0xc);
            methodChars[15] = (char) (methodChars[19] ^ 0x3d);
            // Same patched-set query as in loadBundles(), made here before any null check on
            // patchManager.
            Set<String> patchedBundleList = (Set<String>) ReflectUtil.invokeMethod(this.patchManager, new String(methodChars).intern());
            // A null set adds nothing, but loadedBundles may still hold names from an earlier
            // call, which the loop below will walk.
            if (patchedBundleList != null) {
                for (String bundleName : patchedBundleList) {
                    boolean skipBundle;
                    skipBundle = false;
                    // Same ref filter as loadBundles(): listed names are skipped, a null or empty
                    // ref skips nothing.
                    if (ref != null && ref.length > 0) {
                        for (String plugin : ref) {
                            if (bundleName.equals(plugin)) {
                                skipBundle = true;
                            }
                        }
                    }
                    if (!skipBundle) {
                        // Added before any load is attempted; a HashSet ignores a name already
                        // present.
                        loadedBundles.add(bundleName);
                    }
                }
            }
            ClassLoader classloader = application.getClassLoader();
            // The load loop runs only with a manager, a cached method and a non-empty set;
            // otherwise nothing is loaded and the names added above stay in the set.
            if (patchManager != null && loadMethod != null && loadedBundles.size() > 0) {
                // Snapshot of every name about to be walked; what is left in it when an exception
                // escapes is exactly the set of names not finished.
                unloadedBundles.addAll(loadedBundles);
                // Iterates loadedBundles itself, including names from earlier calls, so a second
                // call loads those again. The set is not modified inside the loop; the catch's
                // removeAll runs only after iteration has stopped.
                for (String name : loadedBundles) {
                    if (!TextUtils.isEmpty(name)) {
                        char[] excludedChars = new char[30];
                        excludedChars[24] = (char) (0x1dfa ^ 0x1d8b);
                        excludedChars[20] = (char) (excludedChars[24] ^ 2);
                        excludedChars[27] = (char) (excludedChars[24] ^ 0x1f);
                        excludedChars[11] = (char) (excludedChars[27] ^ 0);
                        excludedChars[25] = (char) (excludedChars[11] ^ 0x1b);
                        excludedChars[3] = (char) (excludedChars[24] ^ 3);
                        excludedChars[5] = (char) (excludedChars[20] ^ 0x1a);
                        excludedChars[10] = (char) (excludedChars[24] ^ 0x1e);
                        excludedChars[26] = (char) (excludedChars[10] ^ 6);
                        excludedChars[16] = (char) (excludedChars[26] ^ 0xb);
                        excludedChars[7] = (char) (excludedChars[25] ^ 0x58);
                        excludedChars[0] = (char) (excludedChars[11] ^ 0xf);
                        excludedChars[9] = (char) (excludedChars[16] ^ 0xa);
                        excludedChars[4] = (char) (excludedChars[0] ^ 0xe);
                        excludedChars[13] = (char) (excludedChars[10] ^ 0x42);
                        excludedChars[15] = (char) (excludedChars[3] ^ 0x1d);
                        excludedChars[29] = (char) (excludedChars[25] ^ 0xd);
                        excludedChars[6] = (char) (excludedChars[24] ^ 0x15);
                        excludedChars[12] = (char) (excludedChars[20] ^ 0x16);
                        excludedChars[28] = (char) (excludedChars[24] ^ 0x1e);
                        excludedChars[18] = (char) (excludedChars[28] ^ 3);
                        excludedChars[19] = (char) (excludedChars[20] ^ 0x16);
                        excludedChars[2] = (char) (excludedChars[9] ^ 0xc);
                        excludedChars[14] = (char) (excludedChars[0] ^ 0xc);
                        excludedChars[22] = (char) (excludedChars[13] ^ 0x46);
                        excludedChars[21] = (char) (excludedChars[15] ^ 0xb);
                        excludedChars[8] = (char) (excludedChars[0] ^ 0x11);
                        excludedChars[17] = (char) (excludedChars[13] ^ 0x44);
                        excludedChars[23] = (char) (excludedChars[17] ^ 0x44);
                        excludedChars[1] = (char) (excludedChars[24] ^ 0x1f);
                        // One fixed name is excluded from loading, but like empty names it still
                        // counts as finished and stays in loadedBundles.
                        if (!new String(excludedChars).intern().equals(name)) {
                            // Controls only the crash header bookkeeping around this load.
                            boolean TAG_LOAD_DEBUG = shouldLoadBundle(name);
                            char[] timeKeyChars = new char[17];
                            timeKeyChars[0] = (char) (0x6b2 ^ 0x6de);
                            timeKeyChars[1] = (char) (timeKeyChars[0] ^ 0xd);
                            timeKeyChars[9] = (char) (timeKeyChars[1] ^ 0x2d);
                            timeKeyChars[5] = (char) (timeKeyChars[1] ^ 0);
                            timeKeyChars[16] = (char) (timeKeyChars[9] ^ 0x29);
                            timeKeyChars[10] = (char) (timeKeyChars[16] ^ 0xa);
                            timeKeyChars[4] = (char) (timeKeyChars[16] ^ 0x35);
                            timeKeyChars[6] = (char) (timeKeyChars[0] ^ 0x18);
                            timeKeyChars[13] = (char) (timeKeyChars[16] ^ 0x31);
                            timeKeyChars[12] = (char) (timeKeyChars[16] ^ 1);
                            timeKeyChars[7] = (char) (timeKeyChars[0] ^ 0xf);
                            timeKeyChars[15] = (char) (timeKeyChars[0] ^ 1);
                            timeKeyChars[8] = (char) (timeKeyChars[9] ^ 0x24);
                            timeKeyChars[2] = (char) (timeKeyChars[15] ^ 0x1e);
                            timeKeyChars[14] = (char) (timeKeyChars[2] ^ 0x1a);
                            timeKeyChars[11] = (char) (timeKeyChars[4] ^ 0x31);
                            timeKeyChars[3] = (char) (timeKeyChars[7] ^ 0x17);
                            String TAG_LOAD = new String(timeKeyChars).intern();
                            // Bundle name and start time are written before the load only for
                            // flagged names.
                            if (TAG_LOAD_DEBUG) {
                                CrashCenter.sLastHotPatchLoadBundle = name;
                                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                char[] bundleKeyChars = new char[15];
                                bundleKeyChars[7] = (char) (0x192f ^ 0x194c);
                                bundleKeyChars[6] = (char) (bundleKeyChars[7] ^ 0x17);
                                bundleKeyChars[14] = (char) (bundleKeyChars[6] ^ 0x10);
                                bundleKeyChars[2] = (char) (bundleKeyChars[7] ^ 0x10);
                                bundleKeyChars[3] = (char) (bundleKeyChars[6] ^ 0);
                                bundleKeyChars[5] = (char) (bundleKeyChars[3] ^ 0x15);
                                bundleKeyChars[0] = (char) (bundleKeyChars[7] ^ 0xf);
                                bundleKeyChars[4] = (char) (bundleKeyChars[6] ^ 0x24);
                                bundleKeyChars[9] = (char) (bundleKeyChars[3] ^ 0x38);
                                bundleKeyChars[13] = (char) (bundleKeyChars[9] ^ 0x29);
                                bundleKeyChars[12] = (char) (bundleKeyChars[6] ^ 0x10);
                                bundleKeyChars[10] = (char) (bundleKeyChars[12] ^ 0xb);
                                bundleKeyChars[1] = (char) (bundleKeyChars[10] ^ 0xe);
                                bundleKeyChars[8] = (char) (bundleKeyChars[4] ^ 0x38);
                                bundleKeyChars[11] = (char) (bundleKeyChars[13] ^ 4);
                                UcNativeCrashApi.addCrashHeadInfo(new String(bundleKeyChars).intern(), CrashCenter.sLastHotPatchLoadBundle);
                                UcNativeCrashApi.addCrashHeadInfo(TAG_LOAD, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                            }
                            // A throw aborts the loop for all remaining names. Those names are
                            // removed from loadedBundles again, so loadBundles() retries them.
                            loadMethod.invoke(patchManager, name, classloader);
                            // Only on a normal return is the start time replaced with the finish
                            // time.
                            if (TAG_LOAD_DEBUG) {
                                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                UcNativeCrashApi.addCrashHeadInfo(TAG_LOAD, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                            }
                        }
                    }
                    // Reached for loaded, empty and excluded names alike. Example: walking [a, b,
                    // c], if b's load throws, a was already removed from the snapshot, so the
                    // catch drops b and c from loadedBundles while a stays.
                    unloadedBundles.remove(name);
                }
            }
            char[] messageChars = new char[38];
            messageChars[17] = (char) (0xfffffbe3 ^ 0xfffffb8c);
            messageChars[14] = (char) (messageChars[17] ^ 0x1d);
            messageChars[1] = (char) (messageChars[17] ^ 0x1b);
            messageChars[4] = (char) (messageChars[14] ^ 6);
            messageChars[13] = (char) (messageChars[17] ^ 0x3f);
            messageChars[37] = (char) (messageChars[13] ^ 0x7e);
            messageChars[24] = (char) (messageChars[14] ^ 0x16);
            messageChars[11] = (char) (messageChars[1] ^ 7);
            messageChars[32] = (char) (messageChars[4] ^ 0x17);
            messageChars[23] = (char) (messageChars[11] ^ 0x1d);
            messageChars[27] = (char) (messageChars[17] ^ 0x17);
            messageChars[16] = (char) (messageChars[17] ^ 0x23);
            messageChars[6] = (char) (messageChars[13] ^ 0x3f);
            messageChars[2] = (char) (messageChars[1] ^ 0x15);
            messageChars[22] = (char) (messageChars[2] ^ 0x20);
            messageChars[30] = (char) (messageChars[24] ^ 0x17);
            messageChars[0] = (char) (messageChars[24] ^ 0x17);
            messageChars[5] = (char) (messageChars[1] ^ 0x3c);
            messageChars[26] = (char) (messageChars[17] ^ 6);
            messageChars[28] = (char) (messageChars[4] ^ 0x5d);
            messageChars[25] = (char) (messageChars[17] ^ 0x29);
            messageChars[21] = (char) (messageChars[16] ^ 0x64);
            messageChars[12] = (char) (messageChars[32] ^ 0x17);
            messageChars[10] = (char) (messageChars[6] ^ 0);
            messageChars[33] = (char) (messageChars[14] ^ 0x11);
            messageChars[19] = (char) (messageChars[37] ^ 0x4a);
            messageChars[29] = (char) (messageChars[27] ^ 0x58);
            messageChars[31] = (char) (messageChars[26] ^ 0x1c);
            messageChars[18] = (char) (messageChars[1] ^ 0x15);
            messageChars[20] = (char) (messageChars[27] ^ 0x58);
            messageChars[9] = (char) (messageChars[29] ^ 0x68);
            messageChars[34] = (char) (messageChars[32] ^ 6);
            messageChars[3] = (char) (messageChars[14] ^ 0);
            messageChars[36] = (char) (messageChars[37] ^ 0x5d);
            messageChars[15] = (char) (messageChars[23] ^ 0xb);
            messageChars[7] = (char) (messageChars[11] ^ 0x1c);
            messageChars[35] = (char) (messageChars[28] ^ 0x5a);
            messageChars[8] = (char) (messageChars[25] ^ 0x2d);
            // Success text logged whether or not the load loop ran.
            TraceLogger.d(TAG, new String(messageChars).intern());
        } catch (Throwable ex) {
            // Undoes the additions for names the loop did not finish; names finished before the
            // failure stay in loadedBundles.
            loadedBundles.removeAll(unloadedBundles);
            char[] messageChars = new char[36];
            messageChars[9] = (char) (0xffff8c8c ^ 0xffff8cc4);
            messageChars[13] = (char) (messageChars[9] ^ 0x18);
            messageChars[3] = (char) (messageChars[9] ^ 0x3a);
            messageChars[18] = (char) (messageChars[9] ^ 0x29);
            messageChars[14] = (char) (messageChars[3] ^ 0);
            messageChars[6] = (char) (messageChars[3] ^ 0x1d);
            messageChars[7] = (char) (messageChars[9] ^ 0x27);
            messageChars[20] = (char) (messageChars[14] ^ 0x52);
            messageChars[29] = (char) (messageChars[13] ^ 0x70);
            messageChars[4] = (char) (messageChars[9] ^ 0x3c);
            messageChars[26] = (char) (messageChars[3] ^ 0x1b);
            messageChars[28] = (char) (messageChars[18] ^ 0x48);
            messageChars[12] = (char) (messageChars[26] ^ 0x1d);
            messageChars[35] = (char) (messageChars[14] ^ 0x5c);
            messageChars[8] = (char) (messageChars[6] ^ 4);
            messageChars[34] = (char) (messageChars[13] ^ 0x22);
            messageChars[21] = (char) (messageChars[3] ^ 0x5a);
            messageChars[24] = (char) (messageChars[28] ^ 0x4d);
            messageChars[15] = (char) (messageChars[14] ^ 0x17);
            messageChars[32] = (char) (messageChars[15] ^ 0x17);
            messageChars[17] = (char) (messageChars[24] ^ 0xb);
            messageChars[30] = (char) (messageChars[17] ^ 0xa);
            messageChars[10] = (char) (messageChars[26] ^ 6);
            messageChars[31] = (char) (messageChars[29] ^ 0x52);
            messageChars[0] = (char) (messageChars[14] ^ 1);
            messageChars[33] = (char) (messageChars[31] ^ 0x1d);
            messageChars[19] = (char) (messageChars[18] ^ 5);
            messageChars[11] = (char) (messageChars[9] ^ 0x3b);
            messageChars[27] = (char) (messageChars[0] ^ 0xb);
            messageChars[2] = (char) (messageChars[20] ^ 0x41);
            messageChars[22] = (char) (messageChars[14] ^ 0x33);
            messageChars[23] = (char) (messageChars[28] ^ 0x47);
            messageChars[5] = (char) (messageChars[18] ^ 0x29);
            messageChars[1] = (char) (messageChars[12] ^ 0);
            messageChars[25] = (char) (messageChars[7] ^ 0x29);
            messageChars[16] = (char) (messageChars[29] ^ 0x6c);
            // Debug level with the exception; nothing is stored in lastError here, unlike
            // loadBundles().
            TraceLogger.d(TAG, new String(messageChars).intern(), ex);
        }
        // Outside the try, so it runs after success or failure.
        InstantRun.getInstance(application, debugMode).startHookHostPreLoad(ref);
    }

    /**
     * Schedules a named task on AsyncTaskExecutor, then calls InstantRun.startHookBundlePreLoad()
     * on the calling thread without waiting for the task. The task asks QuinoxAgent for the class
     * loader of every patched bundle that is not in loadedBundles and that QuinoxAgent can find by
     * name. All task work sits in one try, so a failure ends the task with a debug log.
     */
    public final void runAsyncStartup() {
        // Shared executor obtained up front; the task is handed to it at the end of this method.
        AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
        // Anonymous Runnable reading patchManager and loadedBundles through HotPatchObserver.this;
        // it sees whatever those fields hold when it runs on the executor thread.
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                char[] tagChars = new char[14];
                tagChars[4] = (char) (0xfffff054 ^ 0xfffff039);
                tagChars[12] = (char) (tagChars[4] ^ 0x1e);
                tagChars[11] = (char) (tagChars[12] ^ 0x12);
                tagChars[10] = (char) (tagChars[11] ^ 4);
                tagChars[9] = (char) (tagChars[12] ^ 0x1f);
                tagChars[0] = (char) (tagChars[12] ^ 0x37);
                tagChars[5] = (char) (tagChars[12] ^ 0x1a);
                tagChars[13] = (char) (tagChars[5] ^ 0xc);
                tagChars[8] = (char) (tagChars[12] ^ 0x16);
                tagChars[1] = (char) (tagChars[13] ^ 0x1c);
                tagChars[3] = (char) (tagChars[8] ^ 4);
                tagChars[6] = (char) (tagChars[0] ^ 0x27);
                tagChars[7] = (char) (tagChars[12] ^ 0x21);
                tagChars[2] = (char) (tagChars[1] ^ 0x17);
                final String TAG = new String(tagChars).intern();
                // The string building, the priority change and the bundle walk all sit inside this
                // try.
                try {
                    char[] startChars = new char[38];
                    startChars[21] = (char) (0x48bf ^ 0x48db);
                    startChars[10] = (char) (startChars[21] ^ 0x11);
                    startChars[13] = (char) (startChars[21] ^ 8);
                    startChars[12] = (char) (startChars[21] ^ 0);
                    startChars[11] = (char) (startChars[13] ^ 2);
                    startChars[14] = (char) (startChars[12] ^ 1);
                    startChars[22] = (char) (startChars[11] ^ 0x4e);
                    startChars[4] = (char) (startChars[10] ^ 1);
                    startChars[30] = (char) (startChars[11] ^ 0x47);
                    startChars[28] = (char) (startChars[12] ^ 0xd);
                    startChars[35] = (char) (startChars[14] ^ 0x17);
                    startChars[26] = (char) (startChars[14] ^ 1);
                    startChars[29] = (char) (startChars[4] ^ 0xc);
                    startChars[16] = (char) (startChars[13] ^ 0x1e);
                    startChars[23] = (char) (startChars[16] ^ 0x5a);
                    startChars[36] = (char) (startChars[26] ^ 0x10);
                    startChars[20] = (char) (startChars[35] ^ 0x13);
                    startChars[24] = (char) (startChars[16] ^ 0x33);
                    startChars[33] = (char) (startChars[22] ^ 0x54);
                    startChars[32] = (char) (startChars[35] ^ 1);
                    startChars[6] = (char) (startChars[36] ^ 0x1b);
                    startChars[27] = (char) (startChars[14] ^ 0x23);
                    startChars[25] = (char) (startChars[11] ^ 0);
                    startChars[15] = (char) (startChars[32] ^ 0x23);
                    startChars[2] = (char) (startChars[29] ^ 0x19);
                    startChars[0] = (char) (startChars[23] ^ 0x5b);
                    startChars[34] = (char) (startChars[10] ^ 0x14);
                    startChars[31] = (char) (startChars[6] ^ 0x4f);
                    startChars[9] = (char) (startChars[16] ^ 0x30);
                    startChars[5] = (char) (startChars[6] ^ 0x27);
                    startChars[18] = (char) (startChars[22] ^ 0x6c);
                    startChars[8] = (char) (startChars[23] ^ 0x43);
                    startChars[7] = (char) (startChars[28] ^ 6);
                    startChars[37] = (char) (startChars[22] ^ 0xe);
                    startChars[1] = (char) (startChars[13] ^ 0x18);
                    startChars[3] = (char) (startChars[4] ^ 6);
                    startChars[19] = (char) (startChars[28] ^ 6);
                    startChars[17] = (char) (startChars[3] ^ 0x17);
                    // Start message logged on the executor thread before the priority change.
                    TraceLogger.d(TAG, new String(startChars).intern());
                    // 5 is Thread.NORM_PRIORITY; the priority is set on the executor's thread and
                    // is not restored when the task ends.
                    Thread.currentThread().setPriority(5);
                    char[] methodChars = new char[20];
                    methodChars[3] = (char) (0xfffff634 ^ 0xfffff664);
                    methodChars[15] = (char) (methodChars[3] ^ 0x1e);
                    methodChars[6] = (char) (methodChars[15] ^ 2);
                    methodChars[9] = (char) (methodChars[3] ^ 0x34);
                    methodChars[10] = (char) (methodChars[9] ^ 0x34);
                    methodChars[1] = (char) (methodChars[6] ^ 0x29);
                    methodChars[18] = (char) (methodChars[10] ^ 0x35);
                    methodChars[8] = (char) (methodChars[10] ^ 0x31);
                    methodChars[17] = (char) (methodChars[15] ^ 0x23);
                    methodChars[13] = (char) (methodChars[3] ^ 0x33);
                    methodChars[5] = (char) (methodChars[15] ^ 0x2b);
                    methodChars[4] = (char) (methodChars[15] ^ 0x3c);
                    methodChars[16] = (char) (methodChars[18] ^ 4);
                    methodChars[19] = (char) (methodChars[3] ^ 0x23);
                    methodChars[0] = (char) (methodChars[13] ^ 4);
                    methodChars[2] = (char) (methodChars[13] ^ 0x17);
                    methodChars[11] = (char) (methodChars[16] ^ 0);
                    methodChars[12] = (char) (methodChars[9] ^ 0x10);
                    methodChars[7] = (char) (methodChars[13] ^ 0xc);
                    methodChars[14] = (char) (methodChars[5] ^ 0xd);
                    // Same patched-set query as loadBundles() and preloadBundles(); a null set
                    // skips the loop.
                    final Set<String> patchedBundleList = (Set<String>) ReflectUtil.invokeMethod(HotPatchObserver.this.patchManager, new String(methodChars).intern());
                    if (patchedBundleList != null) {
                        for (String bundleName : patchedBundleList) {
                            // contains is checked first, so bundles already in loadedBundles never
                            // reach the QuinoxAgent lookup; a bundle QuinoxAgent cannot find is
                            // skipped.
                            if (!HotPatchObserver.this.loadedBundles.contains(bundleName) && QuinoxAgent.getInstance().findBundleByName(bundleName) != null) {
                                // The returned class loader is discarded; only the call is made.
                                QuinoxAgent.getInstance().findClassLoaderByBundleName(bundleName);
                            }
                        }
                    }
                    char[] doneChars = new char[40];
                    doneChars[11] = (char) (0x7047 ^ 0x7029);
                    doneChars[17] = (char) (doneChars[11] ^ 0xb);
                    doneChars[19] = (char) (doneChars[17] ^ 0xa);
                    doneChars[16] = (char) (doneChars[17] ^ 0x17);
                    doneChars[37] = (char) (doneChars[19] ^ 0x1c);
                    doneChars[3] = (char) (doneChars[11] ^ 0x1c);
                    doneChars[26] = (char) (doneChars[11] ^ 0xa);
                    doneChars[23] = (char) (doneChars[19] ^ 0x47);
                    doneChars[31] = (char) (doneChars[19] ^ 0x4f);
                    doneChars[18] = (char) (doneChars[31] ^ 0x6c);
                    doneChars[4] = (char) (doneChars[31] ^ 0x54);
                    doneChars[21] = (char) (doneChars[31] ^ 0x44);
                    doneChars[30] = (char) (doneChars[31] ^ 9);
                    doneChars[7] = (char) (doneChars[26] ^ 0xb);
                    doneChars[1] = (char) (doneChars[16] ^ 6);
                    doneChars[25] = (char) (doneChars[1] ^ 0x1a);
                    doneChars[14] = (char) (doneChars[16] ^ 0x17);
                    doneChars[29] = (char) (doneChars[30] ^ 0x51);
                    doneChars[38] = (char) (doneChars[30] ^ 0x5a);
                    doneChars[13] = (char) (doneChars[1] ^ 0x18);
                    doneChars[12] = (char) (doneChars[30] ^ 0x4d);
                    doneChars[20] = (char) (doneChars[4] ^ 0x15);
                    doneChars[24] = (char) (doneChars[38] ^ 0x32);
                    doneChars[34] = (char) (doneChars[1] ^ 0x17);
                    doneChars[5] = (char) (doneChars[23] ^ 0x60);
                    doneChars[28] = (char) (doneChars[29] ^ 0x11);
                    doneChars[35] = (char) (doneChars[26] ^ 7);
                    doneChars[39] = (char) (doneChars[31] ^ 0xe);
                    doneChars[9] = (char) (doneChars[19] ^ 0x2d);
                    doneChars[8] = (char) (doneChars[1] ^ 0x1f);
                    doneChars[0] = (char) (doneChars[20] ^ 0x12);
                    doneChars[36] = (char) (doneChars[37] ^ 0x16);
                    doneChars[33] = (char) (doneChars[25] ^ 0x1b);
                    doneChars[27] = (char) (doneChars[36] ^ 0x23);
                    doneChars[22] = (char) (doneChars[13] ^ 0x4c);
                    doneChars[32] = (char) (doneChars[26] ^ 0x17);
                    doneChars[6] = (char) (doneChars[14] ^ 0xa);
                    doneChars[10] = (char) (doneChars[13] ^ 0x19);
                    doneChars[15] = (char) (doneChars[35] ^ 0x33);
                    doneChars[2] = (char) (doneChars[24] ^ 0x20);
                    // Completion message logged only if the loop finished without throwing.
                    TraceLogger.d(TAG, new String(doneChars).intern());
                } catch (Throwable th) {
                    char[] failChars = new char[38];
                    failChars[36] = (char) (0xffffb574 ^ 0xffffb506);
                    failChars[14] = (char) (failChars[36] ^ 0x17);
                    failChars[31] = (char) (failChars[36] ^ 0x52);
                    failChars[4] = (char) (failChars[36] ^ 6);
                    failChars[23] = (char) (failChars[4] ^ 0x5c);
                    failChars[10] = (char) (failChars[23] ^ 0x5d);
                    failChars[20] = (char) (failChars[23] ^ 0x49);
                    failChars[1] = (char) (failChars[20] ^ 0x15);
                    failChars[12] = (char) (failChars[20] ^ 5);
                    failChars[26] = (char) (failChars[20] ^ 5);
                    failChars[27] = (char) (failChars[12] ^ 0x22);
                    failChars[29] = (char) (failChars[10] ^ 0xd);
                    failChars[30] = (char) (failChars[14] ^ 0x4c);
                    failChars[7] = (char) (failChars[4] ^ 0x1b);
                    failChars[33] = (char) (failChars[4] ^ 6);
                    failChars[25] = (char) (failChars[27] ^ 0x28);
                    failChars[17] = (char) (failChars[1] ^ 0x11);
                    failChars[3] = (char) (failChars[29] ^ 0xa);
                    failChars[2] = (char) (failChars[25] ^ 0xf);
                    failChars[11] = (char) (failChars[30] ^ 0x47);
                    failChars[16] = (char) (failChars[1] ^ 6);
                    failChars[21] = (char) (failChars[4] ^ 0x10);
                    failChars[8] = (char) (failChars[29] ^ 0x13);
                    failChars[13] = (char) (failChars[2] ^ 0xd);
                    failChars[19] = (char) (failChars[13] ^ 3);
                    failChars[0] = (char) (failChars[26] ^ 0x17);
                    failChars[35] = (char) (failChars[13] ^ 3);
                    failChars[18] = (char) (failChars[23] ^ 0x64);
                    failChars[22] = (char) (failChars[26] ^ 0x44);
                    failChars[9] = (char) (failChars[20] ^ 0x23);
                    failChars[37] = (char) (failChars[30] ^ 7);
                    failChars[5] = (char) (failChars[3] ^ 0x3a);
                    failChars[6] = (char) (failChars[31] ^ 0x4f);
                    failChars[24] = (char) (failChars[12] ^ 0x25);
                    failChars[32] = (char) (failChars[11] ^ 0xb);
                    failChars[34] = (char) (failChars[5] ^ 0x3a);
                    failChars[15] = (char) (failChars[1] ^ 0x24);
                    failChars[28] = (char) (failChars[1] ^ 0x1d);
                    // Debug line with the throwable; lastError is not touched.
                    TraceLogger.d(TAG, new String(failChars).intern(), th);
                }
            }
        };
        // Task name passed to the executor, built in place from one constant.
        char[] taskNameChars = new char[22];
        taskNameChars[7] = (char) (0xffff8902 ^ 0xffff896d);
        taskNameChars[16] = (char) (taskNameChars[7] ^ 0x1d);
        taskNameChars[15] = (char) (taskNameChars[16] ^ 0x22);
        taskNameChars[9] = (char) (taskNameChars[15] ^ 0x12);
        taskNameChars[8] = (char) (taskNameChars[7] ^ 4);
        taskNameChars[3] = (char) (taskNameChars[8] ^ 0x19);
        taskNameChars[0] = (char) (taskNameChars[3] ^ 1);
        taskNameChars[18] = (char) (taskNameChars[15] ^ 0x1c);
        taskNameChars[17] = (char) (taskNameChars[3] ^ 0x17);
        taskNameChars[19] = (char) (taskNameChars[0] ^ 0x1c);
        taskNameChars[21] = (char) (taskNameChars[0] ^ 0x17);
        taskNameChars[20] = (char) (taskNameChars[19] ^ 0xe);
        taskNameChars[12] = (char) (taskNameChars[15] ^ 0x34);
        taskNameChars[5] = (char) (taskNameChars[8] ^ 0x23);
        taskNameChars[1] = (char) (taskNameChars[7] ^ 0x1b);
        taskNameChars[11] = (char) (taskNameChars[9] ^ 0x2c);
        taskNameChars[13] = (char) (taskNameChars[0] ^ 0x1f);
        taskNameChars[2] = (char) (taskNameChars[3] ^ 0x13);
        taskNameChars[6] = (char) (taskNameChars[21] ^ 0xb);
        taskNameChars[4] = (char) (taskNameChars[9] ^ 0x36);
        taskNameChars[14] = (char) (taskNameChars[11] ^ 0xb);
        taskNameChars[10] = (char) (taskNameChars[16] ^ 7);
        // execute only schedules the task; this method returns without waiting for it.
        executor.execute(task, new String(taskNameChars).intern());
        // Nothing orders this call against the task, so it may run before, during or after it.
        InstantRun.getInstance(application, debugMode).startHookBundlePreLoad();
    }

    // The decode methods below rebuild obfuscated strings from the given seed.
    private static char[] decodeInitClassName(int seed) {
        // Fills an 81-char array: index 74 comes from the seed and each later assignment XORs a
        // slot already set with a fixed value, so the statements must keep this order. Each char
        // keeps only the low 16 bits of its int. A fresh array is returned on every call; the
        // constructor is the only caller and turns it into an interned String.
        char[] chars = new char[81];
        chars[74] = (char) (0x4ff7 ^ seed);
        chars[38] = (char) (chars[74] ^ 0x14);
        chars[33] = (char) (chars[74] ^ 0x1d);
        chars[57] = (char) (chars[33] ^ 8);
        chars[34] = (char) (chars[74] ^ 0x1d);
        chars[18] = (char) (chars[57] ^ 0x4b);
        chars[3] = (char) (chars[57] ^ 0x4b);
        chars[46] = (char) (chars[38] ^ 1);
        chars[26] = (char) (chars[33] ^ 2);
        chars[51] = (char) (chars[26] ^ 0xa);
        chars[59] = (char) (chars[18] ^ 0x5d);
        chars[72] = (char) (chars[51] ^ 0x11);
        chars[71] = (char) (chars[57] ^ 0);
        chars[54] = (char) (chars[3] ^ 0x5c);
        chars[73] = (char) (chars[26] ^ 0x1a);
        chars[75] = (char) (chars[72] ^ 0x36);
        chars[32] = (char) (chars[34] ^ 2);
        chars[68] = (char) (chars[71] ^ 0);
        chars[6] = (char) (chars[51] ^ 0xc);
        chars[58] = (char) (chars[32] ^ 0x1c);
        chars[52] = (char) (chars[72] ^ 0x5a);
        chars[47] = (char) (chars[3] ^ 0x42);
        chars[45] = (char) (chars[34] ^ 0x1f);
        chars[20] = (char) (chars[3] ^ 0x46);
        chars[63] = (char) (chars[32] ^ 0xd);
        chars[77] = (char) (chars[75] ^ 0x2c);
        chars[36] = (char) (chars[58] ^ 0x1d);
        chars[40] = (char) (chars[58] ^ 0x1d);
        chars[43] = (char) (chars[58] ^ 0x1a);
        chars[66] = (char) (chars[38] ^ 0);
        chars[11] = (char) (chars[36] ^ 0xf);
        chars[60] = (char) (chars[72] ^ 0x1b);
        chars[53] = (char) (chars[6] ^ 0x19);
        chars[8] = (char) (chars[46] ^ 4);
        chars[55] = (char) (chars[58] ^ 0x1c);
        chars[70] = (char) (chars[20] ^ 0x3b);
        chars[27] = (char) (chars[75] ^ 0x20);
        chars[62] = (char) (chars[47] ^ 0x42);
        chars[44] = (char) (chars[6] ^ 0xa);
        chars[49] = (char) (chars[74] ^ 0x11);
        chars[67] = (char) (chars[47] ^ 0);
        chars[14] = (char) (chars[73] ^ 7);
        chars[50] = (char) (chars[36] ^ 0x1d);
        chars[29] = (char) (chars[75] ^ 0x2e);
        chars[12] = (char) (chars[26] ^ 1);
        chars[39] = (char) (chars[14] ^ 0xb);
        chars[37] = (char) (chars[75] ^ 0x6c);
        chars[0] = (char) (chars[20] ^ 0xb);
        chars[22] = (char) (chars[12] ^ 0);
        chars[61] = (char) (chars[39] ^ 0xb);
        chars[80] = (char) (chars[47] ^ 9);
        chars[2] = (char) (chars[49] ^ 0xc);
        chars[9] = (char) (chars[74] ^ 9);
        chars[48] = (char) (chars[20] ^ 0xd);
        chars[17] = (char) (chars[20] ^ 0xc);
        chars[21] = (char) (chars[68] ^ 0xa);
        chars[25] = (char) (chars[6] ^ 4);
        chars[7] = (char) (chars[14] ^ 2);
        chars[79] = (char) (chars[80] ^ 9);
        chars[23] = (char) (chars[67] ^ 9);
        chars[13] = (char) (chars[55] ^ 0xb);
        chars[28] = (char) (chars[59] ^ 0x1a);
        chars[76] = (char) (chars[11] ^ 0x14);
        chars[65] = (char) (chars[68] ^ 0xb);
        chars[69] = (char) (chars[72] ^ 0x5a);
        chars[15] = (char) (chars[13] ^ 0xb);
        chars[41] = (char) (chars[39] ^ 0x18);
        chars[16] = (char) (chars[2] ^ 4);
        chars[78] = (char) (chars[28] ^ 0xd);
        chars[5] = (char) (chars[55] ^ 3);
        chars[42] = (char) (chars[41] ^ 0xc);
        chars[19] = (char) (chars[76] ^ 5);
        chars[24] = (char) (chars[23] ^ 0x4b);
        chars[30] = (char) (chars[65] ^ 0xb);
        chars[10] = (char) (chars[62] ^ 0);
        chars[4] = (char) (chars[26] ^ 0xe);
        chars[56] = (char) (chars[80] ^ 6);
        chars[35] = (char) (chars[32] ^ 0);
        chars[64] = (char) (chars[51] ^ 0x10);
        chars[1] = (char) (chars[79] ^ 3);
        chars[31] = (char) (chars[62] ^ 0x4d);
        // Returns the array itself; the caller copies it into a String and keeps no reference to
        // the array.
        return chars;
    }

    /**
     * Instance method that reads no fields; returns a new 13-char array derived from the seed
     * through index 0. runPendingPatch() uses the result as the marker file name under the files
     * directory.
     */
    private char[] decodeMarkerFileName(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (0xffffbf4a ^ seed);
        chars[10] = (char) (chars[0] ^ 0xb);
        chars[12] = (char) (chars[10] ^ 6);
        chars[4] = (char) (chars[0] ^ 9);
        chars[8] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[0] ^ 0x46);
        chars[11] = (char) (chars[10] ^ 0xb);
        chars[6] = (char) (chars[11] ^ 0);
        chars[2] = (char) (chars[10] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x5e);
        chars[1] = (char) (chars[9] ^ 0xe);
        return chars;
    }

    /**
     * Returns a new 14-char array whose first assigned slot, index 13, mixes a constant with the
     * seed; initialize() uses the String as its log tag and as the SharedPreferences name cleared
     * on upgrade.
     */
    private static char[] decodeInitTag(int seed) {
        char[] chars = new char[14];
        chars[13] = (char) (0xffff9338 ^ seed);
        chars[11] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[13] ^ 9);
        chars[4] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[11] ^ 2);
        chars[2] = (char) (chars[11] ^ 0xf);
        chars[7] = (char) (chars[6] ^ 0x31);
        chars[10] = (char) (chars[4] ^ 8);
        chars[12] = (char) (chars[9] ^ 0x1f);
        chars[3] = (char) (chars[7] ^ 0x33);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[8] = (char) (chars[12] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 0x14);
        chars[5] = (char) (chars[8] ^ 0xc);
        return chars;
    }

    /**
     * 17 chars starting from index 14; initialize() uses the result as the crash header key for
     * the load time.
     */
    private static char[] decodeLoadTimeKey(int seed) {
        char[] chars = new char[17];
        chars[14] = (char) (0xb5a ^ seed);
        chars[3] = (char) (chars[14] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 0x25);
        chars[2] = (char) (chars[14] ^ 0x1a);
        chars[11] = (char) (chars[2] ^ 0x12);
        chars[10] = (char) (chars[9] ^ 0x23);
        chars[16] = (char) (chars[3] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[11] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[6] = (char) (chars[10] ^ 0x1b);
        chars[13] = (char) (chars[5] ^ 0x35);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[15] = (char) (chars[16] ^ 8);
        chars[12] = (char) (chars[6] ^ 0x10);
        chars[4] = (char) (chars[9] ^ 0x1c);
        return chars;
    }

    /**
     * 30 chars; index 21 is the only slot that depends on the seed directly and every other slot
     * follows from it. The result names the startup bundle in initialize().
     */
    private static char[] decodeStartupBundleName(int seed) {
        char[] chars = new char[30];
        chars[21] = (char) (0x2151 ^ seed);
        chars[3] = (char) (chars[21] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[17] = (char) (chars[3] ^ 0x1b);
        chars[11] = (char) (chars[21] ^ 0xa);
        chars[1] = (char) (chars[21] ^ 0xa);
        chars[16] = (char) (chars[17] ^ 0xb);
        chars[14] = (char) (chars[21] ^ 9);
        chars[23] = (char) (chars[21] ^ 0x49);
        chars[0] = (char) (chars[11] ^ 0xf);
        chars[9] = (char) (chars[0] ^ 9);
        chars[22] = (char) (chars[9] ^ 3);
        chars[4] = (char) (chars[16] ^ 0xd);
        chars[20] = (char) (chars[11] ^ 0x1d);
        chars[2] = (char) (chars[20] ^ 0x17);
        chars[8] = (char) (chars[6] ^ 0x14);
        chars[7] = (char) (chars[16] ^ 0x4f);
        chars[5] = (char) (chars[22] ^ 2);
        chars[25] = (char) (chars[16] ^ 0x17);
        chars[18] = (char) (chars[23] ^ 0x41);
        chars[19] = (char) (chars[23] ^ 0x48);
        chars[29] = (char) (chars[0] ^ 0x19);
        chars[27] = (char) (chars[0] ^ 0xf);
        chars[12] = (char) (chars[0] ^ 4);
        chars[15] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[12] ^ 0xa);
        chars[26] = (char) (chars[16] ^ 0xb);
        chars[28] = (char) (chars[29] ^ 0x17);
        chars[24] = (char) (chars[20] ^ 2);
        chars[13] = (char) (chars[10] ^ 0x42);
        return chars;
    }

    /**
     * 31 chars; the success text initialize() logs at debug level when its whole try block
     * completes.
     */
    private static char[] decodeInitSuccessMessage(int seed) {
        char[] chars = new char[31];
        chars[17] = (char) (0x1ddb ^ seed);
        chars[0] = (char) (chars[17] ^ 0x17);
        chars[3] = (char) (chars[17] ^ 0x11);
        chars[11] = (char) (chars[17] ^ 7);
        chars[9] = (char) (chars[11] ^ 2);
        chars[26] = (char) (chars[0] ^ 0x10);
        chars[15] = (char) (chars[0] ^ 0x32);
        chars[16] = (char) (chars[17] ^ 0xa);
        chars[1] = (char) (chars[16] ^ 0xb);
        chars[24] = (char) (chars[11] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 7);
        chars[29] = (char) (chars[24] ^ 6);
        chars[5] = (char) (chars[9] ^ 0x29);
        chars[27] = (char) (chars[5] ^ 0x2d);
        chars[20] = (char) (chars[2] ^ 0xc);
        chars[25] = (char) (chars[2] ^ 0x17);
        chars[18] = (char) (chars[11] ^ 0x25);
        chars[13] = (char) (chars[16] ^ 0x4e);
        chars[14] = (char) (chars[16] ^ 0x46);
        chars[10] = (char) (chars[1] ^ 0x11);
        chars[19] = (char) (chars[27] ^ 0xc);
        chars[8] = (char) (chars[18] ^ 0x16);
        chars[12] = (char) (chars[26] ^ 0xb);
        chars[22] = (char) (chars[19] ^ 0x49);
        chars[7] = (char) (chars[17] ^ 0x10);
        chars[6] = (char) (chars[16] ^ 1);
        chars[4] = (char) (chars[12] ^ 0x18);
        chars[28] = (char) (chars[0] ^ 0);
        chars[21] = (char) (chars[14] ^ 1);
        chars[23] = (char) (chars[20] ^ 0xb);
        chars[30] = (char) (chars[7] ^ 0x5a);
        return chars;
    }

    /**
     * 47 chars; initialize() loads a class by this name with the application class loader.
     */
    private static char[] decodeRuntimeClassName(int seed) {
        char[] chars = new char[47];
        chars[14] = (char) (0x39e2 ^ seed);
        chars[21] = (char) (chars[14] ^ 0x5a);
        chars[0] = (char) (chars[14] ^ 0x17);
        chars[19] = (char) (chars[14] ^ 1);
        chars[37] = (char) (chars[14] ^ 0x26);
        chars[43] = (char) (chars[37] ^ 0x33);
        chars[24] = (char) (chars[37] ^ 0x3f);
        chars[27] = (char) (chars[14] ^ 0);
        chars[38] = (char) (chars[19] ^ 0);
        chars[39] = (char) (chars[38] ^ 0x1b);
        chars[23] = (char) (chars[0] ^ 0xc);
        chars[17] = (char) (chars[39] ^ 0x1a);
        chars[26] = (char) (chars[38] ^ 0x14);
        chars[15] = (char) (chars[14] ^ 0x15);
        chars[36] = (char) (chars[43] ^ 0x15);
        chars[6] = (char) (chars[38] ^ 0x1c);
        chars[33] = (char) (chars[19] ^ 1);
        chars[44] = (char) (chars[21] ^ 0x49);
        chars[42] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[44] ^ 6);
        chars[18] = (char) (chars[4] ^ 0x13);
        chars[16] = (char) (chars[42] ^ 0);
        chars[35] = (char) (chars[39] ^ 0);
        chars[32] = (char) (chars[19] ^ 6);
        chars[46] = (char) (chars[35] ^ 0x1c);
        chars[7] = (char) (chars[14] ^ 4);
        chars[3] = (char) (chars[44] ^ 0x49);
        chars[1] = (char) (chars[46] ^ 0x1d);
        chars[25] = (char) (chars[26] ^ 0x11);
        chars[30] = (char) (chars[0] ^ 0x2a);
        chars[9] = (char) (chars[17] ^ 0xd);
        chars[12] = (char) (chars[7] ^ 0x1e);
        chars[29] = (char) (chars[32] ^ 0x32);
        chars[34] = (char) (chars[12] ^ 0xf);
        chars[11] = (char) (chars[18] ^ 0x1b);
        chars[13] = (char) (chars[32] ^ 0);
        chars[28] = (char) (chars[19] ^ 0x5b);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[40] = (char) (chars[24] ^ 0x20);
        chars[8] = (char) (chars[44] ^ 6);
        chars[20] = (char) (chars[3] ^ 0x40);
        chars[31] = (char) (chars[46] ^ 0x1c);
        chars[22] = (char) (chars[13] ^ 0x10);
        chars[10] = (char) (chars[32] ^ 0x5d);
        chars[45] = (char) (chars[9] ^ 0x1c);
        chars[41] = (char) (chars[35] ^ 0xf);
        chars[5] = (char) (chars[9] ^ 0x15);
        return chars;
    }

    /**
     * 14 chars; the name of the method called without an instance on the manager class, with a
     * Context.
     */
    private static char[] decodeFactoryMethodName(int seed) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffffaad4 ^ seed);
        chars[12] = (char) (chars[9] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 2);
        chars[8] = (char) (chars[10] ^ 0x12);
        chars[13] = (char) (chars[12] ^ 6);
        chars[0] = (char) (chars[13] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[12] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 0xb);
        chars[3] = (char) (chars[8] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0x11);
        chars[6] = (char) (chars[8] ^ 0x3a);
        return chars;
    }

    /**
     * 15 chars; the crash header key under which initialize() stores the startup bundle name.
     */
    private static char[] decodeLoadBundleKey(int seed) {
        char[] chars = new char[15];
        chars[6] = (char) (0xffffd313 ^ seed);
        chars[3] = (char) (chars[6] ^ 0);
        chars[14] = (char) (chars[6] ^ 0x10);
        chars[0] = (char) (chars[14] ^ 8);
        chars[11] = (char) (chars[0] ^ 0xd);
        chars[9] = (char) (chars[6] ^ 0x38);
        chars[7] = (char) (chars[0] ^ 0xf);
        chars[10] = (char) (chars[11] ^ 0xe);
        chars[4] = (char) (chars[11] ^ 0x31);
        chars[13] = (char) (chars[9] ^ 0x29);
        chars[1] = (char) (chars[3] ^ 0x15);
        chars[5] = (char) (chars[9] ^ 0x2d);
        chars[8] = (char) (chars[0] ^ 4);
        chars[12] = (char) (chars[9] ^ 0x28);
        chars[2] = (char) (chars[9] ^ 0x3f);
        return chars;
    }

    /**
     * 9 chars; the name passed to getDeclaredMethod, so it must match a method declared on the
     * manager's runtime class with (String, ClassLoader) parameters.
     */
    private static char[] decodeLoadMethodName(int seed) {
        char[] chars = new char[9];
        chars[3] = (char) (0xffffdd69 ^ seed);
        chars[2] = (char) (chars[3] ^ 5);
        chars[6] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[2] ^ 9);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[6] ^ 0x18);
        chars[4] = (char) (chars[8] ^ 0x38);
        chars[1] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[1] ^ 0xe);
        return chars;
    }

    /**
     * 14 chars; the no-argument method name invoked on the instance returned by the runtime
     * getter.
     */
    private static char[] decodeRuntimeActionName(int seed) {
        char[] chars = new char[14];
        chars[3] = (char) (0x3da6 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x37);
        chars[9] = (char) (chars[2] ^ 0x19);
        chars[8] = (char) (chars[3] ^ 0x21);
        chars[13] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 7);
        chars[4] = (char) (chars[7] ^ 0x1b);
        chars[12] = (char) (chars[8] ^ 0xb);
        chars[11] = (char) (chars[9] ^ 0x33);
        chars[5] = (char) (chars[13] ^ 0x1a);
        chars[6] = (char) (chars[11] ^ 0x35);
        chars[1] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[11] ^ 0x3e);
        chars[0] = (char) (chars[11] ^ 0x34);
        return chars;
    }

    /**
     * 11 chars; the no-argument static getter on the runtime class.
     */
    private static char[] decodeRuntimeGetterName(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (0xffffcb04 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x27);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[5] ^ 0x14);
        chars[7] = (char) (chars[8] ^ 0xf);
        chars[6] = (char) (chars[5] ^ 7);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[10] = (char) (chars[2] ^ 0x11);
        return chars;
    }

    /**
     * Instance method reading no fields; 89 chars naming the class runPendingPatch() calls into.
     */
    private char[] decodePendingPatchClassName(int seed) {
        char[] chars = new char[89];
        chars[29] = (char) (0x49d ^ seed);
        chars[84] = (char) (chars[29] ^ 9);
        chars[44] = (char) (chars[29] ^ 0xf);
        chars[65] = (char) (chars[44] ^ 0x17);
        chars[0] = (char) (chars[44] ^ 0);
        chars[8] = (char) (chars[84] ^ 4);
        chars[72] = (char) (chars[29] ^ 0x24);
        chars[58] = (char) (chars[65] ^ 7);
        chars[36] = (char) (chars[44] ^ 0xd);
        chars[10] = (char) (chars[72] ^ 0x66);
        chars[15] = (char) (chars[65] ^ 0x1b);
        chars[33] = (char) (chars[10] ^ 0x43);
        chars[80] = (char) (chars[72] ^ 0x18);
        chars[76] = (char) (chars[84] ^ 4);
        chars[83] = (char) (chars[76] ^ 2);
        chars[69] = (char) (chars[29] ^ 0xf);
        chars[16] = (char) (chars[72] ^ 0x21);
        chars[75] = (char) (chars[65] ^ 4);
        chars[1] = (char) (chars[36] ^ 1);
        chars[81] = (char) (chars[16] ^ 0x1b);
        chars[48] = (char) (chars[36] ^ 0xb);
        chars[26] = (char) (chars[80] ^ 0x3f);
        chars[3] = (char) (chars[80] ^ 0x7e);
        chars[78] = (char) (chars[48] ^ 6);
        chars[24] = (char) (chars[8] ^ 0x4f);
        chars[54] = (char) (chars[3] ^ 0x5c);
        chars[47] = (char) (chars[3] ^ 0x42);
        chars[66] = (char) (chars[76] ^ 0x11);
        chars[25] = (char) (chars[24] ^ 0x43);
        chars[12] = (char) (chars[76] ^ 0xf);
        chars[57] = (char) (chars[80] ^ 0x35);
        chars[63] = (char) (chars[80] ^ 0x38);
        chars[4] = (char) (chars[8] ^ 0);
        chars[60] = (char) (chars[72] ^ 0x27);
        chars[56] = (char) (chars[3] ^ 0x4d);
        chars[86] = (char) (chars[3] ^ 0x5d);
        chars[39] = (char) (chars[81] ^ 0xb);
        chars[49] = (char) (chars[4] ^ 0);
        chars[45] = (char) (chars[48] ^ 0x17);
        chars[53] = (char) (chars[57] ^ 0x15);
        chars[79] = (char) (chars[16] ^ 1);
        chars[23] = (char) (chars[8] ^ 4);
        chars[27] = (char) (chars[3] ^ 0x4c);
        chars[61] = (char) (chars[66] ^ 2);
        chars[77] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[53] ^ 0x1d);
        chars[46] = (char) (chars[23] ^ 0);
        chars[5] = (char) (chars[36] ^ 2);
        chars[43] = (char) (chars[61] ^ 0x1b);
        chars[28] = (char) (chars[15] ^ 6);
        chars[19] = (char) (chars[57] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[62] = (char) (chars[12] ^ 0x40);
        chars[38] = (char) (chars[44] ^ 7);
        chars[67] = (char) (chars[38] ^ 5);
        chars[35] = (char) (chars[39] ^ 0x16);
        chars[71] = (char) (chars[43] ^ 0x47);
        chars[51] = (char) (chars[26] ^ 0xa);
        chars[18] = (char) (chars[7] ^ 0x5e);
        chars[64] = (char) (chars[76] ^ 0xe);
        chars[73] = (char) (chars[4] ^ 0xe);
        chars[82] = (char) (chars[38] ^ 0xb);
        chars[22] = (char) (chars[79] ^ 6);
        chars[13] = (char) (chars[81] ^ 0x16);
        chars[32] = (char) (chars[8] ^ 0xe);
        chars[55] = (char) (chars[63] ^ 7);
        chars[30] = (char) (chars[44] ^ 6);
        chars[6] = (char) (chars[7] ^ 0x19);
        chars[42] = (char) (chars[13] ^ 9);
        chars[37] = (char) (chars[29] ^ 0x42);
        chars[14] = (char) (chars[30] ^ 0x17);
        chars[9] = (char) (chars[10] ^ 0x57);
        chars[20] = (char) (chars[9] ^ 0x11);
        chars[41] = (char) (chars[7] ^ 0x11);
        chars[70] = (char) (chars[24] ^ 0x46);
        chars[68] = (char) (chars[10] ^ 0x5a);
        chars[34] = (char) (chars[35] ^ 2);
        chars[59] = (char) (chars[70] ^ 0x1b);
        chars[17] = (char) (chars[84] ^ 1);
        chars[50] = (char) (chars[4] ^ 0x12);
        chars[40] = (char) (chars[8] ^ 0xf);
        chars[21] = (char) (chars[81] ^ 0x1d);
        chars[85] = (char) (chars[4] ^ 0x12);
        chars[52] = (char) (chars[51] ^ 0x4b);
        chars[11] = (char) (chars[14] ^ 0x13);
        chars[31] = (char) (chars[52] ^ 0x4d);
        chars[87] = (char) (chars[55] ^ 0);
        chars[74] = (char) (chars[84] ^ 0x11);
        chars[88] = (char) (chars[52] ^ 0x5c);
        return chars;
    }

    /**
     * 18 chars; the method name called with a Context on the upgrade class when an upgrade or
     * downgrade is reported.
     */
    private static char[] decodeUpgradeMethodName(int seed) {
        char[] chars = new char[18];
        chars[17] = (char) (0xffffdf25 ^ seed);
        chars[10] = (char) (chars[17] ^ 0x11);
        chars[0] = (char) (chars[10] ^ 0x17);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[16] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[10] ^ 0x11);
        chars[15] = (char) (chars[16] ^ 0x15);
        chars[3] = (char) (chars[16] ^ 0x15);
        chars[5] = (char) (chars[15] ^ 0x29);
        chars[6] = (char) (chars[17] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x17);
        chars[13] = (char) (chars[5] ^ 0x1b);
        chars[11] = (char) (chars[6] ^ 0xc);
        chars[14] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[11] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 4);
        chars[12] = (char) (chars[4] ^ 0x1a);
        chars[9] = (char) (chars[10] ^ 0x15);
        return chars;
    }

    /**
     * 43 chars; the manager class name initialize() loads before anything else.
     */
    private static char[] decodeManagerClassName(int seed) {
        char[] chars = new char[43];
        chars[18] = (char) (0x4c97 ^ seed);
        chars[30] = (char) (chars[18] ^ 0x2f);
        chars[20] = (char) (chars[30] ^ 0x27);
        chars[3] = (char) (chars[20] ^ 0x48);
        chars[29] = (char) (chars[18] ^ 0x17);
        chars[31] = (char) (chars[29] ^ 0x17);
        chars[32] = (char) (chars[18] ^ 0xa);
        chars[24] = (char) (chars[20] ^ 0x27);
        chars[5] = (char) (chars[29] ^ 0x15);
        chars[25] = (char) (chars[24] ^ 0x2d);
        chars[33] = (char) (chars[5] ^ 0xa);
        chars[12] = (char) (chars[30] ^ 0x34);
        chars[19] = (char) (chars[30] ^ 0x25);
        chars[23] = (char) (chars[30] ^ 0x6f);
        chars[38] = (char) (chars[20] ^ 8);
        chars[15] = (char) (chars[19] ^ 0x16);
        chars[41] = (char) (chars[33] ^ 3);
        chars[6] = (char) (chars[20] ^ 0xf);
        chars[27] = (char) (chars[19] ^ 0x14);
        chars[34] = (char) (chars[24] ^ 0x28);
        chars[26] = (char) (chars[38] ^ 7);
        chars[13] = (char) (chars[6] ^ 5);
        chars[8] = (char) (chars[15] ^ 0x13);
        chars[16] = (char) (chars[31] ^ 0x40);
        chars[22] = (char) (chars[24] ^ 0x39);
        chars[4] = (char) (chars[30] ^ 0x20);
        chars[10] = (char) (chars[5] ^ 0x42);
        chars[35] = (char) (chars[27] ^ 8);
        chars[11] = (char) (chars[31] ^ 0xb);
        chars[7] = (char) (chars[35] ^ 8);
        chars[37] = (char) (chars[35] ^ 0x19);
        chars[21] = (char) (chars[18] ^ 7);
        chars[0] = (char) (chars[31] ^ 0xd);
        chars[39] = (char) (chars[12] ^ 0x14);
        chars[40] = (char) (chars[24] ^ 0x26);
        chars[42] = (char) (chars[10] ^ 0x5c);
        chars[36] = (char) (chars[29] ^ 0x34);
        chars[2] = (char) (chars[35] ^ 0x15);
        chars[28] = (char) (chars[37] ^ 0);
        chars[14] = (char) (chars[38] ^ 0xb);
        chars[17] = (char) (chars[18] ^ 0xf);
        chars[1] = (char) (chars[2] ^ 2);
        chars[9] = (char) (chars[2] ^ 0x14);
        return chars;
    }

    /**
     * 29 chars; the warning text initialize() logs with the throwable when its try block fails.
     */
    private static char[] decodeInitFailureMessage(int seed) {
        char[] chars = new char[29];
        chars[27] = (char) (0x5eaf ^ seed);
        chars[1] = (char) (chars[27] ^ 0x17);
        chars[24] = (char) (chars[27] ^ 0);
        chars[10] = (char) (chars[24] ^ 6);
        chars[19] = (char) (chars[1] ^ 0xc);
        chars[22] = (char) (chars[24] ^ 0x52);
        chars[9] = (char) (chars[19] ^ 8);
        chars[2] = (char) (chars[24] ^ 6);
        chars[12] = (char) (chars[22] ^ 0x48);
        chars[13] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[12] ^ 6);
        chars[5] = (char) (chars[24] ^ 0x3a);
        chars[17] = (char) (chars[16] ^ 0xa);
        chars[4] = (char) (chars[22] ^ 0x50);
        chars[21] = (char) (chars[22] ^ 9);
        chars[6] = (char) (chars[2] ^ 0x1b);
        chars[8] = (char) (chars[27] ^ 0x22);
        chars[11] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[12] ^ 0x1b);
        chars[28] = (char) (chars[2] ^ 0x5a);
        chars[7] = (char) (chars[9] ^ 0x15);
        chars[20] = (char) (chars[17] ^ 0x1c);
        chars[25] = (char) (chars[4] ^ 2);
        chars[18] = (char) (chars[19] ^ 0x2f);
        chars[3] = (char) (chars[21] ^ 0x5c);
        chars[15] = (char) (chars[19] ^ 0x28);
        chars[14] = (char) (chars[7] ^ 0x5c);
        chars[23] = (char) (chars[8] ^ 0x35);
        chars[26] = (char) (chars[9] ^ 0xe);
        return chars;
    }

    /**
     * 4 chars from one seed-dependent slot; the method called on the factory's result with
     * (String, boolean) to obtain patchManager.
     */
    private static char[] decodeManagerMethodName(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0x770b ^ seed);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * Instance method reading no fields; 89 chars naming the class reportLoadFailure() calls into.
     */
    private char[] decodeReportClassName(int seed) {
        char[] chars = new char[89];
        chars[2] = (char) (0xffff9b8a ^ seed);
        chars[62] = (char) (chars[2] ^ 0x43);
        chars[40] = (char) (chars[62] ^ 0x40);
        chars[36] = (char) (chars[62] ^ 0x40);
        chars[19] = (char) (chars[62] ^ 0x5e);
        chars[50] = (char) (chars[19] ^ 3);
        chars[87] = (char) (chars[50] ^ 0x1c);
        chars[71] = (char) (chars[40] ^ 0x40);
        chars[22] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[40] ^ 0x17);
        chars[11] = (char) (chars[22] ^ 0xf);
        chars[68] = (char) (chars[11] ^ 0x15);
        chars[47] = (char) (chars[87] ^ 3);
        chars[13] = (char) (chars[87] ^ 0xb);
        chars[64] = (char) (chars[62] ^ 0x41);
        chars[17] = (char) (chars[19] ^ 0x14);
        chars[77] = (char) (chars[71] ^ 0x5a);
        chars[28] = (char) (chars[47] ^ 5);
        chars[39] = (char) (chars[13] ^ 0x1d);
        chars[10] = (char) (chars[87] ^ 0x41);
        chars[20] = (char) (chars[36] ^ 6);
        chars[88] = (char) (chars[9] ^ 0xb);
        chars[45] = (char) (chars[50] ^ 1);
        chars[24] = (char) (chars[40] ^ 0x40);
        chars[76] = (char) (chars[22] ^ 0xf);
        chars[57] = (char) (chars[9] ^ 0x1c);
        chars[8] = (char) (chars[10] ^ 0x4f);
        chars[0] = (char) (chars[11] ^ 2);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[12] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[71] ^ 0x47);
        chars[56] = (char) (chars[68] ^ 0x17);
        chars[81] = (char) (chars[12] ^ 0x1c);
        chars[25] = (char) (chars[10] ^ 0x43);
        chars[26] = (char) (chars[28] ^ 6);
        chars[67] = (char) (chars[39] ^ 0x18);
        chars[83] = (char) (chars[67] ^ 2);
        chars[34] = (char) (chars[71] ^ 0x43);
        chars[65] = (char) (chars[76] ^ 0x15);
        chars[29] = (char) (chars[13] ^ 8);
        chars[61] = (char) (chars[9] ^ 0xb);
        chars[72] = (char) (chars[39] ^ 0x31);
        chars[41] = (char) (chars[87] ^ 0xe);
        chars[16] = (char) (chars[19] ^ 0x19);
        chars[49] = (char) (chars[19] ^ 0x11);
        chars[30] = (char) (chars[17] ^ 1);
        chars[7] = (char) (chars[0] ^ 0x13);
        chars[85] = (char) (chars[50] ^ 0);
        chars[32] = (char) (chars[71] ^ 0x41);
        chars[66] = (char) (chars[8] ^ 0x11);
        chars[44] = (char) (chars[24] ^ 0x4d);
        chars[38] = (char) (chars[36] ^ 0xa);
        chars[15] = (char) (chars[68] ^ 0x1b);
        chars[14] = (char) (chars[64] ^ 0x1d);
        chars[59] = (char) (chars[88] ^ 1);
        chars[43] = (char) (chars[2] ^ 4);
        chars[51] = (char) (chars[57] ^ 0);
        chars[52] = (char) (chars[44] ^ 0x4d);
        chars[84] = (char) (chars[77] ^ 0x11);
        chars[58] = (char) (chars[11] ^ 0x12);
        chars[82] = (char) (chars[8] ^ 0xe);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[79] = (char) (chars[88] ^ 0x1a);
        chars[80] = (char) (chars[67] ^ 0x31);
        chars[54] = (char) (chars[7] ^ 2);
        chars[33] = (char) (chars[30] ^ 8);
        chars[46] = (char) (chars[6] ^ 0xc);
        chars[78] = (char) (chars[79] ^ 0xb);
        chars[23] = (char) (chars[44] ^ 6);
        chars[18] = (char) (chars[76] ^ 0x4f);
        chars[53] = (char) (chars[46] ^ 0x15);
        chars[21] = (char) (chars[28] ^ 6);
        chars[69] = (char) (chars[19] ^ 0x13);
        chars[73] = (char) (chars[76] ^ 0xe);
        chars[55] = (char) (chars[22] ^ 1);
        chars[42] = (char) (chars[84] ^ 8);
        chars[74] = (char) (chars[30] ^ 0x11);
        chars[37] = (char) (chars[68] ^ 0x5a);
        chars[86] = (char) (chars[22] ^ 0x1d);
        chars[31] = (char) (chars[43] ^ 0xa);
        chars[48] = (char) (chars[49] ^ 4);
        chars[60] = (char) (chars[34] ^ 2);
        chars[3] = (char) (chars[37] ^ 0);
        chars[27] = (char) (chars[71] ^ 0x4c);
        chars[75] = (char) (chars[1] ^ 0x1f);
        chars[63] = (char) (chars[27] ^ 0xa);
        chars[35] = (char) (chars[58] ^ 0x1c);
        chars[5] = (char) (chars[25] ^ 1);
        chars[70] = (char) (chars[39] ^ 0x11);
        return chars;
    }

    /**
     * 89 chars; the class initialize() calls into on upgrade or downgrade.
     */
    private static char[] decodeUpgradeClassName(int seed) {
        char[] chars = new char[89];
        chars[47] = (char) (0xffffd1aa ^ seed);
        chars[64] = (char) (chars[47] ^ 3);
        chars[87] = (char) (chars[64] ^ 0);
        chars[83] = (char) (chars[87] ^ 0xc);
        chars[43] = (char) (chars[47] ^ 5);
        chars[56] = (char) (chars[43] ^ 0xa);
        chars[36] = (char) (chars[64] ^ 1);
        chars[53] = (char) (chars[64] ^ 0x1f);
        chars[80] = (char) (chars[56] ^ 0x33);
        chars[37] = (char) (chars[36] ^ 0x40);
        chars[24] = (char) (chars[37] ^ 0);
        chars[50] = (char) (chars[80] ^ 0x23);
        chars[66] = (char) (chars[53] ^ 0);
        chars[38] = (char) (chars[64] ^ 0xb);
        chars[60] = (char) (chars[38] ^ 0xb);
        chars[17] = (char) (chars[60] ^ 0xb);
        chars[22] = (char) (chars[38] ^ 0xa);
        chars[49] = (char) (chars[80] ^ 0x31);
        chars[0] = (char) (chars[60] ^ 0xc);
        chars[14] = (char) (chars[49] ^ 0x13);
        chars[84] = (char) (chars[37] ^ 0x4b);
        chars[81] = (char) (chars[66] ^ 2);
        chars[1] = (char) (chars[24] ^ 0x41);
        chars[73] = (char) (chars[81] ^ 0x1d);
        chars[32] = (char) (chars[60] ^ 0);
        chars[19] = (char) (chars[36] ^ 0x1e);
        chars[33] = (char) (chars[49] ^ 0xc);
        chars[21] = (char) (chars[49] ^ 0xe);
        chars[57] = (char) (chars[33] ^ 8);
        chars[55] = (char) (chars[81] ^ 0x1d);
        chars[67] = (char) (chars[14] ^ 0x13);
        chars[63] = (char) (chars[57] ^ 0xd);
        chars[46] = (char) (chars[47] ^ 9);
        chars[54] = (char) (chars[53] ^ 2);
        chars[58] = (char) (chars[73] ^ 0x1c);
        chars[29] = (char) (chars[32] ^ 3);
        chars[12] = (char) (chars[83] ^ 0xd);
        chars[69] = (char) (chars[84] ^ 6);
        chars[2] = (char) (chars[84] ^ 8);
        chars[59] = (char) (chars[60] ^ 0x1c);
        chars[35] = (char) (chars[36] ^ 1);
        chars[30] = (char) (chars[73] ^ 0xa);
        chars[7] = (char) (chars[47] ^ 0x1c);
        chars[52] = (char) (chars[35] ^ 0x41);
        chars[45] = (char) (chars[37] ^ 0x5c);
        chars[71] = (char) (chars[47] ^ 0x42);
        chars[4] = (char) (chars[24] ^ 0x4f);
        chars[28] = (char) (chars[45] ^ 0x1b);
        chars[85] = (char) (chars[29] ^ 0x1f);
        chars[39] = (char) (chars[32] ^ 0x16);
        chars[82] = (char) (chars[2] ^ 2);
        chars[42] = (char) (chars[47] ^ 1);
        chars[72] = (char) (chars[57] ^ 0x2d);
        chars[44] = (char) (chars[30] ^ 6);
        chars[77] = (char) (chars[46] ^ 0x11);
        chars[68] = (char) (chars[47] ^ 0x18);
        chars[61] = (char) (chars[57] ^ 0x17);
        chars[6] = (char) (chars[28] ^ 0);
        chars[51] = (char) (chars[50] ^ 0x16);
        chars[78] = (char) (chars[14] ^ 0x11);
        chars[20] = (char) (chars[36] ^ 6);
        chars[10] = (char) (chars[17] ^ 0x4a);
        chars[31] = (char) (chars[80] ^ 0x33);
        chars[70] = (char) (chars[36] ^ 6);
        chars[40] = (char) (chars[0] ^ 0xd);
        chars[65] = (char) (chars[7] ^ 4);
        chars[16] = (char) (chars[31] ^ 0xa);
        chars[18] = (char) (chars[30] ^ 0x4b);
        chars[5] = (char) (chars[49] ^ 0xd);
        chars[79] = (char) (chars[36] ^ 6);
        chars[48] = (char) (chars[70] ^ 0xd);
        chars[25] = (char) (chars[77] ^ 0x19);
        chars[34] = (char) (chars[53] ^ 0x1d);
        chars[11] = (char) (chars[10] ^ 0x4f);
        chars[23] = (char) (chars[11] ^ 4);
        chars[86] = (char) (chars[73] ^ 0x1c);
        chars[74] = (char) (chars[85] ^ 7);
        chars[9] = (char) (chars[0] ^ 0x1a);
        chars[76] = (char) (chars[55] ^ 0xe);
        chars[13] = (char) (chars[57] ^ 1);
        chars[15] = (char) (chars[14] ^ 0x1d);
        chars[41] = (char) (chars[30] ^ 4);
        chars[88] = (char) (chars[13] ^ 0x16);
        chars[27] = (char) (chars[71] ^ 0x4c);
        chars[8] = (char) (chars[85] ^ 0x12);
        chars[75] = (char) (chars[29] ^ 0x1c);
        chars[3] = (char) (chars[88] ^ 0x5c);
        chars[62] = (char) (chars[85] ^ 0x5d);
        chars[26] = (char) (chars[27] ^ 0xd);
        return chars;
    }
}
