/*
 * Stand-in for the crash SDK's reporter core: the process name, a per-process UUID, time and
 * device strings, and the writers that put a log's header fields, throwables and files on a
 * stream. The SDK's native background work (stats, upload checks, info sync) is not here, so
 * those schedules do nothing; the SDK runs in the app's own process (not host mode).
 */
package com.uc.crashsdk;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class CrashReporter {
    private static String uuid;
    private static boolean logsUploaded;

    public static String getProcessName() {
        String name = Application.getProcessName();
        return name == null ? "" : name;
    }

    public static boolean isHostMode() {
        return false;
    }

    public static boolean isReflectionAllowed() {
        return true;
    }

    public static boolean isLogsUploaded() {
        return logsUploaded;
    }

    public static synchronized String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static synchronized void setCrashUuid(String value, boolean unused) {
        if (value != null && value.length() > 0) {
            uuid = value;
        }
    }

    public static String getCurrentTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getCpuHardware() {
        return Build.HARDWARE;
    }

    public static String formatHeaderValue(String value) {
        return value == null ? null : value.replace('\n', ' ').trim();
    }

    public static void clearHeaderCache() {
    }

    public static void writeMarker(String value) {
    }

    public static void writeThrowable(Throwable t, OutputStream stream) {
        PrintStream out = new PrintStream(stream, true);
        t.printStackTrace(out);
        out.flush();
    }

    public static void writeKeyValue(OutputStream stream, String key, String value) {
        write(stream, key + ": " + value + "\n");
    }

    public static void writeProcessInfo(OutputStream stream, String title, String path, int limit, boolean binary) {
        write(stream, title + " " + path + "\n");
    }

    public static int writeFileContents(OutputStream stream, String path, int limit) {
        return copy(stream, path, limit);
    }

    public static int writeBinaryFileContents(OutputStream stream, String path, int limit) {
        return copy(stream, path, limit);
    }

    public static boolean handleDeferredTask(int taskType, Object[] args) {
        return false;
    }

    public static void runTask(int taskType, Object[] args) {
    }

    public static void scheduleInit() {
    }

    public static void scheduleStatsTask() {
    }

    public static void scheduleUploadCheck(boolean foreground) {
    }

    public static void scheduleSyncInfo(String value) {
    }

    private static void write(OutputStream stream, String text) {
        try {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    private static int copy(OutputStream stream, String path, int limit) {
        File file = new File(path);
        if (!file.isFile()) {
            return 0;
        }
        int written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while (written < limit && (n = in.read(buffer, 0, Math.min(buffer.length, limit - written))) > 0) {
                stream.write(buffer, 0, n);
                written += n;
            }
        } catch (IOException ignored) {
        }
        return written;
    }
}
