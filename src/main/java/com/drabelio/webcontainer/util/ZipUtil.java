/*
 * Stand-in for the lite web container's native zip library (not in this source): the methods that
 * the library implemented zip and unzip with java.util.zip. unzip(Context, int, String) unpacks
 * the raw resource with that id, assetPathUnzip an asset, unzip(String, String) a file; each
 * returns false when the package can't be read.
 */
package com.drabelio.webcontainer.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Writes destDirPath/<source name>.zip, storing each file under its path relative to the
     * source's parent; any IOException, including a missing destination directory, returns false.
     */
    public static boolean zip(String sourceFilePath, String destDirPath) {
        File source = new File(sourceFilePath);
        File dest = new File(destDirPath, source.getName() + ".zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dest))) {
            // The offset skips the parent path plus one separator: parent /data has length 5, so
            // offset 6 cuts /data/site/index.html to site/index.html; with no parent the whole
            // path is kept.
            zipFolder(zos, source, source.getParentFile() == null ? 0 : source.getParentFile().getPath().length() + 1);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean unzip(Context context, int resId, String destDirPath) {
        // Catching Exception rather than IOException also turns an unknown resource id, which
        // throws a runtime exception, into false.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return unzip(in, destDirPath);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean assetPathUnzip(Context context, String resPath, String destDirPath) {
        try (InputStream in = context.getAssets().open(resPath)) {
            return unzip(in, destDirPath);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean unzip(String path, String destDirPath) {
        try (InputStream in = new FileInputStream(path)) {
            return unzip(in, destDirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Extracts every entry under destDirPath, overwriting existing files, and returns true only if
     * the stream held at least one entry; directory entries count too.
     */
    private static boolean unzip(InputStream in, String destDirPath) throws IOException {
        int count = 0;
        try (ZipInputStream zis = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                count++;
                File file = new File(destDirPath, entry.getName());
                String destPath = new File(destDirPath).getCanonicalPath();
                String filePath = file.getCanonicalPath();
                // An entry whose canonical path lies outside the destination, for example one
                // named ../x, aborts the whole extraction with an IOException; the public callers
                // turn that into false, and files written before it remain.
                if (!filePath.equals(destPath) && !filePath.startsWith(destPath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Creates the parent even when no directory entry for it was seen, or when that
                // entry comes later in the archive.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int len;
                    // read returns -1 at the end of the current entry, not the whole archive, so
                    // the same buffer serves the next entry.
                    while ((len = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
        return count > 0;
    }

    private static void zipFolder(ZipOutputStream zos, File file, int length) throws IOException {
        if (file.isDirectory()) {
            // Only regular files become entries, so empty directories are not stored; a null
            // listing is skipped.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    zipFolder(zos, child, length);
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(file.getPath().substring(length)));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
    }
}
