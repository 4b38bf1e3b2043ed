/*
 * A fragment base that reports itself as a tracked page to two analytics layers. The monitor reads
 * its page id through TrackPageConfig. Each overridden lifecycle callback calls super first and
 * then forwards to FragmentTrackHelper.
 */
package cn.com.drabevia.goose.util;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alipay.mobile.monitor.track.TrackPageConfig;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

public class TrackerFragment extends Fragment implements TrackPageConfig {
    /**
     * It may be null. getPageSpmId returns whatever was last passed to the constructor or to
     * setPageSpmId.
     */
    private String pageSpmId = null;

    public TrackerFragment(String pageSpmId) {
        this.pageSpmId = pageSpmId;
    }

    public void setPageSpmId(String pageSpmId) {
        this.pageSpmId = pageSpmId;
    }

    @Override
    public String getPageSpmId() {
        return this.pageSpmId;
    }

    @Override
    public Map<String, String> getExtParam() {
        // No extra tracking parameters are supplied.
        return null;
    }

    @Override
    public boolean isTrackPage() {
        // This is true unless a subclass overrides it, so every instance is treated as a page to
        // track.
        return true;
    }



    /**
     * In every callback here super runs before the helper, so the helper sees the fragment after
     * the framework has updated it.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
