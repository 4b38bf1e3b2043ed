/*
 * Stand-in for the media components' container of a player core's surface (outside code): the
 * media engine's container frame with the centre-crop choice, the caller's fit mode (handed to
 * the texture view), transparency, full-screen flag and report event kept as set.
 */
package com.alipay.mobile.beehive.video.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alipay.mediaflow.view.base.BaseContainerView;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

public class YoukuContainerView extends BaseContainerView {

    /** A player core view that takes the surface of the container's texture view. */
    public interface IYKSurfaceListener extends ISurfaceListener {
    }

    private String mFitMode;
    private boolean mCenterCropped;
    private boolean mTransparent;
    private boolean mFullScreen;
    private VideoReportEvent mReportEvent;

    public YoukuContainerView(Context context) {
        super(context);
    }

    public YoukuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The texture view's mode names are hidden in the first commit, so the choice is kept as a
     * flag and no mode name is handed on; updateFitMode passes the caller's own name.
     */
    public void setCenterCropped() {
        mCenterCropped = true;
    }

    public void setAutoFitCenter() {
        mCenterCropped = false;
    }

    public void updateFitMode(String fitMode) {
        mFitMode = fitMode;
        if (mTextureView != null) {
            mTextureView.setRendMode(fitMode);
        }
    }

    public void setIsTransparent(boolean transparent) {
        mTransparent = transparent;
    }

    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
    }

    public void setReportEvent(VideoReportEvent reportEvent) {
        mReportEvent = reportEvent;
    }
}
