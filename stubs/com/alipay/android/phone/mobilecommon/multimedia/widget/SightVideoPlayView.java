/*
 * Stand-in for the media SDK's short-video player view (outside code; the player and codecs are a
 * host here). It hands playback to Android's MediaPlayer: the video id of the play parameters is
 * the address, and the player's prepared, size, info, progress, seek, completion and error events
 * go to the listeners in the SDK's form.
 */
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.VideoPlayParams;

public class SightVideoPlayView extends FrameLayout {

    public interface OnPreparedListener {
        void onPrepared(Bundle extras);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, Bundle extras);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height, Bundle extras);
    }

    public interface OnPlayErrorListener {
        void onError(int errorCode, String errorMsg);
    }

    public interface OnCompletionListener {
        void onCompletion(Bundle extras);
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long position);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(Bundle extras);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SightPlayView mSurface;
    private MediaPlayer mPlayer;
    private VideoPlayParams mParams;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private int mStartPosition;
    private boolean mLooping;
    private boolean mMute;
    private OnPreparedListener mPreparedListener;
    private OnInfoListener mInfoListener;
    private OnVideoSizeChangedListener mSizeListener;
    private OnPlayErrorListener mErrorListener;
    private OnCompletionListener mCompletionListener;
    private OnProgressUpdateListener mProgressListener;
    private OnSeekCompleteListener mSeekListener;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
                if (mProgressListener != null) {
                    mProgressListener.onProgressUpdate(mPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, mParams != null ? mParams.mProgressInterval : 1000);
            }
        }
    };

    public SightVideoPlayView(Context context) {
        this(context, null);
    }

    public SightVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurface = new SightPlayView(context);
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoParams(VideoPlayParams params) {
        release();
        mParams = params;
    }

    public void start() {
        start(0);
    }

    public void start(int position) {
        if (mPlayer == null) {
            if (mParams == null) {
                return;
            }
            mStartPosition = position;
            mStartWhenPrepared = true;
            openPlayer();
        } else if (mPrepared) {
            mPlayer.seekTo(position);
            startPlayer();
        } else {
            mStartPosition = position;
            mStartWhenPrepared = true;
        }
    }

    private void openPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setLooping(mLooping);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(new Bundle());
                }
                applyVolume();
                if (mStartWhenPrepared) {
                    if (mStartPosition > 0) {
                        mp.seekTo(mStartPosition);
                    }
                    startPlayer();
                }
            }
        });
        mPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mSizeListener != null) {
                    mSizeListener.onVideoSizeChanged(width, height, null);
                }
            }
        });
        mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return mInfoListener != null && mInfoListener.onInfo(what, null);
            }
        });
        mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mSeekListener != null) {
                    mSeekListener.onSeekComplete(null);
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgressTask);
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(null);
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mHandler.removeCallbacks(mProgressTask);
                if (mErrorListener != null) {
                    mErrorListener.onError(what, String.valueOf(extra));
                }
                return true;
            }
        });
        try {
            mPlayer.setDataSource(mParams.mVideoId);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            if (mErrorListener != null) {
                mErrorListener.onError(-1, String.valueOf(e.getMessage()));
            }
        }
    }

    private void startPlayer() {
        mStartWhenPrepared = false;
        mPlayer.start();
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void applyVolume() {
        if (mPlayer != null && mPrepared) {
            float volume = mMute || (mParams != null && !mParams.mEnableAudio) ? 0f : 1f;
            mPlayer.setVolume(volume, volume);
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mHandler.removeCallbacks(mProgressTask);
    }

    public void resume() {
        if (mPlayer != null && mPrepared) {
            startPlayer();
        } else {
            start();
        }
    }

    public void stop() {
        release();
    }

    private void release() {
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mStartWhenPrepared = false;
    }

    public void seekTo(long millis) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo((int) millis);
        }
    }

    public long getCurrentPosition() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mPlayer != null && mPrepared ? mPlayer.getDuration() : 0;
    }

    public Point getTouchPoint(int x, int y) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return new Point(x - location[0], y - location[1]);
    }

    public void setMute(boolean mute) {
        mMute = mute;
        applyVolume();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    public void setCenterCropped() {
    }

    public void setAutoFitCenter(boolean autoFit) {
    }

    public void setVideoRotation(int degree) {
        mSurface.setRotation(degree);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mSizeListener = listener;
    }

    public void setOnErrorListener(OnPlayErrorListener listener) {
        mErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void setOnProgressUpateListener(OnProgressUpdateListener listener) {
        mProgressListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mSeekListener = listener;
    }
}
