/*
 * Stand-in for the sync adapter's default account source (the wallet's login host, not here): no
 * logged-in account.
 */
package com.alipay.mobile.rome.syncadapter.api.impl;

import com.alipay.mobile.rome.syncadapter.api.MixAdapterService;
import com.alipay.mobile.rome.syncadapter.api.UserSessionInfo;

import java.util.ArrayList;
import java.util.List;

public class DefaultMixAdapterService extends MixAdapterService {
    @Override
    public List<String> queryAccountList() {
        return new ArrayList<>();
    }

    @Override
    public UserSessionInfo queryUserSessionInfo() {
        return null;
    }

    @Override
    public boolean isLoginState() {
        return false;
    }

    @Override
    public void triggerLogin() {
    }

    @Override
    public boolean isSandboxEnv() {
        return false;
    }

    @Override
    public String queryUserId() {
        return null;
    }
}
