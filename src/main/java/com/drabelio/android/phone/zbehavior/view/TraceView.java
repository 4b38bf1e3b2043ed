/*
 * Draws a pointer trace as a thick, rounded black stroke on a transparent background. add collects
 * points, and onDraw rebuilds a path from the origin through them, or through only the last
 * displayNum points once there are more. reset clears everything and redraws. Both constructors
 * run init, so paint and path exist before any draw.
 */
package com.drabelio.android.phone.zbehavior.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class TraceView extends View  {
        /**
         * Points in insertion order, each a two-element {x, y} array.
         */
        private List<Integer[]> points = new ArrayList<Integer[]>();
        private Paint paint;

        /**
         * Maximum number of points drawn; 0 until setDisplayNum is called.
         */
        private int displayNum;

        public Path path;

        /**
         * Trace origin. add skips points equal to it, and onDraw starts from it while the point
         * count is within displayNum.
         */
        public int ori_x;
        public int ori_y;


    public TraceView(Context context) {
        super(context);
        init(context);
    }

        /**
         * add does not invalidate, so the caller must trigger the redraw.
         */
        public void add(int x, int y) {
            if (x != this.ori_x || y != this.ori_y) {
                points.add(new Integer[]{x, y});
                String msg = String.format(NativeBridge.getString(8491), x, y);
            }
        }

        public void init(Context context) {
            this.setBackgroundColor(Color.TRANSPARENT);
            paint = new Paint();
            paint.setStrokeWidth(24);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);

            /** soften the stroke edges */
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(2, BlurMaskFilter.Blur.SOLID);
            paint.setMaskFilter(blurMaskFilter);
            path = new Path();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The path is rebuilt from the list on every draw, so list changes appear after the
            // next invalidate.
            path.reset();
            try {
                if (points.size() <= displayNum) {
                    path.moveTo(ori_x, ori_y);
                    for (Integer[] item : points) {
                        //进行绘制
                        path.lineTo(item[0], item[1]);
                    }
                } else {
                    int num = points.size();

                    // Example: 10 points with displayNum 4 start at index 6 and draw to indices 7,
                    // 8 and 9, leaving out the origin.
                    path.moveTo(points.get(num - displayNum)[0], points.get(num - displayNum)[1]);
                    for (int i = num - displayNum + 1; i < num; i++) {
                        path.lineTo(points.get(i)[0], points.get(i)[1]);
                    }
                }
            } catch (Throwable th) {

            }
            // Whatever part of the path was built before any caught error is still drawn.
            canvas.drawPath(path, paint);
        }


        public void reset() {
            ori_x = 0;
            ori_y = 0;
            path.reset();
            points.clear();
            // Invalidates so the cleared, empty state is drawn.
            invalidate();
        }

        public void setDisplayNum(int num) {
            this.displayNum = num;
        }

    public TraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
