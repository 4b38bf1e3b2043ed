/*
 * Lets React Native open a URL or start an mPaaS app through MPNebula, passing parameters
 * converted into an Android Bundle. handleRNEvent picks a branch from the action and checks the
 * required key. It then calls fillBundle twice, so two nested maps in params are merged into one
 * Bundle. Starting an app can also close the calling screen a second later. Missing required keys
 * report code -1 through the callback; successful starts do not invoke it.
 */
package cn.com.drabevia.goose.mapi4rn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;

import strings.NativeBridge;

public class MPaaSPageApi4ReactNative implements GooseH5EventHandler {

    /**
     * Copies the map stored under key into bundle, choosing the Bundle setter from each entry's
     * React Native type; an absent or null key leaves bundle untouched. Entries that are null or
     * of unlisted types are skipped, and an existing bundle entry with the same name is
     * overwritten.
     */
    private void fillBundle(String key, ReadableMap params, Bundle bundle) {
        if (params.hasKey(key) && !params.isNull(key)) {
            ReadableMap argsMap = params.getMap(key);
            ReadableMapKeySetIterator iterator = argsMap.keySetIterator();
            while (iterator.hasNextKey()) {
                String keyStr = iterator.nextKey();
                switch (argsMap.getType(keyStr)) {
                    case Array:
                        ReadableArray array = argsMap.getArray(keyStr);
                        ArrayList<String> tmpList = new ArrayList<>();
                        if (array != null && array.size() > 0) {
                            ArrayList<Object> arrayList = array.toArrayList();
                            for (int i = 0; i < arrayList.size(); i++) {
                                // Each element, whatever its type, becomes a string by
                                // concatenation with the NativeBridge.get(25886) value; a null or
                                // empty array still stores an empty list.
                                tmpList.add(arrayList.get(i) + NativeBridge.get(25886));
                            }
                        }
                        bundle.putStringArrayList(keyStr, tmpList);
                        break;
                    case Map:
                        // Nested maps are not kept as Bundles but flattened into one fastjson
                        // string.
                        bundle.putString(keyStr, JSON.toJSONString(argsMap.getMap(keyStr).toHashMap()));
                        break;
                    case Number:
                        bundle.putInt(keyStr, argsMap.getInt(keyStr));
                        break;
                    case String:
                        bundle.putString(keyStr, argsMap.getString(keyStr));
                        break;
                    case Boolean:
                        bundle.putBoolean(keyStr, argsMap.getBoolean(keyStr));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.get(25887),
                NativeBridge.get(25888),
                NativeBridge.get(25889)
        };
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, final Callback callback) {
        String key_message = NativeBridge.get(25891);
        String key_code = NativeBridge.get(25892);
        String key_props = NativeBridge.get(25893);
        String key_args = NativeBridge.get(25894);
        if (NativeBridge.get(25890).equals(action)) {
            if (params.hasKey(NativeBridge.get(25895))) {
                String url = params.getString(NativeBridge.get(25895));
                Bundle bundle = new Bundle();
                // props is filled after args, so a key present in both ends up with its props
                // value.
                fillBundle(key_args, params, bundle);
                fillBundle(key_props, params, bundle);
                MPNebula.startUrl(url, bundle);
            } else {
                WritableMap map = Arguments.createMap();
                map.putInt(key_code, -1);
                map.putString(key_message, NativeBridge.get(25896));
                callback.invoke(map);
            }
            return true;
        } else if (NativeBridge.get(25897).equals(action) || NativeBridge.get(25898).equals(action)) {
            // Captured before startApp runs, so the delayed finish acts on the activity that was
            // on top when the request arrived.
            final Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if (params.hasKey(NativeBridge.get(25899))) {
                boolean close_self = ParamsHelper.getBoolean(NativeBridge.get(25901), params, null, false);
                String appId = params.getString(NativeBridge.get(25899));
                Bundle bundle = new Bundle();
                fillBundle(key_args, params, bundle);
                fillBundle(key_props, params, bundle);

                final Activity context = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
                MPNebula.startApp(appId, bundle);
                if (close_self) {
                    // The finish is posted to the main looper with a 1000 ms delay, after startApp
                    // has been called; a null top activity makes it a no-op.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (topActivity != null) {
                                topActivity.finish();
                            }
                        }
                    }, 1000);
                }
            } else {
                WritableMap map = Arguments.createMap();
                map.putInt(key_code, -1);
                map.putString(key_message, NativeBridge.get(25900));
                callback.invoke(map);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleEvent(H5Event action, H5BridgeContext bridgeContext) {
        return false;
    }
}
