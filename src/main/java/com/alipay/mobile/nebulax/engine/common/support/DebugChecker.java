/*
 * Reports whether the running app is debuggable by testing the debuggable bit in the
 * ApplicationInfo flags. One form reads the flags of a given context; the no-argument form uses
 * the application context supplied by NXEnvironmentService. Both forms check a static Boolean
 * first, and while it is null the flags are read again on every call.
 */
package com.alipay.mobile.nebulax.engine.common.support;

import android.content.Context;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.service.NXEnvironmentService;
import com.alipay.mobile.nebulax.common.utils.NXLogger;

public class DebugChecker {

    /**
     * Checked before the flags are read; null sends both isDebuggable forms on to ApplicationInfo.
     */
    private static Boolean debuggable;

    public static boolean isDebuggable(Context context) {
        if (debuggable == null) {
            // Example: flags 0x6 gives 0x6 & 2 = 2, so true; flags 0x4 gives 0, so false.
            try {
                // 2 == ApplicationInfo.FLAG_DEBUGGABLE
                boolean isDebug = 0 != (context.getApplicationInfo().flags & 2);
                return isDebug;
            } catch (Throwable t) {
                char[] tagChars = new char[7];
                tagChars[4] = (char) (0xfffff842 ^ 0xfffff82b);
                tagChars[0] = (char) (tagChars[4] ^ 0x21);
                tagChars[6] = (char) (tagChars[4] ^ 0x1a);
                tagChars[1] = (char) (tagChars[0] ^ 0x7d);
                tagChars[2] = (char) (tagChars[6] ^ 0x26);
                tagChars[5] = (char) (tagChars[4] ^ 5);
                tagChars[3] = (char) (tagChars[1] ^ 0x41);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[16];
                messageChars[12] = (char) (0x6437 ^ 0x6443);
                messageChars[3] = (char) (messageChars[12] ^ 0x11);
                messageChars[6] = (char) (messageChars[3] ^ 0xc);
                messageChars[14] = (char) (messageChars[6] ^ 0);
                messageChars[15] = (char) (messageChars[6] ^ 5);
                messageChars[1] = (char) (messageChars[14] ^ 0x11);
                messageChars[13] = (char) (messageChars[15] ^ 0xd);
                messageChars[9] = (char) (messageChars[14] ^ 0x49);
                messageChars[4] = (char) (messageChars[14] ^ 0x19);
                messageChars[5] = (char) (messageChars[3] ^ 0x11);
                messageChars[7] = (char) (messageChars[12] ^ 0x1b);
                messageChars[8] = (char) (messageChars[15] ^ 2);
                messageChars[10] = (char) (messageChars[9] ^ 0x44);
                messageChars[0] = (char) (messageChars[13] ^ 4);
                messageChars[11] = (char) (messageChars[14] ^ 0xc);
                messageChars[2] = (char) (messageChars[9] ^ 0x43);
                NXLogger.e(tag, new String(messageChars).intern(), t);
                return false;
            }
        } else {
            return debuggable.booleanValue();
        }
    }

    /**
     * Looks up the environment service through NXProxy on each call; the no-argument isDebuggable
     * and PatternCache both rely on it.
     */
    public static Context getAppContext() {
        return NXProxy.get(NXEnvironmentService.class).getApplicationContext();
    }

    /**
     * Gives the same answer as the Context form, using the application context.
     */
    public static boolean isDebuggable() {
        if (debuggable == null) {
            return isDebuggable(getAppContext());
        } else {
            return debuggable.booleanValue();
        }
    }
}
