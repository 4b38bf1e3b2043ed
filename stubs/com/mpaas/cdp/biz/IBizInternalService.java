/*
 * Stand-in for the ad-space (CDP) SDK's internal side of the ad service: the views' data change
 * callbacks by key, whether a space belongs to a page (app id, view id), and the check that shows
 * an activity's ads on resume.
 */
package com.mpaas.cdp.biz;

import android.app.Activity;

import com.mpaas.cdp.structure.SpaceInfo;

import java.util.Map;

public interface IBizInternalService {
    Map<String, IAdDataChangeCallBack> getAdvertisementViewCallBackMap();

    boolean isMatchSpaceInfo(SpaceInfo spaceInfo, String appId, String viewId);

    void checkAndShowAd(Activity activity);
}
