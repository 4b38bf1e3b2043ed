/*
 * Stand-in for the face algorithm's face attributes (the Toyger algorithm is native and not in
 * this source): only passed along to the face screens here.
 */
package com.alipay.zoloz.toyger.face;

public class ToygerFaceAttr {
    public String type;
}
