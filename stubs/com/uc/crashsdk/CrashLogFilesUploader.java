/* Stand-in for the crash SDK's log uploader: there is no crash log server here, so an upload task has nothing to send to. */
package com.uc.crashsdk;

public class CrashLogFilesUploader {

    public static void runTask(int taskType, Object[] args) {
    }
}
