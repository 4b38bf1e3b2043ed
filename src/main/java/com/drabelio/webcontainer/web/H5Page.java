/*
 * Contract for one hosted web page, exposing its WebView, JS bridge, session id and activity plus
 * title, back-state and exit hooks.
 */
package com.drabelio.webcontainer.web;

import android.app.Activity;
import android.webkit.WebView;

import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;

public interface H5Page {
    String getUrl();
    WebView getWebView();
    IDrabelioJSBridge getBridge();
    String getSessionId();
    Activity getActivity();
    void setTitle(String title);
    void notifyBackStateChanged();
    void exit();
}
