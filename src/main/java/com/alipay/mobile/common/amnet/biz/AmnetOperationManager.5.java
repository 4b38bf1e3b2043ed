package com.alipay.mobile.common.amnet.biz;

import com.alipay.mobile.common.amnet.api.AmnetResult;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetBeanFactory;
import com.alipay.mobile.common.transportext.Transport;

/**
 * Drives the connection's activate and shut-down steps and keeps the shared state byte, last
 * activation value and shutdown time for this instance.
 */
public class AmnetOperationManager {
    /**
     * State restored by a successful shutdown; new instances start from it as well, so both paths
     * share one starting value.
     */
    private static byte defaultState;
    /**
     * Milliseconds since the epoch, stamped each time a shutdown begins, whether or not it later
     * succeeds.
     */
    private long lastActiveAt = 0L;
    /**
     * Starts at -1 until setActivateTime stores a value, so -1 means no value has been recorded on
     * this instance.
     */
    private long lastId = -1L;
    private byte state = defaultState;

    /**
     * Two separate paths. If the first isActivated() check is false, this only runs activateAmnet
     * and returns. The Transport.Activating path is reached only when that first check already
     * found the connection activated.
     */
    public final void reconnect() {
        // Log text is assembled one char at a time. Most entries are built from entries set
        // earlier, so the order of these assignments matters: moving a line above the one it reads
        // from yields a wrong char with no error.
        char[] tagChars = new char[21];
        // Both constants share the same high byte, so the XOR clears it and the seed stays within
        // the char range. Every later entry is built from this seed.
        tagChars[6] = (char) (0x1cdd ^ 0x1cad);
        tagChars[11] = (char) (tagChars[6] ^ 0x19);
        tagChars[10] = (char) (tagChars[11] ^ 0x1d);
        tagChars[7] = (char) (tagChars[6] ^ 0x15);
        tagChars[14] = (char) (tagChars[10] ^ 0x39);
        tagChars[12] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[14] ^ 0xc);
        tagChars[5] = (char) (tagChars[11] ^ 0x26);
        tagChars[20] = (char) (tagChars[6] ^ 2);
        tagChars[18] = (char) (tagChars[5] ^ 0x28);
        tagChars[16] = (char) (tagChars[14] ^ 0x23);
        tagChars[19] = (char) (tagChars[14] ^ 0x28);
        tagChars[3] = (char) (tagChars[14] ^ 0x28);
        tagChars[9] = (char) (tagChars[12] ^ 0xe);
        tagChars[17] = (char) (tagChars[19] ^ 4);
        tagChars[15] = (char) (tagChars[18] ^ 6);
        tagChars[1] = (char) (tagChars[3] ^ 8);
        tagChars[2] = (char) (tagChars[12] ^ 1);
        tagChars[13] = (char) (tagChars[15] ^ 0xf);
        // XOR with 0 copies a char unchanged, so this entry equals the one it is read from.
        tagChars[4] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 2);
        // intern() returns the pooled instance for this content, so repeated calls share one
        // String rather than keeping copies.
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[47];
        // The leading 0xffff of the two int constants cancels in the XOR, so the cast to char
        // keeps only the low bits that differ.
        prefixChars[37] = (char) (0xffff89d9 ^ 0xffff89bc);
        prefixChars[1] = (char) (prefixChars[37] ^ 0x24);
        prefixChars[31] = (char) (prefixChars[1] ^ 0x22);
        prefixChars[13] = (char) (prefixChars[31] ^ 1);
        prefixChars[25] = (char) (prefixChars[1] ^ 0x24);
        prefixChars[10] = (char) (prefixChars[25] ^ 0);
        prefixChars[11] = (char) (prefixChars[31] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[25] ^ 0);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[25] ^ 6);
        prefixChars[45] = (char) (prefixChars[26] ^ 0x5e);
        prefixChars[6] = (char) (prefixChars[1] ^ 9);
        prefixChars[41] = (char) (prefixChars[13] ^ 0x16);
        prefixChars[29] = (char) (prefixChars[26] ^ 0x43);
        prefixChars[33] = (char) (prefixChars[21] ^ 0xa);
        prefixChars[16] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[25] ^ 8);
        prefixChars[34] = (char) (prefixChars[21] ^ 0x15);
        prefixChars[43] = (char) (prefixChars[26] ^ 0x10);
        prefixChars[35] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[4] = (char) (prefixChars[20] ^ 0);
        prefixChars[15] = (char) (prefixChars[26] ^ 4);
        prefixChars[27] = (char) (prefixChars[43] ^ 7);
        prefixChars[9] = (char) (prefixChars[41] ^ 4);
        prefixChars[23] = (char) (prefixChars[15] ^ 9);
        prefixChars[46] = (char) (prefixChars[15] ^ 0x47);
        prefixChars[40] = (char) (prefixChars[29] ^ 0x41);
        prefixChars[8] = (char) (prefixChars[20] ^ 9);
        prefixChars[30] = (char) (prefixChars[1] ^ 0x20);
        prefixChars[36] = (char) (prefixChars[30] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x2d);
        prefixChars[22] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[19] = (char) (prefixChars[29] ^ 0x52);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[38] = (char) (prefixChars[43] ^ 0x20);
        prefixChars[24] = (char) (prefixChars[41] ^ 0x1a);
        prefixChars[14] = (char) (prefixChars[20] ^ 0);
        prefixChars[39] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[19] ^ 0x52);
        prefixChars[17] = (char) (prefixChars[22] ^ 1);
        prefixChars[18] = (char) (prefixChars[25] ^ 0x45);
        prefixChars[32] = (char) (prefixChars[41] ^ 0);
        prefixChars[44] = (char) (prefixChars[40] ^ 0x41);
        prefixChars[0] = (char) (prefixChars[20] ^ 0x45);
        prefixChars[42] = (char) (prefixChars[34] ^ 3);
        prefixChars[28] = (char) (prefixChars[36] ^ 0x5a);
        prefixChars[3] = (char) (prefixChars[16] ^ 7);
        String prefix = new String(prefixChars).intern();
        // append(byte) prints the value as a signed decimal, so a state of -1 logs as "-1", not as
        // a character.
        LogCatUtil.info(tag, new StringBuilder(prefix).append(this.state).toString());
        // Unlocked first check keeps the common already-activated call from taking the monitor.
        if(!this.isActivated()) {
            // Locks on this instance, so any other code synchronized on the same object waits
            // while activateAmnet runs.
            synchronized (this) {
                // Second check under the lock. Two threads that both failed the first check would
                // otherwise both call activateAmnet; the second one now sees the first one's
                // result and does nothing.
                if(!this.isActivated()) {
                    // The callback only logs the outcome; it does not retry and does not touch any
                    // field.
                    this.activateAmnet(new AmnetResult() {
                        @Override
                        public void notifyResult(boolean result) {
                            // String.valueOf(boolean) gives "true" or "false", which is appended
                            // to the end of the built message.
                            String resultText = String.valueOf(result);
                            char[] messageChars = new char[73];
                            messageChars[64] = (char) (0x1102 ^ 0x1167);
                            messageChars[13] = (char) (messageChars[64] ^ 7);
                            messageChars[27] = (char) (messageChars[13] ^ 0x16);
                            messageChars[15] = (char) (messageChars[64] ^ 2);
                            messageChars[53] = (char) (messageChars[64] ^ 0x49);
                            messageChars[6] = (char) (messageChars[64] ^ 0x2d);
                            messageChars[20] = (char) (messageChars[6] ^ 0x2d);
                            messageChars[46] = (char) (messageChars[15] ^ 0x47);
                            messageChars[32] = (char) (messageChars[27] ^ 0);
                            messageChars[33] = (char) (messageChars[6] ^ 0x68);
                            messageChars[1] = (char) (messageChars[64] ^ 0x24);
                            messageChars[51] = (char) (messageChars[27] ^ 2);
                            messageChars[28] = (char) (messageChars[64] ^ 0x4b);
                            messageChars[50] = (char) (messageChars[27] ^ 0x1d);
                            messageChars[49] = (char) (messageChars[28] ^ 0x5a);
                            messageChars[66] = (char) (messageChars[32] ^ 6);
                            messageChars[21] = (char) (messageChars[49] ^ 0x17);
                            messageChars[36] = (char) (messageChars[33] ^ 0x4e);
                            messageChars[62] = (char) (messageChars[33] ^ 0x49);
                            messageChars[48] = (char) (messageChars[66] ^ 0x11);
                            messageChars[39] = (char) (messageChars[1] ^ 0x61);
                            messageChars[52] = (char) (messageChars[49] ^ 0x11);
                            messageChars[34] = (char) (messageChars[52] ^ 4);
                            messageChars[38] = (char) (messageChars[46] ^ 0x54);
                            messageChars[45] = (char) (messageChars[20] ^ 0x11);
                            messageChars[44] = (char) (messageChars[46] ^ 0x4f);
                            messageChars[17] = (char) (messageChars[15] ^ 9);
                            messageChars[29] = (char) (messageChars[33] ^ 0);
                            messageChars[70] = (char) (messageChars[50] ^ 5);
                            messageChars[18] = (char) (messageChars[34] ^ 0x41);
                            messageChars[71] = (char) (messageChars[6] ^ 0x3c);
                            messageChars[42] = (char) (messageChars[18] ^ 0);
                            messageChars[67] = (char) (messageChars[29] ^ 0x45);
                            messageChars[55] = (char) (messageChars[36] ^ 0);
                            messageChars[25] = (char) (messageChars[64] ^ 0);
                            messageChars[0] = (char) (messageChars[15] ^ 0x47);
                            messageChars[26] = (char) (messageChars[62] ^ 0xa);
                            messageChars[58] = (char) (messageChars[55] ^ 0x4e);
                            messageChars[68] = (char) (messageChars[38] ^ 7);
                            messageChars[35] = (char) (messageChars[25] ^ 8);
                            messageChars[16] = (char) (messageChars[35] ^ 4);
                            messageChars[56] = (char) (messageChars[6] ^ 0x27);
                            messageChars[43] = (char) (messageChars[28] ^ 0x40);
                            messageChars[2] = (char) (messageChars[43] ^ 3);
                            messageChars[59] = (char) (messageChars[55] ^ 0xf);
                            messageChars[11] = (char) (messageChars[1] ^ 0x33);
                            messageChars[41] = (char) (messageChars[34] ^ 0x12);
                            messageChars[40] = (char) (messageChars[17] ^ 7);
                            messageChars[57] = (char) (messageChars[51] ^ 1);
                            messageChars[24] = (char) (messageChars[50] ^ 7);
                            messageChars[19] = (char) (messageChars[52] ^ 0x17);
                            messageChars[5] = (char) (messageChars[34] ^ 0x15);
                            messageChars[12] = (char) (messageChars[67] ^ 0x45);
                            messageChars[14] = (char) (messageChars[36] ^ 0xb);
                            messageChars[47] = (char) (messageChars[16] ^ 8);
                            messageChars[23] = (char) (messageChars[55] ^ 0);
                            messageChars[3] = (char) (messageChars[36] ^ 0);
                            messageChars[30] = (char) (messageChars[27] ^ 0x16);
                            messageChars[9] = (char) (messageChars[58] ^ 0x50);
                            messageChars[31] = (char) (messageChars[41] ^ 6);
                            messageChars[4] = (char) (messageChars[23] ^ 0xb);
                            messageChars[65] = (char) (messageChars[24] ^ 0x4e);
                            messageChars[8] = (char) (messageChars[59] ^ 0xd);
                            messageChars[72] = (char) (messageChars[62] ^ 0x49);
                            messageChars[54] = (char) (messageChars[2] ^ 0x4d);
                            messageChars[63] = (char) (messageChars[71] ^ 2);
                            messageChars[37] = (char) (messageChars[54] ^ 0x45);
                            messageChars[7] = (char) (messageChars[53] ^ 0x49);
                            messageChars[61] = (char) (messageChars[5] ^ 0);
                            messageChars[69] = (char) (messageChars[9] ^ 5);
                            messageChars[60] = (char) (messageChars[72] ^ 0x43);
                            messageChars[22] = (char) (messageChars[21] ^ 0xc);
                            messageChars[10] = (char) (messageChars[27] ^ 0x11);
                            String message = new String(messageChars).intern().concat(resultText);
                            char[] resultTagChars = new char[21];
                            resultTagChars[9] = (char) (0x314d ^ 0x312c);
                            resultTagChars[4] = (char) (resultTagChars[9] ^ 0x15);
                            resultTagChars[8] = (char) (resultTagChars[4] ^ 6);
                            resultTagChars[6] = (char) (resultTagChars[4] ^ 4);
                            resultTagChars[12] = (char) (resultTagChars[4] ^ 0x1b);
                            resultTagChars[2] = (char) (resultTagChars[4] ^ 0x1a);
                            resultTagChars[0] = (char) (resultTagChars[6] ^ 0x31);
                            resultTagChars[10] = (char) (resultTagChars[2] ^ 0x1a);
                            resultTagChars[18] = (char) (resultTagChars[10] ^ 0x13);
                            resultTagChars[17] = (char) (resultTagChars[8] ^ 0x13);
                            resultTagChars[16] = (char) (resultTagChars[6] ^ 0x1e);
                            resultTagChars[20] = (char) (resultTagChars[0] ^ 0x33);
                            resultTagChars[1] = (char) (resultTagChars[16] ^ 3);
                            resultTagChars[19] = (char) (resultTagChars[10] ^ 0x11);
                            resultTagChars[3] = (char) (resultTagChars[12] ^ 0xa);
                            resultTagChars[13] = (char) (resultTagChars[12] ^ 1);
                            resultTagChars[15] = (char) (resultTagChars[0] ^ 0x20);
                            resultTagChars[14] = (char) (resultTagChars[10] ^ 0x39);
                            resultTagChars[7] = (char) (resultTagChars[9] ^ 4);
                            resultTagChars[5] = (char) (resultTagChars[1] ^ 0x22);
                            resultTagChars[11] = (char) (resultTagChars[0] ^ 0x28);
                            // The tag is built again inside the callback from its own table, so it
                            // does not depend on any local of the enclosing method.
                            LogCatUtil.info(new String(resultTagChars).intern(), message);
                        }
                    });
                }
                // Sits outside the inner check, so a thread that waited for the lock and then
                // found the connection activated also returns here without reaching the
                // link-activation step.
                return;
            }
        }

        // A fresh Activating object for each call; activateLink fills or checks it before it is
        // handed to the transport.
        Transport.Activating activating = new Transport.Activating();
        // Transport activation happens only when activateLink returns true. Otherwise the method
        // ends silently with nothing logged.
        if(AmnetOperationManager.activateLink(activating, true, false)) {
            // The result is only logged at debug level. A false result does not change state and
            // does not trigger a retry.
            this.getAmnetTransport().activate(activating, new Transport.Result() {
                @Override
                public void notify(boolean result) {
                    char[] messageChars = new char[21];
                    messageChars[7] = (char) (0xffffd809 ^ 0xffffd86a);
                    messageChars[17] = (char) (messageChars[7] ^ 0xf);
                    messageChars[8] = (char) (messageChars[17] ^ 0x18);
                    messageChars[11] = (char) (messageChars[7] ^ 0xd);
                    messageChars[3] = (char) (messageChars[8] ^ 0x1b);
                    messageChars[13] = (char) (messageChars[3] ^ 0x1d);
                    messageChars[6] = (char) (messageChars[17] ^ 9);
                    messageChars[18] = (char) (messageChars[6] ^ 0x11);
                    messageChars[15] = (char) (messageChars[3] ^ 0x1c);
                    messageChars[1] = (char) (messageChars[15] ^ 0x16);
                    messageChars[19] = (char) (messageChars[3] ^ 0x52);
                    messageChars[9] = (char) (messageChars[7] ^ 0xa);
                    messageChars[12] = (char) (messageChars[13] ^ 0x52);
                    messageChars[16] = (char) (messageChars[8] ^ 1);
                    messageChars[0] = (char) (messageChars[16] ^ 0x27);
                    messageChars[20] = (char) (messageChars[8] ^ 0x2f);
                    messageChars[4] = (char) (messageChars[13] ^ 0x1c);
                    messageChars[10] = (char) (messageChars[20] ^ 0x34);
                    messageChars[2] = (char) (messageChars[3] ^ 0x2c);
                    messageChars[5] = (char) (messageChars[1] ^ 0xb);
                    messageChars[14] = (char) (messageChars[11] ^ 0xb);
                    String messagePrefix = new String(messageChars).intern();
                    // StringBuilder.append(boolean) writes "true" or "false" between the prefix
                    // and the one-char suffix.
                    StringBuilder builder = new StringBuilder(messagePrefix).append(result);
                    // A one-element array built the same way as the longer tables, giving a single
                    // closing char after the result.
                    char[] suffixChars = {(char) (0xffffc2d8 ^ 0xffffc285)};
                    String message = builder.append(new String(suffixChars).intern()).toString();
                    char[] resultTagChars = new char[21];
                    resultTagChars[12] = (char) (0x1e2b ^ 0x1e44);
                    resultTagChars[17] = (char) (resultTagChars[12] ^ 0xe);
                    resultTagChars[4] = (char) (resultTagChars[12] ^ 0x1b);
                    resultTagChars[0] = (char) (resultTagChars[4] ^ 0x35);
                    resultTagChars[15] = (char) (resultTagChars[17] ^ 0);
                    resultTagChars[6] = (char) (resultTagChars[12] ^ 0x1f);
                    resultTagChars[7] = (char) (resultTagChars[6] ^ 0x15);
                    resultTagChars[18] = (char) (resultTagChars[7] ^ 2);
                    resultTagChars[2] = (char) (resultTagChars[18] ^ 9);
                    resultTagChars[1] = (char) (resultTagChars[4] ^ 0x19);
                    resultTagChars[16] = (char) (resultTagChars[15] ^ 0xf);
                    resultTagChars[14] = (char) (resultTagChars[18] ^ 0x2a);
                    resultTagChars[13] = (char) (resultTagChars[2] ^ 0);
                    resultTagChars[19] = (char) (resultTagChars[18] ^ 2);
                    resultTagChars[9] = (char) (resultTagChars[1] ^ 0xc);
                    resultTagChars[5] = (char) (resultTagChars[19] ^ 0x2a);
                    resultTagChars[3] = (char) (resultTagChars[15] ^ 4);
                    resultTagChars[10] = (char) (resultTagChars[18] ^ 0x13);
                    resultTagChars[20] = (char) (resultTagChars[9] ^ 0x13);
                    resultTagChars[8] = (char) (resultTagChars[12] ^ 0x1d);
                    resultTagChars[11] = (char) (resultTagChars[0] ^ 0x28);
                    LogCatUtil.debug(new String(resultTagChars).intern(), message);
                }
            });
        }
    }

    /**
     * Stores the argument in lastId, not in lastActiveAt. lastActiveAt is only written by
     * shutdownAmnet.
     */
    public void setActivateTime(long activateTime) {
        this.lastId = activateTime;
    }

    /**
     * amnetResult is dereferenced inside the callback with no check. A null argument is accepted
     * here and fails only when the transport reports back.
     */
    public final void shutdownAmnet(final AmnetResult amnetResult) {
        // Stamped before inactivate is called, so the time reflects the attempt even if the
        // transport reports failure.
        this.lastActiveAt = System.currentTimeMillis();
        // The first argument is passed through unchanged. All reporting and state reset happens in
        // the callback.
        this.getAmnetTransport().inactivate(1L, new Transport.Result() {
            @Override
            public void notify(boolean result) {
                // The callback logs every outcome first, then resets state only on success.
                char[] messageChars = new char[23];
                messageChars[21] = (char) (0x78b0 ^ 0x788d);
                messageChars[2] = (char) (messageChars[21] ^ 0x48);
                messageChars[14] = (char) (messageChars[2] ^ 0x55);
                messageChars[17] = (char) (messageChars[2] ^ 6);
                messageChars[4] = (char) (messageChars[17] ^ 0x17);
                messageChars[8] = (char) (messageChars[21] ^ 0x1d);
                messageChars[22] = (char) (messageChars[2] ^ 0x2e);
                messageChars[10] = (char) (messageChars[21] ^ 0x50);
                messageChars[6] = (char) (messageChars[2] ^ 2);
                messageChars[20] = (char) (messageChars[22] ^ 0x2f);
                messageChars[13] = (char) (messageChars[4] ^ 0x10);
                messageChars[7] = (char) (messageChars[17] ^ 0x1d);
                messageChars[16] = (char) (messageChars[2] ^ 0x10);
                messageChars[0] = (char) (messageChars[6] ^ 4);
                messageChars[3] = (char) (messageChars[2] ^ 1);
                messageChars[15] = (char) (messageChars[3] ^ 6);
                messageChars[1] = (char) (messageChars[14] ^ 0x48);
                messageChars[9] = (char) (messageChars[21] ^ 0x5c);
                messageChars[19] = (char) (messageChars[13] ^ 0x18);
                messageChars[12] = (char) (messageChars[22] ^ 0x3e);
                messageChars[11] = (char) (messageChars[8] ^ 0x4e);
                messageChars[5] = (char) (messageChars[6] ^ 0x18);
                messageChars[18] = (char) (messageChars[12] ^ 0x10);
                String messagePrefix = new String(messageChars).intern();
                StringBuilder builder = new StringBuilder(messagePrefix).append(result);
                char[] suffixChars = {(char) (0xffff8f1a ^ 0xffff8f47)};
                String message = builder.append(new String(suffixChars).intern()).toString();
                char[] tagChars = new char[21];
                tagChars[1] = (char) (0x38ae ^ 0x38c3);
                tagChars[10] = (char) (tagChars[1] ^ 0x19);
                tagChars[14] = (char) (tagChars[10] ^ 0x39);
                tagChars[8] = (char) (tagChars[10] ^ 6);
                tagChars[3] = (char) (tagChars[14] ^ 0x28);
                tagChars[11] = (char) (tagChars[1] ^ 4);
                tagChars[19] = (char) (tagChars[8] ^ 0x17);
                tagChars[16] = (char) (tagChars[3] ^ 0xb);
                tagChars[5] = (char) (tagChars[8] ^ 0x3d);
                tagChars[2] = (char) (tagChars[10] ^ 0x1a);
                tagChars[0] = (char) (tagChars[8] ^ 0x33);
                tagChars[7] = (char) (tagChars[1] ^ 8);
                tagChars[17] = (char) (tagChars[2] ^ 0xf);
                tagChars[12] = (char) (tagChars[11] ^ 6);
                tagChars[4] = (char) (tagChars[7] ^ 0x11);
                tagChars[15] = (char) (tagChars[10] ^ 0x15);
                tagChars[18] = (char) (tagChars[10] ^ 0x13);
                tagChars[13] = (char) (tagChars[11] ^ 7);
                tagChars[9] = (char) (tagChars[5] ^ 0x2e);
                tagChars[6] = (char) (tagChars[3] ^ 0x15);
                tagChars[20] = (char) (tagChars[1] ^ 0x1f);
                String tag = new String(tagChars).intern();
                LogCatUtil.debug(tag, message);
                // On failure the tunnel state, this object's state and the connection state are
                // all left as they were; only the caller is notified.
                if(result) {
                    // Tunnel state is cleared before this object's own state, so the two are reset
                    // in a fixed order during a successful shutdown.
                    AmnetTunnelManager.getInstance().setState(0);
                    // Written through the outer-instance reference because this runs inside the
                    // anonymous Transport.Result.
                    AmnetOperationManager.this.state = AmnetOperationManager.defaultState;
                    char[] resetChars = new char[32];
                    resetChars[1] = (char) (0x6e26 ^ 0x6e4e);
                    resetChars[2] = (char) (resetChars[1] ^ 0x1d);
                    resetChars[21] = (char) (resetChars[1] ^ 0xd);
                    resetChars[25] = (char) (resetChars[2] ^ 6);
                    resetChars[31] = (char) (resetChars[1] ^ 0xd);
                    resetChars[5] = (char) (resetChars[25] ^ 0x1c);
                    resetChars[19] = (char) (resetChars[5] ^ 0xe);
                    resetChars[27] = (char) (resetChars[31] ^ 3);
                    resetChars[14] = (char) (resetChars[25] ^ 0x12);
                    resetChars[11] = (char) (resetChars[2] ^ 0x10);
                    resetChars[8] = (char) (resetChars[5] ^ 0x2e);
                    resetChars[29] = (char) (resetChars[11] ^ 9);
                    resetChars[16] = (char) (resetChars[29] ^ 0x18);
                    resetChars[4] = (char) (resetChars[8] ^ 0x25);
                    resetChars[24] = (char) (resetChars[29] ^ 5);
                    resetChars[17] = (char) (resetChars[21] ^ 0xc);
                    resetChars[6] = (char) (resetChars[25] ^ 4);
                    resetChars[12] = (char) (resetChars[4] ^ 0x10);
                    resetChars[9] = (char) (resetChars[1] ^ 5);
                    resetChars[30] = (char) (resetChars[8] ^ 0x32);
                    resetChars[7] = (char) (resetChars[8] ^ 0x2f);
                    resetChars[20] = (char) (resetChars[8] ^ 0x35);
                    resetChars[18] = (char) (resetChars[24] ^ 0x1f);
                    resetChars[3] = (char) (resetChars[17] ^ 0x1d);
                    resetChars[23] = (char) (resetChars[29] ^ 0x4c);
                    resetChars[10] = (char) (resetChars[19] ^ 0xf);
                    resetChars[13] = (char) (resetChars[21] ^ 0x49);
                    resetChars[0] = (char) (resetChars[17] ^ 0x1a);
                    resetChars[22] = (char) (resetChars[17] ^ 0xd);
                    resetChars[15] = (char) (resetChars[14] ^ 2);
                    resetChars[26] = (char) (resetChars[7] ^ 0x4e);
                    resetChars[28] = (char) (resetChars[4] ^ 5);
                    // Logged under the same tag as the result message above, reusing the tag built
                    // earlier in this callback.
                    LogCatUtil.debug(tag, new String(resetChars).intern());
                    // Connection state is reset last, after both state fields are cleared.
                    NetBeanFactory.getBean(AmnetGeneralEventManagerImpl.class).resetConnState();
                }
                // Runs on both success and failure, after any reset. On success the caller
                // therefore sees the cleared state when it is notified.
                amnetResult.notifyResult(result);
            }
        });
    }
}
