package com.alipay.mobile.nebulaappproxy.subpackage;

import android.text.TextUtils;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.api.H5ParseResult;
import java.io.File;

/**
 * Static helpers that send sub-package details to the Nebula tech log, list a package directory's
 * files in the error log, and build parse results. All strings are rebuilt at run time from char
 * arrays.
 */
public class SubPackageParser {

    /**
     * Reports the given values to the tech log and lists the files of the package directory.
     */
    private static void logSubPackageFiles(String appId, String seedId, String packageDir, int version, String extraInfo) {
        char[] cs = new char[16];
        cs[10] = (char) (0x7541 ^ 0x7511);
        cs[6] = (char) (cs[10] ^ 0x3b);
        cs[5] = (char) (cs[10] ^ 0x33);
        cs[0] = (char) (cs[10] ^ 3);
        cs[4] = (char) (cs[6] ^ 0xa);
        cs[14] = (char) (cs[0] ^ 0x36);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[3] = (char) (cs[4] ^ 0x31);
        cs[12] = (char) (cs[7] ^ 0x13);
        cs[1] = (char) (cs[14] ^ 0x10);
        cs[9] = (char) (cs[14] ^ 0);
        cs[8] = (char) (cs[12] ^ 0x15);
        cs[13] = (char) (cs[1] ^ 6);
        cs[15] = (char) (cs[1] ^ 7);
        cs[11] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[13] ^ 0x11);
        String tag = new String(cs).intern();
        // The tech log entry and the file listing happen only when appId, packageDir and extraInfo
        // are all non-empty. seedId is not checked and is passed on as given. The tag above is
        // built on every call, even when this guard fails.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(packageDir) && !TextUtils.isEmpty(extraInfo)) {
            H5LogData data = H5LogData.seedId(seedId);
            // Each add call is made on the value returned by the previous one, so the chain order
            // sets the order of the keys in the entry. appId goes under param1 and the remaining
            // keys follow param2.
            H5LogData data1 = data.param1().add(appId, null).param2();
            // The version is boxed because add takes an object value.
            Integer integer = version;
            // The key text comes from decodeIntKey and is interned, so equal keys share one String
            // instance.
            char[] cs1 = decodeIntKey((0x3b2f3124 ^ 0x3fee45ca) + 40);
            H5LogData data2 = data1.add(new String(cs1).intern(), integer);
            // The key arithmetic stays within int range: 333866296 + 1756222669 - 93 = 2090088872,
            // which is below 2147483647.
            char[] cs2 = decodeTextKey(333866296 + 1756222669 - 93);
            H5LogData data3 = data2.add(new String(cs2).intern(), extraInfo);
            char[] cs3 = new char[14];
            cs3[10] = (char) (0xffff9c21 ^ 0xffff9c71);
            cs3[9] = (char) (cs3[10] ^ 0x35);
            cs3[5] = (char) (cs3[10] ^ 0x33);
            cs3[7] = (char) (cs3[9] ^ 4);
            cs3[2] = (char) (cs3[9] ^ 7);
            cs3[8] = (char) (cs3[2] ^ 5);
            cs3[6] = (char) (cs3[7] ^ 0xa);
            cs3[1] = (char) (cs3[5] ^ 0x16);
            cs3[11] = (char) (cs3[6] ^ 0xa);
            cs3[12] = (char) (cs3[8] ^ 0x13);
            cs3[13] = (char) (cs3[6] ^ 3);
            cs3[0] = (char) (cs3[5] ^ 0x10);
            cs3[3] = (char) (cs3[0] ^ 0x23);
            cs3[4] = (char) (cs3[5] ^ 2);
            data3.add(new String(cs3).intern(), packageDir);
            // The tech log entry is sent before the directory is touched, so it goes out even when
            // the directory is missing or listing it throws.
            H5LogUtil.logNebulaTech(data);
            try {
                File dir = new File(packageDir);
                // When the directory does not exist, nothing more is logged and the method falls
                // through to the return after this block.
                if (H5FileUtil.exists(dir)) {
                    // java.io.File.listFiles returns null when the path is not a directory or
                    // cannot be read, and an empty array for an empty directory.
                    File[] files = dir.listFiles();
                    if (files != null) {
                        char[] cs4 = new char[24];
                        cs4[1] = (char) (0xffffa115 ^ 0xffffa17a);
                        cs4[19] = (char) (cs4[1] ^ 6);
                        cs4[12] = (char) (cs4[1] ^ 0x4f);
                        cs4[14] = (char) (cs4[12] ^ 0x49);
                        cs4[21] = (char) (cs4[19] ^ 0x1d);
                        cs4[5] = (char) (cs4[21] ^ 0xd);
                        cs4[7] = (char) (cs4[1] ^ 0xe);
                        cs4[17] = (char) (cs4[14] ^ 0x49);
                        cs4[4] = (char) (cs4[19] ^ 0xf);
                        cs4[10] = (char) (cs4[19] ^ 0xc);
                        cs4[0] = (char) (cs4[5] ^ 0x17);
                        cs4[3] = (char) (cs4[21] ^ 0x1d);
                        cs4[22] = (char) (cs4[0] ^ 0x1d);
                        cs4[11] = (char) (cs4[22] ^ 0x17);
                        cs4[6] = (char) (cs4[4] ^ 0x20);
                        cs4[2] = (char) (cs4[3] ^ 0x1d);
                        cs4[18] = (char) (cs4[6] ^ 0x2a);
                        cs4[13] = (char) (cs4[0] ^ 8);
                        cs4[15] = (char) (cs4[21] ^ 0x18);
                        cs4[8] = (char) (cs4[14] ^ 0);
                        cs4[23] = (char) (cs4[4] ^ 0x5c);
                        cs4[9] = (char) (cs4[11] ^ 8);
                        cs4[20] = (char) (cs4[15] ^ 0x1f);
                        cs4[16] = (char) (cs4[14] ^ 0xc);
                        // The header line is written before the loop. An empty directory therefore
                        // produces the header and no file lines.
                        H5Log.e(tag, new String(cs4).intern());
                        for (File file : files) {
                            char[] cs5 = new char[19];
                            cs5[10] = (char) (0xfffff82e ^ 0xfffff84b);
                            cs5[14] = (char) (cs5[10] ^ 0xc);
                            cs5[17] = (char) (cs5[10] ^ 0x5f);
                            cs5[4] = (char) (cs5[14] ^ 0xf);
                            cs5[0] = (char) (cs5[17] ^ 0x54);
                            cs5[9] = (char) (cs5[17] ^ 0x56);
                            cs5[7] = (char) (cs5[9] ^ 0xd);
                            cs5[2] = (char) (cs5[4] ^ 0x12);
                            cs5[13] = (char) (cs5[10] ^ 3);
                            cs5[3] = (char) (cs5[17] ^ 0x53);
                            cs5[1] = (char) (cs5[7] ^ 0xe);
                            cs5[11] = (char) (cs5[4] ^ 2);
                            cs5[18] = (char) (cs5[9] ^ 0x4c);
                            cs5[16] = (char) (cs5[0] ^ 0xb);
                            cs5[8] = (char) (cs5[0] ^ 7);
                            cs5[12] = (char) (cs5[3] ^ 0x49);
                            cs5[6] = (char) (cs5[12] ^ 0x66);
                            cs5[5] = (char) (cs5[4] ^ 0x1f);
                            cs5[15] = (char) (cs5[17] ^ 0x56);
                            String prefix = new String(cs5).intern();
                            // One error-log line per entry: the fixed prefix followed by the
                            // entry's name only, not its full path.
                            H5Log.e(tag, new StringBuilder(prefix).append(file.getName()).toString());
                        }
                        // Returning here keeps the "no listing" message below from also being
                        // logged after a successful listing.
                        return;
                    }
                    // Reached only when the directory exists but listFiles gave null.
                    char[] cs4 = new char[30];
                    cs4[25] = (char) (0xfffff36c ^ 0xfffff34c);
                    cs4[24] = (char) (cs4[25] ^ 0x53);
                    cs4[9] = (char) (cs4[25] ^ 0x4c);
                    cs4[7] = (char) (cs4[9] ^ 0xd);
                    cs4[23] = (char) (cs4[9] ^ 5);
                    cs4[8] = (char) (cs4[24] ^ 0x1a);
                    cs4[18] = (char) (cs4[25] ^ 0x49);
                    cs4[22] = (char) (cs4[18] ^ 0x49);
                    cs4[4] = (char) (cs4[23] ^ 0xf);
                    cs4[11] = (char) (cs4[22] ^ 0x44);
                    cs4[12] = (char) (cs4[23] ^ 0x49);
                    cs4[28] = (char) (cs4[4] ^ 0xa);
                    cs4[26] = (char) (cs4[24] ^ 0x1d);
                    cs4[5] = (char) (cs4[22] ^ 0x59);
                    cs4[2] = (char) (cs4[11] ^ 0x10);
                    cs4[0] = (char) (cs4[5] ^ 0x17);
                    cs4[19] = (char) (cs4[0] ^ 2);
                    cs4[3] = (char) (cs4[5] ^ 0x10);
                    cs4[20] = (char) (cs4[28] ^ 9);
                    cs4[10] = (char) (cs4[19] ^ 9);
                    cs4[21] = (char) (cs4[11] ^ 0x17);
                    cs4[29] = (char) (cs4[22] ^ 0x4c);
                    cs4[17] = (char) (cs4[29] ^ 0x2a);
                    cs4[15] = (char) (cs4[9] ^ 0x1f);
                    cs4[1] = (char) (cs4[7] ^ 0xe);
                    cs4[16] = (char) (cs4[25] ^ 0x54);
                    cs4[13] = (char) (cs4[0] ^ 2);
                    cs4[6] = (char) (cs4[1] ^ 0x29);
                    cs4[27] = (char) (cs4[18] ^ 0x1c);
                    cs4[14] = (char) (cs4[18] ^ 0);
                    H5Log.e(tag, new String(cs4).intern());
                }
                return;
            } catch (Exception e) {
                // Any exception from the file checks or the listing is logged under the same tag
                // and not rethrown. The tech log entry has already been sent by this point.
                H5Log.e(tag, e);
                return;
            }
        }
    }

    /**
     * 创建结果
     */
    private static H5ParseResult createParseResult(int code, String msg) {
        // Copies code and msg as given, with no range check; msg may be null.
        H5ParseResult result = new H5ParseResult();
        result.code = code;
        result.msg = msg;
        return result;
    }

    // The methods below rebuild obfuscated strings from a seed value.

    private static char[] decodeChars571f(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (0x571f ^ i);
        cs[14] = (char) (cs[4] ^ 5);
        cs[7] = (char) (cs[14] ^ 0);
        cs[0] = (char) (cs[14] ^ 0x15);
        cs[13] = (char) (cs[0] ^ 3);
        cs[8] = (char) (cs[14] ^ 6);
        cs[18] = (char) (cs[8] ^ 0x16);
        cs[9] = (char) (cs[18] ^ 1);
        cs[16] = (char) (cs[14] ^ 6);
        cs[2] = (char) (cs[13] ^ 7);
        cs[17] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[14] ^ 0x10);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[10] = (char) (cs[16] ^ 0x11);
        cs[5] = (char) (cs[14] ^ 0x1a);
        cs[6] = (char) (cs[3] ^ 0x16);
        cs[11] = (char) (cs[10] ^ 0xb);
        cs[1] = (char) (cs[9] ^ 0x17);
        cs[15] = (char) (cs[11] ^ 0x1c);
        return cs;
    }

    private static char[] decodeCharsA32f(int i) {
        char[] cs = new char[7];
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix has no effect: (char)
        // (0xffffa32f ^ i) equals (char) (0xa32f ^ i). The same holds for the other seeds written
        // with 0xffff in front.
        cs[2] = (char) (0xffffa32f ^ i);
        cs[3] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 4);
        cs[5] = (char) (cs[2] ^ 0x5b);
        cs[6] = (char) (cs[1] ^ 0x5b);
        cs[4] = (char) (cs[2] ^ 0x4e);
        cs[0] = (char) (cs[2] ^ 0x1c);
        return cs;
    }

    private static char[] decodeChars3e2b(int i) {
        char[] cs = new char[34];
        // Several slots XOR the same source with the same constant, or XOR with 0, so they are
        // meant to hold equal chars. Changing one of them alone breaks that equality.
        cs[22] = (char) (0x3e2b ^ i);
        cs[4] = (char) (cs[22] ^ 0x26);
        cs[24] = (char) (cs[4] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 6);
        cs[23] = (char) (cs[22] ^ 0x26);
        cs[31] = (char) (cs[22] ^ 0x26);
        cs[5] = (char) (cs[31] ^ 0x36);
        cs[18] = (char) (cs[4] ^ 0x17);
        cs[29] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[18] ^ 0);
        cs[13] = (char) (cs[4] ^ 2);
        cs[14] = (char) (cs[18] ^ 0x17);
        cs[7] = (char) (cs[13] ^ 5);
        cs[8] = (char) (cs[31] ^ 0x35);
        cs[15] = (char) (cs[5] ^ 0x73);
        cs[26] = (char) (cs[18] ^ 0x52);
        cs[12] = (char) (cs[24] ^ 0x13);
        cs[20] = (char) (cs[15] ^ 0x46);
        cs[11] = (char) (cs[7] ^ 9);
        cs[17] = (char) (cs[26] ^ 0x45);
        cs[6] = (char) (cs[26] ^ 0x55);
        cs[19] = (char) (cs[23] ^ 0xc);
        cs[32] = (char) (cs[31] ^ 0x16);
        cs[30] = (char) (cs[32] ^ 0x10);
        cs[21] = (char) (cs[2] ^ 0xb);
        cs[28] = (char) (cs[13] ^ 0x12);
        cs[16] = (char) (cs[20] ^ 0x30);
        cs[25] = (char) (cs[23] ^ 0x11);
        cs[0] = (char) (cs[20] ^ 0x16);
        cs[27] = (char) (cs[18] ^ 0x21);
        cs[3] = (char) (cs[11] ^ 0x18);
        cs[9] = (char) (cs[31] ^ 4);
        cs[1] = (char) (cs[21] ^ 0x18);
        cs[33] = (char) (cs[13] ^ 0x14);
        return cs;
    }

    private static char[] decodeChars9e3e(int i) {
        char[] cs = new char[24];
        cs[18] = (char) (0xffff9e3e ^ i);
        cs[9] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[18] ^ 0x32);
        cs[7] = (char) (cs[9] ^ 3);
        cs[12] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[7] ^ 0x11);
        cs[13] = (char) (cs[7] ^ 5);
        cs[17] = (char) (cs[13] ^ 0x47);
        cs[19] = (char) (cs[12] ^ 0x11);
        cs[20] = (char) (cs[7] ^ 0x12);
        cs[23] = (char) (cs[9] ^ 0x41);
        cs[11] = (char) (cs[23] ^ 0x4b);
        cs[22] = (char) (cs[23] ^ 0x44);
        cs[15] = (char) (cs[7] ^ 0x4a);
        cs[21] = (char) (cs[22] ^ 0x2d);
        cs[16] = (char) (cs[13] ^ 0x4e);
        cs[0] = (char) (cs[5] ^ 0x23);
        cs[10] = (char) (cs[11] ^ 8);
        cs[1] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[12] ^ 4);
        cs[2] = (char) (cs[5] ^ 0x21);
        cs[8] = (char) (cs[19] ^ 0x20);
        cs[6] = (char) (cs[4] ^ 0x10);
        cs[14] = (char) (cs[7] ^ 7);
        return cs;
    }

    private static char[] decodeChars2c6(int i) {
        char[] cs = new char[12];
        cs[6] = (char) (0x2c6 ^ i);
        cs[0] = (char) (cs[6] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[2] = (char) (cs[0] ^ 5);
        cs[8] = (char) (cs[6] ^ 0xf);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[11] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[11] ^ 0x40);
        cs[1] = (char) (cs[0] ^ 0x18);
        cs[9] = (char) (cs[1] ^ 3);
        cs[4] = (char) (cs[1] ^ 0x19);
        cs[5] = (char) (cs[4] ^ 5);
        return cs;
    }

    private static char[] decodeCharsA43e(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (0xffffa43e ^ i);
        cs[6] = (char) (cs[4] ^ 0x1e);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[6] ^ 0x19);
        cs[14] = (char) (cs[3] ^ 0x11);
        cs[17] = (char) (cs[4] ^ 0xc);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[1] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[3] ^ 6);
        cs[9] = (char) (cs[8] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 2);
        cs[12] = (char) (cs[4] ^ 0xb);
        cs[18] = (char) (cs[15] ^ 0xc);
        cs[7] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[6] ^ 0xf);
        cs[13] = (char) (cs[7] ^ 0xb);
        cs[5] = (char) (cs[4] ^ 0xf);
        cs[11] = (char) (cs[7] ^ 0x1b);
        cs[16] = (char) (cs[14] ^ 0xc);
        return cs;
    }

    private static char[] decodeCharsB1a2(int i) {
        char[] cs = new char[45];
        // At 45 slots this is the longest decoder. Every slot from 0 to 44 is assigned, so no '\0'
        // is left in the result.
        cs[6] = (char) (0xffffb1a2 ^ i);
        cs[44] = (char) (cs[6] ^ 0x55);
        cs[31] = (char) (cs[44] ^ 0x45);
        cs[37] = (char) (cs[44] ^ 0x47);
        cs[32] = (char) (cs[37] ^ 0x29);
        cs[42] = (char) (cs[32] ^ 0x6e);
        cs[16] = (char) (cs[37] ^ 0x31);
        cs[9] = (char) (cs[6] ^ 0x14);
        cs[35] = (char) (cs[6] ^ 0x26);
        cs[8] = (char) (cs[16] ^ 6);
        cs[4] = (char) (cs[9] ^ 4);
        cs[11] = (char) (cs[8] ^ 0x3b);
        cs[10] = (char) (cs[37] ^ 4);
        cs[33] = (char) (cs[10] ^ 6);
        cs[39] = (char) (cs[6] ^ 0x3e);
        cs[21] = (char) (cs[39] ^ 0x32);
        cs[7] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[7] ^ 3);
        cs[43] = (char) (cs[16] ^ 0x6c);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[40] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[33] ^ 0x36);
        cs[29] = (char) (cs[9] ^ 0x14);
        cs[26] = (char) (cs[10] ^ 0x4b);
        cs[15] = (char) (cs[9] ^ 0x41);
        cs[3] = (char) (cs[44] ^ 0x53);
        cs[20] = (char) (cs[11] ^ 0xd);
        cs[27] = (char) (cs[32] ^ 0x67);
        cs[41] = (char) (cs[4] ^ 0x1c);
        cs[24] = (char) (cs[31] ^ 0x17);
        cs[18] = (char) (cs[41] ^ 0xb);
        cs[13] = (char) (cs[20] ^ 1);
        cs[19] = (char) (cs[16] ^ 0x3f);
        cs[23] = (char) (cs[5] ^ 0x36);
        cs[34] = (char) (cs[27] ^ 0x5e);
        cs[17] = (char) (cs[16] ^ 0x33);
        cs[2] = (char) (cs[4] ^ 0x17);
        cs[22] = (char) (cs[19] ^ 0x2a);
        cs[36] = (char) (cs[15] ^ 0x49);
        cs[28] = (char) (cs[44] ^ 0);
        cs[12] = (char) (cs[6] ^ 0x14);
        cs[30] = (char) (cs[17] ^ 0x16);
        cs[14] = (char) (cs[32] ^ 0x2b);
        cs[38] = (char) (cs[42] ^ 0x4e);
        cs[25] = (char) (cs[35] ^ 0x27);
        return cs;
    }

    private static char[] decodeCharsB4bc(int i) {
        char[] cs = new char[16];
        cs[13] = (char) (0xffffb4bc ^ i);
        cs[3] = (char) (cs[13] ^ 0x23);
        cs[14] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[13] ^ 0x16);
        cs[11] = (char) (cs[3] ^ 0x31);
        cs[4] = (char) (cs[11] ^ 0);
        cs[6] = (char) (cs[14] ^ 0xe);
        cs[10] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[13] ^ 1);
        cs[8] = (char) (cs[11] ^ 6);
        cs[1] = (char) (cs[3] ^ 0x25);
        cs[5] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[3] ^ 3);
        cs[12] = (char) (cs[4] ^ 0x13);
        cs[7] = (char) (cs[6] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 5);
        return cs;
    }

    private static char[] decodeChars3bb1(int i) {
        // Returns a one-char array. The argument alone decides that char.
        return new char[]{(char) (0x3bb1 ^ i)};
    }

    private static char[] decodeChars3922(int i) {
        char[] cs = new char[12];
        cs[10] = (char) (0x3922 ^ i);
        cs[4] = (char) (cs[10] ^ 0x53);
        cs[6] = (char) (cs[4] ^ 0x58);
        cs[2] = (char) (cs[10] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x4f);
        cs[11] = (char) (cs[0] ^ 1);
        cs[7] = (char) (cs[11] ^ 0x48);
        cs[1] = (char) (cs[6] ^ 0x16);
        cs[5] = (char) (cs[0] ^ 0x45);
        cs[3] = (char) (cs[4] ^ 0x54);
        cs[8] = (char) (cs[4] ^ 0x53);
        cs[9] = (char) (cs[6] ^ 0xc);
        return cs;
    }

    private static char[] decodeCharsF09c(int i) {
        char[] cs = new char[23];
        cs[2] = (char) (0xfffff09c ^ i);
        cs[11] = (char) (cs[2] ^ 0x19);
        cs[18] = (char) (cs[11] ^ 0x28);
        cs[19] = (char) (cs[11] ^ 0x28);
        cs[5] = (char) (cs[19] ^ 0x10);
        cs[22] = (char) (cs[2] ^ 0x21);
        cs[13] = (char) (cs[5] ^ 0x34);
        cs[6] = (char) (cs[13] ^ 0x12);
        cs[14] = (char) (cs[19] ^ 0x26);
        cs[1] = (char) (cs[11] ^ 0xa);
        cs[17] = (char) (cs[22] ^ 6);
        cs[15] = (char) (cs[5] ^ 0xc);
        cs[7] = (char) (cs[22] ^ 0x31);
        cs[20] = (char) (cs[15] ^ 0x1a);
        cs[3] = (char) (cs[17] ^ 0x26);
        cs[9] = (char) (cs[20] ^ 0x24);
        cs[21] = (char) (cs[9] ^ 0x32);
        cs[0] = (char) (cs[2] ^ 2);
        cs[12] = (char) (cs[6] ^ 0x14);
        cs[8] = (char) (cs[7] ^ 0x32);
        cs[4] = (char) (cs[1] ^ 4);
        cs[10] = (char) (cs[6] ^ 0x16);
        cs[16] = (char) (cs[12] ^ 0x32);
        return cs;
    }

    private static char[] emptyChars(int i) {
        // The argument is ignored, and the result is always a new array of length 0.
        return new char[0];
    }
}
