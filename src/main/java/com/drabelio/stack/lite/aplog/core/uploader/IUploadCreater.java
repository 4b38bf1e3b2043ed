/*
 * Contract for factories that build a BaseUploader from a context and an encryption client that
 * may be null; each implementation chooses the transport.
 */
package com.drabelio.stack.lite.aplog.core.uploader;

import android.content.Context;

import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;

/**
 * creator of uploaders
 */
public interface IUploadCreater {

    BaseUploader  createUploader(Context context,
                                          ILogEncryptClient encryptClient);

}
