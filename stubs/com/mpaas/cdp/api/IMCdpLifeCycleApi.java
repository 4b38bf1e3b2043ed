/*
 * Stand-in for the ad-space (CDP) SDK's activity life-cycle API (an activity came to the front).
 */
package com.mpaas.cdp.api;

import android.app.Activity;

public interface IMCdpLifeCycleApi {
    void onResume(Activity activity);
}
