/*
 * Builds and parses bus line and bus station searches; the query object passed as data decides
 * which kind. getRequestUrl picks the endpoint, buildQueryString encodes the query fields as
 * parameters, and parseResult turns the JSON reply into a paged BusLineResult or BusStationResult.
 * parseResult stores the page index and the suggestion lists in fields before building the result,
 * so those fields hold the values from the latest parsed reply.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

import org.json.JSONObject;

public class BusSearchRequest<T> extends BaseRequest2<T, Object> {
	private int pageIndex = 0;

	/**
	 * Starts empty and is replaced only when the reply contains the suggestion object, so a reply
	 * without it leaves the previous reply's keywords in place; suggestionCities below follows the
	 * same rule.
	 */
	private List<String> suggestionKeywords = new ArrayList<String>();

	private List<SuggestionCity> suggestionCities = new ArrayList<SuggestionCity>();

	public BusSearchRequest(Context context, T data) {
		super(context, data);
	}


	/**
	 * Returns null when any step throws, including JSON parse errors and a ClassCastException when
	 * data is neither a BusLineQuery nor a BusStationQuery.
	 */
	@Override
	protected Object parseResult(String rawResult) {
		JSONObject infoObject;
		try {
			infoObject = new JSONObject(rawResult);
			JSONObject busObject = infoObject
					.optJSONObject(NativeBridge.a(39534));
			if (busObject != null) { 
				suggestionCities = JsonResultParser.parseSuggestionCities(busObject);
				suggestionKeywords = JsonResultParser.parseStrings(busObject);
			}
			// optInt yields 0 when the key is missing, so such a reply is paged as index 0.
			pageIndex = infoObject.optInt(NativeBridge.a(39535));
			Object result;
			if (data instanceof BusLineQuery) {
				ArrayList<BusLineItem> busLineItems = JsonResultParser.parseBusLineItems(infoObject);
				BusLineResult busLineResult = BusLineResult.createPagedResult(
						(BusLineQuery) data, pageIndex, suggestionCities,
						suggestionKeywords, busLineItems);
				result = busLineResult;
			} else {
				ArrayList<BusStationItem> busStationItems = JsonResultParser.parseBusStations(infoObject);
				BusStationResult busStationResult = BusStationResult
						.createPagedResult((BusStationQuery) data, pageIndex,
								suggestionCities, suggestionKeywords,
								busStationItems);
				result = busStationResult;
			}
			
			return result;
		} catch (Exception e) {
			CloudUtils.logError(e,NativeBridge.a(39536),
					NativeBridge.a(39537));
		}
		return null;
	}

	/**
	 * Parameter order is a fixed prefix, then the query-specific fields, then the channel. For a
	 * line search by ID only the ID is sent, without city or paging. Name searches and station
	 * searches send city (when present), keyword, page size and page number.
	 */
	@Override
	protected String buildQueryString() {
		StringBuilder result = new StringBuilder();
		result.append(NativeBridge.a(39538));
		String cityName;
		String encodedCityName;
		String keywordParam = NativeBridge.a(39542);
		String offsetParam = NativeBridge.a(39541);
		String pageParam = NativeBridge.a(39540);
		String cityParam = NativeBridge.a(39539);
		if (data instanceof BusLineQuery) {
			BusLineQuery busLineQuery = (BusLineQuery) data;
			// An empty extensions value falls back to a fixed parameter rather than sending an
			// empty one.
			if (!TextUtils.isEmpty(busLineQuery.getExtensions())) {
				result.append(NativeBridge.a(39543)).append(busLineQuery.getExtensions());
			} else {
				result.append(NativeBridge.a(39544));
			}
			if (busLineQuery.getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {
				result.append(NativeBridge.a(39545))
					  .append(this.encode(((BusLineQuery) data).getQueryString()));
			} else {
				cityName = busLineQuery.getCity();
				// The city parameter is left out entirely when the city is empty, not sent with an
				// empty value.
				if (!JsonResultParser.isEmptyValue(cityName)) {
					encodedCityName = this.encode(cityName);
					result.append(cityParam).append(encodedCityName);
				}
				result.append(new StringBuilder(keywordParam).append(encode(busLineQuery.getQueryString())).toString());
				result.append(new StringBuilder(offsetParam).append(busLineQuery.getPageSize()).toString());
				result.append(new StringBuilder(pageParam).append(busLineQuery.getPageNumber()).toString());
			}
		} else {
			BusStationQuery busStationQuery = (BusStationQuery) data;
			cityName = busStationQuery.getCity();
			if (!JsonResultParser.isEmptyValue(cityName)) {
				encodedCityName = this.encode(cityName);
				result.append(cityParam)
					  .append(encodedCityName);
			}
			result.append(new StringBuilder(keywordParam).append(encode(busStationQuery.getQueryString())).toString());
			result.append(new StringBuilder(offsetParam).append(busStationQuery.getPageSize()).toString());
			result.append(new StringBuilder(pageParam).append(busStationQuery.getPageNumber()).toString());
		}
		// Appended in every branch, so each query carries the app channel as its last parameter.
		result.append(new StringBuilder(NativeBridge.a(39546)).append(AppInfo2.getChannel(context)).toString());
		return result.toString();
	}


	/**
	 * Chooses one of four path segments: lookup by line ID, by line name, any other line category,
	 * or a station search. The URL is the base URL plus a fixed prefix, that segment and a fixed
	 * suffix.
	 */
	@Override
	public String getRequestUrl() {
		String type = null;
		if (data instanceof BusLineQuery) {
			if (((BusLineQuery) data).getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {
				type = NativeBridge.a(39547);
			} else if (((BusLineQuery) data).getCategory()==BusLineQuery.SearchType.BY_LINE_NAME){
				type = NativeBridge.a(39548);
			}else{
				type = NativeBridge.a(39549);
			}
		} else {
			type = NativeBridge.a(39550);
		}
		return CloudUrls.getBaseUrl() +
				   NativeBridge.a(39551) + type + NativeBridge.a(39552);
	}
}
