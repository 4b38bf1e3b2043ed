/*
 * Stand-in for the face SDK's blob element (closed SDK): one typed piece of the upload blob.
 */
package com.alipay.zoloz.toyger.blob.model;

public class BlobElem {
    public String type;
    public String subType;
    public byte[] content;
}
