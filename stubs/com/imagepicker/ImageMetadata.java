/* Stand-in for the React Native image picker library (com.imagepicker, not served): an image's EXIF date. */
package com.imagepicker;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

public class ImageMetadata {
    private String dateTime;

    public ImageMetadata(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                dateTime = new ExifInterface(in).getAttribute(ExifInterface.TAG_DATETIME);
            }
        } catch (Exception e) {
            dateTime = null;
        }
    }

    public String getDateTime() {
        return dateTime;
    }
}
