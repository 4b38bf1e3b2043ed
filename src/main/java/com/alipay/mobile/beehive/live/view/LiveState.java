/*
 * Maps an integer state code to a fixed descriptive String. Each text is built at call time from
 * XOR arithmetic on a char array and then interned. Codes -1 and 1000 through 1006 each have their
 * own text, and every other code shares one default text. Nothing is stored between calls, so the
 * method needs no setup and can be called in any order.
 */
package com.alipay.mobile.beehive.live.view;

public class LiveState {
    /**
     * Returns an interned, non-null String for every int input. Equal codes therefore give the
     * same instance. The array sizes fix the text lengths, which range from 7 chars for the
     * default up to 15 for code 1001.
     */
    public static String describeState(int code) {
        // Codes between -1 and 1000, such as 0 or 999, and any code above 1006 all fall to
        // default.
        switch (code) {
            case -1: {
                char[] cs = new char[11];
                // Each case seeds one slot from a constant pair and fills the others by XOR with
                // slots set earlier in the same case. The assignment order inside a case must be
                // kept, or a line would read an unset zero char.
                cs[8] = (char) (0x2ed8 ^ 0x2e8a);
                cs[6] = (char) (cs[8] ^ 0x17);
                cs[5] = (char) (cs[6] ^ 0x1a);
                cs[0] = (char) (cs[5] ^ 0xc);
                // XOR with 0 copies a char, so slots 7 and 8 match; slots 4 and 6 are tied the
                // same way below.
                cs[7] = (char) (cs[8] ^ 0);
                cs[2] = (char) (cs[7] ^ 0x13);
                cs[1] = (char) (cs[0] ^ 7);
                cs[10] = (char) (cs[6] ^ 0x17);
                cs[3] = (char) (cs[0] ^ 7);
                cs[4] = (char) (cs[6] ^ 0);
                cs[9] = (char) (cs[7] ^ 0x1d);
                return new String(cs).intern();
            }
            // Code 1000 gives a 12-character text; slot 1 copies slot 3 through XOR with 0.
            case 1000: {
                char[] cs = new char[12];
                cs[5] = (char) (0x495c ^ 0x4903);
                cs[11] = (char) (cs[5] ^ 0x1b);
                cs[6] = (char) (cs[11] ^ 0xd);
                cs[9] = (char) (cs[6] ^ 0x1d);
                cs[2] = (char) (cs[9] ^ 0x15);
                cs[3] = (char) (cs[5] ^ 0xb);
                cs[1] = (char) (cs[3] ^ 0);
                cs[10] = (char) (cs[5] ^ 0x1a);
                cs[0] = (char) (cs[9] ^ 7);
                cs[7] = (char) (cs[11] ^ 0xa);
                cs[4] = (char) (cs[3] ^ 0x11);
                cs[8] = (char) (cs[0] ^ 0x1a);
                return new String(cs).intern();
            }
            // Code 1001 gives the longest text, 15 characters; slot 8 copies slot 4.
            case 1001: {
                char[] cs = new char[15];
                cs[7] = (char) (0x2e69 ^ 0x2e3b);
                cs[4] = (char) (cs[7] ^ 0x17);
                cs[8] = (char) (cs[4] ^ 0);
                cs[10] = (char) (cs[7] ^ 0x13);
                cs[0] = (char) (cs[8] ^ 0x16);
                cs[12] = (char) (cs[0] ^ 0x1a);
                cs[2] = (char) (cs[4] ^ 4);
                cs[5] = (char) (cs[4] ^ 0x1a);
                cs[1] = (char) (cs[4] ^ 0x11);
                cs[3] = (char) (cs[12] ^ 0x1d);
                cs[11] = (char) (cs[2] ^ 0x13);
                cs[6] = (char) (cs[12] ^ 0x19);
                cs[9] = (char) (cs[5] ^ 0xf);
                cs[14] = (char) (cs[2] ^ 6);
                cs[13] = (char) (cs[4] ^ 0xb);
                return new String(cs).intern();
            }
            // Code 1002 gives a 14-character text. Its seed XORs two negative ints, whose high
            // bits cancel before the char cast.
            case 1002: {
                char[] cs = new char[14];
                cs[13] = (char) (0xffffd5a5 ^ 0xffffd5e1);
                cs[4] = (char) (cs[13] ^ 1);
                cs[1] = (char) (cs[4] ^ 0x11);
                cs[12] = (char) (cs[1] ^ 0x11);
                cs[3] = (char) (cs[13] ^ 0x10);
                cs[9] = (char) (cs[3] ^ 4);
                cs[11] = (char) (cs[3] ^ 6);
                cs[5] = (char) (cs[1] ^ 0xb);
                cs[6] = (char) (cs[12] ^ 0x15);
                cs[0] = (char) (cs[9] ^ 3);
                // Slot 8 copies slot 12 through XOR with 0.
                cs[8] = (char) (cs[12] ^ 0);
                cs[7] = (char) (cs[3] ^ 6);
                cs[2] = (char) (cs[1] ^ 0x15);
                cs[10] = (char) (cs[8] ^ 4);
                return new String(cs).intern();
            }
            // Code 1003 gives a 13-character text; slot 9 copies slot 8.
            case 1003: {
                char[] cs = new char[13];
                cs[5] = (char) (0x48df ^ 0x4880);
                cs[12] = (char) (cs[5] ^ 0x18);
                cs[8] = (char) (cs[12] ^ 9);
                cs[7] = (char) (cs[5] ^ 0xa);
                cs[6] = (char) (cs[7] ^ 7);
                cs[11] = (char) (cs[12] ^ 9);
                cs[3] = (char) (cs[8] ^ 0x1a);
                cs[9] = (char) (cs[8] ^ 0);
                cs[10] = (char) (cs[7] ^ 0x1c);
                cs[0] = (char) (cs[8] ^ 0x1d);
                cs[2] = (char) (cs[6] ^ 0x13);
                cs[1] = (char) (cs[5] ^ 0xb);
                cs[4] = (char) (cs[6] ^ 0x17);
                return new String(cs).intern();
            }
            // Code 1004 gives a 12-character text seeded in slot 9.
            case 1004: {
                char[] cs = new char[12];
                cs[9] = (char) (0x10db ^ 0x1088);
                cs[1] = (char) (cs[9] ^ 7);
                cs[4] = (char) (cs[9] ^ 0x16);
                cs[11] = (char) (cs[4] ^ 1);
                cs[0] = (char) (cs[4] ^ 0x16);
                cs[8] = (char) (cs[0] ^ 6);
                cs[3] = (char) (cs[4] ^ 0x11);
                cs[2] = (char) (cs[8] ^ 0x14);
                cs[10] = (char) (cs[9] ^ 0x16);
                cs[6] = (char) (cs[1] ^ 4);
                cs[5] = (char) (cs[10] ^ 0x1a);
                cs[7] = (char) (cs[4] ^ 4);
                return new String(cs).intern();
            }
            // Code 1005 gives a 13-character text; slots 1 and 3 both copy slot 7 through XOR with
            // 0.
            case 1005: {
                char[] cs = new char[13];
                cs[4] = (char) (0xffffc8de ^ 0xffffc89b);
                cs[7] = (char) (cs[4] ^ 0x11);
                cs[8] = (char) (cs[4] ^ 0xa);
                cs[1] = (char) (cs[7] ^ 0);
                cs[9] = (char) (cs[7] ^ 4);
                cs[11] = (char) (cs[1] ^ 0x11);
                cs[10] = (char) (cs[1] ^ 4);
                cs[0] = (char) (cs[4] ^ 0x16);
                cs[6] = (char) (cs[11] ^ 0x16);
                cs[3] = (char) (cs[1] ^ 0);
                cs[5] = (char) (cs[9] ^ 0xf);
                cs[2] = (char) (cs[6] ^ 0x12);
                cs[12] = (char) (cs[8] ^ 0xb);
                return new String(cs).intern();
            }
            // Code 1006 gives a 14-character text. Slots 7 and 3 are both slot 5 XOR 0xb, so they
            // hold the same char, and slot 1 copies slot 3.
            case 1006: {
                char[] cs = new char[14];
                cs[5] = (char) (0x603e ^ 0x6061);
                cs[7] = (char) (cs[5] ^ 0xb);
                cs[3] = (char) (cs[5] ^ 0xb);
                cs[8] = (char) (cs[5] ^ 0x10);
                cs[10] = (char) (cs[3] ^ 4);
                cs[2] = (char) (cs[10] ^ 0x11);
                cs[1] = (char) (cs[3] ^ 0);
                cs[9] = (char) (cs[2] ^ 0x11);
                cs[11] = (char) (cs[7] ^ 0x1d);
                cs[6] = (char) (cs[7] ^ 7);
                cs[0] = (char) (cs[5] ^ 0xc);
                cs[4] = (char) (cs[7] ^ 0x11);
                cs[13] = (char) (cs[4] ^ 2);
                cs[12] = (char) (cs[8] ^ 1);
                return new String(cs).intern();
            }
            // Every unlisted code gets this 7-character text, so unknown codes still return a
            // String instead of null or an exception.
            default: {
                char[] cs = new char[7];
                cs[0] = (char) (0xffff896b ^ 0xffff893e);
                cs[6] = (char) (cs[0] ^ 0x1b);
                cs[2] = (char) (cs[0] ^ 0x1e);
                cs[1] = (char) (cs[2] ^ 5);
                cs[5] = (char) (cs[2] ^ 0x1c);
                cs[3] = (char) (cs[0] ^ 0x1b);
                cs[4] = (char) (cs[3] ^ 1);
                return new String(cs).intern();
            }
        }
    }
}
