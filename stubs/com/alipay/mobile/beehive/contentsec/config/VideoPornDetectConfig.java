/*
 * Stand-in for the content-security detector's configuration (outside code): the model prompt,
 * how many frames to sample, the scored result id, the hit threshold and whether hits are
 * uploaded, as plain fields.
 */
package com.alipay.mobile.beehive.contentsec.config;

public class VideoPornDetectConfig {
    public String prompt;
    public int frameCount;
    public String endpoint;
    public float threshold;
    public boolean uploadEnabled;
}
