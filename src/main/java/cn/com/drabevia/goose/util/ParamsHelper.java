/*
 * Reads typed parameters from either a React Native ReadableMap or an H5 fastjson JSONObject, so
 * one native handler can serve both callers. Each getter checks the React map first and uses the
 * H5 object only when the React map is null or lacks the key. The scalar and string getters return
 * the supplied default when neither source has the key.
 */
package cn.com.drabevia.goose.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParamsHelper {

    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key, ReadableMap reactParams, JSONObject h5Params) {
        List<Object> objs = new ArrayList<Object>();
        // A present key wins even when its array is null; the H5 params are then not consulted,
        // and the empty list is returned.
        if (reactParams != null && reactParams.hasKey(key)) {
            ReadableArray readableArray = reactParams.getArray(key);
            if (readableArray != null) {
                objs = readableArray.toArrayList();
            }
        } else if (h5Params != null && h5Params.containsKey(key)) {
            JSONArray list = h5Params.getJSONArray(key);
            if (list != null) {
                // Under the List contract, subList over the full range is a view backed by the
                // JSON array, not a copy.
                objs = list.subList(0, list.size());
            }
        }
        return (List<T>) objs;
    }

    public static boolean getBoolean(String key, ReadableMap reactParams, JSONObject h5Params, boolean defaultValue) {
        boolean param = defaultValue;
        if (reactParams != null && reactParams.hasKey(key)) {
            param = reactParams.getBoolean(key);
        } else if (h5Params != null && h5Params.get(key) != null) {
            param = h5Params.getBoolean(key);
        }
        return param;
    }

    public static double getDouble(String key, ReadableMap reactParams, JSONObject h5Params, double defaultValue) {
        double param = defaultValue;
        if (reactParams != null && reactParams.hasKey(key)) {
            param = reactParams.getDouble(key);
        } else if (h5Params != null && h5Params.get(key) != null) {
            param = h5Params.getDouble(key);
        }
        return param;
    }

    public static int getInt(String key, ReadableMap reactParams, JSONObject h5Params, int defaultValue) {
        int param = defaultValue;
        if (reactParams != null && reactParams.hasKey(key)) {
            param = reactParams.getInt(key);
        } else if (h5Params != null && h5Params.get(key) != null) {
            param = h5Params.getInteger(key);
        }
        return param;
    }

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> getMap(String key, ReadableMap reactParams, JSONObject h5Params) {
        // Unlike the other getters there is no default: null is returned when neither source has a
        // map under the key.
        Map<String, Object> param = null;
        if (reactParams != null && reactParams.hasKey(key)) {
            ReadableMap readableMap = reactParams.getMap(key);
            if (readableMap != null) {
                param = readableMap.toHashMap();
            }
        } else if (h5Params != null && h5Params.containsKey(key)) {
            JSONObject jsonObj = h5Params.getJSONObject(key);
            if (jsonObj != null) {
                // getInnerMap exposes the JSONObject's own backing map, so changes to the result
                // show up in h5Params.
                param = jsonObj.getInnerMap();
            }
        }
        // The double cast only satisfies generics; values are not checked against V.
        return (Map<String, V>) (Map<String, ?>) param;
    }

    public static String getString(String key, ReadableMap reactParams, JSONObject h5Params, String defaultValue) {
        String param = defaultValue;
        if (reactParams != null && reactParams.hasKey(key)) {
            param = reactParams.getString(key);
        } else if (h5Params != null && h5Params.containsKey(key)) {
            param = h5Params.getString(key);
        }
        return param;
    }
}
