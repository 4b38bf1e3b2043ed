/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceQueryRespPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import java.util.List;

public class SpaceQueryRespPB {
    public String resultCode;
    public String resultDesc;
    public List<SpaceInfoPBPB> spaceInfoList;
}
