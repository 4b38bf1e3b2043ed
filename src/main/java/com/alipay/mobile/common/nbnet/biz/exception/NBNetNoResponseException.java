/*
 * Defines the exception raised when a network request gets no response. The constructor always
 * supplies a fixed message and the result code -17. That message is built by buildMessage on every
 * construction rather than stored in a constant.
 */
package com.alipay.mobile.common.nbnet.biz.exception;

import com.alipay.mobile.common.nbnet.api.NBNetException;

public class NBNetNoResponseException extends NBNetException {
    public NBNetNoResponseException() {
        super(buildMessage(), -17);
    }

    // Decodes the obfuscated exception message.
    private static String buildMessage() {
        char[] cs = new char[35];
        // Only this element is computed from literals. Every later element is derived from one
        // that was assigned on an earlier line, so the assignments must keep their current order.
        // The finished 35-character array is interned, so every instance shares one String object
        // for its message.
        cs[14] = (char) (0xffffce5c ^ 0xffffce2a);
        cs[7] = (char) (cs[14] ^ 0x11);
        cs[9] = (char) (cs[7] ^ 0x13);
        cs[0] = (char) (cs[7] ^ 0x33);
        cs[6] = (char) (cs[9] ^ 6);
        cs[19] = (char) (cs[0] ^ 0x35);
        cs[1] = (char) (cs[19] ^ 9);
        cs[27] = (char) (cs[14] ^ 0x56);
        cs[32] = (char) (cs[7] ^ 8);
        cs[3] = (char) (cs[9] ^ 0x54);
        cs[16] = (char) (cs[1] ^ 0x1a);
        cs[20] = (char) (cs[32] ^ 6);
        cs[18] = (char) (cs[6] ^ 0x14);
        cs[4] = (char) (cs[32] ^ 0x1b);
        cs[33] = (char) (cs[1] ^ 6);
        cs[30] = (char) (cs[1] ^ 0x1b);
        cs[11] = (char) (cs[3] ^ 0x53);
        cs[24] = (char) (cs[4] ^ 0x54);
        cs[29] = (char) (cs[6] ^ 0x17);
        cs[21] = (char) (cs[16] ^ 0x1e);
        cs[28] = (char) (cs[1] ^ 0x1a);
        cs[26] = (char) (cs[24] ^ 0x4f);
        cs[34] = (char) (cs[3] ^ 0x44);
        cs[22] = (char) (cs[24] ^ 0x45);
        cs[15] = (char) (cs[16] ^ 0x17);
        cs[5] = (char) (cs[14] ^ 0x17);
        cs[17] = (char) (cs[18] ^ 0x46);
        cs[8] = (char) (cs[20] ^ 0xc);
        cs[13] = (char) (cs[8] ^ 0x17);
        cs[12] = (char) (cs[9] ^ 0x11);
        cs[31] = (char) (cs[11] ^ 3);
        cs[10] = (char) (cs[8] ^ 0x45);
        cs[23] = (char) (cs[26] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 0x45);
        cs[25] = (char) (cs[11] ^ 7);
        return new String(cs).intern();
    }
}
