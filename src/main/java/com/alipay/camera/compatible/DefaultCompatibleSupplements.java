/*
 * Passes camera parameters up to the base class and then writes one debug log line. The
 * constructor builds a log tag and a first log argument at runtime from XOR-derived character
 * arrays. It pairs that argument with the device hardware name from Build.HARDWARE and hands both
 * to MPaasLogger.d.
 */
package com.alipay.camera.compatible;

import android.hardware.Camera;
import android.os.Build;

import com.alipay.mobile.bqcscanservice.MPaasLogger;

public class DefaultCompatibleSupplements extends BaseCompatibleSupplements {
    public static final String TAG = "DefaultCompatibleSupplements";

    public DefaultCompatibleSupplements(Camera.Parameters parameters) {
    	super(parameters);

        // Holds the two log arguments in order: the assembled string at index 0 and the hardware
        // name at index 1.
        Object[] args = new Object[2];
        char[] argChars = new char[25];
        // Each character after the seed at index 10 is the XOR of an earlier one with a constant,
        // so the assignments must keep this order; changing the seed constant changes every
        // character derived from it.
        argChars[10] = (char) (0x5b45 ^ 0x5b37);
        argChars[4] = (char) (argChars[10] ^ 1);
        argChars[20] = (char) (argChars[4] ^ 4);
        argChars[14] = (char) (argChars[20] ^ 0x4d);
        argChars[1] = (char) (argChars[14] ^ 0x5e);
        argChars[6] = (char) (argChars[20] ^ 0x34);
        argChars[22] = (char) (argChars[20] ^ 5);
        argChars[12] = (char) (argChars[10] ^ 1);
        argChars[23] = (char) (argChars[12] ^ 0x16);
        argChars[8] = (char) (argChars[4] ^ 0x1d);
        argChars[11] = (char) (argChars[8] ^ 0xf);
        argChars[2] = (char) (argChars[10] ^ 0x18);
        argChars[19] = (char) (argChars[14] ^ 0x5e);
        argChars[17] = (char) (argChars[10] ^ 0x13);
        argChars[24] = (char) (argChars[8] ^ 0x53);
        argChars[3] = (char) (argChars[20] ^ 2);
        argChars[9] = (char) (argChars[17] ^ 0x15);
        argChars[7] = (char) (argChars[10] ^ 0x1d);
        argChars[16] = (char) (argChars[12] ^ 0x1b);
        argChars[5] = (char) (argChars[8] ^ 0x1a);
        argChars[18] = (char) (argChars[2] ^ 0x18);
        argChars[15] = (char) (argChars[12] ^ 0x53);
        argChars[13] = (char) (argChars[24] ^ 0x49);
        argChars[21] = (char) (argChars[10] ^ 0x13);
        argChars[0] = (char) (argChars[5] ^ 0x15);
        // All 25 slots are assigned above, so the array keeps no default zero chars; intern()
        // returns the pooled instance of the resulting string.
        args[0] = new String(argChars).intern();
        args[1] = Build.HARDWARE;
        // The 28-character tag is built the same way, seeded at index 15, with every slot assigned
        // before use.
        char[] tagChars = new char[28];
        tagChars[15] = (char) (0x23fe ^ 0x2392);
        tagChars[16] = (char) (tagChars[15] ^ 9);
        tagChars[22] = (char) (tagChars[16] ^ 0);
        tagChars[14] = (char) (tagChars[16] ^ 7);
        tagChars[5] = (char) (tagChars[22] ^ 9);
        tagChars[4] = (char) (tagChars[22] ^ 0x10);
        tagChars[20] = (char) (tagChars[22] ^ 0x15);
        tagChars[11] = (char) (tagChars[4] ^ 0x14);
        tagChars[0] = (char) (tagChars[11] ^ 0x25);
        tagChars[3] = (char) (tagChars[20] ^ 0x11);
        tagChars[2] = (char) (tagChars[15] ^ 0xa);
        tagChars[27] = (char) (tagChars[15] ^ 0x1f);
        tagChars[12] = (char) (tagChars[22] ^ 0x11);
        tagChars[6] = (char) (tagChars[5] ^ 0x18);
        tagChars[23] = (char) (tagChars[16] ^ 8);
        tagChars[8] = (char) (tagChars[3] ^ 0xe);
        tagChars[26] = (char) (tagChars[14] ^ 0x16);
        tagChars[1] = (char) (tagChars[4] ^ 0x10);
        tagChars[21] = (char) (tagChars[0] ^ 0x28);
        tagChars[17] = (char) (tagChars[27] ^ 0x20);
        tagChars[7] = (char) (tagChars[22] ^ 0x26);
        tagChars[9] = (char) (tagChars[2] ^ 0xb);
        tagChars[10] = (char) (tagChars[7] ^ 0x33);
        tagChars[18] = (char) (tagChars[22] ^ 0x10);
        tagChars[13] = (char) (tagChars[3] ^ 8);
        tagChars[19] = (char) (tagChars[6] ^ 4);
        tagChars[25] = (char) (tagChars[6] ^ 0x1a);
        tagChars[24] = (char) (tagChars[23] ^ 8);
		// The tag goes first and the two-element array second; how the two are combined is decided
		// inside MPaasLogger.
		MPaasLogger.d(new String(tagChars).intern(), args);
    }
}
