/*
 * Stand-in for the AMap SDKs' disk cache (a copy of DiskLruCache under another name; the SDK is
 * not served by a registry). Hands on to the served com.jakewharton.disklrucache.DiskLruCache;
 * entries older than the max age are dropped when read.
 */
package com.amap.api.services.request;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskCache2 {
    private final DiskLruCache cache;
    private long maxAge;

    private DiskCache2(DiskLruCache cache) {
        this.cache = cache;
    }

    public static DiskCache2 open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskCache2(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public File getDirectory() {
        return cache.getDirectory();
    }

    public CacheEditor edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new CacheEditor(editor);
    }

    public Entry getEntry(String key) throws IOException {
        if (maxAge > 0) {
            File file = new File(cache.getDirectory(), key + ".0");
            if (file.exists() && System.currentTimeMillis() - file.lastModified() > maxAge) {
                cache.remove(key);
                return null;
            }
        }
        DiskLruCache.Snapshot snapshot = cache.get(key);
        return snapshot == null ? null : new Entry(snapshot);
    }

    public boolean remove(String key) throws IOException {
        return cache.remove(key);
    }

    public void flush() throws IOException {
        cache.flush();
    }

    public void close() throws IOException {
        cache.close();
    }

    public void delete() throws IOException {
        cache.delete();
    }

    public static final class CacheEditor {
        private final DiskLruCache.Editor editor;

        CacheEditor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return editor.newOutputStream(index);
        }

        public void commit() throws IOException {
            editor.commit();
        }
    }

    public static final class Entry {
        private final DiskLruCache.Snapshot snapshot;

        Entry(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        public InputStream openStream(int index) {
            return snapshot.getInputStream(index);
        }

        public void close() {
            snapshot.close();
        }
    }
}
