/*
 * Runs a cloud table search. buildParams turns the Query's bound (one of four shapes), table id,
 * sort rules, filters, keywords and paging into a Hashtable. It signs a sorted, joined form of
 * that map with a timestamp token and adds the timestamp and signature. getRequestUrl picks a path
 * suffix by bound shape. parseSearchResult parses the response into CloudItemDetail entries and
 * wraps them with CloudResult.createPagedResult, using the totalCount that parseItems stores as a
 * side effect.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch.Query;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudSearchRequest extends CloudItemRequest {
	public CloudSearchRequest(Context context, Query query) {
		super(context, query);
	}

	/**
	 * Written only by parseItems and read by parseSearchResult. It stays 0 until a response with
	 * an items array arrives and otherwise keeps its last value.
	 */
	private int totalCount = 0;

	private ArrayList<CloudItem> parseItems(JSONObject result) {
		// Returns an empty list, not null, when the items array is missing, and in that case
		// totalCount is not updated.
		ArrayList<CloudItem> datas = new ArrayList<CloudItem>();
		JSONArray pois = getItemsArray(result);
		if (pois == null) {
			return datas;
		}
		totalCount = getTotalCount(result);
		for (int i = 0; i < pois.length(); ++i) {
			JSONObject oData = pois.optJSONObject(i);
			CloudItemDetail item = parseCloudItemDetail(oData);
			parseCustomFields(item, oData);
			datas.add(item);
		}
		return datas;
	}

	private String joinParams(Map<String, String> params) {
		// Joins each entry as key, separator, value, with another separator between pairs, in the
		// map's iteration order. Hashtable order is not sorted, which is why sortAndJoin runs on
		// this output. A null map gives null.
		if (params != null) {
			StringBuilder sb = new StringBuilder();
			Iterator iter = params.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				if (sb.length() > 0) {
					sb.append(NativeBridge.getString(39377));
				}
				sb.append(entry.getKey());
				sb.append(NativeBridge.getString(39378));
				sb.append(entry.getValue());
			}
			return sb.toString();
		}
		return null;
	}

	private String replaceFirstDelimiter(String str) {
		return str != null ? str.replace(NativeBridge.getString(39379), NativeBridge.getString(39380)) : str;
	}

	private String replaceSecondDelimiter(String str) {
		return str != null ? str.replace(NativeBridge.getString(39381), NativeBridge.getString(39382)) : str;
	}

	// Sorts the joined parameters so the signature is computed over a stable order
	private String sortAndJoin(String paramStr) {
		// Empty input returns a fixed string. Otherwise one delimiter is replaced, the text is
		// split on secondDelimiter, and the pieces are sorted lexicographically, so pieces b=2 and
		// a=1 come out as a=1 then b=2. The pieces are re-joined with secondDelimiter after each
		// one, the second replacement is applied, and the last character is dropped. Any Throwable
		// is logged, and paramStr is returned after the first replacement.
		String secondDelimiter = NativeBridge.getString(39383);
		try {
			if (TextUtils.isEmpty(paramStr)) {
				return NativeBridge.getString(39384);
			} else {
				paramStr = replaceFirstDelimiter(paramStr);
				String[] paramArray = paramStr.split(secondDelimiter);
				Arrays.sort(paramArray);
				StringBuffer sbf = new StringBuffer();
				for (int i = 0; i < paramArray.length; i++) {
					sbf.append(paramArray[i]);
					sbf.append(secondDelimiter);
				}
				String sortedStr = replaceSecondDelimiter(sbf.toString());
				// Only a result longer than one character is trimmed. A shorter one falls through
				// and returns paramStr after the first replacement.
				if (sortedStr.length() > 1)
					return (String) sortedStr.subSequence(0, sortedStr.length() - 1);
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, NativeBridge.getString(39385), NativeBridge.getString(39386));
		}
		return paramStr;
	}

	private String getSortRules() {
		// Falls back to a fixed string when no sorting rules are set. buildParams adds the sort
		// parameter only when this result is not blank.
		return ((Query) query).getSortingrules() != null ? ((Query) query).getSortingrules().toString()
				: NativeBridge.getString(39387);
	}

	private String getFilterParams() {
		StringBuffer buffer = new StringBuffer();
		String filterString = ((Query) query).getFilterString();
		String filterNumString = ((Query) query).getFilterNumString();
		buffer.append(filterString);
		// The separator is inserted only when both the text filter and the numeric filter are
		// non-blank, so a single filter is sent alone.
		if (!(CloudUtils.isBlank(filterString) || CloudUtils.isBlank(filterNumString))) {
			buffer.append(NativeBridge.getString(39388));
		}
		buffer.append(filterNumString);
		return buffer.toString();
	}

	@Override
	public Object parseResult(String rawResult) {
		return parseSearchResult(rawResult);
	}

	@Override
	public Map<String, String> buildParams() {
		Map<String, String> params = new Hashtable(16);
		String ak = AppInfo2.getChannel(this.context);
		params.put(NativeBridge.getString(39389), ak);
		params.put(NativeBridge.getString(39390), NativeBridge.getString(39391));
		String roundSeparator = NativeBridge.getString(39393);
		String rectSeparator = NativeBridge.getString(39397);
		String boundParam = NativeBridge.getString(39398);
		// With no bound, no location parameter is added. Each shape is matched against a fixed
		// string, and an unmatched shape also adds nothing.
		if (((Query) query).getBound() != null) {
			if (((Query) query).getBound().getShape().equals(NativeBridge.getString(39392))) {
				// The center is written as rounded longitude, then roundSeparator, then rounded
				// latitude: longitude comes first. The range is converted to text by string
				// concatenation.
				String center = CloudUtils.roundCoordinate(((Query) query).getBound().getCenter().getLongitude())
						+ roundSeparator
						+ CloudUtils.roundCoordinate(((Query) query).getBound().getCenter().getLatitude());
				params.put(NativeBridge.getString(39394), center);
				String range = ((Query) query).getBound().getRange() + "";
				params.put(NativeBridge.getString(39395), range);
			} else if (((Query) query).getBound().getShape().equals(NativeBridge.getString(39396))) {
				LatLonPoint lowerLeft = ((Query) query).getBound().getLowerLeft();
				LatLonPoint upperRight = ((Query) query).getBound().getUpperRight();
				double lowerLatitude = CloudUtils.roundCoordinate(lowerLeft.getLatitude());
				double lowerLongitude = CloudUtils.roundCoordinate(lowerLeft.getLongitude());
				double upperLatitude = CloudUtils.roundCoordinate(upperRight.getLatitude());
				double upperLongitude = CloudUtils.roundCoordinate(upperRight.getLongitude());
				// The rectangle bound is the lower-left corner, then the upper-right corner. Each
				// corner is longitude then latitude, and the corners are separated by
				// rectSeparator.
				String bound = lowerLongitude + roundSeparator + lowerLatitude + rectSeparator + upperLongitude
						+ roundSeparator + upperLatitude;
				params.put(boundParam, bound);
			} else if (((Query) query).getBound().getShape().equals(NativeBridge.getString(39399))) {
				List<LatLonPoint> points = ((Query) query).getBound().getPolyGonList();
				// A null or empty polygon list leaves the bound parameter out entirely.
				if (points != null && points.size() > 0) {
					String bound = CloudUtils.joinPoints(points, rectSeparator);
					params.put(boundParam, bound);
				}
			} else if (((Query) query).getBound().getShape().equals(NativeBridge.getString(39400))) {
				String city = ((Query) query).getBound().getCity();
				// Hashtable rejects null values, so the city must be set for this shape.
				params.put(NativeBridge.getString(39401), city);
			}
		}
		String tableId = ((Query) query).getTableID();
		params.put(NativeBridge.getString(39402), tableId);
		if (!CloudUtils.isBlank(getSortRules())) {
			String sortRules = getSortRules();
			params.put(NativeBridge.getString(39403), sortRules);
		}
		String filterParams = getFilterParams();
		if (!CloudUtils.isBlank(filterParams)) {
			params.put(NativeBridge.getString(39404), filterParams);
		}
		String queryString = ((Query) query).getQueryString();
		String defaultKeywords = NativeBridge.getString(39405);
		String keywordParam = NativeBridge.getString(39406);
		// A null keyword query, or one equal to the default, sends the default keyword string.
		if (queryString == null || defaultKeywords.equals(queryString)) {
			params.put(keywordParam, defaultKeywords);
		} else {
			params.put(keywordParam, queryString);
		}
		String pageSize = ((Query) query).getPageSize() + "";
		params.put(NativeBridge.getString(39407), pageSize);
		String pageNum = ((Query) query).getPageNum() + "";
		params.put(NativeBridge.getString(39408), pageNum);
		String timestamp = RequestParams.buildTimestampToken();
		// The signature covers every parameter added so far, in sorted order. The timestamp and
		// signature entries are added only after signing.
		String queryString1 = buildSortedParamString(params);
		String signature = RequestParams.signParams(this.context, timestamp, queryString1);
		params.put(NativeBridge.getString(39409), timestamp);
		params.put(NativeBridge.getString(39410), signature);
		return params;
	}

	public CloudResult parseSearchResult(String searchResult) {
		ArrayList<CloudItem> datas = null;
		// Null or sentinel text skips parsing and leaves the item list null. Parse exceptions are
		// printed and also leave it null. The paged result still takes its query, bound and page
		// size from the query and its count from totalCount.
		if (!(searchResult == null || searchResult.equals(NativeBridge.getString(39411)))) {
			try {
				JSONObject result = new JSONObject(searchResult);
				datas = parseItems(result);
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return CloudResult.createPagedResult((Query) this.query, this.totalCount, ((Query) this.query).getBound(),
				((Query) this.query).getPageSize(), datas);
	}

	@Override
	public String getRequestUrl() {
		String url = CloudUrls.getSearchUrl() + NativeBridge.getString(39412);
		// A bound must be set before this is called, because its shape is read directly. Two of
		// the shapes share one suffix, and an unmatched shape gets no suffix.
		String shape = ((Query) query).getBound().getShape();
		if (shape.equals(NativeBridge.getString(39413))) {
			url = url + NativeBridge.getString(39414);
		} else if (shape.equals(NativeBridge.getString(39415)) || shape.equals(NativeBridge.getString(39416))) {
			url = url + NativeBridge.getString(39419);
		} else if (shape.equals(NativeBridge.getString(39417))) {
			url = url + NativeBridge.getString(39418);
		}
		return url;
	}

	private String buildSortedParamString(Map<String, String> params) {
		// Joining first and sorting afterwards gives a parameter order that does not depend on
		// Hashtable iteration.
		return sortAndJoin(joinParams(params));
	}

	@Override
	protected String buildQueryString() {
		return null;
	}
}
