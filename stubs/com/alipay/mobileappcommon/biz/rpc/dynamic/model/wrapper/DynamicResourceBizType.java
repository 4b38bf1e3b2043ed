/*
 * Stand-in for the dynamic-release RPC's resource business types: the kinds of resource the
 * release server hands out, by the names the processors switch on.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public enum DynamicResourceBizType {
    BUNDLE,
    BIRDNEST,
    HOTPATCH,
    CMD,
    RESOURCE
}
