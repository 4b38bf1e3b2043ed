/*
 * Wraps one Android partial wake lock so callers can keep the CPU awake, gated by Bifrost switches
 * and the app's foreground state. The constructor creates the lock once. lock(long), lock() and
 * unLock() then acquire or release it, and each one times its own platform call and passes any
 * call slower than 100 ms to perfLog. perfLog either records a monitor event or only writes a log
 * line, depending on another switch. If construction fails, the wakeLock field stays null, the
 * acquire and release methods return without acting, and isLocking reports false.
 */
package com.alipay.mars.comm;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import com.alipay.bifrost.Bifrost;
import com.alipay.bifrost.BifrostEnvUtils;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.util.Map;

public class WakerLock {

    /**
     * Stays null when the constructor fails; it is assigned only in the constructor, and the null
     * checks in isLocking, both lock methods and unLock turn those methods into no-ops in that
     * case.
     */
    private PowerManager.WakeLock wakeLock = null;

    public WakerLock(Context context) {
        // The tag names the wake lock for the platform and also tags the error log below;
        // decodeChars receives a constant seed, 958073215 minus 189286154 minus 34, which is
        // 768787027.
        String tag = new String(decodeChars(958073215 - 189286154 - 34)).intern();

        try {
            Context applicationContext = context;
            // A null context falls back to the process-wide context from BifrostEnvUtils, so
            // callers may pass null.
            if (null == context) {
                applicationContext = BifrostEnvUtils.getContext();
            }
            // The service name for getSystemService is assembled char by char: index 4 comes from
            // a constant XOR and every other index is derived from one already set, so the order
            // of assignments matters.
            char[] serviceChars = new char[5];
            serviceChars[4] = (char) (0xffffeace ^ 0xffffeabc);
            serviceChars[0] = (char) (serviceChars[4] ^ 2);
            serviceChars[2] = (char) (serviceChars[0] ^ 7);
            serviceChars[1] = (char) (serviceChars[4] ^ 0x1d);
            serviceChars[3] = (char) (serviceChars[4] ^ 0x17);
            // If the lookup yields null or the cast fails, the resulting exception is caught below
            // and wakeLock stays null.
            PowerManager pm = (PowerManager) applicationContext.getSystemService(new String(serviceChars).intern());
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen and keyboard light may
            // still turn off.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
            // Without reference counting, repeated acquire calls do not stack: a single release
            // frees the lock, which is what lets one unLock undo several lock calls.
            wakeLock.setReferenceCounted(false);
        } catch (Throwable e) {
            char[] messageChars = new char[15];
            messageChars[14] = (char) (0xffff9cf7 ^ 0xffff9c85);
            messageChars[4] = (char) (messageChars[14] ^ 0);
            messageChars[0] = (char) (messageChars[14] ^ 0x25);
            messageChars[8] = (char) (messageChars[0] ^ 0x3c);
            messageChars[7] = (char) (messageChars[0] ^ 0x34);
            messageChars[13] = (char) (messageChars[4] ^ 0x1d);
            messageChars[2] = (char) (messageChars[4] ^ 0x19);
            messageChars[1] = (char) (messageChars[0] ^ 0x36);
            messageChars[10] = (char) (messageChars[0] ^ 0x32);
            messageChars[12] = (char) (messageChars[0] ^ 0x25);
            messageChars[3] = (char) (messageChars[4] ^ 0x17);
            messageChars[5] = (char) (messageChars[13] ^ 0x23);
            messageChars[6] = (char) (messageChars[12] ^ 0x1d);
            messageChars[11] = (char) (messageChars[10] ^ 0x17);
            messageChars[9] = (char) (messageChars[11] ^ 0x52);
            // The error is logged under the same tag as the wake lock, with a message assembled
            // the same way as the service name.
            LogCatUtil.error(tag, new String(messageChars).intern(), e);
        }
    }

    /**
     * Releases a still-held lock when the instance is finalized, going through the same null and
     * isHeld checks as a direct unLock call.
     */
    @Override
    protected void finalize() {
        unLock();
    }

    public boolean isLocking() {
        // isHeld also turns false once a timed acquire has expired, so true means the lock is held
        // right now.
        if (null == wakeLock) {
            return false;
        }

        return wakeLock.isHeld();
    }

    public void lock(long timeoutInMillis) {
        // The tag only labels the perfLog entry for a slow acquire; it is built before the switch
        // checks, so it is computed even when the method returns early.
        char[] tagChars = new char[5];
        tagChars[3] = (char) (0x34fb ^ 0x3490);
        tagChars[2] = (char) (tagChars[3] ^ 8);
        tagChars[4] = (char) (tagChars[2] ^ 0x52);
        tagChars[0] = (char) (tagChars[2] ^ 0xf);
        tagChars[1] = (char) (tagChars[2] ^ 0xc);
        String tag = new String(tagChars).intern();
        // Checks run in this order: the global wake lock switch, then the zero-timeout case, then
        // the foreground check, and only then the null lock.
        if (!Bifrost.getSwchmng().enableBifrostUseWakeLock()) {
            return;
        }
        // A zero timeout means the caller gave none; it proceeds only when the default-timeout
        // switch is on, and is then replaced by the default below.
        if (0 == timeoutInMillis
                && !Bifrost.getSwchmng().enableBifrostWakeDefaultTimeout()) {
            return;
        }
        // With the foreground-check switch on, a positive timeout is skipped while the app is in
        // the foreground; a zero timeout that got this far is not subject to this check.
        if (timeoutInMillis > 0 && Bifrost.getSwchmng().enableBifrostWakelockFgCheck()
                && BifrostEnvUtils.isForeGround()) {
            return;
        }

        if (null == wakeLock) {
            return;
        }
        // Example: lock(0) with the default-timeout switch on acquires for 10000 ms, while
        // lock(3000) acquires for 3000 ms.
        if (0 == timeoutInMillis) {
            // 不填的话给10s超时
            timeoutInMillis = 10 * 1000L;
        }

        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
        // delta is the real time spent inside acquire.
        long lastStamp = SystemClock.elapsedRealtime();
        try {
            wakeLock.acquire(timeoutInMillis);
        } finally {
            long delta = SystemClock.elapsedRealtime() - lastStamp;
            // Only calls longer than 100 ms are reported: 150 ms is logged, exactly 100 ms is not.
            if (delta > 100) {
                perfLog(tag, delta);
            }
        }
    }

    /**
     * Receives the caller's tag and the measured duration in milliseconds; being public, it can
     * also be called directly.
     */
    public void perfLog(String tag, long delta) {
        // subType and bizType fill both the typed fields and the params of the monitor record,
        // while spmTag is the log tag for every message in this method.
        char[] subTypeChars = new char[16];
        subTypeChars[3] = (char) (0xffff95be ^ 0xffff95cc);
        subTypeChars[11] = (char) (subTypeChars[3] ^ 0);
        subTypeChars[7] = (char) (subTypeChars[3] ^ 0x25);
        subTypeChars[2] = (char) (subTypeChars[3] ^ 0x14);
        subTypeChars[13] = (char) (subTypeChars[2] ^ 9);
        subTypeChars[14] = (char) (subTypeChars[7] ^ 0x34);
        subTypeChars[5] = (char) (subTypeChars[2] ^ 0x15);
        subTypeChars[15] = (char) (subTypeChars[5] ^ 0x18);
        subTypeChars[10] = (char) (subTypeChars[14] ^ 6);
        subTypeChars[0] = (char) (subTypeChars[13] ^ 0x2d);
        subTypeChars[4] = (char) (subTypeChars[3] ^ 0x1d);
        subTypeChars[12] = (char) (subTypeChars[4] ^ 0x23);
        subTypeChars[8] = (char) (subTypeChars[12] ^ 0x2d);
        subTypeChars[6] = (char) (subTypeChars[0] ^ 0x36);
        subTypeChars[9] = (char) (subTypeChars[3] ^ 0x19);
        subTypeChars[1] = (char) (subTypeChars[7] ^ 0x3e);
        String subType = new String(subTypeChars).intern();
        char[] bizTypeChars = new char[4];
        bizTypeChars[3] = (char) (0xffffb9af ^ 0xffffb9ec);
        bizTypeChars[1] = (char) (bizTypeChars[3] ^ 0xa);
        bizTypeChars[2] = (char) (bizTypeChars[3] ^ 0x10);
        bizTypeChars[0] = (char) (bizTypeChars[3] ^ 0xe);
        String bizType = new String(bizTypeChars).intern();
        // decodeLabel gets 886247163 plus 507455432 minus 106, which is 1393702489 and still fits
        // in an int.
        String spmTag = new String(decodeLabel(886247163 - -507455432 - 106)).intern();
        try {

            // When the cost-monitor switch is off, only a fixed info line is logged and nothing is
            // recorded; the tag and delta are dropped.
            if (!Bifrost.getSwchmng().enableBifrostWakelockCostMonitor()) {
                char[] infoChars = new char[41];
                infoChars[11] = (char) (0x79fd ^ 0x799f);
                infoChars[34] = (char) (infoChars[11] ^ 0xd);
                infoChars[27] = (char) (infoChars[34] ^ 0x4f);
                infoChars[21] = (char) (infoChars[11] ^ 9);
                infoChars[25] = (char) (infoChars[34] ^ 0xc);
                infoChars[28] = (char) (infoChars[27] ^ 0x43);
                infoChars[29] = (char) (infoChars[34] ^ 0);
                infoChars[5] = (char) (infoChars[21] ^ 5);
                infoChars[10] = (char) (infoChars[29] ^ 0x4f);
                infoChars[16] = (char) (infoChars[27] ^ 0x53);
                infoChars[17] = (char) (infoChars[5] ^ 0x1a);
                infoChars[6] = (char) (infoChars[21] ^ 0xa);
                infoChars[13] = (char) (infoChars[25] ^ 5);
                infoChars[23] = (char) (infoChars[17] ^ 0x18);
                infoChars[26] = (char) (infoChars[23] ^ 7);
                infoChars[15] = (char) (infoChars[26] ^ 4);
                infoChars[38] = (char) (infoChars[27] ^ 0x4f);
                infoChars[14] = (char) (infoChars[11] ^ 0x10);
                infoChars[22] = (char) (infoChars[5] ^ 0xb);
                infoChars[3] = (char) (infoChars[11] ^ 0x42);
                infoChars[24] = (char) (infoChars[34] ^ 0);
                infoChars[1] = (char) (infoChars[14] ^ 0x1d);
                infoChars[33] = (char) (infoChars[26] ^ 6);
                infoChars[7] = (char) (infoChars[22] ^ 7);
                infoChars[31] = (char) (infoChars[26] ^ 0x1f);
                infoChars[36] = (char) (infoChars[26] ^ 2);
                infoChars[18] = (char) (infoChars[14] ^ 0x52);
                infoChars[35] = (char) (infoChars[26] ^ 5);
                infoChars[0] = (char) (infoChars[34] ^ 1);
                infoChars[32] = (char) (infoChars[1] ^ 0x4f);
                infoChars[30] = (char) (infoChars[6] ^ 0x12);
                infoChars[4] = (char) (infoChars[35] ^ 0xb);
                infoChars[9] = (char) (infoChars[23] ^ 9);
                infoChars[2] = (char) (infoChars[3] ^ 0x54);
                infoChars[12] = (char) (infoChars[26] ^ 2);
                infoChars[20] = (char) (infoChars[5] ^ 0xf);
                infoChars[37] = (char) (infoChars[17] ^ 0);
                infoChars[39] = (char) (infoChars[7] ^ 0x10);
                infoChars[40] = (char) (infoChars[32] ^ 0xe);
                infoChars[8] = (char) (infoChars[36] ^ 5);
                infoChars[19] = (char) (infoChars[21] ^ 0x1c);
                LogCatUtil.info(spmTag, new String(infoChars).intern());
                return;
            }

            // Param1 and param3 repeat bizType and subType, param2 is a fixed string, and logger
            // level 2 is passed as is.
            MonitorLoggerModel monitorLoggerModel = new MonitorLoggerModel();
            monitorLoggerModel.setBizType(bizType);
            monitorLoggerModel.setSubType(subType);
            monitorLoggerModel.setLoggerLevel(2);
            monitorLoggerModel.setParam1(bizType);
            char[] param2Chars = new char[4];
            param2Chars[1] = (char) (0x497c ^ 0x4932);
            param2Chars[3] = (char) (param2Chars[1] ^ 1);
            param2Chars[2] = (char) (param2Chars[3] ^ 9);
            param2Chars[0] = (char) (param2Chars[2] ^ 0xf);
            monitorLoggerModel.setParam2(new String(param2Chars).intern());
            monitorLoggerModel.setParam3(subType);

            // Three extended entries follow: the caller's tag, the duration as a decimal string
            // (for example 150 becomes "150"), and a one-character foreground flag.
            Map<String, String> extParams = monitorLoggerModel.getExtParams();
            char[] tagKeyChars = new char[6];
            tagKeyChars[3] = (char) (0xffffef60 ^ 0xffffef08);
            tagKeyChars[2] = (char) (tagKeyChars[3] ^ 0x1c);
            tagKeyChars[0] = (char) (tagKeyChars[3] ^ 5);
            tagKeyChars[4] = (char) (tagKeyChars[3] ^ 7);
            tagKeyChars[5] = (char) (tagKeyChars[4] ^ 0xb);
            tagKeyChars[1] = (char) (tagKeyChars[5] ^ 1);
            extParams.put(new String(tagKeyChars).intern(), tag);

            char[] costKeyChars = new char[4];
            costKeyChars[1] = (char) (0xffffc315 ^ 0xffffc37a);
            costKeyChars[2] = (char) (costKeyChars[1] ^ 0x1c);
            costKeyChars[0] = (char) (costKeyChars[2] ^ 0x10);
            costKeyChars[3] = (char) (costKeyChars[2] ^ 7);
            monitorLoggerModel.getExtParams().put(new String(costKeyChars).intern(), String.valueOf(delta));

            Map<String, String> fgParams = monitorLoggerModel.getExtParams();
            char[] fgKeyChars = new char[3];
            fgKeyChars[1] = (char) (0xffffe522 ^ 0xffffe54c);
            fgKeyChars[2] = (char) (fgKeyChars[1] ^ 0xa);
            fgKeyChars[0] = (char) (fgKeyChars[2] ^ 3);
            String fgKey = new String(fgKeyChars).intern();
            String fgValue;
            // The flag reflects foreground state at the moment perfLog runs, not when the lock
            // call started.
            if (BifrostEnvUtils.isForeGround()) {
                char[] fgValueChars = {(char) (0xfffff271 ^ 0xfffff240)};
                fgValue = new String(fgValueChars).intern();
            } else {
                char[] fgValueChars = {(char) (0x231e ^ 0x232e)};
                fgValue = new String(fgValueChars).intern();
            }
            fgParams.put(fgKey, fgValue);
            // Recording comes before the info log, so a failure while building the log line cannot
            // undo the recorded event.
            MonitorInfoUtil.record(monitorLoggerModel);

            char[] prefixChars = new char[25];
            prefixChars[17] = (char) (0xfffffc6d ^ 0xfffffc4d);
            prefixChars[21] = (char) (prefixChars[17] ^ 0);
            prefixChars[3] = (char) (prefixChars[21] ^ 0x52);
            prefixChars[1] = (char) (prefixChars[17] ^ 0x50);
            prefixChars[9] = (char) (prefixChars[17] ^ 0);
            prefixChars[8] = (char) (prefixChars[17] ^ 0x7d);
            prefixChars[16] = (char) (prefixChars[21] ^ 0x52);
            prefixChars[5] = (char) (prefixChars[1] ^ 0x3c);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x30);
            prefixChars[23] = (char) (prefixChars[16] ^ 0x52);
            prefixChars[0] = (char) (prefixChars[1] ^ 0x2b);
            prefixChars[11] = (char) (prefixChars[10] ^ 2);
            prefixChars[18] = (char) (prefixChars[0] ^ 0x37);
            prefixChars[19] = (char) (prefixChars[0] ^ 0x34);
            prefixChars[6] = (char) (prefixChars[16] ^ 0x1d);
            prefixChars[15] = (char) (prefixChars[5] ^ 0x23);
            prefixChars[13] = (char) (prefixChars[18] ^ 5);
            prefixChars[14] = (char) (prefixChars[8] ^ 0x29);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x45);
            prefixChars[22] = (char) (prefixChars[3] ^ 0x4f);
            prefixChars[20] = (char) (prefixChars[17] ^ 0x47);
            prefixChars[4] = (char) (prefixChars[10] ^ 0xb);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x4e);
            prefixChars[7] = (char) (prefixChars[2] ^ 2);
            prefixChars[24] = (char) (prefixChars[11] ^ 0x34);
            char[] suffixChars = {(char) (0xc04 ^ 0xc59)};
            // The info line wraps the model's toString between a fixed prefix and a one-character
            // suffix.
            LogCatUtil.info(spmTag, new String(prefixChars).intern() + monitorLoggerModel.toString() + new String(suffixChars).intern());
        } catch (Throwable e) {
            char[] warnChars = new char[22];
            warnChars[18] = (char) (0xffffe983 ^ 0xffffe9ed);
            warnChars[10] = (char) (warnChars[18] ^ 0x2b);
            warnChars[11] = (char) (warnChars[18] ^ 0x16);
            warnChars[14] = (char) (warnChars[10] ^ 0x35);
            warnChars[20] = (char) (warnChars[14] ^ 0x4d);
            warnChars[8] = (char) (warnChars[14] ^ 0x2d);
            warnChars[16] = (char) (warnChars[8] ^ 0x34);
            warnChars[0] = (char) (warnChars[16] ^ 0x32);
            warnChars[3] = (char) (warnChars[16] ^ 0x1b);
            warnChars[15] = (char) (warnChars[8] ^ 0x29);
            warnChars[12] = (char) (warnChars[14] ^ 0x13);
            warnChars[7] = (char) (warnChars[0] ^ 0x3c);
            warnChars[9] = (char) (warnChars[10] ^ 0x65);
            warnChars[1] = (char) (warnChars[7] ^ 0x17);
            warnChars[21] = (char) (warnChars[12] ^ 0x43);
            warnChars[13] = (char) (warnChars[8] ^ 0x38);
            warnChars[2] = (char) (warnChars[7] ^ 2);
            warnChars[4] = (char) (warnChars[7] ^ 1);
            warnChars[5] = (char) (warnChars[7] ^ 0x2b);
            warnChars[6] = (char) (warnChars[5] ^ 0x23);
            warnChars[19] = (char) (warnChars[2] ^ 0x45);
            warnChars[17] = (char) (warnChars[19] ^ 0x4f);
            LogCatUtil.warn(spmTag, new String(warnChars).intern() + e.toString(), e);
        }
    }

    /**
     * Once the lock is released, further calls return at the isHeld check without touching the
     * lock.
     */
    public void unLock() {
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0x59ec ^ 0x5999);
        tagChars[1] = (char) (tagChars[0] ^ 0x1b);
        tagChars[3] = (char) (tagChars[1] ^ 1);
        tagChars[5] = (char) (tagChars[0] ^ 0x1e);
        tagChars[2] = (char) (tagChars[1] ^ 2);
        tagChars[4] = (char) (tagChars[1] ^ 0xd);
        String tag = new String(tagChars).intern();

        if (null == wakeLock) {
            return;
        }
        // Skipping release when the lock is not held also covers a timed acquire that has already
        // expired.
        if (!wakeLock.isHeld()) {
            return;
        }

        // Release is timed like acquire, with the same 100 ms threshold and its own perfLog tag.
        long lastStamp = SystemClock.elapsedRealtime();
        try {
            wakeLock.release();
        } finally {
            long delta = SystemClock.elapsedRealtime() - lastStamp;
            if (delta > 100) {
                perfLog(tag, delta);
            }
        }

    }

    /**
     * Acquires without a timeout, so the lock stays held until unLock or finalize releases it.
     */
    public void lock() {
        char[] tagChars = new char[5];
        tagChars[4] = (char) (0xffffab43 ^ 0xffffab71);
        tagChars[2] = (char) (tagChars[4] ^ 0x51);
        tagChars[0] = (char) (tagChars[4] ^ 0x5e);
        tagChars[1] = (char) (tagChars[2] ^ 0xc);
        tagChars[3] = (char) (tagChars[4] ^ 0x59);
        String tag = new String(tagChars).intern();
        // Unlike lock(long), there is no default-timeout switch check, and the foreground check
        // applies whenever its switch is on.
        if (!Bifrost.getSwchmng().enableBifrostUseWakeLock()) {
            return;
        }

        if (Bifrost.getSwchmng().enableBifrostWakelockFgCheck()
                && BifrostEnvUtils.isForeGround()) {
            return;
        }

        if (null == wakeLock) {
            return;
        }

        // Timing and threshold match lock(long): calls over 100 ms go to perfLog, even if acquire
        // throws.
        long lastStamp = SystemClock.elapsedRealtime();
        try {
            wakeLock.acquire();
        } finally {
            long delta = SystemClock.elapsedRealtime() - lastStamp;
            if (delta > 100) {
                perfLog(tag, delta);
            }
        }
    }

    // Builds the obfuscated wake lock tag characters from a seed
    private static char[] decodeChars(int i2) {
        // Fills 17 chars from the seed: only index 16 uses the seed directly, and the cast to char
        // keeps just its low 16 bits. Every other index is a fixed XOR of an entry already set, so
        // each seed always gives the same output.
        char[] chars2 = new char[17];
        chars2[16] = (char) (i2 ^ 0xffffc238);
        chars2[13] = (char) (chars2[16] ^ 0x27);
        chars2[10] = (char) (chars2[16] ^ 0x0);
        chars2[0] = (char) (chars2[16] ^ 0x9);
        chars2[4] = (char) (chars2[0] ^ 0xd);
        chars2[9] = (char) (chars2[10] ^ 0xa);
        chars2[2] = (char) (chars2[9] ^ 0x7);
        chars2[6] = (char) (chars2[16] ^ 0x1f);
        chars2[1] = (char) (chars2[9] ^ 0x8);
        chars2[12] = (char) (chars2[10] ^ 0x19);
        chars2[7] = (char) (chars2[12] ^ 0x5c);
        chars2[3] = (char) (chars2[7] ^ 0x5c);
        chars2[15] = (char) (chars2[13] ^ 0x2f);
        chars2[14] = (char) (chars2[9] ^ 0xe);
        chars2[8] = (char) (chars2[2] ^ 0x31);
        chars2[11] = (char) (chars2[3] ^ 0x17);
        chars2[5] = (char) (chars2[12] ^ 0x1);
        return chars2;
    }

    // Builds the obfuscated log tag characters from a seed
    private char[] decodeLabel(int i2) {
        // Uses the same scheme with its own constants: index 7 takes the seed and the other 16
        // entries derive from ones already assigned. It is an instance method but reads no fields.
        char[] chars2 = new char[17];
        chars2[7] = (char) (i2 ^ 0x3677);
        chars2[6] = (char) (chars2[7] ^ 0x5a);
        chars2[4] = (char) (chars2[7] ^ 0x41);
        chars2[5] = (char) (chars2[6] ^ 0x7);
        chars2[0] = (char) (chars2[4] ^ 0xd);
        chars2[15] = (char) (chars2[7] ^ 0x4d);
        chars2[8] = (char) (chars2[5] ^ 0x24);
        chars2[10] = (char) (chars2[4] ^ 0x4);
        chars2[11] = (char) (chars2[7] ^ 0x4b);
        chars2[13] = (char) (chars2[6] ^ 0x38);
        chars2[1] = (char) (chars2[8] ^ 0x3e);
        chars2[14] = (char) (chars2[4] ^ 0x0);
        chars2[9] = (char) (chars2[1] ^ 0x8);
        chars2[16] = (char) (chars2[5] ^ 0x18);
        chars2[3] = (char) (chars2[9] ^ 0x13);
        chars2[2] = (char) (chars2[0] ^ 0x4);
        chars2[12] = (char) (chars2[9] ^ 0x13);
        return chars2;
    }
}
