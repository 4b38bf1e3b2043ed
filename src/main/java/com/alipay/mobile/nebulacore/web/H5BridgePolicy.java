/*
 * Records in a shared static flag whether the running device matches one specific build.
 * negotiate() compares Build.ID, Build.VERSION.RELEASE, Build.DEVICE and
 * Build.VERSION.INCREMENTAL, in that order, with strings built at runtime. It sets the flag to 1
 * only when all four are equal, and get() reads the flag. Since the flag starts at 0, negotiate()
 * has to run before get() for the result to reflect the device. Nothing in this class sets it back
 * to 0, so once set it stays 1.
 */
package com.alipay.mobile.nebulacore.web;

import android.os.Build;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.Nebula;

public class H5BridgePolicy {
    /**
     * 0 means no match has been recorded; 1 means all four build fields matched during a negotiate
     * call.
     */
    private static int status = 0;
    public static final String TAG = "H5BridgePolicy";

    /**
     * Returns the flag without running negotiation, so it stays 0 until negotiate has found a
     * match.
     */
    public static int get() {
        return status;
    }

    // Compares build properties against values assembled at runtime from XOR-encoded characters
    public static void negotiate() {
        // Elements are filled in dependency order. Element 1 comes from two literals, and each
        // later element is XORed from one already set. Reordering these lines would read a zero
        // char and change the string.
        char[] idChars = new char[14];
        idChars[1] = (char) (0x7ef1 ^ 0x7e84);
        idChars[7] = (char) (idChars[1] ^ 0x10);
        idChars[3] = (char) (idChars[1] ^ 2);
        idChars[9] = (char) (idChars[3] ^ 0x1e);
        idChars[6] = (char) (idChars[1] ^ 0x38);
        idChars[5] = (char) (idChars[6] ^ 0x24);
        idChars[0] = (char) (idChars[7] ^ 0x2d);
        idChars[12] = (char) (idChars[7] ^ 4);
        idChars[11] = (char) (idChars[12] ^ 0x31);
        idChars[8] = (char) (idChars[3] ^ 0x13);
        idChars[4] = (char) (idChars[11] ^ 0x35);
        idChars[13] = (char) (idChars[6] ^ 0x29);
        idChars[2] = (char) (idChars[9] ^ 8);
        idChars[10] = (char) (idChars[1] ^ 0x14);
        // The checks are nested, so a later Build field is compared, and its string built, only
        // when every earlier field matched. The first mismatch leaves status unchanged and the
        // method returns.
        if (new String(idChars).intern().equals(Build.ID)) {
            // The argument is a constant int expression. buildChars keeps only the low 16 bits of
            // its XOR with a fixed value, because the cast to char truncates.
            char[] releaseChars = buildChars(11850926 - -1845803291 + 98);
            if (new String(releaseChars).intern().equals(Build.VERSION.RELEASE)) {
                char[] deviceChars = new char[8];
                deviceChars[3] = (char) (0xffffb030 ^ 0xffffb054);
                deviceChars[6] = (char) (deviceChars[3] ^ 0x55);
                deviceChars[5] = (char) (deviceChars[3] ^ 0x54);
                deviceChars[4] = (char) (deviceChars[5] ^ 5);
                deviceChars[1] = (char) (deviceChars[6] ^ 0x46);
                deviceChars[2] = (char) (deviceChars[6] ^ 6);
                deviceChars[7] = (char) (deviceChars[3] ^ 8);
                deviceChars[0] = (char) (deviceChars[4] ^ 0x5d);
                if (new String(deviceChars).intern().equals(Build.DEVICE)) {
                    char[] incrementalChars = new char[8];
                    incrementalChars[5] = (char) (0xffffa227 ^ 0xffffa217);
                    incrementalChars[7] = (char) (incrementalChars[5] ^ 1);
                    incrementalChars[4] = (char) (incrementalChars[5] ^ 0x72);
                    incrementalChars[2] = (char) (incrementalChars[5] ^ 0);
                    incrementalChars[6] = (char) (incrementalChars[4] ^ 0x73);
                    incrementalChars[1] = (char) (incrementalChars[5] ^ 2);
                    incrementalChars[3] = (char) (incrementalChars[2] ^ 8);
                    incrementalChars[0] = (char) (incrementalChars[6] ^ 0x72);
                    // This is the last of the four checks, and the flag changes only inside it.
                    if (new String(incrementalChars).intern().equals(Build.VERSION.INCREMENTAL)) {
                        // The flag is set before the debug logging, so its value is the same
                        // whether or not Nebula.DEBUG is on.
                        status = 1;
                        // The log tag and message are built only when debugging is enabled, so
                        // runs without debug skip that work. The tag is built at runtime here
                        // rather than taken from the TAG constant.
                        if (Nebula.DEBUG) {
                            char[] tagChars = new char[14];
                            tagChars[1] = (char) (0xffffe77d ^ 0xffffe748);
                            tagChars[13] = (char) (tagChars[1] ^ 0x4c);
                            tagChars[6] = (char) (tagChars[1] ^ 0x52);
                            tagChars[5] = (char) (tagChars[6] ^ 3);
                            tagChars[9] = (char) (tagChars[5] ^ 0xb);
                            tagChars[2] = (char) (tagChars[1] ^ 0x77);
                            tagChars[10] = (char) (tagChars[6] ^ 0xb);
                            tagChars[0] = (char) (tagChars[10] ^ 0x24);
                            tagChars[7] = (char) (tagChars[5] ^ 1);
                            tagChars[3] = (char) (tagChars[5] ^ 0x16);
                            tagChars[11] = (char) (tagChars[5] ^ 0xd);
                            tagChars[4] = (char) (tagChars[6] ^ 0xe);
                            tagChars[12] = (char) (tagChars[1] ^ 0x56);
                            tagChars[8] = (char) (tagChars[4] ^ 0x39);
                            String logTag = new String(tagChars).intern();
                            char[] messageChars = new char[33];
                            messageChars[23] = (char) (0x321a ^ 0x322b);
                            messageChars[8] = (char) (messageChars[23] ^ 0x54);
                            messageChars[24] = (char) (messageChars[23] ^ 0x11);
                            messageChars[12] = (char) (messageChars[24] ^ 0x70);
                            messageChars[18] = (char) (messageChars[23] ^ 1);
                            messageChars[9] = (char) (messageChars[24] ^ 0x44);
                            messageChars[13] = (char) (messageChars[18] ^ 0x51);
                            messageChars[1] = (char) (messageChars[23] ^ 0x64);
                            messageChars[26] = (char) (messageChars[13] ^ 0);
                            messageChars[28] = (char) (messageChars[18] ^ 0x53);
                            messageChars[30] = (char) (messageChars[12] ^ 0x35);
                            messageChars[14] = (char) (messageChars[9] ^ 0);
                            messageChars[15] = (char) (messageChars[14] ^ 0x44);
                            messageChars[31] = (char) (messageChars[1] ^ 0x31);
                            messageChars[2] = (char) (messageChars[23] ^ 0x70);
                            messageChars[6] = (char) (messageChars[8] ^ 0x45);
                            messageChars[7] = (char) (messageChars[24] ^ 0x6d);
                            messageChars[16] = (char) (messageChars[26] ^ 0x22);
                            messageChars[11] = (char) (messageChars[23] ^ 0x50);
                            messageChars[21] = (char) (messageChars[9] ^ 0x54);
                            messageChars[4] = (char) (messageChars[9] ^ 0x21);
                            messageChars[27] = (char) (messageChars[8] ^ 0x11);
                            messageChars[29] = (char) (messageChars[4] ^ 0x2d);
                            messageChars[10] = (char) (messageChars[8] ^ 0xc);
                            messageChars[25] = (char) (messageChars[1] ^ 0x38);
                            messageChars[19] = (char) (messageChars[7] ^ 0x75);
                            messageChars[5] = (char) (messageChars[30] ^ 0x2c);
                            messageChars[17] = (char) (messageChars[24] ^ 0x12);
                            messageChars[32] = (char) (messageChars[16] ^ 0x62);
                            messageChars[20] = (char) (messageChars[19] ^ 0x7a);
                            messageChars[3] = (char) (messageChars[28] ^ 0x34);
                            messageChars[22] = (char) (messageChars[8] ^ 0x54);
                            messageChars[0] = (char) (messageChars[2] ^ 9);
                            H5Log.d(logTag, new String(messageChars).intern());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a five-char array from one int. Element 1 is the low 16 bits of offset XORed with a
     * fixed constant. Element 0 follows from element 1, and elements 2 to 4 each follow from the
     * one before, so the whole result depends only on offset. Element 2 always equals element 0,
     * since it is XORed with 0.
     */
    private static char[] buildChars(int offset) {
        char[] chars = new char[5];
        chars[1] = (char) (0xffff8e05 ^ offset);
        chars[0] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x1c);
        return chars;
    }
}
