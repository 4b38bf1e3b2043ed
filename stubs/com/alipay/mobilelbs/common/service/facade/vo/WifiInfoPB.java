/*
 * Stand-in for the location server's Wi-Fi network entry: BSSID, SSID and signal level.
 */
package com.alipay.mobilelbs.common.service.facade.vo;

public class WifiInfoPB {
    public String mac;
    public String ssid;
    public Integer rssi;
}
