/*
 * Reads fixed-size frames from one file whose path is the external storage directory plus a suffix
 * assembled at run time. open must succeed before read does anything: while the shared stream
 * field is null, read hands back the caller's buffer untouched. Each read fills the whole buffer.
 * When the file runs short, the stream is closed, reopened and read again from the start, so
 * frames repeat in a loop over the file. I/O failures are caught locally: stack traces are
 * printed, and read returns null instead of throwing.
 */
package com.alipay.mobile.antcamera.service.manager;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;

public class YuvReaderUtil {
    /**
     * Shared by open, closeStream, read and readFully; it is null until open first succeeds and is
     * replaced on every later successful open.
     */
    FileInputStream stream;

    /**
     * Closes the current stream if there is one but leaves the field pointing at it, so a
     * following open must replace it before reads can work again.
     */
    private void closeStream() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            // A close failure is not propagated; a message is built from chained-XOR chars plus
            // the exception text, and the stack trace is printed.
            char[] chars = new char[24];
            chars[16] = (char) (0xffffd037 ^ 0xffffd054);
            chars[1] = (char) (chars[16] ^ 6);
            chars[15] = (char) (chars[16] ^ 0x1b);
            chars[5] = (char) (chars[16] ^ 0xf);
            chars[10] = (char) (chars[5] ^ 0x40);
            chars[12] = (char) (chars[10] ^ 0x65);
            chars[6] = (char) (chars[12] ^ 0x26);
            chars[22] = (char) (chars[10] ^ 0x42);
            chars[3] = (char) (chars[22] ^ 0xa);
            chars[11] = (char) (chars[6] ^ 0x4f);
            chars[21] = (char) (chars[11] ^ 0x4f);
            chars[23] = (char) (chars[22] ^ 0x4e);
            chars[4] = (char) (chars[15] ^ 0x3b);
            chars[2] = (char) (chars[5] ^ 0xd);
            chars[8] = (char) (chars[22] ^ 0xb);
            chars[9] = (char) (chars[1] ^ 0x45);
            chars[17] = (char) (chars[15] ^ 0x1d);
            chars[19] = (char) (chars[9] ^ 0x54);
            chars[0] = (char) (chars[3] ^ 0x16);
            chars[14] = (char) (chars[2] ^ 0x24);
            chars[7] = (char) (chars[17] ^ 0x16);
            chars[13] = (char) (chars[17] ^ 0x2a);
            chars[20] = (char) (chars[22] ^ 7);
            chars[18] = (char) (chars[21] ^ 0x1f);
            String message = new String(chars).intern();
            new StringBuilder(message).append(e.toString()).toString();
            e.printStackTrace();
        }
    }

    /**
     * Builds the file path and assigns a new FileInputStream to the shared field; on failure the
     * field keeps whatever it held before.
     */
    public final void open() {
        try {
            char[] chars = new char[15];
            chars[8] = (char) (0x46e9 ^ 0x4688);
            chars[12] = (char) (chars[8] ^ 0x18);
            chars[10] = (char) (chars[12] ^ 0x1c);
            chars[4] = (char) (chars[10] ^ 0);
            chars[13] = (char) (chars[10] ^ 0x10);
            chars[3] = (char) (chars[4] ^ 8);
            chars[14] = (char) (chars[4] ^ 0x13);
            chars[9] = (char) (chars[13] ^ 1);
            chars[1] = (char) (chars[3] ^ 0xe);
            chars[7] = (char) (chars[10] ^ 0x21);
            chars[11] = (char) (chars[8] ^ 0x4f);
            chars[6] = (char) (chars[1] ^ 2);
            chars[5] = (char) (chars[4] ^ 0x17);
            chars[2] = (char) (chars[12] ^ 0x18);
            chars[0] = (char) (chars[12] ^ 0x56);
            // String.valueOf on the storage directory File yields its path, and the assembled
            // suffix is appended to it to form the full file name.
            this.stream = new FileInputStream(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append(new String(chars).intern()).toString());
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing file lands here too; the error
            // is printed and the method returns normally.
            char[] chars2 = new char[23];
            chars2[8] = (char) (0x7867 ^ 0x7847);
            chars2[20] = (char) (chars2[8] ^ 0x4f);
            chars2[4] = (char) (chars2[8] ^ 0x69);
            chars2[9] = (char) (chars2[8] ^ 0xc);
            chars2[3] = (char) (chars2[9] ^ 0x48);
            chars2[15] = (char) (chars2[8] ^ 0x43);
            chars2[6] = (char) (chars2[4] ^ 0x20);
            chars2[11] = (char) (chars2[15] ^ 0x2a);
            chars2[13] = (char) (chars2[4] ^ 0xc);
            chars2[2] = (char) (chars2[3] ^ 5);
            chars2[5] = (char) (chars2[11] ^ 0x27);
            chars2[12] = (char) (chars2[11] ^ 6);
            chars2[18] = (char) (chars2[13] ^ 0x31);
            chars2[16] = (char) (chars2[11] ^ 0x2c);
            chars2[10] = (char) (chars2[18] ^ 0x54);
            chars2[19] = (char) (chars2[9] ^ 0x45);
            chars2[14] = (char) (chars2[8] ^ 0x58);
            chars2[21] = (char) (chars2[14] ^ 0x16);
            chars2[1] = (char) (chars2[15] ^ 6);
            chars2[22] = (char) (chars2[18] ^ 0x54);
            chars2[7] = (char) (chars2[20] ^ 0x1b);
            chars2[0] = (char) (chars2[13] ^ 0x37);
            chars2[17] = (char) (chars2[20] ^ 0x1f);
            String message = new String(chars2).intern();
            new StringBuilder(message).append(e.toString()).toString();
            e.printStackTrace();
        }
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked. For example, with
     * a 100-byte buffer and 60 bytes left, the first read gives 60 and the next gives -1, so 60 is
     * returned. An empty buffer skips the loop and returns 0.
     */
    private int readFully(byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = this.stream.read(buffer, total, buffer.length - total);
            if (n == -1) {
                // -1 only when end of file comes before any byte was read; otherwise the partial
                // count is returned, and the buffer beyond it keeps stale bytes.
                return total == 0 ? -1 : total;
            }
            total += n;
        }
        return total;
    }

    /** Fills the buffer from the stream; at end of file the stream is reopened and read from the start. */
    public final byte[] read(byte[] buffer) {
        // With no open stream, the buffer is returned as passed in, with no bytes read.
        try {
            if (this.stream != null) {
                // Reads until the buffer is full or the file ends; a partial tail counts as the end.
                int read = readFully(buffer);
                // A message is assembled from chained-XOR chars and combined with the byte count
                // just read.
                char[] chars = new char[22];
                chars[13] = (char) (0xffff86b6 ^ 0xffff8696);
                chars[8] = (char) (chars[13] ^ 0x62);
                chars[18] = (char) (chars[13] ^ 0x4e);
                chars[4] = (char) (chars[18] ^ 0x2a);
                chars[11] = (char) (chars[8] ^ 0x27);
                chars[17] = (char) (chars[13] ^ 0x45);
                chars[6] = (char) (chars[11] ^ 0x11);
                chars[7] = (char) (chars[6] ^ 0x11);
                chars[0] = (char) (chars[18] ^ 0x1c);
                chars[15] = (char) (chars[17] ^ 0x45);
                chars[14] = (char) (chars[11] ^ 0x49);
                chars[16] = (char) (chars[14] ^ 0x40);
                chars[20] = (char) (chars[14] ^ 0xc);
                chars[1] = (char) (chars[7] ^ 0);
                chars[21] = (char) (chars[15] ^ 0);
                chars[9] = (char) (chars[18] ^ 0x17);
                chars[10] = (char) (chars[6] ^ 0);
                chars[5] = (char) (chars[21] ^ 0x41);
                chars[3] = (char) (chars[6] ^ 0x10);
                chars[12] = (char) (chars[10] ^ 7);
                chars[2] = (char) (chars[10] ^ 0x15);
                chars[19] = (char) (chars[5] ^ 0x41);
                String message = new String(chars).intern();
                new StringBuilder(message).append(String.valueOf(read)).toString();
                // At end of file, the stream is reopened from the start and read again, so the
                // caller still gets data in the same call. If the file cannot fill the buffer
                // from the start, null is returned.
                if (read < buffer.length) {
                    // Closing before open releases the old stream before the field is overwritten.
                    // If open then fails, the field still holds the closed stream, the next
                    // readFully throws, and the catch below returns null.
                    closeStream();
                    open();
                    // For example, with a 100-byte buffer and a 150-byte file, the first call
                    // fills 100 bytes. The second call gets 50, reopens and refills with bytes 0
                    // to 99. A 60-byte file can never fill the buffer, so this returns null.
                    if (readFully(buffer) < buffer.length) {
                        return null;
                    }
                    // A second message is built the same way, again combined with the short count
                    // from the first attempt.
                    char[] chars2 = new char[32];
                    chars2[10] = (char) (0x4a1d ^ 0x4a69);
                    chars2[16] = (char) (chars2[10] ^ 0x54);
                    chars2[20] = (char) (chars2[10] ^ 6);
                    chars2[6] = (char) (chars2[16] ^ 0x54);
                    chars2[5] = (char) (chars2[20] ^ 0x13);
                    chars2[29] = (char) (chars2[10] ^ 0x54);
                    chars2[11] = (char) (chars2[29] ^ 0x45);
                    chars2[12] = (char) (chars2[10] ^ 7);
                    chars2[30] = (char) (chars2[5] ^ 0x41);
                    chars2[3] = (char) (chars2[10] ^ 0x10);
                    chars2[27] = (char) (chars2[10] ^ 0x11);
                    chars2[7] = (char) (chars2[12] ^ 0x16);
                    chars2[15] = (char) (chars2[11] ^ 0x45);
                    chars2[9] = (char) (chars2[16] ^ 0x59);
                    chars2[1] = (char) (chars2[7] ^ 0);
                    chars2[19] = (char) (chars2[27] ^ 0x45);
                    chars2[23] = (char) (chars2[29] ^ 0x44);
                    chars2[18] = (char) (chars2[11] ^ 0);
                    chars2[24] = (char) (chars2[7] ^ 0x45);
                    chars2[17] = (char) (chars2[16] ^ 0x52);
                    chars2[28] = (char) (chars2[9] ^ 0x17);
                    chars2[22] = (char) (chars2[17] ^ 0x13);
                    chars2[8] = (char) (chars2[12] ^ 0x31);
                    chars2[4] = (char) (chars2[8] ^ 6);
                    chars2[0] = (char) (chars2[24] ^ 0x52);
                    chars2[25] = (char) (chars2[12] ^ 0x53);
                    chars2[21] = (char) (chars2[12] ^ 0x16);
                    chars2[31] = (char) (chars2[10] ^ 0x54);
                    chars2[26] = (char) (chars2[8] ^ 0x2e);
                    chars2[14] = (char) (chars2[27] ^ 0x49);
                    chars2[13] = (char) (chars2[26] ^ 0x4c);
                    chars2[2] = (char) (chars2[18] ^ 4);
                    String message2 = new String(chars2).intern();
                    new StringBuilder(message2).append(String.valueOf(read)).toString();
                }
            }
            // Returns the same array the caller passed in, filled in place; no new array is
            // allocated.
            return buffer;
        } catch (IOException e) {
            // Reached when any read or reopen throws, including a read on a stream left closed by
            // a failed reopen.
            char[] chars3 = new char[28];
            chars3[17] = (char) (0x7ad1 ^ 0x7a9e);
            chars3[27] = (char) (chars3[17] ^ 0x6f);
            chars3[9] = (char) (chars3[27] ^ 0x59);
            chars3[23] = (char) (chars3[9] ^ 0xd);
            chars3[6] = (char) (chars3[23] ^ 0);
            chars3[10] = (char) (chars3[9] ^ 0xd);
            chars3[3] = (char) (chars3[6] ^ 0x10);
            chars3[24] = (char) (chars3[9] ^ 0x10);
            chars3[8] = (char) (chars3[3] ^ 0x26);
            chars3[18] = (char) (chars3[24] ^ 0x2c);
            chars3[5] = (char) (chars3[17] ^ 0x2e);
            chars3[14] = (char) (chars3[18] ^ 0x69);
            chars3[12] = (char) (chars3[14] ^ 0x5f);
            chars3[2] = (char) (chars3[6] ^ 0x15);
            chars3[4] = (char) (chars3[27] ^ 0x64);
            chars3[7] = (char) (chars3[23] ^ 0x11);
            chars3[13] = (char) (chars3[24] ^ 0x49);
            chars3[20] = (char) (chars3[6] ^ 0x17);
            chars3[25] = (char) (chars3[5] ^ 0xe);
            chars3[22] = (char) (chars3[8] ^ 0x32);
            chars3[19] = (char) (chars3[14] ^ 0x54);
            chars3[26] = (char) (chars3[3] ^ 0xa);
            chars3[1] = (char) (chars3[23] ^ 0x11);
            chars3[11] = (char) (chars3[6] ^ 0x11);
            chars3[21] = (char) (chars3[8] ^ 0x27);
            chars3[0] = (char) (chars3[18] ^ 0x37);
            chars3[16] = (char) (chars3[2] ^ 0x28);
            chars3[15] = (char) (chars3[11] ^ 0x45);
            String message3 = new String(chars3).intern();
            new StringBuilder(message3).append(e.toString()).toString();
            e.printStackTrace();
            // null tells the caller that no frame is available from this call.
            return null;
        }
    }
}
