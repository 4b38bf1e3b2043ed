package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.B
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

/**
 * Device binding implementation that uses the serial number of the device.
 * A random UUID is generated if the serial is not available.
 */
internal class SerialDeviceBinding(private val context: Context) : DeviceBinding {
    private fun getSecureAndroidId(): String =
        (Settings.Secure.getString(context.contentResolver, DeviceConstants.SETTINGS_NAME))

    // Returns the stored id, or a new random UUID if none is stored.
    private fun EncryptedPreferences.getOrCreateUuid(): String {
        // The new UUID is only returned here; getDeviceId persists it through storeSecret.
        return (this.getStoredSecret() ?: UUID.randomUUID().toString())
    }

    private fun requirePhonePermission(context: Context) {
        // Throws -4402 when the checked permission is not granted.
        if (ContextCompat.checkSelfPermission(context, B.a(30435)) != PackageManager.PERMISSION_GRANTED)
            throw DeviceBindingSDKException(-4402)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getSerialNumber(context: Context): String? {
        return try {
            // Build.getSerial requires a runtime permission from API 26 on and throws
            // SecurityException without it.
            val serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
            serial
        } catch (e: SecurityException) {
            // Throws if the permission is missing, otherwise the serial is treated as unavailable
            requirePhonePermission(context)
            // Reached only when the permission is granted but reading still failed; the serial is
            // then treated as unavailable.
            null
        }
    }

    override fun computeBinding(input: String): String {
        try {
            if (input.isEmpty()) {
                throw DeviceBindingSDKException(-4403)
            }
            if (input.length < 64) {
                throw DeviceBindingSDKException(-4404)
            }
            // The id, input and SUFFIX order fixes the binding. Reordering or changing any part
            // changes all existing bindings.
            val deviceId = getDeviceId() + input + DeviceConstants.SUFFIX
            val binding = UtilitiesSDK.l(3, deviceId.toByteArray(Charset.forName(B.a(30437))))
            return if (binding.b() == 0) {
                binding.a().toHexString()
            } else {
                throw DeviceBindingSDKException(-4400)
            }
        } catch (e: DeviceBindingSDKException) {
            throw e
        } catch (e: Exception) {
            throw DeviceBindingSDKException(-4400, e)
        }
    }

    fun getDeviceId(): String {
        val secureId = getSecureAndroidId()
        // The stored id is encrypted with a key derived from the Android id, so a different
        // Android id derives a different key for the same stored value.
        val prefs = context.getSharedPreferences(EncryptedPreferences.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        val encryptedPreferences = EncryptedPreferences(prefs, secureId)

        // Above API 28 the serial is never read.
        val unique: String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // after Android 9, always use the generated UUID.
            encryptedPreferences.getOrCreateUuid()

        } else { // up to Android 9, try reading a serial number. If not available, use a generated UUID.
            val realId = getSerialNumber(context)
            // A serial equal to this constant counts as unavailable, like null.
            if (realId == null || realId == B.a(30442)) {
                encryptedPreferences.getOrCreateUuid()
            } else {
                realId
            }
        }
        // the value is stored encrypted; nothing is written if a value is already stored
        encryptedPreferences.storeSecret(unique)

        // Locale.US keeps locale-specific case rules, such as Turkish dotted i, from altering the
        // id.
        return unique.uppercase(Locale.US)
    }
}
