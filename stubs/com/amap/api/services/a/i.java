/*
 * Stand-in for the AMap search SDK's obfuscated URL helper com.amap.api.services.a.i (the SDK is
 * not served by a registry). a() is the base that the POI request puts its path after; it gives
 * the project's CloudUrls.getBaseUrl, the base that the project's own search requests put their
 * paths after (a choice: CloudUrls has five getters of that shape).
 */
package com.amap.api.services.a;

import com.amap.api.services.request.CloudUrls;

public class i {
    public static String a() {
        return CloudUrls.getBaseUrl();
    }
}
