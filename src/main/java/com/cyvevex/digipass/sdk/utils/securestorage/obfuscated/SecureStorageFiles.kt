package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.content.Context

object SecureStorageFiles {
    @JvmField
    val fileNamePrefix = ByteUtils.getFileNamePrefix()

    @JvmField
    val fileMarker = ByteUtils.getFileMarker()

    @JvmStatic
    @Throws(Exception::class)
    fun hasKeyFile(
        fileName: String?,
        context: Context,
    ): Boolean {
        return context.noBackupFilesDir.listFiles()
            ?.asSequence()
            ?.any { file ->
                file.exists() &&
                    file.name.equals(
                        fileNamePrefix + fileName,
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
            it.equals(fileNamePrefix + fileName)
        }
            ?: false
    }
}
