/*
 * Stand-in for the media engine's native error (outside code): an exception with the engine's
 * numeric code, or a named code with the error that caused it. The codes' numbers are this
 * stand-in's own.
 */
package com.alipay.streammedia.mmengine;

public class MMNativeException extends Exception {

    public enum NativeExceptionCode {
        ONLY_ONE_FRAME_IN_GIF(1),
        RUNTIME_ERROR(2);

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

    public MMNativeException(int code) {
        this(code, null);
    }

    public MMNativeException(NativeExceptionCode code, Throwable cause) {
        super(cause);
        this.code = code.getIndex();
    }

    public int getCode() {
        return code;
    }
}
