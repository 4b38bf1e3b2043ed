/*
 * Maps a decoder result to a CodeType by switching on its numeric type and, for some types,
 * inspecting the decoded text. Types 0, 1024, 2048, 262144 and 131072 each map directly to one
 * CodeType. Type 1 splits into anti-fake URL or QR by host, type 2 into medicine or express by
 * prefix and length, and type 65536 also needs a matching subtype. Comparison texts are assembled
 * from char arrays at run time.
 */
package com.alipay.ma.analyze.result;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.ma.common.type.CodeType;
import com.alipay.ma.decode.DecodeResult;

/**
 * 扫描结果类型映射
 */
public final class ResultTypeMapper {

    /**
     * 判断是否为药品码。
     * @param strCode 条码内容。
     * @return 是否为药品码。
     */
    private static boolean isMedicineCode(String strCode) {
        if (TextUtils.isEmpty(strCode)) {
            return false;
        }
        // With this one-char prefix a code qualifies only at exactly 20 chars; a code of any other
        // length still goes on to the two-prefix test below.
        if (strCode.startsWith(new String(new char[] {(char) (0x97f ^ 0x947)}).intern())
                && strCode.length() == 20) {
            return true;
        }
        char[] firstPrefix = new char[2];
        firstPrefix[1] = (char) (0xffffeaf2 ^ 0xffffeac2);
        firstPrefix[0] = (char) (firstPrefix[1] ^ 1);
        char[] secondPrefix = new char[2];
        secondPrefix[0] = (char) (0x80b ^ 0x83a);
        secondPrefix[1] = (char) (secondPrefix[0] ^ 0);
        // Either two-char prefix requires exactly 16 chars; any other length returns false with no
        // further checks.
        if (strCode.startsWith(new String(firstPrefix).intern())
                || strCode.startsWith(new String(secondPrefix).intern())) {
            return strCode.length() == 16;
        }
        return false;
    }

    /**
     * 判断是否为淘宝防伪码。
     * @param strCode 二维码。
     * @return 是否为淘宝防伪码。
     */
    private static boolean isTbAntiFakeUrl(String strCode) {
        if (TextUtils.isEmpty(strCode)) {
            return false;
        }

        Uri uri = Uri.parse(strCode);
        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }

        // The host is lowercased, then compared for exact equality with a seven-char host, so a
        // subdomain or any other host does not match.
        String host = uri.getHost().toLowerCase();
        if (TextUtils.equals(new String(buildKeyChars(35 - 315204349 ^ 0xd9914ed5)).intern(),
                host)) {
            return true;
        }
        return false;
    }

    /**
     * 解析扫描类型。
     * @param result 扫描结果。
     * @return 扫描的码制类型，无法识别时返回null。
     */
    public static CodeType resolveResultType(DecodeResult result) {
        // result must be non-null; reading result.type on null throws NullPointerException.
        switch (result.type) {
            case 0:
                return CodeType.PRODUCT;
            case 1:
                // A type-1 result is always a QR kind; only the host decides between the two.
                if (isTbAntiFakeUrl(result.strCode)) {
                    return CodeType.TB_ANTI_FAKE;
                }
                return CodeType.QR;

            case 2:
                // A type-2 result that fails the medicine test, including empty text, is reported
                // as EXPRESS.
                if (isMedicineCode(result.strCode)) {
                    return CodeType.MEDICINE;
                } else {
                    return CodeType.EXPRESS;
                }
            case 1024:
                return CodeType.DM;

            case 2048:
                return CodeType.PDF417;

            case 262144:
                return CodeType.HMCODE;

            case 131072:
                return CodeType.NARROW;

            // If the subtype check fails, control falls through to default and the method returns
            // null.
            case 65536:
                if (isArcodeType(result.type, result.subType)) {
                    return CodeType.ARCODE;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * 是否为ARCODE类型。
     * @param type 码制类型。
     * @param subType 码制子类型。
     * @return 类型与子类型都与ARCODE一致时返回true。
     */
    private static boolean isArcodeType(final int type, final int subType) {
        // Both values come from CodeType.ARCODE, so a type-65536 result with any other subtype is
        // not recognised.
        return type == CodeType.ARCODE.getType()
                && subType == CodeType.ARCODE.getSubType();
    }

    /**
     * 生成用于比较的host字符。
     */
    private static char[] buildKeyChars(int k) {
        // tmpChars[3] comes from the key, and the other six chars are derived from it by XOR.
        char[] tmpChars = new char[7];
        tmpChars[3] = (char) (k ^ 0x1391);
        tmpChars[5] = (char) (tmpChars[3] ^ 1);
        tmpChars[4] = (char) (tmpChars[3] ^ 76);
        tmpChars[2] = (char) (tmpChars[3] ^ 22);
        tmpChars[6] = (char) (tmpChars[4] ^ 64);
        tmpChars[0] = (char) (tmpChars[5] ^ 0x10);
        tmpChars[1] = (char) (tmpChars[4] ^ 0);
        return tmpChars;
    }
}
