/* Stand-in for the H5 container's page availability data (part C): the times at which a page stopped loading, as the container records them. */
package com.alipay.mobile.h5container.api;

public class H5AvailablePageData {
    private long stopLoadingTime;
    private long stopLoadingTimeWithLoc;

    public long getStopLoadingTime() {
        return stopLoadingTime;
    }

    public long getStopLoadingTimeWithLoc() {
        return stopLoadingTimeWithLoc;
    }
}
