/*
 * Builds and parses a traffic-status request for a circular area. buildQueryString assembles the
 * query from the channel value and the CircleTrafficQuery's center, radius, level and extensions.
 * getRequestUrl appends a fixed path to CloudUrls.getBaseUrl. parseResult hands the raw response
 * to JsonResultParser, which turns it into a TrafficStatusResult.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.traffic.CircleTrafficQuery;
import com.amap.api.services.traffic.TrafficStatusResult;

import strings.NativeBridge;

public class CircleTrafficRequest extends BaseRequest2 {
    public CircleTrafficRequest(Context c, CircleTrafficQuery q) {
        super(c, q);
    }

    @Override
    protected Object parseResult(String rawResult) throws AMapException {
        return parseTrafficStatus(rawResult);
    }

    @Override
    protected String buildQueryString() {
        StringBuffer sb = new StringBuffer();
        sb.append(NativeBridge.getString(39565));
        sb.append(AppInfo2.getChannel(this.context));
        // With no center point set, the whole center segment is left out, and the query carries
        // only radius, level and extensions.
        if (((CircleTrafficQuery) this.query).getCenterPoint() != null) {
            sb.append(NativeBridge.getString(39566)).append(CloudUtils.formatPoint(((CircleTrafficQuery) this.query).getCenterPoint()));
        }
        sb.append(NativeBridge.getString(39567)).append(((CircleTrafficQuery) this.query).getRadius());
        sb.append(NativeBridge.getString(39568)).append(((CircleTrafficQuery) this.query).getLevel());
        // Null or empty extensions append a fixed fallback segment instead, so an extensions
        // segment of some kind is always sent.
        if (!TextUtils.isEmpty(((CircleTrafficQuery) this.query).getExtensions())) {
            sb.append(NativeBridge.getString(39569)).append(((CircleTrafficQuery) this.query).getExtensions());
        } else {
            sb.append(NativeBridge.getString(39570));
        }
        sb.append(NativeBridge.getString(39571));
        return sb.toString();
    }

    protected TrafficStatusResult parseTrafficStatus(String rawResult) throws AMapException {
        return JsonResultParser.parseTrafficStatusResult(rawResult);
    }

    @Override
    public String getRequestUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.getString(39572);
    }
}
