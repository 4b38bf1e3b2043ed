/*
 * Runs as an Android IntentService whose worker thread checks whether the push-service binding is
 * due for a refresh and, if it is, unbinds it and binds it again. Each start or bind puts the
 * intent on the IntentService queue, and onHandleIntent then calls checkAndRebindPushService. That
 * method reads the interval from TransportStrategy, gets the BindPushServiceManager singleton,
 * asks shouldRebindPushService and, under a class-wide lock, calls rebindPushService. The class
 * keeps no fields, so coordination between threads goes through that lock and the manager's own
 * state. Log tags and message texts are assembled at run time from char arrays.
 */
package com.alipay.mobile.common.amnet.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.alipay.mobile.common.ipc.api.push.BindPushServiceManager;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.http.inner.CoreHttpManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * Declares no fields; every method works only with locals, static helpers and shared singletons.
 * Concurrent rebinds are therefore kept apart only by the synchronized block on the class object.
 */
public class AmnetMainProcService extends IntentService {
    /**
     * The no-argument constructor is the one the Android framework uses when it instantiates the
     * service. The name handed to IntentService labels its worker thread.
     */
    public AmnetMainProcService() {
        super(createServiceName());
    }

    /**
     * Lets a caller choose the worker-thread name directly instead of using the one
     * createServiceName builds.
     */
    public AmnetMainProcService(String s) {
        super(s);
    }

    /**
     * Builds the service name anew on each call by filling a 20-char array slot by slot. The first
     * assignment seeds one slot from two constants, and every later slot is an XOR of a slot
     * already set. The lines therefore depend on their order: moving one above its source would
     * XOR against the array's default zero char.
     */
    private static String createServiceName() {
        char[] cArr = new char[20];
        cArr[15] = (char) (0x1885 ^ 0x18f7);
        cArr[16] = (char) (cArr[15] ^ 4);
        cArr[4] = (char) (cArr[15] ^ 6);
        cArr[8] = (char) (cArr[4] ^ 0x1a);
        cArr[10] = (char) (cArr[4] ^ 6);
        cArr[14] = (char) (cArr[15] ^ 0x17);
        cArr[7] = (char) (cArr[10] ^ 0x1b);
        cArr[12] = (char) (cArr[10] ^ 0x11);
        cArr[13] = (char) (cArr[16] ^ 0x25);
        cArr[19] = (char) (cArr[8] ^ 0xb);
        cArr[1] = (char) (cArr[16] ^ 0x1b);
        cArr[11] = (char) (cArr[16] ^ 0x19);
        cArr[0] = (char) (cArr[14] ^ 0x24);
        cArr[18] = (char) (cArr[1] ^ 0xe);
        cArr[5] = (char) (cArr[18] ^ 0x2e);
        cArr[9] = (char) (cArr[12] ^ 0x33);
        cArr[3] = (char) (cArr[11] ^ 0xa);
        // An XOR with 0 copies slot 7 into slot 17 unchanged.
        cArr[17] = (char) (cArr[7] ^ 0);
        cArr[2] = (char) (cArr[18] ^ 0xd);
        cArr[6] = (char) (cArr[3] ^ 4);
        // intern returns the pooled instance, so repeated calls yield the same String object even
        // though the array is rebuilt each time.
        return new String(cArr).intern();
    }

    /**
     * Rebinds the push service when it is bound and the configured interval has passed since the last bind.
     */
    private static void checkAndRebindPushService() {
        // str and str2 hold the current log tag and message. They are reassigned in the branches
        // below rather than new locals being declared for each log call.
        String str;
        {
            // Uses the same seed-then-XOR pattern as createServiceName; this block yields the tag
            // for the entry log.
            char[] cArr = new char[20];
            cArr[5] = (char) (0xffffc28f ^ 0xffffc2c2);
            cArr[14] = (char) (cArr[5] ^ 0x28);
            cArr[10] = (char) (cArr[14] ^ 0x17);
            cArr[11] = (char) (cArr[10] ^ 0x1d);
            cArr[4] = (char) (cArr[10] ^ 6);
            cArr[3] = (char) (cArr[10] ^ 0x17);
            cArr[15] = (char) (cArr[4] ^ 6);
            cArr[1] = (char) (cArr[11] ^ 2);
            cArr[2] = (char) (cArr[14] ^ 0xb);
            cArr[12] = (char) (cArr[3] ^ 6);
            cArr[13] = (char) (cArr[4] ^ 0x27);
            cArr[8] = (char) (cArr[13] ^ 0x3d);
            cArr[0] = (char) (cArr[1] ^ 0x2c);
            cArr[9] = (char) (cArr[1] ^ 0x3d);
            cArr[6] = (char) (cArr[5] ^ 0x2c);
            cArr[16] = (char) (cArr[15] ^ 4);
            cArr[18] = (char) (cArr[4] ^ 0x17);
            cArr[17] = (char) (cArr[5] ^ 0x24);
            cArr[19] = (char) (cArr[9] ^ 0x35);
            cArr[7] = (char) (cArr[5] ^ 0x24);
            str = new String(cArr).intern();
        }
        String str2;
        {
            // Builds a 25-char message for the entry log the same way; slots 13 and 12 are copies
            // of earlier slots through XOR with 0.
            char[] cArr = new char[25];
            cArr[14] = (char) (0x1791 ^ 0x17e7);
            cArr[17] = (char) (cArr[14] ^ 0x13);
            cArr[16] = (char) (cArr[14] ^ 0x15);
            cArr[10] = (char) (cArr[17] ^ 0xd);
            cArr[6] = (char) (cArr[14] ^ 0x12);
            cArr[4] = (char) (cArr[14] ^ 0x1f);
            cArr[0] = (char) (cArr[14] ^ 0x2d);
            cArr[19] = (char) (cArr[4] ^ 0x49);
            cArr[23] = (char) (cArr[10] ^ 0xd);
            cArr[24] = (char) (cArr[10] ^ 0x1a);
            cArr[18] = (char) (cArr[24] ^ 0x2f);
            cArr[22] = (char) (cArr[4] ^ 0x1d);
            cArr[13] = (char) (cArr[24] ^ 0);
            cArr[3] = (char) (cArr[0] ^ 0x39);
            cArr[11] = (char) (cArr[3] ^ 0x31);
            cArr[8] = (char) (cArr[16] ^ 0x16);
            cArr[21] = (char) (cArr[16] ^ 0xd);
            cArr[1] = (char) (cArr[17] ^ 0x17);
            cArr[2] = (char) (cArr[21] ^ 0xb);
            cArr[7] = (char) (cArr[0] ^ 0xb);
            cArr[12] = (char) (cArr[17] ^ 0);
            cArr[20] = (char) (cArr[16] ^ 0x26);
            cArr[15] = (char) (cArr[14] ^ 0x1f);
            cArr[9] = (char) (cArr[3] ^ 0x11);
            cArr[5] = (char) (cArr[8] ^ 0x1b);
            str2 = new String(cArr).intern();
        }
        // Logged before any decision, so every call leaves a trace even when it returns early.
        LogCatUtil.info(str, str2);
        // The interval is later compared against the difference of System.currentTimeMillis and
        // the manager's last bind time, so it is read in the same units as that difference.
        int rebindPushServiceInterval = TransportStrategy.getIntervalOfRebindPushService();
        // Zero or a negative value disables the check: this branch only logs, and the method ends
        // without touching the manager. For example, an interval of 0 logs a message ending in 0
        // and nothing is rebound.
        if (rebindPushServiceInterval <= 0) {
            char[] cArr = new char[20];
            // Seeds slot 16; the other 19 slots follow by XOR as in the blocks above. str is then
            // overwritten with this tag.
            cArr[16] = (char) (0x5af0 ^ 0x5a86);
            cArr[19] = (char) (cArr[16] ^ 0x13);
            cArr[18] = (char) (cArr[19] ^ 6);
            cArr[14] = (char) (cArr[16] ^ 0x13);
            cArr[6] = (char) (cArr[19] ^ 4);
            cArr[15] = (char) (cArr[16] ^ 4);
            cArr[11] = (char) (cArr[16] ^ 0x19);
            cArr[0] = (char) (cArr[6] ^ 0x20);
            cArr[9] = (char) (cArr[14] ^ 0x35);
            cArr[4] = (char) (cArr[19] ^ 0x11);
            cArr[12] = (char) (cArr[9] ^ 0x33);
            cArr[5] = (char) (cArr[4] ^ 0x39);
            cArr[3] = (char) (cArr[11] ^ 0xa);
            cArr[10] = (char) (cArr[15] ^ 0);
            cArr[8] = (char) (cArr[18] ^ 0xd);
            cArr[17] = (char) (cArr[10] ^ 0x1b);
            cArr[1] = (char) (cArr[0] ^ 0x2c);
            cArr[7] = (char) (cArr[5] ^ 0x24);
            cArr[2] = (char) (cArr[5] ^ 0x23);
            cArr[13] = (char) (cArr[18] ^ 0x30);
            str = new String(cArr).intern();
            // Builds a 32-char message prefix, to which the interval is appended on the log call.
            char[] cArr2 = new char[32];
            cArr2[23] = (char) (0xd0a ^ 0xd6f);
            cArr2[26] = (char) (cArr2[23] ^ 4);
            cArr2[5] = (char) (cArr2[23] ^ 0xb);
            cArr2[24] = (char) (cArr2[26] ^ 0x13);
            cArr2[9] = (char) (cArr2[26] ^ 0x12);
            cArr2[8] = (char) (cArr2[26] ^ 0x14);
            cArr2[2] = (char) (cArr2[24] ^ 0x17);
            cArr2[20] = (char) (cArr2[5] ^ 7);
            cArr2[17] = (char) (cArr2[9] ^ 0x16);
            cArr2[21] = (char) (cArr2[9] ^ 0x1d);
            cArr2[31] = (char) (cArr2[21] ^ 0x4e);
            cArr2[27] = (char) (cArr2[31] ^ 0x4c);
            cArr2[1] = (char) (cArr2[8] ^ 7);
            cArr2[28] = (char) (cArr2[24] ^ 0x52);
            cArr2[13] = (char) (cArr2[20] ^ 0x1b);
            cArr2[7] = (char) (cArr2[5] ^ 0x3e);
            cArr2[3] = (char) (cArr2[26] ^ 3);
            cArr2[29] = (char) (cArr2[20] ^ 0);
            cArr2[16] = (char) (cArr2[23] ^ 6);
            cArr2[10] = (char) (cArr2[3] ^ 0xa);
            cArr2[12] = (char) (cArr2[29] ^ 0xc);
            cArr2[30] = (char) (cArr2[7] ^ 0x23);
            cArr2[18] = (char) (cArr2[9] ^ 0x2e);
            cArr2[6] = (char) (cArr2[16] ^ 7);
            cArr2[25] = (char) (cArr2[18] ^ 0x2b);
            cArr2[22] = (char) (cArr2[24] ^ 6);
            cArr2[14] = (char) (cArr2[21] ^ 0x18);
            cArr2[19] = (char) (cArr2[31] ^ 0);
            cArr2[15] = (char) (cArr2[23] ^ 0xc);
            cArr2[4] = (char) (cArr2[28] ^ 0x49);
            cArr2[0] = (char) (cArr2[30] ^ 0x28);
            cArr2[11] = (char) (cArr2[30] ^ 0x20);
            // String.valueOf turns the int into decimal text, so an interval of -1 appends the two
            // characters -1 to the prefix.
            LogCatUtil.info(str, new String(cArr2).intern().concat(String.valueOf(rebindPushServiceInterval)));
        } else {
            // The factory lookup happens only once the interval is positive. The one instance it
            // returns is used by both shouldRebindPushService calls and by rebindPushService.
            BindPushServiceManager bindPushServiceManager = BindPushServiceManager.BindPushServiceFactory.getInstance();
            // A null manager is logged and skipped, so shouldRebindPushService, which dereferences
            // the manager, is never reached with null.
            if (bindPushServiceManager == null) {
                char[] cArr = new char[20];
                cArr[17] = (char) (0x7898 ^ 0x78f1);
                cArr[6] = (char) (cArr[17] ^ 8);
                cArr[10] = (char) (cArr[6] ^ 0x13);
                cArr[2] = (char) (cArr[10] ^ 0x1c);
                cArr[4] = (char) (cArr[10] ^ 6);
                cArr[12] = (char) (cArr[4] ^ 0x17);
                cArr[11] = (char) (cArr[6] ^ 0xe);
                cArr[13] = (char) (cArr[17] ^ 0x3a);
                cArr[15] = (char) (cArr[6] ^ 0x13);
                cArr[16] = (char) (cArr[17] ^ 0x1f);
                cArr[18] = (char) (cArr[13] ^ 0x30);
                cArr[19] = (char) (cArr[15] ^ 0x17);
                cArr[1] = (char) (cArr[16] ^ 0x1b);
                cArr[3] = (char) (cArr[17] ^ 0xc);
                cArr[14] = (char) (cArr[16] ^ 0x13);
                cArr[0] = (char) (cArr[14] ^ 0x24);
                cArr[9] = (char) (cArr[1] ^ 0x3d);
                cArr[8] = (char) (cArr[1] ^ 3);
                cArr[7] = (char) (cArr[12] ^ 0xa);
                cArr[5] = (char) (cArr[9] ^ 0x1d);
                str = new String(cArr).intern();
                {
                    // Builds the 50-char message for the null-manager case, with slot 46 as the
                    // seed.
                    char[] cArr3 = new char[50];
                    cArr3[46] = (char) (0xfffff9d4 ^ 0xfffff9ba);
                    cArr3[23] = (char) (cArr3[46] ^ 0xa);
                    cArr3[35] = (char) (cArr3[46] ^ 0x23);
                    cArr3[30] = (char) (cArr3[35] ^ 0x3f);
                    cArr3[9] = (char) (cArr3[35] ^ 0x3e);
                    cArr3[31] = (char) (cArr3[46] ^ 0x18);
                    cArr3[20] = (char) (cArr3[31] ^ 0x14);
                    cArr3[38] = (char) (cArr3[9] ^ 0x12);
                    cArr3[2] = (char) (cArr3[23] ^ 1);
                    cArr3[22] = (char) (cArr3[20] ^ 0xc);
                    cArr3[43] = (char) (cArr3[31] ^ 0x1f);
                    cArr3[45] = (char) (cArr3[23] ^ 0x44);
                    cArr3[28] = (char) (cArr3[20] ^ 0x31);
                    cArr3[39] = (char) (cArr3[45] ^ 0x47);
                    cArr3[27] = (char) (cArr3[35] ^ 0x25);
                    cArr3[41] = (char) (cArr3[9] ^ 1);
                    cArr3[33] = (char) (cArr3[35] ^ 0x2e);
                    cArr3[29] = (char) (cArr3[28] ^ 0x36);
                    cArr3[18] = (char) (cArr3[22] ^ 0x33);
                    cArr3[44] = (char) (cArr3[18] ^ 0x2e);
                    cArr3[49] = (char) (cArr3[23] ^ 8);
                    cArr3[10] = (char) (cArr3[49] ^ 4);
                    cArr3[37] = (char) (cArr3[38] ^ 0xf);
                    cArr3[15] = (char) (cArr3[37] ^ 7);
                    cArr3[4] = (char) (cArr3[29] ^ 0xc);
                    cArr3[48] = (char) (cArr3[15] ^ 5);
                    cArr3[32] = (char) (cArr3[30] ^ 0x1b);
                    cArr3[19] = (char) (cArr3[29] ^ 0x45);
                    cArr3[47] = (char) (cArr3[29] ^ 0x10);
                    cArr3[16] = (char) (cArr3[32] ^ 0xa);
                    cArr3[5] = (char) (cArr3[16] ^ 0xd);
                    cArr3[13] = (char) (cArr3[15] ^ 0x1b);
                    cArr3[0] = (char) (cArr3[48] ^ 0x37);
                    cArr3[7] = (char) (cArr3[4] ^ 0x39);
                    cArr3[40] = (char) (cArr3[18] ^ 0x38);
                    cArr3[21] = (char) (cArr3[5] ^ 7);
                    cArr3[36] = (char) (cArr3[45] ^ 0x41);
                    cArr3[1] = (char) (cArr3[16] ^ 0x11);
                    cArr3[34] = (char) (cArr3[38] ^ 4);
                    cArr3[6] = (char) (cArr3[46] ^ 0xa);
                    cArr3[8] = (char) (cArr3[30] ^ 7);
                    cArr3[12] = (char) (cArr3[0] ^ 0x3e);
                    cArr3[11] = (char) (cArr3[30] ^ 0x21);
                    cArr3[17] = (char) (cArr3[45] ^ 0x45);
                    cArr3[42] = (char) (cArr3[40] ^ 0x45);
                    cArr3[26] = (char) (cArr3[23] ^ 0x17);
                    cArr3[25] = (char) (cArr3[12] ^ 0x10);
                    cArr3[3] = (char) (cArr3[32] ^ 0xb);
                    cArr3[24] = (char) (cArr3[3] ^ 0x32);
                    cArr3[14] = (char) (cArr3[9] ^ 5);
                    str2 = new String(cArr3).intern();
                }
                LogCatUtil.info(str, str2);
            } else if (shouldRebindPushService(bindPushServiceManager, rebindPushServiceInterval)) {
                // The first check runs without the lock, so the usual case of no rebind does not
                // contend for it. The class object serves as the lock and stays held through
                // rebindPushService, including its one-second sleep, so a second caller blocks at
                // least that long.
                synchronized (AmnetMainProcService.class) {
                    // checked again under the lock so that only one caller rebinds
                    if (shouldRebindPushService(bindPushServiceManager, rebindPushServiceInterval)) {
                        // The tag is built inside the locked section, so it is only computed when
                        // a rebind actually goes ahead.
                        char[] cArr = new char[20];
                        cArr[0] = (char) (0x3831 ^ 0x3870);
                        cArr[6] = (char) (cArr[0] ^ 0x20);
                        cArr[19] = (char) (cArr[6] ^ 4);
                        cArr[15] = (char) (cArr[0] ^ 0x33);
                        cArr[12] = (char) (cArr[6] ^ 2);
                        cArr[18] = (char) (cArr[19] ^ 6);
                        cArr[10] = (char) (cArr[18] ^ 0x11);
                        cArr[9] = (char) (cArr[10] ^ 0x22);
                        cArr[1] = (char) (cArr[0] ^ 0x2c);
                        cArr[5] = (char) (cArr[18] ^ 0x2e);
                        cArr[16] = (char) (cArr[15] ^ 4);
                        cArr[14] = (char) (cArr[15] ^ 0x17);
                        cArr[2] = (char) (cArr[14] ^ 0xb);
                        cArr[13] = (char) (cArr[5] ^ 0x1e);
                        cArr[3] = (char) (cArr[18] ^ 6);
                        cArr[17] = (char) (cArr[14] ^ 0xc);
                        cArr[4] = (char) (cArr[17] ^ 0x1d);
                        cArr[11] = (char) (cArr[18] ^ 0xc);
                        cArr[8] = (char) (cArr[17] ^ 7);
                        cArr[7] = (char) (cArr[14] ^ 0xc);
                        str = new String(cArr).intern();
                        // Builds the 45-char message logged just before the rebind starts.
                        char[] cArr4 = new char[45];
                        cArr4[7] = (char) (0x79d5 ^ 0x7985);
                        cArr4[10] = (char) (cArr4[7] ^ 0x38);
                        cArr4[15] = (char) (cArr4[10] ^ 1);
                        cArr4[40] = (char) (cArr4[7] ^ 0x22);
                        cArr4[0] = (char) (cArr4[7] ^ 0xb);
                        cArr4[44] = (char) (cArr4[15] ^ 0xc);
                        cArr4[32] = (char) (cArr4[40] ^ 0x52);
                        cArr4[41] = (char) (cArr4[40] ^ 4);
                        cArr4[16] = (char) (cArr4[41] ^ 0x15);
                        cArr4[25] = (char) (cArr4[0] ^ 0x7b);
                        cArr4[26] = (char) (cArr4[25] ^ 0x52);
                        cArr4[35] = (char) (cArr4[7] ^ 0x23);
                        cArr4[33] = (char) (cArr4[44] ^ 0x15);
                        cArr4[21] = (char) (cArr4[0] ^ 0x2f);
                        cArr4[9] = (char) (cArr4[0] ^ 0x28);
                        cArr4[1] = (char) (cArr4[32] ^ 0x52);
                        cArr4[13] = (char) (cArr4[33] ^ 2);
                        cArr4[5] = (char) (cArr4[10] ^ 6);
                        cArr4[8] = (char) (cArr4[16] ^ 0x16);
                        cArr4[31] = (char) (cArr4[8] ^ 0x11);
                        cArr4[17] = (char) (cArr4[31] ^ 1);
                        cArr4[24] = (char) (cArr4[35] ^ 7);
                        cArr4[11] = (char) (cArr4[40] ^ 0x21);
                        cArr4[43] = (char) (cArr4[16] ^ 0);
                        cArr4[14] = (char) (cArr4[8] ^ 3);
                        cArr4[30] = (char) (cArr4[8] ^ 0x1b);
                        cArr4[19] = (char) (cArr4[16] ^ 0x43);
                        cArr4[36] = (char) (cArr4[33] ^ 0x18);
                        cArr4[6] = (char) (cArr4[17] ^ 1);
                        cArr4[34] = (char) (cArr4[24] ^ 1);
                        cArr4[37] = (char) (cArr4[9] ^ 0x53);
                        cArr4[20] = (char) (cArr4[1] ^ 1);
                        cArr4[27] = (char) (cArr4[13] ^ 0x17);
                        cArr4[12] = (char) (cArr4[9] ^ 0x16);
                        cArr4[22] = (char) (cArr4[43] ^ 2);
                        cArr4[38] = (char) (cArr4[36] ^ 0x1b);
                        cArr4[42] = (char) (cArr4[16] ^ 0xa);
                        cArr4[18] = (char) (cArr4[34] ^ 0x28);
                        cArr4[3] = (char) (cArr4[26] ^ 0x10);
                        cArr4[23] = (char) (cArr4[27] ^ 0x17);
                        cArr4[39] = (char) (cArr4[20] ^ 0x16);
                        cArr4[29] = (char) (cArr4[37] ^ 0x49);
                        cArr4[2] = (char) (cArr4[41] ^ 0x13);
                        cArr4[28] = (char) (cArr4[29] ^ 0xb);
                        cArr4[4] = (char) (cArr4[23] ^ 0x1b);
                        str2 = new String(cArr4).intern();
                        LogCatUtil.info(str, str2);
                        // Runs while the class lock is still held, so the unbind, pause and bind
                        // of one rebind never interleave with another caller's.
                        rebindPushService(bindPushServiceManager);
                    }
                }
            }
        }
    }

    /**
     * Decides and logs. It returns true only when the manager reports a bound service and the time
     * since getLastCallBindTime is greater than intervalOfRebindPushService. Example: last bind at
     * 10,000 and interval 60,000; at clock 70,000 the difference is 60,000, which is not greater,
     * so the result is false; at 70,001 it is true. An unbound manager gives false whatever the
     * elapsed time. The manager must be non-null because it is dereferenced at once.
     */
    private static boolean shouldRebindPushService(BindPushServiceManager _bpsManager,
                                                   int intervalOfRebindPushService) {
        // Builds the 39-char prefix of a diagnostic line that reports binding state, last bind
        // time, elapsed time and interval in that order.
        char[] cArr = new char[39];
        cArr[8] = (char) (0xffffe1bb ^ 0xffffe1d5);
        cArr[16] = (char) (cArr[8] ^ 0x1c);
        cArr[12] = (char) (cArr[8] ^ 0x1d);
        cArr[38] = (char) (cArr[16] ^ 0x48);
        cArr[17] = (char) (cArr[8] ^ 0x18);
        cArr[29] = (char) (cArr[8] ^ 0xb);
        cArr[9] = (char) (cArr[8] ^ 0xa);
        cArr[0] = (char) (cArr[8] ^ 0x35);
        cArr[36] = (char) (cArr[12] ^ 0x10);
        cArr[23] = (char) (cArr[17] ^ 0x1f);
        cArr[24] = (char) (cArr[17] ^ 5);
        cArr[15] = (char) (cArr[23] ^ 0xc);
        cArr[20] = (char) (cArr[15] ^ 0);
        cArr[25] = (char) (cArr[29] ^ 0x27);
        cArr[21] = (char) (cArr[16] ^ 0x2f);
        cArr[35] = (char) (cArr[21] ^ 0x34);
        cArr[4] = (char) (cArr[25] ^ 0x10);
        cArr[18] = (char) (cArr[21] ^ 0x34);
        cArr[34] = (char) (cArr[23] ^ 0x1f);
        cArr[28] = (char) (cArr[4] ^ 0x36);
        cArr[22] = (char) (cArr[29] ^ 0x45);
        cArr[6] = (char) (cArr[23] ^ 0xb);
        cArr[1] = (char) (cArr[17] ^ 0x15);
        cArr[5] = (char) (cArr[23] ^ 0xc);
        cArr[33] = (char) (cArr[4] ^ 0x20);
        cArr[2] = (char) (cArr[34] ^ 0x17);
        cArr[31] = (char) (cArr[8] ^ 0x3d);
        cArr[27] = (char) (cArr[23] ^ 7);
        cArr[19] = (char) (cArr[12] ^ 0x10);
        cArr[10] = (char) (cArr[25] ^ 0x12);
        cArr[11] = (char) (cArr[8] ^ 0x1b);
        cArr[37] = (char) (cArr[28] ^ 1);
        cArr[13] = (char) (cArr[4] ^ 0x3a);
        cArr[14] = (char) (cArr[31] ^ 0);
        cArr[3] = (char) (cArr[25] ^ 0x2c);
        cArr[30] = (char) (cArr[4] ^ 0x36);
        cArr[7] = (char) (cArr[34] ^ 0x1f);
        cArr[32] = (char) (cArr[5] ^ 0);
        cArr[26] = (char) (cArr[0] ^ 0x32);
        // str is reused below for each separator, so its value changes block by block and ends as
        // the no-rebind message in the false branch.
        String str = new String(cArr).intern();
        // The log text reads isBindedService separately from the test further down, so the logged
        // value and the tested value come from two calls.
        StringBuilder stringBuilder = new StringBuilder(str).append(_bpsManager.isBindedService());
        {
            // Builds the 12-char separator placed before the last bind time.
            char[] cArr2 = new char[12];
            cArr2[10] = (char) (0x66a7 ^ 0x66c2);
            cArr2[2] = (char) (cArr2[10] ^ 9);
            cArr2[0] = (char) (cArr2[2] ^ 0x40);
            cArr2[4] = (char) (cArr2[0] ^ 0x5f);
            cArr2[9] = (char) (cArr2[2] ^ 1);
            cArr2[8] = (char) (cArr2[4] ^ 0x1a);
            cArr2[6] = (char) (cArr2[4] ^ 0x53);
            cArr2[3] = (char) (cArr2[6] ^ 0x41);
            cArr2[5] = (char) (cArr2[2] ^ 0x18);
            cArr2[1] = (char) (cArr2[4] ^ 0x53);
            cArr2[11] = (char) (cArr2[0] ^ 0x16);
            cArr2[7] = (char) (cArr2[1] ^ 0x54);
            str = new String(cArr2).intern();
        }
        // Appends the raw last bind time as a number.
        StringBuilder stringBuilder1 = stringBuilder.append(str).append(_bpsManager.getLastCallBindTime());
        {
            // Builds the 11-char separator placed before the elapsed value.
            char[] cArr3 = new char[11];
            cArr3[3] = (char) (0xffffa29e ^ 0xffffa2eb);
            cArr3[6] = (char) (cArr3[3] ^ 1);
            cArr3[4] = (char) (cArr3[6] ^ 0x16);
            cArr3[1] = (char) (cArr3[4] ^ 0x42);
            cArr3[0] = (char) (cArr3[6] ^ 0x58);
            cArr3[9] = (char) (cArr3[4] ^ 7);
            cArr3[7] = (char) (cArr3[9] ^ 0xc);
            cArr3[10] = (char) (cArr3[4] ^ 0x58);
            cArr3[8] = (char) (cArr3[10] ^ 0x57);
            cArr3[5] = (char) (cArr3[0] ^ 0xc);
            cArr3[2] = (char) (cArr3[3] ^ 6);
            str = new String(cArr3).intern();
        }
        // This elapsed value is computed for the log only. For example, a last bind at 1,000,000
        // and a clock of 1,000,500 append 500. The comparison below takes its own clock reading,
        // so the two figures can differ slightly.
        StringBuilder stringBuilder2 = stringBuilder1.append(str).append(System.currentTimeMillis() - _bpsManager.getLastCallBindTime());
        {
            // Builds the 11-char separator placed before the interval.
            char[] cArr4 = new char[11];
            cArr4[6] = (char) (0x2a5f ^ 0x2a2d);
            cArr4[5] = (char) (cArr4[6] ^ 0x17);
            cArr4[9] = (char) (cArr4[6] ^ 0x1e);
            cArr4[2] = (char) (cArr4[6] ^ 0x1b);
            cArr4[0] = (char) (cArr4[9] ^ 0x40);
            cArr4[3] = (char) (cArr4[9] ^ 2);
            cArr4[8] = (char) (cArr4[3] ^ 0xf);
            cArr4[10] = (char) (cArr4[5] ^ 0x5f);
            cArr4[1] = (char) (cArr4[3] ^ 0x4e);
            cArr4[7] = (char) (cArr4[2] ^ 0x1f);
            cArr4[4] = (char) (cArr4[7] ^ 2);
            str = new String(cArr4).intern();
        }
        // Appends the int interval as decimal text, which completes the line logged under tag.
        String str2 = stringBuilder2.append(str).append(intervalOfRebindPushService).toString();
        String tag;
        {
            // Builds the 20-char tag that both log calls in this method share.
            char[] cArr5 = new char[20];
            cArr5[15] = (char) (0xffffd00f ^ 0xffffd07d);
            cArr5[18] = (char) (cArr5[15] ^ 0x11);
            cArr5[0] = (char) (cArr5[18] ^ 0x22);
            cArr5[11] = (char) (cArr5[18] ^ 0xc);
            cArr5[19] = (char) (cArr5[0] ^ 0x24);
            cArr5[6] = (char) (cArr5[18] ^ 2);
            cArr5[8] = (char) (cArr5[19] ^ 0xb);
            cArr5[7] = (char) (cArr5[0] ^ 0x28);
            cArr5[9] = (char) (cArr5[7] ^ 0x39);
            cArr5[5] = (char) (cArr5[11] ^ 0x22);
            cArr5[16] = (char) (cArr5[11] ^ 0x19);
            cArr5[1] = (char) (cArr5[18] ^ 0xe);
            cArr5[17] = (char) (cArr5[1] ^ 4);
            cArr5[4] = (char) (cArr5[6] ^ 0x15);
            cArr5[12] = (char) (cArr5[1] ^ 0xe);
            cArr5[14] = (char) (cArr5[17] ^ 0xc);
            cArr5[10] = (char) (cArr5[15] ^ 0);
            cArr5[2] = (char) (cArr5[6] ^ 0xf);
            cArr5[3] = (char) (cArr5[9] ^ 0x35);
            cArr5[13] = (char) (cArr5[0] ^ 0x12);
            tag = new String(cArr5).intern();
        }
        LogCatUtil.info(tag, str2);
        // Requires a bound service, and the elapsed time must be strictly greater than the
        // interval; equality is not enough. The int interval widens to long for the comparison
        // with the long difference.
        if (_bpsManager.isBindedService() &&
                System.currentTimeMillis() - _bpsManager.getLastCallBindTime() > intervalOfRebindPushService) {
            return true;
        } else {
            {
                // Builds the 53-char message explaining the no-rebind result, logged just before
                // false is returned.
                char[] cArr6 = new char[53];
                cArr6[34] = (char) (0x34ae ^ 0x34dc);
                cArr6[26] = (char) (cArr6[34] ^ 0x1c);
                cArr6[52] = (char) (cArr6[34] ^ 0x17);
                cArr6[43] = (char) (cArr6[26] ^ 0x1d);
                cArr6[15] = (char) (cArr6[34] ^ 0x17);
                cArr6[14] = (char) (cArr6[26] ^ 0x3d);
                cArr6[17] = (char) (cArr6[26] ^ 0x18);
                cArr6[33] = (char) (cArr6[26] ^ 0x4e);
                cArr6[48] = (char) (cArr6[43] ^ 1);
                cArr6[9] = (char) (cArr6[52] ^ 1);
                cArr6[44] = (char) (cArr6[52] ^ 0xd);
                cArr6[0] = (char) (cArr6[43] ^ 0x28);
                cArr6[7] = (char) (cArr6[33] ^ 0x49);
                cArr6[8] = (char) (cArr6[9] ^ 0xa);
                cArr6[47] = (char) (cArr6[9] ^ 1);
                cArr6[27] = (char) (cArr6[43] ^ 0x16);
                cArr6[13] = (char) (cArr6[43] ^ 0x1b);
                cArr6[41] = (char) (cArr6[52] ^ 0x15);
                cArr6[11] = (char) (cArr6[43] ^ 6);
                cArr6[32] = (char) (cArr6[7] ^ 6);
                cArr6[39] = (char) (cArr6[48] ^ 0x16);
                cArr6[18] = (char) (cArr6[47] ^ 0xc);
                cArr6[31] = (char) (cArr6[41] ^ 4);
                cArr6[42] = (char) (cArr6[39] ^ 0x11);
                cArr6[35] = (char) (cArr6[52] ^ 0);
                cArr6[51] = (char) (cArr6[9] ^ 7);
                cArr6[49] = (char) (cArr6[52] ^ 0x13);
                cArr6[21] = (char) (cArr6[14] ^ 0xe);
                cArr6[5] = (char) (cArr6[44] ^ 0xd);
                cArr6[4] = (char) (cArr6[11] ^ 0x27);
                cArr6[38] = (char) (cArr6[4] ^ 0x3c);
                cArr6[20] = (char) (cArr6[51] ^ 6);
                cArr6[46] = (char) (cArr6[33] ^ 0x53);
                cArr6[19] = (char) (cArr6[15] ^ 6);
                cArr6[28] = (char) (cArr6[46] ^ 0x16);
                cArr6[25] = (char) (cArr6[44] ^ 0x48);
                cArr6[10] = (char) (cArr6[32] ^ 0x3f);
                cArr6[2] = (char) (cArr6[28] ^ 4);
                cArr6[37] = (char) (cArr6[46] ^ 0x1a);
                cArr6[30] = (char) (cArr6[32] ^ 0x4f);
                cArr6[16] = (char) (cArr6[32] ^ 0x1d);
                cArr6[22] = (char) (cArr6[7] ^ 0x49);
                cArr6[40] = (char) (cArr6[28] ^ 0x45);
                cArr6[45] = (char) (cArr6[19] ^ 0x43);
                cArr6[3] = (char) (cArr6[32] ^ 1);
                cArr6[23] = (char) (cArr6[18] ^ 7);
                cArr6[29] = (char) (cArr6[21] ^ 0x39);
                cArr6[6] = (char) (cArr6[29] ^ 6);
                cArr6[1] = (char) (cArr6[51] ^ 0);
                cArr6[50] = (char) (cArr6[19] ^ 0xa);
                cArr6[36] = (char) (cArr6[16] ^ 0x10);
                cArr6[12] = (char) (cArr6[22] ^ 0x53);
                cArr6[24] = (char) (cArr6[31] ^ 0x1b);
                str = new String(cArr6).intern();
            }
            LogCatUtil.info(tag, str);
            // false covers both the unbound case and the too-soon case, so a caller can tell them
            // apart only from the diagnostic log.
            return false;
        }
    }

    /**
     * Unbinds, waits one second, then binds again, logging each stage. A null manager only logs.
     * An interruption or other Throwable during the sleep is logged as a warning and the method
     * still goes on to bindService, so a failed wait shortens the gap but does not skip the bind.
     */
    private static void rebindPushService(BindPushServiceManager _bpsManager) {
        // Builds the 20-char tag used by every log call in this method.
        char[] cArr = new char[20];
        cArr[11] = (char) (0x23c ^ 0x253);
        cArr[3] = (char) (cArr[11] ^ 0xa);
        cArr[19] = (char) (cArr[3] ^ 0);
        cArr[18] = (char) (cArr[19] ^ 6);
        cArr[15] = (char) (cArr[11] ^ 0x1d);
        cArr[4] = (char) (cArr[19] ^ 0x11);
        cArr[6] = (char) (cArr[11] ^ 0xe);
        cArr[1] = (char) (cArr[6] ^ 0xc);
        cArr[2] = (char) (cArr[11] ^ 1);
        cArr[10] = (char) (cArr[15] ^ 0);
        cArr[17] = (char) (cArr[19] ^ 0xc);
        cArr[5] = (char) (cArr[11] ^ 0x22);
        cArr[9] = (char) (cArr[10] ^ 0x22);
        cArr[13] = (char) (cArr[11] ^ 0x3c);
        cArr[14] = (char) (cArr[4] ^ 0x11);
        cArr[0] = (char) (cArr[18] ^ 0x22);
        cArr[8] = (char) (cArr[11] ^ 1);
        cArr[7] = (char) (cArr[4] ^ 0x1d);
        cArr[16] = (char) (cArr[0] ^ 0x37);
        cArr[12] = (char) (cArr[5] ^ 0x2e);
        String str = new String(cArr).intern();
        String str2;
        // For null, a 50-char message is logged and nothing else happens; the only caller in this
        // class passes a manager it has already checked.
        if (_bpsManager == null) {
            char[] cArr2 = new char[50];
            cArr2[6] = (char) (0x4354 ^ 0x4330);
            cArr2[41] = (char) (cArr2[6] ^ 0x16);
            cArr2[9] = (char) (cArr2[41] ^ 1);
            cArr2[2] = (char) (cArr2[6] ^ 1);
            cArr2[34] = (char) (cArr2[6] ^ 1);
            cArr2[10] = (char) (cArr2[41] ^ 0x1a);
            cArr2[15] = (char) (cArr2[2] ^ 0xc);
            cArr2[4] = (char) (cArr2[41] ^ 0x1b);
            cArr2[37] = (char) (cArr2[41] ^ 0x1c);
            cArr2[36] = (char) (cArr2[10] ^ 9);
            cArr2[3] = (char) (cArr2[2] ^ 7);
            cArr2[14] = (char) (cArr2[37] ^ 0x18);
            cArr2[23] = (char) (cArr2[36] ^ 5);
            cArr2[33] = (char) (cArr2[34] ^ 6);
            cArr2[19] = (char) (cArr2[4] ^ 0x49);
            cArr2[16] = (char) (cArr2[9] ^ 0x10);
            cArr2[39] = (char) (cArr2[19] ^ 0x47);
            cArr2[47] = (char) (cArr2[39] ^ 0x12);
            cArr2[38] = (char) (cArr2[6] ^ 5);
            cArr2[1] = (char) (cArr2[3] ^ 0x10);
            cArr2[27] = (char) (cArr2[4] ^ 1);
            cArr2[45] = (char) (cArr2[41] ^ 0x52);
            cArr2[46] = (char) (cArr2[33] ^ 0xd);
            cArr2[42] = (char) (cArr2[16] ^ 0x43);
            cArr2[13] = (char) (cArr2[39] ^ 0x15);
            cArr2[40] = (char) (cArr2[2] ^ 0);
            cArr2[18] = (char) (cArr2[2] ^ 0x38);
            cArr2[8] = (char) (cArr2[4] ^ 0x1c);
            cArr2[21] = (char) (cArr2[39] ^ 0xe);
            cArr2[43] = (char) (cArr2[33] ^ 0xa);
            cArr2[20] = (char) (cArr2[15] ^ 0xb);
            cArr2[12] = (char) (cArr2[14] ^ 0x13);
            cArr2[22] = (char) (cArr2[45] ^ 0x4e);
            cArr2[0] = (char) (cArr2[6] ^ 0x3f);
            cArr2[30] = (char) (cArr2[19] ^ 0x52);
            cArr2[44] = (char) (cArr2[30] ^ 1);
            cArr2[28] = (char) (cArr2[12] ^ 0x36);
            cArr2[32] = (char) (cArr2[15] ^ 0);
            cArr2[17] = (char) (cArr2[38] ^ 4);
            cArr2[24] = (char) (cArr2[13] ^ 0x22);
            cArr2[7] = (char) (cArr2[24] ^ 0);
            cArr2[35] = (char) (cArr2[21] ^ 0x24);
            cArr2[26] = (char) (cArr2[32] ^ 0x1a);
            cArr2[29] = (char) (cArr2[17] ^ 0);
            cArr2[31] = (char) (cArr2[8] ^ 3);
            cArr2[5] = (char) (cArr2[46] ^ 0);
            cArr2[25] = (char) (cArr2[29] ^ 0x10);
            cArr2[48] = (char) (cArr2[10] ^ 4);
            cArr2[11] = (char) (cArr2[46] ^ 0x3d);
            cArr2[49] = (char) (cArr2[17] ^ 9);
            str2 = new String(cArr2).intern();
            LogCatUtil.info(str, str2);
        } else {
            // Builds the 29-char message logged before the unbind begins.
            char[] cArr2 = new char[29];
            cArr2[2] = (char) (0xaab ^ 0xace);
            cArr2[4] = (char) (cArr2[2] ^ 0xc);
            cArr2[8] = (char) (cArr2[4] ^ 0x1c);
            cArr2[7] = (char) (cArr2[2] ^ 0x35);
            cArr2[17] = (char) (cArr2[2] ^ 0);
            cArr2[0] = (char) (cArr2[4] ^ 0x32);
            cArr2[3] = (char) (cArr2[7] ^ 0x32);
            cArr2[6] = (char) (cArr2[4] ^ 0xd);
            cArr2[21] = (char) (cArr2[8] ^ 0);
            cArr2[10] = (char) (cArr2[4] ^ 1);
            cArr2[26] = (char) (cArr2[3] ^ 0x16);
            cArr2[15] = (char) (cArr2[26] ^ 0x1d);
            cArr2[9] = (char) (cArr2[17] ^ 0x16);
            cArr2[19] = (char) (cArr2[15] ^ 0x49);
            cArr2[22] = (char) (cArr2[9] ^ 0x1d);
            cArr2[12] = (char) (cArr2[17] ^ 0);
            cArr2[14] = (char) (cArr2[6] ^ 0x12);
            cArr2[5] = (char) (cArr2[15] ^ 7);
            cArr2[16] = (char) (cArr2[17] ^ 6);
            cArr2[20] = (char) (cArr2[8] ^ 7);
            cArr2[25] = (char) (cArr2[0] ^ 0x35);
            cArr2[27] = (char) (cArr2[4] ^ 0xc);
            cArr2[13] = (char) (cArr2[26] ^ 6);
            cArr2[11] = (char) (cArr2[15] ^ 0x3a);
            cArr2[1] = (char) (cArr2[3] ^ 0x10);
            cArr2[18] = (char) (cArr2[10] ^ 0x35);
            cArr2[23] = (char) (cArr2[21] ^ 0x55);
            cArr2[24] = (char) (cArr2[16] ^ 6);
            cArr2[28] = (char) (cArr2[7] ^ 0x22);
            str2 = new String(cArr2).intern();
            LogCatUtil.info(str, str2);
            // The order unbind, pause, bind is what makes this a rebind. The calls run on the
            // caller's thread, which here is the IntentService worker holding the class lock.
            _bpsManager.unbindService();
            try {
                // Blocks this thread, and with it the class lock the caller holds, for 1000 ms
                // between unbinding and binding again.
                Thread.sleep(1000L);
            } catch (Throwable e) {
                // Builds the 24-char warning prefix; the Throwable's toString is appended, so the
                // log shows its class name and message.
                char[] cArr3 = new char[24];
                cArr3[19] = (char) (0x12d2 ^ 0x12bb);
                cArr3[6] = (char) (cArr3[19] ^ 0x47);
                cArr3[2] = (char) (cArr3[6] ^ 0x5c);
                cArr3[12] = (char) (cArr3[19] ^ 0x49);
                cArr3[11] = (char) (cArr3[6] ^ 0x5e);
                cArr3[15] = (char) (cArr3[19] ^ 0xa);
                cArr3[14] = (char) (cArr3[12] ^ 0x58);
                cArr3[20] = (char) (cArr3[11] ^ 0x1f);
                cArr3[8] = (char) (cArr3[11] ^ 0x1c);
                cArr3[16] = (char) (cArr3[20] ^ 0xa);
                cArr3[9] = (char) (cArr3[16] ^ 0);
                cArr3[4] = (char) (cArr3[9] ^ 4);
                cArr3[1] = (char) (cArr3[9] ^ 0xd);
                cArr3[0] = (char) (cArr3[19] ^ 0x3d);
                cArr3[7] = (char) (cArr3[0] ^ 0x27);
                cArr3[17] = (char) (cArr3[2] ^ 2);
                cArr3[21] = (char) (cArr3[0] ^ 0x3a);
                cArr3[10] = (char) (cArr3[1] ^ 0xd);
                cArr3[22] = (char) (cArr3[6] ^ 0x14);
                cArr3[13] = (char) (cArr3[8] ^ 9);
                cArr3[5] = (char) (cArr3[20] ^ 0xb);
                cArr3[23] = (char) (cArr3[21] ^ 0x4e);
                cArr3[18] = (char) (cArr3[13] ^ 0x11);
                cArr3[3] = (char) (cArr3[11] ^ 0x15);
                str2 = new String(cArr3).intern();
                LogCatUtil.warn(str, str2 + e.toString());
            }
            // Reached whether or not the sleep completed.
            _bpsManager.bindService();
            {
                // Builds the 27-char message that is logged after bindService returns.
                char[] cArr4 = new char[27];
                cArr4[25] = (char) (0xffffb09f ^ 0xffffb0f1);
                cArr4[16] = (char) (cArr4[25] ^ 0xd);
                cArr4[1] = (char) (cArr4[25] ^ 0x1c);
                cArr4[10] = (char) (cArr4[25] ^ 6);
                cArr4[2] = (char) (cArr4[1] ^ 0x17);
                cArr4[11] = (char) (cArr4[16] ^ 0x30);
                cArr4[19] = (char) (cArr4[16] ^ 0x43);
                cArr4[17] = (char) (cArr4[10] ^ 0xd);
                cArr4[26] = (char) (cArr4[17] ^ 1);
                cArr4[23] = (char) (cArr4[1] ^ 0x52);
                cArr4[6] = (char) (cArr4[17] ^ 1);
                cArr4[20] = (char) (cArr4[1] ^ 0);
                cArr4[0] = (char) (cArr4[20] ^ 0x29);
                cArr4[18] = (char) (cArr4[2] ^ 0x38);
                cArr4[22] = (char) (cArr4[6] ^ 0xa);
                cArr4[9] = (char) (cArr4[20] ^ 1);
                cArr4[21] = (char) (cArr4[20] ^ 7);
                cArr4[7] = (char) (cArr4[10] ^ 0x38);
                cArr4[24] = (char) (cArr4[10] ^ 0xd);
                cArr4[8] = (char) (cArr4[19] ^ 0x55);
                cArr4[3] = (char) (cArr4[19] ^ 0x42);
                cArr4[12] = (char) (cArr4[21] ^ 0x10);
                cArr4[14] = (char) (cArr4[9] ^ 5);
                cArr4[5] = (char) (cArr4[24] ^ 0xb);
                cArr4[15] = (char) (cArr4[19] ^ 0x49);
                cArr4[4] = (char) (cArr4[17] ^ 0xc);
                cArr4[13] = (char) (cArr4[12] ^ 0x17);
                str2 = new String(cArr4).intern();
                LogCatUtil.info(str, str2);
            }
        }
    }

    /**
     * Logs, then passes the bind intent to onStart with start id -1. The IntentService queue then
     * delivers it to onHandleIntent on the worker thread, so binding triggers the same rebind
     * check as a start. A new BindServiceHelper.WrappedBinder is returned on each call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        String str;
        {
            // Builds the 20-char tag for the bind log.
            char[] cArr = new char[20];
            cArr[12] = (char) (0x5dce ^ 0x5dad);
            cArr[4] = (char) (cArr[12] ^ 0x17);
            cArr[19] = (char) (cArr[4] ^ 0x11);
            cArr[3] = (char) (cArr[4] ^ 0x11);
            cArr[17] = (char) (cArr[4] ^ 0x1d);
            cArr[8] = (char) (cArr[19] ^ 0xb);
            cArr[11] = (char) (cArr[3] ^ 0xa);
            cArr[5] = (char) (cArr[12] ^ 0x2e);
            cArr[16] = (char) (cArr[8] ^ 0x18);
            cArr[15] = (char) (cArr[17] ^ 0x1b);
            cArr[1] = (char) (cArr[5] ^ 0x20);
            cArr[0] = (char) (cArr[17] ^ 0x28);
            cArr[9] = (char) (cArr[12] ^ 0x33);
            cArr[13] = (char) (cArr[19] ^ 0x36);
            cArr[18] = (char) (cArr[12] ^ 0);
            cArr[7] = (char) (cArr[19] ^ 0xc);
            cArr[14] = (char) (cArr[18] ^ 6);
            cArr[6] = (char) (cArr[18] ^ 2);
            cArr[2] = (char) (cArr[9] ^ 0x3e);
            cArr[10] = (char) (cArr[16] ^ 4);
            str = new String(cArr).intern();
        }
        {
            // Builds an 8-char message; each array is scoped to its own block, so the name cArr
            // can be reused without a clash.
            char[] cArr = new char[8];
            cArr[0] = (char) (0x7d6a ^ 0x7d31);
            cArr[4] = (char) (cArr[0] ^ 0x32);
            cArr[5] = (char) (cArr[0] ^ 0x35);
            cArr[6] = (char) (cArr[0] ^ 0x3f);
            cArr[2] = (char) (cArr[4] ^ 7);
            cArr[3] = (char) (cArr[0] ^ 0x19);
            cArr[7] = (char) (cArr[6] ^ 0x39);
            cArr[1] = (char) (cArr[4] ^ 6);
            String str2 = new String(cArr).intern();
            LogCatUtil.info(str, str2);
        }
        // Goes through this class's own onStart override, which calls super.onStart and then logs.
        onStart(intent, -1);
        // The system normally calls onBind once per distinct intent and caches the returned binder
        // for later clients of that intent.
        return new BindServiceHelper.WrappedBinder();
    }

    /**
     * Calls super.onCreate first, which in IntentService starts the worker thread and its handler.
     * It then logs and calls CoreHttpManager.getInstance with the application context. Any
     * Throwable from that call is logged as an error with the exception attached and then
     * swallowed, so service creation continues even if it fails.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        String str;
        {
            // Builds the 20-char tag for the creation logs.
            char[] cArr = new char[20];
            cArr[13] = (char) (0xffffb30f ^ 0xffffb35c);
            cArr[6] = (char) (cArr[13] ^ 0x32);
            cArr[1] = (char) (cArr[6] ^ 0xc);
            cArr[9] = (char) (cArr[13] ^ 3);
            cArr[3] = (char) (cArr[13] ^ 0x36);
            cArr[19] = (char) (cArr[13] ^ 0x36);
            cArr[12] = (char) (cArr[3] ^ 6);
            cArr[2] = (char) (cArr[9] ^ 0x3e);
            cArr[18] = (char) (cArr[1] ^ 0xe);
            cArr[11] = (char) (cArr[6] ^ 0xe);
            cArr[4] = (char) (cArr[12] ^ 0x17);
            cArr[14] = (char) (cArr[9] ^ 0x35);
            cArr[8] = (char) (cArr[14] ^ 0xb);
            cArr[15] = (char) (cArr[19] ^ 0x17);
            cArr[16] = (char) (cArr[18] ^ 0x15);
            cArr[7] = (char) (cArr[11] ^ 6);
            cArr[10] = (char) (cArr[13] ^ 0x21);
            cArr[0] = (char) (cArr[12] ^ 0x22);
            cArr[5] = (char) (cArr[4] ^ 0x39);
            cArr[17] = (char) (cArr[0] ^ 0x28);
            str = new String(cArr).intern();
        }
        {
            // Builds the 10-char creation message.
            char[] cArr = new char[10];
            cArr[4] = (char) (0xffffe61b ^ 0xffffe669);
            cArr[6] = (char) (cArr[4] ^ 0x13);
            cArr[5] = (char) (cArr[4] ^ 0x17);
            cArr[0] = (char) (cArr[4] ^ 0x29);
            cArr[2] = (char) (cArr[6] ^ 0xf);
            cArr[9] = (char) (cArr[5] ^ 0x38);
            cArr[7] = (char) (cArr[0] ^ 0x2f);
            cArr[3] = (char) (cArr[6] ^ 0x22);
            cArr[1] = (char) (cArr[4] ^ 0x1d);
            cArr[8] = (char) (cArr[1] ^ 0xa);
            String str3 = new String(cArr).intern();
            LogCatUtil.info(str, str3);
        }
        try {
            // The application context is passed rather than the service itself, and the returned
            // instance is not kept.
            CoreHttpManager.getInstance(getApplicationContext());
        } catch (Throwable e) {
            // Builds the 23-char error prefix; the exception is appended as text and also passed
            // as the last argument, so its stack trace can be logged.
            char[] cArr = new char[23];
            cArr[17] = (char) (0xffff91cd ^ 0xffff91a4);
            cArr[11] = (char) (cArr[17] ^ 0x2c);
            cArr[19] = (char) (cArr[17] ^ 7);
            cArr[14] = (char) (cArr[19] ^ 0xb);
            cArr[7] = (char) (cArr[19] ^ 0x1a);
            cArr[2] = (char) (cArr[11] ^ 0x2b);
            cArr[6] = (char) (cArr[11] ^ 0x24);
            cArr[5] = (char) (cArr[11] ^ 0x20);
            cArr[9] = (char) (cArr[19] ^ 0x33);
            cArr[3] = (char) (cArr[11] ^ 6);
            cArr[10] = (char) (cArr[3] ^ 0x63);
            cArr[4] = (char) (cArr[17] ^ 0x1b);
            cArr[16] = (char) (cArr[2] ^ 0x1a);
            cArr[12] = (char) (cArr[6] ^ 0x19);
            cArr[1] = (char) (cArr[2] ^ 1);
            cArr[18] = (char) (cArr[5] ^ 0xa);
            cArr[0] = (char) (cArr[2] ^ 0x35);
            cArr[13] = (char) (cArr[18] ^ 0xc);
            cArr[21] = (char) (cArr[9] ^ 0x60);
            cArr[15] = (char) (cArr[17] ^ 0x19);
            cArr[20] = (char) (cArr[2] ^ 0x4e);
            cArr[22] = (char) (cArr[14] ^ 0x45);
            cArr[8] = (char) (cArr[11] ^ 0x20);
            String str2 = new String(cArr).intern();
            LogCatUtil.error(str, str2 + e.toString(), e);
        }
    }

    /**
     * super.onDestroy runs before the log; in IntentService it quits the worker looper, so intents
     * still waiting in the queue are not handled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Builds the 20-char tag after the base class has already shut the worker down.
        char[] cArr = new char[20];
        cArr[2] = (char) (0xffff860d ^ 0xffff8663);
        cArr[3] = (char) (cArr[2] ^ 0xb);
        cArr[5] = (char) (cArr[3] ^ 0x28);
        cArr[6] = (char) (cArr[3] ^ 4);
        cArr[8] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[6] ^ 2);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[18] = (char) (cArr[6] ^ 2);
        cArr[11] = (char) (cArr[3] ^ 0xa);
        cArr[14] = (char) (cArr[7] ^ 0xc);
        cArr[10] = (char) (cArr[3] ^ 0x17);
        cArr[16] = (char) (cArr[10] ^ 4);
        cArr[4] = (char) (cArr[18] ^ 0x17);
        cArr[17] = (char) (cArr[4] ^ 0x1d);
        cArr[1] = (char) (cArr[7] ^ 4);
        cArr[19] = (char) (cArr[18] ^ 6);
        cArr[15] = (char) (cArr[12] ^ 0x11);
        cArr[13] = (char) (cArr[4] ^ 0x27);
        cArr[9] = (char) (cArr[14] ^ 0x35);
        cArr[0] = (char) (cArr[7] ^ 0x28);
        String str = new String(cArr).intern();
        {
            // Builds the 11-char destroy message.
            char[] cArr2 = new char[11];
            cArr2[4] = (char) (0x447a ^ 0x441f);
            cArr2[7] = (char) (cArr2[4] ^ 0x17);
            cArr2[9] = (char) (cArr2[7] ^ 0xb);
            cArr2[8] = (char) (cArr2[7] ^ 0x1d);
            cArr2[5] = (char) (cArr2[7] ^ 1);
            cArr2[10] = (char) (cArr2[9] ^ 0x24);
            cArr2[0] = (char) (cArr2[9] ^ 0x22);
            cArr2[6] = (char) (cArr2[8] ^ 0x1b);
            cArr2[2] = (char) (cArr2[10] ^ 0x33);
            cArr2[3] = (char) (cArr2[8] ^ 0x2b);
            cArr2[1] = (char) (cArr2[8] ^ 0);
            String str1 = new String(cArr2).intern();
            LogCatUtil.info(str, str1);
        }
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. The intent's contents are
     * ignored, so every start or bind leads to the same check. The Throwable catch keeps a failure
     * in checkAndRebindPushService from leaving the worker; it is logged as a warning with the
     * exception's toString.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Builds the 20-char tag for this method's logs.
        char[] cArr = new char[20];
        cArr[17] = (char) (0x5d ^ 0x34);
        cArr[2] = (char) (cArr[17] ^ 7);
        cArr[4] = (char) (cArr[17] ^ 0x1d);
        cArr[18] = (char) (cArr[2] ^ 0xd);
        cArr[1] = (char) (cArr[2] ^ 3);
        cArr[19] = (char) (cArr[1] ^ 8);
        cArr[0] = (char) (cArr[18] ^ 0x22);
        cArr[6] = (char) (cArr[0] ^ 0x20);
        cArr[16] = (char) (cArr[19] ^ 0x13);
        cArr[9] = (char) (cArr[2] ^ 0x3e);
        cArr[14] = (char) (cArr[6] ^ 4);
        cArr[12] = (char) (cArr[18] ^ 0);
        cArr[3] = (char) (cArr[0] ^ 0x24);
        cArr[8] = (char) (cArr[16] ^ 0x18);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[15] = (char) (cArr[8] ^ 0x1c);
        cArr[5] = (char) (cArr[6] ^ 0x2c);
        cArr[11] = (char) (cArr[5] ^ 0x22);
        cArr[10] = (char) (cArr[8] ^ 0x1c);
        cArr[13] = (char) (cArr[7] ^ 0x3a);
        String str = new String(cArr).intern();
        {
            // Builds the 16-char entry message.
            char[] cArr2 = new char[16];
            cArr2[15] = (char) (0xfae ^ 0xff3);
            cArr2[0] = (char) (cArr2[15] ^ 6);
            cArr2[10] = (char) (cArr2[15] ^ 0x33);
            cArr2[2] = (char) (cArr2[15] ^ 0x33);
            cArr2[8] = (char) (cArr2[0] ^ 0x3e);
            cArr2[13] = (char) (cArr2[0] ^ 0x35);
            cArr2[4] = (char) (cArr2[10] ^ 0xf);
            cArr2[11] = (char) (cArr2[4] ^ 0x15);
            cArr2[5] = (char) (cArr2[4] ^ 0xf);
            cArr2[9] = (char) (cArr2[4] ^ 0x28);
            cArr2[3] = (char) (cArr2[8] ^ 0x2d);
            cArr2[6] = (char) (cArr2[3] ^ 0x2c);
            cArr2[14] = (char) (cArr2[4] ^ 0x15);
            cArr2[12] = (char) (cArr2[15] ^ 0x38);
            cArr2[7] = (char) (cArr2[8] ^ 9);
            cArr2[1] = (char) (cArr2[11] ^ 0x1b);
            String str1 = new String(cArr2).intern();
            LogCatUtil.info(str, str1);
        }
        try {
            // Can block for about a second when a rebind happens, because of the sleep in
            // rebindPushService; intents queued later wait behind it.
            checkAndRebindPushService();
        } catch (Throwable e) {
            // Builds the 47-char warning prefix used when the check throws.
            char[] cArr2 = new char[47];
            cArr2[25] = (char) (0x9d2 ^ 0x9a1);
            cArr2[38] = (char) (cArr2[25] ^ 0x16);
            cArr2[32] = (char) (cArr2[38] ^ 6);
            cArr2[36] = (char) (cArr2[25] ^ 0xb);
            cArr2[11] = (char) (cArr2[32] ^ 0x17);
            cArr2[31] = (char) (cArr2[38] ^ 0xc);
            cArr2[3] = (char) (cArr2[31] ^ 0x21);
            cArr2[27] = (char) (cArr2[38] ^ 0x36);
            cArr2[4] = (char) (cArr2[36] ^ 0x19);
            cArr2[20] = (char) (cArr2[3] ^ 0x21);
            cArr2[21] = (char) (cArr2[3] ^ 0x26);
            cArr2[1] = (char) (cArr2[32] ^ 0xc);
            cArr2[7] = (char) (cArr2[32] ^ 0xf);
            cArr2[46] = (char) (cArr2[31] ^ 0x49);
            cArr2[2] = (char) (cArr2[31] ^ 7);
            cArr2[22] = (char) (cArr2[20] ^ 0xd);
            cArr2[8] = (char) (cArr2[21] ^ 0xb);
            cArr2[45] = (char) (cArr2[25] ^ 0x4e);
            cArr2[13] = (char) (cArr2[38] ^ 0xb);
            cArr2[6] = (char) (cArr2[36] ^ 0x1c);
            cArr2[18] = (char) (cArr2[22] ^ 1);
            cArr2[17] = (char) (cArr2[27] ^ 0x21);
            cArr2[23] = (char) (cArr2[7] ^ 0x3c);
            cArr2[35] = (char) (cArr2[27] ^ 0x36);
            cArr2[10] = (char) (cArr2[20] ^ 7);
            cArr2[14] = (char) (cArr2[22] ^ 0x10);
            cArr2[41] = (char) (cArr2[32] ^ 0xa);
            cArr2[12] = (char) (cArr2[20] ^ 0xc);
            cArr2[24] = (char) (cArr2[4] ^ 0x14);
            cArr2[19] = (char) (cArr2[36] ^ 0x1a);
            cArr2[29] = (char) (cArr2[8] ^ 0x17);
            cArr2[5] = (char) (cArr2[7] ^ 2);
            cArr2[39] = (char) (cArr2[6] ^ 0x14);
            cArr2[37] = (char) (cArr2[23] ^ 0x33);
            cArr2[26] = (char) (cArr2[14] ^ 0x1c);
            cArr2[40] = (char) (cArr2[4] ^ 0x15);
            cArr2[30] = (char) (cArr2[18] ^ 0x13);
            cArr2[44] = (char) (cArr2[18] ^ 0x45);
            cArr2[15] = (char) (cArr2[12] ^ 0x38);
            cArr2[9] = (char) (cArr2[38] ^ 0x2c);
            cArr2[28] = (char) (cArr2[27] ^ 0x36);
            cArr2[42] = (char) (cArr2[20] ^ 6);
            cArr2[34] = (char) (cArr2[11] ^ 0x54);
            cArr2[33] = (char) (cArr2[20] ^ 0xc);
            cArr2[43] = (char) (cArr2[10] ^ 0);
            cArr2[16] = (char) (cArr2[39] ^ 0x50);
            cArr2[0] = (char) (cArr2[15] ^ 6);
            String str2 = new String(cArr2).intern();
            LogCatUtil.warn(str, str2 + e.toString());
        }
    }

    /**
     * The system calls this only when an earlier onUnbind returned true; this override just calls
     * super and logs.
     */
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        // Builds the 20-char tag for the rebind log.
        char[] cArr = new char[20];
        cArr[16] = (char) (0xffff83ec ^ 0xffff839a);
        cArr[9] = (char) (cArr[16] ^ 0x26);
        cArr[12] = (char) (cArr[9] ^ 0x33);
        cArr[5] = (char) (cArr[9] ^ 0x1d);
        cArr[1] = (char) (cArr[12] ^ 0xe);
        cArr[13] = (char) (cArr[12] ^ 0x30);
        cArr[7] = (char) (cArr[13] ^ 0x3a);
        cArr[10] = (char) (cArr[1] ^ 0x1f);
        cArr[17] = (char) (cArr[16] ^ 0x1f);
        cArr[3] = (char) (cArr[16] ^ 0x13);
        cArr[14] = (char) (cArr[5] ^ 0x28);
        cArr[0] = (char) (cArr[7] ^ 0x28);
        cArr[8] = (char) (cArr[16] ^ 0x18);
        cArr[19] = (char) (cArr[10] ^ 0x17);
        cArr[18] = (char) (cArr[19] ^ 6);
        cArr[11] = (char) (cArr[14] ^ 0xa);
        cArr[6] = (char) (cArr[17] ^ 8);
        cArr[15] = (char) (cArr[19] ^ 0x17);
        cArr[4] = (char) (cArr[16] ^ 2);
        cArr[2] = (char) (cArr[5] ^ 0x23);
        String str = new String(cArr).intern();
        {
            // Builds the 10-char rebind message.
            char[] cArr2 = new char[10];
            cArr2[8] = (char) (0xffffdc47 ^ 0xffffdc23);
            cArr2[3] = (char) (cArr2[8] ^ 0x36);
            cArr2[6] = (char) (cArr2[8] ^ 0xd);
            cArr2[4] = (char) (cArr2[8] ^ 1);
            cArr2[5] = (char) (cArr2[6] ^ 0xb);
            cArr2[2] = (char) (cArr2[5] ^ 0xc);
            cArr2[9] = (char) (cArr2[8] ^ 0x39);
            cArr2[1] = (char) (cArr2[2] ^ 1);
            cArr2[7] = (char) (cArr2[5] ^ 0xc);
            cArr2[0] = (char) (cArr2[1] ^ 0x34);
            String str1 = new String(cArr2).intern();
            LogCatUtil.info(str, str1);
        }
    }

    /**
     * super.onStart posts the intent to the worker's queue before the log is written, so
     * onHandleIntent may already be running by then. Both onStartCommand, through its super call,
     * and onBind reach this method.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Builds the 20-char tag for the start log.
        char[] cArr = new char[20];
        cArr[12] = (char) (0xffff9bb3 ^ 0xffff9bd0);
        cArr[10] = (char) (cArr[12] ^ 0x11);
        cArr[15] = (char) (cArr[12] ^ 0x11);
        cArr[3] = (char) (cArr[12] ^ 6);
        cArr[19] = (char) (cArr[15] ^ 0x17);
        cArr[2] = (char) (cArr[3] ^ 0xb);
        cArr[7] = (char) (cArr[12] ^ 0xa);
        cArr[8] = (char) (cArr[10] ^ 0x1c);
        cArr[13] = (char) (cArr[3] ^ 0x36);
        cArr[18] = (char) (cArr[8] ^ 0xd);
        cArr[6] = (char) (cArr[19] ^ 4);
        cArr[1] = (char) (cArr[3] ^ 8);
        cArr[17] = (char) (cArr[7] ^ 0);
        cArr[14] = (char) (cArr[19] ^ 0);
        cArr[16] = (char) (cArr[1] ^ 0x1b);
        cArr[0] = (char) (cArr[3] ^ 0x24);
        cArr[9] = (char) (cArr[13] ^ 3);
        cArr[5] = (char) (cArr[16] ^ 0x3b);
        cArr[4] = (char) (cArr[9] ^ 0x24);
        cArr[11] = (char) (cArr[12] ^ 0xc);
        String str = new String(cArr).intern();
        {
            // Builds the 9-char start message.
            char[] cArr2 = new char[9];
            cArr2[4] = (char) (0xffffd2bf ^ 0xffffd2cb);
            cArr2[8] = (char) (cArr2[4] ^ 0x29);
            cArr2[7] = (char) (cArr2[8] ^ 0x29);
            cArr2[2] = (char) (cArr2[4] ^ 0x1a);
            cArr2[0] = (char) (cArr2[4] ^ 0x2f);
            cArr2[3] = (char) (cArr2[7] ^ 0x27);
            cArr2[5] = (char) (cArr2[3] ^ 0x32);
            cArr2[1] = (char) (cArr2[4] ^ 0x1b);
            cArr2[6] = (char) (cArr2[4] ^ 6);
            String str1 = new String(cArr2).intern();
            LogCatUtil.info(str, str1);
        }
    }

    /**
     * Logs, then defers to IntentService.onStartCommand, which calls onStart and returns the base
     * class's restart policy unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String str;
        {
            // Builds the 20-char tag for the start-command log.
            char[] cArr = new char[20];
            cArr[14] = (char) (0x7328 ^ 0x734d);
            cArr[13] = (char) (cArr[14] ^ 0x36);
            cArr[3] = (char) (cArr[14] ^ 0);
            cArr[10] = (char) (cArr[13] ^ 0x21);
            cArr[15] = (char) (cArr[14] ^ 0x17);
            cArr[9] = (char) (cArr[14] ^ 0x35);
            cArr[18] = (char) (cArr[14] ^ 6);
            cArr[7] = (char) (cArr[14] ^ 0xc);
            cArr[11] = (char) (cArr[10] ^ 0x1d);
            cArr[17] = (char) (cArr[7] ^ 0);
            cArr[5] = (char) (cArr[15] ^ 0x3f);
            cArr[6] = (char) (cArr[10] ^ 0x13);
            cArr[2] = (char) (cArr[18] ^ 0xd);
            cArr[12] = (char) (cArr[9] ^ 0x33);
            cArr[1] = (char) (cArr[14] ^ 8);
            cArr[16] = (char) (cArr[15] ^ 4);
            cArr[19] = (char) (cArr[1] ^ 8);
            cArr[8] = (char) (cArr[10] ^ 0x1c);
            cArr[0] = (char) (cArr[19] ^ 0x24);
            cArr[4] = (char) (cArr[14] ^ 0x11);
            str = new String(cArr).intern();
        }
        {
            // Builds the 16-char start-command message.
            char[] cArr = new char[16];
            cArr[13] = (char) (0x4e2a ^ 0x4e44);
            cArr[2] = (char) (cArr[13] ^ 0);
            cArr[0] = (char) (cArr[13] ^ 0x35);
            cArr[5] = (char) (cArr[2] ^ 0xf);
            cArr[8] = (char) (cArr[13] ^ 0x2d);
            cArr[7] = (char) (cArr[0] ^ 0x2f);
            cArr[14] = (char) (cArr[13] ^ 0xa);
            cArr[3] = (char) (cArr[7] ^ 0x27);
            cArr[6] = (char) (cArr[3] ^ 0x21);
            cArr[11] = (char) (cArr[7] ^ 0x19);
            cArr[10] = (char) (cArr[13] ^ 3);
            cArr[12] = (char) (cArr[14] ^ 5);
            cArr[4] = (char) (cArr[5] ^ 0x15);
            cArr[15] = (char) (cArr[13] ^ 0x33);
            cArr[9] = (char) (cArr[0] ^ 0x34);
            cArr[1] = (char) (cArr[9] ^ 0);
            String str1 = new String(cArr).intern();
            LogCatUtil.info(str, str1);
        }
        // The returned value tells the system how to treat the service if its process is killed.
        // It comes from IntentService and depends on its redelivery setting, which this class
        // never changes.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns super's result unchanged and logs it. That boolean decides whether the system later
     * calls onRebind for new clients, and Service's default is false.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Captured first so that the log reports exactly the value that is returned.
        boolean ret = super.onUnbind(intent);
        // Turns the boolean into the text true or false for the message.
        String ret_str = String.valueOf(ret);
        char[] cArr = new char[20];
        cArr[11] = (char) (0x1d ^ 0x6f);
        cArr[8] = (char) (cArr[11] ^ 0x16);
        cArr[17] = (char) (cArr[11] ^ 0x52);
        cArr[7] = (char) (cArr[11] ^ 0x1c);
        cArr[14] = (char) (cArr[17] ^ 0x55);
        cArr[1] = (char) (cArr[8] ^ 0xb);
        cArr[16] = (char) (cArr[14] ^ 1);
        cArr[4] = (char) (cArr[16] ^ 0x1a);
        cArr[0] = (char) (cArr[16] ^ 0x2f);
        cArr[15] = (char) (cArr[14] ^ 0x19);
        cArr[13] = (char) (cArr[15] ^ 0x1f);
        cArr[18] = (char) (cArr[7] ^ 0x53);
        cArr[12] = (char) (cArr[13] ^ 0x16);
        cArr[2] = (char) (cArr[1] ^ 1);
        cArr[19] = (char) (cArr[11] ^ 0x52);
        cArr[10] = (char) (cArr[2] ^ 0x4e);
        cArr[5] = (char) (cArr[7] ^ 0xc);
        cArr[6] = (char) (cArr[11] ^ 0x1b);
        cArr[9] = (char) (cArr[15] ^ 0x31);
        cArr[3] = (char) (cArr[14] ^ 0x20);
        // The 20-char prefix is followed directly by the result text, with nothing in between.
        String message = new String(cArr).intern().concat(ret_str);
        // The tag is built after the message and passed inline to the log call.
        char[] cArr2 = new char[20];
        cArr2[15] = (char) (0xffff8bd0 ^ 0xffff8ba2);
        cArr2[4] = (char) (cArr2[15] ^ 6);
        cArr2[8] = (char) (cArr2[15] ^ 0x1c);
        cArr2[7] = (char) (cArr2[8] ^ 7);
        cArr2[16] = (char) (cArr2[4] ^ 2);
        cArr2[10] = (char) (cArr2[16] ^ 4);
        cArr2[13] = (char) (cArr2[10] ^ 0x21);
        cArr2[5] = (char) (cArr2[7] ^ 0x24);
        cArr2[2] = (char) (cArr2[13] ^ 0x3d);
        cArr2[11] = (char) (cArr2[15] ^ 0x1d);
        cArr2[0] = (char) (cArr2[5] ^ 0xc);
        cArr2[14] = (char) (cArr2[5] ^ 0x28);
        cArr2[12] = (char) (cArr2[7] ^ 0xa);
        cArr2[9] = (char) (cArr2[10] ^ 0x22);
        cArr2[6] = (char) (cArr2[5] ^ 0x2c);
        cArr2[19] = (char) (cArr2[16] ^ 0x13);
        cArr2[3] = (char) (cArr2[0] ^ 0x24);
        cArr2[18] = (char) (cArr2[3] ^ 6);
        cArr2[1] = (char) (cArr2[9] ^ 0x3d);
        cArr2[17] = (char) (cArr2[19] ^ 0xc);
        // Logs before returning, so the message is written before the system acts on the returned
        // value.
        LogCatUtil.info(new String(cArr2).intern(), message);
        return ret;
    }
}
