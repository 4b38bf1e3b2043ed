/*
 * Stand-in for the H5 container's process-wide flags: whether the UC core initialised normally
 * and is ready, and the time of the last touch. Nothing sets the UC flags here (the UC core is a
 * native host), so they stay false.
 */
package com.alipay.mobile.h5container.api;

public class H5Flag {
    public static volatile boolean initUcNormal;
    public static volatile boolean ucReady;
    public static volatile long lastTouchTime;
}
