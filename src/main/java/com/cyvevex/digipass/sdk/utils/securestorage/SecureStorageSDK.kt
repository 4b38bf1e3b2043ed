/*
 * Keeps a named, password-protected key-value store in memory and persists it as one encrypted
 * text file in the app's no-backup directory. The constructor checks its inputs and moves an old
 * file out of filesDir. It then either starts with empty maps or calls loadFromFile, which picks a
 * key derivation and an integrity check from the 4-character header, decrypts the payload and
 * hands it to loadEntries. While the instance lives, every value is re-encrypted under a random
 * per-instance session key; saveToFile decrypts the values again, joins them into a blob and
 * encrypts it under a password-derived key. initializeStorage derives that key, using a keystore
 * key when one is available, and is the only shown caller of saveToFile.
 */
package com.cyvevex.digipass.sdk.utils.securestorage

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyInfo
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ByteUtils
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.CipherPayload
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.SecureStorageCrypto
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.SecureStorageFiles
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse
import strings.NativeBridge
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory

/**
 * Secure Storage SDK.
 * An instance of this class allows to perform operations on a single encrypted
 * storage.
 *
 * Storage content is held in memory (encrypted at the entry level) during the
 * life of the instance.
 */
class SecureStorageSDK
/**
 * Initialize, and open for operation, a secure storage.
 * The secure storage can be either newly created or an existing one.
 *
 * @param storageName Name of the storage, used to identify a storage for operations.
 * @param password Storage password.
 * @param iterations How many times to run through the derivation algorithm. Must be positive.
 * @param context Android context.
 *
 * @throws SecureStorageSDKException
 */
@Throws(SecureStorageSDKException::class)
constructor(
    storageName: String, password: String,
    iterations: Int, context: Context
) {

    /**
     * Name of the storage as defined at creation. Needed for file IO operations.
     */
    lateinit var mStorageName: String

    /**
     * All storage entries (key-value) are kept in memory during the life of the instance.
     * Entry keys are kept as provided. Entry values are encrypted with the session key.
     */
    lateinit var stringEntries: MutableMap<String, CipherPayload>// Encrypted string data

    // A key lives in at most one of the two maps, because putString and putBytes remove it from
    // the other map first and the getters report -4315 on a type mismatch.
    lateinit var binaryEntries: MutableMap<String, CipherPayload>// Encrypted binary data

    /**
     * Entry values are encrypted with this key during the life of the instance.
     */
    lateinit var mSessionKey: ByteArray

    // Steps run in this order because keyAlias reads mStorageName and hasKeystoreKey reads
    // packageName, and loadFromFile uses both. Migration also has to finish before any read of
    // noBackupFilesDir. A storage with no file stays only in memory here until initializeStorage
    // writes it.
    init {
        try {
            requireContext(context)
            validateName(storageName)
            checkIterations(iterations)

            migrateLegacyFile(context, storageName)

            packageName = context.packageName
            mStorageName = storageName
            // Random per-instance key. Ciphertexts in stringEntries and binaryEntries can only be
            // decrypted by this instance, so saveToFile has to run through this same object.
            mSessionKey = SecureStorageCrypto.generateRandomBytes(32)

            if (!SecureStorageFiles.hasKeyFile(storageName, context)) {
                stringEntries = HashMap()
                binaryEntries = HashMap()
            } else {
                // A true result means the last derivation in loadFromFile asked for a new keystore
                // key. The old keystore entry is removed, and the storage is saved again under a
                // freshly derived key.
                if (loadFromFile(password, iterations, storageName, context)) {
                    // Derivation asked for a fresh keystore key: drop it and save the storage again.
                    deleteKeystoreKey()

                    initializeStorage(password, iterations, context)
                }
            }
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            // Any failure that is not already an SDK exception, such as a file shorter than the
            // 4-character header, is reported as -4300 with the cause attached.
            throw SecureStorageSDKException(-4300, e)
        }

    }

    // Removes the keystore entry under keyAlias, if there is one, so that a later createKey or
    // derivation starts without it. Any keystore failure becomes -4300.
    @SuppressLint("TrulyRandom")
    @TargetApi(Build.VERSION_CODES.M)
    @Throws(SecureStorageSDKException::class)
    fun deleteKeystoreKey() {
        try {
            val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
            keyStore.load(null)

            if (keyStore.containsAlias(keyAlias)) {
                keyStore.deleteEntry(keyAlias)
            }
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }

    }

    /**
     * Move the storage file from filesDir to noBackupFilesDir if it is still there.
     */
    fun migrateLegacyFile(context: Context, storageName: String) {
        // The file name is first looked up in context.fileList(), and the move happens only if the
        // name is listed there and the file exists. Existing files in noBackupFilesDir are not
        // checked first.
        val filesList = context.fileList()
        val storageFileName = SecureStorageFiles.FILE_NAME_PREFIX + storageName
        var found = false
        for (name in filesList) {
            if (name == storageFileName) {
                found = true
                break
            }
        }
        if (!found) return

        val separator = NativeBridge.lookup(38592)
        val oldFile = File(context.filesDir.absolutePath + separator + storageFileName)
        if (!oldFile.exists()) return

        val newFile = File(context.noBackupFilesDir.absolutePath + separator + storageFileName)
        oldFile.renameTo(newFile)
    }

    // Parses a decrypted blob into the two maps and wipes the input array in the finally block, so
    // callers must not reuse it. The blob is encoded with ByteUtils.encode before splitting, and
    // the separators are encoded the same way, so both sides are compared in the same form.
    @Throws(SecureStorageSDKException::class)
    fun loadEntries(data: ByteArray) {
        try {
            stringEntries = HashMap()
            binaryEntries = HashMap()

            /// Set up separator strings
            val entrySeparator = ByteUtils.encode(ENTRY_SEPARATOR.toByteArray())
            val fieldSeparator = ByteUtils.encode(FIELD_SEPARATOR.toByteArray())

            /// Load entries

            val entries = ByteUtils.encode(data).split(entrySeparator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Empty storage - no entries.
            if (entries.size == 1 && entries[0].isEmpty()) {
                // An empty blob encodes to an empty string, and splitting that gives one empty
                // element. This is a storage saved with no entries, not a parse error.
                return
            }

            for (entry in entries) {
                val fields = entry.split(fieldSeparator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Each entry must split into exactly key, value and format fields, in the order
                // saveToFile writes them. Anything else aborts the whole load, leaving the maps
                // partly filled.
                if (fields.size != 3) {
                    throw SecureStorageSDKException(-4305)
                }
                val entryKey = ByteUtils.decode(fields[0])
                val entryValue = ByteUtils.decode(fields[1])
                val entryFormat = String(ByteUtils.decode(fields[2]))

                // Entries whose format field equals this lookup are strings. Any other format is
                // treated as binary, whose value field is itself encoded text and is decoded once
                // more, matching the ByteUtils.encode step in saveToFile.
                if (NativeBridge.lookup(38593) == entryFormat) {
                    // String value
                    stringEntries[String(entryKey)] = encryptEntry(entryValue)
                } else {
                    // Binary data
                    binaryEntries[String(entryKey)] = encryptEntry(
                        ByteUtils.decode(String(entryValue))
                    )
                }

                ByteUtils.wipe(entryKey)
                ByteUtils.wipe(entryValue)
            }
        } catch (e: Exception) {
            // Every failure inside the loop, including the explicit -4305 above, is reported as
            // -4305 without a cause. loadFromFile depends on that single code to decide whether to
            // retry a V3 file.
            throw SecureStorageSDKException(-4305)
        } finally {
            ByteUtils.wipe(data)
        }
    }

    /**
     * @throws SecureStorageSDKException
     */
    @Throws(Exception::class)
    fun saveToFile(key: ByteArray, context: Context) {
        /// Compile all entries into storage blob

        val os = ByteArrayOutputStream()

        // Blob layout is key, FIELD_SEPARATOR, value, FIELD_SEPARATOR, format, with
        // ENTRY_SEPARATOR only between entries. For example, two entries give e1 SEP e2 with no
        // trailing separator. String values are written raw, which is why validateValue rejects
        // the separators; binary values are written as encoded text.
        val data: ByteArray
        try {
            /// String entries
            var firstWrite = true
            var decrypted: ByteArray
            for ((key1, value) in stringEntries) {
                decrypted = SecureStorageCrypto.decryptEntry(value, mSessionKey)
                if (!firstWrite) {
                    os.write(ENTRY_SEPARATOR.toByteArray())
                } else {
                    firstWrite = false
                }
                os.write(key1.toByteArray())
                os.write(FIELD_SEPARATOR.toByteArray())
                os.write(decrypted)
                os.write(FIELD_SEPARATOR.toByteArray())
                os.write(NativeBridge.lookup(38594).toByteArray())
            }

            /// Binary entries
            for ((key1, value) in binaryEntries) {
                decrypted = SecureStorageCrypto.decryptEntry(value, mSessionKey)
                if (!firstWrite) {
                    os.write(ENTRY_SEPARATOR.toByteArray())
                } else {
                    firstWrite = false
                }
                os.write(key1.toByteArray())
                os.write(FIELD_SEPARATOR.toByteArray())
                os.write(ByteUtils.encode(decrypted).toByteArray())
                os.write(FIELD_SEPARATOR.toByteArray())
                os.write(NativeBridge.lookup(38595).toByteArray())
            }

            // An empty pair of maps produces an empty blob, which loadEntries reads back as an
            // empty storage.
            data = os.toByteArray()
            os.flush()
        } catch (e: IOException) {
            throw SecureStorageSDKException(-4300)
        }

        /// Encrypt the potential entries
        val iv = SecureStorageCrypto.generateRandomBytes(16)
        // A fresh 16-byte IV is drawn for every save. The plaintext blob is wiped right after this
        // call, whether or not it succeeded.
        val cipher = UtilitiesSDK.i(3, 3, key, iv, data)
        ByteUtils.wipe(data)

        if (cipher.b() != 0) {
            throwCryptoError(cipher.b())
        }

        /// Add known text at the end - 64 bytes

        val encodedIV = ByteUtils.encode(iv)
        // The file text is FILE_PREFIX, then the encoded IV, then the encoded ciphertext, then a
        // 64-character trailer. The trailer is computed by decryptWrappedData over the decoded
        // form of everything before it under the same key. For files not headed V1 through V4,
        // loadFromFile rebuilds it the same way and compares.
        val encodedData = ByteUtils.encode(cipher.a())
        // Write header version
        var encodedStorage = FILE_PREFIX + encodedIV + encodedData
        val encodedStorageBytes = ByteUtils.decode(encodedStorage)
        encodedStorage += SecureStorageCrypto.decryptWrappedData(encodedStorageBytes, key)

        /// Save to disk
        var fos: FileOutputStream? = null
        try {
            // Overwrites the file in noBackupFilesDir. The flush and fd.sync in the finally block
            // push the bytes to the device before close, so a completed save is on disk when this
            // returns.
            fos = FileOutputStream(
                File(context.noBackupFilesDir, SecureStorageFiles.FILE_NAME_PREFIX + mStorageName)
            )
            fos.write(encodedStorage.toByteArray())
        } finally {
            if (fos != null) {
                try {
                    fos.flush()
                    fos.fd.sync()
                    fos.close()
                } catch (ioe: IOException) {
                    throw ioe
                }

            }
        }
    }

    // Returns the flag from whichever derivation ran last, which the constructor uses to decide
    // whether to rotate the keystore key and save again. Opening or reading the file fails with
    // -4305; a header mismatch in the trailer fails with -4316.
    @Throws(Exception::class)
    fun loadFromFile(password: String, iterations: Int, storageName: String, context: Context): Boolean {
        // Read file as text

        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)

        val fileContentEncoded: String
        val fis: FileInputStream
        try {
            fis = FileInputStream(
                File(context.noBackupFilesDir, SecureStorageFiles.FILE_NAME_PREFIX + storageName)
            )
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4305, e)
        }

        var nRead: Int

        try {
            // The file is read in 1024-byte chunks until read returns -1, then decoded as one
            // string using the platform charset.
            nRead = fis.read(data)
            while (nRead != -1) {
                buffer.write(data, 0, nRead)
                nRead = fis.read(data)
            }

            val contentBytes = buffer.toByteArray()
            fileContentEncoded = String(contentBytes)
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4305, e)
        } finally {
            fis.close()
        }

        var requiresDerivationExperiment = false

        /// Read headers

        val fileHeader = fileContentEncoded.substring(0, 4)

        val fileContentBytes: ByteArray
        var decryptKey: ByteArray

        val decryptedStorage: UtilitiesSDKCryptoResponse

        // V1 files derive the key from the SEED parts and decrypt everything after the 4-character
        // header with a null IV. There is no trailer check for this version.
        if (fileHeader == HEADER_V1) {
            /// Version 1 format

            decryptKey = ByteArray(32)
            requiresDerivationExperiment = SecureStorageCrypto.deriveKeyFromParts(
                    password, iterations,
                    SEED_A, SEED_B, SEED_C, SEED_D,
                    decryptKey,
                    keyAlias
            )

            decryptedStorage = UtilitiesSDK.f(
                    3,
                    3,
                    decryptKey, null,
                    ByteUtils.decode(fileContentEncoded.substring(4))
            )

            ByteUtils.wipe(decryptKey)

        } else {
            // For any later version, the last 64 characters are the trailer, and the bytes checked
            // against it are the decoded text before it, header included.
            fileContentBytes = ByteUtils.decode(
                    fileContentEncoded.substring(0, fileContentEncoded.length - 64)
            )

            if (fileHeader == HEADER_V2) {
                /// Version 2 format

                decryptKey = ByteArray(32) // wiped by decryptPayload

                requiresDerivationExperiment = SecureStorageCrypto.deriveKeyFromParts(
                        password, iterations,
                        SEED_A, SEED_B, SEED_C, SEED_D,
                        decryptKey,
                        keyAlias
                )

                // A 64-byte check key is assembled from four 16-byte parts at offsets 0, 16, 32
                // and 48. It is used only to recompute the trailer and is wiped right after.
                val key = ByteArray(64)
                System.arraycopy(IV_A, 0, key, 0, IV_A.size)
                System.arraycopy(IV_B, 0, key, 16, IV_B.size)
                System.arraycopy(IV_C, 0, key, 32, IV_C.size)
                System.arraycopy(IV_D, 0, key, 48, IV_D.size)

                val ivEncoded: String = SecureStorageCrypto.decryptToString(fileContentBytes, key)
                ByteUtils.wipe(key)

                if (ivEncoded != fileContentEncoded.substring(
                            fileContentEncoded.length - 64, fileContentEncoded.length)) {
                    throw SecureStorageSDKException(-4316)
                }

                // decryptPayload wipes decryptKey, so any use of the key, including the trailer
                // check, has to come before this call.
                decryptedStorage = decryptPayload(fileContentEncoded, decryptKey)

            } else {
                // Only V3 files look for the keystore key under the package-name alias, via
                // hasKeystoreKey(true). V4 and FILE_PREFIX-headed files look under keyAlias, and
                // the keystore is used only on API 23 or later.
                val hasSeparatedEncryption = fileHeader == HEADER_V3

                /// Key derivation
                val keyMaterial = buildKeyMaterial()
                decryptKey = ByteArray(32)
                requiresDerivationExperiment = SecureStorageCrypto.deriveKey(
                    password, iterations, keyMaterial,
                    marshmallowOrLater && hasKeystoreKey(hasSeparatedEncryption),
                    hasSeparatedEncryption, decryptKey, keyAlias)

                var key: ByteArray? = null

                /// Check the 64-character trailer stored at the end of the file
                val ivEncoded: String
                // V3 and V4 check the trailer with a fixed key built from the crypto seed parts.
                // Other headers recompute it with decryptWrappedData under the derived key,
                // mirroring saveToFile.
                if (fileHeader == HEADER_V3 || fileHeader == HEADER_V4) {
                    key = ByteArray(64)
                    val seedPart1 = SecureStorageCrypto.seedPart1
                    System.arraycopy(
                        seedPart1, 0,
                        key, 0,
                        seedPart1.size
                    )
                    val seedPart2 = SecureStorageCrypto.seedPart2
                    System.arraycopy(
                        seedPart2, 0,
                        key, 16,
                        seedPart2.size
                    )
                    val seedPart3 = SecureStorageCrypto.seedPart3
                    System.arraycopy(
                        seedPart3, 0,
                        key, 32,
                        seedPart3.size
                    )
                    val seedPart4 = SecureStorageCrypto.seedPart4
                    System.arraycopy(
                        seedPart4, 0,
                        key, 48,
                        seedPart4.size
                    )
                    try {
                        ivEncoded = SecureStorageCrypto.decryptToString(fileContentBytes, key)
                    } finally {
                        ByteUtils.wipe(key)
                    }
                } else {
                    ivEncoded = SecureStorageCrypto.decryptWrappedData(fileContentBytes, decryptKey)
                }
                ByteUtils.wipe(keyMaterial)

                if (ivEncoded != fileContentEncoded.substring(fileContentEncoded.length - 64, fileContentEncoded.length)) {
                    throw SecureStorageSDKException(-4316)
                }

                decryptedStorage = decryptPayload(fileContentEncoded, decryptKey)
            }
        }

        if (decryptedStorage.b() != 0) {
            throwCryptoError(decryptedStorage.b())
        }

        try {
            loadEntries(decryptedStorage.a())
        } catch (e: SecureStorageSDKException) {
            // A V3 file whose payload decrypts but does not parse is retried once, with a key
            // derived without the keystore. A fresh 32-byte key array is needed because
            // decryptPayload wiped the previous one. For other headers, or other error codes, the
            // error is passed on.
            if (e.errorCode == -4305 && fileHeader == HEADER_V3) {
                // Entries could not be read: retry with a key derived without the keystore
                val keyMaterial = buildKeyMaterial()
                decryptKey = ByteArray(32)
                requiresDerivationExperiment = SecureStorageCrypto.deriveKeyPlain(
                        password,
                        iterations,
                        keyMaterial,
                        false,
                        decryptKey,
                        keyAlias
                )
                ByteUtils.wipe(keyMaterial)

                val decodedStorage = decryptPayload(fileContentEncoded, decryptKey)
                if (decodedStorage.b() != 0) {
                    throwCryptoError(decodedStorage.b())
                }
                loadEntries(decodedStorage.a())
            } else {
                throw e
            }
        }

        return requiresDerivationExperiment
    }

    // Any keystore failure is treated as "no key" rather than as an error.
    @Throws(SecureStorageSDKException::class)
    fun hasKeystoreKey(checkPackageName: Boolean): Boolean {
        val alias = if (checkPackageName) packageName else keyAlias
        try {
            val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
            keyStore.load(null)
            return keyStore.containsAlias(alias)
        } catch (e: Exception) {
            return false
        }

    }

    // Draws a new random 16-byte IV on every call and stores it next to the ciphertext in the
    // CipherPayload, so saveToFile and the getters can decrypt with mSessionKey.
    @Throws(SecureStorageSDKException::class)
    fun encryptEntry(value: ByteArray): CipherPayload {
        /// Encrypt value
        val iv = SecureStorageCrypto.generateRandomBytes(16)
        val result = UtilitiesSDK.i(
            3,
            4,
            mSessionKey, iv, value
        )
        if (result.b() != 0) {
            throwCryptoError(result.b())
        }
        return CipherPayload(iv, result.a())
    }

    // Builds 64 bytes from four 16-byte parts at offsets 0, 16, 32 and 48. Callers own the result
    // and wipe it after derivation.
    fun buildKeyMaterial(): ByteArray {
        val keyMaterial = ByteArray(64)

        System.arraycopy(KEY_MATERIAL_A, 0, keyMaterial, 0, KEY_MATERIAL_A.size)
        System.arraycopy(KEY_MATERIAL_B, 0, keyMaterial, 16, KEY_MATERIAL_B.size)
        System.arraycopy(KEY_MATERIAL_C, 0, keyMaterial, 32, KEY_MATERIAL_C.size)
        System.arraycopy(KEY_MATERIAL_D, 0, keyMaterial, 48, KEY_MATERIAL_D.size)

        return keyMaterial
    }

    // True only on API 23 or later when the keystore holds an entry under keyAlias. It does not
    // check where that key is stored; isKeyInSecureHardware does.
    @get:Throws(SecureStorageSDKException::class)
    val isHardwareBacked: Boolean
        get() = marshmallowOrLater && hasKeystoreKey(false)

    /**
     * Retrieve a byte array from storage.
     *
     * @param key Entry (key) to retrieve.
     * @return The byte array associated to key.
     *
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun getBytes2(key: String): ByteArray {
        // Checks run in order: key format, then a string entry under the same key (-4315), then a
        // missing binary entry (-4311). Only then is the value decrypted with the session key.
        return try {
            validateKey(key)
            if (stringEntries.containsKey(key))
                throw SecureStorageSDKException(-4315)
            if (!binaryEntries.containsKey(key))
                throw SecureStorageSDKException(-4311)

            SecureStorageCrypto.decryptEntry(binaryEntries.getValue(key), mSessionKey)
        } catch (e: SecureStorageSDKException) {
            throw e
        }

        catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    /**
     * @throws SecureStorageSDKException
     */
    @get:Throws(SecureStorageSDKException::class)
    val keyAlias: String
        get() {
            // Derived from mStorageName plus a fixed suffix and recomputed on every access. It
            // depends on mStorageName being set, and the same storage name gives the same alias
            // across instances, which is how a reopened storage finds its keystore entry.
            val result = UtilitiesSDK.l(
                3,
                (mStorageName + NativeBridge.lookup(38604)).toByteArray()
            )
            if (result.b() != 0) {
                throwCryptoError(result.b())
            }
            return ByteUtils.encode(result.a())
        }

    /**
     * Retrieve a String object from storage.
     *
     * @param key Entry (key) to retrieve.
     * @return The String object associated to key.
     *
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun getString(key: String): String {
        // Mirrors getBytes2 with the maps swapped, so a binary entry under this key gives -4315
        // rather than a conversion.
        return try {
            validateKey(key)
            if (binaryEntries.containsKey(key))
                throw SecureStorageSDKException(-4315)
            if (!stringEntries.containsKey(key))
                throw SecureStorageSDKException(-4311)

            String(SecureStorageCrypto.decryptEntry(stringEntries.getValue(key), mSessionKey))
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    // Reads the keystore key under keyAlias and asks its KeyInfo whether it is inside secure
    // hardware. Any failure, including a missing alias (a null key fails the cast) or an API level
    // below 23, returns false.
    @get:TargetApi(Build.VERSION_CODES.M)
    val isKeyInSecureHardware: Boolean
        get() {
            if (marshmallowOrLater) {
                try {
                    val alias = keyAlias
                    // Access the storage key
                    val keyStore = KeyStore.getInstance(SecureStorageCrypto.keyStoreProvider)
                    keyStore.load(null)
                    val key = keyStore.getKey(alias, null) as SecretKey
                    // Check if the key is hardware-backed
                    val factory = SecretKeyFactory.getInstance(
                        key.algorithm, KEYSTORE_TYPE
                    )
                    val keyInfo: KeyInfo
                    keyInfo = factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
                    return keyInfo.isInsideSecureHardware
                } catch (e: Exception) {
                }

            }

            return false

        }

    /**
     * Insert a byte array in the storage.
     *
     * @param key    The key at which the data can be stored.
     * @param value The value to store.
     *
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun putBytes(key: String, value: ByteArray?) {
        // A null value gives -4312. Replacing a string entry under the same key drops it, so the
        // key switches type instead of existing twice. Changes stay in memory until the next save.
        try {
            validateKey(key)
            if (value == null) {
                throw SecureStorageSDKException(-4312)
            }

            if (stringEntries.containsKey(key)) {
                stringEntries.remove(key)
            }
            binaryEntries[key] = encryptEntry(value)

        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }

    }

    /**
     * Insert a String object in the storage.
     *
     * @param key    The key at which the data can be stored.
     * @param value The value to store.
     *
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun putString(key: String, value: String?) {
        // validateValue runs before any map is touched, so a rejected value leaves an existing
        // entry of either type unchanged.
        try {
            validateKey(key)
            validateValue(value)

            // Always clear the other data type to avoid duplication
            if (binaryEntries.containsKey(key)) {
                binaryEntries.remove(key)
            }

            stringEntries[key] = encryptEntry(value!!.toByteArray())

        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }

    }

    /**
     * Remove a data object from storage (either a string or a byte array).
     *
     * @param key The key to remove.
     *
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun remove(key: String?) {
        // The string map is checked first; a key in neither map gives -4311. Removal affects only
        // memory until the next save.
        try {
            validateKey(key)

            if (stringEntries.containsKey(key)) {
                stringEntries.remove(key)
            } else if (binaryEntries.containsKey(key)) {
                binaryEntries.remove(key)
            } else {
                throw SecureStorageSDKException(-4311)
            }
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }

    }

    /**
     * Derive the storage key from the password and write the storage to disk.
     *
     * @param password Storage password.
     * @param iterations How many times to run through the derivation algorithm.
     * @param context Android context.
     * @throws SecureStorageSDKException
     */
    @Throws(SecureStorageSDKException::class)
    fun initializeStorage(password: String, iterations: Int, context: Context) {
        // Must be called with a valid context and positive iterations. A keystore key is created
        // first only when SecureStorageCrypto.isSecureHardwareKey() is true and none exists under
        // keyAlias.
        var keyMaterial: ByteArray? = null
        try {
            requireContext(context)
            if (iterations <= 0) {
                throw SecureStorageSDKException(-4307)
            }

            if (SecureStorageCrypto.isSecureHardwareKey() && !hasKeystoreKey(false)) {
                SecureStorageCrypto.createKey(keyAlias)
            }

            keyMaterial = buildKeyMaterial()
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }

        val encryptionKey = ByteArray(32)
        try {
            try {
                // If derivation asks for a new keystore key, the entry is deleted, recreated and
                // derivation repeated. If derivation throws, the keystore entry is deleted and the
                // key is derived without it, so a keystore failure still produces a saved file.
                if (SecureStorageCrypto.deriveKeyPlain(
                                password,
                                iterations,
                                keyMaterial!!,
                                isHardwareBacked,
                                encryptionKey,
                                keyAlias
                        )) {
                    deleteKeystoreKey()
                    SecureStorageCrypto.createKey(keyAlias)
                    SecureStorageCrypto.deriveKeyPlain(
                            password,
                            iterations,
                            keyMaterial!!,
                            isHardwareBacked,
                            encryptionKey,
                            keyAlias
                    )
                }
            } catch (e: Exception) {
                try {
                    deleteKeystoreKey()
                    SecureStorageCrypto.deriveKeyPlain(
                            password,
                            iterations,
                            keyMaterial!!,
                            false,
                            encryptionKey,
                            keyAlias
                    )
                } catch (ex: SecureStorageSDKException) {
                    throw ex
                } catch (ex: Exception) {
                    throw SecureStorageSDKException(-4300, ex)
                }

            }

            try {
                saveToFile(encryptionKey, context)
            } catch (e: SecureStorageSDKException) {
                throw e
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }

        } finally {
            // Runs whether or not the save succeeded. keyMaterial cannot be null here, because a
            // failure before it is built throws before this try is entered.
            ByteUtils.wipe(encryptionKey)
            ByteUtils.wipe(keyMaterial!!)
        }
    }

    // Shared constants and validators. Property initializers and init blocks below run in source
    // order when the class is first used.
    companion object {

        // Separator between storage entries
        @JvmField
        val ENTRY_SEPARATOR: String = run {
            // Built at class load from an arithmetic transform of the listed codes. saveToFile
            // writes and loadEntries splits on these exact bytes, so stored files depend on them.
            val bytes = ByteArray(2)
            val codes = intArrayOf(126, 100)
            for (index in 0 until 2) {
                bytes[index] = (codes[index] - 148 - 40).toByte()
            }
            String(bytes)
        }

        // Separator between the fields of an entry
        @JvmField
        val FIELD_SEPARATOR: String = run {
            val bytes = ByteArray(2)
            val codes = intArrayOf(2, 231)
            for (index in 0 until 2) {
                bytes[index] = (codes[index] + 186 - 250).toByte()
            }
            String(bytes)
        }

        /**
         * Four 16-byte parts passed to deriveKeyFromParts for V1 and V2 files.
         */
        @JvmField
        val SEED_A = ByteArray(16)
        @JvmField
        val SEED_B = ByteArray(16)
        @JvmField
        val SEED_C = ByteArray(16)
        @JvmField
        val SEED_D = ByteArray(16)
        /**
         * Four 16-byte parts copied into the 64-byte key that checks a V2 trailer.
         */
        @JvmField
        val IV_A = ByteArray(16)
        @JvmField
        val IV_B = ByteArray(16)
        @JvmField
        val IV_C = ByteArray(16)
        @JvmField
        val IV_D = ByteArray(16)
        /**
         * Four 16-byte parts joined by buildKeyMaterial.
         */
        @JvmField
        val KEY_MATERIAL_A = ByteArray(16)
        @JvmField
        val KEY_MATERIAL_B = ByteArray(16)
        @JvmField
        val KEY_MATERIAL_C = ByteArray(16)
        @JvmField
        val KEY_MATERIAL_D = ByteArray(16)

        /**
         * Companion-level, so every instance shares it, and the most recent constructor call sets
         * it. hasKeystoreKey(true) reads it as an alias.
         */
        lateinit var packageName: String

        /// File headers, used to separate data headers from payload.
        /// Changing values results in backward incompatibility.
        @JvmField
        val HEADER_V1 = ByteUtils.defaultHeader()

        /**
         * Each header is 4 bytes built from a code array, and is compared with the first four
         * characters of the file in loadFromFile.
         */
        @JvmField
        val HEADER_V2: String = run {
            val bytes = ByteArray(4)
            val codes = intArrayOf(59, 59, 59, 61)
            for (index in 0 until 4) {
                bytes[index] = ((codes[index] - 11) xor index xor index).toByte()
            }
            String(bytes)
        }

        @JvmField
        val HEADER_V3: String = run {
            val bytes = ByteArray(4)
            val codes = intArrayOf(23, 24, 25, 29)
            for (index in 0 until 4) {
                bytes[index] = (codes[index] - index + 67 - 42).toByte()
            }
            String(bytes)
        }

        @JvmField
        val HEADER_V4: String = run {
            val bytes = ByteArray(4)
            val codes = intArrayOf(80, 80, 80, 88)
            for (index in 0 until 4) {
                val code = codes[index]
                bytes[index] = (((((code and 0xff) shr 1) or (code shl 7)) and 0xff) + 8).toByte()
            }
            String(bytes)
        }

        @JvmField
        val FILE_PREFIX: String = run {
            val bytes = ByteArray(4)
            val codes = intArrayOf(101, 101, 101, 90)
            for (index in 0 until 4) {
                bytes[index] = (((codes[index] xor 0x44) + 157) xor 0x8e).toByte()
            }
            String(bytes)
        }

        /**
         * Placed so ByteUtils.initialize runs after the headers and FILE_PREFIX are built, and
         * before KEYSTORE_TYPE is read from ByteUtils. Moving these lines changes which ByteUtils
         * calls run first.
         */
        init {
            ByteUtils.initialize()
        }

        /**
         * Evaluated once at class load by comparing SDK_INT with API 23. Keystore paths in
         * loadFromFile and isHardwareBacked are skipped when it is false.
         */
        @JvmField
        var marshmallowOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        @JvmField
        val KEYSTORE_TYPE = ByteUtils.keystoreType()

        init {
            ByteUtils.finishInitialization()
        }

        /**
         * Assumes a 4-character header, a 16-byte IV encoded in 32 characters, and a 64-character
         * trailer. For example, in a 200-character file the IV is characters 4 to 35 and the
         * ciphertext is characters 36 to 135. The key array is wiped before returning, so callers
         * cannot reuse it.
         */
        @JvmStatic
        fun decryptPayload(encoded: String, key: ByteArray): UtilitiesSDKCryptoResponse {
            val iv = encoded.substring(4, 36)
            val cipherText = encoded.substring(36, encoded.length - 64)

            val result = UtilitiesSDK.f(
                3,
                3,
                key, ByteUtils.decode(iv),
                ByteUtils.decode(cipherText)
            )

            ByteUtils.wipe(key)

            return result
        }

        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun checkIterations(iterations: Int) {
            if (iterations <= 0) {
                throw SecureStorageSDKException(-4307)
            }
        }

        /**
         * Context is non-null in Kotlin signatures, so this check only matters for Java callers
         * passing null.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun requireContext(context: Context?) {
            if (context == null) {
                throw SecureStorageSDKException(-4306)
            }
        }

        /**
         * Check that alphanumeric keys only are used.
         *
         * @param key The storage key.
         * @throws SecureStorageSDKException
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun validateKey(key: String?) {
            // Null gives -4308, an empty key or one over 100 characters gives -4309, and a key
            // that ByteUtils.isAlphanumeric rejects gives -4310.
            if (key == null) {
                throw SecureStorageSDKException(-4308)
            }
            if (key.length > 100 || key.isEmpty()) {
                throw SecureStorageSDKException(-4309)
            }
            if (!ByteUtils.isAlphanumeric(key)) {
                throw SecureStorageSDKException(-4310)
            }
        }

        /**
         * Check that the values contain no storage separators.
         *
         * @param value The value to validate.
         * @throws SecureStorageSDKException
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun validateValue(value: String?) {
            if (value == null) {
                throw SecureStorageSDKException(-4312)
            }
            // String values are stored raw between separators, so a value containing either
            // separator would split into extra fields when loadEntries reads it back.
            if (value.contains(ENTRY_SEPARATOR) || value.contains(FIELD_SEPARATOR)) {
                throw SecureStorageSDKException(-4314)
            }
        }

        /**
         * Check that alphanumeric keys only are used.
         *
         * @param name The storage name.
         * @throws SecureStorageSDKException
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun validateName(name: String?) {
            if (name == null) {
                throw SecureStorageSDKException(-4301)
            }

            // Hyphens, underscores and dots are swapped for a letter so that only they are allowed
            // besides alphanumerics. For example, "my-store.v2" is tested as "myxstorexv2". Null
            // gives -4301, bad characters -4303, and a bad length -4302.
            val testName = name.replace('-', 'x').replace('_', 'x').replace('.', 'x')
            if (!ByteUtils.isAlphanumeric(testName)) {
                throw SecureStorageSDKException(-4303)
            }
            if (name.isEmpty() || name.length > 100) {
                throw SecureStorageSDKException(-4302)
            }
        }

        /**
         * Erase existing storage (with given name) on the device.
         * The file will be destroyed at system level and entries will be lost.
         *
         * @param storageName Name of the storage to search for.
         * @param context Activity context.
         *
         * @throws SecureStorageSDKException
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun deleteStorage(storageName: String, context: Context) {
            try {
                validateName(storageName)
                requireContext(context)

                // A storage that is not listed gives -4304 before any file is touched. Only the
                // file is deleted; any keystore entry stays.
                if (!SecureStorageFiles.hasKeyFileListed(storageName, context)) {
                    throw SecureStorageSDKException(-4304)
                }

                val filePath = (context.noBackupFilesDir.absolutePath + NativeBridge.lookup(38591)
                        + SecureStorageFiles.FILE_NAME_PREFIX + storageName)
                val fileToDelete = File(filePath)
                fileToDelete.delete()
            } catch (e: SecureStorageSDKException) {
                throw e
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }

        }

        /**
         * Open, or create, a secure storage.
         * If a storage already exists on the device for this storage name, it will be opened.
         * Otherwise a new one will be initialized and empty.
         *
         * @param storageName Name of the storage, used to identify a storage for operations.
         * @param password Storage password.
         * @param iterations How many times to run through the derivation algorithm. Must be positive.
         * @param context Android context.
         *
         * @throws SecureStorageSDKException
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun create(
            storageName: String, password: String,
            iterations: Int, context: Context
        ): SecureStorageSDK {
            // Same as calling the constructor: it opens the storage if a file exists and starts
            // empty otherwise.
            return SecureStorageSDK(storageName, password, iterations, context)
        }

        /**
         * Throw a generic error whose cause carries the failing crypto return code.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun throwCryptoError(code: Int): Nothing {
            // Declared as returning Nothing, so the compiler treats every call as a throw and
            // callers need no code after it.
            val builder = StringBuilder()
            val bytes = ByteArray(19)
            val codes = intArrayOf(68, 106, 113, 97, 113, 102, 98, 102, 35, 85, 73, 59, 39, 99, 119, 120, 122, 94, 35)
            for (index in 0 until 19) {
                bytes[index] = ((codes[index] + 5) xor index).toByte()
            }
            // The message is a fixed text built from the code array with the numeric code
            // appended. It is attached as the cause of a -4300 exception.
            val message = builder.append(String(bytes)).append(code).toString()
            throw SecureStorageSDKException(
                -4300,
                Throwable(message)
            )
        }
    }

}
