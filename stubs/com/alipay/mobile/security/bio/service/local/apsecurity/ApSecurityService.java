/*
 * Stand-in for the biometric SDK's device-token service (the security SDK is not in this source):
 * no device token has been issued, and no such service is registered here.
 */
package com.alipay.mobile.security.bio.service.local.apsecurity;

import com.alipay.mobile.security.bio.service.BioService;

public class ApSecurityService extends BioService {
    private static String sApDidToken;

    public static String getStaticApDidToken() {
        return sApDidToken;
    }

    public String getApDidToken() {
        return sApDidToken;
    }
}
