/*
 * Returns root CA data as a string. Inside the main client it returns an empty string at once.
 * Otherwise it loads certificates from a file whose name decodeChars builds from a numeric seed,
 * logs them after a message built at runtime, and returns them; any failure is logged and yields
 * the empty string.
 */
package com.alipay.mobile.common.amnet.biz;

import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.transport.utils.FileUtils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;

public class AlipayRootCAManager {
    private static String logTag = "AlipayRootCAManager";

    public static String getAlipayRootCAs() {
        // The interned empty string is the default result, returned unchanged on the early exit
        // and after any caught failure.
        String alipayRootCAs = "".intern();
        try {
            if (MiscUtils.isInAlipayClient(AmnetEnvHelper.getAppContext())) {
                return alipayRootCAs;
            }
            // Building the file name and loading the file happen in one expression, so an error
            // from either goes to the catch below.
            String loadedCAs = alipayRootCAs + FileUtils.loadCacertsFromFile(
                    new String(decodeChars((0x1e6bf413 ^ 0x49da156b) - 79)).intern());
            // Chained XORs fill all 24 slots starting from the value at index 11, and each slot
            // reads only slots set on earlier lines, so reordering these lines changes the text.
            char[] message = new char[24];
            message[11] = (char) (0xffff9495 ^ 0xffff94fa);
            message[22] = (char) (message[11] ^ 0x1b);
            message[13] = (char) (message[22] ^ 0x37);
            message[19] = (char) (message[11] ^ 0x1c);
            message[16] = (char) (message[22] ^ 0x54);
            message[2] = (char) (message[22] ^ 0);
            message[10] = (char) (message[19] ^ 0x1c);
            message[5] = (char) (message[13] ^ 0x2a);
            message[20] = (char) (message[2] ^ 1);
            message[17] = (char) (message[19] ^ 1);
            message[12] = (char) (message[20] ^ 1);
            message[0] = (char) (message[17] ^ 0x15);
            message[6] = (char) (message[5] ^ 0x19);
            message[15] = (char) (message[16] ^ 0x53);
            message[4] = (char) (message[15] ^ 0x1f);
            message[9] = (char) (message[17] ^ 0x20);
            message[8] = (char) (message[20] ^ 0xc);
            message[18] = (char) (message[22] ^ 0x11);
            message[23] = (char) (message[15] ^ 0x4e);
            message[7] = (char) (message[11] ^ 0xe);
            message[3] = (char) (message[16] ^ 0x61);
            message[21] = (char) (message[7] ^ 0xd);
            message[14] = (char) (message[8] ^ 0x38);
            message[1] = (char) (message[3] ^ 0x24);
            LogCatUtil.debug(logTag, new String(message).intern().concat(String.valueOf(loadedCAs)));
            // The result is replaced only after logging succeeds; a failure while logging keeps
            // the empty default.
            alipayRootCAs = loadedCAs;
        } catch (Throwable t) {
            LogCatUtil.error(logTag, t);
        }
        return alipayRootCAs;
    }

    // Builds the certificate file name from the given seed
    private static char[] decodeChars(int st) {
        // chars[9] takes the low 16 bits of the seed XOR the constant, and every other slot chains
        // from it, so any change to the seed changes the whole name.
        char[] chars = new char[12];
        chars[9] = (char) (st ^ (char) 0xffffe15b);
        chars[11] = (char) (chars[9] ^ 1);
        chars[8] = (char) (chars[9] ^ 17);
        chars[2] = (char) (chars[9] ^ 17);
        chars[7] = (char) (chars[9] ^ 92);
        chars[10] = (char) (chars[8] ^ 23);
        chars[5] = (char) (chars[11] ^ 7);
        chars[1] = (char) (chars[10] ^ 21);
        chars[6] = (char) (chars[1] ^ 18);
        chars[0] = (char) (chars[7] ^ 77);
        chars[4] = (char) (chars[10] ^ 6);
        chars[3] = (char) (chars[0] ^ 6);
        return chars;
    }
}
