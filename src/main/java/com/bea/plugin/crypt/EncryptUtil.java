/*
 * Static crypto helpers: symmetric encryption with a string key and IV, public-key encryption to
 * Base64, password-based derivation to hex, random bytes and random text. Unlike EncryptRSAUtil,
 * several helpers here swallow failures and return null or a default string instead of throwing.
 * The hex helpers chain generateSalt into deriveKey with 1001 iterations, and encodeKey maps
 * random bytes to alphanumeric text.
 */
package com.bea.plugin.crypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

import shaded.org.apache.commons.codec.binary.Hex;

public class EncryptUtil {

    /**
     * encrypt
     */
    public static byte[] encryptAes(String key, byte[] message, String iniVector)
    {
        // Key bytes come from key.getBytes() in the default charset and IV bytes from the decoded
        // charset; any failure, such as a key or IV of the wrong length, returns null, so callers
        // must check.
        try {
            IvParameterSpec iv = new IvParameterSpec(iniVector.getBytes(NativeBridge.decodeString(26652)));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), NativeBridge.decodeString(26653));
            Cipher cipher = Cipher.getInstance(NativeBridge.decodeString(26654));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            return cipher.doFinal(message);
        } catch (Exception e){
            return null;
        }
    }

    /**
     * @param encryptString 原文字符串
     * @param base64PublicKeyStr 公钥字符串
     * @return 返回密文字符串
     */
    public static String encryptWithPublicKey(String encryptString, String base64PublicKeyStr){
        // Returned unchanged whenever anything in the try fails, since the catch drops the
        // exception.
        String secEncryptString = NativeBridge.decodeString(26657);
        try {
            byte[] publicKeyBytes = Base64.decode(base64PublicKeyStr, Base64.NO_WRAP);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(NativeBridge.decodeString(26655));
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance(NativeBridge.decodeString(26656));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Plaintext uses the platform default charset, and the Base64 result has no line
            // breaks.
            byte[] encry = cipher.doFinal(encryptString.getBytes());
            secEncryptString = Base64.encodeToString(encry, Base64.NO_WRAP);
        }catch (Exception e){
            //do nothing
        }
        return secEncryptString;
    }

    /**
     * derive key
     */
    public static byte[] deriveKey(char[] password, byte[] salt, int iteration, int keyLength)
    {
        try {
            // Returns null instead of throwing; deriveHexKey64 and deriveHexKey128 check for it.
            // keyLength is in bits.
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(NativeBridge.decodeString(26658));
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, iteration, keyLength);
            return keyFactory.generateSecret(keySpec).getEncoded();
        } catch (Exception e){
            return null;
        }
    }

    /**
     * gen salt
     */
    public static byte[] generateSalt()
    {
        byte[] salt = new byte[16];
        try
        {
            // If the algorithm lookup throws, the 16-byte array is returned as allocated.
            SecureRandom.getInstance(NativeBridge.decodeString(26659)).nextBytes(salt);
        }
        catch (NoSuchAlgorithmException e)
        {
        }
        return salt;
    }

    /**
     * derive hex key
     */
    public static String deriveHexKey64(String password)
    {
        // password must be non-null; toCharArray throws otherwise, and nothing here catches it.
        char[] password_char = password.toCharArray();
        byte[] salt = generateSalt();

        // 64 bits gives 8 bytes, 16 hex characters; the random salt makes each call's result
        // different.
        byte[] dervied = deriveKey(password_char, salt, 1001, 64);
        if(dervied != null) {
            return Hex.encodeHexString(dervied);
        }
        else
            return null;
    }

    /**
     * derive hex key
     */
    public static String deriveHexKey128(String password)
    {
        char[] password_char = password.toCharArray();
        byte[] salt = generateSalt();

        // 128 bits gives 16 bytes, 32 hex characters.
        byte[] dervied = deriveKey(password_char, salt, 1001, 128);
        if(dervied != null) {
            return Hex.encodeHexString(dervied);
        }
        else
            return null;
    }

    /** length bytes from a new SecureRandom. */
    public static byte[] generateRandom(int length) {
        // A length of 0 gives an empty array; a negative length throws NegativeArraySizeException.
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * Turns random bytes into key text for encryptAes, one letter or digit a byte, so the text's
     * bytes have the length the cipher needs (32 for the key, 16 for the IV).
     */
    public static String encodeKey(byte[] bytes) {
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xFF lifts the signed byte to 0..255 before taking it modulo 62; for example,
            // byte -1 becomes 255, and 255 % 62 = 7 gives '7'. Values 0..247 cover the alphabet
            // four times and 248..255 a fifth time for '0'..'7', so those eight characters come up
            // slightly more often.
            sb.append(alphabet.charAt((b & 0xFF) % alphabet.length()));
        }
        return sb.toString();
    }

    public static String encodeIv(byte[] bytes) {
        // Same mapping as encodeKey: one output character per input byte.
        return encodeKey(bytes);
    }

    public static String randomString(int length) {
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstance(NativeBridge.decodeString(26660));
        } catch (NoSuchAlgorithmException e) {
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives 0..61, used as an index into a decoded string; a length of 0
            // yields an empty string.
            int number = secureRandom.nextInt(62);
            sb.append(NativeBridge.decodeString(26661).charAt(number));
        }
        return sb.toString();
    }
}
