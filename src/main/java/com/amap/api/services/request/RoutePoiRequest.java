/*
 * Searches for points of interest along a route. buildParams writes the channel and the search
 * range, then either the polyline or the from/to pair plus mode, and last a type code chosen from
 * the query's search type. parse reads the item list from the JSON response and wraps it, together
 * with the query, in a RoutePOISearchResult. getUrl appends a fixed path to the base URL.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearchQuery;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

import java.util.ArrayList;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航路线沿途周边搜索
 */

public class RoutePoiRequest extends BaseRequest2 {

	public RoutePoiRequest(Context mContext, RoutePOISearchQuery mPara){
		super(mContext, mPara);
	}

	@Override
	protected Object parse(String raw) {
		return parseRoutePoi(raw);
	}

	@Override
	protected String buildParams() {
		StringBuffer paramStr = new StringBuffer();
		paramStr.append(NativeBridge.a(43514));
		paramStr.append(AppInfo2.getChannel(this.context));
		paramStr.append(NativeBridge.a(43515));
		// The range is appended as text with no bounds check here.
		paramStr.append("" + ((RoutePOISearchQuery) data).getRange());
		// Starts as a default code. It stays when the search type hits the default branch, or when
		// the switch throws, as a null enum does, because that exception is caught and ignored.
		String searchType = NativeBridge.a(43516);
		try {
			switch (((RoutePOISearchQuery) data).getSearchType()) {
			case TypeMaintenanceStation:
				searchType = NativeBridge.a(43521);
				break;
			case TypeFillingStation:
				searchType = NativeBridge.a(43518);
				break;
			case TypeToilet:
				searchType = NativeBridge.a(43519);
				break;
			case TypeATM:
				searchType = NativeBridge.a(43520);
				break;
			case TypeGasStation:
				searchType = NativeBridge.a(43522);
				break;
			case TypeServiceArea:
				searchType = NativeBridge.a(43517);
				break;
			default:
				break;
			}
		} catch (Exception e) {

		}

		// A non-empty polyline list takes precedence, and from, to and mode are then not sent at
		// all. Only a null or empty list sends the two endpoints and the mode.
		if (((RoutePOISearchQuery) data).getPolylines() != null && ((RoutePOISearchQuery) data).getPolylines().size() > 0) {

			paramStr.append(NativeBridge.a(43523)).append(CloudUtils.formatPoints(((RoutePOISearchQuery) data).getPolylines()));
		} else {
			paramStr.append(NativeBridge.a(43524)).append(CloudUtils.formatPoint(((RoutePOISearchQuery) data).getFrom()));
			paramStr.append(NativeBridge.a(43525)).append(CloudUtils.formatPoint(((RoutePOISearchQuery) data).getTo()));
			paramStr.append(NativeBridge.a(43526)).append("" + ((RoutePOISearchQuery) data).getMode());
		}
		// The type code always comes last, after either route form.
		paramStr.append(NativeBridge.a(43527)).append(searchType);
		return paramStr.toString();
	}

	protected RoutePOISearchResult parseRoutePoi(String raw) {
		// Starts empty, so a response that is not valid JSON still gives a result with no items
		// instead of throwing.
		ArrayList<RoutePOIItem> pois = new ArrayList<RoutePOIItem>();
		try {
			JSONObject jsonObj = new JSONObject(raw);
			pois = JsonResultParser.parseRoutePoiItems(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new RoutePOISearchResult(pois, (RoutePOISearchQuery) data);
	}

	@Override
	public String getUrl() {
		return CloudUrls.getBaseUrl() + NativeBridge.a(43528);
	}

}
