package com.bea.plugin.maoutil;

import cn.com.drabevia.goose.network.OkGoExpand;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.apiservice.MbkMaoClient;
import com.dynatrace.android.callback.OkCallback;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mgs.adapter.api.MPRpc;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Eagerly created singleton. The session token, user key and user id stay null until loadTokens
 * succeeds.
 */
public class MaoServiceApi {
    private String sessionToken = null;
    private String userKey = null;
    private String userId = null;
    private String baseUrl;
    private static final MaoServiceApi instance = new MaoServiceApi();

    private MaoServiceApi() {
        new HashMap<>();
    }

    public static MaoServiceApi getInstance() {
        return instance;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Resolves both keys early and builds baseUrl from MAOConfig.servicePrefix. 600000L is 10
     * minutes for each timeout.
     */
    public void init() {
        CommonUtil.getInstance().getPrimaryKey();
        CommonUtil.getInstance().getSecondaryKey();
        String primaryService = MAOConfig.primaryEndpoint;
        String secondaryService = MAOConfig.secondaryEndpoint;
        baseUrl = MAOConfig.servicePrefix+NativeBridge.getString(18771);
        OkGoExpand.getInstance().addInterceptor(new GzipRequestInterceptor());
        OkGoExpand.getInstance().setReadTimeout(600000L);
        OkGoExpand.getInstance().setConnectTimeout(600000L);
        OkGoExpand.getInstance().setWriteTimeout(600000L);
    }

    /**
     * Returns false when the token list is missing or any exception occurs, including an absent
     * response object. Returns true even if no wanted token type was present.
     */
    public boolean loadTokens() {
        String publicTokenListName = NativeBridge.getString(18772);
        String tokenTypeAttrName = NativeBridge.getString(18773);
        OkGoExpand.getInstance().setCertificatesOnly();
        Map<String, Object> params = new HashMap<>();
        String requestId = CommonUtil.getInstance().generateRandomId();
        params.put(NativeBridge.getString(18774), requestId);

        try {
            String respStr = MPRpc.getRpcProxy(MbkMaoClient.class).requestWhpToken(new WhpTokenReq());
            JSONObject resp = JSON.parseObject(respStr).getJSONObject(NativeBridge.getString(18775));

            if (!resp.containsKey(publicTokenListName)) {
                return false;
            }

            JSONArray tokens = resp.getJSONArray(publicTokenListName);

            // Values are updated in place. A later entry of the same type overwrites an earlier
            // one, and types not in the list keep their previous values.
            for (int i = 0; i < tokens.size(); i++) {
                JSONObject tokenObj = tokens.getJSONObject(i);

                // this token type is read but not stored
                if (NativeBridge.getString(18776).equals(tokenObj.getString(tokenTypeAttrName))) {
                    tokenObj.getString(NativeBridge.getString(18777));
                }
                if (NativeBridge.getString(18778).equals(tokenObj.getString(tokenTypeAttrName))) {
                    sessionToken = tokenObj.getString(NativeBridge.getString(18777));
                }
                if (NativeBridge.getString(18779).equals(tokenObj.getString(tokenTypeAttrName))) {
                    userId = tokenObj.getString(NativeBridge.getString(18777));
                    userKey = tokenObj.getString(NativeBridge.getString(18780));
                }
            }
        } catch (Exception e) {
            String errDesc = NativeBridge.getString(18781) + e.getMessage();

            return false;
        }

        return true;
    }

    public void setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
    }

    /**
     * Returns the success prefix plus the body on success, errorResponse plus the serialized
     * response otherwise, or a fixed string after an exception.
     */
    public String sendMultipartRequest(String encryptedFileFormat, Map<String, Object> partList, Map<String, Object> headerList, String originalRequestParams, String encryptionKey, String encryptionIv, boolean convertImage) {
        String originalRequestName = NativeBridge.getString(18782);
        Response maoResponse = null;

        try {
            // When convertImage is set, the Base64 images become cache file paths, and parts that
            // fail to save are dropped.
            if (convertImage) {
                partList = MaoPrepareUtils.saveBitmapsToFiles(partList);
            }

            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            // The signature part, when added, holds encrypted forms of encryptionKey and
            // encryptionIv. It comes before the request field and the file parts.
            MaoPrepareUtils.addSignatureParts(encryptedFileFormat, encryptionKey, encryptionIv, requestBody);
            requestBody.addFormDataPart(originalRequestName, originalRequestParams);
            MaoPrepareUtils.appendParts(encryptedFileFormat, partList, encryptionKey, encryptionIv, requestBody);
            
            Headers.Builder headerBuilder = new Headers.Builder();

            if (headerList != null && headerList.size()>0){
                for(String key : headerList.keySet()) {
                    // Header values are turned into strings with the suffix appended, so a null
                    // value becomes the text "null".
                    headerBuilder.add(key, headerList.get(key)+NativeBridge.getString(18783));
                }
            }
            // Auth headers are added after the caller's headers.
            MaoPrepareUtils.addAuthHeaders(encryptedFileFormat, headerBuilder);
            OkHttpClient client = OkGoExpand.getInstance().build();
            Request.Builder maoRequestBuilder = new Request.Builder();

            maoRequestBuilder.method(NativeBridge.getString(18784), requestBody.build());
            maoRequestBuilder.url(baseUrl);
            maoRequestBuilder.tag(this);
            maoRequestBuilder.headers(headerBuilder.build());
            Request request = maoRequestBuilder.build();
            maoResponse = OkCallback.b(client.newCall(request));

            if (maoResponse.isSuccessful()) {
                if(maoResponse.body() != null){
                    String responseBody = maoResponse.body().string();
                    return NativeBridge.getString(18785) + responseBody;
                }
                else{
                    return MaoPrepareUtils.errorResponse+com.alibaba.fastjson.JSON.toJSONString(maoResponse);
                }
            } else {
                return MaoPrepareUtils.errorResponse+com.alibaba.fastjson.JSON.toJSONString(maoResponse);
            }

        } catch (Exception e) {
            Map<String, String> errParams = new HashMap<>();
            errParams.put(NativeBridge.getString(18786), e.getMessage());
            if(partList != null){
                errParams.put(NativeBridge.getString(18787), partList.toString());
            }
            if(headerList != null){
                errParams.put(NativeBridge.getString(18788), headerList.toString());
            }
            errParams.put(NativeBridge.getString(18790), encryptedFileFormat);
            errParams.put(originalRequestName, originalRequestParams);
            MPLogger.event(NativeBridge.getString(18791), NativeBridge.getString(18791), errParams);

            // SocketTimeoutException is an IOException, so every I/O failure gets timeoutResponse.
            if ((e instanceof SocketTimeoutException) || (e instanceof IOException)) {
                return MaoPrepareUtils.timeoutResponse;
            } else {
                return MaoPrepareUtils.errorResponse;
            }
        } finally {
            if (maoResponse != null && maoResponse.body() != null) {
                maoResponse.body().close();
            }
        }
    }
}
