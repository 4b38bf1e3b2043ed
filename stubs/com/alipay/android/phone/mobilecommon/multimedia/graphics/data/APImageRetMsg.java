/*
 * Stand-in for the media SDK's image result message (outside code): a result code with its
 * number.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {

    public enum RETCODE {
        SUC(0),
        UNKNOWN_ERROR(-1);

        private final int value;

        RETCODE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private RETCODE code = RETCODE.UNKNOWN_ERROR;

    /** The failure's message; none by default. */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public RETCODE getCode() {
        return code;
    }

    public void setCode(RETCODE code) {
        this.code = code;
    }
}
