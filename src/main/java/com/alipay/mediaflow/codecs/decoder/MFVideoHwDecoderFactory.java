/*
 * Chooses which hardware video decoder to create, based on a boolean configuration flag. Callers
 * go through the lazily built shared instance. Each call to createHWDecoder builds the config key
 * at runtime, reads the flag and logs the outcome at info level. It then returns either a reusable
 * decoder or a plain one. releaseAll passes cleanup through to CodecReusePool, whose state is
 * static and so belongs to no single factory instance.
 */
package com.alipay.mediaflow.codecs.decoder;

import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

public class MFVideoHwDecoderFactory {
    private static final String TAG = "MFVideoHwDecoderFactory";

    /**
     * Null until the first getInstance call. After that it holds the single factory that every
     * later call returns.
     */
    private static MFVideoHwDecoderFactory sInstance = null;

    /**
     * The outer null test avoids taking the lock once the instance exists. The inner test, made
     * under the class lock, stops two threads that both saw null from each creating a factory.
     */
    public static MFVideoHwDecoderFactory getInstance() {
        if (sInstance == null) {
            synchronized (MFVideoHwDecoderFactory.class) {
                if (sInstance == null) {
                    sInstance = new MFVideoHwDecoderFactory();
                }
            }
        }
        return sInstance;
    }

    public MFVideoHWDecoder createHWDecoder() {
        // The 28 characters are filled out of index order. Each entry is the XOR of a constant
        // pair or of an entry set on an earlier line, so these statements depend on their order.
        // Moving one above the entry it reads would XOR with an unset zero char and change the
        // key.
        char[] keyChars = new char[28];
        keyChars[11] = (char) (0x44c9 ^ 0x44ad);
        keyChars[19] = (char) (keyChars[11] ^ 7);
        keyChars[16] = (char) (keyChars[11] ^ 0xb);
        keyChars[26] = (char) (keyChars[19] ^ 6);
        keyChars[0] = (char) (keyChars[16] ^ 2);
        keyChars[2] = (char) (keyChars[11] ^ 0x3b);
        keyChars[6] = (char) (keyChars[26] ^ 0x16);
        keyChars[17] = (char) (keyChars[0] ^ 9);
        keyChars[9] = (char) (keyChars[6] ^ 0x1e);
        keyChars[18] = (char) (keyChars[26] ^ 0);
        keyChars[8] = (char) (keyChars[9] ^ 0x32);
        keyChars[10] = (char) (keyChars[9] ^ 8);
        keyChars[13] = (char) (keyChars[9] ^ 0xc);
        keyChars[4] = (char) (keyChars[2] ^ 0x3a);
        keyChars[5] = (char) (keyChars[18] ^ 0x10);
        keyChars[20] = (char) (keyChars[5] ^ 0x2a);
        keyChars[7] = (char) (keyChars[2] ^ 0x3a);
        keyChars[15] = (char) (keyChars[19] ^ 0);
        keyChars[1] = (char) (keyChars[0] ^ 0xb);
        keyChars[24] = (char) (keyChars[13] ^ 3);
        keyChars[21] = (char) (keyChars[26] ^ 0);
        keyChars[3] = (char) (keyChars[7] ^ 0x17);
        keyChars[14] = (char) (keyChars[10] ^ 0x3a);
        keyChars[27] = (char) (keyChars[19] ^ 7);
        keyChars[23] = (char) (keyChars[4] ^ 4);
        keyChars[22] = (char) (keyChars[6] ^ 0x1d);
        keyChars[25] = (char) (keyChars[24] ^ 0xe);
        keyChars[12] = (char) (keyChars[7] ^ 0xc);
        // The key is rebuilt on every call, so the flag is read again each time and a config
        // change affects the next decoder created.
        String configKey = new String(keyChars).intern();
        // The config flag selects the reusable hardware decoder
        boolean isHwBypass = ConfigUtils.getBooleanValue(configKey, false);
        // The log message text is assembled the same order-dependent way, with each entry derived
        // from one set earlier.
        char[] messageChars = new char[30];
        messageChars[17] = (char) (0xffff83e6 ^ 0xffff8394);
        messageChars[14] = (char) (messageChars[17] ^ 0);
        messageChars[4] = (char) (messageChars[17] ^ 6);
        messageChars[27] = (char) (messageChars[17] ^ 0x17);
        messageChars[18] = (char) (messageChars[17] ^ 0x17);
        messageChars[21] = (char) (messageChars[14] ^ 0x17);
        messageChars[13] = (char) (messageChars[18] ^ 0);
        messageChars[7] = (char) (messageChars[18] ^ 0x32);
        messageChars[26] = (char) (messageChars[18] ^ 9);
        messageChars[3] = (char) (messageChars[13] ^ 4);
        messageChars[5] = (char) (messageChars[27] ^ 0);
        messageChars[16] = (char) (messageChars[5] ^ 0x45);
        messageChars[19] = (char) (messageChars[18] ^ 0x10);
        messageChars[9] = (char) (messageChars[4] ^ 0x11);
        messageChars[11] = (char) (messageChars[7] ^ 0x38);
        messageChars[25] = (char) (messageChars[3] ^ 3);
        messageChars[23] = (char) (messageChars[13] ^ 0xb);
        messageChars[15] = (char) (messageChars[14] ^ 0x5e);
        messageChars[20] = (char) (messageChars[23] ^ 0x1d);
        messageChars[6] = (char) (messageChars[20] ^ 0x3b);
        messageChars[1] = (char) (messageChars[20] ^ 1);
        messageChars[29] = (char) (messageChars[4] ^ 0x49);
        messageChars[28] = (char) (messageChars[27] ^ 1);
        messageChars[22] = (char) (messageChars[1] ^ 0x37);
        messageChars[0] = (char) (messageChars[16] ^ 0x43);
        messageChars[8] = (char) (messageChars[23] ^ 0x2a);
        messageChars[10] = (char) (messageChars[0] ^ 0);
        messageChars[24] = (char) (messageChars[6] ^ 0x29);
        messageChars[12] = (char) (messageChars[19] ^ 0x11);
        messageChars[2] = (char) (messageChars[16] ^ 0x45);
        // String.valueOf appends "true" or "false", so the logged line shows which branch the
        // return below takes.
        String message = new String(messageChars).intern().concat(String.valueOf(isHwBypass));
        // The log tag is built the same way on each call and passed to LogProxy.i together with
        // the message.
        char[] tagChars = new char[23];
        tagChars[11] = (char) (0x3097 ^ 0x30f4);
        tagChars[17] = (char) (tagChars[11] ^ 2);
        tagChars[10] = (char) (tagChars[17] ^ 4);
        tagChars[6] = (char) (tagChars[10] ^ 0xa);
        tagChars[1] = (char) (tagChars[17] ^ 0x27);
        tagChars[0] = (char) (tagChars[11] ^ 0x2e);
        tagChars[16] = (char) (tagChars[1] ^ 0);
        tagChars[3] = (char) (tagChars[11] ^ 0xa);
        tagChars[21] = (char) (tagChars[6] ^ 0x1d);
        tagChars[7] = (char) (tagChars[10] ^ 0x2d);
        tagChars[14] = (char) (tagChars[6] ^ 0xa);
        tagChars[19] = (char) (tagChars[21] ^ 6);
        tagChars[9] = (char) (tagChars[17] ^ 0x25);
        tagChars[22] = (char) (tagChars[1] ^ 0x3f);
        tagChars[5] = (char) (tagChars[11] ^ 6);
        tagChars[13] = (char) (tagChars[17] ^ 5);
        tagChars[15] = (char) (tagChars[21] ^ 0);
        tagChars[18] = (char) (tagChars[16] ^ 0x25);
        tagChars[4] = (char) (tagChars[9] ^ 0x20);
        tagChars[8] = (char) (tagChars[11] ^ 0x14);
        tagChars[12] = (char) (tagChars[18] ^ 0xc);
        tagChars[2] = (char) (tagChars[6] ^ 0x39);
        tagChars[20] = (char) (tagChars[8] ^ 0x18);
        LogProxy.i(new String(tagChars).intern(), message);

        // A new decoder is created on every call, and the factory keeps no reference to it, so the
        // caller owns its lifetime.
        return isHwBypass ? new MFVideoHWReuseDecoder() : new MFVideoHWDecoder();
    }

    /**
     * Delegates to CodecReusePool's static releaseAll, so it acts on pool-wide state regardless of
     * which factory reference is used.
     */
    public void releaseAll() {
        CodecReusePool.releaseAll();
    }
}
