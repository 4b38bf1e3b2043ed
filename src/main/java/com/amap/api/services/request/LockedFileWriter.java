package com.amap.api.services.request;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import strings.NativeBridge;

/**
 * 持久化参数写入统一存储目录下的文件
 */
public class LockedFileWriter {
    public static final String DIR_NAME = ServiceUtils.decodeString(NativeBridge.a(43984));
    public static final String LOCK_FILE_NAME = ServiceUtils.decodeString(NativeBridge.a(43985));
    public static final String SEPARATOR = ServiceUtils.decodeString(NativeBridge.a(43986));

    public static synchronized void writeLockedValue(Context context, String key, String value) {
        String root = findStorageRoot(context, false);
        if (TextUtils.isEmpty(root)) {
            return;
        }
        String line = key + SEPARATOR + value;
        String dirPath = root + File.separator + DIR_NAME;
        File dir = new File(dirPath);
        File file = new File(dir, LOCK_FILE_NAME);
        RandomAccessFile raf = null;
        FileChannel channel = null;
        FileLock lock = null;
        try {
            if (!dir.exists() || dir.isDirectory()) {
                dir.mkdirs();
            }
            file.createNewFile();
            raf = new RandomAccessFile(file, NativeBridge.a(43992));
            channel = raf.getChannel();
            lock = channel.tryLock();
            if (lock != null) {
                channel.write(ByteBuffer.wrap(line.getBytes(NativeBridge.a(43993))));
                channel.truncate(channel.position());
            }
        } catch (Throwable ignored) {
        }
        finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            closeQuietly(raf);
        }
    }

    /**
     * 安全关闭Closeable资源
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 通过反射遍历 StorageManager 返回的条目，返回标志与 wantedFlag 相等的条目路径；
     * 反射失败时退回外部存储目录，无匹配时返回 null。
     */
    private static String findStorageRoot(Context context, boolean wantedFlag) {
        StorageManager sm = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 9) {
            sm = (StorageManager) context.getSystemService(NativeBridge.a(43987));
        }

        try {
            Class<?> entryClass = Class.forName(ServiceUtils.decodeString(NativeBridge.a(43988)));
            Method listMethod = sm.getClass().getMethod(ServiceUtils.decodeString(NativeBridge.a(43989)));
            Method pathMethod = entryClass.getMethod(ServiceUtils.decodeString(NativeBridge.a(43990)));
            Method flagMethod = entryClass.getMethod(ServiceUtils.decodeString(NativeBridge.a(43991)));
            Object entries = listMethod.invoke(sm);
            int length = Array.getLength(entries);

            for (int i = 0; i < length; i++) {
                Object entry = Array.get(entries, i);
                String path = (String) pathMethod.invoke(entry);
                boolean flag = (Boolean) flagMethod.invoke(entry);
                if (wantedFlag == flag) {
                    return path;
                }
            }
        } catch (Throwable ignored) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return null;
    }
}
