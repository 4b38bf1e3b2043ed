/*
 * Defines integer codes for audio capture results and capture states, plus a helper that turns a
 * state code into a text label. Result codes are zero for success and negative for failures, while
 * state codes are positive. toStatus switches on a state code, fills a char array for the matching
 * case and returns it as an interned string. Any code that is not one of the state constants falls
 * through to a shared fallback label, and that includes every result code.
 */
package com.alipay.xmedia.capture.api;

/**
 * audio状态常量
 */
public class APMAudioConst {
    /**
     * Zero marks success and every failure code below is negative, so a caller can tell success
     * from failure by sign alone.
     */
    public static final int CAPTURE_SUCCESS                    = 0;
    // error
    public static final int ERROR_AUDIO_CAPTURE                 = -1;
    public static final int ERROR_AUDIO_PERMISSION               = -2;
    public static final int ERROR_AUDIO_INIT                     = -3;
    public static final int ERROR_AUDIO_IN_USING                 = -4;
    public static final int ERROR_AUDIO_ENCODER_OPEN             = -5;
    public static final int ERROR_AUDIO_ENCODER                  = -6;
    public static final int ERROR_AUDIO_DURATION_TOO_MIN         = -7;
    /**
     * -8 is the lowest error code. The codes run from -1 to -8 with no gaps, so a new one needs an
     * unused negative value. toStatus has no case for any of them, so passing one returns the
     * fallback label.
     */
    public static final int ERROR_AUDIO_RECORDING_START          = -8;


    //status
    public static final int STATUS_INIT                 = 1;
    /**
     * The state codes must stay distinct from one another because toStatus uses them as switch
     * case labels, and Java rejects duplicate case constants at compile time.
     */
    public static final int STATUS_START                = 2;
    public static final int STATUS_STOP                 = 3;
    public static final int STATUS_PAUSE                = 4;
    public static final int STATUS_RESUME               = 5;
    public static final int STATUS_ERROR                = 6;
    public static final int STATUS_FINISHED             = 7;
    public static final int STATUS_END                  = 8;
    public static final int STATUS_CANCEL               = 9;
    /**
     * These three sit at 90, 20 and 30 instead of continuing after 9, so they do not collide with
     * the single-digit codes. A new state code must avoid these values as well.
     */
    public static final int STATUS_CANCELED             = 90;
    public static final int STATUS_STARTED              = 20;
    public static final int STATUS_STOPPED              = 30;

    // each status name is rebuilt at runtime from an encoded char array
    public static String toStatus(int status){
        // tag is reassigned in every case and again before the final return, so its starting value
        // is never what the method returns.
        String tag = "";
        // Every case returns from inside its own block, so none falls into the next case. The code
        // after the switch runs only when status matches no case label.
        switch (status) {
            case STATUS_INIT:
                // The array length fixes the label's length. Slots 0 to 10 are each assigned
                // exactly once below, and each assignment reads only a slot that an earlier line
                // has already set.
                char[] initChars = new char[11];
                // This line sets the seed. The two constants share their upper bits, which cancel
                // under XOR, and the cast to char keeps the low 16 bits as the first filled slot.
                initChars[3] = (char)(0xffff9616 ^ 0xffff9642);
                // Every later slot is an earlier slot XORed with a small constant. Moving a line
                // above the one that sets its source would read an unset slot, which holds zero,
                // and that would silently change the label.
                initChars[6] = (char)(initChars[3] ^ 11);
                initChars[9] = (char)(initChars[3] ^ 29);
                initChars[2] = (char)(initChars[9] ^ 8);
                initChars[8] = (char)(initChars[9] ^ 7);
                initChars[4] = (char)(initChars[9] ^ 28);
                initChars[1] = (char)(initChars[6] ^ 11);
                initChars[10] = (char)(initChars[9] ^ 29);
                initChars[0] = (char)(initChars[9] ^ 26);
                initChars[7] = (char)(initChars[8] ^ 7);
                initChars[5] = (char)(initChars[8] ^ 29);
                // intern returns the pooled instance for this content, so repeated calls with the
                // same status give back the same String object.
                tag = new String(initChars).intern();
                return tag;
            case STATUS_START:
                char[] startChars = new char[12];
                // The scheme is the same with a different seed and a length of 12. Slot 10 is
                // filled first because every other slot derives from it, either directly or
                // through a slot derived from it.
                startChars[10] = (char)(0x3470 ^ 0x3422);
                startChars[0] = (char)(startChars[10] ^ 1);
                startChars[7] = (char)(startChars[10] ^ 1);
                startChars[11] = (char)(startChars[0] ^ 7);
                startChars[6] = (char)(startChars[0] ^ 12);
                startChars[9] = (char)(startChars[0] ^ 18);
                // XOR with 0 copies the source, so slot 5 always equals slot 7 in this label.
                startChars[5] = (char)(startChars[7] ^ 0);
                startChars[4] = (char)(startChars[10] ^ 7);
                startChars[1] = (char)(startChars[7] ^ 7);
                startChars[3] = (char)(startChars[11] ^ 0);
                startChars[8] = (char)(startChars[9] ^ 21);
                startChars[2] = (char)(startChars[4] ^ 20);
                tag = new String(startChars).intern();
                return tag;
            case STATUS_STOP:
                char[] stopChars = new char[11];
                stopChars[10] = (char)(0x42fa ^ 0x42aa);
                stopChars[4] = (char)(stopChars[10] ^ 5);
                stopChars[0] = (char)(stopChars[10] ^ 3);
                stopChars[2] = (char)(stopChars[4] ^ 20);
                stopChars[8] = (char)(stopChars[4] ^ 1);
                stopChars[6] = (char)(stopChars[2] ^ 30);
                stopChars[3] = (char)(stopChars[10] ^ 4);
                stopChars[7] = (char)(stopChars[6] ^ 12);
                stopChars[1] = (char)(stopChars[6] ^ 11);
                stopChars[5] = (char)(stopChars[8] ^ 7);
                stopChars[9] = (char)(stopChars[8] ^ 27);
                tag = new String(stopChars).intern();
                return tag;
            case STATUS_PAUSE:
                char[] pauseChars = new char[12];
                pauseChars[0] = (char)(0x381f ^ 0x384c);
                pauseChars[9] = (char)(pauseChars[0] ^ 6);
                pauseChars[6] = (char)(pauseChars[9] ^ 10);
                pauseChars[10] = (char)(pauseChars[9] ^ 6);
                pauseChars[11] = (char)(pauseChars[9] ^ 16);
                pauseChars[1] = (char)(pauseChars[0] ^ 7);
                pauseChars[3] = (char)(pauseChars[10] ^ 7);
                pauseChars[4] = (char)(pauseChars[9] ^ 0);
                pauseChars[7] = (char)(pauseChars[9] ^ 5);
                pauseChars[8] = (char)(pauseChars[6] ^ 30);
                // Slots 8 and 2 are both slot 6 XOR 30, so the two positions always hold the same
                // char.
                pauseChars[2] = (char)(pauseChars[6] ^ 30);
                pauseChars[5] = (char)(pauseChars[8] ^ 18);
                tag = new String(pauseChars).intern();
                return tag;
            case STATUS_RESUME:
                char[] resumeChars = new char[13];
                // This case has 13 slots with the seed in the last one, slot 12. Slot 8 then
                // copies the seed through XOR with 0.
                resumeChars[12] = (char)(0x4cd6 ^ 0x4c93);
                resumeChars[8] = (char)(resumeChars[12] ^ 0);
                resumeChars[6] = (char)(resumeChars[8] ^ 26);
                resumeChars[7] = (char)(resumeChars[12] ^ 23);
                resumeChars[3] = (char)(resumeChars[6] ^ 11);
                resumeChars[4] = (char)(resumeChars[6] ^ 10);
                resumeChars[0] = (char)(resumeChars[4] ^ 6);
                resumeChars[10] = (char)(resumeChars[8] ^ 16);
                resumeChars[9] = (char)(resumeChars[7] ^ 1);
                resumeChars[1] = (char)(resumeChars[8] ^ 17);
                resumeChars[5] = (char)(resumeChars[12] ^ 22);
                resumeChars[2] = (char)(resumeChars[1] ^ 21);
                resumeChars[11] = (char)(resumeChars[2] ^ 12);
                tag = new String(resumeChars).intern();
                return tag;
            case STATUS_ERROR:
                char[] errorChars = new char[12];
                errorChars[7] = (char)(0x27d6 ^ 0x2793);
                errorChars[1] = (char)(errorChars[7] ^ 17);
                errorChars[10] = (char)(errorChars[7] ^ 10);
                errorChars[3] = (char)(errorChars[10] ^ 27);
                errorChars[8] = (char)(errorChars[1] ^ 6);
                errorChars[2] = (char)(errorChars[3] ^ 21);
                errorChars[9] = (char)(errorChars[8] ^ 0);
                errorChars[11] = (char)(errorChars[2] ^ 19);
                errorChars[5] = (char)(errorChars[1] ^ 7);
                errorChars[4] = (char)(errorChars[9] ^ 7);
                errorChars[0] = (char)(errorChars[2] ^ 18);
                errorChars[6] = (char)(errorChars[2] ^ 30);
                tag = new String(errorChars).intern();
                return tag;
            case STATUS_FINISHED:
                char[] finishedChars = new char[15];
                // The decimal constants here play the same role as the hex pairs in the other
                // cases. Only their XOR matters, so changing one number without the other changes
                // the whole label.
                finishedChars[14] = (char)(31571 ^ 31511);
                finishedChars[9] = (char)(finishedChars[14] ^ 10);
                finishedChars[13] = (char)(finishedChars[9] ^ 11);
                finishedChars[10] = (char)(finishedChars[13] ^ 12);
                finishedChars[3] = (char)(finishedChars[13] ^ 17);
                finishedChars[0] = (char)(finishedChars[9] ^ 29);
                finishedChars[5] = (char)(finishedChars[3] ^ 7);
                finishedChars[4] = (char)(finishedChars[13] ^ 16);
                finishedChars[12] = (char)(finishedChars[0] ^ 27);
                finishedChars[2] = (char)(finishedChars[0] ^ 18);
                finishedChars[11] = (char)(finishedChars[4] ^ 6);
                finishedChars[8] = (char)(finishedChars[11] ^ 26);
                finishedChars[7] = (char)(finishedChars[2] ^ 7);
                finishedChars[6] = (char)(finishedChars[2] ^ 30);
                finishedChars[1] = (char)(finishedChars[3] ^ 0);
                tag = new String(finishedChars).intern();
                return tag;
            case STATUS_END:
                char[] endChars = new char[10];
                // STATUS_END builds the shortest case label, at 10 chars, and its seed goes into
                // slot 3.
                endChars[3] = (char)(9448 ^ 9404);
                endChars[9] = (char)(endChars[3] ^ 16);
                endChars[5] = (char)(endChars[9] ^ 23);
                endChars[4] = (char)(endChars[9] ^ 17);
                endChars[7] = (char)(endChars[3] ^ 17);
                endChars[2] = (char)(endChars[7] ^ 4);
                endChars[1] = (char)(endChars[9] ^ 16);
                endChars[8] = (char)(endChars[4] ^ 27);
                endChars[0] = (char)(endChars[3] ^ 7);
                endChars[6] = (char)(endChars[8] ^ 17);
                tag = new String(endChars).intern();
                return tag;
            case STATUS_CANCEL:
                char[] cancelChars = new char[13];
                // This case has 13 slots seeded at slot 6. Slot 8 copies slot 2 through XOR with
                // 0.
                cancelChars[6] = (char)(0x1143 ^ 0x111c);
                cancelChars[2] = (char)(cancelChars[6] ^ 30);
                cancelChars[4] = (char)(cancelChars[2] ^ 20);
                cancelChars[1] = (char)(cancelChars[2] ^ 21);
                cancelChars[9] = (char)(cancelChars[4] ^ 27);
                cancelChars[7] = (char)(cancelChars[9] ^ 13);
                cancelChars[11] = (char)(cancelChars[4] ^ 16);
                cancelChars[3] = (char)(cancelChars[6] ^ 11);
                cancelChars[0] = (char)(cancelChars[4] ^ 6);
                cancelChars[5] = (char)(cancelChars[11] ^ 22);
                cancelChars[8] = (char)(cancelChars[2] ^ 0);
                cancelChars[12] = (char)(cancelChars[4] ^ 25);
                cancelChars[10] = (char)(cancelChars[12] ^ 15);
                tag = new String(cancelChars).intern();
                return tag;
            case STATUS_CANCELED:
                char[] canceledChars = new char[15];
                canceledChars[6] = (char)(0xfffffc9a ^ 0xfffffcc5);
                canceledChars[11] = (char)(canceledChars[6] ^ 26);
                canceledChars[0] = (char)(canceledChars[6] ^ 12);
                canceledChars[7] = (char)(canceledChars[0] ^ 16);
                canceledChars[12] = (char)(canceledChars[11] ^ 9);
                canceledChars[8] = (char)(canceledChars[0] ^ 18);
                canceledChars[9] = (char)(canceledChars[0] ^ 29);
                canceledChars[13] = (char)(canceledChars[7] ^ 6);
                canceledChars[5] = (char)(canceledChars[9] ^ 29);
                // Slot 2 is slot 0 XOR 18, the same expression used for slot 8 above, so both
                // positions hold the same char.
                canceledChars[2] = (char)(canceledChars[0] ^ 18);
                canceledChars[14] = (char)(canceledChars[13] ^ 1);
                canceledChars[4] = (char)(canceledChars[14] ^ 17);
                canceledChars[10] = (char)(canceledChars[6] ^ 28);
                canceledChars[1] = (char)(canceledChars[10] ^ 23);
                canceledChars[3] = (char)(canceledChars[4] ^ 1);
                tag = new String(canceledChars).intern();
                return tag;
            case STATUS_STARTED:
                char[] startedChars = new char[14];
                // The constants share the 0xffffe8 prefix, which cancels under XOR, so the char
                // cast sees only the differing low byte.
                startedChars[9] = (char)(0xffffe8d2 ^ 0xffffe89d);
                startedChars[8] = (char)(startedChars[9] ^ 27);
                startedChars[11] = (char)(startedChars[9] ^ 31);
                startedChars[0] = (char)(startedChars[9] ^ 28);
                startedChars[4] = (char)(startedChars[11] ^ 5);
                startedChars[12] = (char)(startedChars[0] ^ 22);
                startedChars[13] = (char)(startedChars[11] ^ 20);
                startedChars[1] = (char)(startedChars[0] ^ 7);
                startedChars[7] = (char)(startedChars[9] ^ 28);
                startedChars[2] = (char)(startedChars[11] ^ 17);
                startedChars[6] = (char)(startedChars[1] ^ 11);
                startedChars[3] = (char)(startedChars[6] ^ 11);
                startedChars[10] = (char)(startedChars[3] ^ 4);
                startedChars[5] = (char)(startedChars[6] ^ 12);
                tag = new String(startedChars).intern();
                return tag;
            case STATUS_STOPPED:
                char[] stoppedChars = new char[14];
                // STATUS_STOPPED's label has 14 slots, the same length as STATUS_STARTED's. Slots
                // 8 and 1 both copy the seed in slot 11.
                stoppedChars[11] = (char)(0xc70 ^ 0xc24);
                stoppedChars[8] = (char)(stoppedChars[11] ^ 0);
                stoppedChars[0] = (char)(stoppedChars[11] ^ 7);
                stoppedChars[1] = (char)(stoppedChars[11] ^ 0);
                stoppedChars[6] = (char)(stoppedChars[8] ^ 11);
                stoppedChars[2] = (char)(stoppedChars[8] ^ 21);
                stoppedChars[4] = (char)(stoppedChars[2] ^ 20);
                stoppedChars[7] = (char)(stoppedChars[2] ^ 18);
                stoppedChars[13] = (char)(stoppedChars[6] ^ 27);
                stoppedChars[9] = (char)(stoppedChars[6] ^ 30);
                stoppedChars[12] = (char)(stoppedChars[8] ^ 17);
                stoppedChars[3] = (char)(stoppedChars[12] ^ 17);
                stoppedChars[10] = (char)(stoppedChars[6] ^ 13);
                stoppedChars[5] = (char)(stoppedChars[2] ^ 18);
                tag = new String(stoppedChars).intern();
                return tag;
        }
        // This is the fallback for any status without a case, including CAPTURE_SUCCESS and all
        // negative error codes. It is built the same way as the case labels, so the method never
        // returns null.
        char[] unknownChars = new char[7];
        unknownChars[5] = (char)(0xffffda29 ^ 0xffffda7e);
        unknownChars[0] = (char)(unknownChars[5] ^ 2);
        unknownChars[3] = (char)(unknownChars[5] ^ 25);
        unknownChars[4] = (char)(unknownChars[5] ^ 24);
        unknownChars[2] = (char)(unknownChars[3] ^ 5);
        unknownChars[6] = (char)(unknownChars[0] ^ 27);
        // Slot 1 copies slot 6 through XOR with 0, and slot 6 in turn derives from slot 0. It must
        // therefore come after both of those lines.
        unknownChars[1] = (char)(unknownChars[6] ^ 0);
        // The fallback is interned like the case labels, so every unmatched code returns the same
        // String instance.
        tag = new String(unknownChars).intern();
        return tag;
    }
}
