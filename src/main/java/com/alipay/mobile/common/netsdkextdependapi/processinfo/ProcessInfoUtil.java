/*
 * Static facade over the default ProcessInfoManager bean from ProcessInfoManagerFactory. Each
 * public method fetches the bean, calls the matching method and returns its value. Any Throwable,
 * whether from getting the bean or from the call itself, is logged at info level to
 * InnerMiscUtil.logger as a run-time built prefix plus the exception's toString(). A fallback is
 * then returned: false for the two checks, -1 for id and start time, and a built string for alias
 * and name. Nothing is cached between calls.
 */
package com.alipay.mobile.common.netsdkextdependapi.processinfo;

import android.content.Intent;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.util.logging.Logger;

/**
 * 进程相关信息util
 */
public class ProcessInfoUtil {

    /**
     * Fetched anew on every call. If the factory yields null, the following method call throws
     * NullPointerException, and the caller's catch turns that into the fallback.
     */
    private static final ProcessInfoManager getProcessInfoManager() {
        return ProcessInfoManagerFactory.getInstance().getDefaultBean();
    }
    
    public static boolean isCurrentDelayStartPushProcess() {
        // Returns the bean's answer directly. Nothing is checked or transformed.
        try {
            return getProcessInfoManager().isCurrentDelayStartPushProcess();
        } catch (Throwable e) {
            // Logs through java.util.logging rather than InnerLoggerUtils. info() only emits when
            // the logger's level allows INFO.
            Logger logger = InnerMiscUtil.logger;
            // The message prefix is built by XOR chaining over 34 slots. Each line reads a slot
            // set earlier, so the order is fixed.
            char[] infoChars = new char[34];
            infoChars[12] = (char) (0xffffb38e ^ 0xffffb3ef);
            infoChars[1] = (char) (infoChars[12] ^ 0x12);
            infoChars[5] = (char) (infoChars[1] ^ 1);
            infoChars[31] = (char) (infoChars[12] ^ 4);
            infoChars[4] = (char) (infoChars[5] ^ 0);
            infoChars[32] = (char) (infoChars[5] ^ 0xa);
            infoChars[30] = (char) (infoChars[5] ^ 0x52);
            infoChars[21] = (char) (infoChars[32] ^ 0xb);
            infoChars[19] = (char) (infoChars[21] ^ 0x23);
            infoChars[17] = (char) (infoChars[32] ^ 0xa);
            infoChars[8] = (char) (infoChars[5] ^ 6);
            infoChars[11] = (char) (infoChars[5] ^ 0x1e);
            infoChars[25] = (char) (infoChars[32] ^ 0x17);
            infoChars[27] = (char) (infoChars[30] ^ 0x45);
            infoChars[2] = (char) (infoChars[12] ^ 0x22);
            infoChars[0] = (char) (infoChars[25] ^ 6);
            infoChars[14] = (char) (infoChars[19] ^ 3);
            infoChars[18] = (char) (infoChars[2] ^ 0x37);
            infoChars[9] = (char) (infoChars[5] ^ 0x36);
            infoChars[33] = (char) (infoChars[25] ^ 0x55);
            infoChars[13] = (char) (infoChars[0] ^ 0x10);
            infoChars[22] = (char) (infoChars[31] ^ 0xd);
            infoChars[23] = (char) (infoChars[1] ^ 0x23);
            infoChars[24] = (char) (infoChars[4] ^ 0);
            infoChars[3] = (char) (infoChars[5] ^ 7);
            infoChars[16] = (char) (infoChars[11] ^ 0xd);
            infoChars[29] = (char) (infoChars[30] ^ 0x53);
            infoChars[15] = (char) (infoChars[27] ^ 0x11);
            infoChars[6] = (char) (infoChars[19] ^ 0x35);
            infoChars[28] = (char) (infoChars[31] ^ 0x16);
            infoChars[10] = (char) (infoChars[19] ^ 0x35);
            infoChars[26] = (char) (infoChars[15] ^ 0x17);
            infoChars[7] = (char) (infoChars[8] ^ 0x1a);
            infoChars[20] = (char) (infoChars[27] ^ 0x10);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // ProcessInfoManagerAdapter also returns false, so the return value alone cannot tell
            // a failure from a normal false.
            return false;
        }
    }

    public static String getProcessAlias() {
        // Passes the bean's alias through unchanged, including null if the bean returns null.
        try {
            return getProcessInfoManager().getProcessAlias();
        } catch (Throwable e) {
            Logger logger = InnerMiscUtil.logger;
            // Builds the 19-slot prefix for the alias failure message.
            char[] infoChars = new char[19];
            infoChars[13] = (char) (0xffffaabf ^ 0xffffaade);
            infoChars[6] = (char) (infoChars[13] ^ 2);
            infoChars[15] = (char) (infoChars[13] ^ 0x41);
            infoChars[1] = (char) (infoChars[6] ^ 6);
            infoChars[8] = (char) (infoChars[6] ^ 0x10);
            infoChars[11] = (char) (infoChars[6] ^ 0xf);
            infoChars[14] = (char) (infoChars[8] ^ 0);
            infoChars[18] = (char) (infoChars[8] ^ 0x49);
            infoChars[7] = (char) (infoChars[15] ^ 0x45);
            infoChars[0] = (char) (infoChars[6] ^ 4);
            infoChars[5] = (char) (infoChars[1] ^ 0xa);
            infoChars[4] = (char) (infoChars[7] ^ 0x17);
            infoChars[16] = (char) (infoChars[8] ^ 0x16);
            infoChars[12] = (char) (infoChars[6] ^ 0xa);
            infoChars[3] = (char) (infoChars[1] ^ 0x35);
            infoChars[9] = (char) (infoChars[18] ^ 0x49);
            infoChars[2] = (char) (infoChars[3] ^ 0x24);
            infoChars[10] = (char) (infoChars[0] ^ 0x26);
            infoChars[17] = (char) (infoChars[8] ^ 0xb);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // Builds a fallback alias the same way, so a failed lookup still gives a non-null
            // String.
            char[] aliasChars = new char[7];
            aliasChars[4] = (char) (0x904 ^ 0x96b);
            aliasChars[6] = (char) (aliasChars[4] ^ 1);
            aliasChars[3] = (char) (aliasChars[4] ^ 1);
            aliasChars[2] = (char) (aliasChars[3] ^ 5);
            aliasChars[1] = (char) (aliasChars[3] ^ 0);
            aliasChars[0] = (char) (aliasChars[3] ^ 0x1b);
            aliasChars[5] = (char) (aliasChars[2] ^ 0x1c);
            return new String(aliasChars).intern();
        }
    }
    
    public static boolean isInterceptedWhenPreload(Intent intent) {
        try {
            // The intent is handed to the bean as is. Any checks on a null intent are left to the
            // bean.
            return getProcessInfoManager().isInterceptedWhenPreload(intent);
        } catch (Throwable e) {
            Logger logger = InnerMiscUtil.logger;
            // Builds the 28-slot prefix for this method's failure message, seeded at slot 25.
            char[] infoChars = new char[28];
            infoChars[25] = (char) (0xffffa71b ^ 0xffffa77e);
            infoChars[12] = (char) (infoChars[25] ^ 1);
            infoChars[21] = (char) (infoChars[25] ^ 0xa);
            infoChars[20] = (char) (infoChars[12] ^ 8);
            infoChars[13] = (char) (infoChars[20] ^ 0x3b);
            infoChars[15] = (char) (infoChars[20] ^ 9);
            infoChars[2] = (char) (infoChars[20] ^ 0x25);
            infoChars[6] = (char) (infoChars[20] ^ 0x1e);
            infoChars[7] = (char) (infoChars[12] ^ 7);
            infoChars[0] = (char) (infoChars[2] ^ 0x20);
            infoChars[26] = (char) (infoChars[15] ^ 0x1d);
            infoChars[1] = (char) (infoChars[13] ^ 0x24);
            infoChars[8] = (char) (infoChars[13] ^ 0x32);
            infoChars[23] = (char) (infoChars[25] ^ 1);
            infoChars[3] = (char) (infoChars[6] ^ 0x1c);
            infoChars[14] = (char) (infoChars[2] ^ 0x21);
            infoChars[5] = (char) (infoChars[7] ^ 6);
            infoChars[11] = (char) (infoChars[3] ^ 0xb);
            infoChars[18] = (char) (infoChars[13] ^ 0x25);
            infoChars[19] = (char) (infoChars[14] ^ 0xd);
            infoChars[22] = (char) (infoChars[25] ^ 4);
            infoChars[27] = (char) (infoChars[15] ^ 0x5f);
            infoChars[24] = (char) (infoChars[20] ^ 0x4c);
            infoChars[16] = (char) (infoChars[18] ^ 0x1c);
            infoChars[9] = (char) (infoChars[20] ^ 0x1c);
            infoChars[17] = (char) (infoChars[5] ^ 0x35);
            infoChars[4] = (char) (infoChars[27] ^ 0x4e);
            infoChars[10] = (char) (infoChars[16] ^ 0x1a);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // On failure the intent is treated as not intercepted.
            return false;
        }
    }
    
    public static String getProcessName() {
        try {
            // Returns the bean's name, whatever it is.
            return getProcessInfoManager().getProcessName();
        } catch (Throwable e) {
            Logger logger = InnerMiscUtil.logger;
            // Builds an 18-slot prefix using the same chained XOR scheme.
            char[] infoChars = new char[18];
            infoChars[17] = (char) (0x455a ^ 0x4560);
            infoChars[12] = (char) (infoChars[17] ^ 0x57);
            infoChars[10] = (char) (infoChars[12] ^ 0x23);
            infoChars[5] = (char) (infoChars[12] ^ 2);
            infoChars[7] = (char) (infoChars[10] ^ 0x2b);
            infoChars[14] = (char) (infoChars[7] ^ 0x45);
            infoChars[15] = (char) (infoChars[12] ^ 8);
            infoChars[13] = (char) (infoChars[10] ^ 0x2b);
            infoChars[1] = (char) (infoChars[5] ^ 0xa);
            infoChars[11] = (char) (infoChars[12] ^ 0xc);
            infoChars[3] = (char) (infoChars[5] ^ 0x3f);
            infoChars[6] = (char) (infoChars[15] ^ 6);
            infoChars[0] = (char) (infoChars[6] ^ 4);
            infoChars[16] = (char) (infoChars[1] ^ 0x1d);
            infoChars[2] = (char) (infoChars[13] ^ 0x11);
            infoChars[9] = (char) (infoChars[1] ^ 0x16);
            infoChars[8] = (char) (infoChars[7] ^ 0x16);
            infoChars[4] = (char) (infoChars[17] ^ 0x48);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // Builds a fallback name in seven chained steps from slot 2. It returns a non-null
            // String on failure.
            char[] nameChars = new char[7];
            nameChars[2] = (char) (0xffff9f23 ^ 0xffff9f48);
            nameChars[3] = (char) (nameChars[2] ^ 5);
            nameChars[1] = (char) (nameChars[3] ^ 0);
            nameChars[6] = (char) (nameChars[1] ^ 0);
            nameChars[5] = (char) (nameChars[3] ^ 0x19);
            nameChars[4] = (char) (nameChars[3] ^ 1);
            nameChars[0] = (char) (nameChars[5] ^ 2);
            return new String(nameChars).intern();
        }
    }

    public static int getProcessId() {
        try {
            // A successful call returns the bean's id, which is 0 with ProcessInfoManagerAdapter.
            return getProcessInfoManager().getProcessId();
        } catch (Throwable e) {
            Logger logger = InnerMiscUtil.logger;
            // Builds a 16-slot prefix for the process id failure message.
            char[] infoChars = new char[16];
            infoChars[6] = (char) (0x10a4 ^ 0x10c7);
            infoChars[7] = (char) (infoChars[6] ^ 6);
            infoChars[10] = (char) (infoChars[6] ^ 0x2a);
            infoChars[13] = (char) (infoChars[7] ^ 0);
            infoChars[14] = (char) (infoChars[10] ^ 0x31);
            infoChars[12] = (char) (infoChars[7] ^ 0x45);
            infoChars[5] = (char) (infoChars[10] ^ 0x26);
            infoChars[1] = (char) (infoChars[14] ^ 0x1d);
            infoChars[8] = (char) (infoChars[5] ^ 0x1c);
            infoChars[2] = (char) (infoChars[13] ^ 0x11);
            infoChars[0] = (char) (infoChars[5] ^ 8);
            infoChars[11] = (char) (infoChars[14] ^ 0x1c);
            infoChars[4] = (char) (infoChars[8] ^ 1);
            infoChars[15] = (char) (infoChars[6] ^ 0x59);
            infoChars[3] = (char) (infoChars[8] ^ 0x23);
            infoChars[9] = (char) (infoChars[6] ^ 0x10);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // Returns -1, which differs from the adapter's 0, so a caller can tell a failed lookup
            // from that placeholder.
            return -1;
        }
    }

    public static long getProcessStartTime() {
        try {
            // With ProcessInfoManagerAdapter this already returns -1, its marker for an
            // unavailable start time.
            return getProcessInfoManager().getProcessStartTime();
        } catch (Throwable e) {
            Logger logger = InnerMiscUtil.logger;
            // Builds a 23-slot prefix, seeded at slot 10, with each slot derived from an earlier
            // one.
            char[] infoChars = new char[23];
            infoChars[10] = (char) (0x1c67 ^ 0x1c34);
            infoChars[18] = (char) (infoChars[10] ^ 0x36);
            infoChars[4] = (char) (infoChars[18] ^ 0x17);
            infoChars[15] = (char) (infoChars[4] ^ 0x26);
            infoChars[12] = (char) (infoChars[10] ^ 0x32);
            infoChars[7] = (char) (infoChars[10] ^ 0x36);
            infoChars[19] = (char) (infoChars[10] ^ 0x73);
            infoChars[17] = (char) (infoChars[10] ^ 0x3e);
            infoChars[11] = (char) (infoChars[15] ^ 0x20);
            infoChars[13] = (char) (infoChars[19] ^ 0x52);
            infoChars[8] = (char) (infoChars[19] ^ 0x53);
            infoChars[14] = (char) (infoChars[10] ^ 0x27);
            infoChars[0] = (char) (infoChars[15] ^ 0x33);
            infoChars[5] = (char) (infoChars[14] ^ 0x1b);
            infoChars[9] = (char) (infoChars[15] ^ 0x27);
            infoChars[6] = (char) (infoChars[10] ^ 0x30);
            infoChars[21] = (char) (infoChars[0] ^ 0x1f);
            infoChars[3] = (char) (infoChars[12] ^ 0x31);
            infoChars[2] = (char) (infoChars[21] ^ 0xc);
            infoChars[22] = (char) (infoChars[18] ^ 0x5f);
            infoChars[20] = (char) (infoChars[22] ^ 0x5f);
            infoChars[16] = (char) (infoChars[8] ^ 0x1a);
            infoChars[1] = (char) (infoChars[5] ^ 0xa);
            String info = new String(infoChars).intern();
            logger.info(info + e.toString());
            // Uses the same -1 as the adapter's unavailable value, so a failure and an unknown
            // start time look the same to callers.
            return -1;
        }
    }
    
}
