/*
 * Replaces only the app name of DefaultAppDifference and keeps its false flags, because those
 * methods are final there. The name comes from its own private 23-character XOR chain, which sits
 * beside the parent's private buildChars and does not override it.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

public final class HkAppDifference extends DefaultAppDifference{
    // 按密钥解码名称字符
    private char[] buildChars(int i) {
        // Slot 12 alone takes the key. Each of the remaining 22 slots XORs an earlier slot with a
        // constant, so moving a statement up would read a slot that is still zero.
        char[] charArray = new char[23];
        charArray[12] = (char) (0xffff8f67 ^ i);
        charArray[1] = (char) (charArray[12] ^ 0x41);
        charArray[11] = (char) (charArray[12] ^ 0x45);
        charArray[22] = (char) (charArray[11] ^ 6);
        charArray[14] = (char) (charArray[12] ^ 0x42);
        charArray[9] = (char) (charArray[11] ^ 0x1c);
        charArray[4] = (char) (charArray[9] ^ 0x1b);
        charArray[5] = (char) (charArray[11] ^ 0xe);
        charArray[20] = (char) (charArray[5] ^ 6);
        charArray[13] = (char) (charArray[11] ^ 0xa);
        charArray[10] = (char) (charArray[20] ^ 0xb);
        charArray[15] = (char) (charArray[1] ^ 6);
        charArray[18] = (char) (charArray[13] ^ 0x18);
        charArray[7] = (char) (charArray[9] ^ 0x1a);
        charArray[3] = (char) (charArray[4] ^ 5);
        charArray[19] = (char) (charArray[20] ^ 0x4d);
        charArray[21] = (char) (charArray[10] ^ 7);
        charArray[17] = (char) (charArray[18] ^ 0x18);
        charArray[2] = (char) (charArray[4] ^ 0xe);
        charArray[8] = (char) (charArray[7] ^ 0xa);
        charArray[16] = (char) (charArray[21] ^ 0x1f);
        charArray[0] = (char) (charArray[16] ^ 0x1d);
        charArray[6] = (char) (charArray[2] ^ 0x12);
        return charArray;
    }

    @Override
    public final String getAppName() {
        // Subtraction binds tighter than ^, so the key is (84 - 1021392808) XOR the hex constant,
        // evaluated in int. Regrouping it would change every character.
        char[] charArray = buildChars(84 - 1021392808 ^ 0xa8a247e5);
        return new String(charArray).intern();
    }
}
