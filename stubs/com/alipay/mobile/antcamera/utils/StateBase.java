/*
 * Stand-in for the camera SDK's state holder (outside code): the states the camera handler of
 * AntCameraManager moves through.
 */
package com.alipay.mobile.antcamera.utils;

public class StateBase {
    public enum State {
        Idle, Preparing, Prepared, Running, Paused, Releasing, Released
    }
}
