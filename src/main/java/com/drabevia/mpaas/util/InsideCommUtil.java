package com.drabevia.mpaas.util;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small stream helpers: copyStream moves every remaining byte from one stream to another, and
 * closeQuietly releases a mix of objects while ignoring IO errors.
 */
public class InsideCommUtil {
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        final byte[] buffer = new byte[8192];
        int count;
        // The loop ends when read returns -1 at end of stream; the output is neither flushed nor
        // closed here, which is left to the caller.
        while ((count = is.read(buffer)) > 0) {
            os.write(buffer, 0, count);
        }
    }

    /**
     * Each non-null argument is handled by type: a Bitmap is recycled, and a Flushable is flushed
     * before a Closeable is closed, so buffered data is written first.
     */
    public static void closeQuietly(Object... inputStreams) {
        for (Object in : inputStreams) {
            if (in != null) {
                if (in instanceof Bitmap) {
                    Bitmap icon = (Bitmap) in;
                    icon.recycle();
                }

                if (in instanceof Flushable) {
                    try {
                        ((Flushable) in).flush();
                    } catch (IOException ignored) {
                    }
                }
                if (in instanceof Closeable) {
                    try {
                        ((Closeable) in).close();
                    } catch (IOException ignored) {
                    }
                }
            }

        }
    }
}
