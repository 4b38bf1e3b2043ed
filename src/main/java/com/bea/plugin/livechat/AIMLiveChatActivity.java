/*
 * Shows the live chat page full screen by hosting the WebView held by LiveChatViewSingleTon, and
 * creates that WebView first if the singleton has none. The activity and the singleton share the
 * conversation state. onCreate sets it to 1, and back with no page history or a minimize event
 * sets it to 0. Leaving the chat or a load error sets it to -1 and releases the WebView. While
 * alive, the activity is the singleton's event listener; onDestroy clears that and detaches the
 * WebView so a later instance can attach it again.
 */
package com.bea.plugin.livechat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AIMLiveChatActivity extends Activity implements LiveChatViewSingleTon.OnLivechatEventListener {
    WebView webView;
    /**
     * Set only by onLoadError after the session has been released to -1, so that a later back
     * press does not overwrite that with the minimized state 0.
     */
    private boolean conversationEnded;
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the chat page's own history; the activity closes only when there is
        // nothing to go back to.
        if (LiveChatViewSingleTon.getInstance().getWebView() != null && LiveChatViewSingleTon.getInstance().getWebView().canGoBack()) {
            LiveChatViewSingleTon.getInstance().getWebView().goBack();
        } else {
            super.onBackPressed();
            //WebView没有上一历史时，将会话置为最小化状态
            if (!conversationEnded) LiveChatViewSingleTon.getInstance().setState(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        getWindow().setStatusBarColor(Color.WHITE);
        // 浅色状态栏，并禁止截屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Reusing the singleton's WebView lets a minimized chat come back with its page intact; a
        // missing one is built on the application context so it does not keep this activity alive.
        webView = LiveChatViewSingleTon.getInstance().getWebView();
        if(webView == null) {
            LiveChatViewSingleTon.getInstance().initWebView(this.getApplicationContext());
            webView = LiveChatViewSingleTon.getInstance().getWebView();
        }
        setContentView(webView);
        LiveChatViewSingleTon.getInstance().setEventListener(this);
        LiveChatViewSingleTon.getInstance().setState(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveChatViewSingleTon.getInstance().setEventListener(null);
        // A view can have only one parent, so the shared WebView must be detached here or
        // attaching it in the next onCreate would fail.
        if(webView != null && webView.getParent() != null) ((ViewGroup)webView.getParent()).removeView(webView);
    }

    @Override
    public void onMinimizeLivechat() {
        // State 0 keeps the WebView in the singleton, so reopening resumes the same conversation.
        LiveChatViewSingleTon.getInstance().setState(0);
        this.finish();
    }

    @Override
    public void onLeaveConversation() {
        LiveChatViewSingleTon.getInstance().setState(-1);
        LiveChatViewSingleTon.getInstance().release();
        this.finish();
    }

    @Override
    public void onLoadError(String text) {
        // The activity stays open on a load error; the flag only keeps onBackPressed from reviving
        // the released session as minimized.
        conversationEnded = true;
        LiveChatViewSingleTon.getInstance().setState(-1);
        LiveChatViewSingleTon.getInstance().release();
    }
}
