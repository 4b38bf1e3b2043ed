/*
 * Stand-in for the storage SDK's static data encryptor (outside code; on a device it hands on to
 * the Security Guard SDK). Encrypts with AES-GCM under a random key made once per app and kept in
 * the app's private preferences; the user variants derive a key per user id from it. Output is the
 * 12-byte IV followed by the ciphertext; the String forms carry that as Base64. Data that does not
 * decrypt (wrong key or altered) gives null.
 */
package com.alipay.android.phone.mobilesdk.storage.encryption;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TaobaoSecurityEncryptor {
    private static final String KEY_STORE = "storage_static_key";
    private static final String KEY_NAME = "key";
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private TaobaoSecurityEncryptor() {
    }

    public static byte[] encrypt(ContextWrapper context, byte[] data) {
        return encrypt(appKey(context), data);
    }

    public static byte[] decrypt(ContextWrapper context, byte[] data) {
        return decrypt(appKey(context), data);
    }

    public static byte[] encrypt(ContextWrapper context, byte[] data, String userId) {
        return encrypt(userKey(context, userId), data);
    }

    public static byte[] decrypt(ContextWrapper context, byte[] data, String userId) {
        return decrypt(userKey(context, userId), data);
    }

    public static String encrypt(ContextWrapper context, String text) {
        if (text == null) {
            return null;
        }
        byte[] sealed = encrypt(appKey(context), text.getBytes(StandardCharsets.UTF_8));
        return sealed == null ? null : Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    public static String decrypt(ContextWrapper context, String text) {
        if (text == null) {
            return null;
        }
        byte[] plain;
        try {
            plain = decrypt(appKey(context), Base64.decode(text, Base64.NO_WRAP));
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] encrypt(byte[] key, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] decrypt(byte[] key, byte[] data) {
        if (data == null || data.length < IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static byte[] userKey(ContextWrapper context, String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey(context), "HmacSHA256"));
            return mac.doFinal(String.valueOf(userId).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized byte[] appKey(ContextWrapper context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_NAME, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        prefs.edit().putString(KEY_NAME, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
