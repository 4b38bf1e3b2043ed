/*
 * Builds a distance-measurement request from a DistanceSearch.DistanceQuery. buildQueryString
 * turns the query's origins, destination, type and extensions into one parameter string, and
 * getUrl adds a fixed suffix to the base URL. parseResponse hands the response text to
 * JsonResultParser.parseDistanceResult. BaseRequest2 stores the query, and each read here casts it
 * back to DistanceQuery.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import java.util.List;

import strings.NativeBridge;

/**
 * 封装距离测量请求的类。
 */
public class DistanceRequest extends BaseRequest2 {
    private final String reservedParam = NativeBridge.a(39287);
    private final String reservedValue = NativeBridge.a(39288);
    private final String reservedKey = NativeBridge.a(39289);

    public DistanceRequest(Context context, DistanceSearch.DistanceQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResponse(String jsonData) throws AMapException {
        return parseResult(jsonData);
    }

    @Override
    protected String buildQueryString() {
        StringBuffer paramBuilder = new StringBuffer();
        // The channel from AppInfo2 is always the first parameter; the rest follow in a fixed
        // order.
        paramBuilder.append(NativeBridge.a(39290)).append(AppInfo2.getChannel(context));

        List<LatLonPoint> origins = ((DistanceSearch.DistanceQuery) query).getOrigins();
        String COORDINATE_DELIMITER = NativeBridge.a(39291);
        // A null or empty origin list leaves out the origins parameter entirely.
        if(origins != null && origins.size() > 0) {
            paramBuilder.append(NativeBridge.a(39292));
            int size = origins.size();
            for(int i = 0; i < size; i++) {
                LatLonPoint origin = origins.get(i);
                if(origin != null) {
                    // Each origin is written longitude first, then latitude, both passed through
                    // CloudUtils.roundCoordinate.
                    double lat = CloudUtils.roundCoordinate(origin.getLatitude());
                    paramBuilder.append(CloudUtils.roundCoordinate(origin.getLongitude()))
                                .append(COORDINATE_DELIMITER)
                                .append(lat);
                    // The separator is added after every index except the last, so with three
                    // origins it follows indices 0 and 1 and none trails index 2.
                    if ((i < size - 1)) {
                        paramBuilder.append(NativeBridge.a(39293));
                    }
                }
            }
        }

        // 设置目的地参数
        LatLonPoint destination = ((DistanceSearch.DistanceQuery) query).getDestination();
        // A null destination leaves out its parameter. Otherwise it uses the same
        // longitude-then-latitude order and rounding as the origins.
        if (destination != null) {
            double destLat = CloudUtils.roundCoordinate(destination.getLatitude());
            double destLng = CloudUtils.roundCoordinate(destination.getLongitude());
            paramBuilder.append(NativeBridge.a(39294))
                        .append(destLng).append(COORDINATE_DELIMITER).append(destLat);
        }
        // The type is always appended, as its string form.
        paramBuilder.append(NativeBridge.a(39295));
        paramBuilder.append(((DistanceSearch.DistanceQuery) query).getType());

        // A non-empty extensions value is sent as given; otherwise a fixed fragment is appended in
        // its place.
        if(!TextUtils.isEmpty(((DistanceSearch.DistanceQuery) query).getExtensions())) {
            paramBuilder.append(NativeBridge.a(39296)).append(
                    ((DistanceSearch.DistanceQuery) query).getExtensions());
        } else {
            paramBuilder.append(NativeBridge.a(39297));
        }

        // A fixed trailing fragment ends every query.
        paramBuilder.append(NativeBridge.a(39298));

        return paramBuilder.toString();
    }

    protected DistanceResult parseResult(String result) throws AMapException {
        return JsonResultParser.parseDistanceResult(result);
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(39299);

    }
}
