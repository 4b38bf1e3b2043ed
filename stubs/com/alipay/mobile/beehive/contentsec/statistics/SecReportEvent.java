/*
 * Stand-in for the content-security report (outside code, analytics): keeps the page it is about;
 * the status, score, threshold, source and count are analytics values that go nowhere here.
 */
package com.alipay.mobile.beehive.contentsec.statistics;

public class SecReportEvent {
    private final String pageUrl;
    private final String pageTitle;
    private final String referer;

    public SecReportEvent(String type, String scene, String pageUrl, String pageTitle, String referer) {
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
        this.referer = referer;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getReferer() {
        return referer;
    }

    public void setStatus(int status) {
    }

    public void setScore(float score) {
    }

    public void setThreshold(float threshold) {
    }

    public void setSource(String source) {
    }

    public void resetCount() {
    }

    public void report() {
    }
}
