/*
 * Stand-in for the dynamic-release RPC's virtual machine type of a resource request (ALL: any).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public enum AndroidVmType {
    ALL
}
