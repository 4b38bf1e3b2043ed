/*
 * Turns native video player events into JSON messages for the H5 page and logs each one along the
 * way. Every event is first logged at debug level. When no player view is attached, the event is
 * dropped after an error log. Otherwise a shared outer JSON object is built with one nested object
 * that always holds the player's key. The event type then chooses which fields are added, which
 * log level is used and which message name sendMsgToH5 receives. Only the error case writes to
 * mFirstPlay, setting it back to true.
 */
package com.alipay.mobile.beehive.video.h5;

import android.graphics.Point;

import androidx.annotation.Keep;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

/*
 * Handles native player events, builds a JSON payload for each one
 * and forwards it to the H5 page.
 */
@Keep
public class MRBeeLivePlayerView extends BaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener {
    /**
     * Read at the start of every event. While it is null, events are logged and then discarded
     * with no payload built and nothing sent. Once set, its getKey() value tags every payload, so
     * the H5 side can tell which player a message came from.
     */
    private BeeVideoPlayerViewWrapper playerView;
    /**
     * Starts true. The only write in this method is in the error case (event type -1), which sets
     * it back to true. Success, time and state events leave it unchanged.
     */
    private boolean mFirstPlay = true;

    /**
     * Entry point for player events. It logs the event and drops it when no player view is
     * attached. Otherwise it builds resultObject with a nested msgResult that holds the player key
     * and switches on event.event. Types -1, 2, 3 and 4 each add their own fields, log and send.
     * Type 1 does the same for its time fields. Type 5 does the same for a point. Type 0 goes to
     * handleState. Types 1, 2, 4 and 5 send nothing when event.extra has the wrong type, and
     * unknown types send nothing.
     */
    @Override
    public void onReceiveNativeEvent(H5Event event) {
        // String.valueOf turns a null event into the text "null" instead of throwing, so this
        // first log line cannot fail. Later steps read event.event, event.extra and event.desc
        // directly, so past the playerView check a null event is not allowed.
        String eventText = String.valueOf(event);
        // The log prefix is built one character at a time in a fixed-size array and later turned
        // into a String. The array length equals the prefix length, because every slot from 0 to
        // 27 is assigned below.
        char[] logPrefixChars = new char[28];
        // Seed character for the array. Both operands share the same upper 16 bits, so the XOR
        // cancels them and leaves a value that fits in a char. Every later line XORs an element
        // that was already set, so the assignments must stay in this order. Moving a line above
        // its source would read an unset element (0) and change the text.
        logPrefixChars[27] = (char) (0xffffa3d7 ^ 0xffffa3ea);
        logPrefixChars[25] = (char) (logPrefixChars[27] ^ 0x53);
        logPrefixChars[17] = (char) (logPrefixChars[27] ^ 0x58);
        // XOR with 0 copies the value, so index 24 always equals index 17. Index 3 also comes from
        // index 27 with the same constant as index 17, so all three hold the same character.
        logPrefixChars[24] = (char) (logPrefixChars[17] ^ 0);
        logPrefixChars[3] = (char) (logPrefixChars[27] ^ 0x58);
        logPrefixChars[13] = (char) (logPrefixChars[17] ^ 0x13);
        logPrefixChars[0] = (char) (logPrefixChars[17] ^ 0xa);
        logPrefixChars[18] = (char) (logPrefixChars[13] ^ 0x18);
        logPrefixChars[11] = (char) (logPrefixChars[25] ^ 0x1a);
        logPrefixChars[4] = (char) (logPrefixChars[11] ^ 0x17);
        logPrefixChars[23] = (char) (logPrefixChars[11] ^ 2);
        logPrefixChars[15] = (char) (logPrefixChars[24] ^ 0x20);
        logPrefixChars[16] = (char) (logPrefixChars[11] ^ 2);
        logPrefixChars[19] = (char) (logPrefixChars[16] ^ 2);
        logPrefixChars[10] = (char) (logPrefixChars[0] ^ 0xe);
        logPrefixChars[6] = (char) (logPrefixChars[24] ^ 0xc);
        logPrefixChars[14] = (char) (logPrefixChars[18] ^ 0xb);
        logPrefixChars[8] = (char) (logPrefixChars[15] ^ 0x20);
        logPrefixChars[5] = (char) (logPrefixChars[25] ^ 0xb);
        logPrefixChars[9] = (char) (logPrefixChars[14] ^ 0x2b);
        logPrefixChars[1] = (char) (logPrefixChars[4] ^ 0xd);
        logPrefixChars[26] = (char) (logPrefixChars[13] ^ 2);
        logPrefixChars[21] = (char) (logPrefixChars[27] ^ 0x1d);
        logPrefixChars[20] = (char) (logPrefixChars[21] ^ 0xc);
        logPrefixChars[22] = (char) (logPrefixChars[15] ^ 0x20);
        logPrefixChars[12] = (char) (logPrefixChars[16] ^ 0x1f);
        logPrefixChars[7] = (char) (logPrefixChars[14] ^ 0x13);
        logPrefixChars[2] = (char) (logPrefixChars[23] ^ 0x24);
        // intern() returns the pooled instance for this prefix, so equal prefixes share one String
        // object across calls. The array is still rebuilt on every call. The event text is
        // appended after the prefix, so the final log line reads prefix first, then event.
        String logMessage = new String(logPrefixChars).intern().concat(eventText);
        // Log tag, built with the same scheme as the prefix. The result is reused as the tag for
        // every later log call in this method except the null-player error, which builds its own
        // tag.
        char[] tagChars = new char[19];
        // Seed for the tag. Index 13 is a direct copy of it (XOR 0), and the other indices derive
        // from index 0, 1, 3, 5, 8, 13, 14 or 15. Keep this line first among the tag assignments.
        tagChars[3] = (char) (0x6199 ^ 0x61f0);
        tagChars[13] = (char) (tagChars[3] ^ 0);
        tagChars[0] = (char) (tagChars[3] ^ 0x21);
        tagChars[8] = (char) (tagChars[0] ^ 0x29);
        tagChars[1] = (char) (tagChars[0] ^ 0x7d);
        tagChars[17] = (char) (tagChars[8] ^ 0x53);
        tagChars[18] = (char) (tagChars[0] ^ 0x20);
        tagChars[5] = (char) (tagChars[3] ^ 0xc);
        tagChars[6] = (char) (tagChars[13] ^ 0x39);
        tagChars[14] = (char) (tagChars[1] ^ 0x50);
        tagChars[15] = (char) (tagChars[0] ^ 0x3f);
        tagChars[4] = (char) (tagChars[0] ^ 0x3e);
        tagChars[12] = (char) (tagChars[5] ^ 0x33);
        tagChars[9] = (char) (tagChars[14] ^ 0x1c);
        tagChars[11] = (char) (tagChars[5] ^ 0x17);
        tagChars[16] = (char) (tagChars[15] ^ 0x19);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x79);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        // Interned so that repeated calls hand the logger one shared tag instance.
        String tag = new String(tagChars).intern();
        // This debug line is written before the null check, so every incoming event shows up in
        // the log, even ones that are dropped right after.
        RVLogger.d(tag, logMessage);
        // Guard: with no player view there is no key to attach, so the method logs an error and
        // returns before any JSON is built. None of the switch cases run in this state, including
        // the error case that resets mFirstPlay.
        if (playerView == null) {
            // This error path builds its own 16-character tag rather than reusing the tag above,
            // so its log lines can carry a different tag.
            char[] nullTagChars = new char[16];
            // Seed for the null-path tag. The two operands again share their upper bits, so only
            // the low 16 bits survive, and every other slot is derived from it or from slots set
            // after it.
            nullTagChars[10] = (char) (0xffff959e ^ 0xffff95fb);
            nullTagChars[2] = (char) (nullTagChars[10] ^ 0x29);
            nullTagChars[15] = (char) (nullTagChars[10] ^ 0x12);
            nullTagChars[7] = (char) (nullTagChars[15] ^ 0x1b);
            nullTagChars[6] = (char) (nullTagChars[10] ^ 0x35);
            nullTagChars[0] = (char) (nullTagChars[7] ^ 0x24);
            nullTagChars[4] = (char) (nullTagChars[7] ^ 0x1a);
            nullTagChars[5] = (char) (nullTagChars[4] ^ 0x13);
            nullTagChars[3] = (char) (nullTagChars[7] ^ 5);
            nullTagChars[11] = (char) (nullTagChars[7] ^ 0x1e);
            nullTagChars[8] = (char) (nullTagChars[0] ^ 0x29);
            nullTagChars[9] = (char) (nullTagChars[10] ^ 0x1c);
            nullTagChars[12] = (char) (nullTagChars[0] ^ 0x1e);
            nullTagChars[1] = (char) (nullTagChars[10] ^ 0x50);
            nullTagChars[13] = (char) (nullTagChars[7] ^ 5);
            nullTagChars[14] = (char) (nullTagChars[11] ^ 0x17);
            String nullTag = new String(nullTagChars).intern();
            // Message text for the null-player error, 41 characters long, filled slot by slot from
            // the seed at index 11.
            char[] nullMessageChars = new char[41];
            nullMessageChars[11] = (char) (0xffffdd59 ^ 0xffffdd2d);
            nullMessageChars[17] = (char) (nullMessageChars[11] ^ 0x11);
            nullMessageChars[2] = (char) (nullMessageChars[11] ^ 0x26);
            nullMessageChars[3] = (char) (nullMessageChars[2] ^ 0x37);
            nullMessageChars[13] = (char) (nullMessageChars[3] ^ 0x13);
            nullMessageChars[29] = (char) (nullMessageChars[13] ^ 0x1f);
            nullMessageChars[37] = (char) (nullMessageChars[3] ^ 0x10);
            nullMessageChars[33] = (char) (nullMessageChars[13] ^ 0x1f);
            nullMessageChars[21] = (char) (nullMessageChars[3] ^ 0x45);
            nullMessageChars[20] = (char) (nullMessageChars[29] ^ 0x45);
            nullMessageChars[25] = (char) (nullMessageChars[11] ^ 0xd);
            nullMessageChars[14] = (char) (nullMessageChars[20] ^ 0x49);
            nullMessageChars[23] = (char) (nullMessageChars[20] ^ 0x40);
            nullMessageChars[31] = (char) (nullMessageChars[3] ^ 0x12);
            nullMessageChars[19] = (char) (nullMessageChars[2] ^ 0x26);
            nullMessageChars[7] = (char) (nullMessageChars[31] ^ 1);
            // Index 26 copies index 14 (XOR 0), and index 16 later copies index 13 the same way.
            // Repeated characters in the text come out as zero-XOR copies.
            nullMessageChars[26] = (char) (nullMessageChars[14] ^ 0);
            nullMessageChars[10] = (char) (nullMessageChars[2] ^ 0x33);
            nullMessageChars[0] = (char) (nullMessageChars[25] ^ 0x16);
            nullMessageChars[12] = (char) (nullMessageChars[14] ^ 0xc);
            nullMessageChars[18] = (char) (nullMessageChars[23] ^ 2);
            nullMessageChars[8] = (char) (nullMessageChars[0] ^ 0xa);
            nullMessageChars[35] = (char) (nullMessageChars[31] ^ 0x57);
            nullMessageChars[6] = (char) (nullMessageChars[3] ^ 0xc);
            nullMessageChars[38] = (char) (nullMessageChars[37] ^ 0x19);
            nullMessageChars[16] = (char) (nullMessageChars[13] ^ 0);
            nullMessageChars[24] = (char) (nullMessageChars[12] ^ 8);
            nullMessageChars[15] = (char) (nullMessageChars[20] ^ 0x69);
            nullMessageChars[9] = (char) (nullMessageChars[25] ^ 0x37);
            nullMessageChars[22] = (char) (nullMessageChars[23] ^ 0x1c);
            nullMessageChars[30] = (char) (nullMessageChars[2] ^ 0x37);
            nullMessageChars[4] = (char) (nullMessageChars[11] ^ 0x17);
            nullMessageChars[5] = (char) (nullMessageChars[19] ^ 0x11);
            nullMessageChars[39] = (char) (nullMessageChars[18] ^ 2);
            nullMessageChars[40] = (char) (nullMessageChars[9] ^ 0x6f);
            nullMessageChars[36] = (char) (nullMessageChars[29] ^ 7);
            nullMessageChars[1] = (char) (nullMessageChars[10] ^ 0xf);
            nullMessageChars[28] = (char) (nullMessageChars[23] ^ 0x3a);
            nullMessageChars[32] = (char) (nullMessageChars[28] ^ 0x76);
            nullMessageChars[27] = (char) (nullMessageChars[3] ^ 0x17);
            nullMessageChars[34] = (char) (nullMessageChars[28] ^ 0x25);
            // Logged at error level, unlike the debug entry log above. The return right after ends
            // the call, so nothing reaches the H5 page for this event.
            RVLogger.e(nullTag, new String(nullMessageChars).intern());
            return;
        }

        // resultObject is the outer payload that gets logged and sent. msgResult is the inner
        // object that collects the fields. After the switch fills msgResult, it is nested in
        // resultObject under msgName, giving the shape {msgName: {keyName: <player key>, ...case
        // fields}}.
        JSONObject resultObject = new JSONObject();
        JSONObject msgResult = new JSONObject();
        // Read once per event. playerView is known to be non-null here because of the guard above.
        String key = playerView.getKey();
        char[] keyChars = new char[7];
        keyChars[6] = (char) (0xff4 ^ 0xf80);
        keyChars[5] = (char) (keyChars[6] ^ 0x1a);
        keyChars[0] = (char) (keyChars[6] ^ 0x11);
        keyChars[4] = (char) (keyChars[5] ^ 0xb);
        keyChars[1] = (char) (keyChars[6] ^ 0x18);
        keyChars[3] = (char) (keyChars[4] ^ 8);
        keyChars[2] = (char) (keyChars[0] ^ 0);
        // Stores the player's key under a seven-character field name. This happens before the
        // switch, so every payload that gets sent carries it, whatever the event type.
        msgResult.put(new String(keyChars).intern(), key);
        // The int event type chooses the case below. Values other than -1 through 5 reach the
        // default branch and are ignored after the entry log.
        int eventType = event.event;
        // Name of the field in resultObject that holds msgResult. It is built once here and shared
        // by every case, so all outgoing payloads nest their fields under the same four-character
        // key.
        char[] msgNameChars = new char[4];
        msgNameChars[0] = (char) (0xffffe627 ^ 0xffffe643);
        msgNameChars[2] = (char) (msgNameChars[0] ^ 0x10);
        msgNameChars[3] = (char) (msgNameChars[2] ^ 0x15);
        msgNameChars[1] = (char) (msgNameChars[0] ^ 5);
        String msgName = new String(msgNameChars).intern();
        // Cases that do not find the extra they expect break out and send nothing. The player key
        // already stored in msgResult is then simply discarded when the method returns.
        switch (eventType) {
            // Error event. It records event.code, logs at error level, marks the next play as a
            // first play again and always sends a message. There is no extra-type check, so it is
            // sent even when the code is missing.
            case -1:
                {
                    // The code is stored as an Integer object. Whatever event.code holds is passed
                    // through to the payload as is.
                    Integer code = event.code;
                    char[] codeKeyChars = new char[4];
                    codeKeyChars[3] = (char) (0x6e1b ^ 0x6e7e);
                    codeKeyChars[1] = (char) (codeKeyChars[3] ^ 0xa);
                    codeKeyChars[2] = (char) (codeKeyChars[1] ^ 0xb);
                    codeKeyChars[0] = (char) (codeKeyChars[2] ^ 7);
                    // The four-character key for the code is built from one seed at index 3.
                    // Indices 1, 2 and 0 each depend on the slot assigned just before them, so
                    // these lines must keep their order.
                    msgResult.put(new String(codeKeyChars).intern(), code);
                    // msgResult becomes part of the outer payload here, so the toJSONString call
                    // below serializes the key and the code together.
                    resultObject.put(msgName, msgResult);
                    // Prefix for the error log line, 40 characters long. It is joined with the
                    // serialized payload so the log shows the exact JSON sent to the page.
                    char[] prefixChars = new char[40];
                    prefixChars[36] = (char) (0x6d1e ^ 0x6d6d);
                    prefixChars[24] = (char) (prefixChars[36] ^ 0x36);
                    prefixChars[20] = (char) (prefixChars[36] ^ 0x5f);
                    prefixChars[22] = (char) (prefixChars[20] ^ 0x69);
                    prefixChars[5] = (char) (prefixChars[36] ^ 0x16);
                    prefixChars[31] = (char) (prefixChars[5] ^ 0x2a);
                    prefixChars[38] = (char) (prefixChars[20] ^ 0x42);
                    prefixChars[1] = (char) (prefixChars[22] ^ 0x2b);
                    prefixChars[6] = (char) (prefixChars[31] ^ 0x26);
                    prefixChars[27] = (char) (prefixChars[20] ^ 0x73);
                    prefixChars[10] = (char) (prefixChars[6] ^ 8);
                    prefixChars[35] = (char) (prefixChars[5] ^ 0xf);
                    prefixChars[9] = (char) (prefixChars[6] ^ 0x27);
                    prefixChars[17] = (char) (prefixChars[38] ^ 0xb);
                    prefixChars[14] = (char) (prefixChars[27] ^ 0x3a);
                    prefixChars[16] = (char) (prefixChars[38] ^ 0x18);
                    prefixChars[25] = (char) (prefixChars[35] ^ 0x24);
                    prefixChars[3] = (char) (prefixChars[36] ^ 0x16);
                    prefixChars[11] = (char) (prefixChars[35] ^ 0x1e);
                    prefixChars[28] = (char) (prefixChars[6] ^ 0x2c);
                    prefixChars[8] = (char) (prefixChars[31] ^ 0x2a);
                    prefixChars[39] = (char) (prefixChars[6] ^ 0x54);
                    prefixChars[34] = (char) (prefixChars[35] ^ 0x4a);
                    prefixChars[23] = (char) (prefixChars[20] ^ 0x7a);
                    prefixChars[37] = (char) (prefixChars[23] ^ 0x39);
                    prefixChars[19] = (char) (prefixChars[6] ^ 0x1d);
                    prefixChars[7] = (char) (prefixChars[27] ^ 0x29);
                    prefixChars[2] = (char) (prefixChars[37] ^ 0x3d);
                    prefixChars[0] = (char) (prefixChars[20] ^ 0x43);
                    prefixChars[30] = (char) (prefixChars[17] ^ 0x37);
                    prefixChars[13] = (char) (prefixChars[0] ^ 0x19);
                    prefixChars[12] = (char) (prefixChars[13] ^ 0x1f);
                    prefixChars[26] = (char) (prefixChars[30] ^ 6);
                    prefixChars[4] = (char) (prefixChars[12] ^ 0xa);
                    prefixChars[29] = (char) (prefixChars[38] ^ 0x3c);
                    prefixChars[33] = (char) (prefixChars[3] ^ 0x49);
                    prefixChars[32] = (char) (prefixChars[13] ^ 0x24);
                    prefixChars[18] = (char) (prefixChars[17] ^ 0xb);
                    prefixChars[21] = (char) (prefixChars[34] ^ 0);
                    prefixChars[15] = (char) (prefixChars[36] ^ 0x36);
                    String prefix = new String(prefixChars).intern();
                    // Logged at error level with the shared tag. resultObject.toJSONString()
                    // serializes the whole outer object, including the nested msgResult, just
                    // before the same object is sent.
                    RVLogger.e(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                    // Set back to true before the message is sent, so any later reader of
                    // mFirstPlay sees the reset even when sending this message fails.
                    mFirstPlay = true;
                    // The message name comes from decodeSegment7 with a constant integer
                    // expression as its argument. The returned characters are turned into an
                    // interned String and used as the H5 message name. Each case passes its own
                    // helper and constant, so the cases can send under different names.
                    char[] messageNameChars = decodeSegment7(2028428672 - 496046549 - 99);
                    // Sends the same resultObject that was just logged. The break then leaves the
                    // switch, and the method ends with nothing else to do.
                    sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    break;
                }
            // State events go entirely to handleState, which receives the raw event. The
            // resultObject and msgResult built above, with the player key, are not used on this
            // path. The return skips the rest of the method.
            case 0:
                handleState(event);
                return;
            // Time update. It only acts when extra is a TimeStruct, and then sends three values
            // divided by 1000 under their own keys.
            case 1:
                {
                    Object extra = event.extra;
                    // instanceof is false for null, so both a null extra and an extra of another
                    // type skip this block. The code then falls to the break below and sends
                    // nothing.
                    if (extra != null && extra instanceof H5Event.TimeStruct) {
                        H5Event.TimeStruct timeStruct = (H5Event.TimeStruct) extra;
                        // The float literal makes this floating-point division, so a curTime of
                        // 2500 becomes 2.5F rather than 2. The result is boxed as a Float for the
                        // JSON object.
                        Float curTime = timeStruct.curTime / 1000.0F;
                        // Key for curTime, eleven characters long. Index 3 is a copy of index 2
                        // (XOR 0), so those two positions always hold the same character.
                        char[] curTimeKeyChars = new char[11];
                        curTimeKeyChars[0] = (char) (0xffffafb4 ^ 0xffffafd7);
                        curTimeKeyChars[6] = (char) (curTimeKeyChars[0] ^ 0x17);
                        curTimeKeyChars[5] = (char) (curTimeKeyChars[0] ^ 0xd);
                        curTimeKeyChars[8] = (char) (curTimeKeyChars[0] ^ 0xa);
                        curTimeKeyChars[2] = (char) (curTimeKeyChars[6] ^ 6);
                        curTimeKeyChars[7] = (char) (curTimeKeyChars[6] ^ 0x20);
                        curTimeKeyChars[4] = (char) (curTimeKeyChars[8] ^ 0xc);
                        curTimeKeyChars[1] = (char) (curTimeKeyChars[4] ^ 0x10);
                        curTimeKeyChars[10] = (char) (curTimeKeyChars[7] ^ 0x31);
                        curTimeKeyChars[3] = (char) (curTimeKeyChars[2] ^ 0);
                        curTimeKeyChars[9] = (char) (curTimeKeyChars[1] ^ 0x18);
                        msgResult.put(new String(curTimeKeyChars).intern(), curTime);
                        // curPlayTime is scaled the same way: 1500 becomes 1.5F. It is stored
                        // under its own 16-character key built below.
                        Float curPlayTime = timeStruct.curPlayTime / 1000.0F;
                        char[] curPlayTimeKeyChars = new char[16];
                        curPlayTimeKeyChars[15] = (char) (0x4e01 ^ 0x4e6f);
                        curPlayTimeKeyChars[9] = (char) (curPlayTimeKeyChars[15] ^ 0x1b);
                        curPlayTimeKeyChars[6] = (char) (curPlayTimeKeyChars[15] ^ 0xf);
                        curPlayTimeKeyChars[13] = (char) (curPlayTimeKeyChars[15] ^ 7);
                        curPlayTimeKeyChars[2] = (char) (curPlayTimeKeyChars[13] ^ 0xc);
                        curPlayTimeKeyChars[0] = (char) (curPlayTimeKeyChars[13] ^ 0x1c);
                        curPlayTimeKeyChars[4] = (char) (curPlayTimeKeyChars[0] ^ 0x25);
                        curPlayTimeKeyChars[14] = (char) (curPlayTimeKeyChars[6] ^ 0xe);
                        curPlayTimeKeyChars[10] = (char) (curPlayTimeKeyChars[6] ^ 0x13);
                        curPlayTimeKeyChars[3] = (char) (curPlayTimeKeyChars[4] ^ 0x22);
                        curPlayTimeKeyChars[5] = (char) (curPlayTimeKeyChars[13] ^ 5);
                        curPlayTimeKeyChars[11] = (char) (curPlayTimeKeyChars[10] ^ 0x13);
                        curPlayTimeKeyChars[7] = (char) (curPlayTimeKeyChars[10] ^ 0xb);
                        curPlayTimeKeyChars[8] = (char) (curPlayTimeKeyChars[3] ^ 0x36);
                        curPlayTimeKeyChars[12] = (char) (curPlayTimeKeyChars[4] ^ 0x24);
                        curPlayTimeKeyChars[1] = (char) (curPlayTimeKeyChars[15] ^ 0x1d);
                        msgResult.put(new String(curPlayTimeKeyChars).intern(), curPlayTime);
                        // duration goes through the same divide-by-1000 step, for example 60000
                        // becomes 60.0F. All three time values therefore share one unit in the
                        // payload.
                        Float duration = timeStruct.duration / 1000.0F;
                        char[] durationKeyChars = new char[13];
                        durationKeyChars[12] = (char) (0xfffff58b ^ 0xfffff5e5);
                        durationKeyChars[1] = (char) (durationKeyChars[12] ^ 7);
                        durationKeyChars[0] = (char) (durationKeyChars[12] ^ 0x18);
                        durationKeyChars[3] = (char) (durationKeyChars[1] ^ 0xc);
                        durationKeyChars[7] = (char) (durationKeyChars[1] ^ 0x1b);
                        durationKeyChars[5] = (char) (durationKeyChars[7] ^ 0x36);
                        durationKeyChars[4] = (char) (durationKeyChars[3] ^ 0xa);
                        durationKeyChars[6] = (char) (durationKeyChars[7] ^ 7);
                        durationKeyChars[8] = (char) (durationKeyChars[6] ^ 0x14);
                        durationKeyChars[11] = (char) (durationKeyChars[12] ^ 1);
                        durationKeyChars[10] = (char) (durationKeyChars[0] ^ 0x1f);
                        durationKeyChars[9] = (char) (durationKeyChars[11] ^ 0x1b);
                        durationKeyChars[2] = (char) (durationKeyChars[6] ^ 0x11);
                        msgResult.put(new String(durationKeyChars).intern(), duration);
                        // All three scaled values are in msgResult before it is nested, so the log
                        // line and the message carry the same fields.
                        resultObject.put(msgName, msgResult);
                        // Prefix for the time-update log line, 46 characters long, seeded at index
                        // 15.
                        char[] prefixChars = new char[46];
                        prefixChars[15] = (char) (0x1349 ^ 0x130c);
                        prefixChars[18] = (char) (prefixChars[15] ^ 0x2b);
                        prefixChars[34] = (char) (prefixChars[18] ^ 0x3e);
                        prefixChars[20] = (char) (prefixChars[15] ^ 0x69);
                        prefixChars[42] = (char) (prefixChars[15] ^ 0x36);
                        prefixChars[10] = (char) (prefixChars[18] ^ 0xf);
                        prefixChars[45] = (char) (prefixChars[15] ^ 0x78);
                        prefixChars[23] = (char) (prefixChars[45] ^ 0x6b);
                        prefixChars[40] = (char) (prefixChars[45] ^ 0x1d);
                        prefixChars[27] = (char) (prefixChars[20] ^ 0x73);
                        prefixChars[39] = (char) (prefixChars[40] ^ 0xc);
                        prefixChars[0] = (char) (prefixChars[40] ^ 0x4f);
                        prefixChars[13] = (char) (prefixChars[39] ^ 0x5a);
                        prefixChars[21] = (char) (prefixChars[39] ^ 0xc);
                        prefixChars[11] = (char) (prefixChars[40] ^ 0x54);
                        prefixChars[44] = (char) (prefixChars[40] ^ 0x4e);
                        prefixChars[43] = (char) (prefixChars[15] ^ 0x2a);
                        prefixChars[32] = (char) (prefixChars[10] ^ 0x3e);
                        prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
                        prefixChars[2] = (char) (prefixChars[21] ^ 0x72);
                        prefixChars[16] = (char) (prefixChars[1] ^ 0x18);
                        prefixChars[22] = (char) (prefixChars[42] ^ 0x36);
                        prefixChars[29] = (char) (prefixChars[27] ^ 0x16);
                        prefixChars[38] = (char) (prefixChars[1] ^ 0x2b);
                        prefixChars[19] = (char) (prefixChars[0] ^ 0x1b);
                        prefixChars[7] = (char) (prefixChars[2] ^ 0x24);
                        prefixChars[3] = (char) (prefixChars[22] ^ 0x20);
                        prefixChars[8] = (char) (prefixChars[32] ^ 0x3a);
                        prefixChars[31] = (char) (prefixChars[44] ^ 0x2b);
                        prefixChars[35] = (char) (prefixChars[18] ^ 0x2a);
                        prefixChars[37] = (char) (prefixChars[44] ^ 0x3a);
                        prefixChars[25] = (char) (prefixChars[23] ^ 0x18);
                        prefixChars[6] = (char) (prefixChars[15] ^ 0x2c);
                        prefixChars[5] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[26] = (char) (prefixChars[0] ^ 0x3b);
                        prefixChars[36] = (char) (prefixChars[27] ^ 0x1e);
                        prefixChars[28] = (char) (prefixChars[25] ^ 0x1a);
                        prefixChars[41] = (char) (prefixChars[34] ^ 0x3a);
                        prefixChars[9] = (char) (prefixChars[23] ^ 0x18);
                        prefixChars[33] = (char) (prefixChars[8] ^ 0x30);
                        prefixChars[24] = (char) (prefixChars[31] ^ 0);
                        prefixChars[30] = (char) (prefixChars[28] ^ 0x19);
                        prefixChars[4] = (char) (prefixChars[8] ^ 6);
                        prefixChars[12] = (char) (prefixChars[39] ^ 0x45);
                        prefixChars[17] = (char) (prefixChars[40] ^ 0x45);
                        prefixChars[14] = (char) (prefixChars[39] ^ 0x49);
                        String prefix = new String(prefixChars).intern();
                        // Logged at debug level, unlike the error and state-change cases. Time
                        // updates are logged at the same low level as the entry log.
                        RVLogger.d(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // In Java, subtraction binds tighter than XOR, so the argument is (-87 -
                        // 1347487633) ^ 0x8aa5d370. Adding parentheses elsewhere, or reordering
                        // the operators, would change the value passed to decodeSegment3.
                        char[] messageNameChars = decodeSegment3(-87 - 1347487633 ^ 0x8aa5d370);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        // return rather than break: after a successful send the method is done.
                        // The break below is reached only when no TimeStruct was present.
                        return;
                    }
                    // Reached only when extra was null or not a TimeStruct. Nothing is sent for
                    // that event.
                    break;
                }
            // Event that carries a Boolean flag and a description. Both are sent together, but
            // only when extra is a Boolean.
            case 2:
                {
                    Object extra = event.extra;
                    // Same null-safe type test as the time case: a missing or non-Boolean extra
                    // skips the send entirely. In that case the description is not forwarded
                    // either.
                    if (extra != null && extra instanceof Boolean) {
                        Boolean flag = (Boolean) extra;
                        char[] flagKeyChars = new char[10];
                        flagKeyChars[7] = (char) (0xffffa306 ^ 0xffffa363);
                        flagKeyChars[1] = (char) (flagKeyChars[7] ^ 0x10);
                        flagKeyChars[8] = (char) (flagKeyChars[1] ^ 0x10);
                        flagKeyChars[2] = (char) (flagKeyChars[7] ^ 9);
                        flagKeyChars[9] = (char) (flagKeyChars[2] ^ 2);
                        flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0xf);
                        flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0x11);
                        flagKeyChars[0] = (char) (flagKeyChars[7] ^ 3);
                        flagKeyChars[4] = (char) (flagKeyChars[0] ^ 0x35);
                        flagKeyChars[3] = (char) (flagKeyChars[5] ^ 0xf);
                        // The Boolean is stored directly, without unboxing, under a ten-character
                        // key.
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                        // event.desc goes into the payload unchanged, under its own nine-character
                        // key, with no null check. When desc is null, null is stored under that
                        // key.
                        String desc = event.desc;
                        char[] descKeyChars = new char[9];
                        descKeyChars[3] = (char) (0xffff8b5d ^ 0xffff8b38);
                        descKeyChars[0] = (char) (descKeyChars[3] ^ 1);
                        descKeyChars[4] = (char) (descKeyChars[0] ^ 7);
                        descKeyChars[2] = (char) (descKeyChars[4] ^ 0x11);
                        descKeyChars[1] = (char) (descKeyChars[3] ^ 0xc);
                        descKeyChars[8] = (char) (descKeyChars[0] ^ 0xa);
                        descKeyChars[6] = (char) (descKeyChars[0] ^ 0xd);
                        descKeyChars[5] = (char) (descKeyChars[4] ^ 0x17);
                        descKeyChars[7] = (char) (descKeyChars[4] ^ 0xc);
                        msgResult.put(new String(descKeyChars).intern(), desc);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's debug log, 49 characters long, seeded at index 6.
                        char[] prefixChars = new char[49];
                        prefixChars[6] = (char) (0x2551 ^ 0x2538);
                        prefixChars[48] = (char) (prefixChars[6] ^ 0x54);
                        prefixChars[11] = (char) (prefixChars[48] ^ 0x49);
                        prefixChars[32] = (char) (prefixChars[6] ^ 0x2c);
                        prefixChars[13] = (char) (prefixChars[6] ^ 0x1f);
                        prefixChars[41] = (char) (prefixChars[11] ^ 0x30);
                        prefixChars[44] = (char) (prefixChars[32] ^ 0x2f);
                        prefixChars[20] = (char) (prefixChars[48] ^ 0x11);
                        prefixChars[15] = (char) (prefixChars[13] ^ 0x33);
                        prefixChars[8] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[25] = (char) (prefixChars[11] ^ 0x3a);
                        prefixChars[34] = (char) (prefixChars[8] ^ 0x3a);
                        prefixChars[47] = (char) (prefixChars[41] ^ 0x2a);
                        prefixChars[16] = (char) (prefixChars[11] ^ 2);
                        prefixChars[33] = (char) (prefixChars[47] ^ 0x20);
                        prefixChars[24] = (char) (prefixChars[44] ^ 0x2f);
                        prefixChars[31] = (char) (prefixChars[16] ^ 0x33);
                        prefixChars[17] = (char) (prefixChars[20] ^ 0x49);
                        prefixChars[29] = (char) (prefixChars[15] ^ 6);
                        prefixChars[37] = (char) (prefixChars[15] ^ 4);
                        prefixChars[22] = (char) (prefixChars[8] ^ 0x20);
                        prefixChars[26] = (char) (prefixChars[44] ^ 0x3e);
                        prefixChars[30] = (char) (prefixChars[41] ^ 0x16);
                        prefixChars[18] = (char) (prefixChars[34] ^ 0x31);
                        prefixChars[3] = (char) (prefixChars[15] ^ 0x20);
                        prefixChars[5] = (char) (prefixChars[6] ^ 0xc);
                        prefixChars[23] = (char) (prefixChars[5] ^ 0x33);
                        prefixChars[9] = (char) (prefixChars[32] ^ 0xb);
                        prefixChars[39] = (char) (prefixChars[34] ^ 0x18);
                        prefixChars[40] = (char) (prefixChars[24] ^ 0);
                        prefixChars[14] = (char) (prefixChars[3] ^ 0);
                        prefixChars[1] = (char) (prefixChars[41] ^ 0x2a);
                        prefixChars[35] = (char) (prefixChars[44] ^ 0x29);
                        prefixChars[38] = (char) (prefixChars[48] ^ 0x73);
                        prefixChars[12] = (char) (prefixChars[38] ^ 0x27);
                        prefixChars[2] = (char) (prefixChars[35] ^ 0x11);
                        prefixChars[10] = (char) (prefixChars[24] ^ 0x24);
                        prefixChars[43] = (char) (prefixChars[47] ^ 0x4e);
                        prefixChars[7] = (char) (prefixChars[44] ^ 0x1c);
                        prefixChars[19] = (char) (prefixChars[5] ^ 0x11);
                        prefixChars[0] = (char) (prefixChars[9] ^ 0x21);
                        prefixChars[27] = (char) (prefixChars[11] ^ 0x2b);
                        prefixChars[42] = (char) (prefixChars[48] ^ 0x11);
                        prefixChars[46] = (char) (prefixChars[6] ^ 6);
                        prefixChars[21] = (char) (prefixChars[8] ^ 0x45);
                        prefixChars[36] = (char) (prefixChars[48] ^ 0x75);
                        prefixChars[4] = (char) (prefixChars[39] ^ 0x24);
                        prefixChars[28] = (char) (prefixChars[16] ^ 0x25);
                        prefixChars[45] = (char) (prefixChars[33] ^ 0x3d);
                        String prefix = new String(prefixChars).intern();
                        // Debug level, with the same tag as every other per-case log line.
                        RVLogger.d(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // The argument is the sum of three int constants, and the sum fits in an
                        // int. decodeSegment2 supplies this case's message name.
                        char[] messageNameChars = decodeSegment2(1381507960 + 176381924 + 124);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        // Ends the method after sending. The break below handles only a missing or
                        // non-Boolean extra.
                        return;
                    }
                    break;
                }
            // Unlike cases 2 and 4, this case always sends. The description is stored
            // unconditionally, and the Boolean flag is added only when extra is a Boolean. The H5
            // side must therefore cope with a payload that lacks the flag.
            case 3:
                {
                    String desc = event.desc;
                    char[] descKeyChars = new char[3];
                    descKeyChars[0] = (char) (0x368f ^ 0x36fb);
                    descKeyChars[2] = (char) (descKeyChars[0] ^ 0x13);
                    descKeyChars[1] = (char) (descKeyChars[2] ^ 6);
                    // Three-character key. The description is put first, so it is present even
                    // when the optional flag below is skipped.
                    msgResult.put(new String(descKeyChars).intern(), desc);
                    Object extra = event.extra;
                    // Optional field: a null or non-Boolean extra just leaves the flag out. The
                    // message is still built and sent after this block.
                    if (extra != null && extra instanceof Boolean) {
                        // booleanValue() unboxes and the assignment boxes again. The stored value
                        // equals the original Boolean.
                        Boolean flag = ((Boolean) extra).booleanValue();
                        char[] flagKeyChars = new char[5];
                        flagKeyChars[3] = (char) (0xffffcc7a ^ 0xffffcc0f);
                        flagKeyChars[0] = (char) (flagKeyChars[3] ^ 3);
                        flagKeyChars[1] = (char) (flagKeyChars[0] ^ 0x17);
                        flagKeyChars[4] = (char) (flagKeyChars[3] ^ 0x10);
                        flagKeyChars[2] = (char) (flagKeyChars[0] ^ 0x1a);
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                    }
                    // Nested after the optional flag step, so the payload holds the key, the
                    // description and, when present, the flag.
                    resultObject.put(msgName, msgResult);
                    // Log prefix for this case, 49 characters long, seeded at index 38.
                    char[] prefixChars = new char[49];
                    prefixChars[38] = (char) (0xffffe535 ^ 0xffffe561);
                    prefixChars[25] = (char) (prefixChars[38] ^ 0x1a);
                    prefixChars[3] = (char) (prefixChars[38] ^ 0x31);
                    prefixChars[4] = (char) (prefixChars[25] ^ 0x2d);
                    prefixChars[36] = (char) (prefixChars[25] ^ 0xf);
                    prefixChars[16] = (char) (prefixChars[36] ^ 0x37);
                    prefixChars[44] = (char) (prefixChars[36] ^ 0x2b);
                    prefixChars[45] = (char) (prefixChars[38] ^ 0x27);
                    prefixChars[48] = (char) (prefixChars[44] ^ 0x57);
                    prefixChars[14] = (char) (prefixChars[36] ^ 0x24);
                    prefixChars[34] = (char) (prefixChars[36] ^ 0x13);
                    prefixChars[10] = (char) (prefixChars[3] ^ 4);
                    prefixChars[11] = (char) (prefixChars[44] ^ 0x1e);
                    prefixChars[41] = (char) (prefixChars[16] ^ 0x38);
                    prefixChars[28] = (char) (prefixChars[25] ^ 0x1a);
                    prefixChars[15] = (char) (prefixChars[14] ^ 0x20);
                    prefixChars[29] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[40] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[2] = (char) (prefixChars[44] ^ 0x38);
                    prefixChars[24] = (char) (prefixChars[38] ^ 0x11);
                    prefixChars[1] = (char) (prefixChars[28] ^ 0x3a);
                    prefixChars[39] = (char) (prefixChars[25] ^ 7);
                    prefixChars[31] = (char) (prefixChars[36] ^ 0xd);
                    prefixChars[27] = (char) (prefixChars[38] ^ 0xb);
                    prefixChars[47] = (char) (prefixChars[11] ^ 0x1a);
                    prefixChars[35] = (char) (prefixChars[36] ^ 0x1e);
                    prefixChars[19] = (char) (prefixChars[36] ^ 0x35);
                    prefixChars[30] = (char) (prefixChars[10] ^ 0x2e);
                    prefixChars[46] = (char) (prefixChars[44] ^ 5);
                    prefixChars[5] = (char) (prefixChars[29] ^ 0x2a);
                    prefixChars[32] = (char) (prefixChars[19] ^ 0x36);
                    prefixChars[20] = (char) (prefixChars[44] ^ 0x46);
                    prefixChars[8] = (char) (prefixChars[1] ^ 0xb);
                    prefixChars[6] = (char) (prefixChars[31] ^ 0x25);
                    prefixChars[22] = (char) (prefixChars[45] ^ 0x36);
                    prefixChars[13] = (char) (prefixChars[19] ^ 2);
                    prefixChars[7] = (char) (prefixChars[46] ^ 0x19);
                    prefixChars[23] = (char) (prefixChars[13] ^ 0x20);
                    prefixChars[33] = (char) (prefixChars[24] ^ 4);
                    prefixChars[37] = (char) (prefixChars[14] ^ 0x26);
                    prefixChars[26] = (char) (prefixChars[39] ^ 0x1d);
                    prefixChars[18] = (char) (prefixChars[2] ^ 0x3c);
                    prefixChars[0] = (char) (prefixChars[48] ^ 0x52);
                    prefixChars[9] = (char) (prefixChars[16] ^ 0x38);
                    prefixChars[12] = (char) (prefixChars[41] ^ 0x27);
                    prefixChars[42] = (char) (prefixChars[31] ^ 0x60);
                    prefixChars[21] = (char) (prefixChars[8] ^ 0x45);
                    prefixChars[43] = (char) (prefixChars[4] ^ 0x43);
                    prefixChars[17] = (char) (prefixChars[4] ^ 6);
                    String prefix = new String(prefixChars).intern();
                    // Logged at warn level, as are cases 4 and 5. Only the error case uses error
                    // level.
                    RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                    // The argument is the sum and difference of int constants. decodeSegment5
                    // supplies this case's message name.
                    char[] messageNameChars = decodeSegment5(1365912079 + 145909503 - 95);
                    sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    // Sends unconditionally and returns. This case has no break path.
                    return;
                }
            // Event that carries only a Boolean flag. Nothing is sent unless extra is a Boolean.
            case 4:
                {
                    Object extra = event.extra;
                    if (extra != null && extra instanceof Boolean) {
                        Boolean flag = ((Boolean) extra).booleanValue();
                        char[] flagKeyChars = new char[9];
                        // Seed for the nine-character flag key. Index 1 copies it (XOR 0), and
                        // index 3 and index 5 both come from index 8 with the same constant, so
                        // they match.
                        flagKeyChars[4] = (char) (0x5c72 ^ 0x5c01);
                        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0);
                        flagKeyChars[7] = (char) (flagKeyChars[1] ^ 0x1f);
                        flagKeyChars[8] = (char) (flagKeyChars[4] ^ 0x16);
                        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x25);
                        flagKeyChars[5] = (char) (flagKeyChars[8] ^ 0xc);
                        flagKeyChars[0] = (char) (flagKeyChars[4] ^ 0x1a);
                        flagKeyChars[3] = (char) (flagKeyChars[8] ^ 0xc);
                        flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x34);
                        // The flag is the only event-specific field. The payload holds just the
                        // player key and this value.
                        msgResult.put(new String(flagKeyChars).intern(), flag);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's warn log, 50 characters long, seeded at index 36.
                        char[] prefixChars = new char[50];
                        prefixChars[36] = (char) (0x7e5e ^ 0x7e01);
                        prefixChars[38] = (char) (prefixChars[36] ^ 0x17);
                        prefixChars[42] = (char) (prefixChars[36] ^ 0x1b);
                        prefixChars[46] = (char) (prefixChars[38] ^ 0x3b);
                        prefixChars[37] = (char) (prefixChars[36] ^ 0xc);
                        prefixChars[0] = (char) (prefixChars[38] ^ 0x27);
                        prefixChars[5] = (char) (prefixChars[0] ^ 0xa);
                        prefixChars[8] = (char) (prefixChars[0] ^ 0xa);
                        prefixChars[45] = (char) (prefixChars[38] ^ 0x22);
                        prefixChars[4] = (char) (prefixChars[37] ^ 0x30);
                        prefixChars[14] = (char) (prefixChars[4] ^ 6);
                        prefixChars[1] = (char) (prefixChars[5] ^ 0xb);
                        prefixChars[40] = (char) (prefixChars[14] ^ 0x32);
                        prefixChars[21] = (char) (prefixChars[42] ^ 0x64);
                        prefixChars[35] = (char) (prefixChars[14] ^ 0x36);
                        prefixChars[39] = (char) (prefixChars[42] ^ 0xb);
                        prefixChars[49] = (char) (prefixChars[45] ^ 0x57);
                        prefixChars[22] = (char) (prefixChars[40] ^ 0x12);
                        prefixChars[20] = (char) (prefixChars[49] ^ 0x11);
                        prefixChars[44] = (char) (prefixChars[35] ^ 0x73);
                        prefixChars[24] = (char) (prefixChars[40] ^ 0x12);
                        prefixChars[11] = (char) (prefixChars[46] ^ 7);
                        prefixChars[18] = (char) (prefixChars[21] ^ 0x4e);
                        prefixChars[33] = (char) (prefixChars[14] ^ 0x2a);
                        prefixChars[23] = (char) (prefixChars[38] ^ 0x1e);
                        prefixChars[7] = (char) (prefixChars[20] ^ 0x5a);
                        prefixChars[19] = (char) (prefixChars[40] ^ 0x23);
                        prefixChars[17] = (char) (prefixChars[36] ^ 0x3a);
                        prefixChars[47] = (char) (prefixChars[14] ^ 0xa);
                        prefixChars[31] = (char) (prefixChars[11] ^ 0x20);
                        prefixChars[2] = (char) (prefixChars[7] ^ 0x24);
                        prefixChars[15] = (char) (prefixChars[18] ^ 0x2b);
                        prefixChars[9] = (char) (prefixChars[1] ^ 0x20);
                        prefixChars[13] = (char) (prefixChars[38] ^ 0x3e);
                        prefixChars[30] = (char) (prefixChars[31] ^ 0x1a);
                        prefixChars[34] = (char) (prefixChars[38] ^ 4);
                        prefixChars[16] = (char) (prefixChars[7] ^ 0);
                        prefixChars[26] = (char) (prefixChars[0] ^ 0x3b);
                        prefixChars[12] = (char) (prefixChars[22] ^ 0x2c);
                        prefixChars[32] = (char) (prefixChars[46] ^ 0x21);
                        prefixChars[28] = (char) (prefixChars[0] ^ 0x2c);
                        prefixChars[6] = (char) (prefixChars[16] ^ 0x1f);
                        prefixChars[48] = (char) (prefixChars[36] ^ 0x31);
                        prefixChars[3] = (char) (prefixChars[35] ^ 0x36);
                        prefixChars[43] = (char) (prefixChars[32] ^ 0x7e);
                        prefixChars[29] = (char) (prefixChars[39] ^ 0);
                        prefixChars[27] = (char) (prefixChars[19] ^ 0x2b);
                        prefixChars[41] = (char) (prefixChars[29] ^ 0xa);
                        prefixChars[25] = (char) (prefixChars[19] ^ 0x3a);
                        prefixChars[10] = (char) (prefixChars[6] ^ 8);
                        String prefix = new String(prefixChars).intern();
                        // Warn level, with the serialized payload appended after the prefix.
                        RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // Subtraction is evaluated before XOR: (-93 - 854751982) ^ 0xf91a61da is
                        // what decodeSegment6 receives.
                        char[] messageNameChars = decodeSegment6(-93 - 854751982 ^ 0xf91a61da);
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                        return;
                    }
                    // Reached only when extra was null or not a Boolean. Nothing is sent.
                    break;
                }
            // Event that carries a screen Point. Its coordinates are nested one level deeper than
            // other fields, inside a separate object under a location key.
            case 5:
                {
                    Object extra = event.extra;
                    // Only an android.graphics.Point is accepted. Any other extra, or none, sends
                    // nothing.
                    if (extra != null && extra instanceof Point) {
                        Point location = (Point) extra;
                        // Separate inner object, so the payload shape is {msgName: {keyName:
                        // <player key>, locationKey: {xKey: x, yKey: y}}}.
                        JSONObject locationObject = new JSONObject();
                        // The int coordinate is boxed to Integer before it is stored. For example,
                        // a point at (120, 340) stores 120 here and 340 under the y key.
                        Integer x = location.x;
                        // One-character key built from a single XOR of two constants with matching
                        // upper bits, so the cast keeps the low 16 bits.
                        char[] xKeyChars = {(char) (0xffff9004 ^ 0xffff907c)};
                        locationObject.put(new String(xKeyChars).intern(), x);
                        Integer y = location.y;
                        // The y key is made the same way, from its own pair of constants.
                        char[] yKeyChars = {(char) (0x10b ^ 0x172)};
                        locationObject.put(new String(yKeyChars).intern(), y);
                        // Key for the nested coordinate object, eight characters long. Each slot
                        // derives from index 2, 3 or 0, which are set first.
                        char[] locationKeyChars = new char[8];
                        locationKeyChars[2] = (char) (0xffffd65e ^ 0xffffd617);
                        locationKeyChars[3] = (char) (locationKeyChars[2] ^ 0x27);
                        locationKeyChars[1] = (char) (locationKeyChars[3] ^ 0x1a);
                        locationKeyChars[7] = (char) (locationKeyChars[3] ^ 0x19);
                        locationKeyChars[0] = (char) (locationKeyChars[3] ^ 0x1e);
                        locationKeyChars[5] = (char) (locationKeyChars[2] ^ 0x20);
                        locationKeyChars[6] = (char) (locationKeyChars[0] ^ 0x15);
                        locationKeyChars[4] = (char) (locationKeyChars[0] ^ 0x26);
                        // The whole coordinate object is stored as one value, so it serializes as
                        // a nested JSON object rather than as two flat fields.
                        msgResult.put(new String(locationKeyChars).intern(), locationObject);
                        resultObject.put(msgName, msgResult);
                        // Prefix for this case's warn log, 47 characters long, seeded at index 42.
                        char[] prefixChars = new char[47];
                        prefixChars[42] = (char) (0x6356 ^ 0x633c);
                        prefixChars[20] = (char) (prefixChars[42] ^ 0x46);
                        prefixChars[19] = (char) (prefixChars[42] ^ 0x1e);
                        prefixChars[13] = (char) (prefixChars[19] ^ 2);
                        prefixChars[4] = (char) (prefixChars[19] ^ 0x17);
                        prefixChars[39] = (char) (prefixChars[13] ^ 0x32);
                        prefixChars[30] = (char) (prefixChars[20] ^ 0x69);
                        prefixChars[26] = (char) (prefixChars[39] ^ 0x10);
                        prefixChars[15] = (char) (prefixChars[19] ^ 0x31);
                        prefixChars[8] = (char) (prefixChars[30] ^ 0x20);
                        prefixChars[44] = (char) (prefixChars[19] ^ 0x1b);
                        prefixChars[3] = (char) (prefixChars[44] ^ 0xa);
                        prefixChars[33] = (char) (prefixChars[13] ^ 0x35);
                        prefixChars[7] = (char) (prefixChars[3] ^ 0x13);
                        prefixChars[32] = (char) (prefixChars[7] ^ 0x29);
                        prefixChars[5] = (char) (prefixChars[19] ^ 0x11);
                        prefixChars[18] = (char) (prefixChars[8] ^ 0xb);
                        prefixChars[43] = (char) (prefixChars[30] ^ 0x36);
                        prefixChars[41] = (char) (prefixChars[33] ^ 0x63);
                        prefixChars[28] = (char) (prefixChars[13] ^ 0x20);
                        prefixChars[14] = (char) (prefixChars[3] ^ 0);
                        prefixChars[46] = (char) (prefixChars[42] ^ 0x57);
                        prefixChars[36] = (char) (prefixChars[28] ^ 0x15);
                        prefixChars[40] = (char) (prefixChars[30] ^ 0x69);
                        prefixChars[38] = (char) (prefixChars[5] ^ 0x20);
                        prefixChars[10] = (char) (prefixChars[43] ^ 0x12);
                        prefixChars[25] = (char) (prefixChars[30] ^ 0xb);
                        prefixChars[21] = (char) (prefixChars[7] ^ 0x56);
                        prefixChars[24] = (char) (prefixChars[42] ^ 0x2f);
                        prefixChars[27] = (char) (prefixChars[44] ^ 0x30);
                        prefixChars[6] = (char) (prefixChars[32] ^ 0x36);
                        prefixChars[17] = (char) (prefixChars[32] ^ 0x3a);
                        prefixChars[37] = (char) (prefixChars[18] ^ 0x25);
                        prefixChars[22] = (char) (prefixChars[15] ^ 0);
                        prefixChars[35] = (char) (prefixChars[38] ^ 0xc);
                        prefixChars[45] = (char) (prefixChars[3] ^ 0xb);
                        prefixChars[34] = (char) (prefixChars[21] ^ 0x6c);
                        prefixChars[9] = (char) (prefixChars[44] ^ 0x21);
                        prefixChars[11] = (char) (prefixChars[6] ^ 0x1d);
                        prefixChars[2] = (char) (prefixChars[26] ^ 6);
                        prefixChars[23] = (char) (prefixChars[34] ^ 0x1a);
                        prefixChars[0] = (char) (prefixChars[22] ^ 0x2a);
                        prefixChars[12] = (char) (prefixChars[4] ^ 0xa);
                        prefixChars[16] = (char) (prefixChars[45] ^ 0x18);
                        prefixChars[1] = (char) (prefixChars[13] ^ 0x18);
                        prefixChars[29] = (char) (prefixChars[35] ^ 0);
                        prefixChars[31] = (char) (prefixChars[17] ^ 0x32);
                        String prefix = new String(prefixChars).intern();
                        // Logged at warn level with the complete nested payload.
                        RVLogger.w(tag, new StringBuilder(prefix).append(resultObject.toJSONString()).toString());
                        // Evaluated as (18 - 645691385) ^ 0xfc7978e0 because subtraction binds
                        // tighter than XOR. The result picks decodeSegment8's output as the
                        // message name.
                        char[] messageNameChars = decodeSegment8(18 - 645691385 ^ 0xfc7978e0);
                        // There is no return here. After sending, control reaches the break below
                        // and the method ends the same way.
                        sendMsgToH5(new String(messageNameChars).intern(), resultObject);
                    }
                    break;
                }
            // Unknown event types are ignored: only the entry debug log records them, and the
            // payload built above is discarded.
            default:
                break;
        }
    }
}
