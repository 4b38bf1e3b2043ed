/*
 * Stand-in for the Youku player's statistics listener (outside code): the measurements the
 * player facade hands on.
 */
package com.youku.playerservice;

import android.media.MediaPlayer;

public interface PlayStatisticListener {
    void onInfo(int what, int extra, int primaryKey, Object object, long value);

    void onError(MediaPlayer mp, int what, int extra, int errType, Object cause);

    void onStartLoading(Object cookie);

    void onAd302Delay(int delay);

    void onAdConnectDelay(int delay);

    void onVideo302Delay(int delay);

    void onVideoConnectDelay(int delay);

    void onCdnSwitch();

    void onCpuUsage(int usage);

    void onDropVideoFrames(int num);

    void onIsInitial(int bIsInitial);

    void onReceivePlayByPreload(String info);

    void onVideoCurrentIndexUpdate(int index);

    void onVideoIndexUpdate(int streamFormat, int quality);

    void onVideoRealIpUpdate(int type, int host);
}
