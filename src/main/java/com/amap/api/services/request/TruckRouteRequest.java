/*
 * Requests a truck route. buildParams writes the channel, then the endpoints from the
 * TruckRouteQuery's getFromAndTo with optional POI IDs, endpoint types and plate details. It
 * follows with the mode, optional waypoints, six truck fields and the extensions, all in one query
 * string. getUrl appends a fixed path to the secondary base URL, and parse passes the response to
 * JsonResultParser to get a TruckRouteRestult.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;

import strings.NativeBridge;

public class TruckRouteRequest extends BaseRequest2 {
	private final String tag = NativeBridge.a(43065);
	private final String label = NativeBridge.a(43066);
	private final String marker = NativeBridge.a(43067);

	public TruckRouteRequest(Context context, RouteSearch.TruckRouteQuery truckQuery) {
		super(context, truckQuery);
	}

	@Override
	protected Object parse(String raw) throws AMapException {
		return parseTruckRoute(raw);
	}

	@Override
	protected String buildParams() {
		StringBuffer paramStr = new StringBuffer();
		paramStr.append(NativeBridge.a(43068));
		paramStr.append(AppInfo2.getChannel(context));
		// With no endpoints, this whole block is skipped. The request then carries only the
		// channel, mode, waypoints, truck fields and extensions.
		if(((RouteSearch.TruckRouteQuery) data).getFromAndTo() != null) { // 起点终点
			paramStr.append(NativeBridge.a(43069)).append(
					CloudUtils.formatPoint(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getFrom()));
			// Each optional endpoint attribute is appended only when JsonResultParser.isEmptyValue
			// reports it non-empty. Blank IDs, types and plate fields leave their keys out
			// entirely.
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getStartPoiID())) {
				paramStr.append(NativeBridge.a(43070)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getStartPoiID());
			}
			paramStr.append(NativeBridge.a(43071)).append(CloudUtils.formatPoint(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getTo()));
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getDestinationPoiID())) {
				paramStr.append(NativeBridge.a(43072)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getDestinationPoiID());
			}
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getOriginType())) {
				paramStr.append(NativeBridge.a(43073)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getOriginType());
			}
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getDestinationType())) {
				paramStr.append(NativeBridge.a(43074)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getDestinationType());
			}
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getPlateProvince())) {
				paramStr.append(NativeBridge.a(43075)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getPlateProvince());
			}
			if (!JsonResultParser.isEmptyValue(((RouteSearch.TruckRouteQuery) data).getFromAndTo().getPlateNumber())) {
				paramStr.append(NativeBridge.a(43076)).append(
						((RouteSearch.TruckRouteQuery) data).getFromAndTo().getPlateNumber());
			}
		}
		// The mode is sent unconditionally, outside the endpoint block.
		paramStr.append(NativeBridge.a(43077)).append(((RouteSearch.TruckRouteQuery) data).getMode());

		if(((RouteSearch.TruckRouteQuery) data).hasPassPoint()) { // 有途经点
			// Waypoints are sent as the query's own preformatted string, and only when
			// hasPassPoint is true.
			paramStr.append(NativeBridge.a(43078)).append(((RouteSearch.TruckRouteQuery) data).getPassedPointStr());
		}
		// The six truck fields are appended unconditionally in the order size, height, width,
		// load, weight, axis, each as the text of its getter's value.
		paramStr.append(NativeBridge.a(43079)).append(((RouteSearch.TruckRouteQuery) data).getTruckSize());// 车辆大小
		paramStr.append(NativeBridge.a(43080)).append(((RouteSearch.TruckRouteQuery) data).getTruckHeight());
		paramStr.append(NativeBridge.a(43081)).append(((RouteSearch.TruckRouteQuery) data).getTruckWidth());
		paramStr.append(NativeBridge.a(43082)).append(((RouteSearch.TruckRouteQuery) data).getTruckLoad());
		paramStr.append(NativeBridge.a(43083)).append(((RouteSearch.TruckRouteQuery) data).getTruckWeight());
		paramStr.append(NativeBridge.a(43084)).append(((RouteSearch.TruckRouteQuery) data).getTruckAxis());
		// Empty or null extensions fall back to a fixed fragment, and a fixed trailing fragment is
		// appended after either one.
		if(!TextUtils.isEmpty(((RouteSearch.TruckRouteQuery) data).getExtensions())) {
			paramStr.append(NativeBridge.a(43085)).append(((RouteSearch.TruckRouteQuery) data).getExtensions());
		} else {
			paramStr.append(NativeBridge.a(43086));
		}
		paramStr.append(NativeBridge.a(43087));

		return paramStr.toString();
	}

	protected TruckRouteRestult parseTruckRoute(String rawResult) throws AMapException {
		return JsonResultParser.parseTruckRouteResult(rawResult);
	}

	@Override
	public String getUrl() {
		return CloudUrls.getSecondaryUrl() + NativeBridge.a(43088);
	}
}
