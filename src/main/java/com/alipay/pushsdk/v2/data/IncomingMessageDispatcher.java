/*
 * Hands each incoming Message to a processor chain, then acknowledges it through the injected
 * sender. The chain is built once in the constructor from three processors: duplication,
 * monitoring and notification, passed to the builder in that order. dispatch logs a line before
 * and after processing under a tag computed by buildTagChars. The acknowledgement is sent only
 * after process returns, so an exception thrown during processing leaves the message
 * unacknowledged.
 */
package com.alipay.pushsdk.v2.data;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IMessageSender;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.processor.AbsMessageProcessor;
import com.alipay.pushsdk.v2.processor.DuplicationProcessor;
import com.alipay.pushsdk.v2.processor.MonitorMessageProcessor;
import com.alipay.pushsdk.v2.processor.NotificationMessageProcessor;

/**
 * Holds no per-message state; the only mutable field is the chain reference, assigned in the
 * constructor.
 */
public class IncomingMessageDispatcher {
    private static final String TAG = "mPush.PacketDataDispatcher";

    /**
     * Receives every dispatched message, but only after the processor chain has returned.
     */
    private final IMessageSender mAckSender;
    private final Context mContext;

    /**
     * Single entry point of the chain returned by the builder; dispatch never touches the
     * individual processors.
     */
    private AbsMessageProcessor mMessageProcessor;

    public IncomingMessageDispatcher(Context context, IMessageSender ackSender) {
        mContext = context;
        mAckSender = ackSender;

        // Must run after mContext is assigned, because buildProcessors hands mContext to every
        // processor; swapping the assignments would give each processor a null context.
        mMessageProcessor = buildProcessors();
    }

    /**
     * Every processor shares the dispatcher's context, and the add calls fix the order in which
     * they are given to the builder.
     */
    private AbsMessageProcessor buildProcessors() {
        return new AbsMessageProcessor.Builder()
                .add(new DuplicationProcessor(mContext))
                .add(new MonitorMessageProcessor(mContext))
                .add(new NotificationMessageProcessor(mContext))
                .build();
    }

    /**
     * Runs four steps with no branching: log, process, log, acknowledge. No exception is caught
     * here, so a failure in process propagates to the caller and skips both the second log line
     * and the ack.
     */
    public void dispatch(Message message) {
        // Log tag and messages are decoded at runtime from XOR-encoded characters.
        String tag = new String(buildTagChars(60 - 2037002961 ^ 0xcbd9742a)).intern();
        // Only one slot is set from a literal; every other slot is the XOR of an already filled
        // slot with a constant. A slot must therefore be assigned before any later line reads it,
        // and these lines cannot be reordered freely.
        char[] beforeChars = new char[29];
        beforeChars[13] = (char) (0x2b9a ^ 0x2bfb);
        beforeChars[19] = (char) (beforeChars[13] ^ 0x41);
        beforeChars[17] = (char) (beforeChars[13] ^ 0x15);
        beforeChars[8] = (char) (beforeChars[17] ^ 0x54);
        beforeChars[9] = (char) (beforeChars[19] ^ 0x4d);
        beforeChars[16] = (char) (beforeChars[17] ^ 0x54);
        beforeChars[4] = (char) (beforeChars[16] ^ 0x41);
        beforeChars[12] = (char) (beforeChars[16] ^ 0x53);
        beforeChars[2] = (char) (beforeChars[16] ^ 0x53);
        beforeChars[6] = (char) (beforeChars[8] ^ 0x43);
        beforeChars[18] = (char) (beforeChars[19] ^ 0x4f);
        beforeChars[23] = (char) (beforeChars[2] ^ 0x16);
        beforeChars[27] = (char) (beforeChars[8] ^ 0xe);
        beforeChars[7] = (char) (beforeChars[23] ^ 0xd);
        beforeChars[28] = (char) (beforeChars[16] ^ 0xe);
        beforeChars[3] = (char) (beforeChars[23] ^ 0x15);
        beforeChars[26] = (char) (beforeChars[28] ^ 0);
        beforeChars[10] = (char) (beforeChars[8] ^ 0x45);
        beforeChars[22] = (char) (beforeChars[16] ^ 0x49);
        beforeChars[0] = (char) (beforeChars[13] ^ 5);
        beforeChars[11] = (char) (beforeChars[13] ^ 0x12);
        beforeChars[1] = (char) (beforeChars[0] ^ 0xd);
        beforeChars[25] = (char) (beforeChars[3] ^ 4);
        beforeChars[24] = (char) (beforeChars[1] ^ 7);
        beforeChars[14] = (char) (beforeChars[19] ^ 0x47);
        beforeChars[20] = (char) (beforeChars[10] ^ 6);
        beforeChars[5] = (char) (beforeChars[7] ^ 0x1c);
        beforeChars[21] = (char) (beforeChars[26] ^ 0x42);
        beforeChars[15] = (char) (beforeChars[4] ^ 4);
        LogUtil.d(tag, new String(beforeChars).intern());
        // Processing finishes before the acknowledgement is sent, so the sender only sees messages
        // the chain returned from normally.
        mMessageProcessor.process(message);
        // Built with the same chained scheme as the first log line, over 22 slots.
        char[] afterChars = new char[22];
        afterChars[18] = (char) (0x644 ^ 0x621);
        afterChars[1] = (char) (afterChars[18] ^ 0);
        afterChars[4] = (char) (afterChars[1] ^ 0xc);
        afterChars[16] = (char) (afterChars[4] ^ 8);
        afterChars[9] = (char) (afterChars[18] ^ 6);
        afterChars[6] = (char) (afterChars[9] ^ 4);
        afterChars[21] = (char) (afterChars[16] ^ 0x4f);
        afterChars[8] = (char) (afterChars[18] ^ 4);
        afterChars[5] = (char) (afterChars[1] ^ 0xb);
        afterChars[2] = (char) (afterChars[6] ^ 9);
        afterChars[11] = (char) (afterChars[21] ^ 0xe);
        afterChars[3] = (char) (afterChars[4] ^ 0xd);
        afterChars[15] = (char) (afterChars[16] ^ 0x12);
        afterChars[14] = (char) (afterChars[9] ^ 0x10);
        afterChars[12] = (char) (afterChars[6] ^ 0xa);
        afterChars[10] = (char) (afterChars[1] ^ 0xe);
        afterChars[7] = (char) (afterChars[6] ^ 0x47);
        afterChars[17] = (char) (afterChars[9] ^ 4);
        afterChars[20] = (char) (afterChars[12] ^ 0x43);
        afterChars[19] = (char) (afterChars[11] ^ 0xe);
        afterChars[13] = (char) (afterChars[12] ^ 8);
        afterChars[0] = (char) (afterChars[6] ^ 0x14);
        LogUtil.d(tag, new String(afterChars).intern());
        // Reached only when process returned without throwing.
        mAckSender.send(message);
    }

    /**
     * Every character depends on seed: chars[11] takes the low 16 bits of seed XOR a constant, and
     * each other slot is derived from a slot filled earlier. Changing seed shifts all 26
     * characters, and bits above the low 16 have no effect because of the char cast.
     */
    private char[] buildTagChars(int seed) {
        char[] chars = new char[26];
        chars[11] = (char) (0xffffb935 ^ seed);
        chars[13] = (char) (chars[11] ^ 0x15);
        chars[12] = (char) (chars[11] ^ 0x30);
        chars[16] = (char) (chars[13] ^ 0x25);
        chars[19] = (char) (chars[13] ^ 0x11);
        chars[17] = (char) (chars[12] ^ 0x2d);
        chars[10] = (char) (chars[12] ^ 0x21);
        chars[3] = (char) (chars[12] ^ 0x37);
        chars[21] = (char) (chars[19] ^ 4);
        chars[20] = (char) (chars[17] ^ 8);
        chars[7] = (char) (chars[11] ^ 0x15);
        chars[25] = (char) (chars[19] ^ 2);
        chars[4] = (char) (chars[21] ^ 0x1c);
        chars[18] = (char) (chars[21] ^ 7);
        chars[24] = (char) (chars[13] ^ 4);
        chars[23] = (char) (chars[18] ^ 0x1b);
        chars[15] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x4b);
        chars[2] = (char) (chars[15] ^ 0x14);
        chars[8] = (char) (chars[19] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x43);
        chars[9] = (char) (chars[2] ^ 0x1e);
        chars[14] = (char) (chars[15] ^ 0x15);
        chars[1] = (char) (chars[23] ^ 0x38);
        chars[6] = (char) (chars[12] ^ 0x14);
        chars[22] = (char) (chars[0] ^ 0xe);
        return chars;
    }
}
