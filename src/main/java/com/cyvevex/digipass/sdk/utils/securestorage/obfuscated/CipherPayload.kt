/*
 * Pairs the iv and data that decryptEntry passes to UtilitiesSDK.f.
 */
package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

class CipherPayload(@JvmField val iv: ByteArray, @JvmField val data: ByteArray)
