/*
 * Encrypts and decrypts strings with a block cipher. encryptStr turns text into Base64 text, and
 * decryptStr reverses it. Both get a fresh Cipher from initAESCipher, which pads the key text to
 * 32 bytes and sets an IV sized to the cipher's block. The two string methods catch every
 * Throwable, log a tag and message built at runtime plus the exception text, and return null, so
 * their callers only ever see null on failure. initAESCipher catches only four checked crypto
 * exceptions before returning null; it lets any other exception reach its caller. There are no
 * fields, so nothing is shared between calls.
 */
package com.alipay.multimedia.utils;

import android.util.Base64;

import com.alipay.alipaylogger.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * Expects Base64 text made by encryptStr with the same key string. Returns the plaintext, or
     * null on any failure at all, such as a null argument, bad Base64, a null cipher or a doFinal
     * error.
     */
    public static String decryptStr(String key, String encrypted) {
        String result;
        try {
            // Uses the same Base64.DEFAULT flag as encryptStr. The input string is turned into
            // bytes with the platform default charset before decoding.
            byte[] data = Base64.decode(encrypted.getBytes(), Base64.DEFAULT);
            // If initAESCipher logs an error and returns null, the next line throws
            // NullPointerException, and the catch below turns that into a null result.
            Cipher cipher = AESUtils.initAESCipher(key, Cipher.DECRYPT_MODE);
            data = cipher.doFinal(data);
            // new String uses the platform default charset. It must match the charset
            // plain.getBytes() used in encryptStr, or a round trip will not give back the same
            // text.
            result = new String(data);
        }
        catch(Throwable e) {
            // Builds the log message prefix at runtime with chained XORs. Each element is derived
            // from one set earlier, so these assignments must stay in this order.
            char[] content = new char[15];
            content[4] = (char) (0xffffb7dd ^ 0xffffb7a4);
            content[2] = (char) (content[4] ^ 0x1a);
            content[12] = (char) (content[4] ^ 0x57);
            content[13] = (char) (content[2] ^ 6);
            content[10] = (char) (content[13] ^ 0xc);
            content[6] = (char) (content[2] ^ 0x17);
            content[7] = (char) (content[4] ^ 0x59);
            content[8] = (char) (content[12] ^ 0x48);
            content[1] = (char) (content[12] ^ 0x4b);
            content[5] = (char) (content[12] ^ 0x5e);
            content[3] = (char) (content[8] ^ 0x14);
            content[9] = (char) (content[13] ^ 4);
            content[11] = (char) (content[8] ^ 0xa);
            content[0] = (char) (content[12] ^ 0x4a);
            content[14] = (char) (content[5] ^ 0x4d);

            // If e.getMessage() is null, StringBuilder appends the text null, so building the
            // message cannot throw here.
            String msg = new StringBuilder(new String(content).intern()).append(e.getMessage()).toString();
            // Reuses content for an 8-char log tag, again assigned in dependency order.
            content = new char[8];
            content[2] = (char) (0x351c ^ 0x354f);
            content[7] = (char) (content[2] ^ 0x20);
            content[3] = (char) (content[7] ^ 0x26);
            content[1] = (char) (content[3] ^ 0x10);
            content[0] = (char) (content[7] ^ 0x32);
            content[4] = (char) (content[7] ^ 7);
            content[5] = (char) (content[4] ^ 0x1d);
            content[6] = (char) (content[7] ^ 0x1f);

            // Logs, then sets the result to null instead of rethrowing, so callers never see the
            // exception.
            Log.e(new String(content).intern(), msg);
            result = null;
        }

        return result;
    }

    /**
     * Encrypts the default-charset bytes of plain and returns Base64 text with Android's DEFAULT
     * flag, which wraps lines and adds line terminators. Returns null on any Throwable, including
     * a null plain or a null cipher from initAESCipher.
     */
    public static String encryptStr(String key, String plain) {
        String string;
        try {
            Cipher cipher = AESUtils.initAESCipher(key, Cipher.ENCRYPT_MODE);
            byte[] data = cipher.doFinal(plain.getBytes());
            string = Base64.encodeToString(data, Base64.DEFAULT);
        }
        catch(Throwable e) {
            // The message prefix comes from decodeChars. Its argument is a constant expression, so
            // the prefix is the same on every call.
            char[] content = AESUtils.decodeChars(-30 - 1146828521 ^ 0x9dc15cd9);
            String msg = new StringBuilder(new String(content).intern()).append(e.getMessage()).toString();
            // Builds the tag the same way as in decryptStr but with its own constants. Each
            // element depends on one assigned before it.
            content = new char[8];
            content[7] = (char) (0x107e ^ 0x100d);
            content[1] = (char) (content[7] ^ 0x36);
            content[4] = (char) (content[1] ^ 0x31);
            content[0] = (char) (content[1] ^ 4);
            content[3] = (char) (content[4] ^ 0x21);
            content[2] = (char) (content[4] ^ 0x27);
            content[6] = (char) (content[7] ^ 0x1f);
            content[5] = (char) (content[2] ^ 0x3a);
            Log.e(new String(content).intern(), msg);
            // Mirrors decryptStr: the exception is logged and swallowed, and null goes back to the
            // caller.
            string = null;
        }

        return string;
    }

    /**
     * Returns a Cipher set up for mode, such as Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. It
     * returns null when one of the four caught crypto exceptions occurs. A null keyString, or one
     * longer than 32 bytes, throws out of this method uncaught.
     */
    public static Cipher initAESCipher(String keyString, int mode) {
        char[] content = new char[8];
        content[4] = (char) (0xffffd91c ^ 0xffffd968);
        content[1] = (char) (content[4] ^ 0x31);
        content[0] = (char) (content[4] ^ 0x35);
        content[7] = (char) (content[0] ^ 0x32);
        content[2] = (char) (content[0] ^ 0x12);
        content[6] = (char) (content[0] ^ 0x2d);
        content[3] = (char) (content[6] ^ 0x39);
        content[5] = (char) (content[1] ^ 0x2c);

        // The tag is built before the try so that every catch below can log under it.
        String tag = new String(content).intern();
        Cipher cipher = null;
        try {
            // Key bytes are zero-padded to 32 bytes; the IV is all zeros.
            byte[] key = keyString.getBytes();
            // The buffer is always 32 bytes. A 5-byte key string gives 5 key bytes followed by 27
            // zero bytes, and an empty one gives 32 zeros. A key of more than 32 bytes makes
            // arraycopy throw IndexOutOfBoundsException, which none of the catches here handle.
            byte[] keyNew = new byte[32];
            System.arraycopy(key, 0, keyNew, 0, key.length);
            content = new char[3];
            content[1] = (char) (0xfffff01a ^ 0xfffff05f);
            content[2] = (char) (content[1] ^ 0x16);
            content[0] = (char) (content[1] ^ 4);

            // The key algorithm name, built at runtime from a 3-char array before SecretKeySpec
            // uses it.
            String algo = new String(content).intern();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyNew, algo);
            content = new char[20];
            content[13] = (char) (0x693c ^ 0x696c);
            content[12] = (char) (content[13] ^ 0x65);
            content[9] = (char) (content[13] ^ 0x1b);
            content[1] = (char) (content[13] ^ 0x15);
            content[15] = (char) (content[13] ^ 0x34);
            content[8] = (char) (content[9] ^ 0x1b);
            content[2] = (char) (content[12] ^ 0x66);
            content[19] = (char) (content[9] ^ 0x2c);
            content[0] = (char) (content[13] ^ 0x11);
            content[18] = (char) (content[19] ^ 9);
            content[10] = (char) (content[1] ^ 6);
            content[11] = (char) (content[2] ^ 0);
            content[16] = (char) (content[12] ^ 0x51);
            content[5] = (char) (content[11] ^ 0x11);
            content[17] = (char) (content[8] ^ 0x39);
            content[6] = (char) (content[8] ^ 0x13);
            content[4] = (char) (content[15] ^ 0x27);
            content[3] = (char) (content[10] ^ 0x6c);
            content[7] = (char) (content[8] ^ 0x7f);
            content[14] = (char) (content[11] ^ 0x32);

            // The transformation string passed to Cipher.getInstance, built from a 20-char array
            // in the same dependent order.
            algo = new String(content).intern();
            cipher = Cipher.getInstance(algo);
            // Taking the IV length from getBlockSize keeps it equal to the block size the chosen
            // transformation reports, for example 16 zero bytes for a 16-byte block.
            byte[] iv = new byte[cipher.getBlockSize()];
            cipher.init(mode, secretKeySpec, new IvParameterSpec(iv));
        }
        catch(NoSuchAlgorithmException e) {
            content = new char[24];
            content[11] = (char) (0x5f60 ^ 0x5f09);
            content[13] = (char) (content[11] ^ 1);
            content[8] = (char) (content[13] ^ 0xf);
            content[15] = (char) (content[11] ^ 0x2c);
            content[9] = (char) (content[15] ^ 0x2a);
            content[1] = (char) (content[8] ^ 8);
            content[21] = (char) (content[15] ^ 0x2c);
            content[4] = (char) (content[21] ^ 0xa);
            content[6] = (char) (content[15] ^ 4);
            content[18] = (char) (content[4] ^ 6);
            content[22] = (char) (content[21] ^ 6);
            content[19] = (char) (content[4] ^ 0x13);
            content[7] = (char) (content[8] ^ 0xb);
            content[20] = (char) (content[6] ^ 0x35);
            content[14] = (char) (content[15] ^ 0x28);
            content[23] = (char) (content[4] ^ 0xd);
            content[12] = (char) (content[1] ^ 0x1b);
            content[5] = (char) (content[9] ^ 7);
            content[16] = (char) (content[9] ^ 0x17);
            content[0] = (char) (content[11] ^ 0x27);
            content[3] = (char) (content[1] ^ 0x1a);
            content[2] = (char) (content[6] ^ 0x12);
            content[17] = (char) (content[5] ^ 0xb);
            content[10] = (char) (content[0] ^ 0x3c);

            Log.e(tag, new String(content).intern());
        }
        catch(NoSuchPaddingException e) {
            // Assigned in dependency order like the other arrays; logged when the padding named in
            // the transformation is unavailable.
            content = new char[22];
            content[21] = (char) (0x18a2 ^ 0x18cc);
            content[15] = (char) (content[21] ^ 0xd);
            content[1] = (char) (content[15] ^ 0xc);
            content[18] = (char) (content[21] ^ 0x1a);
            content[2] = (char) (content[1] ^ 0x3c);
            content[16] = (char) (content[2] ^ 0x36);
            content[13] = (char) (content[21] ^ 0x2b);
            content[17] = (char) (content[1] ^ 0x1f);
            content[12] = (char) (content[21] ^ 9);
            content[3] = (char) (content[12] ^ 0x12);
            content[19] = (char) (content[12] ^ 0xe);
            content[10] = (char) (content[1] ^ 6);
            content[0] = (char) (content[15] ^ 0x2d);
            content[4] = (char) (content[0] ^ 0x2d);
            content[14] = (char) (content[21] ^ 0x16);
            content[11] = (char) (content[14] ^ 0x16);
            content[6] = (char) (content[4] ^ 0x33);
            content[9] = (char) (content[19] ^ 0xd);
            content[20] = (char) (content[3] ^ 0x1a);
            content[5] = (char) (content[12] ^ 0xf);
            content[7] = (char) (content[5] ^ 9);
            content[8] = (char) (content[2] ^ 0x37);

            Log.e(tag, new String(content).intern());
        }
        catch(InvalidKeyException e) {
            // Assigned in dependency order like the other arrays; logged when the padded key is
            // rejected, for example when the provider does not accept a 32-byte key.
            content = new char[19];
            content[16] = (char) (0xffff9756 ^ 0xffff973f);
            content[15] = (char) (content[16] ^ 0x1d);
            content[18] = (char) (content[16] ^ 7);
            content[9] = (char) (content[16] ^ 0x10);
            content[8] = (char) (content[9] ^ 0x1c);
            content[3] = (char) (content[18] ^ 0xf);
            content[14] = (char) (content[8] ^ 0x15);
            content[5] = (char) (content[16] ^ 0);
            content[7] = (char) (content[15] ^ 0x3f);
            content[11] = (char) (content[8] ^ 0x1d);
            content[10] = (char) (content[3] ^ 0x24);
            content[2] = (char) (content[15] ^ 2);
            content[0] = (char) (content[14] ^ 0x39);
            content[4] = (char) (content[3] ^ 0xd);
            content[6] = (char) (content[18] ^ 0xa);
            content[17] = (char) (content[10] ^ 0x2a);
            content[12] = (char) (content[14] ^ 0x13);
            content[1] = (char) (content[10] ^ 0x2b);
            content[13] = (char) (content[11] ^ 0x1d);

            Log.e(tag, new String(content).intern());
        }
        catch(InvalidAlgorithmParameterException e) {
            // Assigned in dependency order like the other arrays; logged when the cipher refuses
            // the IvParameterSpec for this mode.
            content = new char[34];
            content[27] = (char) (0x2580 ^ 0x25e3);
            content[25] = (char) (content[27] ^ 0x26);
            content[8] = (char) (content[25] ^ 0x29);
            content[18] = (char) (content[27] ^ 0x11);
            content[29] = (char) (content[18] ^ 2);
            content[19] = (char) (content[18] ^ 0x13);
            content[24] = (char) (content[8] ^ 0x1e);
            content[21] = (char) (content[29] ^ 0x15);
            content[14] = (char) (content[25] ^ 0x2d);
            content[6] = (char) (content[18] ^ 0x16);
            content[26] = (char) (content[8] ^ 0x14);
            content[16] = (char) (content[6] ^ 0x34);
            content[15] = (char) (content[29] ^ 0x1d);
            content[12] = (char) (content[25] ^ 0x2c);
            content[1] = (char) (content[18] ^ 0x1c);
            content[31] = (char) (content[14] ^ 1);
            content[0] = (char) (content[8] ^ 0x25);
            content[32] = (char) (content[6] ^ 0xb);
            content[20] = (char) (content[21] ^ 8);
            content[5] = (char) (content[29] ^ 0x19);
            content[2] = (char) (content[0] ^ 0x3f);
            content[30] = (char) (content[12] ^ 0x1d);
            content[22] = (char) (content[16] ^ 0x24);
            content[33] = (char) (content[19] ^ 0xf);
            content[9] = (char) (content[19] ^ 6);
            content[28] = (char) (content[12] ^ 0xc);
            content[7] = (char) (content[20] ^ 0x2c);
            content[10] = (char) (content[19] ^ 0xe);
            content[11] = (char) (content[32] ^ 0x1d);
            content[17] = (char) (content[11] ^ 0x13);
            content[13] = (char) (content[6] ^ 0x10);
            content[23] = (char) (content[32] ^ 0xa);
            content[3] = (char) (content[2] ^ 0x17);
            content[4] = (char) (content[27] ^ 0xf);

            Log.e(tag, new String(content).intern());
        }

        // Null here means one of the four catches ran. Both callers dereference the result inside
        // their own catch-all.
        return cipher;
    }

    /**
     * Builds a 12-char array from seed. content[10] is seed XORed with a constant, and every other
     * element is content[10] XORed along a fixed chain. So a different seed shifts all twelve
     * chars by the same XOR, and the assignment order must be kept. Only encryptStr calls it.
     */
    private static char[] decodeChars(int seed) {
        char[] content = new char[12];
        content[10] = ((char)(0xffff9445 ^ seed));
        content[4] = ((char)(content[10] ^ 0x12));
        content[11] = ((char)(content[4] ^ 0x4a));
        content[3] = ((char)(content[11] ^ 0x52));
        content[6] = ((char)(content[11] ^ 0x5f));
        content[5] = ((char)(content[4] ^ 0x16));
        content[1] = ((char)(content[4] ^ 0x1f));
        content[9] = ((char)(content[6] ^ 0x4c));
        content[8] = ((char)(content[9] ^ 0x4b));
        content[7] = ((char)(content[9] ^ 0x42));
        content[2] = ((char)(content[11] ^ 0x4f));
        content[0] = ((char)(content[9] ^ 0x7a));
        return content;
    }
}
