/*
 * Routes storage and cache requests from two bridges, an H5 container and React Native, to
 * CommonSdk save, query and delete calls, and sends each outcome back to the caller.
 * getFilterActions lists six action names, and handleEvent and handleRNEvent each compare the
 * incoming action against names fetched by number from NativeBridge, ignoring case, to pick one
 * branch. Save and query branches add start and end times, and the start comes from the shared
 * static GooseJSApiProxyBuilder.lastCallTime rather than from this class. Each matched branch
 * replies once and returns true, and an unmatched action returns false.
 */
package cn.com.drabevia.goose.common;

import android.app.Application;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.CommonSdk;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class StorageApiEventHandler implements GooseH5EventHandler {
    @Override
    public String[] getFilterActions() {
        // These six names come from NativeBridge by index, while the branches in handleEvent match
        // against names fetched with their own indices, so changing an action means checking both
        // places.
        return new String[]{
                NativeBridge.getString(2806),
                NativeBridge.getString(2807),
                NativeBridge.getString(2808),
                NativeBridge.getString(2809),
                NativeBridge.getString(2810),
                NativeBridge.getString(2811)
        };
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bc) {
        String action = event.getAction();
        boolean isSaveDefault = NativeBridge.getString(2812).equalsIgnoreCase(action);
        String resultTimestamp = NativeBridge.getString(2813);
        String endTxt = NativeBridge.getString(2814);
        String startTxt = NativeBridge.getString(2815);
        String endTimestamp = NativeBridge.getString(2816);
        String startTimestamp = NativeBridge.getString(2817);
        String result = NativeBridge.getString(2818);
        String timestamp = NativeBridge.getString(2819);
        // 匹配成功返回 true，否则返回 false。
        if (isSaveDefault) {
            // The start time is the value last recorded in GooseJSApiProxyBuilder.lastCallTime, so
            // the measured span runs from that recorded moment to the end of the storage call, not
            // only over the call made here.
            long startTime = GooseJSApiProxyBuilder.lastCallTime;
            boolean successFlag = CommonSdk.saveDefaultStorage(event, event.getActivity());
            JSONObject resultData = new JSONObject();
            // The boolean from CommonSdk is copied unchanged under the result key: true on
            // success, false otherwise.
            if (successFlag) {
                resultData.put(result, true);
            } else {
                resultData.put(result, false);
            }
            long endTime = System.currentTimeMillis();
            // Adding the timestamp string turns the long into text, so both times reach the page
            // as strings; for example, 12345 becomes "12345" followed by whatever text timestamp
            // holds.
            resultData.put(startTimestamp, startTime + timestamp);
            resultData.put(endTimestamp, endTime + timestamp);
            // The elapsed part is endTime - startTime, so a start of 1000 and an end of 1250 put
            // 250 into the message, followed by the event parameters and the reply JSON.
            String verbose = NativeBridge.getString(2820) + startTime + startTxt + endTime +
                    endTxt + (endTime - startTime) + event.getParam() + resultTimestamp +
                    resultData.toString();
            // 向 H5 返回数据
            bc.sendBridgeResult(resultData);
            // The save branch returns directly because it sits outside the else chain that reaches
            // the final return true.
            return true;
        } else {
            // Names for the remaining actions are fetched only when the action is not a
            // save-default request.
            boolean isQueryDefault = NativeBridge.getString(2821).equalsIgnoreCase(action);
            String paramTxt = NativeBridge.getString(2822);
            if (isQueryDefault) {
                long startTime = GooseJSApiProxyBuilder.lastCallTime;

                // 待返回结果集，需要 fastJson.jar 支持
                JSONObject resultData =
                        CommonSdk.queryDefaultStorage(event, event.getActivity()).toJsonObject();
                long endTime = System.currentTimeMillis();
                resultData.put(startTimestamp, startTime + timestamp);
                resultData.put(endTimestamp, endTime + timestamp);
                String verbose = NativeBridge.getString(2823) + event.getParam() +
                        paramTxt + startTime + startTxt + endTime + endTxt +
                        (endTime - startTime) + resultTimestamp + resultData.toString();
                // 向 H5 返回数据
                bc.sendBridgeResult(resultData);
            } else if (NativeBridge.getString(2824).equalsIgnoreCase(action)) {
                // Delete branches reply with the result flag only; no timing keys are added.
                boolean successFlag = CommonSdk.deleteDefaultStorage(event, event.getActivity());
                JSONObject resultData = new JSONObject();
                if (successFlag) {
                    resultData.put(result, true);
                } else {
                    resultData.put(result, false);
                }
                // 向 H5 返回数据
                bc.sendBridgeResult(resultData);
            } else if (NativeBridge.getString(2825).equalsIgnoreCase(action)) {
                long startTime = GooseJSApiProxyBuilder.lastCallTime;

                // The cache calls take just the event, with no activity, unlike the
                // default-storage calls.
                boolean successFlag = CommonSdk.saveCache(event);
                JSONObject resultData = new JSONObject();
                if (successFlag) {
                    resultData.put(result, true);
                } else {
                    resultData.put(result, false);
                }
                long endTime = System.currentTimeMillis();
                resultData.put(startTimestamp, startTime + timestamp);
                resultData.put(endTimestamp, endTime + timestamp);
                String verbose = NativeBridge.getString(2826) + startTime + startTxt + endTime +
                        endTxt + (endTime - startTime) + event.getParam() + resultTimestamp + resultData.toString();
                // 向 H5 返回数据
                bc.sendBridgeResult(resultData);

            } else if (NativeBridge.getString(2827).equalsIgnoreCase(action)) {
                long startTime = GooseJSApiProxyBuilder.lastCallTime;

                // 待返回结果集，需要 fastJson.jar 支持
                JSONObject resultData = CommonSdk.queryCache(event).toJsonObject();
                long endTime = System.currentTimeMillis();
                resultData.put(startTimestamp, startTime + timestamp);
                resultData.put(endTimestamp, endTime + timestamp);
                String verbose = NativeBridge.getString(2828) + event.getParam() + paramTxt +
                        startTime + startTxt + endTime + endTxt + (endTime - startTime) +
                        resultTimestamp + resultData.toString();
                // 向 H5 返回数据
                bc.sendBridgeResult(resultData);
            } else if (NativeBridge.getString(2829).equalsIgnoreCase(action)) {
                // As with the default-storage delete, only the flag is sent back.
                boolean successFlag = CommonSdk.deleteCache(event);
                JSONObject resultData = new JSONObject();
                if (successFlag) {
                    resultData.put(result, true);
                } else {
                    resultData.put(result, false);
                }
                // 向 H5 返回数据
                bc.sendBridgeResult(resultData);
            } else {
                // 匹配不成功返回 false。
                return false;
            }
        }
        // Reached by every matched branch of the else chain after it has sent its reply.
        return true;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap map, Callback callback) {
        Application context =
                LauncherApplicationAgent.getInstance().getApplicationContext();
        // The start time is read once before any branch, so every timed branch measures from the
        // same shared value.
        long startTime = GooseJSApiProxyBuilder.lastCallTime;

        boolean isSaveDefault = NativeBridge.getString(2830).equalsIgnoreCase(action);
        String successFlagTxt = NativeBridge.getString(2831);
        String errorTxt = NativeBridge.getString(2832);
        String resultTimestamp = NativeBridge.getString(2833);
        String endTxt = NativeBridge.getString(2834);
        String startTxt = NativeBridge.getString(2835);
        String endTimestamp = NativeBridge.getString(2836);
        String startTimestamp = NativeBridge.getString(2837);
        String timestamp = NativeBridge.getString(2838);
        String result = NativeBridge.getString(2839);
        String successFlag = NativeBridge.getString(2840);
        // Unlike the H5 path, the RN reply carries a boolean under the successFlag key and a text
        // under the result key, chosen from successFlagTxt or errorTxt.
        if (isSaveDefault) {
            WritableMap writableMap = Arguments.createMap();
            boolean success = CommonSdk.saveDefaultStorage(map, context);
            if (success) {
                writableMap.putBoolean(successFlag, true);
                writableMap.putString(result, successFlagTxt);
            } else {
                writableMap.putBoolean(successFlag, false);
                writableMap.putString(result, errorTxt);
            }
            long endTime = System.currentTimeMillis();
            writableMap.putString(startTimestamp, startTime + timestamp);
            writableMap.putString(endTimestamp, endTime + timestamp);
            String verbose = NativeBridge.getString(2841) + startTime + startTxt + endTime + endTxt +
                    (endTime - startTime) + map.toString() + resultTimestamp +
                    writableMap.toString();
            callback.invoke(writableMap);
            return true;
        }

        boolean isQueryDefault = NativeBridge.getString(2842).equalsIgnoreCase(action);
        String paramTxt = NativeBridge.getString(2843);
        String errorMsg = NativeBridge.getString(2844);
        if (isQueryDefault) {
            WritableMap resultMap = Arguments.createMap();
            // Any exception while reading the query result is caught and reported as a false flag
            // plus the exception message, so the callback still fires. For example, if the JSON
            // lacks the flag key, fastjson's getBoolean returns null, and unboxing it throws a
            // NullPointerException that lands here.
            try {
                JSONObject json = CommonSdk.queryDefaultStorage(map, context).toJsonObject();
                resultMap.putBoolean(successFlag, json.getBoolean(successFlag));
                WritableMap resultKey = Arguments.createMap();
                JSONObject rootJson = json.getJSONObject(result);
                for (String key : rootJson.keySet()) {
                    // Each value in the nested result object is sent as a string made by appending
                    // timestamp, because entries are written with putString; for example, a stored
                    // 5 becomes "5" followed by that text.
                    resultKey.putString(key, rootJson.get(key) + timestamp);
                }
                resultMap.putMap(result, resultKey);
            } catch (Exception e) {
                // putBoolean replaces any flag already copied before the failure, so the reply
                // ends with false.
                resultMap.putBoolean(successFlag, false);
                resultMap.putString(errorMsg, e.getMessage());
            }
            long endTime = System.currentTimeMillis();
            resultMap.putString(startTimestamp, startTime + timestamp);
            resultMap.putString(endTimestamp, endTime + timestamp);
            String verbose = NativeBridge.getString(2845) + map.toString() + paramTxt +
                    startTime + startTxt + endTime + endTxt + (endTime - startTime) +
                    resultTimestamp + resultMap.toString();
            // The timing keys are set on both the success path and the failure path before the
            // single callback.
            callback.invoke(resultMap);

            return true;
        }

        boolean isDeleteDefault = NativeBridge.getString(2846).equalsIgnoreCase(action);
        String deleteTxt = NativeBridge.getString(2847);
        if (isDeleteDefault) {
            // The delete reply has no timing keys; the failure text comes from its own
            // NativeBridge entry instead of errorTxt.
            WritableMap wm = Arguments.createMap();
            boolean success = CommonSdk.deleteDefaultStorage(map, context);
            if (success) {
                wm.putBoolean(successFlag, true);
                wm.putString(result, deleteTxt);
            } else {
                wm.putBoolean(successFlag, false);
                wm.putString(result, NativeBridge.getString(2848));
            }
            callback.invoke(wm);
            return true;
        }
        if (NativeBridge.getString(2849).equalsIgnoreCase(action)) {
            WritableMap resultMap = Arguments.createMap();
            // The cache save follows the default-storage save, with the same texts and timing
            // keys, but passes only the map.
            boolean success = CommonSdk.saveCache(map);
            if (success) {
                resultMap.putBoolean(successFlag, true);
                resultMap.putString(result, successFlagTxt);
            } else {
                resultMap.putBoolean(successFlag, false);
                resultMap.putString(result, errorTxt);
            }
            long endTime = System.currentTimeMillis();
            resultMap.putString(startTimestamp, startTime + timestamp);
            resultMap.putString(endTimestamp, endTime + timestamp);
            String verbose = NativeBridge.getString(2850) + startTime + startTxt + endTime + endTxt +
                    (endTime - startTime) + map.toString() + resultTimestamp +
                    resultMap.toString();
            callback.invoke(resultMap);
            return true;
        }
        if (NativeBridge.getString(2851).equalsIgnoreCase(action)) {
            WritableMap resultMap = Arguments.createMap();
            try {
                // The cache query has the same structure and exception handling as the
                // default-storage query above.
                JSONObject json = CommonSdk.queryCache(map).toJsonObject();
                resultMap.putBoolean(successFlag, json.getBoolean(successFlag));
                WritableMap resultKey = Arguments.createMap();
                JSONObject rootJson = json.getJSONObject(result);
                for (String key : rootJson.keySet()) {
                    resultKey.putString(key, rootJson.get(key) + timestamp);
                }
                resultMap.putMap(result, resultKey);
            } catch (Exception e) {
                resultMap.putBoolean(successFlag, false);
                resultMap.putString(errorMsg, e.getMessage());
            }
            long endTime = System.currentTimeMillis();
            resultMap.putString(startTimestamp, startTime + timestamp);
            resultMap.putString(endTimestamp, endTime + timestamp);
            String verbose = NativeBridge.getString(2852) + map.toString() + paramTxt +
                    startTime + startTxt + endTime + endTxt + (endTime - startTime) +
                    resultTimestamp + resultMap.toString();
            callback.invoke(resultMap);
            return true;
        }
        if (NativeBridge.getString(2853).equalsIgnoreCase(action)) {
            WritableMap wm = Arguments.createMap();
            // Both outcomes send deleteTxt as the text, so a caller must read the boolean flag to
            // tell success from failure.
            boolean success = CommonSdk.deleteCache(map);
            if (success) {
                wm.putBoolean(successFlag, true);
                wm.putString(result, deleteTxt);
                callback.invoke(wm);
            } else {
                wm.putBoolean(successFlag, false);
                wm.putString(result, deleteTxt);
                callback.invoke(wm);
            }
            return true;
        }
        // Reached when no action name matched; the callback is not invoked in this case.
        return false;
    }
}
