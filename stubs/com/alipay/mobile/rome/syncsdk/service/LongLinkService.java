/*
 * Stand-in for the sync SDK's link service as its network receiver reaches it: one per process,
 * handing out the link manager of the long link's entry (LongLinkServiceManager), or none before
 * the link was set up.
 */
package com.alipay.mobile.rome.syncsdk.service;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;

public final class LongLinkService {
    private static final LongLinkService INSTANCE = new LongLinkService();

    private LongLinkService() {
    }

    public static LongLinkService getInstance() {
        return INSTANCE;
    }

    public ConnManager getConnManager() {
        return LongLinkServiceManager.currentConnManager();
    }
}
