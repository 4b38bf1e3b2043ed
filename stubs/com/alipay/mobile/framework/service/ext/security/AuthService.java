/*
 * Stand-in for the framework's sign-in service (a sign-in host, not rebuilt): the RPC
 * authentication entry its callers use, and the signed-in user (none here). No sign-in service
 * is registered in this app.
 */
package com.alipay.mobile.framework.service.ext.security;

import android.os.Bundle;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class AuthService extends ExternalService {
    public abstract boolean rpcAuth(Bundle params);

    public UserInfo getUserInfo() {
        return null;
    }
}
