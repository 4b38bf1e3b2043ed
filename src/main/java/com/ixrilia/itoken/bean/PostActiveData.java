/*
 * Builds five optional text fields from a React Native map, with a fastjson object as fallback,
 * using keys from NativeBridge ids 11929 to 11933. A value from the map takes precedence, a JSON
 * value fills a key the map lacks, and a key found in neither leaves its field null. getTexts
 * returns the five fields in field order.
 */
package com.ixrilia.itoken.bean;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class PostActiveData {
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;

    /**
     * Returns null only when both sources are null. The ids are not assigned in field order: 11929
     * fills text1, 11930 fills text3, 11931 fills text4, 11932 fills text5 and 11933 fills text2.
     */
    public static PostActiveData create(ReadableMap params, JSONObject text) {
        if (params != null || text != null) {
            PostActiveData data = new PostActiveData();
            String param = NativeBridge.getString(11929);
            String jsonKey = param;
            data.setText1((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(11930);
            jsonKey = param;
            data.setText3((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(11931);
            jsonKey = param;
            data.setText4((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(11932);
            jsonKey = param;
            data.setText5((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(11933);
            jsonKey = param;
            data.setText2((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            return data;
        } else {
            return null;
        }
    }

    public String getText4() {
        return this.text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText1() {
        return this.text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return this.text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    /**
     * Builds a new array on each call, ordered text1 to text5 regardless of the order create
     * filled them, with exactly five entries. Missing keys appear as null entries.
     */
    public String[] getTexts() {
        return new String[]{this.text1, this.text2, this.text3, this.text4, this.text5};
    }

    public String getText3() {
        return this.text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText5() {
        return this.text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }
}
