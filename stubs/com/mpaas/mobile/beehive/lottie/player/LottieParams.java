/*
 * Stand-in for the beehive Lottie player's parameters (outside code): where an animation comes from
 * (inline JSON, a path, a media id with its md5, an unzipped folder), the asset path, the variable
 * values, and the loaded image assets and placeholder. Setting up a variable animation puts the
 * variable values into its JSON. parseH5Bee reads them from an H5 embed's render message, under
 * the names of these fields (a variable animation says variableLottie and may give lottieParams).
 */
package com.mpaas.mobile.beehive.lottie.player;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class LottieParams {

    private String elementId;
    private String lottieJson;
    private String path;
    private String djangoId;
    private String md5;
    private String placeholder;
    private String assetsPath;
    private File lottieFile;
    private boolean variableLottie;
    private Map<String, String> lottieParams;
    private final Map<String, Asset> assets = new HashMap<>();
    private Asset placeHolderAsset;

    public LottieParams parseH5Bee(JSONObject message) {
        elementId = message.getString("elementId");
        lottieJson = message.getString("lottieJson");
        path = message.getString("path");
        djangoId = message.getString("djangoId");
        md5 = message.getString("md5");
        placeholder = message.getString("placeholder");
        assetsPath = message.getString("assetsPath");
        variableLottie = message.getBooleanValue("variableLottie");
        JSONObject values = message.getJSONObject("lottieParams");
        lottieParams = null;
        if (values != null) {
            lottieParams = new HashMap<>();
            for (String key : values.keySet()) {
                lottieParams.put(key, values.getString(key));
            }
        }
        return this;
    }

    public static float getFloat(JSONObject message, String key, float fallback) {
        Float value = message == null ? null : message.getFloat(key);
        return value == null ? fallback : value;
    }

    public static int getInt(JSONObject message, String key, int fallback) {
        Integer value = message == null ? null : message.getInteger(key);
        return value == null ? fallback : value;
    }

    public String getElementId() {
        return elementId;
    }

    public String getLottieJson() {
        return lottieJson;
    }

    public void setLottieJson(String lottieJson) {
        this.lottieJson = lottieJson;
    }

    public String getPath() {
        return path;
    }

    public String getDjangoId() {
        return djangoId;
    }

    public String getMd5() {
        return md5;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public File getLottieFile() {
        return lottieFile;
    }

    public void setLottieFile(File lottieFile) {
        this.lottieFile = lottieFile;
    }

    public Map<String, String> getLottieParams() {
        return lottieParams;
    }

    public boolean isVariableLottie() {
        return variableLottie;
    }

    public void setupLottieJsonWithVariableParams() {
        lottieJson = LottieHelper.replaceLottieStringWithParams(lottieJson, lottieParams);
    }

    public Map<String, Asset> getAssets() {
        return assets;
    }

    public void setPlaceHolderAsset(Asset placeHolderAsset) {
        this.placeHolderAsset = placeHolderAsset;
    }

    /** One image of an animation; a stream is read in full, because its owner closes it. */
    public static class Asset {

        private byte[] data;

        public Asset(byte[] data) {
            this.data = data;
        }

        public Asset(InputStream in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // what was read so far is kept
            }
            data = out.toByteArray();
        }

        public byte[] getData() {
            return data;
        }
    }
}
