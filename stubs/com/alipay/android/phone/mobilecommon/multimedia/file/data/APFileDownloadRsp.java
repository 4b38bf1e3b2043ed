/*
 * Stand-in for the media SDK's file download response (outside code): a file response.
 */
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileDownloadRsp extends APFileRsp {
}
