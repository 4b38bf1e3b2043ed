/*
 * Stand-in for the log monitor's PowerUsageInfo: the kind of power drain a BatterySipper accounts
 * for (no kind is named by this source).
 */
package com.alipay.mobile.logmonitor.analysis.power;

public class PowerUsageInfo {

    public enum DrainType {
    }
}
