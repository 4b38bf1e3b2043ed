/*
 * Holds a file together with the RandomAccessFile, channel and lock opened on it, and tears them
 * down in close(). The order is: release the lock, close the channel, close the file, then log the
 * path. A failure in any step is logged and does not stop the later steps.
 */
package com.uc.webview.export.internal.utility;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import strings.NativeBridge;

public final class FileLockHolder {
    public File file;
    public FileLock lock;
    public FileChannel channel;
    public RandomAccessFile raf;

    public final void close() {
        String shortName = NativeBridge.getString(42276);
        // The lock is released while its channel is still open; if release fails, the path (or a
        // fixed string when file is null) is logged and close goes on.
        if (this.lock != null) {
            try {
                this.lock.release();
            } catch (IOException ignored) {
                Log.e(shortName, new StringBuilder(NativeBridge.getString(42277)).append(this.file != null ?
                        this.file.getPath() : NativeBridge.getString(42278)).toString());
            }
        }
        if (this.channel != null) {
            closeQuietly(this.channel);
        }
        closeQuietly(this.raf);
        if (this.file != null) {
            Log.d(shortName, new StringBuilder().append(this.file.getPath()).append(NativeBridge.getString(42279)).toString());
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
            Log.e(NativeBridge.getString(42274), NativeBridge.getString(42275), ignored);
        }
    }

    public FileLockHolder(String str) {
        this.file = new File(str);
    }
}
