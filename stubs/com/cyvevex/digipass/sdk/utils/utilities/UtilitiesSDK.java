/*
 * Stand-in for the Digipass utilities SDK (vendor's closed SDK, not in this source): hashing,
 * key derivation, HMAC, random bytes and AES encryption for the device-binding and secure-storage
 * code, done with the platform's JCA. Algorithm 3 is the SHA-256 family; cipher mode 3 is CBC with
 * PKCS#5 padding, mode 4 is CTR. Failures give return code -4201 (unknown algorithm or mode) or
 * -4200 (crypto error) and no output.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class UtilitiesSDK {

    private static final int ERROR_CRYPTO = -4200;
    private static final int ERROR_ALGORITHM = -4201;
    private static final SecureRandom RANDOM = new SecureRandom();

    private UtilitiesSDK() {
    }

    /** Hash of {@code data}. */
    public static UtilitiesSDKCryptoResponse l(byte algorithm, byte[] data) {
        if (algorithm != 3) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_ALGORITHM);
        }
        try {
            return new UtilitiesSDKCryptoResponse(MessageDigest.getInstance("SHA-256").digest(data), 0);
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_CRYPTO);
        }
    }

    /** PBKDF2 key of {@code length} bytes from {@code password} and {@code salt}. */
    public static UtilitiesSDKCryptoResponse h(byte algorithm, byte[] password, byte[] salt, int iterations, int length) {
        if (algorithm != 3) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_ALGORITHM);
        }
        try {
            char[] chars = new char[password.length];
            for (int i = 0; i < password.length; i++) {
                chars[i] = (char) (password[i] & 0xff);
            }
            PBEKeySpec spec = new PBEKeySpec(chars, salt, iterations, length * 8);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            spec.clearPassword();
            return new UtilitiesSDKCryptoResponse(key, 0);
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_CRYPTO);
        }
    }

    /** HMAC of {@code data} under {@code key}. */
    public static UtilitiesSDKCryptoResponse m(byte algorithm, byte[] key, byte[] data) {
        if (algorithm != 3) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_ALGORITHM);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return new UtilitiesSDKCryptoResponse(mac.doFinal(data), 0);
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_CRYPTO);
        }
    }

    /** {@code number} random bytes. */
    public static UtilitiesSDKCryptoResponse k(int number) {
        if (number < 0) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_CRYPTO);
        }
        byte[] bytes = new byte[number];
        RANDOM.nextBytes(bytes);
        return new UtilitiesSDKCryptoResponse(bytes, 0);
    }

    /** AES encryption of {@code data}; a null IV is all zeros. */
    public static UtilitiesSDKCryptoResponse i(byte algorithm, byte mode, byte[] key, byte[] iv, byte[] data) {
        return aes(Cipher.ENCRYPT_MODE, algorithm, mode, key, iv, data);
    }

    /** AES decryption of {@code data}; a null IV is all zeros. */
    public static UtilitiesSDKCryptoResponse f(byte algorithm, byte mode, byte[] key, byte[] iv, byte[] data) {
        return aes(Cipher.DECRYPT_MODE, algorithm, mode, key, iv, data);
    }

    private static UtilitiesSDKCryptoResponse aes(int opmode, byte algorithm, byte mode, byte[] key, byte[] iv, byte[] data) {
        String transformation;
        if (algorithm != 3) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_ALGORITHM);
        } else if (mode == 3) {
            transformation = "AES/CBC/PKCS5Padding";
        } else if (mode == 4) {
            transformation = "AES/CTR/NoPadding";
        } else {
            return new UtilitiesSDKCryptoResponse(null, ERROR_ALGORITHM);
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(opmode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv != null ? iv : new byte[16]));
            return new UtilitiesSDKCryptoResponse(cipher.doFinal(data), 0);
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(null, ERROR_CRYPTO);
        }
    }
}
