/*
 * Stand-in for the video player's UI configuration (outside code): the plain set of switches that
 * PluginManager reads to decide which UI plugins the player view adds or removes.
 */
package com.alipay.mobile.beehive.video.base;

import android.graphics.drawable.Drawable;

public class UIConfig {
    public boolean needBottomToolbar = true;
    public boolean showPlayBtn = true;
    public boolean showMuteBtn = false;
    public boolean showFullScreenBtn = false;
    public boolean showAdjustPlaySpeed = false;
    public boolean alwaysShowBottomBar = false;
    public boolean showBottomBarWhenStarted = false;
    public boolean hideBottomBarWhenPoster = false;
    public boolean showControlBar = true;
    public boolean showFlowRate = false;
    public boolean showFirstFrameAsPoster = false;
    public boolean showCloseBtnWhenStarted = false;
    public boolean showCenterPlayBtnWhenStarted = true;
    public boolean useUserBackground = false;
    public boolean needSliceProgress = false;
    public boolean needCenterPlayBtn = true;
    public boolean needCloseBtn = false;
    public boolean needBackView = false;
    public boolean needErrorHint = true;
    public boolean needBufferingView = true;
    public boolean needGestureOper = false;
    public boolean needPageGesture = false;
    public boolean needProgressGesture = false;
    public boolean needYoukuWaterMark = false;
    /** 0: no hint on a mobile network, 1: a hint only, 2 and above: a prompt that pauses. */
    public int mobileNetHintLevel = 0;
    public int showPlayRateThreshold = -1;
    public String placeHolderId;
    public Drawable placeHolderDefaultDrawable;
    public Drawable bottomBackground;
    public String seekbarForeColor;
    public float[] customSpeeds;
    public String[] customSpeedTitles;
}
