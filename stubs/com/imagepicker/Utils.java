/*
 * Stand-in for the React Native image picker library (com.imagepicker, not served): the error
 * codes and media types of its results, and the camera/file helpers the app's picker calls.
 * Camera captures go to files in the app's cache; picked content is copied there too.
 */
package com.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class Utils {
    public static final String errCameraUnavailable = "camera_unavailable";
    public static final String errPermission = "permission";
    public static final String errOthers = "others";
    public static final String mediaTypePhoto = "photo";
    public static final String mediaTypeVideo = "video";
    public static final String cameraPermissionDescription =
            "The camera permission is declared in the manifest but has not been granted.";

    public static boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** True unless the app declares the camera permission and does not hold it. */
    public static boolean isCameraPermissionFulfilled(Context context, Activity activity) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            boolean declared = info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
            return !declared || activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A new empty file in the app's cache with the given extension (".jpg", ".mp4"). */
    public static File createFile(Context context, String fileType) {
        try {
            File file = new File(context.getCacheDir(), "image_picker_" + System.nanoTime() + fileType);
            file.createNewFile();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri createUri(File file, Context context) {
        return Uri.fromFile(file);
    }

    public static void setFrontCamera(Intent intent) {
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }

    /** A copy of the content in the app's cache, so later reads do not need the provider. */
    public static Uri getAppSpecificStorageUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = createFile(context, extension == null ? "" : "." + extension);
        if (file == null) {
            return null;
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return Uri.fromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Copies the captured file into the shared photo or video collection. */
    public static void saveToPublicDirectory(Uri uri, Context context, String mediaType) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        Uri collection;
        if (mediaTypeVideo.equals(mediaType)) {
            values.put(MediaStore.Video.Media.DISPLAY_NAME, uri.getLastPathSegment());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, uri.getLastPathSegment());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        Uri target = resolver.insert(collection, values);
        if (target == null) {
            return;
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = resolver.openOutputStream(target)) {
            copy(in, out);
        } catch (IOException | RuntimeException e) {
            resolver.delete(target, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
