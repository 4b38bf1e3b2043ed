/*
 * Builds a SignResult for a SignRequest by hashing or MACing the request content with an app
 * secret and hex-encoding the output. sign fills a missing secret from the manifest and rejects
 * the request if the secret is still empty. It then dispatches on signType: 4 goes to a digest via
 * newDigest, 3 to HMAC, 5 to SM3, and any other value to a direct MessageDigest call. The digest
 * and SM3 branches hash the secret, a separator and the content joined into one string, while HMAC
 * uses the secret only as the key. Every branch produces lowercase hex.
 */
package com.mpaas.security.android.signing;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.api.util.EnvUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.NativeBridge;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * desp: 签名实现类
 */
public final class Signer {

    /**
     * 对待签名内容签名
     *
     * @param request 请求参数
     * @return
     */
    public static SignResult sign(SignRequest request) {

        // 如果 SignRequest appAec 为空，从 manifest 中读取
        if (TextUtils.isEmpty(request.appSec)) {
            // The value read from the manifest is written back into the caller's request, so the
            // request still holds it after this call returns.
            request.appSec = readAppSecFromManifest(EnvUtil.getContext());
        }

        // No signing is attempted without a secret. This result carries an error code but no
        // signType.
        if (TextUtils.isEmpty(request.appSec)) {
            SignResult signResult = new SignResult();
            signResult.setErrorCode(NativeBridge.getString(38999));
            signResult.setSuccess(false);
            return signResult;
        }

        // Unknown or unset signType values fall through to the default MessageDigest branch
        // instead of failing.
        switch (request.signType) {
            case 4:
                return signDigest(request);
            case 3:
                return signHmac(request);
            case 5:
                return signSm3(request);
            default:
                return signMessageDigest(request);
        }
    }

    /**
     * 从 manifest 读取密钥
     *
     * @param context
     * @return
     */
    private static String readAppSecFromManifest(Context context) {
        String process = NativeBridge.getString(39000);
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null metaData bundle throws here and is caught below, so the method still returns
            // the fallback.
            Object appKey = appInfo.metaData.get(NativeBridge.getString(39001));
            if (null != appKey) {
                value = appKey.toString();
            }
            if (!TextUtils.isEmpty(value)) {
                LoggerFactory.getTraceLogger().info(process, NativeBridge.getString(39002) + NativeBridge.getString(39003));
                return value;
            }
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().warn(process, NativeBridge.getString(39004), t);
        }
        // Reached when the key is absent, empty or unreadable. sign then checks this fallback for
        // emptiness.
        return NativeBridge.getString(39005);
    }

    /**
     * 摘要算法签名
     *
     * @param request
     * @return
     */
    private static SignResult signDigest(SignRequest request) {
        String uuid = request.appSec + NativeBridge.getString(39008) + request.content;
        // Only the content is logged, never the joined string that contains the secret.
        LoggerFactory.getTraceLogger().debug(NativeBridge.getString(39009), request.content);

        String signDigest = null;
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;

        try {
            // getDigest turns a missing algorithm into an IllegalArgumentException. This catch
            // does not handle it, so it propagates out of sign.
            signDigest = toHexString(digestBytes(uuid));
            signResult.setSuccess(true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On failure sign stays null and, unlike the other branches, no error code is set.
            signResult.setSuccess(false);
        }

        signResult.sign = signDigest;
        return signResult;
    }

    /**
     * 摘要实现
     *
     * @param uuid
     * @return
     * @throws UnsupportedEncodingException
     */
    private static byte[] digestBytes(String uuid) throws UnsupportedEncodingException {
        return hash(uuid.getBytes(NativeBridge.getString(39010)));
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * byte[]  =====>  十六进制字符串
     *
     * @param bytes
     * @return
     */
    private static String toHexString(byte[] bytes) {
        char[] result = hexEncode(bytes);
        return new String(result);
    }

    /**
     * byte[]  =====>  十六进制字符数组
     *
     * @param bytes
     * @return
     */
    private static char[] hexEncode(byte[] bytes) {
        return toHexChars(bytes);
    }

    private static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static MessageDigest newDigest() {
        return getDigest(NativeBridge.getString(39007));
    }

    private static byte[] hash(byte[] bytes) {
        MessageDigest digest = newDigest();
        return digest.digest(bytes);
    }


    /**
     * 把数据源（byte[]）转成char[]
     *
     * @param data      数据源（byte[]）
     * @param hexDigits 码表（char[]）
     * @return
     */
    private static char[] encodeHex(byte[] data, char[] hexDigits) {
        int l = data.length;
        // The output is twice the input length because each byte becomes two characters. An empty
        // array gives an empty result.
        char[] out = new char[l << 1];
        // each byte yields two hexadecimal characters
        for (int i = 0, j = 0; i < l; i++) {
            // Masking after sign extension keeps negative bytes in range. For example, 0xA7 (-89)
            // gives index 10 and then 7, producing "a7".
            out[j++] = hexDigits[(data[i] & 0xF0) >>> 4];
            out[j++] = hexDigits[data[i] & 0x0F];
        }
        return out;
    }

    private static char[] toHexChars(byte[] bytes) {
        return encodeHex(bytes, HEX_DIGITS);
    }

    /**
     * 消息摘要签名
     *
     * @param request
     * @return
     */
    private static SignResult signMessageDigest(SignRequest request) {
        String uuid = request.appSec + NativeBridge.getString(39011) + request.content;
        LoggerFactory.getTraceLogger().debug(NativeBridge.getString(39012), request.content);

        String signDigest = null;

        SignResult signResult = new SignResult();
        signResult.signType = request.signType;

        try {
            MessageDigest digest = MessageDigest.getInstance(NativeBridge.getString(39013));
            // The hex string has two characters per digest byte, so its length depends on the
            // chosen algorithm.
            signDigest = toHexString(digest.digest(uuid.getBytes(NativeBridge.getString(39014))));
            signResult.setSuccess(true);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            signResult.setErrorCode(NativeBridge.getString(39015));
            signResult.setSuccess(false);
        }
        signResult.sign = signDigest;

        return signResult;
    }

    /**
     * sm3 签名
     *
     * @param request
     * @return
     */
    private static SignResult signSm3(SignRequest request) {
        // Uses the same secret, separator, content layout as the other digest branches, with its
        // own separator string.
        String uuid = request.appSec + NativeBridge.getString(39016) + request.content;
        LoggerFactory.getTraceLogger().debug(NativeBridge.getString(39017), request.content);

        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        try {
            signResult.sign = sm3Digest(uuid);
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            signResult.setErrorCode(NativeBridge.getString(39018));
            signResult.setSuccess(false);
        }
        return signResult;
    }

    /**
     * 基于 Mac 的签名
     */
    private static SignResult signHmac(SignRequest request) {
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        try {
            // The content is MACed on its own; the secret serves only as the key.
            String sign = hmacHex(request.content, request.appSec);
            signResult.sign = sign;
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            signResult.setErrorCode(NativeBridge.getString(39019));
            signResult.setSuccess(false);
        }
        return signResult;
    }

    /**
     * 使用 bouncycastle 提供的 SM3 摘要
     *
     * @param content
     * @return
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String sm3Digest(String content) {
        byte[] msg = content.getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3 = new SM3Digest();
        sm3.update(msg, 0, msg.length);
        // SM3 yields 32 bytes, so the returned hex string is 64 characters long.
        byte[] md = new byte[sm3.getDigestSize()];
        sm3.doFinal(md, 0);
        return toHexString(md);
    }

    /**
     * 基于 Mac 的摘要，结果为小写十六进制
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String hmacHex(String content, String secret) throws InvalidKeyException, NoSuchAlgorithmException {
        String HASH_NAME = NativeBridge.getString(39006);
        Mac mac = Mac.getInstance(HASH_NAME);
        SecretKeySpec secretKeySpec;
        // The same algorithm name is used for both the Mac and the key spec, and the key is the
        // secret's UTF-8 bytes.
        secretKeySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), HASH_NAME);
        mac.init(secretKeySpec);
        byte[] doFinal = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : doFinal) {
            int i = b & 0xFF;
            // Setting bit 8 forces three hex digits so a leading zero survives. For example, 0x0A
            // becomes 0x10A, which is "10a", and the substring keeps "0a".
            String temp = Integer.toHexString(i | 0x100).substring(1, 3);
            sb.append(temp);
        }
        // Integer.toHexString already emits lowercase, so toLowerCase leaves the text unchanged.
        return sb.toString().toLowerCase();
    }

}
