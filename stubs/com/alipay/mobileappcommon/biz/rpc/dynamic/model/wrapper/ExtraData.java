/*
 * Stand-in for the dynamic-release RPC's extra data of a resource item: one key/value pair.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public class ExtraData {
    public String key;
    public String value;
}
