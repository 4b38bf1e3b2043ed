/*
 * Stand-in for the mobile-foundation web framework's start-up error (vendor's closed SDK core,
 * not in this source): stops start-up with the framework's init result, a message and the cause.
 */
package com.ralsalor.androidgap;

public class WLInitError extends Error {

    private final int initResult;

    public WLInitError(int initResult, String message, Throwable cause) {
        super(message, cause);
        this.initResult = initResult;
    }

    public int getInitResult() {
        return initResult;
    }
}
