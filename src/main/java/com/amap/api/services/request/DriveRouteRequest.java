/*
 * Builds a driving route request from RouteSearch.DriveRouteQuery. buildQueryString writes
 * channel, endpoints, mode, extensions, ferry flag, car type, pass points and avoidance options
 * into one parameter string. getUrl appends a fixed suffix to the base URL. parseResponse passes
 * the response to JsonResultParser.parseDriveRouteResult. The endpoint block follows the same
 * order and rules as in DrivePlanRequest.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import strings.NativeBridge;

/**
 * 封装驾车路径规划请求的类
 */
public class DriveRouteRequest extends BaseRequest2  {

    public DriveRouteRequest(Context context, RouteSearch.DriveRouteQuery query) {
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
                .append(NativeBridge.a(39194)
                        + AppInfo2.getChannel(context));
        // A null getFromAndTo() skips every origin, destination, type and plate parameter.
        if (((RouteSearch.DriveRouteQuery) query).getFromAndTo() != null) {
            paramBuilder.append(NativeBridge.a(39195))
                    .append(CloudUtils.formatPoint(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                            .getFrom()));

            // Each optional attribute of the pair is appended only when
            // JsonResultParser.isEmptyValue reports it as non-empty.
            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getStartPoiID())) {
                paramBuilder.append(NativeBridge.a(39196))
                        .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getStartPoiID());
            }

            String to = CloudUtils.formatPoint(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                    .getTo());
            // The destination, formatted by CloudUtils.formatPoint, is always sent when the pair
            // exists.
            paramBuilder.append(NativeBridge.a(39197))
                    .append(to);
            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getDestinationPoiID())) {
                paramBuilder.append(NativeBridge.a(39198))
                    .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                    .getDestinationPoiID());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getOriginType())) {
                paramBuilder.append(NativeBridge.a(39199))
                    .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                        .getOriginType());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getDestinationType())) {
                paramBuilder.append(NativeBridge.a(39200))
                    .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                        .getDestinationType());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getPlateProvince())) {
                paramBuilder.append(NativeBridge.a(39201))
                    .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                        .getPlateProvince());
            }

            if (!JsonResultParser.isEmptyValue(((RouteSearch.DriveRouteQuery) query).getFromAndTo().getPlateNumber())) {
                paramBuilder.append(NativeBridge.a(39202))
                    .append(((RouteSearch.DriveRouteQuery) query).getFromAndTo()
                        .getPlateNumber());
            }
        }
        // Mode is always sent, as its string form.
        paramBuilder.append(NativeBridge.a(39203)).append(
                        "" + ((RouteSearch.DriveRouteQuery) query).getMode());
        // A non-empty extensions value is sent as given; otherwise a fixed fragment takes its
        // place.
        if(!TextUtils.isEmpty(((RouteSearch.DriveRouteQuery) query).getExtensions())) {
            paramBuilder.append(NativeBridge.a(39204))
            	.append(((RouteSearch.DriveRouteQuery) query)
	                        .getExtensions());
        } else {
            paramBuilder.append(NativeBridge.a(39205));
        }
        // The flag is inverted: isUseFerry() returning true sends 0, and false sends 1.
        paramBuilder.append(NativeBridge.a(39206))
                .append(""
                        + (((((RouteSearch.DriveRouteQuery) query)
                                .isUseFerry())) ? 0 : 1));

        paramBuilder.append(NativeBridge.a(39207))
                .append(""
                        + ((RouteSearch.DriveRouteQuery) query)
                        .getCarType());
        // Pass points are added only when hasPassPoint() is true, using the string
        // getPassedPointStr() builds, appended as is.
        if(((RouteSearch.DriveRouteQuery) query).hasPassPoint()) {
          String passpointto = ((RouteSearch.DriveRouteQuery) query).getPassedPointStr();
          paramBuilder.append(NativeBridge.a(39208)).append(passpointto);
        }
        // Avoid polygons follow the same rule, gated by hasAvoidpolygons() and appended as
        // getAvoidpolygonsStr() returns them.
        if(((RouteSearch.DriveRouteQuery) query).hasAvoidpolygons()) {
            String avoidpolygonsto = ((RouteSearch.DriveRouteQuery) query).getAvoidpolygonsStr();
            paramBuilder.append(NativeBridge.a(39209)).append(avoidpolygonsto);
        }
        if(((RouteSearch.DriveRouteQuery) query).hasAvoidRoad()) {
            // The getAvoidRoad() value is URL-encoded through encode before it is appended.
            String avoidRoadTo = encode(((RouteSearch.DriveRouteQuery) query).getAvoidRoad());
            paramBuilder.append(NativeBridge.a(39210)).append(avoidRoadTo);
        }

        // Two fixed fragments are appended to every query at this point.
        paramBuilder.append(NativeBridge.a(39211))
                .append(NativeBridge.a(39212));
        // Checked only for null, so an empty exclude string still adds the parameter.
        if (((RouteSearch.DriveRouteQuery) query).getExclude() != null)
        {
            paramBuilder.append(NativeBridge.a(39213))
                    .append(((RouteSearch.DriveRouteQuery) query).getExclude());
        }

        return paramBuilder.toString();
    }

    protected DriveRouteResult parseResult(String result)
            throws AMapException {
        return JsonResultParser.parseDriveRouteResult(result);
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(39214);

    }
}
