/*
 * Stand-in for the face SDK's per-frame algorithm state (the Toyger algorithm is native and not
 * in this source): only passed along to the face screens here.
 */
package com.alipay.zoloz.zface.beans;

public class FrameStateData {
}
