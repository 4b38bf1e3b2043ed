/*
 * Transport callback that acts only when a request fails. onFailed writes a debug log line
 * combining a fixed prefix, the failure code and the message, and reports a tech log record. That
 * record carries the upload URL, a fixed second parameter, the code and the message. The other
 * callbacks are empty, so start, progress, cancellation and success produce nothing.
 */
package com.alipay.mobile.aompfilemanager.util;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.util.H5Log;

public class UploadCallback implements TransportCallback {
    /**
     * Target URL captured at construction; it is reported as the first parameter of the failure
     * record.
     */
    private String url;

    public UploadCallback(String url) {
        this.url = url;
    }

    @Override
    public void onPreExecute(Request request) {

    }

    @Override
    public void onFailed(Request request, int code, String message) {
        // The nine characters form a fixed prefix for the debug message.
        char[] msgChars = new char[9];
        msgChars[0] = (char) (0x7679 ^ 0x7616);
        msgChars[2] = (char) (msgChars[0] ^ 0x29);
        msgChars[1] = (char) (msgChars[0] ^ 0x1);
        msgChars[7] = (char) (msgChars[2] ^ 0x22);
        msgChars[5] = (char) (msgChars[7] ^ 0x8);
        msgChars[3] = (char) (msgChars[0] ^ 0xe);
        msgChars[8] = (char) (msgChars[3] ^ 0x41);
        msgChars[6] = (char) (msgChars[1] ^ 0xb);
        msgChars[4] = (char) (msgChars[6] ^ 0xc);
        String msg = new String(msgChars).intern();
        // The int code is appended in decimal. With code 404 and message "timeout", the text
        // becomes the prefix, then "404", then the one-character separator, then "timeout".
        msg = new StringBuilder(msg).append(code).toString();
        char[] infixChars = new char[1];
        infixChars[0] = (char) (0xffffb126 ^ 0xffffb106);
        // StringBuilder appends a null message as the text "null", so a missing message does not
        // throw here.
        msg = new StringBuilder(msg).append(new String(infixChars).intern()).append(message).toString();
        // The fourteen characters make the debug log tag used just below.
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0x65aa ^ 0x659f);
        tagChars[8] = (char) (tagChars[1] ^ 0x59);
        tagChars[7] = (char) (tagChars[8] ^ 0xd);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[12] = (char) (tagChars[0] ^ 0x2b);
        tagChars[2] = (char) (tagChars[12] ^ 0x2b);
        tagChars[9] = (char) (tagChars[1] ^ 0x59);
        tagChars[4] = (char) (tagChars[8] ^ 0x18);
        tagChars[5] = (char) (tagChars[7] ^ 0x11);
        tagChars[11] = (char) (tagChars[0] ^ 0x29);
        tagChars[3] = (char) (tagChars[2] ^ 0x3c);
        tagChars[10] = (char) (tagChars[11] ^ 0x3);
        tagChars[13] = (char) (tagChars[5] ^ 0x1b);
        tagChars[6] = (char) (tagChars[13] ^ 0x28);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, msg);
        // The twenty-three characters make the seed id that names the tech log record.
        char[] seedChars = new char[23];
        seedChars[2] = (char) (0x187f ^ 0x1820);
        seedChars[5] = (char) (seedChars[2] ^ 0x2b);
        seedChars[17] = (char) (seedChars[5] ^ 0x32);
        seedChars[22] = (char) (seedChars[5] ^ 0x10);
        seedChars[13] = (char) (seedChars[2] ^ 0x2b);
        seedChars[20] = (char) (seedChars[2] ^ 0x33);
        seedChars[12] = (char) (seedChars[13] ^ 0x7);
        seedChars[6] = (char) (seedChars[20] ^ 0x1c);
        seedChars[4] = (char) (seedChars[5] ^ 0x0);
        seedChars[15] = (char) (seedChars[17] ^ 0x29);
        seedChars[7] = (char) (seedChars[13] ^ 0x26);
        seedChars[19] = (char) (seedChars[4] ^ 0x1d);
        seedChars[11] = (char) (seedChars[19] ^ 0xc);
        seedChars[10] = (char) (seedChars[19] ^ 0x1c);
        seedChars[14] = (char) (seedChars[11] ^ 0x3a);
        seedChars[8] = (char) (seedChars[7] ^ 0x37);
        seedChars[1] = (char) (seedChars[12] ^ 0x46);
        seedChars[16] = (char) (seedChars[11] ^ 0xb);
        seedChars[0] = (char) (seedChars[22] ^ 0xc);
        seedChars[21] = (char) (seedChars[19] ^ 0xc);
        seedChars[18] = (char) (seedChars[7] ^ 0x33);
        seedChars[9] = (char) (seedChars[21] ^ 0x14);
        seedChars[3] = (char) (seedChars[21] ^ 0xd);
        // The constants here are int results above 0xFFFF; each (char) cast keeps only the low 16
        // bits, which gives the characters of the fixed second parameter.
        char[] param2Chars = new char[15];
        param2Chars[13] = (char) (0xffff9915 ^ 0xffffc617);
        param2Chars[7] = (char) (param2Chars[13] ^ 0x5f77);
        param2Chars[9] = (char) (param2Chars[13] ^ 0x5f71);
        param2Chars[2] = (char) (param2Chars[9] ^ 0x7);
        param2Chars[3] = (char) (param2Chars[7] ^ 0x5);
        param2Chars[11] = (char) (param2Chars[13] ^ 0xffffd4f5);
        param2Chars[14] = (char) (param2Chars[2] ^ 0x5e4c);
        param2Chars[5] = (char) (param2Chars[7] ^ 0x10);
        param2Chars[12] = (char) (param2Chars[14] ^ 0x327a);
        param2Chars[0] = (char) (param2Chars[3] ^ 0x18);
        param2Chars[1] = (char) (param2Chars[7] ^ 0x1);
        param2Chars[6] = (char) (param2Chars[1] ^ 0x5);
        param2Chars[8] = (char) (param2Chars[7] ^ 0x10);
        param2Chars[4] = (char) (param2Chars[13] ^ 0x5f50);
        param2Chars[10] = (char) (param2Chars[12] ^ 0x6c36);
        // The order of the param calls decides each value's slot: param1 the URL, param2 the fixed
        // string, param3 the code converted by String.valueOf, and param4 the raw message.
        H5LogUtil.logNebulaTech(H5LogData.seedId(new String(seedChars).intern()).param1().add(this.url, null).param2().add(new String(param2Chars).intern(), null).param3().add(String.valueOf(code), null).param4().add(message, null));
    }

    /**
     * Progress, cancellation and success are required by TransportCallback but do nothing here.
     */
    @Override
    public void onProgressUpdate(Request request, double progress) {

    }

    @Override
    public void onCancelled(Request request) {

    }

    @Override
    public void onPostExecute(Request request, Response response) {

    }
}
