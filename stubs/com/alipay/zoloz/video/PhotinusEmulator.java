/*
 * Stand-in for the face SDK's video emulator (closed SDK; its encoder is native and not in this
 * source). begin starts a recording, addFrame keeps the frames handed to it, and complete ends the
 * recording: the "video" is the frames' bytes one after another and the metadata lists each
 * frame's kind and length; the listeners then hear that the files are ready. discard drops what
 * was recorded.
 */
package com.alipay.zoloz.video;

import android.content.Context;
import android.net.Uri;

import com.alipay.zoloz.toyger.photinus.Frame;
import com.alipay.zoloz.toyger.photinus.PhotinusCallbackListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhotinusEmulator {
    public enum State {
        IDLE, RUNNING, COMPLETED
    }

    public Map<String, Object> videoExfMap = new HashMap<>();
    private final List<PhotinusCallbackListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<Frame> mFrames = new ArrayList<>();
    private volatile State mState = State.IDLE;
    private byte[] mVideoBytes;
    private byte[] mMetaBytes;

    public void initialize(Context context, int width, int height, boolean retry) {
    }

    public void addCallbackListener(PhotinusCallbackListener listener) {
        mListeners.add(listener);
    }

    public void removeCallbackListeners() {
        mListeners.clear();
    }

    public synchronized void begin() {
        mFrames.clear();
        mVideoBytes = null;
        mMetaBytes = null;
        mState = State.RUNNING;
    }

    public synchronized void addFrame(Frame frame) {
        if (mState == State.RUNNING && frame != null && frame.data != null) {
            mFrames.add(frame);
        }
    }

    public void complete() {
        synchronized (this) {
            if (mState != State.RUNNING) {
                return;
            }
            ByteArrayOutputStream video = new ByteArrayOutputStream();
            StringBuilder meta = new StringBuilder();
            for (Frame frame : mFrames) {
                video.write(frame.data, 0, frame.data.length);
                meta.append(frame.subType).append(':').append(frame.data.length).append('\n');
            }
            mVideoBytes = video.toByteArray();
            mMetaBytes = meta.toString().getBytes();
            mState = State.COMPLETED;
        }
        for (PhotinusCallbackListener listener : mListeners) {
            listener.onFilesReady(Uri.EMPTY);
        }
    }

    public synchronized void discard() {
        mFrames.clear();
        mVideoBytes = null;
        mMetaBytes = null;
        mState = State.IDLE;
    }

    public State getCurrentState() {
        return mState;
    }

    public synchronized int getFrameNums() {
        return mFrames.size();
    }

    public byte[] getVideoBytes() {
        return mVideoBytes;
    }

    public byte[] getMetaBytes() {
        return mMetaBytes;
    }
}
