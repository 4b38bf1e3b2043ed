/*
 * Builds and reads a key-check request. getParams packs the API key and an uppercase hex digest
 * made from it into one text, encrypts it with XxteaCipher, encodes the bytes through AesCipher
 * and returns them with two fixed entries as form parameters. getUrl sends the request to
 * CloudUrls.getDetailUrl. parseResult overrides the base-class hook and hands the response to
 * parseResponse, which matches one response field against six fixed values, then either returns
 * another field or throws an AMapException carrying the response's info text.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiKeyRequest extends AbstractSearchRequest {
    /**
     * Kept as well as passed to the superclass because getParams reads it directly to build the
     * payload.
     */
    private String apiKey;

    public ApiKeyRequest(Context context, String apiKey) {
        super(context, apiKey);
        this.apiKey = apiKey;
    }

    @Override
    protected Object parseResult(String rawResult) throws AMapException {
        return parseResponse(rawResult);
    }

    /**
     * Returns the selected field only when the first field matches the first known value. Any
     * value outside the six checked values yields null, and a JSON parse failure is logged and
     * also yields null instead of throwing.
     */
    protected String parseResponse(String jsonStr) throws AMapException {
        String result = null;
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            String ret = JsonResultParser.parseStringField(jsonObj, NativeBridge.a(43091));
            String info = JsonResultParser.parseStringField(
                    jsonObj, NativeBridge.a(43092));

            if (NativeBridge.a(43093).equals(ret)) {
                result = JsonResultParser.parseStringField(jsonObj,
                        NativeBridge.a(43094));
            } else if (NativeBridge.a(43095).equals(ret)) {
                // Each of the five error branches passes a fixed message, 0 and the response's
                // info text, so callers can tell the cases apart only by message.
                throw new AMapException(NativeBridge.a(43104), 0, info);
            } else if (NativeBridge.a(43096).equals(ret)) {
                throw new AMapException(NativeBridge.a(43103), 0, info);
            } else if (NativeBridge.a(43097).equals(ret)) {
                throw new AMapException(NativeBridge.a(43102), 0, info);
            } else if (NativeBridge.a(43098).equals(ret)) {
                throw new AMapException(NativeBridge.a(43101), 0, info);
            } else if (NativeBridge.a(43099).equals(ret)) {
                throw new AMapException(NativeBridge.a(43100), 0, info);
            }
        } catch (JSONException e) {
            CloudUtils.logError(e, NativeBridge.a(43105), NativeBridge.a(43106));
        }
        return result;
    }

    @Override
    public Map<String, String> getParams() {
        String charset = NativeBridge.a(43107);
        // URLEncoder.encode without a charset argument uses the platform default encoding; a null
        // apiKey throws here.
        String jsonData = NativeBridge.a(43108)
                + NativeBridge.a(43109) + URLEncoder.encode(this.apiKey);
        StringBuffer buffer = new StringBuffer();
        // The digest input wraps the raw key, not the URL-encoded one, between two fixed strings.
        // Locale.US keeps the uppercase hex the same on every device locale.
        buffer.append(NativeBridge.a(43110)).append(apiKey)
                .append(NativeBridge.a(43111));
        String digest = DigestUtil.hashToHex(buffer.toString());
        jsonData += (NativeBridge.a(43112) + digest.toUpperCase(Locale.US) + NativeBridge.a(43113));
        byte[] encryptedBytes = null;
        try {
            // If the charset name is rejected, encryptedBytes stays null and is still passed to
            // AesCipher.encode below.
            encryptedBytes = XxteaCipher.encrypt(jsonData.getBytes(charset),
                    NativeBridge.a(43114).getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            CloudUtils.logError(e, NativeBridge.a(43115), NativeBridge.a(43116));
            encryptedBytes = null;
        }
        // The returned map holds three entries: two fixed pairs and the encoded payload.
        Map<String, String> map = new HashMap<String, String>();
        map.put(NativeBridge.a(43117), NativeBridge.a(43118));
        String key = AesCipher.encode(encryptedBytes);
        map.put(NativeBridge.a(43119), key);
        map.put(NativeBridge.a(43120), NativeBridge.a(43121));
        return map;
    }


    @Override
    public String getUrl() {
        return CloudUrls.getDetailUrl();
    }
}
