/*
 * Bridge plugin that opens a new page in the caller's session. It reads a page name and a nested
 * object from params and turns the nested object into a Bundle with toBundle. A relative page name
 * is resolved against the current page URL, the current session id is added to the bundle, and
 * WebContainerKit.startPageDefault opens the page.
 */
package com.drabelio.webcontainer.plugin.impl;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.plugin.BaseBridgePlugin;

import java.util.Map;

import strings.NativeBridge;

/**
 * @see IBridgePlugin
 * @see BaseBridgePlugin
 */
public class H5PushPlugin extends BaseBridgePlugin {

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(13709);
    }

    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {

        if (data != null) {
            if (data.getParams() != null) {
                // pageName must be present, since startsWith is called on it below.
                String pageName = data.getParams().getString(NativeBridge.getString(13710));
                // The nested object must exist, because a missing key gives null and toBundle
                // would then fail.
                Bundle bundle = toBundle(data.getParams().getJSONObject(NativeBridge.getString(13711)));

                String currentUrl = data.getPage().getUrl();
                // A name without the prefix is relative: it replaces the last segment of
                // currentUrl, keeping everything before the last separator. currentUrl must
                // contain that separator, since lastIndexOf would return -1 and substring would
                // then throw.
                if (!pageName.startsWith(NativeBridge.getString(13712))) {
                    if (currentUrl == null) {
                        String msg = NativeBridge.getString(13715)
                                + pageName;
                        H5Log.warn(NativeBridge.getString(13716), msg);
                        // Returns true even though no page was opened.
                        return true;
                    } else {
                        String separator = NativeBridge.getString(13713);
                        pageName = currentUrl.substring(0,
                                currentUrl.lastIndexOf(separator))
                                + separator + pageName;
                    }
                }
                if (null == bundle) bundle = new Bundle();
                String sessionId = data.getPage().getSessionId();
                // Adds the caller's session id under a fixed key, overwriting any entry of the
                // same name copied from params.
                bundle.putString(NativeBridge.getString(13714), sessionId);
                WebContainerKit.getInstance().startPageDefault(pageName, bundle);
            }
            return true;
        }
        return false;
    }

    /**
     * Copies each entry by its runtime type: Integer and Long are checked before Number so they
     * keep integer types, other numbers such as a decimal 1.5 become a double, and anything else,
     * including nested objects and arrays, is stored as its toString text; null values stay null.
     */
    private static Bundle toBundle(JSONObject obj) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : obj.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else {
                bundle.putString(key, value == null ? null : value.toString());
            }
        }
        return bundle;
    }

}
