/*
 * Loads an image from a file descriptor or a file path into a downsampled Bitmap that is turned
 * upright by its EXIF orientation, and maps points between two image coordinate spaces. Both
 * loaders follow the same path: read the orientation tag, run a bounds-only decode, let
 * calculateInSampleSize choose a sample size from MAX_DIMENSION, decode the pixels, then pass the
 * result through rotateBitmap and fill a DecodedImage with both the original and the final sizes.
 * transformPoint stands apart and needs only the sizes and rotation that such a load reports. The
 * log tags, log labels and EXIF attribute names are rebuilt at runtime by the private char-array
 * helpers from integer keys.
 */
package com.alipay.mobile.scansdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.alipay.mobile.bqcscanservice.Logger;

import java.io.File;
import java.io.FileDescriptor;

public class StatHelper {
    private static final String LOG_TAG = "ImageUtils_SCAN";
    /**
     * Bound for the larger image side. calculateInSampleSize keeps full resolution only when that
     * side is strictly below this value, so an image whose larger side is exactly 1500 pixels is
     * still halved.
     */
    private static final int MAX_DIMENSION = 1500;


    /**
     * Returns null when the descriptor is null, when decoding yields no bitmap, or when any
     * Throwable is raised during decoding. On success, bitmap holds the sampled and rotated
     * pixels, and originalWidth/originalHeight keep the unrotated, unsampled size from the bounds
     * pass.
     */
    public final static DecodedImage loadFromFileDescriptor(FileDescriptor file) {
        // Subtraction binds tighter than ^, so the key is (114 - 1574767892) ^ 0xd8b06aad. The
        // resulting string is the tag for every log line in this method.
        String tag = new String(fdLogTagChars(114 - 1574767892 ^ 0xd8b06aad)).intern();
        if(null != file) {
            int rotation = 0;
            // The ExifInterface(FileDescriptor) constructor exists only from API 24. On older
            // releases this whole block is skipped and rotation stays 0.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                long position = -1;
                try {
                    // Seeking by 0 from SEEK_CUR moves nothing and returns the current offset. If
                    // this fails, position stays -1 and the restore below is skipped.
                    position = Os.lseek(file, 0, OsConstants.SEEK_CUR);
                } catch (ErrnoException e) {
                    // not seekable: the offset cannot be restored
                }
                try {
                    // Reading EXIF data consumes bytes from the descriptor and moves its offset.
                    // That is why the offset is saved before this call and put back after it.
                    ExifInterface exif = new ExifInterface(file);
                    // The rebuilt string is used as the EXIF attribute name. A missing or
                    // unparsable value falls back to the default 0, which matches none of the
                    // three constants below.
                    String option = new String(fdExifAttributeChars(818985361 + 533123715 + 119)).intern();
                    // Only the three pure rotation values set a rotation. Every other value,
                    // including the mirrored orientations, leaves rotation at 0.
                    int orientation = exif.getAttributeInt(option, 0);
                    if(orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if(orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if(orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 270;
                    }
                } catch (Exception e) {
                    // unreadable EXIF data: keep the image unrotated
                    rotation = 0;
                }
                // Puts the offset back to where it was before the EXIF read, so that the bitmap
                // decode reads the same bytes.
                if(position >= 0) {
                    try {
                        Os.lseek(file, position, OsConstants.SEEK_SET);
                    } catch (ErrnoException e) {
                        // the decode passes start from the current offset
                    }
                }
            }

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this call allocates no pixels and returns null. It
                // only fills outWidth and outHeight, which the sample-size calculation reads next.
                BitmapFactory.decodeFileDescriptor(file, null, options);
                int originalWidth = options.outWidth;
                int originalHeight = options.outHeight;
                // The chained assignment stores the same value in the decode options and in the
                // local, so the value reported in DecodedImage is the one the decoder was asked to
                // use.
                int sampleSize = options.inSampleSize = calculateInSampleSize(options, MAX_DIMENSION);
                options.inJustDecodeBounds = false;
                // From Android 5.0 on, both of these flags are ignored, so only inSampleSize
                // changes what the second decode produces.
                options.inInputShareable = true;
                options.inPurgeable = true;

                // This is the second pass. It reads from the descriptor's current offset and uses
                // the sample size chosen above, so each output side is about the original side
                // divided by sampleSize.
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(file, null, options);
                if(bitmap == null) {
                    Logger.d(tag, new Object[]{new String(fdDecodeNullMessageChars(-73 - 1109198527 ^ 0xba5fa63d)).intern()});
                    return null;
                }

                Bitmap.Config bitmapConfig = bitmap.getConfig();
                // The arguments alternate between a label and its value: original width, original
                // height, rotation, MAX_DIMENSION and the bitmap config name.
                Logger.d(tag, new Object[]{
                        new String(fdWidthLabelChars(1391515176 + 255768685 + 96)).intern(),
                        Integer.valueOf(originalWidth),
                        new String(fdHeightLabelChars((0x542ac15e ^ 0x6025abcb) + 60)).intern(),
                        Integer.valueOf(originalHeight),
                        new String(fdRotationLabelChars((0x46f6f8da ^ 0x15f925b7) - 39)).intern(),
                        Integer.valueOf(rotation),
                        new String(fdMaxSizeLabelChars(58 - 1019264842 ^ 0xfd89cf07)).intern(),
                        Integer.valueOf(MAX_DIMENSION),
                        new String(fdConfigLabelChars(1274279836 - 337320420 - 25)).intern(),
                        bitmapConfig.name()});
                if(bitmap != null) {
                    DecodedImage d = new DecodedImage();
                    d.bitmap = bitmap;
                    d.rotation = rotation;
                    d.sampleSize = sampleSize;
                    // rotateBitmap may replace the bitmap with a rotated copy, so it must run
                    // before bitmapWidth/bitmapHeight are read. For example, a 4000x3000 image
                    // with rotation 90 and sample size 4 decodes to 1000x750 and ends at 750x1000,
                    // while originalWidth/originalHeight stay 4000x3000.
                    d = rotateBitmap(d);
                    d.originalHeight = originalHeight;
                    d.originalWidth = originalWidth;
                    d.bitmapHeight = d.bitmap.getHeight();
                    d.bitmapWidth = d.bitmap.getWidth();
                    return d;
                }
            } catch (Throwable throwable) {
                // The catch covers Throwable, so an OutOfMemoryError from decoding is logged here
                // as well. The method then falls through and returns null.
                Logger.e(tag, new Object[]{new String(fdDecodeErrorMessageChars(-48 - 750091153 ^ 0x877eb030)).intern(), throwable.getMessage()});
            }

        }
        return null;
    }

    /**
     * This is the path-based counterpart of loadFromFileDescriptor. ExifInterface accepts a path
     * on every API level, so the orientation is read without a version check or any offset
     * handling. It returns null for a null or missing file, or for a failed decode.
     */
    public final static DecodedImage loadFromFile(File file) {
        // Subtraction is evaluated left to right, giving the key 408281891. The resulting string
        // is the tag for all logging in this method.
        String tag = new String(fileLogTagChars(1457971093 - 1049689155 - 47)).intern();

        if(file != null && file.exists()) {
            int rotation = 0;
            try
            {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                // The rebuilt string names the EXIF attribute that is read. An absent tag yields
                // the default 0, and the image is left unrotated.
                String option = new String(fileExifAttributeChars(607879893 - 335974212 + 82)).intern();
                int orientation = exif.getAttributeInt(option, 0);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                {
                    rotation = 90;
                }
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                {
                    rotation = 180;
                }
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                {
                    rotation = 270;
                }
            }
            catch (Exception e)
            {
                // unreadable EXIF data: keep the image unrotated
                rotation = 0;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This bounds-only pass runs outside the try block below. It allocates no pixels and
            // only sets outWidth and outHeight.
            BitmapFactory.decodeFile(file.getPath(), options);
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            int sampleSize = options.inSampleSize = calculateInSampleSize(options,MAX_DIMENSION);
            options.inJustDecodeBounds = false;
            options.inInputShareable = true;
            options.inPurgeable = true;
            Bitmap bitmap = null;

            try {
                // This decode is inside the try block, but the rotation further down is not. A
                // Throwable raised while rotating therefore reaches the caller instead of being
                // logged.
                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                if(bitmap == null) {
                    Logger.d(tag, new Object[]{new String(fileDecodeNullMessageChars(-79 - 538277339 ^ 0x8244b7ee)).intern()});
                    return null;
                }

                Bitmap.Config bitmapConfig = bitmap.getConfig();
                Logger.d(tag, new Object[]{
                        new String(fileWidthLabelChars(-102 - 1305675557 ^ 0x837ada69)).intern(),
                        Integer.valueOf(originalWidth),
                        new String(fileHeightLabelChars(87 - 2102152858 ^ 0xf57ca6ee)).intern(),
                        Integer.valueOf(originalHeight),
                        new String(fileRotationLabelChars(554279601 + 612299521 - 43)).intern(),
                        Integer.valueOf(rotation),
                        new String(fileMaxSizeLabelChars(1435665725 - 378842832 - 86)).intern(),
                        Integer.valueOf(MAX_DIMENSION),
                        new String(fileConfigLabelChars(-51 - 322119104 ^ 0xcbe8bdc8)).intern(),
                        bitmapConfig.name()});

            } catch (Throwable throwable) {
                // Unlike the descriptor version, this logs at debug level and does not return. If
                // decoding succeeded and only the logging call threw, bitmap is non-null and the
                // image is still returned below.
                Logger.d(tag, new Object[]{new String(fileDecodeErrorMessageChars((0x1a9d978a ^ 0x7a902d4e) + 41)).intern(), throwable.getLocalizedMessage()});
            }

            // bitmap is null here only when decodeFile threw before it returned. The null-result
            // case has already returned above.
            if(bitmap != null) {
                DecodedImage d1 = new DecodedImage();
                d1.bitmap = bitmap;
                d1.rotation = rotation;
                d1.sampleSize = sampleSize;
                // This must run before bitmapWidth/bitmapHeight are read, because a 90 or 270
                // rotation swaps the two sides.
                d1 = rotateBitmap(d1);
                d1.originalHeight = originalHeight;
                d1.originalWidth = originalWidth;
                d1.bitmapHeight = d1.bitmap.getHeight();
                d1.bitmapWidth = d1.bitmap.getWidth();
                return d1;
            }
        }

        return null;
    }

    /**
     * Returns the same DecodedImage, with its bitmap replaced by a copy rotated by image.rotation.
     * It returns null only when createBitmap produces no bitmap. A null image or a zero rotation
     * passes through unchanged.
     */
    private static DecodedImage rotateBitmap(DecodedImage image) {
        DecodedImage resultImage = image;
        if(image != null && image.rotation != 0) {
            Matrix matrix = new Matrix();
            // createBitmap places the transformed rectangle at the origin of the new bitmap, so
            // the pivot does not shift the output. For example, a 400x300 bitmap rotated 90
            // becomes 300x400.
            matrix.postRotate((float)image.rotation, (float)(image.bitmap.getWidth() / 2), (float)(image.bitmap.getHeight() / 2));
            // filter=true makes the copy use bilinear sampling, which matters for angles that are
            // not multiples of 90. Only 90, 180 and 270 are ever set by the loaders.
            Bitmap tmpBmp = Bitmap.createBitmap(image.bitmap, 0, 0, image.bitmap.getWidth(), image.bitmap.getHeight(), matrix, true);
            // The source is recycled before the result is checked, so after this line image.bitmap
            // is only usable once it has been replaced on the next branch.
            image.bitmap.recycle();
            if(tmpBmp != null) {
                image.bitmap = tmpBmp;
            } else {
                resultImage = null;
            }
        }

        return resultImage;
    }

    /**
     * Chooses the decode sample size from the bounds-only results in options. The size is 1 when
     * the larger side is below maxSize, otherwise a power of two up to 16 or a multiple of 8.
     */
    private static final int calculateInSampleSize(BitmapFactory.Options options, int maxSize) {
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        int inSampleSize = 1;
        // The three arrays below are filled in a fixed order, because each entry XORs an entry set
        // earlier. They become the tag and the two labels of the log call that reports the bounds.
        char[] widthLabel = new char[27];
        widthLabel[22] = (char) (0x152d ^ 0x1557);
        widthLabel[23] = (char) (widthLabel[22] ^ 0x1f);
        widthLabel[19] = (char) (widthLabel[23] ^ 0);
        widthLabel[9] = (char) (widthLabel[22] ^ 0x13);
        widthLabel[16] = (char) (widthLabel[9] ^ 4);
        widthLabel[10] = (char) (widthLabel[23] ^ 0x11);
        widthLabel[26] = (char) (widthLabel[23] ^ 0x58);
        widthLabel[20] = (char) (widthLabel[19] ^ 0x36);
        widthLabel[8] = (char) (widthLabel[20] ^ 0x3d);
        widthLabel[7] = (char) (widthLabel[9] ^ 0x20);
        widthLabel[1] = (char) (widthLabel[23] ^ 0xa);
        widthLabel[17] = (char) (widthLabel[26] ^ 0x4d);
        widthLabel[25] = (char) (widthLabel[10] ^ 3);
        widthLabel[24] = (char) (widthLabel[19] ^ 0x45);
        widthLabel[12] = (char) (widthLabel[9] ^ 8);
        widthLabel[0] = (char) (widthLabel[10] ^ 0x17);
        widthLabel[11] = (char) (widthLabel[20] ^ 0x3a);
        widthLabel[6] = (char) (widthLabel[25] ^ 0x12);
        widthLabel[21] = (char) (widthLabel[16] ^ 4);
        widthLabel[13] = (char) (widthLabel[9] ^ 5);
        widthLabel[4] = (char) (widthLabel[22] ^ 0xf);
        widthLabel[18] = (char) (widthLabel[20] ^ 0x3f);
        widthLabel[14] = (char) (widthLabel[6] ^ 0x36);
        widthLabel[3] = (char) (widthLabel[10] ^ 4);
        widthLabel[2] = (char) (widthLabel[22] ^ 0x17);
        widthLabel[15] = (char) (widthLabel[26] ^ 0x5c);
        widthLabel[5] = (char) (widthLabel[2] ^ 0x19);
        char[] heightLabel = new char[3];
        heightLabel[2] = (char) (0xffffcd53 ^ 0xffffcd6e);
        heightLabel[1] = (char) (heightLabel[2] ^ 0x55);
        heightLabel[0] = (char) (heightLabel[2] ^ 0x11);
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffa80f ^ 0xffffa86a);
        tagChars[8] = (char) (tagChars[4] ^ 9);
        tagChars[12] = (char) (tagChars[4] ^ 0x26);
        tagChars[9] = (char) (tagChars[8] ^ 0x1f);
        tagChars[11] = (char) (tagChars[4] ^ 0x36);
        tagChars[14] = (char) (tagChars[8] ^ 0x22);
        tagChars[1] = (char) (tagChars[14] ^ 0x23);
        tagChars[3] = (char) (tagChars[9] ^ 0x14);
        tagChars[13] = (char) (tagChars[14] ^ 0xf);
        tagChars[6] = (char) (tagChars[3] ^ 0x13);
        tagChars[10] = (char) (tagChars[13] ^ 0x1e);
        tagChars[0] = (char) (tagChars[10] ^ 0x16);
        tagChars[7] = (char) (tagChars[11] ^ 0x3a);
        tagChars[2] = (char) (tagChars[4] ^ 4);
        tagChars[5] = (char) (tagChars[10] ^ 0xa);
        // The arguments are the tag, then a label with outWidth, then a label with outHeight.
        Logger.d(new String(tagChars).intern(), new Object[]{new String(widthLabel).intern(), Integer.valueOf(originalWidth), new String(heightLabel).intern(), Integer.valueOf(originalHeight)});
        // The larger of the two sides is what gets compared with maxSize.
        int approxWidthOrHeight = originalWidth >= originalHeight?originalWidth:originalHeight;
        if(approxWidthOrHeight < maxSize) {
            inSampleSize = 1;
        } else {
            // This tests the width, not the larger side. A tall image whose width is at most
            // maxSize gets nearestN 1 and so a sample size of 2. For a 4000x3000 image with
            // maxSize 1500, nearestN is 4000 / 1500 = 2.
            int nearestN = originalWidth > maxSize?approxWidthOrHeight / maxSize:1;
            if(nearestN <= 8) {
                // smallest power of two greater than nearestN
                for(inSampleSize = 1; inSampleSize <= nearestN; inSampleSize <<= 1) {
                    ;
                }
            } else {
                // round up to a multiple of 8
                int roundN = ((nearestN - 1) / 8 + 1) * 8;
                inSampleSize = roundN;
            }
        }

        return inSampleSize;
    }

    /**
     * Maps (x, y) in an oldWidth x oldHeight image to the matching point in a newWidth x newHeight
     * image that shows the old one rotated by rotation degrees and rescaled. The steps are: move
     * the old centre to the origin, rotate, scale, then move to the new centre.
     */
    public final static Point transformPoint(int x, int y, int oldWidth, int oldHeight, int rotation, int newWidth, int newHeight) {
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        // After a 90 or 270 rotation, the old height lies along the new x axis and the old width
        // along the new y axis. That is why each scale divides by the swapped old side.
        if(rotation == 90 || rotation == 270) {
            scaleX = (float)newWidth * 1.0F / (float)oldHeight;
            scaleY = (float)newHeight * 1.0F / (float)oldWidth;
        } else {
            scaleX = (float)newWidth * 1.0F / (float)oldWidth;
            scaleY = (float)newHeight * 1.0F / (float)oldHeight;
        }

        Matrix matrix = new Matrix();
        // The halves use integer division before the float cast, so odd sizes lose half a pixel.
        // For example, -101 / 2 is -50.
        matrix.postTranslate((float)(-oldWidth / 2), (float)(-oldHeight / 2));
        // With y pointing down, a positive angle turns clockwise. For example, with old 100x200,
        // rotation 90 and new 200x100, the corner (0,0) goes to (-50,-100), then (100,-50), and
        // ends at (200,0).
        matrix.postRotate((float)rotation);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate((float)(newWidth / 2), (float)(newHeight / 2));
        float[] point = new float[]{(float)x, (float)y};
        matrix.mapPoints(point);
        Point resultPoint = new Point();
        // The cast truncates toward zero rather than rounding, so a mapped 199.9 becomes 199.
        resultPoint.x = (int)point[0];
        resultPoint.y = (int)point[1];
        return resultPoint;
    }

    // The helpers below rebuild obfuscated strings at runtime from a key.

    private static char[] fileMaxSizeLabelChars(int key) {
        // Only the first entry uses the key. The char cast keeps just the low 16 bits of the XOR,
        // so the key's upper bits have no effect. Every later entry XORs one that is already set,
        // so the statement order must not change. The text is the log label placed before
        // MAX_DIMENSION in loadFromFile.
        char[] result = new char[10];
        result[4] = (char) (0xffffd670 ^ key);
        result[1] = (char) (result[4] ^ 0xb);
        result[8] = (char) (result[4] ^ 2);
        result[0] = (char) (result[1] ^ 0x40);
        result[6] = (char) (result[1] ^ 5);
        result[5] = (char) (result[8] ^ 0x36);
        result[7] = (char) (result[5] ^ 0x37);
        result[2] = (char) (result[0] ^ 0x43);
        result[9] = (char) (result[4] ^ 0x5a);
        result[3] = (char) (result[5] ^ 0x3d);
        return result;
    }

    private static char[] fileDecodeErrorMessageChars(int key) {
        // Builds 25 chars from one key-derived seed in result[3] through XOR chains. loadFromFile
        // logs this text together with the Throwable's localized message.
        char[] result = new char[25];
        result[3] = (char) (0xffffba8c ^ key);
        result[16] = (char) (result[3] ^ 0x11);
        result[9] = (char) (result[16] ^ 0x1d);
        result[2] = (char) (result[3] ^ 4);
        result[21] = (char) (result[16] ^ 0x36);
        result[10] = (char) (result[3] ^ 3);
        result[15] = (char) (result[21] ^ 0x27);
        result[20] = (char) (result[9] ^ 0);
        result[7] = (char) (result[16] ^ 0x18);
        result[13] = (char) (result[7] ^ 0x1c);
        result[12] = (char) (result[16] ^ 0x19);
        result[24] = (char) (result[10] ^ 7);
        result[0] = (char) (result[7] ^ 0xb);
        result[22] = (char) (result[21] ^ 0x2f);
        result[11] = (char) (result[24] ^ 0x27);
        result[4] = (char) (result[22] ^ 0x1d);
        result[5] = (char) (result[22] ^ 0xc);
        result[8] = (char) (result[15] ^ 0x14);
        result[23] = (char) (result[0] ^ 0xf);
        result[1] = (char) (result[16] ^ 2);
        result[6] = (char) (result[11] ^ 0x16);
        result[14] = (char) (result[23] ^ 1);
        result[18] = (char) (result[23] ^ 0x1e);
        result[19] = (char) (result[3] ^ 0xe);
        result[17] = (char) (result[20] ^ 0x2b);
        return result;
    }

    private static char[] fdMaxSizeLabelChars(int key) {
        // Builds the 10-char label that loadFromFileDescriptor logs just before MAX_DIMENSION. The
        // seed is in result[3], and each later entry depends on one already set.
        char[] result = new char[10];
        result[3] = (char) (0xffff8f99 ^ key);
        result[8] = (char) (result[3] ^ 0xb);
        result[0] = (char) (result[3] ^ 0x42);
        result[9] = (char) (result[8] ^ 0x58);
        result[1] = (char) (result[9] ^ 0x51);
        result[2] = (char) (result[8] ^ 0xa);
        result[4] = (char) (result[8] ^ 2);
        result[6] = (char) (result[2] ^ 6);
        result[5] = (char) (result[4] ^ 0x34);
        result[7] = (char) (result[0] ^ 0x48);
        return result;
    }

    private static char[] fdDecodeErrorMessageChars(int key) {
        // Builds the 22-char text that loadFromFileDescriptor logs at error level next to a
        // Throwable's message. The char cast drops all but the low 16 bits of 0x342f ^ key.
        char[] result = new char[22];
        result[15] = (char) (0x342f ^ key);
        result[8] = (char) (result[15] ^ 0x55);
        result[6] = (char) (result[8] ^ 0x21);
        result[10] = (char) (result[6] ^ 0x36);
        result[11] = (char) (result[8] ^ 0x1b);
        result[12] = (char) (result[15] ^ 0x41);
        result[20] = (char) (result[11] ^ 0x1c);
        result[0] = (char) (result[15] ^ 0x43);
        result[14] = (char) (result[10] ^ 0xe);
        result[21] = (char) (result[15] ^ 0x1a);
        result[4] = (char) (result[15] ^ 0x54);
        result[17] = (char) (result[12] ^ 0x13);
        result[9] = (char) (result[14] ^ 1);
        result[13] = (char) (result[17] ^ 0x1b);
        result[19] = (char) (result[6] ^ 0x3b);
        result[18] = (char) (result[17] ^ 0);
        result[2] = (char) (result[17] ^ 0x17);
        result[16] = (char) (result[0] ^ 6);
        result[5] = (char) (result[14] ^ 9);
        result[1] = (char) (result[5] ^ 0x17);
        result[7] = (char) (result[6] ^ 0x3c);
        result[3] = (char) (result[17] ^ 0x13);
        return result;
    }

    private static char[] fdConfigLabelChars(int key) {
        // Builds the 7-char label that loadFromFileDescriptor logs before the bitmap config name.
        char[] result = new char[7];
        result[5] = (char) (0xffffddfa ^ key);
        result[3] = (char) (result[5] ^ 0x1c);
        result[0] = (char) (result[3] ^ 0x55);
        result[2] = (char) (result[3] ^ 0xd);
        result[4] = (char) (result[5] ^ 0x15);
        result[6] = (char) (result[0] ^ 0x11);
        result[1] = (char) (result[0] ^ 0xc);
        return result;
    }

    private static char[] fileConfigLabelChars(int key) {
        // Builds the 7-char label that loadFromFile logs before the bitmap config name. The seed
        // goes into result[3] first, and the other entries chain from it.
        char[] result = new char[7];
        result[3] = (char) (0x67bc ^ key);
        result[1] = (char) (result[3] ^ 0x59);
        result[6] = (char) (result[1] ^ 0x1d);
        result[4] = (char) (result[1] ^ 0x50);
        result[2] = (char) (result[4] ^ 4);
        result[5] = (char) (result[4] ^ 0x15);
        result[0] = (char) (result[2] ^ 0x58);
        return result;
    }

    private static char[] fdWidthLabelChars(int key) {
        // Builds the 32-char label that loadFromFileDescriptor logs before the original width.
        // Every entry except result[21] is derived from another entry, so reordering the
        // statements changes the text.
        char[] result = new char[32];
        result[21] = (char) (0xffff8eb3 ^ key);
        result[20] = (char) (result[21] ^ 0x2b);
        result[23] = (char) (result[21] ^ 0x6a);
        result[19] = (char) (result[20] ^ 2);
        result[30] = (char) (result[23] ^ 0x11);
        result[29] = (char) (result[21] ^ 0x2e);
        result[25] = (char) (result[23] ^ 0x7b);
        result[16] = (char) (result[19] ^ 0x1f);
        result[4] = (char) (result[16] ^ 4);
        result[31] = (char) (result[4] ^ 0x54);
        result[6] = (char) (result[23] ^ 0x78);
        result[9] = (char) (result[25] ^ 0x3a);
        result[8] = (char) (result[9] ^ 0x18);
        result[1] = (char) (result[4] ^ 6);
        result[13] = (char) (result[20] ^ 0x19);
        result[3] = (char) (result[25] ^ 0x36);
        result[24] = (char) (result[8] ^ 0x55);
        result[22] = (char) (result[30] ^ 0x59);
        result[18] = (char) (result[13] ^ 6);
        result[17] = (char) (result[3] ^ 0x27);
        result[28] = (char) (result[29] ^ 0x1c);
        result[26] = (char) (result[13] ^ 0x1d);
        result[27] = (char) (result[4] ^ 0x10);
        result[12] = (char) (result[20] ^ 4);
        result[15] = (char) (result[21] ^ 0x27);
        result[14] = (char) (result[4] ^ 0x19);
        result[11] = (char) (result[14] ^ 0x2f);
        result[7] = (char) (result[11] ^ 0x2a);
        result[2] = (char) (result[4] ^ 0x11);
        result[10] = (char) (result[4] ^ 0x16);
        result[0] = (char) (result[8] ^ 0x16);
        result[5] = (char) (result[8] ^ 0x10);
        return result;
    }

    private static char[] fileRotationLabelChars(int key) {
        // Builds the 11-char label that loadFromFile logs before the rotation value.
        char[] result = new char[11];
        result[9] = (char) (0xffff95e9 ^ key);
        result[0] = (char) (result[9] ^ 0x42);
        result[4] = (char) (result[0] ^ 0x58);
        result[6] = (char) (result[9] ^ 0x1a);
        result[1] = (char) (result[9] ^ 0x4e);
        result[8] = (char) (result[1] ^ 0x4f);
        result[5] = (char) (result[1] ^ 0x41);
        result[10] = (char) (result[0] ^ 0x11);
        result[2] = (char) (result[1] ^ 0x52);
        result[3] = (char) (result[9] ^ 1);
        result[7] = (char) (result[2] ^ 0x1b);
        return result;
    }

    private static char[] fdHeightLabelChars(int key) {
        // Builds the 9-char label that loadFromFileDescriptor logs before the original height.
        char[] result = new char[9];
        result[2] = (char) (0x6a99 ^ key);
        result[5] = (char) (result[2] ^ 0x2f);
        result[3] = (char) (result[5] ^ 2);
        result[4] = (char) (result[2] ^ 0x21);
        result[1] = (char) (result[4] ^ 0x49);
        result[6] = (char) (result[3] ^ 0xd);
        result[8] = (char) (result[3] ^ 0x58);
        result[0] = (char) (result[3] ^ 0x49);
        result[7] = (char) (result[3] ^ 0x11);
        return result;
    }

    private static char[] fdRotationLabelChars(int key) {
        // Builds the 11-char label that loadFromFileDescriptor logs before the rotation value.
        char[] result = new char[11];
        result[4] = (char) (0xffffdd32 ^ key);
        result[5] = (char) (result[4] ^ 0x15);
        result[10] = (char) (result[4] ^ 0x49);
        result[6] = (char) (result[4] ^ 0);
        result[9] = (char) (result[6] ^ 0x1a);
        result[2] = (char) (result[9] ^ 0x1c);
        result[0] = (char) (result[10] ^ 0x11);
        result[1] = (char) (result[5] ^ 0x41);
        result[3] = (char) (result[4] ^ 0x1b);
        result[7] = (char) (result[6] ^ 0x1d);
        result[8] = (char) (result[5] ^ 0xe);
        return result;
    }

    private static char[] fileExifAttributeChars(int key) {
        // Builds the 11-char attribute name that loadFromFile passes to
        // ExifInterface.getAttributeInt.
        char[] result = new char[11];
        result[10] = (char) (0xfffff38d ^ key);
        result[9] = (char) (result[10] ^ 1);
        result[3] = (char) (result[9] ^ 0xa);
        result[2] = (char) (result[9] ^ 6);
        result[0] = (char) (result[10] ^ 0x21);
        result[6] = (char) (result[9] ^ 0xe);
        result[4] = (char) (result[6] ^ 0xf);
        result[1] = (char) (result[4] ^ 0x1c);
        result[8] = (char) (result[3] ^ 0xc);
        result[7] = (char) (result[1] ^ 6);
        result[5] = (char) (result[2] ^ 0x1d);
        return result;
    }

    private static char[] fdDecodeNullMessageChars(int key) {
        // Builds the 40-char text that loadFromFileDescriptor logs when the second decode returns
        // null. Several entries chain through three or four earlier ones, so each must be assigned
        // after the entry it reads.
        char[] result = new char[40];
        result[10] = (char) (0x5ea7 ^ key);
        result[2] = (char) (result[10] ^ 7);
        result[38] = (char) (result[10] ^ 0xe);
        result[32] = (char) (result[38] ^ 5);
        result[0] = (char) (result[2] ^ 6);
        result[12] = (char) (result[32] ^ 0);
        result[13] = (char) (result[12] ^ 0x1d);
        result[1] = (char) (result[10] ^ 0x10);
        result[34] = (char) (result[13] ^ 0x11);
        result[6] = (char) (result[13] ^ 0x20);
        result[24] = (char) (result[10] ^ 0x42);
        result[8] = (char) (result[34] ^ 0x10);
        result[3] = (char) (result[0] ^ 2);
        result[25] = (char) (result[2] ^ 1);
        result[35] = (char) (result[2] ^ 0x58);
        result[18] = (char) (result[25] ^ 0x16);
        result[9] = (char) (result[0] ^ 0xe);
        result[17] = (char) (result[32] ^ 0x2f);
        result[15] = (char) (result[17] ^ 0x27);
        result[4] = (char) (result[13] ^ 0);
        result[39] = (char) (result[35] ^ 0x51);
        result[5] = (char) (result[4] ^ 0x11);
        result[31] = (char) (result[13] ^ 0x32);
        result[26] = (char) (result[9] ^ 8);
        result[27] = (char) (result[5] ^ 6);
        result[28] = (char) (result[35] ^ 0x52);
        result[22] = (char) (result[2] ^ 1);
        result[29] = (char) (result[0] ^ 7);
        result[16] = (char) (result[17] ^ 0x36);
        result[19] = (char) (result[5] ^ 0xa);
        result[7] = (char) (result[13] ^ 0x1c);
        result[36] = (char) (result[10] ^ 0xc);
        result[14] = (char) (result[26] ^ 8);
        result[30] = (char) (result[19] ^ 0xa);
        result[11] = (char) (result[8] ^ 0x37);
        result[23] = (char) (result[11] ^ 0x78);
        result[20] = (char) (result[27] ^ 0xe);
        result[37] = (char) (result[4] ^ 1);
        result[21] = (char) (result[23] ^ 0x7c);
        result[33] = (char) (result[31] ^ 0x2a);
        return result;
    }

    private static char[] fileDecodeNullMessageChars(int key) {
        // Builds the 42-char text that loadFromFile logs when decodeFile returns null.
        char[] result = new char[42];
        result[6] = (char) (0x3e6c ^ key);
        result[5] = (char) (result[6] ^ 0x31);
        result[19] = (char) (result[5] ^ 0xa);
        result[28] = (char) (result[19] ^ 0xa);
        result[26] = (char) (result[19] ^ 0x4f);
        result[11] = (char) (result[6] ^ 0x16);
        result[16] = (char) (result[6] ^ 0x24);
        result[13] = (char) (result[19] ^ 0x1b);
        result[8] = (char) (result[5] ^ 0x10);
        result[34] = (char) (result[19] ^ 6);
        result[0] = (char) (result[26] ^ 0x43);
        result[4] = (char) (result[13] ^ 0);
        result[30] = (char) (result[5] ^ 0xa);
        result[37] = (char) (result[26] ^ 0x1d);
        result[18] = (char) (result[30] ^ 0x1d);
        result[36] = (char) (result[16] ^ 0x15);
        result[2] = (char) (result[19] ^ 0xa);
        result[20] = (char) (result[5] ^ 8);
        result[38] = (char) (result[36] ^ 0xb);
        result[22] = (char) (result[5] ^ 0xc);
        result[17] = (char) (result[8] ^ 0x33);
        result[24] = (char) (result[26] ^ 0x45);
        result[41] = (char) (result[11] ^ 0x2e);
        result[23] = (char) (result[18] ^ 0x1e);
        result[27] = (char) (result[26] ^ 0x44);
        result[14] = (char) (result[13] ^ 0x19);
        result[35] = (char) (result[41] ^ 0);
        result[1] = (char) (result[5] ^ 0x17);
        result[31] = (char) (result[35] ^ 8);
        result[25] = (char) (result[8] ^ 0x4f);
        result[29] = (char) (result[27] ^ 7);
        result[32] = (char) (result[27] ^ 1);
        result[12] = (char) (result[34] ^ 0);
        result[10] = (char) (result[37] ^ 0x5f);
        result[33] = (char) (result[16] ^ 0x36);
        result[7] = (char) (result[33] ^ 0x2e);
        result[21] = (char) (result[13] ^ 0x32);
        result[3] = (char) (result[32] ^ 4);
        result[9] = (char) (result[19] ^ 2);
        result[39] = (char) (result[31] ^ 0x11);
        result[40] = (char) (result[17] ^ 0x2a);
        result[15] = (char) (result[36] ^ 4);
        return result;
    }

    private static char[] fileLogTagChars(int key) {
        // Builds the 15-char tag that loadFromFile uses for all its log calls.
        char[] result = new char[15];
        result[10] = (char) (0xffffe37c ^ key);
        result[3] = (char) (result[10] ^ 0x38);
        result[5] = (char) (result[3] ^ 0x32);
        result[6] = (char) (result[3] ^ 0x13);
        result[12] = (char) (result[6] ^ 0x37);
        result[9] = (char) (result[5] ^ 0x26);
        result[8] = (char) (result[3] ^ 0xb);
        result[13] = (char) (result[12] ^ 2);
        result[4] = (char) (result[6] ^ 0x11);
        result[0] = (char) (result[12] ^ 0xa);
        result[11] = (char) (result[6] ^ 0x27);
        result[2] = (char) (result[4] ^ 4);
        result[1] = (char) (result[11] ^ 0x3e);
        result[7] = (char) (result[1] ^ 4);
        result[14] = (char) (result[0] ^ 7);
        return result;
    }

    private static char[] fdExifAttributeChars(int key) {
        // Builds the 11-char attribute name that loadFromFileDescriptor passes to
        // ExifInterface.getAttributeInt.
        char[] result = new char[11];
        result[7] = (char) (0xffff8cff ^ key);
        result[4] = (char) (result[7] ^ 0x1a);
        result[9] = (char) (result[4] ^ 1);
        result[0] = (char) (result[7] ^ 0x3b);
        result[3] = (char) (result[0] ^ 0x2a);
        result[8] = (char) (result[0] ^ 0x26);
        result[5] = (char) (result[8] ^ 0x1d);
        result[10] = (char) (result[0] ^ 0x21);
        result[1] = (char) (result[8] ^ 0x1b);
        result[2] = (char) (result[3] ^ 0xc);
        result[6] = (char) (result[5] ^ 0x15);
        return result;
    }

    private static char[] fileWidthLabelChars(int key) {
        // Builds the 33-char label that loadFromFile logs before the original width. The seed goes
        // into result[0].
        char[] result = new char[33];
        result[0] = (char) (0x227f ^ key);
        result[19] = (char) (result[0] ^ 0xc);
        result[4] = (char) (result[19] ^ 0x1b);
        result[24] = (char) (result[4] ^ 0x11);
        result[14] = (char) (result[0] ^ 0xe);
        result[30] = (char) (result[24] ^ 0x11);
        result[5] = (char) (result[4] ^ 0x11);
        result[16] = (char) (result[30] ^ 4);
        result[27] = (char) (result[30] ^ 0x23);
        result[11] = (char) (result[14] ^ 0x2f);
        result[8] = (char) (result[16] ^ 5);
        result[3] = (char) (result[24] ^ 4);
        result[29] = (char) (result[3] ^ 5);
        result[25] = (char) (result[19] ^ 0x43);
        result[31] = (char) (result[16] ^ 0x18);
        result[26] = (char) (result[30] ^ 0x54);
        result[7] = (char) (result[11] ^ 0x2a);
        result[18] = (char) (result[16] ^ 2);
        result[28] = (char) (result[0] ^ 0xa);
        result[2] = (char) (result[25] ^ 0x49);
        result[6] = (char) (result[0] ^ 0x37);
        result[32] = (char) (result[7] ^ 0x55);
        result[21] = (char) (result[16] ^ 0x36);
        result[15] = (char) (result[11] ^ 0x23);
        result[23] = (char) (result[30] ^ 0x18);
        result[10] = (char) (result[2] ^ 7);
        result[17] = (char) (result[30] ^ 0x32);
        result[9] = (char) (result[0] ^ 0xe);
        result[20] = (char) (result[18] ^ 0x1f);
        result[1] = (char) (result[11] ^ 0x30);
        result[12] = (char) (result[30] ^ 0x1d);
        result[22] = (char) (result[0] ^ 0xa);
        result[13] = (char) (result[16] ^ 4);
        return result;
    }

    private static char[] fdLogTagChars(int key) {
        // Builds the 15-char tag that loadFromFileDescriptor uses for all its log calls.
        char[] result = new char[15];
        result[12] = (char) (0xffff99b0 ^ key);
        result[7] = (char) (result[12] ^ 0x2a);
        result[4] = (char) (result[12] ^ 0x26);
        result[2] = (char) (result[7] ^ 8);
        result[5] = (char) (result[4] ^ 0x30);
        result[14] = (char) (result[4] ^ 0x2b);
        result[8] = (char) (result[5] ^ 0x39);
        result[10] = (char) (result[4] ^ 0x3a);
        result[6] = (char) (result[2] ^ 0x15);
        result[1] = (char) (result[4] ^ 8);
        result[11] = (char) (result[7] ^ 0x3a);
        result[3] = (char) (result[2] ^ 6);
        result[0] = (char) (result[14] ^ 7);
        result[13] = (char) (result[1] ^ 0x2c);
        result[9] = (char) (result[1] ^ 0x1e);
        return result;
    }

    private static char[] fileHeightLabelChars(int key) {
        // Builds the 9-char label that loadFromFile logs before the original height.
        char[] result = new char[9];
        result[1] = (char) (0x1773 ^ key);
        result[7] = (char) (result[1] ^ 0x54);
        result[2] = (char) (result[7] ^ 0x3c);
        result[3] = (char) (result[7] ^ 0x11);
        result[8] = (char) (result[2] ^ 0x75);
        result[6] = (char) (result[1] ^ 0x48);
        result[0] = (char) (result[1] ^ 0xc);
        result[4] = (char) (result[0] ^ 0x45);
        result[5] = (char) (result[6] ^ 0xf);
        return result;
    }

    /**
     * Result of a load. It pairs the final bitmap with the rotation and sample size used to
     * produce it and with the sizes before and after. The loaders fill every field, and callers
     * can pass these values to transformPoint.
     */
    public static class DecodedImage {
        public Bitmap bitmap;
        /**
         * Clockwise degrees applied to the bitmap: 0, 90, 180 or 270.
         */
        public int rotation;
        /**
         * The inSampleSize passed to the decoder: 1, a power of two up to 16, or a multiple of 8.
         */
        public int sampleSize;
        /**
         * Width from the bounds pass, taken before sampling and rotation.
         */
        public int originalWidth;
        public int originalHeight;
        /**
         * Width of the final bitmap, read after rotation. With a 90 or 270 rotation, it matches
         * the sampled original height.
         */
        public int bitmapWidth;
        public int bitmapHeight;

        public DecodedImage() {
        }
    }

}
