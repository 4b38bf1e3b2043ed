/*
 * Stand-in for the UC SDK's verification markers: a check's result for a file is kept in a small
 * marker (the file's size and time and the result) under the SDK's folder, so an unchanged file
 * that passed before counts as marked; a changed file or a failed check does not.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MarkerFile {

    public static void markStart(String path, Context context) {
        File marker = marker(path, context);
        if (marker != null) {
            marker.delete();
        }
    }

    public static void markResult(String path, Context context, boolean ok) {
        setMarked(path, context, ok);
    }

    public static void setMarked(String path, Context context, boolean ok) {
        File marker = marker(path, context);
        if (marker == null) {
            return;
        }
        try {
            Files.write(marker.toPath(), (stamp(path) + (ok ? ":1" : ":0")).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static boolean isMarked(String path, Context context) {
        File marker = marker(path, context);
        try {
            return marker != null && marker.isFile()
                    && new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8).equals(stamp(path) + ":1");
        } catch (IOException e) {
            return false;
        }
    }

    private static String stamp(String path) {
        File file = new File(path);
        return file.length() + ":" + file.lastModified();
    }

    private static File marker(String path, Context context) {
        if (path == null || context == null) {
            return null;
        }
        File dir = new File(context.getDir("ucsdk", Context.MODE_PRIVATE), "markers");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(new File(path).getAbsolutePath().hashCode()));
    }
}
