/*
 * Stand-in for the mPaaS sync service's application-context holder: the context the sync
 * client's link service was set up with (SyncManager), else the framework's application context.
 */
package com.mpaas.mobile.rome.syncservice.app;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.mpaas.mobile.rome.syncsdk.service.LongLinkService;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        Context context = LongLinkService.getInstance().getContext();
        return context != null ? context : AppContextHelper.getApplicationContext();
    }
}
