/*
 * Stand-in for the face algorithm's frame (the Toyger algorithm is native and not in this
 * source): the image data the algorithm looked at.
 */
package com.alipay.zoloz.toyger.algorithm;

public class TGFrame {
    public byte[] data;
}
