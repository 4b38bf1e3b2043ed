/*
 * Draws either a close cross or a right-pointing arrow as two straight lines with one shared
 * Paint, sized to the bounds recorded during layout. setColor and setType only store their values,
 * so the change appears on the next redraw.
 */
package com.mpaas.cdp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alipay.mobile.antui.basic.AUView;

import strings.NativeBridge;

/**
 *  自绘图标按钮（关闭叉号或箭头）
 */
public class APSelfDrawIconButton extends AUView {
    public static final int ICON_CLOSE = 0;
    public static final int ICON_ARROW = 1;
    /**
     * Used by init as the paint color until setColor replaces it.
     */
    private int color = 0xFFF85800;
    private int type = ICON_CLOSE;
    private Paint paint;
    private int width;
    private int height;

    static {
        NativeBridge.a(APSelfDrawIconButton.class, 1922);
    }

    public APSelfDrawIconButton(Context context) {
        super(context);
        init();
    }

    public APSelfDrawIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public APSelfDrawIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init(){
        paint = new Paint();
        // The stroke width comes from a dimension resource, so it scales with screen density.
        paint.setStrokeWidth(getResources().getDimensionPixelSize(CdpResourceIds.dimen.mcdp_selfdraw_line_width));
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws at about half opacity while pressed; the alpha is reset on every draw.
        if(isPressed()){
            paint.setAlpha(127);
        }else{
            paint.setAlpha(255);
        }
        if (getVisibility() == View.VISIBLE) {
            if(type==ICON_CLOSE) {
                // Two diagonals from corner to corner form the cross across the full bounds.
                canvas.drawLine(0, 0, width, height, paint);
                canvas.drawLine(width, 0, 0, height, paint);
            }else if(1==type){
                // Both lines are inset 4px horizontally and meet at the middle of the right side.
                // For a 24x24 view they run from (4,0) to (20,12) and from (20,12) to (4,24).
                canvas.drawLine(4, 0, width-4, height/2, paint);
                canvas.drawLine(width-4, height/2, 4, height, paint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Width and height stay 0 until the first layout, so nothing visible is drawn before then.
        if (right - left != width || bottom - top != height) {
            width = right - left;
            height = bottom - top;
        }
    }

    /**
     * 设置线条颜色
     *
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }


    public void setType(int type){
        this.type=type;
    }

}
