/*
 * Stand-in for the dynamic-release operator of one resource business type: takes the server's
 * answer for that type and its items and carries them out.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.content.Context;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.List;

public interface IResOperator {
    void processResInfo(Context context, RequestInfo requestInfo, DynamicResourceInfo info, List<DynamicResourceItem> items);
}
