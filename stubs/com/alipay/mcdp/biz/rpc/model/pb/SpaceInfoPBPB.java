/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceInfoPBPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import com.mpaas.cdp.codes.MultiStyleCode;
import com.mpaas.cdp.codes.PositionCode;

import java.util.List;

public class SpaceInfoPBPB {
    public String zoneCode;
    public String androidViewId;
    public String h5ViewId;
    public int rotationTime;
    public int width;
    public int height;
    public int displayMaxCount;
    public PositionCode location;
    public long reqRpcTime;
    public MultiStyleCode multiStyle;
    public List<EntryPBPB> extInfo;
    public List<SpaceRuleInfoPBPB> localRuleList;
    public List<SpaceObjectInfoPBPB> spaceObjectList;
}
