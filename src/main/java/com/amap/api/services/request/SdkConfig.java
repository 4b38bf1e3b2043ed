package com.amap.api.services.request;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

/**
 * SDK 全局静态数据与缓存
 */
public class SdkConfig {
    public static String sdkVersion;
    public static String sdkName;
    public static boolean debugMode;
    public static boolean traceMode;
    static byte[] dataBlob;
    private static String packedData;
    private static volatile ConcurrentHashMap<String, String> cache;
    public static final Integer ONE;
    public static final Integer TWO;
    public static final Integer THREE;
    public static final Integer FOUR;
    public static final Integer FIVE;

    static {
        NativeBridge.a(SdkConfig.class, 292);
        cache = new ConcurrentHashMap<>(8);
        ONE = Integer.valueOf(1);
        TWO = Integer.valueOf(2);
        THREE = Integer.valueOf(3);
        FOUR = Integer.valueOf(4);
        FIVE = Integer.valueOf(5);
    }

    /**
     * 从数据块中按索引提取分段字节数组：先解码数据块，读取第 index 个 4 字节索引（偏移、长度），再按偏移读取数据
     */
    public static byte[] unpackSegment(int index) {
        if (dataBlob == null) {
            dataBlob = AesCipher.decodeBytes(packedData);
        }

        byte[] indexBuf = new byte[4];
        System.arraycopy(dataBlob, index * 4, indexBuf, 0, 4);
        int offset = (indexBuf[0] & 255) * 256 + (indexBuf[1] & 255);
        int length = (indexBuf[2] & 255) * 256 + (indexBuf[3] & 255);
        byte[] segment = new byte[length];
        System.arraycopy(dataBlob, offset, segment, 0, length);
        return segment;
    }

    /*
     * 缓存管理
     */
    public static void putCache(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized(cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap<>(8);
                    }

                    if (!cache.containsKey(key)) {
                        cache.put(key, value);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static String getCache(String key) {
        String val = NativeBridge.a(43923);

        try {
            synchronized(cache) {
                if (cache != null) {
                    if (cache.containsKey(key)) {
                        val = cache.get(key);
                    }
                }

                return val;
            }
        } catch (Throwable ignored) {
            return val;
        }
    }

    /** length random letters and digits, as bytes. */
    public static byte[] generateRandom(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        java.security.SecureRandom random = new java.security.SecureRandom();
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) chars.charAt(random.nextInt(chars.length()));
        }
        return out;
    }
}
