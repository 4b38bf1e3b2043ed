/*
 * Sets all three flags true and rebuilds its app name from a fixed key through a private
 * 21-character XOR chain. SyncMultiAppAdapter picks it for wallet-family packages and whenever the
 * enhanced tunnel is in use.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public class WalletAppDifference implements AppDifference {
    // 按密钥解码名称字符
    private char[] buildChars(int i) {
        char[] charArr = new char[21];
        // Slot 13 alone takes the key. Each of the other 20 slots XORs an earlier slot with a
        // constant, so the assignment order must be preserved.
        charArr[13] = (char) (0x1e61 ^ i);
        charArr[9] = (char) (charArr[13] ^ 0x1e);
        charArr[6] = (char) (charArr[13] ^ 0x19);
        charArr[1] = (char) (charArr[9] ^ 0x18);
        charArr[2] = (char) (charArr[13] ^ 0xb);
        charArr[18] = (char) (charArr[9] ^ 0x14);
        charArr[12] = (char) (charArr[13] ^ 5);
        charArr[4] = (char) (charArr[1] ^ 3);
        charArr[17] = (char) (charArr[2] ^ 0x4c);
        charArr[8] = (char) (charArr[13] ^ 0xe);
        charArr[5] = (char) (charArr[17] ^ 0x4b);
        charArr[10] = (char) (charArr[13] ^ 0x47);
        charArr[14] = (char) (charArr[10] ^ 0x5e);
        charArr[16] = (char) (charArr[5] ^ 0x1c);
        charArr[11] = (char) (charArr[4] ^ 0xd);
        charArr[20] = (char) (charArr[6] ^ 0x1d);
        charArr[7] = (char) (charArr[8] ^ 0xa);
        charArr[3] = (char) (charArr[5] ^ 0xc);
        charArr[19] = (char) (charArr[11] ^ 0xe);
        charArr[0] = (char) (charArr[20] ^ 0);
        charArr[15] = (char) (charArr[19] ^ 0xe);
        return charArr;
    }

    /**
     * Unlike the other two flags this method is not final, so a subclass may override it while the
     * rest stay true.
     */
    @Override
    public boolean isEnhancedTunnel() {
        return true;
    }

    @Override
    public final boolean isBifrostH2() {
        return true;
    }

    @Override
    public final boolean isLongLinkEnabled() {
        return true;
    }

    @Override
    public final String getAppName() {
        // The parentheses make the XOR run before 51 is added, in int arithmetic. Changing either
        // step changes every character.
        char[] charArr = buildChars((0x4c212de6 ^ 0x35af3033) + 51);
        return new String(charArr).intern();
    }
}
