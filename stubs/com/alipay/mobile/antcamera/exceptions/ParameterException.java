/*
 * Stand-in for the camera SDK's parameter error (outside code): thrown when the camera's
 * parameters cannot be had.
 */
package com.alipay.mobile.antcamera.exceptions;

public class ParameterException extends Exception {
    public ParameterException() {
        super();
    }
}
