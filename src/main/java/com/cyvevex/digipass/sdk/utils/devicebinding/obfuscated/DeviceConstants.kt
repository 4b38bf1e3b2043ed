/*
 * Holds two string constants that are rebuilt from integer tables on every read, since both are
 * getters with no backing field; the device bindings read SETTINGS_NAME as a secure-settings key
 * and append SUFFIX to their input.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

internal object DeviceConstants {
    // Decoded at runtime from the encoded values.
    val SETTINGS_NAME: String
        get() {
            val bytes = ByteArray(10)
            val codes = intArrayOf(110, 63, 159, 127, 79, 239, 159, 78, 239, 159)
            for (i in 0..9) {
                val shifted = codes[i] - 158
                // Swaps the high and low four bits of the shifted code's low byte, and the final
                // mask keeps the result in 0..255 before the offset is subtracted.
                val mixed = (((shifted and 0xff) shr 4) or (shifted shl 4)) and 0xff
                bytes[i] = (mixed - 172).toByte()
            }
            return String(bytes, Charsets.UTF_8)
        }

    // Decoded at runtime from the encoded values.
    val SUFFIX: String
        get() {
            val builder = StringBuilder()
            val codes = intArrayOf(
                39, 53, 34, 41, 39, 34, 52, 39, 42, 56, 35, 35, 55, 52, 40, 34, 56, 53, 54, 43, 36, 37, 43, 37, 56,
                53, 54, 54, 36, 37, 53, 35, 37, 35, 54, 42, 52, 37, 40, 52, 51, 38, 40, 40, 37, 35, 42, 54, 40, 42, 52,
                35, 51, 37, 38, 56, 51, 53, 40, 52, 52, 38, 38, 51
            )
            for (i in 0..63) {
                // Each code plus 14 gives one character, and the loop bound fixes the suffix at 64
                // characters.
                builder.append(((codes[i] + 14) and 0xff).toChar())
            }
            return builder.toString()
        }
}
