/*
 * Converts between byte arrays and uppercase hex text with two characters per byte. The extension
 * functions at the end route straight to the two public methods. Decoding fills a fresh array
 * through a private helper that reads characters in pairs.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import java.util.Locale

import strings.NativeBridge

object HexCodec {
    @JvmStatic
    fun toHexString(bytes: ByteArray?): String {
        if (bytes == null) {
            return NativeBridge.decode(29952)
        }
        val builder = StringBuilder()
        for (byte in bytes) {
            // Masking with 0xFF stops negative bytes from sign-extending, so -1 becomes "ff" and
            // not "ffffffff".
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            // Pads values below 16, so 0x0A gives "0A" and each byte yields exactly two
            // characters.
            if (hex.length == 1) {
                builder.append('0')
            }
            builder.append(hex)
        }
        return builder.toString().uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun fromHexString(raw: String?): ByteArray? {
        if (raw == null) {
            return null
        }
        // An odd-length input loses its last character: "ABC" yields the single byte 0xAB.
        val decoded = ByteArray(raw.length / 2)
        decodeHexInto(raw, decoded, 0)
        return decoded
    }

    private fun decodeHexInto(raw: String, output: ByteArray, offset: Int): Int {
        val byteLength = raw.length / 2
        for (index in 0 until byteLength) {
            val high = hexNibble(raw[index * 2]).toInt()
            val low = hexNibble(raw[index * 2 + 1]).toInt()
            // Combines each pair high nibble first; for example, "7F" gives 7 shl 4 + 15 = 127.
            output[index + offset] = (((high and 0xFF) shl 4) + (low and 0xFF)).toByte()
        }
        return byteLength
    }

    // Characters are not validated; anything below 'A' is treated as a decimal digit.
    private fun hexNibble(value: Char): Byte {
        val nibble =
            when {
                value >= 'a' -> 10 + value.code - 'a'.code
                value >= 'A' -> 10 + value.code - 'A'.code
                else -> value.code - '0'.code
            }
        return nibble.toByte()
    }
}

internal fun ByteArray.toHexString(): String = HexCodec.toHexString(this)

/**
 * The !! cannot fail here, because fromHexString returns null only for a null argument.
 */
internal fun String.hexToBytes(): ByteArray = HexCodec.fromHexString(this)!!
