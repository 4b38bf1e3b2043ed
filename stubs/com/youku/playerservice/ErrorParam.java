/*
 * Stand-in for the Youku player's error record (outside code): what an error chain carries.
 */
package com.youku.playerservice;

public class ErrorParam {
    public final int what;
    public final int extra;
    public final int errType;
    public final Object cause;

    public ErrorParam(int what, int extra, int errType, Object cause) {
        this.what = what;
        this.extra = extra;
        this.errType = errType;
        this.cause = cause;
    }
}
