/*
 * Stand-in for the common library's app-private disk cache (outside code): the disk cache under
 * the app's files directory (kept plain; the library's encryption is not here), with the app
 * context the network SDK resolves.
 */
package com.alipay.mobile.common.cache.disk.lru;

import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import java.io.File;

public final class SecurityLruDiskCache extends LruDiskCache {
    private static SecurityLruDiskCache instance;

    private SecurityLruDiskCache(File dir) {
        super(dir);
    }

    public static synchronized SecurityLruDiskCache getInstance() {
        if (instance == null) {
            instance = new SecurityLruDiskCache(new File(EnvUtil.getContext().getFilesDir(),
                    "disk_cache"));
        }
        return instance;
    }
}
