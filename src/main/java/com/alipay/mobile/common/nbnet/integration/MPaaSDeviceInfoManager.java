/*
 * Decides for the network layer whether the host app counts as running in the background, and
 * names the device by the product name that AppInfo reports for the app context. isInBackground
 * tries two tests in turn. First comes a combined test that needs the main process running, an
 * in-client environment and ActivityHelper reporting background. If that test fails or throws, it
 * falls back to MiscUtils.isAtFrontDesk. Both methods read the context from NBNetEnvUtils and keep
 * no state between calls, and each call of isInBackground writes at least one log line under one
 * shared tag.
 */
package com.alipay.mobile.common.nbnet.integration;

import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.platform.DefaultDeviceInfoManager;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.framework.app.ui.ActivityHelper;

/**
 * Overrides only the two lookups below and leaves every other behaviour to
 * DefaultDeviceInfoManager; both overrides are final, so subclasses cannot change them.
 */
public class MPaaSDeviceInfoManager extends DefaultDeviceInfoManager {

    /**
     * Builds a fresh AppInfo from the current app context on every call and returns its product
     * name unchanged, with no caching between calls.
     */
    @Override
    public final String getDeviceTag() {
        return AppInfo.createInstance(NBNetEnvUtils.getAppContext()).getProductName();
    }

    /**
     * Returns true as soon as either background test passes and false only when the front-desk
     * check reports the app in front. A throw from the first test is logged as a warning and the
     * fallback still runs.
     */
    @Override
    public final boolean isInBackground() {
        // Log tag, decoded at runtime
        char[] cArr = new char[22];
        // Fills the tag array one character at a time, each entry derived from an earlier one. It
        // is built before the try because the success branch, the warning in the catch and both
        // fallback branches all log with this one tag.
        cArr[1] = (char) (0xfffffc4e ^ 0xfffffc1e);
        cArr[9] = (char) (cArr[1] ^ 0x33);
        cArr[12] = (char) (cArr[1] ^ 0x3e);
        cArr[13] = (char) (cArr[1] ^ 0x36);
        cArr[15] = (char) (cArr[1] ^ 0x1d);
        cArr[17] = (char) (cArr[15] ^ 0x23);
        cArr[11] = (char) (cArr[17] ^ 0x27);
        cArr[20] = (char) (cArr[1] ^ 0x35);
        cArr[5] = (char) (cArr[20] ^ 0x21);
        cArr[2] = (char) (cArr[13] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[14] = (char) (cArr[11] ^ 0x26);
        cArr[19] = (char) (cArr[9] ^ 4);
        cArr[8] = (char) (cArr[14] ^ 6);
        cArr[10] = (char) (cArr[13] ^ 3);
        cArr[0] = (char) (cArr[13] ^ 0x2b);
        cArr[18] = (char) (cArr[1] ^ 0x31);
        cArr[4] = (char) (cArr[9] ^ 0x30);
        cArr[7] = (char) (cArr[11] ^ 0x3f);
        cArr[16] = (char) (cArr[13] ^ 7);
        cArr[6] = (char) (cArr[16] ^ 4);
        cArr[21] = (char) (cArr[18] ^ 0x13);
        // The interned tag is shared by every log call below.
        String intern = new String(cArr).intern();
        try {
            // All three queries finish before the condition is tested, so each runs even when an
            // earlier one is false. A throw from any of them skips the rest and goes to the catch.
            boolean isMainProcessRuning = MiscUtils.isMainProcessRuning(NBNetEnvUtils.getAppContext());
            boolean isInAlipayClient = MiscUtils.isInAlipayClient(NBNetEnvUtils.getAppContext());
            boolean isBackgroundRunning = ActivityHelper.isBackgroundRunning();
            // Example: main process running, in client and background running gives true here
            // without reaching isAtFrontDesk. If in-client is false, this branch is skipped and
            // the fallback decides.
            if (isMainProcessRuning && isInAlipayClient && isBackgroundRunning) {
                // Message for the case where the combined background test passed.
                char[] cArr2 = new char[34];
                cArr2[33] = (char) (0x77e5 ^ 0x77cb);
                cArr2[22] = (char) (cArr2[33] ^ 0x47);
                cArr2[15] = (char) (cArr2[22] ^ 7);
                cArr2[11] = (char) (cArr2[15] ^ 9);
                cArr2[32] = (char) (cArr2[22] ^ 7);
                cArr2[21] = (char) (cArr2[11] ^ 9);
                cArr2[18] = (char) (cArr2[33] ^ 0x5c);
                cArr2[3] = (char) (cArr2[11] ^ 0xb);
                cArr2[30] = (char) (cArr2[18] ^ 7);
                cArr2[5] = (char) (cArr2[3] ^ 0x18);
                cArr2[20] = (char) (cArr2[3] ^ 2);
                cArr2[27] = (char) (cArr2[21] ^ 0x1c);
                cArr2[29] = (char) (cArr2[5] ^ 0);
                cArr2[12] = (char) (cArr2[3] ^ 0x1e);
                cArr2[31] = (char) (cArr2[21] ^ 0x1c);
                cArr2[19] = (char) (cArr2[30] ^ 0);
                cArr2[24] = (char) (cArr2[32] ^ 9);
                cArr2[0] = (char) (cArr2[12] ^ 0x25);
                cArr2[25] = (char) (cArr2[22] ^ 0x47);
                cArr2[9] = (char) (cArr2[30] ^ 0x16);
                cArr2[14] = (char) (cArr2[25] ^ 0x5b);
                cArr2[16] = (char) (cArr2[31] ^ 0x16);
                cArr2[2] = (char) (cArr2[0] ^ 0x3b);
                cArr2[23] = (char) (cArr2[15] ^ 0);
                cArr2[28] = (char) (cArr2[30] ^ 0x10);
                cArr2[13] = (char) (cArr2[12] ^ 0x1d);
                cArr2[26] = (char) (cArr2[13] ^ 0x4f);
                cArr2[1] = (char) (cArr2[29] ^ 0x15);
                cArr2[7] = (char) (cArr2[25] ^ 0x4c);
                cArr2[6] = (char) (cArr2[19] ^ 0x55);
                cArr2[10] = (char) (cArr2[24] ^ 0xc);
                cArr2[8] = (char) (cArr2[11] ^ 6);
                cArr2[4] = (char) (cArr2[9] ^ 6);
                cArr2[17] = (char) (cArr2[26] ^ 0);
                // Logged at info level just before the early return of true.
                NBNetLogCat.info(intern, new String(cArr2).intern());
                return true;
            }
        } catch (Throwable th) {
            // Prefix for the warning text; the exception's own description is appended to it
            // below.
            char[] cArr3 = new char[48];
            cArr3[42] = (char) (0xffffc1be ^ 0xffffc1d7);
            cArr3[35] = (char) (cArr3[42] ^ 0xc);
            cArr3[43] = (char) (cArr3[42] ^ 7);
            cArr3[7] = (char) (cArr3[43] ^ 0x17);
            cArr3[32] = (char) (cArr3[43] ^ 0);
            cArr3[6] = (char) (cArr3[32] ^ 0x1a);
            cArr3[10] = (char) (cArr3[6] ^ 0x18);
            cArr3[34] = (char) (cArr3[43] ^ 0x4e);
            cArr3[2] = (char) (cArr3[42] ^ 0x1d);
            cArr3[22] = (char) (cArr3[2] ^ 6);
            cArr3[23] = (char) (cArr3[6] ^ 0x1b);
            cArr3[44] = (char) (cArr3[10] ^ 0xa);
            cArr3[20] = (char) (cArr3[22] ^ 0x19);
            cArr3[30] = (char) (cArr3[22] ^ 0x1c);
            cArr3[1] = (char) (cArr3[10] ^ 0xf);
            cArr3[33] = (char) (cArr3[1] ^ 4);
            cArr3[36] = (char) (cArr3[43] ^ 0x1c);
            cArr3[41] = (char) (cArr3[36] ^ 0x52);
            cArr3[38] = (char) (cArr3[23] ^ 0);
            cArr3[15] = (char) (cArr3[38] ^ 6);
            cArr3[18] = (char) (cArr3[32] ^ 0xf);
            cArr3[19] = (char) (cArr3[1] ^ 0);
            cArr3[21] = (char) (cArr3[15] ^ 0xe);
            cArr3[16] = (char) (cArr3[19] ^ 0x10);
            cArr3[24] = (char) (cArr3[18] ^ 0x14);
            cArr3[37] = (char) (cArr3[41] ^ 0x52);
            cArr3[13] = (char) (cArr3[41] ^ 0x52);
            cArr3[47] = (char) (cArr3[6] ^ 0x54);
            cArr3[8] = (char) (cArr3[37] ^ 0x3a);
            cArr3[29] = (char) (cArr3[43] ^ 0);
            cArr3[14] = (char) (cArr3[30] ^ 0x4d);
            cArr3[17] = (char) (cArr3[47] ^ 0x62);
            cArr3[39] = (char) (cArr3[29] ^ 0x1c);
            cArr3[27] = (char) (cArr3[47] ^ 0x72);
            cArr3[46] = (char) (cArr3[30] ^ 0x54);
            cArr3[31] = (char) (cArr3[6] ^ 0x1d);
            cArr3[26] = (char) (cArr3[47] ^ 0x44);
            cArr3[45] = (char) (cArr3[29] ^ 1);
            cArr3[11] = (char) (cArr3[29] ^ 0x1e);
            cArr3[40] = (char) (cArr3[7] ^ 0x55);
            cArr3[9] = (char) (cArr3[36] ^ 0x17);
            cArr3[25] = (char) (cArr3[36] ^ 0x1c);
            cArr3[0] = (char) (cArr3[31] ^ 0x28);
            cArr3[12] = (char) (cArr3[26] ^ 1);
            cArr3[28] = (char) (cArr3[38] ^ 0x1a);
            cArr3[5] = (char) (cArr3[22] ^ 0x1b);
            cArr3[3] = (char) (cArr3[34] ^ 0x49);
            cArr3[4] = (char) (cArr3[40] ^ 0x5a);
            String intern2 = new String(cArr3).intern();
            // The warning text is the prefix followed by th.toString(), so the exception class and
            // message appear in the log without a stack trace.
            NBNetLogCat.warn(intern, new StringBuilder(intern2).append(th.toString()).toString());
        }
        // Fallback test, reached when the combined test was false or threw. It sits outside the
        // try, so an exception from isAtFrontDesk goes straight to the caller of isInBackground.
        if (!MiscUtils.isAtFrontDesk(NBNetEnvUtils.getAppContext())) {
            // Message for "not at front desk", logged before returning true.
            char[] cArr4 = new char[33];
            cArr4[15] = (char) (0x76e3 ^ 0x7691);
            cArr4[25] = (char) (cArr4[15] ^ 0x52);
            cArr4[0] = (char) (cArr4[15] ^ 0x25);
            cArr4[26] = (char) (cArr4[0] ^ 0x25);
            cArr4[6] = (char) (cArr4[26] ^ 0x52);
            cArr4[12] = (char) (cArr4[26] ^ 6);
            cArr4[22] = (char) (cArr4[25] ^ 0x53);
            cArr4[24] = (char) (cArr4[26] ^ 0x5c);
            cArr4[14] = (char) (cArr4[25] ^ 0x46);
            cArr4[23] = (char) (cArr4[26] ^ 0x19);
            cArr4[31] = (char) (cArr4[12] ^ 0x1a);
            cArr4[5] = (char) (cArr4[31] ^ 0x1a);
            cArr4[16] = (char) (cArr4[24] ^ 0x41);
            cArr4[13] = (char) (cArr4[22] ^ 0x53);
            cArr4[27] = (char) (cArr4[5] ^ 0x11);
            cArr4[10] = (char) (cArr4[24] ^ 0xe);
            cArr4[32] = (char) (cArr4[26] ^ 0x5c);
            cArr4[7] = (char) (cArr4[6] ^ 0x4e);
            cArr4[9] = (char) (cArr4[15] ^ 6);
            cArr4[3] = (char) (cArr4[6] ^ 0x4c);
            cArr4[28] = (char) (cArr4[7] ^ 0x1a);
            cArr4[17] = (char) (cArr4[9] ^ 0x1a);
            cArr4[29] = (char) (cArr4[9] ^ 1);
            cArr4[2] = (char) (cArr4[17] ^ 2);
            cArr4[18] = (char) (cArr4[23] ^ 0x1f);
            cArr4[4] = (char) (cArr4[7] ^ 0xb);
            cArr4[30] = (char) (cArr4[32] ^ 0x5c);
            cArr4[19] = (char) (cArr4[17] ^ 0x4e);
            cArr4[20] = (char) (cArr4[5] ^ 0x10);
            cArr4[11] = (char) (cArr4[2] ^ 0xd);
            cArr4[21] = (char) (cArr4[32] ^ 0x4b);
            cArr4[8] = (char) (cArr4[30] ^ 0x1d);
            cArr4[1] = (char) (cArr4[21] ^ 4);
            NBNetLogCat.info(intern, new String(cArr4).intern());
            // Not being at the front desk counts as background even when the combined test above
            // said otherwise.
            return true;
        }
        // Message for the only path that reports foreground.
        char[] cArr5 = new char[21];
        cArr5[17] = (char) (0x7b86 ^ 0x7be3);
        cArr5[1] = (char) (cArr5[17] ^ 4);
        cArr5[13] = (char) (cArr5[1] ^ 0xf);
        cArr5[3] = (char) (cArr5[1] ^ 0xd);
        cArr5[20] = (char) (cArr5[3] ^ 0x42);
        cArr5[2] = (char) (cArr5[13] ^ 2);
        cArr5[12] = (char) (cArr5[20] ^ 0x41);
        cArr5[4] = (char) (cArr5[17] ^ 0);
        cArr5[5] = (char) (cArr5[20] ^ 0x5a);
        cArr5[10] = (char) (cArr5[4] ^ 3);
        cArr5[15] = (char) (cArr5[10] ^ 0x46);
        cArr5[11] = (char) (cArr5[2] ^ 0x1e);
        cArr5[16] = (char) (cArr5[10] ^ 2);
        cArr5[8] = (char) (cArr5[4] ^ 0x11);
        cArr5[18] = (char) (cArr5[5] ^ 7);
        cArr5[0] = (char) (cArr5[18] ^ 0x24);
        cArr5[14] = (char) (cArr5[17] ^ 0x11);
        cArr5[7] = (char) (cArr5[15] ^ 0x41);
        cArr5[9] = (char) (cArr5[17] ^ 0x45);
        cArr5[19] = (char) (cArr5[7] ^ 0xa);
        cArr5[6] = (char) (cArr5[1] ^ 0x41);
        NBNetLogCat.info(intern, new String(cArr5).intern());
        // False is returned only when the first test did not pass and isAtFrontDesk returned true.
        return false;
    }

}
