/*
 * Stand-in for the H5 container's wrapper of the framework's sign-in service (a sign-in host): the
 * service is the one registered in the framework under AuthService (none in this app, so null);
 * with no signed-in user there is no credential.
 */
package com.alipay.mobile.nebulaappproxy.account;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ext.security.AuthService;

public final class NebulaAuthServiceWrapper {

    private static final NebulaAuthServiceWrapper INSTANCE = new NebulaAuthServiceWrapper();

    private NebulaAuthServiceWrapper() {
    }

    public static NebulaAuthServiceWrapper getInstance() {
        return INSTANCE;
    }

    public static AuthService getAuthService() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(AuthService.class.getName());
    }

    public static Object getService() {
        return getAuthService();
    }

    public static String getPrimaryCredential() {
        return null;
    }

    public static String getSecondaryCredential() {
        return null;
    }

    public String getLoginToken() {
        return null;
    }

    public String getLoginUserId() {
        return null;
    }
}
