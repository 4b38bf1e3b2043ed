/*
 * Builds a geocoding request from a GeocodeQuery and parses the response into a list of
 * GeocodeAddress. buildQueryString encodes the address, the optional city and country, and the
 * channel. getUrl adds a fixed suffix to the base URL, and parseResponse delegates to parseResult.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;

import java.util.ArrayList;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装地理编码请求的类
 */
public class GeocodeRequest extends BaseRequest2 {

    public GeocodeRequest(Context context, GeocodeQuery query) {
        super(context, query);
    }

    @Override
    protected Object parseResponse(String json) {
        return parseResult(json);
    }

    @Override
    protected String buildQueryString() {
        StringBuffer buffer = new StringBuffer();
        // The location name is always encoded and appended, with no emptiness check, so it is the
        // first parameter of every query.
        buffer.append(NativeBridge.a(38990));
        String address = ((GeocodeQuery) query).getLocationName();
        address = encode(address);
        buffer.append(address);
        String city = ((GeocodeQuery) query).getCity();

        // City and country are added only when isEmptyValue reports them non-empty, and each is
        // passed through encode.
        if (!JsonResultParser.isEmptyValue(city)) {
            city = encode(city);
            buffer.append(NativeBridge.a(38991)).append(city);
        }
        if(!JsonResultParser.isEmptyValue(((GeocodeQuery) query).getCountry())) {
            buffer.append(NativeBridge.a(38992))
                  .append(encode(((GeocodeQuery) query).getCountry()));
        }
        buffer.append(NativeBridge.a(38993)
                + AppInfo2.getChannel(context));
        return buffer.toString();
    }

    protected ArrayList<GeocodeAddress> parseResult(String json) {
        // Never returns null: the list starts empty and is replaced only when the count key is
        // present and greater than zero. No count key, a count of 0, or a non-integer count gives
        // the empty list. In the non-integer case getInt throws JSONException, which is logged. A
        // count of 3 hands the whole object to parseGeocodeAddresses.
        String obj = NativeBridge.a(38994);
        String logTag = NativeBridge.a(38995);
        ArrayList<GeocodeAddress> addrList = new ArrayList<GeocodeAddress>();
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(obj))
                return addrList;
            int i = object.getInt(obj);
            if (i > 0)
                addrList = JsonResultParser.parseGeocodeAddresses(object);
        } catch (JSONException e) {
            CloudUtils.logError(e,logTag,NativeBridge.a(38997));
        } catch (Exception e) {
            CloudUtils.logError(e,logTag,NativeBridge.a(38996));
        }
        return addrList;
    }

    @Override
    public String getUrl() {
        return CloudUrls.getBaseUrl() + NativeBridge.a(38998);
    }
}
