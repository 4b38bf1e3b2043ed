/*
 * Extends SandboxedProcessService only to write H5Log debug entries when the service is created
 * and when it is bound, and leaves all real lifecycle work to the superclass. In onCreate and
 * onBind, the tag and message are rebuilt on every call from char arrays, logged, and then the
 * superclass method is called and its result is returned unchanged. onDestroy only delegates. No
 * state is kept between calls, so changing the logging cannot change what the service does or
 * returns.
 */
package com.alipay.mobile.nebulacore;

import android.content.Intent;
import android.os.IBinder;

import com.alipay.mobile.nebula.util.H5Log;
import com.uc.sandboxExport.SandboxedProcessService;

/**
 * Declares no fields and no constructor, so every override has to keep calling super to keep the
 * inherited behaviour.
 */
public class SandboxedPrivilegedProcessService0 extends SandboxedProcessService{

    @Override
    public void onCreate() {
        // log tag and message are assembled from encoded character data
        char[] tagChars = new char[34];
        tagChars[7] = (char) (0xda3 ^ 0xdc6);
        // Only the seed slot comes from two literals; every other slot is XORed from a slot
        // assigned above it. Moving a line before the slot it reads would read the default char 0
        // and silently change the tag.
        tagChars[33] = (char) (tagChars[7] ^ 0x55);
        tagChars[26] = (char) (tagChars[7] ^ 0x36);
        tagChars[6] = (char) (tagChars[7] ^ 0x1d);
        tagChars[15] = (char) (tagChars[26] ^ 0x36);
        tagChars[3] = (char) (tagChars[15] ^ 1);
        tagChars[0] = (char) (tagChars[26] ^ 0);
        tagChars[10] = (char) (tagChars[26] ^ 0x21);
        tagChars[16] = (char) (tagChars[33] ^ 0x57);
        tagChars[14] = (char) (tagChars[16] ^ 0xb);
        tagChars[23] = (char) (tagChars[33] ^ 0x55);
        tagChars[27] = (char) (tagChars[0] ^ 0x36);
        tagChars[24] = (char) (tagChars[3] ^ 0x17);
        tagChars[22] = (char) (tagChars[14] ^ 0xf);
        tagChars[1] = (char) (tagChars[23] ^ 4);
        tagChars[17] = (char) (tagChars[23] ^ 0);
        tagChars[29] = (char) (tagChars[24] ^ 5);
        tagChars[31] = (char) (tagChars[24] ^ 0x10);
        tagChars[2] = (char) (tagChars[0] ^ 0x3d);
        tagChars[8] = (char) (tagChars[17] ^ 1);
        tagChars[20] = (char) (tagChars[8] ^ 0x16);
        tagChars[18] = (char) (tagChars[7] ^ 1);
        tagChars[12] = (char) (tagChars[26] ^ 0x25);
        tagChars[28] = (char) (tagChars[18] ^ 0x16);
        tagChars[30] = (char) (tagChars[15] ^ 0xc);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[11] = (char) (tagChars[20] ^ 0x1b);
        tagChars[13] = (char) (tagChars[4] ^ 0xb);
        tagChars[19] = (char) (tagChars[31] ^ 0x33);
        tagChars[5] = (char) (tagChars[17] ^ 0xa);
        tagChars[9] = (char) (tagChars[16] ^ 0x37);
        tagChars[21] = (char) (tagChars[17] ^ 0xa);
        tagChars[25] = (char) (tagChars[6] ^ 0xb);
        tagChars[32] = (char) (tagChars[5] ^ 0xa);
        // intern() returns the pooled instance, so repeated onCreate calls share one String per
        // distinct text instead of keeping new copies.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[8];
        // Both literals are negative ints whose high bits are equal, so those bits cancel in the
        // XOR, and the char cast keeps only the low 16 bits.
        messageChars[7] = (char) (0xfffffc8e ^ 0xfffffceb);
        messageChars[5] = (char) (messageChars[7] ^ 4);
        messageChars[3] = (char) (messageChars[7] ^ 0x17);
        messageChars[0] = (char) (messageChars[5] ^ 0xe);
        messageChars[2] = (char) (messageChars[0] ^ 0x2c);
        messageChars[4] = (char) (messageChars[2] ^ 0x26);
        messageChars[1] = (char) (messageChars[0] ^ 1);
        messageChars[6] = (char) (messageChars[0] ^ 0x1b);
        // The entry is written before super.onCreate(), so it appears even if the superclass setup
        // throws.
        H5Log.d(tag, new String(messageChars).intern());
        super.onCreate();
    }
    /**
     * Adds logging only; the intent is passed to the superclass untouched.
     */
    @Override
    public IBinder onBind(Intent mIntent) {
        // log tag and message are assembled from encoded character data
        char[] tagChars = new char[34];
        tagChars[20] = (char) (0x3fe7 ^ 0x3f95);
        tagChars[10] = (char) (tagChars[20] ^ 0);
        // Same chained scheme as in onCreate, but with its own seed and masks, so the two tag
        // arrays cannot be shared or reordered independently.
        tagChars[33] = (char) (tagChars[10] ^ 0x42);
        tagChars[8] = (char) (tagChars[33] ^ 0x54);
        tagChars[2] = (char) (tagChars[10] ^ 0x1c);
        tagChars[18] = (char) (tagChars[8] ^ 0);
        tagChars[24] = (char) (tagChars[10] ^ 1);
        tagChars[27] = (char) (tagChars[2] ^ 0xb);
        tagChars[3] = (char) (tagChars[8] ^ 0);
        tagChars[14] = (char) (tagChars[33] ^ 0x5c);
        tagChars[1] = (char) (tagChars[20] ^ 0x13);
        tagChars[29] = (char) (tagChars[14] ^ 0x1a);
        tagChars[23] = (char) (tagChars[14] ^ 9);
        tagChars[15] = (char) (tagChars[18] ^ 1);
        tagChars[32] = (char) (tagChars[27] ^ 0);
        tagChars[28] = (char) (tagChars[3] ^ 0x16);
        tagChars[16] = (char) (tagChars[3] ^ 3);
        tagChars[19] = (char) (tagChars[3] ^ 0x34);
        tagChars[31] = (char) (tagChars[1] ^ 2);
        tagChars[9] = (char) (tagChars[28] ^ 0x22);
        tagChars[6] = (char) (tagChars[1] ^ 0x19);
        tagChars[30] = (char) (tagChars[8] ^ 0xd);
        tagChars[7] = (char) (tagChars[19] ^ 0x35);
        tagChars[11] = (char) (tagChars[23] ^ 0xc);
        tagChars[12] = (char) (tagChars[9] ^ 0x26);
        tagChars[5] = (char) (tagChars[14] ^ 3);
        tagChars[21] = (char) (tagChars[9] ^ 0x3f);
        tagChars[0] = (char) (tagChars[16] ^ 0x34);
        tagChars[26] = (char) (tagChars[11] ^ 0x3a);
        tagChars[25] = (char) (tagChars[23] ^ 0x16);
        tagChars[4] = (char) (tagChars[16] ^ 5);
        tagChars[13] = (char) (tagChars[8] ^ 0xd);
        tagChars[17] = (char) (tagChars[20] ^ 0x17);
        tagChars[22] = (char) (tagChars[27] ^ 6);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[6];
        // The six-slot message follows the same rule: each source slot must be assigned before it
        // is read.
        messageChars[2] = (char) (0xffff996b ^ 0xffff9929);
        messageChars[5] = (char) (messageChars[2] ^ 0x26);
        messageChars[3] = (char) (messageChars[5] ^ 0xd);
        messageChars[0] = (char) (messageChars[3] ^ 6);
        messageChars[1] = (char) (messageChars[5] ^ 0xa);
        messageChars[4] = (char) (messageChars[0] ^ 1);
        H5Log.d(tag, new String(messageChars).intern());
        // Every bind request is logged first, and the binder comes from the superclass unchanged.
        return super.onBind(mIntent);
    }
    /**
     * Plain delegation with no logging, unlike the other two overrides.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
