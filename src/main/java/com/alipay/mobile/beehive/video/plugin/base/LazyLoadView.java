/*
 * A base view that defers inflating its layout until it is first made VISIBLE or INVISIBLE, then
 * shows and hides itself on the main thread. Show and hide requests from any thread are routed
 * through runOnUIThread. A show can schedule mHideRunnable to hide the view again after a delay.
 * Each actual visibility change is reported to an optional listener. Subclasses supply the layout
 * through getLayoutId and can bind child views in viewInflated.
 */
package com.alipay.mobile.beehive.video.plugin.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.mobile.beehive.utils.LogUtils;

public abstract class LazyLoadView extends RelativeLayout {
    public interface IVisibleListener{
        void onShow(boolean show);
    }

    /**
     * The delay in milliseconds before an auto-hide fires: 3000 means three seconds after the last
     * show request.
     */
    protected static final long DEFAULT_HIDE_INTERVAL = 3000;
    protected Context mContext;
    protected IVisibleListener mVisibleListener;

    /**
     * Bound to the main looper, so every posted or delayed runnable runs on the UI thread whatever
     * thread posted it.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideControl(true);
        }
    };

    /**
     * Volatile because isShowing reads it and may be called off the main thread. It is set only
     * after a successful inflation.
     */
    protected volatile boolean mInflated = false;
    /**
     * A global switch: even a show that asks for auto-hide schedules nothing while this is false.
     */
    protected boolean mAutoHide = true;

    public LazyLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public LazyLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LazyLoadView(Context context) {
        super(context);
        mContext = context;
    }

    public void hide(){
        hideControl(false);
    }

    public void hideControl(boolean animation){
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Hides and notifies only when currently shown, so repeated hides fire the
                // listener once.
                if(isShowing()){
                    setVisibility(GONE);
                    notifyVisible(false);
                }
            }
        });
    }

    public boolean isAutoHide() {
        return mAutoHide;
    }

    public boolean isShowing() {
        // Before inflation the view reports hidden regardless of its real visibility flag.
        if(!mInflated){
            return false;
        }
        return getVisibility() == VISIBLE;
    }

    protected void notifyVisible(final boolean show){
        if(mVisibleListener != null){
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mVisibleListener.onShow(show);
                }
            });
        }
    }

    public void releaseControl(){
        hideControl(false);
        // Only the pending auto-hide is cancelled. Called off the main thread, the hide itself is
        // still posted and runs later.
        mMainHandler.removeCallbacks(mHideRunnable);
    }

    protected void runOnUIThread(Runnable runnable){
        if(runnable == null){
            return;
        }

        // On the main thread the runnable runs immediately and synchronously; from any other
        // thread it is queued and runs later.
        if(Looper.getMainLooper() == Looper.myLooper()){
            runnable.run();
        } else{
            mMainHandler.post(runnable);
        }
    }

    public void setAutoHide(boolean autoHide){
        mAutoHide = autoHide;
    }

    @Override
    public void setVisibility(int visibility){
        // Inflation happens before super.setVisibility, so children exist the moment the view
        // appears. GONE never triggers inflation.
        if(visibility == VISIBLE || visibility == INVISIBLE){
            inflateView();
        }

        super.setVisibility(visibility);
    }

    public void setVisibleListener(IVisibleListener listener){
        mVisibleListener = listener;
    }

    public void show(){
        // Passes false as the auto-hide flag, so the view stays up until hidden; a pending hide is
        // still cancelled.
        showControl(false, false);
    }

    public void showControl(boolean animation, boolean showBottomMenu){
        // The first argument becomes the auto-hide flag, with the default three-second delay.
        showControl(animation, DEFAULT_HIDE_INTERVAL);
    }

    private void showControl(final boolean autoHide, final long hideDelay){
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Removing any earlier timer first makes repeated shows restart the countdown. A
                // show at 0 ms and another at 2000 ms hides at 5000 ms, not 3000 ms.
                mMainHandler.removeCallbacks(mHideRunnable);
                if(autoHide && mAutoHide){
                    mMainHandler.postDelayed(mHideRunnable, hideDelay);
                }
                if(!isShowing()){
                    // Goes through the overridden setVisibility, which inflates the layout on
                    // first show.
                    setVisibility(VISIBLE);
                    notifyVisible(true);
                }
            }
        });
    }

    protected abstract int getLayoutId();

    private void inflateView(){

        final Context context = getContext();
        // Already inflated, or no context: nothing to do.
        if(mInflated || context == null){
            return;
        }

        try{
            // Inflates the layout with this view as the parent, so the children attach directly to
            // it.
            View view = LayoutInflater.from(context).inflate(getLayoutId(), LazyLoadView.this);
            viewInflated(context, view);
            // Set only after viewInflated returns. If inflation or binding throws, the flag stays
            // false and the next VISIBLE or INVISIBLE call tries again.
            mInflated = true;
        }catch (Throwable t){
            // The log label is rebuilt by chained XORs. Each element depends on one set earlier,
            // so the order matters.
            char[] message = new char[12];
            message[0] = (char) (0xffffabfb ^ 0xffffabb7);
            message[6] = (char) (message[0] ^ 0x2d);
            message[7] = (char) (message[6] ^ 5);
            message[1] = (char) (message[7] ^ 5);
            message[3] = (char) (message[7] ^ 0x1d);
            message[5] = (char) (message[0] ^ 0x23);
            message[4] = (char) (message[6] ^ 0x2d);
            message[8] = (char) (message[7] ^ 0x32);
            message[10] = (char) (message[6] ^ 4);
            message[11] = (char) (message[5] ^ 0x18);
            message[2] = (char) (message[7] ^ 0x1e);
            message[9] = (char) (message[11] ^ 0x1e);
            LogUtils.logException(new String(message).intern(), t);
        }
    }

    /**
     * Called once per successful inflation, on the thread that set visibility, with the root
     * returned by the inflater.
     */
    protected void viewInflated(Context context, View view){

    }
}
