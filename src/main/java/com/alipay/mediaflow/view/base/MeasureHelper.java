/*
 * Computes a video view's measured size from the width and height sizes in two View measure specs
 * and the video dimensions stored by setVideoSize. setVideoSize and setRendMode only store state;
 * doMeasure reads it, writes mMeasuredWidth and mMeasuredHeight, and the getters return those
 * values. Video dimensions must be positive before doMeasure, or it returns early and leaves the
 * previous result in place. One mode string takes the whole available size; any other mode fits
 * the video aspect ratio inside it, and a second mode string then scales that fit up until it
 * covers the available size. Each step is logged through LogProxy.
 */
package com.alipay.mediaflow.view.base;

import android.view.View;

import com.alipay.mediaflow.utils.LogProxy;

public final class MeasureHelper {
    private static final String TAG = "MeasureHelper";
    /**
     * Compared case-insensitively against two mode strings in doMeasure. Null or any other value
     * matches neither, so doMeasure takes the plain aspect-fit path.
     */
    private String mRendMode;
    /**
     * Written only by setVideoSize. doMeasure does nothing until both this and mVideoWidth are
     * positive.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    /**
     * Result of the last doMeasure that got past its guard. Starts at 0, so the getters return 0
     * until video dimensions are set and a measure has run.
     */
    private int mMeasuredHeight;
    private int mMeasuredWidth;

    public final void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The early return leaves mMeasuredWidth and mMeasuredHeight unchanged, so the caller sees
        // the previous result, or 0 on the first pass.
        if (this.mVideoWidth <= 0 || this.mVideoHeight <= 0) {
            return;
        }
        // MeasureSpec.getSize drops the spec mode, so EXACTLY, AT_MOST and UNSPECIFIED specs are
        // all treated as a size bound. An UNSPECIFIED spec may carry 0 here.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // The mode string is assembled at runtime. Each element is XORed from one set earlier, so
        // the order of these assignments matters.
        char[] fillModeChars = new char[9];
        fillModeChars[2] = (char) (0x1708 ^ 0x176b);
        fillModeChars[0] = (char) (fillModeChars[2] ^ 1);
        fillModeChars[7] = (char) (fillModeChars[2] ^ 0x16);
        fillModeChars[6] = (char) (fillModeChars[2] ^ 0xf);
        fillModeChars[4] = (char) (fillModeChars[2] ^ 0x3c);
        fillModeChars[8] = (char) (fillModeChars[6] ^ 0x1e);
        fillModeChars[3] = (char) (fillModeChars[2] ^ 8);
        fillModeChars[5] = (char) (fillModeChars[7] ^ 0x17);
        fillModeChars[1] = (char) (fillModeChars[2] ^ 2);
        // equalsIgnoreCase returns false for a null mRendMode, so a null mode never takes the
        // full-size branch.
        boolean fillMode = new String(fillModeChars).intern().equalsIgnoreCase(this.mRendMode);
        // Builds the tag that every log call in this method uses.
        char[] tagChars = new char[13];
        tagChars[7] = (char) (0xffffa76b ^ 0xffffa723);
        tagChars[5] = (char) (tagChars[7] ^ 0x3a);
        tagChars[11] = (char) (tagChars[7] ^ 0x2d);
        tagChars[4] = (char) (tagChars[7] ^ 0x3d);
        tagChars[9] = (char) (tagChars[11] ^ 9);
        tagChars[0] = (char) (tagChars[9] ^ 0x21);
        tagChars[1] = (char) (tagChars[7] ^ 0x2d);
        tagChars[2] = (char) (tagChars[1] ^ 4);
        tagChars[8] = (char) (tagChars[1] ^ 0);
        tagChars[3] = (char) (tagChars[9] ^ 0x1f);
        tagChars[10] = (char) (tagChars[7] ^ 0x38);
        tagChars[12] = (char) (tagChars[5] ^ 0);
        tagChars[6] = (char) (tagChars[7] ^ 0x2d);
        String logTag = new String(tagChars).intern();
        // In this mode the measured size is exactly the available size. No aspect correction or
        // even rounding is applied, so odd sizes pass through unchanged.
        if (fillMode) {
            this.mMeasuredWidth = widthSize;
            this.mMeasuredHeight = heightSize;
        } else {
            int videoWidth = this.mVideoWidth;
            int videoHeight = this.mVideoHeight;
            int width = widthSize;
            int height = heightSize;
            // Fit the video aspect ratio inside the available size
            if (videoWidth > 0 && videoHeight > 0) {
                // Cross products compare videoWidth/videoHeight with widthSize/heightSize without
                // dividing. A larger widthCross means the video is relatively wider than the
                // available area.
                int widthCross = videoWidth * heightSize;
                int heightCross = videoHeight * widthSize;
                // Ratios within a tolerance of 1% of heightSize*videoHeight count as equal, and
                // the available size is kept. Example: available 1080x1920 and video 1920x1080
                // give widthCross 3686400 and heightCross 1166400. The difference, 2520000,
                // exceeds 20736, so the fit is adjusted.
                if (Math.abs(widthCross - heightCross) > ((heightSize * 0.01f) * videoHeight)) {
                    if (widthCross < heightCross) {
                        // The video is relatively narrower, so it keeps the full height and gets
                        // width videoWidth*heightSize/videoHeight. Integer division floors the
                        // result.
                        width = widthCross / videoHeight;
                        height = heightSize;
                    } else if (widthCross > heightCross) {
                        // The video is relatively wider, so it keeps the full width. In the
                        // example, height = 1166400/1920 = 607 (607.5 floored), and width stays
                        // 1080.
                        height = heightCross / videoWidth;
                        width = widthSize;
                    }
                }
            }
            // Builds the prefix for the warn log of the fitted size.
            char[] sizePrefixChars = new char[23];
            sizePrefixChars[16] = (char) (0x3978 ^ 0x3930);
            sizePrefixChars[22] = (char) (sizePrefixChars[16] ^ 0x75);
            sizePrefixChars[3] = (char) (sizePrefixChars[22] ^ 0x58);
            sizePrefixChars[15] = (char) (sizePrefixChars[22] ^ 0x59);
            sizePrefixChars[8] = (char) (sizePrefixChars[3] ^ 0);
            sizePrefixChars[18] = (char) (sizePrefixChars[8] ^ 0xc);
            sizePrefixChars[4] = (char) (sizePrefixChars[22] ^ 0x5c);
            sizePrefixChars[9] = (char) (sizePrefixChars[18] ^ 0x45);
            sizePrefixChars[13] = (char) (sizePrefixChars[3] ^ 0xc);
            sizePrefixChars[20] = (char) (sizePrefixChars[16] ^ 0x20);
            sizePrefixChars[11] = (char) (sizePrefixChars[3] ^ 6);
            sizePrefixChars[17] = (char) (sizePrefixChars[3] ^ 0);
            sizePrefixChars[21] = (char) (sizePrefixChars[22] ^ 0x49);
            sizePrefixChars[0] = (char) (sizePrefixChars[21] ^ 0x10);
            sizePrefixChars[19] = (char) (sizePrefixChars[9] ^ 0x4b);
            sizePrefixChars[1] = (char) (sizePrefixChars[22] ^ 0x52);
            sizePrefixChars[7] = (char) (sizePrefixChars[21] ^ 6);
            sizePrefixChars[10] = (char) (sizePrefixChars[21] ^ 0x54);
            sizePrefixChars[5] = (char) (sizePrefixChars[0] ^ 0x17);
            sizePrefixChars[2] = (char) (sizePrefixChars[7] ^ 0x3f);
            sizePrefixChars[6] = (char) (sizePrefixChars[10] ^ 0x55);
            sizePrefixChars[12] = (char) (sizePrefixChars[5] ^ 0x1b);
            sizePrefixChars[14] = (char) (sizePrefixChars[22] ^ 0x51);
            String sizePrefix = new String(sizePrefixChars).intern();
            StringBuilder sizeBuilder = new StringBuilder(sizePrefix).append(width);
            char[] sizeSeparatorChars = new char[14];
            sizeSeparatorChars[3] = (char) (0xfffff235 ^ 0xfffff25d);
            sizeSeparatorChars[1] = (char) (sizeSeparatorChars[3] ^ 0x48);
            sizeSeparatorChars[2] = (char) (sizeSeparatorChars[3] ^ 0xb);
            sizeSeparatorChars[7] = (char) (sizeSeparatorChars[1] ^ 0x68);
            sizeSeparatorChars[13] = (char) (sizeSeparatorChars[7] ^ 0x75);
            sizeSeparatorChars[4] = (char) (sizeSeparatorChars[13] ^ 0x54);
            sizeSeparatorChars[12] = (char) (sizeSeparatorChars[2] ^ 0x17);
            sizeSeparatorChars[8] = (char) (sizeSeparatorChars[2] ^ 6);
            sizeSeparatorChars[5] = (char) (sizeSeparatorChars[7] ^ 0x24);
            sizeSeparatorChars[9] = (char) (sizeSeparatorChars[8] ^ 0xc);
            sizeSeparatorChars[11] = (char) (sizeSeparatorChars[4] ^ 1);
            sizeSeparatorChars[6] = (char) (sizeSeparatorChars[12] ^ 0x10);
            sizeSeparatorChars[0] = (char) (sizeSeparatorChars[9] ^ 0x45);
            sizeSeparatorChars[10] = (char) (sizeSeparatorChars[3] ^ 0xf);
            // The separator is reused by the scaled-size log further down.
            String sizeSeparator = new String(sizeSeparatorChars).intern();
            // Logs the size after aspect fitting. With the second mode, it may still be replaced
            // by the scaled size below.
            LogProxy.w(logTag, sizeBuilder.append(sizeSeparator).append(height).toString());
            // Assembles the second mode string. This check is reached only when the full-size mode
            // did not match.
            char[] cropModeChars = new char[4];
            cropModeChars[1] = (char) (0xffff840c ^ 0xffff8465);
            cropModeChars[2] = (char) (cropModeChars[1] ^ 5);
            cropModeChars[0] = (char) (cropModeChars[1] ^ 0xf);
            cropModeChars[3] = (char) (cropModeChars[1] ^ 5);
            // Case-insensitive match, as with the first mode; a null mRendMode does not match.
            if (new String(cropModeChars).intern().equalsIgnoreCase(this.mRendMode)) {
                char[] cropLogChars = new char[35];
                cropLogChars[10] = (char) (0xffffb0cd ^ 0xffffb0ed);
                cropLogChars[33] = (char) (cropLogChars[10] ^ 0x57);
                cropLogChars[16] = (char) (cropLogChars[10] ^ 0x66);
                cropLogChars[28] = (char) (cropLogChars[10] ^ 0x4c);
                cropLogChars[8] = (char) (cropLogChars[33] ^ 0x12);
                cropLogChars[14] = (char) (cropLogChars[33] ^ 0x32);
                cropLogChars[17] = (char) (cropLogChars[33] ^ 0x3e);
                cropLogChars[30] = (char) (cropLogChars[17] ^ 0x69);
                cropLogChars[19] = (char) (cropLogChars[8] ^ 0x29);
                cropLogChars[21] = (char) (cropLogChars[10] ^ 0);
                cropLogChars[1] = (char) (cropLogChars[16] ^ 0x29);
                cropLogChars[26] = (char) (cropLogChars[30] ^ 0x43);
                cropLogChars[13] = (char) (cropLogChars[30] ^ 0x64);
                cropLogChars[24] = (char) (cropLogChars[8] ^ 0x45);
                cropLogChars[18] = (char) (cropLogChars[24] ^ 0x6c);
                cropLogChars[11] = (char) (cropLogChars[33] ^ 0x3a);
                cropLogChars[34] = (char) (cropLogChars[11] ^ 0x6c);
                cropLogChars[32] = (char) (cropLogChars[24] ^ 0x4f);
                cropLogChars[31] = (char) (cropLogChars[1] ^ 1);
                cropLogChars[25] = (char) (cropLogChars[30] ^ 0x53);
                cropLogChars[3] = (char) (cropLogChars[11] ^ 0x28);
                cropLogChars[15] = (char) (cropLogChars[19] ^ 0x13);
                cropLogChars[22] = (char) (cropLogChars[13] ^ 0x20);
                cropLogChars[2] = (char) (cropLogChars[19] ^ 1);
                cropLogChars[6] = (char) (cropLogChars[33] ^ 2);
                cropLogChars[29] = (char) (cropLogChars[17] ^ 0x2c);
                cropLogChars[9] = (char) (cropLogChars[21] ^ 0xc);
                cropLogChars[12] = (char) (cropLogChars[19] ^ 3);
                cropLogChars[23] = (char) (cropLogChars[25] ^ 0x1c);
                cropLogChars[27] = (char) (cropLogChars[26] ^ 2);
                cropLogChars[4] = (char) (cropLogChars[14] ^ 0x24);
                cropLogChars[0] = (char) (cropLogChars[13] ^ 0x20);
                cropLogChars[20] = (char) (cropLogChars[16] ^ 0x6a);
                cropLogChars[7] = (char) (cropLogChars[8] ^ 0x17);
                cropLogChars[5] = (char) (cropLogChars[12] ^ 0x3c);
                // Debug log emitted on entering the covering path, before any scale is computed.
                LogProxy.d(logTag, new String(cropLogChars).intern());
                // Compares the fitted size's ratio with the available area's ratio, again by cross
                // products. After a fit, one dimension usually equals the available one and the
                // other is smaller.
                int scaledWidthCross = width * heightSize;
                int scaledHeightCross = height * widthSize;
                float diff = Math.abs(scaledWidthCross - scaledHeightCross);
                float heightSizeF = heightSize;
                float heightF = height;
                // Scale the fitted size up until it covers the available size
                if (diff > 0.01f * heightSizeF * heightF) {
                    float scale;
                    if (scaledWidthCross < scaledHeightCross) {
                        // The fit is relatively narrower, so scale so the width fills widthSize.
                        // This is float division, so a fitted width of 0 gives an infinite scale
                        // rather than an exception.
                        scale = (float) widthSize / width;
                    } else {
                        // The fit is relatively wider, so scale so the height fills heightSize. In
                        // the example, scale = 1920/607 ≈ 3.163.
                        scale = heightSizeF / heightF;
                    }
                    // The scale factor is appended to a debug log message.
                    String scaleText = String.valueOf(scale);
                    char[] scaleLogChars = new char[31];
                    scaleLogChars[16] = (char) (0x78ea ^ 0x788b);
                    scaleLogChars[20] = (char) (scaleLogChars[16] ^ 0xf);
                    scaleLogChars[21] = (char) (scaleLogChars[16] ^ 0xe);
                    scaleLogChars[1] = (char) (scaleLogChars[20] ^ 1);
                    scaleLogChars[22] = (char) (scaleLogChars[16] ^ 0x16);
                    scaleLogChars[15] = (char) (scaleLogChars[21] ^ 0xc);
                    scaleLogChars[17] = (char) (scaleLogChars[1] ^ 3);
                    scaleLogChars[24] = (char) (scaleLogChars[15] ^ 0x43);
                    scaleLogChars[6] = (char) (scaleLogChars[21] ^ 0x1a);
                    scaleLogChars[9] = (char) (scaleLogChars[20] ^ 0x42);
                    scaleLogChars[13] = (char) (scaleLogChars[9] ^ 0xc);
                    scaleLogChars[14] = (char) (scaleLogChars[1] ^ 0x3c);
                    scaleLogChars[12] = (char) (scaleLogChars[1] ^ 0);
                    scaleLogChars[3] = (char) (scaleLogChars[14] ^ 0x36);
                    scaleLogChars[29] = (char) (scaleLogChars[20] ^ 0xb);
                    scaleLogChars[10] = (char) (scaleLogChars[24] ^ 0);
                    scaleLogChars[2] = (char) (scaleLogChars[3] ^ 0x28);
                    scaleLogChars[26] = (char) (scaleLogChars[2] ^ 0x2e);
                    scaleLogChars[25] = (char) (scaleLogChars[3] ^ 0x16);
                    scaleLogChars[8] = (char) (scaleLogChars[2] ^ 0x28);
                    scaleLogChars[11] = (char) (scaleLogChars[17] ^ 8);
                    scaleLogChars[7] = (char) (scaleLogChars[10] ^ 0x52);
                    scaleLogChars[23] = (char) (scaleLogChars[15] ^ 0x4f);
                    scaleLogChars[27] = (char) (scaleLogChars[20] ^ 0xf);
                    scaleLogChars[0] = (char) (scaleLogChars[6] ^ 0x11);
                    scaleLogChars[18] = (char) (scaleLogChars[22] ^ 0x12);
                    scaleLogChars[4] = (char) (scaleLogChars[26] ^ 2);
                    scaleLogChars[28] = (char) (scaleLogChars[27] ^ 0xd);
                    scaleLogChars[5] = (char) (scaleLogChars[25] ^ 0);
                    scaleLogChars[19] = (char) (scaleLogChars[18] ^ 0x45);
                    scaleLogChars[30] = (char) (scaleLogChars[8] ^ 0x58);
                    LogProxy.d(logTag, new String(scaleLogChars).intern().concat(scaleText));
                    // Truncates toward zero. In the example, 1080 * 3.163… gives about 3416.
                    width = (int) (width * scale);
                    // Multiplies the pre-scale height, already held as a float. In the example,
                    // this returns height to about 1920.
                    height = (int) (heightF * scale);
                    char[] scaledSizeChars = new char[48];
                    scaledSizeChars[38] = (char) (0xffffdca4 ^ 0xffffdccd);
                    scaledSizeChars[34] = (char) (scaledSizeChars[38] ^ 0x45);
                    scaledSizeChars[25] = (char) (scaledSizeChars[38] ^ 0xc);
                    scaledSizeChars[21] = (char) (scaledSizeChars[34] ^ 0xc);
                    scaledSizeChars[40] = (char) (scaledSizeChars[34] ^ 0x48);
                    scaledSizeChars[19] = (char) (scaledSizeChars[34] ^ 0x60);
                    scaledSizeChars[13] = (char) (scaledSizeChars[34] ^ 0x68);
                    scaledSizeChars[10] = (char) (scaledSizeChars[34] ^ 0xc);
                    scaledSizeChars[29] = (char) (scaledSizeChars[19] ^ 0x2f);
                    scaledSizeChars[2] = (char) (scaledSizeChars[19] ^ 1);
                    scaledSizeChars[45] = (char) (scaledSizeChars[38] ^ 1);
                    scaledSizeChars[37] = (char) (scaledSizeChars[10] ^ 0x48);
                    scaledSizeChars[28] = (char) (scaledSizeChars[45] ^ 0x1b);
                    scaledSizeChars[43] = (char) (scaledSizeChars[29] ^ 0xa);
                    scaledSizeChars[16] = (char) (scaledSizeChars[13] ^ 2);
                    scaledSizeChars[9] = (char) (scaledSizeChars[38] ^ 0x45);
                    scaledSizeChars[15] = (char) (scaledSizeChars[25] ^ 0x3a);
                    scaledSizeChars[36] = (char) (scaledSizeChars[19] ^ 0x2f);
                    scaledSizeChars[20] = (char) (scaledSizeChars[21] ^ 0xc);
                    scaledSizeChars[24] = (char) (scaledSizeChars[38] ^ 0x1d);
                    scaledSizeChars[3] = (char) (scaledSizeChars[40] ^ 1);
                    scaledSizeChars[35] = (char) (scaledSizeChars[2] ^ 0x6d);
                    scaledSizeChars[30] = (char) (scaledSizeChars[16] ^ 0x27);
                    scaledSizeChars[5] = (char) (scaledSizeChars[30] ^ 0x12);
                    scaledSizeChars[14] = (char) (scaledSizeChars[29] ^ 0x26);
                    scaledSizeChars[4] = (char) (scaledSizeChars[40] ^ 5);
                    scaledSizeChars[47] = (char) (scaledSizeChars[37] ^ 0x55);
                    scaledSizeChars[0] = (char) (scaledSizeChars[37] ^ 0xc);
                    scaledSizeChars[23] = (char) (scaledSizeChars[30] ^ 7);
                    scaledSizeChars[12] = (char) (scaledSizeChars[5] ^ 0x3c);
                    scaledSizeChars[17] = (char) (scaledSizeChars[20] ^ 0x65);
                    scaledSizeChars[39] = (char) (scaledSizeChars[15] ^ 0x33);
                    scaledSizeChars[11] = (char) (scaledSizeChars[23] ^ 0x2b);
                    scaledSizeChars[27] = (char) (scaledSizeChars[23] ^ 0x46);
                    scaledSizeChars[32] = (char) (scaledSizeChars[47] ^ 0x58);
                    scaledSizeChars[44] = (char) (scaledSizeChars[15] ^ 0x38);
                    scaledSizeChars[22] = (char) (scaledSizeChars[32] ^ 4);
                    scaledSizeChars[18] = (char) (scaledSizeChars[32] ^ 0x29);
                    scaledSizeChars[41] = (char) (scaledSizeChars[35] ^ 0x68);
                    scaledSizeChars[33] = (char) (scaledSizeChars[10] ^ 0x44);
                    scaledSizeChars[26] = (char) (scaledSizeChars[20] ^ 0x5e);
                    scaledSizeChars[1] = (char) (scaledSizeChars[28] ^ 0x1c);
                    scaledSizeChars[46] = (char) (scaledSizeChars[34] ^ 0x58);
                    scaledSizeChars[7] = (char) (scaledSizeChars[5] ^ 1);
                    scaledSizeChars[31] = (char) (scaledSizeChars[41] ^ 0x24);
                    scaledSizeChars[6] = (char) (scaledSizeChars[15] ^ 0x2a);
                    scaledSizeChars[8] = (char) (scaledSizeChars[23] ^ 3);
                    scaledSizeChars[42] = (char) (scaledSizeChars[30] ^ 4);
                    String scaledSizePrefix = new String(scaledSizeChars).intern();
                    // Warn log of the covering size, joined by the same separator as the
                    // fitted-size log.
                    LogProxy.w(logTag, new StringBuilder(scaledSizePrefix).append(width).append(sizeSeparator).append(height).toString());
                }
            }
            // Round odd dimensions up to even values
            if (width % 2 == 1) {
                width++;
            }
            if (height % 2 == 1) {
                height++;
            }
            // Stores the fitted or scaled size, rounded to even, for the getters.
            this.mMeasuredWidth = width;
            this.mMeasuredHeight = height;
        }
        // Final warn log, run on both branches, of the values just stored in the measured fields.
        char[] measuredPrefixChars = new char[26];
        measuredPrefixChars[14] = (char) (0x3a9a ^ 0x3afb);
        measuredPrefixChars[17] = (char) (measuredPrefixChars[14] ^ 0x13);
        measuredPrefixChars[12] = (char) (measuredPrefixChars[17] ^ 0x3f);
        measuredPrefixChars[18] = (char) (measuredPrefixChars[12] ^ 0x28);
        measuredPrefixChars[23] = (char) (measuredPrefixChars[17] ^ 6);
        measuredPrefixChars[25] = (char) (measuredPrefixChars[17] ^ 0x4f);
        measuredPrefixChars[1] = (char) (measuredPrefixChars[14] ^ 0xe);
        measuredPrefixChars[20] = (char) (measuredPrefixChars[12] ^ 0x1a);
        measuredPrefixChars[13] = (char) (measuredPrefixChars[17] ^ 0x17);
        measuredPrefixChars[8] = (char) (measuredPrefixChars[13] ^ 0);
        measuredPrefixChars[16] = (char) (measuredPrefixChars[25] ^ 0x48);
        measuredPrefixChars[24] = (char) (measuredPrefixChars[14] ^ 9);
        measuredPrefixChars[5] = (char) (measuredPrefixChars[24] ^ 0x1b);
        measuredPrefixChars[2] = (char) (measuredPrefixChars[13] ^ 0x28);
        measuredPrefixChars[10] = (char) (measuredPrefixChars[2] ^ 0x6d);
        measuredPrefixChars[15] = (char) (measuredPrefixChars[14] ^ 0x12);
        measuredPrefixChars[11] = (char) (measuredPrefixChars[15] ^ 0x1e);
        measuredPrefixChars[21] = (char) (measuredPrefixChars[20] ^ 0x3e);
        measuredPrefixChars[22] = (char) (measuredPrefixChars[15] ^ 0x17);
        measuredPrefixChars[4] = (char) (measuredPrefixChars[18] ^ 4);
        measuredPrefixChars[9] = (char) (measuredPrefixChars[25] ^ 0x11);
        measuredPrefixChars[7] = (char) (measuredPrefixChars[17] ^ 0);
        measuredPrefixChars[0] = (char) (measuredPrefixChars[4] ^ 5);
        measuredPrefixChars[3] = (char) (measuredPrefixChars[21] ^ 0xc);
        measuredPrefixChars[6] = (char) (measuredPrefixChars[24] ^ 0x1d);
        measuredPrefixChars[19] = (char) (measuredPrefixChars[12] ^ 0x29);
        String measuredPrefix = new String(measuredPrefixChars).intern();
        StringBuilder measuredBuilder = new StringBuilder(measuredPrefix).append(this.mMeasuredWidth);
        char[] measuredSeparatorChars = new char[17];
        measuredSeparatorChars[14] = (char) (0x19c9 ^ 0x19a1);
        measuredSeparatorChars[11] = (char) (measuredSeparatorChars[14] ^ 0xd);
        measuredSeparatorChars[6] = (char) (measuredSeparatorChars[11] ^ 0x16);
        measuredSeparatorChars[13] = (char) (measuredSeparatorChars[14] ^ 0xf);
        measuredSeparatorChars[1] = (char) (measuredSeparatorChars[13] ^ 0x47);
        measuredSeparatorChars[5] = (char) (measuredSeparatorChars[14] ^ 9);
        measuredSeparatorChars[16] = (char) (measuredSeparatorChars[1] ^ 0x1d);
        measuredSeparatorChars[10] = (char) (measuredSeparatorChars[1] ^ 0x68);
        measuredSeparatorChars[12] = (char) (measuredSeparatorChars[13] ^ 0xe);
        measuredSeparatorChars[7] = (char) (measuredSeparatorChars[13] ^ 0x12);
        measuredSeparatorChars[9] = (char) (measuredSeparatorChars[14] ^ 0xd);
        measuredSeparatorChars[4] = (char) (measuredSeparatorChars[10] ^ 0x2d);
        measuredSeparatorChars[2] = (char) (measuredSeparatorChars[6] ^ 0x1e);
        measuredSeparatorChars[3] = (char) (measuredSeparatorChars[2] ^ 0x20);
        measuredSeparatorChars[8] = (char) (measuredSeparatorChars[1] ^ 0x52);
        measuredSeparatorChars[0] = (char) (measuredSeparatorChars[1] ^ 0xc);
        measuredSeparatorChars[15] = (char) (measuredSeparatorChars[3] ^ 0x39);
        LogProxy.w(logTag, measuredBuilder.append(new String(measuredSeparatorChars).intern()).append(this.mMeasuredHeight).toString());
    }

    /**
     * Returns the height from the last doMeasure that passed its guard, or 0 if none has.
     */
    public final int getMeasuredHeight() {
        return this.mMeasuredHeight;
    }

    /**
     * Returns the width from the last doMeasure that passed its guard, or 0 if none has.
     */
    public final int getMeasuredWidth() {
        return this.mMeasuredWidth;
    }

    /**
     * Uses the same condition as the guard at the top of doMeasure. When true, the next doMeasure
     * computes a new size instead of returning early.
     */
    public final boolean isVideoDimensionGot() {
        return this.mVideoWidth > 0 && this.mVideoHeight > 0;
    }

    /**
     * Stored as given, with no validation. It takes effect only on the next doMeasure; a value
     * matching neither mode string, including null, selects the aspect-fit path.
     */
    public final void setRendMode(String rendMode) {
        this.mRendMode = rendMode;
    }

    /**
     * No validation. A zero or negative value in either argument makes doMeasure return early and
     * keep the previous measured size.
     */
    public final void setVideoSize(int videoWidth, int videoHeight) {
        this.mVideoWidth = videoWidth;
        this.mVideoHeight = videoHeight;
    }
}
