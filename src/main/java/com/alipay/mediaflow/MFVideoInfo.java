/*
 * Bridges Java to a native media library for reading video metadata and decoding frames. A static
 * initializer loads the native libraries when the class is first used, and every native method
 * below depends on that. getVideoInfo hands a non-empty path to the native parser and gets back an
 * MFVideoInfo whose public fields describe the file. getFirstFrame combines that parse with a
 * retried native decode and turns the returned bytes into a Bitmap sized by the parsed width and
 * height, calling releaseDecodeFrame both before and after decoding. Log labels and one asset name
 * are assembled at run time from XOR chains of character codes rather than written as literals.
 */
package com.alipay.mediaflow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;
import com.alipay.mediaflow.utils.YuvTools;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Instances only carry parse results. All behaviour lives in static methods, except toString and
 * the onNativeEvent logging hook.
 */
public class MFVideoInfo {

    /**
     * Returns frame bytes or null. getFirstFrame retries on null and passes a non-null array to
     * YuvTools.rgb2Bitmap together with the parsed width and height.
     */
    private static native byte[] nativeDecodeFrame(String filePath, boolean keyFrame, int threadCount);

    /**
     * Returns an MFVideoInfo for the path, or null, which getFirstFrame treats as a parse failure.
     */
    private static native MFVideoInfo nativeParseUrl(String filePath);

    /**
     * getFirstFrame calls this around its decode attempts; decodeFrame never calls it, so that is
     * left to its callers.
     */
    private static native void nativeReleaseDecodeFrame();

    private static native void readAssetsVideo(FileDescriptor fd, long offset, long length);

    /**
     * The asset name comes from xorChars, given a seed computed from constant arithmetic, and the
     * native reader receives a descriptor plus a byte range rather than a path.
     */
    public static final void decodeAssetsVideo(Context context, String fileName) {
        try {
            // The seed expression is evaluated at run time and passed to xorChars. intern returns
            // the pooled copy of the resulting name.
            AssetFileDescriptor afd = context.getAssets().openFd(new String(xorChars(1935440003 - 1544646397 + 111)).intern());
            // getStartOffset and getLength bound the asset inside the file the descriptor refers
            // to, so the native reader gets the limits that the descriptor alone does not carry.
            readAssetsVideo(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed only after readAssetsVideo returns, so it stays open for
            // the whole native call.
            afd.close();
        } catch (IOException e) {
            // An IOException from openFd, or from close, is printed and swallowed, so the caller
            // cannot tell whether the asset was read.
            e.printStackTrace();
        }
    }

    /**
     * Decodes with the thread count fixed at 1 and forwards the boolean as the native keyFrame
     * argument.
     */
    public static final byte[] decodeFrame(String filePath, boolean countThread) {
        return nativeDecodeFrame(filePath, countThread, 1);
    }

    public static final MFVideoInfo getVideoInfo(String filePath) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither reaches native
        // code.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        // Non-empty paths go straight to the native parser, and its result, null included, is
        // returned unchanged.
        return nativeParseUrl(filePath);
    }

    /**
     * Thin public wrapper so callers outside the class can reach the private native release.
     */
    public static final void releaseDecodeFrame() {
        nativeReleaseDecodeFrame();
    }

    /**
     * Returns null for an empty path, for a failed parse, or when every decode attempt returns
     * null or an interrupt stops the retries.
     */
    public static Bitmap getFirstFrame(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }

        // Parsing comes first because the width and height it supplies are needed later to turn
        // the raw frame into a Bitmap.
        MFVideoInfo videoInfo = MFVideoInfo.getVideoInfo(videoPath);

        // A null parse ends the method before any release or decode call.
        if (videoInfo == null) {
            return null;
        }

        // Each label array is seeded at one index from an XOR of two constants, and every other
        // slot is an already-filled slot XORed with a small constant. The statements must keep
        // this order, since reading a slot before it is set yields the zero char. For example,
        // infoLabel[5] is infoLabel[11] ^ 0x1f, so changing the seed at index 11 alters every
        // character derived from it.
        char[] infoLabel = new char[20];
        infoLabel[11] = (char) (0xfffffe9c ^ 0xfffffef1);
        infoLabel[5] = (char) (infoLabel[11] ^ 0x1f);
        infoLabel[8] = (char) (infoLabel[11] ^ 0x2b);
        infoLabel[1] = (char) (infoLabel[8] ^ 0x23);
        infoLabel[2] = (char) (infoLabel[8] ^ 0x32);
        infoLabel[4] = (char) (infoLabel[11] ^ 4);
        infoLabel[15] = (char) (infoLabel[2] ^ 0x1d);
        infoLabel[7] = (char) (infoLabel[15] ^ 0x1d);
        infoLabel[18] = (char) (infoLabel[11] ^ 2);
        infoLabel[9] = (char) (infoLabel[11] ^ 0x1f);
        infoLabel[17] = (char) (infoLabel[8] ^ 0x20);
        infoLabel[6] = (char) (infoLabel[15] ^ 0x1a);
        infoLabel[3] = (char) (infoLabel[17] ^ 0x20);
        infoLabel[10] = (char) (infoLabel[5] ^ 0x13);
        infoLabel[12] = (char) (infoLabel[10] ^ 4);
        infoLabel[14] = (char) (infoLabel[10] ^ 0x41);
        infoLabel[0] = (char) (infoLabel[6] ^ 0x14);
        infoLabel[19] = (char) (infoLabel[7] ^ 0x49);
        infoLabel[13] = (char) (infoLabel[17] ^ 0x4a);
        infoLabel[16] = (char) (infoLabel[15] ^ 7);

        // The tag is built with the same seed-then-XOR pattern and is reused for both debug lines
        // in this method.
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0x2153 ^ 0x2135);
        tagChars[4] = (char) (tagChars[9] ^ 2);
        tagChars[8] = (char) (tagChars[9] ^ 8);
        tagChars[6] = (char) (tagChars[8] ^ 1);
        tagChars[10] = (char) (tagChars[9] ^ 9);
        tagChars[0] = (char) (tagChars[6] ^ 0x22);
        tagChars[3] = (char) (tagChars[4] ^ 0xd);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[1] = (char) (tagChars[5] ^ 0x23);
        tagChars[2] = (char) (tagChars[3] ^ 0x3f);
        tagChars[7] = (char) (tagChars[10] ^ 0x26);
        // intern maps equal strings to one pooled instance, so repeated calls share it instead of
        // keeping separate copies.
        String tag = new String(tagChars).intern();

        // Logs the parse result through toString before any decoding happens.
        LogProxy.d(tag, new String(infoLabel).intern() + videoInfo);

        // This call and the one after the loop bracket the decode attempts with a release on both
        // sides.
        MFVideoInfo.releaseDecodeFrame();

        Bitmap bitmap = null;

        // There are up to ten attempts, and each null result is followed by a 50 ms sleep,
        // including after the tenth. A file that never yields a frame therefore spends about 10 ×
        // 50 = 500 ms sleeping, and bitmap stays null.
        for (int i = 0; i < 10; i++) {
            // Unlike decodeFrame, this calls the native method directly, with keyFrame false and
            // two threads.
            byte[] retData = MFVideoInfo.nativeDecodeFrame(videoPath, false, 2);
            if (retData != null) {
                // The first non-null array wins. Width and height come from the earlier parse, not
                // from the frame data.
                bitmap = YuvTools.rgb2Bitmap(retData, videoInfo.width, videoInfo.height);
                break;
            } else {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // code further up still sees it, then stops retrying with bitmap still null.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        // Every exit from the loop falls through to here, so the release runs after success,
        // exhaustion and interruption alike.
        MFVideoInfo.releaseDecodeFrame();

        // Built like infoLabel. This label prefixes the resulting bitmap, or null, in the closing
        // log line.
        char[] bitmapLabel = new char[22];
        bitmapLabel[11] = (char) (0x6334 ^ 0x6359);
        bitmapLabel[12] = (char) (bitmapLabel[11] ^ 8);
        bitmapLabel[14] = (char) (bitmapLabel[11] ^ 0x4d);
        bitmapLabel[1] = (char) (bitmapLabel[12] ^ 0);
        bitmapLabel[5] = (char) (bitmapLabel[12] ^ 0x17);
        bitmapLabel[7] = (char) (bitmapLabel[14] ^ 0x54);
        bitmapLabel[6] = (char) (bitmapLabel[11] ^ 0x1e);
        bitmapLabel[20] = (char) (bitmapLabel[12] ^ 0x15);
        bitmapLabel[18] = (char) (bitmapLabel[7] ^ 0x19);
        bitmapLabel[21] = (char) (bitmapLabel[11] ^ 0x50);
        bitmapLabel[17] = (char) (bitmapLabel[7] ^ 0);
        bitmapLabel[9] = (char) (bitmapLabel[5] ^ 0);
        bitmapLabel[8] = (char) (bitmapLabel[7] ^ 0x32);
        bitmapLabel[13] = (char) (bitmapLabel[14] ^ 0xc);
        bitmapLabel[0] = (char) (bitmapLabel[1] ^ 2);
        bitmapLabel[4] = (char) (bitmapLabel[13] ^ 0x45);
        bitmapLabel[19] = (char) (bitmapLabel[20] ^ 0x11);
        bitmapLabel[15] = (char) (bitmapLabel[12] ^ 7);
        bitmapLabel[3] = (char) (bitmapLabel[5] ^ 0x34);
        bitmapLabel[10] = (char) (bitmapLabel[3] ^ 0x27);
        bitmapLabel[16] = (char) (bitmapLabel[7] ^ 0x1d);
        bitmapLabel[2] = (char) (bitmapLabel[3] ^ 0x32);

        // Logs the outcome under the same tag before returning, so a null here shows that no frame
        // was produced.
        LogProxy.d(tag, new String(bitmapLabel).intern() + bitmap);

        return bitmap;
    }

    /**
     * Fields of the object nativeParseUrl returns. Only width and height drive logic in this
     * class; the rest appear solely in toString.
     */
    public int errCode;
    public int width;
    public int height;
    public int rotation;
    public long fileSize;
    public long audioDuration;
    public long videoDuration;
    public int frameRate;
    public long videoBitRate;
    public int iFrameInterval;
    public int sampleRate;
    public int numberOfChannel;
    public int audioBitRate;

    /**
     * Only logs, and changes no field. It builds four labels and a tag, then writes one warn-level
     * line that joins each label with msgId, param1, param2 and txt in that order. StringBuilder
     * appends a null txt as the text null.
     */
    public void onNativeEvent(int msgId, int param1, int param2, String txt) {
        char[] msgIdLabel = new char[20];
        msgIdLabel[15] = (char) (0x7649 ^ 0x763e);
        msgIdLabel[0] = (char) (msgIdLabel[15] ^ 0x18);
        msgIdLabel[14] = (char) (msgIdLabel[0] ^ 0x4f);
        msgIdLabel[3] = (char) (msgIdLabel[14] ^ 0x41);
        msgIdLabel[19] = (char) (msgIdLabel[14] ^ 0x1d);
        msgIdLabel[17] = (char) (msgIdLabel[3] ^ 0);
        msgIdLabel[1] = (char) (msgIdLabel[17] ^ 0xf);
        msgIdLabel[13] = (char) (msgIdLabel[3] ^ 0x4d);
        msgIdLabel[8] = (char) (msgIdLabel[14] ^ 0x65);
        msgIdLabel[18] = (char) (msgIdLabel[13] ^ 0x58);
        msgIdLabel[10] = (char) (msgIdLabel[14] ^ 0x45);
        msgIdLabel[2] = (char) (msgIdLabel[10] ^ 0x2b);
        msgIdLabel[11] = (char) (msgIdLabel[14] ^ 0x4e);
        msgIdLabel[16] = (char) (msgIdLabel[11] ^ 6);
        msgIdLabel[4] = (char) (msgIdLabel[13] ^ 0x58);
        msgIdLabel[5] = (char) (msgIdLabel[4] ^ 0x1d);
        msgIdLabel[7] = (char) (msgIdLabel[4] ^ 0x11);
        msgIdLabel[6] = (char) (msgIdLabel[19] ^ 0x4b);
        msgIdLabel[12] = (char) (msgIdLabel[14] ^ 0x54);
        msgIdLabel[9] = (char) (msgIdLabel[10] ^ 0x13);

        // param1Label, param2Label and txtLabel follow the same seed-then-XOR pattern. The shared
        // ffff high halves of each seed pair cancel under XOR, so only the low 16 bits reach the
        // char cast.
        char[] param1Label = new char[7];
        param1Label[1] = (char) (0xffff8855 ^ 0xffff8875);
        param1Label[2] = (char) (param1Label[1] ^ 0x41);
        param1Label[3] = (char) (param1Label[1] ^ 0x52);
        param1Label[4] = (char) (param1Label[2] ^ 6);
        param1Label[5] = (char) (param1Label[2] ^ 0x50);
        param1Label[0] = (char) (param1Label[5] ^ 0x1d);
        param1Label[6] = (char) (param1Label[3] ^ 0x4f);

        char[] param2Label = new char[7];
        param2Label[3] = (char) (0xffff8730 ^ 0xffff8742);
        param2Label[0] = (char) (param2Label[3] ^ 0x5e);
        param2Label[5] = (char) (param2Label[3] ^ 0x40);
        param2Label[2] = (char) (param2Label[0] ^ 0x4d);
        param2Label[1] = (char) (param2Label[3] ^ 0x52);
        param2Label[6] = (char) (param2Label[5] ^ 0xf);
        param2Label[4] = (char) (param2Label[5] ^ 0x55);

        char[] txtLabel = new char[8];
        txtLabel[7] = (char) (0xffffef4f ^ 0xffffef72);
        txtLabel[1] = (char) (txtLabel[7] ^ 0x1d);
        txtLabel[3] = (char) (txtLabel[1] ^ 0x58);
        txtLabel[5] = (char) (txtLabel[3] ^ 0xa);
        txtLabel[2] = (char) (txtLabel[1] ^ 0x45);
        txtLabel[4] = (char) (txtLabel[3] ^ 0xc);
        txtLabel[0] = (char) (txtLabel[1] ^ 0xc);
        txtLabel[6] = (char) (txtLabel[7] ^ 0x5c);

        // This tag is built independently of the one in getFirstFrame, so editing either chain
        // leaves the other unchanged.
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0x6206 ^ 0x6269);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[9] = (char) (tagChars[10] ^ 9);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[2] = (char) (tagChars[9] ^ 0x30);
        tagChars[7] = (char) (tagChars[5] ^ 0x2c);
        tagChars[1] = (char) (tagChars[10] ^ 0x29);
        tagChars[8] = (char) (tagChars[5] ^ 0xb);
        tagChars[0] = (char) (tagChars[1] ^ 0xb);
        tagChars[3] = (char) (tagChars[9] ^ 0xf);
        tagChars[4] = (char) (tagChars[9] ^ 2);

        LogProxy.w(new String(tagChars).intern(), new StringBuilder(new String(msgIdLabel).intern()).append(msgId).append(new String(param1Label).intern()).append(param1).append(new String(param2Label).intern()).append(param2).append(new String(txtLabel).intern()).append(txt).toString());
    }

    @Override
    public String toString() {
        // Builds thirteen labels, one per field, then appends each label followed by its field in
        // this order: errCode, width, height, rotation, fileSize, videoDuration, frameRate,
        // videoBitRate, iFrameInterval, sampleRate, numberOfChannel, audioDuration, audioBitRate.
        // audioDuration is declared before videoDuration but printed near the end, so the output
        // order differs from the declaration order.
        char[] errCodeLabel = new char[20];
        errCodeLabel[17] = (char) (0xffffba1a ^ 0xffffba7e);
        errCodeLabel[14] = (char) (errCodeLabel[17] ^ 0x16);
        errCodeLabel[0] = (char) (errCodeLabel[14] ^ 0x3f);
        errCodeLabel[12] = (char) (errCodeLabel[14] ^ 0x17);
        errCodeLabel[13] = (char) (errCodeLabel[12] ^ 0x17);
        errCodeLabel[3] = (char) (errCodeLabel[12] ^ 0xc);
        errCodeLabel[1] = (char) (errCodeLabel[3] ^ 0x2f);
        errCodeLabel[10] = (char) (errCodeLabel[13] ^ 0x1d);
        errCodeLabel[19] = (char) (errCodeLabel[1] ^ 0x7b);
        errCodeLabel[7] = (char) (errCodeLabel[19] ^ 0x74);
        errCodeLabel[18] = (char) (errCodeLabel[7] ^ 0x2c);
        errCodeLabel[9] = (char) (errCodeLabel[0] ^ 0x2b);
        errCodeLabel[8] = (char) (errCodeLabel[12] ^ 0xb);
        errCodeLabel[16] = (char) (errCodeLabel[7] ^ 0x26);
        errCodeLabel[4] = (char) (errCodeLabel[0] ^ 0x29);
        errCodeLabel[6] = (char) (errCodeLabel[13] ^ 0x1d);
        errCodeLabel[11] = (char) (errCodeLabel[19] ^ 0x46);
        errCodeLabel[2] = (char) (errCodeLabel[17] ^ 0x32);
        errCodeLabel[15] = (char) (errCodeLabel[3] ^ 0x2a);
        errCodeLabel[5] = (char) (errCodeLabel[8] ^ 0xb);

        char[] widthLabel = new char[8];
        widthLabel[7] = (char) (0xffffaa8f ^ 0xffffaab2);
        widthLabel[4] = (char) (widthLabel[7] ^ 0x59);
        widthLabel[5] = (char) (widthLabel[7] ^ 0x49);
        widthLabel[6] = (char) (widthLabel[5] ^ 0x1c);
        widthLabel[2] = (char) (widthLabel[7] ^ 0x4a);
        widthLabel[0] = (char) (widthLabel[5] ^ 0x58);
        widthLabel[3] = (char) (widthLabel[7] ^ 0x54);
        widthLabel[1] = (char) (widthLabel[0] ^ 0xc);

        char[] heightLabel = new char[9];
        heightLabel[3] = (char) (0x51a6 ^ 0x51c3);
        heightLabel[4] = (char) (heightLabel[3] ^ 0xc);
        heightLabel[0] = (char) (heightLabel[4] ^ 0x45);
        heightLabel[2] = (char) (heightLabel[0] ^ 0x44);
        heightLabel[7] = (char) (heightLabel[3] ^ 0x11);
        heightLabel[5] = (char) (heightLabel[7] ^ 0x13);
        heightLabel[1] = (char) (heightLabel[5] ^ 0x47);
        heightLabel[8] = (char) (heightLabel[3] ^ 0x58);
        heightLabel[6] = (char) (heightLabel[3] ^ 0xd);

        char[] rotationLabel = new char[11];
        rotationLabel[4] = (char) (0x4bbf ^ 0x4bcb);
        rotationLabel[1] = (char) (rotationLabel[4] ^ 0x54);
        rotationLabel[8] = (char) (rotationLabel[1] ^ 0x4f);
        rotationLabel[0] = (char) (rotationLabel[4] ^ 0x58);
        rotationLabel[6] = (char) (rotationLabel[8] ^ 0x1b);
        rotationLabel[2] = (char) (rotationLabel[6] ^ 6);
        rotationLabel[7] = (char) (rotationLabel[1] ^ 0x49);
        rotationLabel[9] = (char) (rotationLabel[0] ^ 0x42);
        rotationLabel[3] = (char) (rotationLabel[2] ^ 0x1d);
        rotationLabel[10] = (char) (rotationLabel[2] ^ 0x4f);
        rotationLabel[5] = (char) (rotationLabel[10] ^ 0x5c);

        char[] fileSizeLabel = new char[11];
        fileSizeLabel[5] = (char) (0x1d60 ^ 0x1d05);
        fileSizeLabel[1] = (char) (fileSizeLabel[5] ^ 0x45);
        fileSizeLabel[4] = (char) (fileSizeLabel[1] ^ 0x4c);
        fileSizeLabel[8] = (char) (fileSizeLabel[4] ^ 0x16);
        fileSizeLabel[9] = (char) (fileSizeLabel[8] ^ 0x1f);
        fileSizeLabel[2] = (char) (fileSizeLabel[1] ^ 0x46);
        fileSizeLabel[3] = (char) (fileSizeLabel[8] ^ 0x13);
        fileSizeLabel[0] = (char) (fileSizeLabel[3] ^ 0x45);
        fileSizeLabel[10] = (char) (fileSizeLabel[4] ^ 0x51);
        fileSizeLabel[7] = (char) (fileSizeLabel[8] ^ 0x13);
        fileSizeLabel[6] = (char) (fileSizeLabel[9] ^ 0x36);

        char[] videoDurationLabel = new char[16];
        videoDurationLabel[3] = (char) (0x6a3f ^ 0x6a56);
        videoDurationLabel[9] = (char) (videoDurationLabel[3] ^ 0x1b);
        videoDurationLabel[6] = (char) (videoDurationLabel[9] ^ 0x1d);
        videoDurationLabel[15] = (char) (videoDurationLabel[6] ^ 0x52);
        videoDurationLabel[7] = (char) (videoDurationLabel[6] ^ 0x2b);
        videoDurationLabel[10] = (char) (videoDurationLabel[15] ^ 0x5c);
        videoDurationLabel[2] = (char) (videoDurationLabel[3] ^ 0x1f);
        videoDurationLabel[8] = (char) (videoDurationLabel[10] ^ 0x14);
        videoDurationLabel[4] = (char) (videoDurationLabel[3] ^ 0xd);
        videoDurationLabel[1] = (char) (videoDurationLabel[10] ^ 0x41);
        videoDurationLabel[14] = (char) (videoDurationLabel[4] ^ 0xa);
        videoDurationLabel[13] = (char) (videoDurationLabel[14] ^ 1);
        videoDurationLabel[0] = (char) (videoDurationLabel[9] ^ 0x5e);
        videoDurationLabel[5] = (char) (videoDurationLabel[13] ^ 0xa);
        videoDurationLabel[11] = (char) (videoDurationLabel[4] ^ 0x10);
        videoDurationLabel[12] = (char) (videoDurationLabel[9] ^ 0x1b);

        char[] frameRateLabel = new char[12];
        frameRateLabel[10] = (char) (0xffff97c3 ^ 0xffff97a6);
        frameRateLabel[8] = (char) (frameRateLabel[10] ^ 4);
        frameRateLabel[7] = (char) (frameRateLabel[10] ^ 0x37);
        frameRateLabel[11] = (char) (frameRateLabel[7] ^ 0x6f);
        frameRateLabel[3] = (char) (frameRateLabel[7] ^ 0x20);
        frameRateLabel[1] = (char) (frameRateLabel[7] ^ 0x72);
        frameRateLabel[6] = (char) (frameRateLabel[3] ^ 0x17);
        frameRateLabel[5] = (char) (frameRateLabel[11] ^ 0x50);
        frameRateLabel[0] = (char) (frameRateLabel[10] ^ 0x49);
        frameRateLabel[2] = (char) (frameRateLabel[6] ^ 3);
        frameRateLabel[9] = (char) (frameRateLabel[11] ^ 0x49);
        frameRateLabel[4] = (char) (frameRateLabel[9] ^ 0x15);

        char[] videoBitRateLabel = new char[15];
        videoBitRateLabel[13] = (char) (0x278e ^ 0x27eb);
        videoBitRateLabel[6] = (char) (videoBitRateLabel[13] ^ 0xa);
        videoBitRateLabel[9] = (char) (videoBitRateLabel[13] ^ 0x11);
        videoBitRateLabel[2] = (char) (videoBitRateLabel[6] ^ 0x19);
        videoBitRateLabel[14] = (char) (videoBitRateLabel[2] ^ 0x4b);
        videoBitRateLabel[10] = (char) (videoBitRateLabel[14] ^ 0x6f);
        videoBitRateLabel[8] = (char) (videoBitRateLabel[10] ^ 0x3b);
        videoBitRateLabel[3] = (char) (videoBitRateLabel[9] ^ 0x1d);
        videoBitRateLabel[0] = (char) (videoBitRateLabel[9] ^ 0x58);
        videoBitRateLabel[7] = (char) (videoBitRateLabel[0] ^ 0x6e);
        videoBitRateLabel[11] = (char) (videoBitRateLabel[7] ^ 0x23);
        videoBitRateLabel[4] = (char) (videoBitRateLabel[14] ^ 0x59);
        videoBitRateLabel[12] = (char) (videoBitRateLabel[6] ^ 0x1b);
        videoBitRateLabel[5] = (char) (videoBitRateLabel[10] ^ 0x37);
        videoBitRateLabel[1] = (char) (videoBitRateLabel[4] ^ 0x44);

        char[] iFrameIntervalLabel = new char[17];
        iFrameIntervalLabel[16] = (char) (0xffffade2 ^ 0xffffaddf);
        iFrameIntervalLabel[0] = (char) (iFrameIntervalLabel[16] ^ 0x11);
        iFrameIntervalLabel[2] = (char) (iFrameIntervalLabel[16] ^ 0x54);
        iFrameIntervalLabel[1] = (char) (iFrameIntervalLabel[2] ^ 0x49);
        iFrameIntervalLabel[11] = (char) (iFrameIntervalLabel[16] ^ 0x58);
        iFrameIntervalLabel[9] = (char) (iFrameIntervalLabel[16] ^ 0x53);
        iFrameIntervalLabel[14] = (char) (iFrameIntervalLabel[11] ^ 4);
        iFrameIntervalLabel[3] = (char) (iFrameIntervalLabel[11] ^ 0x23);
        iFrameIntervalLabel[12] = (char) (iFrameIntervalLabel[11] ^ 0x17);
        iFrameIntervalLabel[4] = (char) (iFrameIntervalLabel[16] ^ 0x4f);
        iFrameIntervalLabel[5] = (char) (iFrameIntervalLabel[0] ^ 0x4d);
        iFrameIntervalLabel[8] = (char) (iFrameIntervalLabel[1] ^ 0x69);
        iFrameIntervalLabel[10] = (char) (iFrameIntervalLabel[12] ^ 6);
        iFrameIntervalLabel[6] = (char) (iFrameIntervalLabel[0] ^ 0x41);
        iFrameIntervalLabel[13] = (char) (iFrameIntervalLabel[8] ^ 0x3f);
        iFrameIntervalLabel[15] = (char) (iFrameIntervalLabel[10] ^ 0x18);
        iFrameIntervalLabel[7] = (char) (iFrameIntervalLabel[14] ^ 4);

        char[] sampleRateLabel = new char[13];
        sampleRateLabel[12] = (char) (0xffffeb78 ^ 0xffffeb45);
        sampleRateLabel[3] = (char) (sampleRateLabel[12] ^ 0x5c);
        sampleRateLabel[8] = (char) (sampleRateLabel[3] ^ 0x33);
        sampleRateLabel[11] = (char) (sampleRateLabel[12] ^ 0x58);
        sampleRateLabel[7] = (char) (sampleRateLabel[11] ^ 0);
        sampleRateLabel[9] = (char) (sampleRateLabel[3] ^ 0);
        sampleRateLabel[4] = (char) (sampleRateLabel[12] ^ 0x50);
        sampleRateLabel[5] = (char) (sampleRateLabel[8] ^ 0x22);
        sampleRateLabel[0] = (char) (sampleRateLabel[3] ^ 0x4d);
        sampleRateLabel[6] = (char) (sampleRateLabel[4] ^ 1);
        sampleRateLabel[1] = (char) (sampleRateLabel[4] ^ 0x4d);
        sampleRateLabel[2] = (char) (sampleRateLabel[12] ^ 0x4e);
        sampleRateLabel[10] = (char) (sampleRateLabel[0] ^ 0x58);

        char[] numberOfChannelLabel = new char[18];
        numberOfChannelLabel[10] = (char) (0x7bbf ^ 0x7bfc);
        numberOfChannelLabel[6] = (char) (numberOfChannelLabel[10] ^ 0x26);
        numberOfChannelLabel[12] = (char) (numberOfChannelLabel[6] ^ 4);
        numberOfChannelLabel[14] = (char) (numberOfChannelLabel[6] ^ 0xb);
        numberOfChannelLabel[15] = (char) (numberOfChannelLabel[6] ^ 0);
        numberOfChannelLabel[17] = (char) (numberOfChannelLabel[12] ^ 0x5c);
        numberOfChannelLabel[13] = (char) (numberOfChannelLabel[15] ^ 0xb);
        numberOfChannelLabel[16] = (char) (numberOfChannelLabel[15] ^ 9);
        numberOfChannelLabel[11] = (char) (numberOfChannelLabel[15] ^ 0xd);
        numberOfChannelLabel[4] = (char) (numberOfChannelLabel[14] ^ 3);
        numberOfChannelLabel[9] = (char) (numberOfChannelLabel[13] ^ 8);
        numberOfChannelLabel[5] = (char) (numberOfChannelLabel[11] ^ 0xa);
        numberOfChannelLabel[2] = (char) (numberOfChannelLabel[6] ^ 0xb);
        numberOfChannelLabel[7] = (char) (numberOfChannelLabel[4] ^ 0x1f);
        numberOfChannelLabel[3] = (char) (numberOfChannelLabel[5] ^ 0x17);
        numberOfChannelLabel[0] = (char) (numberOfChannelLabel[6] ^ 0x49);
        numberOfChannelLabel[1] = (char) (numberOfChannelLabel[2] ^ 0x4e);
        numberOfChannelLabel[8] = (char) (numberOfChannelLabel[15] ^ 0x2a);

        char[] audioDurationLabel = new char[16];
        audioDurationLabel[15] = (char) (0x117a ^ 0x1147);
        audioDurationLabel[10] = (char) (audioDurationLabel[15] ^ 0x5c);
        audioDurationLabel[6] = (char) (audioDurationLabel[15] ^ 0x52);
        audioDurationLabel[0] = (char) (audioDurationLabel[15] ^ 0x11);
        audioDurationLabel[13] = (char) (audioDurationLabel[10] ^ 0xe);
        audioDurationLabel[12] = (char) (audioDurationLabel[0] ^ 0x45);
        audioDurationLabel[2] = (char) (audioDurationLabel[12] ^ 8);
        audioDurationLabel[11] = (char) (audioDurationLabel[13] ^ 0x1b);
        audioDurationLabel[7] = (char) (audioDurationLabel[2] ^ 0x25);
        audioDurationLabel[3] = (char) (audioDurationLabel[15] ^ 0x48);
        audioDurationLabel[14] = (char) (audioDurationLabel[7] ^ 0x2a);
        audioDurationLabel[1] = (char) (audioDurationLabel[11] ^ 0x54);
        audioDurationLabel[5] = (char) (audioDurationLabel[11] ^ 0x1d);
        audioDurationLabel[4] = (char) (audioDurationLabel[15] ^ 0x59);
        audioDurationLabel[8] = (char) (audioDurationLabel[3] ^ 0);
        audioDurationLabel[9] = (char) (audioDurationLabel[5] ^ 0x1b);

        char[] audioBitRateLabel = new char[15];
        audioBitRateLabel[7] = (char) (0xffff8041 ^ 0xffff8003);
        audioBitRateLabel[12] = (char) (audioBitRateLabel[7] ^ 0x36);
        audioBitRateLabel[0] = (char) (audioBitRateLabel[12] ^ 0x58);
        audioBitRateLabel[3] = (char) (audioBitRateLabel[12] ^ 1);
        audioBitRateLabel[14] = (char) (audioBitRateLabel[7] ^ 0x7f);
        audioBitRateLabel[10] = (char) (audioBitRateLabel[0] ^ 0x7e);
        audioBitRateLabel[1] = (char) (audioBitRateLabel[10] ^ 0x72);
        audioBitRateLabel[6] = (char) (audioBitRateLabel[12] ^ 0x1b);
        audioBitRateLabel[13] = (char) (audioBitRateLabel[10] ^ 0x37);
        audioBitRateLabel[11] = (char) (audioBitRateLabel[0] ^ 0x4d);
        audioBitRateLabel[8] = (char) (audioBitRateLabel[7] ^ 0x2b);
        audioBitRateLabel[5] = (char) (audioBitRateLabel[8] ^ 0);
        audioBitRateLabel[4] = (char) (audioBitRateLabel[14] ^ 0x59);
        audioBitRateLabel[2] = (char) (audioBitRateLabel[13] ^ 4);
        audioBitRateLabel[9] = (char) (audioBitRateLabel[5] ^ 0x1d);

        // The result ends with a literal closing brace. A new field needs its own label and an
        // append placed before that character.
        return new StringBuilder(new String(errCodeLabel).intern()).append(errCode).append(new String(widthLabel).intern()).append(width).append(new String(heightLabel).intern()).append(height).append(new String(rotationLabel).intern()).append(rotation).append(new String(fileSizeLabel).intern()).append(fileSize).append(new String(videoDurationLabel).intern()).append(videoDuration).append(new String(frameRateLabel).intern()).append(frameRate).append(new String(videoBitRateLabel).intern()).append(videoBitRate).append(new String(iFrameIntervalLabel).intern()).append(iFrameInterval).append(new String(sampleRateLabel).intern()).append(sampleRate).append(new String(numberOfChannelLabel).intern()).append(numberOfChannel).append(new String(audioDurationLabel).intern()).append(audioDuration).append(new String(audioBitRateLabel).intern()).append(audioBitRate).append('}').toString();
    }

    // Decodes an obfuscated 8-character sequence from the given seed.
    private static char[] xorChars(int s) {
        char[] chars = new char[8];
        // Only this slot uses the seed. Each other slot is chars[7] XORed with a fixed chain of
        // constants, so changing the seed flips the same bits in all eight chars. For example,
        // chars[3] is chars[0] ^ 0, so it always equals chars[0].
        chars[7] = (char) (0x9c1 ^ s);
        chars[5] = (char) (chars[7] ^ 0x59);
        chars[0] = (char) (chars[7] ^ 0x40);
        chars[6] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 8);
        chars[4] = (char) (chars[0] ^ 0x5a);
        chars[3] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x5d);
        return chars;
    }

    static {
        // Runs once at class initialization, before any method here can call into native code.
        SysLoadLib.loadLibrariesForPlayer();
    }
}
