/*
 * Stand-in for the mobile-foundation web framework's start-up error (vendor's closed SDK core,
 * not in this source): stops start-up with a message and the cause; the framework's init result
 * that the caller passes is not kept (nothing reads it).
 */
package com.ralsalor.androidgap;

public class WLInitError extends Error {

    public WLInitError(int initResult, String message, Throwable cause) {
        super(message, cause);
    }
}
