/*
 * Rotates a list of views vertically like a ticker. The items are stacked in a vertical
 * LinearLayout inside the ScrollView. Every mLoopTime seconds a Handler message scrolls to the
 * next item, wrapping to the first, with a Scroller-driven animation that computeScroll advances
 * frame by frame. The view's own height follows the current item's height: it is set at the first
 * pre-draw and again whenever scrolling lands exactly on the top of the current item. Rotation
 * starts on attach and stops on detach, touches pause it through mIsTouching, and an optional
 * listener hears each index change.
 */
package com.mpaas.cdp.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.mpaas.cdp.impl.AdContent;
import com.mpaas.cdp.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
  * 上下轮动控件，目前用于告示条
 */
public class APVerticalAutoScrollView extends ScrollView {
    private static final String TAG = null;

    public interface ItemExposureListener {
        public void onExposureChanged(int index);
    }
    // 垂直滚动的view列表
    private List<View> mViewItemList = new ArrayList<View>();
    /**
     * Holds the single child that a ScrollView allows; its children mirror mViewItemList in the
     * same order.
     */
    private LinearLayout mContentParent;

    private Scroller mSlowScroller;
    private static final int DEFAULT_LOOP_TIME = 0;
    private static final int MAX_SCROLL_TIME = 0;
    private static final int MIN_SCROLL_TIME = 0;
    private ItemExposureListener mItemExposureListener;

    private VerticalRotationHandler mRotationHandler;

    /**
     * Seconds between rotation steps; setLoopTime replaces values of 0 or less with 3.
     */
    private int mLoopTime = 3;

    private boolean mIsDetached = false;
    private boolean mIsTouching = false;
    private int mCurrentItem = 0;

    static {
        NativeBridge.a(APVerticalAutoScrollView.class, 616);
    }

    public APVerticalAutoScrollView(Context context) {
        super(context);
        initAutoScroll(context);
    }

    public APVerticalAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutoScroll(context);
    }

    // 返回其上方条目累计高度恰好等于top的条目下标；没有时返回最后一个下标
    private int getAttachTopItem(int top){
        if(mViewItemList.isEmpty()){
            return -1;
        }

        int index = -1;
        int current = 0;
        // For item heights 40, 40 and 40, a top of 40 returns 1, and a top of 50 matches nothing
        // and returns 2, the last index.
        for(View v : mViewItemList){
            index ++;
            if(current == top){
                return index;
            }
            current += v.getHeight();
        }
        return index;
    }

    private void initAutoScroll(Context context){
        setVerticalScrollBarEnabled(false);

        mContentParent = new LinearLayout(context);
        mContentParent.setOrientation(LinearLayout.VERTICAL);
        addView(mContentParent , new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.WRAP_CONTENT));

        mSlowScroller = new Scroller(context);
        // This listener removes itself, so it runs once. Returning false cancels that frame, so
        // the height can be applied before anything is shown.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);

                resetScrollViewHeight();

                return false;
            }
        });
    }

    private void resetScrollViewHeight(){
        if(mViewItemList.isEmpty()){
            return;
        }
        // mCurrentItem must be a valid index into the list.
        int height = mViewItemList.get(mCurrentItem).getHeight();
        ViewGroup.LayoutParams params = getLayoutParams();
        if(height != getHeight()){
            params.height = height;
            requestLayout();
        }
    }

    /**
     * The listener fires before the move, and only if the target differs from the current item.
     */
    private void scrollToItem(int item){
        if(item != mCurrentItem && mItemExposureListener != null){
            mItemExposureListener.onExposureChanged(item);
        }
        mCurrentItem = item;

        int pre = item;
        int transy = 0;
        // Sums the heights of all items above the target to get its scroll offset.
        while(pre > 0){
            View v = mViewItemList.get(pre - 1);
            transy += v.getHeight();
            pre --;
        }

        int preScrolly = transy - getScrollY();
        // The pixel distance is converted to dp and the time is 2.5ms per dp, clamped to
        // 250–800ms. For example, 40dp gives 100ms, raised to 250; 200dp gives 500ms; 400dp gives
        // 1000ms, cut to 800.
        int dx = AdContent.px2dip(getContext(), preScrolly);
        // 滚动时长按距离计算，限制在250~800毫秒之间
        int time = Math.abs(dx * 250 / 100);
        if(time < 250){
            time = 250;
        }
        if(time > 800){
            time = 800;
        }
        smoothScrollToSlow(0, transy, time);
    }

    /**
     * Resets to item 0 without scrolling back or resizing. A null list simply leaves the view
     * empty. Each view must have no parent already, or addView throws IllegalStateException.
     */
    public void setViewList(List<View> items){
        mCurrentItem = 0;
        mViewItemList.clear();
        mContentParent.removeAllViews();
        if(items != null){
            mViewItemList.addAll(items);

            for( View v : items){
                mContentParent.addView(v);
            }
        }
    }

    public void setLoopTime(int time){
        if(time <= 0){
            time = 3;
        }
        mLoopTime = time;
    }

    public void setExposureChangedListener(ItemExposureListener listener){
        mItemExposureListener = listener;
    }

    /**
     * 使用Scroller实现平滑滚动
     * @param dx x偏移量
     * @param dy y偏移量
     * @param scrollDuration 动画执行时间
     */
    public void smoothScrollBySlow(int dx, int dy, int scrollDuration) {
        // 参数说明：动画开始的x,y坐标，x,y方向运动的距离，动画时长
        mSlowScroller.startScroll(getScrollX(), getScrollY(), dx, dy, scrollDuration);
        // Invalidating starts the computeScroll cycle, which pulls positions from mSlowScroller.
        invalidate();
    }

    public void smoothScrollToSlow(int fx, int fy, int duration) {
        int dx = fx - getScrollX();
        int dy = fy - getScrollY();
        smoothScrollBySlow(dx, dy, duration);
    }

    @Override
    public void fling(int velocityY) {
        // Passes only a quarter of the velocity on, so a manual fling travels a shorter distance.
        super.fling(velocityY / 4);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRotation();
    }

    public void startRotation(){
        if(mRotationHandler == null){
            mRotationHandler = new VerticalRotationHandler(this);
        }
        // Removing any pending message first keeps at most one tick scheduled.
        mRotationHandler.removeMessages(0);
        mRotationHandler.sendEmptyMessageDelayed(0, mLoopTime * 1000);
    }

    public void stopRotation(){
        if(mRotationHandler == null){
            return;
        }
        mRotationHandler.removeMessages(0);
    }

    @Override
    public void computeScroll() {
        // On each frame while the scroller is running, scrolls to its current position and
        // requests another frame.
        if (mSlowScroller.computeScrollOffset()) {
            scrollTo(mSlowScroller.getCurrX(), mSlowScroller.getCurrY());
            postInvalidate();
        }

        super.computeScroll();
    }

    private static class VerticalRotationHandler extends Handler{
        /**
         * The weak reference keeps a pending delayed message from holding on to a view that is
         * gone.
         */
        WeakReference<APVerticalAutoScrollView> scrollViewWeakReference;
        public VerticalRotationHandler(APVerticalAutoScrollView view){
            this.scrollViewWeakReference = new WeakReference<APVerticalAutoScrollView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                APVerticalAutoScrollView scrollView = this.scrollViewWeakReference.get();
                if(scrollView == null){
                    return;
                }
                if(scrollView.mIsDetached){
                    return;
                }
                // Skips this tick while touched and schedules the next one.
                if(scrollView.mIsTouching){
                    scrollView.startRotation();
                    return;
                }


                // Wraps with a modulo, so with three items the index goes 2 to 0. With an empty
                // list the modulo throws, the catch below absorbs it, and no further tick is
                // scheduled.
                scrollView.scrollToItem((scrollView.mCurrentItem + 1) % scrollView.mViewItemList.size());

                scrollView.startRotation();
            } catch (Throwable throwable) {

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Treating CANCEL as UP clears the touch flag and makes ScrollView finish the gesture as
        // if released.
        if(ev.getAction() == MotionEvent.ACTION_CANCEL){
            ev.setAction(MotionEvent.ACTION_UP);
        }

        if(ev.getAction() == MotionEvent.ACTION_UP){
            mIsTouching = false;
        }
        try {
            // Exceptions from the base handling are logged and the event is reported as not
            // handled.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            AdLog.e(NativeBridge.a(7741), e);
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if(mViewItemList.isEmpty()){
            return;
        }
        // Resizes only when the scroll offset sits exactly on the current item's top, so the
        // height stays fixed during intermediate frames.
        int item = getAttachTopItem(t);
        if(item == mCurrentItem){
            resetScrollViewHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception sees DOWN before any child does, so the flag is set even when a child later
        // consumes the gesture.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            mIsTouching = true;
        }else if(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){
            mIsTouching = false;
        }

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            AdLog.e(NativeBridge.a(7740), e);
            return false;
        }
    }
}
