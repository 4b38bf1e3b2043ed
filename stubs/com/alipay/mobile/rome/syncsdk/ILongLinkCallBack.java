/*
 * Stand-in for the sync SDK's callback from its own long link up to the sync service
 * (LongLinkCallbackImpl implements it): link state, registration and binding, received data.
 */
package com.alipay.mobile.rome.syncsdk;

import com.alipay.mobile.rome.syncsdk.connection.LinkState;

public interface ILongLinkCallBack {
    String queryUserId();

    void onLinkState(LinkState state);

    void onLongLinkRegistered();

    void onTunnelSwitch();

    void afterTunnelSwitch();

    void onReceiveDirectData(byte[] data);

    void processPacketSync(byte[] data);

    void onLongLinkUserBinded();

    void onLongLinkDeviceBinded();
}
