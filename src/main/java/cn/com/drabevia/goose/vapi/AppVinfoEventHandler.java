/*
 * Answers one bridge action from H5 pages and one from React Native with the list of installed
 * apps. Both paths run AmrInfoUtil.listInstalledApps on an AsyncTask background thread and build
 * the reply in onPostExecute on the main thread. The handler therefore returns true at once, and
 * the reply arrives later. The H5 reply carries the whole list as a single JSON string, while the
 * RN reply copies four fields of each entry into an array.
 */
package cn.com.drabevia.goose.vapi;

import android.os.AsyncTask;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.model.AmrFileInfo;
import cn.com.drabevia.goose.util.AmrInfoUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.List;

import strings.NativeBridge;

/**
 * 在后台线程获取应用信息列表并回调
 */
public class AppVinfoEventHandler implements GooseH5EventHandler {
    @Override
    public String[] getFilterActions() {
        // Only this action is routed to handleEvent.
        return new String[]{NativeBridge.a(15561)};
    }

    @Override
    public boolean handleEvent(final H5Event h5Event, final H5BridgeContext context) {
        String action = h5Event.getAction();
        // The action is compared case-insensitively. Any other action returns false, which marks
        // the event as not handled here.
        if (NativeBridge.a(15562).equalsIgnoreCase(action)) {
            new AsyncTask<Void, Void, List<AmrFileInfo>>() {
                @Override
                protected List<AmrFileInfo> doInBackground(Void... params) {
                    return AmrInfoUtil.listInstalledApps();
                }

                @Override
                protected void onPostExecute(List<AmrFileInfo> result) {
                    JSONObject res = new JSONObject();
                    res.put(NativeBridge.a(33509), NativeBridge.a(33510));
                    // The list is serialized and stored as a string value, not as a nested array,
                    // so the page has to parse it again.
                    String string = JSON.toJSONString(result);
                    res.put(NativeBridge.a(33511), string);
                    context.sendBridgeResult(res);
                }
            }.execute();
            return true;

        }
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        if (NativeBridge.a(15563).equalsIgnoreCase(action)) {
            new AsyncTask<Void, Void, List<AmrFileInfo>>() {
                @Override
                protected List<AmrFileInfo> doInBackground(Void... params) {
                    return AmrInfoUtil.listInstalledApps();
                }

                @Override
                protected void onPostExecute(List<AmrFileInfo> result) {
                    WritableMap map = Arguments.createMap();
                    map.putString(NativeBridge.a(33416), NativeBridge.a(33417));
                    WritableArray array = Arguments.createArray();

                    // A null or empty result still produces a reply, with an empty array under the
                    // list key.
                    if (result != null && result.size() > 0) {
                        for (AmrFileInfo info : result) {
                            WritableMap appInfo = Arguments.createMap();
                            String appDesc = info.getApp_desc();
                            appInfo.putString(NativeBridge.a(33418), appDesc);
                            String version = info.getVersion();
                            appInfo.putString(NativeBridge.a(33419), version);
                            String appId = info.getApp_id();
                            appInfo.putString(NativeBridge.a(33420), appId);
                            String name = info.getName();
                            appInfo.putString(NativeBridge.a(33421), name);
                            array.pushMap(appInfo);
                        }
                    }
                    map.putArray(NativeBridge.a(33422), array);
                    // The callback is invoked once, on the main thread, after the background work
                    // has finished.
                    callback.invoke(map);
                }
            }.execute();
            return true;

        }
        return false;
    }
}
