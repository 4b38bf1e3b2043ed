/*
 * Runs on its own thread after contacts permission is granted, reads the device contacts and
 * returns them through the request's reply channels. It logs a start event and an end event that
 * share one trace id, uploading after each, with the contacts read and the reply sent in between.
 * All request state comes from the PermissionRequestTask held by the consumer that started the
 * thread.
 */
package com.bea.plugin.contacts;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.mpaas.mas.adapter.api.MPLogger;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

class ContactsFetchThread extends Thread {
    /**
     * The consumer is used only to reach its task's activity, result containers and callbacks.
     */
    final PermissionResultConsumer consumer;

    ContactsFetchThread(PermissionResultConsumer permissionResultConsumer) {
        consumer = permissionResultConsumer;
    }


    @Override
    public void run() {
        super.run();
        // random 16-character id linking the two log events below
        String traceId = NativeBridge.decodeString(35804);
        // Each pass picks index 0 to 15 of a decoded string; Math.random() is below 1, so
        // floor(x*16) is at most 15. For example, 0.97*16 = 15.52 floors to index 15.
        for (int i = 0; i < 16; i++) {
            traceId = traceId + String.valueOf(NativeBridge.decodeString(35805).charAt((int) Math.floor(Math.random() * 16.0d)));
        }
        Map<String, String> startParams = new HashMap<>();
        String KEY_FROM = NativeBridge.decodeString(35806);
        String KEY_NTYPE = NativeBridge.decodeString(35808);
        String EVENT_ID = NativeBridge.decodeString(35809);

        startParams.put(KEY_FROM, NativeBridge.decodeString(35807));
        startParams.put(KEY_NTYPE, traceId);
        // The event id serves as both of the first two arguments; uploadAll follows each event, so
        // both log records are sent right away.
        MPLogger.event(EVENT_ID, EVENT_ID, startParams);
        MPLogger.uploadAll();
        // Contacts are read using the activity the permission task captured, and the array is then
        // taken from the returned object by a decoded key.
        JSONArray contacts = CommonHelper.getContactsJson(consumer.task.activity).getJSONArray(NativeBridge.decodeString(35810));
        JSONObject jsonParams = consumer.task.jsonParams;
        String KEY_LIST = NativeBridge.decodeString(35811);
        // Each container that is present gets the list: the H5 path brings jsonParams, and the RN
        // path brings writableMap.
        if (jsonParams != null) {
            jsonParams.put(KEY_LIST, contacts);
        }
        if (consumer.task.writableMap != null) {
            // makeNativeArray converts the fastjson array to an RN native array for the map.
            consumer.task.writableMap.putArray(KEY_LIST, Arguments.makeNativeArray(contacts));
        }
        PublicCallBackUtils.sendSuccessResult(consumer.task.callback, consumer.task.writableMap, consumer.task.h5Context, consumer.task.jsonParams);
        // The end event reuses the trace id, so start and end records can be paired.
        Map<String, String> endParams = new HashMap<>();
        endParams.put(KEY_FROM, NativeBridge.decodeString(35812));
        endParams.put(KEY_NTYPE, traceId);
        MPLogger.event(EVENT_ID, EVENT_ID, endParams);
        MPLogger.uploadAll();
    }
}
