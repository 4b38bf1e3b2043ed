/*
 * Reads a whole file into a string and writes a string over a file, wrapping every failure in an
 * IOException. Reading decodes with the platform default charset. Writing encodes with a charset
 * whose name is assembled at runtime from XOR-derived characters.
 */
package com.alipay.dexpatch.compat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileUtils2 {
    /**
     * Returns null when readBytes finds no regular file and an empty string for a zero-length
     * file.
     */
    public static String readString(File file) throws IOException {
        byte[] data = readBytes(file);
        if (data == null) {
            return null;
        }
        try {
            return new String(data);
        } catch (Throwable t) {
            throw new IOException(t);
        }
    }

    /**
     * Returns null for a null file or one that is not an existing regular file, an empty array for
     * a zero-length file without opening it, and otherwise the bytes read.
     */
    private static byte[] readBytes(File file) throws IOException {
        FileInputStream is = null;
        if (file == null) {
            return null;
        }
        byte[] localBuf;
        try {
            if (file.isDirectory() || !file.isFile() || !file.exists()) {
                return null;
            }
            if (file.length() == 0) {
                return new byte[0];
            }
            is = new FileInputStream(file);
            // The buffer starts at available() and each pass reads into the unused tail; for
            // example, 10 bytes available, 10 read, then available() reporting 5 grows the buffer
            // to 15 with the first 10 copied over.
            localBuf = new byte[is.available()];
            int readLen = 0;
            while (true) {
                int curReadLen = is.read(localBuf, readLen, localBuf.length - readLen);
                if (curReadLen <= 0) {
                    break;
                }
                readLen += curReadLen;
                // Grow the buffer when more bytes are available than it can hold.
                int availableLen = is.available();
                if (availableLen > localBuf.length - readLen) {
                    byte[] buf = new byte[availableLen + readLen];
                    System.arraycopy(localBuf, 0, buf, 0, readLen);
                    localBuf = buf;
                }
            }
        } catch (Throwable th) {
            // Rethrowing inside try lets finally close the stream before the wrapped IOException
            // leaves the method.
            try {
                throw new IOException(th);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Throwable th2) {
                    }
                }
            }
        }
        // Reached only after a successful read, which leaves the stream open until here.
        try {
            is.close();
        } catch (Throwable th) {
        }
        return localBuf;
    }

    public static void writeString(File file, String content) throws IOException {
        byte[] bytes;
        try {
            char[] charsetChars = new char[5];
            charsetChars[3] = (char) (0xffffe2b5 ^ 0xffffe298);
            charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            charsetChars[0] = (char) (charsetChars[1] ^ 1);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            // An unknown charset name or a null content throws here and is rethrown as
            // IOException.
            bytes = content.getBytes(new String(charsetChars).intern());
        } catch (Throwable encodingEx) {
            throw new IOException(encodingEx);
        }
        writeBytes(file, bytes);
    }

    private static void writeBytes(File file, byte[] content) throws IOException {
        OutputStream os = null;
        try {
            // getParentFile() is null for a bare file name, and the resulting NullPointerException
            // is wrapped as IOException; the result of mkdirs() is not checked, so a failure shows
            // up when the stream is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // append is false, so an existing file is truncated before content is written.
            os = new FileOutputStream(file, false);
            os.write(content);
            os.flush();
        } catch (Throwable th) {
            try {
                throw new IOException(th);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Throwable th2) {
                    }
                }
            }
        }
        try {
            os.close();
        } catch (Throwable th) {
        }
    }
}
