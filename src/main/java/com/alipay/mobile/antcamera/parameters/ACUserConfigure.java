/*
 * Holds the camera settings a caller picks before opening the camera. Instances come only from
 * create(), which yields the defaults, and are then adjusted through chained setters that each
 * return the same object. equals and hashCode compare the same fourteen fields, so two
 * configurations built with the same setter calls are equal. toString lists every field as a label
 * followed by its value.
 */
package com.alipay.mobile.antcamera.parameters;

import android.annotation.TargetApi;
import android.graphics.Point;

import java.util.Objects;

/**
 * AntCamera 配置项。
 */
public class ACUserConfigure {

    /**
     * Defaults to the back camera; setCameraFace is the only method that changes it.
     */
    private CameraFace   cameraFace       = CameraFace.Back;
    /**
     * Only this initialiser sets autoFocus. No method of this class assigns it later, so every
     * instance reports true.
     */
    private boolean      autoFocus        = true;
    /**
     * OnlyPreview is the starting scene; setSceneMode replaces it.
     */
    private SceneMode    sceneMode        = SceneMode.OnlyPreview;
    /**
     * Only this initialiser sets the frame rate, so getFrameRate returns 30 for every instance.
     */
    private int          frameRate        = 30;
    /**
     * No method of this class reads or writes faceDetection except equals, hashCode and toString.
     */
    private boolean      faceDetection    = false;
    /**
     * Width and height both start at -1 and only change together through setPreviewSize, which
     * stores whatever pair it gets without checks.
     */
    private int          previewWidth     = -1;
    private int          previewHeight    = -1;
    /**
     * Unknown stays in place because no method of this class assigns previewFormat after this
     * initialiser.
     */
    private PreviewFormat previewFormat       = PreviewFormat.Unknown;
    /**
     * The picture size keeps -1 for both sides, since no setter in this class writes pictureWidth
     * or pictureHeight.
     */
    private int          pictureWidth     = -1;
    private int          pictureHeight    = -1;
    /**
     * Like previewFormat, pictureFormat keeps Unknown for every instance.
     */
    private PictureFormat   pictureFormat  = PictureFormat.Unknown;
    /**
     * No method of this class assigns continuousFocus, so it stays false.
     */
    private boolean      continuousFocus  = false;
    /**
     * Starts at 90. setOrientation can replace it with any int, with no range check.
     */
    private int          orientation      = 90;
    /**
     * Null until setViewSize is called. equals treats two nulls as equal, and toString prints null
     * for it.
     */
    private Point        viewSize;

    /**
     * Private, so callers must go through create(); no outside subclass can exist.
     */
    private ACUserConfigure() {
    }

    /**
     * @return 默认参数的 Configure
     */
    public static ACUserConfigure create() {
        // Every call builds a fresh instance with the field defaults, so changing one
        // configuration never affects another.
        return new ACUserConfigure();
    }

    /**
     * @return 使用前置还是后置
     */
    public final CameraFace getCameraFace() {
        return cameraFace;
    }

    /**
     * @return 是否自动聚焦
     */
    public final boolean isAutoFocus() {
        return autoFocus;
    }

    /**
     * @return 场景
     */
    public final SceneMode getSceneMode() {
        return sceneMode;
    }

    /**
     * @return 帧率
     */
    public final int getFrameRate() {
        return frameRate;
    }

    /**
     * Compares all fourteen fields, the same set hashCode uses, so equal objects always give equal
     * hash codes.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // getClass instead of instanceof means only objects of exactly this class can be equal.
        if (o == null || getClass() != o.getClass())
            return false;
        final ACUserConfigure configure = (ACUserConfigure) o;
        // Enums and primitives are compared with ==, which is exact for both. viewSize is compared
        // by Point.equals, with a separate branch for null so a null field does not throw.
        return cameraFace == configure.cameraFace && autoFocus == configure.autoFocus
                && sceneMode == configure.sceneMode && frameRate == configure.frameRate
                && faceDetection == configure.faceDetection && previewWidth == configure.previewWidth
                && previewHeight == configure.previewHeight && previewFormat == configure.previewFormat
                && pictureWidth == configure.pictureWidth && pictureHeight == configure.pictureHeight
                && pictureFormat == configure.pictureFormat
                && continuousFocus == configure.continuousFocus && orientation == configure.orientation
                && (viewSize == null ? configure.viewSize == null : viewSize.equals(configure.viewSize));
    }

    /**
     * @return 预览宽度
     */
    public final int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * @return 预览高度
     */
    public final int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * @return 图片宽度
     */
    public final int getPictureWidth() {
        return pictureWidth;
    }

    /**
     * Objects.hash comes from java.util.Objects, which Android provides from API 19, hence the
     * annotation. Because the setters change these fields, the hash changes too, so an instance
     * should not be modified while it sits in a hash-based set or map key.
     */
    @Override
    @TargetApi(19)
    public int hashCode() {
        return Objects.hash(cameraFace, autoFocus, sceneMode, frameRate, faceDetection, previewWidth, previewHeight,
                previewFormat, pictureWidth, pictureHeight, pictureFormat, continuousFocus, orientation, viewSize);
    }

    /**
     * @return 图片高度
     */
    public final int getPictureHeight() {
        return pictureHeight;
    }

    /**
     * @return 当前需要的画面方向
     */
    public final int getOrientation() {
        return orientation;
    }

    /**
     * Builds a single line of the form label value, label value and so on for all fourteen fields,
     * ending with a closing brace.
     */
    @Override
    public String toString() {
        // 各字段标签在运行时拼出
        char[] cs = new char[23];
        // The first slot comes from XOR of two constants; each later slot is XOR of a slot already
        // filled with a small constant. Each assignment depends on earlier ones, so reordering
        // these lines changes the text.
        cs[4] = (char) (0xffff82c0 ^ 0xffff82a5);
        cs[3] = (char) (cs[4] ^ 0x16);
        cs[6] = (char) (cs[4] ^ 0x26);
        cs[11] = (char) (cs[4] ^ 2);
        cs[22] = (char) (cs[3] ^ 0x4e);
        cs[13] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[11] ^ 0x24);
        cs[12] = (char) (cs[13] ^ 7);
        cs[2] = (char) (cs[11] ^ 0x32);
        cs[17] = (char) (cs[3] ^ 0x12);
        cs[16] = (char) (cs[2] ^ 0x33);
        cs[7] = (char) (cs[2] ^ 0x3a);
        cs[20] = (char) (cs[1] ^ 0x2d);
        cs[21] = (char) (cs[20] ^ 9);
        cs[14] = (char) (cs[16] ^ 3);
        cs[9] = (char) (cs[3] ^ 0x15);
        cs[19] = (char) (cs[21] ^ 0xe);
        cs[5] = (char) (cs[11] ^ 0x15);
        cs[10] = (char) (cs[19] ^ 0);
        cs[8] = (char) (cs[10] ^ 7);
        cs[0] = (char) (cs[4] ^ 0x24);
        cs[18] = (char) (cs[3] ^ 0x10);
        cs[15] = (char) (cs[22] ^ 0x46);
        // intern returns the pooled copy, so repeated toString calls share one label instance
        // instead of holding many equal strings.
        String s = new String(cs).intern();
        // Appending an enum uses its toString, which for these enums is the constant name such as
        // Back.
        StringBuilder builder = new StringBuilder(s).append(cameraFace);
        // Each following array is built the same way from its own seed and serves as the label
        // placed before the next field.
        char[] cs1 = new char[21];
        cs1[20] = (char) (0x1df4 ^ 0x1dc9);
        cs1[7] = (char) (cs1[20] ^ 0x53);
        cs1[11] = (char) (cs1[20] ^ 0x48);
        cs1[5] = (char) (cs1[7] ^ 0x2d);
        cs1[1] = (char) (cs1[5] ^ 0x63);
        cs1[13] = (char) (cs1[20] ^ 0x48);
        cs1[4] = (char) (cs1[13] ^ 0x10);
        cs1[12] = (char) (cs1[20] ^ 0x52);
        cs1[17] = (char) (cs1[5] ^ 0x20);
        cs1[16] = (char) (cs1[5] ^ 0x2c);
        cs1[10] = (char) (cs1[17] ^ 0xd);
        cs1[2] = (char) (cs1[10] ^ 0x1b);
        cs1[8] = (char) (cs1[13] ^ 1);
        cs1[14] = (char) (cs1[17] ^ 0x10);
        cs1[3] = (char) (cs1[7] ^ 0x1d);
        cs1[0] = (char) (cs1[17] ^ 0x4f);
        cs1[6] = (char) (cs1[17] ^ 0xc);
        cs1[19] = (char) (cs1[16] ^ 0x1c);
        cs1[18] = (char) (cs1[7] ^ 0x1b);
        cs1[9] = (char) (cs1[6] ^ 6);
        cs1[15] = (char) (cs1[7] ^ 0x28);
        // A boolean is appended as true or false.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(autoFocus);
        char[] cs2 = new char[12];
        cs2[1] = (char) (0x4e3d ^ 0x4e1d);
        cs2[2] = (char) (cs2[1] ^ 0x53);
        cs2[9] = (char) (cs2[2] ^ 0x17);
        cs2[5] = (char) (cs2[2] ^ 0x1d);
        cs2[4] = (char) (cs2[5] ^ 0xb);
        cs2[7] = (char) (cs2[2] ^ 0x3e);
        cs2[10] = (char) (cs2[2] ^ 0x16);
        cs2[8] = (char) (cs2[2] ^ 0x1c);
        cs2[0] = (char) (cs2[9] ^ 0x48);
        cs2[6] = (char) (cs2[4] ^ 0);
        cs2[3] = (char) (cs2[0] ^ 0x4f);
        cs2[11] = (char) (cs2[7] ^ 0x70);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(sceneMode);
        char[] cs3 = new char[6];
        cs3[4] = (char) (0xffffd39a ^ 0xffffd3e9);
        cs3[3] = (char) (cs3[4] ^ 3);
        cs3[5] = (char) (cs3[3] ^ 0x4d);
        cs3[2] = (char) (cs3[3] ^ 0x16);
        cs3[0] = (char) (cs3[5] ^ 0x11);
        cs3[1] = (char) (cs3[4] ^ 0x53);
        // Ints such as frameRate are appended in decimal, so an unset preview width prints as -1.
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(frameRate);
        char[] cs4 = new char[15];
        cs4[2] = (char) (0x4364 ^ 0x4311);
        cs4[1] = (char) (cs4[2] ^ 0x55);
        cs4[11] = (char) (cs4[2] ^ 0x33);
        cs4[10] = (char) (cs4[1] ^ 0x59);
        cs4[8] = (char) (cs4[2] ^ 0x14);
        cs4[12] = (char) (cs4[8] ^ 0x11);
        cs4[14] = (char) (cs4[1] ^ 0x1d);
        cs4[7] = (char) (cs4[14] ^ 0x58);
        cs4[9] = (char) (cs4[12] ^ 0x14);
        cs4[3] = (char) (cs4[8] ^ 0x12);
        cs4[13] = (char) (cs4[8] ^ 0x12);
        cs4[4] = (char) (cs4[8] ^ 4);
        cs4[0] = (char) (cs4[2] ^ 0x59);
        cs4[5] = (char) (cs4[10] ^ 0x2a);
        cs4[6] = (char) (cs4[8] ^ 0x15);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(faceDetection);
        char[] cs5 = new char[15];
        cs5[14] = (char) (0xffffc51f ^ 0xffffc522);
        cs5[5] = (char) (cs5[14] ^ 0x4b);
        cs5[11] = (char) (cs5[5] ^ 0x12);
        cs5[1] = (char) (cs5[14] ^ 0x1d);
        cs5[12] = (char) (cs5[11] ^ 0x10);
        cs5[2] = (char) (cs5[12] ^ 4);
        cs5[4] = (char) (cs5[11] ^ 1);
        cs5[6] = (char) (cs5[2] ^ 0x19);
        cs5[3] = (char) (cs5[6] ^ 0x1b);
        cs5[10] = (char) (cs5[5] ^ 0x1f);
        cs5[0] = (char) (cs5[11] ^ 0x48);
        cs5[9] = (char) (cs5[6] ^ 0x3e);
        cs5[13] = (char) (cs5[1] ^ 0x48);
        cs5[8] = (char) (cs5[0] ^ 0x5b);
        cs5[7] = (char) (cs5[10] ^ 0xc);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(previewWidth);
        char[] cs6 = new char[16];
        cs6[8] = (char) (0x2af1 ^ 0x2a86);
        cs6[0] = (char) (cs6[8] ^ 0x5b);
        cs6[15] = (char) (cs6[8] ^ 0x4a);
        cs6[5] = (char) (cs6[0] ^ 0x5a);
        cs6[4] = (char) (cs6[8] ^ 0x12);
        cs6[2] = (char) (cs6[15] ^ 0x4d);
        cs6[1] = (char) (cs6[0] ^ 0xc);
        cs6[12] = (char) (cs6[15] ^ 0x5a);
        cs6[6] = (char) (cs6[1] ^ 0x49);
        cs6[13] = (char) (cs6[6] ^ 1);
        cs6[7] = (char) (cs6[2] ^ 0x15);
        cs6[9] = (char) (cs6[13] ^ 0x20);
        cs6[3] = (char) (cs6[2] ^ 2);
        cs6[10] = (char) (cs6[8] ^ 0x12);
        cs6[11] = (char) (cs6[3] ^ 0x1b);
        cs6[14] = (char) (cs6[5] ^ 2);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(previewHeight);
        char[] cs7 = new char[16];
        cs7[4] = (char) (0x14c0 ^ 0x14a5);
        cs7[0] = (char) (cs7[4] ^ 0x49);
        cs7[7] = (char) (cs7[4] ^ 0);
        cs7[11] = (char) (cs7[0] ^ 0x5e);
        cs7[15] = (char) (cs7[4] ^ 0x58);
        cs7[3] = (char) (cs7[0] ^ 0x5e);
        cs7[12] = (char) (cs7[0] ^ 0x41);
        cs7[6] = (char) (cs7[15] ^ 0x54);
        cs7[5] = (char) (cs7[11] ^ 4);
        cs7[8] = (char) (cs7[4] ^ 0x12);
        cs7[2] = (char) (cs7[5] ^ 6);
        cs7[9] = (char) (cs7[12] ^ 0x2b);
        cs7[13] = (char) (cs7[11] ^ 0x13);
        cs7[10] = (char) (cs7[11] ^ 0x1d);
        cs7[14] = (char) (cs7[3] ^ 6);
        cs7[1] = (char) (cs7[8] ^ 0x57);
        // previewFormat prints Unknown unless it has been assigned, and no method of this class
        // assigns it.
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(previewFormat);
        char[] cs8 = new char[15];
        cs8[7] = (char) (0x60dc ^ 0x60ae);
        cs8[12] = (char) (cs8[7] ^ 6);
        cs8[14] = (char) (cs8[7] ^ 0x4f);
        cs8[3] = (char) (cs8[7] ^ 0x1b);
        cs8[2] = (char) (cs8[14] ^ 0x4d);
        cs8[13] = (char) (cs8[7] ^ 0x1a);
        cs8[5] = (char) (cs8[12] ^ 0);
        cs8[0] = (char) (cs8[13] ^ 0x44);
        cs8[9] = (char) (cs8[13] ^ 0x3f);
        cs8[8] = (char) (cs8[2] ^ 0x15);
        cs8[1] = (char) (cs8[5] ^ 0x54);
        cs8[11] = (char) (cs8[8] ^ 1);
        cs8[10] = (char) (cs8[11] ^ 0xd);
        cs8[6] = (char) (cs8[5] ^ 1);
        cs8[4] = (char) (cs8[1] ^ 0x43);
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(pictureWidth);
        char[] cs9 = new char[16];
        cs9[3] = (char) (0xffffc09b ^ 0xffffc0f2);
        cs9[12] = (char) (cs9[3] ^ 0xe);
        cs9[8] = (char) (cs9[3] ^ 0xc);
        cs9[10] = (char) (cs9[12] ^ 2);
        cs9[15] = (char) (cs9[8] ^ 0x58);
        cs9[13] = (char) (cs9[3] ^ 1);
        cs9[5] = (char) (cs9[13] ^ 0x1c);
        cs9[4] = (char) (cs9[15] ^ 0x5e);
        cs9[9] = (char) (cs9[8] ^ 0x2d);
        cs9[6] = (char) (cs9[15] ^ 0x48);
        cs9[11] = (char) (cs9[3] ^ 0);
        cs9[14] = (char) (cs9[10] ^ 0x11);
        cs9[2] = (char) (cs9[5] ^ 4);
        cs9[7] = (char) (cs9[9] ^ 0x3a);
        cs9[1] = (char) (cs9[10] ^ 0x45);
        cs9[0] = (char) (cs9[7] ^ 0x5e);
        StringBuilder builder9 = builder8.append(new String(cs9).intern()).append(pictureHeight);
        char[] cs10 = new char[16];
        cs10[4] = (char) (0xffffd042 ^ 0xffffd021);
        cs10[0] = (char) (cs10[4] ^ 0x4f);
        cs10[12] = (char) (cs10[4] ^ 0xe);
        cs10[11] = (char) (cs10[4] ^ 0x11);
        cs10[6] = (char) (cs10[4] ^ 0x16);
        cs10[14] = (char) (cs10[0] ^ 0x58);
        cs10[9] = (char) (cs10[11] ^ 0x34);
        cs10[10] = (char) (cs10[9] ^ 0x29);
        cs10[2] = (char) (cs10[11] ^ 2);
        cs10[15] = (char) (cs10[14] ^ 0x49);
        cs10[3] = (char) (cs10[9] ^ 0x2f);
        cs10[7] = (char) (cs10[10] ^ 0x1d);
        cs10[1] = (char) (cs10[7] ^ 0x52);
        cs10[13] = (char) (cs10[10] ^ 0xe);
        cs10[5] = (char) (cs10[9] ^ 0x32);
        cs10[8] = (char) (cs10[7] ^ 0x17);
        StringBuilder builder10 = builder9.append(new String(cs10).intern()).append(pictureFormat);
        char[] cs11 = new char[21];
        cs11[16] = (char) (0xffff803e ^ 0xffff804c);
        cs11[3] = (char) (cs11[16] ^ 0x1d);
        cs11[2] = (char) (cs11[16] ^ 0x14);
        cs11[11] = (char) (cs11[16] ^ 0x17);
        cs11[12] = (char) (cs11[2] ^ 0x14);
        cs11[7] = (char) (cs11[11] ^ 0x26);
        cs11[6] = (char) (cs11[7] ^ 0x26);
        cs11[8] = (char) (cs11[16] ^ 0x1d);
        cs11[15] = (char) (cs11[12] ^ 0x1d);
        cs11[1] = (char) (cs11[11] ^ 0x45);
        cs11[0] = (char) (cs11[12] ^ 0x5e);
        cs11[13] = (char) (cs11[2] ^ 0x12);
        cs11[9] = (char) (cs11[15] ^ 1);
        cs11[20] = (char) (cs11[8] ^ 0x52);
        cs11[10] = (char) (cs11[1] ^ 0x56);
        cs11[17] = (char) (cs11[12] ^ 0x1f);
        cs11[19] = (char) (cs11[3] ^ 0x1b);
        cs11[18] = (char) (cs11[13] ^ 0x15);
        cs11[5] = (char) (cs11[3] ^ 0xc);
        cs11[4] = (char) (cs11[13] ^ 6);
        cs11[14] = (char) (cs11[4] ^ 0x34);
        // Each builderN variable is the same StringBuilder returned by append; the separate names
        // only carry the chain forward.
        StringBuilder builder11 = builder10.append(new String(cs11).intern()).append(continuousFocus);
        char[] cs12 = new char[18];
        cs12[13] = (char) (0xffff90cf ^ 0xffff90bb);
        cs12[2] = (char) (cs12[13] ^ 0x10);
        cs12[17] = (char) (cs12[2] ^ 0x59);
        cs12[1] = (char) (cs12[17] ^ 0x1d);
        cs12[9] = (char) (cs12[1] ^ 0x72);
        cs12[14] = (char) (cs12[2] ^ 0xd);
        cs12[8] = (char) (cs12[1] ^ 0x59);
        cs12[10] = (char) (cs12[1] ^ 0x4f);
        cs12[16] = (char) (cs12[8] ^ 0x17);
        cs12[0] = (char) (cs12[13] ^ 0x58);
        cs12[4] = (char) (cs12[14] ^ 0x1a);
        cs12[7] = (char) (cs12[13] ^ 0x15);
        cs12[11] = (char) (cs12[10] ^ 0x1b);
        cs12[15] = (char) (cs12[4] ^ 0x1c);
        cs12[3] = (char) (cs12[0] ^ 0x45);
        cs12[6] = (char) (cs12[0] ^ 0x40);
        cs12[5] = (char) (cs12[0] ^ 0x5c);
        cs12[12] = (char) (cs12[4] ^ 0x12);
        StringBuilder builder12 = builder11.append(new String(cs12).intern()).append(orientation);
        char[] cs13 = new char[13];
        cs13[8] = (char) (0x48b ^ 0x4d8);
        cs13[3] = (char) (cs13[8] ^ 0x30);
        cs13[0] = (char) (cs13[3] ^ 0x4f);
        cs13[6] = (char) (cs13[8] ^ 0x36);
        cs13[9] = (char) (cs13[8] ^ 0x3a);
        cs13[7] = (char) (cs13[6] ^ 0xb);
        cs13[2] = (char) (cs13[0] ^ 0x5f);
        cs13[12] = (char) (cs13[8] ^ 0x6e);
        cs13[4] = (char) (cs13[0] ^ 0x5e);
        cs13[5] = (char) (cs13[12] ^ 0x58);
        cs13[10] = (char) (cs13[0] ^ 0x56);
        cs13[1] = (char) (cs13[3] ^ 0x43);
        cs13[11] = (char) (cs13[4] ^ 0x17);
        // StringBuilder.append prints null for a null viewSize, and for a Point it uses
        // Point.toString.
        return builder12.append(new String(cs13).intern()).append(viewSize).append('}').toString();
    }

    /* setter */

    public final ACUserConfigure setCameraFace(final CameraFace cameraFace) {
        // Stores the value as given; passing null is accepted here and later shows up as null in
        // toString.
        this.cameraFace = cameraFace;
        return this;
    }

    /**
     * Returns this so calls can chain, as in
     * create().setSceneMode(SceneMode.ScanQRCode).setPreviewSize(1280, 720).
     */
    public final ACUserConfigure setSceneMode(final SceneMode sceneMode) {
        this.sceneMode = sceneMode;
        return this;
    }

    /**
     * Sets both sides in one call, so width and height never go out of step. For example,
     * setPreviewSize(1280, 720) makes getPreviewWidth return 1280 and getPreviewHeight return 720.
     */
    public final ACUserConfigure setPreviewSize(final int width, final int height) {
        previewWidth = width;
        previewHeight = height;
        return this;
    }

    /**
     * No range check, so values other than the default 90 are stored unchanged.
     */
    public final ACUserConfigure setOrientation(final int orientation) {
        this.orientation = orientation;
        return this;
    }

    public final ACUserConfigure setViewSize(Point viewSize) {
        // Keeps the caller's Point reference without copying it, so later changes to that Point
        // also change this configuration's equals, hashCode and toString.
        this.viewSize = viewSize;
        return this;
    }

    /**
     * CameraFace
     */
    public enum CameraFace {
        /**
         * Default is Back, set by the cameraFace initialiser.
         */
        Front,
        Back
    }

    /**
     * PictureFormat
     */
    public enum PictureFormat {
        /**
         * Unknown is the value the pictureFormat field starts with.
         */
        Unknown,
        Jpeg,
        Png,
        WebP
    }

    /**
     * PreviewFormat
     */
    public enum PreviewFormat {
        /**
         * Unknown is the value the previewFormat field starts with.
         */
        Unknown,
        Yuv420888,
        NV21,
        YV12
    }

    /**
     * 场景模式
     */
    public enum SceneMode {
        /**
         * OnlyPreview is the default scene set by the sceneMode initialiser.
         */
        OnlyPreview,
        ScanQRCode,
        PreviewForAR,
        TakePhotos,
        TakeVideos,
    }
}
