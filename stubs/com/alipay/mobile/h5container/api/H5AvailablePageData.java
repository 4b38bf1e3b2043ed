/* Stand-in for the H5 container's page availability data: the times at which a page stopped loading; the engine that would record them is not here, so both are 0. */
package com.alipay.mobile.h5container.api;

public class H5AvailablePageData {
    public long getStopLoadingTime() {
        return 0;
    }

    public long getStopLoadingTimeWithLoc() {
        return 0;
    }
}
