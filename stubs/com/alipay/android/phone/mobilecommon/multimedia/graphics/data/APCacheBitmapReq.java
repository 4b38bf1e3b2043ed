/*
 * Stand-in for the media SDK's cached-bitmap request (outside code): the cache key to read.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APCacheBitmapReq {
    public String cacheKey;

    public APCacheBitmapReq(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
