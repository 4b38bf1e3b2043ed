/*
 * Loads hot patches for an Android application by reaching a patch implementation object entirely
 * through reflection and handing it bundle names. setupHotPatch has to run first for anything to
 * load: it creates patchImpl, resolves a (String, ClassLoader) method into loadBundleMethod, loads
 * one fixed bundle and writes crash-header data. startHookHostPreLoad, startHookHost and
 * startHookBundlePreLoad then reuse those two fields, and each also calls its InstantRun
 * counterpart. preLoadedBundles carries names collected by startHookHostPreLoad so that
 * startHookHost and the background preload task skip them. lastError carries the latest failure
 * from setupHotPatch or startHookHost into monitorSuccess, and the class and member names in the
 * reflective calls are rebuilt at run time from character arrays filled by chained XORs.
 */
package com.alipay.dexpatch.m;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.bundle.BundleLoadObserver;
import com.alipay.mobile.quinox.hotpath.InstantRun;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;
import com.mpaas.core.process.ProcessInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Both BundleLoadObserver callbacks are empty, so all work happens through the public methods.
 * Those methods share patchImpl, loadBundleMethod, lastError and preLoadedBundles, so they only
 * see each other's results when they are called on the same instance.
 */
public class HotPatch implements BundleLoadObserver {

    public final static String QUINOX_BUNDLE_NAME = "android-phone-mobilesdk-quinox";
    /**
     * Bundles collected in {@link #startHookHostPreLoad(String[])}; they are skipped later by
     * {@link #startHookHost(String[])} and by the background preload task.
     */
    private Set<String> preLoadedBundles;
    /**
     * Supplies the Context for each reflective factory and report call, and the class loader used
     * to load patch classes and every bundle. It is fixed at construction.
     */
    private final Application application;

    /**
     * Makes one reflective call with the Application as its only argument before anything else.
     * Any failure of that call is logged and dropped, so construction goes on. The preload flag is
     * copied into enabled, which later selects the InstantRun instance and is passed to the patch
     * factory in setupHotPatch.
     */
    public HotPatch(Application application, boolean preload) {
        this.application = application;
        // Starts empty. Only startHookHostPreLoad adds to it, and nothing in this class removes
        // entries, so names accumulate for the life of the instance.
        preLoadedBundles = new HashSet<>();
        try {
            // The class name comes from decodeStringF. Its argument is an ordinary 32-bit int
            // expression, and the helper keeps only the low 16 bits of its XOR with the helper's
            // seed constant, so any change to this expression must keep those 16 bits.
            char[] _tmpCharArray = decodeStringF((0x2abbefa4 ^ 0x6eb56ed4) + 107);
            // intern returns the pooled instance for this text. Later comparisons in this class
            // still use equals, so pooling only shares storage and does not affect matching.
            String $FRM_CLZ = new String(_tmpCharArray).intern();
            // The parameter-type array describes the overload being requested: a single Context
            // parameter. The Application passed below satisfies it because Application is a
            // Context subclass.
            Class<?>[] $FRM_AC = new Class<?>[] { Context.class };
            char[] _tmpCharArray2 = new char[0xb];
            // Slot 8 is the only slot not taken from another slot. The 0xffff prefixes on both
            // operands cancel in the XOR, and the char cast drops the upper 16 bits in any case.
            _tmpCharArray2[0x8] = (char) (0xffffc5b9 ^ 0xffffc5dd);
            // Slot 10 reads slot 8, which was set on the line above, so these two lines cannot be
            // swapped.
            _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0x8] ^ 1);
            _tmpCharArray2[0x9] = (char) (_tmpCharArray2[0x8] ^ 8);
            _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x8] ^ 1);
            _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0xa] ^ 0x10);
            _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0x9] ^ 0x19);
            _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0x9] ^ 2);
            _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0xa] ^ 0x11);
            _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0x6] ^ 0x37);
            _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0x6] ^ 5);
            _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0x7] ^ 0x1d);
            String $FRM_FC = new String(_tmpCharArray2).intern();
            Object[] $FRM_AV = new Object[] { application };
            // The call is made by class name with no receiver object, and its return value is
            // ignored. Only the absence of a throwable counts as success.
            ReflectUtil.invokeMethod($FRM_CLZ, $FRM_FC, $FRM_AC, $FRM_AV);
        } catch (Throwable e) {
            // Catches Throwable, so an Error or a class-lookup failure from the reflective call is
            // logged too and construction continues. The tag and message are built only on this
            // failure path.
            char[] _tmpCharArray3 = new char[0xe];
            _tmpCharArray3[0x8] = (char) (0x3977 ^ 0x3912);
            _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x8] ^ 8);
            _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x4] ^ 0xc);
            _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0xb] ^ 4);
            _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0xb] ^ 2);
            _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0xb] ^ 8);
            _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0xa] ^ 0x21);
            _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x6] ^ 6);
            _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x4] ^ 0x14);
            _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x1] ^ 0x18);
            _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0xa] ^ 0x37);
            _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0xa] ^ 9);
            _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x5] ^ 7);
            _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0xb] ^ 0x12);
            String TAG = new String(_tmpCharArray3).intern();
            char[] _tmpCharArray4 = new char[0x1d];
            _tmpCharArray4[0xb] = (char) (0xffffc606 ^ 0xffffc665);
            _tmpCharArray4[0x19] = (char) (_tmpCharArray4[0xb] ^ 0x11);
            _tmpCharArray4[0xe] = (char) (_tmpCharArray4[0xb] ^ 0x4b);
            _tmpCharArray4[0x15] = (char) (_tmpCharArray4[0x19] ^ 0x5b);
            _tmpCharArray4[0x18] = (char) (_tmpCharArray4[0xb] ^ 0x11);
            _tmpCharArray4[0x10] = (char) (_tmpCharArray4[0x19] ^ 0x1c);
            _tmpCharArray4[0x2] = (char) (_tmpCharArray4[0xb] ^ 0x17);
            _tmpCharArray4[0x14] = (char) (_tmpCharArray4[0xe] ^ 0x50);
            _tmpCharArray4[0x4] = (char) (_tmpCharArray4[0xb] ^ 0x13);
            _tmpCharArray4[0x1] = (char) (_tmpCharArray4[0x15] ^ 0x4c);
            _tmpCharArray4[0x13] = (char) (_tmpCharArray4[0x15] ^ 0x40);
            _tmpCharArray4[0x1a] = (char) (_tmpCharArray4[0x1] ^ 0xa);
            _tmpCharArray4[0xc] = (char) (_tmpCharArray4[0xe] ^ 0x40);
            _tmpCharArray4[0x8] = (char) (_tmpCharArray4[0x4] ^ 0x20);
            _tmpCharArray4[0x3] = (char) (_tmpCharArray4[0x14] ^ 0xd);
            _tmpCharArray4[0x6] = (char) (_tmpCharArray4[0x10] ^ 1);
            _tmpCharArray4[0x0] = (char) (_tmpCharArray4[0x19] ^ 1);
            _tmpCharArray4[0xd] = (char) (_tmpCharArray4[0x6] ^ 0x4f);
            _tmpCharArray4[0x11] = (char) (_tmpCharArray4[0x13] ^ 0xd);
            _tmpCharArray4[0x1c] = (char) (_tmpCharArray4[0x10] ^ 0x40);
            _tmpCharArray4[0xf] = (char) (_tmpCharArray4[0x6] ^ 0x2e);
            _tmpCharArray4[0xa] = (char) (_tmpCharArray4[0x11] ^ 0x10);
            _tmpCharArray4[0x12] = (char) (_tmpCharArray4[0x3] ^ 0x33);
            _tmpCharArray4[0x5] = (char) (_tmpCharArray4[0x19] ^ 0x3a);
            _tmpCharArray4[0x17] = (char) (_tmpCharArray4[0x2] ^ 0x11);
            _tmpCharArray4[0x9] = (char) (_tmpCharArray4[0x1c] ^ 0x4f);
            _tmpCharArray4[0x7] = (char) (_tmpCharArray4[0xf] ^ 0x35);
            _tmpCharArray4[0x16] = (char) (_tmpCharArray4[0x18] ^ 0x52);
            _tmpCharArray4[0x1b] = (char) (_tmpCharArray4[0xb] ^ 0x11);
            String $FRM_ERRINFO = new String(_tmpCharArray4).intern();
            // Logged at warning level together with the throwable, which is then dropped. It is
            // not stored in lastError, so monitorSuccess never reports this failure.
            TraceLogger.w(TAG, $FRM_ERRINFO, e);
        }
        // Java requires a final field to be assigned exactly once before the constructor finishes.
        // Placing the assignment after the try/catch satisfies that on both the normal path and
        // the caught-failure path.
        enabled = preload;
    }

    /**
     * Patch implementation object created by setupHotPatch. It stays null until setupHotPatch
     * first assigns it, and it keeps its value even if a later step of setupHotPatch fails.
     * tryLoadBundle, cleanPatches, both host-hook methods and the background preload task call
     * methods on it reflectively.
     */
    private Object patchImpl;
    /**
     * A (String, ClassLoader) method declared on patchImpl's runtime class, made accessible.
     * setupHotPatch sets it only after its first bundle query. startHookHost and
     * startHookHostPreLoad load no bundles while it is null.
     */
    private Method loadBundleMethod;
    /**
     * The most recent failure from setupHotPatch or startHookHost. It is cleared to null at the
     * start of setupHotPatch, and monitorSuccess passes it, possibly null, to its report call.
     */
    private Throwable lastError;
    /**
     * Copy of the constructor's preload flag. It goes to the patch factory and to every
     * InstantRun.getInstance call in this class, so all of them use the same flag.
     */
    private final boolean enabled;
    public final static String DYNAMIC_RELEASE_SP_NAME = "DynamicRelease";
    public static void trigDynamicRelease(Context context, boolean success){
        //no impl
    }

    /**
     * Passes the bundle name to a one-String method on patchImpl and returns that call's Boolean
     * result. Any throwable makes it log an error and return false, so callers always get a plain
     * flag. Callers use the flag only to decide whether to write crash-header entries around the
     * real load; they invoke loadBundleMethod either way.
     */
    private boolean tryLoadBundle(String bundle) {
        // The tag is built before the try so that the catch block can log under the same tag.
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0xa] = (char) (0xffffae63 ^ 0xffffae06);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0xa] ^ 0);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xa] ^ 0x37);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x8] ^ 0x16);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0xa] ^ 0x1c);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x8] ^ 0);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x8] ^ 8);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0xc] ^ 0x12);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0xd] ^ 0x21);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0xa] ^ 4);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0xb] ^ 0xd);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x1] ^ 0x1a);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x8] ^ 0xb);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x6] ^ 0xa);
        String TAG = new String(_tmpCharArray).intern();
        try {
            char[] _tmpCharArray2 = new char[0x8];
            _tmpCharArray2[0x4] = (char) (0xffff93ca ^ 0xffff93ab);
            _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x4] ^ 0);
            _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0x4] ^ 9);
            _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0x4] ^ 0x12);
            _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0x7] ^ 0x38);
            _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0x7] ^ 0xb);
            _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0x3] ^ 0x38);
            _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0x2] ^ 7);
            String $FRM_FC = new String(_tmpCharArray2).intern();
            Object $FRM_QV = patchImpl;
            // The parameter-type array requests the overload that takes exactly one String. The
            // argument array below supplies the bundle name for it.
            Class<?>[] $FRM_AC = new Class<?>[] { String.class };
            Object[] $FRM_AV = new Object[] { bundle };
            // Casting to Boolean and then unboxing throws NullPointerException when the call
            // returns null, and ClassCastException when it returns anything other than a Boolean.
            // Both land in the catch and give false.
            boolean success = (Boolean) ReflectUtil.invokeMethod($FRM_QV, $FRM_FC, $FRM_AC, $FRM_AV);
            // Only a true result is logged. A false result returns silently, so the log shows
            // which bundles matched but not which were checked.
            if (success) {
                // Message prefix of 27 slots. The log line is the prefix, then the bundle, a
                // 9-slot text, the flag, a 4-slot text and patchImpl, all joined in one
                // StringBuilder.
                char[] _tmpCharArray3 = new char[0x1b];
                _tmpCharArray3[0x13] = (char) (0xffffb0c8 ^ 0xffffb0a9);
                _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x13] ^ 0);
                _tmpCharArray3[0x17] = (char) (_tmpCharArray3[0xd] ^ 0x15);
                _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x17] ^ 0x17);
                _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x13] ^ 0xd);
                _tmpCharArray3[0x19] = (char) (_tmpCharArray3[0x3] ^ 4);
                _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0x3] ^ 0x18);
                _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0x3] ^ 9);
                _tmpCharArray3[0x16] = (char) (_tmpCharArray3[0x3] ^ 0xd);
                _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0xd] ^ 6);
                _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x3] ^ 0x1e);
                _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0x13] ^ 0);
                _tmpCharArray3[0x15] = (char) (_tmpCharArray3[0x19] ^ 0x38);
                _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0x7] ^ 0x5a);
                _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x17] ^ 0x1c);
                _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0xe] ^ 9);
                _tmpCharArray3[0x18] = (char) (_tmpCharArray3[0x3] ^ 0xf);
                _tmpCharArray3[0x1a] = (char) (_tmpCharArray3[0x10] ^ 0x5a);
                _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x10] ^ 0x31);
                _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0xe] ^ 6);
                _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x16] ^ 0x2c);
                _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x3] ^ 0);
                _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x12] ^ 0x48);
                _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0x15] ^ 0);
                _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x8] ^ 0xb);
                _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x16] ^ 0);
                _tmpCharArray3[0x14] = (char) (_tmpCharArray3[0xd] ^ 0x12);
                String $FRM_FMTINFO = new String(_tmpCharArray3).intern();
                StringBuilder builder = new StringBuilder($FRM_FMTINFO).append(bundle);
                // The second fixed text, placed between the bundle name and the flag.
                char[] _tmpCharArray4 = new char[0x9];
                _tmpCharArray4[0x5] = (char) (0x5746 ^ 0x5733);
                _tmpCharArray4[0x8] = (char) (_tmpCharArray4[0x5] ^ 0x4f);
                _tmpCharArray4[0x1] = (char) (_tmpCharArray4[0x8] ^ 0x1a);
                _tmpCharArray4[0x2] = (char) (_tmpCharArray4[0x1] ^ 0x52);
                _tmpCharArray4[0x0] = (char) (_tmpCharArray4[0x8] ^ 0x13);
                _tmpCharArray4[0x7] = (char) (_tmpCharArray4[0x1] ^ 0x54);
                _tmpCharArray4[0x4] = (char) (_tmpCharArray4[0x5] ^ 6);
                _tmpCharArray4[0x3] = (char) (_tmpCharArray4[0x1] ^ 0x45);
                _tmpCharArray4[0x6] = (char) (_tmpCharArray4[0x7] ^ 0x18);
                // success is true at this point because this branch is only entered on true, so
                // the appended flag always reads true.
                builder.append(new String(_tmpCharArray4).intern()).append(success);
                // The third fixed text, placed between the flag and the patch object.
                char[] _tmpCharArray5 = new char[0x4];
                _tmpCharArray5[0x0] = (char) (0xffff9b28 ^ 0xffff9b08);
                _tmpCharArray5[0x1] = (char) (_tmpCharArray5[0x0] ^ 0x42);
                _tmpCharArray5[0x3] = (char) (_tmpCharArray5[0x1] ^ 0x42);
                _tmpCharArray5[0x2] = (char) (_tmpCharArray5[0x3] ^ 0x59);
                // StringBuilder.append(Object) prints "null" for a null reference instead of
                // throwing, so this line cannot fail on patchImpl.
                TraceLogger.i(TAG, builder.append(new String(_tmpCharArray5).intern()).append(patchImpl).toString());
            }
            return success;
        } catch (Throwable e) {
            // Logged at error level with the throwable. Returning false means a failed query never
            // stops the caller's loop, which still goes on to invoke loadBundleMethod.
            TraceLogger.e(TAG, e);
            return false;
        }
    }

    /**
     * Clears patches in three independent layers, each in its own try: the patchImpl object
     * (called with false), the InstantRun instance, and DexPatchBridge in the main process only. A
     * null patchImpl or a failure in one layer is logged, and the next layer still runs.
     * setupHotPatch calls this right after creating patchImpl when hasClean is true, so at that
     * point the first layer is reached.
     */
    public void cleanPatches() {
        // patchImpl is read once into a local variable, so the null check and the call below use
        // the same reference.
        Object patch = patchImpl;
        // The tag is built before the branch because both branches and the later catch blocks log
        // with it.
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0x0] = (char) (0xfffff716 ^ 0xfffff752);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x0] ^ 0x3d);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x1] ^ 0x17);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x0] ^ 0x27);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x2] ^ 0xb);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x0] ^ 0x25);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x2] ^ 3);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x2] ^ 0xb);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x3] ^ 0xd);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x9] ^ 5);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x0] ^ 0x25);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x0] ^ 0x21);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0xa] ^ 0x16);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xb] ^ 0x33);
        String TAG = new String(_tmpCharArray).intern();
        // With a null patchImpl (setupHotPatch not run, or its factory step failed), only a
        // warning is written here, and the InstantRun and DexPatchBridge steps below still run.
        if (patch != null) {
            try {
                Object $FRM_QV = patch;
                // The name of the clean method on the patch object, 12 slots, seeded at slot 9.
                char[] _tmpCharArray2 = new char[0xc];
                _tmpCharArray2[0x9] = (char) (0x7029 ^ 0x7041);
                _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0x9] ^ 0xd);
                _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0xa] ^ 6);
                _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0x9] ^ 0x38);
                _tmpCharArray2[0x8] = (char) (_tmpCharArray2[0x0] ^ 0);
                _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x8] ^ 0xf);
                _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0x9] ^ 6);
                _tmpCharArray2[0xb] = (char) (_tmpCharArray2[0x8] ^ 0x10);
                _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0xa] ^ 4);
                _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0x9] ^ 0xd);
                _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0x0] ^ 2);
                _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0x4] ^ 0x1a);
                String $FRM_FC = new String(_tmpCharArray2).intern();
                // Boolean.TYPE is the primitive boolean class, so the requested overload takes a
                // primitive boolean. The false value sits boxed in the argument array and is
                // unwrapped when the method is invoked.
                Class<?>[] $FRM_AC = new Class<?>[] { Boolean.TYPE };
                Object[] $FRM_AV = new Object[] { Boolean.FALSE };
                // The return value is not used. Only the absence of an exception counts as success
                // for this layer.
                ReflectUtil.invokeMethod($FRM_QV, $FRM_FC, $FRM_AC, $FRM_AV);
                // Confirmation message of 42 slots. It is followed by the patch object in the log
                // line.
                char[] _tmpCharArray3 = new char[0x2a];
                _tmpCharArray3[0x1e] = (char) (0xffffcfe2 ^ 0xffffcfca);
                _tmpCharArray3[0x13] = (char) (_tmpCharArray3[0x1e] ^ 0x44);
                _tmpCharArray3[0x22] = (char) (_tmpCharArray3[0x1e] ^ 0x5b);
                _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x1e] ^ 0x4b);
                _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x22] ^ 0x30);
                _tmpCharArray3[0x19] = (char) (_tmpCharArray3[0x8] ^ 0x17);
                _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x1e] ^ 0x44);
                _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0x13] ^ 2);
                _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x1e] ^ 0x40);
                _tmpCharArray3[0x29] = (char) (_tmpCharArray3[0xc] ^ 0x4e);
                _tmpCharArray3[0x1d] = (char) (_tmpCharArray3[0x22] ^ 0);
                _tmpCharArray3[0x1c] = (char) (_tmpCharArray3[0x1d] ^ 0x16);
                _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0x29] ^ 0xe);
                _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0x22] ^ 0x23);
                _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0x5] ^ 0x35);
                _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x29] ^ 0);
                _tmpCharArray3[0x18] = (char) (_tmpCharArray3[0x5] ^ 0x31);
                _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x1c] ^ 9);
                _tmpCharArray3[0x1a] = (char) (_tmpCharArray3[0x2] ^ 0xf);
                _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0x1d] ^ 0x14);
                _tmpCharArray3[0x27] = (char) (_tmpCharArray3[0x1a] ^ 1);
                _tmpCharArray3[0x25] = (char) (_tmpCharArray3[0x29] ^ 0xe);
                _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x2] ^ 0x1e);
                _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x1a] ^ 2);
                _tmpCharArray3[0x28] = (char) (_tmpCharArray3[0x2] ^ 0x15);
                _tmpCharArray3[0x15] = (char) (_tmpCharArray3[0xc] ^ 0xf);
                _tmpCharArray3[0x1f] = (char) (_tmpCharArray3[0x18] ^ 7);
                _tmpCharArray3[0x21] = (char) (_tmpCharArray3[0x2] ^ 0);
                _tmpCharArray3[0x23] = (char) (_tmpCharArray3[0x13] ^ 9);
                _tmpCharArray3[0x17] = (char) (_tmpCharArray3[0x3] ^ 0x3c);
                _tmpCharArray3[0x24] = (char) (_tmpCharArray3[0x28] ^ 0x50);
                _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0x1c] ^ 4);
                _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x8] ^ 2);
                _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x1d] ^ 0x10);
                _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x29] ^ 0x41);
                _tmpCharArray3[0x14] = (char) (_tmpCharArray3[0x11] ^ 0x4b);
                _tmpCharArray3[0x1b] = (char) (_tmpCharArray3[0x1e] ^ 0x40);
                _tmpCharArray3[0x26] = (char) (_tmpCharArray3[0x14] ^ 0x45);
                _tmpCharArray3[0x20] = (char) (_tmpCharArray3[0x19] ^ 0x15);
                _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0xc] ^ 0x23);
                _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0x18] ^ 0x15);
                _tmpCharArray3[0x16] = (char) (_tmpCharArray3[0x19] ^ 0x1a);
                String $FRM_FMTINFO = new String(_tmpCharArray3).intern();
                TraceLogger.i(TAG, new StringBuilder($FRM_FMTINFO).append(patchImpl).toString());
            } catch (Throwable e) {
                // Error-level log only. The method still continues to the InstantRun step below.
                TraceLogger.e(TAG, e);
            }
        } else {
            // Warning text of 56 slots for the case where there is no patch object to clear. It is
            // logged without a throwable.
            char[] _tmpCharArray3 = new char[0x38];
            _tmpCharArray3[0x8] = (char) (0xffffd1e2 ^ 0xffffd18c);
            _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0x8] ^ 0xf);
            _tmpCharArray3[0x28] = (char) (_tmpCharArray3[0x7] ^ 0x29);
            _tmpCharArray3[0x24] = (char) (_tmpCharArray3[0x8] ^ 0xb);
            _tmpCharArray3[0x2e] = (char) (_tmpCharArray3[0x7] ^ 2);
            _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0x28] ^ 5);
            _tmpCharArray3[0x37] = (char) (_tmpCharArray3[0x24] ^ 0x5a);
            _tmpCharArray3[0x29] = (char) (_tmpCharArray3[0x6] ^ 0x22);
            _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x6] ^ 0x70);
            _tmpCharArray3[0x2f] = (char) (_tmpCharArray3[0x37] ^ 0x57);
            _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x37] ^ 0x5e);
            _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0x37] ^ 0x51);
            _tmpCharArray3[0x2d] = (char) (_tmpCharArray3[0x24] ^ 0x11);
            _tmpCharArray3[0x25] = (char) (_tmpCharArray3[0xf] ^ 0x1a);
            _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0x28] ^ 0x24);
            _tmpCharArray3[0x26] = (char) (_tmpCharArray3[0x2e] ^ 0x16);
            _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0x8] ^ 0x53);
            _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x8] ^ 0xb);
            _tmpCharArray3[0x35] = (char) (_tmpCharArray3[0xd] ^ 0x49);
            _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0xe] ^ 0x5e);
            _tmpCharArray3[0x1b] = (char) (_tmpCharArray3[0xb] ^ 0x45);
            _tmpCharArray3[0x1f] = (char) (_tmpCharArray3[0x35] ^ 0x18);
            _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x8] ^ 0xf);
            _tmpCharArray3[0x30] = (char) (_tmpCharArray3[0x6] ^ 0x65);
            _tmpCharArray3[0x13] = (char) (_tmpCharArray3[0xe] ^ 0x13);
            _tmpCharArray3[0x32] = (char) (_tmpCharArray3[0x24] ^ 0x45);
            _tmpCharArray3[0x36] = (char) (_tmpCharArray3[0x1b] ^ 0);
            _tmpCharArray3[0x18] = (char) (_tmpCharArray3[0xe] ^ 0x53);
            _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x2] ^ 0x31);
            _tmpCharArray3[0x23] = (char) (_tmpCharArray3[0x1f] ^ 0x1f);
            _tmpCharArray3[0x16] = (char) (_tmpCharArray3[0x6] ^ 0x2c);
            _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0x25] ^ 0x1c);
            _tmpCharArray3[0x1a] = (char) (_tmpCharArray3[0x32] ^ 0x54);
            _tmpCharArray3[0x27] = (char) (_tmpCharArray3[0x2e] ^ 0x13);
            _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x1b] ^ 0x4c);
            _tmpCharArray3[0x20] = (char) (_tmpCharArray3[0x32] ^ 0x45);
            _tmpCharArray3[0x1e] = (char) (_tmpCharArray3[0x27] ^ 0x1c);
            _tmpCharArray3[0x1d] = (char) (_tmpCharArray3[0x13] ^ 0x4f);
            _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x18] ^ 3);
            _tmpCharArray3[0x2b] = (char) (_tmpCharArray3[0xb] ^ 0x35);
            _tmpCharArray3[0x31] = (char) (_tmpCharArray3[0x2f] ^ 0x41);
            _tmpCharArray3[0x15] = (char) (_tmpCharArray3[0x30] ^ 0x60);
            _tmpCharArray3[0x34] = (char) (_tmpCharArray3[0x8] ^ 0xb);
            _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x28] ^ 0x3d);
            _tmpCharArray3[0x22] = (char) (_tmpCharArray3[0x16] ^ 0x41);
            _tmpCharArray3[0x33] = (char) (_tmpCharArray3[0x35] ^ 0xd);
            _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x8] ^ 0x1a);
            _tmpCharArray3[0x17] = (char) (_tmpCharArray3[0x2e] ^ 0x10);
            _tmpCharArray3[0x1c] = (char) (_tmpCharArray3[0x1e] ^ 0xf);
            _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x37] ^ 0x58);
            _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0x24] ^ 0x17);
            _tmpCharArray3[0x14] = (char) (_tmpCharArray3[0x13] ^ 0xe);
            _tmpCharArray3[0x2a] = (char) (_tmpCharArray3[0x35] ^ 0);
            _tmpCharArray3[0x19] = (char) (_tmpCharArray3[0xa] ^ 0x40);
            _tmpCharArray3[0x2c] = (char) (_tmpCharArray3[0x34] ^ 4);
            _tmpCharArray3[0x21] = (char) (_tmpCharArray3[0x18] ^ 0xa);
            String $FRM_FMTINFO = new String(_tmpCharArray3).intern();
            TraceLogger.w(TAG, $FRM_FMTINFO);
        }
        try {
            // Runs whether or not the patchImpl branch above succeeded. The argument false matches
            // the value passed to the patch object's clean call.
            InstantRun.getInstance(application, enabled).cleanPatches(false);
        } catch (Throwable e) {
            // Logged at warning level, whereas a failure of the patchImpl call above is logged at
            // error level.
            TraceLogger.w(TAG, e);
        }
        try {
            // ProcessInfo is built from the application on each call. The DexPatchBridge clean
            // runs only when isMainProcess is true, so in any other process only the first two
            // layers are cleared.
            ProcessInfo _tmpProcessInfo = new ProcessInfo(application);
            if (_tmpProcessInfo.isMainProcess()) {
                DexPatchBridge.cleanPatches(false, false);
            }
        } catch (Throwable e) {
            // This last layer logs through DexPatchLogger instead of TraceLogger. Its failure is
            // the final action of the method.
            DexPatchLogger.warn(TAG, e);
        }
    }

    /**
     * Reports the outcome by calling a method looked up by class name, passing the application and
     * lastError. lastError is null when the last setupHotPatch succeeded and no startHookHost has
     * failed since. Only Exception is caught here, so an Error thrown out of the call passes to
     * the caller; startHookHost calls this method last, outside its own try.
     */
    public void monitorSuccess() {
        try {
            // decodeStringN is the only instance helper; all the other decode helpers are static.
            // It reads no field.
            char[] _tmpCharArray = decodeStringN((0x3b10557a ^ 0x15a5c82a) + 71);
            String $FRM_CLZ = new String(_tmpCharArray).intern();
            // Method name of 20 slots, seeded at slot 16.
            char[] _tmpCharArray2 = new char[0x14];
            _tmpCharArray2[0x10] = (char) (0x2dc4 ^ 0x2da7);
            _tmpCharArray2[0xf] = (char) (_tmpCharArray2[0x10] ^ 0);
            _tmpCharArray2[0x12] = (char) (_tmpCharArray2[0x10] ^ 0x10);
            _tmpCharArray2[0x11] = (char) (_tmpCharArray2[0x12] ^ 0x16);
            _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0x12] ^ 0x1a);
            _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0x11] ^ 8);
            _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0xf] ^ 0x11);
            _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0x12] ^ 7);
            _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0x0] ^ 0x2c);
            _tmpCharArray2[0x13] = (char) (_tmpCharArray2[0x11] ^ 0x16);
            _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0x7] ^ 0x2e);
            _tmpCharArray2[0xc] = (char) (_tmpCharArray2[0xf] ^ 0x1b);
            _tmpCharArray2[0xe] = (char) (_tmpCharArray2[0x5] ^ 0x1a);
            _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0x12] ^ 0x15);
            _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0xa] ^ 9);
            _tmpCharArray2[0x8] = (char) (_tmpCharArray2[0xf] ^ 0xd);
            _tmpCharArray2[0xb] = (char) (_tmpCharArray2[0x7] ^ 0x28);
            _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0x3] ^ 7);
            _tmpCharArray2[0xd] = (char) (_tmpCharArray2[0x13] ^ 0x20);
            _tmpCharArray2[0x9] = (char) (_tmpCharArray2[0x0] ^ 9);
            // The parameter types are Context and Throwable. A null lastError is a valid argument
            // for a reference-typed parameter, so a run without failures is reported with null.
            ReflectUtil.invokeMethod($FRM_CLZ, new String(_tmpCharArray2).intern(),
                    new Class[] { Context.class, Throwable.class }, new Object[] { application, lastError });
        } catch (Exception e) {
            // The tag for this failure is built only inside the catch, so a successful report
            // creates no tag string.
            char[] _tmpCharArray3 = new char[0xe];
            _tmpCharArray3[0x7] = (char) (0x216 ^ 0x244);
            _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x7] ^ 0x37);
            _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x7] ^ 0x3c);
            _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0xd] ^ 0xc);
            _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0xd] ^ 8);
            _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x5] ^ 0xc);
            _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x4] ^ 0xc);
            _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x7] ^ 0x3e);
            _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x5] ^ 0x2d);
            _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x2] ^ 0x17);
            _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x9] ^ 0xd);
            _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x5] ^ 0xc);
            _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0xa] ^ 6);
            _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0x8] ^ 0x16);
            // Logged with the exception at warning level and not stored in lastError, so a failed
            // report does not change what a later report would send.
            TraceLogger.w(new String(_tmpCharArray3).intern(), e);
        }
    }

    /**
     * Creates patchImpl and loadBundleMethod, then loads the fixed bundle BUNDLE through the patch
     * object, runs a no-arg method on an object from a second reflectively loaded class, and
     * finally loads BUNDLE through InstantRun, in that order. A throwable at any step ends the
     * sequence and is kept in lastError. Fields assigned before that point keep their new values,
     * so patchImpl can be set while loadBundleMethod is still null or still holds its earlier
     * value. hasClean runs cleanPatches right after patchImpl is created.
     */
    public void setupHotPatch(final boolean hasCrash, final boolean hasClean) {
        // $FRM_CLZ serves only as the log tag for this method's debug and warning lines.
        char[] _tmpCharArray = decodeStringI(516615829 - 445126302 + 80);
        String $FRM_CLZ = new String(_tmpCharArray).intern();
        // BUNDLE is the single bundle this method loads. It goes to tryLoadBundle,
        // loadBundleMethod and InstantRun.loadPatch, and is recorded as the last loaded bundle
        // when the query succeeds.
        char[] _tmpCharArray2 = decodeStringB(817301503 - 710169604 + 54);
        String BUNDLE = new String(_tmpCharArray2).intern();
        // The application class loader loads the patch class, and it is also the loader passed to
        // both load calls for BUNDLE.
        ClassLoader loader = application.getClassLoader();
        // Cleared before any step, so a failure from an earlier run does not survive a successful
        // one. A new failure below stores itself again.
        lastError = null;
        try {
            char[] _tmpCharArray3 = decodeStringM(718069994 + 1301956682 - 37);
            String patchClassName = new String(_tmpCharArray3).intern();
            // loadClass throws ClassNotFoundException when the class is absent. That ends setup
            // through the catch, and patchImpl keeps whatever value it held before.
            Class<?> hotPatchClass = loader.loadClass(patchClassName);
            char[] _tmpCharArray4 = decodeStringD(-106 - 1499978475 ^ 0x804d8f55);
            String INSTANCE_METHOD = new String(_tmpCharArray4).intern();
            // Called with a null receiver on hotPatchClass, with the Application as the Context
            // argument. The result is the receiver for the implementation factory below.
            Object instance = ReflectUtil.invokeMethod(hotPatchClass, null, INSTANCE_METHOD,
                    new Class[] { Context.class }, new Object[] { application });

            // The package version name comes from ApplicationInfoProvider and is passed, together
            // with enabled, to the implementation factory.
            String versionName = ApplicationInfoProvider.getInstance().getPackageVersionName();

            char[] _tmpCharArray5 = decodeStringA((0x70b18c4b ^ 0x4984482d) - 20);
            String PATCH_IMPL_METHOD = new String(_tmpCharArray5).intern();
            // The parameter types are String and primitive boolean; Boolean.valueOf(enabled) is
            // the boxed form that reflection unwraps for the primitive parameter. A null result is
            // stored as is and then fails at getClass below.
            patchImpl = ReflectUtil.invokeMethod(hotPatchClass, instance, PATCH_IMPL_METHOD,
                    new Class[] { String.class, boolean.class }, new Object[] { versionName, Boolean.valueOf(enabled) });

            // Cleaning happens after patchImpl exists, so cleanPatches reaches its first layer. It
            // also happens before any bundle of this run is loaded, so this run's loads are not
            // cleared.
            if (hasClean) {
                cleanPatches();
            }
            // A null patchImpl throws NullPointerException here, which ends setup and is recorded
            // in lastError.
            Class<? extends Object> target = patchImpl.getClass();
            // The query result only decides the crash-header writes. BUNDLE is loaded below in
            // either case.
            boolean success = tryLoadBundle(BUNDLE);
            // The time key is built whether or not the query succeeded, because it may be written
            // both before and after the load call.
            char[] _tmpCharArray6 = decodeStringG(-2 - 1287537629 ^ 0xf15e58ac);
            String LOAD_TIME_KEY = new String(_tmpCharArray6).intern();
            // record the bundle and load time in the native crash header
            if (success) {
                // The CrashCenter fields are static, so they hold the latest successful bundle
                // from any caller in the process. startHookHost and startHookHostPreLoad overwrite
                // them for each of their bundles.
                CrashCenter.sLastHotPatchLoadBundle = BUNDLE;
                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                char[] _tmpCharArray7 = decodeStringH((0x5dc58f11 ^ 0x163a3562) + 48);
                // Written before loadBundleMethod runs, so a native crash during that call already
                // carries this bundle name and a start time in its header.
                UcNativeCrashApi.addCrashHeadInfo(new String(_tmpCharArray7).intern(), CrashCenter.sLastHotPatchLoadBundle);
                UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
            }

            char[] _tmpCharArray8 = decodeStringE(-113 - 585293882 ^ 0xfdb60297);
            String LOAD_METHOD = new String(_tmpCharArray8).intern();
            // getDeclaredMethod searches only methods declared on the exact runtime class, not
            // inherited ones. A missing match throws NoSuchMethodException, which ends setup and
            // leaves loadBundleMethod unchanged.
            loadBundleMethod = target.getDeclaredMethod(LOAD_METHOD, String.class, ClassLoader.class);
            // setAccessible allows a private or package-private method to be invoked. The Method
            // is kept in a field and reused by both host-hook methods.
            loadBundleMethod.setAccessible(true);

            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // That wrapper is what reaches the catch and is stored in lastError.
            loadBundleMethod.invoke(patchImpl, BUNDLE, loader);
            // The time is rewritten after the load returns. When loading finishes normally, the
            // header's load time therefore marks the end of loading rather than its start.
            if (success) {
                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
            }
            // Fetches the same application class loader as loader above. Here it loads a second
            // class by name.
            ClassLoader appLoader = application.getClassLoader();
            char[] _tmpCharArray9 = decodeStringK(282414096 - -1791856926 + 115);
            final Class<?> clazz = appLoader.loadClass(new String(_tmpCharArray9).intern());
            char[] _tmpCharArray10 = decodeStringL(80 - 561003009 ^ 0x8a3e265d);
            // Two-argument form: a no-arg call on clazz with no receiver. Its result becomes the
            // receiver of the next no-arg call.
            final Object loadedInstance = ReflectUtil.invokeMethod(clazz, new String(_tmpCharArray10).intern());
            char[] _tmpCharArray11 = decodeStringJ(-77 - 2142501238 ^ 0xe0f16b26);
            ReflectUtil.invokeMethod(loadedInstance, new String(_tmpCharArray11).intern());
            // InstantRun receives BUNDLE and the same loader last, after the patch object has
            // loaded it. A failure in any earlier step skips this call.
            InstantRun.getInstance(application, enabled).loadPatch(BUNDLE, loader);

            char[] _tmpCharArray12 = decodeStringC(2142582589 - 775746146 - 53);
            // This debug line is written only when every step above has completed.
            TraceLogger.d($FRM_CLZ, new String(_tmpCharArray12).intern());
        } catch (Throwable e) {
            // The failure message is built only on this path. The warning carries the throwable,
            // and lastError keeps it for monitorSuccess.
            char[] _tmpCharArray13 = decodeStringO(30 - 454423777 ^ 0xe31d60b2);
            String $FRM_ERRINFO = new String(_tmpCharArray13).intern();
            TraceLogger.w($FRM_CLZ, $FRM_ERRINFO, e);
            lastError = e;
        }
    }

    /**
     * Schedules a background task that asks patchImpl for a bundle set and requests from Quinox
     * the class loader of each known bundle that is not in preLoadedBundles. Without waiting for
     * that task, it then calls the InstantRun counterpart on the current thread. patchImpl and
     * preLoadedBundles are read when the task runs, not when it is scheduled.
     */
    public void startHookBundlePreLoad() {
        // execute is called outside any try, so a failure to schedule the task reaches the caller.
        AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The tag is built first so that the task's start, done and failure lines share
                // it.
                char[] _tmpCharArray = new char[0xe];
                _tmpCharArray[0x1] = (char) (0xfffffb13 ^ 0xfffffb6a);
                _tmpCharArray[0x2] = (char) (_tmpCharArray[0x1] ^ 0x17);
                _tmpCharArray[0x0] = (char) (_tmpCharArray[0x1] ^ 0x3d);
                _tmpCharArray[0xa] = (char) (_tmpCharArray[0x1] ^ 0x1c);
                _tmpCharArray[0xc] = (char) (_tmpCharArray[0xa] ^ 0x16);
                _tmpCharArray[0x6] = (char) (_tmpCharArray[0x2] ^ 0xd);
                _tmpCharArray[0xb] = (char) (_tmpCharArray[0xa] ^ 4);
                _tmpCharArray[0x5] = (char) (_tmpCharArray[0x0] ^ 0x2d);
                _tmpCharArray[0x7] = (char) (_tmpCharArray[0xa] ^ 0x37);
                _tmpCharArray[0x3] = (char) (_tmpCharArray[0xa] ^ 4);
                _tmpCharArray[0x4] = (char) (_tmpCharArray[0x2] ^ 3);
                _tmpCharArray[0x8] = (char) (_tmpCharArray[0x2] ^ 0xb);
                _tmpCharArray[0xd] = (char) (_tmpCharArray[0x1] ^ 0x1c);
                _tmpCharArray[0x9] = (char) (_tmpCharArray[0x0] ^ 0x28);
                String TAG = new String(_tmpCharArray).intern();
                try {
                    // Start message of 38 slots, logged at debug level before any work.
                    char[] _tmpCharArray2 = new char[0x26];
                    _tmpCharArray2[0xd] = (char) (0xffffd765 ^ 0xffffd709);
                    _tmpCharArray2[0x1b] = (char) (_tmpCharArray2[0xd] ^ 0x2a);
                    _tmpCharArray2[0xf] = (char) (_tmpCharArray2[0x1b] ^ 0x16);
                    _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0xf] ^ 0x3f);
                    _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0xf] ^ 0x3f);
                    _tmpCharArray2[0x1a] = (char) (_tmpCharArray2[0x6] ^ 0xb);
                    _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0xf] ^ 0x25);
                    _tmpCharArray2[0x17] = (char) (_tmpCharArray2[0xa] ^ 0x5d);
                    _tmpCharArray2[0x8] = (char) (_tmpCharArray2[0xf] ^ 0x3b);
                    _tmpCharArray2[0x1c] = (char) (_tmpCharArray2[0xd] ^ 5);
                    _tmpCharArray2[0x9] = (char) (_tmpCharArray2[0xa] ^ 0x37);
                    _tmpCharArray2[0x10] = (char) (_tmpCharArray2[0x6] ^ 0x1d);
                    _tmpCharArray2[0x11] = (char) (_tmpCharArray2[0x8] ^ 0xe);
                    _tmpCharArray2[0x19] = (char) (_tmpCharArray2[0xf] ^ 0x3e);
                    _tmpCharArray2[0x1d] = (char) (_tmpCharArray2[0x1a] ^ 0x1c);
                    _tmpCharArray2[0x12] = (char) (_tmpCharArray2[0x9] ^ 0xe);
                    _tmpCharArray2[0x16] = (char) (_tmpCharArray2[0x12] ^ 0x6c);
                    _tmpCharArray2[0x23] = (char) (_tmpCharArray2[0xd] ^ 0x1e);
                    _tmpCharArray2[0x24] = (char) (_tmpCharArray2[0x10] ^ 6);
                    _tmpCharArray2[0x21] = (char) (_tmpCharArray2[0x19] ^ 0x1a);
                    _tmpCharArray2[0x25] = (char) (_tmpCharArray2[0x1d] ^ 0x56);
                    _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0x7] ^ 0x1c);
                    _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0xf] ^ 0x22);
                    _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0x8] ^ 0x1f);
                    _tmpCharArray2[0x20] = (char) (_tmpCharArray2[0x21] ^ 7);
                    _tmpCharArray2[0x1e] = (char) (_tmpCharArray2[0x0] ^ 0x5a);
                    _tmpCharArray2[0xc] = (char) (_tmpCharArray2[0x11] ^ 1);
                    _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x23] ^ 6);
                    _tmpCharArray2[0x1f] = (char) (_tmpCharArray2[0x21] ^ 0x54);
                    _tmpCharArray2[0x18] = (char) (_tmpCharArray2[0x1f] ^ 0x61);
                    _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0x1e] ^ 0x48);
                    _tmpCharArray2[0x22] = (char) (_tmpCharArray2[0x10] ^ 0x13);
                    _tmpCharArray2[0x13] = (char) (_tmpCharArray2[0x1a] ^ 0xb);
                    _tmpCharArray2[0xe] = (char) (_tmpCharArray2[0x22] ^ 4);
                    _tmpCharArray2[0xb] = (char) (_tmpCharArray2[0x25] ^ 0x40);
                    _tmpCharArray2[0x15] = (char) (_tmpCharArray2[0x1b] ^ 0x22);
                    _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0xa] ^ 0x3d);
                    _tmpCharArray2[0x14] = (char) (_tmpCharArray2[0x17] ^ 0x49);
                    String $FRM_FMTINFO = new String(_tmpCharArray2).intern();
                    TraceLogger.d(TAG, $FRM_FMTINFO);
                    // The worker thread is set to normal priority before the bundle walk. A thread
                    // keeps its priority after the task ends.
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

                    // patchImpl is read when the task runs, so a patch object assigned by a
                    // setupHotPatch that finished after scheduling is still seen here.
                    Object inst = patchImpl;
                    char[] _tmpCharArray3 = new char[0x14];
                    _tmpCharArray3[0x6] = (char) (0x6273 ^ 0x623f);
                    _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x6] ^ 0x28);
                    _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x9] ^ 1);
                    _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0x1] ^ 0);
                    _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x1] ^ 0x11);
                    _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x6] ^ 0x3e);
                    _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0x2] ^ 0x1b);
                    _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x6] ^ 0x29);
                    _tmpCharArray3[0x13] = (char) (_tmpCharArray3[0x1] ^ 0x16);
                    _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x6] ^ 0x1c);
                    _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x6] ^ 0x2d);
                    _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x3] ^ 0);
                    _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0xa] ^ 0x1e);
                    _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x10] ^ 2);
                    _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0x5] ^ 0x11);
                    _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0xc] ^ 0x19);
                    _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0xa] ^ 0x31);
                    _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x13] ^ 0x14);
                    _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x12] ^ 4);
                    _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0x11] ^ 5);
                    String $FRM_MN = new String(_tmpCharArray3).intern();
                    // A no-arg method returning a Set of bundle names. The generic cast is not
                    // checked when it is made; a non-String element would throw ClassCastException
                    // inside the loop and end the task through the catch.
                    final Set<String> lists = (Set<String>) ReflectUtil.invokeMethod(inst, $FRM_MN);
                    // A null set skips the walk, but the done message below is still logged.
                    if (lists != null) {
                        // A name already in preLoadedBundles is skipped. So is a name for which
                        // findBundleByName returns null; only names that Quinox knows have their
                        // class loader requested.
                        for (String bundle : lists) {
                            // looking up the class loader makes the framework load the bundle
                            if (!preLoadedBundles.contains(bundle)
                                    && QuinoxAgent.getInstance().findBundleByName(bundle) != null) {
                                QuinoxAgent.getInstance().findClassLoaderByBundleName(bundle);
                            }
                        }
                    }
                    // Completion message of 40 slots, logged only if the walk finished without a
                    // throwable.
                    char[] _tmpCharArray4 = new char[0x28];
                    _tmpCharArray4[0x9] = (char) (0xffffb8b6 ^ 0xffffb8f4);
                    _tmpCharArray4[0xe] = (char) (_tmpCharArray4[0x9] ^ 0x27);
                    _tmpCharArray4[0x11] = (char) (_tmpCharArray4[0x9] ^ 0x27);
                    _tmpCharArray4[0x15] = (char) (_tmpCharArray4[0xe] ^ 1);
                    _tmpCharArray4[0x4] = (char) (_tmpCharArray4[0x11] ^ 0x11);
                    _tmpCharArray4[0x16] = (char) (_tmpCharArray4[0x4] ^ 0x54);
                    _tmpCharArray4[0x22] = (char) (_tmpCharArray4[0x15] ^ 7);
                    _tmpCharArray4[0x19] = (char) (_tmpCharArray4[0x9] ^ 0x2c);
                    _tmpCharArray4[0xb] = (char) (_tmpCharArray4[0x11] ^ 0xb);
                    _tmpCharArray4[0x1b] = (char) (_tmpCharArray4[0x22] ^ 0x25);
                    _tmpCharArray4[0x27] = (char) (_tmpCharArray4[0x22] ^ 0x4d);
                    _tmpCharArray4[0x8] = (char) (_tmpCharArray4[0x22] ^ 8);
                    _tmpCharArray4[0x13] = (char) (_tmpCharArray4[0x1b] ^ 0x29);
                    _tmpCharArray4[0x10] = (char) (_tmpCharArray4[0x4] ^ 6);
                    _tmpCharArray4[0x20] = (char) (_tmpCharArray4[0x4] ^ 7);
                    _tmpCharArray4[0xc] = (char) (_tmpCharArray4[0x15] ^ 0);
                    _tmpCharArray4[0x1f] = (char) (_tmpCharArray4[0x22] ^ 0x43);
                    _tmpCharArray4[0x5] = (char) (_tmpCharArray4[0x27] ^ 0x66);
                    _tmpCharArray4[0x23] = (char) (_tmpCharArray4[0x5] ^ 0x2b);
                    _tmpCharArray4[0x0] = (char) (_tmpCharArray4[0x8] ^ 0x18);
                    _tmpCharArray4[0x1e] = (char) (_tmpCharArray4[0xe] ^ 0x4c);
                    _tmpCharArray4[0x7] = (char) (_tmpCharArray4[0x9] ^ 0x2d);
                    _tmpCharArray4[0x18] = (char) (_tmpCharArray4[0x15] ^ 0x25);
                    _tmpCharArray4[0xf] = (char) (_tmpCharArray4[0x13] ^ 0x3f);
                    _tmpCharArray4[0x1d] = (char) (_tmpCharArray4[0x0] ^ 0xb);
                    _tmpCharArray4[0x26] = (char) (_tmpCharArray4[0x16] ^ 0x53);
                    _tmpCharArray4[0x1c] = (char) (_tmpCharArray4[0x23] ^ 0xa);
                    _tmpCharArray4[0x14] = (char) (_tmpCharArray4[0x15] ^ 5);
                    _tmpCharArray4[0x24] = (char) (_tmpCharArray4[0x1c] ^ 0xc);
                    _tmpCharArray4[0x2] = (char) (_tmpCharArray4[0x18] ^ 0x20);
                    _tmpCharArray4[0x1] = (char) (_tmpCharArray4[0x27] ^ 0x5a);
                    _tmpCharArray4[0x17] = (char) (_tmpCharArray4[0x5] ^ 0x60);
                    _tmpCharArray4[0x6] = (char) (_tmpCharArray4[0x14] ^ 0xe);
                    _tmpCharArray4[0x1a] = (char) (_tmpCharArray4[0x14] ^ 5);
                    _tmpCharArray4[0x25] = (char) (_tmpCharArray4[0x1d] ^ 0xb);
                    _tmpCharArray4[0x12] = (char) (_tmpCharArray4[0x4] ^ 0x38);
                    _tmpCharArray4[0xd] = (char) (_tmpCharArray4[0x12] ^ 0x20);
                    _tmpCharArray4[0x21] = (char) (_tmpCharArray4[0x0] ^ 6);
                    _tmpCharArray4[0x3] = (char) (_tmpCharArray4[0x27] ^ 0x5c);
                    _tmpCharArray4[0xa] = (char) (_tmpCharArray4[0x0] ^ 6);
                    String $FRM_INFO = new String(_tmpCharArray4).intern();
                    TraceLogger.d(TAG, $FRM_INFO);
                } catch (Throwable e) {
                    // A failure is logged at debug level with the throwable and not stored in
                    // lastError, so monitorSuccess does not report a failed background preload.
                    char[] _tmpCharArray5 = new char[0x26];
                    _tmpCharArray5[0x1c] = (char) (0xffff8f4c ^ 0xffff8f25);
                    _tmpCharArray5[0x1f] = (char) (_tmpCharArray5[0x1c] ^ 0x49);
                    _tmpCharArray5[0x22] = (char) (_tmpCharArray5[0x1f] ^ 0x52);
                    _tmpCharArray5[0x16] = (char) (_tmpCharArray5[0x22] ^ 0x52);
                    _tmpCharArray5[0xa] = (char) (_tmpCharArray5[0x22] ^ 7);
                    _tmpCharArray5[0x18] = (char) (_tmpCharArray5[0x22] ^ 0x33);
                    _tmpCharArray5[0x1a] = (char) (_tmpCharArray5[0x18] ^ 0x25);
                    _tmpCharArray5[0x2] = (char) (_tmpCharArray5[0x1a] ^ 5);
                    _tmpCharArray5[0xe] = (char) (_tmpCharArray5[0x1f] ^ 0x45);
                    _tmpCharArray5[0x5] = (char) (_tmpCharArray5[0xa] ^ 0x3d);
                    _tmpCharArray5[0x19] = (char) (_tmpCharArray5[0xa] ^ 0x1b);
                    _tmpCharArray5[0x6] = (char) (_tmpCharArray5[0xe] ^ 0xa);
                    _tmpCharArray5[0x23] = (char) (_tmpCharArray5[0x1c] ^ 6);
                    _tmpCharArray5[0xc] = (char) (_tmpCharArray5[0x1f] ^ 0x44);
                    _tmpCharArray5[0x13] = (char) (_tmpCharArray5[0x1a] ^ 0xb);
                    _tmpCharArray5[0x17] = (char) (_tmpCharArray5[0xa] ^ 0x5d);
                    _tmpCharArray5[0x0] = (char) (_tmpCharArray5[0x17] ^ 0x5b);
                    _tmpCharArray5[0x1e] = (char) (_tmpCharArray5[0x19] ^ 0x47);
                    _tmpCharArray5[0x10] = (char) (_tmpCharArray5[0x6] ^ 0x1d);
                    _tmpCharArray5[0x25] = (char) (_tmpCharArray5[0x1e] ^ 7);
                    _tmpCharArray5[0x7] = (char) (_tmpCharArray5[0x22] ^ 0x1d);
                    _tmpCharArray5[0x14] = (char) (_tmpCharArray5[0x5] ^ 0x29);
                    _tmpCharArray5[0x1b] = (char) (_tmpCharArray5[0xc] ^ 0x22);
                    _tmpCharArray5[0x11] = (char) (_tmpCharArray5[0x19] ^ 0xb);
                    _tmpCharArray5[0x1d] = (char) (_tmpCharArray5[0x19] ^ 0x16);
                    _tmpCharArray5[0x21] = (char) (_tmpCharArray5[0xa] ^ 7);
                    _tmpCharArray5[0x9] = (char) (_tmpCharArray5[0x1e] ^ 0x6b);
                    _tmpCharArray5[0x20] = (char) (_tmpCharArray5[0x1e] ^ 0x4c);
                    _tmpCharArray5[0xd] = (char) (_tmpCharArray5[0x1a] ^ 8);
                    _tmpCharArray5[0xf] = (char) (_tmpCharArray5[0x16] ^ 0x70);
                    _tmpCharArray5[0x3] = (char) (_tmpCharArray5[0x7] ^ 0x1d);
                    _tmpCharArray5[0x24] = (char) (_tmpCharArray5[0x3] ^ 0);
                    _tmpCharArray5[0xb] = (char) (_tmpCharArray5[0x6] ^ 1);
                    _tmpCharArray5[0x12] = (char) (_tmpCharArray5[0x19] ^ 0x22);
                    _tmpCharArray5[0x4] = (char) (_tmpCharArray5[0xc] ^ 0x10);
                    _tmpCharArray5[0x8] = (char) (_tmpCharArray5[0x13] ^ 4);
                    _tmpCharArray5[0x1] = (char) (_tmpCharArray5[0x4] ^ 0);
                    _tmpCharArray5[0x15] = (char) (_tmpCharArray5[0x19] ^ 0xa);
                    String $FRM_ERRTIP = new String(_tmpCharArray5).intern();
                    TraceLogger.d(TAG, $FRM_ERRTIP, e);
                }
            }
        };
        // Task name for the executor, 22 slots, passed as the second argument of execute.
        char[] _tmpCharArray6 = new char[0x16];
        _tmpCharArray6[0x12] = (char) (0x7137 ^ 0x717b);
        _tmpCharArray6[0x13] = (char) (_tmpCharArray6[0x12] ^ 0x23);
        _tmpCharArray6[0xb] = (char) (_tmpCharArray6[0x12] ^ 0x22);
        _tmpCharArray6[0x0] = (char) (_tmpCharArray6[0x12] ^ 0x3f);
        _tmpCharArray6[0x3] = (char) (_tmpCharArray6[0xb] ^ 0x1c);
        _tmpCharArray6[0x10] = (char) (_tmpCharArray6[0x0] ^ 1);
        _tmpCharArray6[0xe] = (char) (_tmpCharArray6[0x0] ^ 0x16);
        _tmpCharArray6[0xf] = (char) (_tmpCharArray6[0x3] ^ 0x22);
        _tmpCharArray6[0xc] = (char) (_tmpCharArray6[0x12] ^ 0x28);
        _tmpCharArray6[0x11] = (char) (_tmpCharArray6[0x3] ^ 0x17);
        _tmpCharArray6[0x14] = (char) (_tmpCharArray6[0x13] ^ 0xe);
        _tmpCharArray6[0x1] = (char) (_tmpCharArray6[0x3] ^ 6);
        _tmpCharArray6[0x15] = (char) (_tmpCharArray6[0x12] ^ 0x28);
        _tmpCharArray6[0x4] = (char) (_tmpCharArray6[0x0] ^ 7);
        _tmpCharArray6[0x2] = (char) (_tmpCharArray6[0xc] ^ 5);
        _tmpCharArray6[0x9] = (char) (_tmpCharArray6[0x2] ^ 0x23);
        _tmpCharArray6[0x8] = (char) (_tmpCharArray6[0x2] ^ 0xa);
        _tmpCharArray6[0x7] = (char) (_tmpCharArray6[0x11] ^ 0xa);
        _tmpCharArray6[0xa] = (char) (_tmpCharArray6[0x12] ^ 0x39);
        _tmpCharArray6[0x5] = (char) (_tmpCharArray6[0x11] ^ 0x2d);
        _tmpCharArray6[0xd] = (char) (_tmpCharArray6[0x4] ^ 0x18);
        _tmpCharArray6[0x6] = (char) (_tmpCharArray6[0x4] ^ 0x1b);
        executor.execute(task, new String(_tmpCharArray6).intern());

        // Runs immediately after scheduling, on the caller's thread, so it can run before, during
        // or after the background task. Nothing here orders the two.
        InstantRun.getInstance(application, enabled).startHookBundlePreLoad();
    }

    /**
     * Loads each bundle that patchImpl lists for the host, through loadBundleMethod and the
     * application class loader. Excluded names, one fixed name and names already in
     * preLoadedBundles are skipped. Nothing is loaded unless setupHotPatch has set both patchImpl
     * and loadBundleMethod. The first throwable stops the remaining bundles and is stored in
     * lastError; InstantRun.startHookHost and monitorSuccess then run on both paths.
     */
    public void startHookHost(String[] excludes) {
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0xa] = (char) (0x39d5 ^ 0x39b0);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0xa] ^ 0);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0xa] ^ 0x16);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xa] ^ 0x37);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0xc] ^ 0x1d);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0xa] ^ 0);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0xd] ^ 9);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x7] ^ 0x16);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x8] ^ 0xc);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0xd] ^ 4);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x8] ^ 4);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x8] ^ 0x1c);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x2] ^ 0xd);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x1] ^ 0x14);
        String TAG = new String(_tmpCharArray).intern();
        try {
            if (patchImpl != null) {
                if (loadBundleMethod != null) {
                    // bundles is the filtered copy of the host set, in that set's iteration order.
                    // Loading starts only after the whole filter pass is done.
                    final List<String> bundles = new ArrayList<String>();

                    Object $FRM_QV = patchImpl;
                    // Name of the host-set method, 13 slots. This differs from the 20-slot name
                    // startHookHostPreLoad uses for its set.
                    char[] _tmpCharArray2 = new char[0xd];
                    _tmpCharArray2[0x0] = (char) (0x26e4 ^ 0x2683);
                    _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0x0] ^ 4);
                    _tmpCharArray2[0xc] = (char) (_tmpCharArray2[0x0] ^ 0x14);
                    _tmpCharArray2[0x9] = (char) (_tmpCharArray2[0xc] ^ 0x12);
                    _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x6] ^ 6);
                    _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0xc] ^ 7);
                    _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0x9] ^ 0);
                    _tmpCharArray2[0xb] = (char) (_tmpCharArray2[0x9] ^ 4);
                    _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0xb] ^ 8);
                    _tmpCharArray2[0x8] = (char) (_tmpCharArray2[0xb] ^ 0x2b);
                    _tmpCharArray2[0x2] = (char) (_tmpCharArray2[0xc] ^ 7);
                    _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0x4] ^ 0x31);
                    _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0xb] ^ 0xd);
                    String $FRM_FC = new String(_tmpCharArray2).intern();
                    // A null set leaves bundles empty, so nothing is loaded, but the done message
                    // is still logged.
                    Set<String> hostBundles = (Set<String>) ReflectUtil.invokeMethod($FRM_QV, $FRM_FC);

                    if (hostBundles != null) {
                        for (String bundle : hostBundles) {
                            boolean skip = false;
                            // A null or empty excludes array filters nothing. Otherwise a name is
                            // dropped when it equals any entry; the inner loop keeps scanning
                            // after a match, which does not change the result. Example: excludes
                            // {"a", "b"} with host bundles {"a", "c"} keeps only "c".
                            if (excludes != null && excludes.length > 0) {
                                for (String excluded : excludes) {
                                    if (bundle.equals(excluded)) {
                                        skip = true;
                                    }
                                }
                            }
                            if (!skip) {
                                bundles.add(bundle);
                            }
                        }
                    }

                    // Every bundle goes to the application class loader, the same loader
                    // setupHotPatch used for BUNDLE.
                    ClassLoader loader = application.getClassLoader();

                    for (String bundle : bundles) {
                        // TextUtils.isEmpty is true for both null and "", so both are skipped
                        // here.
                        if (TextUtils.isEmpty(bundle)) {
                            continue;
                        }
                        // A fixed 30-slot name is rebuilt on each iteration and compared before
                        // the preLoadedBundles check.
                        char[] _tmpCharArray3 = new char[0x1e];
                        _tmpCharArray3[0x2] = (char) (0x505b ^ 0x503f);
                        _tmpCharArray3[0x15] = (char) (_tmpCharArray3[0x2] ^ 0);
                        _tmpCharArray3[0x17] = (char) (_tmpCharArray3[0x15] ^ 0x49);
                        _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x15] ^ 5);
                        _tmpCharArray3[0x1b] = (char) (_tmpCharArray3[0x2] ^ 0xa);
                        _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x0] ^ 0xe);
                        _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x15] ^ 0xc);
                        _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0x15] ^ 9);
                        _tmpCharArray3[0x1c] = (char) (_tmpCharArray3[0x9] ^ 7);
                        _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x9] ^ 6);
                        _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0xa] ^ 6);
                        _tmpCharArray3[0x18] = (char) (_tmpCharArray3[0xb] ^ 0x1f);
                        _tmpCharArray3[0x13] = (char) (_tmpCharArray3[0xa] ^ 0xa);
                        _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0xe] ^ 0x1f);
                        _tmpCharArray3[0x14] = (char) (_tmpCharArray3[0x17] ^ 0x5e);
                        _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0x14] ^ 0x17);
                        _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0xe] ^ 0x40);
                        _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x9] ^ 6);
                        _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x9] ^ 0x18);
                        _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x17] ^ 0x42);
                        _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0x1b] ^ 7);
                        _tmpCharArray3[0x1d] = (char) (_tmpCharArray3[0x7] ^ 0x55);
                        _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x9] ^ 0xa);
                        _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0x9] ^ 7);
                        _tmpCharArray3[0x19] = (char) (_tmpCharArray3[0x11] ^ 0x1c);
                        _tmpCharArray3[0x1a] = (char) (_tmpCharArray3[0x13] ^ 0xc);
                        _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0xa] ^ 0xa);
                        _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x2] ^ 8);
                        _tmpCharArray3[0x16] = (char) (_tmpCharArray3[0x1d] ^ 0x13);
                        _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x17] ^ 0);
                        String $FRM_BUNDLE = new String(_tmpCharArray3).intern();
                        // True for the fixed name or for any name that startHookHostPreLoad added.
                        // Calling startHookHostPreLoad first is what prevents a second load of
                        // those bundles here. Example: if preLoadedBundles holds "x" and the
                        // filtered list is ["x", "y"], only "y" reaches tryLoadBundle.
                        boolean skiped = $FRM_BUNDLE.equals(bundle) || preLoadedBundles.contains(bundle);
                        if (!skiped) {
                            // The flag only gates the crash-header writes. loadBundleMethod below
                            // is invoked for every bundle that was not skipped, whatever the flag
                            // says.
                            boolean success = tryLoadBundle(bundle);
                            char[] _tmpCharArray4 = new char[0x11];
                            _tmpCharArray4[0xb] = (char) (0x732b ^ 0x734a);
                            _tmpCharArray4[0x1] = (char) (_tmpCharArray4[0xb] ^ 0);
                            _tmpCharArray4[0x4] = (char) (_tmpCharArray4[0x1] ^ 0x31);
                            _tmpCharArray4[0xa] = (char) (_tmpCharArray4[0x1] ^ 0xe);
                            _tmpCharArray4[0x3] = (char) (_tmpCharArray4[0x1] ^ 0x15);
                            _tmpCharArray4[0x9] = (char) (_tmpCharArray4[0x1] ^ 0x2d);
                            _tmpCharArray4[0x5] = (char) (_tmpCharArray4[0x4] ^ 0x31);
                            _tmpCharArray4[0x2] = (char) (_tmpCharArray4[0x9] ^ 0x3f);
                            _tmpCharArray4[0x7] = (char) (_tmpCharArray4[0x3] ^ 0x17);
                            _tmpCharArray4[0xd] = (char) (_tmpCharArray4[0x5] ^ 0x35);
                            _tmpCharArray4[0x10] = (char) (_tmpCharArray4[0xa] ^ 0xa);
                            _tmpCharArray4[0x6] = (char) (_tmpCharArray4[0xd] ^ 0x20);
                            _tmpCharArray4[0xf] = (char) (_tmpCharArray4[0x2] ^ 0x1e);
                            _tmpCharArray4[0xc] = (char) (_tmpCharArray4[0x10] ^ 1);
                            _tmpCharArray4[0x8] = (char) (_tmpCharArray4[0x9] ^ 0x24);
                            _tmpCharArray4[0x0] = (char) (_tmpCharArray4[0xf] ^ 1);
                            _tmpCharArray4[0xe] = (char) (_tmpCharArray4[0xa] ^ 6);
                            // The time key is rebuilt for each bundle with the same text each
                            // time. It is needed both before and after the load call.
                            String LOAD_TIME_KEY = new String(_tmpCharArray4).intern();
                            if (success) {
                                // Overwritten for each bundle, so after the loop these fields name
                                // the last bundle whose query returned true, not necessarily the
                                // last bundle loaded.
                                CrashCenter.sLastHotPatchLoadBundle = bundle;
                                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                char[] _tmpCharArray5 = new char[0xf];
                                _tmpCharArray5[0x5] = (char) (0x751f ^ 0x757e);
                                _tmpCharArray5[0x3] = (char) (_tmpCharArray5[0x5] ^ 0x15);
                                _tmpCharArray5[0x8] = (char) (_tmpCharArray5[0x3] ^ 0x1c);
                                _tmpCharArray5[0x0] = (char) (_tmpCharArray5[0x5] ^ 0xd);
                                _tmpCharArray5[0x1] = (char) (_tmpCharArray5[0x0] ^ 0xd);
                                _tmpCharArray5[0xe] = (char) (_tmpCharArray5[0x5] ^ 5);
                                _tmpCharArray5[0x9] = (char) (_tmpCharArray5[0x0] ^ 0x20);
                                _tmpCharArray5[0x6] = (char) (_tmpCharArray5[0x9] ^ 0x38);
                                _tmpCharArray5[0xa] = (char) (_tmpCharArray5[0x9] ^ 0x23);
                                _tmpCharArray5[0xc] = (char) (_tmpCharArray5[0x3] ^ 0x10);
                                _tmpCharArray5[0x2] = (char) (_tmpCharArray5[0x8] ^ 0x1b);
                                _tmpCharArray5[0xb] = (char) (_tmpCharArray5[0x5] ^ 0);
                                _tmpCharArray5[0x4] = (char) (_tmpCharArray5[0x9] ^ 0x1c);
                                _tmpCharArray5[0xd] = (char) (_tmpCharArray5[0xe] ^ 1);
                                _tmpCharArray5[0x7] = (char) (_tmpCharArray5[0xa] ^ 0xc);
                                String LOAD_BUNDLE_KEY = new String(_tmpCharArray5).intern();
                                // The header is written before the load call, so a crash inside
                                // that call is attributed to this bundle.
                                UcNativeCrashApi.addCrashHeadInfo(LOAD_BUNDLE_KEY,
                                                                  CrashCenter.sLastHotPatchLoadBundle);
                                UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY,
                                                                  String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                            }
                            // A throwable here, including the InvocationTargetException that wraps
                            // a failure in the target, ends the loop. Later bundles in the list
                            // are not loaded.
                            loadBundleMethod.invoke(patchImpl, bundle, loader);
                            if (success) {
                                // The time stamp written after the load returns replaces the one
                                // written just before the call.
                                CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                                UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY,
                                                                  String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                            }
                        }
                    }
                }
            }
            // Done message of 31 slots, logged at debug level even when nothing was loaded because
            // patchImpl or loadBundleMethod was null.
            char[] _tmpCharArray6 = new char[0x1f];
            _tmpCharArray6[0x1c] = (char) (0xfffffe46 ^ 0xfffffe35);
            _tmpCharArray6[0x17] = (char) (_tmpCharArray6[0x1c] ^ 0);
            _tmpCharArray6[0x4] = (char) (_tmpCharArray6[0x17] ^ 7);
            _tmpCharArray6[0x1a] = (char) (_tmpCharArray6[0x17] ^ 0x10);
            _tmpCharArray6[0x19] = (char) (_tmpCharArray6[0x1c] ^ 0x10);
            _tmpCharArray6[0x12] = (char) (_tmpCharArray6[0x4] ^ 0x32);
            _tmpCharArray6[0xa] = (char) (_tmpCharArray6[0x12] ^ 0x29);
            _tmpCharArray6[0x5] = (char) (_tmpCharArray6[0x19] ^ 0x2b);
            _tmpCharArray6[0xe] = (char) (_tmpCharArray6[0xa] ^ 0x47);
            _tmpCharArray6[0x0] = (char) (_tmpCharArray6[0x17] ^ 0);
            _tmpCharArray6[0xf] = (char) (_tmpCharArray6[0x4] ^ 0x35);
            _tmpCharArray6[0x1] = (char) (_tmpCharArray6[0xe] ^ 0x5c);
            _tmpCharArray6[0x2] = (char) (_tmpCharArray6[0x5] ^ 0x29);
            _tmpCharArray6[0xb] = (char) (_tmpCharArray6[0xa] ^ 0x1c);
            _tmpCharArray6[0x15] = (char) (_tmpCharArray6[0x17] ^ 0x5a);
            _tmpCharArray6[0x3] = (char) (_tmpCharArray6[0x19] ^ 0x11);
            _tmpCharArray6[0x10] = (char) (_tmpCharArray6[0x3] ^ 0x1c);
            _tmpCharArray6[0xd] = (char) (_tmpCharArray6[0xf] ^ 0x61);
            _tmpCharArray6[0x18] = (char) (_tmpCharArray6[0x1c] ^ 6);
            _tmpCharArray6[0x13] = (char) (_tmpCharArray6[0x2] ^ 8);
            _tmpCharArray6[0xc] = (char) (_tmpCharArray6[0xe] ^ 0x5c);
            _tmpCharArray6[0x8] = (char) (_tmpCharArray6[0x19] ^ 8);
            _tmpCharArray6[0x1e] = (char) (_tmpCharArray6[0x1c] ^ 0x5d);
            _tmpCharArray6[0x1b] = (char) (_tmpCharArray6[0xc] ^ 0x11);
            _tmpCharArray6[0x9] = (char) (_tmpCharArray6[0x3] ^ 0x3a);
            _tmpCharArray6[0x6] = (char) (_tmpCharArray6[0xa] ^ 0);
            _tmpCharArray6[0x16] = (char) (_tmpCharArray6[0x12] ^ 0x66);
            _tmpCharArray6[0x7] = (char) (_tmpCharArray6[0x15] ^ 0x46);
            _tmpCharArray6[0x14] = (char) (_tmpCharArray6[0x16] ^ 0x58);
            _tmpCharArray6[0x1d] = (char) (_tmpCharArray6[0x14] ^ 0xb);
            _tmpCharArray6[0x11] = (char) (_tmpCharArray6[0x2] ^ 5);
            String $FRM_TP = new String(_tmpCharArray6).intern();
            TraceLogger.d(TAG, $FRM_TP);
        } catch (Throwable e) {
            // Stored before logging, so monitorSuccess below sends this throwable. It also
            // replaces any error left by setupHotPatch.
            lastError = e;
            char[] _tmpCharArray7 = new char[0x1d];
            _tmpCharArray7[0xc] = (char) (0xffffcae7 ^ 0xffffca93);
            _tmpCharArray7[0x17] = (char) (_tmpCharArray7[0xc] ^ 0x11);
            _tmpCharArray7[0x12] = (char) (_tmpCharArray7[0x17] ^ 0x23);
            _tmpCharArray7[0xf] = (char) (_tmpCharArray7[0x12] ^ 7);
            _tmpCharArray7[0x11] = (char) (_tmpCharArray7[0xf] ^ 0x25);
            _tmpCharArray7[0x6] = (char) (_tmpCharArray7[0x17] ^ 0xa);
            _tmpCharArray7[0x0] = (char) (_tmpCharArray7[0x12] ^ 0x35);
            _tmpCharArray7[0x5] = (char) (_tmpCharArray7[0x6] ^ 0x27);
            _tmpCharArray7[0x2] = (char) (_tmpCharArray7[0xc] ^ 0x15);
            _tmpCharArray7[0x13] = (char) (_tmpCharArray7[0x17] ^ 0xc);
            _tmpCharArray7[0x8] = (char) (_tmpCharArray7[0x17] ^ 0xe);
            _tmpCharArray7[0x4] = (char) (_tmpCharArray7[0x13] ^ 0x1d);
            _tmpCharArray7[0xd] = (char) (_tmpCharArray7[0x8] ^ 0x4b);
            _tmpCharArray7[0x1] = (char) (_tmpCharArray7[0x8] ^ 0x1f);
            _tmpCharArray7[0x1b] = (char) (_tmpCharArray7[0x6] ^ 0x1d);
            _tmpCharArray7[0x14] = (char) (_tmpCharArray7[0x12] ^ 0x3e);
            _tmpCharArray7[0xa] = (char) (_tmpCharArray7[0x8] ^ 4);
            _tmpCharArray7[0x19] = (char) (_tmpCharArray7[0x14] ^ 0xa);
            _tmpCharArray7[0x3] = (char) (_tmpCharArray7[0x1b] ^ 0);
            _tmpCharArray7[0x10] = (char) (_tmpCharArray7[0x0] ^ 0x1d);
            _tmpCharArray7[0x15] = (char) (_tmpCharArray7[0x14] ^ 0x51);
            _tmpCharArray7[0x9] = (char) (_tmpCharArray7[0x19] ^ 0x3a);
            _tmpCharArray7[0x1c] = (char) (_tmpCharArray7[0xd] ^ 0xe);
            _tmpCharArray7[0x16] = (char) (_tmpCharArray7[0x6] ^ 0x4f);
            _tmpCharArray7[0xe] = (char) (_tmpCharArray7[0xc] ^ 0x5c);
            _tmpCharArray7[0x1a] = (char) (_tmpCharArray7[0x9] ^ 0x27);
            _tmpCharArray7[0x18] = (char) (_tmpCharArray7[0xf] ^ 0x33);
            _tmpCharArray7[0xb] = (char) (_tmpCharArray7[0x1c] ^ 0x5d);
            _tmpCharArray7[0x7] = (char) (_tmpCharArray7[0x12] ^ 0x29);
            String $FRM_ERRINFO = new String(_tmpCharArray7).intern();
            // Logged at debug level, unlike setupHotPatch, which logs its own failure as a
            // warning.
            TraceLogger.d(TAG, $FRM_ERRINFO, e);
        }

        // Runs after the try/catch, so InstantRun hooks the host even if the patch-object loads
        // failed. The same excludes array is passed through unchanged.
        InstantRun.getInstance(application, enabled).startHookHost(excludes);
        // The last step, so the report sees lastError as this method left it. An exception from
        // the InstantRun call above would skip it, because that call is not inside a try.
        monitorSuccess();
    }

    /**
     * Collects a bundle set from patchImpl into preLoadedBundles, dropping excluded names, then
     * loads every name in preLoadedBundles except empty ones and one fixed name. It follows the
     * same query-then-load pattern as startHookHost. The collected names are what make
     * startHookHost and the background preload task skip them later, so this method has to run
     * before those for the skipping to apply. Failures are logged at debug level and, unlike in
     * startHookHost, are not stored in lastError.
     */
    public void startHookHostPreLoad(String[] excludes) {
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0x7] = (char) (0x542d ^ 0x547f);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x7] ^ 0x2b);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x1] ^ 0x10);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x1] ^ 0x18);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x5] ^ 0x2d);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x3] ^ 4);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x0] ^ 0x28);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x9] ^ 1);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x8] ^ 0x16);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x0] ^ 0x21);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0xc] ^ 0x10);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x4] ^ 0xc);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0xa] ^ 0xb);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x8] ^ 0);
        String TAG = new String(_tmpCharArray).intern();
        try {
            Object $FRM_QV = patchImpl;
            // Method name for the preload set, 20 slots, seeded at slot 2.
            char[] _tmpCharArray2 = new char[0x14];
            _tmpCharArray2[0x2] = (char) (0x7823 ^ 0x7857);
            _tmpCharArray2[0x10] = (char) (_tmpCharArray2[0x2] ^ 0x15);
            _tmpCharArray2[0x1] = (char) (_tmpCharArray2[0x2] ^ 0x11);
            _tmpCharArray2[0x13] = (char) (_tmpCharArray2[0x1] ^ 0x16);
            _tmpCharArray2[0xa] = (char) (_tmpCharArray2[0x1] ^ 0x35);
            _tmpCharArray2[0xe] = (char) (_tmpCharArray2[0xa] ^ 0x38);
            _tmpCharArray2[0xf] = (char) (_tmpCharArray2[0x2] ^ 0x3a);
            _tmpCharArray2[0x12] = (char) (_tmpCharArray2[0x13] ^ 0x16);
            _tmpCharArray2[0xb] = (char) (_tmpCharArray2[0xf] ^ 0x2f);
            _tmpCharArray2[0xd] = (char) (_tmpCharArray2[0x12] ^ 6);
            _tmpCharArray2[0x8] = (char) (_tmpCharArray2[0xf] ^ 0x2f);
            _tmpCharArray2[0x5] = (char) (_tmpCharArray2[0xf] ^ 0x2b);
            _tmpCharArray2[0x0] = (char) (_tmpCharArray2[0xe] ^ 0xf);
            _tmpCharArray2[0x4] = (char) (_tmpCharArray2[0xb] ^ 0x13);
            _tmpCharArray2[0x11] = (char) (_tmpCharArray2[0xe] ^ 5);
            _tmpCharArray2[0x3] = (char) (_tmpCharArray2[0xb] ^ 0x31);
            _tmpCharArray2[0x6] = (char) (_tmpCharArray2[0xf] ^ 2);
            _tmpCharArray2[0xc] = (char) (_tmpCharArray2[0x5] ^ 0x11);
            _tmpCharArray2[0x7] = (char) (_tmpCharArray2[0x1] ^ 0xa);
            _tmpCharArray2[0x9] = (char) (_tmpCharArray2[0xb] ^ 5);
            String $FRM_MN = new String(_tmpCharArray2).intern();
            // Names are added to preLoadedBundles before any loading starts. A failure in the load
            // loop below therefore still leaves them marked for skipping.
            final Set<String> lists = (Set<String>) ReflectUtil.invokeMethod($FRM_QV, $FRM_MN);
            if (lists != null) {
                for (String bundle : lists) {
                    boolean skip = false;
                    // Exclusion works as in startHookHost: a null or empty array excludes nothing,
                    // and a match with any entry excludes the name.
                    if (excludes != null && excludes.length > 0) {
                        for (String exclude : excludes) {
                            if (bundle.equals(exclude)) {
                                skip = true;
                            }
                        }
                    }
                    if (!skip) {
                        // A set ignores a repeated name. Names added by earlier calls stay, since
                        // nothing removes them.
                        preLoadedBundles.add(bundle);
                    }
                }
            }
            ClassLoader loader = application.getClassLoader();

            // Loading needs both fields from setupHotPatch and a non-empty set. The loop walks the
            // whole accumulated set, so names collected by an earlier call of this method are
            // loaded again in a later call.
            if (patchImpl != null && loadBundleMethod != null && preLoadedBundles.size() > 0) {
                for (String bundle : preLoadedBundles) {
                    // Null and empty names can sit in the set because the collection step does not
                    // check them. They are skipped only here.
                    if (TextUtils.isEmpty(bundle)) {
                        continue;
                    }
                    char[] _tmpCharArray3 = new char[0x1e];
                    _tmpCharArray3[0x13] = (char) (0xfffffafb ^ 0xfffffa9e);
                    _tmpCharArray3[0x17] = (char) (_tmpCharArray3[0x13] ^ 0x48);
                    _tmpCharArray3[0x15] = (char) (_tmpCharArray3[0x17] ^ 0x49);
                    _tmpCharArray3[0x1d] = (char) (_tmpCharArray3[0x13] ^ 0x1d);
                    _tmpCharArray3[0x0] = (char) (_tmpCharArray3[0x13] ^ 4);
                    _tmpCharArray3[0x14] = (char) (_tmpCharArray3[0x15] ^ 0x17);
                    _tmpCharArray3[0x8] = (char) (_tmpCharArray3[0x0] ^ 0x11);
                    _tmpCharArray3[0x3] = (char) (_tmpCharArray3[0x14] ^ 1);
                    _tmpCharArray3[0x18] = (char) (_tmpCharArray3[0x3] ^ 3);
                    _tmpCharArray3[0x12] = (char) (_tmpCharArray3[0x17] ^ 0x41);
                    _tmpCharArray3[0x7] = (char) (_tmpCharArray3[0x12] ^ 0x41);
                    _tmpCharArray3[0x1] = (char) (_tmpCharArray3[0x12] ^ 2);
                    _tmpCharArray3[0x1c] = (char) (_tmpCharArray3[0x0] ^ 0xe);
                    _tmpCharArray3[0x11] = (char) (_tmpCharArray3[0x12] ^ 5);
                    _tmpCharArray3[0x4] = (char) (_tmpCharArray3[0x3] ^ 0x1d);
                    _tmpCharArray3[0x1b] = (char) (_tmpCharArray3[0x15] ^ 0xa);
                    _tmpCharArray3[0xe] = (char) (_tmpCharArray3[0x14] ^ 0x1e);
                    _tmpCharArray3[0x1a] = (char) (_tmpCharArray3[0x18] ^ 0x18);
                    _tmpCharArray3[0x10] = (char) (_tmpCharArray3[0x1b] ^ 0xc);
                    _tmpCharArray3[0x9] = (char) (_tmpCharArray3[0x10] ^ 0xa);
                    _tmpCharArray3[0x5] = (char) (_tmpCharArray3[0xe] ^ 4);
                    _tmpCharArray3[0xd] = (char) (_tmpCharArray3[0x15] ^ 0x49);
                    _tmpCharArray3[0xa] = (char) (_tmpCharArray3[0x1] ^ 1);
                    _tmpCharArray3[0x16] = (char) (_tmpCharArray3[0x5] ^ 2);
                    _tmpCharArray3[0xc] = (char) (_tmpCharArray3[0x1b] ^ 0xb);
                    _tmpCharArray3[0x2] = (char) (_tmpCharArray3[0x17] ^ 0x49);
                    _tmpCharArray3[0x6] = (char) (_tmpCharArray3[0x17] ^ 0x49);
                    _tmpCharArray3[0xf] = (char) (_tmpCharArray3[0xc] ^ 0xa);
                    _tmpCharArray3[0xb] = (char) (_tmpCharArray3[0x15] ^ 0xa);
                    _tmpCharArray3[0x19] = (char) (_tmpCharArray3[0x2] ^ 0x11);
                    // No preLoadedBundles check is needed here, because every name walked comes
                    // from that set. Only the fixed 30-slot name is excluded.
                    if (!new String(_tmpCharArray3).intern().equals(bundle)) {
                        // As in startHookHost, the flag only gates the crash-header writes, and
                        // the load call below runs regardless.
                        boolean success = tryLoadBundle(bundle);
                        char[] _tmpCharArray4 = new char[0x11];
                        _tmpCharArray4[0xe] = (char) (0xffffb1de ^ 0xffffb1b7);
                        _tmpCharArray4[0xd] = (char) (_tmpCharArray4[0xe] ^ 0x3d);
                        _tmpCharArray4[0xc] = (char) (_tmpCharArray4[0xe] ^ 0xd);
                        _tmpCharArray4[0x4] = (char) (_tmpCharArray4[0xd] ^ 4);
                        _tmpCharArray4[0x6] = (char) (_tmpCharArray4[0xd] ^ 0x20);
                        _tmpCharArray4[0x1] = (char) (_tmpCharArray4[0x6] ^ 0x15);
                        _tmpCharArray4[0xb] = (char) (_tmpCharArray4[0x6] ^ 0x15);
                        _tmpCharArray4[0xa] = (char) (_tmpCharArray4[0x4] ^ 0x3f);
                        _tmpCharArray4[0x0] = (char) (_tmpCharArray4[0x1] ^ 0xd);
                        _tmpCharArray4[0xf] = (char) (_tmpCharArray4[0xe] ^ 4);
                        _tmpCharArray4[0x7] = (char) (_tmpCharArray4[0xa] ^ 0xc);
                        _tmpCharArray4[0x2] = (char) (_tmpCharArray4[0x4] ^ 0x23);
                        _tmpCharArray4[0x5] = (char) (_tmpCharArray4[0xd] ^ 0x35);
                        _tmpCharArray4[0x8] = (char) (_tmpCharArray4[0x4] ^ 0x38);
                        _tmpCharArray4[0x9] = (char) (_tmpCharArray4[0x6] ^ 0x38);
                        _tmpCharArray4[0x10] = (char) (_tmpCharArray4[0x2] ^ 0x16);
                        _tmpCharArray4[0x3] = (char) (_tmpCharArray4[0x0] ^ 0x18);
                        String LOAD_TIME_KEY = new String(_tmpCharArray4).intern();
                        if (success) {
                            // Each true query overwrites the static last-bundle fields. After this
                            // loop they hold the last preloaded bundle with a true result, until
                            // startHookHost writes them again.
                            CrashCenter.sLastHotPatchLoadBundle = bundle;
                            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                            char[] _tmpCharArray5 = new char[0xf];
                            _tmpCharArray5[0x3] = (char) (0x3e2a ^ 0x3e5e);
                            _tmpCharArray5[0x7] = (char) (_tmpCharArray5[0x3] ^ 0x17);
                            _tmpCharArray5[0x0] = (char) (_tmpCharArray5[0x3] ^ 0x18);
                            _tmpCharArray5[0xa] = (char) (_tmpCharArray5[0x7] ^ 0xc);
                            _tmpCharArray5[0x9] = (char) (_tmpCharArray5[0x3] ^ 0x38);
                            _tmpCharArray5[0x2] = (char) (_tmpCharArray5[0xa] ^ 0x1c);
                            _tmpCharArray5[0x1] = (char) (_tmpCharArray5[0x0] ^ 0xd);
                            _tmpCharArray5[0x4] = (char) (_tmpCharArray5[0x1] ^ 0x31);
                            _tmpCharArray5[0x8] = (char) (_tmpCharArray5[0xa] ^ 7);
                            _tmpCharArray5[0x5] = (char) (_tmpCharArray5[0x2] ^ 0x12);
                            _tmpCharArray5[0xe] = (char) (_tmpCharArray5[0x4] ^ 0x34);
                            _tmpCharArray5[0xd] = (char) (_tmpCharArray5[0xa] ^ 0xa);
                            _tmpCharArray5[0xb] = (char) (_tmpCharArray5[0xa] ^ 0xe);
                            _tmpCharArray5[0xc] = (char) (_tmpCharArray5[0xe] ^ 0);
                            _tmpCharArray5[0x6] = (char) (_tmpCharArray5[0x8] ^ 0x1c);
                            String LOAD_BUNDLE_KEY = new String(_tmpCharArray5).intern();
                            UcNativeCrashApi.addCrashHeadInfo(LOAD_BUNDLE_KEY,
                                                              CrashCenter.sLastHotPatchLoadBundle);
                            UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY,
                                                              String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                        }
                        // A throwable here ends the loop, so the remaining preloaded names are not
                        // loaded in this call. They stay in preLoadedBundles and are still skipped
                        // by startHookHost.
                        loadBundleMethod.invoke(patchImpl, bundle, loader);
                        if (success) {
                            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
                            UcNativeCrashApi.addCrashHeadInfo(LOAD_TIME_KEY,
                                                              String.valueOf(CrashCenter.sLastHotPatchLoadTime));
                        }
                    }
                }
            }
            // Done message of 38 slots, logged at debug level.
            char[] _tmpCharArray6 = new char[0x26];
            _tmpCharArray6[0xe] = (char) (0x5fdd ^ 0x5faf);
            _tmpCharArray6[0x5] = (char) (_tmpCharArray6[0xe] ^ 0x3a);
            _tmpCharArray6[0x4] = (char) (_tmpCharArray6[0xe] ^ 6);
            _tmpCharArray6[0x0] = (char) (_tmpCharArray6[0x4] ^ 7);
            _tmpCharArray6[0x24] = (char) (_tmpCharArray6[0x4] ^ 7);
            _tmpCharArray6[0x6] = (char) (_tmpCharArray6[0x0] ^ 0x1c);
            _tmpCharArray6[0x16] = (char) (_tmpCharArray6[0x5] ^ 9);
            _tmpCharArray6[0x25] = (char) (_tmpCharArray6[0xe] ^ 0x5c);
            _tmpCharArray6[0x1d] = (char) (_tmpCharArray6[0x5] ^ 0x68);
            _tmpCharArray6[0x9] = (char) (_tmpCharArray6[0xe] ^ 0x3a);
            _tmpCharArray6[0x14] = (char) (_tmpCharArray6[0x6] ^ 0x4f);
            _tmpCharArray6[0x22] = (char) (_tmpCharArray6[0x4] ^ 0x11);
            _tmpCharArray6[0xf] = (char) (_tmpCharArray6[0x9] ^ 0x2d);
            _tmpCharArray6[0x1a] = (char) (_tmpCharArray6[0x14] ^ 0x49);
            _tmpCharArray6[0x3] = (char) (_tmpCharArray6[0x4] ^ 6);
            _tmpCharArray6[0xb] = (char) (_tmpCharArray6[0x5] ^ 0x3b);
            _tmpCharArray6[0x19] = (char) (_tmpCharArray6[0xf] ^ 0x23);
            _tmpCharArray6[0x1c] = (char) (_tmpCharArray6[0x1d] ^ 9);
            _tmpCharArray6[0x1f] = (char) (_tmpCharArray6[0x6] ^ 0x1a);
            _tmpCharArray6[0x7] = (char) (_tmpCharArray6[0x1c] ^ 0x46);
            _tmpCharArray6[0xd] = (char) (_tmpCharArray6[0x16] ^ 0x11);
            _tmpCharArray6[0x1b] = (char) (_tmpCharArray6[0x7] ^ 0x17);
            _tmpCharArray6[0x18] = (char) (_tmpCharArray6[0xd] ^ 0x34);
            _tmpCharArray6[0x15] = (char) (_tmpCharArray6[0xe] ^ 0x5a);
            _tmpCharArray6[0xa] = (char) (_tmpCharArray6[0x1d] ^ 0x4f);
            _tmpCharArray6[0x2] = (char) (_tmpCharArray6[0x5] ^ 0x29);
            _tmpCharArray6[0x1] = (char) (_tmpCharArray6[0x5] ^ 0x3c);
            _tmpCharArray6[0x11] = (char) (_tmpCharArray6[0x1d] ^ 0x4f);
            _tmpCharArray6[0xc] = (char) (_tmpCharArray6[0xe] ^ 6);
            _tmpCharArray6[0x13] = (char) (_tmpCharArray6[0x1c] ^ 0x4d);
            _tmpCharArray6[0x20] = (char) (_tmpCharArray6[0x22] ^ 6);
            _tmpCharArray6[0x8] = (char) (_tmpCharArray6[0x9] ^ 0x23);
            _tmpCharArray6[0x17] = (char) (_tmpCharArray6[0x15] ^ 0x46);
            _tmpCharArray6[0x21] = (char) (_tmpCharArray6[0x3] ^ 0x11);
            _tmpCharArray6[0x23] = (char) (_tmpCharArray6[0x25] ^ 0x5d);
            _tmpCharArray6[0x10] = (char) (_tmpCharArray6[0x18] ^ 0x28);
            _tmpCharArray6[0x12] = (char) (_tmpCharArray6[0x2] ^ 0);
            _tmpCharArray6[0x1e] = (char) (_tmpCharArray6[0x16] ^ 0x32);
            String $FRM_TP = new String(_tmpCharArray6).intern();
            TraceLogger.d(TAG, $FRM_TP);
        } catch (Throwable e) {
            // Failure message of 36 slots. The throwable is logged at debug level only.
            char[] _tmpCharArray7 = new char[0x24];
            _tmpCharArray7[0xc] = (char) (0xffffb5f8 ^ 0xffffb58c);
            _tmpCharArray7[0x1e] = (char) (_tmpCharArray7[0xc] ^ 0x11);
            _tmpCharArray7[0x12] = (char) (_tmpCharArray7[0xc] ^ 0x15);
            _tmpCharArray7[0x11] = (char) (_tmpCharArray7[0x12] ^ 0xe);
            _tmpCharArray7[0x7] = (char) (_tmpCharArray7[0x11] ^ 0);
            _tmpCharArray7[0x21] = (char) (_tmpCharArray7[0x12] ^ 0xe);
            _tmpCharArray7[0xb] = (char) (_tmpCharArray7[0x12] ^ 0x12);
            _tmpCharArray7[0x13] = (char) (_tmpCharArray7[0x11] ^ 0xb);
            _tmpCharArray7[0xa] = (char) (_tmpCharArray7[0x12] ^ 0xe);
            _tmpCharArray7[0x6] = (char) (_tmpCharArray7[0xb] ^ 0x1c);
            _tmpCharArray7[0x0] = (char) (_tmpCharArray7[0x21] ^ 0x1c);
            _tmpCharArray7[0x23] = (char) (_tmpCharArray7[0x12] ^ 0x4f);
            _tmpCharArray7[0x1a] = (char) (_tmpCharArray7[0x23] ^ 0x47);
            _tmpCharArray7[0x18] = (char) (_tmpCharArray7[0x21] ^ 0xb);
            _tmpCharArray7[0x1c] = (char) (_tmpCharArray7[0x13] ^ 0x4d);
            _tmpCharArray7[0x16] = (char) (_tmpCharArray7[0xc] ^ 0x35);
            _tmpCharArray7[0xd] = (char) (_tmpCharArray7[0x21] ^ 0x3f);
            _tmpCharArray7[0x1b] = (char) (_tmpCharArray7[0x21] ^ 0x17);
            _tmpCharArray7[0x9] = (char) (_tmpCharArray7[0x21] ^ 0x27);
            _tmpCharArray7[0xf] = (char) (_tmpCharArray7[0x1b] ^ 0x1d);
            _tmpCharArray7[0x5] = (char) (_tmpCharArray7[0xb] ^ 0x3b);
            _tmpCharArray7[0x1d] = (char) (_tmpCharArray7[0x9] ^ 0x68);
            _tmpCharArray7[0x1f] = (char) (_tmpCharArray7[0xb] ^ 1);
            _tmpCharArray7[0x15] = (char) (_tmpCharArray7[0x1e] ^ 0x4d);
            _tmpCharArray7[0x22] = (char) (_tmpCharArray7[0x21] ^ 0x1d);
            _tmpCharArray7[0x10] = (char) (_tmpCharArray7[0x9] ^ 4);
            _tmpCharArray7[0x1] = (char) (_tmpCharArray7[0x5] ^ 0x3c);
            _tmpCharArray7[0x17] = (char) (_tmpCharArray7[0x13] ^ 0xa);
            _tmpCharArray7[0x20] = (char) (_tmpCharArray7[0xc] ^ 6);
            _tmpCharArray7[0x19] = (char) (_tmpCharArray7[0xf] ^ 0x23);
            _tmpCharArray7[0x14] = (char) (_tmpCharArray7[0x10] ^ 0x6c);
            _tmpCharArray7[0x3] = (char) (_tmpCharArray7[0x9] ^ 0x3a);
            _tmpCharArray7[0xe] = (char) (_tmpCharArray7[0x23] ^ 0x5c);
            _tmpCharArray7[0x8] = (char) (_tmpCharArray7[0xe] ^ 0x19);
            _tmpCharArray7[0x2] = (char) (_tmpCharArray7[0x1] ^ 0x15);
            _tmpCharArray7[0x4] = (char) (_tmpCharArray7[0xa] ^ 0x1b);
            String $FRM_ERRINFO = new String(_tmpCharArray7).intern();
            TraceLogger.d(TAG, $FRM_ERRINFO, e);
        }

        // Runs after the catch, so InstantRun receives the same excludes even when the
        // patch-object part failed.
        InstantRun.getInstance(application, enabled).startHookHostPreLoad(excludes);
    }

    /**
     * Returns a new 4-char array derived from the key. Slot 1 is a fixed constant XOR the key, and
     * each other slot is an earlier slot XOR a constant, so one key value fixes the whole content.
     * The char cast keeps only the low 16 bits; for example, keys 0x00010005 and 0x00000005 give
     * the same seed because bit 16 is dropped.
     */
    private static char[] decodeStringA(int _tmpL) {
        char[] _tmpCharArray = new char[0x4];
        _tmpCharArray[0x1] = (char) (0xffffc43c ^ _tmpL);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x1] ^ 7);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x0] ^ 0x1d);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x0] ^ 0);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 30 slots, seeded at slot 13. It supplies the bundle name setupHotPatch
     * loads, so a change to this helper or its key changes which bundle that is.
     */
    private static char[] decodeStringB(int _tmpL) {
        char[] _tmpCharArray = new char[0x1e];
        _tmpCharArray[0xd] = (char) (0xffffb41c ^ _tmpL);
        _tmpCharArray[0x18] = (char) (_tmpCharArray[0xd] ^ 0x5c);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x18] ^ 0x18);
        _tmpCharArray[0x17] = (char) (_tmpCharArray[0xd] ^ 0);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x17] ^ 0x44);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x5] ^ 0xb);
        _tmpCharArray[0x16] = (char) (_tmpCharArray[0x18] ^ 0x1a);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x11] ^ 6);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0xd] ^ 0x49);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x5] ^ 0xd);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x17] ^ 0x5d);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x10] ^ 0x10);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x6] ^ 1);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x11] ^ 6);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0x18] ^ 0x15);
        _tmpCharArray[0x1d] = (char) (_tmpCharArray[0x3] ^ 0xa);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0x17] ^ 0x5e);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x18] ^ 0x14);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0x8] ^ 0x1c);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x8] ^ 0x11);
        _tmpCharArray[0x1a] = (char) (_tmpCharArray[0x12] ^ 5);
        _tmpCharArray[0x1b] = (char) (_tmpCharArray[0x16] ^ 5);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x1b] ^ 6);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x10] ^ 0x4f);
        _tmpCharArray[0x19] = (char) (_tmpCharArray[0x18] ^ 4);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x1b] ^ 1);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x9] ^ 5);
        _tmpCharArray[0x1c] = (char) (_tmpCharArray[0x16] ^ 4);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x1b] ^ 0);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x19] ^ 0x1b);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 22 slots, seeded at slot 1. It supplies the debug text setupHotPatch logs
     * after all of its steps succeed.
     */
    private static char[] decodeStringC(int _tmpL) {
        char[] _tmpCharArray = new char[0x16];
        _tmpCharArray[0x1] = (char) (0x44c3 ^ _tmpL);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0x1] ^ 0);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x12] ^ 0x16);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x12] ^ 6);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x1] ^ 0xd);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x0] ^ 7);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x11] ^ 0);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0xb] ^ 0xc);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0xa] ^ 0);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0x12] ^ 0x4b);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x6] ^ 0x1c);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x12] ^ 0x16);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0xe] ^ 0x53);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x1] ^ 0x10);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0x13] ^ 0);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xb] ^ 0x17);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x12] ^ 6);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0xb] ^ 2);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x1] ^ 0x15);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x1] ^ 0x2d);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x6] ^ 0x3f);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0xb] ^ 0x16);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 14 slots, seeded at slot 10. It supplies the name of the static method that
     * setupHotPatch calls first on the patch class.
     */
    private static char[] decodeStringD(int _tmpL) {
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0xa] = (char) (0xffffab9f ^ _tmpL);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0xa] ^ 2);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xa] ^ 0xf);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x7] ^ 0x27);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x7] ^ 0x1d);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x0] ^ 0x17);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x4] ^ 0x11);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x2] ^ 6);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x8] ^ 7);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x9] ^ 0x1a);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x8] ^ 0x12);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x8] ^ 1);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x6] ^ 0x2c);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x6] ^ 0x2c);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 9 slots, seeded at slot 1. It supplies the name passed to
     * getDeclaredMethod, so any change to it must still match a method declared on patchImpl's own
     * class.
     */
    private static char[] decodeStringE(int _tmpL) {
        char[] _tmpCharArray = new char[0x9];
        _tmpCharArray[0x1] = (char) (0x1dad ^ _tmpL);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x1] ^ 0x3f);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x1] ^ 0xb);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x3] ^ 7);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x7] ^ 2);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x1] ^ 0x1b);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x6] ^ 0x1c);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x3] ^ 5);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x1] ^ 3);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 81 slots, seeded at slot 62. It supplies the class name for the
     * constructor's reflective call. Each call returns a fresh array, and new String copies it, so
     * callers share no buffer.
     */
    private static char[] decodeStringF(int _tmpL) {
        char[] _tmpCharArray = new char[0x51];
        _tmpCharArray[0x3e] = (char) (0xffff81f5 ^ _tmpL);
        _tmpCharArray[0x1d] = (char) (_tmpCharArray[0x3e] ^ 0x42);
        _tmpCharArray[0x33] = (char) (_tmpCharArray[0x3e] ^ 0x4b);
        _tmpCharArray[0x4f] = (char) (_tmpCharArray[0x33] ^ 9);
        _tmpCharArray[0x1f] = (char) (_tmpCharArray[0x4f] ^ 0xf);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x1f] ^ 0);
        _tmpCharArray[0x22] = (char) (_tmpCharArray[0x1d] ^ 1);
        _tmpCharArray[0x19] = (char) (_tmpCharArray[0x1f] ^ 0xe);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x1f] ^ 0xa);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x3e] ^ 0x42);
        _tmpCharArray[0x27] = (char) (_tmpCharArray[0x1d] ^ 0x15);
        _tmpCharArray[0x48] = (char) (_tmpCharArray[0x1f] ^ 0x17);
        _tmpCharArray[0x3b] = (char) (_tmpCharArray[0x27] ^ 0xa);
        _tmpCharArray[0x30] = (char) (_tmpCharArray[0x19] ^ 8);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0x19] ^ 2);
        _tmpCharArray[0x35] = (char) (_tmpCharArray[0x1f] ^ 0x13);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x27] ^ 0x1d);
        _tmpCharArray[0x4d] = (char) (_tmpCharArray[0x4f] ^ 2);
        _tmpCharArray[0x36] = (char) (_tmpCharArray[0x0] ^ 0x11);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x4f] ^ 5);
        _tmpCharArray[0x25] = (char) (_tmpCharArray[0x36] ^ 0x5c);
        _tmpCharArray[0x20] = (char) (_tmpCharArray[0x1d] ^ 3);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x5] ^ 0xd);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x36] ^ 0xb);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0x8] ^ 9);
        _tmpCharArray[0x2c] = (char) (_tmpCharArray[0x4f] ^ 0xf);
        _tmpCharArray[0x39] = (char) (_tmpCharArray[0x9] ^ 0x1c);
        _tmpCharArray[0x1b] = (char) (_tmpCharArray[0x1f] ^ 1);
        _tmpCharArray[0x42] = (char) (_tmpCharArray[0x1d] ^ 8);
        _tmpCharArray[0x3c] = (char) (_tmpCharArray[0x1f] ^ 0xc);
        _tmpCharArray[0x2b] = (char) (_tmpCharArray[0x4d] ^ 7);
        _tmpCharArray[0x3d] = (char) (_tmpCharArray[0x36] ^ 0);
        _tmpCharArray[0x17] = (char) (_tmpCharArray[0x9] ^ 0x1c);
        _tmpCharArray[0x24] = (char) (_tmpCharArray[0x4f] ^ 2);
        _tmpCharArray[0x21] = (char) (_tmpCharArray[0x36] ^ 0x1f);
        _tmpCharArray[0x32] = (char) (_tmpCharArray[0x39] ^ 0x16);
        _tmpCharArray[0x18] = (char) (_tmpCharArray[0x27] ^ 0x57);
        _tmpCharArray[0x3a] = (char) (_tmpCharArray[0x21] ^ 0x1e);
        _tmpCharArray[0x4c] = (char) (_tmpCharArray[0xd] ^ 0x11);
        _tmpCharArray[0x41] = (char) (_tmpCharArray[0x8] ^ 0xf);
        _tmpCharArray[0x47] = (char) (_tmpCharArray[0x27] ^ 0x1c);
        _tmpCharArray[0x40] = (char) (_tmpCharArray[0x8] ^ 0x14);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x22] ^ 0x1f);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x35] ^ 0x1e);
        _tmpCharArray[0x4b] = (char) (_tmpCharArray[0x1d] ^ 0x2e);
        _tmpCharArray[0x16] = (char) (_tmpCharArray[0x27] ^ 0x17);
        _tmpCharArray[0x46] = (char) (_tmpCharArray[0x24] ^ 0x3d);
        _tmpCharArray[0x26] = (char) (_tmpCharArray[0x20] ^ 0xb);
        _tmpCharArray[0x29] = (char) (_tmpCharArray[0x9] ^ 0x18);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x46] ^ 0x7d);
        _tmpCharArray[0x44] = (char) (_tmpCharArray[0x24] ^ 0xb);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x3c] ^ 0);
        _tmpCharArray[0x3f] = (char) (_tmpCharArray[0x5] ^ 0xe);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x19] ^ 0x1d);
        _tmpCharArray[0x50] = (char) (_tmpCharArray[0xf] ^ 0xa);
        _tmpCharArray[0x34] = (char) (_tmpCharArray[0x4b] ^ 0x6c);
        _tmpCharArray[0x28] = (char) (_tmpCharArray[0x8] ^ 0xf);
        _tmpCharArray[0x1c] = (char) (_tmpCharArray[0x0] ^ 0xa);
        _tmpCharArray[0x4a] = (char) (_tmpCharArray[0x27] ^ 9);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x30] ^ 1);
        _tmpCharArray[0x49] = (char) (_tmpCharArray[0xa] ^ 0x5b);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x14] ^ 9);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x36] ^ 2);
        _tmpCharArray[0x23] = (char) (_tmpCharArray[0x36] ^ 0x1d);
        _tmpCharArray[0x2f] = (char) (_tmpCharArray[0x3a] ^ 0x1f);
        _tmpCharArray[0x1e] = (char) (_tmpCharArray[0x30] ^ 0);
        _tmpCharArray[0x45] = (char) (_tmpCharArray[0x44] ^ 0x4b);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0x47] ^ 0x4b);
        _tmpCharArray[0x38] = (char) (_tmpCharArray[0x48] ^ 0x17);
        _tmpCharArray[0x2e] = (char) (_tmpCharArray[0x1f] ^ 6);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x1b] ^ 0xf);
        _tmpCharArray[0x37] = (char) (_tmpCharArray[0x16] ^ 1);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x22] ^ 0x43);
        _tmpCharArray[0x4e] = (char) (_tmpCharArray[0x29] ^ 5);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x3a] ^ 0x1c);
        _tmpCharArray[0x1a] = (char) (_tmpCharArray[0x4e] ^ 0xb);
        _tmpCharArray[0x2d] = (char) (_tmpCharArray[0xe] ^ 0);
        _tmpCharArray[0x43] = (char) (_tmpCharArray[0x36] ^ 0x1e);
        _tmpCharArray[0x2a] = (char) (_tmpCharArray[0x24] ^ 3);
        _tmpCharArray[0x31] = (char) (_tmpCharArray[0xc] ^ 0xf);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x22] ^ 0xc);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 17 slots, seeded at slot 14. It supplies the crash-header time key used by
     * setupHotPatch.
     */
    private static char[] decodeStringG(int _tmpL) {
        char[] _tmpCharArray = new char[0x11];
        _tmpCharArray[0xe] = (char) (0xffffe4e4 ^ _tmpL);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0xe] ^ 0x1d);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x3] ^ 0x18);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0xe] ^ 0x3d);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0xe] ^ 6);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0xe] ^ 0xd);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0xa] ^ 0x23);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0xc] ^ 1);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x0] ^ 0x3c);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x9] ^ 0x3f);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x0] ^ 0xd);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x2] ^ 0x12);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x10] ^ 0x11);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0xb] ^ 0);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x1] ^ 2);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x3] ^ 0x19);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0xc] ^ 0xc);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 15 slots, seeded at slot 13. It supplies the crash-header bundle key used
     * by setupHotPatch.
     */
    private static char[] decodeStringH(int _tmpL) {
        char[] _tmpCharArray = new char[0xf];
        _tmpCharArray[0xd] = (char) (0xffffbac6 ^ _tmpL);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0xd] ^ 0x16);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x2] ^ 0x3f);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x9] ^ 0x23);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x9] ^ 0x24);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0xa] ^ 0xe);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xb] ^ 2);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x8] ^ 9);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0xd] ^ 1);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x7] ^ 0x17);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x7] ^ 0x33);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x9] ^ 0x38);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x4] ^ 0x3c);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x3] ^ 0x15);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x5] ^ 5);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 14 slots, seeded at slot 0. It supplies the log tag for setupHotPatch.
     */
    private static char[] decodeStringI(int _tmpL) {
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0x0] = (char) (0xffffd803 ^ _tmpL);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x0] ^ 0x28);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x9] ^ 0xd);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x3] ^ 4);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x8] ^ 0);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0xd] ^ 0x1c);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x8] ^ 0xc);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x5] ^ 4);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x9] ^ 0x3e);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x4] ^ 0x1e);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x5] ^ 7);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x9] ^ 0xf);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x0] ^ 0x21);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x8] ^ 4);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 14 slots, seeded at slot 1. It supplies the no-arg method that
     * setupHotPatch calls on the second loaded object.
     */
    private static char[] decodeStringJ(int _tmpL) {
        char[] _tmpCharArray = new char[0xe];
        _tmpCharArray[0x1] = (char) (0x6d72 ^ _tmpL);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x1] ^ 7);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x8] ^ 9);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x6] ^ 1);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x1] ^ 0);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x6] ^ 6);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x1] ^ 0xc);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x5] ^ 0x26);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x8] ^ 7);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x5] ^ 0x3b);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x9] ^ 0xd);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x9] ^ 0x12);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0xc] ^ 0x1d);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x3] ^ 0x3d);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 47 slots, seeded at slot 25. It supplies the second class name that
     * setupHotPatch loads through the application class loader.
     */
    private static char[] decodeStringK(int _tmpL) {
        char[] _tmpCharArray = new char[0x2f];
        _tmpCharArray[0x19] = (char) (0xffffddd1 ^ _tmpL);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x19] ^ 4);
        _tmpCharArray[0x22] = (char) (_tmpCharArray[0x19] ^ 0x11);
        _tmpCharArray[0x26] = (char) (_tmpCharArray[0x22] ^ 0x14);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x26] ^ 1);
        _tmpCharArray[0x23] = (char) (_tmpCharArray[0x26] ^ 0x1b);
        _tmpCharArray[0x29] = (char) (_tmpCharArray[0xe] ^ 0x15);
        _tmpCharArray[0x28] = (char) (_tmpCharArray[0xe] ^ 0x39);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0xe] ^ 0x5a);
        _tmpCharArray[0x1c] = (char) (_tmpCharArray[0x19] ^ 0x5e);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0xe] ^ 0x5a);
        _tmpCharArray[0x20] = (char) (_tmpCharArray[0x15] ^ 0x5d);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x15] ^ 0x5e);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0xa] ^ 0x4f);
        _tmpCharArray[0x2e] = (char) (_tmpCharArray[0x29] ^ 0x13);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x20] ^ 0x1a);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x4] ^ 0xc);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x19] ^ 5);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x19] ^ 0x1f);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x28] ^ 0x3e);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x28] ^ 0x24);
        _tmpCharArray[0x1d] = (char) (_tmpCharArray[0x6] ^ 0x28);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x7] ^ 0x1e);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x20] ^ 0x12);
        _tmpCharArray[0x16] = (char) (_tmpCharArray[0xa] ^ 0x4d);
        _tmpCharArray[0x1b] = (char) (_tmpCharArray[0x29] ^ 0x15);
        _tmpCharArray[0x2c] = (char) (_tmpCharArray[0xd] ^ 0x14);
        _tmpCharArray[0x2a] = (char) (_tmpCharArray[0x28] ^ 0x23);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0xd] ^ 0x1d);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x10] ^ 0xd);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0xc] ^ 0x1c);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x2] ^ 0x14);
        _tmpCharArray[0x25] = (char) (_tmpCharArray[0x2a] ^ 0x3c);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x8] ^ 0xd);
        _tmpCharArray[0x27] = (char) (_tmpCharArray[0xe] ^ 0x1a);
        _tmpCharArray[0x1a] = (char) (_tmpCharArray[0x25] ^ 0x33);
        _tmpCharArray[0x21] = (char) (_tmpCharArray[0x11] ^ 0);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x1a] ^ 0);
        _tmpCharArray[0x1f] = (char) (_tmpCharArray[0x26] ^ 0x1b);
        _tmpCharArray[0x24] = (char) (_tmpCharArray[0x23] ^ 0x1a);
        _tmpCharArray[0x2d] = (char) (_tmpCharArray[0x1c] ^ 0x4b);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0x1d] ^ 0x2f);
        _tmpCharArray[0x1e] = (char) (_tmpCharArray[0xa] ^ 0x67);
        _tmpCharArray[0x18] = (char) (_tmpCharArray[0x27] ^ 3);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x1b] ^ 0x5a);
        _tmpCharArray[0x2b] = (char) (_tmpCharArray[0x1f] ^ 0xf);
        _tmpCharArray[0x17] = (char) (_tmpCharArray[0xc] ^ 1);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 11 slots, seeded at slot 7. It supplies the no-arg method called on the
     * second class with no receiver.
     */
    private static char[] decodeStringL(int _tmpL) {
        char[] _tmpCharArray = new char[0xb];
        _tmpCharArray[0x7] = (char) (0xffffe073 ^ _tmpL);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x7] ^ 4);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0xa] ^ 6);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0xa] ^ 0xb);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x9] ^ 4);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x4] ^ 0x1d);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x9] ^ 0x2a);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x5] ^ 7);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x0] ^ 2);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x5] ^ 7);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x6] ^ 0x1a);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 43 slots, seeded at slot 41. It supplies the patch class name loaded at the
     * start of setupHotPatch.
     */
    private static char[] decodeStringM(int _tmpL) {
        char[] _tmpCharArray = new char[0x2b];
        _tmpCharArray[0x29] = (char) (0x296a ^ _tmpL);
        _tmpCharArray[0x26] = (char) (_tmpCharArray[0x29] ^ 0xb);
        _tmpCharArray[0x1e] = (char) (_tmpCharArray[0x26] ^ 0x2f);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x29] ^ 0x17);
        _tmpCharArray[0x24] = (char) (_tmpCharArray[0x1e] ^ 0xc);
        _tmpCharArray[0x2a] = (char) (_tmpCharArray[0x29] ^ 0x17);
        _tmpCharArray[0x1f] = (char) (_tmpCharArray[0x2a] ^ 0x1c);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x29] ^ 4);
        _tmpCharArray[0x27] = (char) (_tmpCharArray[0x1e] ^ 0x20);
        _tmpCharArray[0x1b] = (char) (_tmpCharArray[0x27] ^ 0x11);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0xf] ^ 0x11);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x8] ^ 0x4f);
        _tmpCharArray[0x16] = (char) (_tmpCharArray[0x3] ^ 0x56);
        _tmpCharArray[0x23] = (char) (_tmpCharArray[0x16] ^ 0);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x1b] ^ 0x5e);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x1e] ^ 0x28);
        _tmpCharArray[0x1a] = (char) (_tmpCharArray[0x26] ^ 7);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x1b] ^ 0x15);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x0] ^ 0xe);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x29] ^ 0x10);
        _tmpCharArray[0x18] = (char) (_tmpCharArray[0x23] ^ 0x39);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0xc] ^ 0x13);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0xc] ^ 0x14);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0x23] ^ 0x11);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0xc] ^ 0x19);
        _tmpCharArray[0x20] = (char) (_tmpCharArray[0x8] ^ 5);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x3] ^ 0x57);
        _tmpCharArray[0x22] = (char) (_tmpCharArray[0x0] ^ 0xa);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x11] ^ 0xe);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x16] ^ 0x56);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x0] ^ 6);
        _tmpCharArray[0x28] = (char) (_tmpCharArray[0x27] ^ 6);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0x22] ^ 7);
        _tmpCharArray[0x1d] = (char) (_tmpCharArray[0xd] ^ 0x15);
        _tmpCharArray[0x25] = (char) (_tmpCharArray[0x9] ^ 0x18);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x27] ^ 5);
        _tmpCharArray[0x1c] = (char) (_tmpCharArray[0x11] ^ 0);
        _tmpCharArray[0x19] = (char) (_tmpCharArray[0xc] ^ 0x19);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x1a] ^ 8);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x11] ^ 0xd);
        _tmpCharArray[0x17] = (char) (_tmpCharArray[0x1d] ^ 0x57);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0x28] ^ 0x17);
        _tmpCharArray[0x21] = (char) (_tmpCharArray[0x24] ^ 0x2b);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 89 slots, seeded at slot 52. It supplies the class name used by
     * monitorSuccess, and it is the only decode helper declared without static.
     */
    private char[] decodeStringN(int _tmpL) {
        char[] _tmpCharArray = new char[0x59];
        _tmpCharArray[0x34] = (char) (0xffff9db9 ^ _tmpL);
        _tmpCharArray[0x18] = (char) (_tmpCharArray[0x34] ^ 0);
        _tmpCharArray[0x22] = (char) (_tmpCharArray[0x34] ^ 0x43);
        _tmpCharArray[0x4c] = (char) (_tmpCharArray[0x34] ^ 0x4f);
        _tmpCharArray[0x3e] = (char) (_tmpCharArray[0x18] ^ 0);
        _tmpCharArray[0x19] = (char) (_tmpCharArray[0x3e] ^ 0x43);
        _tmpCharArray[0x51] = (char) (_tmpCharArray[0x34] ^ 0x5c);
        _tmpCharArray[0x36] = (char) (_tmpCharArray[0x3e] ^ 0x5c);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0x22] ^ 1);
        _tmpCharArray[0x47] = (char) (_tmpCharArray[0x51] ^ 0x5c);
        _tmpCharArray[0x23] = (char) (_tmpCharArray[0x51] ^ 0x1d);
        _tmpCharArray[0x1f] = (char) (_tmpCharArray[0x47] ^ 0x4d);
        _tmpCharArray[0x2c] = (char) (_tmpCharArray[0x4c] ^ 2);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x23] ^ 6);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x3e] ^ 0x40);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x18] ^ 0x57);
        _tmpCharArray[0x4d] = (char) (_tmpCharArray[0x19] ^ 0x19);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0x23] ^ 0xc);
        _tmpCharArray[0x42] = (char) (_tmpCharArray[0x6] ^ 0x19);
        _tmpCharArray[0x4a] = (char) (_tmpCharArray[0x1f] ^ 0x17);
        _tmpCharArray[0x57] = (char) (_tmpCharArray[0x34] ^ 0x41);
        _tmpCharArray[0x2d] = (char) (_tmpCharArray[0x51] ^ 0);
        _tmpCharArray[0x26] = (char) (_tmpCharArray[0x36] ^ 0x16);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xc] ^ 0x1e);
        _tmpCharArray[0x2] = (char) (_tmpCharArray[0x6] ^ 4);
        _tmpCharArray[0x35] = (char) (_tmpCharArray[0x36] ^ 2);
        _tmpCharArray[0x24] = (char) (_tmpCharArray[0x0] ^ 0xd);
        _tmpCharArray[0x58] = (char) (_tmpCharArray[0x47] ^ 0x5c);
        _tmpCharArray[0x2e] = (char) (_tmpCharArray[0x57] ^ 0xa);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0x2d] ^ 0x5c);
        _tmpCharArray[0x4e] = (char) (_tmpCharArray[0x12] ^ 0x4d);
        _tmpCharArray[0x52] = (char) (_tmpCharArray[0x42] ^ 0x1f);
        _tmpCharArray[0x4b] = (char) (_tmpCharArray[0x26] ^ 0x14);
        _tmpCharArray[0x3f] = (char) (_tmpCharArray[0x18] ^ 0x46);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x2c] ^ 7);
        _tmpCharArray[0x31] = (char) (_tmpCharArray[0x57] ^ 0xe);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0x12] ^ 0x46);
        _tmpCharArray[0x30] = (char) (_tmpCharArray[0x2e] ^ 0);
        _tmpCharArray[0x3d] = (char) (_tmpCharArray[0xc] ^ 0x1c);
        _tmpCharArray[0x43] = (char) (_tmpCharArray[0x2] ^ 0xc);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x5] ^ 0x42);
        _tmpCharArray[0x3b] = (char) (_tmpCharArray[0x11] ^ 0x17);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x3b] ^ 0x1c);
        _tmpCharArray[0x33] = (char) (_tmpCharArray[0x6] ^ 0xc);
        _tmpCharArray[0x1a] = (char) (_tmpCharArray[0x2e] ^ 0xa);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0x42] ^ 0x11);
        _tmpCharArray[0x40] = (char) (_tmpCharArray[0x34] ^ 0x41);
        _tmpCharArray[0x4f] = (char) (_tmpCharArray[0x34] ^ 0x46);
        _tmpCharArray[0x27] = (char) (_tmpCharArray[0x36] ^ 0xb);
        _tmpCharArray[0x32] = (char) (_tmpCharArray[0xf] ^ 0x1c);
        _tmpCharArray[0x44] = (char) (_tmpCharArray[0x1f] ^ 0x17);
        _tmpCharArray[0x25] = (char) (_tmpCharArray[0x5] ^ 0x42);
        _tmpCharArray[0x49] = (char) (_tmpCharArray[0xc] ^ 1);
        _tmpCharArray[0x56] = (char) (_tmpCharArray[0x22] ^ 0x1e);
        _tmpCharArray[0x38] = (char) (_tmpCharArray[0x40] ^ 0xc);
        _tmpCharArray[0x45] = (char) (_tmpCharArray[0x58] ^ 0x11);
        _tmpCharArray[0x15] = (char) (_tmpCharArray[0x43] ^ 0xe);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x4a] ^ 0x15);
        _tmpCharArray[0x48] = (char) (_tmpCharArray[0x2e] ^ 0x2d);
        _tmpCharArray[0x2f] = (char) (_tmpCharArray[0x4e] ^ 0xf);
        _tmpCharArray[0x20] = (char) (_tmpCharArray[0x44] ^ 0x1b);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x30] ^ 1);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x2d] ^ 0x5c);
        _tmpCharArray[0x3c] = (char) (_tmpCharArray[0x2f] ^ 3);
        _tmpCharArray[0x1e] = (char) (_tmpCharArray[0x19] ^ 8);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0x44] ^ 0x1b);
        _tmpCharArray[0x37] = (char) (_tmpCharArray[0x4f] ^ 7);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0x25] ^ 0x4f);
        _tmpCharArray[0x29] = (char) (_tmpCharArray[0x34] ^ 0x4f);
        _tmpCharArray[0x1d] = (char) (_tmpCharArray[0x8] ^ 0xd);
        _tmpCharArray[0x39] = (char) (_tmpCharArray[0x3d] ^ 0x17);
        _tmpCharArray[0x17] = (char) (_tmpCharArray[0xf] ^ 0xa);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0x3] ^ 0x47);
        _tmpCharArray[0x1b] = (char) (_tmpCharArray[0x1] ^ 0xd);
        _tmpCharArray[0x16] = (char) (_tmpCharArray[0x3e] ^ 0x40);
        _tmpCharArray[0x3a] = (char) (_tmpCharArray[0x1f] ^ 0x10);
        _tmpCharArray[0x41] = (char) (_tmpCharArray[0x27] ^ 0xd);
        _tmpCharArray[0x28] = (char) (_tmpCharArray[0x25] ^ 0x40);
        _tmpCharArray[0x53] = (char) (_tmpCharArray[0x4c] ^ 2);
        _tmpCharArray[0x55] = (char) (_tmpCharArray[0x34] ^ 0x5d);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x3b] ^ 3);
        _tmpCharArray[0x2b] = (char) (_tmpCharArray[0x27] ^ 0x10);
        _tmpCharArray[0x46] = (char) (_tmpCharArray[0x37] ^ 7);
        _tmpCharArray[0x1c] = (char) (_tmpCharArray[0x30] ^ 0xc);
        _tmpCharArray[0x2a] = (char) (_tmpCharArray[0x10] ^ 4);
        _tmpCharArray[0x21] = (char) (_tmpCharArray[0x5] ^ 1);
        _tmpCharArray[0x54] = (char) (_tmpCharArray[0x44] ^ 0x11);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0x16] ^ 0x1c);
        _tmpCharArray[0x50] = (char) (_tmpCharArray[0x29] ^ 0x31);
        return _tmpCharArray;
    }

    /**
     * Same scheme with 21 slots, seeded at slot 2. It supplies the warning text setupHotPatch logs
     * with a failure.
     */
    private static char[] decodeStringO(int _tmpL) {
        char[] _tmpCharArray = new char[0x15];
        _tmpCharArray[0x2] = (char) (0x6bfb ^ _tmpL);
        _tmpCharArray[0xc] = (char) (_tmpCharArray[0x2] ^ 0x1c);
        _tmpCharArray[0x3] = (char) (_tmpCharArray[0x2] ^ 1);
        _tmpCharArray[0xb] = (char) (_tmpCharArray[0xc] ^ 0xb);
        _tmpCharArray[0xe] = (char) (_tmpCharArray[0xb] ^ 6);
        _tmpCharArray[0x1] = (char) (_tmpCharArray[0xc] ^ 0xd);
        _tmpCharArray[0x13] = (char) (_tmpCharArray[0x3] ^ 0x5b);
        _tmpCharArray[0xa] = (char) (_tmpCharArray[0x3] ^ 1);
        _tmpCharArray[0x5] = (char) (_tmpCharArray[0xc] ^ 0x20);
        _tmpCharArray[0x6] = (char) (_tmpCharArray[0x1] ^ 0xa);
        _tmpCharArray[0x4] = (char) (_tmpCharArray[0x6] ^ 0x1f);
        _tmpCharArray[0x12] = (char) (_tmpCharArray[0xe] ^ 0x17);
        _tmpCharArray[0x11] = (char) (_tmpCharArray[0x13] ^ 0x41);
        _tmpCharArray[0xd] = (char) (_tmpCharArray[0x5] ^ 0x68);
        _tmpCharArray[0x7] = (char) (_tmpCharArray[0xd] ^ 0x54);
        _tmpCharArray[0x8] = (char) (_tmpCharArray[0xb] ^ 0x33);
        _tmpCharArray[0xf] = (char) (_tmpCharArray[0x2] ^ 6);
        _tmpCharArray[0x9] = (char) (_tmpCharArray[0x3] ^ 0x14);
        _tmpCharArray[0x0] = (char) (_tmpCharArray[0xc] ^ 0x1b);
        _tmpCharArray[0x14] = (char) (_tmpCharArray[0xd] ^ 0);
        _tmpCharArray[0x10] = (char) (_tmpCharArray[0xe] ^ 0x17);
        return _tmpCharArray;
    }

    /**
     * Empty, so bundle-load notifications change none of this object's fields. preLoadedBundles is
     * filled only by startHookHostPreLoad.
     */
    @Override
    public void onBundleLoad(String mBundleName, ClassLoader mClassLoader) {

    }

    /**
     * Also empty, so an unloaded bundle stays in preLoadedBundles and in the static crash fields.
     */
    @Override
    public void onBundleUnload(String mBundleName) {
    }

}
