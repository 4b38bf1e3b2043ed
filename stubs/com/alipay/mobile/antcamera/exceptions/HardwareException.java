/*
 * Stand-in for the camera SDK's hardware error (outside code): thrown when no camera of the face
 * asked for can be opened.
 */
package com.alipay.mobile.antcamera.exceptions;

public class HardwareException extends Exception {
    public HardwareException() {
        super();
    }
}
