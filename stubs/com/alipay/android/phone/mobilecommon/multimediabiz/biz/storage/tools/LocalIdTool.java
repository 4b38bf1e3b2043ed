/*
 * Stand-in for the media service's local-id table (outside code): one per process; it maps no
 * ids here.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools;

public class LocalIdTool {
    private static final LocalIdTool INSTANCE = new LocalIdTool();

    public static LocalIdTool get() {
        return INSTANCE;
    }
}
