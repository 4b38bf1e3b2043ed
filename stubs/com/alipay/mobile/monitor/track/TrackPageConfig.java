/* Stand-in for mPaaS's page tracking config: a page that names itself for the tracker. */
package com.alipay.mobile.monitor.track;

import java.util.Map;

public interface TrackPageConfig {
    String getPageSpmId();

    Map<String, String> getExtParam();

    boolean isTrackPage();
}
