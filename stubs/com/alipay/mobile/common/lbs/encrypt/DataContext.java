/*
 * Stand-in for the security SDK's data context (closed SDK) that the LBS encryptor hands along
 * with each call: it carries only the extra data field that the encryptor sets.
 */
package com.alipay.mobile.common.lbs.encrypt;

public class DataContext {
    public Object extData;
}
