/*
 * Bootstraps an Android application's framework layer around one static QuinoxlessFramework
 * instance. The three-argument setup stores the application, callback and init parameter in a new
 * instance and calls initialize on it; a second setup call finds the instance already set and
 * throws IllegalStateException. The lifecycle methods forward straight to the
 * LauncherApplicationAgent singleton. The private helpers build class, method, field, log-tag and
 * message names at run time from char arrays, then use reflection to call static methods, create
 * an object or set a static field. Their failures are caught and written to TraceLogger, so a
 * missing target is logged rather than stopping startup.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the application and setup arguments for one framework start. All public entry points are
 * static and reach the object only through the static instance field.
 */
@Deprecated
public class QuinoxlessFramework{
	/**
	 * Null until setup or setQuinoxlessMode assigns it. Only setup checks it first, so it is the
	 * gate that keeps setup to one run. Volatile makes the assignment visible to threads that read
	 * the field later.
	 */
	private static volatile QuinoxlessFramework instance;
	private static AtomicBoolean initFlag;
	/**
	 * Passed as the Context argument to the reflective hooks. traceInitDuration passes it
	 * directly, and invokeBaseContextHook passes its base context.
	 */
	private Application application;
	/**
	 * May be null, because setup(app) and setup(app, callback) pass null for the arguments they
	 * omit.
	 */
	private final IInitCallback callback;
	/**
	 * Null when one of the shorter setup overloads is used.
	 */
	private final MPInitParam initParam;

    /** Times the call of a static init method that takes the application context. */
    private void traceInitDuration() {
        // log tag, built char by char
        char[] tagChars = new char[19];
        // Each element is computed by XOR from an element assigned earlier. The statements must
        // keep this order, because a fresh char array holds zeros, and reading an element before
        // it is written would give a wrong character.
        tagChars[3] = (char) (0x7829 ^ 0x7847);
        tagChars[5] = (char) (tagChars[3] ^ 0x16);
        tagChars[4] = (char) (tagChars[5] ^ 0x17);
        tagChars[14] = (char) (tagChars[3] ^ 0xb);
        tagChars[16] = (char) (tagChars[5] ^ 0x17);
        tagChars[18] = (char) (tagChars[5] ^ 0x13);
        tagChars[9] = (char) (tagChars[3] ^ 0x1d);
        tagChars[12] = (char) (tagChars[18] ^ 0xa);
        tagChars[10] = (char) (tagChars[9] ^ 0x35);
        tagChars[15] = (char) (tagChars[18] ^ 0x1c);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[11] = (char) (tagChars[5] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 6);
        tagChars[13] = (char) (tagChars[15] ^ 0x1a);
        tagChars[7] = (char) (tagChars[9] ^ 0x16);
        tagChars[8] = (char) (tagChars[9] ^ 0);
        tagChars[17] = (char) (tagChars[13] ^ 0x1f);
        tagChars[1] = (char) (tagChars[6] ^ 0x19);
        tagChars[0] = (char) (tagChars[15] ^ 0x26);
        // Declared final and created before the try block so that the catch block and the final
        // log call share the same tag.
        final String tag = new String(tagChars).intern();

        // The start time is taken before the class lookup, so the logged duration also covers
        // class loading and method lookup, not just the call itself.
        long s1 = System.currentTimeMillis();
        try {
            // ClassLoader.loadClass only loads the class and does not initialize it. The class's
            // static initializer runs later, when the static method is invoked, and that time
            // falls inside the measured span.
            ClassLoader classLoader = getClass().getClassLoader();
            char[] classNameChars = traceClassNameChars(2023301434 - 700783404 - 28);
            Class<?> liteClass = classLoader.loadClass(new String(classNameChars).intern());
            char[] mtdChars = new char[14];
            mtdChars[2] = (char) (0xffff87b2 ^ 0xffff87d7);
            mtdChars[8] = (char) (mtdChars[2] ^ 0x16);
            mtdChars[11] = (char) (mtdChars[8] ^ 0x1d);
            mtdChars[9] = (char) (mtdChars[11] ^ 0x1a);
            mtdChars[6] = (char) (mtdChars[9] ^ 0x3d);
            mtdChars[4] = (char) (mtdChars[2] ^ 0x11);
            mtdChars[0] = (char) (mtdChars[9] ^ 0x17);
            mtdChars[12] = (char) (mtdChars[2] ^ 6);
            mtdChars[1] = (char) (mtdChars[11] ^ 0x1c);
            mtdChars[13] = (char) (mtdChars[6] ^ 0x2c);
            mtdChars[5] = (char) (mtdChars[12] ^ 6);
            mtdChars[10] = (char) (mtdChars[13] ^ 4);
            mtdChars[3] = (char) (mtdChars[5] ^ 4);
            mtdChars[7] = (char) (mtdChars[8] ^ 0x1d);
            // getDeclaredMethod finds the method even when it is not public, but only if it is
            // declared on that class itself and takes exactly one Context. setAccessible lifts the
            // access check before the call.
            Method initTrace = liteClass.getDeclaredMethod(new String(mtdChars).intern(), Context.class);
            initTrace.setAccessible(true);
            // The null receiver works only for a static method. Otherwise invoke throws, and the
            // catch below handles it like any other failure.
            initTrace.invoke(null, application);
        }catch (Throwable e) {
            TraceLogger.w(tag, e);
        }
        // The end time is read after the try/catch, so a duration is logged on success and on
        // failure alike.
        long s2 = System.currentTimeMillis();
        char[] msgChars = new char[19];
        msgChars[15] = (char) (0x1612 ^ 0x1661);
        msgChars[13] = (char) (msgChars[15] ^ 0x10);
        msgChars[10] = (char) (msgChars[15] ^ 0x1c);
        msgChars[17] = (char) (msgChars[15] ^ 0x49);
        msgChars[7] = (char) (msgChars[10] ^ 1);
        msgChars[5] = (char) (msgChars[15] ^ 0x3e);
        msgChars[4] = (char) (msgChars[10] ^ 0x1f);
        msgChars[6] = (char) (msgChars[17] ^ 0x55);
        msgChars[14] = (char) (msgChars[10] ^ 0);
        msgChars[9] = (char) (msgChars[14] ^ 0x1b);
        msgChars[16] = (char) (msgChars[6] ^ 0x1b);
        msgChars[8] = (char) (msgChars[6] ^ 6);
        msgChars[1] = (char) (msgChars[10] ^ 0xa);
        msgChars[0] = (char) (msgChars[7] ^ 0x1d);
        msgChars[2] = (char) (msgChars[15] ^ 7);
        msgChars[12] = (char) (msgChars[13] ^ 0x43);
        msgChars[3] = (char) (msgChars[14] ^ 0x1a);
        msgChars[11] = (char) (msgChars[7] ^ 0x1c);
        msgChars[18] = (char) (msgChars[5] ^ 0x6d);
        String msg = new String(msgChars).intern();
        // The elapsed milliseconds are appended to the message as a decimal number. For example,
        // s1 = 1000 and s2 = 1042 append 42.
        TraceLogger.i(tag, msg + (s2 - s1));
    }

    /** Calls a static hook method with the application's base context. */
    private void invokeBaseContextHook(){
        try {
            // Subtraction binds tighter than XOR, so the argument is (62 - 1588066122) XOR
            // 0x93056fa9, not 62 minus the XOR result.
            char[] classNameChars = hookClassNameChars(62 - 1588066122 ^ 0x93056fa9);
            // Class.forName with one argument uses this class's loader and runs the class's static
            // initializer, unlike the loadClass call in traceInitDuration.
            Class<?> agentClz = Class.forName(new String(classNameChars).intern());
            char[] methodNameChars = new char[14];
            methodNameChars[2] = (char) (0xffff8598 ^ 0xffff85fd);
            methodNameChars[11] = (char) (methodNameChars[2] ^ 0xb);
            methodNameChars[8] = (char) (methodNameChars[2] ^ 0x16);
            methodNameChars[1] = (char) (methodNameChars[11] ^ 0x1c);
            methodNameChars[4] = (char) (methodNameChars[8] ^ 7);
            methodNameChars[3] = (char) (methodNameChars[2] ^ 4);
            methodNameChars[5] = (char) (methodNameChars[3] ^ 4);
            methodNameChars[10] = (char) (methodNameChars[4] ^ 0x15);
            methodNameChars[12] = (char) (methodNameChars[10] ^ 2);
            methodNameChars[13] = (char) (methodNameChars[4] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[10] ^ 2);
            methodNameChars[7] = (char) (methodNameChars[8] ^ 0x1d);
            methodNameChars[9] = (char) (methodNameChars[0] ^ 0x17);
            methodNameChars[6] = (char) (methodNameChars[8] ^ 0x3a);
            Method hookMtd = agentClz.getDeclaredMethod(new String(methodNameChars).intern(), Context.class);
            // Unlike traceInitDuration, this path does not call setAccessible. If the method is
            // not accessible from here, invoke throws IllegalAccessException, which the catch
            // logs. A null application or base context likewise ends in the catch.
            hookMtd.invoke(null, application.getBaseContext());
        } catch (Throwable e) {
            char[] tagChars = new char[19];
            tagChars[13] = (char) (0xfffff1d7 ^ 0xfffff1ba);
            tagChars[12] = (char) (tagChars[13] ^ 0xc);
            tagChars[14] = (char) (tagChars[12] ^ 4);
            tagChars[0] = (char) (tagChars[13] ^ 0x3c);
            tagChars[9] = (char) (tagChars[12] ^ 0x12);
            tagChars[3] = (char) (tagChars[12] ^ 0xf);
            tagChars[4] = (char) (tagChars[9] ^ 0x1c);
            tagChars[8] = (char) (tagChars[13] ^ 0x1e);
            tagChars[2] = (char) (tagChars[3] ^ 7);
            tagChars[11] = (char) (tagChars[2] ^ 0x1b);
            tagChars[18] = (char) (tagChars[3] ^ 5);
            tagChars[16] = (char) (tagChars[13] ^ 2);
            tagChars[10] = (char) (tagChars[11] ^ 0x34);
            tagChars[6] = (char) (tagChars[4] ^ 3);
            tagChars[7] = (char) (tagChars[16] ^ 0xa);
            tagChars[5] = (char) (tagChars[18] ^ 0x13);
            tagChars[1] = (char) (tagChars[16] ^ 0x1a);
            tagChars[15] = (char) (tagChars[13] ^ 0x1a);
            tagChars[17] = (char) (tagChars[2] ^ 0x1b);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[27];
            msgChars[11] = (char) (0x1676 ^ 0x161f);
            msgChars[10] = (char) (msgChars[11] ^ 0x1f);
            msgChars[13] = (char) (msgChars[10] ^ 0x13);
            msgChars[6] = (char) (msgChars[11] ^ 0xd);
            msgChars[14] = (char) (msgChars[6] ^ 0x44);
            msgChars[8] = (char) (msgChars[10] ^ 0x12);
            msgChars[24] = (char) (msgChars[10] ^ 0x13);
            msgChars[23] = (char) (msgChars[6] ^ 8);
            msgChars[16] = (char) (msgChars[13] ^ 0xb);
            msgChars[2] = (char) (msgChars[24] ^ 0);
            msgChars[26] = (char) (msgChars[8] ^ 0x4a);
            msgChars[3] = (char) (msgChars[10] ^ 0x1a);
            msgChars[19] = (char) (msgChars[23] ^ 0x4c);
            msgChars[15] = (char) (msgChars[3] ^ 5);
            msgChars[1] = (char) (msgChars[3] ^ 0x1e);
            msgChars[18] = (char) (msgChars[19] ^ 0x4f);
            msgChars[21] = (char) (msgChars[14] ^ 0x41);
            msgChars[0] = (char) (msgChars[16] ^ 0x1e);
            msgChars[7] = (char) (msgChars[26] ^ 0xe);
            msgChars[25] = (char) (msgChars[14] ^ 0x44);
            msgChars[20] = (char) (msgChars[19] ^ 0x46);
            msgChars[17] = (char) (msgChars[7] ^ 0x46);
            msgChars[9] = (char) (msgChars[17] ^ 3);
            msgChars[12] = (char) (msgChars[7] ^ 0x43);
            msgChars[4] = (char) (msgChars[1] ^ 0x1d);
            msgChars[5] = (char) (msgChars[6] ^ 5);
            msgChars[22] = (char) (msgChars[8] ^ 0xd);
            TraceLogger.w(tag, new String(msgChars).intern(), e);
        }
    }

    /** Instantiates a class by name so that its static initializer runs. */
    private static void loadStaticInitializer(){
        try {
            // As in invokeBaseContextHook, subtraction runs before XOR when the argument is
            // computed.
            char[] classNameChars = initializerClassNameChars(118 - 1728171160 ^ 0xcd9082e6);
            // forName initializes the class, and newInstance then needs an accessible no-argument
            // constructor. The new object is dropped, so only the side effects of initialization
            // and construction remain.
            Class.forName(new String(classNameChars).intern()).newInstance();
        } catch (Throwable e) {
            char[] tagChars = new char[19];
            tagChars[4] = (char) (0xffff82ef ^ 0xffff8280);
            tagChars[7] = (char) (tagChars[4] ^ 0xa);
            tagChars[15] = (char) (tagChars[4] ^ 0x18);
            tagChars[14] = (char) (tagChars[15] ^ 0x12);
            tagChars[18] = (char) (tagChars[15] ^ 0x1c);
            tagChars[9] = (char) (tagChars[7] ^ 0x16);
            tagChars[0] = (char) (tagChars[7] ^ 0x34);
            tagChars[17] = (char) (tagChars[15] ^ 5);
            tagChars[11] = (char) (tagChars[17] ^ 0);
            tagChars[1] = (char) (tagChars[0] ^ 0x24);
            tagChars[12] = (char) (tagChars[11] ^ 0x13);
            tagChars[2] = (char) (tagChars[7] ^ 0xc);
            tagChars[16] = (char) (tagChars[18] ^ 4);
            tagChars[10] = (char) (tagChars[2] ^ 0x2f);
            tagChars[8] = (char) (tagChars[14] ^ 0x16);
            tagChars[3] = (char) (tagChars[10] ^ 0x28);
            tagChars[6] = (char) (tagChars[10] ^ 0x2a);
            tagChars[5] = (char) (tagChars[10] ^ 0x3e);
            tagChars[13] = (char) (tagChars[6] ^ 1);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[21];
            msgChars[15] = (char) (0x7370 ^ 0x7311);
            msgChars[12] = (char) (msgChars[15] ^ 0xf);
            msgChars[1] = (char) (msgChars[15] ^ 4);
            msgChars[17] = (char) (msgChars[15] ^ 0xd);
            msgChars[8] = (char) (msgChars[15] ^ 0);
            msgChars[18] = (char) (msgChars[12] ^ 0xb);
            msgChars[0] = (char) (msgChars[18] ^ 0x16);
            msgChars[9] = (char) (msgChars[12] ^ 0);
            msgChars[19] = (char) (msgChars[18] ^ 1);
            msgChars[14] = (char) (msgChars[0] ^ 0x15);
            msgChars[11] = (char) (msgChars[1] ^ 4);
            msgChars[2] = (char) (msgChars[18] ^ 0x11);
            msgChars[5] = (char) (msgChars[15] ^ 0x41);
            msgChars[7] = (char) (msgChars[18] ^ 0xc);
            msgChars[10] = (char) (msgChars[11] ^ 0x18);
            msgChars[6] = (char) (msgChars[1] ^ 0x11);
            msgChars[13] = (char) (msgChars[5] ^ 0);
            msgChars[4] = (char) (msgChars[12] ^ 0x1e);
            msgChars[3] = (char) (msgChars[5] ^ 0x55);
            msgChars[16] = (char) (msgChars[14] ^ 0xf);
            msgChars[20] = (char) (msgChars[3] ^ 0x5b);
            TraceLogger.w(tag, new String(msgChars).intern());
        }
    }

	/**
	 * This method is static, so an Application subclass can forward its configuration change
	 * without holding a framework instance. It does not read instance.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		LauncherApplicationAgent.getInstance().onConfigurationChanged(newConfig);
	}

	/**
	 * Set the app into quinoxless mode
	 * @param app the instance of framework
	 */
	public static void setQuinoxlessMode(final Application app){
		// Replaces any existing instance without a null check and without calling initialize. A
		// later setup call then finds instance non-null and throws.
		instance = new QuinoxlessFramework(app);
	}

    /**
     * setup of MPaas; may only be called once
     *
     * @param app      the instance of framework
     * @param callback from app
     * @param initParam param for init mpaas
     */
    public static void setup(final Application app, final IInitCallback callback, MPInitParam initParam) {
        // This null check is what makes setup a one-time call. Any second call, including one
        // after setQuinoxlessMode, takes the else branch.
        if (instance == null) {
            instance = new QuinoxlessFramework(app, callback, initParam);
            // initialize runs only after instance is assigned, so code reached from it that reads
            // the static field sees this object.
            instance.initialize();
        } else {
            // The exception message is built in a 42-char array using the same ordered XOR chain,
            // and is then thrown to the caller.
            char[] msgChars = new char[42];
            msgChars[22] = (char) (0xffffbc95 ^ 0xffffbcb5);
            msgChars[15] = (char) (msgChars[22] ^ 0);
            msgChars[11] = (char) (msgChars[15] ^ 0x44);
            msgChars[24] = (char) (msgChars[22] ^ 0x50);
            msgChars[30] = (char) (msgChars[15] ^ 0x45);
            msgChars[16] = (char) (msgChars[11] ^ 0x10);
            msgChars[34] = (char) (msgChars[30] ^ 0xe);
            msgChars[9] = (char) (msgChars[34] ^ 9);
            msgChars[0] = (char) (msgChars[9] ^ 0x2b);
            msgChars[37] = (char) (msgChars[11] ^ 0x13);
            msgChars[5] = (char) (msgChars[24] ^ 0x50);
            msgChars[35] = (char) (msgChars[11] ^ 0x44);
            msgChars[21] = (char) (msgChars[35] ^ 0x54);
            msgChars[8] = (char) (msgChars[5] ^ 0x52);
            msgChars[39] = (char) (msgChars[15] ^ 0x43);
            msgChars[12] = (char) (msgChars[0] ^ 0x2d);
            msgChars[29] = (char) (msgChars[8] ^ 0x1f);
            msgChars[10] = (char) (msgChars[11] ^ 0xd);
            msgChars[40] = (char) (msgChars[37] ^ 0x12);
            msgChars[33] = (char) (msgChars[39] ^ 0x11);
            msgChars[32] = (char) (msgChars[34] ^ 4);
            msgChars[3] = (char) (msgChars[0] ^ 0x20);
            msgChars[13] = (char) (msgChars[30] ^ 0);
            msgChars[27] = (char) (msgChars[10] ^ 0x1b);
            msgChars[28] = (char) (msgChars[9] ^ 3);
            msgChars[25] = (char) (msgChars[33] ^ 0x52);
            msgChars[18] = (char) (msgChars[27] ^ 0x52);
            msgChars[1] = (char) (msgChars[3] ^ 0x1d);
            msgChars[23] = (char) (msgChars[8] ^ 7);
            msgChars[41] = (char) (msgChars[29] ^ 0x43);
            msgChars[2] = (char) (msgChars[16] ^ 0x54);
            msgChars[26] = (char) (msgChars[16] ^ 0x12);
            msgChars[36] = (char) (msgChars[34] ^ 0x1f);
            msgChars[4] = (char) (msgChars[26] ^ 0x15);
            msgChars[38] = (char) (msgChars[39] ^ 0xa);
            msgChars[19] = (char) (msgChars[12] ^ 0x17);
            msgChars[17] = (char) (msgChars[28] ^ 0xe);
            msgChars[7] = (char) (msgChars[18] ^ 0x4f);
            msgChars[20] = (char) (msgChars[23] ^ 0x10);
            msgChars[6] = (char) (msgChars[8] ^ 0x14);
            msgChars[31] = (char) (msgChars[39] ^ 0x14);
            msgChars[14] = (char) (msgChars[22] ^ 0x4e);
            throw new IllegalStateException(new String(msgChars).intern());
        }
    }

	/**
	 * These are instance methods, unlike onConfigurationChanged, but they use no instance fields
	 * and only delegate to the agent singleton.
	 */
	public void onLowMemory() {
		LauncherApplicationAgent.getInstance().onLowMemory();
	}

	public void onTerminate() {
		LauncherApplicationAgent.getInstance().onTerminate();
	}

    /**
     * Stores the references as given, with no null checks. Null callback and initParam values are
     * expected from the shorter setup overloads.
     */
    private QuinoxlessFramework(final Application app, final IInitCallback callback, MPInitParam initParam){
        this.application = app;
        this.callback = callback;
        this.initParam = initParam;
    }

    /**
     * another overload of setup()
     * @see #setup(Application, IInitCallback, MPInitParam)
     * @param app the instance of framework
     * @param callback from app
     */
    public static void setup(final Application app, final IInitCallback callback ){
        // Passes a null MPInitParam into the three-argument setup, which enforces the same
        // single-call rule.
        setup(app,callback, null);
    }

    /**
     * another overload of setup()
     * @see #setup(Application, IInitCallback)
     * @param app the instance of framework
     */
    public static void setup(final Application app){
        // Chains through the two-argument overload, so both callback and initParam end up null.
        setup(app,null);
    }

    /** Copies the privacy switch into a static field of a class looked up by name. */
    private static void applyPrivacySwitch(final Context context){
        // The switch is read outside the try, so an exception thrown by getPrivacySwitcher reaches
        // the caller instead of being logged.
        final boolean deviceIdSW = QuinoxlessPrivacyUtil.getPrivacySwitcher(context);
        try {
            // Subtraction is applied first, then XOR, to form the argument that selects the
            // class-name characters.
            char[] classNameChars = privacyClassNameChars(-118 - 1247071815 ^ 0xe35a4078);
            Class privacyClass = Class.forName(new String(classNameChars).intern());
            char[] fieldNameChars = new char[11];
            fieldNameChars[8] = (char) (0xffff9c04 ^ 0xffff9c45);
            fieldNameChars[10] = (char) (fieldNameChars[8] ^ 0x18);
            fieldNameChars[9] = (char) (fieldNameChars[8] ^ 2);
            fieldNameChars[7] = (char) (fieldNameChars[10] ^ 0xf);
            fieldNameChars[6] = (char) (fieldNameChars[10] ^ 0x10);
            fieldNameChars[3] = (char) (fieldNameChars[8] ^ 0x1e);
            fieldNameChars[0] = (char) (fieldNameChars[6] ^ 7);
            fieldNameChars[4] = (char) (fieldNameChars[7] ^ 6);
            fieldNameChars[2] = (char) (fieldNameChars[8] ^ 0x16);
            fieldNameChars[1] = (char) (fieldNameChars[7] ^ 0x13);
            fieldNameChars[5] = (char) (fieldNameChars[1] ^ 0x17);
            // The field is static, so the Class object rather than an instance is passed. The
            // primitive is boxed to Boolean for the reflective write.
            ReflectUtil.setFieldValue(privacyClass, new String(fieldNameChars).intern(), Boolean.valueOf(deviceIdSW));
        } catch (Exception e) {
            char[] msgChars = new char[42];
            msgChars[7] = (char) (0x2b8 ^ 0x2dd);
            msgChars[28] = (char) (msgChars[7] ^ 4);
            msgChars[10] = (char) (msgChars[28] ^ 0x27);
            msgChars[8] = (char) (msgChars[28] ^ 0x12);
            msgChars[11] = (char) (msgChars[28] ^ 0x13);
            msgChars[35] = (char) (msgChars[28] ^ 2);
            msgChars[21] = (char) (msgChars[8] ^ 0x1d);
            msgChars[41] = (char) (msgChars[11] ^ 0x48);
            msgChars[24] = (char) (msgChars[28] ^ 0x31);
            msgChars[26] = (char) (msgChars[21] ^ 7);
            msgChars[25] = (char) (msgChars[41] ^ 0x48);
            msgChars[6] = (char) (msgChars[7] ^ 9);
            msgChars[38] = (char) (msgChars[26] ^ 0x1b);
            msgChars[5] = (char) (msgChars[25] ^ 0xa);
            msgChars[22] = (char) (msgChars[6] ^ 5);
            msgChars[4] = (char) (msgChars[6] ^ 3);
            msgChars[15] = (char) (msgChars[5] ^ 0xf);
            msgChars[16] = (char) (msgChars[24] ^ 0x3f);
            msgChars[27] = (char) (msgChars[10] ^ 0x30);
            msgChars[19] = (char) (msgChars[5] ^ 0x56);
            msgChars[23] = (char) (msgChars[28] ^ 0x15);
            msgChars[13] = (char) (msgChars[35] ^ 0xe);
            msgChars[36] = (char) (msgChars[27] ^ 0x1e);
            msgChars[33] = (char) (msgChars[19] ^ 0x47);
            msgChars[34] = (char) (msgChars[11] ^ 6);
            msgChars[1] = (char) (msgChars[26] ^ 0x1c);
            msgChars[17] = (char) (msgChars[19] ^ 0x5c);
            msgChars[0] = (char) (msgChars[5] ^ 0x29);
            msgChars[12] = (char) (msgChars[6] ^ 0xd);
            msgChars[30] = (char) (msgChars[7] ^ 0x1c);
            msgChars[18] = (char) (msgChars[34] ^ 0x1f);
            msgChars[9] = (char) (msgChars[19] ^ 0x5d);
            msgChars[32] = (char) (msgChars[16] ^ 0x18);
            msgChars[29] = (char) (msgChars[6] ^ 0xf);
            msgChars[2] = (char) (msgChars[4] ^ 6);
            msgChars[31] = (char) (msgChars[22] ^ 0x3a);
            msgChars[37] = (char) (msgChars[24] ^ 0x35);
            msgChars[20] = (char) (msgChars[27] ^ 0x1f);
            msgChars[14] = (char) (msgChars[22] ^ 0xc);
            msgChars[39] = (char) (msgChars[8] ^ 0x53);
            msgChars[40] = (char) (msgChars[18] ^ 0xe);
            msgChars[3] = (char) (msgChars[15] ^ 0x19);
            String msg = new String(msgChars).intern();
            // e.toString() adds the exception's class name and message after the fixed text,
            // because the exception itself is not passed to the logger.
            String fullMsg = msg + e.toString();
            char[] tagChars = new char[19];
            tagChars[6] = (char) (0x5496 ^ 0x54fa);
            tagChars[10] = (char) (tagChars[6] ^ 0x2a);
            tagChars[1] = (char) (tagChars[10] ^ 0x33);
            tagChars[7] = (char) (tagChars[1] ^ 0x10);
            tagChars[17] = (char) (tagChars[7] ^ 0x17);
            tagChars[8] = (char) (tagChars[17] ^ 1);
            tagChars[2] = (char) (tagChars[8] ^ 0x1a);
            tagChars[18] = (char) (tagChars[1] ^ 0x1e);
            tagChars[0] = (char) (tagChars[18] ^ 0x3a);
            tagChars[15] = (char) (tagChars[8] ^ 4);
            tagChars[3] = (char) (tagChars[0] ^ 0x3f);
            tagChars[9] = (char) (tagChars[17] ^ 1);
            tagChars[11] = (char) (tagChars[18] ^ 0x19);
            tagChars[14] = (char) (tagChars[8] ^ 0x16);
            tagChars[12] = (char) (tagChars[18] ^ 0xa);
            tagChars[16] = (char) (tagChars[11] ^ 0x1d);
            tagChars[4] = (char) (tagChars[16] ^ 0);
            tagChars[5] = (char) (tagChars[6] ^ 0x14);
            tagChars[13] = (char) (tagChars[9] ^ 0x1e);
            // Logged at debug level, while the other helpers log failures as warnings.
            TraceLogger.d(new String(tagChars).intern(), fullMsg);
        }

    }

    /**
     * Restores a previously saved locale through LocaleHelper. Any Exception is logged as a
     * warning so startup continues, while Errors still propagate.
     */
    private static void restoreSavedLocale(final Application context){
        try{
            LocaleHelper.getInstance().initSavedLocale(context);
        }catch(Exception e){
            char[] tagChars = new char[19];
            tagChars[13] = (char) (0xffffa79f ^ 0xffffa7f2);
            tagChars[16] = (char) (tagChars[13] ^ 2);
            tagChars[15] = (char) (tagChars[16] ^ 0x18);
            tagChars[4] = (char) (tagChars[16] ^ 0);
            tagChars[18] = (char) (tagChars[13] ^ 6);
            tagChars[7] = (char) (tagChars[4] ^ 0xa);
            tagChars[1] = (char) (tagChars[7] ^ 0x10);
            tagChars[2] = (char) (tagChars[7] ^ 0xc);
            tagChars[8] = (char) (tagChars[15] ^ 4);
            tagChars[17] = (char) (tagChars[15] ^ 5);
            tagChars[5] = (char) (tagChars[15] ^ 0xf);
            tagChars[12] = (char) (tagChars[5] ^ 0x19);
            tagChars[6] = (char) (tagChars[15] ^ 0x1b);
            tagChars[3] = (char) (tagChars[6] ^ 2);
            tagChars[11] = (char) (tagChars[1] ^ 7);
            tagChars[9] = (char) (tagChars[2] ^ 0x1a);
            tagChars[0] = (char) (tagChars[9] ^ 0x22);
            tagChars[14] = (char) (tagChars[8] ^ 0x16);
            tagChars[10] = (char) (tagChars[18] ^ 0x2d);
			// Passes the exception itself, so the logger receives its stack trace rather than just
			// a message.
			TraceLogger.w(new String(tagChars).intern(), e);
        }
    }
}
