/*
 * Stand-in for the eKYC SDK's model download service (closed SDK): the local service that
 * fetches a model file by name into a directory and returns its path, or null when it failed.
 * ModelLoadServiceImpl is the implementation the SDK registers.
 */
package com.ap.drabelio.hot.download;

import com.alipay.mobile.security.bio.service.local.LocalService;

public abstract class ModelLoadService extends LocalService {
    public abstract String download(String remoteName, String localDirPath);
}
