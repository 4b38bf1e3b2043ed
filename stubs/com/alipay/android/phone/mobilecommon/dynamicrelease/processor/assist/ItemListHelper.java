/*
 * Stand-in for the dynamic-release item list helper: the resource ids of the processed items
 * (the succeeded ones, and the failed ones too when asked).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ItemListHelper {

    public static Set<String> collect(List<DynamicReleaseEntity> succeedItems, List<DynamicReleaseEntity> failedItems,
                                      boolean withFailed) {
        Set<String> ids = new LinkedHashSet<String>();
        add(ids, succeedItems);
        if (withFailed) {
            add(ids, failedItems);
        }
        return ids;
    }

    private static void add(Set<String> ids, List<DynamicReleaseEntity> items) {
        if (items != null) {
            for (DynamicReleaseEntity item : items) {
                ids.add(item.resId);
            }
        }
    }
}
