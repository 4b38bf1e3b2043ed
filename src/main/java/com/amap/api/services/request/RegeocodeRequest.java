/*
 * Builds a reverse-geocoding request from a RegeocodeQuery and turns the JSON reply into a
 * RegeocodeAddress. One query builder serves two uses. getQueryString sends full-precision
 * coordinates. getUrl, which the retry loop in AbstractSearchRequest uses as its cache key, rounds
 * the coordinates when ResponseCache fallback is enabled, which lets nearby points map to the same
 * key. Parsing reads one nested object and passes its parts to JsonResultParser.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegeocodeRequest extends BaseQueryRequest {
    public RegeocodeRequest(Context context, RegeocodeQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResult(String raw) {
        return parseRegeocode(raw);
    }

    @Override
    protected String getQueryString() {
        return buildQueryString(false);
    }

    @Override
    protected String getUrl() {
        // The language setting is appended only here, so it changes the cache key but not the
        // query string.
        return getBaseUrl() + buildQueryString(ResponseCache.getInstance().isFallbackEnabled())
                + NativeBridge.get(43548) + ServiceSettings.getInstance().getLanguage();
    }

    /**
     * Always returns an address object. It is empty when the nested object is missing, and partly
     * filled if a JSONException stops parsing midway, because the error is only logged.
     */
    protected RegeocodeAddress parseRegeocode(String jsonStr) {
        RegeocodeAddress address = new RegeocodeAddress();
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject regeocode = root.optJSONObject(NativeBridge.get(43549));
            if (regeocode == null) {
                return address;
            }
            address.setFormatAddress(
                    JsonResultParser.parseStringField(regeocode, NativeBridge.get(43550)));
            JSONObject component = regeocode.optJSONObject(NativeBridge.get(43551));
            if (component != null) {
                JsonResultParser.parseRegeocodeAddress(component, address);
            }
            // POI parsing receives the whole nested object and runs every time. The other parts
            // are parsed only when their key is present.
            address.setPois(JsonResultParser.parsePoiItems(regeocode));
            JSONArray roads = regeocode.optJSONArray(NativeBridge.get(43552));
            if (roads != null) {
                JsonResultParser.parseRoads(roads, address);
            }
            JSONArray crossroads = regeocode.optJSONArray(NativeBridge.get(43553));
            if (crossroads != null) {
                JsonResultParser.parseCrossroads(crossroads, address);
            }
            JSONArray aoisJson = regeocode.optJSONArray(NativeBridge.get(43554));
            if (aoisJson != null) {
                JsonResultParser.parseAois(aoisJson, address);
            }
        } catch (JSONException e) {
            CloudUtils.logError(e, NativeBridge.get(43555), NativeBridge.get(43556));
        }
        return address;
    }

    @Override
    public String getBaseUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.get(43557);
    }

    /**
     * When compress is true, both coordinates go through CloudUtils.roundCoordinate. Every other
     * segment is the same in both forms.
     */
    private String buildQueryString(boolean compress) {
        StringBuilder query = new StringBuilder();
        query.append(NativeBridge.get(43539));
        String separator = NativeBridge.get(43540);

        if (compress) {
            query.append(CloudUtils.roundCoordinate(((RegeocodeQuery) data).getPoint().getLongitude()));
            query.append(separator);
            query.append(CloudUtils.roundCoordinate(((RegeocodeQuery) data).getPoint().getLatitude()));
        } else {
            query.append(((RegeocodeQuery) data).getPoint().getLongitude());
            query.append(separator);
            query.append(((RegeocodeQuery) data).getPoint().getLatitude());
        }

        // Optional segments are appended only when non-empty. Extensions is the exception: when
        // empty, it falls back to a fixed default segment instead of being left out.
        if (!TextUtils.isEmpty(((RegeocodeQuery) data).getPoiType())) {
            query.append(NativeBridge.get(43541));
            query.append(((RegeocodeQuery) data).getPoiType());
        }

        if (!TextUtils.isEmpty(((RegeocodeQuery) data).getMode())) {
            query.append(NativeBridge.get(43542));
            query.append(((RegeocodeQuery) data).getMode());
        }

        if (!TextUtils.isEmpty(((RegeocodeQuery) data).getExtensions())) {
            query.append(NativeBridge.get(43543));
            query.append(((RegeocodeQuery) data).getExtensions());
        } else {
            query.append(NativeBridge.get(43544));
        }

        query.append(NativeBridge.get(43545));
        // The radius is truncated to an int, so 500.9 is sent as 500.
        query.append((int) ((RegeocodeQuery) data).getRadius());
        query.append(NativeBridge.get(43546));
        query.append(((RegeocodeQuery) data).getLatLonType());
        query.append(NativeBridge.get(43547));
        query.append(AppInfo2.getChannel(context));

        return query.toString();
    }
}
