/*
 * Base for a chain of message processors: each subclass implements process and calls callNext to
 * pass the message to its successor. The Builder links processors in the order they are added and
 * returns the first one, so a caller starts processing by calling process on that head. The only
 * shared state is the mNext link, set through setNext, which the Builder calls. Reaching the end
 * of the chain is not an error; callNext just logs it and returns.
 */
package com.alipay.pushsdk.v2.processor;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;

public abstract class AbsMessageProcessor {

    private static final String TAG = "mPush.MessageProcessor";

    /**
     * Successor in the chain; null for the last processor, in which case callNext stops
     * forwarding.
     */
    private AbsMessageProcessor mNext;

    /**
     * A subclass decides whether the message moves on; it reaches later processors only if the
     * implementation calls callNext.
     */
    public abstract void process(Message message);

    protected void callNext(Message message) {
        // The log tag is rebuilt from decodeChars on every call and used by both branches.
        String logTag = new String(decodeChars((0x460159d6 ^ 0x318b1122) + 70)).intern();
        if (mNext != null) {
            char[] cachedChars;
            cachedChars = new char[14];
            cachedChars[1] = (char) (0x28a ^ 0x2e4);
            cachedChars[0] = (char) (cachedChars[1] ^ 39);
            cachedChars[10] = (char) (cachedChars[0] ^ 61);
            cachedChars[12] = (char) (cachedChars[10] ^ 73);
            cachedChars[2] = (char) (cachedChars[1] ^ 24);
            cachedChars[11] = (char) (cachedChars[2] ^ 86);
            cachedChars[3] = (char) (cachedChars[11] ^ 79);
            cachedChars[5] = (char) (cachedChars[3] ^ 10);
            cachedChars[4] = (char) (cachedChars[12] ^ 86);
            cachedChars[7] = (char) (cachedChars[2] ^ 24);
            cachedChars[6] = (char) (cachedChars[0] ^ 105);
            cachedChars[13] = (char) (cachedChars[0] ^ 105);
            cachedChars[8] = (char) (cachedChars[12] ^ 88);
            cachedChars[9] = (char) (cachedChars[4] ^ 19);
            // Logs the successor's runtime class name before delegating, so the logs show the path
            // a message takes through the chain.
            LogUtil.d(logTag, new String(cachedChars).intern() + mNext.getClass().getName());
            // Control passes synchronously, so this returns only after every later processor has
            // finished with the message.
            mNext.process(message);
        } else {
            // No successor: the message is not passed anywhere, and only a fixed debug text is
            // logged.
            char[] cachedChars;
            cachedChars = new char[34];
            cachedChars[13] = (char) (0x30fe ^ 0x30de);
            cachedChars[1] = (char) (cachedChars[13] ^ 72);
            cachedChars[26] = (char) (cachedChars[1] ^ 5);
            cachedChars[27] = (char) (cachedChars[13] ^ 73);
            cachedChars[12] = (char) (cachedChars[26] ^ 31);
            cachedChars[7] = (char) (cachedChars[12] ^ 17);
            cachedChars[22] = (char) (cachedChars[26] ^ 77);
            cachedChars[31] = (char) (cachedChars[13] ^ 69);
            cachedChars[3] = (char) (cachedChars[12] ^ 82);
            cachedChars[30] = (char) (cachedChars[13] ^ 84);
            cachedChars[19] = (char) (cachedChars[13] ^ 0);
            cachedChars[14] = (char) (cachedChars[3] ^ 67);
            cachedChars[9] = (char) (cachedChars[7] ^ 16);
            cachedChars[0] = (char) (cachedChars[13] ^ 116);
            cachedChars[33] = (char) (cachedChars[9] ^ 93);
            cachedChars[20] = (char) (cachedChars[27] ^ 0);
            cachedChars[11] = (char) (cachedChars[1] ^ 7);
            cachedChars[2] = (char) (cachedChars[22] ^ 69);
            cachedChars[25] = (char) (cachedChars[2] ^ 23);
            cachedChars[28] = (char) (cachedChars[14] ^ 13);
            cachedChars[32] = (char) (cachedChars[20] ^ 13);
            cachedChars[24] = (char) (cachedChars[19] ^ 69);
            cachedChars[21] = (char) (cachedChars[30] ^ 7);
            cachedChars[18] = (char) (cachedChars[19] ^ 78);
            cachedChars[29] = (char) (cachedChars[9] ^ 18);
            cachedChars[15] = (char) (cachedChars[22] ^ 72);
            cachedChars[6] = (char) (cachedChars[32] ^ 11);
            cachedChars[5] = (char) (cachedChars[15] ^ 26);
            cachedChars[10] = (char) (cachedChars[26] ^ 30);
            cachedChars[4] = (char) (cachedChars[11] ^ 31);
            cachedChars[23] = (char) (cachedChars[9] ^ 7);
            cachedChars[16] = (char) (cachedChars[22] ^ 65);
            cachedChars[8] = (char) (cachedChars[25] ^ 23);
            cachedChars[17] = (char) (cachedChars[13] ^ 73);
            LogUtil.d(logTag, new String(cachedChars).intern());
        }
    }

    /**
     * Protected, so only subclasses and the nested Builder link processors; calling it again
     * replaces the previous successor.
     */
    protected void setNext(AbsMessageProcessor next) {
        mNext = next;
    }

    public static class Builder {
        /**
         * head is the first processor added and is what build returns; current is the tail that
         * the next add links from.
         */
        private AbsMessageProcessor head;
        private AbsMessageProcessor current;

        /**
         * add(a).add(b).add(c) leaves head a, a.next b, b.next c, and current c. Adding one
         * instance twice makes it its own successor, so callNext would call it again.
         */
        public Builder add(AbsMessageProcessor next) {
            if (head == null) {
                head = next;
                current = next;
            } else {
                current.setNext(next);
            }
            // Moving the tail to the new processor means the next add links from it.
            current = next;
            return this;
        }

        /**
         * Returns null if nothing was added; the Builder keeps its state, so more adds extend the
         * same chain.
         */
        public AbsMessageProcessor build() {
            return head;
        }
    }

    /**
     * Makes 22 characters from one key: the cast keeps the low 16 bits of key ^ 18775 for index 0,
     * and every other index is an earlier entry XORed with a small constant, so the order of the
     * assignments matters.
     */
    private char[] decodeChars(int key) {
        final char[] cachedChars = new char[22];

        cachedChars[0] = (char) (key ^ 18775);
        cachedChars[17] = (char) (cachedChars[0] ^ 8);
        cachedChars[18] = (char) (cachedChars[0] ^ 30);
        cachedChars[5] = (char) (cachedChars[18] ^ 93);
        cachedChars[13] = (char) (cachedChars[17] ^ 53);
        cachedChars[6] = (char) (cachedChars[0] ^ 32);
        cachedChars[15] = (char) (cachedChars[0] ^ 2);
        cachedChars[16] = (char) (cachedChars[15] ^ 12);
        cachedChars[9] = (char) (cachedChars[16] ^ 16);
        cachedChars[11] = (char) (cachedChars[9] ^ 20);
        cachedChars[12] = (char) (cachedChars[11] ^ 2);
        cachedChars[2] = (char) (cachedChars[18] ^ 6);
        cachedChars[8] = (char) (cachedChars[17] ^ 22);
        cachedChars[21] = (char) (cachedChars[9] ^ 1);
        cachedChars[20] = (char) (cachedChars[17] ^ 10);
        cachedChars[4] = (char) (cachedChars[9] ^ 27);
        cachedChars[1] = (char) (cachedChars[5] ^ 126);
        cachedChars[10] = (char) (cachedChars[16] ^ 2);
        cachedChars[19] = (char) (cachedChars[18] ^ 0);
        cachedChars[7] = (char) (cachedChars[16] ^ 6);
        cachedChars[3] = (char) (cachedChars[12] ^ 22);
        cachedChars[14] = (char) (cachedChars[8] ^ 1);

        return cachedChars;
    }
}
