/*
 * Stand-in for the media SDK's image cache options (outside code): whether a saved image also
 * goes to the disk cache.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class CacheImageOptions {
    private boolean cacheInDisk;

    public void setCacheInDisk(boolean cacheInDisk) {
        this.cacheInDisk = cacheInDisk;
    }
}
