/*
 * Applies encoder settings to an Android MediaFormat before a codec is configured. The settings
 * depend on remote config switches, the API level, the device brand and the codec's quality range.
 * setMediaFormat is the single entry point: it picks one of three mode names and writes a matching
 * integer under one mode key, optionally writes a quality value, then writes per-type values and,
 * on the extended path, a lower/upper pair copied across several keys. Every key, config name,
 * mode name, type name and log text is a String rebuilt at call time by a private static helper
 * from a constant int seed; the helpers share no state. All work runs inside one try block, so a
 * failure stops later writes but keeps earlier ones.
 */
package com.alipay.mediaflow.codecs.encoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;

import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Holds no instance state and no mutable static state; each call works only on its arguments, the
 * config store and the device Build fields.
 */
public class MediaFormatUtils {
    private static final String TAG = "MediaFormatUtils";

    /**
     * Mutates mediaFormat in place and returns nothing. type selects the per-type values. extended
     * turns on the brand-based mode choice, the extra key writes and the range block.
     * encoderParams may be null and supplies codec capabilities for the quality check.
     */
    public static void setMediaFormat(String type, MediaFormat mediaFormat, boolean extended,
            EncoderUtils.EncoderParams encoderParams) {
        // The tag is rebuilt before the null check, so a null format still pays for building it;
        // every LogProxy call below uses this tag, not the TAG field.
        String tag = new String(logTagChars(1688948715 - 1441979983 + 125)).intern();
        // A null format returns at once, with no logging and no config reads.
        if (mediaFormat == null) {
            return;
        }
        // Master switch read with default true, so a missing config entry leaves the feature on;
        // when it reads false the format is left untouched and nothing is logged.
        if (!ConfigUtils.getBooleanValue(new String(enabledKeyChars(1287255203 - 447221792 + 2)).intern(), true)) {
            return;
        }
        // Catching Throwable means a NumberFormatException from the quality parse, or any runtime
        // error from MediaFormat or the capability calls, is only logged. Keys written before the
        // failure stay in the format; keys after it are skipped.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 21 no keys are written at all, and control goes straight to the final
            // format log.
            if (sdkInt >= 21) {
                // The three mode names are rebuilt up front because both the extended branch and
                // the later dispatch compare against them.
                String firstMode = new String(firstModeChars(1647536810 - 1349908837 + 71)).intern();
                String secondMode = new String(secondModeChars(250227118 - -1740755590 - 49)).intern();
                String thirdMode = new String(thirdModeChars(967420764 - -997687878 + 70)).intern();
                String mode;
                // With extended set, the mode comes from the device brand and can then be replaced
                // by a config override; without it, the mode comes only from config and defaults
                // to secondMode.
                if (extended) {
                    String brand = Build.BRAND;
                    if (!TextUtils.isEmpty(brand)) {
                        // Build.BRAND is upper-cased before the case-sensitive contains, so the
                        // rebuilt marker can only match if its own letters are upper case. A match
                        // picks firstMode; any other brand, and an empty or null brand, picks
                        // thirdMode.
                        if (brand.toUpperCase().contains(
                                new String(brandMarkerChars(1949985602 - 119080992 - 27)).intern())) {
                            mode = firstMode;
                        } else {
                            mode = thirdMode;
                        }
                    } else {
                        mode = thirdMode;
                    }
                    // The override's default is the zero-length string from
                    // modeOverrideDefaultChars, so when no entry exists the isEmpty check below
                    // keeps the brand-based choice.
                    String configuredMode = ConfigUtils.getConfigWithDefaultValue(
                            new String(modeOverrideKeyChars(1184699519 + 383999267 + 114)).intern(),
                            new String(modeOverrideDefaultChars(69 - 458310252 ^ 0xa55e1a29)).intern());
                    // Any non-empty value replaces the brand choice, even one that names none of
                    // the three modes; such a value matches no branch later, so the mode key is
                    // simply not written.
                    if (!TextUtils.isEmpty(configuredMode)) {
                        mode = configuredMode;
                    }
                    // Written only on the extended path and before the API 24 check, so every
                    // extended call on API 21 or higher gets this key set to 0.
                    mediaFormat.setInteger(new String(extendedZeroKeyChars(944394145 - 355824380 - 49)).intern(), 0);
                    // The second extended key is set to 3 only from API 24 on; on API 21 to 23 it
                    // stays absent.
                    if (sdkInt >= 24) {
                        mediaFormat.setInteger(new String(api24KeyChars(1339145321 - 1176339339 - 58)).intern(), 3);
                    }
                } else {
                    // Without extended, config alone decides the mode and the brand is never read;
                    // the default secondMode leads to 1 being written under the mode key.
                    mode = ConfigUtils.getConfigWithDefaultValue(
                            new String(modeConfigKeyChars(-10 - 2109695579 ^ 0xef5ad334)).intern(), secondMode);
                }
                // Mode matching ignores case, so a configured value that differs only in case from
                // a rebuilt name still selects that name. A null mode matches nothing, because
                // equalsIgnoreCase returns false for null.
                boolean isFirstMode = firstMode.equalsIgnoreCase(mode);
                String modeKey = new String(modeKeyChars(292689375 + 413585019 - 15)).intern();
                // At most one of the three branches runs: firstMode writes 0, secondMode 1 and
                // thirdMode 2 under the same mode key. Only firstMode goes on to the quality step.
                if (isFirstMode) {
                    LogProxy.d(tag, new String(firstModeLogChars(151737466 - -872128207 + 45)).intern());
                    mediaFormat.setInteger(modeKey, 0);
                    // The quality step needs both its own config switch, which defaults to true,
                    // and API 28, the level from which getQualityRange is queried below.
                    if (ConfigUtils.getBooleanValue(
                            new String(qualityEnabledKeyChars((0x394516cd ^ 0x1a0a0737) + 28)).intern(), true)
                            && sdkInt >= 28) {
                        // Integer.parseInt throws on a non-numeric config value or default. The
                        // outer handler catches it, so the mode key stays 0, but the quality key,
                        // the type values and the range block are not written.
                        int configuredQuality = Integer.parseInt(ConfigUtils.getConfigWithDefaultValue(
                                new String(qualityKeyChars(1335800558 - 1313928962 - 22)).intern(),
                                new String(qualityDefaultChars(184067494 + 1476022459 + 60)).intern()));
                        LogProxy.d(tag, new String(qualityLogChars(77 - 412223294 ^ 0x8e6ec7e8)).intern()
                                .concat(String.valueOf(configuredQuality)));
                        int quality = configuredQuality;
                        // With no encoderParams, no capabilities, or null encoder capabilities
                        // (the case for capabilities that are not an encoder's), the configured
                        // value is used as is and not checked against any range.
                        if (encoderParams != null) {
                            MediaCodecInfo.CodecCapabilities caps = encoderParams.caps;
                            if (caps != null && caps.getEncoderCapabilities() != null) {
                                Range<Integer> qualityRange =
                                        encoderParams.caps.getEncoderCapabilities().getQualityRange();
                                LogProxy.d(tag, new String(qualityRangeLogChars(429365768 - 95015580 + 104)).intern()
                                        .concat(String.valueOf(qualityRange)));
                                // Out-of-range values fall back to the middle of the supported range
                                if (qualityRange != null && (configuredQuality < qualityRange.getLower().intValue()
                                        || configuredQuality > qualityRange.getUpper().intValue())) {
                                    // The midpoint uses integer division. A range of 0 to 100 with
                                    // 150 configured gives 50, and a range of 1 to 4 with 9
                                    // configured gives 2. A configured 60 inside 0 to 100 never
                                    // reaches this line and stays 60.
                                    quality = (qualityRange.getLower().intValue()
                                            + qualityRange.getUpper().intValue()) / 2;
                                }
                            }
                        }
                        LogProxy.d(tag, new String(finalQualityLogChars(198370203 - -1367495963 + 89)).intern()
                                .concat(String.valueOf(quality)));
                        // A non-positive result falls back to the configured value. With a range
                        // of 0 to 0 and 5 configured, the midpoint is 0, so 5 is written even
                        // though the log above showed 0. A configured 0 inside the range stays 0
                        // either way.
                        int finalQuality = quality > 0 ? quality : configuredQuality;
                        mediaFormat.setInteger(
                                new String(qualityFormatKeyChars(2078849363 - 1656161243 - 17)).intern(), finalQuality);
                    }
                } else if (secondMode.equalsIgnoreCase(mode)) {
                    // The secondMode and thirdMode branches write only the mode key; neither sets
                    // a quality value.
                    mediaFormat.setInteger(modeKey, 1);
                    LogProxy.d(tag, new String(secondModeLogChars(1003103578 + 62499248 + 67)).intern());
                } else if (thirdMode.equalsIgnoreCase(mode)) {
                    mediaFormat.setInteger(modeKey, 2);
                    LogProxy.d(tag, new String(thirdModeLogChars(387529060 - -641131495 + 15)).intern());
                }
                // From here on the code runs for every mode, including a mode that matched no
                // branch, as long as the API level is 21 or higher.
                boolean typeValueEnabled = ConfigUtils.getBooleanValue(
                        new String(typeValueEnabledKeyChars(425748502 + 1197274148 - 6)).intern(), true);
                String secondType = new String(secondTypeChars(2016203566 - 501322794 + 101)).intern();
                String firstType = new String(firstTypeChars((0x6b7ae5e9 ^ 0xee895f7) - 43)).intern();
                if (typeValueEnabled) {
                    LogProxy.d(tag, new String(typeValueLogChars((0x472051b2 ^ 0x56c394c1) + 94)).intern());
                    // Type matching uses case-sensitive equals, unlike the mode check. The first
                    // type gets 8 and the second type gets 1; a null type, or any other type,
                    // writes nothing under this key.
                    boolean isFirstType = firstType.equals(type);
                    String typeValueKey = new String(typeValueKeyChars(1173363037 - 383401718 + 64)).intern();
                    if (isFirstType) {
                        mediaFormat.setInteger(typeValueKey, 8);
                    } else if (secondType.equals(type)) {
                        mediaFormat.setInteger(typeValueKey, 1);
                    }
                }
                // A separate switch (default true) and API 23 gate a second per-type key. The
                // first type gets 512 and the second 1024 under a key distinct from the one above,
                // and both blocks can run in the same call.
                if (ConfigUtils.getBooleanValue(
                        new String(api23TypeValueEnabledKeyChars((0x2f3a429e ^ 0x2e6f4edb) - 84)).intern(), true)
                        && sdkInt >= 23) {
                    LogProxy.d(tag, new String(api23TypeValueLogChars(205883290 + 423260812 + 57)).intern());
                    boolean isFirstType = firstType.equals(type);
                    String typeValueKey = new String(api23TypeValueKeyChars(1452795438 + 434137213 + 86)).intern();
                    if (isFirstType) {
                        mediaFormat.setInteger(typeValueKey, 512);
                    } else if (secondType.equals(type)) {
                        mediaFormat.setInteger(typeValueKey, 1024);
                    }
                }
                // The range block needs its switch and the extended flag. The only API check is
                // the enclosing one for 21, so a non-extended call never writes these keys.
                if (ConfigUtils.getBooleanValue(
                        new String(rangeEnabledKeyChars(-62 - 872093821 ^ 0x9d4e47e9)).intern(), true) && extended) {
                    // When config has no entry, the defaults are 37 for the upper value and 21 for
                    // the lower one; both values are written exactly as read, with no clamping or
                    // ordering check.
                    int upperValue = ConfigUtils.getIntValue(
                            new String(upperValueKeyChars(1695408174 - 1126927119 - 36)).intern(), 37);
                    int lowerValue = ConfigUtils.getIntValue(
                            new String(lowerValueKeyChars(2127813985 - 1519997617 - 46)).intern(), 21);
                    String rangeLogPrefix = new String(rangeLogPrefixChars(87 - 1631985144 ^ 0xef3ca60a)).intern();
                    // The log line reads prefix, lower value, separator, upper value; with the
                    // defaults the numbers appear as 21 and then 37.
                    StringBuilder builder = new StringBuilder(rangeLogPrefix).append(lowerValue);
                    LogProxy.d(tag, builder.append(
                            new String(rangeLogSeparatorChars(2012105439 - 1117522686 - 55)).intern())
                            .append(upperValue).toString());
                    // The same lower value goes to four lower keys and the same upper value to
                    // four upper keys, written pair by pair. Changing one pair means changing its
                    // two helpers together.
                    mediaFormat.setInteger(
                            new String(firstLowerKeyChars((0x393ce4f3 ^ 0x27a415e0) - 51)).intern(), lowerValue);
                    mediaFormat.setInteger(
                            new String(firstUpperKeyChars((0x7276ba1f ^ 0x73c2c9ab) + 5)).intern(), upperValue);
                    mediaFormat.setInteger(
                            new String(secondLowerKeyChars(359712482 - 79595720 - 1)).intern(), lowerValue);
                    mediaFormat.setInteger(
                            new String(secondUpperKeyChars(1201716593 - 930522642 - 119)).intern(), upperValue);
                    mediaFormat.setInteger(
                            new String(thirdLowerKeyChars(1950469545 - 763857673 - 23)).intern(), lowerValue);
                    mediaFormat.setInteger(
                            new String(thirdUpperKeyChars(36 - 1781494755 ^ 0x87fa64fe)).intern(), upperValue);
                    mediaFormat.setInteger(
                            new String(fourthLowerKeyChars((0x65803be8 ^ 0x3e8e5db2) + 90)).intern(), lowerValue);
                    mediaFormat.setInteger(
                            new String(fourthUpperKeyChars(33 - 809247685 ^ 0x9a84dae6)).intern(), upperValue);
                    // The flag key is set to 1 only after all eight values, so a throw from any
                    // earlier setInteger leaves the flag unwritten.
                    mediaFormat.setInteger(
                            new String(rangeFlagKeyChars(108 - 1472525174 ^ 0xb592c5a3)).intern(), 1);
                }
            }
            // Reached on every path that gets into the try block without a throw, including API
            // levels below 21. It logs the format's string form after all writes.
            LogProxy.d(tag, new String(formatLogChars(62 - 1980595060 ^ 0xd72a4ad6)).intern()
                    .concat(String.valueOf(mediaFormat)));
        } catch (Throwable th) {
            // Logs the failure and returns normally, so callers never see an exception from this
            // method and cannot tell how many keys were written.
            LogProxy.e(tag, th);
        }
    }

    // Each helper below rebuilds an encoded string from its seed argument.

    private static char[] brandMarkerChars(int i) {
        // Builds the 6-char marker that is looked for in the upper-cased Build.BRAND. Index 5 is
        // the anchor, 25422 XOR the seed; the char cast keeps only the low 16 bits, so only those
        // bits of the seed matter. Index 1 equals index 5 through the XOR with 0, and the other
        // chars differ from them only in the bits of their constants. Lines read entries set above
        // them, so their order fixes the result.
        char[] cArr = new char[6];
        cArr[5] = (char)(25422 ^ i);
        cArr[1] = (char)(cArr[5] ^ 0);
        cArr[4] = (char)(cArr[1] ^ 4);
        cArr[3] = (char)(cArr[1] ^ 6);
        cArr[2] = (char)(cArr[1] ^ 8);
        cArr[0] = (char)(cArr[4] ^ 21);
        return cArr;
    }

    /**
     * Builds the 41-char prefix logged before the configured quality; the int is appended directly
     * by concat with no separator. The anchor is index 11, from 16010 XOR the seed. Indexes 34,
     * 12, 32 and 5 copy 16, 7, 19 and 25 through XOR 0, so a new seed shifts those pairs together.
     */
    private static char[] qualityLogChars(int i) {
        char[] cArr = new char[41];
        cArr[11] = (char)(16010 ^ i);
        cArr[24] = (char)(cArr[11] ^ 2);
        cArr[3] = (char)(cArr[24] ^ 34);
        cArr[16] = (char)(cArr[24] ^ 26);
        cArr[27] = (char)(cArr[3] ^ 97);
        cArr[2] = (char)(cArr[27] ^ 88);
        cArr[20] = (char)(cArr[2] ^ 55);
        cArr[10] = (char)(cArr[20] ^ 49);
        cArr[1] = (char)(cArr[16] ^ 16);
        cArr[21] = (char)(cArr[24] ^ 62);
        cArr[13] = (char)(cArr[11] ^ 25);
        cArr[34] = (char)(cArr[16] ^ 0);
        cArr[6] = (char)(cArr[1] ^ 12);
        cArr[31] = (char)(cArr[16] ^ 1);
        cArr[39] = (char)(cArr[34] ^ 12);
        cArr[23] = (char)(cArr[20] ^ 46);
        cArr[40] = (char)(cArr[24] ^ 82);
        cArr[35] = (char)(cArr[13] ^ 21);
        cArr[29] = (char)(cArr[27] ^ 95);
        cArr[19] = (char)(cArr[34] ^ 85);
        cArr[9] = (char)(cArr[29] ^ 28);
        cArr[30] = (char)(cArr[39] ^ 28);
        cArr[25] = (char)(cArr[39] ^ 29);
        cArr[0] = (char)(cArr[35] ^ 18);
        cArr[22] = (char)(cArr[29] ^ 83);
        cArr[17] = (char)(cArr[1] ^ 22);
        cArr[7] = (char)(cArr[9] ^ 14);
        cArr[26] = (char)(cArr[16] ^ 16);
        cArr[12] = (char)(cArr[7] ^ 0);
        cArr[32] = (char)(cArr[19] ^ 0);
        cArr[18] = (char)(cArr[2] ^ 17);
        cArr[14] = (char)(cArr[18] ^ 73);
        cArr[15] = (char)(cArr[29] ^ 83);
        cArr[5] = (char)(cArr[25] ^ 0);
        cArr[33] = (char)(cArr[23] ^ 28);
        cArr[38] = (char)(cArr[40] ^ 73);
        cArr[4] = (char)(cArr[24] ^ 10);
        cArr[8] = (char)(cArr[5] ^ 34);
        cArr[36] = (char)(cArr[3] ^ 33);
        cArr[28] = (char)(cArr[17] ^ 83);
        cArr[37] = (char)(cArr[8] ^ 47);
        return cArr;
    }

    /**
     * Builds the 11-char key that every extended call on API 21 or higher sets to 0. The anchor is
     * index 1, from 56341 XOR the seed, and index 7 copies it. A changed seed must still rebuild
     * to a name MediaFormat accepts as a key.
     */
    private static char[] extendedZeroKeyChars(int i) {
        char[] cArr = new char[11];
        cArr[1] = (char)(56341 ^ i);
        cArr[7] = (char)(cArr[1] ^ 0);
        cArr[6] = (char)(cArr[1] ^ 19);
        cArr[5] = (char)(cArr[6] ^ 20);
        cArr[4] = (char)(cArr[5] ^ 4);
        cArr[9] = (char)(cArr[7] ^ 4);
        cArr[3] = (char)(cArr[9] ^ 72);
        cArr[2] = (char)(cArr[1] ^ 25);
        cArr[10] = (char)(cArr[1] ^ 18);
        cArr[8] = (char)(cArr[1] ^ 12);
        cArr[0] = (char)(cArr[10] ^ 30);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the lower value in the second of the four range pairs.
     * The anchor is index 14, from 15924 XOR the seed. Indexes 1, 15 and 26 share one value,
     * because 1 and 15 are both index 14 XOR 72 and 26 copies 1; index 10 copies the anchor.
     */
    private static char[] secondLowerKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[14] = (char)(15924 ^ i);
        cArr[10] = (char)(cArr[14] ^ 0);
        cArr[8] = (char)(cArr[14] ^ 89);
        cArr[15] = (char)(cArr[14] ^ 72);
        cArr[24] = (char)(cArr[15] ^ 11);
        cArr[7] = (char)(cArr[24] ^ 31);
        cArr[1] = (char)(cArr[14] ^ 72);
        cArr[4] = (char)(cArr[1] ^ 10);
        cArr[31] = (char)(cArr[7] ^ 1);
        cArr[12] = (char)(cArr[10] ^ 85);
        cArr[26] = (char)(cArr[1] ^ 0);
        cArr[34] = (char)(cArr[10] ^ 68);
        cArr[27] = (char)(cArr[12] ^ 86);
        cArr[19] = (char)(cArr[15] ^ 20);
        cArr[33] = (char)(cArr[7] ^ 28);
        cArr[3] = (char)(cArr[1] ^ 1);
        cArr[6] = (char)(cArr[33] ^ 67);
        cArr[13] = (char)(cArr[26] ^ 17);
        cArr[32] = (char)(cArr[15] ^ 72);
        cArr[11] = (char)(cArr[27] ^ 75);
        cArr[28] = (char)(cArr[8] ^ 5);
        cArr[29] = (char)(cArr[34] ^ 25);
        cArr[17] = (char)(cArr[26] ^ 6);
        cArr[35] = (char)(cArr[27] ^ 64);
        cArr[22] = (char)(cArr[31] ^ 2);
        cArr[5] = (char)(cArr[1] ^ 23);
        cArr[21] = (char)(cArr[6] ^ 3);
        cArr[9] = (char)(cArr[19] ^ 24);
        cArr[0] = (char)(cArr[28] ^ 7);
        cArr[20] = (char)(cArr[29] ^ 0);
        cArr[2] = (char)(cArr[11] ^ 11);
        cArr[25] = (char)(cArr[1] ^ 2);
        cArr[30] = (char)(cArr[8] ^ 89);
        cArr[18] = (char)(cArr[1] ^ 72);
        cArr[16] = (char)(cArr[6] ^ 64);
        cArr[23] = (char)(cArr[1] ^ 4);
        return cArr;
    }

    /**
     * Ignores its seed and returns a zero-length array. The override default is therefore an empty
     * String, and the brand-based mode stays unless config supplies a non-empty value.
     */
    private static char[] modeOverrideDefaultChars(int i) {
        return new char[0];
    }

    /**
     * Builds the 20-char config name read by getIntValue for the upper range value, which defaults
     * to 37. The anchor is index 2, from 21668 XOR the seed, and index 16 copies it through XOR 0.
     */
    private static char[] upperValueKeyChars(int i) {
        char[] cArr = new char[20];
        cArr[2] = (char)(21668 ^ i);
        cArr[16] = (char)(cArr[2] ^ 0);
        cArr[1] = (char)(cArr[16] ^ 57);
        cArr[13] = (char)(cArr[1] ^ 57);
        cArr[17] = (char)(cArr[2] ^ 50);
        cArr[14] = (char)(cArr[16] ^ 46);
        cArr[8] = (char)(cArr[1] ^ 5);
        cArr[6] = (char)(cArr[16] ^ 58);
        cArr[9] = (char)(cArr[16] ^ 48);
        cArr[5] = (char)(cArr[6] ^ 58);
        cArr[0] = (char)(cArr[5] ^ 50);
        cArr[19] = (char)(cArr[2] ^ 39);
        cArr[7] = (char)(cArr[14] ^ 31);
        cArr[18] = (char)(cArr[6] ^ 4);
        cArr[12] = (char)(cArr[18] ^ 19);
        cArr[10] = (char)(cArr[9] ^ 11);
        cArr[15] = (char)(cArr[2] ^ 47);
        cArr[3] = (char)(cArr[2] ^ 55);
        cArr[11] = (char)(cArr[3] ^ 13);
        cArr[4] = (char)(cArr[14] ^ 6);
        return cArr;
    }

    /**
     * Builds the 37-char key that is set to 1 after the eight range values. The anchor is index
     * 20, from 51514 XOR the seed. Index 36 copies 31 and index 15 copies 36, so indexes 15, 31
     * and 36 match; index 23 copies 19.
     */
    private static char[] rangeFlagKeyChars(int i) {
        char[] cArr = new char[37];
        cArr[20] = (char)(51514 ^ i);
        cArr[21] = (char)(cArr[20] ^ 24);
        cArr[31] = (char)(cArr[20] ^ 10);
        cArr[35] = (char)(cArr[31] ^ 9);
        cArr[26] = (char)(cArr[35] ^ 9);
        cArr[29] = (char)(cArr[20] ^ 22);
        cArr[19] = (char)(cArr[29] ^ 21);
        cArr[14] = (char)(cArr[21] ^ 90);
        cArr[24] = (char)(cArr[20] ^ 14);
        cArr[25] = (char)(cArr[21] ^ 3);
        cArr[6] = (char)(cArr[35] ^ 66);
        cArr[11] = (char)(cArr[21] ^ 18);
        cArr[13] = (char)(cArr[29] ^ 13);
        cArr[33] = (char)(cArr[11] ^ 4);
        cArr[32] = (char)(cArr[11] ^ 11);
        cArr[36] = (char)(cArr[31] ^ 0);
        cArr[9] = (char)(cArr[26] ^ 6);
        cArr[0] = (char)(cArr[35] ^ 26);
        cArr[1] = (char)(cArr[14] ^ 72);
        cArr[34] = (char)(cArr[0] ^ 20);
        cArr[10] = (char)(cArr[1] ^ 72);
        cArr[23] = (char)(cArr[19] ^ 0);
        cArr[22] = (char)(cArr[26] ^ 72);
        cArr[28] = (char)(cArr[33] ^ 2);
        cArr[15] = (char)(cArr[36] ^ 0);
        cArr[27] = (char)(cArr[23] ^ 2);
        cArr[30] = (char)(cArr[35] ^ 66);
        cArr[3] = (char)(cArr[9] ^ 7);
        cArr[12] = (char)(cArr[35] ^ 20);
        cArr[16] = (char)(cArr[33] ^ 15);
        cArr[18] = (char)(cArr[23] ^ 65);
        cArr[7] = (char)(cArr[19] ^ 30);
        cArr[8] = (char)(cArr[10] ^ 89);
        cArr[5] = (char)(cArr[30] ^ 92);
        cArr[4] = (char)(cArr[21] ^ 24);
        cArr[2] = (char)(cArr[5] ^ 28);
        cArr[17] = (char)(cArr[30] ^ 77);
        return cArr;
    }

    /**
     * Builds the 3-char secondMode name. It is the default mode for non-extended calls and the
     * name that writes 1 under the mode key. The anchor is the last index, from 64593 XOR the
     * seed; indexes 1 and 0 differ from it only in the bits of 16 and 4.
     */
    private static char[] secondModeChars(int i) {
        char[] cArr = new char[3];
        cArr[2] = (char)(64593 ^ i);
        cArr[1] = (char)(cArr[2] ^ 16);
        cArr[0] = (char)(cArr[2] ^ 4);
        return cArr;
    }

    /**
     * Builds the 12-char mode key shared by all three branches, which write 0, 1 or 2 under it.
     * The anchor is index 5, from 58431 XOR the seed, and index 2 copies it through XOR 0.
     */
    private static char[] modeKeyChars(int i) {
        char[] cArr = new char[12];
        cArr[5] = (char)(58431 ^ i);
        cArr[2] = (char)(cArr[5] ^ 0);
        cArr[1] = (char)(cArr[5] ^ 29);
        cArr[11] = (char)(cArr[5] ^ 17);
        cArr[0] = (char)(cArr[2] ^ 22);
        cArr[7] = (char)(cArr[11] ^ 72);
        cArr[9] = (char)(cArr[5] ^ 27);
        cArr[3] = (char)(cArr[2] ^ 6);
        cArr[6] = (char)(cArr[3] ^ 23);
        cArr[4] = (char)(cArr[3] ^ 19);
        cArr[10] = (char)(cArr[2] ^ 16);
        cArr[8] = (char)(cArr[11] ^ 8);
        return cArr;
    }

    /**
     * Builds the 31-char text logged when the first per-type block is entered. It is logged before
     * type is compared, so it appears even when type matches neither name. The anchor is index 6,
     * from 50616 XOR the seed, and index 26 copies index 4.
     */
    private static char[] typeValueLogChars(int i) {
        char[] cArr = new char[31];
        cArr[6] = (char)(50616 ^ i);
        cArr[16] = (char)(cArr[6] ^ 28);
        cArr[13] = (char)(cArr[16] ^ 1);
        cArr[22] = (char)(cArr[6] ^ 6);
        cArr[0] = (char)(cArr[6] ^ 26);
        cArr[4] = (char)(cArr[13] ^ 17);
        cArr[1] = (char)(cArr[16] ^ 16);
        cArr[8] = (char)(cArr[0] ^ 53);
        cArr[7] = (char)(cArr[1] ^ 4);
        cArr[30] = (char)(cArr[1] ^ 13);
        cArr[23] = (char)(cArr[8] ^ 32);
        cArr[15] = (char)(cArr[8] ^ 102);
        cArr[11] = (char)(cArr[23] ^ 11);
        cArr[20] = (char)(cArr[30] ^ 56);
        cArr[12] = (char)(cArr[13] ^ 21);
        cArr[29] = (char)(cArr[30] ^ 15);
        cArr[21] = (char)(cArr[6] ^ 27);
        cArr[25] = (char)(cArr[6] ^ 5);
        cArr[24] = (char)(cArr[12] ^ 8);
        cArr[26] = (char)(cArr[4] ^ 0);
        cArr[28] = (char)(cArr[20] ^ 57);
        cArr[2] = (char)(cArr[30] ^ 28);
        cArr[10] = (char)(cArr[30] ^ 26);
        cArr[5] = (char)(cArr[20] ^ 52);
        cArr[3] = (char)(cArr[25] ^ 33);
        cArr[14] = (char)(cArr[22] ^ 67);
        cArr[27] = (char)(cArr[23] ^ 46);
        cArr[18] = (char)(cArr[11] ^ 8);
        cArr[19] = (char)(cArr[27] ^ 104);
        cArr[17] = (char)(cArr[3] ^ 62);
        cArr[9] = (char)(cArr[8] ^ 41);
        return cArr;
    }

    /**
     * Builds the 14-char key that extended calls set to 3 on API 24 or higher. The anchor is index
     * 8, from 14533 XOR the seed. Other indexes chain off 2, 6, 0, 7 and 11, so their lines must
     * stay below the lines that set those.
     */
    private static char[] api24KeyChars(int i) {
        char[] cArr = new char[14];
        cArr[8] = (char)(14533 ^ i);
        cArr[2] = (char)(cArr[8] ^ 13);
        cArr[6] = (char)(cArr[2] ^ 24);
        cArr[9] = (char)(cArr[2] ^ 2);
        cArr[3] = (char)(cArr[8] ^ 14);
        cArr[10] = (char)(cArr[6] ^ 7);
        cArr[12] = (char)(cArr[6] ^ 17);
        cArr[0] = (char)(cArr[6] ^ 23);
        cArr[1] = (char)(cArr[2] ^ 3);
        cArr[5] = (char)(cArr[3] ^ 66);
        cArr[7] = (char)(cArr[0] ^ 17);
        cArr[11] = (char)(cArr[7] ^ 20);
        cArr[4] = (char)(cArr[11] ^ 20);
        cArr[13] = (char)(cArr[12] ^ 23);
        return cArr;
    }

    /**
     * Builds the 62-char prefix logged with the chosen quality before the non-positive fallback.
     * The logged number can therefore differ from the written one, as in the 0 to 0 range example.
     * The anchor is index 23, from 14690 XOR the seed. Indexes 28 and 34 are both index 45 XOR 70,
     * and index 48 copies the anchor.
     */
    private static char[] finalQualityLogChars(int i) {
        char[] cArr = new char[62];
        cArr[23] = (char)(14690 ^ i);
        cArr[54] = (char)(cArr[23] ^ 8);
        cArr[45] = (char)(cArr[23] ^ 11);
        cArr[7] = (char)(cArr[45] ^ 7);
        cArr[28] = (char)(cArr[45] ^ 70);
        cArr[34] = (char)(cArr[45] ^ 70);
        cArr[48] = (char)(cArr[23] ^ 0);
        cArr[13] = (char)(cArr[48] ^ 25);
        cArr[11] = (char)(cArr[54] ^ 8);
        cArr[5] = (char)(cArr[7] ^ 5);
        cArr[49] = (char)(cArr[34] ^ 0);
        cArr[50] = (char)(cArr[28] ^ 82);
        cArr[40] = (char)(cArr[45] ^ 10);
        cArr[15] = (char)(cArr[34] ^ 0);
        cArr[47] = (char)(cArr[7] ^ 14);
        cArr[31] = (char)(cArr[34] ^ 84);
        cArr[10] = (char)(cArr[23] ^ 31);
        cArr[22] = (char)(cArr[15] ^ 0);
        cArr[32] = (char)(cArr[13] ^ 17);
        cArr[18] = (char)(cArr[45] ^ 3);
        cArr[57] = (char)(cArr[15] ^ 84);
        cArr[14] = (char)(cArr[49] ^ 12);
        cArr[60] = (char)(cArr[48] ^ 29);
        cArr[59] = (char)(cArr[40] ^ 1);
        cArr[3] = (char)(cArr[40] ^ 33);
        cArr[33] = (char)(cArr[60] ^ 2);
        cArr[36] = (char)(cArr[23] ^ 12);
        cArr[20] = (char)(cArr[49] ^ 99);
        cArr[61] = (char)(cArr[28] ^ 29);
        cArr[12] = (char)(cArr[61] ^ 92);
        cArr[37] = (char)(cArr[13] ^ 24);
        cArr[24] = (char)(cArr[36] ^ 14);
        cArr[4] = (char)(cArr[59] ^ 8);
        cArr[30] = (char)(cArr[50] ^ 20);
        cArr[46] = (char)(cArr[40] ^ 30);
        cArr[21] = (char)(cArr[60] ^ 33);
        cArr[35] = (char)(cArr[13] ^ 23);
        cArr[9] = (char)(cArr[15] ^ 79);
        cArr[19] = (char)(cArr[49] ^ 0);
        cArr[27] = (char)(cArr[12] ^ 77);
        cArr[17] = (char)(cArr[45] ^ 21);
        cArr[16] = (char)(cArr[61] ^ 72);
        cArr[2] = (char)(cArr[60] ^ 4);
        cArr[43] = (char)(cArr[47] ^ 10);
        cArr[58] = (char)(cArr[14] ^ 73);
        cArr[56] = (char)(cArr[11] ^ 77);
        cArr[42] = (char)(cArr[61] ^ 73);
        cArr[0] = (char)(cArr[30] ^ 21);
        cArr[44] = (char)(cArr[11] ^ 77);
        cArr[8] = (char)(cArr[49] ^ 102);
        cArr[41] = (char)(cArr[5] ^ 5);
        cArr[25] = (char)(cArr[30] ^ 2);
        cArr[38] = (char)(cArr[43] ^ 6);
        cArr[52] = (char)(cArr[38] ^ 13);
        cArr[53] = (char)(cArr[11] ^ 10);
        cArr[29] = (char)(cArr[19] ^ 65);
        cArr[55] = (char)(cArr[38] ^ 79);
        cArr[1] = (char)(cArr[29] ^ 4);
        cArr[26] = (char)(cArr[50] ^ 23);
        cArr[39] = (char)(cArr[49] ^ 85);
        cArr[51] = (char)(cArr[27] ^ 77);
        cArr[6] = (char)(cArr[42] ^ 29);
        return cArr;
    }

    /**
     * Builds the 28-char text logged after the secondMode branch writes 1. The anchor is index 2,
     * from 53049 XOR the seed. Indexes 9 and 25 are both index 17 XOR 28, and indexes 18 and 27
     * are both index 6 XOR 12.
     */
    private static char[] secondModeLogChars(int i) {
        char[] cArr = new char[28];
        cArr[2] = (char)(53049 ^ i);
        cArr[17] = (char)(cArr[2] ^ 7);
        cArr[19] = (char)(cArr[2] ^ 84);
        cArr[9] = (char)(cArr[17] ^ 28);
        cArr[1] = (char)(cArr[17] ^ 22);
        cArr[3] = (char)(cArr[1] ^ 40);
        cArr[6] = (char)(cArr[2] ^ 29);
        cArr[24] = (char)(cArr[17] ^ 30);
        cArr[26] = (char)(cArr[1] ^ 1);
        cArr[12] = (char)(cArr[24] ^ 12);
        cArr[21] = (char)(cArr[1] ^ 39);
        cArr[25] = (char)(cArr[17] ^ 28);
        cArr[16] = (char)(cArr[12] ^ 20);
        cArr[11] = (char)(cArr[19] ^ 77);
        cArr[7] = (char)(cArr[21] ^ 35);
        cArr[22] = (char)(cArr[3] ^ 31);
        cArr[14] = (char)(cArr[6] ^ 69);
        cArr[20] = (char)(cArr[1] ^ 51);
        cArr[23] = (char)(cArr[26] ^ 68);
        cArr[15] = (char)(cArr[3] ^ 109);
        cArr[5] = (char)(cArr[16] ^ 17);
        cArr[13] = (char)(cArr[6] ^ 29);
        cArr[18] = (char)(cArr[6] ^ 12);
        cArr[10] = (char)(cArr[24] ^ 31);
        cArr[8] = (char)(cArr[22] ^ 20);
        cArr[27] = (char)(cArr[6] ^ 12);
        cArr[0] = (char)(cArr[16] ^ 6);
        cArr[4] = (char)(cArr[19] ^ 69);
        return cArr;
    }

    /**
     * Builds the 30-char name of the switch, default true, that gates the API 23 per-type block.
     * The anchor is index 0, from 2972 XOR the seed. Indexes 22 and 26 are both index 27 XOR 51,
     * and index 5 copies 27.
     */
    private static char[] api23TypeValueEnabledKeyChars(int i) {
        char[] cArr = new char[30];
        cArr[0] = (char)(2972 ^ i);
        cArr[12] = (char)(cArr[0] ^ 31);
        cArr[17] = (char)(cArr[12] ^ 45);
        cArr[18] = (char)(cArr[17] ^ 62);
        cArr[29] = (char)(cArr[18] ^ 80);
        cArr[4] = (char)(cArr[17] ^ 40);
        cArr[8] = (char)(cArr[18] ^ 2);
        cArr[20] = (char)(cArr[0] ^ 14);
        cArr[27] = (char)(cArr[29] ^ 110);
        cArr[28] = (char)(cArr[20] ^ 80);
        cArr[16] = (char)(cArr[28] ^ 86);
        cArr[13] = (char)(cArr[4] ^ 40);
        cArr[19] = (char)(cArr[8] ^ 21);
        cArr[23] = (char)(cArr[17] ^ 58);
        cArr[24] = (char)(cArr[28] ^ 69);
        cArr[21] = (char)(cArr[19] ^ 41);
        cArr[15] = (char)(cArr[17] ^ 44);
        cArr[7] = (char)(cArr[0] ^ 3);
        cArr[5] = (char)(cArr[27] ^ 0);
        cArr[3] = (char)(cArr[29] ^ 89);
        cArr[11] = (char)(cArr[24] ^ 19);
        cArr[9] = (char)(cArr[17] ^ 48);
        cArr[14] = (char)(cArr[9] ^ 26);
        cArr[1] = (char)(cArr[3] ^ 14);
        cArr[26] = (char)(cArr[27] ^ 51);
        cArr[25] = (char)(cArr[28] ^ 86);
        cArr[22] = (char)(cArr[27] ^ 51);
        cArr[6] = (char)(cArr[0] ^ 8);
        cArr[2] = (char)(cArr[6] ^ 58);
        cArr[10] = (char)(cArr[20] ^ 7);
        return cArr;
    }

    /**
     * Builds the 30-char text logged on entry to the API 23 per-type block, before type is
     * compared, so it is logged even when nothing is written. The anchor is index 12, from 64062
     * XOR the seed; every other index chains back to it.
     */
    private static char[] api23TypeValueLogChars(int i) {
        char[] cArr = new char[30];
        cArr[12] = (char)(64062 ^ i);
        cArr[9] = (char)(cArr[12] ^ 14);
        cArr[5] = (char)(cArr[9] ^ 11);
        cArr[25] = (char)(cArr[9] ^ 25);
        cArr[2] = (char)(cArr[12] ^ 21);
        cArr[11] = (char)(cArr[25] ^ 27);
        cArr[7] = (char)(cArr[9] ^ 14);
        cArr[10] = (char)(cArr[9] ^ 29);
        cArr[17] = (char)(cArr[2] ^ 7);
        cArr[27] = (char)(cArr[11] ^ 1);
        cArr[23] = (char)(cArr[10] ^ 62);
        cArr[19] = (char)(cArr[2] ^ 84);
        cArr[26] = (char)(cArr[17] ^ 22);
        cArr[18] = (char)(cArr[2] ^ 17);
        cArr[16] = (char)(cArr[23] ^ 57);
        cArr[14] = (char)(cArr[27] ^ 64);
        cArr[8] = (char)(cArr[18] ^ 35);
        cArr[0] = (char)(cArr[8] ^ 53);
        cArr[20] = (char)(cArr[11] ^ 44);
        cArr[1] = (char)(cArr[8] ^ 35);
        cArr[22] = (char)(cArr[26] ^ 38);
        cArr[29] = (char)(cArr[18] ^ 84);
        cArr[28] = (char)(cArr[17] ^ 64);
        cArr[24] = (char)(cArr[10] ^ 23);
        cArr[6] = (char)(cArr[1] ^ 12);
        cArr[21] = (char)(cArr[20] ^ 23);
        cArr[13] = (char)(cArr[17] ^ 7);
        cArr[3] = (char)(cArr[16] ^ 56);
        cArr[4] = (char)(cArr[0] ^ 22);
        cArr[15] = (char)(cArr[27] ^ 76);
        return cArr;
    }

    /**
     * Builds the 29-char name of the switch, default true, that, together with extended, gates the
     * range block. The anchor is index 27, from 41163 XOR the seed. Indexes 15 and 28 are both the
     * anchor XOR 20; indexes 2 and 20 are both the anchor XOR 56, and index 5 copies 20.
     */
    private static char[] rangeEnabledKeyChars(int i) {
        char[] cArr = new char[29];
        cArr[27] = (char)(41163 ^ i);
        cArr[15] = (char)(cArr[27] ^ 20);
        cArr[14] = (char)(cArr[27] ^ 18);
        cArr[18] = (char)(cArr[27] ^ 22);
        cArr[7] = (char)(cArr[18] ^ 31);
        cArr[16] = (char)(cArr[7] ^ 11);
        cArr[12] = (char)(cArr[14] ^ 7);
        cArr[21] = (char)(cArr[18] ^ 2);
        cArr[2] = (char)(cArr[27] ^ 56);
        cArr[28] = (char)(cArr[27] ^ 20);
        cArr[10] = (char)(cArr[27] ^ 3);
        cArr[6] = (char)(cArr[15] ^ 22);
        cArr[1] = (char)(cArr[28] ^ 21);
        cArr[20] = (char)(cArr[27] ^ 56);
        cArr[5] = (char)(cArr[20] ^ 0);
        cArr[19] = (char)(cArr[16] ^ 21);
        cArr[24] = (char)(cArr[15] ^ 7);
        cArr[26] = (char)(cArr[10] ^ 10);
        cArr[11] = (char)(cArr[5] ^ 58);
        cArr[13] = (char)(cArr[14] ^ 42);
        cArr[25] = (char)(cArr[5] ^ 54);
        cArr[9] = (char)(cArr[2] ^ 48);
        cArr[8] = (char)(cArr[21] ^ 16);
        cArr[22] = (char)(cArr[15] ^ 22);
        cArr[0] = (char)(cArr[16] ^ 8);
        cArr[3] = (char)(cArr[15] ^ 27);
        cArr[4] = (char)(cArr[28] ^ 4);
        cArr[23] = (char)(cArr[15] ^ 7);
        cArr[17] = (char)(cArr[18] ^ 46);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the lower value in the third range pair. The anchor is
     * index 3, from 17133 XOR the seed. Indexes 2 and 24 are both the anchor XOR 10, and index 35
     * copies 24.
     */
    private static char[] thirdLowerKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[3] = (char)(17133 ^ i);
        cArr[8] = (char)(cArr[3] ^ 16);
        cArr[33] = (char)(cArr[3] ^ 9);
        cArr[32] = (char)(cArr[8] ^ 89);
        cArr[9] = (char)(cArr[33] ^ 14);
        cArr[26] = (char)(cArr[3] ^ 1);
        cArr[19] = (char)(cArr[32] ^ 92);
        cArr[2] = (char)(cArr[3] ^ 10);
        cArr[34] = (char)(cArr[33] ^ 4);
        cArr[11] = (char)(cArr[19] ^ 20);
        cArr[30] = (char)(cArr[3] ^ 73);
        cArr[12] = (char)(cArr[9] ^ 27);
        cArr[13] = (char)(cArr[11] ^ 17);
        cArr[0] = (char)(cArr[11] ^ 19);
        cArr[20] = (char)(cArr[32] ^ 93);
        cArr[17] = (char)(cArr[33] ^ 14);
        cArr[15] = (char)(cArr[30] ^ 72);
        cArr[16] = (char)(cArr[8] ^ 26);
        cArr[29] = (char)(cArr[8] ^ 4);
        cArr[23] = (char)(cArr[13] ^ 21);
        cArr[14] = (char)(cArr[2] ^ 67);
        cArr[24] = (char)(cArr[3] ^ 10);
        cArr[31] = (char)(cArr[17] ^ 10);
        cArr[21] = (char)(cArr[0] ^ 91);
        cArr[7] = (char)(cArr[12] ^ 10);
        cArr[10] = (char)(cArr[11] ^ 72);
        cArr[35] = (char)(cArr[24] ^ 0);
        cArr[6] = (char)(cArr[7] ^ 92);
        cArr[27] = (char)(cArr[14] ^ 3);
        cArr[18] = (char)(cArr[8] ^ 89);
        cArr[4] = (char)(cArr[23] ^ 14);
        cArr[25] = (char)(cArr[20] ^ 23);
        cArr[22] = (char)(cArr[17] ^ 17);
        cArr[5] = (char)(cArr[24] ^ 28);
        cArr[28] = (char)(cArr[0] ^ 7);
        cArr[1] = (char)(cArr[33] ^ 8);
        return cArr;
    }

    /**
     * Builds the 8-char separator appended between the lower and upper values in the range log
     * line. The anchor is index 6, from 16346 XOR the seed, and the other seven indexes derive
     * from 6, 7 or 4.
     */
    private static char[] rangeLogSeparatorChars(int i) {
        char[] cArr = new char[8];
        cArr[6] = (char)(16346 ^ i);
        cArr[7] = (char)(cArr[6] ^ 77);
        cArr[4] = (char)(cArr[6] ^ 8);
        cArr[1] = (char)(cArr[4] ^ 88);
        cArr[0] = (char)(cArr[6] ^ 92);
        cArr[2] = (char)(cArr[7] ^ 80);
        cArr[5] = (char)(cArr[7] ^ 108);
        cArr[3] = (char)(cArr[4] ^ 25);
        return cArr;
    }

    /**
     * Builds the 39-char name of the master switch checked before anything else; if it reads
     * false, the method returns with no writes. The anchor is index 24, from 58592 XOR the seed.
     * Index 11 copies the anchor and index 38 copies index 15.
     */
    private static char[] enabledKeyChars(int i) {
        char[] cArr = new char[39];
        cArr[24] = (char)(58592 ^ i);
        cArr[7] = (char)(cArr[24] ^ 11);
        cArr[25] = (char)(cArr[7] ^ 24);
        cArr[18] = (char)(cArr[24] ^ 13);
        cArr[8] = (char)(cArr[25] ^ 21);
        cArr[30] = (char)(cArr[8] ^ 17);
        cArr[36] = (char)(cArr[30] ^ 27);
        cArr[0] = (char)(cArr[7] ^ 3);
        cArr[35] = (char)(cArr[18] ^ 28);
        cArr[9] = (char)(cArr[36] ^ 6);
        cArr[10] = (char)(cArr[24] ^ 1);
        cArr[11] = (char)(cArr[24] ^ 0);
        cArr[15] = (char)(cArr[30] ^ 1);
        cArr[37] = (char)(cArr[30] ^ 23);
        cArr[27] = (char)(cArr[25] ^ 26);
        cArr[3] = (char)(cArr[27] ^ 4);
        cArr[1] = (char)(cArr[10] ^ 2);
        cArr[22] = (char)(cArr[37] ^ 58);
        cArr[19] = (char)(cArr[0] ^ 4);
        cArr[12] = (char)(cArr[0] ^ 31);
        cArr[29] = (char)(cArr[37] ^ 21);
        cArr[28] = (char)(cArr[19] ^ 54);
        cArr[14] = (char)(cArr[30] ^ 7);
        cArr[17] = (char)(cArr[9] ^ 48);
        cArr[21] = (char)(cArr[22] ^ 55);
        cArr[38] = (char)(cArr[15] ^ 0);
        cArr[23] = (char)(cArr[37] ^ 9);
        cArr[31] = (char)(cArr[11] ^ 10);
        cArr[4] = (char)(cArr[14] ^ 2);
        cArr[34] = (char)(cArr[24] ^ 23);
        cArr[13] = (char)(cArr[22] ^ 0);
        cArr[33] = (char)(cArr[13] ^ 58);
        cArr[26] = (char)(cArr[33] ^ 0);
        cArr[16] = (char)(cArr[9] ^ 10);
        cArr[20] = (char)(cArr[14] ^ 18);
        cArr[32] = (char)(cArr[37] ^ 21);
        cArr[6] = (char)(cArr[10] ^ 1);
        cArr[2] = (char)(cArr[29] ^ 47);
        cArr[5] = (char)(cArr[14] ^ 42);
        return cArr;
    }

    /**
     * Builds the 7-char key that receives the final quality. It is written only in the firstMode
     * branch, with the quality switch on, on API 28 or higher, and after a successful parse. The
     * anchor is index 0, from 46358 XOR the seed.
     */
    private static char[] qualityFormatKeyChars(int i) {
        char[] cArr = new char[7];
        cArr[0] = (char)(46358 ^ i);
        cArr[1] = (char)(cArr[0] ^ 4);
        cArr[4] = (char)(cArr[1] ^ 28);
        cArr[6] = (char)(cArr[1] ^ 12);
        cArr[5] = (char)(cArr[6] ^ 13);
        cArr[3] = (char)(cArr[0] ^ 29);
        cArr[2] = (char)(cArr[4] ^ 8);
        return cArr;
    }

    /**
     * Builds the 20-char config name read by getIntValue for the lower range value, which defaults
     * to 21. The anchor is index 2, from 35549 XOR the seed. Indexes 6 and 11 are both the anchor
     * XOR 58.
     */
    private static char[] lowerValueKeyChars(int i) {
        char[] cArr = new char[20];
        cArr[2] = (char)(35549 ^ i);
        cArr[9] = (char)(cArr[2] ^ 48);
        cArr[6] = (char)(cArr[2] ^ 58);
        cArr[18] = (char)(cArr[9] ^ 6);
        cArr[10] = (char)(cArr[6] ^ 1);
        cArr[19] = (char)(cArr[10] ^ 10);
        cArr[16] = (char)(cArr[10] ^ 59);
        cArr[5] = (char)(cArr[19] ^ 49);
        cArr[13] = (char)(cArr[6] ^ 58);
        cArr[3] = (char)(cArr[2] ^ 55);
        cArr[12] = (char)(cArr[3] ^ 26);
        cArr[14] = (char)(cArr[9] ^ 30);
        cArr[7] = (char)(cArr[14] ^ 31);
        cArr[4] = (char)(cArr[19] ^ 25);
        cArr[11] = (char)(cArr[2] ^ 58);
        cArr[17] = (char)(cArr[16] ^ 50);
        cArr[15] = (char)(cArr[17] ^ 29);
        cArr[1] = (char)(cArr[3] ^ 14);
        cArr[0] = (char)(cArr[10] ^ 9);
        cArr[8] = (char)(cArr[3] ^ 11);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the upper value in the first range pair. The anchor is
     * index 10, from 29588 XOR the seed. Indexes 12 and 35 are both the anchor XOR 85, and index
     * 30 copies the anchor.
     */
    private static char[] firstUpperKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[10] = (char)(29588 ^ i);
        cArr[12] = (char)(cArr[10] ^ 85);
        cArr[35] = (char)(cArr[10] ^ 85);
        cArr[30] = (char)(cArr[10] ^ 0);
        cArr[34] = (char)(cArr[35] ^ 25);
        cArr[31] = (char)(cArr[34] ^ 8);
        cArr[1] = (char)(cArr[31] ^ 12);
        cArr[4] = (char)(cArr[1] ^ 10);
        cArr[25] = (char)(cArr[4] ^ 8);
        cArr[7] = (char)(cArr[10] ^ 92);
        cArr[27] = (char)(cArr[1] ^ 75);
        cArr[16] = (char)(cArr[25] ^ 9);
        cArr[14] = (char)(cArr[34] ^ 76);
        cArr[9] = (char)(cArr[34] ^ 8);
        cArr[2] = (char)(cArr[16] ^ 0);
        cArr[5] = (char)(cArr[30] ^ 95);
        cArr[8] = (char)(cArr[27] ^ 90);
        cArr[33] = (char)(cArr[2] ^ 3);
        cArr[11] = (char)(cArr[14] ^ 72);
        cArr[28] = (char)(cArr[4] ^ 30);
        cArr[24] = (char)(cArr[14] ^ 67);
        cArr[6] = (char)(cArr[9] ^ 71);
        cArr[13] = (char)(cArr[24] ^ 26);
        cArr[15] = (char)(cArr[11] ^ 0);
        cArr[29] = (char)(cArr[12] ^ 8);
        cArr[26] = (char)(cArr[10] ^ 72);
        cArr[18] = (char)(cArr[2] ^ 67);
        cArr[32] = (char)(cArr[35] ^ 85);
        cArr[3] = (char)(cArr[12] ^ 28);
        cArr[17] = (char)(cArr[35] ^ 27);
        cArr[23] = (char)(cArr[18] ^ 76);
        cArr[0] = (char)(cArr[34] ^ 23);
        cArr[19] = (char)(cArr[16] ^ 31);
        cArr[22] = (char)(cArr[10] ^ 95);
        cArr[20] = (char)(cArr[12] ^ 8);
        cArr[21] = (char)(cArr[1] ^ 72);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the upper value in the third range pair. The anchor is
     * index 21, from 59538 XOR the seed. Indexes 30 and 18 both copy index 10, and index 19 copies
     * index 28.
     */
    private static char[] thirdUpperKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[21] = (char)(59538 ^ i);
        cArr[1] = (char)(cArr[21] ^ 72);
        cArr[17] = (char)(cArr[21] ^ 78);
        cArr[32] = (char)(cArr[1] ^ 72);
        cArr[33] = (char)(cArr[21] ^ 64);
        cArr[20] = (char)(cArr[33] ^ 29);
        cArr[27] = (char)(cArr[1] ^ 75);
        cArr[31] = (char)(cArr[27] ^ 71);
        cArr[14] = (char)(cArr[20] ^ 93);
        cArr[5] = (char)(cArr[20] ^ 2);
        cArr[15] = (char)(cArr[31] ^ 12);
        cArr[23] = (char)(cArr[21] ^ 76);
        cArr[0] = (char)(cArr[14] ^ 91);
        cArr[12] = (char)(cArr[17] ^ 27);
        cArr[10] = (char)(cArr[0] ^ 91);
        cArr[2] = (char)(cArr[21] ^ 67);
        cArr[9] = (char)(cArr[27] ^ 77);
        cArr[28] = (char)(cArr[5] ^ 3);
        cArr[24] = (char)(cArr[27] ^ 64);
        cArr[8] = (char)(cArr[15] ^ 17);
        cArr[34] = (char)(cArr[31] ^ 8);
        cArr[3] = (char)(cArr[31] ^ 13);
        cArr[13] = (char)(cArr[23] ^ 21);
        cArr[22] = (char)(cArr[28] ^ 3);
        cArr[30] = (char)(cArr[10] ^ 0);
        cArr[25] = (char)(cArr[15] ^ 2);
        cArr[29] = (char)(cArr[28] ^ 1);
        cArr[26] = (char)(cArr[23] ^ 4);
        cArr[16] = (char)(cArr[9] ^ 13);
        cArr[18] = (char)(cArr[10] ^ 0);
        cArr[6] = (char)(cArr[13] ^ 90);
        cArr[4] = (char)(cArr[20] ^ 31);
        cArr[35] = (char)(cArr[34] ^ 25);
        cArr[11] = (char)(cArr[26] ^ 0);
        cArr[19] = (char)(cArr[28] ^ 0);
        cArr[7] = (char)(cArr[13] ^ 6);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the lower value in the first range pair. The anchor is
     * index 1, from 61573 XOR the seed. Indexes 2 and 24 are both index 13 XOR 26, and indexes 21
     * and 14 both copy index 10.
     */
    private static char[] firstLowerKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[1] = (char)(61573 ^ i);
        cArr[13] = (char)(cArr[1] ^ 17);
        cArr[10] = (char)(cArr[13] ^ 89);
        cArr[25] = (char)(cArr[10] ^ 74);
        cArr[31] = (char)(cArr[25] ^ 14);
        cArr[20] = (char)(cArr[13] ^ 4);
        cArr[12] = (char)(cArr[10] ^ 85);
        cArr[17] = (char)(cArr[31] ^ 10);
        cArr[16] = (char)(cArr[25] ^ 9);
        cArr[35] = (char)(cArr[12] ^ 22);
        cArr[19] = (char)(cArr[16] ^ 31);
        cArr[27] = (char)(cArr[13] ^ 90);
        cArr[3] = (char)(cArr[25] ^ 3);
        cArr[2] = (char)(cArr[13] ^ 26);
        cArr[29] = (char)(cArr[2] ^ 30);
        cArr[33] = (char)(cArr[25] ^ 10);
        cArr[34] = (char)(cArr[13] ^ 29);
        cArr[6] = (char)(cArr[29] ^ 94);
        cArr[26] = (char)(cArr[16] ^ 11);
        cArr[15] = (char)(cArr[3] ^ 1);
        cArr[8] = (char)(cArr[34] ^ 29);
        cArr[5] = (char)(cArr[20] ^ 2);
        cArr[24] = (char)(cArr[13] ^ 26);
        cArr[32] = (char)(cArr[33] ^ 64);
        cArr[7] = (char)(cArr[25] ^ 22);
        cArr[0] = (char)(cArr[6] ^ 88);
        cArr[30] = (char)(cArr[31] ^ 68);
        cArr[28] = (char)(cArr[27] ^ 95);
        cArr[22] = (char)(cArr[34] ^ 27);
        cArr[18] = (char)(cArr[28] ^ 92);
        cArr[9] = (char)(cArr[6] ^ 71);
        cArr[23] = (char)(cArr[5] ^ 19);
        cArr[11] = (char)(cArr[34] ^ 12);
        cArr[21] = (char)(cArr[10] ^ 0);
        cArr[4] = (char)(cArr[15] ^ 10);
        cArr[14] = (char)(cArr[21] ^ 0);
        return cArr;
    }

    /**
     * Builds the 22-char prefix logged with the codec's quality range. String.valueOf turns a null
     * range into "null", so this line is still logged when getQualityRange returns null. The
     * anchor is index 5, from 51120 XOR the seed, and index 20 copies index 4.
     */
    private static char[] qualityRangeLogChars(int i) {
        char[] cArr = new char[22];
        cArr[5] = (char)(51120 ^ i);
        cArr[7] = (char)(cArr[5] ^ 5);
        cArr[14] = (char)(cArr[5] ^ 72);
        cArr[16] = (char)(cArr[14] ^ 94);
        cArr[4] = (char)(cArr[7] ^ 4);
        cArr[20] = (char)(cArr[4] ^ 0);
        cArr[10] = (char)(cArr[7] ^ 19);
        cArr[2] = (char)(cArr[16] ^ 6);
        cArr[1] = (char)(cArr[5] ^ 1);
        cArr[0] = (char)(cArr[10] ^ 1);
        cArr[8] = (char)(cArr[4] ^ 35);
        cArr[6] = (char)(cArr[4] ^ 12);
        cArr[13] = (char)(cArr[6] ^ 29);
        cArr[9] = (char)(cArr[16] ^ 29);
        cArr[3] = (char)(cArr[10] ^ 63);
        cArr[18] = (char)(cArr[6] ^ 7);
        cArr[11] = (char)(cArr[2] ^ 25);
        cArr[21] = (char)(cArr[9] ^ 82);
        cArr[12] = (char)(cArr[6] ^ 8);
        cArr[17] = (char)(cArr[2] ^ 21);
        cArr[19] = (char)(cArr[21] ^ 90);
        cArr[15] = (char)(cArr[13] ^ 84);
        return cArr;
    }

    /**
     * Builds the 33-char config name that decides the mode for non-extended calls, with secondMode
     * as its default. The anchor is index 27, from 19165 XOR the seed. Index 19 copies 16, and
     * index 13 copies 21.
     */
    private static char[] modeConfigKeyChars(int i) {
        char[] cArr = new char[33];
        cArr[27] = (char)(19165 ^ i);
        cArr[16] = (char)(cArr[27] ^ 6);
        cArr[19] = (char)(cArr[16] ^ 0);
        cArr[26] = (char)(cArr[19] ^ 43);
        cArr[4] = (char)(cArr[26] ^ 40);
        cArr[14] = (char)(cArr[26] ^ 61);
        cArr[22] = (char)(cArr[19] ^ 25);
        cArr[10] = (char)(cArr[4] ^ 19);
        cArr[20] = (char)(cArr[16] ^ 17);
        cArr[23] = (char)(cArr[26] ^ 48);
        cArr[32] = (char)(cArr[19] ^ 16);
        cArr[24] = (char)(cArr[4] ^ 19);
        cArr[2] = (char)(cArr[24] ^ 59);
        cArr[28] = (char)(cArr[19] ^ 17);
        cArr[3] = (char)(cArr[22] ^ 5);
        cArr[25] = (char)(cArr[24] ^ 1);
        cArr[18] = (char)(cArr[19] ^ 21);
        cArr[31] = (char)(cArr[16] ^ 6);
        cArr[7] = (char)(cArr[24] ^ 10);
        cArr[5] = (char)(cArr[10] ^ 59);
        cArr[11] = (char)(cArr[31] ^ 23);
        cArr[15] = (char)(cArr[31] ^ 27);
        cArr[17] = (char)(cArr[11] ^ 23);
        cArr[9] = (char)(cArr[26] ^ 48);
        cArr[0] = (char)(cArr[2] ^ 50);
        cArr[12] = (char)(cArr[0] ^ 31);
        cArr[21] = (char)(cArr[11] ^ 58);
        cArr[30] = (char)(cArr[17] ^ 29);
        cArr[1] = (char)(cArr[26] ^ 57);
        cArr[29] = (char)(cArr[10] ^ 7);
        cArr[6] = (char)(cArr[3] ^ 13);
        cArr[13] = (char)(cArr[21] ^ 0);
        cArr[8] = (char)(cArr[1] ^ 5);
        return cArr;
    }

    /**
     * Builds the 16-char log tag used by every LogProxy call in setMediaFormat. It is rebuilt once
     * per call, before the null check. The anchor is index 11, from 29260 XOR the seed.
     */
    private static char[] logTagChars(int i) {
        char[] cArr = new char[16];
        cArr[11] = (char)(29260 ^ i);
        cArr[7] = (char)(cArr[11] ^ 39);
        cArr[15] = (char)(cArr[11] ^ 38);
        cArr[3] = (char)(cArr[7] ^ 27);
        cArr[0] = (char)(cArr[11] ^ 24);
        cArr[14] = (char)(cArr[11] ^ 57);
        cArr[10] = (char)(cArr[11] ^ 33);
        cArr[2] = (char)(cArr[3] ^ 13);
        cArr[5] = (char)(cArr[15] ^ 53);
        cArr[13] = (char)(cArr[5] ^ 47);
        cArr[8] = (char)(cArr[3] ^ 4);
        cArr[6] = (char)(cArr[11] ^ 58);
        cArr[12] = (char)(cArr[7] ^ 6);
        cArr[9] = (char)(cArr[14] ^ 13);
        cArr[4] = (char)(cArr[8] ^ 12);
        cArr[1] = (char)(cArr[9] ^ 4);
        return cArr;
    }

    /**
     * Builds the 10-char secondType name, matched case-sensitively against type. A match writes 1
     * in the first per-type block and 1024 in the API 23 block. The anchor is index 6, from 16129
     * XOR the seed, and index 8 copies index 0.
     */
    private static char[] secondTypeChars(int i) {
        char[] cArr = new char[10];
        cArr[6] = (char)(16129 ^ i);
        cArr[0] = (char)(cArr[6] ^ 30);
        cArr[8] = (char)(cArr[0] ^ 0);
        cArr[1] = (char)(cArr[6] ^ 1);
        cArr[9] = (char)(cArr[8] ^ 21);
        cArr[5] = (char)(cArr[6] ^ 71);
        cArr[2] = (char)(cArr[5] ^ 75);
        cArr[4] = (char)(cArr[9] ^ 12);
        cArr[7] = (char)(cArr[8] ^ 19);
        cArr[3] = (char)(cArr[9] ^ 6);
        return cArr;
    }

    /**
     * Builds the 3-char default quality text, which is passed to Integer.parseInt when config has
     * no quality entry. It must rebuild to valid integer text, or every firstMode call on API 28
     * or higher without that entry throws and skips the later steps. Indexes 1 and 2 are equal,
     * and index 0 differs from them only in the lowest bit.
     */
    private static char[] qualityDefaultChars(int i) {
        char[] cArr = new char[3];
        cArr[2] = (char)(63149 ^ i);
        cArr[1] = (char)(cArr[2] ^ 0);
        cArr[0] = (char)(cArr[1] ^ 1);
        return cArr;
    }

    /**
     * Builds the 30-char name of the switch, default true, that gates the first per-type block;
     * that block has no API check beyond the enclosing 21. The anchor is index 22, from 23645 XOR
     * the seed. Index 16 copies 11, and index 9 copies 20.
     */
    private static char[] typeValueEnabledKeyChars(int i) {
        char[] cArr = new char[30];
        cArr[22] = (char)(23645 ^ i);
        cArr[12] = (char)(cArr[22] ^ 27);
        cArr[11] = (char)(cArr[22] ^ 12);
        cArr[21] = (char)(cArr[22] ^ 15);
        cArr[29] = (char)(cArr[22] ^ 1);
        cArr[24] = (char)(cArr[21] ^ 3);
        cArr[15] = (char)(cArr[21] ^ 21);
        cArr[27] = (char)(cArr[12] ^ 27);
        cArr[20] = (char)(cArr[11] ^ 10);
        cArr[3] = (char)(cArr[27] ^ 1);
        cArr[7] = (char)(cArr[15] ^ 29);
        cArr[4] = (char)(cArr[21] ^ 17);
        cArr[5] = (char)(cArr[20] ^ 48);
        cArr[17] = (char)(cArr[7] ^ 49);
        cArr[16] = (char)(cArr[11] ^ 0);
        cArr[14] = (char)(cArr[24] ^ 16);
        cArr[18] = (char)(cArr[5] ^ 47);
        cArr[19] = (char)(cArr[20] ^ 29);
        cArr[10] = (char)(cArr[22] ^ 13);
        cArr[28] = (char)(cArr[22] ^ 14);
        cArr[0] = (char)(cArr[19] ^ 31);
        cArr[13] = (char)(cArr[4] ^ 40);
        cArr[6] = (char)(cArr[27] ^ 12);
        cArr[8] = (char)(cArr[3] ^ 11);
        cArr[2] = (char)(cArr[16] ^ 58);
        cArr[26] = (char)(cArr[17] ^ 55);
        cArr[23] = (char)(cArr[6] ^ 9);
        cArr[1] = (char)(cArr[2] ^ 57);
        cArr[25] = (char)(cArr[14] ^ 42);
        cArr[9] = (char)(cArr[20] ^ 0);
        return cArr;
    }

    /**
     * Builds the 3-char thirdMode name. It is the brand fallback on the extended path and the name
     * that writes 2 under the mode key. The anchor is index 1, from 11690 XOR the seed; index 2
     * differs from it by 16, and index 0 differs from index 2 by 17.
     */
    private static char[] thirdModeChars(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char)(11690 ^ i);
        cArr[2] = (char)(cArr[1] ^ 16);
        cArr[0] = (char)(cArr[2] ^ 17);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the lower value in the fourth range pair. The anchor is
     * index 28, from 26309 XOR the seed. Index 32 copies 10, index 35 copies 2, and index 22
     * copies 5.
     */
    private static char[] fourthLowerKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[28] = (char)(26309 ^ i);
        cArr[33] = (char)(cArr[28] ^ 28);
        cArr[16] = (char)(cArr[28] ^ 31);
        cArr[25] = (char)(cArr[28] ^ 22);
        cArr[11] = (char)(cArr[25] ^ 2);
        cArr[0] = (char)(cArr[25] ^ 17);
        cArr[9] = (char)(cArr[33] ^ 14);
        cArr[31] = (char)(cArr[0] ^ 6);
        cArr[19] = (char)(cArr[0] ^ 7);
        cArr[27] = (char)(cArr[16] ^ 64);
        cArr[2] = (char)(cArr[9] ^ 13);
        cArr[18] = (char)(cArr[9] ^ 78);
        cArr[23] = (char)(cArr[25] ^ 6);
        cArr[29] = (char)(cArr[11] ^ 21);
        cArr[3] = (char)(cArr[27] ^ 74);
        cArr[17] = (char)(cArr[19] ^ 18);
        cArr[6] = (char)(cArr[16] ^ 64);
        cArr[34] = (char)(cArr[18] ^ 68);
        cArr[30] = (char)(cArr[16] ^ 67);
        cArr[15] = (char)(cArr[27] ^ 75);
        cArr[4] = (char)(cArr[33] ^ 2);
        cArr[10] = (char)(cArr[11] ^ 72);
        cArr[32] = (char)(cArr[10] ^ 0);
        cArr[7] = (char)(cArr[3] ^ 22);
        cArr[1] = (char)(cArr[16] ^ 11);
        cArr[26] = (char)(cArr[29] ^ 21);
        cArr[13] = (char)(cArr[30] ^ 89);
        cArr[14] = (char)(cArr[9] ^ 78);
        cArr[5] = (char)(cArr[34] ^ 27);
        cArr[24] = (char)(cArr[4] ^ 1);
        cArr[12] = (char)(cArr[7] ^ 10);
        cArr[21] = (char)(cArr[12] ^ 85);
        cArr[22] = (char)(cArr[5] ^ 0);
        cArr[35] = (char)(cArr[2] ^ 0);
        cArr[20] = (char)(cArr[21] ^ 93);
        cArr[8] = (char)(cArr[4] ^ 27);
        return cArr;
    }

    /**
     * Builds the 31-char name of the switch, default true, that gates the quality step inside the
     * firstMode branch. The anchor is index 29, from 4727 XOR the seed, and index 17 copies index
     * 13.
     */
    private static char[] qualityEnabledKeyChars(int i) {
        char[] cArr = new char[31];
        cArr[29] = (char)(4727 ^ i);
        cArr[2] = (char)(cArr[29] ^ 62);
        cArr[14] = (char)(cArr[29] ^ 20);
        cArr[9] = (char)(cArr[14] ^ 26);
        cArr[24] = (char)(cArr[29] ^ 24);
        cArr[0] = (char)(cArr[24] ^ 20);
        cArr[1] = (char)(cArr[2] ^ 57);
        cArr[4] = (char)(cArr[9] ^ 24);
        cArr[5] = (char)(cArr[9] ^ 48);
        cArr[27] = (char)(cArr[1] ^ 7);
        cArr[10] = (char)(cArr[2] ^ 59);
        cArr[13] = (char)(cArr[1] ^ 57);
        cArr[26] = (char)(cArr[24] ^ 9);
        cArr[20] = (char)(cArr[5] ^ 62);
        cArr[11] = (char)(cArr[20] ^ 4);
        cArr[19] = (char)(cArr[11] ^ 16);
        cArr[17] = (char)(cArr[13] ^ 0);
        cArr[25] = (char)(cArr[14] ^ 42);
        cArr[8] = (char)(cArr[2] ^ 60);
        cArr[7] = (char)(cArr[5] ^ 49);
        cArr[28] = (char)(cArr[20] ^ 19);
        cArr[16] = (char)(cArr[26] ^ 21);
        cArr[22] = (char)(cArr[24] ^ 16);
        cArr[21] = (char)(cArr[26] ^ 28);
        cArr[23] = (char)(cArr[27] ^ 21);
        cArr[18] = (char)(cArr[24] ^ 8);
        cArr[30] = (char)(cArr[9] ^ 2);
        cArr[3] = (char)(cArr[24] ^ 17);
        cArr[6] = (char)(cArr[27] ^ 4);
        cArr[15] = (char)(cArr[11] ^ 22);
        cArr[12] = (char)(cArr[20] ^ 19);
        return cArr;
    }

    /**
     * Builds the 27-char text logged in the firstMode branch. Unlike the other two mode branches,
     * it is logged before the mode key is written. The anchor is index 19, from 62294 XOR the
     * seed, and index 11 copies index 23.
     */
    private static char[] firstModeLogChars(int i) {
        char[] cArr = new char[27];
        cArr[19] = (char)(62294 ^ i);
        cArr[13] = (char)(cArr[19] ^ 84);
        cArr[15] = (char)(cArr[13] ^ 84);
        cArr[4] = (char)(cArr[15] ^ 69);
        cArr[23] = (char)(cArr[4] ^ 8);
        cArr[11] = (char)(cArr[23] ^ 0);
        cArr[20] = (char)(cArr[13] ^ 55);
        cArr[26] = (char)(cArr[20] ^ 38);
        cArr[24] = (char)(cArr[15] ^ 79);
        cArr[17] = (char)(cArr[24] ^ 28);
        cArr[1] = (char)(cArr[23] ^ 8);
        cArr[25] = (char)(cArr[15] ^ 68);
        cArr[6] = (char)(cArr[15] ^ 73);
        cArr[18] = (char)(cArr[15] ^ 69);
        cArr[3] = (char)(cArr[24] ^ 34);
        cArr[22] = (char)(cArr[25] ^ 68);
        cArr[14] = (char)(cArr[3] ^ 97);
        cArr[12] = (char)(cArr[6] ^ 8);
        cArr[10] = (char)(cArr[19] ^ 82);
        cArr[0] = (char)(cArr[15] ^ 83);
        cArr[7] = (char)(cArr[19] ^ 65);
        cArr[5] = (char)(cArr[11] ^ 9);
        cArr[2] = (char)(cArr[24] ^ 27);
        cArr[9] = (char)(cArr[15] ^ 79);
        cArr[8] = (char)(cArr[3] ^ 11);
        cArr[21] = (char)(cArr[1] ^ 52);
        cArr[16] = (char)(cArr[5] ^ 17);
        return cArr;
    }

    /**
     * Builds the 2-char firstMode name. It is chosen on a brand match and writes 0 under the mode
     * key, and it is the only mode that leads to the quality step. The anchor is index 1, from
     * 29149 XOR the seed; index 0 differs from it only in the bits of 18.
     */
    private static char[] firstModeChars(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char)(29149 ^ i);
        cArr[0] = (char)(cArr[1] ^ 18);
        return cArr;
    }

    /**
     * Builds the 28-char text logged after the thirdMode branch writes 2. The anchor is index 24,
     * from 7479 XOR the seed, and index 11 copies it through XOR 0.
     */
    private static char[] thirdModeLogChars(int i) {
        char[] cArr = new char[28];
        cArr[24] = (char)(7479 ^ i);
        cArr[11] = (char)(cArr[24] ^ 0);
        cArr[6] = (char)(cArr[24] ^ 4);
        cArr[16] = (char)(cArr[6] ^ 28);
        cArr[20] = (char)(cArr[6] ^ 42);
        cArr[27] = (char)(cArr[11] ^ 8);
        cArr[17] = (char)(cArr[20] ^ 48);
        cArr[10] = (char)(cArr[6] ^ 27);
        cArr[13] = (char)(cArr[10] ^ 6);
        cArr[23] = (char)(cArr[10] ^ 82);
        cArr[3] = (char)(cArr[17] ^ 62);
        cArr[19] = (char)(cArr[6] ^ 73);
        cArr[22] = (char)(cArr[10] ^ 32);
        cArr[2] = (char)(cArr[11] ^ 25);
        cArr[7] = (char)(cArr[10] ^ 19);
        cArr[14] = (char)(cArr[23] ^ 12);
        cArr[21] = (char)(cArr[14] ^ 110);
        cArr[15] = (char)(cArr[20] ^ 99);
        cArr[1] = (char)(cArr[6] ^ 12);
        cArr[25] = (char)(cArr[1] ^ 10);
        cArr[8] = (char)(cArr[22] ^ 20);
        cArr[0] = (char)(cArr[13] ^ 7);
        cArr[12] = (char)(cArr[24] ^ 12);
        cArr[4] = (char)(cArr[20] ^ 38);
        cArr[26] = (char)(cArr[11] ^ 9);
        cArr[18] = (char)(cArr[3] ^ 40);
        cArr[9] = (char)(cArr[18] ^ 10);
        cArr[5] = (char)(cArr[12] ^ 5);
        return cArr;
    }

    /**
     * Builds the 32-char config name whose value is parsed as the configured quality; a
     * non-numeric entry makes parseInt throw into the outer handler. The anchor is index 23, from
     * 48057 XOR the seed.
     */
    private static char[] qualityKeyChars(int i) {
        char[] cArr = new char[32];
        cArr[23] = (char)(48057 ^ i);
        cArr[5] = (char)(cArr[23] ^ 48);
        cArr[30] = (char)(cArr[5] ^ 47);
        cArr[14] = (char)(cArr[23] ^ 30);
        cArr[17] = (char)(cArr[30] ^ 28);
        cArr[27] = (char)(cArr[30] ^ 1);
        cArr[24] = (char)(cArr[5] ^ 45);
        cArr[25] = (char)(cArr[17] ^ 51);
        cArr[4] = (char)(cArr[5] ^ 40);
        cArr[8] = (char)(cArr[14] ^ 18);
        cArr[3] = (char)(cArr[5] ^ 55);
        cArr[22] = (char)(cArr[4] ^ 17);
        cArr[1] = (char)(cArr[23] ^ 9);
        cArr[11] = (char)(cArr[1] ^ 3);
        cArr[16] = (char)(cArr[30] ^ 17);
        cArr[13] = (char)(cArr[3] ^ 55);
        cArr[28] = (char)(cArr[24] ^ 45);
        cArr[9] = (char)(cArr[30] ^ 31);
        cArr[26] = (char)(cArr[16] ^ 2);
        cArr[21] = (char)(cArr[11] ^ 58);
        cArr[20] = (char)(cArr[9] ^ 22);
        cArr[6] = (char)(cArr[16] ^ 4);
        cArr[0] = (char)(cArr[26] ^ 14);
        cArr[15] = (char)(cArr[16] ^ 20);
        cArr[29] = (char)(cArr[6] ^ 7);
        cArr[31] = (char)(cArr[20] ^ 10);
        cArr[7] = (char)(cArr[11] ^ 11);
        cArr[18] = (char)(cArr[24] ^ 27);
        cArr[19] = (char)(cArr[22] ^ 18);
        cArr[2] = (char)(cArr[17] ^ 51);
        cArr[10] = (char)(cArr[1] ^ 2);
        cArr[12] = (char)(cArr[4] ^ 5);
        return cArr;
    }

    /**
     * Builds the 38-char prefix that starts the StringBuilder for the range log, before the lower
     * value is appended. The anchor is index 13, from 17441 XOR the seed. Indexes 26 and 33 are
     * both the anchor XOR 29.
     */
    private static char[] rangeLogPrefixChars(int i) {
        char[] cArr = new char[38];
        cArr[13] = (char)(17441 ^ i);
        cArr[34] = (char)(cArr[13] ^ 26);
        cArr[33] = (char)(cArr[13] ^ 29);
        cArr[1] = (char)(cArr[33] ^ 12);
        cArr[24] = (char)(cArr[34] ^ 26);
        cArr[7] = (char)(cArr[33] ^ 8);
        cArr[0] = (char)(cArr[7] ^ 18);
        cArr[37] = (char)(cArr[24] ^ 73);
        cArr[4] = (char)(cArr[34] ^ 11);
        cArr[10] = (char)(cArr[0] ^ 1);
        cArr[14] = (char)(cArr[13] ^ 88);
        cArr[19] = (char)(cArr[14] ^ 12);
        cArr[11] = (char)(cArr[24] ^ 25);
        cArr[35] = (char)(cArr[0] ^ 34);
        cArr[28] = (char)(cArr[35] ^ 54);
        cArr[18] = (char)(cArr[19] ^ 69);
        cArr[6] = (char)(cArr[28] ^ 14);
        cArr[26] = (char)(cArr[13] ^ 29);
        cArr[25] = (char)(cArr[19] ^ 84);
        cArr[9] = (char)(cArr[13] ^ 27);
        cArr[36] = (char)(cArr[24] ^ 4);
        cArr[21] = (char)(cArr[11] ^ 29);
        cArr[30] = (char)(cArr[19] ^ 12);
        cArr[12] = (char)(cArr[34] ^ 15);
        cArr[20] = (char)(cArr[25] ^ 37);
        cArr[31] = (char)(cArr[7] ^ 65);
        cArr[22] = (char)(cArr[12] ^ 50);
        cArr[3] = (char)(cArr[11] ^ 32);
        cArr[15] = (char)(cArr[18] ^ 69);
        cArr[17] = (char)(cArr[34] ^ 29);
        cArr[2] = (char)(cArr[20] ^ 37);
        cArr[27] = (char)(cArr[30] ^ 66);
        cArr[5] = (char)(cArr[0] ^ 23);
        cArr[8] = (char)(cArr[1] ^ 35);
        cArr[16] = (char)(cArr[31] ^ 85);
        cArr[23] = (char)(cArr[28] ^ 2);
        cArr[32] = (char)(cArr[14] ^ 65);
        cArr[29] = (char)(cArr[7] ^ 18);
        return cArr;
    }

    /**
     * Builds the 32-char prefix concatenated with the format's string form in the final log, which
     * runs on every path without a throw. The anchor is index 11, from 52849 XOR the seed, and
     * index 29 copies index 12.
     */
    private static char[] formatLogChars(int i) {
        char[] cArr = new char[32];
        cArr[11] = (char)(52849 ^ i);
        cArr[12] = (char)(cArr[11] ^ 12);
        cArr[16] = (char)(cArr[11] ^ 4);
        cArr[29] = (char)(cArr[12] ^ 0);
        cArr[17] = (char)(cArr[11] ^ 3);
        cArr[1] = (char)(cArr[29] ^ 4);
        cArr[8] = (char)(cArr[29] ^ 39);
        cArr[5] = (char)(cArr[11] ^ 9);
        cArr[4] = (char)(cArr[8] ^ 35);
        cArr[7] = (char)(cArr[16] ^ 8);
        cArr[0] = (char)(cArr[5] ^ 23);
        cArr[24] = (char)(cArr[4] ^ 69);
        cArr[3] = (char)(cArr[1] ^ 40);
        cArr[13] = (char)(cArr[8] ^ 50);
        cArr[2] = (char)(cArr[24] ^ 84);
        cArr[30] = (char)(cArr[7] ^ 21);
        cArr[6] = (char)(cArr[13] ^ 29);
        cArr[21] = (char)(cArr[12] ^ 4);
        cArr[27] = (char)(cArr[0] ^ 1);
        cArr[23] = (char)(cArr[29] ^ 77);
        cArr[15] = (char)(cArr[1] ^ 3);
        cArr[9] = (char)(cArr[2] ^ 27);
        cArr[28] = (char)(cArr[1] ^ 8);
        cArr[20] = (char)(cArr[13] ^ 28);
        cArr[14] = (char)(cArr[15] ^ 70);
        cArr[10] = (char)(cArr[28] ^ 31);
        cArr[22] = (char)(cArr[3] ^ 41);
        cArr[25] = (char)(cArr[16] ^ 15);
        cArr[31] = (char)(cArr[28] ^ 80);
        cArr[26] = (char)(cArr[2] ^ 27);
        cArr[19] = (char)(cArr[30] ^ 7);
        cArr[18] = (char)(cArr[0] ^ 26);
        return cArr;
    }

    /**
     * Builds the 9-char firstType name, matched case-sensitively against type. A match writes 8 in
     * the first per-type block and 512 in the API 23 block. The anchor is index 3, from 28566 XOR
     * the seed.
     */
    private static char[] firstTypeChars(int i) {
        char[] cArr = new char[9];
        cArr[3] = (char)(28566 ^ i);
        cArr[5] = (char)(cArr[3] ^ 74);
        cArr[2] = (char)(cArr[3] ^ 1);
        cArr[7] = (char)(cArr[5] ^ 89);
        cArr[1] = (char)(cArr[3] ^ 12);
        cArr[0] = (char)(cArr[3] ^ 19);
        cArr[8] = (char)(cArr[5] ^ 76);
        cArr[4] = (char)(cArr[3] ^ 10);
        cArr[6] = (char)(cArr[1] ^ 8);
        return cArr;
    }

    /**
     * Builds the 5-char key written with 512 or 1024 by the API 23 per-type block. It differs in
     * length from the 7-char key of the first block, so the two blocks never overwrite each other.
     * The anchor is index 0, from 20333 XOR the seed.
     */
    private static char[] api23TypeValueKeyChars(int i) {
        char[] cArr = new char[5];
        cArr[0] = (char)(20333 ^ i);
        cArr[3] = (char)(cArr[0] ^ 9);
        cArr[2] = (char)(cArr[3] ^ 19);
        cArr[4] = (char)(cArr[2] ^ 26);
        cArr[1] = (char)(cArr[2] ^ 19);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the upper value in the second range pair. The anchor is
     * index 6, from 5830 XOR the seed. Index 7 copies 19, and index 1 copies 15.
     */
    private static char[] secondUpperKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[6] = (char)(5830 ^ i);
        cArr[26] = (char)(cArr[6] ^ 75);
        cArr[5] = (char)(cArr[6] ^ 92);
        cArr[22] = (char)(cArr[26] ^ 23);
        cArr[12] = (char)(cArr[6] ^ 86);
        cArr[2] = (char)(cArr[5] ^ 28);
        cArr[19] = (char)(cArr[12] ^ 9);
        cArr[3] = (char)(cArr[12] ^ 28);
        cArr[17] = (char)(cArr[12] ^ 27);
        cArr[7] = (char)(cArr[19] ^ 0);
        cArr[30] = (char)(cArr[7] ^ 92);
        cArr[4] = (char)(cArr[26] ^ 10);
        cArr[32] = (char)(cArr[4] ^ 66);
        cArr[20] = (char)(cArr[4] ^ 31);
        cArr[28] = (char)(cArr[3] ^ 21);
        cArr[21] = (char)(cArr[3] ^ 73);
        cArr[15] = (char)(cArr[21] ^ 72);
        cArr[24] = (char)(cArr[17] ^ 13);
        cArr[9] = (char)(cArr[15] ^ 12);
        cArr[34] = (char)(cArr[17] ^ 2);
        cArr[31] = (char)(cArr[3] ^ 20);
        cArr[1] = (char)(cArr[15] ^ 0);
        cArr[16] = (char)(cArr[19] ^ 31);
        cArr[18] = (char)(cArr[19] ^ 92);
        cArr[27] = (char)(cArr[31] ^ 94);
        cArr[23] = (char)(cArr[12] ^ 25);
        cArr[11] = (char)(cArr[17] ^ 6);
        cArr[35] = (char)(cArr[9] ^ 17);
        cArr[29] = (char)(cArr[16] ^ 30);
        cArr[13] = (char)(cArr[20] ^ 4);
        cArr[14] = (char)(cArr[12] ^ 85);
        cArr[8] = (char)(cArr[20] ^ 4);
        cArr[33] = (char)(cArr[17] ^ 14);
        cArr[10] = (char)(cArr[20] ^ 93);
        cArr[0] = (char)(cArr[12] ^ 14);
        cArr[25] = (char)(cArr[20] ^ 23);
        return cArr;
    }

    /**
     * Builds the 31-char config name for the extended-path mode override. The anchor is index 12,
     * from 29286 XOR the seed. Index 2 copies 26; indexes 16 and 19 are both index 10 XOR 16.
     */
    private static char[] modeOverrideKeyChars(int i) {
        char[] cArr = new char[31];
        cArr[12] = (char)(29286 ^ i);
        cArr[10] = (char)(cArr[12] ^ 22);
        cArr[26] = (char)(cArr[12] ^ 45);
        cArr[19] = (char)(cArr[10] ^ 16);
        cArr[20] = (char)(cArr[19] ^ 17);
        cArr[2] = (char)(cArr[26] ^ 0);
        cArr[13] = (char)(cArr[10] ^ 59);
        cArr[1] = (char)(cArr[13] ^ 57);
        cArr[28] = (char)(cArr[2] ^ 54);
        cArr[11] = (char)(cArr[26] ^ 58);
        cArr[9] = (char)(cArr[1] ^ 9);
        cArr[16] = (char)(cArr[10] ^ 16);
        cArr[27] = (char)(cArr[11] ^ 9);
        cArr[6] = (char)(cArr[28] ^ 12);
        cArr[7] = (char)(cArr[16] ^ 26);
        cArr[3] = (char)(cArr[27] ^ 4);
        cArr[30] = (char)(cArr[28] ^ 12);
        cArr[15] = (char)(cArr[6] ^ 12);
        cArr[4] = (char)(cArr[10] ^ 19);
        cArr[24] = (char)(cArr[7] ^ 10);
        cArr[22] = (char)(cArr[10] ^ 9);
        cArr[21] = (char)(cArr[13] ^ 0);
        cArr[23] = (char)(cArr[28] ^ 6);
        cArr[18] = (char)(cArr[2] ^ 62);
        cArr[14] = (char)(cArr[11] ^ 7);
        cArr[5] = (char)(cArr[28] ^ 54);
        cArr[17] = (char)(cArr[16] ^ 6);
        cArr[0] = (char)(cArr[26] ^ 50);
        cArr[8] = (char)(cArr[1] ^ 5);
        cArr[25] = (char)(cArr[7] ^ 11);
        cArr[29] = (char)(cArr[12] ^ 4);
        return cArr;
    }

    /**
     * Builds the 36-char key that receives the upper value in the fourth range pair. The anchor is
     * index 12, from 1730 XOR the seed. Indexes 2 and 24 are both the anchor XOR 22, and indexes 1
     * and 26 are both the anchor XOR 29.
     */
    private static char[] fourthUpperKeyChars(int i) {
        char[] cArr = new char[36];
        cArr[12] = (char)(1730 ^ i);
        cArr[24] = (char)(cArr[12] ^ 22);
        cArr[26] = (char)(cArr[12] ^ 29);
        cArr[31] = (char)(cArr[26] ^ 21);
        cArr[9] = (char)(cArr[31] ^ 19);
        cArr[27] = (char)(cArr[12] ^ 86);
        cArr[2] = (char)(cArr[12] ^ 22);
        cArr[1] = (char)(cArr[12] ^ 29);
        cArr[21] = (char)(cArr[31] ^ 93);
        cArr[7] = (char)(cArr[21] ^ 95);
        cArr[17] = (char)(cArr[7] ^ 17);
        cArr[32] = (char)(cArr[2] ^ 67);
        cArr[19] = (char)(cArr[27] ^ 95);
        cArr[25] = (char)(cArr[7] ^ 21);
        cArr[4] = (char)(cArr[2] ^ 1);
        cArr[11] = (char)(cArr[21] ^ 72);
        cArr[22] = (char)(cArr[25] ^ 21);
        cArr[8] = (char)(cArr[11] ^ 17);
        cArr[13] = (char)(cArr[17] ^ 23);
        cArr[0] = (char)(cArr[19] ^ 7);
        cArr[30] = (char)(cArr[32] ^ 0);
        cArr[35] = (char)(cArr[7] ^ 10);
        cArr[10] = (char)(cArr[0] ^ 91);
        cArr[29] = (char)(cArr[24] ^ 30);
        cArr[20] = (char)(cArr[1] ^ 21);
        cArr[14] = (char)(cArr[29] ^ 93);
        cArr[34] = (char)(cArr[1] ^ 4);
        cArr[6] = (char)(cArr[34] ^ 79);
        cArr[28] = (char)(cArr[0] ^ 7);
        cArr[15] = (char)(cArr[4] ^ 10);
        cArr[33] = (char)(cArr[15] ^ 8);
        cArr[3] = (char)(cArr[13] ^ 16);
        cArr[18] = (char)(cArr[32] ^ 0);
        cArr[5] = (char)(cArr[3] ^ 22);
        cArr[16] = (char)(cArr[13] ^ 26);
        cArr[23] = (char)(cArr[29] ^ 17);
        return cArr;
    }

    /**
     * Builds the 7-char key written with 8 or 1 by the first per-type block. The anchor is index
     * 5, from 56011 XOR the seed. The other six indexes derive from 5, 2 or 4, so their lines must
     * stay below the lines that set those.
     */
    private static char[] typeValueKeyChars(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char)(56011 ^ i);
        cArr[2] = (char)(cArr[5] ^ 3);
        cArr[4] = (char)(cArr[5] ^ 5);
        cArr[1] = (char)(cArr[2] ^ 29);
        cArr[6] = (char)(cArr[2] ^ 10);
        cArr[0] = (char)(cArr[4] ^ 25);
        cArr[3] = (char)(cArr[4] ^ 15);
        return cArr;
    }
}
