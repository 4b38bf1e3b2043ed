/*
 * Moves stats entries through an on-disk DiskCache2 rooted at cacheConfig.dirPath. writeEntry
 * encrypts a byte array and stores it under a key. uploadPending reads stored entries back,
 * batches them through cacheConfig.stage and sends the batch with NetClient, then removes what was
 * sent once the JSON reply holds 1 under a fixed key. The config's flow limiter decides whether an
 * upload may start and counts the bytes sent. Both paths open the cache with the same directory
 * and maxBytes, so they see the same entries.
 */
package com.amap.api.services.request;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import strings.NativeBridge;

import com.amap.apis.utils.core.net.NetClient;

import org.json.JSONObject;

public class CacheUploader {
    /**
     * Returns without writing when the key's file already exists; exceptions from opening,
     * encrypting or writing reach the caller after both resources are closed.
     */
    public static void writeEntry(String writeId, byte[] content,
                                  CacheConfig cacheConfig) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        DiskCache2 diskCache = null;
        OutputStream out = null;
        try {
            if (hasEntry(cacheConfig.dirPath, writeId))
                return;
            File dir = new File(cacheConfig.dirPath);
            if (!dir.exists()) {
                // Creates the directory and its parents on the first write, so DiskCache2.open
                // gets a path that exists.
                dir.mkdirs();
            }

            diskCache = DiskCache2.open(dir, 1, 1, cacheConfig.maxBytes);
            diskCache.setMaxAge(cacheConfig.maxAge);
            // Encrypted before writing, so the cache file holds only the encryptor's output.
            byte[] source = cacheConfig.encryptor.encrypt(content);
            DiskCache2.CacheEditor ed = diskCache.edit(writeId);
            out = ed.newOutputStream(0);
            out.write(source);
            // Commit comes before flush so the finished entry is recorded; the finally block then
            // closes the stream before the cache and only prints close errors, so they cannot hide
            // an earlier exception.
            ed.commit();
            diskCache.flush();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            if (diskCache != null) {
                try {
                    diskCache.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the number of bytes sent, or -1 when the limiter refuses, nothing is staged, the
     * reply lacks the success value, or anything throws.
     */
    public static int uploadPending(CacheConfig cacheConfig) {
        String key = NativeBridge.a(49888);
        DiskCache2 diskCache = null;
        try {
            if (cacheConfig.flowLimiter.canUpload()) {
                // Marked as uploading before any entry is read.
                cacheConfig.flowLimiter.setUploading(true);
                diskCache = DiskCache2.open(new File(cacheConfig.dirPath), 1, 1,
                        cacheConfig.maxBytes);
                List<String> files = new ArrayList<String>();
                // collectPending fills files with the keys it staged; only those keys are removed
                // after success.
                byte[] byteArr = collectPending(diskCache, cacheConfig, files);
                // Both null (no matching file) and an empty array (error or missing directory)
                // lead to -1.
                if (byteArr != null && byteArr.length != 0) {
                    LogRequest request = new LogRequest(byteArr, cacheConfig.contentType);
                    byte[] data = NetClient.getInstance().send(request);
                    String str = new String(data);
                    JSONObject obj = new JSONObject(str);
                    // A reply without the key, or with any value but 1, returns -1 and leaves
                    // every entry on disk for the next attempt.
                    if (!obj.has(key) || obj.getInt(key) != 1) {
                        return -1;
                    }
                    if (null != cacheConfig.flowLimiter && null != byteArr) {
                        // Counts the size of the staged batch as sent, which comes from
                        // stage.toBytes rather than the raw entry sizes.
                        cacheConfig.flowLimiter.addUploadedSize(byteArr.length);
                    }
                    // With a finite limit only the staged keys are removed, and removeUploaded
                    // also closes the cache; with Integer.MAX_VALUE the whole cache is deleted.
                    if (cacheConfig.flowLimiter.getMaxUploadSize() < Integer.MAX_VALUE) {
                        removeUploaded(diskCache, files);
                    } else {
                        flushCache(diskCache);
                    }
                    // after a successful upload the cache is not closed here
                    diskCache = null;
                    return byteArr.length;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } catch (Throwable throwable) {
            CrashHandler.reportError(throwable, NativeBridge.a(49889), NativeBridge.a(49890));
            return -1;
        } finally {
            // Reached with a non-null cache only on the failure and refusal paths.
            if (diskCache != null) {
                try {
                    diskCache.close();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the staged bytes when a file was read, null when no file matched, and an empty array
     * on error or a missing directory. The keys of the staged entries are added to uploaded; the
     * entry that crosses the upload limit is not, so it stays for the next upload.
     */
    private static byte[] collectPending(DiskCache2 diskCache,
                                         CacheConfig cacheConfig,
                                         List<String> uploaded) {
        int total = 0;
        try {
            File dir = diskCache.getDirectory();
            if (dir != null && dir.exists()) {
                String[] childArr = dir.list();

                for (String child : childArr) {
                    // Only files whose names contain the marker are read; the key is the part
                    // before the first separator match.
                    if (child.contains(NativeBridge.a(49898))) {
                        String key2 = child.split(NativeBridge.a(49899))[0];
                        byte[] storedData = StatsHelper.readCacheFile(diskCache, key2, false);
                        total += storedData.length;
                        // The total includes the entry that crosses the limit. With a limit of
                        // 1000 and entries of 400, 500 and 300 bytes, the totals run 400, 900,
                        // 1200, so the first two are staged and the loop stops at the third.
                        if (total > cacheConfig.flowLimiter.getMaxUploadSize()) {
                            break;
                        }
                        uploaded.add(key2);
                        cacheConfig.stage.append(storedData);
                    }
                }
                // total counts raw bytes read, so one oversized entry still makes it positive.
                if (total > 0) {
                    return cacheConfig.stage.toBytes();
                }
                return null;
            }
        } catch (Throwable ex) {
            CrashHandler.reportError(ex, NativeBridge.a(49900), NativeBridge.a(49901));
        }
        return new byte[]{};
    }

    /**
     * Deletes the whole cache rather than single keys; errors are reported and not thrown.
     */
    private static void flushCache(DiskCache2 diskCache) {
        try {
            if (diskCache != null) {
                diskCache.delete();
            }
        } catch (Throwable ex) {
            CrashHandler.reportError(ex, NativeBridge.a(49891), NativeBridge.a(49892));
        }
    }

    private static void removeUploaded(DiskCache2 diskCache, List<String> uploaded) {
        try {
            if (diskCache != null) {
                for (String key : uploaded) {
                    diskCache.remove(key);
                }
                diskCache.close();
            }
        } catch (Throwable ex) {
            CrashHandler.reportError(ex, NativeBridge.a(49893), NativeBridge.a(49894));
        }
    }

    /**
     * Checks for the entry's file directly, without opening the cache; a throwable is reported and
     * counts as absent.
     */
    private static boolean hasEntry(String dir, String key) {
        try {
            File f = new File(dir, key + NativeBridge.a(49895));
            return f.exists();
        } catch (Throwable th) {
            CrashHandler.reportError(th, NativeBridge.a(49896), NativeBridge.a(49897));
        }
        return false;
    }
}
