/*
 * Requests a riding route between two points. buildParams writes the channel and the origin and
 * destination from the RideRouteQuery into a query string. getUrl appends a fixed path to the
 * secondary base URL, and parse passes the response text to JsonResultParser to get a
 * RideRouteResult.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

import strings.NativeBridge;

public class RideRouteRequest extends BaseRequest2 {

    public RideRouteRequest(Context context, RouteSearch.RideRouteQuery rideQuery) {
        super(context, rideQuery);
    }

    @Override
    protected Object parse(String rawData) throws AMapException {
        return parseRideRoute(rawData);
    }

    @Override
    protected String buildParams() {
        StringBuffer paramStr = new StringBuffer();
        // The query is read by casting the inherited data field, so data must be a RideRouteQuery
        // whose getFromAndTo is not null.
        paramStr.append(NativeBridge.a(43645));
        paramStr.append(AppInfo2.getChannel(context));
        paramStr.append(NativeBridge.a(43646)).append(
                CloudUtils.formatPoint(((RouteSearch.RideRouteQuery) data).getFromAndTo().getFrom()));
        paramStr.append(NativeBridge.a(43647)).append(CloudUtils.formatPoint(((RouteSearch.RideRouteQuery) data).getFromAndTo().getTo()));
        paramStr.append(NativeBridge.a(43648));
        paramStr.append(NativeBridge.a(43649));
        // An empty or null extensions value falls back to a fixed fragment, so one of the two
        // fragments is always appended.
        if (!TextUtils.isEmpty(((RouteSearch.RideRouteQuery) data).getExtensions())) {
            paramStr.append(NativeBridge.a(43650)).append(
                    ((RouteSearch.RideRouteQuery) data).getExtensions());
        } else {
            paramStr.append(NativeBridge.a(43651));
        }
        return paramStr.toString();
    }

    protected RideRouteResult parseRideRoute(String raw) throws AMapException {
        return JsonResultParser.parseRideRouteResult(raw);
    }

    @Override
    public String getUrl() {
        return CloudUrls.getSecondaryUrl() + NativeBridge.a(43652);
    }
}
