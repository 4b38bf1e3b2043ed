/*
 * Builds an administrative-district search from a DistrictSearchQuery. buildQueryString encodes
 * paging, boundary, keyword, channel and subdistrict options, and getUrl adds a fixed suffix to
 * the base URL. parseResponse turns the JSON response into a DistrictResult through parseResult.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

import java.util.ArrayList;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装行政区划请求的类
 */
public class DistrictRequest extends BaseRequest2 {

    public DistrictRequest(Context context, DistrictSearchQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResponse(String json) {
        return parseResult(json);
    }

    @Override
    protected String buildQueryString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(NativeBridge.a(39322));
        buffer.append(NativeBridge.a(39323));
        // Page number and page size are always sent, in that order.
        buffer.append(((DistrictSearchQuery)query).getPageNum()).append(NativeBridge.a(39324));
        buffer.append(((DistrictSearchQuery)query).getPageSize());
        // The boundary flag picks one of two fixed fragments, so some boundary setting is present
        // in every query.
        if (((DistrictSearchQuery)query).isShowBoundary()) {
            buffer.append(NativeBridge.a(39325));
        }else{
            buffer.append(NativeBridge.a(39326));
        }
        // Keywords are added only when checkKeyWords returns true, and are URL-encoded through
        // encode.
        if(((DistrictSearchQuery)query).checkKeyWords()) {
            String keywords = ((DistrictSearchQuery)query).getKeywords();
            String encodedKeywords = encode(keywords);
            buffer.append(NativeBridge.a(39327)).append(encodedKeywords);
        }
        buffer.append(NativeBridge.a(39328)
                + AppInfo2.getChannel(context));
        buffer.append(NativeBridge.a(39329)
                + String.valueOf(((DistrictSearchQuery)query).getSubDistrict()));
        return buffer.toString();
    }

    protected DistrictResult parseResult(String json) {
        // Never returns null. The DistrictResult is created up front with the query and an empty
        // list, and parse failures are logged and leave it as built so far. The page count is set
        // before the array is read, so a response without the array still reports its page count.
        // parseSubDistricts receives the same list handed to the DistrictResult constructor, with
        // null as its third argument.
        String logTag = NativeBridge.a(39330);
        ArrayList<DistrictItem> infomation = new ArrayList<DistrictItem>();
        DistrictResult result = new DistrictResult((DistrictSearchQuery) query, infomation);
        try {
            JSONObject object = new JSONObject(json);
            result.setPageCount(object.optInt(NativeBridge.a(39331)));
            JSONArray array = object.optJSONArray(NativeBridge.a(39332));
            if(array == null) {
                return result;
            }
            JsonResultParser.parseSubDistricts(array, infomation, null);
        } catch (JSONException e) {
            CloudUtils.logError(e,logTag,NativeBridge.a(39334));
        } catch (Exception e) {
            CloudUtils.logError(e,logTag,NativeBridge.a(39333));
        }
        return result;
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(39335);
    }
}
