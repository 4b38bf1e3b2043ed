/*
 * Stand-in for the upgrade RPC's response model (the gateway's JSON): resultStatus 201 means no
 * new version, 202/204 an optional and 203/206 a forced upgrade.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade.model;

public class ClientUpgradeRes {
    public Integer resultStatus;
    public String memo;
    public String guideMemo;
    public String upgradeVersion;
    public String newestVersion;
    public String downloadURL;
    public String netType;
    public String fullMd5;
    public String android64DownloadUrl;
    public String android64FileMd5;
    public String userId;
    public boolean isWifi;
    public int silentType;
}
