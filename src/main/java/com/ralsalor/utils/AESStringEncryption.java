/*
 * Decrypts Base64 strings with a symmetric key built once per instance from the constructor's
 * appUnique bytes. decrypt Base64-decodes the input and passes the bytes to doCipher. doCipher
 * chooses the cipher, and whether to use an IV, from a WLConfig property and a stored preference,
 * then runs the cipher. A failed config read yields an empty array, while a cipher error yields
 * null, which decrypt turns into a null String.
 */
package com.ralsalor.utils;

import android.util.Base64;

import com.ralsalor.common.Logger;
import com.ralsalor.common.WLConfig;
import com.ralsalor.nativeandroid.common.WLUtils;
import com.ralsalor.wlclient.api.SecurityUtils;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

public class AESStringEncryption {

    /**
     * iv and ivString are overwritten on each doCipher call from the stored preference, so they
     * hold the values from the latest call.
     */
    IvParameterSpec iv;
    Key key;

    String ivString;

    public AESStringEncryption(String appUnique) 
    {
        // getBytes uses the platform default charset, so the key bytes for a non-ASCII appUnique
        // depend on that charset; a null appUnique throws NullPointerException.
        this.key = new SecretKeySpec(deriveKey(appUnique.getBytes()), NativeBridge.a(39555));
    }


    private byte[] doCipher(int cipherMode, byte[] src)
    {
    	Logger.enter(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39556));
        String v;
        try
        {
            // v is only checked for null below: a non-null value stops a new IV from being
            // generated, but a previously stored IV is still used.
            v = WLConfig.getInstance().getProperty(NativeBridge.a(39557), NativeBridge.a(39558));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Logger.exit(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39556));
            // Returning an empty array here, rather than null, makes decrypt return an empty
            // String instead of null.
            return new byte[0];
        }
        String ivKey = NativeBridge.a(39559);
        try
        {
            Cipher      c   = null;
            // no configured value and no stored IV yet: generate one and store it
            if (null == v && null == WLConfig.getInstance().readPreference(ivKey))
            {
                ivString = SecurityUtils.generateRandomString(16);
                WLConfig.getInstance().writePreference(ivKey, ivString);
            }
            // The preference is read again after the possible write, so a freshly generated IV and
            // one stored earlier take the same branch.
            if (null != WLConfig.getInstance().readPreference(ivKey))
            {
                ivString = WLConfig.getInstance().readPreference(ivKey);
                iv = new IvParameterSpec(WLUtils.toByteArray(ivString));
                c = Cipher.getInstance(NativeBridge.a(39560));
                c.init(cipherMode, key, iv);
            }
            else
            {
                // This branch is reached only when v is non-null and no IV has ever been stored;
                // the cipher is then initialised with the key alone.
                c = Cipher.getInstance(NativeBridge.a(39561));
                c.init(cipherMode, key);
            }
            Logger.exit(getClass().getSimpleName(), NativeBridge.a(39556));
            // On decryption, doFinal throws on bad padding or a wrong key; the catch below handles
            // that and the method returns null.
            return c.doFinal(src);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            
        }
        Logger.exit(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39556));
        return null;
    }

    // XORs the first 16 bytes of the input with a fixed mask; this is not a real key derivation.
    private byte[] deriveKey(byte[] body) {
        Logger.enter(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39562));
        // Arrays.copyOf truncates input longer than 16 bytes and zero-pads shorter input, so the
        // key is always 16 bytes.
        byte[] ret = Arrays.copyOf(body, 16);  // use only first 16 bytes
        // The mask must be at least 16 bytes long, or the loop throws
        // ArrayIndexOutOfBoundsException.
        byte[] xor = NativeBridge.a(39563).getBytes();
        for (int i=0; i<16; i++) {
            ret[i] ^= xor[i];
        }
        Logger.exit(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39562));
        return ret;
    }

    public String decrypt(String str) 
    {
        Logger.enter(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39564));
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here.
        byte[] cipher = Base64.decode(str.getBytes(), Base64.NO_WRAP);
        byte[] decrypt = doCipher(Cipher.DECRYPT_MODE, cipher);
        Logger.exit(AESStringEncryption.class.getSimpleName(), NativeBridge.a(39564));
        // The String is decoded with the platform default charset.
        return decrypt == null ? null : new String(decrypt);
    }


}
