/*
 * Supplies the network QoE manager the transport layer should use. On each call, getManager
 * resolves an implementation class by a name built at runtime from a character table and asks
 * NetBeanFactory for an instance of it. The resolved Class is cached in a static field, so the
 * lookup by name succeeds at most once. If any step throws, the error is logged and a shared
 * do-nothing manager is returned instead, so callers always receive a usable object on the failure
 * path. The empty manager reports zero for every QoE query and an empty traffic snapshot.
 */
package com.alipay.mobile.common.nbnet.biz.qoe;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.monitor.DeviceTrafficStateInfo;
import com.alipay.mobile.common.transport.utils.NetBeanFactory;

public class NetworkQoeManagerFactory {
    /**
     * Stays null until Class.forName succeeds; a failed lookup leaves it null, so the next
     * getManager call tries again.
     */
    static Class<?> implClass;
    /**
     * Created lazily by getEmptyManager and then reused for every failed lookup.
     */
    private static EmptyNetworkQoeManager emptyManager;

    public static NetworkQoeManager getManager() {

        try {
            // Only the first successful resolution is cached; the bean lookup below still runs on
            // every call.
            if (implClass == null) {
                // decodeChars builds the fully qualified class name from a seed computed here from
                // constants; changing that expression changes every character of the name.
                implClass = Class.forName(new String(decodeChars((0x70bf72e ^ 0x6047a610) + 15)).intern());
            }
            // A failed cast or a failed bean creation throws here and is handled by the catch
            // below, like a missing class.
            NetworkQoeManager manager = (NetworkQoeManager) NetBeanFactory.getBean(implClass);
            return manager;
        } catch (Throwable e) {
            // The log tag is rebuilt one slot at a time; each slot is derived from tagChars[11] or
            // from a slot set earlier, so these assignments must stay in this order.
            char[] tagChars = new char[17];
            tagChars[11] = (char) (0xffffeb66 ^ 0xffffeb07);
            tagChars[8] = (char) (tagChars[11] ^ 0xe);
            tagChars[9] = (char) (tagChars[11] ^ 4);
            tagChars[7] = (char) (tagChars[11] ^ 0x30);
            tagChars[12] = (char) (tagChars[11] ^ 0xf);
            tagChars[10] = (char) (tagChars[7] ^ 0x1c);
            tagChars[3] = (char) (tagChars[10] ^ 0x3a);
            tagChars[5] = (char) (tagChars[9] ^ 0x17);
            tagChars[14] = (char) (tagChars[12] ^ 9);
            tagChars[15] = (char) (tagChars[5] ^ 0x17);
            tagChars[2] = (char) (tagChars[12] ^ 0x1a);
            tagChars[13] = (char) (tagChars[9] ^ 4);
            tagChars[6] = (char) (tagChars[12] ^ 5);
            tagChars[1] = (char) (tagChars[9] ^ 0);
            tagChars[0] = (char) (tagChars[6] ^ 0x25);
            tagChars[16] = (char) (tagChars[2] ^ 6);
            tagChars[4] = (char) (tagChars[7] ^ 0x3e);
            String tag = new String(tagChars).intern();
            // The log message is built the same way, starting from messageChars[31]; reordering
            // the lines would read slots that are still zero.
            char[] messageChars = new char[32];
            messageChars[31] = (char) (0xffff8d20 ^ 0xffff8d4c);
            messageChars[14] = (char) (messageChars[31] ^ 3);
            messageChars[28] = (char) (messageChars[14] ^ 9);
            messageChars[6] = (char) (messageChars[14] ^ 0xe);
            messageChars[29] = (char) (messageChars[14] ^ 0xe);
            messageChars[23] = (char) (messageChars[6] ^ 0);
            messageChars[11] = (char) (messageChars[28] ^ 3);
            messageChars[5] = (char) (messageChars[14] ^ 9);
            messageChars[17] = (char) (messageChars[14] ^ 0x3e);
            messageChars[4] = (char) (messageChars[14] ^ 0xa);
            messageChars[22] = (char) (messageChars[11] ^ 0xb);
            messageChars[26] = (char) (messageChars[17] ^ 0x23);
            messageChars[1] = (char) (messageChars[23] ^ 4);
            messageChars[19] = (char) (messageChars[5] ^ 3);
            messageChars[7] = (char) (messageChars[5] ^ 0x13);
            messageChars[0] = (char) (messageChars[23] ^ 6);
            messageChars[10] = (char) (messageChars[11] ^ 0x2b);
            messageChars[8] = (char) (messageChars[5] ^ 0xa);
            messageChars[16] = (char) (messageChars[7] ^ 0x1e);
            messageChars[25] = (char) (messageChars[16] ^ 0xe);
            messageChars[3] = (char) (messageChars[22] ^ 0x2a);
            messageChars[24] = (char) (messageChars[4] ^ 2);
            messageChars[21] = (char) (messageChars[19] ^ 4);
            messageChars[2] = (char) (messageChars[8] ^ 0x18);
            messageChars[27] = (char) (messageChars[16] ^ 0x4b);
            messageChars[12] = (char) (messageChars[22] ^ 0x1a);
            messageChars[30] = (char) (messageChars[1] ^ 0xc);
            messageChars[15] = (char) (messageChars[1] ^ 0x17);
            messageChars[9] = (char) (messageChars[4] ^ 0x11);
            messageChars[18] = (char) (messageChars[11] ^ 0xa);
            messageChars[20] = (char) (messageChars[26] ^ 0x3f);
            messageChars[13] = (char) (messageChars[18] ^ 0x18);
            // The stack trace is logged with the error; control then falls through to the
            // empty-manager return.
            NBNetLogCat.errorWithThrowable(tag, new String(messageChars).intern(), e);
        }
        // Reached only when the try block threw, because a successful lookup returns from inside
        // the try.
        return getEmptyManager();
    }

    /**
     * Returns the cached instance when one exists; otherwise it creates one, stores it and returns
     * it, so repeated failures share a single object.
     */
    private static EmptyNetworkQoeManager getEmptyManager() {
        if (emptyManager != null) {
            return emptyManager;
        }
        emptyManager = new EmptyNetworkQoeManager();
        return emptyManager;
    }

    /**
     * Fallback manager with no state: every query returns a neutral value and updates are ignored.
     */
    static class EmptyNetworkQoeManager implements NetworkQoeManager {
        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final int getQoeLevel() {
            // A level of zero is returned regardless of network conditions.
            return 0;
        }

        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final int getQoeValueOf(int type) {
            // The type argument is ignored; every type yields zero.
            return 0;
        }

        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final int getQoeLevelOf(int type) {
            return 0;
        }

        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final void updateQoe(long value) {
        }

        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final DeviceTrafficStateInfo getDeviceTrafficStateInfo() {
            // A new snapshot is allocated on every call rather than shared.
            return new DeviceTrafficStateInfo();
        }

        @Override // com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManager
        public final DeviceTrafficStateInfo.DeviceTrafficStateInfoDelta getTrafficStateDelta(DeviceTrafficStateInfo deviceTrafficStateInfo) {
            // Computes the delta between the caller's snapshot and a fresh empty one; a null
            // argument throws NullPointerException here.
            return deviceTrafficStateInfo.getDiff(new DeviceTrafficStateInfo());
        }
    }

    /**
     * Builds a 67-character array from the seed i. Only chars[53] reads i directly; every other
     * slot is derived by XOR from a slot assigned earlier, so the order of the assignments is
     * significant and a different seed shifts the whole result.
     */
    private static char[] decodeChars(int i) {
        char[] chars = new char[67];
        chars[53] = (char) (20794 ^ i);
        chars[45] = (char) (chars[53] ^ 17);
        chars[66] = (char) (chars[45] ^ 20);
        chars[26] = (char) (chars[45] ^ 4);
        chars[12] = (char) (chars[66] ^ 29);
        chars[4] = (char) (chars[66] ^ 19);
        chars[6] = (char) (chars[66] ^ 27);
        chars[51] = (char) (chars[12] ^ 10);
        chars[25] = (char) (chars[53] ^ 25);
        chars[29] = (char) (chars[25] ^ 26);
        chars[20] = (char) (chars[4] ^ 12);
        chars[43] = (char) (chars[26] ^ 38);
        chars[10] = (char) (chars[6] ^ 71);
        chars[65] = (char) (chars[20] ^ 8);
        chars[28] = (char) (chars[51] ^ 0);
        chars[41] = (char) (chars[6] ^ 7);
        chars[64] = (char) (chars[25] ^ 9);
        chars[3] = (char) (chars[4] ^ 79);
        chars[31] = (char) (chars[28] ^ 12);
        chars[34] = (char) (chars[45] ^ 3);
        chars[7] = (char) (chars[66] ^ 2);
        chars[63] = (char) (chars[12] ^ 14);
        chars[30] = (char) (chars[4] ^ 79);
        chars[11] = (char) (chars[7] ^ 29);
        chars[32] = (char) (chars[66] ^ 28);
        chars[5] = (char) (chars[66] ^ 30);
        chars[46] = (char) (chars[5] ^ 13);
        chars[42] = (char) (chars[7] ^ 94);
        chars[15] = (char) (chars[10] ^ 66);
        chars[54] = (char) (chars[63] ^ 14);
        chars[56] = (char) (chars[63] ^ 10);
        chars[33] = (char) (chars[11] ^ 25);
        chars[50] = (char) (chars[20] ^ 35);
        chars[17] = (char) (chars[26] ^ 76);
        chars[13] = (char) (chars[3] ^ 76);
        chars[39] = (char) (chars[66] ^ 27);
        chars[21] = (char) (chars[39] ^ 4);
        chars[9] = (char) (chars[32] ^ 23);
        chars[18] = (char) (chars[9] ^ 26);
        chars[0] = (char) (chars[12] ^ 12);
        chars[59] = (char) (chars[5] ^ 9);
        chars[61] = (char) (chars[43] ^ 37);
        chars[36] = (char) (chars[59] ^ 23);
        chars[44] = (char) (chars[0] ^ 6);
        chars[8] = (char) (chars[3] ^ 79);
        chars[38] = (char) (chars[65] ^ 17);
        chars[40] = (char) (chars[39] ^ 6);
        chars[23] = (char) (chars[46] ^ 15);
        chars[27] = (char) (chars[0] ^ 13);
        chars[60] = (char) (chars[27] ^ 35);
        chars[47] = (char) (chars[26] ^ 23);
        chars[14] = (char) (chars[17] ^ 71);
        chars[2] = (char) (chars[33] ^ 25);
        chars[62] = (char) (chars[26] ^ 12);
        chars[35] = (char) (chars[62] ^ 9);
        chars[1] = (char) (chars[27] ^ 1);
        chars[37] = (char) (chars[25] ^ 15);
        chars[55] = (char) (chars[12] ^ 29);
        chars[52] = (char) (chars[1] ^ 27);
        chars[22] = (char) (chars[34] ^ 10);
        chars[48] = (char) (chars[66] ^ 30);
        chars[19] = (char) (chars[48] ^ 3);
        chars[58] = (char) (chars[28] ^ 10);
        chars[49] = (char) (chars[3] ^ 90);
        chars[16] = (char) (chars[63] ^ 4);
        chars[57] = (char) (chars[32] ^ 63);
        chars[24] = (char) (chars[2] ^ 67);
        // The caller turns the array into a String and interns it before passing it to
        // Class.forName.
        return chars;
    }
}
