/*
 * Provides static helpers to copy, move and delete files, size a directory tree, and read or write
 * whole files. Copy, move, read and write wrap failures in IOException with the original as cause,
 * while delete and size swallow errors. moveFile falls back to copyFile when a rename fails, and
 * writeStringToFile encodes text before delegating to writeBytesToFile. Close errors are always
 * ignored.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import strings.NativeBridge;

public class FileUtil {
    /**
     * Copies with a single FileChannel.transferTo call over the source's size, then requires that
     * the target exists. Opening the target for writing truncates any existing content. Streams
     * and channels are closed on success and again in finally, where repeated closes and close
     * errors are ignored. Any throwable, including the RuntimeException below, surfaces as
     * IOException.
     */
    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        FileInputStream source = null;
        FileOutputStream target = null;
        FileChannel sourceChannel = null;
        FileChannel targetChannel = null;
        try {
            source = new FileInputStream(sourceFile);
            sourceChannel = source.getChannel();
            target = new FileOutputStream(targetFile);
            targetChannel = target.getChannel();
            sourceChannel.transferTo(0, sourceChannel.size(), targetChannel);
            if (!targetFile.exists()) {
                throw new RuntimeException(NativeBridge.getString(2366));
            }
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable th) {
                }
            }
            if (sourceChannel != null) {
                try {
                    sourceChannel.close();
                } catch (Throwable th2) {
                }
            }
            if (target != null) {
                try {
                    target.close();
                } catch (Throwable th3) {
                }
            }
            if (targetChannel != null) {
                try {
                    targetChannel.close();
                } catch (Throwable th4) {
                }
            }
        } catch (Throwable e) {
            IOException iOException = new IOException(e);
            throw iOException;
        } finally {
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable th5) {
                }
            }
            if (sourceChannel != null) {
                try {
                    sourceChannel.close();
                } catch (Throwable th6) {
                }
            }
            if (target != null) {
                try {
                    target.close();
                } catch (Throwable th7) {
                }
            }
            if (targetChannel != null) {
                try {
                    targetChannel.close();
                } catch (Throwable th8) {
                }
            }
        }
    }

    /**
     * Only an existing regular file is deleted. A null argument and directories are ignored, the
     * delete result is not reported, and throwables are swallowed.
     */
    public static void deleteFile(File file) {
        if (file != null) {
            try {
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            } catch (Throwable t) {
                String str = NativeBridge.getString(2367) + file.getAbsolutePath();
            }
        }
    }

    /**
     * Sums regular file lengths recursively, and null, missing or non-directory arguments give 0.
     * A throwable returns 0 only for the directory where it happened, so a parent still counts its
     * other children.
     */
    public static long getDirSize(File file) {
        if (file == null || !file.exists() || !file.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        try {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                if (listFiles.length != 0) {
                    int length = listFiles.length;
                    for (int i = 0; i < length; i++) {
                        File child = listFiles[i];
                        if (child != null) {
                            if (child.exists()) {
                                dirSize += child.isFile() ? child.length() : getDirSize(child);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            file.getAbsolutePath();
            return 0;
        }
        return dirSize;
    }

    /**
     * Tries a rename, else copies then deletes the source. Either way the source must be gone and
     * the target present afterward. Every failure, including an IOException from copyFile, is
     * wrapped in a new IOException.
     */
    public static void moveFile(File sourceFile, File targetFile) throws IOException {
        try {
            if (!sourceFile.renameTo(targetFile)) {
                copyFile(sourceFile, targetFile);
                sourceFile.delete();
            }
            if (sourceFile.exists() || !targetFile.exists()) {
                throw new Exception(NativeBridge.getString(2368));
            }
        } catch (Throwable t) {
            throw new IOException(t);
        }
    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes with a
     * NativeBridge charset name. An empty file gives an empty string.
     */
    public static String readFileToString(File file) throws IOException {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String string = new String(buffer, NativeBridge.getString(2369));
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th) {
                }
            }
            return string;
        } catch (Throwable t) {
            IOException iOException = new IOException(t);
            throw iOException;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                }
            }
        }
    }

    /**
     * An unsupported charset name becomes IOException before the file is touched.
     */
    public static void writeStringToFile(File file, String content, boolean isAppend) throws IOException {
        byte[] bytes;
        try {
            bytes = content.getBytes(NativeBridge.getString(2370));
        } catch (Throwable t) {
            throw new IOException(t);
        }
        writeBytesToFile(file, bytes, isAppend);
    }

    /**
     * Missing parent directories are created first. A path with no parent makes getParentFile
     * return null, and the resulting NullPointerException is wrapped in IOException. isAppend true
     * appends, false replaces the contents.
     */
    public static void writeBytesToFile(File file, byte[] content, boolean isAppend) throws IOException {
        FileOutputStream outputStream = null;
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            outputStream = new FileOutputStream(file, isAppend);
            outputStream.write(content);
            outputStream.flush();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th) {
                }
            }
        } catch (Throwable t) {
            IOException iOException = new IOException(t);
            throw iOException;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                }
            }
        }
    }
}
