/*
 * Stand-in for the biometric SDK's upload service (closed SDK; the verification server is not in
 * this source): the service table's type for uploads. No implementation is registered here, so
 * the table hands out none.
 */
package com.alipay.mobile.security.bio.service;

public abstract class BioUploadService extends BioService {
    public abstract void upload(BioUploadItem item);
}
