/*
 * Stand-in for the dynamic-release RPC's model converter: the answer as it came over the wire
 * (pb models) into the wrapper models that the release centre works on.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionExtraData;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceResult;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.ExtraData;

import java.util.ArrayList;
import java.util.List;

public class WireLiteWrapper {

    public static DynamicResourceResult toDynamicResourceResult(UnionResourceResult result) {
        if (result == null) {
            return null;
        }
        DynamicResourceResult wrapped = new DynamicResourceResult();
        wrapped.success = Boolean.TRUE.equals(result.success);
        if (result.info != null) {
            wrapped.resourceInfos = new ArrayList<DynamicResourceInfo>(result.info.size());
            for (UnionResourceInfo info : result.info) {
                wrapped.resourceInfos.add(toDynamicResourceInfo(info));
            }
        }
        return wrapped;
    }

    private static DynamicResourceInfo toDynamicResourceInfo(UnionResourceInfo info) {
        DynamicResourceInfo wrapped = new DynamicResourceInfo();
        wrapped.success = Boolean.TRUE.equals(info.success);
        wrapped.bizType = info.bizType == null ? null : DynamicResourceBizType.valueOf(info.bizType.name());
        wrapped.version = info.version;
        wrapped.rollback = Boolean.TRUE.equals(info.rollback);
        wrapped.quickRollback = info.quickRollback == null ? 0 : info.quickRollback;
        if (info.item != null) {
            wrapped.item = new ArrayList<DynamicResourceItem>(info.item.size());
            for (UnionResourceItem item : info.item) {
                wrapped.item.add(toDynamicResourceItem(item));
            }
        }
        return wrapped;
    }

    private static DynamicResourceItem toDynamicResourceItem(UnionResourceItem item) {
        DynamicResourceItem wrapped = new DynamicResourceItem();
        wrapped.resId = item.resId;
        wrapped.resVersion = item.resVersion;
        wrapped.resType = item.resType;
        wrapped.resStatus = item.resStatus == null ? 0 : item.resStatus;
        wrapped.fileMD5 = item.fileMD5;
        wrapped.fileContent = item.fileContent;
        wrapped.fileUrl = item.fileUrl;
        wrapped.diffMD5 = item.diffMD5;
        wrapped.diffContent = item.diffContent;
        wrapped.diffUrl = item.diffUrl;
        wrapped.diffFileSize = item.diffFileSize == null ? 0 : item.diffFileSize;
        wrapped.issueDesc = item.issueDesc;
        if (item.resExtraData != null) {
            List<ExtraData> extras = new ArrayList<ExtraData>(item.resExtraData.size());
            for (UnionExtraData data : item.resExtraData) {
                ExtraData extra = new ExtraData();
                extra.key = data.key;
                extra.value = data.value;
                extras.add(extra);
            }
            wrapped.resExtraData = extras;
        }
        return wrapped;
    }
}
