/*
 * Factory that always builds an HttpUploader from the given context and encryption client, so the
 * default upload path is HTTP.
 */
package com.drabelio.stack.lite.aplog.core.uploader;

import android.content.Context;

import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;

/**
 * creator of default http uploader
 */
public class DefaultCreater implements IUploadCreater {

    public DefaultCreater() {
    }

    @Override
    public BaseUploader createUploader(Context context,
                                                    ILogEncryptClient encryptClient) {
        return new HttpUploader(context,encryptClient);
    }

}
