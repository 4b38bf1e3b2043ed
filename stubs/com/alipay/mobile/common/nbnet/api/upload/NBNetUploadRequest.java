/*
 * Stand-in for the nbnet API's upload request (outside code): a file or bytes to upload
 * for a business id, with its callback (an empty one when none is set) and the controller that
 * stops it.
 */
package com.alipay.mobile.common.nbnet.api.upload;

import com.alipay.mobile.common.nbnet.api.NBNetActionController;
import com.alipay.mobile.common.nbnet.biz.upload.NBNetUploadActionController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NBNetUploadRequest {
    private static final NBNetUploadCallback NO_CALLBACK = new NBNetUploadCallback() {
        @Override
        public void onUploadStart(NBNetUploadRequest request) {
        }

        @Override
        public void onUploadFinished(NBNetUploadRequest request, NBNetUploadResponse response) {
        }

        @Override
        public void onUploadError(NBNetUploadRequest request, int errorCode, String errorMsg) {
        }
    };

    private final File file;
    private final byte[] data;
    private final String bizId;
    private String fileNameExt;
    private boolean forceUpload;
    private NBNetUploadCallback callback;
    private final Map<String, String> extInfo = new HashMap<>();
    private final NBNetActionController actionController = new NBNetUploadActionController();

    public NBNetUploadRequest(File file, String bizId, NBNetUploadCallback callback) {
        this.file = file;
        this.data = null;
        this.bizId = bizId;
        this.callback = callback;
    }

    public NBNetUploadRequest(byte[] data, String bizId, NBNetUploadCallback callback) {
        this.file = null;
        this.data = data;
        this.bizId = bizId;
        this.callback = callback;
    }

    public File getFile() {
        return file;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isFileContentType() {
        return file != null;
    }

    public boolean isDataContentType() {
        return data != null;
    }

    /** Files and bytes can both be read again, so an upload can be retried and resumed. */
    public boolean isRepeatable() {
        return isFileContentType() || isDataContentType();
    }

    public String getBizId() {
        return bizId;
    }

    public String getFileNameExt() {
        return fileNameExt;
    }

    public boolean isForceUpload() {
        return forceUpload;
    }

    public String getExtInfo(String key) {
        return extInfo.get(key);
    }

    public NBNetUploadCallback getCallbackWrapper() {
        return callback != null ? callback : NO_CALLBACK;
    }

    public NBNetActionController getNBNetActionController() {
        return actionController;
    }
}
