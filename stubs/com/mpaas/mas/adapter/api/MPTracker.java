/*
 * Stand-in for the mPaaS analytics adapter's page tracker: a resumed activity is logged as an
 * opened page through the logging framework's behaviour logger; the other hooks log nothing.
 */
package com.mpaas.mas.adapter.api;

import android.app.Activity;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

public class MPTracker {

    public static void onActivityCreate(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
        Behavor behavor = new Behavor();
        behavor.setViewID(activity.getClass().getName());
        LoggerFactory.getBehavorLogger().openPage(behavor);
    }

    public static void onActivityPause(Activity activity) {
    }

    public static void onActivityDestroy(Activity activity) {
    }

    public static void onActivityWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    /** A resumed fragment page is logged as an opened page under its spm id (else its class). */
    public static void onFragmentResume(androidx.fragment.app.Fragment fragment) {
        Behavor behavor = new Behavor();
        behavor.setViewID(fragment instanceof com.alipay.mobile.monitor.track.TrackPageConfig
                ? ((com.alipay.mobile.monitor.track.TrackPageConfig) fragment).getPageSpmId()
                : fragment.getClass().getName());
        LoggerFactory.getBehavorLogger().openPage(behavor);
    }

    public static void onFragmentPause(androidx.fragment.app.Fragment fragment) {
    }

    public static void onFragmentDestroy(androidx.fragment.app.Fragment fragment) {
    }

    public static void onFragmentSetUserVisibleHint(androidx.fragment.app.Fragment fragment, boolean isVisibleToUser) {
    }
}
