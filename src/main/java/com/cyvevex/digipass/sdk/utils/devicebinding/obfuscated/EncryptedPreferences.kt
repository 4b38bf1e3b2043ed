/*
 * Keeps one secret string in the given SharedPreferences, encrypted under a key derived from
 * encryptionKey. storeSecret encrypts through UtilitiesSDK.i and saves the result as hex, and
 * getStoredSecret decodes the hex and decrypts through UtilitiesSDK.f. Both derive the key with
 * deriveKey and the same salt, so a value reads back only under the encryptionKey that wrote it.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.SharedPreferences
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.B

internal class EncryptedPreferences(
    private val preferences: SharedPreferences,
    private val encryptionKey: String?
) {
    companion object {
        /**
         * Computed once when the class is initialized; SerialDeviceBinding opens its preferences
         * file under this name.
         */
        val PREFERENCES_FILE_NAME: String = decodeFileName()

        // Decoded at runtime from the encoded values.
        private fun decodeFileName(): String {
            val bytes = ByteArray(21)
            val codes = intArrayOf(164, 195, 186, 168, 197, 182, 195, 180, 153, 186, 203, 190, 184, 186, 151, 190, 195, 185, 190, 195, 188)
            for (i in 0..20) {
                bytes[i] = (codes[i] - 55 - 30).toByte()
            }
            return String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The one entry that both public methods read and write.
     */
    private val preferenceKey: String = B.a(29957)

    private val keySize: Int = 32

    // Placeholder salt value.
    private val salt: ByteArray = ByteArray(16)

    private fun readValue(key: String): String? {
        try {
            val readValue: String? = preferences.getString(key, null)
            // A missing entry returns null instead of failing.
            readValue ?: return null

            val output = UtilitiesSDK.f(
                3,
                4,
                deriveKey(encryptionKey),
                salt,
                readValue.hexToBytes()
            )
            return if (output.b() == 0) {
                output.a().toString(Charsets.UTF_8)
            } else {
                throw DeviceBindingSDKException(output.b())
            }
        } catch (e: Exception) {
            // This also catches the status exception thrown above, so every read failure surfaces
            // as -4407.
            throw DeviceBindingSDKException(-4407, e)
        }
    }

    private fun writeValue(key: String, value: String?) {
        try {
            value?.let {
                // Write-once: an existing entry is never replaced, and a null value is skipped.
                if (preferences.getString(key, null) == null) {
                    val output = UtilitiesSDK.i(
                        3,
                        4,
                        deriveKey(encryptionKey),
                        salt,
                        value.toByteArray(Charsets.UTF_8)
                    )
                    if (output.b() == 0) {
                        preferences.edit().putString(key, output.a().toHexString()).apply()
                    } else {
                        throw DeviceBindingSDKException(output.b())
                    }
                }
            }
        } catch (e: Exception) {
            // Likewise, every write failure surfaces as -4408.
            throw DeviceBindingSDKException(-4408, e)
        }
    }

    private fun deriveKey(password: String?): ByteArray {
        // A null password falls back to a fixed string, and a nonzero status from UtilitiesSDK.h
        // is thrown as its own error code.
        val output = UtilitiesSDK.h(
            3,
            (password ?: B.a(29960)).toByteArray(Charsets.UTF_8),
            salt,
            1000,
            keySize
        )
        return if (output.b() == 0) {
            output.a()
        } else {
            throw DeviceBindingSDKException(output.b())
        }
    }

    fun getStoredSecret(): String? {
        return readValue(preferenceKey)
    }

    fun storeSecret(secret: String?) {
        return writeValue(preferenceKey, secret)
    }
}
