/*
 * Stand-in for the dynamic-release processor interface: carries out the entities of one
 * business type (the ones to upgrade and the latest ones) and says how it went (as a result, or
 * as whether it succeeded).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;

import java.util.List;

public interface DynamicReleaseProcessorExt {
    DynamicReleaseProcessResult process(List<DynamicReleaseEntity> upgradeList, List<DynamicReleaseEntity> latestList);

    boolean processDynamicRelease(List<DynamicReleaseEntity> upgradeList, List<DynamicReleaseEntity> needInstallResources);
}
