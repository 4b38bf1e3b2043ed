/*
 * Stand-in for the common library's disk cache (outside code): one file a key under a directory,
 * holding the entry's owner, group, type, creation time, lifetime and the value as Java
 * serialisation; an entry past its lifetime (a positive number of seconds) reads as none and is
 * deleted. Nothing evicts entries by size here.
 */
package com.alipay.mobile.common.cache.disk.lru;

import com.alipay.mobile.common.cache.disk.DiskCache;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;

public abstract class LruDiskCache implements DiskCache {
    private final File dir;

    protected LruDiskCache(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void open() {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
    }

    @Override
    public synchronized void putSerializable(String owner, String group, String key, Serializable value,
                                             long createTime, long maxAgeSeconds, String type) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(owner);
            out.writeObject(group);
            out.writeObject(type);
            out.writeLong(createTime);
            out.writeLong(maxAgeSeconds);
            out.writeObject(value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized Serializable getSerializable(String owner, String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            String entryOwner = (String) in.readObject();
            in.readObject();
            in.readObject();
            long createTime = in.readLong();
            long maxAgeSeconds = in.readLong();
            if (owner != null && !owner.equals(entryOwner)) {
                return null;
            }
            if (maxAgeSeconds > 0 && System.currentTimeMillis() > createTime + maxAgeSeconds * 1000L) {
                in.close();
                file.delete();
                return null;
            }
            return (Serializable) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void remove(String key) {
        fileOf(key).delete();
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
