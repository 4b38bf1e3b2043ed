/*
 * Computes message digests and their hex strings. String input is turned into bytes by
 * ServiceUtils.stringToBytes and digested with the algorithm decoded from one NativeBridge string.
 * Byte input uses another decoded algorithm, and digest accepts any algorithm name. Failures are
 * turned into an empty array or null instead of being thrown.
 */
package com.amap.api.services.request;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import strings.NativeBridge;

public class DigestUtil {

    /** 计算字符串摘要并转换为字符串 */
    public static String hashToHex(String input) {
        // Null input returns null; otherwise a failed digest gives an empty array, which is passed
        // to hexOrNull as is.
        return input == null ? null : ServiceUtils.hexOrNull(hashBytes(input));
    }

    /** 计算字符串摘要并转换为字符串(不记录异常) */
    public static String hashToEncoded(String input) {
        // There is no null guard here: a null input reaches digestUtf8, which returns null.
        return ServiceUtils.hexOrNullLogged(hashBytesQuiet(input));
    }

    /** 计算字符串摘要字节数组 */
    public static byte[] hashBytes(String input) {
        try {
            return digestUtf8(input);
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(45185), NativeBridge.a(45186));
            // Failure is marked by an empty array, not by null.
            return new byte[0];
        }
    }

    /** 计算字符串摘要字节数组(不记录异常) */
    private static byte[] hashBytesQuiet(String input) {
        try {
            return digestUtf8(input);
        } catch (Throwable e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /** 核心摘要计算方法 */
    private static byte[] digestUtf8(String input) throws NoSuchAlgorithmException {
        // Null input returns before any MessageDigest is created.
        if (input == null) return null;

        MessageDigest instance = MessageDigest.getInstance(ServiceUtils.decodeString(NativeBridge.a(45187)));
        instance.update(ServiceUtils.stringToBytes(input));
        return instance.digest();
    }

    /** 计算字节数组摘要并转换为字符串 */
    public static String hashBytesToHex(byte[] input) {
        return ServiceUtils.hexOrNull(hashBytesDefault(input));
    }

    /** 使用默认算法计算字节数组摘要 */
    private static byte[] hashBytesDefault(byte[] input) {
        return digest(input, ServiceUtils.decodeString(NativeBridge.a(45184)));
    }

    /** 通用哈希计算方法 */
    public static byte[] digest(byte[] input, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(input);
            return md.digest();
        } catch (Throwable e) {
            ErrorLogger.logException(e, NativeBridge.a(45182), NativeBridge.a(45183));
            // An unknown algorithm name or a null input both end here and return null.
            return null;
        }
    }
}
