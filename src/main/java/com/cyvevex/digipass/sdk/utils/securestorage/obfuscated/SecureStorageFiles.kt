/*
 * Checks whether a file named FILE_NAME_PREFIX plus the given name exists in the app's no-backup
 * directory. hasKeyFile also requires the file to be at least as long as fileMarker;
 * hasKeyFileListed matches the name only.
 */
package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.content.Context

object SecureStorageFiles {
    @JvmField
    val FILE_NAME_PREFIX = ByteUtils.getFileNamePrefix()

    @JvmField
    val fileMarker = ByteUtils.getFileMarker()

    @JvmStatic
    @Throws(Exception::class)
    fun hasKeyFile(
        fileName: String?,
        context: Context,
    ): Boolean {
        // A null listing, such as from an unreadable directory, gives false. A null fileName is
        // appended as the text "null".
        return context.noBackupFilesDir.listFiles()
            ?.asSequence()
            ?.any { file ->
                file.exists() &&
                    file.name.equals(
                        FILE_NAME_PREFIX + fileName,
                    ) && file.length() >= fileMarker.length
            }
            ?: false
    }

    @JvmStatic
    fun hasKeyFileListed(
        fileName: String?,
        context: Context,
    ): Boolean {
        return context.noBackupFilesDir.list()?.any {
            it.equals(FILE_NAME_PREFIX + fileName)
        }
            ?: false
    }
}
