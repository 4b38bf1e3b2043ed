/*
 * Keeps a single shared bridge between business modules, identified by biz codes, and a sync side
 * reached through an ISyncToMpaasCallback. Outbound calls (register, unregister, report received
 * or handled) are forwarded to that callback once it is installed. Until then, each call tries to
 * start the sync side by reflectively invoking a no-argument method on a class loaded by name, and
 * re-enters itself if that attempt returns normally; a static counter caps the attempts. Inbound
 * commands and messages go the other way: they are looked up in the bizCode-to-ISyncCallback map
 * and handed to the stored callback. That map is the state everything checks: most operations only
 * log a warning for a biz code without a stored callback, and installing the sync callback replays
 * registration for every stored code.
 */
package com.alipay.mobile.rome.mpaasapi;

import com.alipay.mobile.rome.mpaasapi.log.SyncLogger;
import com.alipay.mobile.rome.mpaasapi.model.SyncCommand;
import com.alipay.mobile.rome.mpaasapi.model.SyncMessage;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** 
 * mpaasAPI代码
 */
public class SyncMpaasApi {

    /**
     * TAG
     */
    private static final String TAG = "SyncMpaasApi";

    /** singleton */
    private static SyncMpaasApi instance;

    /**  检查次数 */
    private static int retryCount = 0;

    /** mpaas SyncCallback */
    private ISyncToMpaasCallback mpaasCallback;

    /** bizCode/SyncCallback */
    private Map<String, ISyncCallback> callbacks;

    /**
     * Private so that getInstance is the only way to get an object. It does no setup, so
     * mpaasCallback and callbacks both start as null and are filled only by the registration
     * methods.
     */
    private SyncMpaasApi() {
    }

    /**
     * Makes one attempt to bring up the sync side and reports whether that attempt returned
     * normally. Every public method that needs mpaasCallback calls this when the field is still
     * null, and re-enters itself only on true. A true result does not prove that mpaasCallback is
     * now set; it only means the reflective call ran without throwing one of the caught
     * exceptions.
     */
    private static boolean checkMpaasAvailable() {
        // The warning text is built at run time one character at a time. Each slot is computed by
        // XOR from a constant or from a slot assigned earlier, so the assignments must keep their
        // order: moving a line above the one that fills the slot it reads would turn that
        // character into the XOR of an unset zero slot.
        char[] chars = new char[20];
        chars[19] = (char) (0xffffe796 ^ 0xffffe7e5);
        chars[4] = (char) (chars[19] ^ 0x16);
        chars[8] = (char) (chars[19] ^ 3);
        chars[12] = (char) (chars[8] ^ 0x31);
        chars[10] = (char) (chars[12] ^ 0x20);
        chars[5] = (char) (chars[10] ^ 2);
        chars[7] = (char) (chars[5] ^ 0x2e);
        chars[0] = (char) (chars[8] ^ 2);
        chars[1] = (char) (chars[10] ^ 4);
        chars[14] = (char) (chars[12] ^ 0x28);
        chars[6] = (char) (chars[0] ^ 6);
        chars[11] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[14] ^ 5);
        chars[9] = (char) (chars[14] ^ 8);
        chars[16] = (char) (chars[9] ^ 0x15);
        chars[13] = (char) (chars[12] ^ 0x31);
        chars[17] = (char) (chars[16] ^ 0x1d);
        chars[18] = (char) (chars[11] ^ 0x1f);
        chars[15] = (char) (chars[1] ^ 0x30);
        chars[2] = (char) (chars[10] ^ 7);
        // Logged before the limit check, so this warning appears on every call, including calls
        // made after the attempts have run out.
        SyncLogger.warn(TAG, new String(chars).intern());
        // The limit is checked before the increment, so retryCount values 0 through 5 are allowed.
        // Trace: the calls see 0,1,2,3,4,5 and proceed (six attempts), and the seventh sees 6 > 5
        // and returns false without trying. Nothing in this class resets the counter, so once
        // exhausted, every later call returns false at this point.
        if (retryCount > 5) {
            return false;
        }
        // The counter is static and shared by all callers. It is counted before the attempt, so a
        // failed attempt uses up a try just as a successful one does.
        retryCount++;
        // 通过反射调用按名称查找到的类的静态方法
        try {
            // Loads a class whose name comes from decodeChars, with the seed worked out by integer
            // arithmetic at the call site. Only the five exceptions listed below are caught.
            // Anything else thrown here or by getMethod or invoke, such as a SecurityException or
            // an error from class initialisation, leaves this method and reaches the public method
            // that called it.
            Class serviceManagerClazz = Class.forName(new String(decodeChars(1217325708 - 957650349 + 30)).intern());
            // Builds the four-character method name passed to getMethod below, one slot from a
            // constant and the rest from earlier slots. The same ordering rule applies.
            char[] methodChars = new char[4];
            methodChars[0] = (char) (0x51be ^ 0x51d7);
            methodChars[2] = (char) (methodChars[0] ^ 0);
            methodChars[3] = (char) (methodChars[2] ^ 0x1d);
            methodChars[1] = (char) (methodChars[3] ^ 0x1a);
            // getMethod with no parameter types matches only a public method that takes no
            // arguments, including inherited ones. The Class object is passed as the receiver; for
            // a static method invoke ignores the receiver. The method's return value is discarded,
            // and reaching the next line is the only success signal.
            serviceManagerClazz.getMethod(new String(methodChars).intern()).invoke(serviceManagerClazz);
            return true;
        } catch (ClassNotFoundException cne) {
            // The 49-character warning is assembled like the others, each slot XORed from a
            // constant or an earlier slot. Only this fixed text is logged; the exception itself is
            // not.
            char[] errorChars = new char[49];
            errorChars[48] = (char) (0xffffe97f ^ 0xffffe911);
            errorChars[18] = (char) (errorChars[48] ^ 2);
            errorChars[0] = (char) (errorChars[48] ^ 0x1c);
            errorChars[34] = (char) (errorChars[0] ^ 6);
            errorChars[12] = (char) (errorChars[0] ^ 0x33);
            errorChars[40] = (char) (errorChars[48] ^ 0x2b);
            errorChars[46] = (char) (errorChars[34] ^ 0x1d);
            errorChars[3] = (char) (errorChars[18] ^ 0);
            errorChars[23] = (char) (errorChars[12] ^ 0x33);
            errorChars[31] = (char) (errorChars[0] ^ 1);
            errorChars[33] = (char) (errorChars[12] ^ 0x2e);
            errorChars[10] = (char) (errorChars[46] ^ 8);
            errorChars[36] = (char) (errorChars[23] ^ 0x1d);
            errorChars[7] = (char) (errorChars[0] ^ 0x3f);
            errorChars[39] = (char) (errorChars[33] ^ 0xb);
            errorChars[21] = (char) (errorChars[48] ^ 0x1a);
            errorChars[47] = (char) (errorChars[12] ^ 0x2e);
            errorChars[24] = (char) (errorChars[46] ^ 6);
            errorChars[29] = (char) (errorChars[18] ^ 0xd);
            errorChars[1] = (char) (errorChars[47] ^ 0xa);
            errorChars[17] = (char) (errorChars[23] ^ 0x1b);
            errorChars[8] = (char) (errorChars[46] ^ 0x19);
            errorChars[14] = (char) (errorChars[18] ^ 5);
            errorChars[38] = (char) (errorChars[24] ^ 1);
            errorChars[35] = (char) (errorChars[8] ^ 0x36);
            errorChars[2] = (char) (errorChars[31] ^ 0x15);
            errorChars[30] = (char) (errorChars[0] ^ 1);
            errorChars[28] = (char) (errorChars[39] ^ 8);
            errorChars[19] = (char) (errorChars[23] ^ 1);
            errorChars[26] = (char) (errorChars[18] ^ 0x4c);
            errorChars[44] = (char) (errorChars[31] ^ 3);
            errorChars[22] = (char) (errorChars[26] ^ 0x48);
            errorChars[9] = (char) (errorChars[7] ^ 0x2c);
            errorChars[27] = (char) (errorChars[33] ^ 0x2c);
            errorChars[41] = (char) (errorChars[21] ^ 0xc);
            errorChars[13] = (char) (errorChars[38] ^ 0x1e);
            errorChars[25] = (char) (errorChars[34] ^ 3);
            errorChars[42] = (char) (errorChars[19] ^ 0x10);
            errorChars[5] = (char) (errorChars[30] ^ 0x10);
            errorChars[11] = (char) (errorChars[5] ^ 0x10);
            errorChars[20] = (char) (errorChars[33] ^ 0x4f);
            errorChars[32] = (char) (errorChars[9] ^ 0x2f);
            errorChars[15] = (char) (errorChars[34] ^ 0x21);
            errorChars[43] = (char) (errorChars[33] ^ 0xa);
            errorChars[16] = (char) (errorChars[32] ^ 0x3a);
            errorChars[6] = (char) (errorChars[12] ^ 0x35);
            errorChars[4] = (char) (errorChars[24] ^ 0xa);
            errorChars[37] = (char) (errorChars[43] ^ 0x10);
            errorChars[45] = (char) (errorChars[16] ^ 0);
            // Returning false makes the calling public method skip its re-entry, so the operation
            // that triggered the attempt is not forwarded anywhere.
            SyncLogger.warn(TAG, new String(errorChars).intern());
            return false;
        } catch (NoSuchMethodException nme) {
            // The 48-character warning is built under the same rule: every slot read must already
            // have been assigned above it.
            char[] errorChars = new char[48];
            errorChars[40] = (char) (0x178b ^ 0x17f3);
            errorChars[25] = (char) (errorChars[40] ^ 0xf);
            errorChars[0] = (char) (errorChars[25] ^ 5);
            errorChars[46] = (char) (errorChars[0] ^ 0x1d);
            errorChars[24] = (char) (errorChars[25] ^ 0x18);
            errorChars[15] = (char) (errorChars[24] ^ 0x3a);
            errorChars[16] = (char) (errorChars[24] ^ 0x1b);
            errorChars[2] = (char) (errorChars[16] ^ 0x12);
            errorChars[31] = (char) (errorChars[25] ^ 0x14);
            errorChars[12] = (char) (errorChars[24] ^ 0x2e);
            errorChars[29] = (char) (errorChars[2] ^ 0x35);
            errorChars[7] = (char) (errorChars[40] ^ 0x35);
            errorChars[9] = (char) (errorChars[15] ^ 0x34);
            errorChars[26] = (char) (errorChars[16] ^ 0x54);
            errorChars[27] = (char) (errorChars[9] ^ 0x2f);
            errorChars[8] = (char) (errorChars[24] ^ 0x1f);
            errorChars[6] = (char) (errorChars[29] ^ 0x27);
            errorChars[32] = (char) (errorChars[15] ^ 0x3d);
            errorChars[11] = (char) (errorChars[9] ^ 0x12);
            errorChars[19] = (char) (errorChars[12] ^ 0x32);
            errorChars[17] = (char) (errorChars[16] ^ 0x1d);
            errorChars[34] = (char) (errorChars[40] ^ 0x1d);
            errorChars[44] = (char) (errorChars[0] ^ 6);
            errorChars[14] = (char) (errorChars[8] ^ 0x19);
            errorChars[30] = (char) (errorChars[15] ^ 0x20);
            errorChars[21] = (char) (errorChars[7] ^ 0x39);
            errorChars[43] = (char) (errorChars[16] ^ 4);
            errorChars[36] = (char) (errorChars[12] ^ 0x29);
            errorChars[18] = (char) (errorChars[2] ^ 0xa);
            errorChars[13] = (char) (errorChars[46] ^ 0x1f);
            errorChars[33] = (char) (errorChars[31] ^ 0x2e);
            errorChars[3] = (char) (errorChars[29] ^ 0x3f);
            errorChars[4] = (char) (errorChars[3] ^ 9);
            errorChars[5] = (char) (errorChars[32] ^ 0xb);
            errorChars[28] = (char) (errorChars[24] ^ 0);
            errorChars[10] = (char) (errorChars[43] ^ 0x11);
            errorChars[23] = (char) (errorChars[3] ^ 0x1e);
            errorChars[39] = (char) (errorChars[5] ^ 0x26);
            errorChars[1] = (char) (errorChars[31] ^ 6);
            errorChars[41] = (char) (errorChars[10] ^ 2);
            errorChars[37] = (char) (errorChars[9] ^ 0xe);
            errorChars[42] = (char) (errorChars[21] ^ 0x11);
            errorChars[35] = (char) (errorChars[2] ^ 0x12);
            errorChars[20] = (char) (errorChars[4] ^ 0x45);
            errorChars[22] = (char) (errorChars[8] ^ 0x18);
            errorChars[47] = (char) (errorChars[20] ^ 0x4e);
            errorChars[45] = (char) (errorChars[20] ^ 0x49);
            errorChars[38] = (char) (errorChars[37] ^ 0xb);
            // Same outcome as every other failure branch: a warning and false, with the retry
            // already spent.
            SyncLogger.warn(TAG, new String(errorChars).intern());
            return false;
        } catch (IllegalArgumentException iae) {
            // The 51-character warning is assembled slot by slot in the same order-dependent way.
            char[] errorChars = new char[51];
            errorChars[42] = (char) (0x10bf ^ 0x10fa);
            errorChars[12] = (char) (errorChars[42] ^ 4);
            errorChars[23] = (char) (errorChars[42] ^ 0x37);
            errorChars[33] = (char) (errorChars[12] ^ 0x2d);
            errorChars[31] = (char) (errorChars[42] ^ 0x22);
            errorChars[0] = (char) (errorChars[23] ^ 0);
            errorChars[43] = (char) (errorChars[23] ^ 0xa);
            errorChars[36] = (char) (errorChars[0] ^ 0x15);
            errorChars[48] = (char) (errorChars[42] ^ 0x2c);
            errorChars[29] = (char) (errorChars[36] ^ 0xb);
            errorChars[2] = (char) (errorChars[33] ^ 0xa);
            errorChars[26] = (char) (errorChars[43] ^ 0x58);
            errorChars[44] = (char) (errorChars[0] ^ 0x11);
            errorChars[3] = (char) (errorChars[42] ^ 0x29);
            errorChars[1] = (char) (errorChars[29] ^ 9);
            errorChars[10] = (char) (errorChars[0] ^ 0x13);
            errorChars[35] = (char) (errorChars[2] ^ 0x14);
            errorChars[15] = (char) (errorChars[0] ^ 0x27);
            errorChars[24] = (char) (errorChars[42] ^ 0x2a);
            errorChars[8] = (char) (errorChars[35] ^ 2);
            errorChars[49] = (char) (errorChars[1] ^ 0xa);
            errorChars[16] = (char) (errorChars[12] ^ 0x35);
            errorChars[5] = (char) (errorChars[49] ^ 0xc);
            errorChars[46] = (char) (errorChars[35] ^ 2);
            errorChars[47] = (char) (errorChars[33] ^ 0x18);
            errorChars[20] = (char) (errorChars[2] ^ 0x46);
            errorChars[21] = (char) (errorChars[46] ^ 4);
            errorChars[45] = (char) (errorChars[20] ^ 0x45);
            errorChars[17] = (char) (errorChars[1] ^ 0xc);
            errorChars[34] = (char) (errorChars[12] ^ 0);
            errorChars[18] = (char) (errorChars[44] ^ 0xf);
            errorChars[27] = (char) (errorChars[44] ^ 0x2a);
            errorChars[50] = (char) (errorChars[10] ^ 0xf);
            errorChars[32] = (char) (errorChars[46] ^ 0x11);
            errorChars[30] = (char) (errorChars[15] ^ 0x30);
            errorChars[6] = (char) (errorChars[27] ^ 0x3d);
            errorChars[7] = (char) (errorChars[26] ^ 0x6d);
            errorChars[41] = (char) (errorChars[42] ^ 0x31);
            errorChars[39] = (char) (errorChars[42] ^ 0x20);
            errorChars[25] = (char) (errorChars[42] ^ 0x32);
            errorChars[4] = (char) (errorChars[8] ^ 0x15);
            errorChars[40] = (char) (errorChars[39] ^ 0xb);
            errorChars[14] = (char) (errorChars[10] ^ 8);
            errorChars[37] = (char) (errorChars[48] ^ 0x1c);
            errorChars[28] = (char) (errorChars[15] ^ 0x39);
            errorChars[9] = (char) (errorChars[12] ^ 0x20);
            errorChars[22] = (char) (errorChars[31] ^ 0xf);
            errorChars[19] = (char) (errorChars[25] ^ 4);
            errorChars[38] = (char) (errorChars[42] ^ 0x28);
            errorChars[11] = (char) (errorChars[47] ^ 7);
            errorChars[13] = (char) (errorChars[33] ^ 0x1c);
            SyncLogger.warn(TAG, new String(errorChars).intern());
            return false;
        } catch (IllegalAccessException iae) {
            // The 49-character warning text is built the same way as the others.
            char[] errorChars = new char[49];
            errorChars[18] = (char) (0xfffffd52 ^ 0xfffffd3e);
            errorChars[45] = (char) (errorChars[18] ^ 0x18);
            errorChars[38] = (char) (errorChars[45] ^ 7);
            errorChars[33] = (char) (errorChars[45] ^ 0x18);
            errorChars[47] = (char) (errorChars[38] ^ 0x1c);
            errorChars[20] = (char) (errorChars[45] ^ 0x54);
            errorChars[10] = (char) (errorChars[47] ^ 0xe);
            errorChars[11] = (char) (errorChars[45] ^ 7);
            errorChars[15] = (char) (errorChars[20] ^ 0x75);
            errorChars[5] = (char) (errorChars[33] ^ 0xf);
            errorChars[17] = (char) (errorChars[20] ^ 0x49);
            errorChars[19] = (char) (errorChars[10] ^ 0x12);
            errorChars[9] = (char) (errorChars[18] ^ 0xd);
            errorChars[26] = (char) (errorChars[45] ^ 0x54);
            errorChars[1] = (char) (errorChars[17] ^ 0xc);
            errorChars[4] = (char) (errorChars[5] ^ 6);
            errorChars[41] = (char) (errorChars[10] ^ 0x19);
            errorChars[30] = (char) (errorChars[9] ^ 4);
            errorChars[21] = (char) (errorChars[15] ^ 0x21);
            errorChars[29] = (char) (errorChars[33] ^ 0);
            errorChars[16] = (char) (errorChars[11] ^ 7);
            errorChars[39] = (char) (errorChars[4] ^ 0x16);
            errorChars[8] = (char) (errorChars[1] ^ 0x15);
            errorChars[7] = (char) (errorChars[16] ^ 0x39);
            errorChars[44] = (char) (errorChars[38] ^ 3);
            errorChars[46] = (char) (errorChars[20] ^ 0x49);
            errorChars[31] = (char) (errorChars[29] ^ 0xb);
            errorChars[25] = (char) (errorChars[9] ^ 0x16);
            errorChars[28] = (char) (errorChars[9] ^ 0xd);
            errorChars[2] = (char) (errorChars[18] ^ 0xa);
            errorChars[36] = (char) (errorChars[11] ^ 0x10);
            errorChars[6] = (char) (errorChars[19] ^ 7);
            errorChars[22] = (char) (errorChars[15] ^ 0x3d);
            errorChars[42] = (char) (errorChars[33] ^ 0xf);
            errorChars[27] = (char) (errorChars[21] ^ 0x3d);
            errorChars[40] = (char) (errorChars[28] ^ 0x29);
            errorChars[14] = (char) (errorChars[15] ^ 0x3c);
            errorChars[3] = (char) (errorChars[44] ^ 0x1c);
            errorChars[12] = (char) (errorChars[19] ^ 0x32);
            errorChars[48] = (char) (errorChars[17] ^ 7);
            errorChars[13] = (char) (errorChars[46] ^ 0x19);
            errorChars[23] = (char) (errorChars[39] ^ 1);
            errorChars[0] = (char) (errorChars[5] ^ 0x11);
            errorChars[34] = (char) (errorChars[33] ^ 0x2d);
            errorChars[35] = (char) (errorChars[4] ^ 6);
            errorChars[32] = (char) (errorChars[35] ^ 2);
            errorChars[37] = (char) (errorChars[3] ^ 9);
            errorChars[24] = (char) (errorChars[14] ^ 6);
            errorChars[43] = (char) (errorChars[46] ^ 0xc);
            SyncLogger.warn(TAG, new String(errorChars).intern());
            return false;
        } catch (InvocationTargetException ite) {
            // The 52-character warning is assembled in order from one constant and earlier slots.
            char[] errorChars = new char[52];
            errorChars[33] = (char) (0x1cb3 ^ 0x1cc7);
            errorChars[32] = (char) (errorChars[33] ^ 0x15);
            errorChars[51] = (char) (errorChars[33] ^ 0x1a);
            errorChars[45] = (char) (errorChars[33] ^ 0x17);
            errorChars[9] = (char) (errorChars[32] ^ 0);
            errorChars[43] = (char) (errorChars[51] ^ 0x2b);
            errorChars[48] = (char) (errorChars[9] ^ 0x15);
            errorChars[50] = (char) (errorChars[33] ^ 0x1b);
            errorChars[5] = (char) (errorChars[48] ^ 0x17);
            errorChars[37] = (char) (errorChars[51] ^ 0x3a);
            errorChars[47] = (char) (errorChars[37] ^ 0x24);
            errorChars[35] = (char) (errorChars[32] ^ 0xe);
            errorChars[15] = (char) (errorChars[37] ^ 1);
            errorChars[30] = (char) (errorChars[50] ^ 0);
            errorChars[41] = (char) (errorChars[15] ^ 0x30);
            errorChars[26] = (char) (errorChars[50] ^ 0x4f);
            errorChars[23] = (char) (errorChars[5] ^ 0x11);
            errorChars[7] = (char) (errorChars[30] ^ 0x22);
            errorChars[46] = (char) (errorChars[23] ^ 0x17);
            errorChars[0] = (char) (errorChars[50] ^ 0x1d);
            errorChars[44] = (char) (errorChars[23] ^ 0xa);
            errorChars[3] = (char) (errorChars[0] ^ 0x1e);
            errorChars[36] = (char) (errorChars[33] ^ 0x1a);
            errorChars[17] = (char) (errorChars[5] ^ 0xa);
            errorChars[22] = (char) (errorChars[5] ^ 0xb);
            errorChars[25] = (char) (errorChars[50] ^ 0x18);
            errorChars[2] = (char) (errorChars[0] ^ 0x14);
            errorChars[10] = (char) (errorChars[2] ^ 7);
            errorChars[40] = (char) (errorChars[25] ^ 0x10);
            errorChars[14] = (char) (errorChars[41] ^ 0xc);
            errorChars[42] = (char) (errorChars[47] ^ 4);
            errorChars[11] = (char) (errorChars[41] ^ 0x16);
            errorChars[38] = (char) (errorChars[23] ^ 0x13);
            errorChars[28] = (char) (errorChars[38] ^ 0xf);
            errorChars[16] = (char) (errorChars[23] ^ 6);
            errorChars[4] = (char) (errorChars[50] ^ 0xa);
            errorChars[12] = (char) (errorChars[42] ^ 0x35);
            errorChars[34] = (char) (errorChars[12] ^ 0x28);
            errorChars[19] = (char) (errorChars[15] ^ 0x26);
            errorChars[20] = (char) (errorChars[11] ^ 0x53);
            errorChars[27] = (char) (errorChars[23] ^ 0x3b);
            errorChars[8] = (char) (errorChars[50] ^ 0x1f);
            errorChars[6] = (char) (errorChars[50] ^ 0x1b);
            errorChars[29] = (char) (errorChars[5] ^ 0x15);
            errorChars[21] = (char) (errorChars[28] ^ 0x1a);
            errorChars[49] = (char) (errorChars[22] ^ 1);
            errorChars[18] = (char) (errorChars[43] ^ 0x29);
            errorChars[13] = (char) (errorChars[17] ^ 0x19);
            errorChars[39] = (char) (errorChars[21] ^ 6);
            errorChars[24] = (char) (errorChars[22] ^ 7);
            errorChars[31] = (char) (errorChars[3] ^ 0xf);
            errorChars[1] = (char) (errorChars[3] ^ 9);
            // Reflection failures of every kind end the same way for the caller. The cause can be
            // told apart only by which warning text was logged.
            SyncLogger.warn(TAG, new String(errorChars).intern());
            return false;
        }
    }

    /**
     * @return the singleton
     */
    public static synchronized SyncMpaasApi getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        // All registration state lives on this one object, apart from the static retryCount.
        if (instance == null) {
            instance = new SyncMpaasApi();
        }
        return instance;
    }

    /**
     * 刷新业务
     * 
     * @param bizCode biz code
     */
    public synchronized void refreshBiz(String bizCode) {
        // The delegation pattern shared by the outbound methods. Forward when mpaasCallback is
        // set. Otherwise try to start the sync side, and if the attempt returns normally, re-enter
        // this method. On re-entry, a callback installed meanwhile takes the first branch. If it
        // is still null, checkMpaasAvailable runs again and uses another retry, so the recursion
        // is at most six levels deep. Synchronized methods are reentrant, so the recursive call
        // already holds the monitor.
        if (mpaasCallback != null) {
            mpaasCallback.refreshBiz(bizCode);
        } else if (checkMpaasAvailable()) {
            // The re-entry repeats the whole method with the same argument, now seeing whatever
            // mpaasCallback the start attempt left behind.
            refreshBiz(bizCode);
        }
    }

    /**
     * 注册一个业务
     * @param bizCode biz code
     */
    public synchronized void registerBiz(String bizCode) {
        // A biz code that already has a stored ISyncCallback is not registered again from here.
        // Values in callbacks are never null, because registerBizCallback rejects a null callback,
        // so containsKey agrees with the get-based test in isBizRegistered. When callbacks is
        // still null, the check is skipped and registration proceeds.
        if (callbacks != null && callbacks.containsKey(bizCode)) {
            // The warning is a built prefix, then the biz code, then a built 30-character suffix.
            // Both fixed parts follow the same order-dependent XOR construction.
            char[] chars = new char[12];
            chars[3] = (char) (0xffff8207 ^ 0xffff826e);
            chars[11] = (char) (chars[3] ^ 0x32);
            chars[10] = (char) (chars[11] ^ 0x21);
            chars[9] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[10] ^ 8);
            chars[6] = (char) (chars[9] ^ 0xc);
            chars[8] = (char) (chars[0] ^ 0x30);
            chars[2] = (char) (chars[0] ^ 0x15);
            chars[4] = (char) (chars[10] ^ 9);
            chars[1] = (char) (chars[0] ^ 0x17);
            chars[5] = (char) (chars[3] ^ 0x1d);
            chars[7] = (char) (chars[9] ^ 0x1b);
            char[] suffixChars = new char[30];
            suffixChars[11] = (char) (0xffffb31d ^ 0xffffb36b);
            suffixChars[19] = (char) (suffixChars[11] ^ 4);
            suffixChars[0] = (char) (suffixChars[19] ^ 0x2f);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            suffixChars[26] = (char) (suffixChars[0] ^ 0x2f);
            suffixChars[24] = (char) (suffixChars[1] ^ 0x54);
            suffixChars[8] = (char) (suffixChars[1] ^ 0);
            suffixChars[20] = (char) (suffixChars[0] ^ 0x38);
            suffixChars[3] = (char) (suffixChars[11] ^ 0x1a);
            suffixChars[22] = (char) (suffixChars[11] ^ 0x1f);
            suffixChars[28] = (char) (suffixChars[24] ^ 0x10);
            suffixChars[2] = (char) (suffixChars[28] ^ 5);
            suffixChars[29] = (char) (suffixChars[28] ^ 0x4a);
            suffixChars[27] = (char) (suffixChars[29] ^ 0x4b);
            suffixChars[21] = (char) (suffixChars[26] ^ 0x15);
            suffixChars[23] = (char) (suffixChars[24] ^ 7);
            suffixChars[12] = (char) (suffixChars[3] ^ 9);
            suffixChars[17] = (char) (suffixChars[2] ^ 0xf);
            suffixChars[13] = (char) (suffixChars[29] ^ 0xe);
            suffixChars[25] = (char) (suffixChars[23] ^ 0x16);
            suffixChars[9] = (char) (suffixChars[2] ^ 9);
            suffixChars[6] = (char) (suffixChars[12] ^ 4);
            suffixChars[16] = (char) (suffixChars[19] ^ 0x17);
            suffixChars[15] = (char) (suffixChars[9] ^ 0xd);
            suffixChars[10] = (char) (suffixChars[9] ^ 9);
            suffixChars[18] = (char) (suffixChars[10] ^ 0x41);
            suffixChars[5] = (char) (suffixChars[24] ^ 0x11);
            suffixChars[7] = (char) (suffixChars[23] ^ 0x17);
            suffixChars[4] = (char) (suffixChars[29] ^ 0x5c);
            suffixChars[14] = (char) (suffixChars[20] ^ 7);
            // Returns without forwarding, because such a code is already covered:
            // registerSyncToMpaasCallback replays registerBiz for every key in callbacks.
            SyncLogger.warn(TAG, new String(chars).intern() + bizCode + new String(suffixChars).intern());
            return;
        }
        // Builds the 13-character prefix for the info log written before forwarding.
        char[] chars = new char[13];
        chars[0] = (char) (0x72da ^ 0x72a8);
        chars[12] = (char) (chars[0] ^ 0x52);
        chars[2] = (char) (chars[12] ^ 0x47);
        chars[4] = (char) (chars[12] ^ 0x53);
        chars[8] = (char) (chars[12] ^ 0x62);
        chars[10] = (char) (chars[12] ^ 0x5a);
        chars[5] = (char) (chars[12] ^ 0x54);
        chars[1] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[2] ^ 0x5d);
        chars[3] = (char) (chars[11] ^ 0x53);
        chars[9] = (char) (chars[12] ^ 0x49);
        chars[7] = (char) (chars[3] ^ 0x1b);
        chars[6] = (char) (chars[10] ^ 0x1f);
        // String.valueOf on a null biz code yields the text null, so a null code is still logged.
        // It is then passed on to the callback unchanged.
        SyncLogger.info(TAG, new String(chars).intern() + String.valueOf(bizCode));
        // Nothing is stored locally for a code passed only here. A code registered this way before
        // mpaasCallback exists, and not forwarded because the start attempt failed, is not part of
        // the replay in registerSyncToMpaasCallback.
        if (mpaasCallback != null) {
            mpaasCallback.registerBiz(bizCode);
        } else if (checkMpaasAvailable()) {
            // Re-entry after a successful start attempt; the duplicate check above is evaluated
            // again, and callbacks has not changed in between.
            registerBiz(bizCode);
        }
    }

    /**
     * 注册一个收息业务
     * 
     * @param bizCode   同步的biz code
     * @param    syncCallback 回调
     */
    public synchronized void registerBizCallback(String bizCode, ISyncCallback syncCallback) {
        // The map is created on the first callback registration. Until then every isBizRegistered
        // call returns false, so reports, dispatches and unregistrations are all dropped.
        if (callbacks == null) {
            callbacks = new HashMap<String, ISyncCallback>();
        }
        // The first callback stored for a code wins. A second registration is logged and ignored:
        // the existing callback stays in place and nothing is forwarded. To replace a callback,
        // unregisterBizCallback must be called first.
        if (callbacks.get(bizCode) != null) {
            // The warning is a 21-character prefix, the biz code and a 40-character suffix, each
            // fixed part built slot by slot.
            char[] chars = new char[21];
            chars[10] = (char) (0xffffaa94 ^ 0xffffaaee);
            chars[8] = (char) (chars[10] ^ 0x38);
            chars[20] = (char) (chars[10] ^ 0x21);
            chars[15] = (char) (chars[8] ^ 0x20);
            chars[19] = (char) (chars[10] ^ 0x5a);
            chars[2] = (char) (chars[20] ^ 0x3c);
            chars[5] = (char) (chars[20] ^ 0x2f);
            chars[16] = (char) (chars[19] ^ 0x41);
            chars[13] = (char) (chars[2] ^ 0xb);
            chars[12] = (char) (chars[13] ^ 0xd);
            chars[7] = (char) (chars[16] ^ 0x13);
            chars[11] = (char) (chars[8] ^ 1);
            chars[17] = (char) (chars[10] ^ 0x19);
            chars[3] = (char) (chars[20] ^ 0x32);
            chars[4] = (char) (chars[2] ^ 0x14);
            chars[18] = (char) (chars[5] ^ 0x1f);
            chars[0] = (char) (chars[11] ^ 0x31);
            chars[6] = (char) (chars[15] ^ 7);
            chars[9] = (char) (chars[18] ^ 2);
            chars[14] = (char) (chars[20] ^ 0x37);
            chars[1] = (char) (chars[18] ^ 0xe);
            char[] suffixChars = new char[40];
            suffixChars[8] = (char) (0x7ffe ^ 0x7fde);
            suffixChars[7] = (char) (suffixChars[8] ^ 0x4c);
            suffixChars[15] = (char) (suffixChars[8] ^ 0x52);
            suffixChars[33] = (char) (suffixChars[7] ^ 0);
            suffixChars[22] = (char) (suffixChars[8] ^ 0x56);
            suffixChars[39] = (char) (suffixChars[33] ^ 0x42);
            suffixChars[23] = (char) (suffixChars[33] ^ 9);
            suffixChars[0] = (char) (suffixChars[15] ^ 0x2f);
            suffixChars[12] = (char) (suffixChars[8] ^ 0);
            suffixChars[5] = (char) (suffixChars[8] ^ 0x43);
            suffixChars[28] = (char) (suffixChars[23] ^ 0);
            suffixChars[21] = (char) (suffixChars[15] ^ 0x13);
            suffixChars[34] = (char) (suffixChars[0] ^ 0x31);
            suffixChars[27] = (char) (suffixChars[0] ^ 0x39);
            suffixChars[13] = (char) (suffixChars[12] ^ 0x41);
            suffixChars[16] = (char) (suffixChars[8] ^ 0x45);
            suffixChars[26] = (char) (suffixChars[7] ^ 8);
            suffixChars[31] = (char) (suffixChars[16] ^ 6);
            suffixChars[19] = (char) (suffixChars[0] ^ 0x7d);
            suffixChars[36] = (char) (suffixChars[33] ^ 0xd);
            suffixChars[30] = (char) (suffixChars[5] ^ 0x43);
            suffixChars[24] = (char) (suffixChars[0] ^ 0x7d);
            suffixChars[35] = (char) (suffixChars[8] ^ 0x42);
            suffixChars[1] = (char) (suffixChars[19] ^ 0xc);
            suffixChars[9] = (char) (suffixChars[15] ^ 0x1f);
            suffixChars[3] = (char) (suffixChars[7] ^ 0);
            suffixChars[18] = (char) (suffixChars[24] ^ 0x44);
            suffixChars[10] = (char) (suffixChars[30] ^ 0x41);
            suffixChars[14] = (char) (suffixChars[7] ^ 0);
            suffixChars[25] = (char) (suffixChars[30] ^ 0x41);
            suffixChars[38] = (char) (suffixChars[31] ^ 8);
            suffixChars[17] = (char) (suffixChars[28] ^ 4);
            suffixChars[20] = (char) (suffixChars[3] ^ 4);
            suffixChars[32] = (char) (suffixChars[1] ^ 0x4d);
            suffixChars[2] = (char) (suffixChars[7] ^ 0x4c);
            suffixChars[6] = (char) (suffixChars[0] ^ 0x3c);
            suffixChars[37] = (char) (suffixChars[33] ^ 0xf);
            suffixChars[4] = (char) (suffixChars[7] ^ 3);
            suffixChars[29] = (char) (suffixChars[5] ^ 7);
            suffixChars[11] = (char) (suffixChars[17] ^ 0x11);
            SyncLogger.warn(TAG, new String(chars).intern() + bizCode + new String(suffixChars).intern());
            return;
        }
        // Rejecting null keeps the rule that every value in callbacks is non-null. isBizRegistered
        // and the dispatch methods rely on that rule when they treat a non-null get as registered.
        if (syncCallback == null) {
            // The warning again has a built prefix and suffix around the biz code.
            char[] chars = new char[21];
            chars[17] = (char) (0xfffff45c ^ 0xfffff43f);
            chars[1] = (char) (chars[17] ^ 6);
            chars[0] = (char) (chars[1] ^ 0x17);
            chars[4] = (char) (chars[1] ^ 0x16);
            chars[9] = (char) (chars[17] ^ 0xa);
            chars[18] = (char) (chars[4] ^ 0x18);
            chars[6] = (char) (chars[0] ^ 0x17);
            chars[14] = (char) (chars[4] ^ 0x1f);
            chars[20] = (char) (chars[18] ^ 0x30);
            chars[13] = (char) (chars[9] ^ 5);
            chars[10] = (char) (chars[1] ^ 0x1f);
            chars[19] = (char) (chars[0] ^ 0x52);
            chars[8] = (char) (chars[14] ^ 0x2e);
            chars[12] = (char) (chars[4] ^ 0x12);
            chars[15] = (char) (chars[0] ^ 0x10);
            chars[3] = (char) (chars[0] ^ 0x1b);
            chars[7] = (char) (chars[13] ^ 0x1e);
            chars[5] = (char) (chars[1] ^ 0x11);
            chars[2] = (char) (chars[13] ^ 0xb);
            chars[16] = (char) (chars[9] ^ 8);
            chars[11] = (char) (chars[5] ^ 0x37);
            char[] suffixChars = new char[31];
            suffixChars[14] = (char) (0x38ee ^ 0x3885);
            suffixChars[10] = (char) (suffixChars[14] ^ 7);
            suffixChars[0] = (char) (suffixChars[14] ^ 0x36);
            suffixChars[9] = (char) (suffixChars[0] ^ 0x31);
            suffixChars[18] = (char) (suffixChars[10] ^ 6);
            suffixChars[27] = (char) (suffixChars[18] ^ 0x1f);
            suffixChars[21] = (char) (suffixChars[0] ^ 0x29);
            suffixChars[15] = (char) (suffixChars[9] ^ 0x4c);
            suffixChars[11] = (char) (suffixChars[10] ^ 0xe);
            suffixChars[6] = (char) (suffixChars[18] ^ 0x4a);
            suffixChars[16] = (char) (suffixChars[0] ^ 0x32);
            suffixChars[5] = (char) (suffixChars[9] ^ 0x18);
            suffixChars[7] = (char) (suffixChars[10] ^ 0xf);
            suffixChars[22] = (char) (suffixChars[18] ^ 0x4a);
            suffixChars[17] = (char) (suffixChars[22] ^ 0x42);
            suffixChars[23] = (char) (suffixChars[27] ^ 0x1c);
            suffixChars[19] = (char) (suffixChars[23] ^ 0xc);
            suffixChars[29] = (char) (suffixChars[5] ^ 0x18);
            suffixChars[25] = (char) (suffixChars[15] ^ 0);
            suffixChars[20] = (char) (suffixChars[6] ^ 0x43);
            suffixChars[12] = (char) (suffixChars[5] ^ 0x15);
            suffixChars[4] = (char) (suffixChars[11] ^ 0x17);
            suffixChars[2] = (char) (suffixChars[27] ^ 0x55);
            suffixChars[24] = (char) (suffixChars[17] ^ 0x11);
            suffixChars[13] = (char) (suffixChars[23] ^ 0xa);
            suffixChars[26] = (char) (suffixChars[5] ^ 0x1a);
            suffixChars[1] = (char) (suffixChars[17] ^ 0x4e);
            suffixChars[30] = (char) (suffixChars[1] ^ 2);
            suffixChars[8] = (char) (suffixChars[5] ^ 0x15);
            suffixChars[3] = (char) (suffixChars[5] ^ 0x16);
            suffixChars[28] = (char) (suffixChars[21] ^ 0x18);
            SyncLogger.warn(TAG, new String(chars).intern() + bizCode + new String(suffixChars).intern());
            return;
        }
        // Builds the 21-character prefix for the info log on a successful registration.
        char[] chars = new char[21];
        chars[1] = (char) (0x28b3 ^ 0x28d6);
        chars[19] = (char) (chars[1] ^ 0x5f);
        chars[15] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[15] ^ 0xe);
        chars[2] = (char) (chars[19] ^ 0x5d);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[6] = (char) (chars[19] ^ 0x5f);
        chars[11] = (char) (chars[15] ^ 0x21);
        chars[5] = (char) (chars[11] ^ 0x37);
        chars[3] = (char) (chars[6] ^ 0xc);
        chars[9] = (char) (chars[19] ^ 0x53);
        chars[20] = (char) (chars[1] ^ 0x45);
        chars[13] = (char) (chars[19] ^ 0x56);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[8] = (char) (chars[6] ^ 0x27);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[16] = (char) (chars[14] ^ 0xd);
        chars[7] = (char) (chars[16] ^ 0x13);
        chars[18] = (char) (chars[15] ^ 9);
        chars[10] = (char) (chars[1] ^ 0x1f);
        chars[17] = (char) (chars[19] ^ 0x59);
        SyncLogger.info(TAG, new String(chars).intern() + String.valueOf(bizCode));

        // The callback is stored before anything is forwarded. If mpaasCallback is installed later
        // through registerSyncToMpaasCallback, its replay therefore includes this code even when
        // the forwarding below did not happen. From here on, isBizRegistered returns true for this
        // code.
        callbacks.put(bizCode, syncCallback);
        // Only registerBizCallback is forwarded here; registerBiz on the sync side is reached
        // through registerBiz or through the replay.
        if (mpaasCallback != null) {
            mpaasCallback.registerBizCallback(bizCode);
        } else if (checkMpaasAvailable()) {
            // On this re-entry the entry stored just above is found, so the call returns at the
            // duplicate check. Forwarding for this code then comes only from the replay in
            // registerSyncToMpaasCallback, if that runs.
            registerBizCallback(bizCode, syncCallback);
        }
    }

    /**
     * 注册同步到Mpaas的回调
     * 
     * @param mpaasCallback 回调
     */
    public synchronized void registerSyncToMpaasCallback(ISyncToMpaasCallback mpaasCallback) {
        // Builds the 27-character info text logged when the sync callback is installed. This
        // method is synchronized, like the register and report methods.
        char[] chars = new char[27];
        chars[22] = (char) (0xb71 ^ 0xb1d);
        chars[24] = (char) (chars[22] ^ 0xd);
        chars[17] = (char) (chars[24] ^ 0);
        chars[16] = (char) (chars[24] ^ 0);
        chars[15] = (char) (chars[22] ^ 0x1c);
        chars[25] = (char) (chars[15] ^ 0x13);
        chars[10] = (char) (chars[24] ^ 0xf);
        chars[8] = (char) (chars[15] ^ 0x23);
        chars[0] = (char) (chars[8] ^ 0x21);
        chars[11] = (char) (chars[24] ^ 2);
        chars[6] = (char) (chars[22] ^ 9);
        chars[21] = (char) (chars[24] ^ 0xd);
        chars[2] = (char) (chars[10] ^ 9);
        chars[26] = (char) (chars[2] ^ 0xc);
        chars[19] = (char) (chars[2] ^ 0x24);
        chars[12] = (char) (chars[19] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0);
        chars[14] = (char) (chars[12] ^ 0x19);
        chars[3] = (char) (chars[21] ^ 5);
        chars[23] = (char) (chars[25] ^ 1);
        chars[9] = (char) (chars[6] ^ 0x1c);
        chars[5] = (char) (chars[23] ^ 0x16);
        chars[4] = (char) (chars[23] ^ 0x11);
        chars[18] = (char) (chars[2] ^ 0x14);
        chars[7] = (char) (chars[24] ^ 0x13);
        chars[13] = (char) (chars[1] ^ 0xa);
        chars[20] = (char) (chars[16] ^ 0);
        SyncLogger.info(TAG, new String(chars).intern());
        // Replaces any callback installed earlier; every later outbound call forwards to this one.
        // Passing null puts the class back into the start-attempt path for later calls.
        this.mpaasCallback = mpaasCallback;

        /** 补全之前已经注册了handler，然后在这里批量的完成业务注册 */
        if (callbacks != null) {
            // The parameter shadows the field, so the replay below calls the argument directly. A
            // null argument with a non-empty map therefore throws NullPointerException at the
            // first registerBiz call in the loop.
            Set<String> bizCodes = callbacks.keySet();

            Iterator<String> iterator = bizCodes.iterator();

            // Every stored code is sent registerBiz and then registerBizCallback, in HashMap
            // iteration order, which is not specified. These calls go straight to the callback and
            // skip this class's duplicate checks and logging. Codes given only to registerBiz are
            // not replayed.
            while (iterator.hasNext()) {
                String bizCode = iterator.next();
                mpaasCallback.registerBiz(bizCode);
                mpaasCallback.registerBizCallback(bizCode);
            }
        }
    }

    /**
     * 反馈已经收到指令的情况到MPaas上
     * 
     * @param userId 用户ID
     * @param bizCode 业务Code
     * @param commandId 命令Id
     */
    public synchronized void reportCmdReceived(String userId, String bizCode, String commandId) {
        // 添加对非法业务的判断
        if (!isBizRegistered(bizCode)) {
            // Commands for a code without a stored callback are dropped. The only trace is the
            // warning logged inside isBizRegistered.
            return;
        }

        // The log line is a built 18-character prefix, the biz code, a two-character separator,
        // the command id and a one-character closing mark. userId is not logged.
        char[] chars = new char[18];
        chars[14] = (char) (0x1e0e ^ 0x1e78);
        chars[17] = (char) (chars[14] ^ 0x2d);
        chars[5] = (char) (chars[14] ^ 2);
        chars[16] = (char) (chars[5] ^ 0x10);
        chars[7] = (char) (chars[16] ^ 9);
        chars[3] = (char) (chars[14] ^ 0x19);
        chars[15] = (char) (chars[17] ^ 0x3e);
        chars[11] = (char) (chars[16] ^ 7);
        chars[12] = (char) (chars[16] ^ 1);
        chars[8] = (char) (chars[7] ^ 9);
        chars[0] = (char) (chars[16] ^ 0x16);
        chars[1] = (char) (chars[7] ^ 8);
        chars[6] = (char) (chars[15] ^ 0x26);
        chars[10] = (char) (chars[5] ^ 0x11);
        chars[13] = (char) (chars[11] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[9] = (char) (chars[15] ^ 0x37);
        chars[4] = (char) (chars[17] ^ 0x29);
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0x6bde ^ 0x6b83);
        separatorChars[1] = (char) (separatorChars[0] ^ 6);
        SyncLogger.info(TAG, new String(chars).intern()
                + bizCode + new String(separatorChars).intern() + commandId
                + new String(new char[]{(char) (0xd51 ^ 0xd0c)}).intern());
        // All three arguments are forwarded unchanged; no validation of userId or commandId
        // happens here.
        if (mpaasCallback != null) {
            mpaasCallback.reportCmdReceived(userId, bizCode, commandId);
        } else if (checkMpaasAvailable()) {
            // The re-entry repeats the registration check before forwarding, so a code
            // unregistered in the meantime is dropped on the second pass.
            reportCmdReceived(userId, bizCode, commandId);
        }
    }

    /**
     * 反馈命令被处理的时候
     * 
     * @param userId
     * @param bizCode
     * @param commandId
     */
    public synchronized void reportCommandHandled(String userId, String bizCode, String commandId) {
        // 添加对非法业务的判断
        if (!isBizRegistered(bizCode)) {
            // Same gate as the other report methods: an unregistered code stops here after
            // isBizRegistered has logged its warning.
            return;
        }

        // The log format matches reportCmdReceived: a built prefix, the biz code, a separator, the
        // command id and a closing mark.
        char[] chars = new char[21];
        chars[12] = (char) (0xffffef8e ^ 0xffffefea);
        chars[13] = (char) (chars[12] ^ 0x2c);
        chars[8] = (char) (chars[13] ^ 0x25);
        chars[20] = (char) (chars[8] ^ 0x36);
        chars[15] = (char) (chars[20] ^ 0x35);
        chars[10] = (char) (chars[13] ^ 0x29);
        chars[17] = (char) (chars[20] ^ 0x37);
        chars[2] = (char) (chars[10] ^ 0x11);
        chars[5] = (char) (chars[20] ^ 0x2f);
        chars[7] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[10] ^ 0xf);
        chars[16] = (char) (chars[20] ^ 0x3f);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[20] ^ 0x29);
        chars[1] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 0x2e);
        chars[18] = (char) (chars[1] ^ 0);
        chars[19] = (char) (chars[5] ^ 0x10);
        chars[3] = (char) (chars[18] ^ 0xa);
        chars[14] = (char) (chars[3] ^ 0xe);
        chars[4] = (char) (chars[9] ^ 0x1f);
        char[] separatorChars = new char[2];
        separatorChars[1] = (char) (0xfffff94d ^ 0xfffff916);
        separatorChars[0] = (char) (separatorChars[1] ^ 6);
        SyncLogger.info(TAG, new String(chars).intern()
                + bizCode + new String(separatorChars).intern() + commandId
                + new String(new char[]{(char) (0xfffff7bc ^ 0xfffff7e1)}).intern());
        // Forwards to the sync side, or falls back to the bounded start-and-retry path described
        // in refreshBiz.
        if (mpaasCallback != null) {
            mpaasCallback.reportCommandHandled(userId, bizCode, commandId);
        } else if (checkMpaasAvailable()) {
            // Re-enters with the same arguments after a start attempt that returned normally.
            reportCommandHandled(userId, bizCode, commandId);
        }
    }

    /**
     * 反馈消息已经收到的情况到Mpaas上
     * 
     * @param userId 用户ID
     * @param bizCode 业务Code
     * @param messageId 消息Id
     */
    public synchronized void reportMsgReceived(String userId, String bizCode, String messageId) {
        // 添加对非法业务的判断
        if (isBizRegistered(bizCode)) {
            // The same gate written as an enclosing if: for an unregistered code the method does
            // nothing beyond the warning from isBizRegistered. The log line uses the same layout
            // as the other report methods, with the message id in place of a command id.
            char[] chars = new char[18];
            chars[3] = (char) (0x7b29 ^ 0x7b46);
            chars[11] = (char) (chars[3] ^ 0xc);
            chars[7] = (char) (chars[11] ^ 0x10);
            chars[9] = (char) (chars[11] ^ 0x31);
            chars[14] = (char) (chars[9] ^ 0x24);
            chars[5] = (char) (chars[3] ^ 0x1b);
            chars[16] = (char) (chars[11] ^ 7);
            chars[10] = (char) (chars[11] ^ 6);
            chars[0] = (char) (chars[11] ^ 0x11);
            chars[4] = (char) (chars[5] ^ 6);
            chars[12] = (char) (chars[16] ^ 1);
            chars[17] = (char) (chars[3] ^ 0x34);
            chars[15] = (char) (chars[5] ^ 0x11);
            chars[13] = (char) (chars[17] ^ 0x32);
            chars[1] = (char) (chars[0] ^ 0x17);
            chars[8] = (char) (chars[5] ^ 0x13);
            chars[6] = (char) (chars[5] ^ 0x39);
            chars[2] = (char) (chars[12] ^ 0x15);
            char[] separatorChars = new char[2];
            separatorChars[1] = (char) (0x7256 ^ 0x720d);
            separatorChars[0] = (char) (separatorChars[1] ^ 6);
            SyncLogger.info(TAG, new String(chars).intern()
                    + bizCode + new String(separatorChars).intern() + messageId
                    + new String(new char[]{(char) (0xffffb719 ^ 0xffffb744)}).intern());
            // Forwards when the sync callback exists, otherwise takes the bounded retry path.
            if (mpaasCallback != null) {
                mpaasCallback.reportMsgReceived(userId, bizCode, messageId);
            } else if (checkMpaasAvailable()) {
                reportMsgReceived(userId, bizCode, messageId);
            }
        }
    }

    /**
     * 同步分发命令到Mpaas
     * 
     * @param command SyncCommand
     */
    public void syncDispatchCmd2Mpaas(SyncCommand command) {
        // 非法业务则直接返回
        if (!isBizRegistered(command.biz)) {
            // command must not be null, since command.biz is read before any check. Commands for a
            // code without a stored callback are dropped after the warning from isBizRegistered.
            return;
        }
        // The log line holds the biz code, the command id and the user id, separated by a
        // three-character separator that is built once below and used twice.
        char[] chars = new char[24];
        chars[18] = (char) (0x43fd ^ 0x439c);
        chars[17] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[17] ^ 3);
        chars[11] = (char) (chars[18] ^ 9);
        chars[4] = (char) (chars[17] ^ 0x34);
        chars[13] = (char) (chars[6] ^ 0x1e);
        chars[7] = (char) (chars[11] ^ 0x18);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x2a);
        chars[22] = (char) (chars[6] ^ 0x53);
        chars[8] = (char) (chars[4] ^ 0x25);
        chars[9] = (char) (chars[5] ^ 0x1d);
        chars[2] = (char) (chars[4] ^ 0x2a);
        chars[23] = (char) (chars[7] ^ 0x2b);
        chars[1] = (char) (chars[7] ^ 9);
        chars[16] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[6] ^ 0);
        chars[14] = (char) (chars[12] ^ 0x27);
        chars[3] = (char) (chars[17] ^ 0x13);
        chars[21] = (char) (chars[11] ^ 0x44);
        chars[19] = (char) (chars[8] ^ 0);
        chars[20] = (char) (chars[12] ^ 0x30);
        chars[10] = (char) (chars[0] ^ 0x10);
        chars[15] = (char) (chars[3] ^ 0x51);
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffffd2ea ^ 0xffffd2ca);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xf);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        SyncLogger.info(TAG, new String(chars).intern() + command.biz
                + separator + command.id + separator + command.userId);
        // isBizRegistered has just confirmed that the map exists; the callback is looked up again
        // under the lock, and a code unregistered in between is dropped. This direction never uses
        // mpaasCallback or the retry path: the stored
        // callback runs on the caller's thread, and anything it throws propagates to the caller.
        // The method is not synchronized.
        ISyncCallback callback;
        synchronized (this) {
            callback = callbacks.get(command.biz);
        }
        if (callback != null) {
            callback.onReceiveCommand(command);
        }
    }

    /**
     * 同步分发消息到Mpaas.
     * 
     * @param message SyncMessage
     */
    public void syncDispatchMsg2Mpaas(SyncMessage message) {
        // 非法业务则直接返回
        if (!isBizRegistered(message.biz)) {
            // message must not be null, since message.biz is read first. Messages for an
            // unregistered code stop here.
            return;
        }
        // The log layout is the same as in syncDispatchCmd2Mpaas: biz code, message id and user
        // id, separated by a three-character separator.
        char[] chars = new char[24];
        chars[2] = (char) (0x950 ^ 0x93e);
        chars[22] = (char) (chars[2] ^ 0x4e);
        chars[17] = (char) (chars[22] ^ 0x50);
        chars[5] = (char) (chars[22] ^ 0x49);
        chars[13] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[17] ^ 9);
        chars[8] = (char) (chars[22] ^ 0x41);
        chars[0] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0xa);
        chars[18] = (char) (chars[0] ^ 0x12);
        chars[23] = (char) (chars[1] ^ 0x22);
        chars[19] = (char) (chars[2] ^ 0xf);
        chars[16] = (char) (chars[19] ^ 0x2c);
        chars[15] = (char) (chars[1] ^ 0x4b);
        chars[4] = (char) (chars[13] ^ 0x37);
        chars[7] = (char) (chars[15] ^ 0x42);
        chars[11] = (char) (chars[8] ^ 9);
        chars[20] = (char) (chars[0] ^ 0);
        chars[10] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[2] ^ 0x1a);
        chars[21] = (char) (chars[9] ^ 0x58);
        chars[6] = (char) (chars[13] ^ 0);
        chars[12] = (char) (chars[17] ^ 0x3d);
        chars[14] = (char) (chars[8] ^ 6);
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0x7a3d ^ 0x7a12);
        separatorChars[2] = (char) (separatorChars[1] ^ 0xf);
        separatorChars[0] = (char) (separatorChars[2] ^ 0);
        String separator = new String(separatorChars).intern();
        SyncLogger.info(TAG, new String(chars).intern() + message.biz
                + separator + message.id + separator + message.userId);
        // The callback is looked up again even though isBizRegistered passed. A null result is
        // handled with a log instead of a NullPointerException.
        ISyncCallback callback = callbacks.get(message.biz);
        // When no callback is found, the message is logged at info level and discarded; nothing is
        // retried or queued.
        if (callback == null) {
            char[] errorChars = new char[39];
            errorChars[13] = (char) (0xffffc729 ^ 0xffffc75a);
            errorChars[0] = (char) (errorChars[13] ^ 0);
            errorChars[25] = (char) (errorChars[0] ^ 0x1f);
            errorChars[36] = (char) (errorChars[25] ^ 0x19);
            errorChars[34] = (char) (errorChars[13] ^ 0x53);
            errorChars[15] = (char) (errorChars[25] ^ 0x5e);
            errorChars[20] = (char) (errorChars[25] ^ 0x1f);
            errorChars[29] = (char) (errorChars[36] ^ 0x16);
            errorChars[8] = (char) (errorChars[0] ^ 0x12);
            errorChars[38] = (char) (errorChars[20] ^ 0x1f);
            errorChars[10] = (char) (errorChars[15] ^ 0x51);
            errorChars[28] = (char) (errorChars[34] ^ 0x41);
            errorChars[27] = (char) (errorChars[25] ^ 0xe);
            errorChars[24] = (char) (errorChars[20] ^ 0x12);
            errorChars[9] = (char) (errorChars[28] ^ 0x15);
            errorChars[1] = (char) (errorChars[38] ^ 0x15);
            errorChars[31] = (char) (errorChars[9] ^ 0x54);
            errorChars[22] = (char) (errorChars[25] ^ 0x4c);
            errorChars[3] = (char) (errorChars[13] ^ 0x10);
            errorChars[11] = (char) (errorChars[22] ^ 0x48);
            errorChars[12] = (char) (errorChars[0] ^ 0x3e);
            errorChars[4] = (char) (errorChars[13] ^ 0x37);
            errorChars[7] = (char) (errorChars[3] ^ 0x13);
            errorChars[2] = (char) (errorChars[1] ^ 0x17);
            errorChars[17] = (char) (errorChars[36] ^ 5);
            errorChars[19] = (char) (errorChars[2] ^ 0xf);
            errorChars[30] = (char) (errorChars[1] ^ 0x12);
            errorChars[26] = (char) (errorChars[36] ^ 0x19);
            errorChars[35] = (char) (errorChars[19] ^ 0xf);
            errorChars[32] = (char) (errorChars[1] ^ 0x10);
            errorChars[6] = (char) (errorChars[31] ^ 0x53);
            errorChars[18] = (char) (errorChars[35] ^ 0xf);
            errorChars[23] = (char) (errorChars[24] ^ 2);
            errorChars[33] = (char) (errorChars[30] ^ 0x18);
            errorChars[37] = (char) (errorChars[24] ^ 0xd);
            errorChars[5] = (char) (errorChars[6] ^ 0x1a);
            errorChars[16] = (char) (errorChars[23] ^ 0x2e);
            errorChars[14] = (char) (errorChars[6] ^ 0x14);
            errorChars[21] = (char) (errorChars[25] ^ 0x4c);
            SyncLogger.info(TAG, new String(errorChars).intern());
        } else {
            // Delivers the message on the caller's thread; exceptions from the callback propagate
            // to the caller.
            callback.onReceiveMessage(message);
        }
    }

    /**
     * 注销一个业务
     * @param bizCode 业务代码
     */
    public synchronized void unregisterBiz(String bizCode) {
        // 非法业务则直接返回
        if (!isBizRegistered(bizCode)) {
            // Only codes with a stored callback can be unregistered here; others are dropped after
            // the warning.
            return;
        }

        // Builds the 15-character prefix for the info log that carries the biz code.
        char[] chars = new char[15];
        chars[10] = (char) (0x5417 ^ 0x5455);
        chars[14] = (char) (chars[10] ^ 0x62);
        chars[3] = (char) (chars[10] ^ 0x27);
        chars[5] = (char) (chars[10] ^ 0x2b);
        chars[9] = (char) (chars[10] ^ 0x30);
        chars[2] = (char) (chars[10] ^ 0x30);
        chars[11] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[9] ^ 0x15);
        chars[8] = (char) (chars[14] ^ 0x45);
        chars[13] = (char) (chars[8] ^ 0x5f);
        chars[6] = (char) (chars[11] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x13);
        chars[1] = (char) (chars[11] ^ 7);
        chars[7] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[11] ^ 0x1c);
        SyncLogger.info(TAG, new String(chars).intern() + String.valueOf(bizCode));
        // The entry in callbacks is left in place, so after this call the code still counts as
        // registered locally. Dispatches and reports for it keep reaching the stored callback
        // until unregisterBizCallback removes it.
        if (mpaasCallback != null) {
            mpaasCallback.unregisterBiz(bizCode);
        } else if (checkMpaasAvailable()) {
            // Re-entry after a start attempt; the registration check is repeated first.
            unregisterBiz(bizCode);
        }
    }

    /**
     * 注销某个业务接收同步的总开关
     * @param bizCode 业务代码
     */
    public synchronized void unregisterBizCallback(String bizCode) {
        // 非法业务
        if (!isBizRegistered(bizCode)) {
            // As with unregisterBiz, a code without a stored callback is dropped after the warning
            // from isBizRegistered.
            return;
        }

        // Builds the 23-character prefix for the info log written before the entry is removed.
        char[] chars = new char[23];
        chars[17] = (char) (0xffff9115 ^ 0xffff9177);
        chars[15] = (char) (chars[17] ^ 0xe);
        chars[13] = (char) (chars[17] ^ 0x21);
        chars[19] = (char) (chars[13] ^ 0x20);
        chars[4] = (char) (chars[17] ^ 5);
        chars[6] = (char) (chars[4] ^ 0x14);
        chars[22] = (char) (chars[6] ^ 0x53);
        chars[7] = (char) (chars[6] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[19] ^ 0x11);
        chars[18] = (char) (chars[4] ^ 6);
        chars[21] = (char) (chars[19] ^ 0x59);
        chars[0] = (char) (chars[22] ^ 0x55);
        chars[9] = (char) (chars[19] ^ 0x11);
        chars[16] = (char) (chars[2] ^ 0x1e);
        chars[11] = (char) (chars[7] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[16] ^ 9);
        chars[20] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[17] ^ 0xb);
        chars[12] = (char) (chars[7] ^ 0xe);
        chars[1] = (char) (chars[12] ^ 0x14);
        chars[14] = (char) (chars[8] ^ 4);
        SyncLogger.info(TAG, new String(chars).intern() + String.valueOf(bizCode));
        // Removal happens before forwarding. From now on isBizRegistered returns false for this
        // code, so later reports and dispatches for it are dropped, and registerBizCallback may
        // store a new callback for it.
        callbacks.remove(bizCode);
        // Forwards the removal to the sync side, or takes the bounded retry path when no sync
        // callback is installed.
        if (mpaasCallback != null) {
            mpaasCallback.unregisterBizCallback(bizCode);
        } else if (checkMpaasAvailable()) {
            unregisterBizCallback(bizCode);
        }
    }

    /**
     * 业务是否已注册
     * 
     * @param bizCode bizCode
     * @return true-已注册；false-未注册
     */
    private boolean isBizRegistered(String bizCode) {
        // A code counts as registered only when the map exists and holds a callback for it. Since
        // null values are never stored, this is the same as having an entry. The method is called
        // from both synchronized and unsynchronized methods.
        if (callbacks != null && callbacks.get(bizCode) != null) {
            return true;
        }
        // 非法业务
        char[] chars = new char[16];
        // Builds the 16-character warning prefix. It is logged with the biz code and a
        // two-character suffix every time a check fails, so each dropped call leaves one warning.
        chars[9] = (char) (0xffff8dd8 ^ 0xffff8dbc);
        chars[8] = (char) (chars[9] ^ 0xa);
        chars[10] = (char) (chars[9] ^ 0x44);
        chars[13] = (char) (chars[10] ^ 0x54);
        chars[0] = (char) (chars[8] ^ 0x2d);
        chars[3] = (char) (chars[8] ^ 0x49);
        chars[14] = (char) (chars[8] ^ 0x4e);
        chars[2] = (char) (chars[13] ^ 0x1a);
        chars[5] = (char) (chars[13] ^ 0x54);
        chars[4] = (char) (chars[14] ^ 0x54);
        chars[7] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[10] ^ 0x4f);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[12] = (char) (chars[9] ^ 0x11);
        chars[15] = (char) (chars[12] ^ 0x2e);
        chars[6] = (char) (chars[10] ^ 0x46);
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0xffff82c8 ^ 0xffff82e6);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x73);
        SyncLogger.warn(TAG, new String(chars).intern() + bizCode + new String(suffixChars).intern());
        // Callers treat false as "do nothing": every public caller returns, or skips its body,
        // without forwarding or dispatching.
        return false;
    }

    /**
     * Builds a 54-character array from an integer seed. The seed fixes ret[37], and every other
     * slot is derived by XOR from a slot assigned earlier, so the whole result depends on the seed
     * and on the order of the assignments. Only the low 16 bits of each XOR survive the cast to
     * char.
     */
    private static char[] decodeChars(int __initial) {
        char[] ret = new char[54];
        // The only slot that uses the seed directly; all others descend from it through the chain
        // below.
        ret[37] = (char) (0x549c ^ __initial);
        // XOR with 0 copies a slot; for example, ret[43] always equals ret[37], and later slots
        // such as ret[31] and ret[33] copy in the same way.
        ret[43] = (char) (ret[37] ^ 0);
        ret[50] = (char) (ret[43] ^ 0x15);
        ret[17] = (char) (ret[43] ^ 0x4f);
        ret[21] = (char) (ret[37] ^ 4);
        ret[30] = (char) (ret[21] ^ 0x13);
        ret[24] = (char) (ret[21] ^ 0x1c);
        ret[11] = (char) (ret[17] ^ 0x43);
        ret[40] = (char) (ret[30] ^ 0x58);
        ret[28] = (char) (ret[43] ^ 4);
        ret[32] = (char) (ret[40] ^ 0x4d);
        ret[23] = (char) (ret[50] ^ 7);
        ret[20] = (char) (ret[40] ^ 0x43);
        ret[6] = (char) (ret[28] ^ 0xc);
        ret[26] = (char) (ret[20] ^ 0xe);
        ret[0] = (char) (ret[23] ^ 0x10);
        ret[12] = (char) (ret[40] ^ 0x41);
        ret[53] = (char) (ret[11] ^ 0x1e);
        ret[9] = (char) (ret[32] ^ 0x1a);
        ret[25] = (char) (ret[40] ^ 0x40);
        ret[34] = (char) (ret[0] ^ 0x4d);
        ret[8] = (char) (ret[0] ^ 2);
        ret[31] = (char) (ret[6] ^ 0);
        ret[7] = (char) (ret[28] ^ 0x15);
        ret[15] = (char) (ret[7] ^ 0x1c);
        ret[39] = (char) (ret[26] ^ 0x10);
        ret[18] = (char) (ret[24] ^ 0xb);
        ret[27] = (char) (ret[53] ^ 0);
        ret[22] = (char) (ret[20] ^ 0x43);
        ret[16] = (char) (ret[27] ^ 0x16);
        ret[10] = (char) (ret[37] ^ 0x4f);
        ret[35] = (char) (ret[15] ^ 1);
        ret[4] = (char) (ret[22] ^ 0x4f);
        ret[52] = (char) (ret[53] ^ 0x1f);
        ret[33] = (char) (ret[28] ^ 0);
        ret[14] = (char) (ret[17] ^ 0x47);
        ret[2] = (char) (ret[0] ^ 0xe);
        ret[29] = (char) (ret[21] ^ 0x17);
        ret[42] = (char) (ret[52] ^ 0x1c);
        ret[49] = (char) (ret[31] ^ 0x3c);
        ret[36] = (char) (ret[52] ^ 0x1c);
        ret[51] = (char) (ret[42] ^ 0x19);
        ret[46] = (char) (ret[4] ^ 0x20);
        ret[3] = (char) (ret[11] ^ 0x43);
        ret[41] = (char) (ret[46] ^ 0xc);
        ret[38] = (char) (ret[8] ^ 0);
        ret[45] = (char) (ret[23] ^ 0);
        ret[19] = (char) (ret[28] ^ 0xa);
        ret[47] = (char) (ret[41] ^ 0x3d);
        ret[13] = (char) (ret[31] ^ 0xb);
        ret[5] = (char) (ret[36] ^ 0x1c);
        ret[44] = (char) (ret[25] ^ 0xf);
        ret[1] = (char) (ret[7] ^ 0x1f);
        ret[48] = (char) (ret[36] ^ 0x19);
        // A new array is returned on every call, so callers may wrap it in a String without
        // affecting other calls.
        return ret;
    }
}
