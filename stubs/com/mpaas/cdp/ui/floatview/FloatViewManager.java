/*
 * Missing type of the ad-space (CDP) SDK, written from its caller: keeps the float views being
 * shown, by space code.
 */
package com.mpaas.cdp.ui.floatview;

import com.mpaas.cdp.structure.SpaceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FloatViewManager {
    private static final Map<String, ShowingFloatViewInfo> showing = new ConcurrentHashMap<>();

    public static class ShowingFloatViewInfo {
        public SpaceInfo spaceInfo;
    }

    public static void addShowingInfo(String spaceCode, ShowingFloatViewInfo info) {
        if (spaceCode != null && info != null) {
            showing.put(spaceCode, info);
        }
    }
}
