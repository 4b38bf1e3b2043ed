/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model EntryPBPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

public class EntryPBPB {
    public String key;
    public String value;
}
