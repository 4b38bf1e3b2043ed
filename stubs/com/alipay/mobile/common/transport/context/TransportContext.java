/*
 * Stand-in for the transport layer's per-request context (outside code): business type, link
 * choices, business tags, the request's trace uuid and its monitor data.
 */
package com.alipay.mobile.common.transport.context;

import com.alipay.mobile.common.transport.monitor.DataContainer;
import java.util.Map;
import java.util.UUID;

public class TransportContext {
    public int bizType;
    public int choseExtLinkType;
    public boolean inIPCBlackList;
    public boolean globalRpcDownMain;
    public Map<String, String> extParams;
    public String rpcUUID = UUID.randomUUID().toString();
    public int allowedRetryDuration;
    public long startExecutionTime;
    public final Map<String, String> perfMap = new java.util.HashMap<>();
    private final DataContainer dataContainer = new DataContainer();

    public DataContainer getCurrentDataContainer() {
        return dataContainer;
    }
}
