/* Stand-in for the nbnet API's upload callback (outside code). */
package com.alipay.mobile.common.nbnet.api.upload;

public interface NBNetUploadCallback {
    void onUploadStart(NBNetUploadRequest request);

    void onUploadFinished(NBNetUploadRequest request, NBNetUploadResponse response);

    void onUploadError(NBNetUploadRequest request, int errorCode, String errorMsg);
}
