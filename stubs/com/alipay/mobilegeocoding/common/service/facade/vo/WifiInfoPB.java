/*
 * Stand-in for the check-in server's Wi-Fi network entry: BSSID, SSID and signal level.
 */
package com.alipay.mobilegeocoding.common.service.facade.vo;

public class WifiInfoPB {
    public String mac;
    public String ssid;
    public Integer rssi;
}
