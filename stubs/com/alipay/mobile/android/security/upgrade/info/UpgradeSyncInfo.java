/*
 * Stand-in for the upgrade info that the server pushes over the sync channel (silent upgrade).
 */
package com.alipay.mobile.android.security.upgrade.info;

public class UpgradeSyncInfo {
    public int resultStatus;
    public String guideMemo;
    public String upgradeVersion;
    public String newestVersion;
    public String downloadURL;
    public String fullMd5;
    public String netType;
    public String userId;
    public boolean isWifi;
    public int silentType;
}
