/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceRuleInfoPBPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import com.mpaas.cdp.codes.RuleTypeCode;

import java.util.List;

public class SpaceRuleInfoPBPB {
    public RuleTypeCode ruleType;
    public List<EntryPBPB> extInfo;
}
