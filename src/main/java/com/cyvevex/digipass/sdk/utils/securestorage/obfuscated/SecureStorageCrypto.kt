/*
 * Creates and probes keys in the platform keystore and fills 32-byte keys from UtilitiesSDK.h over
 * a password and salt. When asked, it replaces that key with its MAC under a keystore key. Each
 * UtilitiesSDK call is checked the same way: a nonzero b() goes to
 * SecureStorageSDK.throwCryptoError before a() is used. decryptWrappedData chains a salt-prefixed
 * UtilitiesSDK.l call into decryptToString. deriveKeyFromParts and deriveKeyPlain are thin front
 * ends to deriveKey.
 */
package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK

import strings.NativeBridge

import java.io.ByteArrayOutputStream
import java.security.KeyStore
import java.security.UnrecoverableKeyException

import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory

object SecureStorageCrypto {
    // Fixed salt parts, concatenated in decryptWrappedData.
    @JvmField
    val seedPart1 = toByteArray(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))

    @JvmField
    val seedPart2 = toByteArray(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))

    @JvmField
    val seedPart3 = toByteArray(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))

    @JvmField
    val seedPart4 = toByteArray(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))

    /**
     * Read once when the object is first used, then shared by every KeyStore, KeyGenerator and
     * SecretKeyFactory lookup below.
     */
    @JvmField
    val keyStoreProvider = ByteUtils.getKeyStoreProvider()

    /**
     * Algorithm name given to Mac.getInstance in deriveKey when the derived key is passed through
     * a keystore key.
     */
    @JvmField
    val macAlgorithm = ByteUtils.getMacAlgorithm()

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun decryptToString(
        key: ByteArray?,
        data: ByteArray,
    ): String {
        // Runs on key and data as given; decryptWrappedData calls this last, on the output of
        // UtilitiesSDK.l.
        val response = UtilitiesSDK.m(3.toByte(), key, data)
        if (response.b() != 0) {
            SecureStorageSDK.throwCryptoError(response.b())
        }
        return ByteUtils.bytesToString(response.a())
    }

    @JvmStatic
    @SuppressLint("TrulyRandom")
    @TargetApi(Build.VERSION_CODES.M)
    @Throws(SecureStorageSDKException::class)
    fun createKey(seedAlias: String) {
        // Builds a signing-purpose spec of size 512 for the alias and generates the key inside the
        // keystore provider, which is where deriveKey later looks it up by alias. A failure in
        // either step becomes SecureStorageSDKException(-4300), and the original cause is dropped.
        val spec =
            try {
                KeyGenParameterSpec.Builder(
                    seedAlias,
                    KeyProperties.PURPOSE_SIGN,
                ).apply {
                    setKeySize(512)
                    setUserAuthenticationRequired(false) // Remove the user lock.
                }.build()
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300)
            }
        val algorithm = NativeBridge.decode(31936)
        try {
            KeyGenerator.getInstance(algorithm, keyStoreProvider).apply {
                init(spec)
            }.generateKey()
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300)
        }
    }

    @Deprecated(
        message =
            "Use the non static method {@link #isSecureHardwareProtected()} instead. Two\n" +
                "\t     instances of the Secure Storage may have different results.",
    )
    @JvmStatic
    @SuppressLint("TrulyRandom")
    @TargetApi(Build.VERSION_CODES.M)
    fun isSecureHardwareKey(): Boolean {
        // Before Android M this returns false at once. From M on, it generates a throwaway key
        // under a 32-byte random alias, reads its KeyInfo through a SecretKeyFactory, deletes the
        // entry and reports isInsideSecureHardware. Any exception gives false.
        if (SecureStorageSDK.marshmallowOrLater) {
            val seedAlias: String?
            val spec: KeyGenParameterSpec
            try {
                seedAlias = ByteUtils.bytesToString(generateRandomBytes(32))

                // Temporary key, used only to find out where the keystore keeps its keys.
                spec =
                    KeyGenParameterSpec.Builder(
                        seedAlias,
                        KeyProperties.PURPOSE_SIGN,
                    ).apply {
                        setKeySize(512)
                        setUserAuthenticationRequired(false) // Remove the user lock.
                    }.build()
            } catch (e: Exception) {
                return false
            }
            val algorithm = NativeBridge.decode(31938)
            try {
                val keyGenerator =
                    KeyGenerator.getInstance(
                        algorithm,
                        keyStoreProvider,
                    ).apply {
                        init(spec)
                    }
                val key = keyGenerator.generateKey()
                val factory =
                    SecretKeyFactory.getInstance(
                        key.algorithm,
                        keyStoreProvider,
                    )
                val keyInfo = factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo

                val isKeyInSecHarware = keyInfo.isInsideSecureHardware
                val ks = KeyStore.getInstance(keyStoreProvider)
                // load(null) must run before deleteEntry, because a KeyStore instance cannot be
                // used until it has been loaded.
                ks.load(null)
                ks.deleteEntry(seedAlias)
                return isKeyInSecHarware
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    @JvmStatic
    @Throws(Exception::class)
    fun deriveKey(
        password: String?,
        iterations: Int,
        salt: ByteArray,
        checkForAccessibility: Boolean,
        isDefaultAlias: Boolean,
        key: ByteArray,
        seedAlias: String,
    ): Boolean {
        // A null password is treated as an empty byte array.
        val passwordBytes = password?.toByteArray() ?: ByteArray(0)
        val response =
            UtilitiesSDK.h(
                3.toByte(),
                passwordBytes,
                salt,
                iterations,
                32,
            )
        // The password copy is wiped before the response is inspected, so it is cleared even if
        // throwCryptoError throws.
        ByteUtils.wipe(passwordBytes)

        if (response.b() != 0) {
            SecureStorageSDK.throwCryptoError(response.b())
        }
        // Only the first 32 bytes of a() are copied, so key must hold at least 32 bytes or
        // arraycopy throws.
        System.arraycopy(response.a(), 0, key, 0, 32)

        var equalDistributionKey = false
        if (checkForAccessibility) {
            // The key is replaced by its MAC under the keystore key; it stays zeroed when that key is missing.
            val ksKey = ByteArray(32)
            var aesKey: SecretKey? = null

            try {
                val ks = KeyStore.getInstance(keyStoreProvider)
                ks.load(null)

                // deriveKeyPlain always passes false here, so only direct callers of deriveKey
                // reach the package-name alias.
                val alias = if (isDefaultAlias) SecureStorageSDK.packageName else seedAlias

                if (ks.containsAlias(alias)) {
                    aesKey = ks.getKey(alias, null) as SecretKey
                    val mac = Mac.getInstance(macAlgorithm)
                    mac.init(aesKey)

                    // The MAC covers the 32 bytes just derived. A MAC shorter than 32 bytes would
                    // make the copy throw, and the generic catch would turn that into -4300.
                    val ksResult = mac.doFinal(key)
                    System.arraycopy(ksResult, 0, ksKey, 0, 32)
                    equalDistributionKey = true
                }
            } catch (e: UnrecoverableKeyException) {
                // A key that exists but can't be recovered is reported as -4317. Other keystore
                // failures become -4300 with the cause attached.
                throw SecureStorageSDKException(-4317)
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }

            if (aesKey != null) {
                try {
                    (
                        SecretKeyFactory.getInstance(
                            aesKey.algorithm,
                            keyStoreProvider,
                        ).getKeySpec(
                            aesKey,
                            KeyInfo::class.java,
                        ) as KeyInfo
                    ).isInsideSecureHardware
                    equalDistributionKey = false
                } catch (e: Exception) {
                    // The result stays true when the key info can't be read.
                }
            }
            System.arraycopy(ksKey, 0, key, 0, 32)
        }
        return equalDistributionKey
    }

    @JvmStatic
    @Throws(Exception::class)
    fun deriveKeyPlain(
        password: String?,
        iterations: Int,
        salt: ByteArray,
        checkForAccessibility: Boolean,
        key: ByteArray,
        seedAlias: String,
    ): Boolean {
        // Sets isDefaultAlias to false, so any keystore lookup in deriveKey uses seedAlias.
        return deriveKey(
            password,
            iterations,
            salt,
            checkForAccessibility,
            false,
            key,
            seedAlias,
        )
    }

    @JvmStatic
    @Throws(Exception::class)
    fun deriveKeyFromParts(
        password: String?,
        iterations: Int,
        seed1: ByteArray,
        seed2: ByteArray,
        seed3: ByteArray,
        seed4: ByteArray,
        key: ByteArray,
        seedAlias: String,
    ): Boolean {
        // Lays the four parts at offsets 0, 16, 32 and 48 of a 64-byte salt. Parts of 16 bytes
        // fill it exactly. A longer first, second or third part is partly overwritten by the next
        // one, and a fourth part over 16 bytes makes arraycopy throw.
        val salt = ByteArray(64)
        System.arraycopy(seed1, 0, salt, 0, seed1.size)
        System.arraycopy(seed2, 0, salt, 16, seed2.size)
        System.arraycopy(seed3, 0, salt, 32, seed3.size)
        System.arraycopy(seed4, 0, salt, 48, seed4.size)
        // With checkForAccessibility false, no keystore key is consulted, key keeps the raw bytes
        // from UtilitiesSDK.h, and the call always returns false.
        return deriveKeyPlain(password, iterations, salt, false, key, seedAlias)
    }

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun generateRandomBytes(number: Int): ByteArray {
        val randomBytes = UtilitiesSDK.k(number)
        if (randomBytes.b() != 0) {
            SecureStorageSDK.throwCryptoError(randomBytes.b())
        }
        return randomBytes.a()
    }

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun decryptEntry(
        cipherPayload: CipherPayload,
        key: ByteArray,
    ): ByteArray {
        val response =
            UtilitiesSDK.f(
                3.toByte(),
                4.toByte(),
                key,
                cipherPayload.iv,
                cipherPayload.data,
            )
        if (response.b() != 0) {
            SecureStorageSDK.throwCryptoError(response.b())
        }
        // A null a() becomes an empty array, so callers always receive a non-null result.
        return response.a() ?: ByteArray(0)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun decryptWrappedData(
        seedKey: ByteArray,
        data: ByteArray,
    ): String {
        // The salt is rebuilt from the four fixed parts on every call, so wiping it in finally
        // leaves seedPart1 to seedPart4 unchanged for the next call.
        val salt = ByteArray(64)
        System.arraycopy(seedPart1, 0, salt, 0, seedPart1.size)
        System.arraycopy(seedPart2, 0, salt, 16, seedPart2.size)
        System.arraycopy(seedPart3, 0, salt, 32, seedPart3.size)
        System.arraycopy(seedPart4, 0, salt, 48, seedPart4.size)

        var decryptedSeedKey: ByteArray? = null
        var encryptedSeedKey: ByteArray? = null

        return try {
            // The stream produces a new array with the salt followed by data; for example, 64 + 20
            // bytes gives an 84-byte input for UtilitiesSDK.l.
            val baos = ByteArrayOutputStream()
            baos.write(salt)
            baos.write(data)
            encryptedSeedKey = baos.toByteArray()
            val response =
                UtilitiesSDK.l(
                    3.toByte(),
                    encryptedSeedKey,
                )
            if (response.b() != 0) {
                SecureStorageSDK.throwCryptoError(response.b())
            }

            decryptedSeedKey = response.a()
            decryptToString(
                seedKey,
                decryptedSeedKey,
            )
        } finally {
            // All three buffers are wiped whether decryption succeeds or throws. decryptedSeedKey
            // and encryptedSeedKey may still be null here if an earlier step failed.
            ByteUtils.wipe(salt)
            ByteUtils.wipe(decryptedSeedKey)
            ByteUtils.wipe(encryptedSeedKey)
        }
    }

    /**
     * Keeps only the low 8 bits of each int, so 200 becomes -56 and 256 becomes 0.
     */
    fun toByteArray(intArray: IntArray): ByteArray {
        val byteArray = ByteArray(intArray.size)
        for (i in intArray.indices) {
            byteArray[i] = intArray[i].toByte()
        }
        return byteArray
    }
}
