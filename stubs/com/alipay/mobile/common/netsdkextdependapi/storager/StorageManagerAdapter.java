/*
 * Stand-in for the network SDK's empty storage bean (outside code): keeps nothing.
 */
package com.alipay.mobile.common.netsdkextdependapi.storager;

import java.io.Serializable;

public class StorageManagerAdapter implements StorageManager {
    @Override
    public Serializable getSerializable(String key) {
        return null;
    }

    @Override
    public boolean remove(String key) {
        return false;
    }

    @Override
    public boolean saveSerializable(String key, Serializable value, long maxAgeInSeconds) {
        return false;
    }
}
