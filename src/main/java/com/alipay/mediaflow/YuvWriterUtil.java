/*
 * Appends raw byte arrays to files under the external storage root, one fixed file per method.
 * Each call opens the file in append mode, writes the whole array and closes it, so calls made in
 * sequence build up one growing file. The two methods differ only in the message prefix and file
 * name. I/O failures are swallowed, and the caller cannot tell whether the bytes were written.
 */
package com.alipay.mediaflow;

import android.os.Environment;

import java.io.FileOutputStream;
import java.io.IOException;

public class YuvWriterUtil {

    public static final String TAG = "YuvWriterUtil";

    /**
     * Calls that run at the same time each open their own stream on the same file, and this code
     * does nothing to keep their writes from interleaving.
     */
    public static void writeBytes(byte[] data) {
        // Encoded message prefix, assembled at runtime
        char[] prefixChars = new char[25];
        // Each slot is derived from one assigned on an earlier line, so the order matters; the
        // array length gives a 25-character prefix.
        prefixChars[18] = (char) (0x1653 ^ 0x1636);
        prefixChars[10] = (char) (prefixChars[18] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[13] = (char) (prefixChars[10] ^ 0x69);
        prefixChars[6] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[13] ^ 0x20);
        prefixChars[11] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x45);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x6f);
        prefixChars[1] = (char) (prefixChars[3] ^ 6);
        prefixChars[17] = (char) (prefixChars[18] ^ 6);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x45);
        prefixChars[19] = (char) (prefixChars[10] ^ 0x50);
        prefixChars[22] = (char) (prefixChars[3] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[20] ^ 0x31);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x3b);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x3d);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x54);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x12);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x11);
        prefixChars[24] = (char) (prefixChars[22] ^ 0x4f);
        String prefix = new String(prefixChars).intern();
        // Starts as null so the finally block can tell whether the file was ever opened.
        FileOutputStream fos = null;
        try {
            // Encoded file name, assembled at runtime
            char[] nameChars = new char[11];
            // Same chained scheme for an 11-character name, rebuilt on every call.
            nameChars[5] = (char) (0x3aa8 ^ 0x3ada);
            nameChars[9] = (char) (nameChars[5] ^ 7);
            nameChars[1] = (char) (nameChars[9] ^ 0x16);
            nameChars[2] = (char) (nameChars[9] ^ 0x14);
            nameChars[10] = (char) (nameChars[1] ^ 0x15);
            nameChars[6] = (char) (nameChars[1] ^ 2);
            nameChars[3] = (char) (nameChars[1] ^ 0xe);
            nameChars[4] = (char) (nameChars[3] ^ 8);
            nameChars[7] = (char) (nameChars[9] ^ 0x5b);
            nameChars[0] = (char) (nameChars[7] ^ 1);
            nameChars[8] = (char) (nameChars[7] ^ 0x57);
            // The File returned for the storage root is turned into text and joined directly to
            // the name; this code adds no separator between them.
            String path = Environment.getExternalStorageDirectory() + new String(nameChars).intern();
            // The true argument makes the stream append, so earlier contents survive and each call
            // adds its bytes to the end.
            fos = new FileOutputStream(path, true);
            // The whole array is written. A null array throws NullPointerException, which the
            // IOException handler does not catch, so it reaches the caller after the finally block
            // runs.
            fos.write(data);
        } catch (IOException e) {
            // The message is built but not logged
            new StringBuilder(prefix).append(e.toString()).toString();
            // Failures are reported only as a printed stack trace, and the method returns normally
            // either way.
            e.printStackTrace();
        } finally {
            // If the constructor threw, fos is still null and there is nothing to close.
            if (fos != null) {
                try {
                    // Closing sits in its own try, so a close failure is reported like a write
                    // failure instead of leaving the finally block.
                    fos.close();
                } catch (IOException e) {
                    new StringBuilder(prefix).append(e.toString()).toString();
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Same open, append, write and close sequence as writeBytes, but with its own prefix and file
     * name. The two methods therefore write separate files and can be used side by side without
     * mixing their data.
     */
    public static void writeDateBytes(byte[] data) {
        // Encoded message prefix, assembled at runtime
        char[] prefixChars = new char[29];
        // The chained derivation again needs this line order; here the array length yields 29
        // characters.
        prefixChars[5] = (char) (0xffffcd1d ^ 0xffffcd59);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x30);
        prefixChars[23] = (char) (prefixChars[5] ^ 0x34);
        prefixChars[4] = (char) (prefixChars[23] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[7] ^ 0x31);
        prefixChars[0] = (char) (prefixChars[19] ^ 0x32);
        prefixChars[24] = (char) (prefixChars[5] ^ 0x30);
        prefixChars[28] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[26] = (char) (prefixChars[0] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[26] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[11] ^ 6);
        prefixChars[27] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x20);
        prefixChars[6] = (char) (prefixChars[28] ^ 0x41);
        prefixChars[12] = (char) (prefixChars[6] ^ 4);
        prefixChars[13] = (char) (prefixChars[1] ^ 1);
        prefixChars[17] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[15] = (char) (prefixChars[27] ^ 0x42);
        prefixChars[21] = (char) (prefixChars[4] ^ 6);
        prefixChars[20] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[16] = (char) (prefixChars[1] ^ 0x52);
        prefixChars[18] = (char) (prefixChars[13] ^ 0x3c);
        prefixChars[9] = (char) (prefixChars[12] ^ 0x27);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[22] = (char) (prefixChars[27] ^ 0xb);
        prefixChars[14] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x1e);
        prefixChars[3] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[25] = (char) (prefixChars[19] ^ 0x2c);
        String prefix = new String(prefixChars).intern();
        FileOutputStream fos = null;
        try {
            // Encoded file name, assembled at runtime
            char[] nameChars = new char[15];
            // A 15-character name built the same way, so this method writes to a different file
            // than writeBytes.
            nameChars[4] = (char) (0xffffa903 ^ 0xffffa966);
            nameChars[11] = (char) (nameChars[4] ^ 0x4b);
            nameChars[3] = (char) (nameChars[11] ^ 0x43);
            nameChars[10] = (char) (nameChars[3] ^ 8);
            nameChars[6] = (char) (nameChars[11] ^ 0x4f);
            nameChars[7] = (char) (nameChars[4] ^ 0x21);
            nameChars[2] = (char) (nameChars[7] ^ 0x25);
            nameChars[13] = (char) (nameChars[2] ^ 0x14);
            nameChars[1] = (char) (nameChars[6] ^ 2);
            nameChars[0] = (char) (nameChars[7] ^ 0x6b);
            nameChars[5] = (char) (nameChars[6] ^ 0x13);
            nameChars[8] = (char) (nameChars[1] ^ 2);
            nameChars[14] = (char) (nameChars[10] ^ 0x13);
            nameChars[9] = (char) (nameChars[7] ^ 0x30);
            nameChars[12] = (char) (nameChars[9] ^ 0xd);
            // As before, the root's text form and the name are joined with no separator added
            // here.
            String path = Environment.getExternalStorageDirectory() + new String(nameChars).intern();
            // Append mode again: repeated calls extend the same file rather than replacing it.
            fos = new FileOutputStream(path, true);
            fos.write(data);
        } catch (IOException e) {
            // The message is built but not logged
            new StringBuilder(prefix).append(e.toString()).toString();
            // Swallowed like in writeBytes; the caller receives no exception and no return value
            // to check.
            e.printStackTrace();
        } finally {
            // Skipped when opening failed, because fos was never assigned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // A failed close is caught here so it cannot propagate; only its stack trace
                    // is printed.
                    new StringBuilder(prefix).append(e.toString()).toString();
                    e.printStackTrace();
                }
            }
        }

    }
}
