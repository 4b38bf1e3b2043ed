/*
 * Stand-in for the network SDK's storage interface (outside code): serialisable values by key.
 */
package com.alipay.mobile.common.netsdkextdependapi.storager;

import java.io.Serializable;

public interface StorageManager {
    Serializable getSerializable(String key);

    boolean remove(String key);

    boolean saveSerializable(String key, Serializable value, long maxAgeInSeconds);
}
