/* Stand-in for the long link's monitor-log listener (outside code): registered for general link events, which the native link never raises here. */
package com.alipay.mobile.common.amnet.biz.inner;

public class AmnetMonitorLoggerListener {
}
