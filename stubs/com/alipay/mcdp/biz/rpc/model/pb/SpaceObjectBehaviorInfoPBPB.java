/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceObjectBehaviorInfoPBPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import com.mpaas.cdp.codes.BehaviorCode;

public class SpaceObjectBehaviorInfoPBPB {
    public BehaviorCode behavior;
    public Integer showTimes;
    public int hadShowedTimes;
    public long behaviorUpdateTime;
    public boolean closedByUser;
    public boolean jumpedByUser;
}
