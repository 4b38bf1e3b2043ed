/*
 * Stand-in for the face SDK's per-frame algorithm state (the Toyger algorithm is native and not
 * in this source): the face state, the face's attributes and the tip state that the algorithm
 * reports for a frame, passed along to the face screens.
 */
package com.alipay.zoloz.zface.beans;

import com.alipay.zoloz.toyger.algorithm.TGFaceState;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;

public class FrameStateData {
    public TGFaceState tgFaceState = new TGFaceState();
    public ToygerFaceAttr attr;
    public int uiDesState;
}
