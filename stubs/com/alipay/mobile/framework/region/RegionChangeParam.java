/*
 * Stand-in for the framework's region-change event parameter (outside code): a plain holder the
 * sync service's region-change handler receives; nothing in this build sends region events.
 */
package com.alipay.mobile.framework.region;

public class RegionChangeParam {
}
