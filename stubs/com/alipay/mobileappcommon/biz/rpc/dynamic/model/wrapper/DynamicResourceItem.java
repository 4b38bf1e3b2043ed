/*
 * Stand-in for the dynamic-release RPC's resource item with its extra data (key/value pairs such
 * as the allowed network levels).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.BaseResourceItem;

import java.util.List;

public class DynamicResourceItem extends BaseResourceItem {
    public List<ExtraData> resExtraData;
}
