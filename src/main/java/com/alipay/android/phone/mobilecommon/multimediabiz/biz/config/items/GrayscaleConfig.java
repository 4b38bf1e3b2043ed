/*
 * Holds two rate values as strings that fastjson maps from the keys q80 and wp, with defaults set
 * in the constructor. qualityGray starts as a zero-length string, and webpGray as a fixed
 * two-character string built by XOR from a constant. toString joins a built label, qualityGray, a
 * second label, webpGray and a closing brace.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.config.items;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Grayscale configuration for image features.
 */
public class GrayscaleConfig {

    /**
     * Quality grayscale rate.
     */
    @JSONField(name = "q80")
    public String qualityGray;

    /**
     * Webp grayscale rate.
     */
    @JSONField(name = "wp")
    public String webpGray;

    /**
     * When fastjson fills an instance through this constructor, keys absent from the JSON keep
     * these defaults.
     */
    public GrayscaleConfig() {
        char[] chars = new char[0];
        qualityGray = new String(chars).intern();
        char[] chars1 = new char[2];
        // Slot 1 is set first because slot 0 is derived from it by XOR.
        chars1[1] = (char) (0x182 ^ 0x1b6);
        chars1[0] = (char) (chars1[1] ^ 2);
        webpGray = new String(chars1).intern();
    }

    @Override public String toString() {
        // The leading label is built in a 29-character array seeded at slot 19, each later slot
        // derived from one already filled; a null field is appended by StringBuilder as the text
        // null.
        char[] obj = new char[29];
        obj[19] = (char) (0xffffc5f5 ^ 0xffffc599);
        obj[23] = (char) (obj[19] ^ 0x2b);
        obj[14] = (char) (obj[19] ^ 0xb);
        obj[9] = (char) (obj[14] ^ 0x24);
        obj[21] = (char) (obj[9] ^ 0x37);
        obj[10] = (char) (obj[14] ^ 8);
        obj[5] = (char) (obj[14] ^ 4);
        obj[1] = (char) (obj[19] ^ 0x1e);
        obj[2] = (char) (obj[23] ^ 0x26);
        obj[8] = (char) (obj[19] ^ 9);
        obj[22] = (char) (obj[2] ^ 0x18);
        obj[6] = (char) (obj[19] ^ 0xd);
        obj[15] = (char) (obj[6] ^ 0x1a);
        obj[28] = (char) (obj[2] ^ 0x46);
        obj[24] = (char) (obj[14] ^ 0x15);
        obj[13] = (char) (obj[6] ^ 8);
        obj[27] = (char) (obj[15] ^ 0x46);
        obj[26] = (char) (obj[2] ^ 0x18);
        obj[11] = (char) (obj[26] ^ 0x17);
        obj[17] = (char) (obj[19] ^ 0x19);
        obj[12] = (char) (obj[26] ^ 0x1f);
        obj[18] = (char) (obj[19] ^ 0xd);
        obj[25] = (char) (obj[2] ^ 0);
        obj[16] = (char) (obj[18] ^ 0x10);
        obj[0] = (char) (obj[25] ^ 0x26);
        obj[20] = (char) (obj[24] ^ 0x1b);
        obj[7] = (char) (obj[0] ^ 0x2b);
        obj[4] = (char) (obj[26] ^ 0xa);
        obj[3] = (char) (obj[27] ^ 0x44);
        String text = new String(obj).intern();
        StringBuilder sb = new StringBuilder(text)
            .append(qualityGray);
        // Second label, placed between the two values, built the same way from slot 5.
        char[] chars1 = new char[11];
        chars1[5] = (char) (0xffff8c4d ^ 0xffff8c0a);
        chars1[10] = (char) (chars1[5] ^ 0x60);
        chars1[7] = (char) (chars1[5] ^ 0x26);
        chars1[0] = (char) (chars1[7] ^ 0x5a);
        chars1[2] = (char) (chars1[10] ^ 0x42);
        chars1[3] = (char) (chars1[10] ^ 0x45);
        chars1[4] = (char) (chars1[5] ^ 0x37);
        chars1[6] = (char) (chars1[4] ^ 2);
        chars1[1] = (char) (chars1[6] ^ 5);
        chars1[9] = (char) (chars1[5] ^ 0x7a);
        chars1[8] = (char) (chars1[5] ^ 0x3e);
        return sb.append(new String(chars1).intern())
            .append(webpGray)
            .append('}')
            .toString();
    }
}
