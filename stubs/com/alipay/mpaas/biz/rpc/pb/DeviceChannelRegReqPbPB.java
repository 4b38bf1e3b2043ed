/*
 * Stand-in for the push server's device channel registration request (outside code): the eight
 * values ChannelReg fills by tag, sent as the RPC layer's JSON. Field names are this build's own.
 */
package com.alipay.mpaas.biz.rpc.pb;

public class DeviceChannelRegReqPbPB {
    public String utdid;
    public String appId;
    public String workspaceId;
    public String appVersion;
    public Integer osType;
    public String osVersion;
    public Integer deviceTokenType;
    public String deviceToken;

    /** Stores a value into the field with the given tag; other tags are ignored. */
    public DeviceChannelRegReqPbPB fillTagValue(int tag, Object value) {
        switch (tag) {
            case 1: utdid = (String) value; break;
            case 2: appId = (String) value; break;
            case 3: workspaceId = (String) value; break;
            case 4: appVersion = (String) value; break;
            case 5: osType = (Integer) value; break;
            case 6: osVersion = (String) value; break;
            case 7: deviceTokenType = (Integer) value; break;
            case 8: deviceToken = (String) value; break;
            default: break;
        }
        return this;
    }
}
