/*
 * Stand-in for the scan engine's file helper (outside code): copies an asset into a file.
 */
package com.alipay.mobile.mascanengine;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MaUtils {
    private MaUtils() {
    }

    /** Copies the named asset to the file; true once it is copied. */
    public static boolean copyFileFromAssets(Context context, String assetName, File target) {
        try (InputStream in = context.getAssets().open(assetName);
                OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
