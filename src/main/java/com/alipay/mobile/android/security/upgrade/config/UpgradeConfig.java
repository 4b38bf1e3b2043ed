/*
 * Holds one process-wide instance that lets upgrade code read app data from an AppDataProvider
 * installed through setAppDataProvider. Each getter delegates to that provider. getCanAlertPages,
 * getCurrentUserId and getUpgradeSyncBizName fall back to null or a built-in string while no
 * provider is set. getCanAlertPages also writes a debug trace of the first page before it returns.
 */
package com.alipay.mobile.android.security.upgrade.config;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class UpgradeConfig {
    private static final String TAG = "UpgradeConfig";
    private AppDataProvider mAppDataProvider;

    private static UpgradeConfig sInstance;

    private UpgradeConfig() {}

    /**
     * The lock on the class makes concurrent first callers share a single lazily created instance.
     */
    public static synchronized UpgradeConfig getInstance() {
        if (sInstance == null) {
            sInstance = new UpgradeConfig();
        }
        return sInstance;
    }

    /**
     * Returns the provider's array as given, which may be null or empty, and traces it on every
     * call.
     */
    public String[] getCanAlertPages() {
        String[] pages = null;
        if (mAppDataProvider != null) {
            pages = mAppDataProvider.getCanAlertPages();
        }
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // logs the first page, or a fixed placeholder when no pages are provided
        String firstPage;
        // A null array and an empty array both log the fixed placeholder instead of an element.
        if (pages == null || pages.length == 0) {
            char[] placeholder = new char[5];
            placeholder[0] = (char) (0x4ce1 ^ 0x3a9c);
            placeholder[2] = (char) (placeholder[0] ^ 0x2528);
            placeholder[4] = (char) (placeholder[2] ^ 0x292f);
            placeholder[3] = (char) (placeholder[0] ^ 0x3847);
            placeholder[1] = (char) (placeholder[0] ^ 0x2270);
            firstPage = new String(placeholder).intern();
        } else {
            firstPage = pages[0];
        }
        // Builds the trace tag at run time. Each char is an XOR of a constant with tag[10] or with
        // another slot that was already set, so the order of these assignments must be kept.
        char[] tag = new char[13];
        tag[10] = (char) (0xffffd010 ^ 0xffffd076);
        tag[1] = (char) (tag[10] ^ 0x16);
        tag[0] = (char) (tag[1] ^ 0x25);
        tag[5] = (char) (tag[0] ^ 0x31);
        tag[4] = (char) (tag[1] ^ 0x11);
        tag[12] = (char) (tag[1] ^ 0x17);
        tag[9] = (char) (tag[1] ^ 0x1e);
        tag[11] = (char) (tag[12] ^ 0xe);
        tag[8] = (char) (tag[1] ^ 0x1f);
        tag[7] = (char) (tag[10] ^ 0x25);
        tag[2] = (char) (tag[8] ^ 8);
        tag[3] = (char) (tag[10] ^ 0x14);
        tag[6] = (char) (tag[12] ^ 2);
        // The tag and message only feed this debug call, so the return value does not depend on
        // them.
        traceLogger.debug(new String(tag).intern(), firstPage);
        return pages;
    }

    public String getCurrentUserId() {
        return mAppDataProvider != null ? mAppDataProvider.getCurrentUserId() : null;
    }

    public Drawable getUpgradeDialogIcon() {
        return mAppDataProvider.getUpgradeDialogIcon();
    }

    /**
     * Whatever the provider returns is passed through, null included. The built-in name is used
     * only when no provider is set.
     */
    public String getUpgradeSyncBizName() {
        if (mAppDataProvider != null) {
            return mAppDataProvider.getUpgradeSyncBizName();
        }
        // default biz name when no provider is set
        char[] bizName = new char[11];
        bizName[1] = (char) (0x43fb ^ 0x43a8);
        bizName[10] = (char) (bizName[1] ^ 0x16);
        bizName[7] = (char) (bizName[1] ^ 1);
        bizName[2] = (char) (bizName[7] ^ 0x7f);
        bizName[9] = (char) (bizName[10] ^ 1);
        bizName[4] = (char) (bizName[9] ^ 0x11);
        bizName[6] = (char) (bizName[1] ^ 0x14);
        bizName[0] = (char) (bizName[7] ^ 0x1f);
        bizName[3] = (char) (bizName[2] ^ 0x69);
        bizName[8] = (char) (bizName[0] ^ 0xc);
        bizName[5] = (char) (bizName[10] ^ 0x15);
        return new String(bizName).intern();
    }

    public void setAppDataProvider(AppDataProvider provider) {
        this.mAppDataProvider = provider;
    }
}
