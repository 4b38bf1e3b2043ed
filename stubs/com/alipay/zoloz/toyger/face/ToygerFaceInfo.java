/*
 * Stand-in for the face algorithm's picked face (the Toyger algorithm is native and not in this
 * source): the frame it was found in and its attributes.
 */
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.algorithm.TGFrame;

public class ToygerFaceInfo {
    public TGFrame frame;
    public ToygerFaceAttr attr;
}
