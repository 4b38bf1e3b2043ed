/*
 * Stand-in for the white-box cryptography SDK (vendor's closed SDK, not in this source): AES with
 * the given key instead of white-box tables. Algorithm 3 is AES; mode 4 is CTR with a zero IV.
 * Other values, a bad key or a crypto failure throw WBCSDKException.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WBCSDK {

    private WBCSDK() {
    }

    /** Decrypts {@code data}. */
    public static byte[] a(byte algorithm, byte mode, WBCSDKTablesImpl tables, byte[] key, byte[] data) throws WBCSDKException {
        return crypt(Cipher.DECRYPT_MODE, algorithm, mode, key, data);
    }

    /** Encrypts {@code data}. */
    public static byte[] b(byte algorithm, byte mode, WBCSDKTablesImpl tables, byte[] key, byte[] data) throws WBCSDKException {
        return crypt(Cipher.ENCRYPT_MODE, algorithm, mode, key, data);
    }

    private static byte[] crypt(int opmode, byte algorithm, byte mode, byte[] key, byte[] data) throws WBCSDKException {
        if (algorithm != 3 || mode != 4) {
            throw new WBCSDKException(-4501, null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(opmode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new WBCSDKException(-4500, e);
        }
    }
}
