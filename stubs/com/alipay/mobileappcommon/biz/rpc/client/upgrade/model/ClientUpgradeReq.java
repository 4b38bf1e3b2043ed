/*
 * Stand-in for the upgrade RPC's request model: the client's product, device and network, sent
 * as JSON to the gateway.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade.model;

import java.util.Map;

public class ClientUpgradeReq {
    public String productId;
    public String productVersion;
    public String channel;
    public String clientId;
    public String did;
    public String userId;
    public String mobileBrand;
    public String mobileModel;
    public String apkMd5;
    public String osType;
    public String osVersion;
    public String netType;
    public String clientPostion;
    public Map<String, String> extInfos;
}
