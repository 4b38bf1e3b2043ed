/*
 * Stand-in for the sync service's queued uplink send: the message, its callback type and the
 * response holder handed to the uplink handler on the send thread.
 */
package com.alipay.mobile.rome.syncservice.up;

import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncUpMessage;
import com.mpaas.mobile.rome.longlinkservice.syncmodel.SyncUpResp;

final class SyncUpInfoWrapper {
    SyncUpMessage syncUpMessage;
    SyncUplinkCallbackType callbackType;
    SyncUpResp syncUpResp;
}
