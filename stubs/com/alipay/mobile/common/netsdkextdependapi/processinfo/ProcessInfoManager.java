/*
 * Stand-in for the network SDK's process information interface (outside code).
 */
package com.alipay.mobile.common.netsdkextdependapi.processinfo;

import android.content.Intent;

public interface ProcessInfoManager {
    boolean isCurrentDelayStartPushProcess();

    String getProcessAlias();

    boolean isInterceptedWhenPreload(Intent intent);

    String getProcessName();

    int getProcessId();

    long getProcessStartTime();
}
