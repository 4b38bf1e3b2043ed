/*
 * Stand-in for the malware-scan engine's result (a vendor SDK, not in this source): the scan's
 * result code; 10001 means a malicious app was found.
 */
package com.isprint.yessafe.protect.bean;

public class YESsafeProtectResultBean {

    private final int resultCode;

    public YESsafeProtectResultBean(int resultCode) {
        this.resultCode = resultCode;
    }

    /** The result code. */
    public int a() {
        return resultCode;
    }
}
