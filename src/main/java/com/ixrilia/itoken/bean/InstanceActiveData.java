/*
 * Gathers eight optional text fields from a React Native map, with a fastjson object as fallback.
 * The keys come from NativeBridge ids 31421 to 31428 and map in order to text1 through text8. For
 * each key the map value is used when the map contains it, otherwise the JSON value when present,
 * otherwise null. create returns null only if both sources are null, and getTexts returns the
 * eight fields in order.
 */
package com.ixrilia.itoken.bean;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class InstanceActiveData {
    /**
     * These fields are package-private, unlike those of the other beans here, so classes in this
     * package can read and write them without the setters.
     */
    String text1;
    String text2;
    String text3;
    String text4;
    String text5;
    String text6;
    String text7;
    String text8;

    /**
     * Example: with params null and text holding only the key for id 31423 with "x", the result
     * has text3 "x" and the other seven fields null. If params also held that key, its value would
     * replace "x".
     */
    public static InstanceActiveData create(ReadableMap params, JSONObject text) {
        if (params != null || text != null) {
            InstanceActiveData data = new InstanceActiveData();
            String param = NativeBridge.getString(31421);
            String jsonKey = param;
            data.setText1((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31422);
            jsonKey = param;
            data.setText2((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31423);
            jsonKey = param;
            data.setText3((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31424);
            jsonKey = param;
            data.setText4((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31425);
            jsonKey = param;
            data.setText5((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31426);
            jsonKey = param;
            data.setText6((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31427);
            jsonKey = param;
            data.setText7((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
            param = NativeBridge.getString(31428);
            jsonKey = param;
            data.setText8((params == null || !params.hasKey(param)) ? (text == null || !text.containsKey(jsonKey)) ? null : text.getString(jsonKey) : params.getString(jsonKey));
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

    public String getText8() {
        return this.text8;
    }

    public void setText8(String text8) {
        this.text8 = text8;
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

    /**
     * Builds a new array on each call, ordered text1 to text8, with exactly eight entries. Keys
     * found in neither source appear as null entries.
     */
    public String[] getTexts() {
        return new String[]{this.text1, this.text2, this.text3, this.text4, this.text5, this.text6, this.text7, this.text8};
    }
}
