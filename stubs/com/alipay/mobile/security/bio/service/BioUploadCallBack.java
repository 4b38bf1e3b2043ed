/*
 * Stand-in for the biometric SDK's upload answer listener (closed SDK).
 */
package com.alipay.mobile.security.bio.service;

public interface BioUploadCallBack {
    boolean onResponse(BioUploadResult result);
}
