/*
 * Stand-in for the UC SDK's web view (outside code; its renderer is the native UC core, a host
 * that is not here): a system web view, the core type the SDK's setup sets, and the three counts
 * that go into the SDK's formatted info.
 */
package com.uc.webview.export;

import android.content.Context;

import com.uc.webview.export.internal.SDKFactory;

import java.util.concurrent.atomic.AtomicInteger;

public class WebView extends android.webkit.WebView {
    static final AtomicInteger leadingInfo = new AtomicInteger();
    static final AtomicInteger middleInfo = new AtomicInteger();
    static final AtomicInteger trailingInfo = new AtomicInteger();

    public WebView(Context context) {
        super(context);
    }

    public static int getCoreType() {
        return SDKFactory.getCoreType();
    }
}
