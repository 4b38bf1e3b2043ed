package com.bea.plugin.maoutil;

import android.util.Base64;

import com.bea.plugin.promon.WhiteboxCryptography;

import java.nio.charset.StandardCharsets;

public class BEADecryptor {
    /**
     * Unwraps encryptedKey with the whitebox cipher first, then uses the UTF-8 text as the key for
     * MaoAESUtil. Any exception makes the return value null.
     */
    public static String decrypt(String encryptionData, String encryptedKey, String encryptionIv) {
        try {
            byte[] mao_key = WhiteboxCryptography.decrypt(Base64.decode(encryptedKey, Base64.DEFAULT));
            String mao_final_key = new String(mao_key, StandardCharsets.UTF_8);
            MaoAESUtil mao_mao = new MaoAESUtil(mao_final_key, encryptionIv);
            String decryptedData = mao_mao.decrypt(encryptionData);
            return decryptedData;

        } catch (Exception e) {
            return null;
        }
    }
}
