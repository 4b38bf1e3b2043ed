/*
 * Builds a POI lookup request whose main parameter is the string passed as data, and parses the
 * reply into a single PoiItem. getParams delegates to buildQueryString, and parseResponse
 * delegates to parsePoiItem. Only the first entry of an array in the reply is read.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiSearchRequest extends NonEmptyRequest {

    private PoiSearch.Query query = null;

    public PoiSearchRequest(Context context, String data,
            PoiSearch.Query query) {
        super(context, data);
        this.query = query;
    }

    /**
             * 根据具体请求填充实际请求url
     * 
     */
    protected String buildQueryString() {
        StringBuilder sb = new StringBuilder();
        // The data given to the constructor is cast to String here, so a value of another type
        // fails with ClassCastException.
        sb.append(NativeBridge.getString(37734)
        ).append(
                (String) data);
        sb.append(NativeBridge.getString(37735)
        );
        // Extensions are sent only when a query exists and isBlankResponse rejects the value;
        // otherwise a fixed fragment is appended instead, so one of the two always lands here.
        if (query != null && !isBlankResponse(query.getExtensions())) {
            sb.append(NativeBridge.getString(37736)
            ).append(
                    query.getExtensions());
        } else {
            sb.append(NativeBridge.getString(37737)
            );
        }
        sb.append(NativeBridge.getString(37738)
        ).append(NativeBridge.getString(37739)
        ).append(AppInfo2.getChannel(context));

        return sb.toString();
    }

    @Override
    public Object parseResponse(String jsonString) {
        return parsePoiItem(jsonString);
    }

    @Override
    protected String getParams() {
        return buildQueryString();
    }

    public PoiItem parsePoiItem(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            return parsePoiObject(json);
        } catch (JSONException e) {
            // A JSON parse failure and any other exception are logged with different second
            // strings; both end in a null return.
            CloudUtils.logError(e, NativeBridge.getString(37740)
                    , NativeBridge.getString(37742));
        } catch (Exception e) {
            CloudUtils.logError(e, NativeBridge.getString(37740)
                    , NativeBridge.getString(37741));
        }
        return null;
    }

    /**
     * 返回请求URL
     * 
     * @return String
     */
    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl()
                + NativeBridge.getString(37743);

    }

    private PoiItem parsePoiObject(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        JSONArray pois = obj.optJSONArray(NativeBridge.getString(37733)
        );
        // Only index 0 is used; a missing or empty array, or a first element that is not an
        // object, yields null.
        if (pois != null && pois.length() > 0) {
            JSONObject json = pois.optJSONObject(0);
            if (json == null) {
                return null;
            }
            return JsonResultParser.parsePoiItem(json);
        } else {
            return null;
        }
    }

}
