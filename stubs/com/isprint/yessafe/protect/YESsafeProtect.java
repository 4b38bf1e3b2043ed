/*
 * Stand-in for the malware-scan engine (a vendor SDK with its own signature database, not in this
 * source): the engine is not rebuilt; a scan finds nothing and reports code 10000.
 */
package com.isprint.yessafe.protect;

import android.content.Context;

import com.isprint.yessafe.protect.bean.YESsafeProtectResultBean;

public final class YESsafeProtect {

    public static final int CLEAN = 10000;
    public static final int MALWARE_FOUND = 10001;

    private YESsafeProtect() {
    }

    /** Scans the installed apps. */
    public static YESsafeProtectResultBean scan(Context context) {
        return new YESsafeProtectResultBean(CLEAN);
    }
}
