/*
 * Stand-in for the media SDK's file service (outside code): the framework service type that the
 * Lottie download helpers look up. No file service is registered in this app's framework.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class MultimediaFileService extends ExternalService {

    public abstract APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback, String bizType);

    public abstract APFileQueryResult queryCacheFile(String cloudId);
}
