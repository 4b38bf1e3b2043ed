/*
 * Fetches one cloud item by its id. buildParams fills a map with the channel value, the id, a
 * fixed entry and the tableId. It then signs the sorted query with a timestamp token and adds both
 * the timestamp and the signature. The response goes through CloudItemRequest.parseResponse into
 * parseResult, which builds a CloudItemDetail from the first entry of the items array. Parse
 * failures give null instead of an exception.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.cloud.CloudItemDetail;

import java.util.Hashtable;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudItemDetailRequest extends CloudItemRequest {
    public CloudItemDetailRequest(Context context, CloudItemDetailQuery query) {
        super(context, query);
    }

    /**
     * Only the first element of the items array is used, and an absent or empty array returns
     * null. Custom fields are then copied from that same JSON object onto the detail.
     */
    private CloudItemDetail parseDetail(JSONObject result) throws JSONException {
        CloudItemDetail cloudItemDetail = null;
        if (result == null) {
            return null;
        }
        JSONArray pois = getItemsArray(result);
        if (pois != null && pois.length() > 0) {
            JSONObject aPoi = pois.getJSONObject(0);
            cloudItemDetail = parseCloudItemDetail(aPoi);
            parseCustomFields(cloudItemDetail, aPoi);
        }
        return cloudItemDetail;
    }

    @Override
    public Map<String, String> buildParams() {
        // Hashtable throws NullPointerException on null values, so the query's id and tableId must
        // be set before this runs.
        Map<String, String> params = new Hashtable(16);
        String ak = AppInfo2.getChannel(this.context);
        params.put(NativeBridge.getString(39512), ak);
        String poiId = ((CloudItemDetailQuery) this.query).id;
        params.put(NativeBridge.getString(39513), poiId);
        params.put(NativeBridge.getString(39514), NativeBridge.getString(39515));
        params.put(NativeBridge.getString(39516), ((CloudItemDetailQuery) this.query).tableId);
        String timestamp = RequestParams.buildTimestampToken();
        // The signature is computed before the timestamp and signature entries are added, so
        // neither of them takes part in the signed query.
        String queryString = ServiceUtils.buildSortedQuery(params);
        String signature = RequestParams.signParams(this.context, timestamp, queryString);
        params.put(NativeBridge.getString(39517), timestamp);
        params.put(NativeBridge.getString(39518), signature);
        return params;
    }

    public CloudItemDetail parseDetailResult(String searchResult) {
        CloudItemDetail result = null;
        // Null input, or text equal to a fixed sentinel string, returns null without parsing. JSON
        // errors and other exceptions are printed and also give null.
        if (!(searchResult == null || searchResult.equals(NativeBridge.getString(39519)))) {
            try {
                result = parseDetail(new JSONObject(searchResult));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public String getRequestUrl() {
        return CloudUrls.getSearchUrl() + NativeBridge.getString(39520);
    }

    @Override
    public Object parseResult(String rawResult) {
        return parseDetailResult(rawResult);
    }

    @Override
    protected String buildQueryString() {
        return null;
    }
}
