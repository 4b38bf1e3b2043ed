/* Stand-in for nbnet's download task row (outside code): what a resumed download needs to know. */
package com.alipay.mobile.common.nbnet.biz.db;

import com.alibaba.j256.ormlite.field.DatabaseField;

public class DownloadTaskModel {
    @DatabaseField(id = true)
    public int requestId;
    @DatabaseField
    public String fileId;
    @DatabaseField
    public String fileMD5;
    @DatabaseField
    public int fileLength;
    @DatabaseField
    public long lastModified;

    @Override
    public String toString() {
        return "DownloadTaskModel{requestId=" + requestId + ", fileId=" + fileId + ", fileLength=" + fileLength + "}";
    }
}
