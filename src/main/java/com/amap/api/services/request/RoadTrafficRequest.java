/*
 * Requests the traffic status for a road. buildParams builds a query string from the channel, the
 * optional road name and area code, the level and the extensions of the RoadTrafficQuery. getUrl
 * appends a fixed path to the base URL, and parse turns the response into a TrafficStatusResult
 * through JsonResultParser.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficStatusResult;

import strings.NativeBridge;

public class RoadTrafficRequest extends BaseRequest2 {

    public RoadTrafficRequest(Context context, RoadTrafficQuery query) {
        super(context, query);
    }

    @Override
    protected Object parse(String raw) throws AMapException {
        return parseTrafficStatus(raw);
    }

    @Override
    protected String buildParams() {
        StringBuffer paramStr = new StringBuffer();
        paramStr.append(NativeBridge.a(43503));
        paramStr.append(AppInfo2.getChannel(context));
        // The name and the area code are each optional. A query with both blank still goes out,
        // carrying only the channel, level, extensions and trailing fragment.
        if (!TextUtils.isEmpty(((RoadTrafficQuery) data).getName())) {
            paramStr.append(NativeBridge.a(43504)).append(
                    ((RoadTrafficQuery) data).getName());
        }
        if (!TextUtils.isEmpty(((RoadTrafficQuery) data).getAdCode())) {
            paramStr.append(NativeBridge.a(43505)).append(
                    ((RoadTrafficQuery) data).getAdCode());
        }
        // The level is sent unconditionally, using whatever getLevel returns.
        paramStr.append(NativeBridge.a(43506)).append(((RoadTrafficQuery) data).getLevel());
        if (!TextUtils.isEmpty(((RoadTrafficQuery) data).getExtensions())) {
            paramStr.append(NativeBridge.a(43507)).append(((RoadTrafficQuery) data).getExtensions());
        } else {
            paramStr.append(NativeBridge.a(43508));
        }
        // A fixed trailing fragment follows the extensions in every request.
        paramStr.append(NativeBridge.a(43509));

        return paramStr.toString();
    }

    protected TrafficStatusResult parseTrafficStatus(String raw) throws AMapException {
        return JsonResultParser.parseTrafficStatusResult(raw);
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(43510);
    }
}
