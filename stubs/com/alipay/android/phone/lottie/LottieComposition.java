/*
 * Stand-in for the repackaged Lottie animation data (a player, not rebuilt here): only its
 * bounds, which the ad layer asks for.
 */
package com.alipay.android.phone.lottie;

import android.graphics.Rect;

public class LottieComposition {
    private final Rect bounds;

    public LottieComposition(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}
