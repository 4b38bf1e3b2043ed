/*
 * Stand-in for the ad-space (CDP) gateway's protobuf model SpaceObjectInfoPBPB (outside code, not served): the
 * fields PbConverter reads and writes.
 */
package com.alipay.mcdp.biz.rpc.model.pb;

import com.mpaas.cdp.codes.ContentTypeCode;

import java.util.List;

public class SpaceObjectInfoPBPB {
    public long objectId;
    public String content;
    public String actionUrl;
    public String hrefUrl;
    public String shortImgUrl;
    public String leftCorner;
    public String rightCorner;
    public ContentTypeCode contentType;
    public Integer feedStyleType;
    public Integer contentHeight;
    public Boolean selfAdapt;
    public long gmtStart;
    public long gmtEnd;
    public int priority;
    public String clientMinVersion;
    public String clientMaxVersion;
    public List<String> crontabList;
    public List<EntryPBPB> colors;
    public List<EntryPBPB> bizExtInfo;
    public List<EntryPBPB> logExtInfo;
    public List<SpaceObjectBehaviorInfoPBPB> behaviors;
}
