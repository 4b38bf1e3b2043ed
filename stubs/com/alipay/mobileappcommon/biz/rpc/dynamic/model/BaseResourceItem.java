/*
 * Stand-in for the dynamic-release RPC's resource item: what the release server says about one
 * resource (id, version, status, the file by MD5 and URL or inline Base64 content, an optional
 * diff), copied field by field into derived items.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model;

import java.util.HashMap;
import java.util.Map;

public class BaseResourceItem {
    public String resId;
    public String resVersion;
    public String resType;
    public int resStatus;
    public String fileMD5;
    public String fileContent;
    public String fileUrl;
    public String diffMD5;
    public String diffContent;
    public String diffUrl;
    public long diffFileSize;
    public String issueDesc;

    public BaseResourceItem() {
    }

    public BaseResourceItem(BaseResourceItem item) {
        if (item == null) {
            return;
        }
        resId = item.resId;
        resVersion = item.resVersion;
        resType = item.resType;
        resStatus = item.resStatus;
        fileMD5 = item.fileMD5;
        fileContent = item.fileContent;
        fileUrl = item.fileUrl;
        diffMD5 = item.diffMD5;
        diffContent = item.diffContent;
        diffUrl = item.diffUrl;
        diffFileSize = item.diffFileSize;
        issueDesc = item.issueDesc;
    }

    /** The item's facts for a behaviour log record. */
    public Map<String, String> getLogParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resType", resType);
        params.put("issueDesc", issueDesc);
        return params;
    }

    @Override
    public String toString() {
        return "{resId='" + resId + "', resVersion='" + resVersion + "', resStatus=" + resStatus
                + ", fileMD5='" + fileMD5 + "', fileUrl='" + fileUrl + "'}";
    }
}
