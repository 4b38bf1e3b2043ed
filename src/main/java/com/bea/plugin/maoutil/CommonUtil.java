package com.bea.plugin.maoutil;

import android.text.TextUtils;

import java.util.UUID;

import strings.NativeBridge;

/**
 * Lazily created singleton holding the two keys chosen by MAOConfig.environment.
 */
public class CommonUtil {
    private static CommonUtil instance;
    private String primaryKey;
    private String secondaryKey;

    /**
     * Both keys are resolved up front, so the first getInstance call pays for any decryption.
     */
    private CommonUtil() {
        getPrimaryKey();
        getSecondaryKey();
    }

    public static synchronized CommonUtil getInstance() {
        if (instance == null) {
            instance = new CommonUtil();
        }
        return instance;
    }

    /**
     * A non-empty result is cached. A null or empty result is recomputed on every call. If the
     * environment matches neither branch, the key stays null.
     */
    public String getPrimaryKey() {
        if (!TextUtils.isEmpty(primaryKey)) {
            return primaryKey;
        }
        // MAOConfig.environment must be non-null here or equals throws. When MAOConfig.encrypted
        // is set, the encrypted field is decrypted. Otherwise the plain secret is used as is.
        if (MAOConfig.environment.equals(NativeBridge.getString(6443))) {
            if (MAOConfig.encrypted) {
                primaryKey = BEADecryptor.decrypt(MAOConfig.encryptedPrimarySecret, MAOConfig.encryptedKey, MAOConfig.encryptionIv);
            } else {
                primaryKey = MAOConfig.primarySecret;
            }
        } else if (MAOConfig.environment.equals(NativeBridge.getString(6444)) || MAOConfig.environment.equals(NativeBridge.getString(6445))) {
            if (MAOConfig.encrypted) {
                primaryKey = BEADecryptor.decrypt(MAOConfig.encryptedPrimarySecret, MAOConfig.encryptedKey, MAOConfig.encryptionIv);
            } else {
                primaryKey = MAOConfig.primarySecret;
            }
        }
        return primaryKey;
    }

    /**
     * Same caching and environment rules as getPrimaryKey, applied to the secondary secret.
     */
    public String getSecondaryKey() {
        if (!TextUtils.isEmpty(secondaryKey)) {
            return secondaryKey;
        }
        if (MAOConfig.environment.equals(NativeBridge.getString(6446))) {
            if (MAOConfig.encrypted) {
                secondaryKey = BEADecryptor.decrypt(MAOConfig.encryptedSecondarySecret, MAOConfig.encryptedKey, MAOConfig.encryptionIv);
            } else {
                secondaryKey = MAOConfig.secondarySecret;
            }
        } else if (MAOConfig.environment.equals(NativeBridge.getString(6447)) || MAOConfig.environment.equals(NativeBridge.getString(6448))) {
            if (MAOConfig.encrypted) {
                secondaryKey = BEADecryptor.decrypt(MAOConfig.encryptedSecondarySecret, MAOConfig.encryptedKey, MAOConfig.encryptionIv);
            } else {
                secondaryKey = MAOConfig.secondarySecret;
            }
        }
        return secondaryKey;
    }

    /**
     * A UUID string is 36 characters. After the replacement, only the last 16 characters are kept
     * when at least 16 remain. A shorter result is returned whole.
     */
    public String generateRandomId() {
        String uuid = UUID.randomUUID().toString().replaceAll(NativeBridge.getString(6449), NativeBridge.getString(6450));
        if (uuid.length() >= 16) {
            return uuid.substring(uuid.length() - 16);
        }
        return uuid;
    }
}
