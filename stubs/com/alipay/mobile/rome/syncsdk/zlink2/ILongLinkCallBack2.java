/*
 * Stand-in for the sync SDK's callback from the network SDK's channel (MMTP) up to the sync
 * service (LongLinkCallbackImpl2 implements it).
 */
package com.alipay.mobile.rome.syncsdk.zlink2;

import com.alipay.mobile.rome.syncsdk.connection.LinkState;

import java.util.Map;

public interface ILongLinkCallBack2 {
    void onLinkOk();

    void onLinkState(LinkState state);

    void onTunnelSwitch();

    void afterTunnelSwitch();

    void dynamicBizConfigSwitchChanged(boolean enableDynamicBizConfig);

    void processPacketSync(byte[] data, String hubID);

    void processPacketSyncDirect(byte[] data);

    Map<String, String> collectInitMergeInfo();

    void collectOldVersion(Map<String, String> reqMaps);

    void openShortLinkMode();

    String queryUserId();
}
