/*
 * Sends a single error event through the AntEvent builder. The event carries a fixed event ID, a
 * fixed biz type, logger level 2, and one fixed extra parameter, and the five caller arguments are
 * attached as extra parameters under fixed keys. Each call builds and sends a fresh event and
 * keeps no state between calls.
 */
package com.alipay.mediaflow.utils;

import com.alipay.mobile.common.logging.api.antevent.AntEvent;

public class ErrorEventLogUtil {

    /**
     * message and msg are separate arguments stored under different keys. The arguments are added
     * in a different order from the parameter list, and each is passed on as given, with no null
     * or empty check here.
     */
    public static void error(String uniqueId, String handler, String message, String data, String msg) {
        AntEvent.Builder builder = new AntEvent.Builder();
        // The event ID characters come from an XOR chain. Steps using ^ 0 copy a character already
        // set, so those slots must be assigned after their source.
        char[] eventId = new char[7];
        eventId[5] = (char) (0xffff8c17 ^ 0xffff8c25);
        eventId[4] = (char) (eventId[5] ^ 0);
        eventId[2] = (char) (eventId[5] ^ 0);
        eventId[6] = (char) (eventId[4] ^ 3);
        eventId[1] = (char) (eventId[6] ^ 1);
        eventId[0] = (char) (eventId[1] ^ 1);
        eventId[3] = (char) (eventId[0] ^ 1);
        builder.setEventID(new String(eventId).intern());
        char[] bizType = new char[6];
        bizType[4] = (char) (0xffff8a13 ^ 0xffff8a7f);
        bizType[5] = (char) (bizType[4] ^ 9);
        bizType[1] = (char) (bizType[5] ^ 0xc);
        bizType[3] = (char) (bizType[4] ^ 8);
        bizType[0] = (char) (bizType[3] ^ 9);
        bizType[2] = (char) (bizType[5] ^ 1);
        builder.setBizType(new String(bizType).intern());
        builder.setLoggerLevel(2);
        char[] firstKey = new char[12];
        firstKey[8] = (char) (0x4c77 ^ 0x4c07);
        firstKey[10] = (char) (firstKey[8] ^ 0x19);
        firstKey[4] = (char) (firstKey[10] ^ 0xa);
        firstKey[1] = (char) (firstKey[8] ^ 0x1f);
        firstKey[3] = (char) (firstKey[4] ^ 0x11);
        firstKey[5] = (char) (firstKey[1] ^ 0xa);
        firstKey[11] = (char) (firstKey[1] ^ 0xb);
        firstKey[6] = (char) (firstKey[3] ^ 0x2d);
        firstKey[2] = (char) (firstKey[8] ^ 5);
        firstKey[7] = (char) (firstKey[5] ^ 4);
        firstKey[0] = (char) (firstKey[4] ^ 0x10);
        firstKey[9] = (char) (firstKey[4] ^ 0x13);
        // A one-character constant value that is paired with firstKey and is the same for every
        // event sent.
        char[] firstValue = {(char) (0xffffbeb9 ^ 0xffffbe94)};
        builder.addExtParam(new String(firstKey).intern(), new String(firstValue).intern());
        char[] handlerKey = new char[5];
        handlerKey[4] = (char) (0xffff91cf ^ 0xffff91bb);
        handlerKey[1] = (char) (handlerKey[4] ^ 2);
        handlerKey[0] = (char) (handlerKey[1] ^ 0x13);
        handlerKey[2] = (char) (handlerKey[0] ^ 0);
        handlerKey[3] = (char) (handlerKey[2] ^ 0xb);
        // The caller's handler string goes under this key unchanged.
        builder.addExtParam(new String(handlerKey).intern(), handler);
        char[] msgKey = new char[8];
        msgKey[0] = (char) (0x66a9 ^ 0x66df);
        msgKey[5] = (char) (msgKey[0] ^ 0x29);
        msgKey[6] = (char) (msgKey[5] ^ 0x36);
        msgKey[7] = (char) (msgKey[6] ^ 0xd);
        msgKey[4] = (char) (msgKey[5] ^ 0x30);
        msgKey[3] = (char) (msgKey[7] ^ 1);
        msgKey[2] = (char) (msgKey[5] ^ 0x3b);
        msgKey[1] = (char) (msgKey[7] ^ 0xd);
        // msg, the last parameter, is stored under msgKey, while message is stored further down
        // under messageKey.
        builder.addExtParam(new String(msgKey).intern(), msg);
        char[] dataKey = new char[9];
        dataKey[1] = (char) (0xffffd614 ^ 0xffffd666);
        dataKey[5] = (char) (dataKey[1] ^ 0x2d);
        dataKey[0] = (char) (dataKey[1] ^ 0x17);
        dataKey[3] = (char) (dataKey[0] ^ 0xa);
        dataKey[7] = (char) (dataKey[1] ^ 1);
        dataKey[6] = (char) (dataKey[0] ^ 8);
        dataKey[2] = (char) (dataKey[7] ^ 1);
        dataKey[4] = (char) (dataKey[3] ^ 0x1d);
        dataKey[8] = (char) (dataKey[7] ^ 0x14);
        builder.addExtParam(new String(dataKey).intern(), data);
        char[] messageKey = new char[5];
        messageKey[2] = (char) (0x4a8a ^ 0x4af8);
        messageKey[3] = (char) (messageKey[2] ^ 0x1d);
        messageKey[1] = (char) (messageKey[2] ^ 0);
        messageKey[0] = (char) (messageKey[2] ^ 0x17);
        messageKey[4] = (char) (messageKey[1] ^ 0);
        builder.addExtParam(new String(messageKey).intern(), message);
        char[] idKey = new char[8];
        idKey[2] = (char) (0xffffdbd8 ^ 0xffffdbbd);
        idKey[4] = (char) (idKey[2] ^ 0x11);
        idKey[1] = (char) (idKey[2] ^ 0x13);
        idKey[7] = (char) (idKey[4] ^ 0x13);
        idKey[3] = (char) (idKey[1] ^ 0x18);
        idKey[0] = (char) (idKey[7] ^ 2);
        idKey[5] = (char) (idKey[3] ^ 0x3a);
        idKey[6] = (char) (idKey[0] ^ 4);
        // uniqueId is added last, under idKey.
        builder.addExtParam(new String(idKey).intern(), uniqueId);
        // The event is built and sent in one step. Nothing is returned, so callers get no signal
        // about whether the send succeeded.
        builder.build().send();
    }
}
