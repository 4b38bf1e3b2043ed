/*
 * Builds four optional text fields from a React Native map, with a fastjson object as fallback,
 * using keys from NativeBridge ids 19941 to 19944. Map values take precedence, JSON values fill
 * keys the map lacks, and keys found in neither stay null. getTexts returns the four fields in
 * field order.
 */
package com.ixrilia.itoken.bean;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class ConfirmTransactionData {
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    /**
     * Returns null when both sources are null. The ids are not assigned in field order: 19941
     * fills text2, 19942 fills text4, 19943 fills text1 and 19944 fills text3.
     */
    public static ConfirmTransactionData create(ReadableMap params, JSONObject text) {
        if (params != null || text != null) {
            ConfirmTransactionData data = new ConfirmTransactionData();
            String param = NativeBridge.getString(19941);
            String jsonKey = param;
            data.setText2((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(19942);
            jsonKey = param;
            data.setText4((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(19943);
            jsonKey = param;
            data.setText1((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(19944);
            jsonKey = param;
            data.setText3((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            return data;
        } else {
            return null;
        }
    }

    public String getText1() {
        return this.text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText3() {
        return this.text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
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

    /**
     * Builds a new array on each call, ordered text1 to text4, with exactly four entries. Fields
     * whose key was never found appear as null entries.
     */
    public String[] getTexts() {
        return new String[]{this.text1, this.text2, this.text3, this.text4};
    }
}
