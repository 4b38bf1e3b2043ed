/*
 * Stand-in for the face algorithm's per-frame face state (the Toyger algorithm is native and not
 * in this source): whether a face is seen, whether it is usable, the round's progress and the
 * head-move progress, as the algorithm reports them.
 */
package com.alipay.zoloz.toyger.algorithm;

public class TGFaceState {
    public boolean hasFace;
    public boolean goodState;
    public float progress;
    public float ballProgress;

    public boolean isGoodState() {
        return goodState;
    }
}
