/*
 * Stand-in for the Youku player view (outside code; the Youku player core is a host that is not
 * part of this app). It lets YoukuVideoPlayController run: it plays nothing, so positions,
 * duration and rates stay 0 and no snapshot or definition exists.
 * The listener types carry the callbacks that the controller implements.
 */
package com.alipay.mobile.beehive.video.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.video.base.DefinitionInfo;

public class YoukuVideoPlayView extends FrameLayout {

    public interface OnCompletionListener {
        void onCompletion(Bundle bundle);
    }

    public interface OnStatisticsListener {
        void onCpuUsage(float cpuUsage);
    }

    public interface OnPlayErrorListener {
        void onError(int errorCode, String errorMessage, Bundle info, boolean isFatal);
    }

    public interface OnInfoListener {
    }

    public interface OnPendingStartListener {
    }

    public interface OnPreparedListener {
    }

    public interface OnProgressUpdateListener {
    }

    public interface OnSeekCompleteListener {
    }

    public interface OnUpsInfoListener {
    }

    public interface OnVideoFileSizeChangedListener {
    }

    public interface OnVideoSizeChangedListener {
    }

    public YoukuVideoPlayView(Context context) {
        super(context);
    }

    public void start(int mode) {
    }

    public void resume() {
    }

    public void postBufferingStart() {
    }

    public Bitmap takeSnapshot() {
        return null;
    }

    public double getAvgVideoBps() {
        return 0;
    }

    public double getVideoFps() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public DefinitionInfo getDefinitionInfo() {
        return null;
    }
}
