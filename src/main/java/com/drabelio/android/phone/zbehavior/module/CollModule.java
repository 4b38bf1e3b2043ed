/*
 * Holds the tunable settings for a collection module as a serializable bean. These cover paging
 * and display counts, timing limits, a shake threshold, a pattern score, captcha strings and yaw,
 * pitch and roll ranges. Every field starts at a default and is read and replaced only through
 * plain getters and setters, with no checks linking one field to another.
 */
package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;

import strings.NativeBridge;

public class CollModule implements Serializable {
    public static final String CONTENT_TYPE_TEXT  = null;
    public static final String CONTENT_TYPE_VOICE = null;
    private int                pageNo             = 1;
    private int stopTime = 1000;
    /**
     * The same 0.08 default appears on SensorCollectWorker.shakeThreshold.
     */
    private float shakeThreshold = 0.08f;
    private int noiseData = 10;
    private int tooShort = 40;
    private float patternScore = 0.3f;
    private int tooLong = 500;
    private int arrowStackTime = 0;
    private int displayNum = 500;
    /**
     * The three captcha strings start from the same NativeBridge id, 33238, while contentType uses
     * 33239. Each is fetched when an instance is built, not once per class.
     */
    private String captchaType = NativeBridge.getString(33238);
    private String          captchaImage = NativeBridge.getString(33238);
    private String          captchaContent = NativeBridge.getString(33238);
    private String          contentType = NativeBridge.getString(33239);

    /**
     * Each axis is a low/high pair defaulting to 0 and 180. No setter keeps low at or below high,
     * so the pairs can be set out of order.
     */
    private int             yawLow            = 0;
    private int             yawHigh           = 180;

    private int             pitchLow          = 0;
    private int             pitchHigh         = 180;

    private int             rollLow           = 0;
    private int             rollHigh          = 180;

    private int             stackTimes        = 2;

    static {
        // Runs once when the class is initialised, so this registration comes before the field
        // initialisers that call NativeBridge.getString for each new instance.
        NativeBridge.register(CollModule.class, 1396);
    }

    /**
     * Getters return the stored value directly. For the string fields that is the same reference a
     * setter last stored.
     */
    public int getArrowStackTime() {
        return arrowStackTime;
    }

    public String getCaptchaContent() {
        return captchaContent;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public String getContentType() {
        return contentType;
    }

    public int getDisplayNum() {
        return displayNum;
    }

    public int getNoiseData() {
        return noiseData;
    }

    public int getPageNo() {
        return pageNo;
    }

    public float getPatternScore() {
        return patternScore;
    }

    public int getPitchHigh() {
        return pitchHigh;
    }

    public int getPitchLow() {
        return pitchLow;
    }

    public int getRollHigh() {
        return rollHigh;
    }

    public int getRollLow() {
        return rollLow;
    }

    public float getShakeThreshold() {
        return shakeThreshold;
    }

    public int getStackTimes() {
        return stackTimes;
    }

    public int getStopTime() {
        return stopTime;
    }

    public int getTooLong() {
        return tooLong;
    }

    public int getTooShort() {
        return tooShort;
    }

    public int getYawHigh() {
        return yawHigh;
    }

    public int getYawLow() {
        return yawLow;
    }

    /**
     * Like every setter here, this stores the value unchanged. It does no range check and has no
     * effect on other fields.
     */
    public void setArrowStackTime(int arrowStackTime) {
        this.arrowStackTime = arrowStackTime;
    }

    public void setCaptchaContent(String captchaContent) {
        this.captchaContent = captchaContent;
    }

    public void setCaptchaImage(String captchaImage) {
        this.captchaImage = captchaImage;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDisplayNum(int displayNum) {
        this.displayNum = displayNum;
    }

    public void setNoiseData(int noiseData) {
        this.noiseData = noiseData;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPatternScore(float patternScore) {
        this.patternScore = patternScore;
    }

    public void setPitchHigh(int pitchHigh) {
        this.pitchHigh = pitchHigh;
    }

    public void setPitchLow(int pitchLow) {
        this.pitchLow = pitchLow;
    }

    public void setRollHigh(int rollHigh) {
        this.rollHigh = rollHigh;
    }

    public void setRollLow(int rollLow) {
        this.rollLow = rollLow;
    }

    public void setShakeThreshold(float shakeThreshold) {
        this.shakeThreshold = shakeThreshold;
    }

    public void setStackTimes(int stackTimes) {
        this.stackTimes = stackTimes;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public void setTooLong(int tooLong) {
        this.tooLong = tooLong;
    }

    public void setTooShort(int tooShort) {
        this.tooShort = tooShort;
    }

    public void setYawHigh(int yawHigh) {
        this.yawHigh = yawHigh;
    }

    public void setYawLow(int yawLow) {
        this.yawLow = yawLow;
    }
}
