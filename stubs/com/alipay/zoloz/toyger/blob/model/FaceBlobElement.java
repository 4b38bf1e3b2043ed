/*
 * Stand-in for the face SDK's face blob element (closed SDK): a blob element of a face round.
 */
package com.alipay.zoloz.toyger.blob.model;

public class FaceBlobElement extends BlobElem {
}
