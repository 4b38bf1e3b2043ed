/*
 * Serves as the HTTP client handler when the proxy-capable class cannot be loaded. Neither method
 * changes any client; each only writes an error entry to the trace logger. The tag and message for
 * each entry are built at runtime from XOR-chained character arrays rather than taken from the TAG
 * constant.
 */
package com.alipay.mobilelbs.biz.core.wrapper;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

class NoHttpProxy implements IHttpClientHandler {
    private static final String TAG = "NoHttpProxy";

    /**
     * Called when the client should be cleared. Nothing was ever installed, so it only logs an
     * 11-character tag and a 10-character message.
     */
    @Override // com.alipay.mobilelbs.biz.core.wrapper.IHttpClientHandler
    public void removeHttpClient() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[11];
        // The tag array starts all zero, so this line sets slot 9 from a constant and the other
        // slots are XORed, in this order, from slots already filled.
        tagChars[9] = (char) (tagChars[9] ^ (-2737 ^ -2761));
        tagChars[5] = (char) (tagChars[9] ^ '\b');
        tagChars[0] = (char) (tagChars[5] ^ '>');
        tagChars[2] = (char) (tagChars[0] ^ 6);
        tagChars[7] = (char) (tagChars[0] ^ '<');
        tagChars[6] = (char) (tagChars[9] ^ '(');
        tagChars[1] = (char) (tagChars[0] ^ '!');
        tagChars[10] = (char) (tagChars[9] ^ 1);
        tagChars[3] = (char) (tagChars[10] ^ '\r');
        tagChars[8] = (char) (tagChars[0] ^ '!');
        tagChars[4] = (char) (tagChars[2] ^ '<');
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[10];
        // The message is built the same way, seeded at slot 5.
        messageChars[5] = (char) (messageChars[5] ^ (-27347 ^ -27299));
        messageChars[0] = (char) (messageChars[5] ^ '>');
        messageChars[2] = (char) (messageChars[0] ^ 110);
        messageChars[6] = (char) (messageChars[0] ^ '>');
        messageChars[1] = (char) (messageChars[0] ^ 1);
        messageChars[9] = (char) (messageChars[2] ^ 84);
        messageChars[8] = (char) (messageChars[9] ^ 6);
        messageChars[7] = (char) (messageChars[6] ^ 31);
        messageChars[4] = (char) (messageChars[2] ^ 85);
        messageChars[3] = (char) (messageChars[1] ^ '<');
        traceLogger.error(tag, new String(messageChars).intern());
    }

    /**
     * Called when a client should be installed. It installs nothing and records an error entry, so
     * callers get no signal beyond the log.
     */
    @Override // com.alipay.mobilelbs.biz.core.wrapper.IHttpClientHandler
    public void setHttpClient() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[11];
        // Seeded at slot 10 of the tag array. Reordering these statements would read slots that
        // are still zero and change the text.
        tagChars[10] = (char) (tagChars[10] ^ (-3083 ^ -3188));
        tagChars[8] = (char) (tagChars[10] ^ 22);
        tagChars[7] = (char) (tagChars[8] ^ 29);
        tagChars[2] = (char) (tagChars[7] ^ ':');
        tagChars[4] = (char) (tagChars[10] ^ '\r');
        tagChars[1] = (char) (tagChars[4] ^ 27);
        tagChars[0] = (char) (tagChars[2] ^ 6);
        tagChars[3] = (char) (tagChars[8] ^ 27);
        tagChars[9] = (char) (tagChars[10] ^ 1);
        tagChars[5] = (char) (tagChars[10] ^ '\t');
        tagChars[6] = (char) (tagChars[4] ^ '$');
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[10];
        // The message array is seeded at slot 6 and filled the same way.
        messageChars[6] = (char) (messageChars[6] ^ (14244 ^ 14292));
        messageChars[8] = (char) (messageChars[6] ^ 2);
        messageChars[7] = (char) (messageChars[6] ^ 31);
        messageChars[9] = (char) (messageChars[8] ^ 6);
        messageChars[0] = (char) (messageChars[7] ^ '!');
        messageChars[3] = (char) (messageChars[6] ^ 3);
        messageChars[5] = (char) (messageChars[8] ^ 2);
        messageChars[1] = (char) (messageChars[0] ^ 1);
        messageChars[4] = (char) (messageChars[3] ^ 6);
        messageChars[2] = (char) (messageChars[5] ^ 'P');
        traceLogger.error(tag, new String(messageChars).intern());
    }
}
