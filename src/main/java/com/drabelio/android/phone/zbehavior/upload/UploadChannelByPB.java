/*
 * Upload channel that wraps each UploadContent in a BioUploadItem and passes it to the
 * BioUploadService. That service is looked up once from the service manager in the constructor.
 * Its only constructor takes a BioServiceManager, which is the shape UploadManager needs for
 * reflective creation.
 */
package com.drabelio.android.phone.zbehavior.upload;

import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadItem;
import com.alipay.mobile.security.bio.service.BioUploadService;

import strings.NativeBridge;

public class UploadChannelByPB extends UploadChannel implements INotProguard {

    /**
     * Assigned once in the constructor and used by every upload call.
     */
    private BioUploadService uploadService = null;

    public UploadChannelByPB(BioServiceManager bioServiceManager) {
        uploadService = bioServiceManager.getBioService(BioUploadService.class);
    }

    @Override
    public void uploadPaperInfo(UploadContent uploadContent, String bisToken, String configData) {
        // A null content object is ignored and nothing is sent.
        if (uploadContent != null) {
            // Each call builds a fresh item that carries the content and signature array
            // references from the UploadContent.
            BioUploadItem bioUploadItem = new BioUploadItem();
            bioUploadItem.content = uploadContent.content;
            bioUploadItem.bisToken = NativeBridge.getString(41156);
            bioUploadItem.contentSig = uploadContent.contentSig;
            bioUploadItem.isNeedSendResponse = true;
            uploadService.upload(bioUploadItem);
        }
    }
}
