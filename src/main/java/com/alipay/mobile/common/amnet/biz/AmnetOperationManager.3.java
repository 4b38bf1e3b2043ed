package com.alipay.mobile.common.amnet.biz;

import com.alipay.bifrost.Bifrost;
import com.alipay.mobile.common.transport.utils.IPv6Utils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.Transport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AmnetOperationManager {

    private static byte ACTIVATED_STATE = 2;
    private byte state = AmnetOperationManager.defaultState;
    private long timestamp = -1L;
    /**
     * Wrapped in Collections.synchronizedSet so single add, remove and contains calls from several
     * threads do not corrupt the HashSet.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());

    //获取本地ip栈信息
    public int getLocalIPStack() {
        // Each char is derived from one assigned earlier, so the order of these assignments must
        // be kept when editing.
        char[] cs = new char[21];
        cs[15] = (char) (0xffff8dc0 ^ 0xffff8da1);
        cs[3] = (char) (cs[15] ^ 4);
        cs[17] = (char) (cs[3] ^ 4);
        cs[18] = (char) (cs[15] ^ 6);
        cs[20] = (char) (cs[3] ^ 0x17);
        cs[16] = (char) (cs[20] ^ 0x1c);
        cs[7] = (char) (cs[18] ^ 2);
        cs[14] = (char) (cs[16] ^ 0x23);
        cs[4] = (char) (cs[17] ^ 0x15);
        cs[10] = (char) (cs[20] ^ 6);
        cs[11] = (char) (cs[20] ^ 0x1b);
        cs[0] = (char) (cs[16] ^ 0x2f);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[7] ^ 0xa);
        cs[5] = (char) (cs[20] ^ 0x3d);
        cs[9] = (char) (cs[5] ^ 0x2e);
        cs[1] = (char) (cs[17] ^ 0xc);
        cs[2] = (char) (cs[5] ^ 0x21);
        cs[19] = (char) (cs[11] ^ 0xc);
        cs[13] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[16] ^ 0x1e);
        String tag = new String(cs).intern();
        try {
            // When not activated, the local stack comes from the platform API instead of Bifrost,
            // after an info log.
            if (!isActivated()) {
                char[] cs1 = new char[33];
                cs1[22] = (char) (0xffff94d4 ^ 0xffff94f4);
                cs1[7] = (char) (cs1[22] ^ 0x41);
                cs1[14] = (char) (cs1[22] ^ 0x4c);
                cs1[17] = (char) (cs1[7] ^ 0x4d);
                cs1[26] = (char) (cs1[14] ^ 0x18);
                cs1[32] = (char) (cs1[7] ^ 0x28);
                cs1[31] = (char) (cs1[14] ^ 0x3c);
                cs1[15] = (char) (cs1[32] ^ 0x3a);
                cs1[19] = (char) (cs1[31] ^ 0x25);
                cs1[20] = (char) (cs1[22] ^ 0x53);
                cs1[6] = (char) (cs1[20] ^ 5);
                cs1[27] = (char) (cs1[19] ^ 0x10);
                cs1[0] = (char) (cs1[22] ^ 0x49);
                cs1[13] = (char) (cs1[0] ^ 8);
                cs1[24] = (char) (cs1[26] ^ 0xd);
                cs1[12] = (char) (cs1[20] ^ 0x15);
                cs1[25] = (char) (cs1[7] ^ 0x12);
                cs1[11] = (char) (cs1[19] ^ 0x55);
                cs1[4] = (char) (cs1[0] ^ 0x1d);
                cs1[8] = (char) (cs1[22] ^ 0x54);
                cs1[2] = (char) (cs1[7] ^ 0x20);
                cs1[16] = (char) (cs1[20] ^ 0x16);
                cs1[3] = (char) (cs1[22] ^ 0x43);
                cs1[10] = (char) (cs1[26] ^ 0x10);
                cs1[28] = (char) (cs1[6] ^ 0x1b);
                cs1[29] = (char) (cs1[15] ^ 0x53);
                cs1[23] = (char) (cs1[19] ^ 6);
                cs1[30] = (char) (cs1[22] ^ 0x61);
                cs1[5] = (char) (cs1[16] ^ 0xc);
                cs1[9] = (char) (cs1[14] ^ 9);
                cs1[21] = (char) (cs1[23] ^ 0x16);
                cs1[18] = (char) (cs1[11] ^ 0);
                cs1[1] = (char) (cs1[25] ^ 0);
                LogCatUtil.info(tag, new String(cs1).intern());
                return IPv6Utils.getLocalIPStackByAPI();
            }
            return Bifrost.getLocalIPStack();
        } catch (Throwable e) {
            char[] cs1 = new char[19];
            cs1[12] = (char) (0x57b6 ^ 0x57d7);
            cs1[15] = (char) (cs1[12] ^ 0x41);
            cs1[18] = (char) (cs1[15] ^ 0x1d);
            cs1[2] = (char) (cs1[15] ^ 0x54);
            cs1[4] = (char) (cs1[12] ^ 0xe);
            cs1[10] = (char) (cs1[12] ^ 0x32);
            cs1[11] = (char) (cs1[15] ^ 0x54);
            cs1[1] = (char) (cs1[12] ^ 4);
            cs1[3] = (char) (cs1[18] ^ 0x71);
            cs1[13] = (char) (cs1[11] ^ 0x17);
            cs1[0] = (char) (cs1[1] ^ 2);
            cs1[7] = (char) (cs1[3] ^ 0x20);
            cs1[5] = (char) (cs1[3] ^ 0x2f);
            cs1[9] = (char) (cs1[15] ^ 0x70);
            cs1[16] = (char) (cs1[5] ^ 6);
            cs1[17] = (char) (cs1[15] ^ 0x58);
            cs1[8] = (char) (cs1[5] ^ 0x2a);
            cs1[14] = (char) (cs1[16] ^ 0xe);
            cs1[6] = (char) (cs1[17] ^ 0x19);
            String message = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(message).append(e.toString()).toString());
            return IPv6Utils.getLocalIPStackByAPI();
        }
    }

    /**
     * Returns the live synchronized set, not a copy; callers that iterate it must hold its lock,
     * as Collections.synchronizedSet requires.
     */
    public Set<Long> getRpcidSet() {
        return pendingIds;
    }

    /**
     * Activated means state equals ACTIVATED_STATE (2); any other byte value, including the
     * initial one, counts as not activated.
     */
    public boolean isActivated() {
        return state == ACTIVATED_STATE;
    }

    /**
     * The helper fills in the Activating object; the process counts as foreground only when
     * master, ground and screen are all true.
     */
    protected boolean isInForegound() {
        Transport.Activating activating = new Transport.Activating();
        AmnetOpetationHelper.getInstance().setWalletProcState(activating);
        return activating.master && activating.ground && activating.screen;
    }

    /**
     * 通过 checking 检查网络权限状态
     */
    public final boolean isNetworkPermissionDenied() {
        // The state is read once here, so a change of state during the check does not alter which
        // branch is taken.
        final boolean activated = isActivated();
        char[] cs = new char[21];
        cs[6] = (char) (0xffff8e7c ^ 0xffff8e0c);
        cs[12] = (char) (cs[6] ^ 0x1f);
        cs[17] = (char) (cs[12] ^ 0xe);
        cs[19] = (char) (cs[6] ^ 0x15);
        cs[7] = (char) (cs[17] ^ 4);
        cs[2] = (char) (cs[17] ^ 0xf);
        cs[11] = (char) (cs[6] ^ 0x19);
        cs[16] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[7] ^ 0x24);
        cs[15] = (char) (cs[0] ^ 0x20);
        cs[14] = (char) (cs[0] ^ 0xc);
        cs[3] = (char) (cs[19] ^ 0);
        cs[5] = (char) (cs[14] ^ 2);
        cs[20] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[16] ^ 0x1a);
        cs[13] = (char) (cs[7] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x1b);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[10] ^ 0x13);
        final String tag = new String(cs).intern();
        // Without an active state no check is sent and the method always answers false, never
        // waiting on the latch.
        if (!activated) {
            char[] cs1 = new char[43];
            cs1[25] = (char) (0xffffb931 ^ 0xffffb91f);
            cs1[1] = (char) (cs1[25] ^ 0x5d);
            cs1[20] = (char) (cs1[25] ^ 0x4b);
            cs1[28] = (char) (cs1[25] ^ 0x43);
            cs1[15] = (char) (cs1[28] ^ 0x1e);
            cs1[31] = (char) (cs1[1] ^ 7);
            cs1[9] = (char) (cs1[15] ^ 0x23);
            cs1[19] = (char) (cs1[1] ^ 0x37);
            cs1[42] = (char) (cs1[20] ^ 0);
            cs1[26] = (char) (cs1[9] ^ 0x70);
            cs1[27] = (char) (cs1[19] ^ 0x25);
            cs1[4] = (char) (cs1[19] ^ 0x30);
            cs1[23] = (char) (cs1[4] ^ 0x11);
            cs1[40] = (char) (cs1[31] ^ 0x1d);
            cs1[10] = (char) (cs1[23] ^ 0);
            cs1[22] = (char) (cs1[1] ^ 0x1a);
            cs1[39] = (char) (cs1[25] ^ 0x5a);
            cs1[11] = (char) (cs1[4] ^ 6);
            cs1[17] = (char) (cs1[20] ^ 0xa);
            cs1[24] = (char) (cs1[17] ^ 0xb);
            cs1[6] = (char) (cs1[20] ^ 0xa);
            cs1[29] = (char) (cs1[10] ^ 0xb);
            cs1[34] = (char) (cs1[29] ^ 1);
            cs1[14] = (char) (cs1[20] ^ 0x16);
            cs1[3] = (char) (cs1[29] ^ 0xb);
            cs1[13] = (char) (cs1[6] ^ 6);
            cs1[30] = (char) (cs1[6] ^ 0xa);
            cs1[35] = (char) (cs1[24] ^ 0x10);
            cs1[12] = (char) (cs1[35] ^ 0x19);
            cs1[41] = (char) (cs1[31] ^ 2);
            cs1[33] = (char) (cs1[41] ^ 0x18);
            cs1[16] = (char) (cs1[34] ^ 6);
            cs1[5] = (char) (cs1[28] ^ 0x1a);
            cs1[38] = (char) (cs1[33] ^ 0xd);
            cs1[2] = (char) (cs1[15] ^ 0x3d);
            cs1[7] = (char) (cs1[22] ^ 0x1b);
            cs1[0] = (char) (cs1[24] ^ 0xd);
            cs1[21] = (char) (cs1[6] ^ 1);
            cs1[37] = (char) (cs1[20] ^ 4);
            cs1[36] = (char) (cs1[33] ^ 0x4e);
            cs1[32] = (char) (cs1[41] ^ 0x56);
            cs1[8] = (char) (cs1[6] ^ 4);
            cs1[18] = (char) (cs1[41] ^ 0x18);
            LogCatUtil.info(tag, new String(cs1).intern());
            return false;
        }
        final Transport.Checking checking = new Transport.Checking();
        checking.type = 1;
        // Result is preset to 0 so that a callback that never arrives, or an exception in check,
        // makes the method report false (not denied). Only a result above 0 counts as denied.
        checking.result = 0;
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            // The callback may run on another thread; the latch lets this call block until it
            // fires or the timeout ends.
            getAmnetTransport().check(checking, new Transport.Result() {
                @Override
                public void notify(boolean ok) {
                    char[] cs2 = new char[11];
                    cs2[2] = (char) (0xffffc965 ^ 0xffffc900);
                    cs2[1] = (char) (cs2[2] ^ 0xd);
                    cs2[5] = (char) (cs2[1] ^ 0x48);
                    cs2[7] = (char) (cs2[2] ^ 0x1c);
                    cs2[0] = (char) (cs2[5] ^ 0x43);
                    cs2[3] = (char) (cs2[1] ^ 0xb);
                    cs2[6] = (char) (cs2[7] ^ 0xd);
                    cs2[4] = (char) (cs2[3] ^ 8);
                    cs2[9] = (char) (cs2[1] ^ 0xd);
                    cs2[10] = (char) (cs2[9] ^ 0x58);
                    cs2[8] = (char) (cs2[3] ^ 0x13);
                    String prefix = new String(cs2).intern();
                    StringBuilder builder = new StringBuilder(prefix).append(checking.type);
                    char[] cs3 = new char[8];
                    cs3[0] = (char) (0x1121 ^ 0x110d);
                    cs3[7] = (char) (cs3[0] ^ 0x11);
                    cs3[3] = (char) (cs3[7] ^ 0x4e);
                    cs3[6] = (char) (cs3[0] ^ 0x58);
                    cs3[2] = (char) (cs3[3] ^ 0x16);
                    cs3[5] = (char) (cs3[6] ^ 0x18);
                    cs3[4] = (char) (cs3[6] ^ 1);
                    cs3[1] = (char) (cs3[2] ^ 0x17);
                    String message = builder.append(new String(cs3).intern()).append(checking.result).toString();
                    char[] cs4 = new char[21];
                    cs4[16] = (char) (0xffffada2 ^ 0xffffadcc);
                    cs4[11] = (char) (cs4[16] ^ 7);
                    cs4[3] = (char) (cs4[16] ^ 0xb);
                    cs4[20] = (char) (cs4[3] ^ 0x17);
                    cs4[9] = (char) (cs4[16] ^ 0xf);
                    cs4[12] = (char) (cs4[3] ^ 0xa);
                    cs4[5] = (char) (cs4[16] ^ 0x21);
                    cs4[6] = (char) (cs4[11] ^ 0x19);
                    cs4[0] = (char) (cs4[9] ^ 0x20);
                    cs4[10] = (char) (cs4[20] ^ 6);
                    cs4[19] = (char) (cs4[6] ^ 0x15);
                    cs4[15] = (char) (cs4[20] ^ 0x13);
                    cs4[7] = (char) (cs4[15] ^ 4);
                    cs4[13] = (char) (cs4[19] ^ 0xb);
                    cs4[18] = (char) (cs4[3] ^ 2);
                    cs4[14] = (char) (cs4[19] ^ 0x28);
                    cs4[8] = (char) (cs4[18] ^ 0x15);
                    cs4[2] = (char) (cs4[5] ^ 0x21);
                    cs4[4] = (char) (cs4[12] ^ 0x1b);
                    cs4[17] = (char) (cs4[13] ^ 0xf);
                    cs4[1] = (char) (cs4[6] ^ 0x1d);
                    LogCatUtil.debug(new String(cs4).intern(), message);
                    // countDown comes after the debug log, so the waiting thread resumes only once
                    // the callback has logged type and result.
                    latch.countDown();
                }
            });
            // The wait is capped at one second and its return value is ignored, so on timeout the
            // method goes on and reads whatever result holds at that moment, normally the preset
            // 0.
            latch.await(1L, TimeUnit.SECONDS);
            char[] cs1 = new char[14];
            cs1[8] = (char) (0xfffffe5e ^ 0xfffffe36);
            cs1[9] = (char) (cs1[8] ^ 0xd);
            cs1[12] = (char) (cs1[9] ^ 0x4b);
            cs1[1] = (char) (cs1[8] ^ 1);
            cs1[7] = (char) (cs1[8] ^ 0xb);
            cs1[13] = (char) (cs1[9] ^ 0x45);
            cs1[3] = (char) (cs1[9] ^ 0xc);
            cs1[5] = (char) (cs1[8] ^ 0);
            cs1[6] = (char) (cs1[3] ^ 0x49);
            cs1[2] = (char) (cs1[3] ^ 7);
            cs1[0] = (char) (cs1[9] ^ 3);
            cs1[10] = (char) (cs1[8] ^ 0xb);
            cs1[11] = (char) (cs1[9] ^ 0xe);
            cs1[4] = (char) (cs1[5] ^ 0x1b);
            LogCatUtil.debug(tag, new String(cs1).intern());
        } catch (Throwable e) {
            char[] cs1 = new char[30];
            cs1[20] = (char) (0xffffa3fc ^ 0xffffa399);
            cs1[16] = (char) (cs1[20] ^ 0xc);
            cs1[28] = (char) (cs1[20] ^ 0x58);
            cs1[9] = (char) (cs1[20] ^ 0x35);
            cs1[6] = (char) (cs1[16] ^ 6);
            cs1[17] = (char) (cs1[16] ^ 6);
            cs1[15] = (char) (cs1[20] ^ 0x16);
            cs1[11] = (char) (cs1[17] ^ 0x1d);
            cs1[13] = (char) (cs1[16] ^ 0);
            cs1[7] = (char) (cs1[17] ^ 0x1d);
            cs1[21] = (char) (cs1[20] ^ 0xb);
            cs1[22] = (char) (cs1[15] ^ 0x1a);
            cs1[25] = (char) (cs1[7] ^ 0x52);
            cs1[24] = (char) (cs1[28] ^ 0x59);
            cs1[3] = (char) (cs1[22] ^ 0xc);
            cs1[14] = (char) (cs1[11] ^ 1);
            cs1[23] = (char) (cs1[25] ^ 0x45);
            cs1[4] = (char) (cs1[28] ^ 0x49);
            cs1[27] = (char) (cs1[25] ^ 0x58);
            cs1[0] = (char) (cs1[20] ^ 0xc);
            cs1[5] = (char) (cs1[17] ^ 0x18);
            cs1[10] = (char) (cs1[25] ^ 0x45);
            cs1[29] = (char) (cs1[20] ^ 0x45);
            cs1[19] = (char) (cs1[13] ^ 0x2d);
            cs1[18] = (char) (cs1[19] ^ 0x2a);
            cs1[2] = (char) (cs1[3] ^ 0x2b);
            cs1[26] = (char) (cs1[7] ^ 0x17);
            cs1[8] = (char) (cs1[10] ^ 0xe);
            cs1[12] = (char) (cs1[14] ^ 0x1e);
            cs1[1] = (char) (cs1[28] ^ 0x4e);
            String message = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(message).append(e.toString()).toString());
        }
        // A result of 0 or below, including the untouched preset, gives false.
        boolean act_result = (checking.result > 0);
        return act_result;
    }
}
