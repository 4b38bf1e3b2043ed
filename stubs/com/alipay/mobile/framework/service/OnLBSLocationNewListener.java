/*
 * Stand-in for the framework's location service callback that also takes a failure as a result
 * object (code and sub-codes).
 */
package com.alipay.mobile.framework.service;

import com.alipay.mobile.common.lbs.LBSLocationErrorResult;

public interface OnLBSLocationNewListener extends OnLBSLocationListener {
    void onLocationFailed(LBSLocationErrorResult errorResult);
}
