/*
 * Tracks views by building an event name from a char-array routine and passing it, with the view,
 * a timing flag and an optional map, to sendEvent. trackView(view) uses decodeName and leaves
 * timing off. trackView(view, flag) uses decodeLabel and passes the flag through. ViewTraceTask
 * stores the same four values for running as a Runnable.
 */
package com.alipay.mobile.scansdk.util;

import android.view.View;

import java.util.Map;

public class ViewTracker {
    private static final String TAG = "Scan";
    private static void sendEvent(final String eventName, View view) {
        // Short form: forwards with timing off and no extra map.
        sendEvent(eventName, view, false, null);
    }
    private static void sendEvent(final String eventName, View view, boolean enableTimeCount,Map<String, String> mapOther) {

    }
    /**
     * Keeps the references it is given, so later changes to the caller's map show through here.
     */
    private static class ViewTraceTask implements Runnable {
        private String eventName;
        private View view;
        private boolean enableTimeCount;
        private Map<String, String> mapOther;
        public ViewTraceTask(String eventName, View view, boolean enableTimeCount, Map<String, String> mapOther) {
            this.eventName = eventName;
            this.view = view;
            this.enableTimeCount = enableTimeCount;
            this.mapOther = mapOther;
        }
        @Override
        public void run() {

        }
    }
    public static void trackView(View view, boolean enableTimeCount) {
        // The argument is a constant integer expression, so the same name is built on every call.
        sendEvent(new String(decodeLabel(1741844317 - 132956914 + 31)).intern(), view, enableTimeCount, null);
    }
    public static void trackView(View view) {
        // Goes through the short sendEvent overload, so this form never enables time counting.
        sendEvent(new String(decodeName(1741516176 - 1418430578 - 127)).intern(), view);
    }

    /**
     * Only the cast of the XOR of a constant with the argument sets chars[0]. Every other slot is
     * that value XORed with fixed constants, so a different argument changes all 22 chars, and the
     * assignment order must stay as is.
     */
    private static char[] decodeName(int fireDetyCount) {
        char c;
        char[] chars = new char[22];
        c = (char) (0xffffe4fe ^ fireDetyCount);
        chars[0] = c;
        c = (char) (chars[0 ] ^ 0x02);
        chars[9] = c;
        c = (char) (chars[0 ] ^ 0x55);
        chars[20] = c;
        c = (char) (chars[20] ^ 0x07);
        chars[19] = c;
        c = (char) (chars[20] ^ 0x50);
        chars[15] = c;
        c = (char) (chars[0 ] ^ 0x59);
        chars[11] = c;
        c = (char) (chars[11] ^ 0x0e);
        chars[18] = c;
        c = (char) (chars[0 ] ^ 0x57);
        chars[13] = c;
        c = (char) (chars[11] ^ 0x0e);
        chars[7] = c;
        c = (char) (chars[19] ^ 0x0b);
        chars[2] = c;
        c = (char) (chars[9 ] ^ 0x01);
        chars[4] = c;
        c = (char) (chars[4 ] ^ 0x4c);
        chars[14] = c;
        c = (char) (chars[4 ] ^ 0x51);
        chars[6] = c;
        c = (char) (chars[19] ^ 0x1d);
        chars[3] = c;
        c = (char) (chars[15] ^ 0x56);
        chars[10] = c;
        c = (char) (chars[4 ] ^ 0x4c);
        chars[8] = c;
        c = (char) (chars[2 ] ^ 0x0a);
        chars[12] = c;
        c = (char) (chars[2 ] ^ 0x09);
        chars[5] = c;
        c = (char) (chars[20] ^ 0x05);
        chars[16] = c;
        c = (char) (chars[15] ^ 0x55);
        chars[21] = c;
        c = (char) (chars[7 ] ^ 0x02);
        chars[1] = c;
        c = (char) (chars[9 ] ^ 0x57);
        chars[17] = c;
        return chars;
    }

    /**
     * Works like decodeName but seeds slot 19 first and uses its own constant. Each later slot
     * depends on earlier ones, so the argument alone decides the whole 22-char result.
     */
    private static char[] decodeLabel(int fireDetyCount) {
        char c;
        char[] chars = new char[22];
        c = (char) (0xffffacb9 ^ fireDetyCount);
        chars[19] = c;
        c = (char) (chars[19] ^ 0x02);
        chars[5] = c;
        c = (char) (chars[19] ^ 0x05);
        chars[13] = c;
        c = (char) (chars[13] ^ 0x52);
        chars[15] = c;
        c = (char) (chars[5 ] ^ 0x05);
        chars[17] = c;
        c = (char) (chars[13] ^ 0x55);
        chars[9] = c;
        c = (char) (chars[13] ^ 0x07);
        chars[16] = c;
        c = (char) (chars[19] ^ 0x03);
        chars[21] = c;
        c = (char) (chars[5 ] ^ 0x07);
        chars[18] = c;
        c = (char) (chars[16] ^ 0x03);
        chars[12] = c;
        c = (char) (chars[12] ^ 0x1c);
        chars[8] = c;
        c = (char) (chars[16] ^ 0x02);
        chars[6] = c;
        c = (char) (chars[17] ^ 0x0c);
        chars[11] = c;
        c = (char) (chars[5 ] ^ 0x05);
        chars[20] = c;
        c = (char) (chars[5 ] ^ 0x03);
        chars[10] = c;
        c = (char) (chars[19] ^ 0x1d);
        chars[3] = c;
        c = (char) (chars[6 ] ^ 0x05);
        chars[7] = c;
        c = (char) (chars[18] ^ 0x02);
        chars[1] = c;
        c = (char) (chars[18] ^ 0x54);
        chars[4] = c;
        c = (char) (chars[15] ^ 0x5c);
        chars[2] = c;
        c = (char) (chars[17] ^ 0x55);
        chars[0] = c;
        c = (char) (chars[12] ^ 0x1c);
        chars[14] = c;
        return chars;
    }

}
