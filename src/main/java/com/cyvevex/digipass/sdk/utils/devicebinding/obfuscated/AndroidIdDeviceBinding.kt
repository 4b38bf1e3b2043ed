package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import android.provider.Settings
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.B
import java.nio.charset.Charset
import java.util.Locale

/**
 * Device binding implementation that uses the Android id of the device.
 */
internal class AndroidIdDeviceBinding(private val context: Context) : DeviceBinding {
    override fun computeBinding(input: String): String {
        try {
            //make sure the input is not empty and has a minimum length
            if (input.isEmpty()) throw DeviceBindingSDKException(-4403)
            // An empty input gets -4403 before the length check runs, so only a non-empty input
            // shorter than 64 characters gets -4404.
            if (input.length < 64) throw DeviceBindingSDKException(-4404)

            // The order is Android id, then input, then SUFFIX. Changing the order or SUFFIX
            // changes every binding computed before.
            val deviceId = getAndroidId() + input + DeviceConstants.SUFFIX
            val binding = UtilitiesSDK.l(3, deviceId.toByteArray(Charset.forName(B.a(30506))))
            if (binding.b() == 0) {
                return binding.a().toHexString()
            } else {
                throw DeviceBindingSDKException(-4400)
            }
        } catch (e: DeviceBindingSDKException) {
            // Rethrown as is to keep its specific code; any other failure, such as a null Android
            // id, becomes -4400 with the cause attached.
            throw e
        } catch (e: Exception) {
            throw DeviceBindingSDKException(-4400, e)
        }
    }

    /**
     * Gets the Android id in upper case
     * @return The Android id of the device
     */
    fun getAndroidId() = Settings.Secure.getString(
        context.contentResolver,
        DeviceConstants.SETTINGS_NAME
    ).uppercase(Locale.US)
}
