/*
 * Stand-in for the AMap search SDK's obfuscated JSON reader com.amap.api.services.a.q (the SDK is
 * not served by a registry). Each member has the signature of one parser of the project's
 * JsonResultParser, the only one of its shape there (POI items, suggestion cities, suggestion
 * keywords from a JSON object), so it hands on to it.
 */
package com.amap.api.services.a;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.request.JsonResultParser;

import org.json.JSONObject;

import java.util.ArrayList;

public class q {
    public static ArrayList<SuggestionCity> a(JSONObject json) {
        return JsonResultParser.parseSuggestionCities(json);
    }

    public static ArrayList<String> b(JSONObject json) {
        return JsonResultParser.parseStrings(json);
    }

    public static ArrayList<PoiItem> c(JSONObject json) {
        return JsonResultParser.parsePoiItems(json);
    }
}
