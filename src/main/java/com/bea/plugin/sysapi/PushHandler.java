/*
 * Reports whether notifications are enabled for the application, answering one filtered action for
 * both H5 pages and React Native. Each entry point matches its action case-insensitively. It then
 * calls sendNotificationStatus with only its own channel set and passes null for the other.
 */
package com.bea.plugin.sysapi;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class PushHandler implements GooseH5EventHandler {

    private void sendNotificationStatus(H5BridgeContext H5Context,Callback RNCallback)
    {
        Application application= LauncherApplicationAgent.getInstance().getApplicationContext();
        JSONObject jsonObject=new JSONObject();
        // The check runs against the application context, so the answer covers the whole app; the
        // Boolean goes into the JSON under one decoded key.
        Boolean status=NotificationManagerCompat.from(application).areNotificationsEnabled();
        jsonObject.put(NativeBridge.decode(31050),status);
        PublicCallBackUtils.sendObjectResult(H5Context,RNCallback,jsonObject);
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.decode(31051)
        };
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action= h5Event.getAction();
        if(NativeBridge.decode(31052).equalsIgnoreCase(action))
        {
            sendNotificationStatus(h5BridgeContext,null);
            return true;
        }
        // Unmatched actions return false so other handlers can take them.
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        if(NativeBridge.decode(31053).equalsIgnoreCase(action))
        {
            sendNotificationStatus(null,callback);
            return true;
        }
        return false;
    }
}
