package com.cyvevex.digipass.sdk.utils.devicebinding

import android.content.Context
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.AndroidIdDeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.KeystoreDeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.SerialAndroidIdDeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.SerialDeviceBinding
import kotlin.jvm.JvmStatic

/**
 * Device binding is a way to bind critical operations in the SDK to a device.
 */
fun interface DeviceBinding {
    /**
     * Fingerprint type to use.
     */
    enum class FingerprintType {
        /**
         * The fingerprint is based on the serial number of the device, or on a random id
         * generated on the first call if the serial number is not available.
         */
        SERIAL,
        /**
         * The fingerprint is based on the Android Id of the device.
         */
        ANDROID_ID,

        /**
         * The fingerprint is based on the combination of [SERIAL] and [ANDROID_ID].
         */
        SERIAL_WITH_ANDROID_ID,
        /**
         * The fingerprint is based on the device secure hardware == Android Keystore.
         */
        HARDWARE
    }

    /**
     * Each fingerprint type maps to exactly one implementation. The exhaustive `when` stops
     * compiling until a new enum constant is mapped here.
     */
    companion object {
        /**
         * @param[context] is required to create the [DeviceBinding] depending on the type of fingerprint.
         * @param[type] is required for communicating the algorithm to use.
         */
        @JvmStatic
        fun create(context: Context, type: FingerprintType): DeviceBinding = when (type) {
            FingerprintType.SERIAL -> SerialDeviceBinding(context)
            FingerprintType.ANDROID_ID -> AndroidIdDeviceBinding(context)
            FingerprintType.SERIAL_WITH_ANDROID_ID -> SerialAndroidIdDeviceBinding(context)
            // Creating a HARDWARE binding succeeds on any API level; the API 23 check happens only
            // when computeBinding is called.
            FingerprintType.HARDWARE -> KeystoreDeviceBinding(context)
        }
    }

    /**
     * Create a hex-string fingerprint of [input] bound to this device.
     * @param[input] The string to fingerprint.
     * @return A string value which is the hex representation of the binding.
     * @throws[DeviceBindingSDKException]
     */
    @Throws(DeviceBindingSDKException::class)
    fun computeBinding(input: String): String
}
