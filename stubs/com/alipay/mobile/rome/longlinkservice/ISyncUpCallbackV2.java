/*
 * Stand-in for the sync SDK's uplink callback that receives the whole result.
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpCallbackVo;

public interface ISyncUpCallbackV2 extends ISyncUpCallback {
    void onSyncUpResult(SyncUpCallbackVo result);
}
