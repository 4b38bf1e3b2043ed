/*
 * Overlays lines of styled text on the animated image view it extends. Each DrawItem gives an
 * anchor as a fraction of the view's size, and its text runs are drawn one after another to the
 * right of that anchor. The view size cached in onSizeChanged turns those fractions into pixels,
 * so until the first size change every run starts at the origin.
 */
package com.mpaas.cdp.ui.adcontent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.alipay.multimedia.widget.APMGifView;
import com.mpaas.cdp.biz.model.DrawItem;
import com.mpaas.cdp.impl.AdContent;
import com.mpaas.cdp.util.AdLog;

import java.util.List;

import strings.NativeBridge;

public class TextTemplateImageView extends APMGifView {

    private List<DrawItem> drawTask;
    /**
     * Width and height in pixels from the latest onSizeChanged; both are zero until layout.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    public TextTemplateImageView(Context context, List<DrawItem> drawTask) {
        super(context);
        this.drawTask = drawTask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawTask == null)
            return;

        try {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            for (DrawItem item : drawTask) {
                if (item == null || item.textInfos == null)
                    continue;

                // For example, x of 0.25 on a 400-pixel-wide view gives an offset of 100.
                int offset_x = (int) (item.x * bitmapWidth);
                int offset_y = (int) (item.y * bitmapHeight);
                List<DrawItem.TextInfo> infoList = item.textInfos;
                for (DrawItem.TextInfo info : infoList) {
                    paint.setFakeBoldText(info.bold);
                    // The run's size is divided by three before the dip-to-pixel conversion.
                    paint.setTextSize(AdContent.dip2px(getContext(), info.size / 3));
                    paint.setColor(Color.parseColor(info.color));
                    /* 上移字体到baseline */
                    int y = (int) (offset_y - Math.abs(paint.getFontMetrics().bottom));
                    canvas.drawText(info.text, offset_x, y, paint);
                    // Advances by the measured width so the next run continues on the same line
                    // right after this one.
                    offset_x = (int) (offset_x + paint.measureText(info.text));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a colour string that Color.parseColor rejects, stops drawing of
            // all remaining items for this frame and is only logged.
            AdLog.e(NativeBridge.a(49363), e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        bitmapWidth = w;
        bitmapHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
