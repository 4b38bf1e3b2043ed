/*
 * Fetches the content for one URL away from the caller and delivers it to a listener through
 * H5Utils.runOnMain. run first asks the provider for a ready WebResourceResponse and posts it if
 * there is one. Otherwise it reads the whole body through an H5InputStream built on the same
 * provider, then posts the buffered bytes after passing them through the provider's unwrap. Both
 * posted callbacks log the milliseconds elapsed since startTime with the URL. Any Throwable is
 * logged, and the listener gets null directly on the thread that ran the task.
 */
package com.alipay.mobile.nebulacore.core;

import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.alipay.mobile.nebula.util.H5IOUtils;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.web.H5InputStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Holds everything one lookup needs in four final fields set once by the constructor, so the task
 * keeps no mutable state of its own between construction and run.
 */
class ContentResponseTask implements Runnable {

    /**
     * Serves both as the lookup key passed to the provider and as the last part of every timing
     * log line.
     */
    final String url;
    /**
     * May be null; every delivery path checks it first, and when it is null nothing is delivered
     * or logged.
     */
    final H5ContentProvider.ResponseListen listener;
    /**
     * Baseline in milliseconds subtracted from System.currentTimeMillis(), so the caller must take
     * it from the same clock; for example, a startTime of 1000 and a callback at 1250 log 250.
     */
    final long startTime;
    /**
     * Supplies the direct response, the data behind the fallback stream, and the unwrap step
     * applied to the buffered body.
     */
    final H5ContentProviderImpl provider;

    /**
     * Stores its arguments without checking them; a null url or provider only fails later inside
     * run, where the catch block reports it.
     */
    ContentResponseTask(H5ContentProviderImpl provider, String url,
                        H5ContentProvider.ResponseListen listen, long startTime) {
        this.provider = provider;
        this.url = url;
        this.listener = listen;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            // A null result is not an error; it selects the streaming fallback further down.
            final WebResourceResponse webResourceResponse = provider.getContent(url);
            if (webResourceResponse != null) {
                // The ready response is handed over through runOnMain rather than on the thread
                // running this task.
                H5Utils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is checked inside the posted runnable, so a null listener
                        // means the response is dropped without a log line.
                        if (listener != null) {
                            // Fills the log prefix one char at a time, each entry XORed from a
                            // constant or from an entry set earlier, so these assignments depend
                            // on their order.
                            char[] prefix = new char[33];
                            prefix[30] = (char) (0x2147 ^ 0x2167);
                            prefix[11] = (char) (prefix[30] ^ 0x4e);
                            prefix[19] = (char) (prefix[11] ^ 0x4e);
                            prefix[22] = (char) (prefix[11] ^ 0x1a);
                            prefix[18] = (char) (prefix[30] ^ 0x4d);
                            prefix[25] = (char) (prefix[18] ^ 3);
                            prefix[13] = (char) (prefix[18] ^ 4);
                            prefix[7] = (char) (prefix[30] ^ 0x45);
                            prefix[23] = (char) (prefix[25] ^ 0x2d);
                            prefix[12] = (char) (prefix[19] ^ 0x75);
                            prefix[21] = (char) (prefix[19] ^ 0x45);
                            prefix[8] = (char) (prefix[30] ^ 0x4e);
                            prefix[3] = (char) (prefix[7] ^ 0x26);
                            prefix[16] = (char) (prefix[7] ^ 0xa);
                            prefix[9] = (char) (prefix[21] ^ 0x11);
                            prefix[28] = (char) (prefix[16] ^ 1);
                            prefix[20] = (char) (prefix[25] ^ 9);
                            prefix[5] = (char) (prefix[16] ^ 1);
                            prefix[6] = (char) (prefix[19] ^ 0x54);
                            prefix[2] = (char) (prefix[11] ^ 0x1a);
                            prefix[1] = (char) (prefix[6] ^ 0x11);
                            prefix[24] = (char) (prefix[18] ^ 2);
                            prefix[26] = (char) (prefix[11] ^ 0x1a);
                            prefix[29] = (char) (prefix[8] ^ 0x1a);
                            prefix[14] = (char) (prefix[7] ^ 0x45);
                            prefix[10] = (char) (prefix[1] ^ 0x2a);
                            prefix[0] = (char) (prefix[6] ^ 0x13);
                            prefix[15] = (char) (prefix[16] ^ 9);
                            prefix[27] = (char) (prefix[23] ^ 0x26);
                            prefix[32] = (char) (prefix[22] ^ 0x4e);
                            prefix[31] = (char) (prefix[14] ^ 0x11);
                            prefix[17] = (char) (prefix[6] ^ 6);
                            prefix[4] = (char) (prefix[7] ^ 0xa);
                            // A single character that separates the elapsed time from the URL in
                            // the message.
                            char[] separator = {(char) (0xffffd01d ^ 0xffffd03d)};
                            // The log tag is built the same way, each entry derived from a
                            // constant or an earlier entry.
                            char[] tag = new char[21];
                            tag[18] = (char) (0x62f4 ^ 0x6299);
                            tag[17] = (char) (tag[18] ^ 0x24);
                            tag[3] = (char) (tag[17] ^ 0x26);
                            tag[4] = (char) (tag[18] ^ 3);
                            tag[14] = (char) (tag[18] ^ 9);
                            tag[7] = (char) (tag[17] ^ 0x27);
                            tag[2] = (char) (tag[4] ^ 0x2d);
                            tag[5] = (char) (tag[7] ^ 0x1a);
                            tag[6] = (char) (tag[7] ^ 0xb);
                            tag[1] = (char) (tag[17] ^ 0x7c);
                            tag[8] = (char) (tag[7] ^ 0x1a);
                            tag[12] = (char) (tag[2] ^ 0x35);
                            tag[13] = (char) (tag[4] ^ 7);
                            tag[16] = (char) (tag[8] ^ 6);
                            tag[0] = (char) (tag[4] ^ 0x26);
                            tag[11] = (char) (tag[3] ^ 0);
                            tag[20] = (char) (tag[13] ^ 5);
                            tag[10] = (char) (tag[18] ^ 0x1f);
                            tag[19] = (char) (tag[12] ^ 6);
                            tag[9] = (char) (tag[11] ^ 0x3f);
                            tag[15] = (char) (tag[2] ^ 0x26);
                            // The message joins the prefix, the elapsed milliseconds, the
                            // separator and the URL, and is logged at debug level before the
                            // listener is called.
                            H5Log.d(new String(tag).intern(), new String(prefix).intern() + (System.currentTimeMillis() - startTime) + new String(separator).intern() + url);
                            listener.onGetResponse(webResourceResponse);
                        }
                    }
                });
                // Returning here stops the content from being read a second time through the
                // stream fallback below.
                return;
            }
            // Reached only when getContent returned null; the stream pulls the same URL's data
            // from the provider.
            InputStream input = new H5InputStream(url, provider);
            byte[] date;
            try {
                // Reads the entire body into one byte array before anything is posted, so memory
                // use grows with the size of the content.
                date = H5IOUtils.inputToByte(input);
            } finally {
                // Closes the stream even when reading throws; that exception still reaches the
                // outer catch, which reports null.
                H5IOUtils.closeQuietly(input);
            }
            // Wraps the finished bytes so the main-thread callback gets an in-memory stream and
            // does no I/O of its own.
            final ByteArrayInputStream bais = new ByteArrayInputStream(date);
            H5Utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null){
                        // Same construction pattern as the first callback, using its own constants
                        // and order of assignments.
                        char[] prefix = new char[33];
                        prefix[14] = (char) (0x672f ^ 0x670f);
                        prefix[3] = (char) (prefix[14] ^ 0x63);
                        prefix[20] = (char) (prefix[3] ^ 0x24);
                        prefix[22] = (char) (prefix[3] ^ 0x37);
                        prefix[4] = (char) (prefix[14] ^ 0x4f);
                        prefix[1] = (char) (prefix[20] ^ 2);
                        prefix[21] = (char) (prefix[14] ^ 0x45);
                        prefix[16] = (char) (prefix[20] ^ 8);
                        prefix[12] = (char) (prefix[16] ^ 0x3a);
                        prefix[31] = (char) (prefix[14] ^ 0x12);
                        prefix[24] = (char) (prefix[4] ^ 0);
                        prefix[17] = (char) (prefix[14] ^ 0x52);
                        prefix[27] = (char) (prefix[14] ^ 0x45);
                        prefix[25] = (char) (prefix[16] ^ 1);
                        prefix[9] = (char) (prefix[25] ^ 0x1a);
                        prefix[30] = (char) (prefix[24] ^ 0x4f);
                        prefix[13] = (char) (prefix[3] ^ 0x2a);
                        prefix[6] = (char) (prefix[9] ^ 0);
                        prefix[18] = (char) (prefix[14] ^ 0x4d);
                        prefix[10] = (char) (prefix[17] ^ 0x3d);
                        prefix[0] = (char) (prefix[12] ^ 0x32);
                        prefix[32] = (char) (prefix[27] ^ 0x5f);
                        prefix[19] = (char) (prefix[27] ^ 0x45);
                        prefix[28] = (char) (prefix[18] ^ 3);
                        prefix[26] = (char) (prefix[22] ^ 0);
                        prefix[7] = (char) (prefix[22] ^ 0x11);
                        prefix[8] = (char) (prefix[9] ^ 0x1a);
                        prefix[11] = (char) (prefix[9] ^ 0x1a);
                        prefix[15] = (char) (prefix[26] ^ 0x12);
                        prefix[2] = (char) (prefix[8] ^ 0x1a);
                        prefix[29] = (char) (prefix[15] ^ 0x12);
                        prefix[23] = (char) (prefix[25] ^ 0x2d);
                        prefix[5] = (char) (prefix[20] ^ 9);
                        // One-character separator placed between the elapsed time and the URL.
                        char[] separator = {(char) (0xfffff275 ^ 0xfffff255)};
                        // Tag for this debug line, again derived entry by entry from a constant
                        // and earlier entries.
                        char[] tag = new char[21];
                        tag[4] = (char) (0x2a97 ^ 0x2af9);
                        tag[19] = (char) (tag[4] ^ 0x1e);
                        tag[1] = (char) (tag[19] ^ 0x45);
                        tag[0] = (char) (tag[4] ^ 0x26);
                        tag[7] = (char) (tag[4] ^ 0);
                        tag[13] = (char) (tag[1] ^ 0x5c);
                        tag[15] = (char) (tag[4] ^ 0xb);
                        tag[2] = (char) (tag[19] ^ 0x33);
                        tag[10] = (char) (tag[1] ^ 0x47);
                        tag[6] = (char) (tag[13] ^ 0xc);
                        tag[20] = (char) (tag[0] ^ 0x24);
                        tag[5] = (char) (tag[2] ^ 0x37);
                        tag[11] = (char) (tag[5] ^ 0x1b);
                        tag[3] = (char) (tag[7] ^ 1);
                        tag[8] = (char) (tag[2] ^ 0x37);
                        tag[17] = (char) (tag[11] ^ 0x26);
                        tag[9] = (char) (tag[7] ^ 0x3e);
                        tag[14] = (char) (tag[17] ^ 0x2d);
                        tag[18] = (char) (tag[2] ^ 0x2e);
                        tag[16] = (char) (tag[7] ^ 0x1c);
                        tag[12] = (char) (tag[13] ^ 0x1f);
                        // Logs before delivery so the measured time stops before the listener does
                        // any work of its own.
                        H5Log.d(new String(tag).intern(), new String(prefix).intern() + (System.currentTimeMillis() - startTime) + new String(separator).intern() + url);
                        // The listener receives whatever unwrap builds from the URL and the
                        // buffered stream, not the raw bytes.
                        listener.onGetResponse(provider.unwrap(url, bais));
                    }
                }
            });
        } catch (Throwable t) {
            // Builds the tag for the error log, each entry derived from a constant or an earlier
            // entry.
            char[] tag = new char[21];
            tag[5] = (char) (0xffff8b5d ^ 0xffff8b29);
            tag[13] = (char) (tag[5] ^ 0x1d);
            tag[12] = (char) (tag[13] ^ 0x1f);
            tag[1] = (char) (tag[13] ^ 0x5c);
            tag[4] = (char) (tag[5] ^ 0x1a);
            tag[17] = (char) (tag[5] ^ 0x3d);
            tag[8] = (char) (tag[4] ^ 0x1a);
            tag[6] = (char) (tag[4] ^ 0xb);
            tag[9] = (char) (tag[1] ^ 0x65);
            tag[10] = (char) (tag[17] ^ 0x3b);
            tag[7] = (char) (tag[9] ^ 0x3e);
            tag[11] = (char) (tag[7] ^ 1);
            tag[14] = (char) (tag[10] ^ 0x16);
            tag[15] = (char) (tag[5] ^ 0x11);
            tag[19] = (char) (tag[6] ^ 0x15);
            tag[18] = (char) (tag[9] ^ 0x3d);
            tag[16] = (char) (tag[12] ^ 4);
            tag[3] = (char) (tag[13] ^ 6);
            tag[20] = (char) (tag[16] ^ 0x1e);
            tag[0] = (char) (tag[16] ^ 0x3a);
            tag[2] = (char) (tag[3] ^ 0x2c);
            // Logs the caught Throwable at error level; it is not rethrown, so run always returns
            // normally.
            H5Log.e(new String(tag).intern(), t);
            // A null response tells the listener the lookup failed; unlike the success paths it is
            // called on the thread running this task, not through runOnMain.
            if (listener != null) {
                listener.onGetResponse(null);
            }
        }
    }
}
