package com.drabelio.webcontainer.event;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;

/**
 * 传递给BridgePlugin的事件
 *
 * @see IBridgePlugin
 */
public class BridgeEvent {

    /**
     * bridge携带的数据
     */
    public BridgeData data;
    /**
     * bridge 回调用于返回到JS层
     */
    public IBridgeCallback callback;
}
