/* Stand-in for nbnet's upload record row (outside code): what a repeated or resumed upload of the same content needs. */
package com.alipay.mobile.common.nbnet.biz.db;

import com.alibaba.j256.ormlite.field.DatabaseField;

public class UploadRecordDo {
    @DatabaseField(id = true)
    public String md5;
    @DatabaseField
    public String fileId;
    @DatabaseField
    public String traceId;
    @DatabaseField
    public String offset;
    @DatabaseField
    public byte uploadStatus;
    @DatabaseField
    public String resultContent;
    @DatabaseField
    public long gmtCreated;
    @DatabaseField
    public long gmtModifield;

    @Override
    public String toString() {
        return "UploadRecordDo{md5=" + md5 + ", fileId=" + fileId + ", uploadStatus=" + uploadStatus + ", offset="
                + offset + "}";
    }
}
