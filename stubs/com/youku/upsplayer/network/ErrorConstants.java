/*
 * Stand-in for the video server (UPS) client's network error codes (outside code): a failed
 * connection is 3000 (the number the network task sets itself), a failed read of the answer 3001;
 * codes are reported as they are, each with a short text.
 */
package com.youku.upsplayer.network;

public class ErrorConstants {

    public static final int CONNECT_ERROR = 3000;
    public static final int READ_RESPONSE_ERROR = 3001;

    public static int getReadResponseErrorCode() {
        return READ_RESPONSE_ERROR;
    }

    public static String getErrorMsg(int code) {
        switch (code) {
            case CONNECT_ERROR:
                return "connect error";
            case READ_RESPONSE_ERROR:
                return "read response error";
            default:
                return "error " + code;
        }
    }

    public static int converRespondCode(int code) {
        return code;
    }
}
