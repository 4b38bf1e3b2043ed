/*
 * Stand-in for the logging framework's upload settings of the running log service (outside
 * code): the three upload flags and the extra value of the last upload request, as each log
 * service writes them (under the names its code uses); the log context stand-in's upload posts
 * every category file whatever they hold, so nothing here reads them.
 */
package com.alipay.mobile.common.logging.process;

public final class VariableStoreInToolsProcess {
    // written by LogServiceInMainProcess
    public static volatile boolean uploadFlagPrimary = true;
    public static volatile boolean uploadFlagSecondary = true;
    public static volatile boolean uploadFlagTertiary = true;
    public static volatile String uploadExtraValue;
    // written by LogServiceInPushProcess (and its extra value above)
    public static volatile boolean primaryUploadFlag = true;
    public static volatile boolean secondaryUploadFlag = true;
    public static volatile boolean tertiaryUploadFlag = true;
    // written by BaseServiceInlite
    public static volatile boolean pendingUploadFlag = true;
    public static volatile boolean pendingUploadOption = true;
    public static volatile boolean pendingUploadSwitch = true;
    public static volatile String pendingUploadParam;
    // written by LogServiceInToolsProcess
    public static volatile boolean flagOne = true;
    public static volatile boolean flagTwo = true;
    public static volatile boolean flagThree = true;
    public static volatile String stringValue;

    private VariableStoreInToolsProcess() {
    }
}
