package com.amap.api.services.request;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

/**
 * 加密工具
 */
public final class CryptoUtil {

    private static byte[] iv;
    private static int[] keyWords;
    /**
     * 密钥分段
     */
    private static String[] keyParts = {NativeBridge.a(43685), NativeBridge.a(43686), NativeBridge.a(43687),
            NativeBridge.a(43688), NativeBridge.a(43689), NativeBridge.a(43690), NativeBridge.a(43691), NativeBridge.a(43692)};

    public static String encodeString(String value) {
        return DigestUtil.hashToHex(value);
    }

    private static byte[] getIv() {
        if (iv == null) {
            iv = ServiceUtils.decodeString(NativeBridge.a(43699)).getBytes();
        }

        return iv;
    }

    /**
     * 将密钥分段解码后按字节转为 int 数组
     */
    private static int[] buildKeyWords() {
        if (keyWords != null) {
            return keyWords;
        } else {
            int[] words = new int[8];

            for(int i = 0; i < keyParts.length; ++i) {
                byte[] decrypted = AesCipher.decodeBytes(keyParts[i]);
                int value = bytesToInt(decrypted);
                words[i] = value;
            }

            return words;
        }
    }

    /**
     * 生成 128 位随机密钥并编码为字符串
     */
    public static String generateKeyString() {
        SecureRandom secureRandom = new SecureRandom();

        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(ServiceUtils.decodeString(NativeBridge.a(43693)));
            keyGenerator.init(128, secureRandom);
            byte[] encoded = keyGenerator.generateKey().getEncoded();
            String keyString = HexCodec.encode(encoded);
            return keyString;
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * 加密字符串并编码
     * @param data 待加密字符串
     * @return 编码后的字符串，失败返回 null
     */
    public static String encryptString(String data) {
        try {
            byte[] rawData = data.getBytes(NativeBridge.a(43698));
            byte[] encrypted = encryptBytes(rawData);
            String hex = HexCodec.encode(encrypted);
            return hex;
        } catch (Throwable error) {
            return null;
        }
    }

    private static String toBinaryString(int value) {
        String binary = NativeBridge.a(43697);

        for(int i = 0; i < 32; ++i) {
            binary = binary + ((Integer.MIN_VALUE >>> i & value) >>> 31 - i);
        }

        return binary;
    }


    public static int bytesToInt(byte[] bytes) {
        int result = bytes[3] & 255;
        result |= (bytes[2] & 255) << 8;
        result |= (bytes[1] & 255) << 16;
        result |= (bytes[0] & 255) << 24;
        return result;
    }

    /**
     * 使用内置密钥和 IV 加密字节数组
     */
    public static byte[] encryptBytes(byte[] content) {
        try {
            IvParameterSpec iv = new IvParameterSpec(getIv());
            String keyString = intsToString(buildKeyWords());
            SecretKeySpec secretKey = new SecretKeySpec(keyString.getBytes(NativeBridge.a(43694)), ServiceUtils.decodeString(NativeBridge.a(43695)));
            String algorithm = ServiceUtils.decodeString(NativeBridge.a(43696));
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            return cipher.doFinal(content);
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * 将 int 数组混淆编码为字符串
     */
    private static String intsToString(int[] values) {
        StringBuilder builder = new StringBuilder();
        String segment;

        if (values != null) {
            for(int i = 0; i < values.length; ++i) {
                segment = encodeWord(values[i], i);
                builder.append(segment);
            }
        }

        return builder.toString();
    }

    /**
     * 单个 int 混淆编码：bit 交换 -> 旋转 -> 转为 4 个字符
     */
    private static String encodeWord(int value, int offset) {
        int swapped = permuteBits(value);
        int rotated = rotateLeft(swapped, offset);
        return intToChars(rotated);
    }

    /**
     * 将 int 转为 4 个字节拼接的字符串
     */
    private static String intToChars(int value) {
        char[] chars = new char[4];

        for(int i = 0; i < 4; ++i) {
            int index = 4 - i - 1;
            chars[index] = (char)(value >>> i * 8 & 255);
            toBinaryString(chars[index]);
        }

        return new String(chars);
    }

    /**
     * 循环左移 n 位
     */
    private static int rotateLeft(int value, int n) {
        int mask = 0;

        for(int i = 0; i < n; ++i) {
            mask = mask >> 1 | -2147483648;
        }

        int high = (mask & value) >>> 32 - n;
        return high | value << n;
    }

    /**
     * 相邻 bit 对交换（奇偶位交错）
     */
    private static int permuteBits(int value) {
        int mask = 1;

        for(int i = 0; i < 15; ++i) {
            mask = mask << 2 | 1;
        }

        int evenBits = (mask << 1 & value) >>> 1;
        int oddBits = value & mask;
        return evenBits | oddBits << 1;
    }
}
