/*
 * Stand-in for the biometric SDK's service base (closed SDK): the service table creates a service
 * and hands itself to onCreate; onDestroy ends it.
 */
package com.alipay.mobile.security.bio.service;

public abstract class BioService {
    protected BioServiceManager mBioServiceManager;

    public void onCreate(BioServiceManager bioServiceManager) {
        mBioServiceManager = bioServiceManager;
    }

    public void onDestroy() {
        mBioServiceManager = null;
    }
}
