/*
 * Starts the framework from an Application, either at once or after a local broadcast arrives.
 * loadMetaConfig reads a boolean from the app's manifest meta-data. If it is off or absent,
 * startFramework2 runs directly; if it is on, a receiver is registered that runs startFramework2
 * when a broadcast with one specific action arrives. startFramework2 runs a fixed chain of static
 * setup steps, then drives LauncherApplicationAgent through its lifecycle calls in a set order,
 * fires the init callback and only then marks the framework as started. invokeInit is a shorter
 * chain that runs only the setup steps, in a different order.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.mpaas.core.MPInitParam;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 框架入口，负责其它框架功能类完成初始化启动
 */
@Deprecated
public class QuinoxlessFramework {

    /**
     * Callback notified at the end of startFramework2 through invokeInitCallback, after every
     * agent lifecycle step has returned.
     */
    private final IInitCallback callback;
    private final MPInitParam initParam;
    /**
     * Not final. loadMetaConfig and startFramework2 both read it, so it must be set before either
     * runs or the first call on it fails.
     */
    private Application application;
    /**
     * Static, so it is shared by every instance. It is set to true only as the last step of
     * startFramework2, so a true value means the whole start chain returned without throwing.
     */
    private static AtomicBoolean started;

    /**
     * Volatile, so a write from one thread is seen by other threads that read this field.
     */
    private static volatile QuinoxlessFramework instance;

    /**
     * 通过反射取得对象并调用其初始化方法，失败时只记录日志
     */
    private static void invokeStaticInit() {
        try {
            // The int expression is passed as a key to classNameChars. The chars it returns become
            // the class name that Class.forName resolves, so a wrong key makes the lookup throw
            // and the catch block below runs.
            char aChars[] = classNameChars(-128 - 2072092511 ^ 0xc0f49506);
            Class<?> cls = Class.forName(new String(aChars).intern());

            // Each slot is filled as the XOR of an earlier slot and a constant, so slot 0 has to
            // be set first and the assignment order can't be shuffled. The result names a
            // parameterless method declared directly on the resolved class.
            char bChars[] = new char[11];
            bChars[0] = (char) (0x530d ^ 0x536a);
            bChars[6] = (char) (bChars[0] ^ 0x13);
            bChars[5] = (char) (bChars[0] ^ 0x14);
            bChars[1] = (char) (bChars[5] ^ 0x16);
            bChars[7] = (char) (bChars[5] ^ 0x12);
            bChars[9] = (char) (bChars[7] ^ 2);
            bChars[4] = (char) (bChars[1] ^ 0xb);
            bChars[10] = (char) (bChars[9] ^ 6);
            bChars[8] = (char) (bChars[0] ^ 9);
            bChars[2] = (char) (bChars[6] ^ 0);
            bChars[3] = (char) (bChars[4] ^ 0x27);
            Method initMethod = cls.getDeclaredMethod(new String(bChars).intern());

            // Builds the name of a second parameterless method the same way, seeded from slot 2.
            char cChars[] = new char[5];
            cChars[2] = (char) (0xfffff2c6 ^ 0xfffff2b2);
            cChars[4] = (char) (cChars[2] ^ 4);
            cChars[1] = (char) (cChars[2] ^ 0x11);
            cChars[0] = (char) (cChars[4] ^ 3);
            cChars[3] = (char) (cChars[0] ^ 6);
            Method initMethod2 = cls.getDeclaredMethod(new String(cChars).intern());
            // The first method is invoked with a null receiver, so it must be static. Whatever it
            // returns becomes the receiver of the second method. If it returns null and the second
            // method is an instance method, Method.invoke throws and the failure ends in the catch
            // below.
            initMethod2.invoke(initMethod.invoke(null));
        } catch (Throwable e) {
            // Builds the log tag in the same slot-by-slot XOR way, seeded from slot 3.
            char aChars[] = new char[6];
            aChars[3] = (char) (0x71ac ^ 0x71c2);
            aChars[4] = (char) (aChars[3] ^ 1);
            aChars[1] = (char) (aChars[4] ^ 0x1a);
            aChars[2] = (char) (aChars[1] ^ 0x1c);
            aChars[0] = (char) (aChars[2] ^ 0x38);
            aChars[5] = (char) (aChars[1] ^ 0xd);
            String TAG = new String(aChars).intern();

            // Builds the error message text, seeded from slot 14. Every other slot derives from
            // it, directly or through other slots.
            char bChars[] = new char[33];
            bChars[14] = (char) (0xffffe6fe ^ 0xffffe69f);
            bChars[6] = (char) (bChars[14] ^ 0);
            bChars[0] = (char) (bChars[6] ^ 8);
            bChars[19] = (char) (bChars[14] ^ 4);
            bChars[29] = (char) (bChars[6] ^ 8);
            bChars[2] = (char) (bChars[6] ^ 8);
            bChars[31] = (char) (bChars[19] ^ 0);
            bChars[11] = (char) (bChars[29] ^ 0x49);
            bChars[13] = (char) (bChars[14] ^ 0x13);
            bChars[32] = (char) (bChars[6] ^ 5);
            bChars[21] = (char) (bChars[0] ^ 6);
            bChars[23] = (char) (bChars[31] ^ 0x11);
            bChars[10] = (char) (bChars[32] ^ 1);
            bChars[27] = (char) (bChars[14] ^ 7);
            bChars[3] = (char) (bChars[27] ^ 0x12);
            bChars[9] = (char) (bChars[23] ^ 2);
            bChars[26] = (char) (bChars[10] ^ 0x45);
            bChars[24] = (char) (bChars[11] ^ 0x45);
            bChars[7] = (char) (bChars[29] ^ 0x1d);
            bChars[17] = (char) (bChars[2] ^ 0x49);
            bChars[20] = (char) (bChars[26] ^ 0x50);
            bChars[1] = (char) (bChars[23] ^ 0x1a);
            bChars[16] = (char) (bChars[7] ^ 0x1c);
            bChars[28] = (char) (bChars[3] ^ 0x15);
            bChars[8] = (char) (bChars[10] ^ 0xc);
            bChars[15] = (char) (bChars[26] ^ 0x53);
            bChars[18] = (char) (bChars[16] ^ 0x1a);
            bChars[22] = (char) (bChars[2] ^ 0x1b);
            bChars[30] = (char) (bChars[7] ^ 0x18);
            bChars[25] = (char) (bChars[6] ^ 0x13);
            bChars[12] = (char) (bChars[7] ^ 0x17);
            bChars[4] = (char) (bChars[0] ^ 0x49);
            bChars[5] = (char) (bChars[8] ^ 7);

            Log.e(TAG, new String(bChars).intern());
        }
    }

    /**
     * Only delegates to invokeInit.
     */
    private void startInit() {
        invokeInit();
    }

    /**
     * 发起框架初始化
     */
    private void invokeInit() {
        // Here configureLogMode runs last, while startFramework2 calls it right after
        // invokeStaticInit. This chain never touches LauncherApplicationAgent, the callback or the
        // started flag.
        invokeStaticInit();
        invokeBaseContextHook();
        traceInitDuration();
        loadStaticInitializer();
        configureLogMode();
    }

    /**
     * 读取 meta-data 开关：关闭时直接启动，打开时等待广播再启动
     */
    private void loadMetaConfig() {
        // Tag used by the TraceLogger calls in this method.
        char aChars[] = new char[19];
        aChars[8] = (char) (0x2f4c ^ 0x2f3f);
        aChars[14] = (char) (aChars[8] ^ 0x16);
        aChars[16] = (char) (aChars[14] ^ 0xa);
        aChars[0] = (char) (aChars[8] ^ 0x22);
        aChars[7] = (char) (aChars[16] ^ 0xa);
        aChars[9] = (char) (aChars[8] ^ 0);
        aChars[5] = (char) (aChars[14] ^ 0x1d);
        aChars[10] = (char) (aChars[9] ^ 0x35);
        aChars[1] = (char) (aChars[8] ^ 6);
        aChars[6] = (char) (aChars[5] ^ 0x14);
        aChars[4] = (char) (aChars[9] ^ 0x1c);
        aChars[11] = (char) (aChars[14] ^ 0x17);
        aChars[15] = (char) (aChars[14] ^ 0x12);
        aChars[12] = (char) (aChars[14] ^ 4);
        aChars[3] = (char) (aChars[16] ^ 1);
        aChars[13] = (char) (aChars[15] ^ 0x1a);
        aChars[18] = (char) (aChars[9] ^ 0x18);
        aChars[2] = (char) (aChars[16] ^ 6);
        aChars[17] = (char) (aChars[4] ^ 0x1d);
        String TAG = new String(aChars).intern();

        // Uses the application field as the Context for the package lookup, so it must already be
        // set.
        Context applicationContext = application;
        PackageManager packageManager;
        ApplicationInfo appInfo;
        try {
            packageManager = applicationContext.getPackageManager();
            // GET_META_DATA is what fills appInfo.metaData. Without it the bundle would be null
            // and the framework would always start at once.
            appInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(),
                    PackageManager.GET_META_DATA);

            // A null bundle means the app declares no meta-data, so the else branch starts the
            // framework immediately.
            if (null != appInfo.metaData) {
                // metaKeyChars turns the int key into the chars of the meta-data key name.
                char bChars[] = metaKeyChars(1740670719 - 1015670785 - 104);
                String key = new String(bChars).intern();
                // Defaults to false, so a missing key leads to an immediate start, the same as an
                // explicit false.
                boolean auto = appInfo.metaData.getBoolean(key, false);
                // Builds the prefix of the trace line that reports the flag; the boolean is
                // appended to it below.
                char cChars[] = new char[47];
                cChars[0] = (char) (0x796c ^ 0x7905);
                cChars[19] = (char) (cChars[0] ^ 0);
                cChars[45] = (char) (cChars[19] ^ 0x54);
                cChars[33] = (char) (cChars[0] ^ 5);
                cChars[32] = (char) (cChars[45] ^ 0x48);
                cChars[29] = (char) (cChars[33] ^ 0x1f);
                cChars[5] = (char) (cChars[45] ^ 0x52);
                cChars[26] = (char) (cChars[19] ^ 0x1a);
                cChars[2] = (char) (cChars[29] ^ 0x1a);
                cChars[25] = (char) (cChars[19] ^ 0xc);
                cChars[27] = (char) (cChars[26] ^ 0);
                cChars[40] = (char) (cChars[5] ^ 3);
                cChars[4] = (char) (cChars[2] ^ 0x2a);
                cChars[15] = (char) (cChars[29] ^ 0x1c);
                cChars[8] = (char) (cChars[26] ^ 0x1c);
                cChars[21] = (char) (cChars[32] ^ 0x25);
                cChars[1] = (char) (cChars[19] ^ 7);
                cChars[35] = (char) (cChars[8] ^ 0x4f);
                cChars[9] = (char) (cChars[29] ^ 0x1d);
                cChars[14] = (char) (cChars[26] ^ 0x35);
                cChars[17] = (char) (cChars[40] ^ 0x21);
                cChars[42] = (char) (cChars[35] ^ 0x41);
                cChars[7] = (char) (cChars[26] ^ 3);
                cChars[30] = (char) (cChars[1] ^ 6);
                cChars[36] = (char) (cChars[25] ^ 9);
                cChars[12] = (char) (cChars[45] ^ 0x49);
                cChars[18] = (char) (cChars[15] ^ 0xe);
                cChars[24] = (char) (cChars[45] ^ 0x5e);
                cChars[3] = (char) (cChars[29] ^ 7);
                cChars[6] = (char) (cChars[12] ^ 0x19);
                cChars[23] = (char) (cChars[26] ^ 0x1c);
                cChars[11] = (char) (cChars[33] ^ 2);
                cChars[34] = (char) (cChars[7] ^ 0x14);
                cChars[39] = (char) (cChars[29] ^ 0xa);
                cChars[41] = (char) (cChars[18] ^ 0xe);
                cChars[16] = (char) (cChars[7] ^ 2);
                cChars[44] = (char) (cChars[12] ^ 0x54);
                cChars[38] = (char) (cChars[4] ^ 0x39);
                cChars[46] = (char) (cChars[38] ^ 0x5a);
                cChars[20] = (char) (cChars[11] ^ 0);
                cChars[10] = (char) (cChars[39] ^ 0x1c);
                cChars[31] = (char) (cChars[21] ^ 0x3f);
                cChars[43] = (char) (cChars[1] ^ 0xa);
                cChars[37] = (char) (cChars[17] ^ 0x2c);
                cChars[22] = (char) (cChars[39] ^ 0xb);
                cChars[13] = (char) (cChars[0] ^ 0x1a);
                cChars[28] = (char) (cChars[18] ^ 0x41);
                TraceLogger.i(TAG, new String(cChars).intern() + auto);
                // A false flag starts the framework synchronously and returns before any receiver
                // is registered.
                if (!auto) {
                    startFramework2();
                    return;
                }
                IntentFilter filter = new IntentFilter();
                // actionChars gives the single action the filter accepts. Broadcasts with other
                // actions never reach the receiver through this filter.
                char dChars[] = actionChars(16 - 1421164149 ^ 0xd2cb2e5f);
                filter.addAction(new String(dChars).intern());
                BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Passes the receiver, context and intent to the analytics SDK's
                        // auto-track helper before any of the receiver's own logic runs.
                        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                        // The action may be null. String.valueOf turns it into text for logging,
                        // and the equals check below just fails for it instead of throwing.
                        String action = intent.getAction();
                        // Builds the log message prefix, seeded from slot 20.
                        char aChars[] = new char[37];
                        aChars[20] = (char) (0xffff8d99 ^ 0xffff8df8);
                        aChars[29] = (char) (aChars[20] ^ 2);
                        aChars[35] = (char) (aChars[29] ^ 0x5e);
                        aChars[26] = (char) (aChars[20] ^ 0x4d);
                        aChars[6] = (char) (aChars[35] ^ 0x5c);
                        aChars[10] = (char) (aChars[20] ^ 4);
                        aChars[32] = (char) (aChars[10] ^ 0xa);
                        aChars[31] = (char) (aChars[20] ^ 8);
                        aChars[33] = (char) (aChars[35] ^ 0x53);
                        aChars[4] = (char) (aChars[6] ^ 0xd);
                        aChars[18] = (char) (aChars[32] ^ 0x1d);
                        aChars[28] = (char) (aChars[20] ^ 0);
                        aChars[0] = (char) (aChars[35] ^ 0x51);
                        aChars[9] = (char) (aChars[4] ^ 0x1e);
                        aChars[16] = (char) (aChars[31] ^ 0x49);
                        aChars[3] = (char) (aChars[33] ^ 0x17);
                        aChars[27] = (char) (aChars[16] ^ 0);
                        aChars[2] = (char) (aChars[3] ^ 3);
                        aChars[21] = (char) (aChars[33] ^ 0xa);
                        aChars[8] = (char) (aChars[26] ^ 0xc);
                        aChars[19] = (char) (aChars[4] ^ 3);
                        aChars[15] = (char) (aChars[4] ^ 9);
                        aChars[13] = (char) (aChars[6] ^ 8);
                        aChars[17] = (char) (aChars[10] ^ 7);
                        aChars[23] = (char) (aChars[6] ^ 0);
                        aChars[24] = (char) (aChars[21] ^ 0x17);
                        aChars[36] = (char) (aChars[26] ^ 0xc);
                        aChars[22] = (char) (aChars[36] ^ 0x43);
                        aChars[1] = (char) (aChars[6] ^ 0);
                        aChars[5] = (char) (aChars[4] ^ 3);
                        aChars[11] = (char) (aChars[35] ^ 0x5e);
                        aChars[14] = (char) (aChars[26] ^ 0x5a);
                        aChars[34] = (char) (aChars[32] ^ 0x4f);
                        aChars[7] = (char) (aChars[27] ^ 0x44);
                        aChars[25] = (char) (aChars[29] ^ 0x17);
                        aChars[30] = (char) (aChars[8] ^ 0x54);
                        aChars[12] = (char) (aChars[14] ^ 0x13);
                        String message = new String(aChars).intern().concat(String.valueOf(action));
                        // Builds the tag for the receiver's trace line, seeded from slot 8.
                        char bChars[] = new char[19];
                        bChars[8] = (char) (0xffffc07d ^ 0xffffc00e);
                        bChars[3] = (char) (bChars[8] ^ 0x1d);
                        bChars[1] = (char) (bChars[3] ^ 0x1b);
                        bChars[0] = (char) (bChars[8] ^ 0x22);
                        bChars[7] = (char) (bChars[0] ^ 0x34);
                        bChars[15] = (char) (bChars[7] ^ 0x12);
                        bChars[2] = (char) (bChars[15] ^ 0x1e);
                        bChars[9] = (char) (bChars[0] ^ 0x22);
                        bChars[5] = (char) (bChars[9] ^ 0xb);
                        bChars[12] = (char) (bChars[3] ^ 0xf);
                        bChars[17] = (char) (bChars[9] ^ 1);
                        bChars[18] = (char) (bChars[8] ^ 0x18);
                        bChars[10] = (char) (bChars[9] ^ 0x35);
                        bChars[16] = (char) (bChars[2] ^ 6);
                        bChars[11] = (char) (bChars[18] ^ 0x19);
                        bChars[14] = (char) (bChars[12] ^ 4);
                        bChars[13] = (char) (bChars[15] ^ 0x1a);
                        bChars[6] = (char) (bChars[18] ^ 7);
                        bChars[4] = (char) (bChars[8] ^ 0x1c);
                        TraceLogger.i(new String(bChars).intern(), message);
                        // The int expression is the key for startActionChars. The chars it returns
                        // are the only action that triggers startFramework2.
                        char cChars[] = startActionChars(54 - 1682353217 ^ 0xc5e89316);
                        // The call is made on the built string rather than on action, so a null
                        // action just gives false.
                        if (new String(cChars).intern().equals(action)) {
                            startFramework2();
                        }
                    }

                    // Only slot 28 uses the key directly. Every other slot XORs an earlier slot
                    // with a constant, so every char depends on the key, and a different key gives
                    // a string that matches no action.
                    private char[] startActionChars(int key) {
                        char result[] = new char[38];
                        result[28] = (char) (0xffffc090 ^ key);
                        result[25] = (char) (result[28] ^ 1);
                        result[12] = (char) (result[28] ^ 0x17);
                        result[6] = (char) (result[25] ^ 0x13);
                        result[32] = (char) (result[6] ^ 0x15);
                        result[3] = (char) (result[28] ^ 0x5d);
                        result[2] = (char) (result[32] ^ 0x19);
                        result[0] = (char) (result[3] ^ 0x4d);
                        result[22] = (char) (result[0] ^ 6);
                        result[31] = (char) (result[22] ^ 0x17);
                        result[8] = (char) (result[3] ^ 0x5d);
                        result[18] = (char) (result[0] ^ 5);
                        result[15] = (char) (result[25] ^ 0x1b);
                        result[36] = (char) (result[31] ^ 0x1b);
                        result[35] = (char) (result[28] ^ 0x1d);
                        result[24] = (char) (result[18] ^ 9);
                        result[19] = (char) (result[36] ^ 0x1b);
                        result[26] = (char) (result[6] ^ 0xa);
                        result[23] = (char) (result[26] ^ 0x1c);
                        result[14] = (char) (result[0] ^ 0xc);
                        result[4] = (char) (result[32] ^ 0x19);
                        result[33] = (char) (result[6] ^ 0x3e);
                        result[20] = (char) (result[33] ^ 0x3e);
                        result[11] = (char) (result[33] ^ 0x31);
                        result[30] = (char) (result[19] ^ 0x13);
                        result[1] = (char) (result[0] ^ 0xc);
                        result[13] = (char) (result[8] ^ 1);
                        result[34] = (char) (result[23] ^ 0x1e);
                        result[29] = (char) (result[33] ^ 0x2b);
                        result[21] = (char) (result[32] ^ 0x19);
                        result[16] = (char) (result[29] ^ 0x10);
                        result[7] = (char) (result[12] ^ 5);
                        result[10] = (char) (result[22] ^ 4);
                        result[9] = (char) (result[7] ^ 0x4f);
                        result[37] = (char) (result[31] ^ 6);
                        result[5] = (char) (result[29] ^ 4);
                        result[27] = (char) (result[22] ^ 0x4b);
                        result[17] = (char) (result[35] ^ 0x40);
                        return result;
                    }
                };

                // The RECEIVER_NOT_EXPORTED flag exists from API 33. It limits delivery to
                // broadcasts from the app itself. Older versions use the two-argument overload,
                // which has no export flag.
                if (Build.VERSION.SDK_INT >= 33) {
                    application.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    application.registerReceiver(broadcastReceiver, filter);
                }
                // Builds the trace message logged once the receiver is registered, seeded from
                // slot 15.
                char eChars[] = new char[61];
                eChars[15] = (char) (0xffffefd6 ^ 0xffffefb9);
                eChars[19] = (char) (eChars[15] ^ 6);
                eChars[50] = (char) (eChars[15] ^ 0xe);
                eChars[48] = (char) (eChars[19] ^ 0xd);
                eChars[1] = (char) (eChars[50] ^ 0xf);
                eChars[23] = (char) (eChars[50] ^ 0xe);
                eChars[11] = (char) (eChars[15] ^ 1);
                eChars[60] = (char) (eChars[19] ^ 0x1b);
                eChars[31] = (char) (eChars[1] ^ 0x1d);
                eChars[43] = (char) (eChars[48] ^ 0x44);
                eChars[20] = (char) (eChars[11] ^ 0);
                eChars[39] = (char) (eChars[15] ^ 0xa);
                eChars[13] = (char) (eChars[11] ^ 0x1d);
                eChars[18] = (char) (eChars[39] ^ 4);
                eChars[24] = (char) (eChars[11] ^ 0xd);
                eChars[58] = (char) (eChars[48] ^ 0x12);
                eChars[49] = (char) (eChars[20] ^ 0xd);
                eChars[21] = (char) (eChars[31] ^ 0x23);
                eChars[47] = (char) (eChars[48] ^ 5);
                eChars[55] = (char) (eChars[50] ^ 2);
                eChars[41] = (char) (eChars[43] ^ 0x45);
                eChars[40] = (char) (eChars[1] ^ 0x1c);
                eChars[10] = (char) (eChars[18] ^ 4);
                eChars[51] = (char) (eChars[41] ^ 0x16);
                eChars[17] = (char) (eChars[21] ^ 0x1d);
                eChars[9] = (char) (eChars[10] ^ 0xb);
                eChars[3] = (char) (eChars[1] ^ 0x1a);
                eChars[52] = (char) (eChars[9] ^ 0x1a);
                eChars[57] = (char) (eChars[9] ^ 7);
                eChars[5] = (char) (eChars[60] ^ 0x1d);
                eChars[56] = (char) (eChars[9] ^ 0xb);
                eChars[0] = (char) (eChars[47] ^ 8);
                eChars[27] = (char) (eChars[9] ^ 0x1d);
                eChars[46] = (char) (eChars[43] ^ 0x4f);
                eChars[30] = (char) (eChars[3] ^ 0x15);
                eChars[37] = (char) (eChars[15] ^ 0x1c);
                eChars[45] = (char) (eChars[55] ^ 0x11);
                eChars[16] = (char) (eChars[10] ^ 0x17);
                eChars[42] = (char) (eChars[20] ^ 0xa);
                eChars[8] = (char) (eChars[0] ^ 6);
                eChars[14] = (char) (eChars[50] ^ 0x27);
                eChars[4] = (char) (eChars[43] ^ 0x63);
                eChars[2] = (char) (eChars[43] ^ 0x49);
                eChars[38] = (char) (eChars[4] ^ 0x37);
                eChars[7] = (char) (eChars[41] ^ 0x15);
                eChars[26] = (char) (eChars[27] ^ 0);
                eChars[33] = (char) (eChars[57] ^ 0x1b);
                eChars[59] = (char) (eChars[9] ^ 0xb);
                eChars[34] = (char) (eChars[1] ^ 0xb);
                eChars[22] = (char) (eChars[30] ^ 0x13);
                eChars[6] = (char) (eChars[40] ^ 0x1f);
                eChars[25] = (char) (eChars[41] ^ 0);
                eChars[44] = (char) (eChars[25] ^ 7);
                eChars[32] = (char) (eChars[41] ^ 0x45);
                eChars[29] = (char) (eChars[0] ^ 1);
                eChars[36] = (char) (eChars[19] ^ 0);
                eChars[53] = (char) (eChars[38] ^ 0x26);
                eChars[28] = (char) (eChars[53] ^ 0x72);
                eChars[54] = (char) (eChars[24] ^ 6);
                eChars[12] = (char) (eChars[21] ^ 0x24);
                eChars[35] = (char) (eChars[34] ^ 2);
                TraceLogger.i(TAG, new String(eChars).intern());
            } else {
                startFramework2();
            }
        } catch (PackageManager.NameNotFoundException e) {
            startFramework2();
        }
    }

    private void startFramework2() {
        // Unlike invokeInit, this chain calls configureLogMode second, so the later steps run with
        // the log mode already set. It then adds invokeReflectively after loadStaticInitializer.
        invokeStaticInit();
        configureLogMode();
        invokeBaseContextHook();
        traceInitDuration();
        loadStaticInitializer();
        invokeReflectively();

        // The agent's steps run in a fixed order: preInit, init, postLoad, loadServices,
        // restoreState, postInit. Each step runs after the one before it has returned.
        LauncherApplicationAgent launcherApplicationAgent = LauncherApplicationAgent.getInstance();
        launcherApplicationAgent.preInit();
        launcherApplicationAgent.init();
        launcherApplicationAgent.postLoad();
        launcherApplicationAgent.loadServices();
        launcherApplicationAgent.restoreState();
        launcherApplicationAgent.postInit();
        // Gives the micro application context the Application itself, not an Activity, as its
        // start-activity context.
        launcherApplicationAgent.getMicroApplicationContext().setStartActivityContext(application);
        // The second framework pipeline is started before the client-started pipeline, and both
        // start before the callback fires.
        ActivityHelper.startFrameworkSecondPipeLine();
        ActivityHelper.startClientStartedPipeline();
        invokeInitCallback();
        // Set last, so if any earlier step throws, started stays unchanged.
        started.set(true);
    }
}
