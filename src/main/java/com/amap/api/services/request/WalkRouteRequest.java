/*
 * Requests a walking route. buildParams writes the channel, the origin and destination from the
 * WalkRouteQuery and three fixed fragments, then either the query's extensions or a fixed
 * fallback. getUrl appends a fixed path to the base URL, and parse returns the WalkRouteResult
 * built by JsonResultParser.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import strings.NativeBridge;

public class WalkRouteRequest extends BaseRequest2 {

	public WalkRouteRequest(Context context, RouteSearch.WalkRouteQuery walkQuery) {
		super(context, walkQuery);
	}

	@Override
	protected Object parse(String raw) throws AMapException {
		return parseWalkRoute(raw);
	}

	@Override
	protected String buildParams() {
		StringBuffer paramStr = new StringBuffer();
		paramStr.append(NativeBridge.a(43201));
		paramStr.append(AppInfo2.getChannel(context));
		// getFromAndTo is dereferenced without a null check, so a query without endpoints throws
		// here.
		paramStr.append(NativeBridge.a(43202)).append(
				CloudUtils.formatPoint(((RouteSearch.WalkRouteQuery) data).getFromAndTo().getFrom()));
		paramStr.append(NativeBridge.a(43203)).append(CloudUtils.formatPoint(((RouteSearch.WalkRouteQuery) data).getFromAndTo().getTo()));
		// These three fragments go into every request, whatever the query holds.
		paramStr.append(NativeBridge.a(43204));
		paramStr.append(NativeBridge.a(43205));
		paramStr.append(NativeBridge.a(43206));
		if(!TextUtils.isEmpty(((RouteSearch.WalkRouteQuery) data).getExtensions())) {
			paramStr.append(NativeBridge.a(43207)).append(((RouteSearch.WalkRouteQuery) data).getExtensions());
		} else {
			paramStr.append(NativeBridge.a(43208));
		}

		return paramStr.toString();
	}

	protected WalkRouteResult parseWalkRoute(String rawResult) throws AMapException {
		return JsonResultParser.parseWalkRouteResult(rawResult);
	}

	@Override
	public String getUrl() {
		return CloudUrls.getBaseUrl() + NativeBridge.a(43209);
	}
}
