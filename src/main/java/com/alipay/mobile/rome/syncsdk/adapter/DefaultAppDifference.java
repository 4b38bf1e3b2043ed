/*
 * Supplies the fallback per-app settings: all three tunnel and long-link flags are false, and the
 * app name is rebuilt on each call from a fixed integer key by a private XOR chain.
 * HkAppDifference extends it and inherits these flags unchanged.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public class DefaultAppDifference implements AppDifference {
    // 按密钥解码名称字符
    private char[] buildChars(int i) {
        // Only slot 11 depends on the key. Each of the other 20 slots is the XOR of an already
        // filled slot with a constant, so the statement order must be kept. A different key
        // changes every character.
        char[] charArray = new char[21];
        charArray[11] = (char) (0xffffc60b ^ i);
        charArray[1] = (char) (charArray[11] ^ 0xe);
        charArray[12] = (char) (charArray[11] ^ 0xd);
        charArray[8] = (char) (charArray[1] ^ 8);
        charArray[16] = (char) (charArray[12] ^ 0x15);
        charArray[18] = (char) (charArray[1] ^ 0xc);
        charArray[0] = (char) (charArray[8] ^ 0xa);
        charArray[4] = (char) (charArray[11] ^ 0xd);
        charArray[7] = (char) (charArray[8] ^ 0xa);
        charArray[13] = (char) (charArray[18] ^ 0xa);
        charArray[2] = (char) (charArray[16] ^ 0x1b);
        charArray[3] = (char) (charArray[18] ^ 0xa);
        charArray[20] = (char) (charArray[11] ^ 0xc);
        charArray[9] = (char) (charArray[20] ^ 0x1a);
        charArray[6] = (char) (charArray[13] ^ 0x19);
        charArray[10] = (char) (charArray[0] ^ 0x43);
        charArray[15] = (char) (charArray[12] ^ 0xd);
        charArray[5] = (char) (charArray[8] ^ 2);
        charArray[17] = (char) (charArray[10] ^ 0);
        charArray[19] = (char) (charArray[5] ^ 0xa);
        charArray[14] = (char) (charArray[10] ^ 0x5e);
        return charArray;
    }

    /**
     * The three flag methods are final, so a subclass such as HkAppDifference cannot switch them
     * on.
     */
    @Override
    public final boolean isEnhancedTunnel() {
        return false;
    }

    @Override
    public final boolean isBifrostH2() {
        return false;
    }

    @Override
    public final boolean isLongLinkEnabled() {
        return false;
    }

    @Override
    public String getAppName() {
        // The key is a constant int sum, and every character derives from it. intern() returns the
        // pooled instance, so repeated calls yield the same String object.
        char[] charArray = buildChars(1668070816 + 96471269 - 27);
        return new String(charArray).intern();
    }

}
