/*
 * Routes two React Native actions to the mPaaS analytics adapter. One records a custom event
 * through MPLogger. The other drives page tracking by feeding a single TrackerFragment through
 * MPTracker's fragment lifecycle calls. handleRNEvent compares the action against fixed
 * NativeBridge strings and returns true for either action, false otherwise, and handleEvent
 * declines every H5 event. Validation failures report a map with code -1 and a message through the
 * callback, while successful calls return without invoking it.
 */
package cn.com.drabevia.goose.mapi4rn;

import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.TrackerFragment;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mas.adapter.api.MPTracker;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class MPaaSMPLog4ReactNative implements GooseH5EventHandler {
    /**
     * 跟踪上报的fragment
     */
    private TrackerFragment tracker;

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.get(49156),
                NativeBridge.get(49157)
        };
    }

    @Override
    public boolean handleEvent(H5Event action, H5BridgeContext bridgeContext) {
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        if (NativeBridge.get(49158).equals(action)) {
            // 事件上报
            String eventName = params.hasKey(NativeBridge.get(49161)) ? params.getString(NativeBridge.get(49161)) : null;
            String eventId = params.hasKey(NativeBridge.get(49162)) ? params.getString(NativeBridge.get(49162)) : null;
            // An event id is required; a missing key or an empty string reports code -1 and stops
            // before anything is logged.
            if (TextUtils.isEmpty(eventId)) {
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(49160), -1);
                map.putString(NativeBridge.get(49159), NativeBridge.get(49163));
                callback.invoke(map);
                return true;
            }
            Map<String, String> propMap = new HashMap<>();
            // Properties are optional: if the key is absent or holds a non-map value, propMap
            // stays empty and the event is still logged.
            if (params.hasKey(NativeBridge.get(49164)) && params.getType(NativeBridge.get(49164)).equals(ReadableType.Map)) {
                ReadableMap map = params.getMap(NativeBridge.get(49164));
                if (map != null) {
                    ReadableMapKeySetIterator iterator = map.keySetIterator();
                    while (iterator.hasNextKey()) {
                        String key = iterator.nextKey();
                        // Number and boolean values are turned into strings; every other value
                        // is read with getString.
                        ReadableType type = map.getType(key);
                        if (type == ReadableType.Number) {
                            // Reading through getDouble gives integers a fraction, so a property
                            // value 3 is stored as "3.0".
                            propMap.put(key, String.valueOf(map.getDouble(key)));
                        } else if (type == ReadableType.Boolean) {
                            propMap.put(key, String.valueOf(map.getBoolean(key)));
                        } else {
                            propMap.put(key, map.getString(key));
                        }
                    }
                }
            }
            // eventName is null here when its key is absent from params.
            MPLogger.event(eventId, eventName, propMap);
            return true;
        } else if (NativeBridge.get(49165).equals(action)) {
            // 页面跟踪上报
            if (!params.hasKey(NativeBridge.get(49166)) || !params.hasKey(NativeBridge.get(49167))) {
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(49160), -1);
                map.putString(NativeBridge.get(49159), NativeBridge.get(49173));
                callback.invoke(map);
                return true;
            }
            String pageSpmId = params.getString(NativeBridge.get(49166));
            String action_type = params.getString(NativeBridge.get(49167));
            if (tracker == null) {
                tracker = new TrackerFragment(pageSpmId);
            }
            // Runs on every call, so the shared tracker always carries the page id of the most
            // recent request, even after the first request built it.
            tracker.setPageSpmId(pageSpmId);
            // Each recognised action type maps to a fixed sequence of MPTracker calls; an
            // unrecognised value makes no call but still returns true.
            if (action_type.equals(NativeBridge.get(49172))) {
                MPTracker.onFragmentResume(tracker);
                MPTracker.onFragmentSetUserVisibleHint(tracker, true);
            } else if (action_type.equals(NativeBridge.get(49171))) {
                MPTracker.onFragmentSetUserVisibleHint(tracker, false);
            } else if (action_type.equals(NativeBridge.get(49170))) {
                MPTracker.onFragmentPause(tracker);
                MPTracker.onFragmentSetUserVisibleHint(tracker, false);
            } else if (action_type.equals(NativeBridge.get(49169))) {
                MPTracker.onFragmentSetUserVisibleHint(tracker, true);
            } else if (action_type.equals(NativeBridge.get(49168))) {
                MPTracker.onFragmentDestroy(tracker);
            }
            return true;
        }
        return false;
    }
}
