/*
 * Shared base for cloud item requests. It turns caching off, sends no body, and supplies JSON
 * helpers that subclasses combine to read the items array, the total count, each item's core
 * fields and its custom fields. parseResponse decodes the bytes and runs CloudUtils.checkResponse,
 * so service errors surface as AMapException. It then delegates to the subclass's parseResult.
 * buildCommonParams returns fixed entries plus one from RequestParams.getEncodedInfo.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CloudItemRequest<T, V> extends BaseRequest2<T, V> {
    public CloudItemRequest(Context context, T query) {
        // useCache is cleared after super returns, so it overrides whatever the base constructor
        // set, for every cloud item request.
        super(context, query);
        this.useCache = false;
    }

    @Override
    public byte[] getRequestBody() {
        return null;
    }

    protected JSONArray getItemsArray(JSONObject dataObj) {
        JSONObject clouds = dataObj.optJSONObject(NativeBridge.getString(39445));
        // Both levels are read with opt calls, so a missing object or array yields null rather
        // than a JSONException.
        return clouds != null ? clouds.optJSONArray(NativeBridge.getString(39446)) : null;
    }

    /**
     * Returns 0 when either nested object is missing. optInt also gives 0 when the count field is
     * absent or not numeric.
     */
    protected int getTotalCount(JSONObject result) {
        JSONObject clouds = result.optJSONObject(NativeBridge.getString(39447));
        if (clouds != null) {
            JSONObject numData = clouds.optJSONObject(NativeBridge.getString(39448));
            if (numData != null) {
                return numData.optInt(NativeBridge.getString(39449));
            }
        }
        return 0;
    }

    protected CloudItemDetail parseCloudItemDetail(JSONObject infoJson) {
        String id = JsonResultParser.parseStringField(infoJson, NativeBridge.getString(39450));
        // optDouble returns NaN for a missing coordinate, so an item without coordinates still
        // gets a LatLonPoint, holding NaN.
        double lat = infoJson.optDouble(NativeBridge.getString(39451));
        double lon = infoJson.optDouble(NativeBridge.getString(39452));
        LatLonPoint point = new LatLonPoint(lat, lon);
        String name = JsonResultParser.parseStringField(infoJson, NativeBridge.getString(39453));
        String address = JsonResultParser.parseStringField(infoJson, NativeBridge.getString(39454));
        CloudItemDetail cloudItemDetail = new CloudItemDetail(id, point, name, address);
        cloudItemDetail.setCreatetime(JsonResultParser.parseStringField(infoJson, NativeBridge.getString(39455)));
        cloudItemDetail.setUpdatetime(JsonResultParser.parseStringField(infoJson, NativeBridge.getString(39456)));
        String distance = NativeBridge.getString(39457);
        // The distance is set only when the key is present and isNullOrEmpty rejects its text.
        // Integer.parseInt throws NumberFormatException on text such as a decimal, and the
        // callers' catch blocks turn that into a null result.
        if (infoJson.has(distance)) {
            String distanceStr = infoJson.optString(distance);
            if (!isNullOrEmpty(distanceStr)) {
                cloudItemDetail.setDistance(Integer.parseInt(distanceStr));
            }
        }
        return cloudItemDetail;
    }

    protected boolean isNullOrEmpty(String string) {
        return string == null || string.equals(NativeBridge.getString(39458)) || string.equals(NativeBridge.getString(39459));
    }

    @Override
    public Map<String, String> buildCommonParams() {
        Map<String, String> result = new HashMap();
        result.put(NativeBridge.getString(39460), NativeBridge.getString(39461));
        result.put(NativeBridge.getString(39462), NativeBridge.getString(39463));
        result.put(NativeBridge.getString(39464), NativeBridge.getString(39465));
        result.put(NativeBridge.getString(39466), RequestParams.getEncodedInfo(this.context));
        result.put(NativeBridge.getString(39470), String.format(NativeBridge.getString(39469), NativeBridge.getString(39467), NativeBridge.getString(39468)));
        result.put(NativeBridge.getString(39471), NativeBridge.getString(39472));
        return result;
    }

    protected void parseCustomFields(CloudItem item, JSONObject json) {
        // Every key of the item JSON, including the core fields already parsed, is copied as a
        // string into the custom field map.
        Iterator<String> keyIterator = json.keys();
        HashMap<String, String> customFields = new HashMap();
        if (keyIterator != null) {
            while (keyIterator.hasNext()) {
                Object key = keyIterator.next();
                if (key != null) {
                    customFields.put(key.toString(), json.optString(key.toString()));
                }
            }
            item.setCustomfield(customFields);
        }
    }

    @Override
    protected V parseResponse(byte[] data) throws AMapException {
        // A decoding failure is logged and treated like an empty result, returning null.
        // checkResponse runs before parseResult, so an error response throws before any result
        // parsing.
        String result = null;
        try {
            result = new String(data, NativeBridge.getString(39441));
        } catch (Exception e) {
            CloudUtils.logError(e, NativeBridge.getString(39442), NativeBridge.getString(39443));
        }
        if (result == null || result.equals(NativeBridge.getString(39444))) {
            return null;
        }
        CloudUtils.checkResponse(result);
        return (V) parseResult(result);
    }
}
