/*
 * Builds a nearby search request from a NearbySearch.NearbyQuery and turns the JSON reply into a
 * NearbySearchResult. The base class BaseRequest2 receives the context and query. This class
 * supplies the query string through getParams, the endpoint through getUrl, and the parsing
 * through parseResponse, which hands off to parseNearbyResult.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbyInfo;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;

import java.util.ArrayList;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附近搜索的查询
 * nearby search
 */
public class NearbySearchRequest extends
        BaseRequest2 {
    /**
     * Kept here as well as passed to the superclass, so getParams can read the channel and the
     * query's center, radius, type and time range.
     */
    private Context context;
    private NearbySearch.NearbyQuery query;

    public NearbySearchRequest(Context context,
                               NearbySearch.NearbyQuery query) {
        super(context, query);
        this.context = context;
        this.query = query;
    }

    /**
     * 解释请求返回的"JSON"格式数据
     *
     * @param jsonString
     * @return
     */
    @Override
    protected Object parseResponse(String jsonString) {

        return parseNearbyResult(jsonString);
    }

    /**
     * 拼接请求参数
     *
     * @return String 拼接后的请求参数字符串
     */
    @Override
    protected String getParams() {
        StringBuffer sb = new StringBuffer();
        sb.append(NativeBridge.getString(37849)
        ).append(
                AppInfo2.getChannel(context));
        LatLonPoint point = query.getCenterPoint();
        // A null center point leaves out both coordinate parts; when present, longitude is written
        // before latitude.
        if (point != null) {
            sb.append(NativeBridge.getString(37850)
            ).append(point.getLongitude()).append(
                    NativeBridge.getString(37851))
                    .append(point.getLatitude());
        }
        // Radius, type and time range are always appended, with no check on their values.
        sb.append(NativeBridge.getString(37852)
        ).append(
                query.getRadius()).append(NativeBridge.getString(37853)
        ).append(
                NativeBridge.getString(37854)).append(
                query.getType()).append(NativeBridge.getString(37855)
        ).append(query.getTimeRange());
        return sb.toString();
    }

    /**
     * 解析NearbySearchResult
     *
     * @param jsonString
     * @return
     */
    protected NearbySearchResult parseNearbyResult(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            boolean isTime = false;
            // Only type 1 makes the parser read the infos with isTime set; any other type leaves
            // it false.
            if (query.getType() == 1) {
                isTime = true;
            }
            ArrayList<NearbyInfo> list = JsonResultParser
                    .parseNearbyInfos(json, isTime);
            NearbySearchResult result = new NearbySearchResult();
            result.setNearbyInfoList(list);
            return result;
        } catch (JSONException e) {
            // A malformed reply is logged and the method falls through to return null rather than
            // throwing.
            CloudUtils.logError(e, NativeBridge.getString(37856)
                    , NativeBridge.getString(37857));
        }
        return null;
    }

    /**
     * 返回请求URL
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return CloudUrls.getTertiaryUrl()
                + NativeBridge.getString(37858);
    }

}
