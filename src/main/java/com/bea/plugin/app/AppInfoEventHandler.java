/*
 * Answers two bridge actions from H5 pages and React Native screens. Both entry points funnel into
 * dispatchEvent. H5 calls pass a bridge context and no callback, and RN calls pass a callback and
 * no context, so the result is built as a JSONObject or a WritableMap to suit whichever is
 * present. One action reports the app name, package name, version, build number and channel id
 * read from the application context. The other returns a decoded nonce string. Any other action
 * makes dispatchEvent return false, marking the event as not handled here.
 */
package com.bea.plugin.app;

import android.content.Context;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.tools.BeaAppInfoTools;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class AppInfoEventHandler implements GooseH5EventHandler {
    /**
     * The two handle methods fill exactly one of callback and h5Context; params and jsonParams are
     * not read by either case. Returns true once a success result has been sent, false for an
     * unmatched action.
     */
    private boolean dispatchEvent(String action, ReadableMap params, Callback callback, JSONObject jsonParams, H5BridgeContext h5Context){
        if (NativeBridge.decodeString(41895).equals(action)) {
            Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            String KEY_CHANNELID = NativeBridge.decodeString(41896);
            String KEY_BUILDNUMB = NativeBridge.decodeString(41897);
            String KEY_VERSION = NativeBridge.decodeString(41898);
            String KEY_PACKAGENAME = NativeBridge.decodeString(41899);
            String KEY_APPNAME = NativeBridge.decodeString(41900);
            WritableMap writableMap = null;
            JSONObject cbParams = null;
            // Callback wins when both are set: the RN map is filled and cbParams stays null. If
            // both are null, neither container is built and sendSuccessResult gets nulls for all
            // four arguments.
            if (callback != null) {
                writableMap = Arguments.createMap();
                writableMap.putString(KEY_APPNAME, BeaAppInfoTools.getAppName(applicationContext));
                writableMap.putString(KEY_PACKAGENAME, applicationContext.getPackageName());
                writableMap.putString(KEY_VERSION, BeaAppInfoTools.getVersionName(applicationContext));
                // Build number goes in as an int, while the other four fields are strings.
                writableMap.putInt(KEY_BUILDNUMB, BeaAppInfoTools.getBuildNumber(applicationContext));
                writableMap.putString(KEY_CHANNELID, BeaAppInfoTools.getChannelId(applicationContext));
            } else if(h5Context != null){
                cbParams = new JSONObject();
                cbParams.put(KEY_APPNAME, BeaAppInfoTools.getAppName(applicationContext));
                cbParams.put(KEY_PACKAGENAME, applicationContext.getPackageName());
                cbParams.put(KEY_VERSION, BeaAppInfoTools.getVersionName(applicationContext));
                cbParams.put(KEY_BUILDNUMB, BeaAppInfoTools.getBuildNumber(applicationContext));
                cbParams.put(KEY_CHANNELID, BeaAppInfoTools.getChannelId(applicationContext));
            }
            // One helper serves both callers; it receives both reply pairs, and the pair for the
            // caller that did not send the request is null.
            PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            return true;
        }else if(NativeBridge.decodeString(41901).equals(action)){
            // The nonce is read from a fixed decode index, so every call returns the same text.
            String nonce = NativeBridge.decodeString(41902);
            String KEY_NONCE = NativeBridge.decodeString(41903);
            WritableMap writableMap = null;
            JSONObject cbParams = null;
            if (callback != null) {
                writableMap = Arguments.createMap();
                writableMap.putString(KEY_NONCE, nonce);
            } else if(h5Context != null){
                cbParams = new JSONObject();
                cbParams.put(KEY_NONCE, nonce);
            }
            PublicCallBackUtils.sendSuccessResult(callback, writableMap, h5Context, cbParams);
            return true;
        }
        return false;
    }

    @Override
    public String[] getFilterActions() {
        // Action names this handler registers for; dispatchEvent matches with equals, so case must
        // agree exactly.
        return new String[]{NativeBridge.decodeString(41904), NativeBridge.decodeString(41905)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 path: the event's JSON is passed as jsonParams, and there is no RN map or callback.
        return this.dispatchEvent(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // RN path: the callback carries the reply, and there is no JSON or bridge context.
        return this.dispatchEvent(action, readableMap, callback, null, null);
    }
}
