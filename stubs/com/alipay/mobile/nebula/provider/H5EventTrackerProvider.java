/*
 * Stand-in for the H5 container's event tracker provider type, found by its name among the
 * container's providers (none is set in this build): records an error of a page as a tracked event.
 */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.TrackId;

public interface H5EventTrackerProvider {
    Event error(H5CoreNode node, TrackId trackId, String message);
}
