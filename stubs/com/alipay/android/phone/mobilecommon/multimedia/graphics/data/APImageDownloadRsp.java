/*
 * Stand-in for the media SDK's image download answer (outside code): the path that was loaded
 * and the result code.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageDownloadRsp {
    public String path;
    /** The image's bytes, when the request asked for them. */
    public byte[] imageData;
    private final APImageRetMsg retmsg = new APImageRetMsg();

    public APImageRetMsg getRetmsg() {
        return retmsg;
    }

    @Override
    public String toString() {
        return "APImageDownloadRsp{path=" + path + "}";
    }
}
