/*
 * Builds a driving plan request from RouteSearch.DrivePlanQuery. buildQueryString writes channel,
 * endpoint and timing fields into one parameter string. getUrl appends a fixed suffix to
 * CloudUrls.getSecondaryUrl() instead of getBaseUrl(). parseResponse passes the response to
 * JsonResultParser.parseDriveRoutePlanResult.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

import strings.NativeBridge;

/**
 * 封装驾车路径规划请求的类
 */
public class DrivePlanRequest extends BaseRequest2 {

    public DrivePlanRequest(Context context, RouteSearch.DrivePlanQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResponse(String jsonData) throws AMapException {
        return parseResult(jsonData);
    }

    @Override
    protected String buildQueryString() {

        // The channel from AppInfo2 always comes first.
        StringBuffer paramBuilder = new StringBuffer()
                .append(NativeBridge.a(39157)
                        + AppInfo2.getChannel(context));
        // When getFromAndTo() is null, every origin, destination, type and plate parameter is
        // skipped. Only the parent POI check and the always-sent timing fields remain.
        if (((RouteSearch.DrivePlanQuery) query).getFromAndTo() != null) {
            // The origin is formatted by CloudUtils.formatPoint and is always sent when the pair
            // exists.
            paramBuilder.append(NativeBridge.a(39158))
                    .append(CloudUtils.formatPoint(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                            .getFrom()));

            // Each optional attribute of the pair is appended only when
            // JsonResultParser.isEmptyValue reports it as non-empty.
            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getStartPoiID())) {
                paramBuilder.append(NativeBridge.a(39159))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getStartPoiID());
            }

            // The destination is always appended when the pair exists, whatever the optional
            // attributes hold.
            String to = CloudUtils.formatPoint(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                    .getTo());
            paramBuilder.append(NativeBridge.a(39160))
                    .append(to);
            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getDestinationPoiID())) {
                paramBuilder.append(NativeBridge.a(39161))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getDestinationPoiID());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getOriginType())) {
                paramBuilder.append(NativeBridge.a(39162))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                        .getOriginType());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getDestinationType())) {
                paramBuilder.append(NativeBridge.a(39163))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                        .getDestinationType());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getPlateProvince())) {
                paramBuilder.append(NativeBridge.a(39164))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                        .getPlateProvince());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DrivePlanQuery) query).getFromAndTo().getPlateNumber())) {
                paramBuilder.append(NativeBridge.a(39165))
                        .append(((RouteSearch.DrivePlanQuery) query).getFromAndTo()
                        .getPlateNumber());
            }
        }
        // Checked only for null, so an empty string still adds the parameter with an empty value.
        if (((RouteSearch.DrivePlanQuery) query).getDestParentPoiID() != null) {
            paramBuilder.append(NativeBridge.a(39166))
                    .append(""
                            + ((RouteSearch.DrivePlanQuery) query)
                            .getDestParentPoiID());
        }
        // Mode, car type, first time, interval and count are always appended. The "" +
        // concatenation writes each value's string form, so a count of 48 is sent as 48.
        paramBuilder.append(NativeBridge.a(39167))
                .append(""
                        + ((RouteSearch.DrivePlanQuery) query)
                        .getMode());
        paramBuilder.append(NativeBridge.a(39168))
                .append(""
                        + ((RouteSearch.DrivePlanQuery) query)
                        .getCarType());
        paramBuilder.append(NativeBridge.a(39169))
                .append(""
                        + ((RouteSearch.DrivePlanQuery) query)
                        .getFirstTime());
        paramBuilder.append(NativeBridge.a(39170))
                .append(""
                        + ((RouteSearch.DrivePlanQuery) query)
                        .getInterval());
        paramBuilder.append(NativeBridge.a(39171))
                .append(""
                        + ((RouteSearch.DrivePlanQuery) query)
                        .getCount());

        return paramBuilder.toString();
    }

    protected DriveRoutePlanResult parseResult(String result)
            throws AMapException {
        return JsonResultParser.parseDriveRoutePlanResult(result);
    }

    @Override
    public String getUrl() {
        // This is the only request here built on the secondary URL, so changing getSecondaryUrl
        // affects plan requests alone.
        return CloudUrls.getSecondaryUrl() + NativeBridge.a(39172);

    }
}
