/*
 * Stand-in for the long link's task that deletes an old downloaded Bifrost library (outside code).
 * The library's download (the deprecated AmnetBifrostDynamicLibFileManager's
 * getDynamicLibFile) is in no piece, so there is no old file to delete.
 */
package com.alipay.mobile.common.amnet.biz;

public class TryDeleteOldBifrostLibFileRunnable implements Runnable {
    @Override
    public void run() {
    }
}
