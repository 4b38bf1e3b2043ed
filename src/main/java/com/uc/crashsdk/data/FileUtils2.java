/*
 * Static helpers shared across the crash data code: file copy, read, write and delete routines
 * that report failure through null, false, a default string or a partial result instead of
 * throwing (copyFile excepted), plus blank checks, hex digests and stack-trace printing gated by
 * the debug flag. init must run first to store the application context and its data and source
 * directories. A second group runs two external commands at most once, keeps a path and an info
 * string parsed from their output, and passes both to native code through syncInfo. That load
 * starts either from the getters directly or from task 800, which scheduleInfoLoad posts to the
 * background lane.
 */
package com.uc.crashsdk.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.uc.crashsdk.CrashConfigManager;
import com.uc.crashsdk.JNIBridge;
import com.uc.crashsdk.ProcessStateManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;

import strings.NativeBridge;

public class FileUtils2 {
    private static final boolean assertionsOff = false;
    private static Context appContext;
    private static String dataDir;
    private static String sourceDir;
    private static String targetPath;
    private static String targetInfo;
    /**
     * Set once the command-based load has finished, whether or not anything was parsed; volatile
     * so the unlocked check in loadInfo sees the write made under infoLock.
     */
    private static volatile boolean infoLoaded;
    private static final Object infoLock;
    /**
     * Lookup table for digestHex: index n gives the lowercase hex digit for the nibble value n.
     */
    private static final char[] hexChars;

    static {
        NativeBridge.register(FileUtils2.class, 379);
        infoLock = new Object();
        hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Streams source into destination in 512 KiB chunks (524288 bytes), creating the destination's
     * parent directories first; if destination is an existing directory, the copy goes inside it
     * under the source's name. An existing target file is truncated and overwritten, and IO errors
     * reach the caller after both streams are closed.
     */
    public static void copyFile(File source, File destination) throws IOException {
        byte[] buffer = new byte[524288];
        File parent = destination.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (destination.isDirectory()) {
            destination = new File(destination, source.getName());
        }
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(destination);
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Returns the default string when the file is missing or reading fails. Reads 256 bytes at a
     * time and decodes the whole content once.
     */
    public static String readFile(File file) {
        // Starts as the decoded default so a missing file or a read failure returns it unchanged.
        String content = NativeBridge.decode(46197);
        if (!file.exists()) {
            return content;
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[256];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while (true) {
                int bytesRead = inputStream.read(buffer);
                // A read of zero or fewer bytes ends the loop; -1 marks end of file.
                if (bytesRead <= 0) {
                    break;
                }
                bytes.write(buffer, 0, bytesRead);
            }
            // Decoded with the platform default charset.
            content = new String(bytes.toByteArray());
        } catch (Throwable e) {
            printError(e, false);
        } finally {
            closeQuietly(inputStream);
        }
        return content;
    }

    /**
     * Returns null when the file is missing or the read throws; otherwise returns a buffer sized
     * from file.length() (cast to int), filled by one read call.
     */
    public static byte[] readBytes(File file) {
        byte[] result = null;
        if (!file.exists()) {
            return null;
        }
        FileInputStream inputStream = null;
        try {
            byte[] buffer = new byte[(int) file.length()];
            inputStream = new FileInputStream(file);
            inputStream.read(buffer);
            result = buffer;
        } catch (Throwable e) {
            printError(e, false);
        } finally {
            closeQuietly(inputStream);
        }
        return result;
    }

    /**
     * Requires init to have run: with appContext still null this throws NullPointerException.
     */
    public static Object getSystemService(String name) {
        return appContext.getSystemService(name);
    }

    /**
     * True only when Build.TAGS is non-null and contains the decoded marker.
     */
    public static boolean hasBuildTag() {
        String tags = Build.TAGS;
        return tags != null && tags.contains(NativeBridge.decode(46202));
    }

    /**
     * Looks for a decoded marker in the target info and requires it past index 0, then checks
     * whether the text before it holds either of two other decoded substrings; blank info, or a
     * marker that is absent or at index 0, gives false.
     */
    public static boolean hasTargetMarker() {
        String info = getTargetInfo();
        if (!isBlank(info)) {
            int markerIndex = info.indexOf(NativeBridge.decode(46203));
            if (markerIndex > 0) {
                String prefix = info.substring(0, markerIndex);
                return prefix.contains(NativeBridge.decode(46204)) ||
                        prefix.contains(NativeBridge.decode(46205));
            }
        }
        return false;
    }

    /**
     * Triggers the one-time load if needed; a blank or unresolved path is replaced by a decoded
     * default, so callers get that default rather than a blank value.
     */
    public static String getTargetPath() {
        loadInfo();
        if (isBlank(targetPath)) {
            return NativeBridge.decode(46206);
        }
        return targetPath;
    }

    public static String getTargetInfo() {
        loadInfo();
        if (isBlank(targetInfo)) {
            return NativeBridge.decode(46207);
        }
        return targetInfo;
    }

    /**
     * Defers the load 15 seconds on the background lane (thread type 0); TaskRunnable.run routes
     * type 800 to onTask, which calls loadInfo.
     */
    public static void scheduleInfoLoad() {
        TaskScheduler.postDelayed(0, new TaskRunnable(800), 15000);
    }

    /**
     * Sends both values to native code only when native support is on and the load has completed;
     * before that it does nothing, which is why loadInfo calls it again after loading.
     */
    public static void syncInfo() {
        if (ProcessStateManager.nativeEnabled && infoLoaded) {
            JNIBridge.nativeSyncInfo(NativeBridge.decode(46208), targetPath, 0, 0);
            JNIBridge.nativeSyncInfo(NativeBridge.decode(46209), targetInfo, 0, 0);
        }
    }

    /**
     * Double-checked: the volatile flag is tested without the lock for the common case, then
     * tested again under infoLock so only one thread runs the commands. The flag is set even when
     * nothing was parsed, so the commands run at most once and later calls keep whatever was
     * found.
     */
    private static void loadInfo() {
        if (infoLoaded) {
            return;
        }
        synchronized (infoLock) {
            if (infoLoaded) {
                return;
            }
            String[] cmd = new String[]{NativeBridge.decode(46210), NativeBridge.decode(46211), NativeBridge.decode(46212)};
            String output = execForOutput(cmd);
            if (!isBlank(output)) {
                String trimmed = output.trim();
                // 32 is a space; the first space must come after index 0, and the output must
                // contain the decoded token before any path is taken.
                int start = trimmed.indexOf(32);
                if (start > 0 && trimmed.contains(NativeBridge.decode(46213))) {
                    // the path starts at the first '/' after the first space
                    start = trimmed.indexOf(47, start + 1);
                    if (start > 0) {
                        // Example: trimmed output "ab cd /p/q" has its first space at index 2 and
                        // the first '/' after it at index 6, giving targetPath "/p/q".
                        targetPath = trimmed.substring(start);
                        // The second command takes the found path as its last argument; its
                        // trimmed output becomes targetInfo only when non-blank.
                        cmd = new String[]{NativeBridge.decode(46214), NativeBridge.decode(46215), targetPath};
                        String info = execForOutput(cmd);
                        if (!isBlank(info)) {
                            targetInfo = info.trim();
                        }
                    }
                }
            }
            infoLoaded = true;
        }
        // Runs outside the lock and only on the path that did the load, since threads that saw the
        // flag already set return earlier.
        syncInfo();
    }

    /**
     * Deletes depth first, children before their directory; the first failure returns false at
     * once and leaves the remaining entries in place. A null listing is treated as empty, and for
     * a plain file this reduces to file.delete().
     */
    public static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                int i = 0;
                int length = children.length;
                while (i < length) {
                    if (!deleteRecursive(new File(file, children[i]))) {
                        return false;
                    }
                    i++;
                }
            }
        }
        return file.delete();
    }

    /**
     * Checks the target marker first and falls back to Build.TAGS only when that marker is absent.
     */
    public static boolean hasAnyMarker() {
        if (hasTargetMarker()) {
            return true;
        }
        return hasBuildTag();
    }

    /**
     * Encodes the input with a decoded charset name, hashes it with a decoded digest algorithm and
     * returns the digest as lowercase hex, two characters per byte; any exception is logged and
     * gives null.
     */
    public static String digestHex(String input) {
        try {
            byte[] data = input.getBytes(NativeBridge.decode(46198));
            MessageDigest digest = MessageDigest.getInstance(NativeBridge.decode(46199));
            digest.update(data);
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length + 0; i++) {
                byte b = bytes[i];
                // Masking before the shift removes the byte's sign extension: b = (byte) 0xA7,
                // which is -89, gives (b & 0xf0) >> 4 = 10 and b & 0xf = 7, so the pair is "a7".
                char c1 = hexChars[(b & 0xf0) >> 4];
                char c2 = hexChars[b & 0xf];
                sb.append(c1);
                sb.append(c2);
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil2.logExceptionDetail(NativeBridge.decode(46200), NativeBridge.decode(46201), e);
            return null;
        }
    }

    /**
     * Returns at most headerSize bytes from the start of the file, taken from a single read and
     * decoded with the default charset; an empty file, a missing file or any error gives null.
     */
    public static String readHead(File file, int headerSize) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[headerSize];
            int bytesRead = inputStream.read(buffer);
            if (bytesRead <= 0) {
                return null;
            }
            return new String(buffer, 0, bytesRead);
        } catch (Throwable e) {
            return null;
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Returns 0 for blank, non-numeric or negative input, so the result is never below zero: " 42
     * " gives 42 and "-5" gives 0.
     */
    public static long parseLongSafe(String value) {
        long result = 0;
        if (!isBlank(value)) {
            try {
                long parsed = Long.parseLong(value.trim());
                if (parsed >= 0) {
                    result = parsed;
                }
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Collects lines until end of file or until maxLines lines have been read; a maxLines of zero
     * or less means no limit. On a read error the lines gathered so far are returned, and a
     * missing file gives an empty list.
     */
    public static ArrayList<String> readLines(File file, int maxLines) {
        ArrayList<String> lines = new ArrayList<String>();
        FileReader reader = null;
        BufferedReader buffered = null;
        try {
            reader = new FileReader(file);
            buffered = new BufferedReader(reader, 512);
            int count = 0;
            do {
                String line = buffered.readLine();
                if (line == null) {
                    break;
                }
                lines.add(line);
                count++;
            } while (maxLines <= 0 || count < maxLines);
        } catch (Throwable e) {
            printError(e, false);
        } finally {
            closeQuietly(reader);
            closeQuietly(buffered);
        }
        return lines;
    }

    public static String getSourceDir() {
        return sourceDir;
    }

    /**
     * Overwrites the file with data and returns true, or returns false after printing the error in
     * debug mode.
     */
    public static boolean writeBytes(File file, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
            outputStream.flush();
            return true;
        } catch (Throwable e) {
            printError(e, false);
            return false;
        } finally {
            closeQuietly(outputStream);
        }
    }

    /**
     * Same contract as writeBytes, but writes characters through FileWriter, which uses the
     * default charset.
     */
    public static boolean writeString(File file, String content) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(content, 0, content.length());
            return true;
        } catch (Throwable e) {
            printError(e, false);
            return false;
        } finally {
            closeQuietly(writer);
        }
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static void logError2(Throwable t) {
        printError(t, true);
    }

    public static String getDataDir() {
        return dataDir;
    }

    /**
     * Errors from close are printed regardless of debug mode (force is true), unlike the read and
     * write helpers.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                printError(e, true);
            }
        }
    }

    /**
     * Returns fallback when the file is missing or its decrypted content is blank. With validate
     * set, the content is trimmed and kept only if its lowercase form starts with a decoded
     * prefix; without it, the untrimmed content is returned as is.
     */
    public static String readFileOrDefault(String path, String fallback, boolean validate) {
        String result = null;
        boolean exists = new File(path).exists();
        if (exists) {
            String encrypted = EncryptedFileStore.readDecryptedFile(path);
            if (!isBlank(encrypted)) {
                if (validate) {
                    encrypted = encrypted.trim();
                    if (encrypted.toLowerCase().startsWith(NativeBridge.decode(46195))) {
                        result = encrypted;
                    }
                } else {
                    result = encrypted;
                }
            }
        }
        return result != null ? result : fallback;
    }

    /**
     * Whitespace-only strings count as blank, so "  " is blank but " x " is not.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isEmptyBuffer(StringBuffer buffer) {
        return buffer == null || buffer.length() == 0;
    }

    public static void logError(Throwable t) {
        printError(t, false);
    }

    /**
     * With force set, the trace is printed whatever the configuration; otherwise it is printed
     * only in debug mode. Anything thrown while printing is swallowed, so this helper does not
     * throw.
     */
    private static void printError(Throwable t, boolean force) {
        try {
            if (force || CrashConfigManager.isDebug()) {
                t.printStackTrace();
            }
        } catch (Throwable ignored) {
            // ignore
        }
    }

    /**
     * A repeated call is logged but still replaces the stored context and both directories.
     */
    public static void init(Context context) {
        if (appContext != null) {
            LogUtil2.traceError(NativeBridge.decode(46196));
        }
        appContext = context;
        ApplicationInfo appInfo = context.getApplicationInfo();
        dataDir = appInfo.dataDir;
        sourceDir = appInfo.sourceDir;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Only type 800 is handled; any other type throws AssertionError because assertionsOff is
     * false in this class.
     */
    public static void onTask(int taskType) {
        switch (taskType) {
            case 800:
                loadInfo();
                return;
            default:
                if (!assertionsOff) {
                    throw new AssertionError();
                } else {
                    return;
                }
        }
    }

    /**
     * Runs the command, joins its standard output lines with no separator and trims the result:
     * output lines "a" and "b" give "ab". Returns null if starting the process or reading fails.
     * The finally block closes all three process streams and destroys the process whether or not
     * reading succeeded.
     */
    private static String execForOutput(String[] cmd) {
        InputStreamReader reader = null;
        BufferedReader buffered = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            reader = new InputStreamReader(process.getInputStream());
            buffered = new BufferedReader(reader, 512);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = buffered.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString().trim();
        } catch (Throwable e) {
            printError(e, false);
            return null;
        } finally {
            closeQuietly(buffered);
            closeQuietly(reader);
            if (process != null) {
                closeQuietly(process.getErrorStream());
                closeQuietly(process.getOutputStream());
                process.destroy();
            }
        }
    }
}
