/*
 * Stand-in for the media components' container of a player core's surface (outside code): the
 * media engine's container frame; the caller's fit mode is handed to the texture view. The
 * centre-crop choice, transparency, full-screen flag and report event are taken and not kept
 * (nothing reads them).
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

    public YoukuContainerView(Context context) {
        super(context);
    }

    public YoukuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The texture view's mode names are hidden in the first commit, so no mode name is handed on;
     * updateFitMode passes the caller's own name.
     */
    public void setCenterCropped() {
    }

    public void setAutoFitCenter() {
    }

    public void updateFitMode(String fitMode) {
        if (mTextureView != null) {
            mTextureView.setRendMode(fitMode);
        }
    }

    public void setIsTransparent(boolean transparent) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void setReportEvent(VideoReportEvent reportEvent) {
    }
}
