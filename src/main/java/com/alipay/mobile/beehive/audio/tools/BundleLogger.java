/*
 * Gives callers a per-tag logger that forwards non-null messages to LoggerFactoryAdapter at debug,
 * info, warn or error level. The constructor fixes TAG once by formatting a built pattern with the
 * caller's tag, and every later call reuses it.
 */
package com.alipay.mobile.beehive.audio.tools;

import com.alipay.mobile.beehive.ykplayer.adapter.LoggerFactoryAdapter;

public class BundleLogger {
    private String BUNDLE_PREFIX;
    private String TAG;
    public BundleLogger(String tag) {
        // Each char comes from an XOR with an entry set earlier, so these steps must stay in this
        // order.
        char[] prefixChars = new char[11];
        prefixChars[6] = (char) (0xffffe38f ^ 0xffffe3e6);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x2b);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x2d);
        prefixChars[2] = (char) (prefixChars[6] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x37);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x4a);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x24);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x42);
        prefixChars[5] = (char) (prefixChars[7] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[7] ^ 0xa);
        this.BUNDLE_PREFIX = new String(prefixChars).intern();
        // String.format places tag only where the pattern holds a specifier; getLogger makes a new
        // instance on each call.
        this.TAG = String.format(this.BUNDLE_PREFIX, tag);
    }
    public static BundleLogger getLogger(String tag) {
        return new BundleLogger(tag);
    }
    public void d(String msg) {
        if (msg != null) {
            LoggerFactoryAdapter.debug(this.TAG, msg);
        }
    }
    public void e(String msg) {
        if (msg != null) {
            LoggerFactoryAdapter.error(this.TAG, msg);
        }
    }
    public void i(String msg) {
        if (msg != null) {
            LoggerFactoryAdapter.info(this.TAG, msg);
        }
    }
    public void w(String msg) {
        if (msg != null) {
            LoggerFactoryAdapter.warn(this.TAG, msg);
        }
    }
    public void e(Throwable t) {
        // A null throwable becomes a zero-length message that passes the null check and is still
        // logged, while a null getMessage() logs nothing.
        String msg = t == null ? new String(new char[0]).intern() : t.getMessage();
        this.e(msg);
    }
}
