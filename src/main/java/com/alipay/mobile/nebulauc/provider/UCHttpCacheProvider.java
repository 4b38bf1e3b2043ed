/*
 * Reads a number from the UC web core, logs it, then sends the core a second event and logs a
 * follow-up message. The number read first is what gets returned. Nothing happens unless
 * H5Flag.ucReady is set, and in that case the method returns 0. The log tag and both messages are
 * built at runtime from XOR chains of chars. The count is read and logged before event 3 is sent.
 */
package com.alipay.mobile.nebulauc.provider;

import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.provider.H5HttpCacheProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.uc.webview.export.extension.UCCore;

/**
 * Stateless: the only field is a constant, so one instance can serve any number of calls.
 */
public class UCHttpCacheProvider
implements H5HttpCacheProvider {
    public static final String TAG = "UCHttpCacheProvider";

    /**
     * Returns the Long reported by UCCore event 1, with null treated as 0, or 0 when the core is
     * not ready.
     */
    @Override
    public long cleanHttpCache() {
        // This value is returned unchanged when the ready flag is false.
        long result = 0;
        // When the flag is false, UCCore is never called and neither event is sent.
        if (H5Flag.ucReady) {
            // The cast throws ClassCastException if the core returns a non-Long object. That
            // exception propagates out of this method, and event 3 is never sent.
            Long value = (Long)UCCore.notifyCoreEvent(1, null);
            if (value == null) {
                value = 0L;
            }
            // Unboxing here is safe because null was replaced above. The result is captured before
            // event 3, so event 3 cannot change what is returned.
            result = value;
            // Builds the message prefix. Slot 22 is seeded from two constants and each later slot
            // derives from an earlier one, so line order matters.
            char[] chars = new char[23];
            chars[22] = (char)(0x3c37 ^ 0x3c17);
            chars[5] = (char)(chars[22] ^ 0x68);
            chars[10] = (char)(chars[5] ^ 0x29);
            chars[7] = (char)(chars[10] ^ 0x15);
            chars[16] = (char)(chars[7] ^ 0x1d);
            chars[15] = (char)(chars[22] ^ 0x53);
            chars[4] = (char)(chars[16] ^ 7);
            chars[21] = (char)(chars[16] ^ 0x1a);
            chars[13] = (char)(chars[5] ^ 0x2d);
            chars[12] = (char)(chars[4] ^ 6);
            chars[14] = (char)(chars[22] ^ 0);
            chars[6] = (char)(chars[4] ^ 0x1a);
            chars[3] = (char)(chars[7] ^ 0x15);
            chars[17] = (char)(chars[14] ^ 0x5a);
            chars[19] = (char)(chars[21] ^ 0x53);
            chars[11] = (char)(chars[19] ^ 0x43);
            chars[1] = (char)(chars[12] ^ 4);
            chars[0] = (char)(chars[17] ^ 0x19);
            chars[8] = (char)(chars[5] ^ 0x38);
            chars[20] = (char)(chars[21] ^ 0x1a);
            chars[9] = (char)(chars[20] ^ 0x2a);
            chars[18] = (char)(chars[5] ^ 0x2d);
            chars[2] = (char)(chars[13] ^ 0);
            // The value's decimal text is appended to the prefix. For example, a value of 2048
            // gives the prefix followed directly by "2048".
            String text = new String(chars).intern() + value.toString();
            // Builds the log tag used for both H5Log.d calls below. It is built the same way,
            // seeded at slot 5.
            char[] chars1 = new char[19];
            chars1[5] = (char)(0x292b ^ 0x295b);
            chars1[10] = (char)(chars1[5] ^ 0x15);
            chars1[14] = (char)(chars1[10] ^ 0x13);
            chars1[9] = (char)(chars1[5] ^ 0x18);
            chars1[17] = (char)(chars1[5] ^ 0x15);
            chars1[18] = (char)(chars1[14] ^ 4);
            chars1[11] = (char)(chars1[9] ^ 0x38);
            chars1[13] = (char)(chars1[17] ^ 0xa);
            chars1[12] = (char)(chars1[17] ^ 0x17);
            chars1[7] = (char)(chars1[18] ^ 0x13);
            chars1[6] = (char)(chars1[11] ^ 0x13);
            chars1[0] = (char)(chars1[18] ^ 0x27);
            chars1[3] = (char)(chars1[9] ^ 0x1c);
            chars1[16] = (char)(chars1[10] ^ 1);
            chars1[1] = (char)(chars1[12] ^ 0x31);
            chars1[2] = (char)(chars1[11] ^ 0x18);
            chars1[15] = (char)(chars1[2] ^ 0x21);
            chars1[4] = (char)(chars1[2] ^ 0x3c);
            chars1[8] = (char)(chars1[16] ^ 7);
            String text1 = new String(chars1).intern();
            H5Log.d(text1, text);
            // Event 3 is sent only after the count has been read and logged. Its return value is
            // discarded, so it never affects the result.
            UCCore.notifyCoreEvent(3, null);
            // Builds the second message, seeded at slot 34. It is logged only after event 3 has
            // been sent.
            char[] chars2 = new char[42];
            chars2[34] = (char)(0x1301 ^ 0x1355);
            chars2[14] = (char)(chars2[34] ^ 0x74);
            chars2[40] = (char)(chars2[14] ^ 0x68);
            chars2[33] = (char)(chars2[40] ^ 0x1c);
            chars2[17] = (char)(chars2[33] ^ 6);
            chars2[2] = (char)(chars2[14] ^ 0x45);
            chars2[36] = (char)(chars2[33] ^ 0xb);
            chars2[21] = (char)(chars2[17] ^ 4);
            chars2[30] = (char)(chars2[21] ^ 4);
            chars2[26] = (char)(chars2[21] ^ 0x15);
            chars2[12] = (char)(chars2[36] ^ 0x37);
            chars2[39] = (char)(chars2[33] ^ 0x17);
            chars2[6] = (char)(chars2[36] ^ 0x2b);
            chars2[35] = (char)(chars2[26] ^ 0x13);
            chars2[5] = (char)(chars2[12] ^ 0x20);
            chars2[31] = (char)(chars2[36] ^ 0);
            chars2[29] = (char)(chars2[39] ^ 2);
            chars2[1] = (char)(chars2[12] ^ 4);
            chars2[27] = (char)(chars2[35] ^ 0x1c);
            chars2[10] = (char)(chars2[31] ^ 0x3e);
            chars2[24] = (char)(chars2[2] ^ 0x31);
            chars2[22] = (char)(chars2[14] ^ 0x65);
            chars2[13] = (char)(chars2[1] ^ 9);
            chars2[4] = (char)(chars2[2] ^ 0xb);
            chars2[0] = (char)(chars2[5] ^ 0x2b);
            chars2[38] = (char)(chars2[40] ^ 9);
            chars2[23] = (char)(chars2[33] ^ 0x1a);
            chars2[37] = (char)(chars2[2] ^ 0x26);
            chars2[9] = (char)(chars2[39] ^ 0);
            chars2[19] = (char)(chars2[37] ^ 0x1c);
            chars2[41] = (char)(chars2[21] ^ 0x13);
            chars2[11] = (char)(chars2[9] ^ 0x20);
            chars2[16] = (char)(chars2[4] ^ 0x21);
            chars2[18] = (char)(chars2[0] ^ 0x26);
            chars2[28] = (char)(chars2[11] ^ 0x26);
            chars2[7] = (char)(chars2[26] ^ 0x37);
            chars2[8] = (char)(chars2[6] ^ 4);
            chars2[15] = (char)(chars2[37] ^ 0);
            chars2[25] = (char)(chars2[5] ^ 0x17);
            chars2[32] = (char)(chars2[25] ^ 0x17);
            chars2[20] = (char)(chars2[6] ^ 0x31);
            chars2[3] = (char)(chars2[6] ^ 0x15);
            H5Log.d(text1, new String(chars2).intern());
        }
        // Returns 0 when not ready; otherwise it returns the event 1 count, which is also 0 when
        // the core returned null.
        return result;
    }
}
