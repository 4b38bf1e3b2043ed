/*
 * Stand-in for the common library's disk cache (outside code): serialisable values by key, each
 * with its group, creation time, lifetime and type.
 */
package com.alipay.mobile.common.cache.disk;

import java.io.Serializable;

public interface DiskCache {
    void open();

    void putSerializable(String owner, String group, String key, Serializable value, long createTime,
                         long maxAgeSeconds, String type);

    Serializable getSerializable(String owner, String key);

    void remove(String key);
}
