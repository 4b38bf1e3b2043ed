/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceQueryReqPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import java.util.List;

public class SpaceQueryReqPB {
    public List<String> spaceCodeList;
    public String userId;
    public String utdid;
    public String productId;
    public String productVersion;
    public String osVersion;
    public String mobileBrand;
    public String mobileModel;
    public String longitude;
    public String latitude;
    public List<EntryPBPB> extInfo;
}
