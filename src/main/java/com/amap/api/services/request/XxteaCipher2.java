package com.amap.api.services.request;

import strings.NativeBridge;

public class XxteaCipher2 {
    private static int blockSize;
    static {
        NativeBridge.a(XxteaCipher2.class, 1582);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        } else {
            int inputLen = data.length;
            // 按 blockSize 补齐，补齐字节的值为补齐长度
            int paddedLen = inputLen % blockSize;
            int paddedSize = blockSize - paddedLen;
            byte paddingByte = (byte) paddedSize;
            int bytesAfterPadding = (inputLen / blockSize + 1) * blockSize;
            byte[] paddedData = new byte[bytesAfterPadding];
            System.arraycopy(data, 0, paddedData, 0, data.length);
            for (int i = inputLen; i < bytesAfterPadding; i++) {
                paddedData[i] = paddingByte;
            }
            // 加密分组后转回字节数组返回
            int[] intData = bytesToInts(paddedData, true);
            int[] keyInts = bytesToInts(key, false);
            int[] encrypted = decodeBlocks(intData, keyInts);
            return intsToBytes(encrypted, false);
        }
    }

    public static int[] decodeBlocks(int[] v, int[] k) {
        int n = v.length - 1;
        if (n <= 0) {
            return v;
        } else {
            if (k.length < 4) {
                int[] newKey = new int[4];
                System.arraycopy(k, 0, newKey, 0, k.length);
                k = newKey;
            }
            int z = v[n];
            int q = 52 / (n + 1) + 6;
            int sum = 0;
            while (q-- > 0) {
                sum -= 1640531527;
                int e = sum >>> 2 & 3;
                int p;
                for (p = 0; p < n; ++p) {
                    int y = v[p + 1];
                    int x = v[p];
                    z = (((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ (y ^ sum) + (z ^ k[p & 3 ^ e])) + x;
                    v[p] = z;
                }
                int y = v[0];
                int x = v[n];
                z = (((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ (y ^ sum) + (z ^ k[p & 3 ^ e])) + x;
                v[n] = z;
            }

            return v;
        }
    }

    private static int[] bytesToInts(byte[] data, boolean withLen) {
        int[] ints = new int[data.length >>> 2];
        int n = data.length;

        for(int i = 0; i < n; ++i) {
            ints[i >>> 2] |= (data[i] & 255) << ((i & 3) << 3);
        }

        return ints;
    }

    private static byte[] intsToBytes(int[] v, boolean withLen) {
        int n = v.length << 2;
        if (withLen) {
            int m = v[v.length - 1];
            if (m > n) {
                return null;
            }
            n = m;
        }

        byte[] bytes = new byte[n];
        int i = 0;

        for(int limit = n; i < limit; ++i) {
            bytes[i] = (byte)(v[i >>> 2] >>> ((i & 3) << 3) & 255);
        }

        return bytes;
    }
}
