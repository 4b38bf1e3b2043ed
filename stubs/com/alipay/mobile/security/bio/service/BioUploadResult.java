/*
 * Stand-in for the biometric SDK's upload result (closed SDK): the product's result code (1001 is
 * a pass) and the sub code and message of the verification server.
 */
package com.alipay.mobile.security.bio.service;

public class BioUploadResult {
    public int productRetCode;
    public String subCode;
    public String subMsg;
}
