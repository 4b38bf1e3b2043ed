/*
 * A FrameLayout that, once inflated from XML, builds a NoScrollViewPager and lays a transparent
 * full-size view over it. The overlay takes every touch, and a leftward drag of at least 50 pixels
 * from press to release moves the pager one page on with animation. On the last page it calls the
 * SlideListener instead. The pager is exposed so callers can set its adapter and change pages
 * directly.
 */
package cn.com.drabevia.goose.views.leftslide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 包含一个 ViewPager 具备从右向左滑动切换Tab的能力
 * 仅仅进行了简单封装，对原始ViewPager也可以进行操作
 */
public class LeftSlideView extends FrameLayout {

    ViewPager pager;

    View slideView;

    SlideListener slideListener;

    public SlideListener getSlideListener() {
        return slideListener;
    }

    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * Children are built only here; the constructors add none, so an instance made in code keeps a
     * null pager and overlay.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
        // Must run after setupViews, which creates slideView.
        setupSlideTouch();
    }

    private void setupSlideTouch() {
        slideView.setOnTouchListener(new OnTouchListener() {
            // Kept in the listener between events: ACTION_DOWN stores it and ACTION_UP compares
            // against it.
            float downX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        float currentX = event.getX();
                        float slideThreshold = 50;
                        // Example: press at x=300 and release at x=240 gives 60 ≥ 50, so the page
                        // advances; a 30-pixel or rightward drag does nothing. The pager needs an
                        // adapter by the time this runs.
                        if (downX - currentX >= slideThreshold) {
                            // 从右向左滑动
                            if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
                                // 最后一个Tab
                                if (slideListener != null) {
                                    slideListener.onLastPageSwipe();
                                }
                            } else {
                                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                            }
                        }
                    }
                    break;
                }
                // Consuming every event, ACTION_DOWN included, is what lets ACTION_UP reach this
                // listener; it also keeps all touches away from the pager beneath.
                return true;
            }
        });
    }

    private void setupViews() {
        pager = new NoScrollViewPager(getContext());
        slideView = new View(getContext());
        slideView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(pager, params);
        // Added after the pager so it draws on top and is hit first by touches.
        addView(slideView, params);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public LeftSlideView(@NonNull Context context) {
        super(context);
    }

    public LeftSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftSlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface SlideListener {
        void onLastPageSwipe();
    }
}
