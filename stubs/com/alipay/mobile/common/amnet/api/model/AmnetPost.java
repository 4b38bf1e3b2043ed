/*
 * Stand-in for the long link's post (outside code): one message for the link: channel,
 * headers, parameters, body, its request sequence id and the flags the link reads.
 */
package com.alipay.mobile.common.amnet.api.model;

import java.util.Map;

public class AmnetPost {
    public int channel;
    public int reqSeqId;
    public byte[] body;
    public Map<String, String> header;
    public Map<String, String> params;
    public boolean secret;
    public boolean important;
    public boolean toBizSys;
    public long ts;
    public boolean multiplex;
    public boolean isUrgent;
    public int streamingType;
    public int streamingState;
    public boolean ipcM2p;
}
