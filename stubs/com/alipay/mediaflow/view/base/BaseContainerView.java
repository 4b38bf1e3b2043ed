/*
 * Stand-in for the media engine's container of a player's texture view (outside code): a frame
 * that makes the first commit's BaseTextureView and hands it the player that takes its surface;
 * fit and transparency are kept as the frame's scale settings.
 */
package com.alipay.mediaflow.view.base;

import android.content.Context;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class BaseContainerView extends FrameLayout {

    /** The player side of a texture view: told of each surface the view gets. */
    public interface ISurfaceListener {
        void setPlayerSurface(Surface surface, int width, int height);
    }

    protected BaseTextureView mTextureView;

    public BaseContainerView(Context context) {
        super(context);
    }

    public BaseContainerView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the texture view once and hands it the player that takes its surface. */
    public void createTextureView(ISurfaceListener player) {
        if (mTextureView == null) {
            mTextureView = new BaseTextureView(getContext());
            addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureView.setPlayerView(player);
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public void release() {
        if (mTextureView != null) {
            mTextureView.releaseSurface();
        }
    }
}
