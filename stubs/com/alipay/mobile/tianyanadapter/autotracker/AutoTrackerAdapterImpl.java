/*
 * Stand-in for the monitor adapter's AutoTrackerAdapterImpl, which the auto-tracker calls back (not in the first
 * commit; the tracking host that would call it is not built).
 */
package com.alipay.mobile.tianyanadapter.autotracker;

public class AutoTrackerAdapterImpl {
}
