/*
 * Stand-in for the UC SDK's file and archive helpers: closing streams, expected files and
 * folders, recursive delete, hex digests of files, short source hashes for folder names, zip
 * detection and extraction.
 */
package com.uc.webview.export.cyclone;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UCCyclone {
    public static String logExtraTag = "";
    public static String serverZipTag = "server";
    /** Hears the stats the decompression reports (set by the setup once a core is set up). */
    public static android.webkit.ValueCallback<android.util.Pair<String, java.util.HashMap<String, String>>> statCallback;
    public static boolean enableDebugLog;

    public enum MessageDigestType {
        MD5("MD5"),
        SHA1("SHA-1"),
        SHA256("SHA-256");

        final String algorithm;

        MessageDigestType(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /** Where an extracted core came from; extraction leaves a marker file named DecFileOrignFlag + origin. */
    public static class DecFileOrign {
        public static final String DecFileOrignFlag = "dec_origin_";
        public static final int Other = 0;
        public static final int Sdcard_Share_Core = 1;
        public static final int Update = 2;
    }

    /** Deletes the files the SDK no longer uses: it keeps no list of such files here. */
    public static void deleteUnusedFiles(Context context) {
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static File expectFile(String path) {
        return expectFile(new File(path), null);
    }

    /** The file (or the child of dir named name) that must exist; throws UCKnownException when it does not. */
    public static File expectFile(File dir, String name) {
        File file = name == null ? dir : new File(dir, name);
        if (!file.exists()) {
            throw new UCKnownException(1002, "missing " + file);
        }
        return file;
    }

    public static File expectCreateDirFile(File dir) {
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new UCKnownException(1003, "cannot create " + dir);
        }
        return dir;
    }

    /** Deletes file and everything under it, except keep; with onlyChildren the folder itself stays. */
    public static void recursiveDelete(File file, boolean onlyChildren, File keep) {
        if (file == null || !file.exists() || file.equals(keep)) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursiveDelete(child, false, keep);
            }
        }
        if (!onlyChildren) {
            file.delete();
        }
    }

    public static String hashFileContents(File file, MessageDigestType type) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(type.algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSourceHash(String source) {
        return Long.toString(source.hashCode() & 0xffffffffL, 36);
    }

    public static String getSourceHash(long length, long lastModified) {
        return Long.toString(length, 36) + "_" + Long.toString(lastModified, 36);
    }

    /** One name for a decompress source: its path hash, then its length and time (the flag changes nothing here). */
    public static String getDecompressSourceHash(String path, long length, long lastModified, boolean flag) {
        return getSourceHash(path) + "_" + getSourceHash(length, lastModified);
    }

    /** Calls the named method of the class on the target (null for a static method). */
    public static Object invoke(Object target, Class<?> type, String method, Class<?>[] types, Object[] args) throws Exception {
        java.lang.reflect.Method m = type.getDeclaredMethod(method, types);
        m.setAccessible(true);
        return m.invoke(target, args);
    }

    /** Whether the file starts with the zip local-header signature. */
    public static boolean detectZipByFileType(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return in.read() == 'P' && in.read() == 'K' && in.read() == 3 && in.read() == 4;
        } catch (IOException e) {
            return false;
        }
    }

    /** Extracts a zip source into targetDir unless a finished extraction is already there. */
    public static boolean decompressIfNeeded(Context context, boolean serverZip, File source, File targetDir, Object filter, boolean force, int origin) {
        File done = new File(targetDir, ".done");
        if (done.exists() && !force) {
            return true;
        }
        try (ZipFile zip = new ZipFile(source)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                    throw new UCKnownException(1005, "bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            new File(targetDir, DecFileOrign.DecFileOrignFlag + origin).createNewFile();
            return done.createNewFile() || done.exists();
        } catch (IOException e) {
            throw new UCKnownException(1004, "decompress failed", e);
        }
    }

    /** Extracts the zip at source into target, the entries that filter accepts; other archive kinds are not supported here. */
    public static void decompress(boolean notZip, Context context, String source, String target, String unused, java.io.FilenameFilter filter) {
        if (notZip) {
            throw new UCKnownException(1006, "unsupported archive " + source);
        }
        File targetDir = new File(target);
        try (ZipFile zip = new ZipFile(source)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                if (entry.isDirectory() || (filter != null && !filter.accept(out.getParentFile(), out.getName()))) {
                    continue;
                }
                if (!out.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                    throw new UCKnownException(1005, "bad entry " + entry.getName());
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            throw new UCKnownException(1004, "decompress failed", e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
