/*
 * Builds an input-tip request from an InputtipsQuery. buildQueryString writes keyword, city, type,
 * city limit, location and channel, and getUrl adds a fixed suffix to the base URL. parseResponse
 * converts the response through JsonResultParser.parseTips.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装输入提示请求的类
 */
public class InputtipsRequest extends BaseRequest2 {

    public InputtipsRequest(Context context, InputtipsQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResponse(String json) {
        return parseResult(json);
    }

    @Override
    protected String buildQueryString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(NativeBridge.a(39035));
        String keyword = ((InputtipsQuery) query).getKeyword();
        // The keyword is encoded before the emptiness check, so the check is made on the encoded
        // form.
        keyword = encode(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            buffer.append(NativeBridge.a(39036)).append(keyword);
        }
        // 设置城市和市区限制
        String city = ((InputtipsQuery) query).getCity();
        // City and type are each sent only when isEmptyValue reports them non-empty, and each is
        // passed through encode.
        if (!JsonResultParser.isEmptyValue(city)) {
            city = encode(city);
            buffer.append(NativeBridge.a(39037)).append(city);
        }
        String type = ((InputtipsQuery) query).getType();
        if (!JsonResultParser.isEmptyValue(type)) {
            type = encode(type);
            buffer.append(NativeBridge.a(39038)).append(type);
        }
        // The city-limit flag picks one of two fixed fragments, so one of them is present in every
        // query.
        if (((InputtipsQuery) query).getCityLimit()) {
            buffer.append(NativeBridge.a(39039));
        } else {
            buffer.append(NativeBridge.a(39040));
        }
        LatLonPoint llp = ((InputtipsQuery) query).getLocation();
        // A non-null location is written as the doubles its getters return, longitude first and
        // then latitude, with no rounding.
        if (null != llp) {
            buffer.append(NativeBridge.a(39041)).append(llp.getLongitude())
                    .append(NativeBridge.a(39042)).append(llp.getLatitude());
        }
        buffer.append(NativeBridge.a(39043)
                + AppInfo2.getChannel(context));
        return buffer.toString();
    }

    protected ArrayList<Tip> parseResult(String json) {
        // Returns null, not an empty list, when the text is not valid JSON. Only JSONException is
        // caught, so any other exception thrown by parseTips reaches the caller.
        ArrayList<Tip> tipList = null;
        try {
            JSONObject jsonObj = new JSONObject(json);
            tipList = JsonResultParser.parseTips(jsonObj);
        } catch (JSONException e) {
            CloudUtils.logError(e,NativeBridge.a(39044),NativeBridge.a(39045));
        }
        return tipList;
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(39046);
    }

}
