/*
 * Signs a SignRequest for the client. clientSign first ensures appSec is set, falling back to the
 * app's manifest meta-data through getAppSecFromMetaData. It then picks a signer from signType.
 * HMAC keys on appSec alone, while the three digest signers hash appSec, a one-character separator
 * and the content joined into one string. Every signer copies signType into a fresh SignResult,
 * sets the hex signature and the success flag, and most set an error code on failure. The class
 * holds no mutable state; the only shared field is the hex digit table used by the digest paths.
 */
package com.alipay.mobile.common.netsdkextdepend.security;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SM3Digest;

public class ClientSignUtil {

    /**
     * Uppercase hex table indexed by a 4-bit nibble, so 0 maps to '0' and 10 maps to 'A'; the
     * digest signers therefore emit uppercase hex, unlike hmacHex.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 待签数据内容：appSec + 分隔符 + content
     * 用 SHA-256 摘要
     *
     * @param signRequest
     */
    private static SignResult signSha256(SignRequest signRequest) {
        String appSec = signRequest.appSec;
        // The one-character separator between appSec and content is computed at run time. Changing
        // it changes every signature this path produces.
        char[] separatorChars = {(char) (0x37f7 ^ 0x37d1)};
        StringBuilder stringBuilder = new StringBuilder(appSec).append(new String(separatorChars).intern())
                .append(signRequest.content);
        // The log tag is filled in dependency order: each element is derived from one set earlier.
        // Moving an assignment above its source would XOR against an unset zero char and change
        // the tag.
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xfffff78c ^ 0xfffff7e0);
        tagChars[0] = (char) (tagChars[1] ^ 0x2f);
        tagChars[6] = (char) (tagChars[1] ^ 0x3f);
        tagChars[7] = (char) (tagChars[6] ^ 0x3a);
        tagChars[8] = (char) (tagChars[6] ^ 0x34);
        tagChars[13] = (char) (tagChars[6] ^ 0x3f);
        tagChars[5] = (char) (tagChars[0] ^ 0x37);
        tagChars[2] = (char) (tagChars[6] ^ 0x3a);
        tagChars[11] = (char) (tagChars[7] ^ 0x1d);
        tagChars[3] = (char) (tagChars[11] ^ 0x11);
        tagChars[4] = (char) (tagChars[8] ^ 9);
        tagChars[12] = (char) (tagChars[5] ^ 0x1d);
        tagChars[9] = (char) (tagChars[4] ^ 0);
        tagChars[10] = (char) (tagChars[4] ^ 0x3b);
        // Only the content is logged here; the concatenated string with appSec is not.
        LogCatUtil.debug(new String(tagChars).intern(), signRequest.content);
        SignResult signResult = new SignResult();
        // signType is echoed so the caller can tell which signer produced the result.
        signResult.signType = signRequest.signType;
        String signStr = null;
        try {
            // sha256Bytes encodes with a runtime-built charset name and digests the bytes.
            // bytesToHex then yields two uppercase hex characters per digest byte.
            signStr = bytesToHex(sha256Bytes(stringBuilder.toString()));
            signResult.setSuccess(true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            signResult.setSuccess(false);
        }
        // Assigned after the try so a failure leaves sign as null rather than a partial value.
        signResult.sign = signStr;
        return signResult;
    }

    /**
     * 待签数据内容：appSec + 分隔符 + content
     * 用 MessageDigest 摘要
     *
     * @param signRequest
     */
    private static SignResult signDigest(SignRequest signRequest) {
        String appSec = signRequest.appSec;
        // Same separator role as in signSha256; appSec has been checked non-empty by clientSign
        // before any signer runs.
        char[] separatorChars = {(char) (0xfffff209 ^ 0xfffff22f)};
        StringBuilder stringBuilder = new StringBuilder(appSec).append(new String(separatorChars).intern())
                .append(signRequest.content);
        // Tag characters follow the same dependency order rule: each element depends on one
        // assigned before it.
        char[] tagChars = new char[14];
        tagChars[9] = (char) (0xffffff9f ^ 0xfffffff1);
        tagChars[13] = (char) (tagChars[9] ^ 2);
        tagChars[11] = (char) (tagChars[13] ^ 0x18);
        tagChars[5] = (char) (tagChars[11] ^ 0);
        tagChars[3] = (char) (tagChars[13] ^ 9);
        tagChars[10] = (char) (tagChars[11] ^ 0x21);
        tagChars[7] = (char) (tagChars[13] ^ 5);
        tagChars[12] = (char) (tagChars[9] ^ 7);
        tagChars[0] = (char) (tagChars[9] ^ 0x2d);
        tagChars[4] = (char) (tagChars[11] ^ 0x1a);
        tagChars[8] = (char) (tagChars[12] ^ 0xe);
        tagChars[1] = (char) (tagChars[7] ^ 5);
        tagChars[6] = (char) (tagChars[1] ^ 0x3f);
        tagChars[2] = (char) (tagChars[8] ^ 0xe);
        LogCatUtil.debug(new String(tagChars).intern(), signRequest.content);
        SignResult signResult = new SignResult();
        signResult.signType = signRequest.signType;
        String signStr = null;
        try {
            // The algorithm name is three characters, built in the order 1, 2, 0 because each
            // element is derived from the previous one.
            char[] algorithmChars = new char[3];
            algorithmChars[1] = (char) (0xffffde35 ^ 0xffffde71);
            algorithmChars[2] = (char) (algorithmChars[1] ^ 0x71);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x78);
            // MessageDigest.getInstance throws NoSuchAlgorithmException when no installed provider
            // knows the name; the catch below handles it.
            MessageDigest messageDigest = MessageDigest.getInstance(new String(algorithmChars).intern());
            // The charset name is five characters, again assigned in dependency order starting
            // from index 0.
            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0x3437 ^ 0x3442);
            charsetChars[4] = (char) (charsetChars[0] ^ 0x4d);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x58);
            charsetChars[1] = (char) (charsetChars[4] ^ 0x4c);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            // getBytes(String) throws UnsupportedEncodingException for an unknown charset name.
            // The digest covers the whole appSec + separator + content string in one call.
            byte[] bytes = messageDigest.digest(stringBuilder.toString().getBytes(new String(charsetChars).intern()));
            signStr = bytesToHex(bytes);
            signResult.setSuccess(true);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            char[] errorCodeChars = new char[3];
            errorCodeChars[2] = (char) (0x1da3 ^ 0x1d97);
            errorCodeChars[1] = (char) (errorCodeChars[2] ^ 4);
            errorCodeChars[0] = (char) (errorCodeChars[1] ^ 7);
            signResult.setErrorCode(new String(errorCodeChars).intern());
            signResult.setSuccess(false);
        }
        signResult.sign = signStr;
        return signResult;
    }

    /**
     * 待签数据内容：sm3(appSec + 分隔符 + content)
     *
     * @param signRequest
     */
    private static SignResult signSm3(SignRequest signRequest) {
        // The StringBuilder constructor would throw on a null appSec. clientSign guarantees it is
        // non-empty before calling this signer.
        char[] separatorChars = {(char) (0xffffcab9 ^ 0xffffca9f)};
        StringBuilder stringBuilder = new StringBuilder(signRequest.appSec)
                .append(new String(separatorChars).intern())
                .append(signRequest.content);
        // Tag characters are assigned in dependency order, starting from index 11.
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0x23c9 ^ 0x23bd);
        tagChars[13] = (char) (tagChars[11] ^ 0x18);
        tagChars[3] = (char) (tagChars[13] ^ 9);
        tagChars[5] = (char) (tagChars[3] ^ 0x11);
        tagChars[0] = (char) (tagChars[5] ^ 0x37);
        tagChars[10] = (char) (tagChars[0] ^ 0x16);
        tagChars[6] = (char) (tagChars[10] ^ 6);
        tagChars[12] = (char) (tagChars[10] ^ 0x3c);
        tagChars[9] = (char) (tagChars[6] ^ 0x3d);
        tagChars[7] = (char) (tagChars[10] ^ 0x3c);
        tagChars[1] = (char) (tagChars[13] ^ 0);
        tagChars[2] = (char) (tagChars[5] ^ 0x1d);
        tagChars[4] = (char) (tagChars[0] ^ 0x2d);
        tagChars[8] = (char) (tagChars[2] ^ 0xe);
        LogCatUtil.debug(new String(tagChars).intern(), signRequest.content);
        SignResult signResult = new SignResult();
        signResult.signType = signRequest.signType;
        // Catches any Exception thrown while hashing and turns it into a failed result instead of
        // letting it reach the caller.
        try {
            signResult.sign = sm3Hex(stringBuilder.toString());
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            // This error code is distinct from the ones in signDigest and signHmac, so a caller
            // can tell the SM3 path failed.
            char[] errorCodeChars = new char[3];
            errorCodeChars[0] = (char) (0xffffa0ab ^ 0xffffa09c);
            errorCodeChars[1] = (char) (errorCodeChars[0] ^ 7);
            errorCodeChars[2] = (char) (errorCodeChars[0] ^ 5);
            signResult.setErrorCode(new String(errorCodeChars).intern());
            signResult.setSuccess(false);
        }
        return signResult;
    }

    /**
     * 客户端签名
     *
     * @param signRequest
     */
    public static SignResult clientSign(SignRequest signRequest) {
        //默认使用MetaData的appSec兜底
        if (TextUtils.isEmpty(signRequest.appSec)) {
            // This writes into the caller's request object, so the caller sees the meta-data
            // appSec on signRequest after the call.
            signRequest.appSec = getAppSecFromMetaData(EnvUtil.getContext());
        }
        // getAppSecFromMetaData returns an empty string when nothing is found, so this second
        // check covers both a missing key and a lookup failure.
        if (TextUtils.isEmpty(signRequest.appSec)) {
            SignResult signResult = new SignResult();
            // The argument is a constant expression: 246522216 + 297626538 + 47 = 544148801.
            // buildErrorMessage keeps only the low 16 bits of its XOR through the char cast.
            char[] errorCodeChars = buildErrorMessage(246522216 - -297626538 + 47);
            signResult.setErrorCode(new String(errorCodeChars).intern());
            signResult.setSuccess(false);
            return signResult;
        }

        // Types 3, 4 and 5 pick HMAC, the sha256Bytes path and SM3. Any other value, including 0
        // or a negative number, falls to signDigest.
        switch (signRequest.signType) {
            /**
             * 根据编码类型选择合适的编码走
             */
            case 3:
                /**
                 * 使用HMac签名
                 */
                return signHmac(signRequest);
            case 4:
                return signSha256(signRequest);
            case 5:
                return signSm3(signRequest);
            // The default case makes signDigest the signer for every type not listed above.
            default:
                return signDigest(signRequest);
        }
    }

    /**
     * 使用HMac签名
     *
     * @param signRequest 需要签名的内容
     */
    private static SignResult signHmac(SignRequest signRequest) {
        // Unlike the digest signers, this path does not log the content.
        SignResult signResult = new SignResult();
        signResult.signType = signRequest.signType;
        String signStr = null;
        try {
            // The content is the MAC message and appSec is the key; swapping them would give a
            // different signature.
            signStr = hmacHex(signRequest.content, signRequest.appSec);
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            char[] errorCodeChars = new char[3];
            errorCodeChars[2] = (char) (0xffff95b5 ^ 0xffff9584);
            errorCodeChars[1] = (char) (errorCodeChars[2] ^ 1);
            errorCodeChars[0] = (char) (errorCodeChars[2] ^ 6);
            signResult.setErrorCode(new String(errorCodeChars).intern());
            signResult.setSuccess(false);
        }
        // sign stays null when the MAC could not be computed.
        signResult.sign = signStr;
        return signResult;
    }

    /**
     * Returns the manifest meta-data value as a string, or an empty string when the key is absent,
     * its value is empty or the lookup throws; it never returns null.
     */
    public static String getAppSecFromMetaData(Context context) {
        // The tag is shared by the info log for success and the warn log for failure.
        char[] tagChars = new char[14];
        tagChars[0] = (char) (0xfffffbae ^ 0xfffffbed);
        tagChars[11] = (char) (tagChars[0] ^ 0x37);
        tagChars[1] = (char) (tagChars[0] ^ 0x2f);
        tagChars[13] = (char) (tagChars[11] ^ 0x18);
        tagChars[5] = (char) (tagChars[0] ^ 0x37);
        tagChars[2] = (char) (tagChars[5] ^ 0x1d);
        tagChars[3] = (char) (tagChars[11] ^ 0x11);
        tagChars[7] = (char) (tagChars[0] ^ 0x2a);
        tagChars[9] = (char) (tagChars[13] ^ 2);
        tagChars[8] = (char) (tagChars[1] ^ 0xb);
        tagChars[6] = (char) (tagChars[11] ^ 0x27);
        tagChars[4] = (char) (tagChars[9] ^ 0);
        tagChars[10] = (char) (tagChars[3] ^ 0x30);
        tagChars[12] = (char) (tagChars[3] ^ 0xc);
        String tag = new String(tagChars).intern();
        try {
            // ApplicationInfo.metaData is null when the manifest declares no meta-data. The
            // bundle.get call then throws, and the Throwable catch below reports it.
            Bundle bundle = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The 12-character meta-data key is built in dependency order starting from index 4.
            char[] metaDataKeyChars = new char[12];
            metaDataKeyChars[4] = (char) (0x70e ^ 0x77d);
            metaDataKeyChars[1] = (char) (metaDataKeyChars[4] ^ 3);
            metaDataKeyChars[5] = (char) (metaDataKeyChars[4] ^ 0x2c);
            metaDataKeyChars[9] = (char) (metaDataKeyChars[4] ^ 0);
            metaDataKeyChars[3] = (char) (metaDataKeyChars[9] ^ 0x12);
            metaDataKeyChars[8] = (char) (metaDataKeyChars[3] ^ 0x11);
            metaDataKeyChars[2] = (char) (metaDataKeyChars[4] ^ 0x12);
            metaDataKeyChars[6] = (char) (metaDataKeyChars[4] ^ 0x12);
            metaDataKeyChars[0] = (char) (metaDataKeyChars[3] ^ 0xc);
            metaDataKeyChars[11] = (char) (metaDataKeyChars[3] ^ 2);
            metaDataKeyChars[7] = (char) (metaDataKeyChars[6] ^ 0x11);
            metaDataKeyChars[10] = (char) (metaDataKeyChars[0] ^ 8);
            String metaDataKey = new String(metaDataKeyChars).intern();
            // get returns Object because manifest values may be non-string, for example a number.
            // toString is used so such values still yield text.
            Object appSec = bundle.get(metaDataKey);
            String result = appSec == null ? null : appSec.toString();
            // An empty value is treated like a missing one and falls through to the empty-string
            // return.
            if (!TextUtils.isEmpty(result)) {
                // The 31-character info message is built in dependency order; only fixed text is
                // logged.
                char[] chars = new char[31];
                chars[23] = (char) (0x579a ^ 0x57fb);
                chars[0] = (char) (chars[23] ^ 6);
                chars[6] = (char) (chars[23] ^ 0x2a);
                chars[10] = (char) (chars[0] ^ 0x15);
                chars[8] = (char) (chars[0] ^ 0x1e);
                chars[5] = (char) (chars[10] ^ 2);
                chars[25] = (char) (chars[8] ^ 9);
                chars[21] = (char) (chars[10] ^ 0x5c);
                chars[14] = (char) (chars[6] ^ 0x2e);
                chars[16] = (char) (chars[5] ^ 0x11);
                chars[7] = (char) (chars[6] ^ 0x2e);
                chars[12] = (char) (chars[25] ^ 0x1d);
                chars[27] = (char) (chars[16] ^ 4);
                chars[29] = (char) (chars[21] ^ 0x13);
                chars[4] = (char) (chars[6] ^ 0x3b);
                chars[18] = (char) (chars[5] ^ 0x11);
                chars[2] = (char) (chars[29] ^ 0x49);
                chars[19] = (char) (chars[29] ^ 0x49);
                chars[20] = (char) (chars[23] ^ 0);
                chars[13] = (char) (chars[29] ^ 0x70);
                chars[24] = (char) (chars[23] ^ 0x11);
                chars[30] = (char) (chars[18] ^ 0x3a);
                chars[11] = (char) (chars[10] ^ 0x1d);
                chars[9] = (char) (chars[7] ^ 0x23);
                chars[17] = (char) (chars[10] ^ 0x36);
                chars[26] = (char) (chars[24] ^ 3);
                chars[22] = (char) (chars[16] ^ 0x41);
                chars[3] = (char) (chars[5] ^ 0x31);
                chars[28] = (char) (chars[19] ^ 0x17);
                chars[1] = (char) (chars[17] ^ 0x21);
                chars[15] = (char) (chars[13] ^ 0x39);
                char[] suffixChars = {};
                // the secret value itself is not written to the log
                StringBuilder messageBuilder = new StringBuilder(new String(chars).intern())
                        .append(new String(suffixChars).intern());
                LogCatUtil.info(tag, messageBuilder.toString());
                return result;
            }
        } catch (Throwable e) {
            // The 37-character warning text is assigned in dependency order starting from index
            // 27, and the exception is passed to the log.
            char[] warnChars = new char[37];
            warnChars[27] = (char) (0xffffbf56 ^ 0xffffbf26);
            warnChars[5] = (char) (warnChars[27] ^ 0);
            warnChars[14] = (char) (warnChars[5] ^ 0x15);
            warnChars[21] = (char) (warnChars[5] ^ 0x50);
            warnChars[20] = (char) (warnChars[21] ^ 0x41);
            warnChars[28] = (char) (warnChars[21] ^ 0x50);
            warnChars[23] = (char) (warnChars[28] ^ 0x15);
            warnChars[22] = (char) (warnChars[28] ^ 0x17);
            warnChars[32] = (char) (warnChars[5] ^ 0x50);
            warnChars[13] = (char) (warnChars[32] ^ 0x6d);
            warnChars[11] = (char) (warnChars[14] ^ 0xa);
            warnChars[19] = (char) (warnChars[22] ^ 0x13);
            warnChars[26] = (char) (warnChars[13] ^ 0x2c);
            warnChars[31] = (char) (warnChars[32] ^ 0x43);
            warnChars[18] = (char) (warnChars[23] ^ 4);
            warnChars[15] = (char) (warnChars[11] ^ 0x1b);
            warnChars[6] = (char) (warnChars[15] ^ 0x3f);
            warnChars[7] = (char) (warnChars[5] ^ 0x15);
            warnChars[3] = (char) (warnChars[20] ^ 0x20);
            warnChars[24] = (char) (warnChars[22] ^ 0x13);
            warnChars[34] = (char) (warnChars[22] ^ 6);
            warnChars[25] = (char) (warnChars[21] ^ 0);
            warnChars[30] = (char) (warnChars[3] ^ 0x24);
            warnChars[4] = (char) (warnChars[3] ^ 0x31);
            warnChars[2] = (char) (warnChars[23] ^ 0x11);
            warnChars[9] = (char) (warnChars[5] ^ 0x36);
            warnChars[1] = (char) (warnChars[23] ^ 0);
            warnChars[8] = (char) (warnChars[34] ^ 0x18);
            warnChars[35] = (char) (warnChars[22] ^ 0xe);
            warnChars[10] = (char) (warnChars[11] ^ 0x1d);
            warnChars[17] = (char) (warnChars[7] ^ 0x21);
            warnChars[16] = (char) (warnChars[3] ^ 0x20);
            warnChars[12] = (char) (warnChars[8] ^ 0x14);
            warnChars[36] = (char) (warnChars[31] ^ 0xf);
            warnChars[29] = (char) (warnChars[23] ^ 0x16);
            warnChars[33] = (char) (warnChars[25] ^ 0x46);
            warnChars[0] = (char) (warnChars[31] ^ 4);
            LogCatUtil.warn(tag, new String(warnChars).intern(), e);
        }
        // Returns an empty string rather than null; clientSign's TextUtils.isEmpty check treats
        // both alike.
        return new String(new char[0]).intern();
    }

    /**
     * Turns the checked NoSuchAlgorithmException into an unchecked IllegalArgumentException that
     * keeps the original as its cause, so callers need no throws clause.
     */
    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The seven-character algorithm name is built in dependency order. getInstance returns a new
     * MessageDigest on each call, so no digest state is shared between calls.
     */
    public static MessageDigest getSha256Digest() {
        char[] tmp = new char[7];
        tmp[6] = (char) (0xffffcd9f ^ 0xffffcda9);
        tmp[4] = (char) (tmp[6] ^ 4);
        tmp[3] = (char) (tmp[6] ^ 0x1b);
        tmp[0] = (char) (tmp[6] ^ 0x65);
        tmp[1] = (char) (tmp[0] ^ 0x1b);
        tmp[2] = (char) (tmp[3] ^ 0x6c);
        tmp[5] = (char) (tmp[2] ^ 0x74);
        return getDigest(new String(tmp).intern());
    }

    /**
     * Hashes the given bytes in one call on a fresh digest from getSha256Digest.
     */
    private static byte[] digestSha256(byte[] bytes) {
        return getSha256Digest().digest(bytes);
    }

    /**
     * 计算sm3数字摘要
     *
     * @param content 待签名内容
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String sm3Hex(String content) {
        // The SM3 input is encoded as UTF-8 here, while signSha256 and signDigest use a charset
        // name built at run time.
        byte[] src = content.getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3 = new SM3Digest();
        sm3.update(src, 0, src.length);
        // The output buffer is sized from getDigestSize, which is 32 bytes for SM3, so doFinal at
        // offset 0 fills it exactly.
        byte[] eHash = new byte[sm3.getDigestSize()];
        sm3.doFinal(eHash, 0);
        // The result is uppercase hex, two characters per byte.
        return bytesToHex(eHash);
    }

    /**
     * Both hex wrappers delegate to hexEncode with the uppercase HEX_DIGITS table.
     */
    private static char[] encodeHex(byte[] data) {
        return hexEncode(data, HEX_DIGITS);
    }

    private static char[] encodeHexChars(byte[] data) {
        return encodeHex(data);
    }

    /**
     * The charset name is five characters, assigned in the order 2, 1, 3, 4, 0 because each
     * element derives from one set earlier.
     */
    private static byte[] sha256Bytes(String content) throws UnsupportedEncodingException {
        char[] tmp = new char[5];
        tmp[2] = (char) (0x70eb ^ 0x708d);
        tmp[1] = (char) (tmp[2] ^ 0x12);
        tmp[3] = (char) (tmp[2] ^ 0x4b);
        tmp[4] = (char) (tmp[1] ^ 0x4c);
        tmp[0] = (char) (tmp[1] ^ 1);
        return digestSha256(content.getBytes(new String(tmp).intern()));
    }

    /**
     * 使用 HMAC 算法签名并用16进制小写字符串表示byte数组
     * <p>
     * 待签名数据内容：hmac(content,appSec)
     *
     * @param content 待签名内容
     * @param key     appSec
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String hmacHex(String content, String key)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // The ten-character algorithm name is used both for Mac.getInstance and for the
        // SecretKeySpec, so the key's algorithm matches the Mac.
        char[] tmp = new char[10];
        tmp[7] = (char) (0x59cd ^ 0x59ff);
        tmp[1] = (char) (tmp[7] ^ 0x5f);
        tmp[3] = (char) (tmp[7] ^ 0x51);
        tmp[0] = (char) (tmp[7] ^ 0x5a);
        tmp[6] = (char) (tmp[7] ^ 0x53);
        tmp[2] = (char) (tmp[6] ^ 0);
        tmp[4] = (char) (tmp[6] ^ 0x12);
        tmp[8] = (char) (tmp[3] ^ 0x56);
        tmp[5] = (char) (tmp[1] ^ 5);
        tmp[9] = (char) (tmp[7] ^ 4);
        String algorithm = new String(tmp).intern();
        Mac mac = Mac.getInstance(algorithm);
        // The key bytes are UTF-8, so the same appSec gives the same key on any device.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
        byte[] hmacBytes = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder hexStr = new StringBuilder();
        // OR-ing 0x100 forces three hex digits, so substring(1, 3) always yields two with a
        // leading zero kept. For example, byte 0x0a becomes 0x10a, then "10a", then "0a".
        for (byte hmacByte : hmacBytes) {
            // 逐个转换成String后拼接起来最终转换成小写字符串
            hexStr.append(Integer.toHexString(hmacByte & 0xff | 0x100).substring(1, 3));
        }
        return hexStr.toString().toLowerCase();
    }

    /**
     * 将bytes转成16进制字符串
     *
     * @param bytes
     */
    private static String bytesToHex(byte[] bytes) {
        // Wraps the hex char array from encodeHexChars in a new String.
        return new String(encodeHexChars(bytes));
    }

    /**
     * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order.
     * The returned array will be double the length of the passed array, as it takes two characters to represent any
     * given byte.
     *
     * @param data     a byte[] to convert to Hex characters
     * @param toDigits the hex digit characters to use
     * @return A char[] containing hexadecimal characters
     */
    private static char[] hexEncode(byte[] data, char[] toDigits) {
        // The output is twice the input length; an empty array gives an empty result.
        final int l = data.length;
        final char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            // The mask is applied after the byte is widened to int, which clears the sign
            // extension. For example, byte 0x3C gives nibble 3 and writes '3', and byte -1 (0xFF)
            // gives (0xF0 & -1) >>> 4 = 15 and writes 'F'.
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            // The low nibble needs no shift. For example, 0x3C gives 0x0C and writes 'C'.
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    private static char[] buildErrorMessage(int index) {
        char[] chars = new char[6];
        // Only the low 16 bits of 0xd6f XOR index survive the char cast. The other five characters
        // all derive from this one, so the caller's argument alone fixes the whole array.
        chars[4] = (char) (0xd6f ^ index);
        chars[5] = (char) (chars[4] ^ 0x1a);
        // XOR with 0 makes chars[3] equal to chars[5].
        chars[3] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[5] ^ 5);
        chars[0] = (char) (chars[3] ^ 3);
        return chars;
    }
}
