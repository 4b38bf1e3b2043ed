/*
 * Reads the stored permission count and its storage key from H5ApiBizPermissionManager, then
 * writes the count plus one back to shared-preference storage under that key.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import com.alipay.mobile.tinyappcommon.storage.H5SharedPreferenceStorage;

/**
 * 存储计数加一任务
 */
class CountIncrementTask implements Runnable{
    @Override
    public void run() {
        int count  = H5ApiBizPermissionManager.getStoredCount();
        String key = H5ApiBizPermissionManager.getStoredCountKey();
        H5SharedPreferenceStorage.getInstance().putInt(key, count + 1, true);
    }
}
