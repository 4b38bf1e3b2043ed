/*
 * Stand-in for the player's UI plugin base (outside code): a lazily inflated view that the
 * PluginManager adds to the player view and keeps informed (player, listener, report event,
 * playing state); seeking and progress reach only the subclasses that override them (the base
 * keeps no seeking flag: nothing reads it); subclasses override what they show.
 */
package com.alipay.mobile.beehive.video.plugin.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;

import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;

public abstract class BaseUIPlugin extends LazyLoadView implements IPlayerPlugin, BeeEventBus.IEventListener {
    protected BeeVideoPlayerView mPlayer;
    protected BeeVideoPlayerListener mPlayerListener;
    protected VideoReportEvent mReportEvent;
    protected IPlayerPlugin.BaseOperListener mOperListener;
    protected IPlayerPlugin.ISeekOperListener mSeekListener;
    protected Bundle mBundle;
    protected boolean mIsPlaying;
    protected boolean mIsMute;

    public BaseUIPlugin(Context context) {
        super(context);
    }

    public BaseUIPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseUIPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(BeeVideoPlayerView player) {
        mPlayer = player;
        onPlayerSet();
    }

    /** Called once the player is set; plugins that listen to its event bus subscribe here. */
    protected void onPlayerSet() {
    }

    @Override
    public boolean consumeEvent(PlayerEvent event) {
        return false;
    }

    @Override
    public void setInitParams(Bundle bundle) {
        mBundle = bundle;
    }

    public void setSeekListener(IPlayerPlugin.ISeekOperListener listener) {
        mSeekListener = listener;
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public void setMute(boolean mute) {
        mIsMute = mute;
    }

    public void setBeeVideoPlayerListener(BeeVideoPlayerListener listener) {
        mPlayerListener = listener;
    }

    public void setReportEvent(VideoReportEvent reportEvent) {
        mReportEvent = reportEvent;
    }

    public void setOperListener(IPlayerPlugin.BaseOperListener listener) {
        mOperListener = listener;
    }

    public void setPlaying(boolean isPlaying) {
        mIsPlaying = isPlaying;
    }

    public void setIsSeeking(boolean isSeeking) {
    }

    public void updateProgress(long curPosition, long duration, int bufferPercentage) {
    }

    @Override
    public void updateProgress(long curPosition, long position, long duration, int bufferPercentage) {
    }
}
