/*
 * Stand-in for the upgrade component's stored upgrade info (converted to a ClientUpgradeRes).
 */
package com.alipay.mobile.android.security.upgrade.info;

public class UpdateInfo {
    public int resultStatus;
    public String memo;
    public String guideMemo;
    public String upgradeVersion;
    public String newestVersion;
    public String downloadURL;
    public String fullMd5;
}
