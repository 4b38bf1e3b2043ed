/*
 * Writes a download to a file in append mode while counting bytes, reporting progress and, when
 * possible, hashing the data as it arrives. The constructor calls init, which decides between
 * resuming an existing file and starting a fresh stream hash. Each write first goes to the file,
 * then updates the byte count, the observer and the digest. After the last write, callers invoke
 * verify to check the file's length and MD5 against the expected values, and verify throws
 * NBNetVerifyException on any mismatch.
 */
package com.alipay.mobile.common.nbnet.biz.io;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.download.ProgressObserver;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetVerifyException;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.MD5Utils;
import com.alipay.mobile.common.utils.HexStringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class DownloadVerifiableOutputStream extends FileOutputStream {
    private static final String TAG = DownloadVerifiableOutputStream.class.getSimpleName();

    private final File file;
    /**
     * A value of 0 turns off the length check in verify and suppresses progress callbacks.
     */
    private final int expectedLength;
    /**
     * A null value turns off the hash check, and no digest is created.
     */
    private final String expectedMd5;

    private final ProgressObserver progressObserver;

    /**
     * Starts at the length the file already has when a download resumes, so progress counts the
     * bytes written earlier.
     */
    private int bytesWritten = 0;
    /**
     * Stays null when the file already had data, when expectedMd5 is null, or when the algorithm
     * lookup fails. In each case verify hashes the file from disk instead.
     */
    private MessageDigest digest;

    public DownloadVerifiableOutputStream(File file, int expectedLength, String expectedMd5, ProgressObserver progressObserver) throws FileNotFoundException {
        // Opening with append set to true keeps existing bytes, which makes resuming possible. The
        // open creates the file if it is missing, and throws FileNotFoundException if it cannot be
        // opened.
        super(file, true);
        this.file = file;
        this.expectedLength = expectedLength;
        this.expectedMd5 = expectedMd5;
        this.progressObserver = progressObserver;
        init();
    }

    private void init() {
        // A file with existing content is treated as a resume. A streaming digest would then miss
        // the earlier bytes, so none is created here. For example, a 4096-byte file sets
        // bytesWritten to 4096 and reports that progress at once.
        if (file.exists() && file.length() > 0) {
            this.bytesWritten = (int) file.length();
            notifyProgress();
        } else {
            if (expectedMd5 != null) {
                try {
                    // The name comes from digestAlgorithm.
                    this.digest = MessageDigest.getInstance(digestAlgorithm());
                } catch (Throwable e) {
                    NBNetLogCat.errorThrowable(TAG, e);
                }
            }
        }
    }

    /**
     * Progress is reported only when an observer exists and both counts are positive. For example,
     * 0 bytes written, or an expectedLength of 0, produces no callback.
     */
    private void notifyProgress() {
        if (progressObserver != null && bytesWritten > 0 && expectedLength > 0) {
            progressObserver.onProgress(file, bytesWritten, expectedLength);
        }
    }

    /**
     * Call this only after all writes are done. digest() completes the MessageDigest and resets
     * it, so only the first call sees the streamed hash.
     */
    public final void verify() throws NBNetVerifyException {
        if (file.exists()) {
            // Compares against the length on disk, not bytesWritten. For example, expected 1000
            // with a 900-byte file throws a message holding 1000 and 900 joined by the separator.
            if (expectedLength != 0 && expectedLength != file.length()) {
                throw new NBNetVerifyException(lengthMismatchPrefix() + expectedLength + separator() + file.length());
            }
            if (expectedMd5 != null) {
                // Uses the hash built during writing if one exists. Otherwise it falls back to
                // MD5Utils.fileDigest on the file and logs the elapsed milliseconds.
                byte[] digestData = this.digest == null ? null : digest.digest();
                if (digestData == null) {
                    long startTime = System.currentTimeMillis();
                    digestData = MD5Utils.fileDigest(file);
                    NBNetLogCat.info(TAG, String.format(fileDigestTimeFormat(), System.currentTimeMillis() - startTime));
                }

                long startTime = System.currentTimeMillis();
                // The hex conversion is timed, and the digest's byte count and the elapsed time
                // are logged at verbose level.
                String digestHexString = HexStringUtil.bytesToHexString(digestData);
                NBNetLogCat.verbose(TAG, String.format(hexConvertTimeFormat(), digestData.length, System.currentTimeMillis() - startTime));

                // TextUtils.equals compares exactly, so expectedMd5 must match the hex string
                // character for character, including letter case.
                if (!TextUtils.equals(expectedMd5, digestHexString)) {
                    throw new NBNetVerifyException(md5MismatchPrefix() + expectedMd5 + separator() + digestHexString);
                }
            }
        } else {
            // A missing file fails verification, and the message carries its absolute path.
            throw new NBNetVerifyException(fileMissingPrefix() + file.getAbsolutePath());
        }
    }

    /**
     * The bytes go to the file first, so if super.write throws, the count and the digest are left
     * unchanged. Progress is reported after every call, not only at the end.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        super.write(buffer, offset, length);

        bytesWritten += length;
        notifyProgress();
        if (this.digest != null) {
            // The digest receives the same slice that was written, which keeps the streamed hash
            // equal to a hash of the file's contents for a fresh download.
            this.digest.update(buffer, offset, length);
        }
    }

    /**
     * This follows the same order as the array write. Only the low 8 bits of oneByte are hashed,
     * which matches what FileOutputStream writes.
     */
    @Override
    public void write(int oneByte) throws IOException {
        super.write(oneByte);

        bytesWritten += 1;
        notifyProgress();
        if (this.digest != null) {
            this.digest.update((byte) oneByte);
        }
    }

    // The helpers below decode obfuscated string constants.

    private static String digestAlgorithm() {
        // Each helper fills its array from one seed value. Every later element is computed from an
        // element assigned earlier, so the assignment order cannot change. The result is interned,
        // and this one is the algorithm name passed to MessageDigest.getInstance in init.
        char[] cs = new char[3];
        cs[2] = (char) (0xffffb3d0 ^ 0xffffb3e5);
        cs[0] = (char) (cs[2] ^ 0x78);
        cs[1] = (char) (cs[2] ^ 0x71);
        return new String(cs).intern();
    }

    private static String separator() {
        // This text goes between the expected and the actual value in the length and hash mismatch
        // messages.
        char[] cs = new char[6];
        cs[1] = (char) (0xffffb2a8 ^ 0xffffb288);
        cs[3] = (char) (cs[1] ^ 0x55);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[4] = (char) (cs[1] ^ 0x54);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[3] ^ 0x55);
        return new String(cs).intern();
    }

    private static String lengthMismatchPrefix() {
        // This text is placed before the expected length in the length mismatch message.
        char[] cs1 = new char[50];
        cs1[4] = (char) (0xffff8a20 ^ 0xffff8a4c);
        cs1[21] = (char) (cs1[4] ^ 9);
        cs1[36] = (char) (cs1[21] ^ 6);
        cs1[13] = (char) (cs1[36] ^ 0xc);
        cs1[10] = (char) (cs1[13] ^ 0xa);
        cs1[49] = (char) (cs1[10] ^ 0x45);
        cs1[48] = (char) (cs1[36] ^ 0x17);
        cs1[5] = (char) (cs1[48] ^ 0x1b);
        cs1[15] = (char) (cs1[21] ^ 0x16);
        cs1[23] = (char) (cs1[15] ^ 0x16);
        cs1[20] = (char) (cs1[48] ^ 0x18);
        cs1[32] = (char) (cs1[21] ^ 0x45);
        cs1[39] = (char) (cs1[21] ^ 0xb);
        cs1[47] = (char) (cs1[32] ^ 0x50);
        cs1[3] = (char) (cs1[39] ^ 0);
        cs1[11] = (char) (cs1[20] ^ 0x1f);
        cs1[24] = (char) (cs1[3] ^ 0);
        cs1[12] = (char) (cs1[15] ^ 3);
        cs1[14] = (char) (cs1[47] ^ 0x1e);
        cs1[43] = (char) (cs1[5] ^ 0xa);
        cs1[37] = (char) (cs1[48] ^ 0x1c);
        cs1[33] = (char) (cs1[32] ^ 0x4d);
        cs1[44] = (char) (cs1[13] ^ 0x17);
        cs1[22] = (char) (cs1[13] ^ 3);
        cs1[8] = (char) (cs1[39] ^ 0x4e);
        cs1[29] = (char) (cs1[49] ^ 0x4e);
        cs1[25] = (char) (cs1[12] ^ 0x17);
        cs1[30] = (char) (cs1[25] ^ 8);
        cs1[45] = (char) (cs1[5] ^ 0xc);
        cs1[2] = (char) (cs1[4] ^ 0x1b);
        cs1[27] = (char) (cs1[10] ^ 0xd);
        cs1[0] = (char) (cs1[39] ^ 0xa);
        cs1[28] = (char) (cs1[43] ^ 0x45);
        cs1[31] = (char) (cs1[23] ^ 0x11);
        cs1[34] = (char) (cs1[28] ^ 0x41);
        cs1[19] = (char) (cs1[49] ^ 0x49);
        cs1[1] = (char) (cs1[22] ^ 3);
        cs1[9] = (char) (cs1[22] ^ 0x1e);
        cs1[38] = (char) (cs1[4] ^ 5);
        cs1[6] = (char) (cs1[32] ^ 0x41);
        cs1[41] = (char) (cs1[21] ^ 0x49);
        cs1[26] = (char) (cs1[21] ^ 0x11);
        cs1[46] = (char) (cs1[32] ^ 0x45);
        cs1[17] = (char) (cs1[39] ^ 0x4e);
        cs1[7] = (char) (cs1[25] ^ 3);
        cs1[35] = (char) (cs1[6] ^ 0x15);
        cs1[16] = (char) (cs1[4] ^ 9);
        cs1[18] = (char) (cs1[6] ^ 7);
        cs1[40] = (char) (cs1[1] ^ 8);
        cs1[42] = (char) (cs1[4] ^ 0x4c);
        return new String(cs1).intern();
    }

    private static String fileDigestTimeFormat() {
        // Used as a String.format pattern with one argument, the milliseconds spent in
        // MD5Utils.fileDigest.
        char[] cs1 = new char[51];
        cs1[41] = (char) (0xffff9954 ^ 0xffff9920);
        cs1[5] = (char) (cs1[41] ^ 0x1b);
        cs1[33] = (char) (cs1[41] ^ 0x1d);
        cs1[42] = (char) (cs1[33] ^ 0x36);
        cs1[28] = (char) (cs1[5] ^ 0xc);
        cs1[38] = (char) (cs1[42] ^ 0x3c);
        cs1[27] = (char) (cs1[42] ^ 0x3e);
        cs1[14] = (char) (cs1[27] ^ 5);
        cs1[21] = (char) (cs1[42] ^ 0x39);
        cs1[11] = (char) (cs1[27] ^ 7);
        cs1[36] = (char) (cs1[33] ^ 0x45);
        cs1[37] = (char) (cs1[27] ^ 0x41);
        cs1[1] = (char) (cs1[27] ^ 0xe);
        cs1[32] = (char) (cs1[37] ^ 0x46);
        cs1[2] = (char) (cs1[11] ^ 8);
        cs1[10] = (char) (cs1[38] ^ 0x11);
        cs1[12] = (char) (cs1[32] ^ 0x5c);
        cs1[34] = (char) (cs1[32] ^ 0xa);
        cs1[13] = (char) (cs1[36] ^ 0xc);
        cs1[35] = (char) (cs1[1] ^ 0xa);
        cs1[16] = (char) (cs1[2] ^ 9);
        cs1[48] = (char) (cs1[27] ^ 0x41);
        cs1[29] = (char) (cs1[2] ^ 6);
        cs1[6] = (char) (cs1[37] ^ 0x52);
        cs1[15] = (char) (cs1[42] ^ 0x36);
        cs1[46] = (char) (cs1[35] ^ 0);
        cs1[20] = (char) (cs1[33] ^ 0x49);
        cs1[17] = (char) (cs1[20] ^ 0x45);
        cs1[19] = (char) (cs1[46] ^ 0x11);
        cs1[31] = (char) (cs1[5] ^ 0x4f);
        cs1[45] = (char) (cs1[46] ^ 8);
        cs1[43] = (char) (cs1[34] ^ 0x18);
        cs1[47] = (char) (cs1[15] ^ 0x53);
        cs1[39] = (char) (cs1[5] ^ 0);
        cs1[49] = (char) (cs1[42] ^ 0x7a);
        cs1[44] = (char) (cs1[38] ^ 0xa);
        cs1[18] = (char) (cs1[36] ^ 0x5f);
        cs1[0] = (char) (cs1[48] ^ 0x4d);
        cs1[50] = (char) (cs1[45] ^ 9);
        cs1[40] = (char) (cs1[20] ^ 0x53);
        cs1[23] = (char) (cs1[11] ^ 9);
        cs1[8] = (char) (cs1[39] ^ 0x1f);
        cs1[7] = (char) (cs1[15] ^ 0x36);
        cs1[22] = (char) (cs1[40] ^ 1);
        cs1[24] = (char) (cs1[16] ^ 0xa);
        cs1[9] = (char) (cs1[47] ^ 0x5f);
        cs1[25] = (char) (cs1[37] ^ 0);
        cs1[26] = (char) (cs1[33] ^ 0xa);
        cs1[30] = (char) (cs1[24] ^ 8);
        cs1[4] = (char) (cs1[28] ^ 0x17);
        cs1[3] = (char) (cs1[0] ^ 4);
        return new String(cs1).intern();
    }

    private static String hexConvertTimeFormat() {
        // Used as a String.format pattern with two arguments, the digest's byte count and the
        // milliseconds spent on hex conversion.
        char[] cs1 = new char[61];
        cs1[37] = (char) (0x28f2 ^ 0x2897);
        cs1[38] = (char) (cs1[37] ^ 0x45);
        cs1[51] = (char) (cs1[38] ^ 0x54);
        cs1[40] = (char) (cs1[37] ^ 0);
        cs1[1] = (char) (cs1[51] ^ 0x1b);
        cs1[17] = (char) (cs1[40] ^ 0xa);
        cs1[21] = (char) (cs1[1] ^ 0xa);
        cs1[56] = (char) (cs1[21] ^ 0);
        cs1[27] = (char) (cs1[51] ^ 0x1a);
        cs1[26] = (char) (cs1[17] ^ 6);
        cs1[12] = (char) (cs1[37] ^ 0x5f);
        cs1[49] = (char) (cs1[12] ^ 0x55);
        cs1[39] = (char) (cs1[21] ^ 9);
        cs1[31] = (char) (cs1[26] ^ 0xd);
        cs1[5] = (char) (cs1[1] ^ 0);
        cs1[7] = (char) (cs1[31] ^ 0x3b);
        cs1[32] = (char) (cs1[5] ^ 0x5a);
        cs1[34] = (char) (cs1[38] ^ 0x42);
        cs1[19] = (char) (cs1[7] ^ 0x3a);
        cs1[60] = (char) (cs1[26] ^ 0xd);
        cs1[8] = (char) (cs1[38] ^ 0x50);
        cs1[45] = (char) (cs1[39] ^ 8);
        cs1[30] = (char) (cs1[56] ^ 8);
        cs1[16] = (char) (cs1[5] ^ 0xc);
        cs1[10] = (char) (cs1[31] ^ 0x16);
        cs1[42] = (char) (cs1[37] ^ 0x5f);
        cs1[4] = (char) (cs1[56] ^ 0x11);
        cs1[3] = (char) (cs1[49] ^ 6);
        cs1[55] = (char) (cs1[19] ^ 8);
        cs1[47] = (char) (cs1[42] ^ 0x1a);
        cs1[25] = (char) (cs1[3] ^ 0x1b);
        cs1[53] = (char) (cs1[3] ^ 0x1d);
        cs1[2] = (char) (cs1[12] ^ 0x54);
        cs1[58] = (char) (cs1[5] ^ 0x4f);
        cs1[59] = (char) (cs1[12] ^ 0x1f);
        cs1[35] = (char) (cs1[19] ^ 0x1c);
        cs1[29] = (char) (cs1[60] ^ 0x44);
        cs1[44] = (char) (cs1[40] ^ 0x40);
        cs1[24] = (char) (cs1[4] ^ 0);
        cs1[6] = (char) (cs1[37] ^ 0x17);
        cs1[0] = (char) (cs1[45] ^ 9);
        cs1[11] = (char) (cs1[58] ^ 0x46);
        cs1[28] = (char) (cs1[53] ^ 0x13);
        cs1[50] = (char) (cs1[51] ^ 7);
        cs1[15] = (char) (cs1[44] ^ 0x4b);
        cs1[46] = (char) (cs1[35] ^ 0x55);
        cs1[36] = (char) (cs1[45] ^ 0x10);
        cs1[22] = (char) (cs1[31] ^ 0x1c);
        cs1[20] = (char) (cs1[8] ^ 0x38);
        cs1[41] = (char) (cs1[16] ^ 0xd);
        cs1[9] = (char) (cs1[22] ^ 0x1d);
        cs1[18] = (char) (cs1[27] ^ 0xa);
        cs1[43] = (char) (cs1[9] ^ 0x45);
        cs1[33] = (char) (cs1[44] ^ 5);
        cs1[13] = (char) (cs1[0] ^ 0x4d);
        cs1[52] = (char) (cs1[35] ^ 0x26);
        cs1[48] = (char) (cs1[33] ^ 0x43);
        cs1[54] = (char) (cs1[4] ^ 0x1d);
        cs1[23] = (char) (cs1[31] ^ 0x37);
        cs1[57] = (char) (cs1[16] ^ 0x59);
        cs1[14] = (char) (cs1[52] ^ 0x3a);
        return new String(cs1).intern();
    }

    private static String md5MismatchPrefix() {
        // This text is placed before the expected hash in the hash mismatch message.
        char[] cs2 = new char[43];
        cs2[1] = (char) (0xffffdaa8 ^ 0xffffdac7);
        cs2[41] = (char) (cs2[1] ^ 0x1b);
        cs2[37] = (char) (cs2[41] ^ 0xc);
        cs2[35] = (char) (cs2[1] ^ 0x4f);
        cs2[7] = (char) (cs2[1] ^ 0xb);
        cs2[10] = (char) (cs2[1] ^ 0xa);
        cs2[3] = (char) (cs2[7] ^ 0xa);
        cs2[22] = (char) (cs2[41] ^ 0x1a);
        cs2[6] = (char) (cs2[35] ^ 0x41);
        cs2[16] = (char) (cs2[35] ^ 0x45);
        cs2[29] = (char) (cs2[22] ^ 0xd);
        cs2[20] = (char) (cs2[6] ^ 0x54);
        cs2[12] = (char) (cs2[16] ^ 0x15);
        cs2[2] = (char) (cs2[20] ^ 0x42);
        cs2[40] = (char) (cs2[2] ^ 7);
        cs2[31] = (char) (cs2[22] ^ 7);
        cs2[17] = (char) (cs2[7] ^ 0x44);
        cs2[4] = (char) (cs2[37] ^ 0x14);
        cs2[0] = (char) (cs2[31] ^ 0xd);
        cs2[36] = (char) (cs2[3] ^ 0xb);
        cs2[25] = (char) (cs2[41] ^ 0x54);
        cs2[27] = (char) (cs2[17] ^ 0x41);
        cs2[15] = (char) (cs2[27] ^ 0x12);
        cs2[21] = (char) (cs2[12] ^ 0x50);
        cs2[24] = (char) (cs2[22] ^ 0x1a);
        cs2[33] = (char) (cs2[22] ^ 9);
        cs2[23] = (char) (cs2[37] ^ 0x17);
        cs2[5] = (char) (cs2[41] ^ 0x1b);
        cs2[39] = (char) (cs2[0] ^ 1);
        cs2[42] = (char) (cs2[23] ^ 0x4f);
        cs2[8] = (char) (cs2[20] ^ 0x15);
        cs2[26] = (char) (cs2[35] ^ 0x4d);
        cs2[14] = (char) (cs2[5] ^ 1);
        cs2[30] = (char) (cs2[6] ^ 9);
        cs2[32] = (char) (cs2[26] ^ 3);
        cs2[34] = (char) (cs2[32] ^ 0x42);
        cs2[38] = (char) (cs2[25] ^ 0x43);
        cs2[9] = (char) (cs2[37] ^ 0xa);
        cs2[19] = (char) (cs2[15] ^ 0x17);
        cs2[13] = (char) (cs2[31] ^ 6);
        cs2[11] = (char) (cs2[31] ^ 0x1a);
        cs2[28] = (char) (cs2[11] ^ 7);
        cs2[18] = (char) (cs2[31] ^ 4);
        return new String(cs2).intern();
    }

    private static String fileMissingPrefix() {
        // This text is placed before the file's absolute path when the file does not exist.
        char[] cs = new char[15];
        cs[10] = (char) (0xffffc4be ^ 0xffffc4d1);
        cs[11] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[10] ^ 0x4f);
        cs[5] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[5] ^ 8);
        cs[2] = (char) (cs[5] ^ 2);
        cs[3] = (char) (cs[0] ^ 3);
        cs[12] = (char) (cs[2] ^ 2);
        cs[4] = (char) (cs[0] ^ 0x46);
        cs[13] = (char) (cs[8] ^ 0x44);
        cs[14] = (char) (cs[3] ^ 0x5f);
        cs[7] = (char) (cs[10] ^ 0x1b);
        cs[9] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[7] ^ 0x1d);
        return new String(cs).intern();
    }
}
