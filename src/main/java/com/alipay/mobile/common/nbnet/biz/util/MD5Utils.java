/*
 * Computes digests of byte arrays, strings and files with MessageDigest, and returns either raw
 * bytes or hex text from HexStringUtil. digest2 hashes data in memory, while fileDigest streams a
 * file through a DigestInputStream. Failures are logged under TAG and come back as null instead of
 * being thrown.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.utils.HexStringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final String TAG = "MD5Utils";

    /**
     * The algorithm name is built from character arithmetic. If the platform lacks that algorithm,
     * the exception is logged and null is returned.
     */
    public static byte[] digest2(byte[] input) {
        try {
            char[] algorithmChars = new char[3];
            algorithmChars[1] = (char) (0xfffff61c ^ 0xfffff658);
            algorithmChars[0] = (char) (algorithmChars[1] ^ 9);
            algorithmChars[2] = (char) (algorithmChars[0] ^ 0x78);
            MessageDigest messageDigest = MessageDigest.getInstance(new String(algorithmChars).intern());
            messageDigest.update(input);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            NBNetLogCat.errorThrowable(TAG, e);
            return null;
        }
    }

    /**
     * Any Throwable from hashing or from hex conversion is logged, and null is returned.
     */
    public static String digestHex(byte[] input) {
        String result = null;
        try {
            byte[] bytes = digest2(input);
            result = HexStringUtil.bytesToHexString(bytes);
        } catch (Throwable e) {
            NBNetLogCat.errorThrowable(TAG, e);
        }
        return result;
    }

    /**
     * Unlike the other hex helpers, this one has no try of its own. When fileDigest fails it
     * passes null to bytesToHexString, and the caller gets whatever that returns.
     */
    public static String fileDigestHex(File file) {
        return HexStringUtil.bytesToHexString(fileDigest(file));
    }

    /**
     * The string is encoded with the charset named in the characters below before it is hashed. A
     * null str throws a NullPointerException, which the catch turns into a null result.
     */
    public static String digestHexOfString(String str) {
        String result = null;
        try {
            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0xffffde1a ^ 0xffffde4f);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            byte[] bytes = digest2(str.getBytes(new String(charsetChars).intern()));
            result = HexStringUtil.bytesToHexString(bytes);
        } catch (Throwable e) {
            NBNetLogCat.errorThrowable(TAG, e);
        }
        return result;
    }

    public static byte[] fileDigest(File file) {
        DigestInputStream digestInputStream = null;
        byte[] result = null;
        try {
            char[] algorithmChars = new char[3];
            algorithmChars[0] = (char) (0x307e ^ 0x3033);
            algorithmChars[1] = (char) (algorithmChars[0] ^ 9);
            algorithmChars[2] = (char) (algorithmChars[0] ^ 0x78);
            MessageDigest messageDigest = MessageDigest.getInstance(new String(algorithmChars).intern());
            digestInputStream = new DigestInputStream(new FileInputStream(file), messageDigest);
            // The loop ends when read returns 0 or -1. With a 1024-byte buffer, only end of stream
            // stops it.
            byte[] buffer = new byte[1024];

            // reading the whole stream feeds the digest
            while (digestInputStream.read(buffer) > 0) {
                ;
            }

            // This reads the digest back from the stream's own MessageDigest after the whole file
            // has passed through it.
            result = digestInputStream.getMessageDigest().digest();
        } catch (Exception e) {
            NBNetLogCat.errorThrowable(TAG, e);
        } finally {
            // The close runs on every path, including when the stream was never opened and the
            // variable is still null.
            IOUtils.closeQuietly(digestInputStream);
        }

        return result;
    }
}
