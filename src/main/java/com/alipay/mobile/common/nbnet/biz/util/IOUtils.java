/*
 * Provides static file and stream helpers for the networking layer: quiet closing, read/write
 * permission checks, file copying, file creation, recursive directory sizing, array bounds checks,
 * quiet cancellation of futures, extraction of a class's simple name and a span calculation.
 * copyFile first tries tryCopyFileChannels and falls back to copyStream when that reports failure
 * or the copied length differs. copyStream reports the start time of each read to the QoE manager.
 * Depending on the method, failures become NBNetException with codes -18 or -21, are logged, or
 * are swallowed. The only shared state is the constant log tag.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManagerFactory;
import com.alipay.mobile.common.transport.utils.FileUtils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.concurrent.Future;

/**
 * IO related utils
 *
 */
public class IOUtils {
    /**
     * Log tag for every log call in this class, taken from the class's simple name.
     */
    private static final String TAG = IOUtils.class.getSimpleName();

    /**
     * A null argument is ignored. Only IOException from close is caught and logged, so this can
     * sit in a finally block without replacing an exception already in flight. A RuntimeException
     * thrown by close still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                NBNetLogCat.errorWithThrowable(TAG, "", e);
            }
        }
    }

    /**
     * 检查目标文件的读写权限状态。
     *
     * @param src 源文件位置。
     * @param dst 目标文件位置。
     */
    public static final boolean checkCopyable(File src, File dst) throws NBNetException {
        // The source is checked first, so when both locations fail only the source path is
        // reported. The method never returns false: it either returns true or throws.
        if (!FileUtils.checkFileDirWRPermissions(src)) {
            // The message prefix is built into a char array at runtime and interned. Only the
            // appended absolute path varies between calls.
            char[] cs = new char[26];
            cs[11] = (char) (0xffffd482 ^ 0xffffd4e3);
            cs[21] = (char) (cs[11] ^ 0);
            cs[7] = (char) (cs[11] ^ 0x15);
            cs[24] = (char) (cs[11] ^ 0x5b);
            cs[0] = (char) (cs[24] ^ 0x79);
            cs[25] = (char) (cs[21] ^ 0x41);
            cs[22] = (char) (cs[25] ^ 0x54);
            cs[5] = (char) (cs[25] ^ 0x70);
            cs[10] = (char) (cs[25] ^ 0x43);
            cs[19] = (char) (cs[24] ^ 0x1a);
            cs[3] = (char) (cs[24] ^ 0x52);
            cs[14] = (char) (cs[19] ^ 0x54);
            cs[20] = (char) (cs[7] ^ 4);
            cs[9] = (char) (cs[24] ^ 0x1a);
            cs[16] = (char) (cs[0] ^ 0x31);
            cs[15] = (char) (cs[14] ^ 0x54);
            cs[1] = (char) (cs[7] ^ 0x15);
            cs[13] = (char) (cs[10] ^ 0x44);
            cs[17] = (char) (cs[24] ^ 0x4d);
            cs[8] = (char) (cs[20] ^ 0x18);
            cs[12] = (char) (cs[14] ^ 0x1a);
            cs[4] = (char) (cs[19] ^ 0x45);
            cs[18] = (char) (cs[12] ^ 0x42);
            cs[23] = (char) (cs[16] ^ 0x1a);
            cs[6] = (char) (cs[19] ^ 0x41);
            cs[2] = (char) (cs[23] ^ 0xb);
            // Code -18 is also used for the destination failure below, so callers can tell the two
            // cases apart only by the path in the message.
            throw new NBNetException(new String(cs).intern() + src.getAbsolutePath(), -18);
        }

        // Reached only when the source passed its check.
        if (!FileUtils.checkFileDirWRPermissions(dst)) {
            char[] cs = new char[27];
            cs[8] = (char) (0xffff8f43 ^ 0xffff8f37);
            cs[23] = (char) (cs[8] ^ 0);
            cs[14] = (char) (cs[8] ^ 0x53);
            cs[13] = (char) (cs[23] ^ 0x1a);
            cs[24] = (char) (cs[14] ^ 0x4f);
            cs[17] = (char) (cs[8] ^ 6);
            cs[4] = (char) (cs[8] ^ 0x11);
            cs[16] = (char) (cs[23] ^ 0x54);
            cs[11] = (char) (cs[17] ^ 0x11);
            cs[9] = (char) (cs[14] ^ 0x4f);
            cs[10] = (char) (cs[9] ^ 0x48);
            cs[12] = (char) (cs[4] ^ 4);
            cs[5] = (char) (cs[8] ^ 0);
            cs[15] = (char) (cs[14] ^ 0x53);
            cs[20] = (char) (cs[12] ^ 0x41);
            cs[0] = (char) (cs[10] ^ 0x74);
            cs[1] = (char) (cs[12] ^ 0);
            cs[22] = (char) (cs[14] ^ 0x46);
            cs[6] = (char) (cs[12] ^ 0x31);
            cs[7] = (char) (cs[24] ^ 9);
            cs[2] = (char) (cs[17] ^ 0);
            cs[3] = (char) (cs[24] ^ 0xf);
            cs[19] = (char) (cs[15] ^ 0x58);
            cs[18] = (char) (cs[7] ^ 0x16);
            cs[25] = (char) (cs[14] ^ 0x1d);
            cs[21] = (char) (cs[3] ^ 0x17);
            cs[26] = (char) (cs[11] ^ 0x43);
            throw new NBNetException(new String(cs).intern() + dst.getAbsolutePath(), -18);
        }

        // Both locations passed, so true is the only value this method returns normally.
        return true;
    }

    /**
     * Returns true only when opening both streams, the single transferTo call, closing the
     * channels and the success log all complete without an exception. Any exception is logged and
     * turned into false; none propagates. The caller still compares file lengths afterwards.
     */
    private static boolean tryCopyFileChannels(File src, File dst) {
        // Warning prefix for a failure to close the input stream. It is built before the copy so
        // the finally block can use it on every path.
        char[] cs = new char[29];
        cs[28] = (char) (0x5799 ^ 0x57b9);
        cs[15] = (char) (cs[28] ^ 0x53);
        cs[13] = (char) (cs[28] ^ 0x4c);
        cs[1] = (char) (cs[15] ^ 0x1d);
        cs[10] = (char) (cs[28] ^ 0x4d);
        cs[2] = (char) (cs[28] ^ 0x50);
        cs[26] = (char) (cs[2] ^ 0x1e);
        cs[14] = (char) (cs[10] ^ 2);
        cs[7] = (char) (cs[14] ^ 0x1d);
        cs[11] = (char) (cs[28] ^ 0xe);
        cs[25] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[26] ^ 7);
        cs[21] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[0] ^ 0x1c);
        cs[27] = (char) (cs[15] ^ 0x5d);
        cs[4] = (char) (cs[27] ^ 0x5a);
        cs[8] = (char) (cs[28] ^ 0x45);
        cs[9] = (char) (cs[0] ^ 8);
        cs[19] = (char) (cs[0] ^ 0x11);
        cs[18] = (char) (cs[3] ^ 0x10);
        cs[12] = (char) (cs[0] ^ 0xa);
        cs[24] = (char) (cs[12] ^ 0xa);
        cs[22] = (char) (cs[21] ^ 0x15);
        cs[17] = (char) (cs[15] ^ 0x53);
        cs[5] = (char) (cs[19] ^ 0x2b);
        cs[20] = (char) (cs[3] ^ 0x16);
        cs[23] = (char) (cs[20] ^ 0x17);
        cs[6] = (char) (cs[13] ^ 0x18);
        cs[16] = (char) (cs[7] ^ 0x17);
        String inputCloseMsg = new String(cs).intern();

        // Warning prefix for a failure to close the output stream, prepared up front for the same
        // reason as the input prefix.
        char[] cs1 = new char[30];
        cs1[29] = (char) (0x454a ^ 0x456a);
        cs1[26] = (char) (cs1[29] ^ 0x4f);
        cs1[0] = (char) (cs1[26] ^ 0);
        cs1[4] = (char) (cs1[29] ^ 0x55);
        cs1[14] = (char) (cs1[29] ^ 0x4c);
        cs1[28] = (char) (cs1[29] ^ 0xe);
        cs1[23] = (char) (cs1[28] ^ 0x5e);
        cs1[15] = (char) (cs1[4] ^ 0x1a);
        cs1[19] = (char) (cs1[26] ^ 0xa);
        cs1[21] = (char) (cs1[4] ^ 0x16);
        cs1[8] = (char) (cs1[28] ^ 0x5c);
        cs1[22] = (char) (cs1[8] ^ 0x17);
        cs1[1] = (char) (cs1[28] ^ 0x5b);
        cs1[25] = (char) (cs1[15] ^ 6);
        cs1[16] = (char) (cs1[8] ^ 1);
        cs1[24] = (char) (cs1[25] ^ 0x1d);
        cs1[10] = (char) (cs1[1] ^ 0x14);
        cs1[18] = (char) (cs1[29] ^ 0);
        cs1[17] = (char) (cs1[10] ^ 4);
        cs1[9] = (char) (cs1[1] ^ 0x10);
        cs1[3] = (char) (cs1[10] ^ 0x11);
        cs1[27] = (char) (cs1[8] ^ 0x1c);
        cs1[20] = (char) (cs1[8] ^ 0xa);
        cs1[2] = (char) (cs1[19] ^ 0x11);
        cs1[5] = (char) (cs1[4] ^ 1);
        cs1[12] = (char) (cs1[4] ^ 0x5b);
        cs1[13] = (char) (cs1[2] ^ 0x17);
        cs1[7] = (char) (cs1[16] ^ 7);
        cs1[11] = (char) (cs1[7] ^ 0x19);
        cs1[6] = (char) (cs1[3] ^ 0x23);
        String outputCloseMsg = new String(cs1).intern();

        boolean success = false;
        FileInputStream input = null;
        FileOutputStream output = null;

        // An existing destination is deleted so the copy starts from an empty file. Otherwise the
        // parent directories are created so that opening the output stream can succeed.
        if (dst.exists()) {
            dst.delete();
        } else {
            File parent = dst.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }

        // Any exception from here to the end of the try, including a failure to open either file,
        // is caught below and leaves success false.
        try {
            input = new FileInputStream(src);
            output = new FileOutputStream(dst);
            FileChannel inChannel = input.getChannel();
            FileChannel outChannel = output.getChannel();
            try {
                // A single transfer from position 0 for the source size measured at this moment.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                // The inner finally closes both channels even when the transfer throws. The outer
                // finally still closes the streams, so a stream whose channel was never obtained
                // is closed as well.
                outChannel.close();
                inChannel.close();
            }
            // Success message prefix, logged with the source path once the transfer and the
            // channel closes have finished.
            char[] cs2 = new char[33];
            cs2[21] = (char) (0xffffc790 ^ 0xffffc7fe);
            cs2[4] = (char) (cs2[21] ^ 0x3a);
            cs2[25] = (char) (cs2[4] ^ 0x7a);
            cs2[14] = (char) (cs2[4] ^ 0x12);
            cs2[7] = (char) (cs2[25] ^ 0x40);
            cs2[2] = (char) (cs2[25] ^ 0x5e);
            cs2[28] = (char) (cs2[21] ^ 0x1d);
            cs2[31] = (char) (cs2[21] ^ 0x54);
            cs2[11] = (char) (cs2[28] ^ 1);
            cs2[6] = (char) (cs2[21] ^ 0xf);
            cs2[8] = (char) (cs2[21] ^ 0x1d);
            cs2[20] = (char) (cs2[14] ^ 0x2f);
            cs2[26] = (char) (cs2[2] ^ 0x50);
            cs2[30] = (char) (cs2[4] ^ 0x37);
            cs2[18] = (char) (cs2[31] ^ 0x1a);
            cs2[32] = (char) (cs2[4] ^ 0x74);
            cs2[23] = (char) (cs2[28] ^ 0);
            cs2[10] = (char) (cs2[32] ^ 0x45);
            cs2[29] = (char) (cs2[30] ^ 0x11);
            cs2[19] = (char) (cs2[10] ^ 3);
            cs2[17] = (char) (cs2[23] ^ 0x16);
            cs2[27] = (char) (cs2[18] ^ 0);
            cs2[12] = (char) (cs2[7] ^ 0x3a);
            cs2[13] = (char) (cs2[29] ^ 0x1d);
            cs2[9] = (char) (cs2[26] ^ 0x46);
            cs2[0] = (char) (cs2[4] ^ 0x37);
            cs2[5] = (char) (cs2[14] ^ 0x34);
            cs2[15] = (char) (cs2[20] ^ 0);
            cs2[16] = (char) (cs2[32] ^ 0x4c);
            cs2[22] = (char) (cs2[18] ^ 0x49);
            cs2[3] = (char) (cs2[10] ^ 0x1c);
            cs2[24] = (char) (cs2[28] ^ 0x1b);
            cs2[1] = (char) (cs2[17] ^ 0xa);
            String log = new String(cs2).intern() + src.getAbsolutePath();
            NBNetLogCat.info(TAG, log);
            // All bytes transferred and both channels closed
            success = true;
        } catch (Exception e) {
            // Error message built for the caught exception. Success stays false, so copyFile takes
            // its stream fallback.
            char[] cs2 = new char[16];
            cs2[15] = (char) (0xbca ^ 0xbeb);
            cs2[2] = (char) (cs2[15] ^ 0x51);
            cs2[13] = (char) (cs2[2] ^ 0x1f);
            cs2[11] = (char) (cs2[13] ^ 0x1d);
            cs2[14] = (char) (cs2[2] ^ 2);
            cs2[6] = (char) (cs2[13] ^ 6);
            cs2[10] = (char) (cs2[13] ^ 0xa);
            cs2[9] = (char) (cs2[15] ^ 1);
            cs2[8] = (char) (cs2[6] ^ 0xc);
            cs2[3] = (char) (cs2[8] ^ 0x1c);
            cs2[12] = (char) (cs2[3] ^ 0xb);
            cs2[7] = (char) (cs2[3] ^ 0x15);
            cs2[0] = (char) (cs2[15] ^ 0x42);
            cs2[1] = (char) (cs2[0] ^ 0xc);
            cs2[5] = (char) (cs2[6] ^ 0xf);
            cs2[4] = (char) (cs2[9] ^ 0);
            LogCatUtil.error(TAG, new String(cs2).intern(), e);
        } finally {
            // Output is closed before input. A failure on either close is only logged as a warning
            // and does not change the returned result.
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    LogCatUtil.warn(TAG, outputCloseMsg + e.toString());
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    LogCatUtil.warn(TAG, inputCloseMsg + e.toString());
                }
            }
        }
        // True only if control reached the end of the try block.
        return success;
    }

    /**
     * The channel result is accepted only when the copy reported success and both files have the
     * same byte length. For example, a 10 000-byte source with an 8 192-byte destination falls
     * through to the stream copy. The fallback deletes the destination again, then opens the
     * output before the input. If the input cannot be opened, the output is closed and the
     * exception rethrown, which can leave an empty destination. IOException from copyStream
     * propagates after both streams are closed.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (tryCopyFileChannels(src, dst) && src.length() == dst.length()) {
            return;
        }

        // Info message logged before the stream fallback, so each fallback use shows up in the
        // log.
        char[] cs = new char[66];
        cs[34] = (char) (0x5f37 ^ 0x5f59);
        cs[25] = (char) (cs[34] ^ 7);
        cs[16] = (char) (cs[34] ^ 0x3a);
        cs[52] = (char) (cs[34] ^ 0x1c);
        cs[56] = (char) (cs[52] ^ 0x17);
        cs[58] = (char) (cs[52] ^ 0x1f);
        cs[20] = (char) (cs[16] ^ 0x38);
        cs[45] = (char) (cs[34] ^ 0x1a);
        cs[42] = (char) (cs[52] ^ 1);
        cs[26] = (char) (cs[56] ^ 9);
        cs[2] = (char) (cs[20] ^ 9);
        cs[11] = (char) (cs[42] ^ 0x1d);
        cs[44] = (char) (cs[11] ^ 0x4e);
        cs[61] = (char) (cs[44] ^ 0x45);
        cs[29] = (char) (cs[56] ^ 0x26);
        cs[51] = (char) (cs[56] ^ 0);
        cs[48] = (char) (cs[2] ^ 0xb);
        cs[54] = (char) (cs[16] ^ 0x20);
        cs[32] = (char) (cs[26] ^ 0x18);
        cs[65] = (char) (cs[44] ^ 0xe);
        cs[43] = (char) (cs[44] ^ 0x45);
        cs[1] = (char) (cs[54] ^ 7);
        cs[63] = (char) (cs[52] ^ 0);
        cs[53] = (char) (cs[45] ^ 0x27);
        cs[41] = (char) (cs[34] ^ 0x1b);
        cs[14] = (char) (cs[56] ^ 0);
        cs[59] = (char) (cs[20] ^ 0x4c);
        cs[30] = (char) (cs[56] ^ 0xa);
        cs[4] = (char) (cs[20] ^ 0xf);
        cs[12] = (char) (cs[53] ^ 0x20);
        cs[50] = (char) (cs[1] ^ 0x15);
        cs[6] = (char) (cs[59] ^ 0x50);
        cs[28] = (char) (cs[65] ^ 0xe);
        cs[17] = (char) (cs[25] ^ 6);
        cs[40] = (char) (cs[61] ^ 0x45);
        cs[47] = (char) (cs[14] ^ 4);
        cs[3] = (char) (cs[20] ^ 0x4c);
        cs[7] = (char) (cs[50] ^ 0x1f);
        cs[8] = (char) (cs[29] ^ 0x17);
        cs[18] = (char) (cs[48] ^ 0x28);
        cs[19] = (char) (cs[40] ^ 0x49);
        cs[60] = (char) (cs[54] ^ 6);
        cs[5] = (char) (cs[19] ^ 6);
        cs[36] = (char) (cs[56] ^ 0);
        cs[55] = (char) (cs[32] ^ 6);
        cs[46] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[16] ^ 1);
        cs[33] = (char) (cs[53] ^ 0x3a);
        cs[13] = (char) (cs[45] ^ 0x12);
        cs[39] = (char) (cs[30] ^ 0);
        cs[64] = (char) (cs[20] ^ 0x15);
        cs[24] = (char) (cs[61] ^ 4);
        cs[35] = (char) (cs[4] ^ 0x16);
        cs[37] = (char) (cs[39] ^ 0x4f);
        cs[31] = (char) (cs[43] ^ 0xb);
        cs[15] = (char) (cs[11] ^ 0x1c);
        cs[21] = (char) (cs[20] ^ 9);
        cs[57] = (char) (cs[63] ^ 0x13);
        cs[22] = (char) (cs[28] ^ 0);
        cs[27] = (char) (cs[51] ^ 0x49);
        cs[9] = (char) (cs[63] ^ 0);
        cs[23] = (char) (cs[40] ^ 0x46);
        cs[49] = (char) (cs[45] ^ 7);
        cs[10] = (char) (cs[64] ^ 0x18);
        cs[62] = (char) (cs[3] ^ 0x54);
        cs[38] = (char) (cs[39] ^ 0x1b);
        NBNetLogCat.info(TAG, new String(cs).intern());

        // Clears the partial or mismatched result of the channel attempt before writing again.
        if (dst.exists()) {
            dst.delete();
        }

        FileOutputStream output = new FileOutputStream(dst);
        FileInputStream input;
        try {
            // The output is already open, so a failure here must close it before rethrowing.
            // Otherwise the file handle would stay open.
            input = new FileInputStream(src);
        } catch (IOException e) {
            closeQuietly(output);
            throw e;
        }

        // Both streams are closed whether or not copyStream throws. closeQuietly keeps a close
        // failure from hiding a copy exception.
        try {
            copyStream(input, output);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /**
     * An existing file returns at once. If createNewFile returns false, only a warning with the
     * path is logged. Any Throwable raised while creating the file is wrapped in an NBNetException
     * with code -21 and the original as cause.
     */
    public static void ensureFileExists(File file) throws NBNetException {
        if (file.exists()) {
            return;
        }
        try {
            // False means a file already existed at that path when creation was attempted. This is
            // treated as harmless and only logged.
            if (!file.createNewFile()) {
                char[] cs = new char[43];
                cs[4] = (char) (0x5efd ^ 0x5e89);
                cs[3] = (char) (cs[4] ^ 0x15);
                cs[28] = (char) (cs[4] ^ 0x18);
                cs[37] = (char) (cs[28] ^ 0x1c);
                cs[0] = (char) (cs[4] ^ 0x17);
                cs[25] = (char) (cs[3] ^ 0x41);
                cs[22] = (char) (cs[0] ^ 0xd);
                cs[24] = (char) (cs[22] ^ 0x19);
                cs[8] = (char) (cs[37] ^ 7);
                cs[5] = (char) (cs[28] ^ 9);
                cs[9] = (char) (cs[25] ^ 0x66);
                cs[36] = (char) (cs[5] ^ 0x45);
                cs[11] = (char) (cs[9] ^ 0x2a);
                cs[10] = (char) (cs[24] ^ 0x1e);
                cs[18] = (char) (cs[9] ^ 0x27);
                cs[21] = (char) (cs[22] ^ 0x4e);
                cs[19] = (char) (cs[4] ^ 0);
                cs[12] = (char) (cs[4] ^ 0x11);
                cs[17] = (char) (cs[8] ^ 0x12);
                cs[7] = (char) (cs[24] ^ 0x12);
                cs[6] = (char) (cs[25] ^ 0x6e);
                cs[35] = (char) (cs[6] ^ 0x62);
                cs[41] = (char) (cs[7] ^ 0x5f);
                cs[29] = (char) (cs[3] ^ 4);
                cs[38] = (char) (cs[35] ^ 0x4d);
                cs[13] = (char) (cs[41] ^ 0x14);
                cs[16] = (char) (cs[6] ^ 0x3c);
                cs[15] = (char) (cs[3] ^ 0x22);
                cs[23] = (char) (cs[19] ^ 0x11);
                cs[40] = (char) (cs[8] ^ 0x1f);
                cs[32] = (char) (cs[38] ^ 0);
                cs[30] = (char) (cs[36] ^ 0);
                cs[42] = (char) (cs[40] ^ 0x48);
                cs[34] = (char) (cs[3] ^ 0xd);
                cs[33] = (char) (cs[37] ^ 0x19);
                cs[31] = (char) (cs[33] ^ 0xf);
                cs[1] = (char) (cs[24] ^ 5);
                cs[39] = (char) (cs[32] ^ 0x15);
                cs[27] = (char) (cs[30] ^ 0x49);
                cs[14] = (char) (cs[4] ^ 0x54);
                cs[20] = (char) (cs[37] ^ 0x15);
                cs[2] = (char) (cs[7] ^ 0);
                cs[26] = (char) (cs[8] ^ 0x11);
                NBNetLogCat.warn(TAG, new String(cs).intern() + file.getAbsolutePath());
            }
        } catch (Throwable e) {
            // Failure message prefix; the absolute path is appended and the caught Throwable is
            // kept as the cause.
            char[] cs = new char[48];
            cs[37] = (char) (0xffffef9e ^ 0xffffeff7);
            cs[38] = (char) (cs[37] ^ 6);
            cs[12] = (char) (cs[38] ^ 0xa);
            cs[8] = (char) (cs[37] ^ 0x1e);
            cs[21] = (char) (cs[12] ^ 0x45);
            cs[29] = (char) (cs[12] ^ 0);
            cs[4] = (char) (cs[21] ^ 0x54);
            cs[3] = (char) (cs[4] ^ 0x15);
            cs[16] = (char) (cs[21] ^ 0x52);
            cs[33] = (char) (cs[3] ^ 2);
            cs[19] = (char) (cs[4] ^ 0);
            cs[36] = (char) (cs[29] ^ 0x11);
            cs[30] = (char) (cs[16] ^ 0x52);
            cs[15] = (char) (cs[37] ^ 0x2a);
            cs[14] = (char) (cs[19] ^ 0x54);
            cs[10] = (char) (cs[30] ^ 0x49);
            cs[24] = (char) (cs[19] ^ 3);
            cs[9] = (char) (cs[29] ^ 0x23);
            cs[0] = (char) (cs[16] ^ 0x11);
            cs[20] = (char) (cs[9] ^ 0x23);
            cs[41] = (char) (cs[36] ^ 0x54);
            cs[23] = (char) (cs[14] ^ 0x45);
            cs[47] = (char) (cs[19] ^ 0x54);
            cs[31] = (char) (cs[14] ^ 0x45);
            cs[13] = (char) (cs[8] ^ 0x59);
            cs[7] = (char) (cs[24] ^ 0x12);
            cs[34] = (char) (cs[38] ^ 0xa);
            cs[17] = (char) (cs[14] ^ 0x45);
            cs[40] = (char) (cs[9] ^ 0x6a);
            cs[28] = (char) (cs[41] ^ 0x4c);
            cs[2] = (char) (cs[16] ^ 0x17);
            cs[27] = (char) (cs[2] ^ 0xc);
            cs[43] = (char) (cs[7] ^ 4);
            cs[25] = (char) (cs[30] ^ 0);
            cs[42] = (char) (cs[4] ^ 4);
            cs[44] = (char) (cs[34] ^ 0x11);
            cs[45] = (char) (cs[41] ^ 0x48);
            cs[35] = (char) (cs[16] ^ 2);
            cs[18] = (char) (cs[14] ^ 0x41);
            cs[11] = (char) (cs[4] ^ 0x18);
            cs[39] = (char) (cs[8] ^ 0x19);
            cs[1] = (char) (cs[33] ^ 0x11);
            cs[22] = (char) (cs[3] ^ 0xf);
            cs[26] = (char) (cs[28] ^ 0xa);
            cs[5] = (char) (cs[0] ^ 6);
            cs[6] = (char) (cs[24] ^ 0x39);
            cs[32] = (char) (cs[17] ^ 0x1d);
            cs[46] = (char) (cs[12] ^ 0x5f);
            throw new NBNetException(new String(cs).intern() + file.getAbsolutePath(), -21, e);
        }
    }

    /**
     * Copies until read returns -1. A read of zero bytes keeps the loop going, because the
     * condition is >= 0. Neither stream is closed: the caller owns both. For example, a 100
     * 000-byte input with full reads gives chunks of 40 096, 40 096 and 19 808 bytes, so
     * onDataRead is called three times.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        try {
            byte[] buff = new byte[40096];
            int len;
            // The first reported interval starts here, before the first read.
            long startTime = System.currentTimeMillis();// 开始时间

            while ((len = is.read(buff)) >= 0) {
                // report the start time of this read to the QoE manager
                NetworkQoeManagerFactory.getManager().onDataRead(startTime);
                // Only the len bytes filled by this read are written, so a short final chunk does
                // not write stale bytes left in the buffer.
                os.write(buff, 0, len);

                // Reset after the write, so the next reported time starts after this write and
                // covers the next read.
                startTime = System.currentTimeMillis();// 重新赋值开始时间

            }
        } finally {
            // Flushing in finally pushes out buffered bytes even when a read or write fails. An
            // exception from flush then replaces the earlier one.
            os.flush();
        }
    }

    /**
     * Returns 0 for null, a missing path or a non-directory. Otherwise it sums the lengths of
     * regular files at every depth. For example, a.txt of 100 bytes plus sub/b.bin of 50 bytes
     * gives 150. A Throwable caught at this level discards the partial sum and returns 0 for the
     * whole directory. A nested call that fails contributes 0 only for its own subtree.
     */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return 0;
        }

        long size = 0;
        try {
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error. Both null and empty leave size at 0.
            if (files != null && files.length != 0) {
                for (File file : files) {
                    // Entries that are not regular files are passed to the recursive call, which
                    // returns 0 for anything that is not a directory.
                    if (file != null && file.exists()) {
                        if (file.isFile()) {
                            size += file.length();
                        } else {
                            size += getDirectorySize(file);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            NBNetLogCat.errorThrowable(TAG, error);
            return 0;
        }
        return size;
    }

    public static void checkBounds(int arrayLength, int offset, int count) {
        // OR-ing offset and count gives a negative value when either one is negative, because the
        // sign bit carries through. Comparing arrayLength - offset with count avoids the int
        // overflow that offset + count could cause. For example, length 10, offset 4 and count 7
        // fails because 6 < 7, while count 6 passes.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            char[] cs = new char[7];
            cs[4] = (char) (0xffffb84e ^ 0xffffb83a);
            cs[5] = (char) (cs[4] ^ 0x1c);
            cs[6] = (char) (cs[5] ^ 0x55);
            cs[2] = (char) (cs[5] ^ 6);
            cs[3] = (char) (cs[4] ^ 0x13);
            cs[0] = (char) (cs[5] ^ 4);
            cs[1] = (char) (cs[5] ^ 0xd);
            char[] cs1 = new char[14];
            cs1[2] = (char) (0xecd ^ 0xebf);
            cs1[9] = (char) (cs1[2] ^ 6);
            cs1[0] = (char) (cs1[9] ^ 0x4f);
            cs1[1] = (char) (cs1[2] ^ 0x52);
            cs1[8] = (char) (cs1[2] ^ 0x21);
            cs1[11] = (char) (cs1[1] ^ 0x52);
            cs1[7] = (char) (cs1[1] ^ 0x4e);
            cs1[10] = (char) (cs1[11] ^ 0x13);
            cs1[5] = (char) (cs1[7] ^ 7);
            cs1[12] = (char) (cs1[7] ^ 0x1a);
            cs1[4] = (char) (cs1[12] ^ 0x13);
            cs1[13] = (char) (cs1[2] ^ 0x4f);
            cs1[6] = (char) (cs1[13] ^ 0x52);
            cs1[3] = (char) (cs1[0] ^ 0x5e);
            char[] cs2 = new char[15];
            cs2[11] = (char) (0x3f39 ^ 0x3f5e);
            cs2[13] = (char) (cs2[11] ^ 0xf);
            cs2[10] = (char) (cs2[13] ^ 6);
            cs2[4] = (char) (cs2[13] ^ 0xf);
            cs2[2] = (char) (cs2[4] ^ 0x15);
            cs2[14] = (char) (cs2[4] ^ 0x5a);
            cs2[3] = (char) (cs2[10] ^ 0xb);
            cs2[5] = (char) (cs2[13] ^ 1);
            cs2[9] = (char) (cs2[4] ^ 2);
            cs2[12] = (char) (cs2[3] ^ 0x11);
            cs2[7] = (char) (cs2[14] ^ 0x53);
            cs2[8] = (char) (cs2[4] ^ 0x2b);
            cs2[6] = (char) (cs2[5] ^ 6);
            cs2[1] = (char) (cs2[7] ^ 0x4e);
            cs2[0] = (char) (cs2[2] ^ 0x49);
            // The message joins the three values with fixed labels built from the char arrays
            // above.
            throw new ArrayIndexOutOfBoundsException(new String(cs).intern() + arrayLength
                + new String(cs1).intern() + offset + new String(cs2).intern() + count);
        }
    }

    /**
     * Returns true for null, or for a future that is already cancelled or done, without touching
     * it. Otherwise it logs and returns the result of cancel(true), which may interrupt a running
     * task. Any Throwable from logging or cancelling is swallowed and reported as true.
     */
    public static final boolean cancelQuietly(Future<?> future) {
        if (future == null) {
            return true;
        }
        if (future.isCancelled() || future.isDone()) {
            return true;
        }
        try {
            char[] cs = new char[22];
            cs[11] = (char) (0xffffd226 ^ 0xffffd243);
            cs[16] = (char) (cs[11] ^ 0x17);
            cs[15] = (char) (cs[11] ^ 0x10);
            cs[8] = (char) (cs[16] ^ 0);
            cs[21] = (char) (cs[11] ^ 0xe);
            cs[18] = (char) (cs[11] ^ 0x31);
            cs[19] = (char) (cs[11] ^ 4);
            cs[13] = (char) (cs[11] ^ 0x10);
            cs[3] = (char) (cs[16] ^ 0x11);
            cs[10] = (char) (cs[21] ^ 0x1f);
            cs[17] = (char) (cs[16] ^ 0x17);
            cs[2] = (char) (cs[8] ^ 0x1c);
            cs[1] = (char) (cs[2] ^ 0xf);
            cs[5] = (char) (cs[13] ^ 0x19);
            cs[7] = (char) (cs[10] ^ 3);
            cs[9] = (char) (cs[13] ^ 0x1c);
            cs[12] = (char) (cs[21] ^ 0x2d);
            cs[4] = (char) (cs[7] ^ 0x12);
            cs[0] = (char) (cs[3] ^ 0);
            cs[6] = (char) (cs[10] ^ 0x54);
            cs[20] = (char) (cs[7] ^ 4);
            cs[14] = (char) (cs[1] ^ 0x15);
            NBNetLogCat.info(TAG, new String(cs).intern());
            return future.cancel(true);
        } catch (Throwable t) {
            return true;
        }
    }

    /**
     * Returns the text after the last dot. For example, "a.b.Foo" gives "Foo". An empty string is
     * returned for null, empty input, a name with no dot such as "Foo", and a name ending in a dot
     * such as "a.b.".
     */
    public static final String getSimpleName(String clazzName) {
        if (clazzName == null || clazzName.length() <= 0) {
            return "";
        }
        int dot = clazzName.lastIndexOf('.');
        if (dot >= 0 && dot < clazzName.length() - 1) {
            return clazzName.substring(dot + 1);
        }
        return "";
    }

    /**
     * A result is returned only when 0 < range <= totalSize, bufferSize < totalSize and totalSize
     * - bufferSize < range. The first element is bufferSize. The second is range - bufferSize when
     * the buffer is smaller than the range, bufferSize - range when it is larger, and totalSize -
     * range when they are equal. With totalSize 100: buffer 30 and range 80 give {30, 50}; buffer
     * 90 and range 20 give {90, 70}; buffer 60 and range 60 give {60, 40}.
     */
    public static final int[] computeSpan(int totalSize, int bufferSize, int range) {
        if (totalSize - bufferSize < range && bufferSize < totalSize && range > 0 && range <= totalSize) {
            return new int[] { bufferSize, (bufferSize < range) ? range - bufferSize :
                (bufferSize > range) ? bufferSize - range :
                    totalSize - range };
        }
        // Null means a precondition failed, for example totalSize 100, buffer 10 and range 50,
        // where 90 is not less than 50. Callers must check for null before indexing the result.
        return null;
    }
}
