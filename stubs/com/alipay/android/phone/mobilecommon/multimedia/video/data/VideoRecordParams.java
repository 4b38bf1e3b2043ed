/*
 * Stand-in for the media SDK's recording settings (outside code): the record resolution.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class VideoRecordParams {
    public int recordResolution;
}
