/*
 * Holds one page's activity, WebView, URL and JS bridge, and forwards title and back-state changes
 * to an optional listener. The bridge is created in the constructor, so getBridge is non-null from
 * the start, while sessionId stays null until setSessionId is called, which retryBridge depends
 * on.
 */
package com.drabelio.webcontainer.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.drabelio.webcontainer.IWebTitleChange;
import com.drabelio.webcontainer.WConstants;
import com.drabelio.webcontainer.WebCActivity;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;
import com.drabelio.webcontainer.bridge.impl.DrabelioJSBridgeImpl;

public class H5PageImpl implements H5Page {
    private final Activity activity;
    private WebView webView;
    private String url;
    private IDrabelioJSBridge bridge;
    private String sessionId;
    private int retryCount = 0;
    private IWebTitleChange titleChangeListener;
    public H5PageImpl(WebCActivity activity, WebView webView, String url) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        initBridge();
    }

    private void initBridge(){
        bridge = new DrabelioJSBridgeImpl();
    }

    public void notifyBackStateChanged(){
        if (titleChangeListener != null){
            // Always reports false; no history of the WebView is consulted.
            titleChangeListener.onBackChange(false);
        }
    }

    /**
     * Re-sends page-ready only once a session id exists; the counter persists across calls, so the
     * first call notifies and returns true while the second reaches 2 and returns false without
     * notifying.
     */
    public boolean retryBridge(){
        if (TextUtils.isEmpty(sessionId)){
            return false;
        }
        retryCount += 1;
        if (retryCount == 2){
            return false;
        }
        bridge.notifyPageReady(this);
        return true;
    }

    public void handleSessionPop(){
        // Reads a shared parameter from the WebContainerKit singleton; a non-String value fails
        // the cast with ClassCastException, and a missing one sends nothing.
        String popSession = (String) WebContainerKit.getInstance().getParams().get(WConstants.H5_SESSION_POP_PARAM);
        if (popSession != null) {
            bridge.sendPageEvent(this, popSession);
        }
    }

    public void releaseBridge(){
        bridge.release();
    }

    public void exit(){
        getActivity().finish();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTitleChangeListener(IWebTitleChange titleChangeListener) {
        this.titleChangeListener = titleChangeListener;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public IDrabelioJSBridge getBridge() {
        return bridge;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void setTitle(String title) {
        if (titleChangeListener != null){
            this.titleChangeListener.onTitleChange(title);
        }
    }


}
