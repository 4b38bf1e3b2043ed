/*
 * Turns one contacts action from H5 or React Native into a runtime permission request posted to
 * the top activity's UI thread. The matched case hands every reply channel to
 * PermissionRequestTask, which asks for the permissions in the static array; on grant,
 * ContactsFetchThread reads the contacts and answers. H5 calls supply an empty JSONObject and RN
 * calls an empty WritableMap, and the fetch thread fills whichever container it was given.
 */
package com.bea.plugin.contacts;

import android.app.Activity;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class ContactsEventHandler implements GooseH5EventHandler {
    /**
     * Permission names requested together by PermissionRequestTask; package-visible so that class
     * can read them.
     */
    static final String[] permissions = new String[]{NativeBridge.decodeString(31238), NativeBridge.decodeString(31239)};

    private boolean handleContactsAction(String action, Callback callback, WritableMap writableMap, H5BridgeContext h5Context, JSONObject jsonParams) {
        // The action compare ignores case.
        if (NativeBridge.decodeString(31240).equalsIgnoreCase(action)) {
            Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // The permission dialog needs an Activity and the UI thread, so the work is posted
            // there and true is returned at once, before any result exists.
            topActivity.runOnUiThread(new PermissionRequestTask(this, topActivity, jsonParams, writableMap, callback, h5Context));
            return true;
        }
        return false;
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.decodeString(31241)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        h5Event.getActivity();
        // A fresh empty JSONObject becomes the H5 result container that the fetch thread writes
        // the list into.
        return handleContactsAction(h5Event.getAction(), null, null, h5BridgeContext, new JSONObject());
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // RN gets a fresh WritableMap as its result container; there are no JSON params.
        return handleContactsAction(action, callback, Arguments.createMap(), null, null);
    }
}
