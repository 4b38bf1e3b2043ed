/*
 * Missing type of the ad-space (CDP) SDK, written from its caller: an image view whose corners
 * are rounded (clipped to a rounded rectangle).
 */
package com.mpaas.cdp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

public class APRoundAngleImageView extends ImageView {
    private final Path clip = new Path();
    private final float radius;

    public APRoundAngleImageView(Context context) {
        super(context);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
