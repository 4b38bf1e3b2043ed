package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数封装：请求头、加密请求载荷与响应解析
 */
public class RequestParamBuilder {
    private String publicKeyCache = NativeBridge.a(44007);
    private static final String KEY_PART_A;
    private static final String KEY_PART_B;
    private static final String KEY_PART_C;
    private static final String KEY_PART_D;
    private static final String clientKey;

    private static boolean fetched;

    public static DeviceInfo2.RequestCallbacks createCallback() {
        return new DeviceInfo2.RequestCallbacks() {
            private com.amap.api.services.request.RequestParamBuilder paramBuilder = new com.amap.api.services.request.RequestParamBuilder();

            @Override
            public final com.amap.apis.utils.core.net.Request createRequest(byte[] body, Map<String, String> headers) {
                return new com.amap.apis.utils.core.net.ByteArrayRequest(body, headers);
            }

            @Override
            public final Map<String, String> buildHeaders() {
                return paramBuilder.buildHeaders();
            }

            @Override
            public final String getKey() {
                return paramBuilder.getKey();
            }

            @Override
            public final String handleResponse(Context context, String response) {
                return paramBuilder.handleResponse(context, response);
            }

            @Override
            public final String buildEncryptedRequest(String firstValue, String secondValue, String thirdValue, String fourthValue) {
                return paramBuilder.buildEncryptedRequest(firstValue, secondValue, thirdValue, fourthValue);
            }
        };
    }

    /*
     * 还原公钥字符串：逐字符减去位置偏移，再取首尾对称字符的平均值
     */
    private String getPublicKeyString() {
        if (!TextUtils.isEmpty(this.publicKeyCache)) {
            return this.publicKeyCache;
        } else {
            String encrypted = AesCipher.decode(NativeBridge.a(44008));

            StringBuffer buffer = new StringBuffer();
            for(int i = 0; i < encrypted.length(); ++i) {
                char chars = encrypted.charAt(i);
                int index = i % 48;
                char inv = (char) (chars - index);
                buffer.append(inv);
            }
            String val1 = buffer.toString();

            StringBuffer buffer2 = new StringBuffer();
            for(int i = 0; i < val1.length() / 2; ++i) {
                int val2 = val1.charAt(i);
                int val3 = val1.charAt(val1.length() - 1 - i);
                int val4 = (val2+val3)/2;
                buffer2.append((char) val4);
            }
            String publicKey = buffer2.toString();
            this.publicKeyCache = publicKey;
            return publicKey;
        }
    }

    public synchronized Map<String, String> buildHeaders() {
        if (markFetched()) {
            Map<String, String> headers = new HashMap<>();
            headers.put(ServiceUtils.decodeString(NativeBridge.a(44020)), ServiceUtils.decodeString(NativeBridge.a(44021)));
            String digest = CryptoUtil.encodeString(KEY_PART_B + KEY_PART_D + ServiceUtils.decodeString(NativeBridge.a(44024)) + KEY_PART_C);
            digest = digest.toUpperCase(Locale.US);
            String text = ServiceUtils.decodeString(NativeBridge.a(44022)) + KEY_PART_B + ServiceUtils.decodeString(NativeBridge.a(44023)) + KEY_PART_D + ServiceUtils.decodeString(NativeBridge.a(44025)) + digest + ServiceUtils.decodeString(NativeBridge.a(44026)) + "\u0000";
            byte[] encrypted = XxteaCipher2.encrypt(text.getBytes(), KEY_PART_A.getBytes());
            String hex = HexCodec.encode(encrypted);
            headers.put(ServiceUtils.decodeString(NativeBridge.a(44027)), hex);
            headers.put(ServiceUtils.decodeString(NativeBridge.a(44028)), clientKey);
            return headers;
        } else {
            return null;
        }
    }

    private static synchronized boolean markFetched() {
        if (fetched) {
            return false;
        }
        fetched = true;
        return true;
    }

    public String getKey() {
        return KeyStore2.getKey();
    }

    /*
     * 从响应中提取 key
     */
    public String handleResponse(Context context, String response) {
        String key = NativeBridge.a(44012);

        try {
            JSONObject json = new JSONObject(response);
            int statusCode = json.optInt(ServiceUtils.decodeString(NativeBridge.a(44009)));
            if (statusCode == 1) {
                String data = json.optString(ServiceUtils.decodeString(NativeBridge.a(44010)));
                JSONObject resultJson = new JSONObject(data);
                String found = resultJson.optString(ServiceUtils.decodeString(NativeBridge.a(44011)));
                if (!TextUtils.isEmpty(found)) {
                    key = found;
                    KeyStore2.setKey(key);
                    SettingsPersister.getInstance(context).store(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return key;
    }

    /*
     * 构建加密请求载荷
     */
    public String buildEncryptedRequest(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        JSONObject params = new JSONObject();

        try {
            params.put(ServiceUtils.decodeString(NativeBridge.a(44013)), firstValue);
            params.put(ServiceUtils.decodeString(NativeBridge.a(44014)), secondValue);
            params.put(ServiceUtils.decodeString(NativeBridge.a(44015)), thirdValue);
            params.put(ServiceUtils.decodeString(NativeBridge.a(44016)), fourthValue);
        } catch (Throwable error) {
            error.printStackTrace();
        }

        String paramsStr = params.toString();
        if (TextUtils.isEmpty(paramsStr)) {
            return null;
        } else {
            String sessionKey = CryptoUtil.generateKeyString();
            if (!TextUtils.isEmpty(sessionKey)) {
                byte[] encrypted = XxteaCipher2.encrypt((paramsStr + "\u0000").getBytes(), sessionKey.getBytes());
                String encoded = HexCodec.encode(encrypted);
                if (TextUtils.isEmpty(encoded)) {
                    return null;
                } else {
                    try {
                        PublicKey publicKey = PublicKeyCipher.parsePublicKey(this.getPublicKeyString());
                        byte[] keyEncrypted = PublicKeyCipher.encrypt(sessionKey.getBytes(NativeBridge.a(44017)), publicKey);
                        String keyHex = HexCodec.encode(keyEncrypted);
                        return ServiceUtils.decodeString(NativeBridge.a(44018)) + URLEncoder.encode(keyHex) + ServiceUtils.decodeString(NativeBridge.a(44019)) + URLEncoder.encode(encoded);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            } else {
                return null;
            }
        }
    }

    static {
        KEY_PART_A = ServiceUtils.decodeString(NativeBridge.a(44002));
        KEY_PART_B = ServiceUtils.decodeString(NativeBridge.a(44003));
        KEY_PART_C = ServiceUtils.decodeString(NativeBridge.a(44004));
        KEY_PART_D = ServiceUtils.decodeString(NativeBridge.a(44005));
        clientKey = ServiceUtils.decodeString(NativeBridge.a(44006));
        fetched = false;
    }
}
