/*
 * Defines an unchecked exception whose message is the caller's text followed by a fixed suffix.
 * The constructor appends that suffix, and a private helper rebuilds it from an XOR chain each
 * time it runs, so nothing is cached between throws.
 */
package com.alipay.mobile.framework.exception;

public class StartActivityRecord extends RuntimeException {
    public StartActivityRecord(String message) {
        // String concatenation turns a null message into the text "null" before the suffix.
        // buildSuffix runs on every construction, so each new exception repeats the full 83-step
        // computation.
        super(message + buildSuffix());
    }

    // Assembles the message suffix from an XOR chain over an 83-char buffer.
    private static String buildSuffix() {
        char[] chars = new char[83];
        chars[37] = (char) (0x4350 ^ 0x4331);
        chars[58] = (char) (chars[37] ^ 0x2);
        // Several slots share a source and mask, so they always hold the same character. chars[12]
        // and chars[20] are both chars[37] ^ 0x41, and chars[50] and chars[51] are both chars[65]
        // ^ 0x0.
        chars[12] = (char) (chars[37] ^ 0x41);
        chars[4] = (char) (chars[58] ^ 0x8);
        chars[78] = (char) (chars[4] ^ 0x19);
        chars[19] = (char) (chars[58] ^ 0x10);
        chars[65] = (char) (chars[4] ^ 0x7);
        chars[59] = (char) (chars[37] ^ 0xa);
        chars[77] = (char) (chars[78] ^ 0x11);
        chars[20] = (char) (chars[37] ^ 0x41);
        chars[61] = (char) (chars[4] ^ 0x4b);
        chars[81] = (char) (chars[58] ^ 0xb);
        chars[6] = (char) (chars[59] ^ 0x4b);
        chars[53] = (char) (chars[65] ^ 0x1e);
        chars[73] = (char) (chars[65] ^ 0x19);
        chars[8] = (char) (chars[73] ^ 0x14);
        chars[30] = (char) (chars[8] ^ 0x13);
        chars[10] = (char) (chars[20] ^ 0x59);
        chars[64] = (char) (chars[8] ^ 0xd);
        chars[33] = (char) (chars[77] ^ 0x17);
        chars[74] = (char) (chars[81] ^ 0x1b);
        chars[25] = (char) (chars[30] ^ 0x52);
        chars[1] = (char) (chars[53] ^ 0x5a);
        chars[26] = (char) (chars[33] ^ 0x6);
        chars[67] = (char) (chars[4] ^ 0x5);
        chars[39] = (char) (chars[78] ^ 0x6);
        chars[52] = (char) (chars[58] ^ 0x6);
        chars[79] = (char) (chars[1] ^ 0x49);
        chars[62] = (char) (chars[78] ^ 0x5);
        chars[17] = (char) (chars[79] ^ 0x41);
        chars[60] = (char) (chars[61] ^ 0xc);
        // XOR with 0x0 simply copies the source slot, so this slot always matches chars[65].
        chars[51] = (char) (chars[65] ^ 0x0);
        chars[48] = (char) (chars[10] ^ 0x1a);
        chars[69] = (char) (chars[51] ^ 0x18);
        chars[5] = (char) (chars[51] ^ 0x9);
        chars[40] = (char) (chars[59] ^ 0x2);
        chars[50] = (char) (chars[65] ^ 0x0);
        chars[54] = (char) (chars[26] ^ 0x52);
        chars[22] = (char) (chars[67] ^ 0x1b);
        chars[2] = (char) (chars[26] ^ 0x6);
        chars[18] = (char) (chars[33] ^ 0x1d);
        chars[42] = (char) (chars[50] ^ 0x5);
        chars[24] = (char) (chars[10] ^ 0xd);
        chars[44] = (char) (chars[77] ^ 0x1a);
        chars[80] = (char) (chars[17] ^ 0x53);
        chars[82] = (char) (chars[74] ^ 0x5a);
        chars[71] = (char) (chars[59] ^ 0x8);
        chars[68] = (char) (chars[58] ^ 0xc);
        chars[34] = (char) (chars[26] ^ 0x1a);
        chars[41] = (char) (chars[64] ^ 0x1a);
        chars[16] = (char) (chars[65] ^ 0x1f);
        chars[49] = (char) (chars[67] ^ 0xf);
        chars[9] = (char) (chars[37] ^ 0x12);
        chars[3] = (char) (chars[16] ^ 0x12);
        chars[32] = (char) (chars[82] ^ 0x9);
        chars[36] = (char) (chars[74] ^ 0x53);
        chars[13] = (char) (chars[12] ^ 0x54);
        chars[66] = (char) (chars[78] ^ 0x52);
        chars[45] = (char) (chars[58] ^ 0x44);
        chars[46] = (char) (chars[24] ^ 0x7);
        chars[21] = (char) (chars[65] ^ 0x6);
        chars[75] = (char) (chars[33] ^ 0x11);
        chars[43] = (char) (chars[40] ^ 0x1d);
        chars[63] = (char) (chars[65] ^ 0x5);
        chars[29] = (char) (chars[4] ^ 0x4);
        chars[47] = (char) (chars[30] ^ 0x52);
        chars[35] = (char) (chars[50] ^ 0x9);
        chars[7] = (char) (chars[50] ^ 0x9);
        chars[76] = (char) (chars[30] ^ 0x52);
        chars[56] = (char) (chars[26] ^ 0x6);
        chars[55] = (char) (chars[79] ^ 0x12);
        // This is another plain copy: it always holds the same character as chars[77].
        chars[28] = (char) (chars[77] ^ 0x0);
        chars[23] = (char) (chars[41] ^ 0x5);
        chars[0] = (char) (chars[45] ^ 0x7);
        chars[72] = (char) (chars[37] ^ 0x0);
        chars[14] = (char) (chars[1] ^ 0x40);
        chars[27] = (char) (chars[59] ^ 0xe);
        chars[31] = (char) (chars[49] ^ 0x5);
        chars[15] = (char) (chars[44] ^ 0x10);
        chars[11] = (char) (chars[45] ^ 0xb);
        chars[38] = (char) (chars[81] ^ 0xb);
        chars[70] = (char) (chars[41] ^ 0x56);
        chars[57] = (char) (chars[81] ^ 0x9);
        // Interning returns the pooled copy, so every call yields the same String instance even
        // though the buffer is rebuilt each time.
        return new String(chars).intern();
    }
}
