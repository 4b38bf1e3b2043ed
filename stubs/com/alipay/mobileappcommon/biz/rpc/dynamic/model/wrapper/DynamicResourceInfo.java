/*
 * Stand-in for the dynamic-release RPC's answer for one business type: whether it succeeded, the
 * type and its version, whether it is a rollback (quickRollback 1: a quick one), and its resource
 * items.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

import java.util.List;

public class DynamicResourceInfo {
    public boolean success;
    public DynamicResourceBizType bizType;
    public String version;
    public boolean rollback;
    public int quickRollback;
    public List<DynamicResourceItem> item;

    @Override
    public String toString() {
        return "{success=" + success + ", bizType=" + bizType + ", version='" + version + "', rollback=" + rollback
                + ", item=" + item + "}";
    }
}
