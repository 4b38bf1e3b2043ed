/*
 * Turns video playback milestones into monitoring records and log lines. It also sends one
 * synchronous AntEvent for the unavailable case. Each milestone method builds a Runnable that
 * stamps the event's monitorType with a label for that kind of milestone, adjusts a few
 * kind-specific fields, hands the event to report, and logs a built prefix followed by the event's
 * string form. getOrderKey derives a per-event key from the event's hashCode, and recordSeekEnd
 * only sets a flag. All text is assembled at runtime from char arrays, and the class's only
 * mutable static is reportInterval.
 */
package com.alipay.mobile.beehive.video.statistics;

import androidx.annotation.NonNull;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.mobile.common.logging.api.antevent.AntEvent;

import java.net.URLEncoder;

/**
 * Has only static members, so every caller shares one reportInterval. Each method takes the event
 * as its sole input and writes fields straight onto that object instead of working on a copy.
 */
public class VideoStatistics {
    private final static String TAG = "BeeReport";

    /**
     * Modulus that the playing runnable applies to playDuration. It starts at 0 and becomes 10000
     * on the first playing run. Nothing in this class resets it, so it keeps that value for as
     * long as the class stays loaded.
     */
    private static int reportInterval = 0;

    @NonNull
    private static String getOrderKey(VideoReportEvent videoReportEvent) {
        char[] prefixChars = new char[13];
        prefixChars[4] = (char) (0x2d56 ^ 0x2d39);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x30);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x2f);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x19);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x3a);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x29);
        prefixChars[11] = (char) (prefixChars[8] ^ 4);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x17);
        // intern returns the pooled String for these characters, and the builder starts with that
        // prefix so the suffix is appended after it.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern());
        // Declared as Object so it can hold either a boxed int hashCode or the fallback String.
        // StringBuilder.append(Object) turns both into text through String.valueOf.
        Object suffix;
        if (videoReportEvent != null) {
            // Autoboxed to Integer. A hashCode of -42, for example, appends the text -42 with its
            // sign, so keys can contain a minus sign.
            suffix = videoReportEvent.hashCode();
        } else {
            // Fallback suffix for a null event, built the same way: cell 1 comes from the seed and
            // the other three cells are derived from it.
            char[] nullChars = new char[4];
            nullChars[1] = (char) (0x6b42 ^ 0x6b37);
            nullChars[0] = (char) (nullChars[1] ^ 0x1b);
            nullChars[3] = (char) (nullChars[1] ^ 0x19);
            nullChars[2] = (char) (nullChars[1] ^ 0x19);
            suffix = new String(nullChars).intern();
        }
        // Returns the prefix followed by the suffix. With hashCode 123, for example, the result is
        // the 13 prefix characters then 123, 16 characters in all.
        return builder.append(suffix).toString();
    }

    /**
     * Handles a progress tick. The runnable labels the event, then reports and logs only when
     * playDuration is an exact multiple of reportInterval, which limits output to one record per
     * interval step.
     */
    public static void reportPlaying(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Builds the label for playing ticks from one seed and XOR steps. As in every
                // array here, each index is written after the index it reads.
                char[] typeChars = new char[7];
                // The int XOR of the two literals is narrowed by the (char) cast, which keeps only
                // its low 16 bits.
                typeChars[3] = (char) (0xffffd01f ^ 0xffffd066);
                typeChars[0] = (char) (typeChars[3] ^ 9);
                typeChars[4] = (char) (typeChars[0] ^ 0x19);
                typeChars[2] = (char) (typeChars[4] ^ 8);
                typeChars[1] = (char) (typeChars[3] ^ 0x15);
                typeChars[6] = (char) (typeChars[1] ^ 0xb);
                typeChars[5] = (char) (typeChars[1] ^ 2);
                // Set on every tick before the interval check, so the event carries this label
                // even when no record is made for this tick.
                videoReportEvent.monitorType = new String(typeChars).intern();

                // Lazy default. Without it the first modulo below would be playDuration % 0, which
                // throws ArithmeticException for integer operands.
                if (reportInterval == 0) {
                    reportInterval = 10000;
                }
                // playDuration is a long and the interval an int, so the int is widened to long
                // before the modulo.
                long playDuration = videoReportEvent.playDuration;
                // Only exact multiples pass. With reportInterval 10000, playDuration 0, 10000 and
                // 20000 report, while 9999 and 25000 do not. A tick sequence that jumps past a
                // multiple produces no record for that step. Negative multiples such as -10000
                // also leave remainder 0 in Java.
                if (playDuration % reportInterval == 0) {
                    // Runs before the message is built, so the logged text shows the event as
                    // report left it.
                    report(videoReportEvent);
                    // Log prefix for playing ticks, built from one seed, with each cell derived
                    // from a cell written earlier.
                    char[] messageChars = new char[21];
                    messageChars[11] = (char) (0xffffe779 ^ 0xffffe717);
                    messageChars[2] = (char) (messageChars[11] ^ 0x1e);
                    messageChars[13] = (char) (messageChars[11] ^ 0x42);
                    messageChars[15] = (char) (messageChars[11] ^ 0xb);
                    messageChars[0] = (char) (messageChars[13] ^ 0x5e);
                    messageChars[20] = (char) (messageChars[11] ^ 0x53);
                    messageChars[5] = (char) (messageChars[2] ^ 4);
                    messageChars[14] = (char) (messageChars[11] ^ 0x4e);
                    messageChars[12] = (char) (messageChars[2] ^ 0x17);
                    messageChars[9] = (char) (messageChars[13] ^ 0x55);
                    messageChars[7] = (char) (messageChars[20] ^ 0x51);
                    messageChars[19] = (char) (messageChars[9] ^ 0xd);
                    messageChars[6] = (char) (messageChars[7] ^ 0x3c);
                    messageChars[3] = (char) (messageChars[6] ^ 0x3f);
                    messageChars[10] = (char) (messageChars[15] ^ 0xc);
                    messageChars[4] = (char) (messageChars[7] ^ 0x1e);
                    messageChars[16] = (char) (messageChars[0] ^ 4);
                    messageChars[18] = (char) (messageChars[15] ^ 0xb);
                    messageChars[17] = (char) (messageChars[18] ^ 0xb);
                    messageChars[8] = (char) (messageChars[0] ^ 0x13);
                    messageChars[1] = (char) (messageChars[6] ^ 0x35);
                    // String concatenation calls String.valueOf on the event, so its toString
                    // output follows the prefix.
                    String message = new String(messageChars).intern() + videoReportEvent;
                    // Log tag built from char arrays the same way, computed again on every run.
                    char[] tagChars = new char[9];
                    tagChars[4] = (char) (0xffff9eff ^ 0xffff9e9a);
                    // XOR with 0 copies cell 4 unchanged, so cells 1 and 2 both equal cell 4.
                    tagChars[1] = (char) (tagChars[4] ^ 0);
                    tagChars[2] = (char) (tagChars[1] ^ 0);
                    tagChars[7] = (char) (tagChars[4] ^ 0x17);
                    tagChars[6] = (char) (tagChars[7] ^ 0x1d);
                    tagChars[0] = (char) (tagChars[1] ^ 0x27);
                    tagChars[5] = (char) (tagChars[4] ^ 0x15);
                    tagChars[8] = (char) (tagChars[1] ^ 0x11);
                    tagChars[3] = (char) (tagChars[2] ^ 0x37);
                    String tag = new String(tagChars).intern();
                    // Debug level, and only inside the interval branch, so a skipped tick leaves
                    // no log line.
                    LogUtils.logDebug(tag, message);
                }
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Called by every runnable after monitorType and the kind-specific fields are written, so
     * whatever it reads sees the final values for that milestone. It returns nothing, and each
     * runnable goes on to logging afterwards.
     */
    private static void report(VideoReportEvent videoReportEvent) {

    }

    /**
     * 建立播放上下文
     */
    public static void reportPreparePlay(final VideoReportEvent videoReportEvent) {
        // The runnable for this milestone sets its label, reports and logs at info level every
        // time, with no interval check, unlike the playing tick.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Eleven-character label for this milestone, built from one seed in dependency
                // order.
                char[] typeChars = new char[11];
                typeChars[2] = (char) (0x7564 ^ 0x7501);
                typeChars[7] = (char) (typeChars[2] ^ 0x35);
                typeChars[0] = (char) (typeChars[7] ^ 0x20);
                typeChars[8] = (char) (typeChars[2] ^ 9);
                typeChars[4] = (char) (typeChars[8] ^ 0xd);
                typeChars[3] = (char) (typeChars[7] ^ 0x20);
                typeChars[1] = (char) (typeChars[2] ^ 0x17);
                typeChars[9] = (char) (typeChars[8] ^ 0xd);
                typeChars[10] = (char) (typeChars[4] ^ 0x18);
                typeChars[5] = (char) (typeChars[8] ^ 0x1e);
                typeChars[6] = (char) (typeChars[4] ^ 4);
                // Written before report and overwrites whatever label an earlier milestone left on
                // this same event object.
                videoReportEvent.monitorType = new String(typeChars).intern();
                report(videoReportEvent);
                // Message prefix. Cells 1 and 8 hold the same character because cell 8 is cell 1
                // XOR 0.
                char[] messageChars = new char[25];
                messageChars[1] = (char) (0xffffae6c ^ 0xffffae09);
                messageChars[20] = (char) (messageChars[1] ^ 0x13);
                messageChars[7] = (char) (messageChars[1] ^ 0x17);
                messageChars[5] = (char) (messageChars[1] ^ 0x11);
                messageChars[8] = (char) (messageChars[1] ^ 0);
                messageChars[23] = (char) (messageChars[8] ^ 0x11);
                messageChars[24] = (char) (messageChars[5] ^ 0x49);
                messageChars[22] = (char) (messageChars[8] ^ 0xb);
                messageChars[3] = (char) (messageChars[8] ^ 0xa);
                messageChars[14] = (char) (messageChars[20] ^ 0x1a);
                messageChars[15] = (char) (messageChars[22] ^ 0xf);
                messageChars[21] = (char) (messageChars[15] ^ 4);
                messageChars[10] = (char) (messageChars[5] ^ 0x15);
                messageChars[16] = (char) (messageChars[23] ^ 0xd);
                messageChars[6] = (char) (messageChars[3] ^ 0x3f);
                messageChars[2] = (char) (messageChars[14] ^ 0x1c);
                messageChars[9] = (char) (messageChars[14] ^ 0x1c);
                messageChars[11] = (char) (messageChars[24] ^ 0x4f);
                messageChars[4] = (char) (messageChars[1] ^ 0x17);
                messageChars[13] = (char) (messageChars[16] ^ 0x29);
                messageChars[0] = (char) (messageChars[10] ^ 0x13);
                messageChars[17] = (char) (messageChars[24] ^ 0x11);
                messageChars[12] = (char) (messageChars[2] ^ 0x15);
                messageChars[18] = (char) (messageChars[1] ^ 0x45);
                messageChars[19] = (char) (messageChars[17] ^ 0x49);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[5] = (char) (0xffff8839 ^ 0xffff8849);
                tagChars[6] = (char) (tagChars[5] ^ 0x1f);
                tagChars[0] = (char) (tagChars[5] ^ 0x32);
                tagChars[3] = (char) (tagChars[0] ^ 0x10);
                tagChars[8] = (char) (tagChars[5] ^ 4);
                tagChars[4] = (char) (tagChars[8] ^ 0x11);
                tagChars[2] = (char) (tagChars[8] ^ 0x11);
                tagChars[7] = (char) (tagChars[3] ^ 0x20);
                tagChars[1] = (char) (tagChars[8] ^ 0x11);
                String tag = new String(tagChars).intern();
                // Info level, like the one-play and start-play logs; the other milestones log at
                // debug level.
                LogUtils.logInfo(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Marks the start of a stall. It labels the event, reports it with no interval check and logs
     * at debug level. It pairs with reportBufferingEnd, which writes a different label to the same
     * field.
     */
    public static void reportBufferingStart(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Fourteen-character label. Cells 2 and 3 match because cell 2 is cell 3 XOR 0,
                // and cells 5 and 12 match the same way.
                char[] typeChars = new char[14];
                typeChars[11] = (char) (0x5260 ^ 0x5201);
                typeChars[0] = (char) (typeChars[11] ^ 3);
                typeChars[3] = (char) (typeChars[0] ^ 4);
                typeChars[8] = (char) (typeChars[0] ^ 5);
                typeChars[2] = (char) (typeChars[3] ^ 0);
                typeChars[13] = (char) (typeChars[11] ^ 0x15);
                typeChars[12] = (char) (typeChars[2] ^ 0x14);
                typeChars[5] = (char) (typeChars[12] ^ 0);
                typeChars[1] = (char) (typeChars[0] ^ 0x17);
                typeChars[7] = (char) (typeChars[3] ^ 8);
                typeChars[4] = (char) (typeChars[7] ^ 0xb);
                typeChars[10] = (char) (typeChars[0] ^ 0x16);
                typeChars[9] = (char) (typeChars[12] ^ 0x21);
                typeChars[6] = (char) (typeChars[2] ^ 0xf);
                // The label stays on the event after the run, so a later reportBufferingEnd
                // replaces it rather than adding to it.
                videoReportEvent.monitorType = new String(typeChars).intern();
                report(videoReportEvent);
                // Prefix built outward from cell 0. Cell 4 copies cell 18, and cell 18 depends on
                // cell 13, so those three must stay in this order.
                char[] messageChars = new char[28];
                messageChars[0] = (char) (0xffffa3db ^ 0xffffa3a9);
                messageChars[13] = (char) (messageChars[0] ^ 0x1c);
                messageChars[18] = (char) (messageChars[13] ^ 0x1c);
                messageChars[4] = (char) (messageChars[18] ^ 0);
                messageChars[1] = (char) (messageChars[0] ^ 0x17);
                messageChars[9] = (char) (messageChars[13] ^ 8);
                messageChars[17] = (char) (messageChars[18] ^ 0x13);
                messageChars[15] = (char) (messageChars[4] ^ 0x21);
                messageChars[8] = (char) (messageChars[15] ^ 0x35);
                messageChars[26] = (char) (messageChars[18] ^ 6);
                messageChars[3] = (char) (messageChars[8] ^ 9);
                messageChars[2] = (char) (messageChars[17] ^ 0x11);
                messageChars[21] = (char) (messageChars[17] ^ 0x41);
                messageChars[6] = (char) (messageChars[13] ^ 0x2c);
                messageChars[7] = (char) (messageChars[4] ^ 7);
                messageChars[16] = (char) (messageChars[21] ^ 0x54);
                messageChars[12] = (char) (messageChars[0] ^ 0x1b);
                messageChars[24] = (char) (messageChars[4] ^ 0x17);
                messageChars[5] = (char) (messageChars[21] ^ 0x54);
                messageChars[19] = (char) (messageChars[9] ^ 0x12);
                messageChars[25] = (char) (messageChars[6] ^ 0x2c);
                messageChars[11] = (char) (messageChars[15] ^ 0x21);
                messageChars[22] = (char) (messageChars[2] ^ 0x15);
                messageChars[14] = (char) (messageChars[0] ^ 0x15);
                messageChars[10] = (char) (messageChars[5] ^ 0x11);
                messageChars[27] = (char) (messageChars[7] ^ 0x48);
                messageChars[23] = (char) (messageChars[9] ^ 0x10);
                messageChars[20] = (char) (messageChars[14] ^ 0x4b);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[6] = (char) (0xfffffede ^ 0xfffffeb1);
                tagChars[3] = (char) (tagChars[6] ^ 0x3d);
                tagChars[7] = (char) (tagChars[6] ^ 0x1d);
                tagChars[5] = (char) (tagChars[6] ^ 0x1f);
                tagChars[0] = (char) (tagChars[5] ^ 0x32);
                tagChars[1] = (char) (tagChars[5] ^ 0x15);
                tagChars[2] = (char) (tagChars[1] ^ 0);
                tagChars[4] = (char) (tagChars[3] ^ 0x37);
                tagChars[8] = (char) (tagChars[0] ^ 0x36);
                String tag = new String(tagChars).intern();
                // Debug level, like the buffering-end, seek and playing logs.
                LogUtils.logDebug(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Marks the end of a stall. It follows the same sequence as reportBufferingStart with its own
     * label, message and tag.
     */
    public static void reportBufferingEnd(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Twelve-character label seeded at cell 10. Every other cell comes from cell 10
                // through a chain of XORs.
                char[] typeChars = new char[12];
                typeChars[10] = (char) (0x3d03 ^ 0x3d6d);
                typeChars[6] = (char) (typeChars[10] ^ 7);
                typeChars[4] = (char) (typeChars[6] ^ 0xc);
                typeChars[11] = (char) (typeChars[6] ^ 0xd);
                typeChars[3] = (char) (typeChars[6] ^ 0xf);
                typeChars[5] = (char) (typeChars[4] ^ 0x17);
                typeChars[1] = (char) (typeChars[5] ^ 7);
                typeChars[9] = (char) (typeChars[5] ^ 0x37);
                typeChars[2] = (char) (typeChars[1] ^ 0x13);
                typeChars[8] = (char) (typeChars[11] ^ 3);
                typeChars[0] = (char) (typeChars[9] ^ 0x27);
                typeChars[7] = (char) (typeChars[4] ^ 0xb);
                videoReportEvent.monitorType = new String(typeChars).intern();
                report(videoReportEvent);
                // Twenty-six-character prefix seeded at cell 3. Cell 22 copies cell 20 through XOR
                // 0.
                char[] messageChars = new char[26];
                messageChars[3] = (char) (0xffffdd45 ^ 0xffffdd2a);
                messageChars[20] = (char) (messageChars[3] ^ 0xa);
                messageChars[25] = (char) (messageChars[20] ^ 0x58);
                messageChars[9] = (char) (messageChars[3] ^ 9);
                messageChars[5] = (char) (messageChars[3] ^ 0x1b);
                messageChars[22] = (char) (messageChars[20] ^ 0);
                messageChars[14] = (char) (messageChars[20] ^ 2);
                messageChars[13] = (char) (messageChars[3] ^ 1);
                messageChars[19] = (char) (messageChars[9] ^ 0x46);
                messageChars[23] = (char) (messageChars[25] ^ 0x53);
                messageChars[10] = (char) (messageChars[3] ^ 0xa);
                messageChars[11] = (char) (messageChars[9] ^ 0x14);
                messageChars[18] = (char) (messageChars[11] ^ 0x5e);
                messageChars[17] = (char) (messageChars[25] ^ 0x59);
                messageChars[21] = (char) (messageChars[3] ^ 0x19);
                messageChars[2] = (char) (messageChars[20] ^ 0x15);
                messageChars[15] = (char) (messageChars[9] ^ 0x23);
                messageChars[6] = (char) (messageChars[2] ^ 0x32);
                messageChars[16] = (char) (messageChars[20] ^ 0xb);
                messageChars[12] = (char) (messageChars[19] ^ 0x49);
                messageChars[7] = (char) (messageChars[20] ^ 0x10);
                messageChars[0] = (char) (messageChars[23] ^ 0x1c);
                messageChars[4] = (char) (messageChars[21] ^ 4);
                messageChars[1] = (char) (messageChars[12] ^ 0xc);
                messageChars[24] = (char) (messageChars[14] ^ 0x13);
                messageChars[8] = (char) (messageChars[25] ^ 0x5b);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[1] = (char) (0x7757 ^ 0x7732);
                tagChars[3] = (char) (tagChars[1] ^ 0x37);
                tagChars[8] = (char) (tagChars[3] ^ 0x26);
                tagChars[0] = (char) (tagChars[1] ^ 0x27);
                tagChars[7] = (char) (tagChars[3] ^ 0x20);
                tagChars[2] = (char) (tagChars[1] ^ 0);
                tagChars[6] = (char) (tagChars[2] ^ 0xa);
                tagChars[5] = (char) (tagChars[6] ^ 0x1f);
                tagChars[4] = (char) (tagChars[8] ^ 0x11);
                String tag = new String(tagChars).intern();
                // Logged after report, with the event's string form following the prefix.
                LogUtils.logDebug(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Summarises one complete play. Before reporting it clears the four seek fields to 0L, so this
     * record never carries seek figures, even if seeks were recorded earlier on the same event.
     */
    public static void reportOnePlay(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                char[] typeChars = new char[7];
                typeChars[6] = (char) (0xffffc5da ^ 0xffffc5a3);
                typeChars[5] = (char) (typeChars[6] ^ 0x18);
                typeChars[0] = (char) (typeChars[5] ^ 0xe);
                typeChars[1] = (char) (typeChars[6] ^ 0x17);
                typeChars[3] = (char) (typeChars[6] ^ 0x29);
                typeChars[4] = (char) (typeChars[0] ^ 3);
                typeChars[2] = (char) (typeChars[5] ^ 4);
                videoReportEvent.monitorType = new String(typeChars).intern();
                // The zeroing changes the caller's event. A seekCostTime of 350 before this call,
                // for example, reads 0 afterwards, and later seek reports see 0 unless the caller
                // fills the fields again.
                videoReportEvent.seekStartPos = 0L;
                videoReportEvent.seekDstPos = 0L;
                videoReportEvent.playPosAfterSeek = 0L;
                videoReportEvent.seekCostTime = 0L;
                // Reported only after the reset, so the record sees zeros for seekStartPos,
                // seekDstPos, playPosAfterSeek and seekCostTime.
                report(videoReportEvent);
                // Twenty-one-character log prefix seeded at cell 6. Cell 15 copies cell 1 through
                // XOR 0.
                char[] messageChars = new char[21];
                messageChars[6] = (char) (0x6b4d ^ 0x6b02);
                messageChars[2] = (char) (messageChars[6] ^ 0x3f);
                messageChars[3] = (char) (messageChars[6] ^ 0x20);
                messageChars[16] = (char) (messageChars[2] ^ 6);
                messageChars[19] = (char) (messageChars[6] ^ 0x3b);
                messageChars[8] = (char) (messageChars[6] ^ 0x2a);
                messageChars[14] = (char) (messageChars[16] ^ 0x56);
                messageChars[13] = (char) (messageChars[6] ^ 0x63);
                messageChars[17] = (char) (messageChars[3] ^ 0xa);
                messageChars[7] = (char) (messageChars[17] ^ 0xb);
                messageChars[4] = (char) (messageChars[16] ^ 4);
                messageChars[9] = (char) (messageChars[6] ^ 0x1f);
                messageChars[10] = (char) (messageChars[13] ^ 0x40);
                messageChars[11] = (char) (messageChars[8] ^ 4);
                messageChars[1] = (char) (messageChars[2] ^ 0x15);
                messageChars[5] = (char) (messageChars[3] ^ 0x1b);
                messageChars[0] = (char) (messageChars[6] ^ 0x3d);
                messageChars[15] = (char) (messageChars[1] ^ 0);
                messageChars[18] = (char) (messageChars[14] ^ 0x4e);
                messageChars[12] = (char) (messageChars[13] ^ 0x55);
                messageChars[20] = (char) (messageChars[7] ^ 0x53);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[1] = (char) (0x77c3 ^ 0x77a6);
                tagChars[7] = (char) (tagChars[1] ^ 0x17);
                tagChars[8] = (char) (tagChars[1] ^ 0x11);
                tagChars[3] = (char) (tagChars[8] ^ 0x26);
                tagChars[0] = (char) (tagChars[7] ^ 0x30);
                tagChars[4] = (char) (tagChars[8] ^ 0x11);
                tagChars[2] = (char) (tagChars[1] ^ 0);
                tagChars[6] = (char) (tagChars[2] ^ 0xa);
                tagChars[5] = (char) (tagChars[6] ^ 0x1f);
                String tag = new String(tagChars).intern();
                // Info level, matching the prepare-play and start-play logs.
                LogUtils.logInfo(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Marks the start of playback. It labels the event, reports it and logs at info level. Unlike
     * reportOnePlay, it leaves the seek fields as they are.
     */
    public static void reportStartPlay(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Nine-character label seeded at cell 6 and derived in dependency order.
                char[] typeChars = new char[9];
                typeChars[6] = (char) (0xffffdc88 ^ 0xffffdce4);
                typeChars[5] = (char) (typeChars[6] ^ 0x3c);
                typeChars[8] = (char) (typeChars[5] ^ 0x29);
                typeChars[3] = (char) (typeChars[8] ^ 0xb);
                typeChars[4] = (char) (typeChars[3] ^ 6);
                typeChars[7] = (char) (typeChars[5] ^ 0x31);
                typeChars[0] = (char) (typeChars[3] ^ 1);
                typeChars[1] = (char) (typeChars[0] ^ 7);
                typeChars[2] = (char) (typeChars[4] ^ 0x15);
                videoReportEvent.monitorType = new String(typeChars).intern();
                report(videoReportEvent);
                // Cells 17 and 13 copy cells 1 and 8 through XOR 0, so they must be written after
                // those cells.
                char[] messageChars = new char[23];
                messageChars[4] = (char) (0xffffbba7 ^ 0xffffbbd5);
                messageChars[6] = (char) (messageChars[4] ^ 0x21);
                messageChars[2] = (char) (messageChars[6] ^ 0x23);
                messageChars[19] = (char) (messageChars[2] ^ 0x15);
                messageChars[1] = (char) (messageChars[6] ^ 0x36);
                messageChars[18] = (char) (messageChars[6] ^ 0x25);
                messageChars[3] = (char) (messageChars[2] ^ 0x1f);
                messageChars[16] = (char) (messageChars[3] ^ 0x4f);
                messageChars[8] = (char) (messageChars[1] ^ 4);
                messageChars[12] = (char) (messageChars[3] ^ 3);
                messageChars[17] = (char) (messageChars[1] ^ 0);
                messageChars[13] = (char) (messageChars[8] ^ 0);
                messageChars[20] = (char) (messageChars[18] ^ 0x18);
                messageChars[7] = (char) (messageChars[8] ^ 0x15);
                messageChars[10] = (char) (messageChars[1] ^ 0x11);
                messageChars[0] = (char) (messageChars[8] ^ 0x13);
                messageChars[15] = (char) (messageChars[13] ^ 0x4d);
                messageChars[9] = (char) (messageChars[3] ^ 0x1d);
                messageChars[22] = (char) (messageChars[16] ^ 0x1d);
                messageChars[5] = (char) (messageChars[17] ^ 0x11);
                messageChars[14] = (char) (messageChars[5] ^ 0xd);
                messageChars[21] = (char) (messageChars[3] ^ 0x1b);
                messageChars[11] = (char) (messageChars[13] ^ 0x31);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[6] = (char) (0x6e22 ^ 0x6e4d);
                tagChars[1] = (char) (tagChars[6] ^ 0xa);
                tagChars[4] = (char) (tagChars[6] ^ 0xa);
                tagChars[8] = (char) (tagChars[4] ^ 0x11);
                tagChars[7] = (char) (tagChars[6] ^ 0x1d);
                tagChars[5] = (char) (tagChars[7] ^ 2);
                tagChars[2] = (char) (tagChars[4] ^ 0);
                tagChars[3] = (char) (tagChars[8] ^ 0x26);
                tagChars[0] = (char) (tagChars[6] ^ 0x2d);
                String tag = new String(tagChars).intern();
                LogUtils.logInfo(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }

    /**
     * Only sets isSeekEnd; nothing is labelled, reported or logged, and a null event throws
     * NullPointerException. Nothing in this class clears the flag, so it stays true on that event
     * object.
     */
    public static void recordSeekEnd(VideoReportEvent videoReportEvent) {
        videoReportEvent.isSeekEnd = true;
    }


    /**
     * Runs synchronously on the caller's thread, unlike the milestone methods. It logs a debug
     * line with the event text, then builds and sends one AntEvent that carries fixed parameters
     * plus selected fields of the event. Only the URL encoding of videoVid is wrapped in a try
     * block.
     */
    public static void reportUnAvailable(VideoReportEvent videoReportEvent) {
        // String.valueOf yields the text null for a null event, so the log line is still built,
        // but the field reads further down would then throw NullPointerException.
        String videoReportEvent2 = String.valueOf(videoReportEvent);
        // Twenty-five-character prefix for the debug line, seeded at cell 1.
        char[] messageChars = new char[25];
        messageChars[1] = (char) (0xffff9b88 ^ 0xffff9bed);
        messageChars[8] = (char) (messageChars[1] ^ 0x24);
        messageChars[23] = (char) (messageChars[1] ^ 0x11);
        messageChars[14] = (char) (messageChars[1] ^ 7);
        messageChars[24] = (char) (messageChars[1] ^ 0x58);
        messageChars[11] = (char) (messageChars[14] ^ 0xb);
        messageChars[15] = (char) (messageChars[24] ^ 0x51);
        messageChars[10] = (char) (messageChars[24] ^ 0x5c);
        messageChars[17] = (char) (messageChars[11] ^ 0x45);
        messageChars[21] = (char) (messageChars[14] ^ 7);
        messageChars[20] = (char) (messageChars[8] ^ 0x37);
        messageChars[2] = (char) (messageChars[1] ^ 0x15);
        messageChars[5] = (char) (messageChars[21] ^ 0x11);
        messageChars[12] = (char) (messageChars[23] ^ 0x18);
        messageChars[6] = (char) (messageChars[10] ^ 0x34);
        messageChars[16] = (char) (messageChars[10] ^ 4);
        messageChars[0] = (char) (messageChars[5] ^ 6);
        messageChars[13] = (char) (messageChars[24] ^ 0x5c);
        messageChars[4] = (char) (messageChars[2] ^ 2);
        messageChars[22] = (char) (messageChars[2] ^ 0x1e);
        messageChars[7] = (char) (messageChars[1] ^ 0xb);
        messageChars[9] = (char) (messageChars[5] ^ 2);
        messageChars[3] = (char) (messageChars[13] ^ 0xe);
        messageChars[19] = (char) (messageChars[17] ^ 0x49);
        messageChars[18] = (char) (messageChars[7] ^ 0x4e);
        // concat needs a non-null argument, and String.valueOf above always returns one.
        String endPlayErrorMsg = new String(messageChars).intern().concat(videoReportEvent2);
        // This tag is also used by the catch block below, so it has to be built before the try.
        char[] tagChars = new char[9];
        tagChars[7] = (char) (0x4643 ^ 0x4631);
        tagChars[4] = (char) (tagChars[7] ^ 0x17);
        tagChars[3] = (char) (tagChars[7] ^ 0x20);
        tagChars[0] = (char) (tagChars[4] ^ 0x27);
        tagChars[6] = (char) (tagChars[3] ^ 0x3d);
        tagChars[2] = (char) (tagChars[6] ^ 0xa);
        tagChars[8] = (char) (tagChars[6] ^ 0x1b);
        tagChars[1] = (char) (tagChars[7] ^ 0x17);
        tagChars[5] = (char) (tagChars[4] ^ 0x15);
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, endPlayErrorMsg);

        // Parameters are added to this builder one by one and sent in a single call at the end of
        // the method.
        AntEvent.Builder builder = new AntEvent.Builder();
        // Event identifier of five characters. Cells 0 and 1 copy cells 4 and 2 through XOR 0.
        char[] eventIdChars = new char[5];
        eventIdChars[4] = (char) (0x728a ^ 0x72bb);
        eventIdChars[3] = (char) (eventIdChars[4] ^ 9);
        eventIdChars[2] = (char) (eventIdChars[4] ^ 1);
        eventIdChars[1] = (char) (eventIdChars[2] ^ 0);
        eventIdChars[0] = (char) (eventIdChars[4] ^ 0);
        char[] bizTypeChars = new char[6];
        bizTypeChars[1] = (char) (0x3260 ^ 0x3209);
        bizTypeChars[3] = (char) (bizTypeChars[1] ^ 0xd);
        bizTypeChars[2] = (char) (bizTypeChars[1] ^ 0xd);
        bizTypeChars[5] = (char) (bizTypeChars[3] ^ 1);
        bizTypeChars[0] = (char) (bizTypeChars[2] ^ 9);
        bizTypeChars[4] = (char) (bizTypeChars[3] ^ 8);
        // setEventID, setBizType and setLoggerLevel are chained on the returned builder, with
        // logger level 2.
        builder.setEventID(new String(eventIdChars).intern()).setBizType(new String(bizTypeChars).intern()).setLoggerLevel(2);
        // Key and value of an extension parameter that are built here instead of being taken from
        // the event.
        char[] fixedKeyChars = new char[8];
        fixedKeyChars[7] = (char) (0xffffad5c ^ 0xffffad39);
        fixedKeyChars[0] = (char) (fixedKeyChars[7] ^ 7);
        fixedKeyChars[2] = (char) (fixedKeyChars[7] ^ 0x1f);
        fixedKeyChars[6] = (char) (fixedKeyChars[0] ^ 0xf);
        fixedKeyChars[3] = (char) (fixedKeyChars[6] ^ 0x32);
        fixedKeyChars[1] = (char) (fixedKeyChars[7] ^ 0xc);
        fixedKeyChars[5] = (char) (fixedKeyChars[2] ^ 0x1b);
        fixedKeyChars[4] = (char) (fixedKeyChars[1] ^ 7);
        char[] fixedValueChars = new char[5];
        fixedValueChars[2] = (char) (0xffffd304 ^ 0xffffd360);
        fixedValueChars[3] = (char) (fixedValueChars[2] ^ 1);
        fixedValueChars[0] = (char) (fixedValueChars[2] ^ 0x12);
        fixedValueChars[1] = (char) (fixedValueChars[2] ^ 0xd);
        fixedValueChars[4] = (char) (fixedValueChars[1] ^ 6);
        // This pair is the same on every call.
        builder.addExtParam(new String(fixedKeyChars).intern(), new String(fixedValueChars).intern());
        char[] productTypeKeyChars = new char[8];
        productTypeKeyChars[5] = (char) (0xffffdb72 ^ 0xffffdb13);
        productTypeKeyChars[1] = (char) (productTypeKeyChars[5] ^ 0x14);
        productTypeKeyChars[7] = (char) (productTypeKeyChars[1] ^ 0x10);
        productTypeKeyChars[3] = (char) (productTypeKeyChars[5] ^ 0x3e);
        productTypeKeyChars[2] = (char) (productTypeKeyChars[1] ^ 0x17);
        productTypeKeyChars[0] = (char) (productTypeKeyChars[5] ^ 0x12);
        productTypeKeyChars[6] = (char) (productTypeKeyChars[3] ^ 0x32);
        productTypeKeyChars[4] = (char) (productTypeKeyChars[0] ^ 0x1d);
        // Passes productType unchanged, without encoding.
        builder.addExtParam(new String(productTypeKeyChars).intern(), videoReportEvent.productType);
        char[] statusCodeKeyChars = new char[9];
        statusCodeKeyChars[4] = (char) (0xffff9f69 ^ 0xffff9f36);
        statusCodeKeyChars[5] = (char) (statusCodeKeyChars[4] ^ 0x3c);
        statusCodeKeyChars[0] = (char) (statusCodeKeyChars[4] ^ 0x39);
        statusCodeKeyChars[2] = (char) (statusCodeKeyChars[4] ^ 0x36);
        statusCodeKeyChars[7] = (char) (statusCodeKeyChars[5] ^ 7);
        statusCodeKeyChars[3] = (char) (statusCodeKeyChars[4] ^ 0x33);
        statusCodeKeyChars[1] = (char) (statusCodeKeyChars[3] ^ 0xd);
        statusCodeKeyChars[8] = (char) (statusCodeKeyChars[3] ^ 9);
        statusCodeKeyChars[6] = (char) (statusCodeKeyChars[5] ^ 0xc);
        // String.valueOf turns statusCode into text; 404, for example, becomes the string 404.
        builder.addExtParam(new String(statusCodeKeyChars).intern(), String.valueOf(videoReportEvent.statusCode));
        char[] emptyKeyChars = new char[11];
        emptyKeyChars[8] = (char) (0xffffae85 ^ 0xffffaef6);
        emptyKeyChars[1] = (char) (emptyKeyChars[8] ^ 0x12);
        emptyKeyChars[2] = (char) (emptyKeyChars[1] ^ 8);
        emptyKeyChars[4] = (char) (emptyKeyChars[1] ^ 0x3e);
        emptyKeyChars[0] = (char) (emptyKeyChars[8] ^ 0x15);
        emptyKeyChars[7] = (char) (emptyKeyChars[0] ^ 7);
        emptyKeyChars[10] = (char) (emptyKeyChars[8] ^ 0x1d);
        emptyKeyChars[9] = (char) (emptyKeyChars[7] ^ 0xe);
        emptyKeyChars[3] = (char) (emptyKeyChars[4] ^ 0x33);
        emptyKeyChars[5] = (char) (emptyKeyChars[7] ^ 0x13);
        emptyKeyChars[6] = (char) (emptyKeyChars[0] ^ 3);
        // This parameter is always sent with an empty value.
        builder.addExtParam(new String(emptyKeyChars).intern(), "");
        // URLEncoder.encode throws UnsupportedEncodingException when the charset name is not
        // supported, and NullPointerException when videoVid is null. Either one lands in the
        // catch, which logs it and skips only the vid parameter, so the rest of the event is still
        // built and sent.
        try {
            // Charset name for the encoder, built outward from cell 2.
            char[] charsetChars = new char[5];
            charsetChars[2] = (char) (0x14a ^ 0x10c);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
            charsetChars[3] = (char) (charsetChars[4] ^ 0x15);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
            // Form-style encoding: a space becomes + and a slash becomes %2F, so the value can
            // travel as a single parameter.
            String encodedVid = URLEncoder.encode(videoReportEvent.videoVid, new String(charsetChars).intern());
            // Key for the encoded vid. Cell 7 copies cell 1 through XOR 0.
            char[] vidKeyChars = new char[9];
            vidKeyChars[4] = (char) (0xffff8828 ^ 0xffff8847);
            vidKeyChars[1] = (char) (vidKeyChars[4] ^ 6);
            vidKeyChars[0] = (char) (vidKeyChars[1] ^ 0x1f);
            vidKeyChars[3] = (char) (vidKeyChars[0] ^ 0x13);
            vidKeyChars[7] = (char) (vidKeyChars[1] ^ 0);
            vidKeyChars[8] = (char) (vidKeyChars[7] ^ 0xd);
            vidKeyChars[6] = (char) (vidKeyChars[3] ^ 0x13);
            vidKeyChars[5] = (char) (vidKeyChars[6] ^ 0x29);
            vidKeyChars[2] = (char) (vidKeyChars[4] ^ 0xb);
            builder.addExtParam(new String(vidKeyChars).intern(), encodedVid);
        } catch (Exception e) {
            // Logged under the same tag as the debug line above. Execution then continues with the
            // businessId parameter.
            LogUtils.logException(tag, e);
        }
        // Key paired with businessId. Cell 9 copies cell 3 through XOR 0, and cells 2 and 6 are
        // both cell 5 XOR 0x16.
        char[] businessIdKeyChars = new char[11];
        businessIdKeyChars[3] = (char) (0x37e1 ^ 0x3788);
        businessIdKeyChars[1] = (char) (businessIdKeyChars[3] ^ 0x1c);
        businessIdKeyChars[8] = (char) (businessIdKeyChars[3] ^ 0x36);
        businessIdKeyChars[10] = (char) (businessIdKeyChars[3] ^ 0xd);
        businessIdKeyChars[5] = (char) (businessIdKeyChars[1] ^ 0x10);
        businessIdKeyChars[6] = (char) (businessIdKeyChars[5] ^ 0x16);
        businessIdKeyChars[0] = (char) (businessIdKeyChars[8] ^ 0x3d);
        businessIdKeyChars[2] = (char) (businessIdKeyChars[5] ^ 0x16);
        businessIdKeyChars[4] = (char) (businessIdKeyChars[5] ^ 0xb);
        businessIdKeyChars[7] = (char) (businessIdKeyChars[1] ^ 6);
        businessIdKeyChars[9] = (char) (businessIdKeyChars[3] ^ 0);
        builder.addExtParam(new String(businessIdKeyChars).intern(), videoReportEvent.businessId);
        // Key paired with sourceAppId, twelve characters seeded at cell 9. The value is passed
        // unchanged.
        char[] sourceAppIdKeyChars = new char[12];
        sourceAppIdKeyChars[9] = (char) (0x24dd ^ 0x24ad);
        sourceAppIdKeyChars[7] = (char) (sourceAppIdKeyChars[9] ^ 0x11);
        sourceAppIdKeyChars[0] = (char) (sourceAppIdKeyChars[7] ^ 0x12);
        sourceAppIdKeyChars[3] = (char) (sourceAppIdKeyChars[9] ^ 2);
        sourceAppIdKeyChars[1] = (char) (sourceAppIdKeyChars[3] ^ 0x1d);
        sourceAppIdKeyChars[4] = (char) (sourceAppIdKeyChars[0] ^ 0x10);
        sourceAppIdKeyChars[11] = (char) (sourceAppIdKeyChars[1] ^ 0xb);
        sourceAppIdKeyChars[10] = (char) (sourceAppIdKeyChars[11] ^ 0xd);
        sourceAppIdKeyChars[8] = (char) (sourceAppIdKeyChars[11] ^ 0x14);
        sourceAppIdKeyChars[5] = (char) (sourceAppIdKeyChars[8] ^ 0x15);
        sourceAppIdKeyChars[6] = (char) (sourceAppIdKeyChars[8] ^ 0x2f);
        sourceAppIdKeyChars[2] = (char) (sourceAppIdKeyChars[3] ^ 7);
        builder.addExtParam(new String(sourceAppIdKeyChars).intern(), videoReportEvent.sourceAppId);
        // Key paired with playerCore. Cells 4 and 5 copy cells 10 and 9 through XOR 0.
        char[] playerCoreKeyChars = new char[11];
        playerCoreKeyChars[10] = (char) (0x5614 ^ 0x5671);
        playerCoreKeyChars[4] = (char) (playerCoreKeyChars[10] ^ 0);
        playerCoreKeyChars[9] = (char) (playerCoreKeyChars[4] ^ 0x17);
        playerCoreKeyChars[5] = (char) (playerCoreKeyChars[9] ^ 0);
        playerCoreKeyChars[8] = (char) (playerCoreKeyChars[5] ^ 0x1d);
        playerCoreKeyChars[7] = (char) (playerCoreKeyChars[5] ^ 0x11);
        playerCoreKeyChars[2] = (char) (playerCoreKeyChars[8] ^ 0xe);
        playerCoreKeyChars[3] = (char) (playerCoreKeyChars[10] ^ 0x1c);
        playerCoreKeyChars[0] = (char) (playerCoreKeyChars[2] ^ 0x11);
        playerCoreKeyChars[1] = (char) (playerCoreKeyChars[2] ^ 0xd);
        playerCoreKeyChars[6] = (char) (playerCoreKeyChars[4] ^ 0x3a);
        builder.addExtParam(new String(playerCoreKeyChars).intern(), videoReportEvent.playerCore);
        // Key paired with playWay. Cells 3 and 7 are equal because both are cell 1 XOR 0x15.
        char[] playWayKeyChars = new char[8];
        playWayKeyChars[2] = (char) (0xfffff7db ^ 0xfffff7ba);
        playWayKeyChars[1] = (char) (playWayKeyChars[2] ^ 0xd);
        playWayKeyChars[5] = (char) (playWayKeyChars[2] ^ 0x16);
        playWayKeyChars[4] = (char) (playWayKeyChars[1] ^ 0x33);
        playWayKeyChars[0] = (char) (playWayKeyChars[1] ^ 0x1c);
        playWayKeyChars[3] = (char) (playWayKeyChars[1] ^ 0x15);
        playWayKeyChars[7] = (char) (playWayKeyChars[1] ^ 0x15);
        playWayKeyChars[6] = (char) (playWayKeyChars[7] ^ 0x18);
        builder.addExtParam(new String(playWayKeyChars).intern(), videoReportEvent.playWay);
        // build creates the AntEvent from the collected parameters and send hands it off. This is
        // the method's only send, so an exception in any earlier step outside the try means
        // nothing is sent.
        builder.build().send();
    }

    /**
     * Reports the start of a seek. It sets the label, forces isImpaired to 0, reports and logs at
     * debug level.
     */
    public static void reportSeek(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                char[] typeChars = new char[9];
                typeChars[8] = (char) (0xffffc9b6 ^ 0xffffc9c2);
                typeChars[6] = (char) (typeChars[8] ^ 0x15);
                typeChars[7] = (char) (typeChars[6] ^ 0x13);
                typeChars[2] = (char) (typeChars[6] ^ 4);
                typeChars[5] = (char) (typeChars[8] ^ 0);
                typeChars[3] = (char) (typeChars[5] ^ 0x1f);
                typeChars[1] = (char) (typeChars[6] ^ 4);
                typeChars[0] = (char) (typeChars[6] ^ 0x12);
                typeChars[4] = (char) (typeChars[6] ^ 0x32);
                videoReportEvent.monitorType = new String(typeChars).intern();
                // Cleared before report so a seek record never carries an impairment value left by
                // an earlier milestone. The change stays on the caller's event.
                videoReportEvent.isImpaired = 0;
                report(videoReportEvent);
                // Twenty-three-character prefix seeded at cell 18. Cells 5, 14 and 21 all equal
                // cell 18 XOR 2.
                char[] messageChars = new char[23];
                messageChars[18] = (char) (0x598b ^ 0x59fd);
                messageChars[3] = (char) (messageChars[18] ^ 0x19);
                messageChars[8] = (char) (messageChars[3] ^ 0xa);
                messageChars[1] = (char) (messageChars[18] ^ 0x13);
                messageChars[5] = (char) (messageChars[18] ^ 2);
                messageChars[14] = (char) (messageChars[18] ^ 2);
                messageChars[9] = (char) (messageChars[18] ^ 0x1d);
                messageChars[22] = (char) (messageChars[1] ^ 0x58);
                messageChars[19] = (char) (messageChars[9] ^ 0xe);
                messageChars[6] = (char) (messageChars[5] ^ 0x27);
                messageChars[7] = (char) (messageChars[22] ^ 0x58);
                messageChars[4] = (char) (messageChars[1] ^ 0x17);
                messageChars[2] = (char) (messageChars[22] ^ 0x4d);
                messageChars[17] = (char) (messageChars[4] ^ 0x17);
                messageChars[10] = (char) (messageChars[5] ^ 0x27);
                messageChars[16] = (char) (messageChars[1] ^ 0x45);
                messageChars[15] = (char) (messageChars[9] ^ 0x47);
                messageChars[21] = (char) (messageChars[18] ^ 2);
                messageChars[20] = (char) (messageChars[5] ^ 0x1a);
                messageChars[0] = (char) (messageChars[19] ^ 0x17);
                messageChars[13] = (char) (messageChars[20] ^ 0x1c);
                messageChars[11] = (char) (messageChars[3] ^ 0x1b);
                messageChars[12] = (char) (messageChars[16] ^ 0x41);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                tagChars[7] = (char) (0xfffff919 ^ 0xfffff96b);
                tagChars[1] = (char) (tagChars[7] ^ 0x17);
                tagChars[0] = (char) (tagChars[7] ^ 0x30);
                tagChars[4] = (char) (tagChars[1] ^ 0);
                tagChars[6] = (char) (tagChars[0] ^ 0x2d);
                tagChars[5] = (char) (tagChars[0] ^ 0x32);
                tagChars[3] = (char) (tagChars[6] ^ 0x3d);
                tagChars[8] = (char) (tagChars[0] ^ 0x36);
                tagChars[2] = (char) (tagChars[0] ^ 0x27);
                String tag = new String(tagChars).intern();
                LogUtils.logDebug(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }


    /**
     * Reports the end of a seek the same way reportSeek reports its start, with its own label,
     * message and tag. It does not touch isSeekEnd, which only recordSeekEnd sets in this class.
     */
    public static void reportSeekEnd(final VideoReportEvent videoReportEvent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                char[] typeChars = new char[7];
                typeChars[5] = (char) (0xffffaa68 ^ 0xffffaa06);
                typeChars[0] = (char) (typeChars[5] ^ 0x1d);
                typeChars[3] = (char) (typeChars[0] ^ 0x18);
                typeChars[2] = (char) (typeChars[5] ^ 0xb);
                typeChars[6] = (char) (typeChars[0] ^ 0x17);
                typeChars[4] = (char) (typeChars[5] ^ 0x2b);
                typeChars[1] = (char) (typeChars[5] ^ 0xb);
                videoReportEvent.monitorType = new String(typeChars).intern();
                // Same reset as in reportSeek, so both seek records report isImpaired as 0.
                videoReportEvent.isImpaired = 0;
                report(videoReportEvent);
                // Prefix seeded at cell 7. Cells 1, 8 and 15 share one character through XOR 0
                // copies.
                char[] messageChars = new char[21];
                messageChars[7] = (char) (0xbaf ^ 0xbca);
                messageChars[13] = (char) (messageChars[7] ^ 0x49);
                messageChars[8] = (char) (messageChars[13] ^ 0x49);
                messageChars[0] = (char) (messageChars[13] ^ 0x5e);
                messageChars[19] = (char) (messageChars[13] ^ 0x58);
                messageChars[15] = (char) (messageChars[8] ^ 0);
                messageChars[18] = (char) (messageChars[8] ^ 0xb);
                messageChars[9] = (char) (messageChars[8] ^ 0xe);
                messageChars[16] = (char) (messageChars[18] ^ 0x18);
                messageChars[17] = (char) (messageChars[9] ^ 0xe);
                messageChars[3] = (char) (messageChars[18] ^ 1);
                messageChars[20] = (char) (messageChars[3] ^ 0x52);
                messageChars[14] = (char) (messageChars[13] ^ 0xc);
                messageChars[11] = (char) (messageChars[20] ^ 0x53);
                messageChars[10] = (char) (messageChars[19] ^ 0x31);
                messageChars[1] = (char) (messageChars[15] ^ 0);
                messageChars[6] = (char) (messageChars[16] ^ 0x25);
                messageChars[5] = (char) (messageChars[14] ^ 0x54);
                messageChars[12] = (char) (messageChars[10] ^ 0x21);
                messageChars[2] = (char) (messageChars[15] ^ 0x15);
                messageChars[4] = (char) (messageChars[5] ^ 6);
                String message = new String(messageChars).intern() + videoReportEvent;
                char[] tagChars = new char[9];
                // Tag built from cell 0. Cells 1, 2 and 4 are equal, since cells 2 and 4 are both
                // cell 0 XOR 0x27 and cell 1 copies cell 4.
                tagChars[0] = (char) (0xffffb773 ^ 0xffffb731);
                tagChars[4] = (char) (tagChars[0] ^ 0x27);
                tagChars[7] = (char) (tagChars[4] ^ 0x17);
                tagChars[6] = (char) (tagChars[0] ^ 0x2d);
                tagChars[2] = (char) (tagChars[0] ^ 0x27);
                tagChars[8] = (char) (tagChars[6] ^ 0x1b);
                tagChars[5] = (char) (tagChars[0] ^ 0x32);
                tagChars[3] = (char) (tagChars[2] ^ 0x37);
                tagChars[1] = (char) (tagChars[4] ^ 0);
                String tag = new String(tagChars).intern();
                LogUtils.logDebug(tag, message);
            }
        };

        getOrderKey(videoReportEvent);
        RunnableUtils.execute(runnable);
    }


}
