/*
 * Stand-in for the logging framework's process information interface (outside code).
 */
package com.alipay.mobile.common.logging.api;

import java.util.Map;

public interface ProcessInfo {
    boolean isMainProcess();

    boolean isPushProcess();

    boolean isToolsProcess();

    boolean isLiteProcess();

    boolean isMainProcessExist();

    String getPackageName();

    String getProcessAlias();

    Map<String, String> getStartupReason();

    android.net.Uri getStartupData();
}
