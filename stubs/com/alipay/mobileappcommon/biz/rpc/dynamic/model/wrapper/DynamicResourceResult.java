/*
 * Stand-in for the dynamic-release RPC's whole answer: whether the query succeeded and the answer
 * for each business type.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

import java.util.List;

public class DynamicResourceResult {
    public boolean success;
    public List<DynamicResourceInfo> resourceInfos;

    @Override
    public String toString() {
        return "{success=" + success + ", resourceInfos=" + resourceInfos + "}";
    }
}
