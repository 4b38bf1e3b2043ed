/*
 * Builds the request for a POI search and turns its JSON reply into a PoiResult. The inherited
 * field b, cast to ac, supplies a query object a and an optional bound b. j() picks the endpoint
 * suffix from the bound's shape and, for one shape, sets specialSearch, which b_() reads; the
 * special flag therefore appears only if j() has run before b_(). The reply reaches f through
 * a(String), and f stores the page count and the suggestion lists in fields before building a
 * paged result from them.
 */
package com.amap.api.services.a;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class z extends ar {
    /**
     * Overwritten by every parsed reply; optInt makes it 0 when the reply lacks that field.
     */
    private int pageCount;
    /**
     * The two suggestion lists start empty and are replaced only when the reply carries a nested
     * object under the POIS key, so otherwise they keep the previous reply's values.
     */
    private List<SuggestionCity> suggestionCities;
    private List<String> suggestionKeywords;
    /**
     * Set to true only in j() for one bound shape and never set back to false, so the flag stays
     * on for later queries from this instance.
     */
    private boolean specialSearch;

    public z(Context context, ac searchParams) {
        super(context, searchParams);
        this.pageCount = 0;
        this.specialSearch = false;
        this.suggestionKeywords = new ArrayList();
        this.suggestionCities = new ArrayList();
    }

    @Override
    public Object a(String result) {
        return f(result);
    }

    @Override
    protected String b_() {
        StringBuilder queryString = new StringBuilder();
        queryString.append(NativeBridge.lookup(37748));
        // When the bound is null no geometry is written here, and the location block at the end
        // may apply instead.
        PoiSearch.SearchBound bound = ((ac) this.b).b;
        String amp = NativeBridge.lookup(37749);
        String locationSymbol = NativeBridge.lookup(37750);
        String comma = NativeBridge.lookup(37751);
        if (bound != null) {
            // Three shapes are recognised by comparing against looked-up strings; any other shape
            // adds no geometry at all.
            if (((ac) this.b).b.getShape().equals(NativeBridge.lookup(37752))) {
                // The center is written longitude first, then latitude, each passed through j.a,
                // followed by the range and the distance-sort flag.
                double x = j.a(((ac) this.b).b.getCenter().getLongitude());
                double y = j.a(((ac) this.b).b.getCenter().getLatitude());
                queryString.append(locationSymbol);
                queryString.append(x + comma + y);
                queryString.append(NativeBridge.lookup(37753));
                queryString.append(((ac) this.b).b.getRange());
                queryString.append(amp);
                queryString.append(formatBoolean(((ac) this.b).b.isDistanceSort()));
            } else if (((ac) this.b).b.getShape().equals(NativeBridge.lookup(37754))) {
                LatLonPoint lowerLeftPoint = ((ac) this.b).b.getLowerLeft();
                LatLonPoint upperRightPoint = ((ac) this.b).b.getUpperRight();
                // The rectangle is written as lower-left longitude,latitude and then upper-right
                // longitude,latitude, which is why b and d (the longitudes) come before a and c in
                // the appended string.
                double a = j.a(lowerLeftPoint.getLatitude());
                double b = j.a(lowerLeftPoint.getLongitude());
                double c = j.a(upperRightPoint.getLatitude());
                double d = j.a(upperRightPoint.getLongitude());
                queryString.append(NativeBridge.lookup(37755) + b + comma + a + NativeBridge.lookup(37756) + d + comma + c);
            } else if (((ac) this.b).b.getShape().equals(NativeBridge.lookup(37757))) {
                List<LatLonPoint> pointList = ((ac) this.b).b.getPolyGonList();
                // A null or empty polygon list adds nothing, leaving the query without geometry.
                if (pointList != null && pointList.size() > 0) {
                    queryString.append(NativeBridge.lookup(37755) + j.a(pointList));
                }
            }
        }
        String cityCode = ((ac) this.b).a.getCity();
        // The raw city value is tested with e and the c-converted value is appended; keywords
        // below are converted first and then tested.
        if (!e(cityCode)) {
            queryString.append(NativeBridge.lookup(37758) + c(cityCode));
        }
        String queryKeywords = c(((ac) this.b).a.getQueryString());
        if (!e(queryKeywords)) {
            queryString.append(NativeBridge.lookup(37759) + queryKeywords);
        }
        // Page size and page number are always appended, whatever else is set.
        queryString.append(NativeBridge.lookup(37760) + ((ac) this.b).a.getPageSize());
        queryString.append(NativeBridge.lookup(37761) + ((ac) this.b).a.getPageNum());
        String building = ((ac) this.b).a.getBuilding();
        // A blank or whitespace-only building is skipped, but a non-blank value is appended
        // untrimmed.
        if (building != null && building.trim().length() > 0) {
            queryString.append(NativeBridge.lookup(37762) + ((ac) this.b).a.getBuilding());
        }
        String ppc = c(((ac) this.b).a.getCategory());
        if (!e(ppc)) {
            queryString.append(NativeBridge.lookup(37763) + ppc);
        }
        // When e rejects the extensions value, a fixed looked-up default is appended in its place,
        // so this parameter is always present.
        if (!e(((ac) this.b).a.getExtensions())) {
            queryString.append(NativeBridge.lookup(37764) + ((ac) this.b).a.getExtensions());
        } else {
            queryString.append(NativeBridge.lookup(37765));
        }
        queryString.append(NativeBridge.lookup(37766) + bi.f(this.e));
        // City limit and sub-POI flags each always appear, as one of two fixed strings.
        if (((ac) this.b).a.getCityLimit()) {
            queryString.append(NativeBridge.lookup(37767));
        } else {
            queryString.append(NativeBridge.lookup(37768));
        }
        if (((ac) this.b).a.isRequireSubPois()) {
            queryString.append(NativeBridge.lookup(37769));
        } else {
            queryString.append(NativeBridge.lookup(37770));
        }
        if (this.specialSearch) {
            if (((ac) this.b).a.isSpecial()) {
                queryString.append(NativeBridge.lookup(37771));
            } else {
                queryString.append(NativeBridge.lookup(37772));
            }
        }
        // Location and distance sort come from the query object only when there is no bound, so a
        // bound always overrides the query's own location.
        if (((ac) this.b).b == null && ((ac) this.b).a.getLocation() != null) {
            queryString.append(amp + formatBoolean(((ac) this.b).a.isDistanceSort()));
            double longitude = j.a(((ac) this.b).a.getLocation().getLongitude());
            double latitude = j.a(((ac) this.b).a.getLocation().getLatitude());
            queryString.append(locationSymbol + longitude + comma + latitude);
        }
        return queryString.toString();
    }

    /**
     * Every path returns a result built from the current fields; a null reply yields an empty POI
     * list with the stored page count and suggestions.
     */
    public PoiResult f(String String) {
        String POIS = NativeBridge.lookup(37773);
        String PoiSearch_tag = NativeBridge.lookup(37774);
        ArrayList<PoiItem> pois = new ArrayList();
        if (String == null) {
            return PoiResult.createPagedResult(((ac) this.b).a, ((ac) this.b).b, this.suggestionKeywords, this.suggestionCities, ((ac) this.b).a.getPageSize(), this.pageCount, pois);
        } else {
            try {
                JSONObject infoMap = new JSONObject(String);
                // pageCount and pois are set before the POIS check, so even a reply without
                // suggestions updates them.
                this.pageCount = infoMap.optInt(NativeBridge.lookup(37775));
                pois = q.c(infoMap);
                // When the key is missing or not an object, the method returns early and the
                // earlier suggestion lists are reused.
                if (!infoMap.has(POIS)) {
                    return PoiResult.createPagedResult(((ac) this.b).a, ((ac) this.b).b, this.suggestionKeywords, this.suggestionCities, ((ac) this.b).a.getPageSize(), this.pageCount, pois);
                }
                JSONObject countJson = infoMap.optJSONObject(POIS);
                if (countJson == null) {
                    return PoiResult.createPagedResult(((ac) this.b).a, ((ac) this.b).b, this.suggestionKeywords, this.suggestionCities, ((ac) this.b).a.getPageSize(), this.pageCount, pois);
                }
                this.suggestionCities = q.a(countJson);
                this.suggestionKeywords = q.b(countJson);
            } catch (JSONException e) {
                // After an exception the method still builds a result from whatever was set before
                // the failure; for example, if q.c throws, pageCount is already updated but pois
                // is still the empty list.
                j.a(e, PoiSearch_tag, NativeBridge.lookup(37777));
            } catch (Exception e2) {
                j.a(e2, PoiSearch_tag, NativeBridge.lookup(37776));
            }
            return PoiResult.createPagedResult(((ac) this.b).a, ((ac) this.b).b, this.suggestionKeywords, this.suggestionCities, ((ac) this.b).a.getPageSize(), this.pageCount, pois);
        }
    }

    @Override
    public String j() {
        // With no bound, one fixed suffix is used; otherwise the shape selects one of two
        // suffixes, and any other shape returns the base address unchanged.
        String url = i.a() + NativeBridge.lookup(37778);
        if (((ac) this.b).b == null) {
            return url + NativeBridge.lookup(37779);
        }
        if (((ac) this.b).b.getShape().equals(NativeBridge.lookup(37780))) {
            url = url + NativeBridge.lookup(37781);
            // makes the query string carry the special-search flag
            this.specialSearch = true;
        } else if (((ac) this.b).b.getShape().equals(NativeBridge.lookup(37782)) || ((ac) this.b).b.getShape().equals(NativeBridge.lookup(37783))) {
            url = url + NativeBridge.lookup(37784);
        }
        return url;
    }

    /**
     * Maps the flag to one of two looked-up strings used in the query.
     */
    private String formatBoolean(boolean bool) {
        return bool ? NativeBridge.lookup(37746) : NativeBridge.lookup(37747);
    }
}
