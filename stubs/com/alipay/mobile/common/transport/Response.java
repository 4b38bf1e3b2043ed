/*
 * Stand-in for the transport layer's response base (outside code): the body bytes and content
 * type.
 */
package com.alipay.mobile.common.transport;

public class Response {
    protected byte[] mResData;
    protected String mContentType;

    public byte[] getResData() {
        return mResData;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }
}
