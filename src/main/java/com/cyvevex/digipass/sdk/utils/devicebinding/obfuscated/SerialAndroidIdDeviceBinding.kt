package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.B
import java.nio.charset.Charset

/**
 * The result changes if either the Android id or the serial/UUID id changes, so it is at least as
 * fragile as each single binding.
 */
internal class SerialAndroidIdDeviceBinding(private val context: Context) : DeviceBinding {
    override fun computeBinding(input: String): String {
        val deviceId = StringBuilder()
        try {
            if (input.isEmpty()) {
                throw DeviceBindingSDKException(-4403)
            }
            // Same validation as the single bindings: -4403 for empty input, -4404 below 64
            // characters.
            if (input.length < 64) {
                throw DeviceBindingSDKException(-4404)
            }
            // Build the device ID based on two identifiers: the Android id and the serial number/uuid, concatenated
            // with the function input and constant SUFFIX.
            deviceId
                .append(AndroidIdDeviceBinding(context).getAndroidId())
                .append(SerialDeviceBinding(context).getDeviceId())
                .append(input)
                .append(DeviceConstants.SUFFIX)

            // Obtain the deviceID byte array.
            val byteArray: ByteArray = deviceId.toString().toByteArray(Charset.forName(B.a(30492)))

            // Call the utilities SDK to process the device ID byte array.
            val output = UtilitiesSDK.l(
                3,
                byteArray
            )

            // Throw on error. Otherwise, convert the byte array to an hexadecimal string.
            return if (output.b() == 0) {
                // Android id comes first, then the serial/UUID id. getDeviceId may also write the
                // encrypted id to preferences on first use.
                return output.a().toHexString()
            } else {
                throw DeviceBindingSDKException(-4400)
            }
        } catch (e: DeviceBindingSDKException) {
            // Codes thrown above are kept; any other failure becomes -4400 with its cause.
            throw e
        } catch (e: Exception) {
            throw DeviceBindingSDKException(-4400, e)
        }
    }
}
