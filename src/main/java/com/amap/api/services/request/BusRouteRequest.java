package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

import strings.NativeBridge;

/**
 * 公交路线搜索
 */
public class BusRouteRequest extends BaseRequest2 {
    public BusRouteRequest(Context context, RouteSearch.BusRouteQuery itemQuery) {
        super(context, itemQuery);
    }

    @Override
    protected Object parseResponse(String response) throws AMapException {
        return parseBusRoute(response);
    }

    @Override
    protected String buildQuery() {
        StringBuffer query = new StringBuffer();
        query.append(NativeBridge.a(39613)).append(AppInfo2.getChannel(this.context));
        query.append(NativeBridge.a(39614)).append(CloudUtils.formatPoint(((RouteSearch.BusRouteQuery) this.query).getFromAndTo().getFrom()));
        query.append(NativeBridge.a(39615)).append(CloudUtils.formatPoint(((RouteSearch.BusRouteQuery) this.query).getFromAndTo().getTo()));
        String city = ((RouteSearch.BusRouteQuery) this.query).getCity();
        if (!JsonResultParser.isEmptyValue(city)) {
            city = this.encodeParam(city);
            query.append(NativeBridge.a(39616)).append(city);
        }

        if (!JsonResultParser.isEmptyValue(((RouteSearch.BusRouteQuery) this.query).getCity())) {
            city = this.encodeParam(((RouteSearch.BusRouteQuery) this.query).getCity());
            query.append(NativeBridge.a(39617)).append(city);
        }

        query.append(NativeBridge.a(39618)).append(((RouteSearch.BusRouteQuery) this.query).getMode() + "");
        query.append(NativeBridge.a(39619)).append(((RouteSearch.BusRouteQuery) this.query).getNightFlag());
        if (!TextUtils.isEmpty(((RouteSearch.BusRouteQuery) this.query).getExtensions())) {
            query.append(NativeBridge.a(39620)).append(((RouteSearch.BusRouteQuery) this.query).getExtensions());
        } else {
            query.append(NativeBridge.a(39621));
        }

        query.append(NativeBridge.a(39622));
        return query.toString();
    }

    /*
     * 解析公交路线搜索响应为结果对象
     */
    protected BusRouteResult parseBusRoute(String response) throws AMapException {
        return JsonResultParser.parseBusRouteResult(response);
    }

    /*
     * 获取公交路线搜索请求 URL
     */
    @Override
    public String getRequestUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(39623);
    }
}
