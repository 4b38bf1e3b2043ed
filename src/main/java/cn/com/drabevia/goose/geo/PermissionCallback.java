/*
 * Receives the grant result from RxPermissions and holds the request's options, reply channels,
 * activity and handler for the later tasks to read. A grant starts LocationFetchTask on a new
 * thread, because that task makes blocking location and geocoding calls. A denial passes error
 * code -2 to sendErrorMessage along with both reply channels.
 */
package cn.com.drabevia.goose.geo;

import android.app.Activity;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import io.reactivex.functions.Consumer;

import strings.NativeBridge;

class PermissionCallback implements Consumer<Boolean> {
    final ReadableMap options;
    final Callback callback;
    final JSONObject jsonParams;
    final H5BridgeContext bridgeContext;
    final Activity activity;
    final Geolocation geolocation;

    PermissionCallback(Geolocation geolocation,ReadableMap options,final JSONObject jsonParams, final Callback callback ,final H5BridgeContext h5BridgeContext, final Activity activity){
        this.geolocation = geolocation;
        this.options = options;
        this.jsonParams = jsonParams;
        this.callback = callback;
        this.bridgeContext = h5BridgeContext;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // granted is a single value that is true only when every requested permission was allowed;
        // a partial grant is treated as a denial.
        if (granted){
            // 在子线程中获取定位
            new Thread(new LocationFetchTask(this)).start();
        }else {
            PublicCallBackUtils.sendErrorMessage(callback,bridgeContext,-2, NativeBridge.getString(50829));
        }
    }
}
