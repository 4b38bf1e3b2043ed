/*
 * Stand-in for the media cache service (outside code, a host): its disk cache index. The media
 * cache service is not in this app, so the index holds no records and there is nothing expired.
 */
package com.alipay.xmedia.cache.biz;

import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;

import java.util.Collections;
import java.util.List;

public class CacheService {

    public static class DiskCache {
        public List<FileCacheModel> queryExpiredRecords(int limit, boolean oldestFirst) {
            return Collections.emptyList();
        }

        public void remove(List<FileCacheModel> records) {
        }
    }

    private static final CacheService INSTANCE = new CacheService();
    private final DiskCache diskCache = new DiskCache();

    public static CacheService getIns() {
        return INSTANCE;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }
}
