/*
 * Collects eight optional text fields from a React Native map, with a fastjson object as fallback,
 * using keys from NativeBridge ids 12661 to 12668. For each key the map value wins when the map
 * contains the key. Otherwise the JSON value is used when present, and a key absent from both
 * leaves its field null. create returns null only when both sources are null, and the rest of the
 * class is plain getters and setters.
 */
package com.ixrilia.itoken.bean;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class BiometricUITextData {
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;

    /**
     * Each key string is fetched once and used for both sources, because param and jsonKey hold
     * the same value. Example: params holds the key with "A" and text holds it with "B", giving
     * "A". With params null and text holding "B", the result is "B". With neither holding it, the
     * result is null.
     */
    public static BiometricUITextData create(ReadableMap params, JSONObject text) {
        // One non-null source is enough, because each ternary below checks its own source for null
        // before using it.
        if (params != null || text != null) {
            BiometricUITextData data = new BiometricUITextData();
            String param = NativeBridge.getString(12661);
            String jsonKey = param;
            data.setText1((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12662);
            jsonKey = param;
            data.setText2((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12663);
            jsonKey = param;
            data.setText3((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12664);
            jsonKey = param;
            data.setText4((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12665);
            jsonKey = param;
            data.setText5((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12666);
            jsonKey = param;
            data.setText6((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12667);
            jsonKey = param;
            // Id 12667 fills text8 and id 12668 fills text7, so the setter order here differs from
            // the id order.
            data.setText8((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(12668);
            jsonKey = param;
            data.setText7((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            return data;
        } else {
            return null;
        }
    }

    public String getText6() {
        return this.text6;
    }

    public void setText6(String text6) {
        this.text6 = text6;
    }

    public String getText7() {
        return this.text7;
    }

    public void setText7(String text7) {
        this.text7 = text7;
    }

    public String getText1() {
        return this.text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText4() {
        return this.text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText2() {
        return this.text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText5() {
        return this.text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText3() {
        return this.text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText8() {
        return this.text8;
    }

    public void setText8(String text8) {
        this.text8 = text8;
    }
}
