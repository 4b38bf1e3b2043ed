/*
 * Helpers for media reached through content or file Uris: collecting picked Uris from an Intent,
 * and reading size, MIME type and base64 data through the ContentResolver. compressImage ties the
 * pieces together. It reads the image bounds without decoding pixels and asks needsCompression
 * whether to act. It then scales with calculateScaledSize, rotates by the EXIF angle and writes
 * JPEG or PNG into a UUID-named file in the cache directory. It copies the orientation tag back
 * only when no rotation was applied, and any failure on that path returns the input Uri unchanged.
 */
package cn.com.drabevia.goose.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import com.drabevia.mpaas.util.InsideCommUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import strings.NativeBridge;

public class MediaUtil {
    /**
     * A multi-select result carries its items in ClipData; otherwise the single getData Uri is
     * wrapped, which can give a one-element list holding null.
     */
    public static List<Uri> getUrisFromIntent(Intent intent) {
        if (intent.getClipData() == null) {
            return Collections.singletonList(intent.getData());
        } else {
            ClipData clipData = intent.getClipData();
            List<Uri> uris = new ArrayList<>(clipData.getItemCount());
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }

            return uris;
        }
    }


    /**
     * Prepended to each temp file name built by createTempFile; being static, it applies to every
     * call in the process.
     */
    public static String filePrefix;

    static {
        NativeBridge.initStrings(MediaUtil.class, 1141);
    }

    public static File createTempFile(Context context, String fileExtension) {
        try {
            String fileName = filePrefix + UUID.randomUUID() + NativeBridge.getString(44060) + fileExtension;
            File cacheDir = context.getCacheDir();
            File outputFile = new File(cacheDir.getAbsolutePath() + NativeBridge.getString(44061) + fileName);

            // createNewFile returns false without error when the name already exists, and the File
            // is still returned; any exception, such as an unusable cache directory, yields null.
            outputFile.createNewFile();
            return outputFile;
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeUriToBase64(Uri uri, Context context) {
        InputStream inputStream = null;
        try {
            // Null comes back only when the stream cannot be opened; a read error partway through
            // is ignored, and the bytes read so far are still encoded.
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return null;
        }

        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int bytesRead;
        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
        } finally {
            InsideCommUtil.closeQuietly(inputStream);
        }

        // NO_WRAP keeps the output on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    //压缩图片
    static Bitmap.CompressFormat getCompressFormat(String mimeType) {
        // Any type other than the two checked falls back to JPEG, so such images are re-encoded as
        // JPEG.
        if (mimeType.equals(NativeBridge.getString(44062))) {
            return Bitmap.CompressFormat.JPEG;
        } else if (mimeType.equals(NativeBridge.getString(44063))) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }


    private static int getExifRotation(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int rotation = exif.getAttributeInt(NativeBridge.getString(44064), ExifInterface.ORIENTATION_NORMAL);
            // Maps the EXIF orientation code to degrees; normal, flipped and transposed codes all
            // return ORIENTATION_UNDEFINED, whose value 0 means rotateBitmap turns nothing.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return ExifInterface.ORIENTATION_UNDEFINED;
            }
        } catch (IOException e) {
            // A path that cannot be opened also counts as 0 degrees.
            return 0;
        }
    }

    public static double getFileSize(Uri fileUri, Context context) {
        double fileSize = 0;

        try {
            // The size comes from the descriptor's stat size, which is -1 when the provider cannot
            // report it; any exception leaves the value at 0.
            ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, NativeBridge.getString(44065));
            fileSize = fileDescriptor.getStatSize();
            fileDescriptor.close();
        } catch (Exception ignored) {
            //No size info
        }

        return fileSize;
    }


    static String getImageExtension(String mimeType) {
        // The default extension applies to null and to every type other than the two matched
        // below.
        String defaultExtension = NativeBridge.getString(44066);

        if (mimeType == null) {
            return defaultExtension;
        }

        if (mimeType.equals(NativeBridge.getString(44067))) {
            defaultExtension = NativeBridge.getString(44070);
        } else if (mimeType.equals(NativeBridge.getString(44068))) {
            defaultExtension = NativeBridge.getString(44069);
        }
        return defaultExtension;
    }


    public static int[] getImageSize(Uri uri, Context context) {
        InputStream inputStream = null;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return new int[]{0, 0};
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; a stream that
        // cannot be decoded leaves both at -1.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(inputStream, null, options);
        InsideCommUtil.closeQuietly(inputStream);

        return new int[]{options.outWidth, options.outHeight};
    }

    @Nullable
    public static String getMimeType(Uri uri, Context context) {
        // One scheme is resolved from the file extension in the Uri text, and every other scheme
        // asks the ContentResolver, which can return null.
        if (uri.getScheme().equals(NativeBridge.getString(44071))) {
            return getMimeTypeFromUrl(uri);
        } else {
            return context.getContentResolver().getType(uri);
        }
    }

    public static String getMimeTypeFromUrl(Uri uri) {
        // getFileExtensionFromUrl parses the Uri string, so a path without an extension yields an
        // empty extension and a null type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    static String readExifAttribute(Uri sourceUri, Context context) throws IOException {
        InputStream imageInputStream = context.getContentResolver().openInputStream(sourceUri);
        try {
            return new ExifInterface(imageInputStream).getAttribute(NativeBridge.getString(44072));
        } finally {
            InsideCommUtil.closeQuietly(imageInputStream);
        }
    }

    public static boolean mimeTypeContains(String type, Uri uri, Context context) {
        String uriMimeType = getMimeType(uri, context);
        // This is a substring test, so a fragment matches any MIME type that contains it, and a
        // null type never matches.
        return uriMimeType != null && uriMimeType.contains(type);
    }

    public static boolean isImage(Uri uri, Context context) {
        return mimeTypeContains(NativeBridge.getString(44073), uri, context);
    }

    public static boolean isVideo(Uri uri, Context context) {
        return mimeTypeContains(NativeBridge.getString(44074), uri, context);
    }

    static boolean needsCompression(
            int imageWidth,
            int imageHeight,
            int targetWidth,
            int targetHeight,
            int quality) {

        // Example: a 4000x3000 image with targets 1920x1080 and quality 100 needs compression
        // because 1920 < 4000; the same image with a target of 0 and quality 100 does not.
        boolean exceedsMaxSize = targetWidth < imageWidth ||
                targetHeight < imageHeight ||
                quality != 100;

        // A zero target means no size limit, so only a quality other than 100 still forces
        // re-encoding.
        if ((targetWidth == 0 || targetHeight == 0) && quality == 100) {
            exceedsMaxSize = false;
        }

        return exceedsMaxSize;
    }

    static int[] calculateScaledSize(int width, int height, int maxWidth, int maxHeight) {
        // A zero limit in either direction keeps the original size.
        if (maxWidth == 0 || maxHeight == 0) {
            return new int[]{width, height};
        }

        int newWidth = width;
        int newHeight = height;

        // Width is fitted first and height scaled by the same ratio, then the scaled height is
        // fitted. Example: 4000x3000 into 1920x1080 gives 1920x1440 after the first step. The
        // second step cuts the height to 1080 and scales the width by 1080/1440, giving 1440x1080.
        // The float-to-int casts truncate.
        if (maxWidth < width) {
            newHeight = (int) ((float) maxWidth / width * height);
            newWidth = maxWidth;
        }

        if (maxHeight < newHeight) {
            newWidth = (int) ((float) maxHeight / newHeight * newWidth);
            newHeight = maxHeight;
        }

        return new int[]{newWidth, newHeight};
    }

    static void writeExifAttribute(File imageFile, String originalOrientation, Context context) throws IOException {
        // A null tag means the source had no orientation, and normal or undefined orientations
        // need no tag.
        if (originalOrientation == null ||
                originalOrientation.equals(String.valueOf(ExifInterface.ORIENTATION_NORMAL)) ||
                originalOrientation.equals(String.valueOf(ExifInterface.ORIENTATION_UNDEFINED))) {
            return;
        }

        // Only the orientation attribute is set before saveAttributes rewrites the file in place.
        ExifInterface exif = new ExifInterface(imageFile);
        exif.setAttribute(NativeBridge.getString(44075), originalOrientation);
        exif.saveAttributes();
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);

        Bitmap rotatedBitmap = null;

        try {
            // Passing true enables bilinear filtering; on OutOfMemoryError the source bitmap is
            // kept unrotated.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ignored) {
        }

        if (rotatedBitmap == null) {
            rotatedBitmap = bitmap;
        }

        // The source is recycled only when a new bitmap was made; recycling it when createBitmap
        // handed back the same object would free the result.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle();
        }

        return rotatedBitmap;
    }

    public static Uri compressImage(Uri uri, Context context, int maxWidth, int maxHeight, int quality) {
        try {
            int[] originalImageSize = getImageSize(uri, context);
            int originalWidth = originalImageSize[0];
            int originalHeight = originalImageSize[1];

            // The decision uses only the bounds, so an image that already fits at quality 100 is
            // never decoded.
            boolean shouldCompress = needsCompression(originalWidth, originalHeight, maxWidth, maxHeight, quality);
            if (!shouldCompress) return uri;

            int[] imgSize = calculateScaledSize(originalWidth, originalHeight, maxWidth, maxHeight);
            int w = imgSize[0];
            int h = imgSize[1];

            InputStream imageStream = context.getContentResolver().openInputStream(uri);
            // The type comes from the URL's file extension, or from the ContentResolver when the
            // URL has none.
            String mimeType = getMimeTypeFromUrl(uri);
            if (mimeType == null) {
                mimeType = context.getContentResolver().getType(uri);
            }

            // The full image is decoded from a fresh stream; the earlier stream served only for
            // bounds.
            Bitmap inputBitmap = BitmapFactory.decodeStream(imageStream);
            InsideCommUtil.closeQuietly(imageStream);
            // Scaling happens before rotation, so w and h are measured on the unrotated pixels.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(inputBitmap, w, h, true);

            // The raw orientation tag is read from the content stream so it can be written back
            // later. The rotation angle is read separately, treating the Uri path as a filesystem
            // path, and is 0 when that path cannot be opened.
            String originalOrientation = readExifAttribute(uri, context);
            int rotationDegrees = getExifRotation(uri.getPath());
            Bitmap rotatedBitmap = rotateBitmap(scaledBitmap, rotationDegrees);

            String ext = getImageExtension(mimeType);
            File destinationFile = createTempFile(context, ext);
            // Writing through the ContentResolver to the file Uri fills the temp file created
            // above.
            OutputStream os = context.getContentResolver().openOutputStream(Uri.fromFile(destinationFile));

            try {
                // quality is passed straight to compress, which ignores it for PNG.
                rotatedBitmap.compress(getCompressFormat(mimeType), quality, os);
            } finally {
                InsideCommUtil.closeQuietly(os);
            }

            // Pixels already rotated above do not also carry the orientation tag.
            if (rotationDegrees == 0) {
                writeExifAttribute(destinationFile, originalOrientation, context);
            }
            return Uri.fromFile(destinationFile);
        } catch (Exception ignored) {
            // Any failure, such as a source that cannot be decoded or a null temp file, returns
            // the original Uri.
            return uri;
        }
    }

}
