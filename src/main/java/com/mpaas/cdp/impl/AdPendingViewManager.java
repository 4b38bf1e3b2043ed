/*
 * Singleton enum holding the current pending session id and a thread-safe map of pending info
 * keyed by session or trace id. An entry stays until remove is called with the same key; an empty
 * key removes nothing and returns null.
 */
package com.mpaas.cdp.impl;

import android.text.TextUtils;

import com.mpaas.cdp.structure.SpaceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 桥接pending广告的结构
 **/
public enum AdPendingViewManager {
    API;

    private String pendingSessionId = null;
    private Map<String, AdHelper.PendingInfo> pendingInfos = new ConcurrentHashMap<>();

    public static String pendingId(SpaceInfo spaceInfo) {
        // Keys by the space's identifier, or by the current time in milliseconds when spaceInfo is
        // null, so two null calls in the same millisecond get the same key.
        return spaceInfo != null ? String.valueOf(spaceInfo.identifier()) : String.valueOf(System.currentTimeMillis());
    }

    public final String getPendingSessionID() {
        return pendingSessionId;
    }

    public final void put(String sessionId, AdHelper.PendingInfo pendingInfo) {
        pendingInfos.put(sessionId, pendingInfo);
    }

    public final AdHelper.PendingInfo remove(String traceId) {
        if (TextUtils.isEmpty(traceId)) {
            return null;
        }
        return pendingInfos.remove(traceId);
    }

    public final AdPendingViewManager setPendingSessionID(String pid) {
        pendingSessionId = pid;
        return this;
    }

}
