/*
 * Stand-in for the logging framework's process information (outside code): the app runs in one
 * process here, its main process.
 */
package com.alipay.mobile.common.logging;

import android.content.Context;
import com.alipay.mobile.common.logging.api.ProcessInfo;
import java.util.HashMap;
import java.util.Map;

public class ProcessInfoImpl implements ProcessInfo {
    private final Context context;

    public ProcessInfoImpl(Context context) {
        this.context = context;
    }

    /** The start-up reason is the one main-process launch here: nothing to prepare. */
    public void prepareStartupReason() {
    }

    public void addStartupReasonParams() {
    }

    @Override public boolean isMainProcess() { return true; }
    @Override public boolean isPushProcess() { return false; }
    @Override public boolean isToolsProcess() { return false; }
    @Override public boolean isLiteProcess() { return false; }
    @Override public boolean isMainProcessExist() { return true; }
    @Override public String getPackageName() { return context == null ? null : context.getPackageName(); }
    @Override public String getProcessAlias() { return "main"; }
    @Override public Map<String, String> getStartupReason() { return new HashMap<>(); }
    @Override public android.net.Uri getStartupData() { return null; }
}
