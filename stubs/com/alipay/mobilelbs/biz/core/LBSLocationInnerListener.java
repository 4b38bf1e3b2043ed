/*
 * Stand-in for the location module's inner callback between the location manager and a module: a result or a failure.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;

public interface LBSLocationInnerListener {
    void onLocationUpdate(LBSLocationResult result);

    void onLocationFailed(LBSLocationResult result);
}
