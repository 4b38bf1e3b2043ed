/*
 * Scans the device's MediaCodecList for an encoder that supports a given MIME type and whose name
 * passes a required-prefix test and an excluded-prefix test. It returns the first such codec's
 * name and capabilities in an EncoderParams. findEncoder walks codecs in list order, then each
 * codec's supported types, and stops at the first acceptance through its ok flag, so list order
 * decides which encoder wins. The tag, every log label and both name prefixes are assembled at
 * runtime from char arrays just before use. EncoderParams is a plain holder that only findEncoder
 * fills and whose toString is used for logging.
 */
package com.alipay.mediaflow.codecs.encoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.alipay.mediaflow.utils.LogProxy;

public class EncoderUtils {
    private static final String TAG = "EncoderUtils";

    /**
     * Returns null only when the platform reports no codecs at all. Otherwise it always returns an
     * EncoderParams whose name and caps stay null when no encoder qualifies, so callers must check
     * the fields as well as the reference. Every call queries MediaCodecList afresh; nothing is
     * cached.
     */
    public static EncoderParams findEncoder(String mime) {
        // Read once and used both in the first log line and as the outer loop bound.
        int codecCount = MediaCodecList.getCodecCount();
        // Like every label here, the array is filled out of index order. Each entry is the XOR of
        // a constant pair or of an entry assigned on an earlier line, so the statement order
        // matters: moving a line above the entry it reads would XOR with an unset zero char.
        char[] prefixChars = new char[18];
        prefixChars[6] = (char) (0xffffaaac ^ 0xffffaacf);
        prefixChars[3] = (char) (prefixChars[6] ^ 7);
        prefixChars[5] = (char) (prefixChars[6] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[3] ^ 9);
        prefixChars[7] = (char) (prefixChars[5] ^ 1);
        prefixChars[1] = (char) (prefixChars[7] ^ 6);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x26);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x4d);
        prefixChars[0] = (char) (prefixChars[13] ^ 0xb);
        prefixChars[15] = (char) (prefixChars[6] ^ 0xe);
        prefixChars[14] = (char) (prefixChars[3] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[1] ^ 0x45);
        prefixChars[17] = (char) (prefixChars[1] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[7] ^ 1);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x21);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x49);
        prefixChars[16] = (char) (prefixChars[8] ^ 1);
        String prefix = new String(prefixChars).intern();
        // The first debug line is the prefix, then the caller's mime, then the count label, then
        // the codec count.
        StringBuilder builder = new StringBuilder(prefix).append(mime);
        char[] countLabelChars = new char[12];
        countLabelChars[11] = (char) (0x119a ^ 0x11a7);
        countLabelChars[10] = (char) (countLabelChars[11] ^ 0x4e);
        countLabelChars[0] = (char) (countLabelChars[11] ^ 0x11);
        countLabelChars[8] = (char) (countLabelChars[10] ^ 0x16);
        countLabelChars[4] = (char) (countLabelChars[8] ^ 8);
        countLabelChars[6] = (char) (countLabelChars[11] ^ 0x52);
        countLabelChars[1] = (char) (countLabelChars[4] ^ 0x4d);
        countLabelChars[3] = (char) (countLabelChars[6] ^ 0x1a);
        countLabelChars[7] = (char) (countLabelChars[3] ^ 0x11);
        countLabelChars[5] = (char) (countLabelChars[6] ^ 0x2c);
        countLabelChars[2] = (char) (countLabelChars[1] ^ 0x4e);
        countLabelChars[9] = (char) (countLabelChars[2] ^ 0xd);
        String countMessage = builder.append(new String(countLabelChars).intern()).append(codecCount).toString();
        // The tag is built once and reused for every log call in the method, including those
        // inside both loops.
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0xffff90bb ^ 0xffff90c9);
        tagChars[0] = (char) (tagChars[6] ^ 0x37);
        tagChars[1] = (char) (tagChars[6] ^ 0x1c);
        tagChars[2] = (char) (tagChars[0] ^ 0x26);
        tagChars[4] = (char) (tagChars[2] ^ 7);
        tagChars[8] = (char) (tagChars[2] ^ 0x17);
        tagChars[7] = (char) (tagChars[8] ^ 0x21);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        tagChars[9] = (char) (tagChars[2] ^ 0xa);
        tagChars[5] = (char) (tagChars[2] ^ 6);
        tagChars[3] = (char) (tagChars[8] ^ 0x1b);
        tagChars[11] = (char) (tagChars[0] ^ 0x36);
        String tag = new String(tagChars).intern();
        LogProxy.d(tag, countMessage);

        // A zero or negative count leaves the method before any params are allocated. This is the
        // only path that returns null.
        if (codecCount <= 0) {
            return null;
        }
        EncoderParams encoderParams = new EncoderParams();

        // The break inside the type loop only leaves that inner loop. ok carries the acceptance
        // out, so the outer loop can stop too.
        boolean ok = false;

        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            // Decoders are skipped before any logging, so only encoders show up in the per-codec
            // log lines.
            if (!codecInfo.isEncoder()) {
                continue;
            }
            // The label is rebuilt for every encoder visited and placed in front of the codec's
            // name in a debug line.
            char[] nameLabelChars = new char[38];
            nameLabelChars[35] = (char) (0xffffbf7e ^ 0xffffbf1b);
            nameLabelChars[13] = (char) (nameLabelChars[35] ^ 0x45);
            nameLabelChars[3] = (char) (nameLabelChars[35] ^ 0xb);
            nameLabelChars[10] = (char) (nameLabelChars[13] ^ 0x45);
            nameLabelChars[34] = (char) (nameLabelChars[10] ^ 8);
            nameLabelChars[31] = (char) (nameLabelChars[13] ^ 0);
            nameLabelChars[7] = (char) (nameLabelChars[31] ^ 0x43);
            nameLabelChars[19] = (char) (nameLabelChars[7] ^ 0xc);
            nameLabelChars[2] = (char) (nameLabelChars[31] ^ 0x49);
            nameLabelChars[25] = (char) (nameLabelChars[7] ^ 0);
            nameLabelChars[0] = (char) (nameLabelChars[35] ^ 0x6c);
            nameLabelChars[27] = (char) (nameLabelChars[25] ^ 7);
            nameLabelChars[30] = (char) (nameLabelChars[19] ^ 0x43);
            nameLabelChars[36] = (char) (nameLabelChars[3] ^ 0x54);
            nameLabelChars[6] = (char) (nameLabelChars[34] ^ 3);
            nameLabelChars[4] = (char) (nameLabelChars[36] ^ 0x5e);
            nameLabelChars[37] = (char) (nameLabelChars[25] ^ 0x43);
            nameLabelChars[5] = (char) (nameLabelChars[34] ^ 0x28);
            nameLabelChars[26] = (char) (nameLabelChars[35] ^ 0xa);
            nameLabelChars[15] = (char) (nameLabelChars[35] ^ 0xc);
            nameLabelChars[29] = (char) (nameLabelChars[19] ^ 0x1d);
            nameLabelChars[11] = (char) (nameLabelChars[15] ^ 0x1b);
            nameLabelChars[23] = (char) (nameLabelChars[37] ^ 0x45);
            nameLabelChars[17] = (char) (nameLabelChars[37] ^ 0x44);
            nameLabelChars[33] = (char) (nameLabelChars[36] ^ 0x5b);
            nameLabelChars[16] = (char) (nameLabelChars[36] ^ 0x54);
            nameLabelChars[14] = (char) (nameLabelChars[11] ^ 0x14);
            nameLabelChars[8] = (char) (nameLabelChars[15] ^ 6);
            nameLabelChars[12] = (char) (nameLabelChars[31] ^ 0xc);
            nameLabelChars[1] = (char) (nameLabelChars[19] ^ 9);
            nameLabelChars[32] = (char) (nameLabelChars[7] ^ 0xd);
            nameLabelChars[24] = (char) (nameLabelChars[1] ^ 8);
            nameLabelChars[20] = (char) (nameLabelChars[7] ^ 0xd);
            nameLabelChars[22] = (char) (nameLabelChars[19] ^ 0x4f);
            nameLabelChars[18] = (char) (nameLabelChars[22] ^ 0);
            nameLabelChars[21] = (char) (nameLabelChars[2] ^ 0xc);
            nameLabelChars[9] = (char) (nameLabelChars[32] ^ 0xa);
            nameLabelChars[28] = (char) (nameLabelChars[5] ^ 0x20);
            LogProxy.d(tag, new StringBuilder(new String(nameLabelChars).intern()).append(codecInfo.getName()).toString());

            // Each supported type is logged before it is matched. The log therefore lists every
            // type of every encoder scanned, up to and including the one accepted.
            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                char[] typeLabelChars = new char[36];
                typeLabelChars[9] = (char) (0x5b27 ^ 0x5b48);
                typeLabelChars[8] = (char) (typeLabelChars[9] ^ 0xc);
                typeLabelChars[19] = (char) (typeLabelChars[8] ^ 7);
                typeLabelChars[4] = (char) (typeLabelChars[9] ^ 1);
                typeLabelChars[3] = (char) (typeLabelChars[4] ^ 7);
                typeLabelChars[24] = (char) (typeLabelChars[3] ^ 0x1c);
                typeLabelChars[11] = (char) (typeLabelChars[4] ^ 0xb);
                typeLabelChars[16] = (char) (typeLabelChars[19] ^ 0xa);
                typeLabelChars[1] = (char) (typeLabelChars[24] ^ 0x7c);
                typeLabelChars[26] = (char) (typeLabelChars[1] ^ 0x79);
                typeLabelChars[21] = (char) (typeLabelChars[16] ^ 0x1c);
                typeLabelChars[10] = (char) (typeLabelChars[26] ^ 0x14);
                typeLabelChars[0] = (char) (typeLabelChars[21] ^ 0x7b);
                typeLabelChars[33] = (char) (typeLabelChars[11] ^ 0x15);
                typeLabelChars[2] = (char) (typeLabelChars[0] ^ 0x6f);
                typeLabelChars[5] = (char) (typeLabelChars[33] ^ 0x14);
                typeLabelChars[20] = (char) (typeLabelChars[0] ^ 0x6c);
                typeLabelChars[29] = (char) (typeLabelChars[21] ^ 6);
                typeLabelChars[27] = (char) (typeLabelChars[0] ^ 0x66);
                typeLabelChars[13] = (char) (typeLabelChars[26] ^ 0x5c);
                typeLabelChars[23] = (char) (typeLabelChars[9] ^ 0x1c);
                typeLabelChars[7] = (char) (typeLabelChars[9] ^ 1);
                typeLabelChars[31] = (char) (typeLabelChars[7] ^ 0x1a);
                typeLabelChars[35] = (char) (typeLabelChars[26] ^ 0x4a);
                typeLabelChars[6] = (char) (typeLabelChars[20] ^ 0x20);
                typeLabelChars[22] = (char) (typeLabelChars[5] ^ 0x44);
                typeLabelChars[17] = (char) (typeLabelChars[27] ^ 0xc);
                typeLabelChars[18] = (char) (typeLabelChars[10] ^ 0xb);
                typeLabelChars[30] = (char) (typeLabelChars[20] ^ 0x45);
                typeLabelChars[34] = (char) (typeLabelChars[33] ^ 0x15);
                typeLabelChars[14] = (char) (typeLabelChars[16] ^ 0x4e);
                typeLabelChars[25] = (char) (typeLabelChars[7] ^ 0x1e);
                typeLabelChars[15] = (char) (typeLabelChars[26] ^ 0x15);
                typeLabelChars[12] = (char) (typeLabelChars[24] ^ 7);
                typeLabelChars[28] = (char) (typeLabelChars[13] ^ 0x5e);
                typeLabelChars[32] = (char) (typeLabelChars[28] ^ 0xb);
                LogProxy.d(tag, new StringBuilder(new String(typeLabelChars).intern()).append(types[j]).toString());

                // Matching ignores case, so the caller's mime and the platform's type string need
                // not agree in case; for example, "VIDEO/AVC" matches "video/avc".
                if (types[j].equalsIgnoreCase(mime)) {
                    // The four-character required prefix is compared with the upper-cased codec
                    // name, so the test does not depend on how the platform cases the name.
                    char[] requiredPrefixChars = new char[4];
                    requiredPrefixChars[1] = (char) (0xab9 ^ 0xaf4);
                    requiredPrefixChars[2] = (char) (requiredPrefixChars[1] ^ 0x15);
                    requiredPrefixChars[3] = (char) (requiredPrefixChars[2] ^ 0x76);
                    requiredPrefixChars[0] = (char) (requiredPrefixChars[2] ^ 0x17);
                    // continue moves on to this codec's next type, not the next codec. Only a type
                    // equal to mime reaches this point, so a rejected codec is passed over unless
                    // it lists the same type twice.
                    if (!codecInfo.getName().toUpperCase().startsWith(new String(requiredPrefixChars).intern())) {
                        continue;
                    }
                    // The eleven-character prefix rejects names that passed the first test but
                    // start with it. Both tests use the upper-cased name.
                    char[] excludedPrefixChars = new char[11];
                    excludedPrefixChars[9] = (char) (0xffffb338 ^ 0xffffb37d);
                    excludedPrefixChars[0] = (char) (excludedPrefixChars[9] ^ 0xa);
                    excludedPrefixChars[6] = (char) (excludedPrefixChars[9] ^ 0xa);
                    excludedPrefixChars[1] = (char) (excludedPrefixChars[0] ^ 2);
                    excludedPrefixChars[3] = (char) (excludedPrefixChars[6] ^ 0x61);
                    excludedPrefixChars[4] = (char) (excludedPrefixChars[9] ^ 2);
                    excludedPrefixChars[10] = (char) (excludedPrefixChars[0] ^ 0x61);
                    excludedPrefixChars[7] = (char) (excludedPrefixChars[4] ^ 0);
                    excludedPrefixChars[2] = (char) (excludedPrefixChars[0] ^ 0x17);
                    excludedPrefixChars[8] = (char) (excludedPrefixChars[9] ^ 9);
                    excludedPrefixChars[5] = (char) (excludedPrefixChars[9] ^ 0xa);
                    if (codecInfo.getName().toUpperCase().startsWith(new String(excludedPrefixChars).intern())) {
                        continue;
                    }
                    // This point is reached only after a type match and both prefix tests. caps is
                    // fetched with the platform's type string types[j] rather than the caller's mime.
                    encoderParams.name = codecInfo.getName();
                    encoderParams.caps = codecInfo.getCapabilitiesForType(types[j]);
                    // Trace: codec 0 is a decoder and is skipped. Codec 1 has a matching type but
                    // the excluded prefix, so it hits continue and has no further matching type.
                    // Codec 2 passes, so its fields are set, ok becomes true, the inner break runs
                    // and the outer check below breaks. Codecs 3 and later are never read.
                    ok = true;
                    char[] selectedLabelChars = new char[27];
                    selectedLabelChars[13] = (char) (0x548b ^ 0x54ea);
                    selectedLabelChars[26] = (char) (selectedLabelChars[13] ^ 0x41);
                    selectedLabelChars[0] = (char) (selectedLabelChars[13] ^ 0x68);
                    selectedLabelChars[1] = (char) (selectedLabelChars[13] ^ 0x68);
                    selectedLabelChars[19] = (char) (selectedLabelChars[13] ^ 0xf);
                    selectedLabelChars[2] = (char) (selectedLabelChars[26] ^ 0x46);
                    selectedLabelChars[23] = (char) (selectedLabelChars[26] ^ 0x45);
                    selectedLabelChars[8] = (char) (selectedLabelChars[13] ^ 0);
                    selectedLabelChars[10] = (char) (selectedLabelChars[1] ^ 0x68);
                    selectedLabelChars[21] = (char) (selectedLabelChars[1] ^ 0x66);
                    selectedLabelChars[6] = (char) (selectedLabelChars[8] ^ 5);
                    selectedLabelChars[16] = (char) (selectedLabelChars[0] ^ 0x6c);
                    selectedLabelChars[4] = (char) (selectedLabelChars[2] ^ 0x13);
                    selectedLabelChars[17] = (char) (selectedLabelChars[19] ^ 0x4e);
                    selectedLabelChars[7] = (char) (selectedLabelChars[2] ^ 0x46);
                    selectedLabelChars[24] = (char) (selectedLabelChars[26] ^ 0x52);
                    selectedLabelChars[20] = (char) (selectedLabelChars[8] ^ 2);
                    selectedLabelChars[22] = (char) (selectedLabelChars[0] ^ 0x6d);
                    selectedLabelChars[15] = (char) (selectedLabelChars[26] ^ 0x4c);
                    selectedLabelChars[18] = (char) (selectedLabelChars[13] ^ 4);
                    selectedLabelChars[9] = (char) (selectedLabelChars[6] ^ 0x12);
                    selectedLabelChars[14] = (char) (selectedLabelChars[21] ^ 0xd);
                    selectedLabelChars[5] = (char) (selectedLabelChars[14] ^ 0xc);
                    selectedLabelChars[25] = (char) (selectedLabelChars[26] ^ 0x1a);
                    selectedLabelChars[3] = (char) (selectedLabelChars[21] ^ 0);
                    selectedLabelChars[11] = (char) (selectedLabelChars[13] ^ 8);
                    selectedLabelChars[12] = (char) (selectedLabelChars[2] ^ 0xa);
                    // The chosen encoder's name is logged through LogProxy.e, appended after the
                    // label.
                    LogProxy.e(tag, new StringBuilder(new String(selectedLabelChars).intern()).append(encoderParams.name).toString());
                    break;
                }
            }

            // Without this check the outer loop would keep scanning, and a later qualifying
            // encoder would overwrite name and caps, so the last match would win instead of the
            // first.
            if (ok) {
                break;
            }
        }
        // The summary line is the label, the ok flag, the params label and encoderParams through
        // its toString. It is written even when nothing qualified, and then shows false with null
        // fields.
        char[] resultLabelChars = new char[28];
        resultLabelChars[13] = (char) (0xfffff1a4 ^ 0xfffff188);
        resultLabelChars[20] = (char) (resultLabelChars[13] ^ 0x69);
        resultLabelChars[12] = (char) (resultLabelChars[13] ^ 0x5e);
        resultLabelChars[26] = (char) (resultLabelChars[13] ^ 0x5e);
        resultLabelChars[25] = (char) (resultLabelChars[12] ^ 0x17);
        resultLabelChars[27] = (char) (resultLabelChars[20] ^ 0x78);
        resultLabelChars[14] = (char) (resultLabelChars[20] ^ 0x65);
        resultLabelChars[23] = (char) (resultLabelChars[26] ^ 0x1d);
        resultLabelChars[11] = (char) (resultLabelChars[20] ^ 0x20);
        resultLabelChars[7] = (char) (resultLabelChars[23] ^ 1);
        resultLabelChars[22] = (char) (resultLabelChars[14] ^ 0x43);
        resultLabelChars[1] = (char) (resultLabelChars[23] ^ 6);
        resultLabelChars[21] = (char) (resultLabelChars[12] ^ 0x1c);
        resultLabelChars[10] = (char) (resultLabelChars[26] ^ 0x16);
        resultLabelChars[4] = (char) (resultLabelChars[11] ^ 0x2d);
        resultLabelChars[6] = (char) (resultLabelChars[7] ^ 0x2b);
        resultLabelChars[15] = (char) (resultLabelChars[22] ^ 5);
        resultLabelChars[24] = (char) (resultLabelChars[6] ^ 0x21);
        resultLabelChars[8] = (char) (resultLabelChars[20] ^ 0x26);
        resultLabelChars[2] = (char) (resultLabelChars[10] ^ 0xa);
        resultLabelChars[5] = (char) (resultLabelChars[2] ^ 0x19);
        resultLabelChars[9] = (char) (resultLabelChars[15] ^ 9);
        resultLabelChars[18] = (char) (resultLabelChars[4] ^ 0x26);
        resultLabelChars[0] = (char) (resultLabelChars[20] ^ 0x23);
        resultLabelChars[19] = (char) (resultLabelChars[1] ^ 0xd);
        resultLabelChars[17] = (char) (resultLabelChars[0] ^ 0x13);
        resultLabelChars[16] = (char) (resultLabelChars[24] ^ 0xb);
        resultLabelChars[3] = (char) (resultLabelChars[10] ^ 0);
        String resultLabel = new String(resultLabelChars).intern();
        StringBuilder resultBuilder = new StringBuilder(resultLabel).append(ok);
        char[] paramsLabelChars = new char[9];
        paramsLabelChars[4] = (char) (0xffffa6c8 ^ 0xffffa6ba);
        paramsLabelChars[7] = (char) (paramsLabelChars[4] ^ 1);
        paramsLabelChars[2] = (char) (paramsLabelChars[4] ^ 2);
        paramsLabelChars[0] = (char) (paramsLabelChars[7] ^ 0x5f);
        paramsLabelChars[3] = (char) (paramsLabelChars[4] ^ 0x13);
        paramsLabelChars[6] = (char) (paramsLabelChars[0] ^ 0x41);
        paramsLabelChars[1] = (char) (paramsLabelChars[6] ^ 0x4d);
        paramsLabelChars[8] = (char) (paramsLabelChars[7] ^ 0x4e);
        paramsLabelChars[5] = (char) (paramsLabelChars[6] ^ 0xc);
        LogProxy.d(tag, resultBuilder.append(new String(paramsLabelChars).intern()).append(encoderParams).toString());

        // The same object is returned whether or not ok became true; the fields alone tell whether
        // an encoder was found.
        return encoderParams;
    }

    /**
     * Holder for findEncoder's result. Its fields are package-private and assigned directly, with
     * no constructor, so both start as null until an encoder is accepted.
     */
    public static class EncoderParams {
        String name;
        MediaCodecInfo.CodecCapabilities caps;

        /**
         * Output is the name label, name, a closing quote, the caps label, caps and a closing
         * brace. StringBuilder appends "null" for a null field, so an unfilled holder still
         * prints, and caps is rendered through CodecCapabilities' own toString.
         */
        @Override
        public String toString() {
            char[] nameLabelChars = new char[20];
            nameLabelChars[2] = (char) (0xffffd70c ^ 0xffffd76f);
            nameLabelChars[1] = (char) (nameLabelChars[2] ^ 0xd);
            nameLabelChars[10] = (char) (nameLabelChars[2] ^ 2);
            nameLabelChars[6] = (char) (nameLabelChars[1] ^ 0x1c);
            nameLabelChars[7] = (char) (nameLabelChars[6] ^ 0x22);
            nameLabelChars[15] = (char) (nameLabelChars[10] ^ 0);
            nameLabelChars[0] = (char) (nameLabelChars[10] ^ 0x24);
            nameLabelChars[8] = (char) (nameLabelChars[15] ^ 0);
            nameLabelChars[17] = (char) (nameLabelChars[2] ^ 6);
            nameLabelChars[18] = (char) (nameLabelChars[17] ^ 0x58);
            nameLabelChars[3] = (char) (nameLabelChars[18] ^ 0x52);
            nameLabelChars[9] = (char) (nameLabelChars[1] ^ 0x1c);
            nameLabelChars[13] = (char) (nameLabelChars[17] ^ 0x1e);
            nameLabelChars[4] = (char) (nameLabelChars[2] ^ 7);
            nameLabelChars[12] = (char) (nameLabelChars[10] ^ 0x12);
            nameLabelChars[5] = (char) (nameLabelChars[4] ^ 1);
            nameLabelChars[11] = (char) (nameLabelChars[3] ^ 2);
            nameLabelChars[14] = (char) (nameLabelChars[5] ^ 0xb);
            nameLabelChars[16] = (char) (nameLabelChars[1] ^ 3);
            nameLabelChars[19] = (char) (nameLabelChars[17] ^ 0x42);
            String prefix = new String(nameLabelChars).intern();
            StringBuilder sb = new StringBuilder().append(prefix).append(name).append('\'');
            // The caps label is built the same order-dependent way and sits between the quoted
            // name and the caps value.
            char[] capsLabelChars = new char[7];
            capsLabelChars[1] = (char) (0xffffe5f1 ^ 0xffffe5d1);
            capsLabelChars[5] = (char) (capsLabelChars[1] ^ 0x53);
            capsLabelChars[2] = (char) (capsLabelChars[1] ^ 0x43);
            capsLabelChars[0] = (char) (capsLabelChars[1] ^ 0xc);
            capsLabelChars[3] = (char) (capsLabelChars[5] ^ 0x12);
            capsLabelChars[4] = (char) (capsLabelChars[5] ^ 3);
            capsLabelChars[6] = (char) (capsLabelChars[1] ^ 0x1d);
            sb.append(new String(capsLabelChars).intern()).append(caps).append('}');
            return sb.toString();
        }
    }
}
