/*
 * Receives data events from the network layer's accept-data callback and passes push-channel
 * payloads on to an IncomingMessageDispatcher. onAcceptedDataEvent is the only path that hands
 * data on: it drops a null event, logs and drops events whose channel is not a push channel, and
 * otherwise parses the payload as JSON into a Message and dispatches it, logging a warning if
 * parsing fails. recycle and tell only write debug log lines. Every log tag and message text is
 * assembled at run time from char arrays filled by XOR steps, and each tag comes from a private
 * helper given an integer seed.
 */
package com.alipay.pushsdk.v2.conn;

import com.alipay.mobile.common.amnet.api.AcceptDataListener;
import com.alipay.mobile.common.amnet.api.model.AcceptedData;
import com.alipay.mobile.common.amnet.api.model.ChannelType;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.data.IncomingMessageDispatcher;

import java.util.Map;

import org.json.JSONException;

/**
 * Package-private, so only code in the conn package can create it; implementing the listener
 * interface is what lets the network layer call the three overrides below.
 */
class PushDataAcceptor implements AcceptDataListener {
    private static final String TAG = "mPush.PushDataAcceptor";

    /**
     * Set once in the constructor and never reassigned; every successfully parsed push message
     * goes here. The constructor does not check for null, so a null dispatcher would only surface
     * as a NullPointerException at the first dispatch call.
     */
    private final IncomingMessageDispatcher mDispatcher;

    public PushDataAcceptor(IncomingMessageDispatcher dispatcher){
        this.mDispatcher = dispatcher;
    }
    /**
     * Handles one event in three mutually exclusive branches: null event, non-push channel, push
     * channel. Only the last one reaches the dispatcher; the first two just log.
     */
    @Override
    public void onAcceptedDataEvent(AcceptedData message) {
        // The seed is a constant int expression evaluated at compile time. The helper mixes it
        // into one character and derives every other character from that one, so changing the seed
        // changes the whole tag.
        char[] tagChars = tagCharsForDataEvent((0x7c1b06c5 ^ 0x78a2d3f0) + 49);
        // intern returns the pooled String instance for this text, so repeated events end up
        // sharing one tag object rather than each keeping its own copy.
        String tag = new String(tagChars).intern();
        // The null check has to come first, because the next branch reads message.channel and
        // would throw a NullPointerException on a null event.
        if(null == message){
            char[] textChars = new char[19];
            // Each character is an XOR of a constant or of an element already set in this block,
            // so the assignments must stay in this order. Reading a slot before it is written
            // yields the default char 0 and corrupts every character derived from it. Here the
            // high bits of the two constants cancel in the XOR, and the char cast keeps the low 16
            // bits.
            textChars[0] = (char) (0xffffa2a6 ^ 0xffffa2d4);
            textChars[7] = (char) (textChars[0] ^ 0x16);
            textChars[4] = (char) (textChars[0] ^ 0x1b);
            textChars[2] = (char) (textChars[7] ^ 7);
            textChars[11] = (char) (textChars[0] ^ 0x1e);
            textChars[17] = (char) (textChars[0] ^ 0x13);
            textChars[14] = (char) (textChars[17] ^ 5);
            textChars[12] = (char) (textChars[11] ^ 0);
            textChars[8] = (char) (textChars[14] ^ 0x44);
            textChars[5] = (char) (textChars[7] ^ 0x12);
            textChars[9] = (char) (textChars[0] ^ 0x1c);
            textChars[15] = (char) (textChars[8] ^ 0x41);
            textChars[10] = (char) (textChars[2] ^ 0x16);
            textChars[1] = (char) (textChars[14] ^ 1);
            textChars[18] = (char) (textChars[8] ^ 0xe);
            textChars[6] = (char) (textChars[11] ^ 9);
            textChars[13] = (char) (textChars[1] ^ 0x45);
            textChars[3] = (char) (textChars[10] ^ 0x10);
            textChars[16] = (char) (textChars[18] ^ 0x5a);
            // Logged at warning level; nothing is dispatched for a null event.
            LogUtil.w(tag, new String(textChars).intern());
        }
        else if(!ChannelType.isPush(message.channel)){
            // All 54 slots are written below before the String is built; a slot left unwritten
            // would show up as a 0 char in the log text.
            char[] textChars = new char[54];
            textChars[40] = (char) (0xffffb8cf ^ 0xffffb8ef);
            textChars[51] = (char) (textChars[40] ^ 0);
            textChars[32] = (char) (textChars[40] ^ 0x4e);
            textChars[36] = (char) (textChars[40] ^ 0x50);
            textChars[41] = (char) (textChars[36] ^ 0x14);
            textChars[23] = (char) (textChars[41] ^ 7);
            textChars[43] = (char) (textChars[36] ^ 4);
            textChars[42] = (char) (textChars[41] ^ 5);
            textChars[16] = (char) (textChars[23] ^ 0x10);
            textChars[18] = (char) (textChars[32] ^ 9);
            textChars[7] = (char) (textChars[42] ^ 0x41);
            textChars[8] = (char) (textChars[23] ^ 0x17);
            textChars[28] = (char) (textChars[42] ^ 0x41);
            textChars[49] = (char) (textChars[42] ^ 0x11);
            textChars[38] = (char) (textChars[8] ^ 7);
            textChars[10] = (char) (textChars[38] ^ 0x1a);
            textChars[48] = (char) (textChars[42] ^ 0x18);
            textChars[52] = (char) (textChars[18] ^ 0x5a);
            textChars[17] = (char) (textChars[28] ^ 0x41);
            textChars[39] = (char) (textChars[40] ^ 0x48);
            textChars[11] = (char) (textChars[16] ^ 0);
            textChars[3] = (char) (textChars[7] ^ 0x43);
            textChars[25] = (char) (textChars[36] ^ 5);
            textChars[33] = (char) (textChars[8] ^ 0x1b);
            textChars[9] = (char) (textChars[25] ^ 0x1d);
            textChars[29] = (char) (textChars[9] ^ 7);
            textChars[44] = (char) (textChars[28] ^ 0x41);
            textChars[47] = (char) (textChars[25] ^ 1);
            textChars[15] = (char) (textChars[38] ^ 0);
            textChars[20] = (char) (textChars[32] ^ 0x4e);
            textChars[31] = (char) (textChars[32] ^ 0x4e);
            textChars[12] = (char) (textChars[33] ^ 0x4f);
            textChars[0] = (char) (textChars[8] ^ 0x10);
            textChars[5] = (char) (textChars[47] ^ 6);
            textChars[2] = (char) (textChars[32] ^ 0x1d);
            textChars[37] = (char) (textChars[49] ^ 5);
            textChars[53] = (char) (textChars[38] ^ 0x53);
            textChars[46] = (char) (textChars[20] ^ 0);
            textChars[21] = (char) (textChars[12] ^ 0x42);
            textChars[13] = (char) (textChars[0] ^ 9);
            textChars[30] = (char) (textChars[16] ^ 0x15);
            textChars[22] = (char) (textChars[5] ^ 0x17);
            textChars[1] = (char) (textChars[51] ^ 0x49);
            textChars[45] = (char) (textChars[40] ^ 0xc);
            textChars[4] = (char) (textChars[16] ^ 0x12);
            textChars[6] = (char) (textChars[18] ^ 3);
            textChars[34] = (char) (textChars[16] ^ 0x1d);
            textChars[50] = (char) (textChars[51] ^ 0x45);
            textChars[24] = (char) (textChars[45] ^ 0x4d);
            textChars[27] = (char) (textChars[48] ^ 0x1c);
            textChars[35] = (char) (textChars[42] ^ 0x4c);
            textChars[19] = (char) (textChars[30] ^ 3);
            textChars[14] = (char) (textChars[53] ^ 0x45);
            textChars[26] = (char) (textChars[16] ^ 0);
            // The channel is appended after the text as its int value; the cast makes it print as
            // a number even if the field has a char type.
            LogUtil.d(tag, new String(textChars).intern() + (int) message.channel);
        }
        else {
            try {
                // createFromJSON reads message.data. If it throws JSONException, the dispatch call
                // below is skipped, so a payload that fails to parse is never handed on.
                Message msg = Message.createFromJSON(message.data);
                // This runs on whatever thread delivered the callback. Only JSONException is
                // caught, so any other exception, whether from parsing or from the dispatcher,
                // propagates to the caller of onAcceptedDataEvent.
                mDispatcher.dispatch(msg);
            } catch (JSONException e) {
                // The same ordered XOR chain as above, this time starting from index 7 and filling
                // 38 slots.
                char[] textChars = new char[38];
                textChars[7] = (char) (0xffffa13f ^ 0xffffa151);
                textChars[0] = (char) (textChars[7] ^ 0xb);
                textChars[16] = (char) (textChars[0] ^ 2);
                textChars[36] = (char) (textChars[16] ^ 0x5a);
                textChars[8] = (char) (textChars[0] ^ 0x45);
                textChars[23] = (char) (textChars[8] ^ 0x47);
                textChars[3] = (char) (textChars[0] ^ 0xa);
                textChars[6] = (char) (textChars[8] ^ 0x49);
                textChars[12] = (char) (textChars[6] ^ 8);
                textChars[25] = (char) (textChars[3] ^ 0x4f);
                textChars[22] = (char) (textChars[8] ^ 0x41);
                textChars[35] = (char) (textChars[25] ^ 0);
                textChars[28] = (char) (textChars[12] ^ 0xb);
                textChars[30] = (char) (textChars[7] ^ 0xd);
                textChars[14] = (char) (textChars[0] ^ 0xc);
                textChars[32] = (char) (textChars[8] ^ 0xe);
                textChars[13] = (char) (textChars[23] ^ 0x13);
                textChars[29] = (char) (textChars[0] ^ 0);
                textChars[5] = (char) (textChars[29] ^ 0x45);
                textChars[1] = (char) (textChars[0] ^ 0x17);
                textChars[37] = (char) (textChars[8] ^ 0);
                textChars[31] = (char) (textChars[16] ^ 0x13);
                textChars[26] = (char) (textChars[1] ^ 0x1d);
                textChars[24] = (char) (textChars[37] ^ 0x45);
                textChars[15] = (char) (textChars[5] ^ 0x4e);
                textChars[11] = (char) (textChars[36] ^ 0x58);
                textChars[17] = (char) (textChars[28] ^ 0x4a);
                textChars[4] = (char) (textChars[6] ^ 0x1b);
                textChars[20] = (char) (textChars[29] ^ 0x16);
                textChars[27] = (char) (textChars[12] ^ 3);
                textChars[9] = (char) (textChars[13] ^ 0x17);
                textChars[33] = (char) (textChars[31] ^ 0x54);
                textChars[21] = (char) (textChars[24] ^ 0x16);
                textChars[19] = (char) (textChars[27] ^ 7);
                textChars[2] = (char) (textChars[20] ^ 1);
                textChars[34] = (char) (textChars[35] ^ 0x45);
                textChars[18] = (char) (textChars[12] ^ 0xc);
                textChars[10] = (char) (textChars[27] ^ 0x10);
                // The exception message is appended to the warning. getMessage may return null, in
                // which case string concatenation writes the word null.
                LogUtil.w(tag, new String(textChars).intern() + e.getMessage());
            }
        }
    }

    /**
     * Writes one debug line built entirely from the characters assembled locally; none of type,
     * headers or data is included in it.
     */
    @Override
    public void recycle(byte type, Map<String, String> headers, byte[] data) {
        // Subtracting a negative number adds it. The sum 440197523 + 1280405613 stays below
        // Integer.MAX_VALUE, so no int overflow occurs before the 123 is taken off.
        char[] tagChars = tagCharsForRecycle(440197523 - -1280405613 - 123);
        String tag = new String(tagChars).intern();
        // All 41 slots are set below, starting from the constant at index 8. Each later slot reads
        // one that is already written.
        char[] textChars = new char[41];
        textChars[8] = (char) (0xffffd8f3 ^ 0xffffd89a);
        textChars[35] = (char) (textChars[8] ^ 8);
        textChars[0] = (char) (textChars[8] ^ 0x1b);
        textChars[7] = (char) (textChars[35] ^ 0x41);
        textChars[18] = (char) (textChars[7] ^ 0);
        textChars[21] = (char) (textChars[18] ^ 0x54);
        textChars[28] = (char) (textChars[8] ^ 0x19);
        textChars[39] = (char) (textChars[21] ^ 0x1a);
        textChars[20] = (char) (textChars[21] ^ 1);
        textChars[37] = (char) (textChars[0] ^ 0x1b);
        textChars[6] = (char) (textChars[39] ^ 0xb);
        textChars[10] = (char) (textChars[37] ^ 0x49);
        textChars[14] = (char) (textChars[35] ^ 0xd);
        textChars[22] = (char) (textChars[21] ^ 0x54);
        textChars[16] = (char) (textChars[28] ^ 0x14);
        textChars[34] = (char) (textChars[16] ^ 0x10);
        textChars[33] = (char) (textChars[7] ^ 0x4e);
        textChars[27] = (char) (textChars[14] ^ 1);
        textChars[12] = (char) (textChars[27] ^ 0xc);
        textChars[13] = (char) (textChars[35] ^ 0xd);
        textChars[9] = (char) (textChars[20] ^ 6);
        textChars[15] = (char) (textChars[13] ^ 9);
        textChars[26] = (char) (textChars[18] ^ 0x49);
        textChars[19] = (char) (textChars[21] ^ 0x16);
        textChars[40] = (char) (textChars[10] ^ 0xe);
        textChars[25] = (char) (textChars[39] ^ 0x4e);
        textChars[24] = (char) (textChars[9] ^ 0x1c);
        textChars[23] = (char) (textChars[8] ^ 7);
        textChars[38] = (char) (textChars[16] ^ 0xb);
        textChars[11] = (char) (textChars[8] ^ 0xa);
        textChars[17] = (char) (textChars[39] ^ 0x42);
        textChars[32] = (char) (textChars[10] ^ 0x45);
        textChars[2] = (char) (textChars[20] ^ 0x16);
        textChars[4] = (char) (textChars[27] ^ 0xe);
        textChars[1] = (char) (textChars[17] ^ 0x49);
        textChars[30] = (char) (textChars[32] ^ 0);
        textChars[31] = (char) (textChars[17] ^ 0x41);
        textChars[3] = (char) (textChars[20] ^ 0xc);
        textChars[5] = (char) (textChars[0] ^ 0x1e);
        textChars[36] = (char) (textChars[25] ^ 0x54);
        textChars[29] = (char) (textChars[27] ^ 1);
        LogUtil.d(tag,new String(textChars).intern());
    }

    /**
     * Like recycle, this writes one fixed debug line; msg, seq, statusCode and payloadSize do not
     * appear in it.
     */
    @Override
    public void tell(byte msg, long seq, int statusCode, int payloadSize) {
        // Evaluated at compile time; 745312680 - 620294042 + 19 stays well inside the int range.
        char[] tagChars = tagCharsForTell(745312680 - 620294042 + 19);
        String tag = new String(tagChars).intern();
        char[] textChars = new char[38];
        // Both starting constants fit in 16 bits, so the XOR is already a valid char value before
        // the cast; the chain then runs from index 20.
        textChars[20] = (char) (0x5bf0 ^ 0x5b9e);
        textChars[35] = (char) (textChars[20] ^ 1);
        textChars[12] = (char) (textChars[20] ^ 0xb);
        textChars[23] = (char) (textChars[20] ^ 7);
        textChars[14] = (char) (textChars[12] ^ 0x49);
        textChars[2] = (char) (textChars[14] ^ 0x40);
        textChars[29] = (char) (textChars[12] ^ 0);
        textChars[13] = (char) (textChars[20] ^ 0xa);
        textChars[10] = (char) (textChars[29] ^ 9);
        textChars[21] = (char) (textChars[20] ^ 1);
        textChars[37] = (char) (textChars[14] ^ 2);
        textChars[0] = (char) (textChars[29] ^ 0x11);
        textChars[19] = (char) (textChars[29] ^ 0x45);
        textChars[26] = (char) (textChars[35] ^ 3);
        textChars[16] = (char) (textChars[14] ^ 0x4e);
        textChars[34] = (char) (textChars[16] ^ 0xb);
        textChars[31] = (char) (textChars[10] ^ 0x18);
        textChars[6] = (char) (textChars[12] ^ 0x16);
        textChars[36] = (char) (textChars[12] ^ 0xb);
        textChars[24] = (char) (textChars[23] ^ 4);
        textChars[11] = (char) (textChars[20] ^ 2);
        textChars[8] = (char) (textChars[6] ^ 0x10);
        textChars[30] = (char) (textChars[6] ^ 0x1d);
        textChars[17] = (char) (textChars[11] ^ 0x19);
        textChars[15] = (char) (textChars[24] ^ 0x4d);
        textChars[7] = (char) (textChars[13] ^ 0x44);
        textChars[1] = (char) (textChars[7] ^ 0x45);
        textChars[27] = (char) (textChars[17] ^ 0x10);
        textChars[28] = (char) (textChars[12] ^ 8);
        textChars[9] = (char) (textChars[35] ^ 0xe);
        textChars[5] = (char) (textChars[19] ^ 0x49);
        textChars[22] = (char) (textChars[9] ^ 0x41);
        textChars[4] = (char) (textChars[31] ^ 0x54);
        textChars[33] = (char) (textChars[13] ^ 0x10);
        textChars[32] = (char) (textChars[16] ^ 3);
        textChars[18] = (char) (textChars[20] ^ 0x1a);
        textChars[3] = (char) (textChars[16] ^ 0xe);
        textChars[25] = (char) (textChars[22] ^ 0x50);
        LogUtil.d(tag,new String(textChars).intern());
    }

    // Builds the log tag characters used by recycle from a seed.
    private char[] tagCharsForRecycle(int seed) {
        // All 22 slots are set below. Only index 19 depends on the seed directly; every other slot
        // is an earlier slot XORed with a constant, so a different seed shifts the whole result.
        char[] chars = new char[22];
        // The cast keeps the low 16 bits of constant ^ seed. The constant has no higher bits, so
        // any seed bits above 15 are simply dropped.
        chars[19] = (char) (0x51f1 ^ seed);
        chars[6] = (char) (chars[19] ^ 0x24);
        chars[10] = (char) (chars[19] ^ 0x30);
        chars[16] = (char) (chars[10] ^ 0x27);
        // XOR with 0 copies index 16, so these two characters are always equal.
        chars[15] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[19] ^ 0x35);
        chars[8] = (char) (chars[14] ^ 0x32);
        chars[5] = (char) (chars[6] ^ 0x7e);
        chars[13] = (char) (chars[6] ^ 0x31);
        chars[20] = (char) (chars[15] ^ 0xc);
        chars[21] = (char) (chars[6] ^ 0x22);
        chars[18] = (char) (chars[10] ^ 0x34);
        chars[1] = (char) (chars[16] ^ 0x33);
        chars[2] = (char) (chars[21] ^ 7);
        chars[12] = (char) (chars[14] ^ 0x35);
        chars[0] = (char) (chars[2] ^ 0x18);
        chars[9] = (char) (chars[20] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x23);
        chars[7] = (char) (chars[10] ^ 0x31);
        chars[17] = (char) (chars[5] ^ 0x4b);
        chars[11] = (char) (chars[19] ^ 0x15);
        // Index 4 is derived from index 3, which must already be set. The order of these
        // statements is part of the result, not just a matter of style.
        chars[4] = (char) (chars[3] ^ 0x1b);
        // A new array is built on every call, so the caller can turn it into a String without
        // sharing state with other calls.
        return chars;
    }

    // Builds the log tag characters used by tell from a seed.
    private char[] tagCharsForTell(int seed) {
        // Same scheme as the recycle helper: 22 slots, all set, with index 18 as the only one that
        // reads the seed.
        char[] chars = new char[22];
        // The constant's upper 16 bits are all ones, but the char cast discards everything above
        // bit 15, so only the low 16 bits of the constant and the seed decide the value.
        chars[18] = (char) (0xffffa251 ^ seed);
        chars[11] = (char) (chars[18] ^ 0x11);
        // XOR with 0 makes index 13 a copy of index 11; likewise index 9 copies index 4 and index
        // 15 copies index 16 below.
        chars[13] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x4f);
        chars[2] = (char) (chars[18] ^ 5);
        chars[10] = (char) (chars[5] ^ 0x6a);
        chars[16] = (char) (chars[10] ^ 0x27);
        chars[7] = (char) (chars[5] ^ 0x5b);
        chars[0] = (char) (chars[13] ^ 0xc);
        chars[20] = (char) (chars[11] ^ 0xe);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 0x7e);
        chars[4] = (char) (chars[20] ^ 7);
        chars[9] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[0] ^ 0x1e);
        chars[21] = (char) (chars[5] ^ 0x5c);
        chars[6] = (char) (chars[5] ^ 0x7e);
        chars[15] = (char) (chars[16] ^ 0);
        chars[12] = (char) (chars[0] ^ 0x19);
        chars[14] = (char) (chars[4] ^ 0x29);
        chars[19] = (char) (chars[7] ^ 1);
        chars[17] = (char) (chars[20] ^ 0xa);
        // A fresh array on each call, so no state is kept between logging calls.
        return chars;
    }

    // Builds the log tag characters used by onAcceptedDataEvent from a seed.
    private char[] tagCharsForDataEvent(int seed) {
        // Same scheme again: 22 slots, all written, with index 1 as the only slot that reads the
        // seed. Every other slot chains from it directly or indirectly.
        char[] chars = new char[22];
        // Only the low 16 bits of 0xffffd536 ^ seed survive the cast, so the seed's upper bits
        // have no effect on the tag.
        chars[1] = (char) (0xffffd536 ^ seed);
        chars[12] = (char) (chars[1] ^ 0x24);
        chars[9] = (char) (chars[1] ^ 0x38);
        chars[7] = (char) (chars[9] ^ 0x1d);
        chars[18] = (char) (chars[7] ^ 5);
        chars[21] = (char) (chars[18] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x7e);
        chars[3] = (char) (chars[12] ^ 7);
        chars[11] = (char) (chars[5] ^ 0x4f);
        chars[0] = (char) (chars[1] ^ 0x3d);
        chars[10] = (char) (chars[9] ^ 0x2c);
        chars[4] = (char) (chars[7] ^ 0x1d);
        chars[17] = (char) (chars[4] ^ 0xd);
        chars[14] = (char) (chars[11] ^ 0x20);
        chars[20] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[14] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0x18);
        // XOR with 0 copies index 12, so these two tag characters are always equal.
        chars[19] = (char) (chars[12] ^ 0);
        chars[8] = (char) (chars[5] ^ 0x5d);
        chars[13] = (char) (chars[4] ^ 9);
        chars[15] = (char) (chars[11] ^ 2);
        chars[16] = (char) (chars[18] ^ 0x13);
        // Each call returns a new array; the caller wraps it in a String and interns it.
        return chars;
    }

}
