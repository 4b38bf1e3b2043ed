/*
 * Stand-in for the sync service's link event handler: the events the link, the framework and
 * the event receiver report are handed on to the sync control centre (LongLinkControlCenter2):
 * log-in and gesture unlock log in, log-out, account clear and forced log-out log out, leaving
 * the app and coming back are the centre's leave-hint and resume, a tunnel switch resumes the
 * link, uplink data goes up through it, and a user-info refresh sets the app's current user.
 * The centre's resume asks the network SDK's link (not here) to connect, so coming back also
 * starts the sync SDK's own link.
 */
package com.alipay.mobile.rome.syncservice.event;

import android.content.Intent;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncservice.control.LongLinkControlCenter2;

public final class LongLinkEventHandle {
    private static final LongLinkEventHandle INSTANCE = new LongLinkEventHandle();

    private LongLinkEventHandle() {
    }

    public static LongLinkEventHandle getInstance() {
        return INSTANCE;
    }

    private static LongLinkControlCenter2 center() {
        return LongLinkControlCenter2.getInstance();
    }

    public void init() {
        center().init();
    }

    public void login(Intent intent) {
        center().doLogin();
    }

    public void gestureSuccess(Intent intent) {
        center().doLogin();
    }

    public void logout(Intent intent) {
        center().doLogout();
    }

    public void clearAccount(Intent intent) {
        center().doLogout();
    }

    public void forceLogout(Intent intent) {
        center().doLogout();
    }

    public void frameworkActivityUserleavehint() {
        center().doUserLeaveHint();
    }

    public void appBackToForeground() {
        center().doResume();
        LongLinkServiceManager.getInstance().startLink();
    }

    public void tunnelSwitch() {
        center().doResume();
    }

    public void uplinkData(Intent intent) {
        center().doUplinkData(intent);
    }

    public void refreshUserInfo() {
        LongLinkAppInfo appInfo = LongLinkAppInfo.getInstance();
        center().setUserInfo(appInfo.getUserId(), appInfo.getSessionId());
    }
}
