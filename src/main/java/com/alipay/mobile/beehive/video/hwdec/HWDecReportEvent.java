/*
 * Builds hardware-decoder telemetry events, sends them through the AntEvent SDK, and mirrors each
 * one to LogUtils. Each public static report method works the same way: it logs a message built
 * from its arguments, fills a new HWDecReportEvent with a status, a failure code and a description
 * plus its own parameters, and passes it to realReport. realReport copies every field into an
 * AntEvent builder as extended parameters, sends the event, then logs the event's toString text at
 * debug level. Fields a report method does not set keep their defaults. No mutable state is shared
 * between calls, because each report uses its own new instance and the only static fields are
 * final.
 */
package com.alipay.mobile.beehive.video.hwdec;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.common.logging.api.antevent.AntEvent;

public class HWDecReportEvent {
    private static final String TAG = "BeeReport-HWDec";
    /**
     * Lookup table for bytesToHexFun1: index n (0 to 15) gives the upper-case hex digit for n. The
     * byte conversion always produces an index in that range, so the table must keep exactly
     * sixteen entries in this order.
     */
    private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * The String fields start as the interned empty string, never null. A report method that
     * leaves a field unset therefore still sends an empty text for it. A field only becomes null
     * when a caller passes null in, because the report methods assign their arguments without
     * checks.
     */
    private String status = new String(new char[]{}).intern();
    private String failed_code = new String(new char[]{}).intern();
    private String failed_desc = new String(new char[]{}).intern();
    private String decoder_name = new String(new char[]{}).intern();
    private String decoder_all_supported = new String(new char[]{}).intern();
    private String mime_type = new String(new char[]{}).intern();
    private String decoder_containerinfo = new String(new char[]{}).intern();
    /**
     * The int fields start at -1, which the report methods use for "not supplied".
     * reportDecoderCreateFailed, reportDecoderRunningFailed, reportDecoderNotFound and
     * reportDecoderCost never set them, so their events carry -1 for adaptive, width, height and
     * flags.
     */
    private int decoder_adaptive = -1;
    private int video_width = -1;
    private int video_height = -1;
    private int decoder_flags = -1;
    /**
     * video_fps also starts at -1, but as a float it is rendered as -1.0 by both String.valueOf in
     * realReport and StringBuilder.append in toString. Any code that reads the reported value must
     * allow for that form.
     */
    private float video_fps = -1;
    private String decoder_csd0 = new String(new char[]{}).intern();
    /**
     * The three codec cost fields start at 0 rather than -1, so a zero in an event can mean either
     * "not measured" or "measured as zero". Only reportDecoderCost assigns them.
     */
    private long create_codec_cost = 0;
    private long config_codec_cost = 0;
    private long start_codec_cost = 0;
    /**
     * isReusedDecoder defaults to false and is set only by reportDecoderOpenSuccess and
     * reportDecoderCost. Every other event reports false whatever decoder was used.
     */
    private boolean isReusedDecoder = false;

    /**
     * 将byte数组转换成hex string
     */
    private static String bytesToHexFun1(byte[] bytes) {
        // A null or zero-length array skips the loop and returns the interned empty string instead
        // of throwing. This lets reportDecoderOpenFailed and reportDecoderOpenSuccess pass a
        // missing csd0 buffer straight through.
        if (bytes != null && bytes.length != 0) {
            // 一个byte为8位，可用两个十六进制位标识
            char[] buf = new char[bytes.length * 2];
            // The write position advances by two for each input byte, so after the loop it equals
            // buf.length exactly. No trimming or bounds check is needed.
            int index = 0;
            for (byte b : bytes) {
                // Java bytes are signed (-128 to 127), so the value is first widened to int and
                // negatives are shifted into 0 to 255. For example, -1 becomes 255, and -128
                // becomes 128.
                int temp = b;
                if (temp < 0) {    // 把负数转化为正数
                    temp += 256;
                }
                // The high nibble is temp / 16 and the low nibble is temp % 16. Worked example:
                // byte 0x1A is 26, and 26 / 16 = 1 gives '1' while 26 % 16 = 10 gives 'A', so it
                // becomes "1A". Byte -1 becomes 255, which gives "FF". An input of {0x01, -128}
                // yields "0180".
                buf[index++] = HEX_CHAR[temp / 16];   // 取正数的"十位"
                buf[index++] = HEX_CHAR[temp % 16];   // 取正数的"个位"
            }
            // The result has no separators or prefix and is upper case. Its length is always twice
            // the input length.
            return new String(buf);
        } else {
            // The empty-input branch returns the same interned empty string used for the field
            // defaults, so callers cannot tell "no data" from "empty data".
            return new String(new char[]{}).intern();
        }
    }

    /**
     * 调用AntEvent SDK，上报事件
     *
     * @param beeEvent 上报的事件
     */
    private static void realReport(HWDecReportEvent beeEvent) {
        // One builder is created per call and is never reused. Every setter and addExtParam call
        // below configures this one event before the single build().send() near the end of the
        // method.
        AntEvent.Builder builder = new AntEvent.Builder();
        // ID
        char[] eventIdChars = new char[5];
        // The masked high bits of the two constants cancel in the XOR, and the cast to char keeps
        // only the low 16 bits. The upper halves of the constants do not affect the result, only
        // their difference does.
        eventIdChars[1] = (char) (0x6059 ^ 0x6069);
        eventIdChars[0] = (char) (eventIdChars[1] ^ 1);
        eventIdChars[3] = (char) (eventIdChars[0] ^ 5);
        eventIdChars[2] = (char) (eventIdChars[0] ^ 1);
        eventIdChars[4] = (char) (eventIdChars[2] ^ 1);
        // 业务类型
        char[] bizTypeChars = new char[6];
        bizTypeChars[2] = (char) (0x415d ^ 0x4139);
        bizTypeChars[3] = (char) (bizTypeChars[2] ^ 0);
        bizTypeChars[4] = (char) (bizTypeChars[3] ^ 8);
        bizTypeChars[0] = (char) (bizTypeChars[2] ^ 9);
        bizTypeChars[5] = (char) (bizTypeChars[3] ^ 1);
        bizTypeChars[1] = (char) (bizTypeChars[3] ^ 0xd);
        // The ID and business type are interned before being handed to the builder, and the logger
        // level is fixed at 2 for every hardware-decoder event. All three are set before any
        // extended parameter is added.
        builder.setEventID(new String(eventIdChars).intern())
                .setBizType(new String(bizTypeChars).intern())
                // 级别
                .setLoggerLevel(2);
        // 扩展参数
        char[] extraKeyChars = new char[12];
        extraKeyChars[9] = (char) (0x200 ^ 0x279);
        extraKeyChars[8] = (char) (extraKeyChars[9] ^ 0xd);
        extraKeyChars[10] = (char) (extraKeyChars[9] ^ 9);
        extraKeyChars[6] = (char) (extraKeyChars[10] ^ 2);
        extraKeyChars[2] = (char) (extraKeyChars[6] ^ 0x1c);
        extraKeyChars[0] = (char) (extraKeyChars[10] ^ 0x1d);
        extraKeyChars[3] = (char) (extraKeyChars[9] ^ 0x10);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 2);
        extraKeyChars[4] = (char) (extraKeyChars[6] ^ 6);
        extraKeyChars[5] = (char) (extraKeyChars[2] ^ 1);
        extraKeyChars[11] = (char) (extraKeyChars[10] ^ 0x15);
        extraKeyChars[7] = (char) (extraKeyChars[4] ^ 0x2b);
        // Interning makes repeated calls share one pooled String instance for this key instead of
        // allocating an equal copy on each report.
        String extraKey = new String(extraKeyChars).intern();
        // The value array is thirteen elements long and is filled in the same dependency order
        // rule: element 11 is seeded first, and each later line reads only elements already set.
        char[] extraValueChars = new char[13];
        extraValueChars[11] = (char) (0x154c ^ 0x1525);
        extraValueChars[9] = (char) (extraValueChars[11] ^ 0x1b);
        extraValueChars[2] = (char) (extraValueChars[11] ^ 0xd);
        extraValueChars[0] = (char) (extraValueChars[9] ^ 0x1a);
        extraValueChars[10] = (char) (extraValueChars[0] ^ 7);
        extraValueChars[5] = (char) (extraValueChars[0] ^ 0x37);
        extraValueChars[12] = (char) (extraValueChars[2] ^ 0);
        extraValueChars[6] = (char) (extraValueChars[5] ^ 0x3e);
        extraValueChars[3] = (char) (extraValueChars[12] ^ 1);
        extraValueChars[1] = (char) (extraValueChars[2] ^ 0x13);
        extraValueChars[4] = (char) (extraValueChars[2] ^ 7);
        extraValueChars[8] = (char) (extraValueChars[10] ^ 0xb);
        extraValueChars[7] = (char) (extraValueChars[10] ^ 1);
        // This constant pair is added before any per-field pair, so it appears first in the
        // builder's parameter order.
        builder.addExtParam(extraKey, new String(extraValueChars).intern());
        // From here on, each block builds one key in a char array and immediately pairs it with
        // one beeEvent field. A key and its field must stay together if blocks are reordered or
        // removed.
        char[] statusKeyChars = new char[6];
        statusKeyChars[2] = (char) (0x63ff ^ 0x639e);
        statusKeyChars[4] = (char) (statusKeyChars[2] ^ 0x14);
        statusKeyChars[3] = (char) (statusKeyChars[2] ^ 0x15);
        statusKeyChars[0] = (char) (statusKeyChars[4] ^ 6);
        statusKeyChars[5] = (char) (statusKeyChars[4] ^ 6);
        statusKeyChars[1] = (char) (statusKeyChars[0] ^ 7);
        // status is passed as the field currently holds it. It is an interned constant from the
        // report method, and no null check is made here.
        builder.addExtParam(new String(statusKeyChars).intern(), beeEvent.status);
        char[] failedCodeKeyChars = new char[11];
        failedCodeKeyChars[3] = (char) (0xffffffb5 ^ 0xffffffd9);
        failedCodeKeyChars[0] = (char) (failedCodeKeyChars[3] ^ 0xa);
        failedCodeKeyChars[8] = (char) (failedCodeKeyChars[3] ^ 3);
        failedCodeKeyChars[5] = (char) (failedCodeKeyChars[0] ^ 2);
        failedCodeKeyChars[6] = (char) (failedCodeKeyChars[5] ^ 0x3b);
        failedCodeKeyChars[7] = (char) (failedCodeKeyChars[0] ^ 5);
        failedCodeKeyChars[4] = (char) (failedCodeKeyChars[3] ^ 9);
        failedCodeKeyChars[1] = (char) (failedCodeKeyChars[4] ^ 4);
        failedCodeKeyChars[9] = (char) (failedCodeKeyChars[4] ^ 1);
        failedCodeKeyChars[10] = (char) (failedCodeKeyChars[1] ^ 4);
        failedCodeKeyChars[2] = (char) (failedCodeKeyChars[5] ^ 0xd);
        // failed_code is always a short fixed text chosen by the calling report method. The five
        // failure methods build a five-character code, and the success and cost methods build a
        // one-character code.
        builder.addExtParam(new String(failedCodeKeyChars).intern(), beeEvent.failed_code);
        char[] failedDescKeyChars = new char[11];
        failedDescKeyChars[2] = (char) (0xffff857a ^ 0xffff8513);
        failedDescKeyChars[6] = (char) (failedDescKeyChars[2] ^ 0x36);
        failedDescKeyChars[5] = (char) (failedDescKeyChars[2] ^ 0xd);
        failedDescKeyChars[1] = (char) (failedDescKeyChars[6] ^ 0x3e);
        failedDescKeyChars[9] = (char) (failedDescKeyChars[5] ^ 0x17);
        failedDescKeyChars[7] = (char) (failedDescKeyChars[2] ^ 0xd);
        failedDescKeyChars[3] = (char) (failedDescKeyChars[5] ^ 8);
        failedDescKeyChars[4] = (char) (failedDescKeyChars[9] ^ 0x16);
        failedDescKeyChars[8] = (char) (failedDescKeyChars[3] ^ 9);
        failedDescKeyChars[0] = (char) (failedDescKeyChars[8] ^ 3);
        failedDescKeyChars[10] = (char) (failedDescKeyChars[5] ^ 7);
        // failed_desc is an interned constant for most reports, the empty string for success and
        // cost reports, and the caller's raw text for reportDecoderRunningFailed, which may be
        // null.
        builder.addExtParam(new String(failedDescKeyChars).intern(), beeEvent.failed_desc);
        char[] decoderNameKeyChars = new char[12];
        decoderNameKeyChars[2] = (char) (0x1622 ^ 0x1641);
        decoderNameKeyChars[3] = (char) (decoderNameKeyChars[2] ^ 0xc);
        decoderNameKeyChars[5] = (char) (decoderNameKeyChars[2] ^ 6);
        decoderNameKeyChars[7] = (char) (decoderNameKeyChars[5] ^ 0x3a);
        decoderNameKeyChars[11] = (char) (decoderNameKeyChars[2] ^ 6);
        decoderNameKeyChars[0] = (char) (decoderNameKeyChars[7] ^ 0x3b);
        decoderNameKeyChars[4] = (char) (decoderNameKeyChars[0] ^ 0);
        decoderNameKeyChars[10] = (char) (decoderNameKeyChars[5] ^ 8);
        decoderNameKeyChars[8] = (char) (decoderNameKeyChars[3] ^ 1);
        decoderNameKeyChars[1] = (char) (decoderNameKeyChars[0] ^ 1);
        decoderNameKeyChars[9] = (char) (decoderNameKeyChars[2] ^ 2);
        decoderNameKeyChars[6] = (char) (decoderNameKeyChars[4] ^ 0x16);
        // decoder_name comes straight from the caller. reportDecoderNotFound never sets it, so
        // that event sends the empty default.
        builder.addExtParam(new String(decoderNameKeyChars).intern(), beeEvent.decoder_name);
        char[] mimeTypeKeyChars = new char[9];
        mimeTypeKeyChars[5] = (char) (0x5099 ^ 0x50ed);
        mimeTypeKeyChars[6] = (char) (mimeTypeKeyChars[5] ^ 0xd);
        mimeTypeKeyChars[7] = (char) (mimeTypeKeyChars[6] ^ 9);
        mimeTypeKeyChars[0] = (char) (mimeTypeKeyChars[6] ^ 0x14);
        mimeTypeKeyChars[8] = (char) (mimeTypeKeyChars[6] ^ 0x1c);
        mimeTypeKeyChars[1] = (char) (mimeTypeKeyChars[7] ^ 0x19);
        mimeTypeKeyChars[3] = (char) (mimeTypeKeyChars[7] ^ 0x15);
        mimeTypeKeyChars[2] = (char) (mimeTypeKeyChars[7] ^ 0x1d);
        mimeTypeKeyChars[4] = (char) (mimeTypeKeyChars[5] ^ 0x2b);
        // mime_type is sent unmodified. Here the raw field is sent, whereas the log messages use
        // String.valueOf, so a null argument only becomes "null" text in the log line.
        builder.addExtParam(new String(mimeTypeKeyChars).intern(), beeEvent.mime_type);
        char[] allSupportedKeyChars = new char[21];
        allSupportedKeyChars[4] = (char) (0x12ea ^ 0x128e);
        allSupportedKeyChars[9] = (char) (allSupportedKeyChars[4] ^ 8);
        allSupportedKeyChars[14] = (char) (allSupportedKeyChars[9] ^ 0x1c);
        allSupportedKeyChars[5] = (char) (allSupportedKeyChars[4] ^ 1);
        allSupportedKeyChars[16] = (char) (allSupportedKeyChars[5] ^ 0xa);
        allSupportedKeyChars[8] = (char) (allSupportedKeyChars[5] ^ 4);
        allSupportedKeyChars[15] = (char) (allSupportedKeyChars[14] ^ 0);
        allSupportedKeyChars[6] = (char) (allSupportedKeyChars[8] ^ 0x13);
        allSupportedKeyChars[13] = (char) (allSupportedKeyChars[8] ^ 0x14);
        allSupportedKeyChars[1] = (char) (allSupportedKeyChars[9] ^ 9);
        allSupportedKeyChars[0] = (char) (allSupportedKeyChars[6] ^ 0x16);
        allSupportedKeyChars[2] = (char) (allSupportedKeyChars[4] ^ 7);
        allSupportedKeyChars[7] = (char) (allSupportedKeyChars[0] ^ 0x3b);
        allSupportedKeyChars[12] = (char) (allSupportedKeyChars[14] ^ 3);
        allSupportedKeyChars[11] = (char) (allSupportedKeyChars[0] ^ 0x3b);
        allSupportedKeyChars[20] = (char) (allSupportedKeyChars[15] ^ 0x14);
        allSupportedKeyChars[18] = (char) (allSupportedKeyChars[2] ^ 0x17);
        allSupportedKeyChars[10] = (char) (allSupportedKeyChars[15] ^ 0x1c);
        allSupportedKeyChars[17] = (char) (allSupportedKeyChars[4] ^ 0x16);
        allSupportedKeyChars[19] = (char) (allSupportedKeyChars[10] ^ 9);
        allSupportedKeyChars[3] = (char) (allSupportedKeyChars[4] ^ 0xb);
        // decoder_all_supported is assigned only by reportDecoderNotFound. Every other event sends
        // the empty default under this 21-character key.
        builder.addExtParam(new String(allSupportedKeyChars).intern(), beeEvent.decoder_all_supported);
        char[] containerInfoKeyChars = new char[21];
        containerInfoKeyChars[18] = (char) (0xffffb466 ^ 0xffffb408);
        containerInfoKeyChars[10] = (char) (containerInfoKeyChars[18] ^ 0);
        containerInfoKeyChars[6] = (char) (containerInfoKeyChars[10] ^ 0x1c);
        containerInfoKeyChars[14] = (char) (containerInfoKeyChars[6] ^ 0x1c);
        containerInfoKeyChars[9] = (char) (containerInfoKeyChars[18] ^ 1);
        containerInfoKeyChars[0] = (char) (containerInfoKeyChars[18] ^ 0xa);
        containerInfoKeyChars[2] = (char) (containerInfoKeyChars[18] ^ 0xd);
        containerInfoKeyChars[16] = (char) (containerInfoKeyChars[18] ^ 0x1c);
        containerInfoKeyChars[1] = (char) (containerInfoKeyChars[16] ^ 0x17);
        containerInfoKeyChars[13] = (char) (containerInfoKeyChars[16] ^ 0x1b);
        containerInfoKeyChars[15] = (char) (containerInfoKeyChars[16] ^ 0x17);
        containerInfoKeyChars[12] = (char) (containerInfoKeyChars[13] ^ 8);
        containerInfoKeyChars[8] = (char) (containerInfoKeyChars[6] ^ 0x11);
        containerInfoKeyChars[19] = (char) (containerInfoKeyChars[8] ^ 5);
        containerInfoKeyChars[11] = (char) (containerInfoKeyChars[19] ^ 0x12);
        containerInfoKeyChars[20] = (char) (containerInfoKeyChars[14] ^ 1);
        containerInfoKeyChars[5] = (char) (containerInfoKeyChars[1] ^ 0);
        containerInfoKeyChars[17] = (char) (containerInfoKeyChars[12] ^ 8);
        containerInfoKeyChars[4] = (char) (containerInfoKeyChars[17] ^ 0xd);
        containerInfoKeyChars[3] = (char) (containerInfoKeyChars[5] ^ 0xa);
        containerInfoKeyChars[7] = (char) (containerInfoKeyChars[15] ^ 0x3a);
        // decoder_containerinfo is copied from the caller only in the two open reports, and stays
        // empty otherwise.
        builder.addExtParam(new String(containerInfoKeyChars).intern(), beeEvent.decoder_containerinfo);
        // Numeric fields are converted to text before being added. String.valueOf on an int gives
        // plain decimal, so the -1 default is sent as "-1".
        String adaptiveText = String.valueOf(beeEvent.decoder_adaptive);
        char[] adaptiveKeyChars = new char[16];
        adaptiveKeyChars[1] = (char) (0x4614 ^ 0x4671);
        adaptiveKeyChars[15] = (char) (adaptiveKeyChars[1] ^ 0);
        adaptiveKeyChars[14] = (char) (adaptiveKeyChars[15] ^ 0x13);
        adaptiveKeyChars[7] = (char) (adaptiveKeyChars[15] ^ 0x3a);
        adaptiveKeyChars[4] = (char) (adaptiveKeyChars[15] ^ 1);
        adaptiveKeyChars[3] = (char) (adaptiveKeyChars[4] ^ 0xb);
        adaptiveKeyChars[9] = (char) (adaptiveKeyChars[3] ^ 0xb);
        adaptiveKeyChars[11] = (char) (adaptiveKeyChars[9] ^ 0x14);
        adaptiveKeyChars[13] = (char) (adaptiveKeyChars[14] ^ 0x1f);
        adaptiveKeyChars[2] = (char) (adaptiveKeyChars[11] ^ 0x13);
        adaptiveKeyChars[10] = (char) (adaptiveKeyChars[11] ^ 0x11);
        adaptiveKeyChars[12] = (char) (adaptiveKeyChars[4] ^ 0x10);
        adaptiveKeyChars[0] = (char) (adaptiveKeyChars[7] ^ 0x3b);
        adaptiveKeyChars[8] = (char) (adaptiveKeyChars[14] ^ 0x17);
        adaptiveKeyChars[6] = (char) (adaptiveKeyChars[15] ^ 0x17);
        adaptiveKeyChars[5] = (char) (adaptiveKeyChars[14] ^ 0x13);
        builder.addExtParam(new String(adaptiveKeyChars).intern(), adaptiveText);
        String widthText = String.valueOf(beeEvent.video_width);
        char[] widthKeyChars = new char[11];
        widthKeyChars[5] = (char) (0x689 ^ 0x6d6);
        widthKeyChars[6] = (char) (widthKeyChars[5] ^ 0x28);
        widthKeyChars[1] = (char) (widthKeyChars[5] ^ 0x36);
        widthKeyChars[10] = (char) (widthKeyChars[6] ^ 0x1f);
        widthKeyChars[7] = (char) (widthKeyChars[10] ^ 1);
        widthKeyChars[2] = (char) (widthKeyChars[6] ^ 0x13);
        widthKeyChars[3] = (char) (widthKeyChars[5] ^ 0x3a);
        widthKeyChars[8] = (char) (widthKeyChars[2] ^ 0);
        widthKeyChars[0] = (char) (widthKeyChars[3] ^ 0x13);
        widthKeyChars[9] = (char) (widthKeyChars[7] ^ 0x1d);
        widthKeyChars[4] = (char) (widthKeyChars[9] ^ 0x1b);
        // Width and height are sent as separate parameters. The unset sentinel -1 is sent as "-1",
        // not as an empty value.
        builder.addExtParam(new String(widthKeyChars).intern(), widthText);
        String heightText = String.valueOf(beeEvent.video_height);
        char[] heightKeyChars = new char[12];
        heightKeyChars[1] = (char) (0xffffc483 ^ 0xffffc4ea);
        heightKeyChars[5] = (char) (heightKeyChars[1] ^ 0x36);
        heightKeyChars[8] = (char) (heightKeyChars[1] ^ 0);
        heightKeyChars[0] = (char) (heightKeyChars[5] ^ 0x29);
        heightKeyChars[4] = (char) (heightKeyChars[8] ^ 6);
        heightKeyChars[3] = (char) (heightKeyChars[8] ^ 0xc);
        heightKeyChars[11] = (char) (heightKeyChars[8] ^ 0x1d);
        heightKeyChars[9] = (char) (heightKeyChars[1] ^ 0xe);
        heightKeyChars[6] = (char) (heightKeyChars[1] ^ 1);
        heightKeyChars[2] = (char) (heightKeyChars[1] ^ 0xd);
        heightKeyChars[7] = (char) (heightKeyChars[5] ^ 0x3a);
        heightKeyChars[10] = (char) (heightKeyChars[4] ^ 7);
        builder.addExtParam(new String(heightKeyChars).intern(), heightText);
        String flagsText = String.valueOf(beeEvent.decoder_flags);
        char[] flagsKeyChars = new char[13];
        flagsKeyChars[7] = (char) (0x11ca ^ 0x1195);
        flagsKeyChars[8] = (char) (flagsKeyChars[7] ^ 0x39);
        flagsKeyChars[2] = (char) (flagsKeyChars[7] ^ 0x3c);
        flagsKeyChars[10] = (char) (flagsKeyChars[2] ^ 2);
        flagsKeyChars[12] = (char) (flagsKeyChars[7] ^ 0x2c);
        flagsKeyChars[3] = (char) (flagsKeyChars[7] ^ 0x30);
        flagsKeyChars[11] = (char) (flagsKeyChars[7] ^ 0x38);
        flagsKeyChars[9] = (char) (flagsKeyChars[10] ^ 0xd);
        flagsKeyChars[5] = (char) (flagsKeyChars[7] ^ 0x3a);
        flagsKeyChars[6] = (char) (flagsKeyChars[12] ^ 1);
        flagsKeyChars[0] = (char) (flagsKeyChars[12] ^ 0x17);
        flagsKeyChars[4] = (char) (flagsKeyChars[6] ^ 0x16);
        flagsKeyChars[1] = (char) (flagsKeyChars[12] ^ 0x16);
        // decoder_flags is sent as a signed decimal, so a bit mask with the top bit set appears as
        // a negative number rather than in hex.
        builder.addExtParam(new String(flagsKeyChars).intern(), flagsText);
        // String.valueOf on a float uses Java's float formatting, so 30 becomes "30.0", 29.97f
        // becomes "29.97", and the -1 default becomes "-1.0".
        String fpsText = String.valueOf(beeEvent.video_fps);
        char[] fpsKeyChars = new char[9];
        fpsKeyChars[3] = (char) (0x2c5d ^ 0x2c38);
        fpsKeyChars[6] = (char) (fpsKeyChars[3] ^ 3);
        fpsKeyChars[2] = (char) (fpsKeyChars[3] ^ 1);
        fpsKeyChars[4] = (char) (fpsKeyChars[2] ^ 0xb);
        fpsKeyChars[1] = (char) (fpsKeyChars[3] ^ 0xc);
        fpsKeyChars[7] = (char) (fpsKeyChars[2] ^ 0x14);
        fpsKeyChars[0] = (char) (fpsKeyChars[1] ^ 0x1f);
        fpsKeyChars[8] = (char) (fpsKeyChars[7] ^ 3);
        fpsKeyChars[5] = (char) (fpsKeyChars[4] ^ 0x30);
        builder.addExtParam(new String(fpsKeyChars).intern(), fpsText);
        char[] csd0KeyChars = new char[12];
        csd0KeyChars[6] = (char) (0xffffa300 ^ 0xffffa372);
        csd0KeyChars[3] = (char) (csd0KeyChars[6] ^ 0x1d);
        csd0KeyChars[7] = (char) (csd0KeyChars[3] ^ 0x30);
        csd0KeyChars[9] = (char) (csd0KeyChars[3] ^ 0x1c);
        csd0KeyChars[0] = (char) (csd0KeyChars[7] ^ 0x3b);
        csd0KeyChars[8] = (char) (csd0KeyChars[9] ^ 0x10);
        csd0KeyChars[1] = (char) (csd0KeyChars[3] ^ 0xa);
        csd0KeyChars[5] = (char) (csd0KeyChars[6] ^ 0x17);
        csd0KeyChars[11] = (char) (csd0KeyChars[3] ^ 0x5f);
        csd0KeyChars[10] = (char) (csd0KeyChars[0] ^ 0);
        csd0KeyChars[2] = (char) (csd0KeyChars[10] ^ 7);
        csd0KeyChars[4] = (char) (csd0KeyChars[3] ^ 0xb);
        // decoder_csd0 already holds the hex text produced by bytesToHexFun1, for example "0180"
        // for bytes {0x01, -128}. It stays empty for reports that take no csd0 argument.
        builder.addExtParam(new String(csd0KeyChars).intern(), beeEvent.decoder_csd0);
        // Each cost is a long passed through String.valueOf. The method applies no unit or
        // scaling, so the values reach the event exactly as the caller measured them.
        String createCostText = String.valueOf(beeEvent.create_codec_cost);
        char[] createCostKeyChars = new char[17];
        createCostKeyChars[8] = (char) (0xffff8186 ^ 0xffff81e9);
        createCostKeyChars[4] = (char) (createCostKeyChars[8] ^ 0x1b);
        createCostKeyChars[13] = (char) (createCostKeyChars[8] ^ 0xc);
        createCostKeyChars[5] = (char) (createCostKeyChars[4] ^ 0x11);
        createCostKeyChars[14] = (char) (createCostKeyChars[13] ^ 0xc);
        createCostKeyChars[16] = (char) (createCostKeyChars[13] ^ 0x17);
        createCostKeyChars[1] = (char) (createCostKeyChars[5] ^ 0x17);
        createCostKeyChars[10] = (char) (createCostKeyChars[16] ^ 0x11);
        createCostKeyChars[11] = (char) (createCostKeyChars[10] ^ 6);
        createCostKeyChars[2] = (char) (createCostKeyChars[8] ^ 0xa);
        createCostKeyChars[3] = (char) (createCostKeyChars[14] ^ 0xe);
        createCostKeyChars[12] = (char) (createCostKeyChars[5] ^ 0x3a);
        createCostKeyChars[7] = (char) (createCostKeyChars[3] ^ 2);
        createCostKeyChars[0] = (char) (createCostKeyChars[1] ^ 0x11);
        createCostKeyChars[15] = (char) (createCostKeyChars[10] ^ 0x16);
        createCostKeyChars[6] = (char) (createCostKeyChars[15] ^ 0x2c);
        createCostKeyChars[9] = (char) (createCostKeyChars[6] ^ 0x3b);
        builder.addExtParam(new String(createCostKeyChars).intern(), createCostText);
        String configCostText = String.valueOf(beeEvent.config_codec_cost);
        char[] configCostKeyChars = new char[17];
        configCostKeyChars[7] = (char) (0x676f ^ 0x670c);
        configCostKeyChars[13] = (char) (configCostKeyChars[7] ^ 0);
        configCostKeyChars[1] = (char) (configCostKeyChars[13] ^ 0xc);
        configCostKeyChars[9] = (char) (configCostKeyChars[7] ^ 7);
        configCostKeyChars[0] = (char) (configCostKeyChars[9] ^ 7);
        configCostKeyChars[11] = (char) (configCostKeyChars[9] ^ 7);
        configCostKeyChars[14] = (char) (configCostKeyChars[13] ^ 0xc);
        configCostKeyChars[12] = (char) (configCostKeyChars[1] ^ 0x30);
        configCostKeyChars[8] = (char) (configCostKeyChars[14] ^ 0);
        configCostKeyChars[16] = (char) (configCostKeyChars[14] ^ 0x1b);
        configCostKeyChars[4] = (char) (configCostKeyChars[14] ^ 6);
        configCostKeyChars[15] = (char) (configCostKeyChars[4] ^ 0x1a);
        configCostKeyChars[6] = (char) (configCostKeyChars[16] ^ 0x2b);
        configCostKeyChars[2] = (char) (configCostKeyChars[9] ^ 0xa);
        configCostKeyChars[5] = (char) (configCostKeyChars[14] ^ 8);
        configCostKeyChars[10] = (char) (configCostKeyChars[5] ^ 2);
        configCostKeyChars[3] = (char) (configCostKeyChars[9] ^ 2);
        builder.addExtParam(new String(configCostKeyChars).intern(), configCostText);
        String startCostText = String.valueOf(beeEvent.start_codec_cost);
        char[] startCostKeyChars = new char[16];
        startCostKeyChars[11] = (char) (0x4de3 ^ 0x4dbc);
        startCostKeyChars[7] = (char) (startCostKeyChars[11] ^ 0x30);
        startCostKeyChars[10] = (char) (startCostKeyChars[11] ^ 0x3c);
        startCostKeyChars[5] = (char) (startCostKeyChars[10] ^ 0x3c);
        startCostKeyChars[2] = (char) (startCostKeyChars[5] ^ 0x3e);
        startCostKeyChars[1] = (char) (startCostKeyChars[5] ^ 0x2b);
        startCostKeyChars[12] = (char) (startCostKeyChars[11] ^ 0x3c);
        startCostKeyChars[6] = (char) (startCostKeyChars[11] ^ 0x3c);
        startCostKeyChars[3] = (char) (startCostKeyChars[5] ^ 0x2d);
        startCostKeyChars[0] = (char) (startCostKeyChars[10] ^ 0x10);
        startCostKeyChars[14] = (char) (startCostKeyChars[2] ^ 0x12);
        startCostKeyChars[9] = (char) (startCostKeyChars[1] ^ 0x11);
        startCostKeyChars[4] = (char) (startCostKeyChars[1] ^ 0);
        startCostKeyChars[8] = (char) (startCostKeyChars[12] ^ 7);
        startCostKeyChars[13] = (char) (startCostKeyChars[7] ^ 0);
        startCostKeyChars[15] = (char) (startCostKeyChars[9] ^ 0x11);
        builder.addExtParam(new String(startCostKeyChars).intern(), startCostText);
        // String.valueOf on a boolean yields "true" or "false", and that text is what the event
        // carries for the reuse flag.
        String reusedText = String.valueOf(beeEvent.isReusedDecoder);
        char[] reusedKeyChars = new char[17];
        reusedKeyChars[13] = (char) (0xffffd890 ^ 0xffffd8ff);
        reusedKeyChars[15] = (char) (reusedKeyChars[13] ^ 0xa);
        reusedKeyChars[14] = (char) (reusedKeyChars[15] ^ 1);
        reusedKeyChars[6] = (char) (reusedKeyChars[15] ^ 0x16);
        reusedKeyChars[5] = (char) (reusedKeyChars[6] ^ 6);
        reusedKeyChars[1] = (char) (reusedKeyChars[14] ^ 0x17);
        reusedKeyChars[0] = (char) (reusedKeyChars[5] ^ 0x1c);
        reusedKeyChars[12] = (char) (reusedKeyChars[6] ^ 0x10);
        reusedKeyChars[9] = (char) (reusedKeyChars[13] ^ 0x30);
        reusedKeyChars[16] = (char) (reusedKeyChars[12] ^ 0x11);
        reusedKeyChars[11] = (char) (reusedKeyChars[1] ^ 0x16);
        reusedKeyChars[10] = (char) (reusedKeyChars[11] ^ 1);
        reusedKeyChars[4] = (char) (reusedKeyChars[5] ^ 0x10);
        reusedKeyChars[3] = (char) (reusedKeyChars[14] ^ 0x16);
        reusedKeyChars[8] = (char) (reusedKeyChars[16] ^ 0x16);
        reusedKeyChars[7] = (char) (reusedKeyChars[11] ^ 0);
        reusedKeyChars[2] = (char) (reusedKeyChars[9] ^ 0);
        builder.addExtParam(new String(reusedKeyChars).intern(), reusedText);
        // The event is sent before the debug log is written. If building the log text threw, the
        // event would already be on its way.
        builder.build().send();
        // String.valueOf(Object) calls this class's toString, so the log line lists every field in
        // the same order and format that toString defines.
        String eventText = String.valueOf(beeEvent);
        char[] logPrefixChars = new char[18];
        logPrefixChars[3] = (char) (0xffffbe1e ^ 0xffffbe72);
        logPrefixChars[2] = (char) (logPrefixChars[3] ^ 0xd);
        logPrefixChars[12] = (char) (logPrefixChars[3] ^ 9);
        logPrefixChars[13] = (char) (logPrefixChars[2] ^ 0x17);
        logPrefixChars[0] = (char) (logPrefixChars[12] ^ 0x17);
        logPrefixChars[17] = (char) (logPrefixChars[12] ^ 0x58);
        logPrefixChars[14] = (char) (logPrefixChars[12] ^ 0);
        logPrefixChars[11] = (char) (logPrefixChars[13] ^ 0x56);
        logPrefixChars[16] = (char) (logPrefixChars[17] ^ 0x49);
        logPrefixChars[9] = (char) (logPrefixChars[3] ^ 0x18);
        logPrefixChars[15] = (char) (logPrefixChars[2] ^ 0xf);
        logPrefixChars[10] = (char) (logPrefixChars[3] ^ 0x40);
        logPrefixChars[4] = (char) (logPrefixChars[16] ^ 0x26);
        logPrefixChars[8] = (char) (logPrefixChars[0] ^ 0);
        logPrefixChars[7] = (char) (logPrefixChars[11] ^ 0x4f);
        logPrefixChars[5] = (char) (logPrefixChars[14] ^ 0);
        logPrefixChars[1] = (char) (logPrefixChars[13] ^ 0x13);
        logPrefixChars[6] = (char) (logPrefixChars[4] ^ 0x22);
        // concat is safe here because String.valueOf never returns null. At worst eventText is the
        // literal "null", which cannot happen since beeEvent is always a freshly created instance.
        String logMsg = new String(logPrefixChars).intern().concat(eventText);
        char[] tagChars = new char[15];
        tagChars[5] = (char) (0xffffac6f ^ 0xffffac1f);
        tagChars[14] = (char) (tagChars[5] ^ 0x13);
        tagChars[6] = (char) (tagChars[5] ^ 0x1f);
        tagChars[13] = (char) (tagChars[6] ^ 0xa);
        tagChars[2] = (char) (tagChars[6] ^ 0xa);
        tagChars[9] = (char) (tagChars[2] ^ 0x48);
        tagChars[7] = (char) (tagChars[6] ^ 0x1d);
        tagChars[1] = (char) (tagChars[6] ^ 0xa);
        tagChars[12] = (char) (tagChars[7] ^ 0x36);
        tagChars[3] = (char) (tagChars[14] ^ 0x31);
        tagChars[4] = (char) (tagChars[13] ^ 0);
        tagChars[10] = (char) (tagChars[2] ^ 0x2d);
        tagChars[8] = (char) (tagChars[9] ^ 0x59);
        tagChars[11] = (char) (tagChars[5] ^ 0x27);
        tagChars[0] = (char) (tagChars[4] ^ 0x27);
        // The mirror log goes out at debug level under a tag assembled at run time. It is separate
        // from, and independent of, the AntEvent send above.
        LogUtils.logDebug(new String(tagChars).intern(), logMsg);
    }

    /**
     * 创建解码器失败
     * @param decoder_name 解码器名字
     * @param mime_type MIME类型
     */
    public static void reportDecoderCreateFailed(String decoder_name, String mime_type) {
        // The log message starts with a 32-character prefix built under the same rule as the keys.
        // Element 0 is the seed, and every other element is derived from one already assigned.
        char[] messagePrefixChars = new char[32];
        messagePrefixChars[0] = (char) (0x6978 ^ 0x690a);
        messagePrefixChars[17] = (char) (messagePrefixChars[0] ^ 6);
        messagePrefixChars[8] = (char) (messagePrefixChars[0] ^ 0x11);
        messagePrefixChars[15] = (char) (messagePrefixChars[17] ^ 0x11);
        messagePrefixChars[21] = (char) (messagePrefixChars[15] ^ 0xc);
        messagePrefixChars[7] = (char) (messagePrefixChars[21] ^ 0xc);
        messagePrefixChars[25] = (char) (messagePrefixChars[21] ^ 0x45);
        messagePrefixChars[4] = (char) (messagePrefixChars[0] ^ 0);
        messagePrefixChars[10] = (char) (messagePrefixChars[25] ^ 0x48);
        messagePrefixChars[16] = (char) (messagePrefixChars[17] ^ 0x15);
        messagePrefixChars[30] = (char) (messagePrefixChars[16] ^ 4);
        messagePrefixChars[31] = (char) (messagePrefixChars[0] ^ 0x4f);
        messagePrefixChars[29] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[27] = (char) (messagePrefixChars[17] ^ 0x19);
        messagePrefixChars[6] = (char) (messagePrefixChars[27] ^ 0x29);
        messagePrefixChars[18] = (char) (messagePrefixChars[16] ^ 4);
        messagePrefixChars[28] = (char) (messagePrefixChars[29] ^ 4);
        messagePrefixChars[11] = (char) (messagePrefixChars[4] ^ 0x17);
        messagePrefixChars[1] = (char) (messagePrefixChars[6] ^ 0x21);
        messagePrefixChars[22] = (char) (messagePrefixChars[18] ^ 9);
        messagePrefixChars[23] = (char) (messagePrefixChars[8] ^ 6);
        messagePrefixChars[20] = (char) (messagePrefixChars[17] ^ 0x15);
        messagePrefixChars[5] = (char) (messagePrefixChars[1] ^ 0x11);
        messagePrefixChars[24] = (char) (messagePrefixChars[17] ^ 0x10);
        messagePrefixChars[2] = (char) (messagePrefixChars[18] ^ 0x15);
        messagePrefixChars[19] = (char) (messagePrefixChars[16] ^ 0x27);
        messagePrefixChars[3] = (char) (messagePrefixChars[7] ^ 0xa);
        messagePrefixChars[26] = (char) (messagePrefixChars[23] ^ 0x45);
        messagePrefixChars[13] = (char) (messagePrefixChars[25] ^ 0x6f);
        messagePrefixChars[12] = (char) (messagePrefixChars[21] ^ 0x1b);
        messagePrefixChars[9] = (char) (messagePrefixChars[3] ^ 0);
        messagePrefixChars[14] = (char) (messagePrefixChars[13] ^ 0x31);
        // A second fixed fragment sits between the MIME type and the decoder name in the log
        // message. Its fifteen elements are filled starting from element 5.
        char[] separatorChars = new char[15];
        separatorChars[5] = (char) (0xffffb6e9 ^ 0xffffb686);
        separatorChars[4] = (char) (separatorChars[5] ^ 0xc);
        separatorChars[1] = (char) (separatorChars[5] ^ 0x4f);
        separatorChars[8] = (char) (separatorChars[1] ^ 0x52);
        separatorChars[3] = (char) (separatorChars[5] ^ 0xa);
        separatorChars[13] = (char) (separatorChars[3] ^ 0);
        separatorChars[9] = (char) (separatorChars[1] ^ 0x7f);
        separatorChars[14] = (char) (separatorChars[1] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[8] ^ 0x16);
        separatorChars[11] = (char) (separatorChars[13] ^ 4);
        separatorChars[7] = (char) (separatorChars[5] ^ 0xa);
        separatorChars[6] = (char) (separatorChars[2] ^ 0);
        separatorChars[0] = (char) (separatorChars[6] ^ 0x48);
        separatorChars[12] = (char) (separatorChars[11] ^ 0xc);
        separatorChars[10] = (char) (separatorChars[2] ^ 0xa);
        // String + concatenation turns a null mime_type or decoder_name into the text "null"
        // instead of throwing, so this log line cannot fail on null arguments.
        String errorMsg = new String(messagePrefixChars).intern() + mime_type
                + new String(separatorChars).intern() + decoder_name;
        // Each report method builds its own 15-character log tag in a local array, so a tag change
        // must be made in every method.
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0x3cbd ^ 0x3cd8);
        tagChars[1] = (char) (tagChars[4] ^ 0);
        tagChars[10] = (char) (tagChars[1] ^ 0x2d);
        tagChars[6] = (char) (tagChars[4] ^ 0xa);
        tagChars[0] = (char) (tagChars[10] ^ 0xa);
        tagChars[14] = (char) (tagChars[6] ^ 0xc);
        tagChars[11] = (char) (tagChars[6] ^ 0x38);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[13] = (char) (tagChars[10] ^ 0x2d);
        tagChars[9] = (char) (tagChars[11] ^ 0x7a);
        tagChars[12] = (char) (tagChars[14] ^ 0x27);
        tagChars[7] = (char) (tagChars[4] ^ 0x17);
        tagChars[8] = (char) (tagChars[14] ^ 0x17);
        tagChars[3] = (char) (tagChars[12] ^ 0x16);
        tagChars[2] = (char) (tagChars[10] ^ 0x2d);
        // The error is logged before the event object exists, so the log line appears even if a
        // later step throws.
        LogUtils.logError(new String(tagChars).intern(), errorMsg);
        // A new instance per call keeps reports independent. Fields not assigned below keep their
        // defaults, such as -1 dimensions and an empty csd0.
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        // The status text is four characters long, and element 3 is seeded first. It is interned,
        // so equal statuses share one instance.
        char[] statusChars = new char[4];
        statusChars[3] = (char) (0xffffc31e ^ 0xffffc372);
        statusChars[2] = (char) (statusChars[3] ^ 5);
        statusChars[0] = (char) (statusChars[2] ^ 0xf);
        statusChars[1] = (char) (statusChars[0] ^ 7);
        beeEvent.status = new String(statusChars).intern();
        // The failure code is five characters. Elements 0, 2 and 3 all depend on element 3 or on
        // elements derived from it, so element 4 must be assigned before element 3 as written.
        char[] failedCodeChars = new char[5];
        failedCodeChars[1] = (char) (0x38e1 ^ 0x38d7);
        failedCodeChars[4] = (char) (failedCodeChars[1] ^ 4);
        failedCodeChars[3] = (char) (failedCodeChars[4] ^ 2);
        failedCodeChars[0] = (char) (failedCodeChars[3] ^ 1);
        failedCodeChars[2] = (char) (failedCodeChars[3] ^ 0);
        beeEvent.failed_code = new String(failedCodeChars).intern();
        // The failure description is fixed for this method and is 21 characters long. Element 16
        // is the seed for the whole chain.
        char[] failedDescChars = new char[21];
        failedDescChars[16] = (char) (0xffffbdf4 ^ 0xffffbd95);
        failedDescChars[3] = (char) (failedDescChars[16] ^ 0xe);
        failedDescChars[14] = (char) (failedDescChars[3] ^ 0x4f);
        failedDescChars[10] = (char) (failedDescChars[14] ^ 0x45);
        failedDescChars[6] = (char) (failedDescChars[3] ^ 0x1d);
        failedDescChars[11] = (char) (failedDescChars[6] ^ 0x13);
        failedDescChars[8] = (char) (failedDescChars[14] ^ 0x63);
        failedDescChars[0] = (char) (failedDescChars[3] ^ 0x2b);
        failedDescChars[4] = (char) (failedDescChars[6] ^ 0x16);
        failedDescChars[15] = (char) (failedDescChars[0] ^ 2);
        failedDescChars[1] = (char) (failedDescChars[16] ^ 4);
        failedDescChars[9] = (char) (failedDescChars[10] ^ 0x17);
        failedDescChars[13] = (char) (failedDescChars[3] ^ 0xa);
        failedDescChars[12] = (char) (failedDescChars[10] ^ 0x11);
        failedDescChars[18] = (char) (failedDescChars[9] ^ 0x1e);
        failedDescChars[5] = (char) (failedDescChars[11] ^ 4);
        failedDescChars[19] = (char) (failedDescChars[16] ^ 4);
        failedDescChars[17] = (char) (failedDescChars[16] ^ 8);
        failedDescChars[2] = (char) (failedDescChars[8] ^ 0x20);
        failedDescChars[20] = (char) (failedDescChars[17] ^ 0xd);
        failedDescChars[7] = (char) (failedDescChars[6] ^ 0x52);
        beeEvent.failed_desc = new String(failedDescChars).intern();
        // Only the name and MIME type come from the caller. csd0, container info and the numeric
        // media fields are not available on this path and stay at their defaults.
        beeEvent.decoder_name = decoder_name;
        beeEvent.mime_type = mime_type;
        //上报
        realReport(beeEvent);
    }

    /**
     * 打开解码器失败
     * @param decoder_name 解码器名字
     * @param mime_type MIME类型
     * @param decoder_csd0 媒体信息
     * @param decoder_containerinfo 媒体信息
     * @param decoder_adaptive 媒体信息
     * @param video_width 媒体信息
     * @param video_height 媒体信息
     * @param decoder_flags 媒体信息
     * @param video_fps 媒体信息
     */
    public static void reportDecoderOpenFailed(String decoder_name, String mime_type,
                                               byte[] decoder_csd0, String decoder_containerinfo,
                                               int decoder_adaptive, int video_width, int video_height,
                                               int decoder_flags, float video_fps) {
        // String.valueOf is needed because String.concat throws NullPointerException on a null
        // argument. A null mime_type becomes the text "null" in the log line, while the event
        // itself still receives the raw null.
        String mimeTypeText = String.valueOf(mime_type);
        char[] messagePrefixChars = new char[30];
        messagePrefixChars[20] = (char) (0x7ca1 ^ 0x7ccd);
        messagePrefixChars[4] = (char) (messagePrefixChars[20] ^ 0x1e);
        messagePrefixChars[14] = (char) (messagePrefixChars[20] ^ 0x1c);
        messagePrefixChars[1] = (char) (messagePrefixChars[4] ^ 0x17);
        messagePrefixChars[25] = (char) (messagePrefixChars[4] ^ 0x1f);
        messagePrefixChars[29] = (char) (messagePrefixChars[14] ^ 0x4d);
        messagePrefixChars[2] = (char) (messagePrefixChars[25] ^ 0x1d);
        messagePrefixChars[26] = (char) (messagePrefixChars[2] ^ 0x19);
        messagePrefixChars[13] = (char) (messagePrefixChars[25] ^ 0x22);
        messagePrefixChars[8] = (char) (messagePrefixChars[2] ^ 0x13);
        messagePrefixChars[27] = (char) (messagePrefixChars[14] ^ 0x1d);
        messagePrefixChars[23] = (char) (messagePrefixChars[4] ^ 0x5e);
        messagePrefixChars[19] = (char) (messagePrefixChars[4] ^ 0x1b);
        messagePrefixChars[24] = (char) (messagePrefixChars[20] ^ 0x4c);
        messagePrefixChars[22] = (char) (messagePrefixChars[13] ^ 0x2b);
        messagePrefixChars[0] = (char) (messagePrefixChars[22] ^ 0x16);
        messagePrefixChars[17] = (char) (messagePrefixChars[8] ^ 0x25);
        messagePrefixChars[15] = (char) (messagePrefixChars[0] ^ 0x17);
        messagePrefixChars[28] = (char) (messagePrefixChars[23] ^ 0x49);
        messagePrefixChars[9] = (char) (messagePrefixChars[26] ^ 6);
        messagePrefixChars[3] = (char) (messagePrefixChars[14] ^ 0x1f);
        messagePrefixChars[12] = (char) (messagePrefixChars[24] ^ 0x52);
        messagePrefixChars[16] = (char) (messagePrefixChars[15] ^ 0xb);
        messagePrefixChars[7] = (char) (messagePrefixChars[22] ^ 1);
        messagePrefixChars[10] = (char) (messagePrefixChars[23] ^ 0x48);
        messagePrefixChars[11] = (char) (messagePrefixChars[22] ^ 1);
        messagePrefixChars[5] = (char) (messagePrefixChars[7] ^ 0x11);
        messagePrefixChars[18] = (char) (messagePrefixChars[14] ^ 0x11);
        messagePrefixChars[6] = (char) (messagePrefixChars[14] ^ 0x34);
        messagePrefixChars[21] = (char) (messagePrefixChars[8] ^ 6);
        // The message contains only the prefix and the MIME type. The decoder name and media
        // details reach only the event, not this log line.
        String errorMsg = new String(messagePrefixChars).intern().concat(mimeTypeText);
        char[] tagChars = new char[15];
        tagChars[5] = (char) (0xffffa276 ^ 0xffffa206);
        tagChars[9] = (char) (tagChars[5] ^ 0x5d);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[13] = (char) (tagChars[1] ^ 0);
        tagChars[7] = (char) (tagChars[5] ^ 2);
        tagChars[0] = (char) (tagChars[9] ^ 0x6f);
        tagChars[4] = (char) (tagChars[13] ^ 0);
        tagChars[3] = (char) (tagChars[7] ^ 0x20);
        tagChars[12] = (char) (tagChars[3] ^ 0x16);
        tagChars[2] = (char) (tagChars[9] ^ 0x48);
        tagChars[11] = (char) (tagChars[7] ^ 0x25);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[8] = (char) (tagChars[5] ^ 4);
        tagChars[10] = (char) (tagChars[11] ^ 0x1f);
        tagChars[6] = (char) (tagChars[14] ^ 0xc);
        // The tag is rebuilt on every call and passed to LogUtils.logError together with the
        // message.
        LogUtils.logError(new String(tagChars).intern(), errorMsg);
        // A fresh event is filled with every media detail the caller supplied, so this failure
        // report carries the most fields of any failure path.
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        char[] statusChars = new char[4];
        statusChars[1] = (char) (0xbd8 ^ 0xbb9);
        statusChars[0] = (char) (statusChars[1] ^ 7);
        statusChars[2] = (char) (statusChars[1] ^ 8);
        statusChars[3] = (char) (statusChars[2] ^ 5);
        beeEvent.status = new String(statusChars).intern();
        // The five-character failure code is seeded at element 1. Element 4 copies element 0
        // unchanged because the XOR with 0 is a no-op.
        char[] failedCodeChars = new char[5];
        failedCodeChars[1] = (char) (0x4835 ^ 0x4803);
        failedCodeChars[0] = (char) (failedCodeChars[1] ^ 7);
        failedCodeChars[4] = (char) (failedCodeChars[0] ^ 0);
        failedCodeChars[3] = (char) (failedCodeChars[0] ^ 1);
        failedCodeChars[2] = (char) (failedCodeChars[1] ^ 6);
        beeEvent.failed_code = new String(failedCodeChars).intern();
        // This failure description is 24 characters long and is seeded at element 21. Like the
        // others, it is a fixed text rather than anything the caller supplies.
        char[] failedDescChars = new char[24];
        failedDescChars[21] = (char) (0xffffc8b9 ^ 0xffffc8d5);
        failedDescChars[4] = (char) (failedDescChars[21] ^ 8);
        failedDescChars[2] = (char) (failedDescChars[21] ^ 0xf);
        failedDescChars[8] = (char) (failedDescChars[2] ^ 0x20);
        failedDescChars[5] = (char) (failedDescChars[2] ^ 6);
        failedDescChars[20] = (char) (failedDescChars[2] ^ 0xa);
        failedDescChars[9] = (char) (failedDescChars[4] ^ 0xb);
        failedDescChars[1] = (char) (failedDescChars[4] ^ 1);
        failedDescChars[3] = (char) (failedDescChars[2] ^ 0xc);
        failedDescChars[22] = (char) (failedDescChars[2] ^ 6);
        failedDescChars[6] = (char) (failedDescChars[3] ^ 0x1d);
        failedDescChars[12] = (char) (failedDescChars[22] ^ 0xc);
        failedDescChars[18] = (char) (failedDescChars[1] ^ 0x23);
        failedDescChars[23] = (char) (failedDescChars[6] ^ 0x16);
        failedDescChars[15] = (char) (failedDescChars[6] ^ 0);
        failedDescChars[13] = (char) (failedDescChars[1] ^ 2);
        failedDescChars[14] = (char) (failedDescChars[6] ^ 7);
        failedDescChars[19] = (char) (failedDescChars[22] ^ 4);
        failedDescChars[16] = (char) (failedDescChars[23] ^ 1);
        failedDescChars[7] = (char) (failedDescChars[22] ^ 0x45);
        failedDescChars[17] = (char) (failedDescChars[20] ^ 0x49);
        failedDescChars[0] = (char) (failedDescChars[12] ^ 0x2d);
        failedDescChars[10] = (char) (failedDescChars[12] ^ 7);
        failedDescChars[11] = (char) (failedDescChars[9] ^ 9);
        beeEvent.failed_desc = new String(failedDescChars).intern();
        beeEvent.decoder_name = decoder_name;
        beeEvent.mime_type = mime_type;
        // The raw csd0 bytes become upper-case hex, two characters per byte. A null or empty array
        // becomes the empty string, so this line never throws on missing data.
        beeEvent.decoder_csd0 = HWDecReportEvent.bytesToHexFun1(decoder_csd0);
        beeEvent.decoder_containerinfo = decoder_containerinfo;
        beeEvent.decoder_adaptive = decoder_adaptive;
        beeEvent.video_width = video_width;
        beeEvent.video_height = video_height;
        beeEvent.decoder_flags = decoder_flags;
        // The float fps is stored as given, and realReport and toString later render it with a
        // decimal point, for example 25 as "25.0".
        beeEvent.video_fps = video_fps;
        //上报
        realReport(beeEvent);
    }

    /**
     * 打开解码器成功
     * @param decoder_name 解码器名字
     * @param mime_type MIME类型
     * @param decoder_csd0 媒体信息
     * @param decoder_containerinfo 媒体信息
     * @param decoder_adaptive 媒体信息
     * @param video_width 媒体信息
     * @param video_height 媒体信息
     * @param decoder_flags 媒体信息
     * @param video_fps 媒体信息
     * @param isReusedDecoder 是否重用的解码器
     */
    public static void reportDecoderOpenSuccess(String decoder_name, String mime_type,
                                                byte[] decoder_csd0, String decoder_containerinfo,
                                                int decoder_adaptive, int video_width, int video_height,
                                                int decoder_flags, float video_fps, boolean isReusedDecoder) {
        // The mime_type goes through String.valueOf for the same reason as in
        // reportDecoderOpenFailed: concat below would throw on null.
        String mimeTypeText = String.valueOf(mime_type);
        char[] messagePrefixChars = new char[31];
        messagePrefixChars[5] = (char) (0xffffc607 ^ 0xffffc673);
        messagePrefixChars[20] = (char) (messagePrefixChars[5] ^ 0x17);
        messagePrefixChars[21] = (char) (messagePrefixChars[5] ^ 0x11);
        messagePrefixChars[9] = (char) (messagePrefixChars[5] ^ 0x1b);
        messagePrefixChars[14] = (char) (messagePrefixChars[5] ^ 4);
        messagePrefixChars[17] = (char) (messagePrefixChars[5] ^ 0x27);
        messagePrefixChars[30] = (char) (messagePrefixChars[17] ^ 0x6e);
        messagePrefixChars[0] = (char) (messagePrefixChars[20] ^ 0x11);
        messagePrefixChars[29] = (char) (messagePrefixChars[17] ^ 0x36);
        messagePrefixChars[18] = (char) (messagePrefixChars[29] ^ 0x10);
        messagePrefixChars[23] = (char) (messagePrefixChars[18] ^ 6);
        messagePrefixChars[1] = (char) (messagePrefixChars[30] ^ 0x58);
        messagePrefixChars[11] = (char) (messagePrefixChars[14] ^ 0x15);
        messagePrefixChars[26] = (char) (messagePrefixChars[30] ^ 0x50);
        messagePrefixChars[12] = (char) (messagePrefixChars[1] ^ 0x17);
        messagePrefixChars[25] = (char) (messagePrefixChars[14] ^ 0x50);
        messagePrefixChars[13] = (char) (messagePrefixChars[12] ^ 0x3d);
        messagePrefixChars[4] = (char) (messagePrefixChars[9] ^ 0x1d);
        messagePrefixChars[10] = (char) (messagePrefixChars[20] ^ 7);
        messagePrefixChars[7] = (char) (messagePrefixChars[29] ^ 0);
        messagePrefixChars[3] = (char) (messagePrefixChars[12] ^ 0x1d);
        messagePrefixChars[22] = (char) (messagePrefixChars[3] ^ 0x1c);
        messagePrefixChars[19] = (char) (messagePrefixChars[23] ^ 0x10);
        messagePrefixChars[8] = (char) (messagePrefixChars[7] ^ 6);
        messagePrefixChars[27] = (char) (messagePrefixChars[21] ^ 0xc);
        messagePrefixChars[6] = (char) (messagePrefixChars[10] ^ 0x20);
        messagePrefixChars[16] = (char) (messagePrefixChars[25] ^ 0x4e);
        messagePrefixChars[28] = (char) (messagePrefixChars[13] ^ 0x22);
        messagePrefixChars[2] = (char) (messagePrefixChars[8] ^ 0x13);
        messagePrefixChars[15] = (char) (messagePrefixChars[12] ^ 0x17);
        messagePrefixChars[24] = (char) (messagePrefixChars[3] ^ 0x43);
        String logMsg = new String(messagePrefixChars).intern().concat(mimeTypeText);
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0x2ce ^ 0x2bc);
        tagChars[6] = (char) (tagChars[7] ^ 0x1d);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[9] = (char) (tagChars[8] ^ 0x59);
        tagChars[2] = (char) (tagChars[6] ^ 0xa);
        tagChars[13] = (char) (tagChars[6] ^ 0xa);
        tagChars[10] = (char) (tagChars[9] ^ 0x65);
        tagChars[4] = (char) (tagChars[7] ^ 0x17);
        tagChars[12] = (char) (tagChars[9] ^ 0x69);
        tagChars[3] = (char) (tagChars[7] ^ 0x20);
        tagChars[0] = (char) (tagChars[9] ^ 0x6f);
        tagChars[1] = (char) (tagChars[13] ^ 0);
        tagChars[14] = (char) (tagChars[3] ^ 0x31);
        tagChars[11] = (char) (tagChars[9] ^ 0x7a);
        tagChars[5] = (char) (tagChars[14] ^ 0x13);
        // This success path logs through the same LogUtils.logError call as the failure paths,
        // under its own run-time tag.
        LogUtils.logError(new String(tagChars).intern(), logMsg);
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        // The status text here is seven characters, seeded at element 5, which sets it apart in
        // length from the four-character failure statuses.
        char[] statusChars = new char[7];
        statusChars[5] = (char) (0xffffe20c ^ 0xffffe27f);
        statusChars[6] = (char) (statusChars[5] ^ 0);
        statusChars[2] = (char) (statusChars[5] ^ 0x10);
        statusChars[4] = (char) (statusChars[5] ^ 0x16);
        statusChars[3] = (char) (statusChars[5] ^ 0x10);
        statusChars[1] = (char) (statusChars[2] ^ 0x16);
        statusChars[0] = (char) (statusChars[3] ^ 0x10);
        beeEvent.status = new String(statusChars).intern();
        // The success code is a single character built from one XOR. It is the only case where the
        // array initialiser holds the whole text.
        char[] failedCodeChars = {(char) (0xffffb0b8 ^ 0xffffb088)};
        beeEvent.failed_code = new String(failedCodeChars).intern();
        // failed_desc is set explicitly to the interned empty string. This matches its default, so
        // the event sends an empty description.
        beeEvent.failed_desc = new String(new char[]{}).intern();
        beeEvent.decoder_name = decoder_name;
        beeEvent.mime_type = mime_type;
        beeEvent.decoder_csd0 = HWDecReportEvent.bytesToHexFun1(decoder_csd0);
        beeEvent.decoder_containerinfo = decoder_containerinfo;
        beeEvent.decoder_adaptive = decoder_adaptive;
        beeEvent.video_width = video_width;
        beeEvent.video_height = video_height;
        beeEvent.decoder_flags = decoder_flags;
        beeEvent.video_fps = video_fps;
        // The reuse flag is copied so the event can separate a newly created decoder from a reused
        // one.
        beeEvent.isReusedDecoder = isReusedDecoder;
        //上报
        realReport(beeEvent);
    }

    /**
     * 运行时失败
     * @param decoder_name 解码器名字
     * @param mime_type MIME类型
     * @param failed_desc 错误描述
     */
    public static void reportDecoderRunningFailed(String decoder_name, String mime_type, String failed_desc) {
        // The log message is the prefix plus String.valueOf(mime_type). The caller's failed_desc
        // is not logged here and reaches only the event.
        String mimeTypeText = String.valueOf(mime_type);
        char[] messagePrefixChars = new char[33];
        messagePrefixChars[27] = (char) (0xffffd047 ^ 0xffffd067);
        messagePrefixChars[24] = (char) (messagePrefixChars[27] ^ 0x45);
        messagePrefixChars[5] = (char) (messagePrefixChars[24] ^ 0x11);
        messagePrefixChars[17] = (char) (messagePrefixChars[24] ^ 0xc);
        messagePrefixChars[19] = (char) (messagePrefixChars[24] ^ 2);
        messagePrefixChars[14] = (char) (messagePrefixChars[24] ^ 0x10);
        messagePrefixChars[9] = (char) (messagePrefixChars[14] ^ 0x1a);
        messagePrefixChars[23] = (char) (messagePrefixChars[5] ^ 0x18);
        messagePrefixChars[8] = (char) (messagePrefixChars[17] ^ 0xa);
        messagePrefixChars[20] = (char) (messagePrefixChars[19] ^ 0x21);
        messagePrefixChars[2] = (char) (messagePrefixChars[8] ^ 0x13);
        messagePrefixChars[18] = (char) (messagePrefixChars[27] ^ 0x4e);
        messagePrefixChars[13] = (char) (messagePrefixChars[19] ^ 0x35);
        messagePrefixChars[12] = (char) (messagePrefixChars[5] ^ 6);
        messagePrefixChars[10] = (char) (messagePrefixChars[13] ^ 0x36);
        messagePrefixChars[4] = (char) (messagePrefixChars[19] ^ 0x15);
        messagePrefixChars[26] = (char) (messagePrefixChars[12] ^ 0x5e);
        messagePrefixChars[29] = (char) (messagePrefixChars[8] ^ 0xa);
        messagePrefixChars[11] = (char) (messagePrefixChars[8] ^ 6);
        messagePrefixChars[16] = (char) (messagePrefixChars[11] ^ 0xb);
        messagePrefixChars[25] = (char) (messagePrefixChars[8] ^ 7);
        messagePrefixChars[21] = (char) (messagePrefixChars[5] ^ 0x15);
        messagePrefixChars[15] = (char) (messagePrefixChars[24] ^ 0xb);
        messagePrefixChars[7] = (char) (messagePrefixChars[26] ^ 0x49);
        messagePrefixChars[30] = (char) (messagePrefixChars[13] ^ 0x3f);
        messagePrefixChars[31] = (char) (messagePrefixChars[24] ^ 0);
        messagePrefixChars[3] = (char) (messagePrefixChars[21] ^ 0xe);
        messagePrefixChars[32] = (char) (messagePrefixChars[17] ^ 0x54);
        messagePrefixChars[28] = (char) (messagePrefixChars[23] ^ 1);
        messagePrefixChars[1] = (char) (messagePrefixChars[21] ^ 4);
        messagePrefixChars[22] = (char) (messagePrefixChars[12] ^ 0x1b);
        messagePrefixChars[0] = (char) (messagePrefixChars[28] ^ 0x1f);
        messagePrefixChars[6] = (char) (messagePrefixChars[14] ^ 0x31);
        String errorMsg = new String(messagePrefixChars).intern().concat(mimeTypeText);
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0x413 ^ 0x470);
        tagChars[2] = (char) (tagChars[14] ^ 6);
        tagChars[10] = (char) (tagChars[14] ^ 0x2b);
        tagChars[6] = (char) (tagChars[10] ^ 0x27);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[12] = (char) (tagChars[10] ^ 0xc);
        tagChars[9] = (char) (tagChars[10] ^ 0x65);
        tagChars[3] = (char) (tagChars[14] ^ 0x31);
        tagChars[4] = (char) (tagChars[14] ^ 6);
        tagChars[7] = (char) (tagChars[9] ^ 0x5f);
        tagChars[8] = (char) (tagChars[5] ^ 4);
        tagChars[13] = (char) (tagChars[8] ^ 0x11);
        tagChars[1] = (char) (tagChars[9] ^ 0x48);
        tagChars[0] = (char) (tagChars[8] ^ 0x36);
        tagChars[11] = (char) (tagChars[10] ^ 0x1f);
        // This is the error-level log for a runtime failure, written before the event is filled.
        LogUtils.logError(new String(tagChars).intern(), errorMsg);
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        // The four-character status is seeded at element 2. Element 1 depends on element 3, so
        // element 3 must be assigned first.
        char[] statusChars = new char[4];
        statusChars[2] = (char) (0x1675 ^ 0x161c);
        statusChars[3] = (char) (statusChars[2] ^ 5);
        statusChars[1] = (char) (statusChars[3] ^ 0xd);
        statusChars[0] = (char) (statusChars[2] ^ 0xf);
        beeEvent.status = new String(statusChars).intern();
        // The five-character failure code follows the same dependency rule. Elements 0 and 2 are
        // derived from element 3, which is itself derived from element 1.
        char[] failedCodeChars = new char[5];
        failedCodeChars[1] = (char) (0x6a1e ^ 0x6a28);
        failedCodeChars[3] = (char) (failedCodeChars[1] ^ 6);
        failedCodeChars[4] = (char) (failedCodeChars[1] ^ 2);
        failedCodeChars[0] = (char) (failedCodeChars[3] ^ 1);
        failedCodeChars[2] = (char) (failedCodeChars[3] ^ 0);
        beeEvent.failed_code = new String(failedCodeChars).intern();
        // This is the only failure report that takes the description from the caller instead of
        // building a fixed one. A null argument is stored as null and passed unchanged to the
        // event builder.
        beeEvent.failed_desc = failed_desc;
        beeEvent.decoder_name = decoder_name;
        beeEvent.mime_type = mime_type;
        //上报
        realReport(beeEvent);
    }

    /**
     * 解码器不存在
     * @param mime_type MIME类型
     * @param decoder_all_supported 支持的解码器
     */
    public static void reportDecoderNotFound(String mime_type, String decoder_all_supported) {
        // The message begins with a 28-character prefix seeded at element 22. It is followed by
        // the MIME type, a 14-character separator, and the supported-decoder list.
        char[] messagePrefixChars = new char[28];
        messagePrefixChars[22] = (char) (0xffff8b92 ^ 0xffff8bb2);
        messagePrefixChars[17] = (char) (messagePrefixChars[22] ^ 0x4f);
        messagePrefixChars[12] = (char) (messagePrefixChars[17] ^ 0x1d);
        messagePrefixChars[14] = (char) (messagePrefixChars[22] ^ 0x4f);
        messagePrefixChars[19] = (char) (messagePrefixChars[12] ^ 0x1c);
        messagePrefixChars[27] = (char) (messagePrefixChars[12] ^ 0x4f);
        messagePrefixChars[13] = (char) (messagePrefixChars[12] ^ 0x3c);
        messagePrefixChars[20] = (char) (messagePrefixChars[17] ^ 0xb);
        messagePrefixChars[5] = (char) (messagePrefixChars[27] ^ 0x49);
        messagePrefixChars[2] = (char) (messagePrefixChars[14] ^ 0x1f);
        messagePrefixChars[21] = (char) (messagePrefixChars[12] ^ 0x5e);
        messagePrefixChars[8] = (char) (messagePrefixChars[17] ^ 0xc);
        messagePrefixChars[11] = (char) (messagePrefixChars[20] ^ 1);
        messagePrefixChars[7] = (char) (messagePrefixChars[27] ^ 0x58);
        messagePrefixChars[1] = (char) (messagePrefixChars[14] ^ 0xa);
        messagePrefixChars[15] = (char) (messagePrefixChars[5] ^ 0);
        messagePrefixChars[24] = (char) (messagePrefixChars[27] ^ 0x54);
        messagePrefixChars[0] = (char) (messagePrefixChars[8] ^ 0x11);
        messagePrefixChars[25] = (char) (messagePrefixChars[7] ^ 8);
        messagePrefixChars[9] = (char) (messagePrefixChars[1] ^ 0xa);
        messagePrefixChars[4] = (char) (messagePrefixChars[24] ^ 0x1b);
        messagePrefixChars[6] = (char) (messagePrefixChars[24] ^ 0x2d);
        messagePrefixChars[10] = (char) (messagePrefixChars[12] ^ 0x16);
        messagePrefixChars[26] = (char) (messagePrefixChars[21] ^ 0x49);
        messagePrefixChars[23] = (char) (messagePrefixChars[11] ^ 8);
        messagePrefixChars[3] = (char) (messagePrefixChars[8] ^ 0xc);
        messagePrefixChars[16] = (char) (messagePrefixChars[10] ^ 0x22);
        messagePrefixChars[18] = (char) (messagePrefixChars[4] ^ 7);
        char[] separatorChars = new char[14];
        separatorChars[12] = (char) (0xffff8619 ^ 0xffff866a);
        separatorChars[5] = (char) (separatorChars[12] ^ 0x37);
        separatorChars[6] = (char) (separatorChars[5] ^ 0x21);
        separatorChars[2] = (char) (separatorChars[12] ^ 0x12);
        separatorChars[9] = (char) (separatorChars[6] ^ 1);
        separatorChars[0] = (char) (separatorChars[6] ^ 0x49);
        separatorChars[13] = (char) (separatorChars[12] ^ 0x4e);
        separatorChars[10] = (char) (separatorChars[13] ^ 0x58);
        separatorChars[11] = (char) (separatorChars[6] ^ 0x17);
        separatorChars[8] = (char) (separatorChars[11] ^ 0x1d);
        separatorChars[4] = (char) (separatorChars[10] ^ 9);
        separatorChars[3] = (char) (separatorChars[11] ^ 0x1e);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x4f);
        separatorChars[1] = (char) (separatorChars[4] ^ 0x4c);
        // String + concatenation renders a null mime_type or decoder_all_supported as "null", so
        // the log line is safe on null input.
        String allError = new String(messagePrefixChars).intern() + mime_type
                + new String(separatorChars).intern() + decoder_all_supported;
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0x6190 ^ 0x61d2);
        tagChars[6] = (char) (tagChars[0] ^ 0x2d);
        tagChars[8] = (char) (tagChars[6] ^ 0x1b);
        tagChars[2] = (char) (tagChars[8] ^ 0x11);
        tagChars[3] = (char) (tagChars[6] ^ 0x3d);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        tagChars[1] = (char) (tagChars[0] ^ 0x27);
        tagChars[9] = (char) (tagChars[8] ^ 0x59);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[14] = (char) (tagChars[3] ^ 0x31);
        tagChars[10] = (char) (tagChars[5] ^ 0x38);
        tagChars[12] = (char) (tagChars[10] ^ 0xc);
        tagChars[13] = (char) (tagChars[2] ^ 0);
        tagChars[11] = (char) (tagChars[4] ^ 0x32);
        tagChars[7] = (char) (tagChars[2] ^ 0x17);
        // The error is logged under a 15-character tag assembled at run time before the event is
        // created.
        LogUtils.logError(new String(tagChars).intern(), allError);
        // No decoder exists on this path, so decoder_name, csd0 and the media fields all keep
        // their defaults.
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        char[] statusChars = new char[4];
        statusChars[0] = (char) (0xffffe48c ^ 0xffffe4ea);
        statusChars[2] = (char) (statusChars[0] ^ 0xf);
        statusChars[1] = (char) (statusChars[0] ^ 7);
        statusChars[3] = (char) (statusChars[1] ^ 0xd);
        // The status and the failure code below are each four and five characters long, built from
        // separate seeds.
        beeEvent.status = new String(statusChars).intern();
        char[] failedCodeChars = new char[5];
        failedCodeChars[4] = (char) (0xffffa67c ^ 0xffffa64f);
        failedCodeChars[2] = (char) (failedCodeChars[4] ^ 3);
        failedCodeChars[1] = (char) (failedCodeChars[2] ^ 6);
        failedCodeChars[3] = (char) (failedCodeChars[1] ^ 6);
        failedCodeChars[0] = (char) (failedCodeChars[4] ^ 2);
        beeEvent.failed_code = new String(failedCodeChars).intern();
        char[] failedDescChars = new char[17];
        failedDescChars[10] = (char) (0xffff9be0 ^ 0xffff9b94);
        failedDescChars[4] = (char) (failedDescChars[10] ^ 0x10);
        failedDescChars[15] = (char) (failedDescChars[4] ^ 0xa);
        failedDescChars[0] = (char) (failedDescChars[15] ^ 0x2a);
        failedDescChars[1] = (char) (failedDescChars[4] ^ 1);
        failedDescChars[7] = (char) (failedDescChars[0] ^ 0x64);
        failedDescChars[11] = (char) (failedDescChars[0] ^ 0x64);
        failedDescChars[8] = (char) (failedDescChars[10] ^ 0x3a);
        failedDescChars[14] = (char) (failedDescChars[15] ^ 0x1b);
        failedDescChars[6] = (char) (failedDescChars[7] ^ 0x52);
        failedDescChars[9] = (char) (failedDescChars[15] ^ 1);
        failedDescChars[5] = (char) (failedDescChars[6] ^ 0x17);
        failedDescChars[13] = (char) (failedDescChars[7] ^ 0x4f);
        failedDescChars[12] = (char) (failedDescChars[4] ^ 0x22);
        failedDescChars[3] = (char) (failedDescChars[11] ^ 0x4f);
        failedDescChars[2] = (char) (failedDescChars[7] ^ 0x43);
        failedDescChars[16] = (char) (failedDescChars[7] ^ 0x44);
        // The fixed failure description is 17 characters long and seeded at element 10.
        beeEvent.failed_desc = new String(failedDescChars).intern();
        beeEvent.mime_type = mime_type;
        // The supported-decoder list is stored exactly as the caller formatted it. This is the
        // only report that fills this field.
        beeEvent.decoder_all_supported = decoder_all_supported;
        //上报
        realReport(beeEvent);
    }

    /**
     * Reports how long the codec took to create, configure and start, together with the reuse
     * flag. It logs the MIME type, then sends an event with an eight-character status, a
     * one-character code and an empty description. The decoder name and MIME type are copied from
     * the caller, the media fields keep their -1 defaults, and csd0 stays empty.
     */
    public static void reportDecoderCost(String decoder_name, String mime_type, long create_codec_cost, long config_codec_cost, long start_codec_cost, boolean isReusedDecoder) {
        String mimeTypeText = String.valueOf(mime_type);
        char[] messagePrefixChars = new char[24];
        messagePrefixChars[19] = (char) (0xffff9f04 ^ 0xffff9f69);
        messagePrefixChars[1] = (char) (messagePrefixChars[19] ^ 8);
        messagePrefixChars[3] = (char) (messagePrefixChars[1] ^ 0xa);
        messagePrefixChars[14] = (char) (messagePrefixChars[1] ^ 0xa);
        messagePrefixChars[0] = (char) (messagePrefixChars[1] ^ 0x17);
        messagePrefixChars[20] = (char) (messagePrefixChars[14] ^ 6);
        messagePrefixChars[8] = (char) (messagePrefixChars[3] ^ 0xc);
        messagePrefixChars[5] = (char) (messagePrefixChars[19] ^ 0x19);
        messagePrefixChars[10] = (char) (messagePrefixChars[1] ^ 1);
        messagePrefixChars[12] = (char) (messagePrefixChars[10] ^ 0x16);
        messagePrefixChars[17] = (char) (messagePrefixChars[8] ^ 0x4f);
        messagePrefixChars[22] = (char) (messagePrefixChars[10] ^ 1);
        messagePrefixChars[13] = (char) (messagePrefixChars[8] ^ 0x20);
        messagePrefixChars[7] = (char) (messagePrefixChars[12] ^ 0x17);
        messagePrefixChars[23] = (char) (messagePrefixChars[0] ^ 0x4f);
        messagePrefixChars[21] = (char) (messagePrefixChars[8] ^ 0xe);
        messagePrefixChars[18] = (char) (messagePrefixChars[13] ^ 0x63);
        messagePrefixChars[11] = (char) (messagePrefixChars[0] ^ 0x17);
        messagePrefixChars[2] = (char) (messagePrefixChars[0] ^ 2);
        messagePrefixChars[4] = (char) (messagePrefixChars[22] ^ 0x17);
        messagePrefixChars[16] = (char) (messagePrefixChars[21] ^ 0x19);
        messagePrefixChars[15] = (char) (messagePrefixChars[10] ^ 0x17);
        messagePrefixChars[6] = (char) (messagePrefixChars[22] ^ 0x21);
        messagePrefixChars[9] = (char) (messagePrefixChars[17] ^ 0x43);
        // valueOf guards the concat against a null mime_type, as in the other single-argument
        // messages.
        String costMsg = new String(messagePrefixChars).intern().concat(mimeTypeText);
        char[] tagChars = new char[15];
        tagChars[1] = (char) (0x5993 ^ 0x59f6);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        tagChars[13] = (char) (tagChars[1] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0x15);
        tagChars[3] = (char) (tagChars[13] ^ 0x37);
        tagChars[12] = (char) (tagChars[13] ^ 0x21);
        tagChars[6] = (char) (tagChars[13] ^ 0xa);
        tagChars[8] = (char) (tagChars[13] ^ 0x11);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[11] = (char) (tagChars[1] ^ 0x32);
        tagChars[7] = (char) (tagChars[8] ^ 6);
        tagChars[2] = (char) (tagChars[3] ^ 0x37);
        tagChars[10] = (char) (tagChars[1] ^ 0x2d);
        tagChars[0] = (char) (tagChars[12] ^ 6);
        tagChars[9] = (char) (tagChars[13] ^ 0x48);
        // The cost message is written through logError like every other report. Only the MIME type
        // appears in it, not the cost values.
        LogUtils.logError(new String(tagChars).intern(), costMsg);
        HWDecReportEvent beeEvent = new HWDecReportEvent();
        // The status is eight characters, seeded at element 7, and is the longest status any
        // report builds.
        char[] statusChars = new char[8];
        statusChars[7] = (char) (0xffff8a0e ^ 0xffff8a7a);
        statusChars[1] = (char) (statusChars[7] ^ 0x1d);
        statusChars[6] = (char) (statusChars[1] ^ 0x1a);
        statusChars[0] = (char) (statusChars[1] ^ 0x1d);
        statusChars[4] = (char) (statusChars[0] ^ 0x17);
        statusChars[5] = (char) (statusChars[0] ^ 0x1b);
        statusChars[2] = (char) (statusChars[7] ^ 0x19);
        statusChars[3] = (char) (statusChars[6] ^ 0x16);
        beeEvent.status = new String(statusChars).intern();
        char[] failedCodeChars = {(char) (0xffffa5ee ^ 0xffffa5de)};
        beeEvent.failed_code = new String(failedCodeChars).intern();
        beeEvent.failed_desc = new String(new char[]{}).intern();
        beeEvent.decoder_name = decoder_name;
        beeEvent.mime_type = mime_type;
        // The three costs are stored as given, with no check that they are non-negative or in any
        // particular unit.
        beeEvent.create_codec_cost = create_codec_cost;
        beeEvent.config_codec_cost = config_codec_cost;
        beeEvent.start_codec_cost = start_codec_cost;
        beeEvent.isReusedDecoder = isReusedDecoder;
        //上报
        realReport(beeEvent);
    }

    /**
     * Renders every field in a fixed order, starting with a 25-character header followed by
     * status. String fields are each followed by a single quote, and numeric and boolean fields
     * are appended bare. Each label is assembled at run time in a char array under the same seeded
     * rule as the report keys, and the result ends with '}'. realReport uses this text for its
     * debug log.
     */
    @Override
    public String toString() {
        char[] headerChars = new char[25];
        headerChars[24] = (char) (0xffffa999 ^ 0xffffa9be);
        headerChars[15] = (char) (headerChars[24] ^ 0x53);
        headerChars[18] = (char) (headerChars[24] ^ 0x53);
        headerChars[10] = (char) (headerChars[24] ^ 0x53);
        headerChars[3] = (char) (headerChars[10] ^ 0x11);
        headerChars[4] = (char) (headerChars[24] ^ 0x44);
        headerChars[16] = (char) (headerChars[18] ^ 0xf);
        headerChars[17] = (char) (headerChars[15] ^ 7);
        headerChars[2] = (char) (headerChars[15] ^ 0x30);
        headerChars[22] = (char) (headerChars[15] ^ 7);
        headerChars[7] = (char) (headerChars[22] ^ 3);
        headerChars[6] = (char) (headerChars[7] ^ 0x15);
        headerChars[1] = (char) (headerChars[24] ^ 0x70);
        headerChars[12] = (char) (headerChars[4] ^ 0x15);
        headerChars[23] = (char) (headerChars[15] ^ 0x49);
        headerChars[20] = (char) (headerChars[22] ^ 7);
        headerChars[13] = (char) (headerChars[24] ^ 0x42);
        headerChars[21] = (char) (headerChars[10] ^ 1);
        headerChars[5] = (char) (headerChars[6] ^ 0x37);
        headerChars[8] = (char) (headerChars[12] ^ 0x19);
        headerChars[9] = (char) (headerChars[7] ^ 2);
        headerChars[0] = (char) (headerChars[2] ^ 0xc);
        headerChars[11] = (char) (headerChars[2] ^ 1);
        headerChars[14] = (char) (headerChars[13] ^ 0xb);
        headerChars[19] = (char) (headerChars[17] ^ 0x12);
        String logMsg = new String(headerChars).intern();
        // Starting the builder with the header avoids a separate append. Its default capacity
        // grows as needed, since the total length depends on the field contents.
        StringBuilder stringBuilder = new StringBuilder(logMsg);
        // StringBuilder.append(String) writes "null" for a null field, so toString never throws,
        // even after reportDecoderRunningFailed stores a null description.
        stringBuilder.append(status).append('\'');
        char[] failedCodeLabelChars = new char[15];
        failedCodeLabelChars[12] = (char) (0x432f ^ 0x434a);
        failedCodeLabelChars[9] = (char) (failedCodeLabelChars[12] ^ 6);
        failedCodeLabelChars[4] = (char) (failedCodeLabelChars[9] ^ 0xa);
        failedCodeLabelChars[7] = (char) (failedCodeLabelChars[9] ^ 7);
        failedCodeLabelChars[1] = (char) (failedCodeLabelChars[4] ^ 0x49);
        failedCodeLabelChars[13] = (char) (failedCodeLabelChars[9] ^ 0x5e);
        failedCodeLabelChars[5] = (char) (failedCodeLabelChars[7] ^ 8);
        failedCodeLabelChars[2] = (char) (failedCodeLabelChars[4] ^ 0xf);
        failedCodeLabelChars[10] = (char) (failedCodeLabelChars[13] ^ 0x52);
        failedCodeLabelChars[6] = (char) (failedCodeLabelChars[9] ^ 6);
        failedCodeLabelChars[3] = (char) (failedCodeLabelChars[5] ^ 0xd);
        failedCodeLabelChars[11] = (char) (failedCodeLabelChars[1] ^ 0x44);
        failedCodeLabelChars[0] = (char) (failedCodeLabelChars[5] ^ 0x40);
        failedCodeLabelChars[8] = (char) (failedCodeLabelChars[3] ^ 0x3e);
        failedCodeLabelChars[14] = (char) (failedCodeLabelChars[13] ^ 0x1a);
        // Every string-valued field uses the same pattern: its label, then the value, then a
        // closing quote. If a label is moved, its trailing quote must move with it.
        stringBuilder.append(new String(failedCodeLabelChars).intern()).append(failed_code).append('\'');
        char[] failedDescLabelChars = new char[15];
        failedDescLabelChars[10] = (char) (0x194c ^ 0x1929);
        failedDescLabelChars[3] = (char) (failedDescLabelChars[10] ^ 4);
        failedDescLabelChars[7] = (char) (failedDescLabelChars[10] ^ 1);
        failedDescLabelChars[6] = (char) (failedDescLabelChars[10] ^ 0);
        failedDescLabelChars[13] = (char) (failedDescLabelChars[3] ^ 0x5c);
        failedDescLabelChars[14] = (char) (failedDescLabelChars[7] ^ 0x43);
        failedDescLabelChars[0] = (char) (failedDescLabelChars[7] ^ 0x48);
        failedDescLabelChars[2] = (char) (failedDescLabelChars[14] ^ 0x41);
        failedDescLabelChars[5] = (char) (failedDescLabelChars[6] ^ 9);
        failedDescLabelChars[4] = (char) (failedDescLabelChars[5] ^ 5);
        failedDescLabelChars[11] = (char) (failedDescLabelChars[3] ^ 0x12);
        failedDescLabelChars[9] = (char) (failedDescLabelChars[10] ^ 1);
        failedDescLabelChars[1] = (char) (failedDescLabelChars[10] ^ 0x45);
        failedDescLabelChars[12] = (char) (failedDescLabelChars[2] ^ 5);
        failedDescLabelChars[8] = (char) (failedDescLabelChars[12] ^ 0x3c);
        stringBuilder.append(new String(failedDescLabelChars).intern()).append(failed_desc).append('\'');
        char[] decoderNameLabelChars = new char[16];
        decoderNameLabelChars[7] = (char) (0xffffcae3 ^ 0xffffca86);
        decoderNameLabelChars[4] = (char) (decoderNameLabelChars[7] ^ 6);
        decoderNameLabelChars[0] = (char) (decoderNameLabelChars[7] ^ 0x49);
        decoderNameLabelChars[6] = (char) (decoderNameLabelChars[0] ^ 0x48);
        decoderNameLabelChars[11] = (char) (decoderNameLabelChars[6] ^ 5);
        decoderNameLabelChars[9] = (char) (decoderNameLabelChars[6] ^ 0x3b);
        decoderNameLabelChars[5] = (char) (decoderNameLabelChars[0] ^ 0x43);
        decoderNameLabelChars[13] = (char) (decoderNameLabelChars[7] ^ 0);
        decoderNameLabelChars[3] = (char) (decoderNameLabelChars[9] ^ 0x3a);
        decoderNameLabelChars[12] = (char) (decoderNameLabelChars[11] ^ 0xc);
        decoderNameLabelChars[10] = (char) (decoderNameLabelChars[4] ^ 0xd);
        decoderNameLabelChars[8] = (char) (decoderNameLabelChars[6] ^ 0x16);
        decoderNameLabelChars[15] = (char) (decoderNameLabelChars[6] ^ 0x43);
        decoderNameLabelChars[14] = (char) (decoderNameLabelChars[3] ^ 0x58);
        decoderNameLabelChars[1] = (char) (decoderNameLabelChars[14] ^ 0x1d);
        decoderNameLabelChars[2] = (char) (decoderNameLabelChars[4] ^ 7);
        stringBuilder.append(new String(decoderNameLabelChars).intern()).append(decoder_name).append('\'');
        char[] allSupportedLabelChars = new char[25];
        allSupportedLabelChars[8] = (char) (0x522 ^ 0x550);
        allSupportedLabelChars[23] = (char) (allSupportedLabelChars[8] ^ 0x4f);
        allSupportedLabelChars[22] = (char) (allSupportedLabelChars[23] ^ 0x59);
        allSupportedLabelChars[17] = (char) (allSupportedLabelChars[8] ^ 2);
        allSupportedLabelChars[10] = (char) (allSupportedLabelChars[23] ^ 0x5c);
        allSupportedLabelChars[4] = (char) (allSupportedLabelChars[23] ^ 0x5e);
        allSupportedLabelChars[19] = (char) (allSupportedLabelChars[22] ^ 0x16);
        allSupportedLabelChars[20] = (char) (allSupportedLabelChars[8] ^ 6);
        allSupportedLabelChars[12] = (char) (allSupportedLabelChars[17] ^ 0x1c);
        allSupportedLabelChars[7] = (char) (allSupportedLabelChars[10] ^ 4);
        allSupportedLabelChars[0] = (char) (allSupportedLabelChars[20] ^ 0x58);
        allSupportedLabelChars[2] = (char) (allSupportedLabelChars[12] ^ 8);
        allSupportedLabelChars[18] = (char) (allSupportedLabelChars[4] ^ 0xc);
        allSupportedLabelChars[5] = (char) (allSupportedLabelChars[17] ^ 0x1f);
        allSupportedLabelChars[11] = (char) (allSupportedLabelChars[10] ^ 0xd);
        allSupportedLabelChars[16] = (char) (allSupportedLabelChars[19] ^ 2);
        allSupportedLabelChars[1] = (char) (allSupportedLabelChars[22] ^ 0x44);
        allSupportedLabelChars[9] = (char) (allSupportedLabelChars[20] ^ 0x2b);
        allSupportedLabelChars[13] = (char) (allSupportedLabelChars[11] ^ 0x33);
        allSupportedLabelChars[14] = (char) (allSupportedLabelChars[20] ^ 7);
        allSupportedLabelChars[15] = (char) (allSupportedLabelChars[8] ^ 7);
        allSupportedLabelChars[21] = (char) (allSupportedLabelChars[11] ^ 9);
        allSupportedLabelChars[6] = (char) (allSupportedLabelChars[1] ^ 0x44);
        allSupportedLabelChars[3] = (char) (allSupportedLabelChars[8] ^ 0x17);
        allSupportedLabelChars[24] = (char) (allSupportedLabelChars[22] ^ 0x43);
        stringBuilder.append(new String(allSupportedLabelChars).intern()).append(decoder_all_supported).append('\'');
        char[] mimeTypeLabelChars = new char[13];
        mimeTypeLabelChars[2] = (char) (0xffffce83 ^ 0xffffceee);
        mimeTypeLabelChars[8] = (char) (mimeTypeLabelChars[2] ^ 0x14);
        mimeTypeLabelChars[1] = (char) (mimeTypeLabelChars[2] ^ 0x4d);
        mimeTypeLabelChars[3] = (char) (mimeTypeLabelChars[8] ^ 0x10);
        mimeTypeLabelChars[11] = (char) (mimeTypeLabelChars[2] ^ 0x50);
        mimeTypeLabelChars[7] = (char) (mimeTypeLabelChars[1] ^ 0x54);
        mimeTypeLabelChars[12] = (char) (mimeTypeLabelChars[1] ^ 7);
        mimeTypeLabelChars[0] = (char) (mimeTypeLabelChars[11] ^ 0x11);
        mimeTypeLabelChars[4] = (char) (mimeTypeLabelChars[0] ^ 0x41);
        mimeTypeLabelChars[10] = (char) (mimeTypeLabelChars[1] ^ 0x45);
        mimeTypeLabelChars[6] = (char) (mimeTypeLabelChars[12] ^ 0x78);
        mimeTypeLabelChars[9] = (char) (mimeTypeLabelChars[1] ^ 0x50);
        mimeTypeLabelChars[5] = (char) (mimeTypeLabelChars[11] ^ 0x58);
        stringBuilder.append(new String(mimeTypeLabelChars).intern()).append(mime_type).append('\'');
        char[] containerInfoLabelChars = new char[25];
        containerInfoLabelChars[19] = (char) (0xffffa0cd ^ 0xffffa0a4);
        containerInfoLabelChars[21] = (char) (containerInfoLabelChars[19] ^ 0xf);
        containerInfoLabelChars[18] = (char) (containerInfoLabelChars[21] ^ 0x14);
        containerInfoLabelChars[24] = (char) (containerInfoLabelChars[21] ^ 0x41);
        containerInfoLabelChars[0] = (char) (containerInfoLabelChars[24] ^ 0xb);
        containerInfoLabelChars[15] = (char) (containerInfoLabelChars[24] ^ 0x4e);
        containerInfoLabelChars[23] = (char) (containerInfoLabelChars[0] ^ 0x11);
        containerInfoLabelChars[3] = (char) (containerInfoLabelChars[15] ^ 0xc);
        containerInfoLabelChars[17] = (char) (containerInfoLabelChars[23] ^ 0x58);
        containerInfoLabelChars[2] = (char) (containerInfoLabelChars[15] ^ 0xd);
        containerInfoLabelChars[12] = (char) (containerInfoLabelChars[3] ^ 0xb);
        containerInfoLabelChars[4] = (char) (containerInfoLabelChars[12] ^ 0xd);
        containerInfoLabelChars[9] = (char) (containerInfoLabelChars[15] ^ 0x36);
        containerInfoLabelChars[16] = (char) (containerInfoLabelChars[4] ^ 0xd);
        containerInfoLabelChars[6] = (char) (containerInfoLabelChars[9] ^ 0x3b);
        containerInfoLabelChars[20] = (char) (containerInfoLabelChars[2] ^ 0xa);
        containerInfoLabelChars[22] = (char) (containerInfoLabelChars[4] ^ 0xc);
        containerInfoLabelChars[8] = (char) (containerInfoLabelChars[21] ^ 0x14);
        containerInfoLabelChars[11] = (char) (containerInfoLabelChars[16] ^ 1);
        containerInfoLabelChars[14] = (char) (containerInfoLabelChars[0] ^ 0x4d);
        containerInfoLabelChars[5] = (char) (containerInfoLabelChars[23] ^ 0x52);
        containerInfoLabelChars[10] = (char) (containerInfoLabelChars[15] ^ 0xa);
        containerInfoLabelChars[13] = (char) (containerInfoLabelChars[16] ^ 0x1a);
        containerInfoLabelChars[1] = (char) (containerInfoLabelChars[14] ^ 0x41);
        containerInfoLabelChars[7] = (char) (containerInfoLabelChars[24] ^ 0x42);
        stringBuilder.append(new String(containerInfoLabelChars).intern()).append(decoder_containerinfo).append('\'');
        char[] adaptiveLabelChars = new char[19];
        adaptiveLabelChars[3] = (char) (0x2ab ^ 0x2ce);
        adaptiveLabelChars[16] = (char) (adaptiveLabelChars[3] ^ 0x13);
        adaptiveLabelChars[4] = (char) (adaptiveLabelChars[16] ^ 0x15);
        adaptiveLabelChars[13] = (char) (adaptiveLabelChars[16] ^ 6);
        adaptiveLabelChars[2] = (char) (adaptiveLabelChars[4] ^ 7);
        adaptiveLabelChars[8] = (char) (adaptiveLabelChars[2] ^ 0x16);
        adaptiveLabelChars[14] = (char) (adaptiveLabelChars[2] ^ 0x10);
        adaptiveLabelChars[10] = (char) (adaptiveLabelChars[14] ^ 0x15);
        adaptiveLabelChars[9] = (char) (adaptiveLabelChars[10] ^ 0x3e);
        adaptiveLabelChars[11] = (char) (adaptiveLabelChars[2] ^ 0);
        adaptiveLabelChars[0] = (char) (adaptiveLabelChars[16] ^ 0x5a);
        adaptiveLabelChars[17] = (char) (adaptiveLabelChars[14] ^ 0x11);
        adaptiveLabelChars[12] = (char) (adaptiveLabelChars[0] ^ 0x4d);
        adaptiveLabelChars[6] = (char) (adaptiveLabelChars[3] ^ 1);
        adaptiveLabelChars[1] = (char) (adaptiveLabelChars[14] ^ 0x54);
        adaptiveLabelChars[7] = (char) (adaptiveLabelChars[14] ^ 0x11);
        adaptiveLabelChars[18] = (char) (adaptiveLabelChars[12] ^ 0x5c);
        adaptiveLabelChars[5] = (char) (adaptiveLabelChars[12] ^ 0xe);
        adaptiveLabelChars[15] = (char) (adaptiveLabelChars[7] ^ 0xc);
        // Numeric fields get no closing quote, so the label that follows must supply any separator
        // itself. Worked example: the -1 default appends "-1".
        stringBuilder.append(new String(adaptiveLabelChars).intern()).append(decoder_adaptive);
        char[] widthLabelChars = new char[14];
        widthLabelChars[10] = (char) (0xffffd033 ^ 0xffffd057);
        widthLabelChars[13] = (char) (widthLabelChars[10] ^ 0x59);
        widthLabelChars[5] = (char) (widthLabelChars[13] ^ 0x58);
        widthLabelChars[12] = (char) (widthLabelChars[13] ^ 0x55);
        widthLabelChars[9] = (char) (widthLabelChars[13] ^ 0x54);
        widthLabelChars[1] = (char) (widthLabelChars[10] ^ 0x44);
        widthLabelChars[11] = (char) (widthLabelChars[1] ^ 0x54);
        widthLabelChars[6] = (char) (widthLabelChars[9] ^ 6);
        widthLabelChars[4] = (char) (widthLabelChars[12] ^ 0xc);
        widthLabelChars[2] = (char) (widthLabelChars[6] ^ 0x19);
        widthLabelChars[8] = (char) (widthLabelChars[12] ^ 0x1f);
        widthLabelChars[0] = (char) (widthLabelChars[4] ^ 0x48);
        widthLabelChars[3] = (char) (widthLabelChars[6] ^ 6);
        widthLabelChars[7] = (char) (widthLabelChars[10] ^ 0x3b);
        stringBuilder.append(new String(widthLabelChars).intern()).append(video_width);
        char[] heightLabelChars = new char[15];
        heightLabelChars[4] = (char) (0x5293 ^ 0x52f7);
        heightLabelChars[2] = (char) (heightLabelChars[4] ^ 0x12);
        heightLabelChars[5] = (char) (heightLabelChars[2] ^ 0x13);
        heightLabelChars[3] = (char) (heightLabelChars[5] ^ 0xc);
        heightLabelChars[1] = (char) (heightLabelChars[4] ^ 0x44);
        heightLabelChars[14] = (char) (heightLabelChars[1] ^ 0x1d);
        heightLabelChars[9] = (char) (heightLabelChars[4] ^ 1);
        heightLabelChars[7] = (char) (heightLabelChars[2] ^ 0x29);
        heightLabelChars[10] = (char) (heightLabelChars[2] ^ 0x1f);
        heightLabelChars[12] = (char) (heightLabelChars[2] ^ 0x1e);
        heightLabelChars[11] = (char) (heightLabelChars[2] ^ 0x11);
        heightLabelChars[13] = (char) (heightLabelChars[11] ^ 0x13);
        heightLabelChars[8] = (char) (heightLabelChars[14] ^ 0x55);
        heightLabelChars[6] = (char) (heightLabelChars[11] ^ 8);
        heightLabelChars[0] = (char) (heightLabelChars[10] ^ 0x45);
        stringBuilder.append(new String(heightLabelChars).intern()).append(video_height);
        char[] flagsLabelChars = new char[16];
        flagsLabelChars[5] = (char) (0x1b4b ^ 0x1b24);
        flagsLabelChars[3] = (char) (flagsLabelChars[5] ^ 0xa);
        flagsLabelChars[2] = (char) (flagsLabelChars[5] ^ 0xb);
        flagsLabelChars[10] = (char) (flagsLabelChars[3] ^ 3);
        flagsLabelChars[13] = (char) (flagsLabelChars[5] ^ 8);
        flagsLabelChars[9] = (char) (flagsLabelChars[3] ^ 0x3a);
        flagsLabelChars[1] = (char) (flagsLabelChars[9] ^ 0x7f);
        flagsLabelChars[6] = (char) (flagsLabelChars[5] ^ 0xb);
        flagsLabelChars[4] = (char) (flagsLabelChars[10] ^ 5);
        flagsLabelChars[0] = (char) (flagsLabelChars[5] ^ 0x43);
        flagsLabelChars[15] = (char) (flagsLabelChars[4] ^ 0x5e);
        flagsLabelChars[12] = (char) (flagsLabelChars[9] ^ 0x3e);
        flagsLabelChars[11] = (char) (flagsLabelChars[5] ^ 3);
        flagsLabelChars[7] = (char) (flagsLabelChars[9] ^ 0x3a);
        flagsLabelChars[8] = (char) (flagsLabelChars[2] ^ 0x16);
        flagsLabelChars[14] = (char) (flagsLabelChars[13] ^ 0x14);
        stringBuilder.append(new String(flagsLabelChars).intern()).append(decoder_flags);
        char[] fpsLabelChars = new char[12];
        fpsLabelChars[2] = (char) (0xffffdd7b ^ 0xffffdd0d);
        fpsLabelChars[9] = (char) (fpsLabelChars[2] ^ 6);
        fpsLabelChars[11] = (char) (fpsLabelChars[2] ^ 0x4b);
        fpsLabelChars[4] = (char) (fpsLabelChars[11] ^ 0x59);
        fpsLabelChars[1] = (char) (fpsLabelChars[11] ^ 0x1d);
        fpsLabelChars[7] = (char) (fpsLabelChars[1] ^ 0x7f);
        fpsLabelChars[5] = (char) (fpsLabelChars[7] ^ 0x3a);
        fpsLabelChars[3] = (char) (fpsLabelChars[1] ^ 0x49);
        fpsLabelChars[8] = (char) (fpsLabelChars[1] ^ 0x46);
        fpsLabelChars[10] = (char) (fpsLabelChars[3] ^ 0x1a);
        fpsLabelChars[0] = (char) (fpsLabelChars[10] ^ 0x5f);
        fpsLabelChars[6] = (char) (fpsLabelChars[0] ^ 0x43);
        // A float append uses Java's float formatting, so 24 fps shows as "24.0" and the default
        // as "-1.0", exactly as in the event parameter.
        stringBuilder.append(new String(fpsLabelChars).intern()).append(video_fps);
        char[] csd0LabelChars = new char[16];
        csd0LabelChars[6] = (char) (0xffff8d5f ^ 0xffff8d3b);
        csd0LabelChars[14] = (char) (csd0LabelChars[6] ^ 0x59);
        csd0LabelChars[3] = (char) (csd0LabelChars[14] ^ 0x58);
        csd0LabelChars[10] = (char) (csd0LabelChars[3] ^ 6);
        csd0LabelChars[15] = (char) (csd0LabelChars[14] ^ 0x1a);
        csd0LabelChars[0] = (char) (csd0LabelChars[10] ^ 0x4f);
        csd0LabelChars[7] = (char) (csd0LabelChars[6] ^ 1);
        csd0LabelChars[2] = (char) (csd0LabelChars[15] ^ 0x43);
        csd0LabelChars[13] = (char) (csd0LabelChars[6] ^ 0x54);
        csd0LabelChars[5] = (char) (csd0LabelChars[13] ^ 0x5f);
        csd0LabelChars[8] = (char) (csd0LabelChars[2] ^ 0x16);
        csd0LabelChars[11] = (char) (csd0LabelChars[13] ^ 0x43);
        csd0LabelChars[1] = (char) (csd0LabelChars[15] ^ 7);
        csd0LabelChars[4] = (char) (csd0LabelChars[8] ^ 0x11);
        csd0LabelChars[12] = (char) (csd0LabelChars[15] ^ 0x43);
        csd0LabelChars[9] = (char) (csd0LabelChars[7] ^ 0x3a);
        // csd0 is already hex text, so it is appended between quotes like the other string fields.
        stringBuilder.append(new String(csd0LabelChars).intern()).append(decoder_csd0).append('\'');
        char[] createCostLabelChars = new char[20];
        createCostLabelChars[0] = (char) (0x78ea ^ 0x78c6);
        createCostLabelChars[15] = (char) (createCostLabelChars[0] ^ 0x4f);
        createCostLabelChars[18] = (char) (createCostLabelChars[15] ^ 0x17);
        createCostLabelChars[2] = (char) (createCostLabelChars[0] ^ 0x4f);
        createCostLabelChars[1] = (char) (createCostLabelChars[2] ^ 0x43);
        createCostLabelChars[7] = (char) (createCostLabelChars[15] ^ 6);
        createCostLabelChars[5] = (char) (createCostLabelChars[0] ^ 0x4d);
        createCostLabelChars[16] = (char) (createCostLabelChars[18] ^ 0x1b);
        createCostLabelChars[11] = (char) (createCostLabelChars[15] ^ 7);
        createCostLabelChars[6] = (char) (createCostLabelChars[0] ^ 0x58);
        createCostLabelChars[3] = (char) (createCostLabelChars[5] ^ 0x13);
        createCostLabelChars[4] = (char) (createCostLabelChars[6] ^ 0x11);
        createCostLabelChars[13] = (char) (createCostLabelChars[6] ^ 0x17);
        createCostLabelChars[10] = (char) (createCostLabelChars[15] ^ 0xc);
        createCostLabelChars[19] = (char) (createCostLabelChars[7] ^ 0x58);
        createCostLabelChars[17] = (char) (createCostLabelChars[6] ^ 7);
        createCostLabelChars[14] = (char) (createCostLabelChars[1] ^ 0x7f);
        createCostLabelChars[12] = (char) (createCostLabelChars[0] ^ 0x49);
        createCostLabelChars[8] = (char) (createCostLabelChars[10] ^ 0x30);
        createCostLabelChars[9] = (char) (createCostLabelChars[6] ^ 0x17);
        // The three costs are appended as plain decimal longs, in the same create, config, start
        // order used for the event parameters.
        stringBuilder.append(new String(createCostLabelChars).intern()).append(create_codec_cost);
        char[] configCostLabelChars = new char[20];
        configCostLabelChars[7] = (char) (0xffffacd5 ^ 0xffffacb2);
        configCostLabelChars[12] = (char) (configCostLabelChars[7] ^ 2);
        configCostLabelChars[1] = (char) (configCostLabelChars[7] ^ 0x47);
        configCostLabelChars[16] = (char) (configCostLabelChars[12] ^ 0xa);
        configCostLabelChars[4] = (char) (configCostLabelChars[1] ^ 0x4e);
        configCostLabelChars[19] = (char) (configCostLabelChars[4] ^ 0x53);
        configCostLabelChars[5] = (char) (configCostLabelChars[19] ^ 0x5b);
        configCostLabelChars[6] = (char) (configCostLabelChars[16] ^ 6);
        configCostLabelChars[8] = (char) (configCostLabelChars[1] ^ 0x7f);
        configCostLabelChars[2] = (char) (configCostLabelChars[7] ^ 4);
        configCostLabelChars[17] = (char) (configCostLabelChars[7] ^ 0x14);
        configCostLabelChars[18] = (char) (configCostLabelChars[7] ^ 0x13);
        configCostLabelChars[0] = (char) (configCostLabelChars[2] ^ 0x4f);
        configCostLabelChars[15] = (char) (configCostLabelChars[1] ^ 0x43);
        configCostLabelChars[14] = (char) (configCostLabelChars[6] ^ 0x36);
        configCostLabelChars[3] = (char) (configCostLabelChars[1] ^ 0x4f);
        configCostLabelChars[11] = (char) (configCostLabelChars[8] ^ 0x3b);
        configCostLabelChars[9] = (char) (configCostLabelChars[14] ^ 0x3c);
        configCostLabelChars[13] = (char) (configCostLabelChars[3] ^ 0xc);
        configCostLabelChars[10] = (char) (configCostLabelChars[16] ^ 0);
        stringBuilder.append(new String(configCostLabelChars).intern()).append(config_codec_cost);
        char[] startCostLabelChars = new char[19];
        startCostLabelChars[9] = (char) (0xffffbf92 ^ 0xffffbffd);
        startCostLabelChars[6] = (char) (startCostLabelChars[9] ^ 0x1b);
        startCostLabelChars[0] = (char) (startCostLabelChars[9] ^ 0x43);
        startCostLabelChars[14] = (char) (startCostLabelChars[9] ^ 0xc);
        startCostLabelChars[8] = (char) (startCostLabelChars[0] ^ 0x4f);
        startCostLabelChars[16] = (char) (startCostLabelChars[6] ^ 7);
        startCostLabelChars[2] = (char) (startCostLabelChars[0] ^ 0x5f);
        startCostLabelChars[18] = (char) (startCostLabelChars[0] ^ 0x11);
        startCostLabelChars[1] = (char) (startCostLabelChars[14] ^ 0x43);
        startCostLabelChars[10] = (char) (startCostLabelChars[2] ^ 0x17);
        startCostLabelChars[17] = (char) (startCostLabelChars[10] ^ 0x10);
        startCostLabelChars[3] = (char) (startCostLabelChars[1] ^ 0x54);
        startCostLabelChars[15] = (char) (startCostLabelChars[0] ^ 0x43);
        startCostLabelChars[12] = (char) (startCostLabelChars[10] ^ 7);
        startCostLabelChars[7] = (char) (startCostLabelChars[1] ^ 0x7f);
        startCostLabelChars[11] = (char) (startCostLabelChars[12] ^ 6);
        startCostLabelChars[4] = (char) (startCostLabelChars[17] ^ 0x15);
        startCostLabelChars[13] = (char) (startCostLabelChars[11] ^ 0x3a);
        startCostLabelChars[5] = (char) (startCostLabelChars[11] ^ 0x17);
        stringBuilder.append(new String(startCostLabelChars).intern()).append(start_codec_cost);
        char[] reusedLabelChars = new char[18];
        reusedLabelChars[3] = (char) (0xffffef9c ^ 0xffffefef);
        reusedLabelChars[11] = (char) (reusedLabelChars[3] ^ 0x16);
        reusedLabelChars[0] = (char) (reusedLabelChars[11] ^ 0x49);
        reusedLabelChars[8] = (char) (reusedLabelChars[0] ^ 0x49);
        reusedLabelChars[7] = (char) (reusedLabelChars[0] ^ 0x5f);
        reusedLabelChars[2] = (char) (reusedLabelChars[8] ^ 0xc);
        reusedLabelChars[16] = (char) (reusedLabelChars[8] ^ 0x17);
        reusedLabelChars[6] = (char) (reusedLabelChars[3] ^ 6);
        reusedLabelChars[5] = (char) (reusedLabelChars[7] ^ 0x16);
        reusedLabelChars[15] = (char) (reusedLabelChars[16] ^ 0x17);
        reusedLabelChars[14] = (char) (reusedLabelChars[16] ^ 0x16);
        reusedLabelChars[13] = (char) (reusedLabelChars[2] ^ 6);
        reusedLabelChars[9] = (char) (reusedLabelChars[16] ^ 0x16);
        reusedLabelChars[17] = (char) (reusedLabelChars[7] ^ 0x4e);
        reusedLabelChars[4] = (char) (reusedLabelChars[16] ^ 0x20);
        reusedLabelChars[1] = (char) (reusedLabelChars[16] ^ 0x52);
        reusedLabelChars[10] = (char) (reusedLabelChars[17] ^ 0x79);
        reusedLabelChars[12] = (char) (reusedLabelChars[14] ^ 7);
        // The boolean appends as "true" or "false", the last field before the closing brace.
        stringBuilder.append(new String(reusedLabelChars).intern()).append(isReusedDecoder);
        stringBuilder.append('}');
        // A new String is returned on every call. Nothing is cached, so the text always reflects
        // the fields at the moment of the call.
        return stringBuilder.toString();
    }
}
