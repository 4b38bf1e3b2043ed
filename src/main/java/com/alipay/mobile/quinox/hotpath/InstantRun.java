/*
 * Forwards per-bundle patch operations to a class that is looked up by name at run time through
 * the application class loader. Every operation follows the same path: build the class name and
 * method names from char arrays, load the class, call a no-argument accessor on it, then call one
 * method on the object it returns. startHookHostPreLoad fills mHostPreLoadPatchNames and loads
 * those bundles. startHookHost and the background task from startHookBundlePreLoad skip every name
 * already in that set, so the preload call should come first. Before and after each load,
 * loadPatch writes the bundle name and a timestamp to CrashCenter and UcNativeCrashApi.
 */
package com.alipay.mobile.quinox.hotpath;

import android.app.Application;
import android.text.TextUtils;

import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One shared instance is kept in a static field, but the constructor is public too. Any instance
 * created directly has its own mHostPreLoadPatchNames, and the singleton's filtering does not see
 * that set.
 */
public class InstantRun {

    /** TAG */
    private static final String TAG = "IR.InstantRun.Quinox";

    /** InstantRun */
    private static InstantRun sInstantRun;

    /** Application */
    private Application mApplication;

    /** debuggable */
    private boolean mIsDebuggable = false;

    /** 宿主预加载补丁的bundle名集合 */
    private Set<String> mHostPreLoadPatchNames;

    /**
     * Returns the shared instance and creates it on the first call. Only the arguments of the
     * first call are used; later calls ignore context and isDebuggable. For example,
     * getInstance(app, true) followed by getInstance(other, false) returns the object still bound
     * to app.
     */
    public static InstantRun getInstance(Application context, boolean isDebuggable) {

        // This first check runs without the lock, so once the instance exists later callers never
        // synchronize.
        if (sInstantRun == null) {

            synchronized (InstantRun.class) {

                // The check is repeated under the class lock because two threads can both pass the
                // outer check. Only the first thread to take the lock constructs the instance; the
                // second sees it already set.
                if (sInstantRun == null) {
                    sInstantRun = new InstantRun(context, isDebuggable);
                }

            }

        }

        return sInstantRun;

    }

    /**
     * Keeps the Application because every operation later asks it for its class loader. The set
     * starts empty and is filled only by startHookHostPreLoad.
     */
    public InstantRun(Application context, boolean isDebuggable) {
        this.mApplication = context;
        this.mIsDebuggable = isDebuggable;
        this.mIsDebuggable = isDebuggable;
        // The set lives as long as this object. startHookHostPreLoad adds to it and nothing
        // removes entries, so names from earlier calls stay and keep being skipped by
        // startHookHost and the background preload task.
        this.mHostPreLoadPatchNames = new HashSet<>();
    }

    /**
     * 检查bundle是否存在补丁
     */
    private boolean hasPatch(String bundle) {
        // The log tag is built before the try block so it is in scope for the catch. The seed
        // argument is a constant int expression that the helper uses to produce the tag
        // characters.
        char[] tagChars = hasPatchTagChars((0x2e9bf235 ^ 0x6e01bd13) + 25);
        String tag = new String(tagChars).intern();
        try {
            ClassLoader classLoader = mApplication.getClassLoader();
            // The class name is rebuilt on every call rather than cached. Each hasPatch call
            // therefore pays for the char construction and one loadClass lookup through the
            // application class loader.
            char[] classNameChars = hasPatchClassNameChars(457922826 + 1482214790 + 104);
            // If the class cannot be found, loadClass throws. The catch below turns that into a
            // false result, so a missing class reads the same as "no patch".
            Class localClass = classLoader.loadClass(new String(classNameChars).intern());
            // The accessor name is assembled in place. Each step XORs an element that is already
            // set with a small constant. An element read before it is written holds char 0, so
            // reordering these lines changes the resulting name.
            char[] getterChars = new char[11];
            getterChars[8] = (char) (0xffff91ce ^ 0xffff91a0);
            getterChars[5] = (char) (getterChars[8] ^ 0x1d);
            getterChars[7] = (char) (getterChars[5] ^ 0x12);
            getterChars[9] = (char) (getterChars[5] ^ 0x10);
            getterChars[10] = (char) (getterChars[8] ^ 0xb);
            getterChars[1] = (char) (getterChars[10] ^ 0);
            getterChars[4] = (char) (getterChars[5] ^ 0x1d);
            getterChars[3] = (char) (getterChars[7] ^ 0x28);
            getterChars[0] = (char) (getterChars[7] ^ 6);
            getterChars[6] = (char) (getterChars[4] ^ 0x1a);
            getterChars[2] = (char) (getterChars[3] ^ 0x3d);
            // The two-argument form of invokeMethod receives the Class object itself. Whatever it
            // returns is used as the receiver for the query that follows.
            Object instance = ReflectUtil.invokeMethod(localClass, new String(getterChars).intern());
            // The query method name is built the same way: one element is seeded from a constant
            // XOR pair, and each other element is derived from one set earlier.
            char[] methodChars = new char[8];
            methodChars[3] = (char) (0x6a01 ^ 0x6a51);
            methodChars[7] = (char) (methodChars[3] ^ 0x38);
            methodChars[0] = (char) (methodChars[7] ^ 0);
            methodChars[2] = (char) (methodChars[0] ^ 0x1b);
            methodChars[4] = (char) (methodChars[0] ^ 9);
            methodChars[6] = (char) (methodChars[0] ^ 0xb);
            methodChars[1] = (char) (methodChars[6] ^ 2);
            methodChars[5] = (char) (methodChars[3] ^ 0x24);

            // The method is looked up with a single String parameter and called with the bundle
            // name. Casting the Object result to boolean unboxes it, so a null result throws
            // NullPointerException. That lands in the catch and the method returns false.
            boolean returnVal = (boolean) ReflectUtil.invokeMethod(instance, new String(methodChars).intern(), new Class<?>[]{String.class}, new Object[]{bundle});

            // Only a positive answer is logged. A false answer returns silently, so a missing log
            // line does not tell you whether the query ran or failed.
            if (returnVal) {
                char[] messageChars = new char[32];
                messageChars[4] = (char) (0xffff87e5 ^ 0xffff87c5);
                messageChars[18] = (char) (messageChars[4] ^ 0x41);
                messageChars[12] = (char) (messageChars[4] ^ 0x72);
                messageChars[14] = (char) (messageChars[12] ^ 0x3c);
                messageChars[15] = (char) (messageChars[14] ^ 0x23);
                messageChars[25] = (char) (messageChars[12] ^ 0x21);
                messageChars[2] = (char) (messageChars[18] ^ 0xd);
                messageChars[1] = (char) (messageChars[15] ^ 0x2c);
                messageChars[11] = (char) (messageChars[15] ^ 0x39);
                messageChars[3] = (char) (messageChars[14] ^ 2);
                messageChars[29] = (char) (messageChars[14] ^ 0xd);
                messageChars[30] = (char) (messageChars[3] ^ 4);
                messageChars[0] = (char) (messageChars[29] ^ 0x20);
                messageChars[16] = (char) (messageChars[18] ^ 0);
                messageChars[21] = (char) (messageChars[12] ^ 0x20);
                messageChars[8] = (char) (messageChars[21] ^ 6);
                messageChars[23] = (char) (messageChars[29] ^ 0xb);
                messageChars[20] = (char) (messageChars[15] ^ 0x28);
                messageChars[9] = (char) (messageChars[11] ^ 0x15);
                messageChars[5] = (char) (messageChars[15] ^ 4);
                messageChars[22] = (char) (messageChars[5] ^ 0x67);
                messageChars[6] = (char) (messageChars[20] ^ 0xb);
                messageChars[24] = (char) (messageChars[11] ^ 0x15);
                messageChars[27] = (char) (messageChars[24] ^ 0);
                messageChars[10] = (char) (messageChars[0] ^ 0x2d);
                messageChars[17] = (char) (messageChars[18] ^ 0xf);
                messageChars[31] = (char) (messageChars[27] ^ 0x49);
                messageChars[19] = (char) (messageChars[27] ^ 6);
                messageChars[26] = (char) (messageChars[11] ^ 0x24);
                messageChars[28] = (char) (messageChars[24] ^ 0x15);
                messageChars[7] = (char) (messageChars[11] ^ 7);
                messageChars[13] = (char) (messageChars[5] ^ 0x3c);
                String message = new String(messageChars).intern();
                // The log text is assembled as prefix, then the bundle name, then a suffix, then
                // the boolean. Inside this branch the boolean is always true.
                StringBuilder builder = new StringBuilder(message).append(bundle);
                char[] suffixChars = new char[9];
                suffixChars[1] = (char) (0x120b ^ 0x122b);
                suffixChars[2] = (char) (suffixChars[1] ^ 0x52);
                suffixChars[4] = (char) (suffixChars[1] ^ 0x53);
                suffixChars[7] = (char) (suffixChars[4] ^ 7);
                suffixChars[0] = (char) (suffixChars[4] ^ 0x5a);
                suffixChars[5] = (char) (suffixChars[0] ^ 0x5c);
                suffixChars[6] = (char) (suffixChars[2] ^ 0x1e);
                suffixChars[8] = (char) (suffixChars[5] ^ 0x4f);
                suffixChars[3] = (char) (suffixChars[2] ^ 0x17);
                // Logs at info level with the tag built at the start of the method.
                TraceLogger.i(tag, builder.append(new String(suffixChars).intern()).append(returnVal).toString());
            }
            // Returning here means that a true result logs first and then returns. Nothing below
            // this line runs on the success path.
            return returnVal;
        } catch (Throwable t) {
            // Any Throwable is caught, including errors such as NoClassDefFoundError, and logged
            // at error level. Callers never see an exception from hasPatch.
            TraceLogger.e(tag, t);
        }
        // This line is reached only through the catch, so every failure reports false.
        return false;
    }

    /**
     * 清除所有补丁
     */
    public void cleanPatches(boolean isUserInvoke) {
        // Tells the reflected object to clear patches. The flag is passed through unchanged, and
        // any failure is logged at warning level and swallowed, so the caller cannot tell whether
        // clearing happened.
        try {
            ClassLoader classLoader = mApplication.getClassLoader();
            // In Java, subtraction binds tighter than ^, so the seed is (-116 - 800469302) ^
            // 0xa474c5e0 and not -116 - (800469302 ^ 0xa474c5e0). Moving the parentheses changes
            // the seed and therefore every character of the class name.
            char[] classNameChars = cleanPatchesClassNameChars(-116 - 800469302 ^ 0xa474c5e0);
            Class loadedClass = classLoader.loadClass(new String(classNameChars).intern());
            char[] getterChars = new char[11];
            getterChars[3] = (char) (0xfffff5a4 ^ 0xfffff5ed);
            getterChars[4] = (char) (getterChars[3] ^ 0x27);
            getterChars[6] = (char) (getterChars[3] ^ 0x3d);
            getterChars[7] = (char) (getterChars[6] ^ 0x15);
            getterChars[10] = (char) (getterChars[7] ^ 4);
            getterChars[2] = (char) (getterChars[4] ^ 0x1a);
            getterChars[9] = (char) (getterChars[4] ^ 0xd);
            getterChars[8] = (char) (getterChars[3] ^ 0x27);
            getterChars[5] = (char) (getterChars[6] ^ 7);
            getterChars[0] = (char) (getterChars[10] ^ 2);
            getterChars[1] = (char) (getterChars[2] ^ 0x11);
            // Same accessor pattern as hasPatch: invoke it on the Class object and keep the result
            // as the receiver for the call below.
            Object instance = ReflectUtil.invokeMethod(loadedClass, new String(getterChars).intern());
            char[] methodChars = new char[12];
            methodChars[11] = (char) (0xffffbc4d ^ 0xffffbc3e);
            methodChars[8] = (char) (methodChars[11] ^ 0x10);
            methodChars[5] = (char) (methodChars[11] ^ 0x23);
            methodChars[1] = (char) (methodChars[5] ^ 0x3c);
            methodChars[7] = (char) (methodChars[8] ^ 0x17);
            methodChars[6] = (char) (methodChars[1] ^ 0xd);
            methodChars[2] = (char) (methodChars[8] ^ 6);
            methodChars[4] = (char) (methodChars[7] ^ 0x1a);
            methodChars[10] = (char) (methodChars[6] ^ 4);
            methodChars[3] = (char) (methodChars[10] ^ 4);
            methodChars[9] = (char) (methodChars[5] ^ 0x38);
            methodChars[0] = (char) (methodChars[6] ^ 2);
            // The parameter type is given as boolean.class (the primitive) so the lookup matches a
            // method declared with a primitive boolean parameter. The argument is boxed with
            // Boolean.valueOf because reflection takes Object arguments.
            ReflectUtil.invokeMethod(instance, new String(methodChars).intern(), new Class[] { boolean.class }, new Object[] { Boolean.valueOf(isUserInvoke) });
        } catch (Throwable throwable) {
            // The tag is built only when something failed, unlike hasPatch, which builds it up
            // front. Only the low 16 bits of the seed matter, because the helper casts the XOR
            // result to char.
            char[] tagChars = cleanPatchesTagChars(63121725 + 590085431 - 86);
            TraceLogger.w(new String(tagChars).intern(), throwable);
        }
    }

    /**
     * 加载补丁
     */
    public void loadPatch(String bundleName, ClassLoader classLoader) {
        // The presence check runs first and separately. It loads the reflected class and calls its
        // accessor a second time, and its result decides whether crash-report fields are written
        // before and after the load.
        boolean hasPatch = hasPatch(bundleName);
        // This key is built whether or not a patch exists, because both timestamp blocks below use
        // it. Building it once keeps the two writes under the same key, so the second overwrites
        // the first instead of adding an entry.
        char[] timeKeyChars = new char[17];
        timeKeyChars[5] = (char) (0x7961 ^ 0x7900);
        timeKeyChars[2] = (char) (timeKeyChars[5] ^ 0x12);
        timeKeyChars[1] = (char) (timeKeyChars[2] ^ 0x12);
        timeKeyChars[8] = (char) (timeKeyChars[1] ^ 9);
        timeKeyChars[11] = (char) (timeKeyChars[2] ^ 0x12);
        timeKeyChars[6] = (char) (timeKeyChars[1] ^ 0x15);
        timeKeyChars[10] = (char) (timeKeyChars[11] ^ 0xe);
        timeKeyChars[3] = (char) (timeKeyChars[1] ^ 0x15);
        timeKeyChars[12] = (char) (timeKeyChars[1] ^ 5);
        timeKeyChars[9] = (char) (timeKeyChars[6] ^ 0x38);
        timeKeyChars[16] = (char) (timeKeyChars[3] ^ 0x11);
        timeKeyChars[7] = (char) (timeKeyChars[5] ^ 2);
        timeKeyChars[13] = (char) (timeKeyChars[12] ^ 0x30);
        timeKeyChars[14] = (char) (timeKeyChars[6] ^ 0x1d);
        timeKeyChars[4] = (char) (timeKeyChars[2] ^ 0x23);
        timeKeyChars[0] = (char) (timeKeyChars[3] ^ 0x18);
        timeKeyChars[15] = (char) (timeKeyChars[1] ^ 0xc);
        String timeKey = new String(timeKeyChars).intern();
        // The crash fields are written before the load is attempted. If the load itself crashes
        // the process, the report already names the bundle and carries the time the load began.
        if (hasPatch) {
            // record the loaded patch for crash reports
            CrashCenter.sLastHotPatchLoadBundle = bundleName;
            // This is wall-clock time in milliseconds, kept in a static field so crash-handling
            // code can read it directly.
            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
            // The bundle name is read back from the static field that was just written. Any other
            // thread writing that field in between would change the value sent to the native crash
            // header.
            String lastBundle = CrashCenter.sLastHotPatchLoadBundle;
            char[] bundleKeyChars = new char[15];
            bundleKeyChars[5] = (char) (0x7cce ^ 0x7caf);
            bundleKeyChars[3] = (char) (bundleKeyChars[5] ^ 0x15);
            bundleKeyChars[7] = (char) (bundleKeyChars[5] ^ 2);
            bundleKeyChars[8] = (char) (bundleKeyChars[7] ^ 0xb);
            bundleKeyChars[2] = (char) (bundleKeyChars[5] ^ 0x12);
            bundleKeyChars[13] = (char) (bundleKeyChars[3] ^ 0x11);
            bundleKeyChars[12] = (char) (bundleKeyChars[2] ^ 0x17);
            bundleKeyChars[1] = (char) (bundleKeyChars[2] ^ 0x12);
            bundleKeyChars[10] = (char) (bundleKeyChars[3] ^ 0x1b);
            bundleKeyChars[11] = (char) (bundleKeyChars[10] ^ 0xe);
            bundleKeyChars[0] = (char) (bundleKeyChars[11] ^ 0xd);
            bundleKeyChars[4] = (char) (bundleKeyChars[0] ^ 0x3c);
            bundleKeyChars[14] = (char) (bundleKeyChars[2] ^ 0x17);
            bundleKeyChars[9] = (char) (bundleKeyChars[13] ^ 0x29);
            bundleKeyChars[6] = (char) (bundleKeyChars[8] ^ 0x1c);
            // Sends the bundle name under a key built here from chars. This call is outside any
            // try block, so an exception from it leaves loadPatch and goes to the caller.
            UcNativeCrashApi.addCrashHeadInfo(new String(bundleKeyChars).intern(), lastBundle);
            // The first timestamp write. The time is converted with String.valueOf, for example a
            // long of 1700000000000 becomes the text "1700000000000".
            UcNativeCrashApi.addCrashHeadInfo(timeKey, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
        }

        // The load itself. Any failure in class lookup, accessor call or load method is logged at
        // error level and swallowed, so a caller looping over bundles continues with the next one.
        try {
            ClassLoader appClassLoader = mApplication.getClassLoader();
            // The seed again relies on operator precedence: (-60 - 742356810) ^ 0xa7548ee6.
            char[] classNameChars = loadPatchClassNameChars(-60 - 742356810 ^ 0xa7548ee6);
            Class loadedClass = appClassLoader.loadClass(new String(classNameChars).intern());
            char[] getterChars = new char[11];
            getterChars[3] = (char) (0x3e96 ^ 0x3edf);
            getterChars[1] = (char) (getterChars[3] ^ 0x2c);
            getterChars[0] = (char) (getterChars[1] ^ 2);
            getterChars[4] = (char) (getterChars[1] ^ 0xb);
            getterChars[2] = (char) (getterChars[3] ^ 0x3d);
            getterChars[6] = (char) (getterChars[3] ^ 0x3d);
            getterChars[8] = (char) (getterChars[2] ^ 0x1a);
            getterChars[5] = (char) (getterChars[8] ^ 0x1d);
            getterChars[9] = (char) (getterChars[3] ^ 0x2a);
            getterChars[7] = (char) (getterChars[8] ^ 0xf);
            getterChars[10] = (char) (getterChars[4] ^ 0xb);
            // A fresh accessor call on each load. Calling loadPatch for N bundles performs N class
            // lookups and N accessor calls here, plus N more inside hasPatch.
            Object instance = ReflectUtil.invokeMethod(loadedClass, new String(getterChars).intern());
            char[] methodChars = new char[9];
            methodChars[1] = (char) (0xffffbe7a ^ 0xffffbe15);
            methodChars[2] = (char) (methodChars[1] ^ 0xe);
            methodChars[7] = (char) (methodChars[1] ^ 0xc);
            methodChars[6] = (char) (methodChars[2] ^ 0x15);
            methodChars[0] = (char) (methodChars[2] ^ 0xd);
            methodChars[4] = (char) (methodChars[7] ^ 0x33);
            methodChars[3] = (char) (methodChars[0] ^ 8);
            methodChars[5] = (char) (methodChars[0] ^ 0xd);
            methodChars[8] = (char) (methodChars[5] ^ 9);
            // The target is looked up by the exact parameter types (String, ClassLoader). The
            // class loader passed in by the caller is handed on unchanged, separate from the
            // application loader used to find the reflected class.
            ReflectUtil.invokeMethod(
                instance, 
                new String(methodChars).intern(), 
                new Class[] { String.class, ClassLoader.class }, 
                new Object[] { bundleName, classLoader });
        } catch (Throwable e) {
            // The error tag is built only on failure. It comes from its own helper and seed, not
            // from the tag hasPatch uses.
            char[] tagChars = loadPatchTagChars(1549358026 - 513549136 + 104);
            TraceLogger.e(new String(tagChars).intern(), e);
        }

        // The timestamp is written again after the load, whether it succeeded or failed, since the
        // catch above does not return. The crash header then carries the end time under the same
        // key, replacing the start time written earlier.
        if (hasPatch) {
            // record the loaded patch for crash reports
            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
            // Only the time is updated here. The bundle name header keeps the value written before
            // the load.
            UcNativeCrashApi.addCrashHeadInfo(timeKey, String.valueOf(CrashCenter.sLastHotPatchLoadTime));
        }
    }

    /**
     * 开始HOOK
     */
    public void startHookBundlePreLoad() {
        // Runs the preload work on the async executor and returns immediately. The task name in
        // the second argument is built on the calling thread, while every other string, including
        // the log tag, is built inside run on the executor thread.
        AsyncTaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                // The tag is built before the try block so both the success and failure log calls
                // can use it.
                char[] tagChars = bundlePreLoadTagChars(651000283 - -435154579 - 69);
                String tag = new String(tagChars).intern();
                try {
                    // The start message is built in place and logged at debug level, so it appears
                    // before any class lookup is attempted.
                    char[] startMsgChars = new char[42];
                    startMsgChars[37] = (char) (0xffffd9df ^ 0xffffd9ab);
                    startMsgChars[10] = (char) (startMsgChars[37] ^ 1);
                    startMsgChars[0] = (char) (startMsgChars[10] ^ 6);
                    startMsgChars[7] = (char) (startMsgChars[37] ^ 0x1b);
                    startMsgChars[38] = (char) (startMsgChars[0] ^ 0x12);
                    startMsgChars[39] = (char) (startMsgChars[37] ^ 6);
                    startMsgChars[24] = (char) (startMsgChars[7] ^ 0x26);
                    startMsgChars[12] = (char) (startMsgChars[39] ^ 0x16);
                    startMsgChars[15] = (char) (startMsgChars[38] ^ 0x31);
                    startMsgChars[32] = (char) (startMsgChars[10] ^ 0);
                    startMsgChars[22] = (char) (startMsgChars[24] ^ 0x69);
                    startMsgChars[40] = (char) (startMsgChars[12] ^ 0x10);
                    startMsgChars[13] = (char) (startMsgChars[22] ^ 0x4c);
                    startMsgChars[2] = (char) (startMsgChars[38] ^ 0);
                    startMsgChars[18] = (char) (startMsgChars[0] ^ 0x3f);
                    startMsgChars[34] = (char) (startMsgChars[15] ^ 0x79);
                    startMsgChars[36] = (char) (startMsgChars[18] ^ 0x3f);
                    startMsgChars[8] = (char) (startMsgChars[40] ^ 0x1f);
                    startMsgChars[4] = (char) (startMsgChars[15] ^ 0x24);
                    startMsgChars[17] = (char) (startMsgChars[2] ^ 4);
                    startMsgChars[3] = (char) (startMsgChars[4] ^ 6);
                    startMsgChars[19] = (char) (startMsgChars[15] ^ 0x3f);
                    startMsgChars[20] = (char) (startMsgChars[24] ^ 0x28);
                    startMsgChars[25] = (char) (startMsgChars[4] ^ 0x1a);
                    startMsgChars[26] = (char) (startMsgChars[24] ^ 0x3a);
                    startMsgChars[41] = (char) (startMsgChars[24] ^ 0x67);
                    startMsgChars[21] = (char) (startMsgChars[22] ^ 0x44);
                    startMsgChars[33] = (char) (startMsgChars[0] ^ 0x1d);
                    startMsgChars[23] = (char) (startMsgChars[13] ^ 0x44);
                    startMsgChars[31] = (char) (startMsgChars[19] ^ 0x3d);
                    startMsgChars[29] = (char) (startMsgChars[23] ^ 0x46);
                    startMsgChars[9] = (char) (startMsgChars[39] ^ 0x30);
                    startMsgChars[35] = (char) (startMsgChars[10] ^ 0x55);
                    startMsgChars[30] = (char) (startMsgChars[18] ^ 0x38);
                    startMsgChars[14] = (char) (startMsgChars[32] ^ 0x10);
                    startMsgChars[27] = (char) (startMsgChars[40] ^ 0);
                    startMsgChars[6] = (char) (startMsgChars[37] ^ 0x1b);
                    startMsgChars[1] = (char) (startMsgChars[27] ^ 0);
                    startMsgChars[11] = (char) (startMsgChars[31] ^ 0x3c);
                    startMsgChars[5] = (char) (startMsgChars[10] ^ 0x3d);
                    startMsgChars[28] = (char) (startMsgChars[39] ^ 0x13);
                    startMsgChars[16] = (char) (startMsgChars[23] ^ 0x5a);
                    // Emitted before any reflective step, so it appears even when the steps below
                    // fail.
                    TraceLogger.d(tag, new String(startMsgChars).intern());
                    // Sets the executor thread's priority to normal before the per-bundle work
                    // starts.
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

                    ClassLoader clsLoader = mApplication.getClassLoader();
                    // The seed is (96 - 1858442151) ^ 0xc41e76b1 because subtraction binds tighter
                    // than XOR. The helper is a method of this anonymous Runnable, not of the
                    // outer class.
                    char[] classNameChars = bundlePreLoadClassNameChars(96 - 1858442151 ^ 0xc41e76b1);
                    Class loadedClass = clsLoader.loadClass(new String(classNameChars).intern());
                    char[] getterChars = new char[11];
                    getterChars[9] = (char) (0xffffa69d ^ 0xffffa6fe);
                    getterChars[4] = (char) (getterChars[9] ^ 0xd);
                    getterChars[8] = (char) (getterChars[9] ^ 0xd);
                    getterChars[5] = (char) (getterChars[9] ^ 0x10);
                    getterChars[10] = (char) (getterChars[5] ^ 0x16);
                    getterChars[6] = (char) (getterChars[5] ^ 7);
                    getterChars[0] = (char) (getterChars[4] ^ 9);
                    getterChars[7] = (char) (getterChars[4] ^ 0xf);
                    getterChars[3] = (char) (getterChars[4] ^ 0x27);
                    getterChars[1] = (char) (getterChars[5] ^ 0x16);
                    getterChars[2] = (char) (getterChars[7] ^ 0x15);
                    // Same accessor pattern as the other operations. The receiver is fetched fresh
                    // on this background thread.
                    Object instance = ReflectUtil.invokeMethod(loadedClass, new String(getterChars).intern());
                    char[] namesMethodChars = new char[20];
                    namesMethodChars[18] = (char) (0xfffff1e8 ^ 0xfffff18d);
                    namesMethodChars[16] = (char) (namesMethodChars[18] ^ 4);
                    namesMethodChars[1] = (char) (namesMethodChars[16] ^ 4);
                    namesMethodChars[19] = (char) (namesMethodChars[18] ^ 0x16);
                    namesMethodChars[14] = (char) (namesMethodChars[19] ^ 0x1b);
                    namesMethodChars[8] = (char) (namesMethodChars[18] ^ 4);
                    namesMethodChars[4] = (char) (namesMethodChars[16] ^ 0x13);
                    namesMethodChars[6] = (char) (namesMethodChars[18] ^ 0x29);
                    namesMethodChars[0] = (char) (namesMethodChars[6] ^ 0x2b);
                    namesMethodChars[5] = (char) (namesMethodChars[16] ^ 4);
                    namesMethodChars[11] = (char) (namesMethodChars[1] ^ 4);
                    namesMethodChars[2] = (char) (namesMethodChars[11] ^ 0x15);
                    namesMethodChars[13] = (char) (namesMethodChars[8] ^ 2);
                    namesMethodChars[12] = (char) (namesMethodChars[19] ^ 7);
                    namesMethodChars[17] = (char) (namesMethodChars[0] ^ 0xa);
                    namesMethodChars[10] = (char) (namesMethodChars[0] ^ 0x37);
                    namesMethodChars[9] = (char) (namesMethodChars[4] ^ 0x16);
                    namesMethodChars[15] = (char) (namesMethodChars[4] ^ 0x3c);
                    namesMethodChars[3] = (char) (namesMethodChars[18] ^ 0x35);
                    namesMethodChars[7] = (char) (namesMethodChars[17] ^ 2);
                    // The returned Object is cast unchecked to Set<String>. If it is some other
                    // type, the cast throws ClassCastException, which the catch logs. A set
                    // holding non-String elements would fail later, when the loop assigns an
                    // element to a String variable.
                    Set<String> bundleNameSet = (Set<String>) ReflectUtil.invokeMethod(instance, new String(namesMethodChars).intern());
                    // A null set is treated as "nothing to preload". Control skips the loop and
                    // still logs the end message.
                    if (bundleNameSet != null) {
                        for (String bundlename : bundleNameSet) {
                            // Names already loaded by startHookHostPreLoad are skipped. The set is
                            // read on this background thread, so only names added before the loop
                            // reaches them take effect.
                            if(mHostPreLoadPatchNames.contains(bundlename)) {
                                continue;
                            }
                            // The bundle is looked up first, so names the agent does not know are
                            // skipped instead of being passed to the class-loader lookup.
                            if(QuinoxAgent.getInstance().findBundleByName(bundlename) != null) {
                                // The returned class loader is discarded. The call is made only
                                // for what the agent does while resolving it.
                                QuinoxAgent.getInstance().findClassLoaderByBundleName(bundlename);
                            }
                        }
                    }
                    // The end message is built and logged only when every step in the try block
                    // completed.
                    char[] endMsgChars = new char[44];
                    endMsgChars[25] = (char) (0x6edc ^ 0x6eb2);
                    endMsgChars[32] = (char) (endMsgChars[25] ^ 0x1b);
                    endMsgChars[36] = (char) (endMsgChars[32] ^ 6);
                    endMsgChars[7] = (char) (endMsgChars[25] ^ 1);
                    endMsgChars[30] = (char) (endMsgChars[7] ^ 0x1b);
                    endMsgChars[11] = (char) (endMsgChars[30] ^ 0x1a);
                    endMsgChars[40] = (char) (endMsgChars[7] ^ 0xa);
                    endMsgChars[22] = (char) (endMsgChars[25] ^ 0x4e);
                    endMsgChars[2] = (char) (endMsgChars[36] ^ 0x12);
                    endMsgChars[0] = (char) (endMsgChars[7] ^ 0x1c);
                    endMsgChars[18] = (char) (endMsgChars[7] ^ 0x23);
                    endMsgChars[17] = (char) (endMsgChars[22] ^ 0x45);
                    endMsgChars[13] = (char) (endMsgChars[32] ^ 0x19);
                    endMsgChars[26] = (char) (endMsgChars[7] ^ 0x1c);
                    endMsgChars[35] = (char) (endMsgChars[13] ^ 0x4c);
                    endMsgChars[1] = (char) (endMsgChars[13] ^ 0x18);
                    endMsgChars[15] = (char) (endMsgChars[40] ^ 0x35);
                    endMsgChars[19] = (char) (endMsgChars[36] ^ 0x1c);
                    endMsgChars[16] = (char) (endMsgChars[1] ^ 6);
                    endMsgChars[38] = (char) (endMsgChars[32] ^ 0x16);
                    endMsgChars[23] = (char) (endMsgChars[19] ^ 0x47);
                    endMsgChars[24] = (char) (endMsgChars[22] ^ 0x69);
                    endMsgChars[33] = (char) (endMsgChars[38] ^ 0xd);
                    endMsgChars[41] = (char) (endMsgChars[36] ^ 0);
                    endMsgChars[10] = (char) (endMsgChars[1] ^ 1);
                    endMsgChars[43] = (char) (endMsgChars[17] ^ 0x4b);
                    endMsgChars[31] = (char) (endMsgChars[38] ^ 0x31);
                    endMsgChars[42] = (char) (endMsgChars[40] ^ 0x16);
                    endMsgChars[29] = (char) (endMsgChars[15] ^ 0x3e);
                    endMsgChars[14] = (char) (endMsgChars[15] ^ 0x35);
                    endMsgChars[20] = (char) (endMsgChars[17] ^ 4);
                    endMsgChars[4] = (char) (endMsgChars[13] ^ 0x18);
                    endMsgChars[21] = (char) (endMsgChars[19] ^ 0xb);
                    endMsgChars[28] = (char) (endMsgChars[14] ^ 4);
                    endMsgChars[39] = (char) (endMsgChars[28] ^ 2);
                    endMsgChars[5] = (char) (endMsgChars[1] ^ 0x3c);
                    endMsgChars[27] = (char) (endMsgChars[22] ^ 0x54);
                    endMsgChars[8] = (char) (endMsgChars[21] ^ 0xf);
                    endMsgChars[12] = (char) (endMsgChars[35] ^ 0x44);
                    endMsgChars[34] = (char) (endMsgChars[30] ^ 0x5d);
                    endMsgChars[37] = (char) (endMsgChars[1] ^ 1);
                    endMsgChars[9] = (char) (endMsgChars[41] ^ 0x31);
                    endMsgChars[3] = (char) (endMsgChars[2] ^ 0x13);
                    endMsgChars[6] = (char) (endMsgChars[24] ^ 0x26);
                    // Logs completion at debug level under the same tag as the start message.
                    TraceLogger.d(tag, new String(endMsgChars).intern());
                } catch (Throwable e) {
                    // Any Throwable from the steps above ends the task here. Bundles after the
                    // failing one in the loop are not visited, and the failure is logged at debug
                    // level with a fixed message.
                    char[] errorMsgChars = new char[42];
                    errorMsgChars[24] = (char) (0xffffa275 ^ 0xffffa23c);
                    errorMsgChars[30] = (char) (errorMsgChars[24] ^ 0x3d);
                    errorMsgChars[22] = (char) (errorMsgChars[24] ^ 0x69);
                    errorMsgChars[8] = (char) (errorMsgChars[30] ^ 0x1f);
                    errorMsgChars[18] = (char) (errorMsgChars[8] ^ 0x27);
                    errorMsgChars[7] = (char) (errorMsgChars[22] ^ 0x4f);
                    errorMsgChars[16] = (char) (errorMsgChars[7] ^ 0x1d);
                    errorMsgChars[33] = (char) (errorMsgChars[24] ^ 0x27);
                    errorMsgChars[25] = (char) (errorMsgChars[7] ^ 1);
                    errorMsgChars[20] = (char) (errorMsgChars[22] ^ 0x41);
                    errorMsgChars[13] = (char) (errorMsgChars[20] ^ 0xd);
                    errorMsgChars[39] = (char) (errorMsgChars[30] ^ 0x1b);
                    errorMsgChars[26] = (char) (errorMsgChars[7] ^ 0x1c);
                    errorMsgChars[12] = (char) (errorMsgChars[25] ^ 0xa);
                    errorMsgChars[38] = (char) (errorMsgChars[20] ^ 0x13);
                    errorMsgChars[5] = (char) (errorMsgChars[30] ^ 0x3c);
                    errorMsgChars[14] = (char) (errorMsgChars[8] ^ 0xe);
                    errorMsgChars[32] = (char) (errorMsgChars[12] ^ 0x11);
                    errorMsgChars[29] = (char) (errorMsgChars[24] ^ 0x27);
                    errorMsgChars[6] = (char) (errorMsgChars[24] ^ 0x26);
                    errorMsgChars[3] = (char) (errorMsgChars[24] ^ 0x3b);
                    errorMsgChars[28] = (char) (errorMsgChars[5] ^ 0x29);
                    errorMsgChars[17] = (char) (errorMsgChars[18] ^ 0x29);
                    errorMsgChars[11] = (char) (errorMsgChars[17] ^ 0xb);
                    errorMsgChars[41] = (char) (errorMsgChars[13] ^ 0x42);
                    errorMsgChars[31] = (char) (errorMsgChars[39] ^ 0x3d);
                    errorMsgChars[36] = (char) (errorMsgChars[16] ^ 0x17);
                    errorMsgChars[10] = (char) (errorMsgChars[13] ^ 0x19);
                    errorMsgChars[37] = (char) (errorMsgChars[6] ^ 0x1d);
                    errorMsgChars[2] = (char) (errorMsgChars[14] ^ 4);
                    errorMsgChars[19] = (char) (errorMsgChars[6] ^ 0);
                    errorMsgChars[9] = (char) (errorMsgChars[37] ^ 0x30);
                    errorMsgChars[0] = (char) (errorMsgChars[24] ^ 0x3a);
                    errorMsgChars[1] = (char) (errorMsgChars[29] ^ 0x1a);
                    errorMsgChars[23] = (char) (errorMsgChars[25] ^ 0x46);
                    errorMsgChars[21] = (char) (errorMsgChars[13] ^ 8);
                    errorMsgChars[40] = (char) (errorMsgChars[10] ^ 7);
                    errorMsgChars[27] = (char) (errorMsgChars[28] ^ 0x15);
                    errorMsgChars[34] = (char) (errorMsgChars[9] ^ 0x6b);
                    errorMsgChars[35] = (char) (errorMsgChars[9] ^ 0x62);
                    errorMsgChars[4] = (char) (errorMsgChars[12] ^ 0x10);
                    errorMsgChars[15] = (char) (errorMsgChars[8] ^ 0x3b);
                    // Failures are logged at debug level, not error level as in loadPatch.
                    TraceLogger.d(tag, new String(errorMsgChars).intern(), e);
                }
            }

            // Produces the 47 characters of the class name looked up by the background task. The
            // first character assigned is 0x1a66 XOR seed, cast to char so only the low 16 bits
            // count. Every other character comes from an earlier one by XOR, so changing the seed
            // changes every character.
            private char[] bundlePreLoadClassNameChars(int seed) {
                char[] chars = new char[47];
                chars[12] = (char) (0x1a66 ^ seed);
                chars[39] = (char) (chars[12] ^ 0);
                chars[37] = (char) (chars[39] ^ 0x3c);
                chars[20] = (char) (chars[12] ^ 0);
                chars[6] = (char) (chars[12] ^ 7);
                chars[27] = (char) (chars[39] ^ 0x1a);
                chars[31] = (char) (chars[20] ^ 0);
                chars[44] = (char) (chars[6] ^ 0xe);
                chars[14] = (char) (chars[27] ^ 0);
                chars[19] = (char) (chars[27] ^ 1);
                chars[23] = (char) (chars[27] ^ 0x1b);
                chars[45] = (char) (chars[31] ^ 0xb);
                chars[38] = (char) (chars[19] ^ 0);
                chars[1] = (char) (chars[6] ^ 6);
                chars[13] = (char) (chars[20] ^ 0x1d);
                chars[3] = (char) (chars[39] ^ 0x40);
                chars[10] = (char) (chars[44] ^ 0x49);
                chars[33] = (char) (chars[39] ^ 0x1a);
                chars[15] = (char) (chars[33] ^ 0x15);
                chars[16] = (char) (chars[13] ^ 0x1d);
                chars[21] = (char) (chars[12] ^ 0x40);
                chars[5] = (char) (chars[6] ^ 5);
                chars[7] = (char) (chars[39] ^ 0x1e);
                chars[35] = (char) (chars[23] ^ 1);
                chars[2] = (char) (chars[27] ^ 0x19);
                chars[11] = (char) (chars[27] ^ 0x1d);
                chars[41] = (char) (chars[27] ^ 0x15);
                chars[26] = (char) (chars[1] ^ 0xe);
                chars[42] = (char) (chars[27] ^ 0x1a);
                chars[17] = (char) (chars[39] ^ 0x1a);
                chars[40] = (char) (chars[33] ^ 0x39);
                chars[8] = (char) (chars[6] ^ 8);
                chars[43] = (char) (chars[31] ^ 0xf);
                chars[25] = (char) (chars[31] ^ 0x1e);
                chars[34] = (char) (chars[20] ^ 0xf);
                chars[18] = (char) (chars[15] ^ 0x13);
                chars[9] = (char) (chars[17] ^ 0xd);
                chars[29] = (char) (chars[16] ^ 0x2f);
                chars[32] = (char) (chars[21] ^ 0x5d);
                chars[28] = (char) (chars[23] ^ 0x41);
                chars[4] = (char) (chars[45] ^ 4);
                chars[0] = (char) (chars[27] ^ 0x17);
                chars[30] = (char) (chars[11] ^ 0x20);
                chars[22] = (char) (chars[31] ^ 0xd);
                chars[46] = (char) (chars[27] ^ 6);
                chars[36] = (char) (chars[16] ^ 0x1a);
                chars[24] = (char) (chars[16] ^ 3);
                return chars;
            }

            // Produces the 20-character log tag for the background task. It is seeded the same
            // way: one element from a constant XOR seed, the rest through chained XORs. Only the
            // low 16 bits of the result are kept in each char.
            private char[] bundlePreLoadTagChars(int seed) {
                char[] chars = new char[20];
                chars[10] = (char) (0x687b ^ seed);
                chars[2] = (char) (chars[10] ^ 0x7c);
                chars[5] = (char) (chars[10] ^ 0x21);
                chars[4] = (char) (chars[5] ^ 0x1d);
                chars[8] = (char) (chars[5] ^ 0x1d);
                chars[11] = (char) (chars[10] ^ 0x27);
                chars[13] = (char) (chars[11] ^ 0x5b);
                chars[17] = (char) (chars[10] ^ 0x3c);
                chars[12] = (char) (chars[13] ^ 0x40);
                chars[6] = (char) (chars[11] ^ 1);
                chars[3] = (char) (chars[2] ^ 0x67);
                chars[1] = (char) (chars[12] ^ 0x3c);
                chars[0] = (char) (chars[1] ^ 0x1b);
                chars[14] = (char) (chars[1] ^ 3);
                chars[16] = (char) (chars[17] ^ 7);
                chars[18] = (char) (chars[16] ^ 6);
                chars[7] = (char) (chars[5] ^ 0x12);
                chars[19] = (char) (chars[18] ^ 0x17);
                chars[15] = (char) (chars[11] ^ 0);
                chars[9] = (char) (chars[1] ^ 0x26);
                return chars;
            }

        }, new String(preLoadTaskNameChars(1293319311 - 798600402 + 93)).intern());
    }

    /**
     * 开始HOOK宿主
     */
    public void startHookHost(String[] bundlesExcludeInstantRun) {
        // The seed is (74 - 1327780543) ^ 0x91d0e3b5 because subtraction binds tighter than XOR.
        char[] tagChars = hookHostTagChars(74 - 1327780543 ^ 0x91d0e3b5);
        String tag = new String(tagChars).intern();
        try {
            // The names to load are collected into this list first, so the exclusion filtering is
            // finished before any load begins.
            List<String> bundles = new ArrayList<String>();
            ClassLoader appClassLoader = mApplication.getClassLoader();
            char[] classNameChars = hookHostClassNameChars(1534753033 - 1251347815 - 62);
            // The class is looked up through the application class loader. The seed for its name
            // is a plain sum with no XOR at the call site.
            Class loadedClass = appClassLoader.loadClass(new String(classNameChars).intern());
            char[] getterChars = new char[11];
            getterChars[7] = (char) (0x6e7a ^ 0x6e1b);
            getterChars[2] = (char) (getterChars[7] ^ 0x15);
            getterChars[8] = (char) (getterChars[2] ^ 0x1a);
            getterChars[1] = (char) (getterChars[7] ^ 4);
            getterChars[5] = (char) (getterChars[7] ^ 0x12);
            getterChars[6] = (char) (getterChars[1] ^ 0x11);
            getterChars[3] = (char) (getterChars[5] ^ 0x3a);
            getterChars[4] = (char) (getterChars[1] ^ 0xb);
            getterChars[0] = (char) (getterChars[3] ^ 0x2e);
            getterChars[10] = (char) (getterChars[8] ^ 0xb);
            getterChars[9] = (char) (getterChars[1] ^ 6);
            // Gets the receiver object through the no-argument accessor, as in the other
            // operations.
            Object instance = ReflectUtil.invokeMethod(loadedClass, new String(getterChars).intern());
            char[] voidMethodChars = new char[14];
            voidMethodChars[0] = (char) (0xffffd7fc ^ 0xffffd79a);
            voidMethodChars[5] = (char) (voidMethodChars[0] ^ 0xf);
            voidMethodChars[7] = (char) (voidMethodChars[5] ^ 0);
            voidMethodChars[10] = (char) (voidMethodChars[5] ^ 5);
            voidMethodChars[6] = (char) (voidMethodChars[5] ^ 0xe);
            voidMethodChars[8] = (char) (voidMethodChars[0] ^ 8);
            voidMethodChars[3] = (char) (voidMethodChars[6] ^ 0x28);
            voidMethodChars[11] = (char) (voidMethodChars[10] ^ 0x3e);
            voidMethodChars[2] = (char) (voidMethodChars[8] ^ 0x16);
            voidMethodChars[4] = (char) (voidMethodChars[6] ^ 0x15);
            voidMethodChars[12] = (char) (voidMethodChars[6] ^ 2);
            voidMethodChars[9] = (char) (voidMethodChars[0] ^ 7);
            voidMethodChars[13] = (char) (voidMethodChars[6] ^ 0x14);
            voidMethodChars[1] = (char) (voidMethodChars[6] ^ 0xe);
            // A no-argument method is called on the receiver before the name set is requested. Its
            // return value is ignored, and this call order is kept ahead of the name query.
            ReflectUtil.invokeMethod(instance, new String(voidMethodChars).intern());
            char[] namesMethodChars = new char[13];
            namesMethodChars[11] = (char) (0x499f ^ 0x49fa);
            namesMethodChars[0] = (char) (namesMethodChars[11] ^ 2);
            namesMethodChars[1] = (char) (namesMethodChars[11] ^ 0);
            namesMethodChars[3] = (char) (namesMethodChars[11] ^ 0x35);
            namesMethodChars[6] = (char) (namesMethodChars[1] ^ 6);
            namesMethodChars[9] = (char) (namesMethodChars[1] ^ 4);
            namesMethodChars[7] = (char) (namesMethodChars[9] ^ 9);
            namesMethodChars[2] = (char) (namesMethodChars[11] ^ 0x11);
            namesMethodChars[8] = (char) (namesMethodChars[9] ^ 0x2f);
            namesMethodChars[5] = (char) (namesMethodChars[1] ^ 0x11);
            namesMethodChars[10] = (char) (namesMethodChars[7] ^ 5);
            namesMethodChars[12] = (char) (namesMethodChars[7] ^ 0x1b);
            namesMethodChars[4] = (char) (namesMethodChars[7] ^ 9);

            // The unchecked cast to Set<String> has the same failure modes as in the background
            // task. Any failure ends the method in the catch at the bottom, and no bundle is
            // loaded.
            Set<String> bundleNameSet = (Set<String>) ReflectUtil.invokeMethod(instance, new String(namesMethodChars).intern());
            // A null set leaves the list empty, so no bundle is loaded and the end message is
            // still logged.
            if (bundleNameSet != null) {
                for (String bundlename : bundleNameSet) {

                    boolean checkInstantRun = false;
                    // A null or empty exclusion array turns off filtering, so every name in the
                    // set is kept.
                    if (bundlesExcludeInstantRun != null && bundlesExcludeInstantRun.length > 0) {
                        for (String bundlename2 : bundlesExcludeInstantRun) {
                            // The OR keeps scanning the whole array even after a match. For
                            // example, with excludes {"a","b"} and name "b", the flag becomes
                            // false, then true, and the name is dropped.
                            checkInstantRun |= bundlename.equals(bundlename2);
                        }
                    }
                    // Empty strings are not filtered here. They reach the list and are skipped in
                    // the next loop by TextUtils.isEmpty.
                    if (!checkInstantRun) {
                        bundles.add(bundlename);
                    }
                }
            }

            // Every bundle is loaded with the application's own class loader, the same one used to
            // find the reflected class.
            ClassLoader classLoader = mApplication.getClassLoader();
            for (String bundleName : bundles) {
                // TextUtils.isEmpty is true for null and "", so neither is passed to loadPatch.
                if (TextUtils.isEmpty(bundleName)) {
                    continue;
                }
                // A fixed 30-character bundle name is rebuilt on every iteration and compared.
                // That bundle is never loaded by this method.
                char[] skipNameChars = new char[30];
                skipNameChars[4] = (char) (0xffffd779 ^ 0xffffd716);
                skipNameChars[19] = (char) (skipNameChars[4] ^ 0xa);
                skipNameChars[22] = (char) (skipNameChars[19] ^ 0xe);
                skipNameChars[8] = (char) (skipNameChars[4] ^ 0x1f);
                skipNameChars[17] = (char) (skipNameChars[8] ^ 0x19);
                skipNameChars[11] = (char) (skipNameChars[19] ^ 0xb);
                skipNameChars[5] = (char) (skipNameChars[17] ^ 0);
                skipNameChars[14] = (char) (skipNameChars[22] ^ 6);
                skipNameChars[25] = (char) (skipNameChars[14] ^ 0x18);
                skipNameChars[13] = (char) (skipNameChars[19] ^ 0x48);
                skipNameChars[3] = (char) (skipNameChars[8] ^ 2);
                skipNameChars[7] = (char) (skipNameChars[11] ^ 0x43);
                skipNameChars[12] = (char) (skipNameChars[17] ^ 0xc);
                skipNameChars[28] = (char) (skipNameChars[13] ^ 0x42);
                skipNameChars[23] = (char) (skipNameChars[8] ^ 0x5d);
                skipNameChars[27] = (char) (skipNameChars[7] ^ 0x43);
                skipNameChars[26] = (char) (skipNameChars[8] ^ 0x19);
                skipNameChars[0] = (char) (skipNameChars[8] ^ 0x11);
                skipNameChars[10] = (char) (skipNameChars[25] ^ 0x1a);
                skipNameChars[29] = (char) (skipNameChars[19] ^ 0x1d);
                skipNameChars[15] = (char) (skipNameChars[22] ^ 4);
                skipNameChars[20] = (char) (skipNameChars[25] ^ 6);
                skipNameChars[18] = (char) (skipNameChars[27] ^ 2);
                skipNameChars[1] = (char) (skipNameChars[17] ^ 7);
                skipNameChars[2] = (char) (skipNameChars[0] ^ 5);
                skipNameChars[21] = (char) (skipNameChars[14] ^ 9);
                skipNameChars[9] = (char) (skipNameChars[21] ^ 0xc);
                skipNameChars[16] = (char) (skipNameChars[15] ^ 0xd);
                skipNameChars[6] = (char) (skipNameChars[17] ^ 0xd);
                skipNameChars[24] = (char) (skipNameChars[10] ^ 0x1e);
                // Names that startHookHostPreLoad already loaded are skipped here. Calling that
                // method first prevents the same bundle from being loaded twice. The comparison
                // uses equals, not reference identity.
                if (new String(skipNameChars).intern().equals(bundleName) || mHostPreLoadPatchNames.contains(bundleName)) {
                    continue;
                }
                // Each load handles its own failures. An exception from the crash-report calls
                // inside loadPatch, which are not in a try block, comes up to the catch below and
                // stops the remaining loads.
                this.loadPatch(bundleName, classLoader);
            }

            // The completion message is built and logged only after the loop has finished.
            char[] endMsgChars = new char[35];
            endMsgChars[17] = (char) (0x327f ^ 0x320c);
            endMsgChars[1] = (char) (endMsgChars[17] ^ 7);
            endMsgChars[19] = (char) (endMsgChars[17] ^ 0x12);
            endMsgChars[34] = (char) (endMsgChars[19] ^ 0x4f);
            endMsgChars[24] = (char) (endMsgChars[34] ^ 0x40);
            endMsgChars[10] = (char) (endMsgChars[19] ^ 0xe);
            endMsgChars[16] = (char) (endMsgChars[10] ^ 1);
            endMsgChars[14] = (char) (endMsgChars[17] ^ 0x5b);
            endMsgChars[33] = (char) (endMsgChars[24] ^ 0x1d);
            endMsgChars[27] = (char) (endMsgChars[14] ^ 0x5b);
            endMsgChars[4] = (char) (endMsgChars[16] ^ 0x1a);
            endMsgChars[31] = (char) (endMsgChars[34] ^ 0x4b);
            endMsgChars[7] = (char) (endMsgChars[14] ^ 0x47);
            endMsgChars[22] = (char) (endMsgChars[14] ^ 0x7a);
            endMsgChars[15] = (char) (endMsgChars[33] ^ 0x3a);
            endMsgChars[0] = (char) (endMsgChars[17] ^ 0);
            endMsgChars[9] = (char) (endMsgChars[17] ^ 0x3b);
            endMsgChars[5] = (char) (endMsgChars[31] ^ 0x2d);
            endMsgChars[30] = (char) (endMsgChars[34] ^ 0x4d);
            endMsgChars[8] = (char) (endMsgChars[0] ^ 0x18);
            endMsgChars[18] = (char) (endMsgChars[31] ^ 0x11);
            endMsgChars[3] = (char) (endMsgChars[9] ^ 0x3a);
            endMsgChars[13] = (char) (endMsgChars[15] ^ 0x69);
            endMsgChars[21] = (char) (endMsgChars[13] ^ 0x54);
            endMsgChars[23] = (char) (endMsgChars[13] ^ 0x55);
            endMsgChars[28] = (char) (endMsgChars[16] ^ 0x1b);
            endMsgChars[11] = (char) (endMsgChars[5] ^ 0x3b);
            endMsgChars[20] = (char) (endMsgChars[3] ^ 0x1c);
            endMsgChars[12] = (char) (endMsgChars[17] ^ 7);
            endMsgChars[6] = (char) (endMsgChars[13] ^ 0x4f);
            endMsgChars[25] = (char) (endMsgChars[20] ^ 0x47);
            endMsgChars[2] = (char) (endMsgChars[6] ^ 0xe);
            endMsgChars[32] = (char) (endMsgChars[31] ^ 0x16);
            endMsgChars[26] = (char) (endMsgChars[19] ^ 0x41);
            endMsgChars[29] = (char) (endMsgChars[19] ^ 2);
            TraceLogger.d(tag, new String(endMsgChars).intern());
        } catch (Throwable e) {
            // The failure message is fixed text. The Throwable is passed along with it so its
            // stack trace is available, logged at debug level.
            char[] errorMsgChars = new char[33];
            errorMsgChars[4] = (char) (0x3f2 ^ 0x386);
            errorMsgChars[17] = (char) (errorMsgChars[4] ^ 7);
            errorMsgChars[18] = (char) (errorMsgChars[4] ^ 0);
            errorMsgChars[28] = (char) (errorMsgChars[4] ^ 6);
            errorMsgChars[30] = (char) (errorMsgChars[4] ^ 0x1b);
            errorMsgChars[9] = (char) (errorMsgChars[4] ^ 0x3c);
            errorMsgChars[2] = (char) (errorMsgChars[18] ^ 0x15);
            errorMsgChars[13] = (char) (errorMsgChars[9] ^ 0x68);
            errorMsgChars[10] = (char) (errorMsgChars[13] ^ 0x4f);
            errorMsgChars[16] = (char) (errorMsgChars[18] ^ 0x1a);
            errorMsgChars[26] = (char) (errorMsgChars[2] ^ 0x41);
            errorMsgChars[24] = (char) (errorMsgChars[10] ^ 1);
            errorMsgChars[3] = (char) (errorMsgChars[30] ^ 0x1d);
            errorMsgChars[23] = (char) (errorMsgChars[16] ^ 0x1b);
            errorMsgChars[12] = (char) (errorMsgChars[3] ^ 6);
            errorMsgChars[31] = (char) (errorMsgChars[17] ^ 1);
            errorMsgChars[19] = (char) (errorMsgChars[28] ^ 0x13);
            errorMsgChars[20] = (char) (errorMsgChars[19] ^ 0xf);
            errorMsgChars[0] = (char) (errorMsgChars[4] ^ 7);
            errorMsgChars[21] = (char) (errorMsgChars[19] ^ 0x15);
            errorMsgChars[14] = (char) (errorMsgChars[0] ^ 0x5b);
            errorMsgChars[27] = (char) (errorMsgChars[28] ^ 0x17);
            errorMsgChars[15] = (char) (errorMsgChars[19] ^ 0x28);
            errorMsgChars[32] = (char) (errorMsgChars[17] ^ 0x5d);
            errorMsgChars[1] = (char) (errorMsgChars[18] ^ 0);
            errorMsgChars[6] = (char) (errorMsgChars[0] ^ 0x1c);
            errorMsgChars[29] = (char) (errorMsgChars[26] ^ 0x52);
            errorMsgChars[5] = (char) (errorMsgChars[19] ^ 0x29);
            errorMsgChars[11] = (char) (errorMsgChars[14] ^ 0x5b);
            errorMsgChars[8] = (char) (errorMsgChars[23] ^ 0x1e);
            errorMsgChars[25] = (char) (errorMsgChars[16] ^ 0x47);
            errorMsgChars[22] = (char) (errorMsgChars[31] ^ 0x20);
            errorMsgChars[7] = (char) (errorMsgChars[4] ^ 0x1b);
            TraceLogger.d(tag, new String(errorMsgChars).intern(), e);
        }
    }

    /**
     * 开始HOOK宿主预加载
     */
    public void startHookHostPreLoad(String[] bundlesExcludeInstantRun) {
        // The tag seed is a plain sum. The class-name seed below again depends on precedence: (-50
        // - 1104824741) ^ 0xc469ef98.
        char[] tagChars = hookHostPreLoadTagChars(1778681240 - 1214955056 + 6);
        String tag = new String(tagChars).intern();
        try {
            ClassLoader appClassLoader = mApplication.getClassLoader();
            char[] classNameChars = hookHostPreLoadClassNameChars(-50 - 1104824741 ^ 0xc469ef98);
            Class loadedClass = appClassLoader.loadClass(new String(classNameChars).intern());
            char[] getterChars = new char[11];
            getterChars[0] = (char) (0x5620 ^ 0x5647);
            getterChars[8] = (char) (getterChars[0] ^ 9);
            getterChars[2] = (char) (getterChars[8] ^ 0x1a);
            getterChars[5] = (char) (getterChars[2] ^ 7);
            getterChars[3] = (char) (getterChars[2] ^ 0x3d);
            getterChars[9] = (char) (getterChars[2] ^ 0x17);
            getterChars[7] = (char) (getterChars[5] ^ 0x12);
            getterChars[10] = (char) (getterChars[2] ^ 0x11);
            getterChars[4] = (char) (getterChars[2] ^ 0x1a);
            getterChars[6] = (char) (getterChars[7] ^ 0x15);
            getterChars[1] = (char) (getterChars[7] ^ 4);
            // Gets the receiver, as startHookHost does, but through a class name built from a
            // different helper.
            Object instance = ReflectUtil.invokeMethod(loadedClass, new String(getterChars).intern());
            char[] voidMethodChars = new char[14];
            voidMethodChars[10] = (char) (0xffff8a26 ^ 0xffff8a4a);
            voidMethodChars[13] = (char) (voidMethodChars[10] ^ 0x1f);
            voidMethodChars[12] = (char) (voidMethodChars[13] ^ 0x16);
            voidMethodChars[11] = (char) (voidMethodChars[12] ^ 0x37);
            voidMethodChars[0] = (char) (voidMethodChars[11] ^ 0x34);
            voidMethodChars[3] = (char) (voidMethodChars[11] ^ 0x1d);
            voidMethodChars[4] = (char) (voidMethodChars[0] ^ 0x14);
            voidMethodChars[2] = (char) (voidMethodChars[3] ^ 0x37);
            voidMethodChars[5] = (char) (voidMethodChars[12] ^ 0xc);
            voidMethodChars[1] = (char) (voidMethodChars[0] ^ 0xf);
            voidMethodChars[7] = (char) (voidMethodChars[12] ^ 0xc);
            voidMethodChars[9] = (char) (voidMethodChars[2] ^ 0x19);
            voidMethodChars[8] = (char) (voidMethodChars[5] ^ 7);
            voidMethodChars[6] = (char) (voidMethodChars[1] ^ 0xe);
            // A no-argument method is called before the name set is requested, and its result is
            // ignored. This is the same two-step order used in startHookHost, with different
            // names.
            ReflectUtil.invokeMethod(instance, new String(voidMethodChars).intern());
            char[] namesMethodChars = new char[20];
            namesMethodChars[4] = (char) (0xffffaf8f ^ 0xffffaffd);
            namesMethodChars[3] = (char) (namesMethodChars[4] ^ 0x22);
            namesMethodChars[8] = (char) (namesMethodChars[4] ^ 0x13);
            namesMethodChars[5] = (char) (namesMethodChars[8] ^ 4);
            namesMethodChars[16] = (char) (namesMethodChars[5] ^ 4);
            namesMethodChars[11] = (char) (namesMethodChars[4] ^ 0x13);
            namesMethodChars[18] = (char) (namesMethodChars[16] ^ 4);
            namesMethodChars[17] = (char) (namesMethodChars[11] ^ 0xc);
            namesMethodChars[10] = (char) (namesMethodChars[16] ^ 0x31);
            namesMethodChars[0] = (char) (namesMethodChars[17] ^ 0xa);
            namesMethodChars[7] = (char) (namesMethodChars[16] ^ 0xe);
            namesMethodChars[15] = (char) (namesMethodChars[16] ^ 0x2f);
            namesMethodChars[13] = (char) (namesMethodChars[8] ^ 2);
            namesMethodChars[6] = (char) (namesMethodChars[16] ^ 0x2d);
            namesMethodChars[9] = (char) (namesMethodChars[17] ^ 9);
            namesMethodChars[1] = (char) (namesMethodChars[9] ^ 1);
            namesMethodChars[19] = (char) (namesMethodChars[17] ^ 0x1e);
            namesMethodChars[2] = (char) (namesMethodChars[1] ^ 0x11);
            namesMethodChars[14] = (char) (namesMethodChars[16] ^ 9);
            namesMethodChars[12] = (char) (namesMethodChars[5] ^ 0x11);

            // The names returned here become the preload set. The same unchecked cast rules apply,
            // and any failure skips straight to the catch.
            Set<String> bundleNameSet = (Set<String>) ReflectUtil.invokeMethod(instance, new String(namesMethodChars).intern());
            if (bundleNameSet != null) {
                for (String bundlename : bundleNameSet) {

                    boolean checkInstantRun = false;
                    // A null or empty exclusion array means every returned name goes into the set.
                    if (bundlesExcludeInstantRun != null && bundlesExcludeInstantRun.length > 0) {
                        for (String bundlename2 : bundlesExcludeInstantRun) {
                            // Each name is compared against every exclusion entry. A single match
                            // is enough to keep the name out of mHostPreLoadPatchNames.
                            checkInstantRun |= bundlename.equals(bundlename2);
                        }
                    }
                    if (!checkInstantRun) {
                        // The name is added to the shared set. The other two operations read this
                        // set to avoid loading these bundles again. The HashSet keeps one copy of
                        // each name across repeated calls.
                        mHostPreLoadPatchNames.add(bundlename);
                    }
                }
            }

            ClassLoader classLoader = mApplication.getClassLoader();
            // The loop walks the whole accumulated set, not just this call's names. Calling the
            // method a second time reloads every bundle added by earlier calls.
            if (mHostPreLoadPatchNames.size() > 0) {
                for (String bundleName : mHostPreLoadPatchNames) {
                    // An empty or null name that entered the set is skipped here but stays in the
                    // set.
                    if (TextUtils.isEmpty(bundleName)) {
                        continue;
                    }
                    // A fixed 30-character name is rebuilt on each iteration and excluded from
                    // loading. It stays in mHostPreLoadPatchNames, so the other two operations
                    // still skip it.
                    char[] skipNameChars = new char[30];
                    skipNameChars[6] = (char) (0x4f87 ^ 0x4fe3);
                    skipNameChars[29] = (char) (skipNameChars[6] ^ 0x1c);
                    skipNameChars[21] = (char) (skipNameChars[29] ^ 0x1c);
                    skipNameChars[9] = (char) (skipNameChars[21] ^ 0xc);
                    skipNameChars[18] = (char) (skipNameChars[29] ^ 0x14);
                    skipNameChars[2] = (char) (skipNameChars[9] ^ 0xc);
                    skipNameChars[5] = (char) (skipNameChars[6] ^ 0xd);
                    skipNameChars[26] = (char) (skipNameChars[18] ^ 5);
                    skipNameChars[13] = (char) (skipNameChars[26] ^ 0x44);
                    skipNameChars[25] = (char) (skipNameChars[29] ^ 0xd);
                    skipNameChars[19] = (char) (skipNameChars[29] ^ 0x1d);
                    skipNameChars[11] = (char) (skipNameChars[13] ^ 0x43);
                    skipNameChars[23] = (char) (skipNameChars[2] ^ 0x49);
                    skipNameChars[24] = (char) (skipNameChars[23] ^ 0x5c);
                    skipNameChars[12] = (char) (skipNameChars[2] ^ 1);
                    skipNameChars[16] = (char) (skipNameChars[6] ^ 6);
                    skipNameChars[0] = (char) (skipNameChars[6] ^ 5);
                    skipNameChars[8] = (char) (skipNameChars[12] ^ 0x15);
                    skipNameChars[15] = (char) (skipNameChars[24] ^ 0x1e);
                    skipNameChars[22] = (char) (skipNameChars[26] ^ 2);
                    skipNameChars[28] = (char) (skipNameChars[5] ^ 6);
                    skipNameChars[7] = (char) (skipNameChars[25] ^ 0x58);
                    skipNameChars[17] = (char) (skipNameChars[6] ^ 0xd);
                    skipNameChars[1] = (char) (skipNameChars[29] ^ 0x16);
                    skipNameChars[14] = (char) (skipNameChars[18] ^ 1);
                    skipNameChars[4] = (char) (skipNameChars[23] ^ 0x42);
                    skipNameChars[27] = (char) (skipNameChars[13] ^ 0x43);
                    skipNameChars[10] = (char) (skipNameChars[23] ^ 0x42);
                    skipNameChars[20] = (char) (skipNameChars[28] ^ 0x1c);
                    skipNameChars[3] = (char) (skipNameChars[7] ^ 0x5f);
                    // Compared with equals against each name; a match skips only the load for that
                    // name.
                    if (new String(skipNameChars).intern().equals(bundleName)) {
                        continue;
                    }
                    // 加载补丁
                    this.loadPatch(bundleName, classLoader);
                }
            }

            // The completion message is logged only when the try block finished without a
            // Throwable.
            char[] endMsgChars = new char[42];
            endMsgChars[14] = (char) (0xffffb114 ^ 0xffffb166);
            endMsgChars[20] = (char) (endMsgChars[14] ^ 0x52);
            endMsgChars[11] = (char) (endMsgChars[14] ^ 1);
            endMsgChars[31] = (char) (endMsgChars[20] ^ 0x4e);
            endMsgChars[37] = (char) (endMsgChars[11] ^ 0x10);
            endMsgChars[32] = (char) (endMsgChars[14] ^ 0x5b);
            endMsgChars[33] = (char) (endMsgChars[37] ^ 0x43);
            endMsgChars[38] = (char) (endMsgChars[32] ^ 0x4c);
            endMsgChars[29] = (char) (endMsgChars[38] ^ 0x37);
            endMsgChars[4] = (char) (endMsgChars[38] ^ 0x11);
            endMsgChars[10] = (char) (endMsgChars[20] ^ 0x4f);
            endMsgChars[13] = (char) (endMsgChars[10] ^ 0x3f);
            endMsgChars[2] = (char) (endMsgChars[38] ^ 4);
            endMsgChars[24] = (char) (endMsgChars[2] ^ 0x12);
            endMsgChars[26] = (char) (endMsgChars[4] ^ 0x15);
            endMsgChars[12] = (char) (endMsgChars[2] ^ 0x15);
            endMsgChars[23] = (char) (endMsgChars[14] ^ 0x1c);
            endMsgChars[30] = (char) (endMsgChars[2] ^ 0x14);
            endMsgChars[5] = (char) (endMsgChars[29] ^ 0x1a);
            endMsgChars[25] = (char) (endMsgChars[2] ^ 0x15);
            endMsgChars[15] = (char) (endMsgChars[14] ^ 0x17);
            endMsgChars[36] = (char) (endMsgChars[33] ^ 0x43);
            endMsgChars[7] = (char) (endMsgChars[10] ^ 0);
            endMsgChars[22] = (char) (endMsgChars[2] ^ 0x28);
            endMsgChars[28] = (char) (endMsgChars[20] ^ 0x54);
            endMsgChars[9] = (char) (endMsgChars[24] ^ 0x3b);
            endMsgChars[19] = (char) (endMsgChars[14] ^ 0x16);
            endMsgChars[1] = (char) (endMsgChars[29] ^ 0x26);
            endMsgChars[16] = (char) (endMsgChars[31] ^ 0x22);
            endMsgChars[8] = (char) (endMsgChars[1] ^ 0x1f);
            endMsgChars[39] = (char) (endMsgChars[38] ^ 0x16);
            endMsgChars[17] = (char) (endMsgChars[22] ^ 0x26);
            endMsgChars[0] = (char) (endMsgChars[17] ^ 0x1c);
            endMsgChars[27] = (char) (endMsgChars[19] ^ 0xa);
            endMsgChars[21] = (char) (endMsgChars[11] ^ 0x5b);
            endMsgChars[3] = (char) (endMsgChars[17] ^ 0x1d);
            endMsgChars[34] = (char) (endMsgChars[26] ^ 0x12);
            endMsgChars[41] = (char) (endMsgChars[12] ^ 0x5a);
            endMsgChars[40] = (char) (endMsgChars[9] ^ 0x3b);
            endMsgChars[18] = (char) (endMsgChars[0] ^ 0x12);
            endMsgChars[35] = (char) (endMsgChars[26] ^ 0x14);
            endMsgChars[6] = (char) (endMsgChars[21] ^ 0x47);
            TraceLogger.d(tag, new String(endMsgChars).intern());
        } catch (Throwable e) {
            // A fixed failure message goes into the debug log along with the exception. Names
            // added to the set before the failure stay there and keep being skipped elsewhere.
            char[] errorMsgChars = new char[40];
            errorMsgChars[39] = (char) (0x158a ^ 0x15a4);
            errorMsgChars[19] = (char) (errorMsgChars[39] ^ 0x4a);
            errorMsgChars[36] = (char) (errorMsgChars[19] ^ 0x16);
            errorMsgChars[37] = (char) (errorMsgChars[39] ^ 0x41);
            errorMsgChars[18] = (char) (errorMsgChars[37] ^ 0xe);
            errorMsgChars[22] = (char) (errorMsgChars[39] ^ 0x67);
            errorMsgChars[23] = (char) (errorMsgChars[18] ^ 0xf);
            errorMsgChars[27] = (char) (errorMsgChars[37] ^ 1);
            errorMsgChars[7] = (char) (errorMsgChars[23] ^ 1);
            errorMsgChars[34] = (char) (errorMsgChars[22] ^ 0x2c);
            errorMsgChars[14] = (char) (errorMsgChars[27] ^ 0x1c);
            errorMsgChars[20] = (char) (errorMsgChars[19] ^ 0x44);
            errorMsgChars[0] = (char) (errorMsgChars[39] ^ 0x5d);
            errorMsgChars[30] = (char) (errorMsgChars[37] ^ 0x1a);
            errorMsgChars[17] = (char) (errorMsgChars[19] ^ 0xb);
            errorMsgChars[9] = (char) (errorMsgChars[34] ^ 0x2d);
            errorMsgChars[25] = (char) (errorMsgChars[18] ^ 0x15);
            errorMsgChars[31] = (char) (errorMsgChars[37] ^ 1);
            errorMsgChars[1] = (char) (errorMsgChars[22] ^ 0x3d);
            errorMsgChars[29] = (char) (errorMsgChars[36] ^ 0x20);
            errorMsgChars[35] = (char) (errorMsgChars[34] ^ 0x17);
            errorMsgChars[11] = (char) (errorMsgChars[36] ^ 1);
            errorMsgChars[4] = (char) (errorMsgChars[27] ^ 0x1a);
            errorMsgChars[16] = (char) (errorMsgChars[1] ^ 0x38);
            errorMsgChars[24] = (char) (errorMsgChars[23] ^ 0x1d);
            errorMsgChars[21] = (char) (errorMsgChars[39] ^ 6);
            errorMsgChars[8] = (char) (errorMsgChars[22] ^ 0x22);
            errorMsgChars[28] = (char) (errorMsgChars[8] ^ 0x1f);
            errorMsgChars[15] = (char) (errorMsgChars[17] ^ 0xa);
            errorMsgChars[13] = (char) (errorMsgChars[1] ^ 0x24);
            errorMsgChars[12] = (char) (errorMsgChars[22] ^ 0x3d);
            errorMsgChars[26] = (char) (errorMsgChars[25] ^ 0x15);
            errorMsgChars[3] = (char) (errorMsgChars[25] ^ 6);
            errorMsgChars[38] = (char) (errorMsgChars[11] ^ 1);
            errorMsgChars[32] = (char) (errorMsgChars[38] ^ 0x5b);
            errorMsgChars[6] = (char) (errorMsgChars[23] ^ 1);
            errorMsgChars[10] = (char) (errorMsgChars[27] ^ 1);
            errorMsgChars[33] = (char) (errorMsgChars[22] ^ 0x69);
            errorMsgChars[5] = (char) (errorMsgChars[25] ^ 0x3c);
            errorMsgChars[2] = (char) (errorMsgChars[25] ^ 0x15);
            TraceLogger.d(tag, new String(errorMsgChars).intern(), e);
        }
    }

    /**
     * Produces the 20-character tag used by startHookHost. The first element is 0x4e4a XOR seed,
     * cast to char, and the rest are chained XORs of elements set earlier, so the order of
     * statements matters.
     */
    private char[] hookHostTagChars(int seed) {
        char[] chars = new char[20];
        chars[6] = (char) (0x4e4a ^ seed);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[13] = (char) (chars[6] ^ 0x5a);
        chars[0] = (char) (chars[6] ^ 0x3d);
        chars[1] = (char) (chars[16] ^ 0x3b);
        chars[10] = (char) (chars[6] ^ 0x26);
        chars[19] = (char) (chars[16] ^ 0x11);
        chars[14] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[1] ^ 0x33);
        chars[12] = (char) (chars[10] ^ 0x3c);
        chars[11] = (char) (chars[14] ^ 0x24);
        chars[8] = (char) (chars[11] ^ 0x1b);
        chars[4] = (char) (chars[6] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x1b);
        chars[15] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[17] ^ 0x1a);
        chars[18] = (char) (chars[1] ^ 0x3d);
        chars[2] = (char) (chars[12] ^ 0x40);
        chars[5] = (char) (chars[14] ^ 0x22);
        chars[3] = (char) (chars[9] ^ 0x3d);
        return chars;
    }

    /**
     * Produces the error tag used by loadPatch's catch. It is seeded from 0x3096 XOR seed, keeping
     * the low 16 bits, then extended through XOR chains to 20 chars.
     */
    private char[] loadPatchTagChars(int seed) {
        char[] chars = new char[20];
        chars[6] = (char) (0x3096 ^ seed);
        chars[11] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[6] ^ 0x26);
        chars[7] = (char) (chars[11] ^ 0x14);
        chars[2] = (char) (chars[6] ^ 0x5a);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[18] = (char) (chars[2] ^ 0x41);
        chars[3] = (char) (chars[11] ^ 0x3c);
        chars[19] = (char) (chars[1] ^ 0x2a);
        chars[9] = (char) (chars[7] ^ 0x15);
        chars[5] = (char) (chars[16] ^ 0x1a);
        chars[4] = (char) (chars[7] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[5] ^ 0x5d);
        chars[10] = (char) (chars[8] ^ 0x3c);
        chars[15] = (char) (chars[7] ^ 0x14);
        chars[14] = (char) (chars[13] ^ 0x7f);
        chars[12] = (char) (chars[19] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0xf);
        chars[0] = (char) (chars[6] ^ 0x3d);
        return chars;
    }

    /**
     * Produces the 47-character class name used by loadPatch. One element comes from the seed, and
     * every other element is one XOR step from an element already set, so a wrong seed still gives
     * a full-length string, just not one the loader can find.
     */
    private char[] loadPatchClassNameChars(int seed) {
        char[] chars = new char[47];
        chars[10] = (char) (0x6b2 ^ seed);
        chars[18] = (char) (chars[10] ^ 0x5c);
        chars[13] = (char) (chars[18] ^ 1);
        chars[35] = (char) (chars[10] ^ 0x40);
        chars[8] = (char) (chars[35] ^ 0xf);
        chars[21] = (char) (chars[35] ^ 0x40);
        chars[38] = (char) (chars[8] ^ 0x14);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[6] = (char) (chars[8] ^ 8);
        chars[17] = (char) (chars[13] ^ 7);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[41] = (char) (chars[8] ^ 0);
        chars[39] = (char) (chars[13] ^ 0x1d);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[27] = (char) (chars[38] ^ 1);
        chars[29] = (char) (chars[8] ^ 0x20);
        chars[31] = (char) (chars[27] ^ 0x1a);
        chars[5] = (char) (chars[13] ^ 0x1f);
        chars[26] = (char) (chars[8] ^ 0);
        chars[25] = (char) (chars[26] ^ 0x11);
        chars[22] = (char) (chars[25] ^ 0x13);
        chars[45] = (char) (chars[5] ^ 9);
        chars[15] = (char) (chars[22] ^ 2);
        chars[34] = (char) (chars[15] ^ 0);
        chars[46] = (char) (chars[10] ^ 0x5c);
        chars[37] = (char) (chars[6] ^ 0x3b);
        chars[43] = (char) (chars[18] ^ 0x13);
        chars[30] = (char) (chars[45] ^ 0x2c);
        chars[28] = (char) (chars[29] ^ 0x6f);
        chars[32] = (char) (chars[31] ^ 0x1d);
        chars[3] = (char) (chars[17] ^ 0x5a);
        chars[11] = (char) (chars[10] ^ 0x47);
        chars[4] = (char) (chars[6] ^ 8);
        chars[12] = (char) (chars[17] ^ 0x1a);
        chars[20] = (char) (chars[3] ^ 0x40);
        chars[2] = (char) (chars[25] ^ 0x1d);
        chars[33] = (char) (chars[35] ^ 0x1a);
        chars[0] = (char) (chars[31] ^ 0xd);
        chars[24] = (char) (chars[20] ^ 3);
        chars[7] = (char) (chars[8] ^ 0x11);
        chars[42] = (char) (chars[41] ^ 0xf);
        chars[16] = (char) (chars[6] ^ 7);
        chars[19] = (char) (chars[3] ^ 0x5b);
        chars[23] = (char) (chars[7] ^ 0x1f);
        chars[40] = (char) (chars[19] ^ 0x38);
        chars[36] = (char) (chars[27] ^ 0);
        chars[44] = (char) (chars[13] ^ 0x14);
        return chars;
    }

    /**
     * Produces the 25-character task name passed to the executor. The constant has its high bits
     * set, but the char cast discards everything above the low 16 bits of the XOR.
     */
    private char[] preLoadTaskNameChars(int seed) {
        char[] chars = new char[25];
        chars[12] = (char) (0xffffd07e ^ seed);
        chars[9] = (char) (chars[12] ^ 0x26);
        chars[0] = (char) (chars[9] ^ 0x31);
        chars[13] = (char) (chars[12] ^ 8);
        chars[5] = (char) (chars[12] ^ 0x2c);
        chars[2] = (char) (chars[13] ^ 0xd);
        chars[3] = (char) (chars[13] ^ 0x1e);
        chars[6] = (char) (chars[3] ^ 0x1d);
        chars[7] = (char) (chars[13] ^ 3);
        chars[20] = (char) (chars[12] ^ 5);
        chars[18] = (char) (chars[13] ^ 0x20);
        chars[11] = (char) (chars[18] ^ 0x22);
        chars[16] = (char) (chars[20] ^ 0x13);
        chars[22] = (char) (chars[9] ^ 0x6c);
        chars[1] = (char) (chars[9] ^ 0x36);
        chars[15] = (char) (chars[7] ^ 0x3f);
        chars[23] = (char) (chars[3] ^ 0x3b);
        chars[19] = (char) (chars[22] ^ 0x41);
        chars[10] = (char) (chars[11] ^ 0x1b);
        chars[14] = (char) (chars[11] ^ 0xb);
        chars[24] = (char) (chars[12] ^ 0x36);
        chars[17] = (char) (chars[24] ^ 0x37);
        chars[8] = (char) (chars[3] ^ 0x19);
        chars[21] = (char) (chars[14] ^ 1);
        chars[4] = (char) (chars[22] ^ 0x5a);
        return chars;
    }

    /**
     * Produces the tag for hasPatch's log calls. Twenty characters come from one seeded element
     * through XOR chains, and one element is copied with XOR 0.
     */
    private char[] hasPatchTagChars(int seed) {
        char[] chars = new char[20];
        chars[14] = (char) (0x4f6e ^ seed);
        chars[0] = (char) (chars[14] ^ 0x18);
        chars[9] = (char) (chars[14] ^ 0x25);
        chars[2] = (char) (chars[14] ^ 0x7f);
        chars[18] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[9] ^ 0x26);
        chars[12] = (char) (chars[14] ^ 0x3f);
        chars[6] = (char) (chars[0] ^ 0x3d);
        chars[16] = (char) (chars[2] ^ 0x47);
        chars[3] = (char) (chars[18] ^ 0x26);
        chars[5] = (char) (chars[0] ^ 0x3a);
        chars[13] = (char) (chars[12] ^ 0x40);
        chars[8] = (char) (chars[13] ^ 0x40);
        chars[15] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[18] ^ 0x3d);
        chars[4] = (char) (chars[9] ^ 0x1a);
        chars[19] = (char) (chars[14] ^ 0x29);
        chars[11] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[10] ^ 0x3c);
        chars[7] = (char) (chars[4] ^ 0xf);
        return chars;
    }

    /**
     * Produces the 47-character class name for startHookHost. Several elements repeat the same XOR
     * step from one source, so they come out equal to each other.
     */
    private char[] hookHostClassNameChars(int seed) {
        char[] chars = new char[47];
        chars[15] = (char) (0x6b05 ^ seed);
        chars[19] = (char) (chars[15] ^ 0x14);
        chars[34] = (char) (chars[19] ^ 0x14);
        chars[26] = (char) (chars[19] ^ 0x14);
        chars[12] = (char) (chars[19] ^ 0x1b);
        chars[43] = (char) (chars[19] ^ 0x14);
        chars[30] = (char) (chars[34] ^ 0x28);
        chars[23] = (char) (chars[34] ^ 0xe);
        chars[24] = (char) (chars[34] ^ 0xc);
        chars[10] = (char) (chars[15] ^ 0x4f);
        chars[20] = (char) (chars[19] ^ 0x1b);
        chars[4] = (char) (chars[30] ^ 0x28);
        chars[5] = (char) (chars[34] ^ 0xd);
        chars[33] = (char) (chars[30] ^ 0x3d);
        chars[37] = (char) (chars[24] ^ 0x3f);
        chars[36] = (char) (chars[34] ^ 0x15);
        chars[11] = (char) (chars[5] ^ 5);
        chars[46] = (char) (chars[11] ^ 0x1b);
        chars[6] = (char) (chars[20] ^ 7);
        chars[1] = (char) (chars[34] ^ 0xe);
        chars[32] = (char) (chars[24] ^ 0x1e);
        chars[45] = (char) (chars[36] ^ 0x11);
        chars[3] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[34] ^ 0x18);
        chars[8] = (char) (chars[19] ^ 0x14);
        chars[39] = (char) (chars[33] ^ 0x1a);
        chars[22] = (char) (chars[19] ^ 0x16);
        chars[14] = (char) (chars[19] ^ 1);
        chars[42] = (char) (chars[24] ^ 3);
        chars[38] = (char) (chars[23] ^ 0x1a);
        chars[18] = (char) (chars[45] ^ 0x17);
        chars[0] = (char) (chars[33] ^ 0x17);
        chars[17] = (char) (chars[39] ^ 0x1a);
        chars[16] = (char) (chars[39] ^ 0);
        chars[44] = (char) (chars[1] ^ 8);
        chars[2] = (char) (chars[20] ^ 3);
        chars[28] = (char) (chars[34] ^ 0x4f);
        chars[7] = (char) (chars[37] ^ 0x22);
        chars[40] = (char) (chars[34] ^ 0x2c);
        chars[35] = (char) (chars[32] ^ 0x1d);
        chars[21] = (char) (chars[8] ^ 0x4f);
        chars[29] = (char) (chars[8] ^ 0x20);
        chars[31] = (char) (chars[4] ^ 0xf);
        chars[25] = (char) (chars[45] ^ 0x15);
        chars[27] = (char) (chars[39] ^ 0x1a);
        chars[41] = (char) (chars[1] ^ 0xe);
        chars[13] = (char) (chars[21] ^ 0x5d);
        return chars;
    }

    /**
     * Produces the tag for cleanPatches' warning log. It is seeded from 0x267f XOR seed, with the
     * other 19 elements derived through chained XORs.
     */
    private char[] cleanPatchesTagChars(int seed) {
        char[] chars = new char[20];
        chars[7] = (char) (0x267f ^ seed);
        chars[1] = (char) (chars[7] ^ 0x33);
        chars[17] = (char) (chars[7] ^ 0xf);
        chars[19] = (char) (chars[1] ^ 0x2a);
        chars[4] = (char) (chars[1] ^ 0x3c);
        chars[8] = (char) (chars[19] ^ 0x16);
        chars[16] = (char) (chars[1] ^ 0x3b);
        chars[15] = (char) (chars[19] ^ 0xd);
        chars[2] = (char) (chars[7] ^ 0x4f);
        chars[0] = (char) (chars[4] ^ 0x27);
        chars[12] = (char) (chars[16] ^ 7);
        chars[6] = (char) (chars[1] ^ 0x26);
        chars[10] = (char) (chars[8] ^ 0x3c);
        chars[5] = (char) (chars[1] ^ 0x21);
        chars[9] = (char) (chars[12] ^ 0x1a);
        chars[13] = (char) (chars[7] ^ 0x4f);
        chars[3] = (char) (chars[2] ^ 0x67);
        chars[18] = (char) (chars[2] ^ 0x41);
        chars[11] = (char) (chars[16] ^ 0x1c);
        chars[14] = (char) (chars[19] ^ 0x29);
        return chars;
    }

    /**
     * Produces the 47-character class name for startHookHostPreLoad. It is built from one seeded
     * element; if a line is moved so it reads an element not yet assigned, that element is char 0
     * and the result changes.
     */
    private char[] hookHostPreLoadClassNameChars(int seed) {
        char[] chars = new char[47];
        chars[10] = (char) (0x599f ^ seed);
        chars[4] = (char) (chars[10] ^ 0x4f);
        chars[29] = (char) (chars[4] ^ 0x20);
        chars[9] = (char) (chars[10] ^ 0x57);
        chars[0] = (char) (chars[9] ^ 0x1a);
        chars[32] = (char) (chars[4] ^ 0x12);
        chars[8] = (char) (chars[32] ^ 0x12);
        chars[15] = (char) (chars[32] ^ 0x12);
        chars[44] = (char) (chars[0] ^ 4);
        chars[18] = (char) (chars[8] ^ 0x13);
        chars[38] = (char) (chars[9] ^ 0xc);
        chars[37] = (char) (chars[4] ^ 0x33);
        chars[12] = (char) (chars[9] ^ 0x17);
        chars[20] = (char) (chars[4] ^ 0xf);
        chars[39] = (char) (chars[8] ^ 0xf);
        chars[23] = (char) (chars[4] ^ 0xe);
        chars[30] = (char) (chars[4] ^ 0x28);
        chars[36] = (char) (chars[30] ^ 0x3d);
        chars[34] = (char) (chars[9] ^ 0x18);
        chars[14] = (char) (chars[9] ^ 0xd);
        chars[5] = (char) (chars[8] ^ 0xd);
        chars[22] = (char) (chars[30] ^ 0x2a);
        chars[42] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[4] ^ 0xf);
        chars[19] = (char) (chars[29] ^ 0x34);
        chars[13] = (char) (chars[37] ^ 0x21);
        chars[46] = (char) (chars[30] ^ 0x3b);
        chars[26] = (char) (chars[29] ^ 0x20);
        chars[1] = (char) (chars[13] ^ 0x1c);
        chars[2] = (char) (chars[19] ^ 0x18);
        chars[45] = (char) (chars[44] ^ 2);
        chars[11] = (char) (chars[34] ^ 8);
        chars[31] = (char) (chars[12] ^ 0);
        chars[25] = (char) (chars[36] ^ 4);
        chars[6] = (char) (chars[37] ^ 0x3b);
        chars[41] = (char) (chars[39] ^ 0xf);
        chars[27] = (char) (chars[11] ^ 0x1d);
        chars[40] = (char) (chars[14] ^ 0x39);
        chars[17] = (char) (chars[29] ^ 0x35);
        chars[3] = (char) (chars[39] ^ 0x40);
        chars[24] = (char) (chars[12] ^ 3);
        chars[21] = (char) (chars[30] ^ 0x67);
        chars[35] = (char) (chars[23] ^ 1);
        chars[28] = (char) (chars[0] ^ 0x4d);
        chars[33] = (char) (chars[4] ^ 0x15);
        chars[43] = (char) (chars[20] ^ 0xf);
        chars[7] = (char) (chars[10] ^ 0x5e);
        return chars;
    }

    /**
     * Produces the class name for cleanPatches. Its seed at the call site is (-116 - 800469302) ^
     * 0xa474c5e0, and only the low 16 bits of 0xb98 XOR that value reach the first char.
     */
    private char[] cleanPatchesClassNameChars(int seed) {
        char[] chars = new char[47];
        chars[3] = (char) (0xb98 ^ seed);
        chars[10] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[10] ^ 0x4d);
        chars[37] = (char) (chars[3] ^ 0x7c);
        chars[23] = (char) (chars[0] ^ 0xc);
        chars[17] = (char) (chars[37] ^ 0x26);
        chars[5] = (char) (chars[3] ^ 0x42);
        chars[32] = (char) (chars[10] ^ 0x5d);
        chars[27] = (char) (chars[32] ^ 7);
        chars[44] = (char) (chars[23] ^ 8);
        chars[6] = (char) (chars[3] ^ 0x47);
        chars[38] = (char) (chars[0] ^ 0x16);
        chars[20] = (char) (chars[6] ^ 7);
        chars[18] = (char) (chars[37] ^ 0x20);
        chars[40] = (char) (chars[27] ^ 0x39);
        chars[19] = (char) (chars[6] ^ 0x1c);
        chars[36] = (char) (chars[6] ^ 0x1d);
        chars[33] = (char) (chars[17] ^ 0);
        chars[30] = (char) (chars[19] ^ 0x3c);
        chars[28] = (char) (chars[36] ^ 0x5a);
        chars[4] = (char) (chars[3] ^ 0x4f);
        chars[29] = (char) (chars[0] ^ 0x22);
        chars[45] = (char) (chars[44] ^ 2);
        chars[25] = (char) (chars[23] ^ 0x1f);
        chars[12] = (char) (chars[25] ^ 0x1e);
        chars[41] = (char) (chars[36] ^ 0x15);
        chars[22] = (char) (chars[20] ^ 0xd);
        chars[1] = (char) (chars[33] ^ 0x1b);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 0xe);
        chars[16] = (char) (chars[18] ^ 0x1c);
        chars[34] = (char) (chars[22] ^ 2);
        chars[24] = (char) (chars[34] ^ 0xc);
        chars[9] = (char) (chars[45] ^ 0x1c);
        chars[7] = (char) (chars[4] ^ 0x11);
        chars[13] = (char) (chars[10] ^ 0x5d);
        chars[31] = (char) (chars[18] ^ 0x1c);
        chars[26] = (char) (chars[40] ^ 0x2c);
        chars[2] = (char) (chars[40] ^ 0x20);
        chars[39] = (char) (chars[17] ^ 0x1a);
        chars[42] = (char) (chars[33] ^ 0x1a);
        chars[35] = (char) (chars[22] ^ 0xd);
        chars[15] = (char) (chars[4] ^ 0);
        chars[11] = (char) (chars[5] ^ 5);
        chars[21] = (char) (chars[19] ^ 0x5b);
        chars[43] = (char) (chars[31] ^ 0xf);
        chars[46] = (char) (chars[4] ^ 0x13);
        return chars;
    }

    /**
     * Produces the class name for hasPatch, rebuilt on every call. It is seeded from 0x2691 XOR
     * seed, with the rest as chained XORs over 47 elements.
     */
    private char[] hasPatchClassNameChars(int seed) {
        char[] chars = new char[47];
        chars[11] = (char) (0x2691 ^ seed);
        chars[2] = (char) (chars[11] ^ 4);
        chars[40] = (char) (chars[2] ^ 0x20);
        chars[10] = (char) (chars[2] ^ 0x43);
        chars[44] = (char) (chars[10] ^ 0x49);
        chars[45] = (char) (chars[11] ^ 0xc);
        chars[20] = (char) (chars[44] ^ 9);
        chars[35] = (char) (chars[44] ^ 9);
        chars[33] = (char) (chars[2] ^ 0x19);
        chars[43] = (char) (chars[40] ^ 0x2c);
        chars[39] = (char) (chars[45] ^ 0xb);
        chars[13] = (char) (chars[20] ^ 0x1d);
        chars[21] = (char) (chars[45] ^ 0x4b);
        chars[28] = (char) (chars[11] ^ 0x47);
        chars[4] = (char) (chars[28] ^ 0x4f);
        chars[0] = (char) (chars[4] ^ 2);
        chars[1] = (char) (chars[45] ^ 0xa);
        chars[36] = (char) (chars[44] ^ 0x13);
        chars[31] = (char) (chars[11] ^ 7);
        chars[8] = (char) (chars[11] ^ 8);
        chars[37] = (char) (chars[11] ^ 0x3b);
        chars[46] = (char) (chars[43] ^ 0x13);
        chars[34] = (char) (chars[11] ^ 8);
        chars[23] = (char) (chars[1] ^ 0);
        chars[25] = (char) (chars[33] ^ 4);
        chars[26] = (char) (chars[35] ^ 0xf);
        chars[5] = (char) (chars[35] ^ 2);
        chars[17] = (char) (chars[8] ^ 0x15);
        chars[6] = (char) (chars[23] ^ 6);
        chars[14] = (char) (chars[39] ^ 0x1a);
        chars[19] = (char) (chars[35] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[38] = (char) (chars[40] ^ 0x38);
        chars[41] = (char) (chars[4] ^ 0);
        chars[42] = (char) (chars[44] ^ 9);
        chars[32] = (char) (chars[43] ^ 0x12);
        chars[7] = (char) (chars[39] ^ 0x1e);
        chars[16] = (char) (chars[41] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[27] = (char) (chars[13] ^ 7);
        chars[29] = (char) (chars[37] ^ 0x13);
        chars[18] = (char) (chars[14] ^ 6);
        chars[15] = (char) (chars[3] ^ 0x4f);
        chars[24] = (char) (chars[41] ^ 0xc);
        chars[12] = (char) (chars[32] ^ 0x1d);
        chars[22] = (char) (chars[31] ^ 0xd);
        chars[30] = (char) (chars[46] ^ 0x3b);
        return chars;
    }

    /**
     * Produces the tag for startHookHostPreLoad. The constant's high bits are discarded by the
     * char cast, and the 20 characters then follow through XOR chains from that one element.
     */
    private char[] hookHostPreLoadTagChars(int seed) {
        char[] chars = new char[20];
        chars[12] = (char) (0xffffc700 ^ seed);
        chars[9] = (char) (chars[12] ^ 0x1a);
        chars[10] = (char) (chars[12] ^ 0x3c);
        chars[11] = (char) (chars[12] ^ 0x1b);
        chars[4] = (char) (chars[11] ^ 0x1b);
        chars[8] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[11] ^ 0x14);
        chars[2] = (char) (chars[7] ^ 0x4f);
        chars[18] = (char) (chars[12] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[15] = (char) (chars[18] ^ 0x1a);
        chars[14] = (char) (chars[10] ^ 3);
        chars[6] = (char) (chars[5] ^ 7);
        chars[3] = (char) (chars[2] ^ 0x67);
        chars[16] = (char) (chars[6] ^ 0x1d);
        chars[1] = (char) (chars[11] ^ 0x27);
        chars[13] = (char) (chars[1] ^ 0x7c);
        chars[0] = (char) (chars[13] ^ 0x67);
        chars[19] = (char) (chars[14] ^ 0x29);
        chars[17] = (char) (chars[11] ^ 0x1b);
        return chars;
    }

}
