/*
 * Stand-in for the biometric SDK's upload item (closed SDK): content, its signature, the verify
 * token and whether the server's answer is wanted.
 */
package com.alipay.mobile.security.bio.service;

public class BioUploadItem {
    public byte[] content;
    public byte[] contentSig;
    public String bisToken;
    public boolean isNeedSendResponse;
}
