/*
 * Runs the server side of an IPC call channel as an Android service. On creation it hands the
 * application context to Util and checks whether lite processes are supported and whether this is
 * the main process; only when both checks pass does it register the call-server bean and pass the
 * context to LiteIpcCallManager.a(). Binding returns the object from LiteIpcCallManager.a().b(),
 * and registerServiceBean lets other code add named beans to the ServiceBeanManager from
 * LiteIpcCallManager.a().d(). Each log call here uses a tag built at runtime from a char array,
 * and the start, rebind, unbind and destroy logging comes from IpcService.
 */
package com.alipay.mobile.liteprocess.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alipay.mobile.common.ipc.api.ServiceBeanManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.liteprocess.LiteProcessServerManager;
import com.alipay.mobile.liteprocess.Util;

/**
 * Concrete service for the channel: it inherits the logging-only overrides of onStartCommand,
 * onRebind, onUnbind and onDestroy, and adds onCreate, onBind and a static registration helper.
 */
public class IpcCallServer extends IpcService {
    /**
     * Static, so it can be called without a service instance. It logs the bean name and then
     * registers the name and bean pair with the manager. If the manager is null, the bean is
     * silently dropped. Any Exception from logging, lookup or registration is caught and logged as
     * a warning, so callers never see a failure.
     */
    public static void registerServiceBean(String beanName, Object bean) {
        // The tag is rebuilt on every call. Entry 3 is seeded from two constants, and each other
        // entry is the XOR of a small number with an entry already set. The assignments must stay
        // in this order, or an entry would be derived from an unset zero char.
        char[] chars = new char[11];
        // fill char array
        chars[3] = (char) (0xffffc271 ^ 0xffffc214);
        chars[7] = (char) (6 ^ chars[3]);
        chars[1] = (char) (12 ^ chars[3]);
        chars[0] = (char) (37 ^ chars[1]);
        chars[4] = (char) (28 ^ chars[0]);
        chars[8] = (char) (0 ^ chars[3]);
        chars[10] = (char) (22 ^ chars[3]);
        chars[2] = (char) (17 ^ chars[3]);
        chars[9] = (char) (16 ^ chars[7]);
        chars[5] = (char) (6 ^ chars[2]);
        chars[6] = (char) (28 ^ chars[10]);
        String tag = new String(chars).intern();
        try {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The 53-char debug prefix is built the same way, seeded at index 14, and is used only
            // for the log line below.
            char[] chars2 = new char[53];
            // fill char array
            chars2[14] = (char) (0x3414 ^ 0x3466);
            chars2[24] = (char) (chars2[14] ^ 0);
            chars2[43] = (char) (chars2[14] ^ 49);
            chars2[19] = (char) (chars2[24] ^ 6);
            chars2[40] = (char) (chars2[24] ^ 19);
            chars2[10] = (char) (chars2[14] ^ 4);
            chars2[4] = (char) (chars2[24] ^ 19);
            chars2[30] = (char) (chars2[4] ^ 4);
            chars2[5] = (char) (chars2[43] ^ 47);
            chars2[52] = (char) (chars2[40] ^ 65);
            chars2[48] = (char) (chars2[30] ^ 43);
            chars2[42] = (char) (chars2[5] ^ 9);
            chars2[16] = (char) (chars2[24] ^ 21);
            chars2[36] = (char) (chars2[30] ^ 17);
            chars2[12] = (char) (chars2[5] ^ 30);
            chars2[27] = (char) (chars2[52] ^ 67);
            chars2[8] = (char) (chars2[43] ^ 38);
            chars2[2] = (char) (chars2[24] ^ 17);
            chars2[50] = (char) (chars2[16] ^ 10);
            chars2[22] = (char) (chars2[2] ^ 48);
            chars2[17] = (char) (chars2[30] ^ 12);
            chars2[44] = (char) (chars2[50] ^ 1);
            chars2[46] = (char) (chars2[17] ^ 26);
            chars2[34] = (char) (chars2[50] ^ 4);
            chars2[37] = (char) (chars2[48] ^ 43);
            chars2[9] = (char) (chars2[46] ^ 1);
            chars2[7] = (char) (chars2[10] ^ 37);
            chars2[47] = (char) (chars2[46] ^ 0);
            chars2[35] = (char) (chars2[43] ^ 45);
            chars2[20] = (char) (chars2[37] ^ 0);
            chars2[28] = (char) (chars2[34] ^ 12);
            chars2[39] = (char) (chars2[7] ^ 53);
            chars2[29] = (char) (chars2[16] ^ 37);
            chars2[3] = (char) (chars2[50] ^ 46);
            chars2[21] = (char) (chars2[22] ^ 33);
            chars2[6] = (char) (chars2[9] ^ 30);
            chars2[32] = (char) (chars2[40] ^ 15);
            chars2[23] = (char) (chars2[34] ^ 12);
            chars2[33] = (char) (chars2[47] ^ 83);
            chars2[1] = (char) (chars2[7] ^ 35);
            chars2[31] = (char) (chars2[19] ^ 21);
            chars2[49] = (char) (chars2[14] ^ 19);
            chars2[25] = (char) (chars2[22] ^ 37);
            chars2[11] = (char) (chars2[2] ^ 6);
            chars2[38] = (char) (chars2[48] ^ 60);
            chars2[13] = (char) (chars2[24] ^ 82);
            chars2[0] = (char) (chars2[14] ^ 59);
            chars2[15] = (char) (chars2[22] ^ 54);
            chars2[51] = (char) (chars2[22] ^ 54);
            chars2[18] = (char) (chars2[23] ^ 22);
            chars2[26] = (char) (chars2[32] ^ 7);
            chars2[45] = (char) (chars2[22] ^ 50);
            chars2[41] = (char) (chars2[33] ^ 67);
            // String.valueOf turns a null beanName into the text "null" instead of throwing, so a
            // null name still gets past the logging and on to the register call.
            traceLogger.debug(tag, new String(chars2).intern().concat(String.valueOf(beanName)));
            // When this returns null, no registration happens and nothing is logged to say so.
            ServiceBeanManager manager = LiteIpcCallManager.a().d();
            if (manager != null) {
                manager.register(beanName, bean);
            }
        } catch (Exception e) {
            // Log.getStackTraceString flattens the exception and its stack into a single warning
            // message under the same tag.
            LoggerFactory.getTraceLogger().warn(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * The Intent is never read: every bind receives whatever LiteIpcCallManager.a().b() returns on
     * that call. The cast throws ClassCastException if that object is not an IBinder, and a null
     * result passes through unchanged.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The tag and the debug message are rebuilt from char arrays on every bind, only to
        // produce the debug line.
        char[] chars = new char[11];
        // fill char array
        chars[0] = (char) (0xffffe912 ^ 0xffffe95e);
        chars[5] = (char) (chars[0] ^ 62);
        chars[3] = (char) (chars[5] ^ 23);
        chars[2] = (char) (chars[3] ^ 17);
        chars[1] = (char) (chars[0] ^ 37);
        chars[7] = (char) (chars[2] ^ 23);
        chars[8] = (char) (chars[2] ^ 17);
        chars[9] = (char) (chars[2] ^ 7);
        chars[10] = (char) (chars[2] ^ 7);
        chars[6] = (char) (chars[9] ^ 28);
        chars[4] = (char) (chars[6] ^ 63);
        String tag = new String(chars).intern();
        char[] chars2 = new char[20];
        // fill char array
        chars2[19] = (char) (0x1149 ^ 0x112d);
        chars2[10] = (char) (chars2[19] ^ 18);
        chars2[1] = (char) (chars2[10] ^ 6);
        chars2[12] = (char) (chars2[19] ^ 22);
        chars2[18] = (char) (chars2[12] ^ 28);
        chars2[6] = (char) (chars2[19] ^ 8);
        chars2[8] = (char) (chars2[1] ^ 21);
        chars2[17] = (char) (chars2[19] ^ 13);
        chars2[11] = (char) (chars2[6] ^ 9);
        chars2[16] = (char) (chars2[12] ^ 48);
        chars2[5] = (char) (chars2[10] ^ 26);
        chars2[9] = (char) (chars2[11] ^ 23);
        chars2[13] = (char) (chars2[11] ^ 69);
        chars2[15] = (char) (chars2[13] ^ 78);
        chars2[7] = (char) (chars2[12] ^ 33);
        chars2[14] = (char) (chars2[8] ^ 10);
        chars2[0] = (char) (chars2[5] ^ 37);
        chars2[4] = (char) (chars2[19] ^ 5);
        chars2[3] = (char) (chars2[5] ^ 47);
        chars2[2] = (char) (chars2[1] ^ 19);
        traceLogger.debug(tag, new String(chars2).intern());
        return (IBinder) LiteIpcCallManager.a().b();
    }

    /**
     * The steps run in a fixed order. super.onCreate comes first, then the context is given to
     * Util before the Util checks that follow. Registration happens only when both checks pass.
     */
    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[11];
        // fill char array
        chars[7] = (char) (0xffffc69c ^ 0xffffc6ff);
        chars[3] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[3] ^ 12);
        chars[5] = (char) (chars[7] ^ 17);
        chars[9] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[3] ^ 17);
        chars[0] = (char) (chars[3] ^ 41);
        chars[10] = (char) (chars[3] ^ 22);
        chars[6] = (char) (chars[7] ^ 12);
        chars[8] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[3] ^ 53);
        String tag = new String(chars).intern();
        char[] chars2 = new char[22];
        // fill char array
        chars2[17] = (char) (0x3954 ^ 0x3926);
        chars2[7] = (char) (chars2[17] ^ 33);
        chars2[10] = (char) (chars2[17] ^ 4);
        chars2[11] = (char) (chars2[7] ^ 54);
        chars2[6] = (char) (chars2[10] ^ 26);
        chars2[13] = (char) (chars2[6] ^ 76);
        chars2[12] = (char) (chars2[11] ^ 23);
        chars2[16] = (char) (chars2[13] ^ 99);
        chars2[18] = (char) (chars2[11] ^ 0);
        chars2[0] = (char) (chars2[13] ^ 105);
        chars2[14] = (char) (chars2[10] ^ 25);
        chars2[5] = (char) (chars2[7] ^ 63);
        chars2[8] = (char) (chars2[10] ^ 19);
        chars2[1] = (char) (chars2[18] ^ 21);
        chars2[9] = (char) (chars2[16] ^ 49);
        chars2[3] = (char) (chars2[7] ^ 16);
        chars2[4] = (char) (chars2[16] ^ 34);
        chars2[21] = (char) (chars2[14] ^ 10);
        chars2[15] = (char) (chars2[6] ^ 2);
        chars2[2] = (char) (chars2[9] ^ 17);
        chars2[20] = (char) (chars2[6] ^ 24);
        chars2[19] = (char) (chars2[18] ^ 4);
        traceLogger.debug(tag, new String(chars2).intern());
        // Stores the application context, not the service itself, before any Util check runs.
        Util.setContext(getApplicationContext());
        // When lite processes are not supported, the service stays created but registers nothing.
        // onBind does not repeat this check, so later binds still return
        // LiteIpcCallManager.a().b() without the setup below.
        if (!Util.needSupportLiteProcess()) {
            return;
        }
        // Outside the main process, it logs a warning and returns without registering anything.
        if (!Util.isMainProcess()) {
            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
            char[] chars3 = new char[39];
            // fill char array
            chars3[5] = (char) (0xffffe8ec ^ 0xffffe880);
            chars3[12] = (char) (chars3[5] ^ 30);
            chars3[22] = (char) (chars3[12] ^ 27);
            chars3[19] = (char) (chars3[5] ^ 14);
            chars3[4] = (char) (chars3[22] ^ 8);
            chars3[30] = (char) (chars3[22] ^ 25);
            chars3[35] = (char) (chars3[12] ^ 1);
            chars3[13] = (char) (chars3[19] ^ 66);
            chars3[27] = (char) (chars3[5] ^ 5);
            chars3[8] = (char) (chars3[30] ^ 21);
            chars3[14] = (char) (chars3[4] ^ 12);
            chars3[17] = (char) (chars3[30] ^ 4);
            chars3[18] = (char) (chars3[13] ^ 0);
            chars3[6] = (char) (chars3[18] ^ 76);
            chars3[1] = (char) (chars3[27] ^ 25);
            chars3[20] = (char) (chars3[35] ^ 22);
            chars3[7] = (char) (chars3[30] ^ 35);
            chars3[24] = (char) (chars3[27] ^ 73);
            chars3[36] = (char) (chars3[5] ^ 31);
            chars3[32] = (char) (chars3[13] ^ 79);
            chars3[16] = (char) (chars3[30] ^ 3);
            chars3[11] = (char) (chars3[24] ^ 69);
            chars3[37] = (char) (chars3[32] ^ 65);
            chars3[23] = (char) (chars3[16] ^ 29);
            chars3[34] = (char) (chars3[22] ^ 12);
            chars3[28] = (char) (chars3[14] ^ 3);
            chars3[15] = (char) (chars3[24] ^ 85);
            chars3[29] = (char) (chars3[6] ^ 76);
            chars3[0] = (char) (chars3[34] ^ 44);
            chars3[25] = (char) (chars3[12] ^ 31);
            chars3[3] = (char) (chars3[6] ^ 47);
            chars3[21] = (char) (chars3[1] ^ 80);
            chars3[31] = (char) (chars3[1] ^ 2);
            chars3[9] = (char) (chars3[15] ^ 7);
            chars3[2] = (char) (chars3[0] ^ 42);
            chars3[33] = (char) (chars3[22] ^ 10);
            chars3[10] = (char) (chars3[25] ^ 27);
            chars3[38] = (char) (chars3[17] ^ 84);
            chars3[26] = (char) (chars3[25] ^ 12);
            String prefix = new String(chars3).intern();
            // The new Throwable is never thrown. Its stack trace only records the call path that
            // created the service outside the main process, and is appended after the prebuilt
            // prefix.
            traceLogger2.warn(tag, new StringBuilder(prefix).append(Log.getStackTraceString(new Throwable())).toString());
            return;
        }
        try {
            // The call-server bean is registered before LiteIpcCallManager.a() receives the
            // context. A Throwable from either call, including an Error, is caught, so onCreate
            // still returns normally.
            LiteProcessServerManager.getInstance().registerCallServerBean();
            LiteIpcCallManager.a().a(getApplicationContext());
        } catch (Throwable throwable) {
            // Uses the Throwable overload of warn under the same tag, instead of a flattened stack
            // string.
            LoggerFactory.getTraceLogger().warn(tag, throwable);
        }
    }
}
