/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class VideoInfo {
    public Ups ups;
    public Playlog playlog;
    public Subtitle[] subtitles;
    public Dvd dvd;
    public Stream[] stream;
    public Controller controller;
    public Video video;
    public Show show;
    public Pay pay;
    public Fee fee;
    public User user;
    public Trial trial;
    public PlayError error;
    public PreVideoInfo preVideoStream;
    public AfterVideoInfo afterVideoStream;
    public SceneContent sceneContent;
    public VipPayInfo vip_pay_info;
    public Watermark[] watermarks;

    public Ups getUps() {
        return ups;
    }

    public Playlog getPlaylog() {
        return playlog;
    }

    public Subtitle[] getSubtitles() {
        return subtitles;
    }

    public Dvd getDvd() {
        return dvd;
    }

    public Stream[] getStream() {
        return stream;
    }

    public Controller getController() {
        return controller;
    }

    public Video getVideo() {
        return video;
    }

    public Show getShow() {
        return show;
    }

    public Pay getPay() {
        return pay;
    }

    public Fee getFee() {
        return fee;
    }

    public User getUser() {
        return user;
    }

    public Trial getTrial() {
        return trial;
    }

    public PlayError getError() {
        return error;
    }

    public PreVideoInfo getPreVideoStream() {
        return preVideoStream;
    }

    public void setPreVideoStream(PreVideoInfo preVideoStream) {
        this.preVideoStream = preVideoStream;
    }

    public AfterVideoInfo getAfterVideoStream() {
        return afterVideoStream;
    }

    public void setAfterVideoStream(AfterVideoInfo afterVideoStream) {
        this.afterVideoStream = afterVideoStream;
    }

    public SceneContent getSceneContent() {
        return sceneContent;
    }

    public VipPayInfo getVip_pay_info() {
        return vip_pay_info;
    }

    public void setVip_pay_info(VipPayInfo vip_pay_info) {
        this.vip_pay_info = vip_pay_info;
    }

    public Watermark[] getWatermarks() {
        return watermarks;
    }
}
