/*
 * Builds diagnostic reports about hardware video decoder events (a decoder could not be created,
 * was not found, failed to open, opened, or failed while running) and writes them to the log
 * through LogProxy. Each public static report method first logs one short error line built from
 * its arguments. It then fills a fresh HWDecReportEvent with a status, a failure code, a
 * description and the arguments it received. Finally it hands the event to realReport, which logs
 * the event's toString text at debug level. Every fixed piece of text is assembled at runtime from
 * char arrays filled by XOR chains, and every call works on its own new event.
 */
package com.alipay.mediaflow.codecs.decoder;

import com.alipay.mediaflow.utils.LogProxy;

/**
 * Value holder for one decoder report, created and filled only by the static report methods here.
 * Its fields are private, so the report methods and toString are the only code that reads or
 * writes them. No instance is shared between calls, so each report starts from the field defaults
 * below.
 */
public class HWDecReportEvent {
    private static final String TAG = "MFReport";

    /**
     * String fields start as empty strings rather than null, so toString prints nothing between
     * the quotes for any field a report method does not set. A field becomes null only when a
     * caller passes null for it.
     */
    private String status = "".intern();
    private String failed_code = "".intern();
    private String failed_desc = "".intern();
    private String decoder_name = "".intern();
    private String decoder_all_supported = "".intern();
    private String mime_type = "".intern();
    private String decoder_csd0 = "".intern();
    private String decoder_containerinfo = "".intern();
    /**
     * Integer fields default to -1 to mark values no report has set. Only reportDecoderOpenFailed
     * and reportDecoderOpenSuccess overwrite them; every other report prints -1 for each.
     */
    private int decoder_adaptive = -1;
    private int video_width = -1;
    private int video_height = -1;
    private int decoder_flags = -1;
    /**
     * The frame rate uses the same unset marker as a float, so StringBuilder.append prints it as
     * -1.0 in reports that do not carry video parameters.
     */
    private float video_fps = -1.0f;

    /**
     * Upper-case hexadecimal digits. The index of each entry is the value of the 4-bit nibble it
     * represents, so a nibble value from 0 to 15 maps straight to its digit.
     */
    private static final char HEX_CHAR[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Converts a byte array to an upper-case hexadecimal string of exactly two characters per
     * byte, high nibble first, with no separators. It is used to turn decoder_csd0 into printable
     * text for the open reports.
     */
    private static String bytesToHexFun1(byte[] bytes) {
        // A null or zero-length array gives an empty string, so the csd0 field reads the same as
        // its default when no data was supplied.
        if (null == bytes || 0 == bytes.length)
            return "".intern();
        // The output length is fixed at twice the input length because every byte yields exactly
        // two digits. This needs no growth check, and index always ends at buf.length.
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int bt = b;
            // Java bytes are signed, so values from 0x80 to 0xFF arrive as -128 to -1. Adding 256
            // moves them into the range 0 to 255 before the division. For example, byte -1 becomes
            // 255, which gives digits 15 and 15, that is "FF". Without this step a negative value
            // would give a negative array index.
            if (bt < 0) {
                bt += 256;
            }
            char[] c = HEX_CHAR;
            // Division by 16 gives the high nibble and the remainder gives the low nibble. For
            // example, byte 0xAB arrives as -85, is shifted to 171, and then 171 / 16 = 10 gives
            // 'A' and 171 % 16 = 11 gives 'B', so the pair is "AB".
            buf[index++] = c[bt / 16];
            buf[index++] = c[bt % 16];
        }
        return new String(buf);
    }

    /**
     * Common last step of every report method. It renders the filled event as text, puts a fixed
     * prefix in front of it and writes the result at debug level. It never changes the event, and
     * it is always called after the event's fields are set, because the text is produced here and
     * only once.
     */
    private static void realReport(HWDecReportEvent event) {
        // String.valueOf calls the event's toString. Every caller in this class passes a freshly
        // created event, so the text always comes from toString below.
        String evenString = String.valueOf(event);
        char[] msgChars = new char[18];
        // The prefix characters are produced by XOR. Each element is derived either from a seed
        // expression or from an element assigned earlier, so the statements must stay in this
        // order: reading an element before it is set would yield char 0 and change the text. In
        // the seed, both constants share their upper bits, so those cancel, and the cast to char
        // keeps the low 16 bits.
        msgChars[5] = (char) (0x7448 ^ 0x742d);
        msgChars[2] = (char) (msgChars[5] ^ 4);
        msgChars[7] = (char) (msgChars[2] ^ 0xe);
        msgChars[17] = (char) (msgChars[5] ^ 0x58);
        msgChars[0] = (char) (msgChars[7] ^ 0x1d);
        msgChars[14] = (char) (msgChars[0] ^ 0x17);
        msgChars[10] = (char) (msgChars[0] ^ 0x5e);
        msgChars[1] = (char) (msgChars[17] ^ 0x58);
        msgChars[16] = (char) (msgChars[7] ^ 0x1b);
        msgChars[12] = (char) (msgChars[0] ^ 0x17);
        msgChars[3] = (char) (msgChars[16] ^ 0x18);
        msgChars[6] = (char) (msgChars[17] ^ 0x4d);
        msgChars[4] = (char) (msgChars[16] ^ 0x26);
        msgChars[9] = (char) (msgChars[4] ^ 0x26);
        msgChars[8] = (char) (msgChars[4] ^ 0x20);
        msgChars[13] = (char) (msgChars[17] ^ 0x4b);
        msgChars[15] = (char) (msgChars[17] ^ 0x53);
        msgChars[11] = (char) (msgChars[10] ^ 0xc);
        // The 18-character prefix comes first, and the whole rendered event is appended directly
        // after it with no added separator.
        String message = new String(msgChars).intern().concat(evenString);
        // The log tag is built with the same ordered XOR scheme. The other methods build their
        // 8-character tags the same way, each from its own seed and chain.
        char[] tagChars = new char[8];
        tagChars[0] = (char) (0xd5e ^ 0xd13);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[5] = (char) (tagChars[0] ^ 0x22);
        tagChars[7] = (char) (tagChars[0] ^ 0x39);
        tagChars[3] = (char) (tagChars[7] ^ 0x11);
        tagChars[6] = (char) (tagChars[5] ^ 0x1d);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[4] = (char) (tagChars[3] ^ 0x15);
        // The report itself goes out at debug level, unlike the error line each public method
        // writes before calling this.
        LogProxy.d(new String(tagChars).intern(), message);
    }

    /**
     * Reports that a decoder could not be created. It writes an error line naming the mime type
     * and the decoder, then records an event with a failure status, a failure code and a fixed
     * description. Apart from those three, only decoder_name and mime_type are set; every video
     * field stays -1.
     */
    public static void reportDecoderCreateFailed(String decoder_name, String mime_type) {
        // Fixed text for the error line, assembled element by element through XOR. Each right-hand
        // side reads only elements already assigned above it, so reordering these statements
        // changes the output.
        char[] msgChars = new char[32];
        msgChars[4] = (char) (0x7bbc ^ 0x7bce);
        msgChars[20] = (char) (msgChars[4] ^ 0x13);
        msgChars[27] = (char) (msgChars[20] ^ 0xc);
        msgChars[11] = (char) (msgChars[4] ^ 0x17);
        msgChars[23] = (char) (msgChars[27] ^ 8);
        msgChars[1] = (char) (msgChars[4] ^ 0x17);
        msgChars[26] = (char) (msgChars[23] ^ 0x45);
        msgChars[30] = (char) (msgChars[11] ^ 0);
        msgChars[16] = (char) (msgChars[27] ^ 0xc);
        msgChars[6] = (char) (msgChars[27] ^ 0x29);
        msgChars[29] = (char) (msgChars[27] ^ 0);
        msgChars[19] = (char) (msgChars[4] ^ 0x34);
        msgChars[17] = (char) (msgChars[30] ^ 0x11);
        msgChars[31] = (char) (msgChars[1] ^ 0x58);
        msgChars[21] = (char) (msgChars[4] ^ 0x1b);
        msgChars[25] = (char) (msgChars[23] ^ 0x49);
        msgChars[18] = (char) (msgChars[19] ^ 0x23);
        msgChars[5] = (char) (msgChars[4] ^ 6);
        msgChars[15] = (char) (msgChars[17] ^ 0x11);
        msgChars[12] = (char) (msgChars[16] ^ 0x13);
        msgChars[13] = (char) (msgChars[12] ^ 0x31);
        msgChars[2] = (char) (msgChars[13] ^ 0x33);
        msgChars[22] = (char) (msgChars[5] ^ 0x18);
        msgChars[9] = (char) (msgChars[1] ^ 0xa);
        msgChars[10] = (char) (msgChars[4] ^ 0x16);
        msgChars[24] = (char) (msgChars[29] ^ 9);
        msgChars[8] = (char) (msgChars[24] ^ 7);
        msgChars[28] = (char) (msgChars[2] ^ 0x19);
        msgChars[3] = (char) (msgChars[1] ^ 0xa);
        msgChars[7] = (char) (msgChars[25] ^ 0x49);
        msgChars[14] = (char) (msgChars[18] ^ 0x17);
        msgChars[0] = (char) (msgChars[20] ^ 0x13);
        // StringBuilder.append writes the four characters "null" for a null reference, so a null
        // mime_type still produces a complete line rather than an exception.
        StringBuilder builder = new StringBuilder(new String(msgChars).intern()).append(mime_type);
        // Separator text placed between the mime type and the decoder name in the error line. It
        // is built with the same ordered XOR scheme.
        char[] sepChars = new char[15];
        sepChars[9] = (char) (0xd25 ^ 0xd7a);
        sepChars[7] = (char) (sepChars[9] ^ 0x3a);
        sepChars[11] = (char) (sepChars[9] ^ 0x3e);
        sepChars[4] = (char) (sepChars[7] ^ 6);
        sepChars[2] = (char) (sepChars[11] ^ 5);
        sepChars[1] = (char) (sepChars[9] ^ 0x7f);
        sepChars[0] = (char) (sepChars[4] ^ 0x4f);
        sepChars[3] = (char) (sepChars[0] ^ 0x49);
        sepChars[13] = (char) (sepChars[9] ^ 0x3a);
        sepChars[8] = (char) (sepChars[9] ^ 0x2d);
        sepChars[14] = (char) (sepChars[9] ^ 0x62);
        sepChars[12] = (char) (sepChars[3] ^ 8);
        sepChars[10] = (char) (sepChars[14] ^ 0x53);
        sepChars[6] = (char) (sepChars[3] ^ 1);
        sepChars[5] = (char) (sepChars[8] ^ 0x1d);
        // The error line is the fixed prefix, then the mime type, then the separator, then the
        // decoder name. A null decoder_name is printed as "null" by StringBuilder.
        String errTag = builder.append(new String(sepChars).intern()).append(decoder_name).toString();
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0x7241 ^ 0x7213);
        tagChars[5] = (char) (tagChars[2] ^ 0x3d);
        tagChars[7] = (char) (tagChars[2] ^ 0x26);
        tagChars[3] = (char) (tagChars[7] ^ 0x11);
        tagChars[4] = (char) (tagChars[7] ^ 4);
        tagChars[1] = (char) (tagChars[5] ^ 0x29);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[6] = (char) (tagChars[2] ^ 0x20);
        // The short error line is logged before the event is built, so it appears even though the
        // detailed report follows as a second, debug-level entry.
        LogProxy.e(new String(tagChars).intern(), errTag);

        // A fresh event starts with every string empty and every number -1. Only the fields
        // assigned below differ from those defaults in the final report.
        HWDecReportEvent event = new HWDecReportEvent();
        // Status text, four characters long. The same four-character status length is used by all
        // the failure reports, while the success report uses seven characters.
        char[] statusChars = new char[4];
        statusChars[1] = (char) (0x690a ^ 0x696b);
        statusChars[0] = (char) (statusChars[1] ^ 7);
        statusChars[2] = (char) (statusChars[1] ^ 8);
        statusChars[3] = (char) (statusChars[1] ^ 0xd);
        event.status = new String(statusChars).intern();
        // Five-character failure code. Each failure method derives its code from its own seed, so
        // the codes can tell the failure kinds apart in the report.
        char[] codeChars = new char[5];
        codeChars[2] = (char) (0x1380 ^ 0x13b0);
        codeChars[4] = (char) (codeChars[2] ^ 2);
        codeChars[0] = (char) (codeChars[4] ^ 3);
        codeChars[3] = (char) (codeChars[0] ^ 1);
        codeChars[1] = (char) (codeChars[2] ^ 6);
        event.failed_code = new String(codeChars).intern();
        // Fixed description for this failure, 21 characters. Unlike reportDecoderRunningFailed,
        // this method does not take a description from the caller.
        char[] descChars = new char[21];
        descChars[14] = (char) (0xffffbf28 ^ 0xffffbf08);
        descChars[7] = (char) (descChars[14] ^ 0);
        descChars[5] = (char) (descChars[14] ^ 0x45);
        descChars[13] = (char) (descChars[5] ^ 0);
        descChars[0] = (char) (descChars[14] ^ 0x64);
        descChars[12] = (char) (descChars[7] ^ 0x54);
        descChars[6] = (char) (descChars[7] ^ 0x52);
        descChars[18] = (char) (descChars[14] ^ 0x4c);
        descChars[9] = (char) (descChars[7] ^ 0x52);
        descChars[20] = (char) (descChars[6] ^ 0x16);
        descChars[3] = (char) (descChars[0] ^ 0x2b);
        descChars[1] = (char) (descChars[3] ^ 0xa);
        descChars[17] = (char) (descChars[5] ^ 0xc);
        descChars[10] = (char) (descChars[0] ^ 0x21);
        descChars[15] = (char) (descChars[14] ^ 0x66);
        descChars[8] = (char) (descChars[6] ^ 0x31);
        descChars[4] = (char) (descChars[6] ^ 0x16);
        descChars[19] = (char) (descChars[20] ^ 1);
        descChars[11] = (char) (descChars[6] ^ 0x13);
        descChars[16] = (char) (descChars[0] ^ 0x25);
        descChars[2] = (char) (descChars[3] ^ 0xc);
        event.failed_desc = new String(descChars).intern();
        // The caller's references are stored as passed, with no null check, so a null name or mime
        // type reaches toString and prints as "null".
        event.decoder_name = decoder_name;
        event.mime_type = mime_type;
        // realReport reads the fields just set, so it must stay the last call.
        realReport(event);
    }

    /**
     * Reports that no decoder was found for a mime type. It logs the mime type with the list of
     * supported decoders, then records an event carrying that list. decoder_name is never assigned
     * here and keeps its empty default.
     */
    public static void reportDecoderNotFound(String mime_type, String decoder_all_supported) {
        char[] msgChars = new char[28];
        msgChars[9] = (char) (0xffffcd3f ^ 0xffffcd50);
        msgChars[20] = (char) (msgChars[9] ^ 0xb);
        msgChars[14] = (char) (msgChars[9] ^ 0);
        msgChars[12] = (char) (msgChars[9] ^ 0x1d);
        msgChars[17] = (char) (msgChars[14] ^ 0);
        msgChars[1] = (char) (msgChars[9] ^ 0xa);
        msgChars[27] = (char) (msgChars[9] ^ 0x52);
        msgChars[11] = (char) (msgChars[20] ^ 1);
        msgChars[4] = (char) (msgChars[11] ^ 0x17);
        msgChars[24] = (char) (msgChars[17] ^ 6);
        msgChars[7] = (char) (msgChars[17] ^ 0xa);
        msgChars[22] = (char) (msgChars[14] ^ 0x4f);
        msgChars[19] = (char) (msgChars[14] ^ 1);
        msgChars[15] = (char) (msgChars[24] ^ 0x1d);
        msgChars[0] = (char) (msgChars[7] ^ 0x17);
        msgChars[25] = (char) (msgChars[11] ^ 8);
        msgChars[21] = (char) (msgChars[9] ^ 0x43);
        msgChars[13] = (char) (msgChars[4] ^ 0x3c);
        msgChars[8] = (char) (msgChars[19] ^ 0xd);
        msgChars[5] = (char) (msgChars[12] ^ 6);
        msgChars[6] = (char) (msgChars[14] ^ 0x2b);
        msgChars[3] = (char) (msgChars[1] ^ 0xa);
        msgChars[16] = (char) (msgChars[11] ^ 0x23);
        msgChars[10] = (char) (msgChars[17] ^ 0xb);
        msgChars[26] = (char) (msgChars[0] ^ 0x17);
        msgChars[2] = (char) (msgChars[0] ^ 2);
        msgChars[23] = (char) (msgChars[5] ^ 0x19);
        msgChars[18] = (char) (msgChars[1] ^ 0x10);
        // The error line starts with fixed text followed by the mime type. StringBuilder appends
        // "null" for a null value.
        StringBuilder builder = new StringBuilder(new String(msgChars).intern()).append(mime_type);
        char[] sepChars = new char[14];
        sepChars[6] = (char) (0xfffff7ad ^ 0xfffff7c8);
        sepChars[7] = (char) (sepChars[6] ^ 6);
        sepChars[10] = (char) (sepChars[6] ^ 0);
        sepChars[5] = (char) (sepChars[10] ^ 0x21);
        sepChars[12] = (char) (sepChars[6] ^ 0x16);
        sepChars[8] = (char) (sepChars[7] ^ 0xc);
        sepChars[11] = (char) (sepChars[5] ^ 0x36);
        sepChars[9] = (char) (sepChars[8] ^ 0xb);
        sepChars[1] = (char) (sepChars[8] ^ 0x4f);
        sepChars[2] = (char) (sepChars[11] ^ 0x13);
        sepChars[0] = (char) (sepChars[10] ^ 0x49);
        sepChars[13] = (char) (sepChars[12] ^ 0x4e);
        sepChars[3] = (char) (sepChars[1] ^ 0x4c);
        sepChars[4] = (char) (sepChars[10] ^ 9);
        // The line continues with a separator and the supported-decoders text exactly as passed,
        // so its format is whatever the caller produced.
        String errTag = builder.append(new String(sepChars).intern()).append(decoder_all_supported).toString();
        char[] tagChars = new char[8];
        tagChars[6] = (char) (0xffffa119 ^ 0xffffa16b);
        tagChars[7] = (char) (tagChars[6] ^ 6);
        tagChars[0] = (char) (tagChars[7] ^ 0x39);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[3] = (char) (tagChars[5] ^ 0xa);
        tagChars[2] = (char) (tagChars[3] ^ 0x37);
        tagChars[4] = (char) (tagChars[0] ^ 0x3d);
        tagChars[1] = (char) (tagChars[6] ^ 0x34);
        // Error-level entry written before the detailed report, as in the other methods.
        LogProxy.e(new String(tagChars).intern(), errTag);

        // Fresh event, so decoder_name and all the video fields keep their defaults in this
        // report.
        HWDecReportEvent event = new HWDecReportEvent();
        char[] statusChars = new char[4];
        statusChars[3] = (char) (0x712a ^ 0x7146);
        statusChars[0] = (char) (statusChars[3] ^ 0xa);
        statusChars[1] = (char) (statusChars[3] ^ 0xd);
        statusChars[2] = (char) (statusChars[1] ^ 8);
        event.status = new String(statusChars).intern();
        // This failure code comes from a different seed and chain than the create-failure code,
        // which keeps the two failure kinds apart in the report.
        char[] codeChars = new char[5];
        codeChars[3] = (char) (0xffffbb15 ^ 0xffffbb25);
        codeChars[1] = (char) (codeChars[3] ^ 6);
        codeChars[0] = (char) (codeChars[3] ^ 1);
        codeChars[2] = (char) (codeChars[0] ^ 1);
        codeChars[4] = (char) (codeChars[3] ^ 3);
        event.failed_code = new String(codeChars).intern();
        // Fixed 17-character description for the not-found case.
        char[] descChars = new char[17];
        descChars[16] = (char) (0x52f6 ^ 0x5292);
        descChars[10] = (char) (descChars[16] ^ 0x10);
        descChars[7] = (char) (descChars[10] ^ 0x54);
        descChars[8] = (char) (descChars[16] ^ 0x2a);
        descChars[2] = (char) (descChars[8] ^ 0x2d);
        descChars[4] = (char) (descChars[16] ^ 0);
        descChars[6] = (char) (descChars[8] ^ 0x3c);
        descChars[15] = (char) (descChars[4] ^ 0xa);
        descChars[3] = (char) (descChars[8] ^ 0x21);
        descChars[5] = (char) (descChars[4] ^ 1);
        descChars[14] = (char) (descChars[15] ^ 0x1b);
        descChars[1] = (char) (descChars[8] ^ 0x2b);
        descChars[13] = (char) (descChars[1] ^ 0xa);
        descChars[11] = (char) (descChars[16] ^ 0x44);
        descChars[9] = (char) (descChars[11] ^ 0x4f);
        descChars[12] = (char) (descChars[9] ^ 0x29);
        descChars[0] = (char) (descChars[14] ^ 0x31);
        event.failed_desc = new String(descChars).intern();
        // Only the two inputs are copied into the event; decoder_name stays an empty string.
        event.mime_type = mime_type;
        event.decoder_all_supported = decoder_all_supported;
        realReport(event);
    }

    /**
     * Reports a decoder that was created but could not be opened with the given format. It carries
     * the full set of video parameters so the failing configuration appears in the report. The
     * error line names only the mime type; everything else goes into the event.
     */
    public static void reportDecoderOpenFailed(String decoder_name, String mime_type, byte[] decoder_csd0, String decoder_containerinfo, int decoder_adaptive,
            int video_width, int video_height, int decoder_flags, float video_fps) {
        char[] msgChars = new char[30];
        msgChars[16] = (char) (0xfffff2ef ^ 0xfffff281);
        msgChars[27] = (char) (msgChars[16] ^ 3);
        msgChars[29] = (char) (msgChars[27] ^ 0x50);
        msgChars[13] = (char) (msgChars[16] ^ 0x21);
        msgChars[3] = (char) (msgChars[29] ^ 0x52);
        msgChars[25] = (char) (msgChars[13] ^ 0x22);
        msgChars[26] = (char) (msgChars[3] ^ 6);
        msgChars[14] = (char) (msgChars[3] ^ 0x1f);
        msgChars[24] = (char) (msgChars[26] ^ 0x49);
        msgChars[20] = (char) (msgChars[27] ^ 1);
        msgChars[7] = (char) (msgChars[26] ^ 0xc);
        msgChars[0] = (char) (msgChars[29] ^ 0x4f);
        msgChars[17] = (char) (msgChars[14] ^ 0x36);
        msgChars[1] = (char) (msgChars[17] ^ 0x23);
        msgChars[8] = (char) (msgChars[14] ^ 0x13);
        msgChars[21] = (char) (msgChars[29] ^ 0x58);
        msgChars[6] = (char) (msgChars[1] ^ 0x21);
        msgChars[2] = (char) (msgChars[0] ^ 2);
        msgChars[22] = (char) (msgChars[27] ^ 9);
        msgChars[5] = (char) (msgChars[22] ^ 0x10);
        msgChars[28] = (char) (msgChars[14] ^ 0x15);
        msgChars[18] = (char) (msgChars[22] ^ 5);
        msgChars[23] = (char) (msgChars[0] ^ 0x5e);
        msgChars[12] = (char) (msgChars[25] ^ 0x1f);
        msgChars[15] = (char) (msgChars[27] ^ 8);
        msgChars[9] = (char) (msgChars[15] ^ 0xa);
        msgChars[10] = (char) (msgChars[25] ^ 9);
        msgChars[11] = (char) (msgChars[20] ^ 9);
        msgChars[19] = (char) (msgChars[12] ^ 0x1b);
        msgChars[4] = (char) (msgChars[19] ^ 0x1b);
        // String.valueOf turns a null mime_type into "null" before concat. String.concat throws on
        // a null argument, so without this conversion a null mime type would raise an exception
        // before anything is logged.
        String errTag = new String(msgChars).intern().concat(String.valueOf(mime_type));
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0xffffd6c0 ^ 0xffffd692);
        tagChars[0] = (char) (tagChars[2] ^ 0x1f);
        tagChars[4] = (char) (tagChars[2] ^ 0x22);
        tagChars[7] = (char) (tagChars[2] ^ 0x26);
        tagChars[6] = (char) (tagChars[4] ^ 2);
        tagChars[5] = (char) (tagChars[7] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x37);
        tagChars[1] = (char) (tagChars[7] ^ 0x32);
        // The error line holds only the prefix and the mime type; the decoder name and video
        // parameters appear only in the debug report.
        LogProxy.e(new String(tagChars).intern(), errTag);

        // Fresh event; this report overwrites every field, so no defaults remain visible except
        // where the caller passes them.
        HWDecReportEvent event = new HWDecReportEvent();
        char[] statusChars = new char[4];
        statusChars[0] = (char) (0xffffe052 ^ 0xffffe034);
        statusChars[2] = (char) (statusChars[0] ^ 0xf);
        statusChars[3] = (char) (statusChars[0] ^ 0xa);
        statusChars[1] = (char) (statusChars[0] ^ 7);
        event.status = new String(statusChars).intern();
        // Five-character failure code for the open-failure case, built from its own seed.
        char[] codeChars = new char[5];
        codeChars[1] = (char) (0xffff9c01 ^ 0xffff9c37);
        codeChars[3] = (char) (codeChars[1] ^ 6);
        codeChars[4] = (char) (codeChars[3] ^ 1);
        codeChars[2] = (char) (codeChars[3] ^ 0);
        codeChars[0] = (char) (codeChars[3] ^ 1);
        event.failed_code = new String(codeChars).intern();
        // Fixed 24-character description for this failure.
        char[] descChars = new char[24];
        descChars[3] = (char) (0x6c36 ^ 0x6c59);
        descChars[20] = (char) (descChars[3] ^ 6);
        descChars[19] = (char) (descChars[20] ^ 8);
        descChars[6] = (char) (descChars[3] ^ 0x1d);
        descChars[5] = (char) (descChars[3] ^ 0xa);
        descChars[10] = (char) (descChars[20] ^ 7);
        descChars[1] = (char) (descChars[3] ^ 0xa);
        descChars[14] = (char) (descChars[5] ^ 0x10);
        descChars[12] = (char) (descChars[6] ^ 0x1b);
        descChars[16] = (char) (descChars[10] ^ 0xb);
        descChars[4] = (char) (descChars[12] ^ 0xd);
        descChars[17] = (char) (descChars[10] ^ 0x4e);
        descChars[0] = (char) (descChars[16] ^ 0x21);
        descChars[23] = (char) (descChars[16] ^ 1);
        descChars[21] = (char) (descChars[4] ^ 8);
        descChars[13] = (char) (descChars[16] ^ 2);
        descChars[15] = (char) (descChars[5] ^ 0x17);
        descChars[22] = (char) (descChars[1] ^ 0);
        descChars[18] = (char) (descChars[12] ^ 0x2f);
        descChars[7] = (char) (descChars[17] ^ 0);
        descChars[8] = (char) (descChars[14] ^ 0x36);
        descChars[11] = (char) (descChars[15] ^ 0x14);
        descChars[9] = (char) (descChars[17] ^ 0x4f);
        descChars[2] = (char) (descChars[20] ^ 0xa);
        event.failed_desc = new String(descChars).intern();
        event.decoder_name = decoder_name;
        event.mime_type = mime_type;
        // The codec data is stored as hexadecimal text, not as a byte array, so toString can print
        // it. A null or empty array becomes an empty string.
        event.decoder_csd0 = bytesToHexFun1(decoder_csd0);
        event.decoder_containerinfo = decoder_containerinfo;
        // The numeric parameters are copied unchanged with no range checks. Negative, zero or -1
        // values from the caller print exactly as given and cannot be told apart from the unset
        // default.
        event.decoder_adaptive = decoder_adaptive;
        event.video_width = video_width;
        event.video_height = video_height;
        event.decoder_flags = decoder_flags;
        event.video_fps = video_fps;
        // The debug report follows the error line and includes every copied value.
        realReport(event);
    }

    /**
     * Records a successful decoder open with the same parameters as reportDecoderOpenFailed. It
     * still writes its short line through LogProxy.e before the detailed debug report, so each
     * successful open produces two log entries.
     */
    public static void reportDecoderOpenSuccess(String decoder_name, String mime_type, byte[] decoder_csd0, String decoder_containerinfo, int decoder_adaptive,
            int video_width, int video_height, int decoder_flags, float video_fps) {
        char[] msgChars = new char[31];
        msgChars[30] = (char) (0x74c1 ^ 0x74fc);
        msgChars[17] = (char) (msgChars[30] ^ 0x6e);
        msgChars[18] = (char) (msgChars[17] ^ 0x26);
        msgChars[6] = (char) (msgChars[17] ^ 0x17);
        msgChars[5] = (char) (msgChars[6] ^ 0x30);
        msgChars[10] = (char) (msgChars[5] ^ 0x10);
        msgChars[2] = (char) (msgChars[5] ^ 4);
        msgChars[21] = (char) (msgChars[6] ^ 0x21);
        msgChars[24] = (char) (msgChars[30] ^ 0x11);
        msgChars[9] = (char) (msgChars[6] ^ 0x2b);
        msgChars[14] = (char) (msgChars[9] ^ 0x1f);
        msgChars[26] = (char) (msgChars[18] ^ 0x18);
        msgChars[23] = (char) (msgChars[24] ^ 0x5f);
        msgChars[4] = (char) (msgChars[5] ^ 6);
        msgChars[20] = (char) (msgChars[4] ^ 0x11);
        msgChars[11] = (char) (msgChars[10] ^ 1);
        msgChars[0] = (char) (msgChars[5] ^ 6);
        msgChars[22] = (char) (msgChars[10] ^ 0x17);
        msgChars[15] = (char) (msgChars[17] ^ 0x36);
        msgChars[8] = (char) (msgChars[17] ^ 0x30);
        msgChars[1] = (char) (msgChars[9] ^ 0xa);
        msgChars[27] = (char) (msgChars[30] ^ 0x54);
        msgChars[16] = (char) (msgChars[20] ^ 0xd);
        msgChars[28] = (char) (msgChars[15] ^ 8);
        msgChars[7] = (char) (msgChars[23] ^ 0x16);
        msgChars[19] = (char) (msgChars[15] ^ 6);
        msgChars[3] = (char) (msgChars[14] ^ 0x1f);
        msgChars[12] = (char) (msgChars[15] ^ 0x17);
        msgChars[29] = (char) (msgChars[9] ^ 0xa);
        msgChars[13] = (char) (msgChars[2] ^ 0x3f);
        msgChars[25] = (char) (msgChars[24] ^ 0xc);
        // As in the open-failure path, String.valueOf keeps concat from receiving a null mime
        // type.
        String errTag = new String(msgChars).intern().concat(String.valueOf(mime_type));
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0x5067 ^ 0x5002);
        tagChars[5] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[5] ^ 0x22);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[6] = (char) (tagChars[1] ^ 0x34);
        tagChars[4] = (char) (tagChars[5] ^ 0x1f);
        tagChars[7] = (char) (tagChars[0] ^ 0x39);
        // This line goes out through the error-level call, just like the failure reports.
        LogProxy.e(new String(tagChars).intern(), errTag);

        HWDecReportEvent event = new HWDecReportEvent();
        // Status text here is seven characters long, which sets the success report apart from the
        // four-character status of the failure reports.
        char[] statusChars = new char[7];
        statusChars[1] = (char) (0xffffbd9d ^ 0xffffbde8);
        statusChars[6] = (char) (statusChars[1] ^ 6);
        statusChars[3] = (char) (statusChars[1] ^ 0x16);
        statusChars[0] = (char) (statusChars[1] ^ 6);
        statusChars[5] = (char) (statusChars[6] ^ 0);
        statusChars[2] = (char) (statusChars[6] ^ 0x10);
        statusChars[4] = (char) (statusChars[5] ^ 0x16);
        event.status = new String(statusChars).intern();
        // The failure code for a successful open is a single character built from one XOR. Its
        // length differs from the five-character codes of the failures.
        event.failed_code = new String(new char[]{(char) (0x292 ^ 0x2a2)}).intern();
        // An empty char array yields an empty string, so the description prints as nothing between
        // its quotes.
        event.failed_desc = new String(new char[] {}).intern();
        event.decoder_name = decoder_name;
        event.mime_type = mime_type;
        // Same hexadecimal conversion as in the failure path, so success and failure reports
        // render codec data identically.
        event.decoder_csd0 = bytesToHexFun1(decoder_csd0);
        event.decoder_containerinfo = decoder_containerinfo;
        event.decoder_adaptive = decoder_adaptive;
        event.video_width = video_width;
        event.video_height = video_height;
        event.decoder_flags = decoder_flags;
        event.video_fps = video_fps;
        // As in every report method, realReport is called last, once all fields are set.
        realReport(event);
    }

    /**
     * Reports a decoder that failed after it was running. The description comes from the caller
     * instead of fixed text, so the report can carry runtime error details. Video parameters are
     * not taken, so they print as -1.
     */
    public static void reportDecoderRunningFailed(String decoder_name , String mime_type,  String  failed_desc) {
        char[] msgChars = new char[33];
        msgChars[12] = (char) (0x1cb0 ^ 0x1cc2);
        msgChars[27] = (char) (msgChars[12] ^ 0x52);
        msgChars[32] = (char) (msgChars[27] ^ 0x1d);
        msgChars[10] = (char) (msgChars[27] ^ 0x44);
        msgChars[25] = (char) (msgChars[12] ^ 0x16);
        msgChars[1] = (char) (msgChars[32] ^ 0x58);
        msgChars[24] = (char) (msgChars[32] ^ 0x58);
        msgChars[28] = (char) (msgChars[10] ^ 9);
        msgChars[7] = (char) (msgChars[25] ^ 1);
        msgChars[5] = (char) (msgChars[12] ^ 6);
        msgChars[18] = (char) (msgChars[25] ^ 0xa);
        msgChars[17] = (char) (msgChars[10] ^ 0xd);
        msgChars[3] = (char) (msgChars[12] ^ 0x1d);
        msgChars[23] = (char) (msgChars[1] ^ 9);
        msgChars[26] = (char) (msgChars[5] ^ 0x58);
        msgChars[15] = (char) (msgChars[17] ^ 7);
        msgChars[21] = (char) (msgChars[27] ^ 0x41);
        msgChars[4] = (char) (msgChars[10] ^ 0x16);
        msgChars[13] = (char) (msgChars[24] ^ 0x37);
        msgChars[22] = (char) (msgChars[17] ^ 0);
        msgChars[31] = (char) (msgChars[23] ^ 9);
        msgChars[20] = (char) (msgChars[32] ^ 0x7b);
        msgChars[0] = (char) (msgChars[27] ^ 0x52);
        msgChars[2] = (char) (msgChars[25] ^ 0x14);
        msgChars[6] = (char) (msgChars[27] ^ 0x64);
        msgChars[8] = (char) (msgChars[6] ^ 0x27);
        msgChars[30] = (char) (msgChars[28] ^ 0);
        msgChars[19] = (char) (msgChars[15] ^ 9);
        msgChars[9] = (char) (msgChars[25] ^ 0xb);
        msgChars[16] = (char) (msgChars[0] ^ 0x1c);
        msgChars[14] = (char) (msgChars[23] ^ 0x19);
        msgChars[29] = (char) (msgChars[2] ^ 0x19);
        msgChars[11] = (char) (msgChars[9] ^ 0xa);
        // String.valueOf prevents concat from throwing when mime_type is null.
        String errTag = new String(msgChars).intern().concat(String.valueOf(mime_type));
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0xfffff116 ^ 0xfffff173);
        tagChars[1] = (char) (tagChars[3] ^ 0x23);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[7] = (char) (tagChars[2] ^ 0x26);
        tagChars[6] = (char) (tagChars[2] ^ 0x20);
        tagChars[4] = (char) (tagChars[1] ^ 0x36);
        tagChars[5] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[4] ^ 0x3d);
        // Error-level line with the prefix and mime type only; the caller's description appears
        // only in the debug report.
        LogProxy.e(new String(tagChars).intern(), errTag);

        HWDecReportEvent event = new HWDecReportEvent();
        char[] statusChars = new char[4];
        statusChars[0] = (char) (0x4a96 ^ 0x4af0);
        statusChars[3] = (char) (statusChars[0] ^ 0xa);
        statusChars[2] = (char) (statusChars[3] ^ 5);
        statusChars[1] = (char) (statusChars[2] ^ 8);
        event.status = new String(statusChars).intern();
        // Five-character code specific to the running-failure case.
        char[] codeChars = new char[5];
        codeChars[1] = (char) (0x2911 ^ 0x2927);
        codeChars[3] = (char) (codeChars[1] ^ 6);
        codeChars[4] = (char) (codeChars[3] ^ 4);
        codeChars[2] = (char) (codeChars[3] ^ 0);
        codeChars[0] = (char) (codeChars[2] ^ 1);
        event.failed_code = new String(codeChars).intern();
        // The caller's description is stored as given. A null value prints as "null", and an empty
        // one prints as nothing between the quotes.
        event.failed_desc = failed_desc;
        event.decoder_name = decoder_name;
        event.mime_type = mime_type;
        // The detailed report is produced after all fields are assigned.
        realReport(event);
    }

    /**
     * Renders every field in a fixed order: status, code, description, name, supported decoders,
     * mime type, container info, adaptive flag, width, height, flags, frame rate, and codec data
     * last. Each value is preceded by fixed label text built with the ordered XOR scheme. Every
     * string field is followed by a single-quote character, while numeric fields are appended
     * bare. realReport uses this text as the body of each report.
     */
    @Override
    public String toString() {
        // First label, 25 characters; the status value follows it directly.
        char[] part0 = new char[25];
        part0[6] = (char) (0x7645 ^ 0x7620);
        part0[13] = (char) (part0[6] ^ 0);
        part0[0] = (char) (part0[6] ^ 0x2d);
        part0[16] = (char) (part0[13] ^ 0x1e);
        part0[10] = (char) (part0[6] ^ 0x11);
        part0[3] = (char) (part0[10] ^ 0x11);
        part0[14] = (char) (part0[3] ^ 0xb);
        part0[22] = (char) (part0[14] ^ 0x1d);
        part0[17] = (char) (part0[6] ^ 0x16);
        part0[5] = (char) (part0[16] ^ 0x29);
        part0[8] = (char) (part0[17] ^ 0x1c);
        part0[2] = (char) (part0[22] ^ 0x37);
        part0[12] = (char) (part0[0] ^ 0x3e);
        part0[20] = (char) (part0[8] ^ 0x1b);
        part0[15] = (char) (part0[0] ^ 0x3c);
        part0[4] = (char) (part0[20] ^ 0x17);
        part0[23] = (char) (part0[16] ^ 0x46);
        part0[11] = (char) (part0[6] ^ 0x20);
        part0[19] = (char) (part0[15] ^ 0x15);
        part0[9] = (char) (part0[10] ^ 6);
        part0[18] = (char) (part0[15] ^ 0);
        part0[24] = (char) (part0[11] ^ 0x62);
        part0[7] = (char) (part0[11] ^ 0x35);
        part0[21] = (char) (part0[16] ^ 0xe);
        part0[1] = (char) (part0[17] ^ 0x24);
        // A single quote is appended after the status. String fields are closed this way
        // throughout, and a null field prints as "null" followed by the quote.
        StringBuilder builder = new StringBuilder(new String(part0).intern()).append(status).append('\'');
        char[] part1 = new char[15];
        part1[4] = (char) (0xb3c ^ 0xb55);
        part1[12] = (char) (part1[4] ^ 0xc);
        part1[2] = (char) (part1[4] ^ 0xf);
        part1[8] = (char) (part1[2] ^ 0x39);
        part1[7] = (char) (part1[4] ^ 0xd);
        part1[6] = (char) (part1[2] ^ 3);
        part1[0] = (char) (part1[12] ^ 0x49);
        part1[11] = (char) (part1[7] ^ 0);
        part1[13] = (char) (part1[4] ^ 0x54);
        part1[5] = (char) (part1[13] ^ 0x51);
        part1[10] = (char) (part1[2] ^ 9);
        part1[3] = (char) (part1[10] ^ 0xe);
        part1[14] = (char) (part1[4] ^ 0x4e);
        part1[9] = (char) (part1[3] ^ 2);
        part1[1] = (char) (part1[5] ^ 0x4c);
        // The failure code follows its label and is closed with a quote.
        builder.append(new String(part1).intern()).append(failed_code).append('\'');
        char[] part2 = new char[15];
        part2[4] = (char) (0x481f ^ 0x4876);
        part2[11] = (char) (part2[4] ^ 0x1a);
        part2[13] = (char) (part2[11] ^ 0x4e);
        part2[7] = (char) (part2[4] ^ 0xd);
        part2[6] = (char) (part2[11] ^ 0x16);
        part2[12] = (char) (part2[11] ^ 0x10);
        part2[5] = (char) (part2[12] ^ 0xf);
        part2[8] = (char) (part2[4] ^ 0x36);
        part2[2] = (char) (part2[7] ^ 2);
        part2[1] = (char) (part2[5] ^ 0x4c);
        part2[10] = (char) (part2[5] ^ 9);
        part2[0] = (char) (part2[2] ^ 0x4a);
        part2[14] = (char) (part2[0] ^ 0xb);
        part2[9] = (char) (part2[14] ^ 0x43);
        part2[3] = (char) (part2[5] ^ 0xd);
        // The description is closed with a quote. Text that itself contains a quote character is
        // not escaped, so it ends up inside the quoted run unchanged.
        builder.append(new String(part2).intern()).append(failed_desc).append('\'');
        char[] part3 = new char[16];
        part3[11] = (char) (0xffffa65c ^ 0xffffa63d);
        part3[9] = (char) (part3[11] ^ 0x3e);
        part3[13] = (char) (part3[11] ^ 4);
        part3[1] = (char) (part3[13] ^ 0x45);
        part3[3] = (char) (part3[9] ^ 0x3a);
        part3[10] = (char) (part3[1] ^ 0x4e);
        part3[5] = (char) (part3[13] ^ 0xa);
        part3[0] = (char) (part3[13] ^ 0x49);
        part3[12] = (char) (part3[5] ^ 2);
        part3[6] = (char) (part3[13] ^ 1);
        part3[8] = (char) (part3[3] ^ 0x17);
        part3[15] = (char) (part3[0] ^ 0xb);
        part3[2] = (char) (part3[13] ^ 1);
        part3[14] = (char) (part3[5] ^ 0x52);
        part3[7] = (char) (part3[3] ^ 0);
        part3[4] = (char) (part3[7] ^ 6);
        // The decoder name is empty in the not-found report because that method never sets it.
        builder.append(new String(part3).intern()).append(decoder_name).append('\'');
        char[] part4 = new char[25];
        part4[20] = (char) (0x677f ^ 0x670b);
        part4[10] = (char) (part4[20] ^ 0x15);
        part4[0] = (char) (part4[10] ^ 0x4d);
        part4[21] = (char) (part4[20] ^ 0x11);
        part4[15] = (char) (part4[10] ^ 0x14);
        part4[17] = (char) (part4[15] ^ 5);
        part4[2] = (char) (part4[15] ^ 0x11);
        part4[16] = (char) (part4[20] ^ 4);
        part4[3] = (char) (part4[0] ^ 0x49);
        part4[5] = (char) (part4[21] ^ 0xa);
        part4[18] = (char) (part4[21] ^ 0xa);
        part4[22] = (char) (part4[16] ^ 0x14);
        part4[23] = (char) (part4[21] ^ 0x58);
        part4[7] = (char) (part4[20] ^ 0x11);
        part4[4] = (char) (part4[7] ^ 6);
        part4[13] = (char) (part4[4] ^ 0x3c);
        part4[11] = (char) (part4[23] ^ 0x51);
        part4[12] = (char) (part4[11] ^ 0);
        part4[6] = (char) (part4[15] ^ 0x11);
        part4[24] = (char) (part4[16] ^ 0x57);
        part4[19] = (char) (part4[12] ^ 0x1e);
        part4[1] = (char) (part4[4] ^ 0x43);
        part4[9] = (char) (part4[3] ^ 0x3a);
        part4[8] = (char) (part4[20] ^ 6);
        part4[14] = (char) (part4[16] ^ 3);
        // The supported-decoder list is set only by the not-found report and is empty in all
        // others.
        builder.append(new String(part4).intern()).append(decoder_all_supported).append('\'');
        char[] part5 = new char[13];
        part5[4] = (char) (0x5e72 ^ 0x5e1f);
        part5[0] = (char) (part5[4] ^ 0x41);
        part5[11] = (char) (part5[4] ^ 0x50);
        part5[10] = (char) (part5[4] ^ 8);
        part5[5] = (char) (part5[11] ^ 0x58);
        part5[9] = (char) (part5[4] ^ 0x1d);
        part5[7] = (char) (part5[9] ^ 4);
        part5[2] = (char) (part5[10] ^ 8);
        part5[8] = (char) (part5[4] ^ 0x14);
        part5[6] = (char) (part5[4] ^ 0x32);
        part5[1] = (char) (part5[7] ^ 0x54);
        part5[12] = (char) (part5[9] ^ 0x57);
        part5[3] = (char) (part5[8] ^ 0x10);
        // Every report method sets the mime type, so this is the field most likely to be
        // non-empty.
        builder.append(new String(part5).intern()).append(mime_type).append('\'');
        char[] part6 = new char[25];
        part6[1] = (char) (0x96a ^ 0x94a);
        part6[22] = (char) (part6[1] ^ 0x4f);
        part6[23] = (char) (part6[22] ^ 0x52);
        part6[9] = (char) (part6[22] ^ 0x30);
        part6[19] = (char) (part6[23] ^ 0x54);
        part6[21] = (char) (part6[1] ^ 0x46);
        part6[12] = (char) (part6[22] ^ 1);
        part6[3] = (char) (part6[1] ^ 0x45);
        part6[20] = (char) (part6[21] ^ 8);
        part6[6] = (char) (part6[21] ^ 2);
        part6[15] = (char) (part6[9] ^ 0x36);
        part6[4] = (char) (part6[23] ^ 0x5e);
        part6[18] = (char) (part6[22] ^ 0x1d);
        part6[8] = (char) (part6[20] ^ 0x1c);
        part6[7] = (char) (part6[3] ^ 0);
        part6[14] = (char) (part6[8] ^ 0x13);
        part6[10] = (char) (part6[20] ^ 0xd);
        part6[24] = (char) (part6[8] ^ 0x55);
        part6[17] = (char) (part6[20] ^ 0xb);
        part6[5] = (char) (part6[15] ^ 6);
        part6[0] = (char) (part6[9] ^ 0x73);
        part6[13] = (char) (part6[10] ^ 0x17);
        part6[16] = (char) (part6[18] ^ 0x1c);
        part6[11] = (char) (part6[7] ^ 0xa);
        part6[2] = (char) (part6[3] ^ 1);
        // Container info is set only by the two open reports and prints empty elsewhere.
        builder.append(new String(part6).intern()).append(decoder_containerinfo).append('\'');
        char[] part7 = new char[19];
        part7[4] = (char) (0x47c ^ 0x41f);
        part7[10] = (char) (part7[4] ^ 2);
        part7[7] = (char) (part7[4] ^ 6);
        part7[13] = (char) (part7[10] ^ 0x11);
        part7[17] = (char) (part7[4] ^ 6);
        part7[9] = (char) (part7[13] ^ 0x2f);
        part7[12] = (char) (part7[17] ^ 4);
        part7[5] = (char) (part7[17] ^ 0xa);
        part7[15] = (char) (part7[7] ^ 0xc);
        part7[6] = (char) (part7[7] ^ 1);
        part7[11] = (char) (part7[7] ^ 1);
        part7[16] = (char) (part7[15] ^ 0x1f);
        part7[3] = (char) (part7[4] ^ 6);
        part7[18] = (char) (part7[10] ^ 0x5c);
        part7[8] = (char) (part7[9] ^ 0x2d);
        part7[2] = (char) (part7[5] ^ 0xb);
        part7[1] = (char) (part7[12] ^ 0x41);
        part7[0] = (char) (part7[5] ^ 0x43);
        part7[14] = (char) (part7[5] ^ 0x1b);
        // Numeric fields get no closing quote: the next label is appended directly after the
        // number, such as -1 when the field is unset.
        builder.append(new String(part7).intern()).append(decoder_adaptive);
        char[] part8 = new char[14];
        part8[1] = (char) (0x2b06 ^ 0x2b26);
        part8[4] = (char) (part8[1] ^ 0x44);
        part8[11] = (char) (part8[4] ^ 0x10);
        part8[13] = (char) (part8[11] ^ 0x49);
        part8[9] = (char) (part8[11] ^ 0x1d);
        part8[3] = (char) (part8[9] ^ 0);
        part8[7] = (char) (part8[1] ^ 0x7f);
        part8[6] = (char) (part8[13] ^ 0x52);
        part8[12] = (char) (part8[11] ^ 0x1c);
        part8[0] = (char) (part8[3] ^ 0x45);
        part8[8] = (char) (part8[12] ^ 0x1f);
        part8[10] = (char) (part8[3] ^ 0xd);
        part8[2] = (char) (part8[1] ^ 0x56);
        part8[5] = (char) (part8[2] ^ 0x13);
        // Width is printed as a plain int, for example 1920, or -1 when the report did not carry
        // video parameters.
        builder.append(new String(part8).intern()).append(video_width);
        char[] part9 = new char[15];
        part9[0] = (char) (0xd57 ^ 0xd7b);
        part9[12] = (char) (part9[0] ^ 0x44);
        part9[5] = (char) (part9[0] ^ 0x49);
        part9[2] = (char) (part9[5] ^ 0x13);
        part9[7] = (char) (part9[2] ^ 0x29);
        part9[6] = (char) (part9[2] ^ 0x19);
        part9[9] = (char) (part9[5] ^ 0);
        part9[14] = (char) (part9[12] ^ 0x55);
        part9[1] = (char) (part9[7] ^ 0x7f);
        part9[3] = (char) (part9[6] ^ 6);
        part9[11] = (char) (part9[12] ^ 0xf);
        part9[8] = (char) (part9[7] ^ 0x37);
        part9[13] = (char) (part9[12] ^ 0x1c);
        part9[10] = (char) (part9[0] ^ 0x45);
        part9[4] = (char) (part9[12] ^ 0xc);
        // Height is printed the same way as width.
        builder.append(new String(part9).intern()).append(video_height);
        char[] part10 = new char[16];
        part10[8] = (char) (0xffff80df ^ 0xffff80ad);
        part10[2] = (char) (part10[8] ^ 0x16);
        part10[9] = (char) (part10[2] ^ 0x3b);
        part10[11] = (char) (part10[2] ^ 8);
        part10[13] = (char) (part10[11] ^ 0xb);
        part10[0] = (char) (part10[11] ^ 0x40);
        part10[14] = (char) (part10[8] ^ 1);
        part10[4] = (char) (part10[2] ^ 7);
        part10[6] = (char) (part10[0] ^ 0x48);
        part10[15] = (char) (part10[11] ^ 0x51);
        part10[5] = (char) (part10[13] ^ 8);
        part10[10] = (char) (part10[11] ^ 0xa);
        part10[12] = (char) (part10[0] ^ 0x4d);
        part10[1] = (char) (part10[6] ^ 0x44);
        part10[7] = (char) (part10[1] ^ 0x45);
        part10[3] = (char) (part10[10] ^ 3);
        // Flags are printed in decimal, not in hexadecimal or as named bits.
        builder.append(new String(part10).intern()).append(decoder_flags);
        char[] part11 = new char[12];
        part11[11] = (char) (0xffff8075 ^ 0xffff8048);
        part11[5] = (char) (part11[11] ^ 0x58);
        part11[4] = (char) (part11[5] ^ 1);
        part11[1] = (char) (part11[4] ^ 0x44);
        part11[6] = (char) (part11[11] ^ 0x52);
        part11[10] = (char) (part11[6] ^ 0x1c);
        part11[8] = (char) (part11[4] ^ 2);
        part11[0] = (char) (part11[6] ^ 0x43);
        part11[2] = (char) (part11[5] ^ 0x13);
        part11[9] = (char) (part11[1] ^ 0x50);
        part11[7] = (char) (part11[4] ^ 0x3b);
        part11[3] = (char) (part11[4] ^ 0xd);
        // The frame rate is printed with float formatting, so 30 appears as 30.0 and the unset
        // default appears as -1.0.
        builder.append(new String(part11).intern()).append(video_fps);
        char[] part12 = new char[16];
        part12[5] = (char) (0x5159 ^ 0x5136);
        part12[2] = (char) (part12[5] ^ 0xb);
        part12[4] = (char) (part12[2] ^ 7);
        part12[15] = (char) (part12[4] ^ 0x44);
        part12[11] = (char) (part12[5] ^ 0x1c);
        part12[14] = (char) (part12[5] ^ 0x52);
        part12[6] = (char) (part12[14] ^ 0x59);
        part12[3] = (char) (part12[15] ^ 0x42);
        part12[10] = (char) (part12[5] ^ 0xc);
        part12[9] = (char) (part12[11] ^ 0x2c);
        part12[13] = (char) (part12[10] ^ 0x53);
        part12[8] = (char) (part12[6] ^ 0x16);
        part12[0] = (char) (part12[11] ^ 0x5f);
        part12[7] = (char) (part12[9] ^ 0x3a);
        part12[1] = (char) (part12[6] ^ 0x44);
        part12[12] = (char) (part12[11] ^ 0x17);
        // Codec data is the last field, already in hexadecimal. It is followed by a closing quote
        // and then '}', which ends the text realReport appends to its prefix.
        return builder.append(new String(part12).intern())
                .append(decoder_csd0).append('\'')
                .append('}')
                .toString();
    }

}
