/*
 * Stand-in for the video player's configuration builder (outside code): each setter writes the
 * UI or play configuration fields of its name, and the build calls hand the two configurations
 * out. Where a setter takes a second flag for its control, it is the control's "also once playback
 * has started" flag; the close button's int argument has no field here and is dropped.
 */
package com.alipay.mobile.beehive.video.base;

public class BeeVideoPlayerBuilder {

    private final UIConfig uiConfig = new UIConfig();
    private final VideoConfig videoConfig = new VideoConfig();

    public BeeVideoPlayerBuilder setNeedBottomToolBar(boolean need, boolean showWhenStarted) {
        uiConfig.needBottomToolbar = need;
        uiConfig.showBottomBarWhenStarted = showWhenStarted;
        return this;
    }

    public BeeVideoPlayerBuilder setNeedCenterPlayBtn(boolean need, boolean showWhenStarted) {
        uiConfig.needCenterPlayBtn = need;
        uiConfig.showCenterPlayBtnWhenStarted = showWhenStarted;
        return this;
    }

    public BeeVideoPlayerBuilder setNeedCloseBtn(boolean need, int position, boolean showWhenStarted) {
        uiConfig.needCloseBtn = need;
        uiConfig.showCloseBtnWhenStarted = showWhenStarted;
        return this;
    }

    public BeeVideoPlayerBuilder setNeedBufferingView(boolean need) {
        uiConfig.needBufferingView = need;
        return this;
    }

    public BeeVideoPlayerBuilder setToolbarStyle(boolean showPlayBtn, boolean showMuteBtn, boolean showFullScreenBtn) {
        uiConfig.showPlayBtn = showPlayBtn;
        uiConfig.showMuteBtn = showMuteBtn;
        uiConfig.showFullScreenBtn = showFullScreenBtn;
        return this;
    }

    public BeeVideoPlayerBuilder showFirstFrameAsPoster(boolean show) {
        uiConfig.showFirstFrameAsPoster = show;
        return this;
    }

    public BeeVideoPlayerBuilder setMobileNetHintLevel(int level) {
        uiConfig.mobileNetHintLevel = level;
        return this;
    }

    /** The mobile-network prompt: level 1 (the prompt) or 0 (none). */
    public BeeVideoPlayerBuilder setNeedMobileNetHint(boolean need) {
        uiConfig.mobileNetHintLevel = need ? 1 : 0;
        return this;
    }

    public BeeVideoPlayerBuilder setNeedErrorHint(boolean need) {
        uiConfig.needErrorHint = need;
        return this;
    }

    public BeeVideoPlayerBuilder setVideoId(String videoId) {
        videoConfig.videoId = videoId;
        return this;
    }

    public BeeVideoPlayerBuilder setBusinessId(String businessId) {
        videoConfig.businessId = businessId;
        return this;
    }

    public BeeVideoPlayerBuilder setKeepScreenOn(boolean keepScreenOn) {
        videoConfig.keepScreenOn = keepScreenOn;
        return this;
    }

    public BeeVideoPlayerBuilder setNeedThumbnail(boolean needThumbnail) {
        videoConfig.needThumbnail = needThumbnail;
        return this;
    }

    public UIConfig buildUIConfig() {
        return uiConfig;
    }

    public VideoConfig buildVideoConfig() {
        return videoConfig;
    }
}
