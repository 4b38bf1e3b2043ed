/*
 * Delivers the result of a sync-up to a callback supplied by the caller, or logs a warning when
 * either the callback or the result object is null. A callback that implements ISyncUpCallbackV2
 * receives the whole SyncUpCallbackVo. Any other callback receives only the biz, msgId and state
 * fields, as three separate arguments. The class keeps no fields, so each call depends only on its
 * two arguments.
 */
package com.alipay.mobile.rome.syncservice.callback;

import com.alipay.mobile.rome.longlinkservice.ISyncUpCallback;
import com.alipay.mobile.rome.longlinkservice.ISyncUpCallbackV2;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpCallbackVo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

/**
 * 消息同步的结果回调
 */
public final class SyncUpNotifier {

    /**
     * Checks in a fixed order: callback first, then result, then callback type. So when both
     * arguments are null, only the missing-callback warning is logged. No exception is thrown for
     * null input, and the callback is invoked only when both arguments are non-null.
     */
    public static void notifySyncUpResult(ISyncUpCallback iSyncUpCallback, SyncUpCallbackVo syncUpCallbackVo) {
        // The log tag is assembled in a 20-slot char array. Each slot is either the XOR of two
        // constants or the XOR of an earlier slot with a constant. A slot must be assigned before
        // any line that reads it, or the read sees the default char value 0 and the tag changes
        // silently. So the order of these assignments must be kept when editing.
        char[] tagChars = new char[20];
        // The two constants share all bits above the lowest byte. Their XOR therefore cancels
        // those bits and leaves a value under 0x100, which the cast turns into the first char.
        // Every other tag slot is derived from this one, directly or through a chain.
        tagChars[15] = (char) (0xffffce54 ^ 0xffffce31);
        tagChars[14] = (char) (tagChars[15] ^ 0x2d);
        tagChars[4] = (char) (tagChars[14] ^ 0x1d);
        tagChars[10] = (char) (tagChars[15] ^ 7);
        tagChars[6] = (char) (tagChars[10] ^ 0x21);
        tagChars[5] = (char) (tagChars[15] ^ 0x15);
        tagChars[0] = (char) (tagChars[15] ^ 0x36);
        tagChars[9] = (char) (tagChars[6] ^ 0x2f);
        tagChars[17] = (char) (tagChars[14] ^ 0x38);
        tagChars[2] = (char) (tagChars[4] ^ 0x3b);
        tagChars[18] = (char) (tagChars[17] ^ 0x15);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[8] = (char) (tagChars[6] ^ 0x2f);
        tagChars[13] = (char) (tagChars[2] ^ 5);
        tagChars[12] = (char) (tagChars[10] ^ 1);
        tagChars[16] = (char) (tagChars[4] ^ 0x39);
        tagChars[19] = (char) (tagChars[6] ^ 0x31);
        tagChars[1] = (char) (tagChars[12] ^ 0x1a);
        tagChars[11] = (char) (tagChars[12] ^ 2);
        tagChars[7] = (char) (tagChars[6] ^ 0x22);
        // intern() returns the pooled instance for this text, so every call logs with one shared
        // tag String rather than a fresh copy.
        String logTag = new String(tagChars).intern();
        // The tag is built before this branch because all three paths need it, including the
        // successful delivery path.
        if (iSyncUpCallback == null) {
            // The missing-callback message is built the same way in a 44-slot array, seeded from
            // the XOR of two constants. Each slot depends only on slots assigned above it.
            char[] msgChars = new char[44];
            msgChars[30] = (char) (0xffff9c18 ^ 0xffff9c7b);
            msgChars[34] = (char) (msgChars[30] ^ 2);
            msgChars[9] = (char) (msgChars[30] ^ 0x31);
            msgChars[22] = (char) (msgChars[9] ^ 7);
            msgChars[2] = (char) (msgChars[30] ^ 0xd);
            msgChars[28] = (char) (msgChars[2] ^ 0xc);
            msgChars[43] = (char) (msgChars[9] ^ 0x7c);
            msgChars[39] = (char) (msgChars[43] ^ 0x40);
            msgChars[23] = (char) (msgChars[39] ^ 0x1e);
            msgChars[10] = (char) (msgChars[34] ^ 4);
            msgChars[25] = (char) (msgChars[2] ^ 0xf);
            msgChars[41] = (char) (msgChars[23] ^ 0x1c);
            msgChars[26] = (char) (msgChars[34] ^ 0xd);
            msgChars[8] = (char) (msgChars[34] ^ 0x11);
            msgChars[18] = (char) (msgChars[28] ^ 0x31);
            msgChars[0] = (char) (msgChars[9] ^ 9);
            msgChars[36] = (char) (msgChars[10] ^ 7);
            msgChars[3] = (char) (msgChars[18] ^ 0);
            msgChars[14] = (char) (msgChars[0] ^ 0x2f);
            msgChars[6] = (char) (msgChars[39] ^ 0xd);
            msgChars[33] = (char) (msgChars[10] ^ 8);
            msgChars[24] = (char) (msgChars[26] ^ 0x2f);
            msgChars[4] = (char) (msgChars[9] ^ 0x2b);
            msgChars[31] = (char) (msgChars[10] ^ 0xe);
            msgChars[21] = (char) (msgChars[14] ^ 0x17);
            msgChars[27] = (char) (msgChars[43] ^ 0x42);
            msgChars[17] = (char) (msgChars[27] ^ 5);
            msgChars[32] = (char) (msgChars[24] ^ 0x63);
            msgChars[38] = (char) (msgChars[22] ^ 0x75);
            msgChars[13] = (char) (msgChars[8] ^ 0x1c);
            msgChars[15] = (char) (msgChars[34] ^ 0x3c);
            msgChars[7] = (char) (msgChars[2] ^ 0x3b);
            msgChars[29] = (char) (msgChars[34] ^ 0);
            msgChars[12] = (char) (msgChars[15] ^ 0x28);
            msgChars[20] = (char) (msgChars[3] ^ 0x3d);
            msgChars[42] = (char) (msgChars[26] ^ 0);
            msgChars[11] = (char) (msgChars[25] ^ 0x12);
            msgChars[19] = (char) (msgChars[33] ^ 0x14);
            msgChars[16] = (char) (msgChars[32] ^ 0);
            msgChars[1] = (char) (msgChars[13] ^ 3);
            msgChars[5] = (char) (msgChars[14] ^ 0x1a);
            msgChars[37] = (char) (msgChars[34] ^ 4);
            msgChars[35] = (char) (msgChars[11] ^ 0xa);
            msgChars[40] = (char) (msgChars[12] ^ 0);
            // Logged at warning level under the shared tag. The result object is dropped, since
            // there is no callback to hand it to.
            LogUtils.w(logTag, new String(msgChars).intern());
        } else if (syncUpCallbackVo == null) {
            // Reached only with a non-null callback and a null result. The 45-slot warning text is
            // derived slot by slot from a single seed, in the same way as the other arrays.
            char[] msgChars = new char[45];
            // Here the constants differ only in the 0x2000 bit. XOR removes that bit, and every
            // other slot of this message derives from the char that remains.
            msgChars[38] = (char) (0x2065 ^ 0x2000);
            msgChars[20] = (char) (msgChars[38] ^ 6);
            msgChars[26] = (char) (msgChars[38] ^ 9);
            msgChars[12] = (char) (msgChars[20] ^ 0x16);
            msgChars[32] = (char) (msgChars[20] ^ 0xc);
            msgChars[3] = (char) (msgChars[26] ^ 0x3f);
            msgChars[0] = (char) (msgChars[12] ^ 0x2e);
            msgChars[34] = (char) (msgChars[3] ^ 0x3e);
            msgChars[8] = (char) (msgChars[3] ^ 0x23);
            msgChars[35] = (char) (msgChars[0] ^ 0x3a);
            msgChars[44] = (char) (msgChars[3] ^ 0x7d);
            msgChars[21] = (char) (msgChars[26] ^ 0x39);
            msgChars[5] = (char) (msgChars[8] ^ 0x1e);
            msgChars[42] = (char) (msgChars[0] ^ 0x37);
            msgChars[7] = (char) (msgChars[42] ^ 0x39);
            msgChars[15] = (char) (msgChars[3] ^ 0xe);
            msgChars[17] = (char) (msgChars[15] ^ 0x2e);
            msgChars[40] = (char) (msgChars[34] ^ 3);
            msgChars[13] = (char) (msgChars[40] ^ 2);
            msgChars[31] = (char) (msgChars[35] ^ 0x37);
            msgChars[18] = (char) (msgChars[15] ^ 0x24);
            msgChars[4] = (char) (msgChars[38] ^ 0x1c);
            msgChars[41] = (char) (msgChars[5] ^ 0x1b);
            msgChars[22] = (char) (msgChars[4] ^ 9);
            msgChars[36] = (char) (msgChars[5] ^ 0x17);
            msgChars[30] = (char) (msgChars[38] ^ 0xe);
            msgChars[11] = (char) (msgChars[3] ^ 0x20);
            msgChars[24] = (char) (msgChars[8] ^ 0x11);
            msgChars[39] = (char) (msgChars[21] ^ 0x75);
            msgChars[25] = (char) (msgChars[0] ^ 0x37);
            msgChars[19] = (char) (msgChars[3] ^ 0x3d);
            msgChars[33] = (char) (msgChars[40] ^ 0x4e);
            msgChars[29] = (char) (msgChars[39] ^ 0x43);
            msgChars[10] = (char) (msgChars[44] ^ 0x4b);
            msgChars[16] = (char) (msgChars[0] ^ 0x7b);
            msgChars[27] = (char) (msgChars[8] ^ 0x12);
            msgChars[2] = (char) (msgChars[35] ^ 0xf);
            msgChars[9] = (char) (msgChars[22] ^ 0x22);
            msgChars[23] = (char) (msgChars[44] ^ 0x6d);
            msgChars[43] = (char) (msgChars[41] ^ 0x19);
            msgChars[28] = (char) (msgChars[12] ^ 0x14);
            msgChars[37] = (char) (msgChars[3] ^ 0x31);
            msgChars[14] = (char) (msgChars[15] ^ 0x29);
            msgChars[1] = (char) (msgChars[30] ^ 4);
            msgChars[6] = (char) (msgChars[7] ^ 0x36);
            // After this warning the callback is not invoked at all, so it receives no signal that
            // a sync-up happened.
            LogUtils.w(logTag, new String(msgChars).intern());
        } else {
            //ISyncUpCallbackV2 直接接收完整的结果对象
            if (iSyncUpCallback instanceof ISyncUpCallbackV2) {
                ((ISyncUpCallbackV2) iSyncUpCallback).onSyncUpResult(syncUpCallbackVo);
            } else {
                // A callback that is not V2 sees only these three fields of the result. Anything
                // else the result object carries is not passed through this path.
                iSyncUpCallback.onSyncUpResult(syncUpCallbackVo.biz, syncUpCallbackVo.msgId, syncUpCallbackVo.state);
            }
        }
    }
}
