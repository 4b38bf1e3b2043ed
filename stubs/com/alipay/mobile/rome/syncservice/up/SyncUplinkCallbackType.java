/*
 * Stand-in for the sync service's uplink callback types.
 */
package com.alipay.mobile.rome.syncservice.up;

public enum SyncUplinkCallbackType {
    TYPE_NONE, TYPE_LIKE_RPC
}
