/*
 * Stand-in for the sync link's kinds: its own socket (LONGLINK), or a channel of the network SDK
 * (MMTP over amnet, SPDY) which that SDK keeps up. Neither network-SDK channel is present here
 * (hosts), so the sync SDK keeps its own socket.
 */
package com.alipay.mobile.rome.syncsdk.connection;

import com.alipay.mobile.rome.syncadapter.api.SpdyAdapterService;

public enum LinkType {
    LONGLINK, SPDY, MMTP;

    public static LinkType chooseType() {
        return MMTP.isValid() ? MMTP : chooseMaintainType();
    }

    public static LinkType chooseMaintainType() {
        return SpdyAdapterService.getInstance().isSpdyEnabled() ? SPDY : LONGLINK;
    }

    public boolean isValid() {
        return this == LONGLINK || (this == SPDY && SpdyAdapterService.getInstance().isSpdyEnabled());
    }

    public boolean isMaintainByInternal() {
        return this != LONGLINK;
    }
}
