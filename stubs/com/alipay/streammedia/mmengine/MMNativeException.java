/*
 * Stand-in for the media engine's native error (outside code): an exception with the engine's
 * numeric code. The single-frame code's number is this stand-in's own.
 */
package com.alipay.streammedia.mmengine;

public class MMNativeException extends Exception {

    public enum NativeExceptionCode {
        ONLY_ONE_FRAME_IN_GIF(1);

        private final int index;

        NativeExceptionCode(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final int code;

    public MMNativeException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
