/*
 * Stand-in for the lite web container's page screen (closed SDK). It opens the URL that
 * WebContainerKit.startPage/startPageDefault put in its intent (from the unpacked offline package
 * when the package holds the page), in a WebView whose chrome client (H5WebChromeClient) injects
 * the JS bridge and hands the page's bridge calls to the plugins; it keeps the page in the kit's
 * page manager (by URL) and in its session's page stack (the session a pushing page handed on, or
 * a new one), shows the page's title and back button, and tells the page it is ready when it has
 * loaded and what a popped page left for it when it comes back.
 */
package com.drabelio.webcontainer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabelio.webcontainer.dto.TitleBarConfig;
import com.drabelio.webcontainer.util.FileUtil;
import com.drabelio.webcontainer.web.H5PageImpl;
import com.drabelio.webcontainer.web.H5WebChromeClient;

import java.io.File;
import java.util.UUID;

import strings.NativeBridge;

public class WebCActivity extends Activity implements IWebTitleChange {
    private H5PageImpl page;
    private WebView webView;
    private TextView titleView;
    private Button backButton;
    private String url;
    private String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL extra is put by startPage and by startPageDefault, each under its own key.
        url = getIntent().getStringExtra(NativeBridge.decode(20500));
        if (url == null) {
            url = getIntent().getStringExtra(NativeBridge.decode(20503));
        }
        // H5PushPlugin hands the pushing page's session on.
        sessionId = getIntent().getStringExtra(NativeBridge.getString(13714));
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView = new TextView(this);
        titleBar.addView(backButton);
        titleBar.addView(titleView);
        TitleBarConfig config = WebContainerKit.getInstance().getTitleBarConfig();
        if (config != null) {
            titleBar.setBackgroundColor(config.backgroundColor);
            titleView.setTextColor(config.textColor);
            if (config.backIcon != null) {
                backButton.setBackground(config.backIcon);
            }
        }
        int barHeight = config != null && config.height > 0 ? config.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        page = new H5PageImpl(this, webView, url);
        page.setSessionId(sessionId);
        page.setTitleChangeListener(this);
        WebContainerKit.getInstance().getPageManager().addPage(url, page);
        WebContainerKit.getInstance().getSessionManager().pushPage(sessionId, page);
        webView.setWebChromeClient(new H5WebChromeClient(page));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                page.getBridge().notifyPageReady(page);
            }
        });
        webView.loadUrl(pageLocation(url));
    }

    /** The page's file in the unpacked offline package, or the URL itself when it holds none. */
    private String pageLocation(String url) {
        String offline = WebContainerKit.getInstance().getOfflineManager().getOfflinePath(url);
        if (offline == null) {
            return url;
        }
        String path = offline.split("[?#]", 2)[0];
        if (FileUtil.isLocalFileExists(path)) {
            return "file://" + new File(path).getAbsolutePath() + offline.substring(path.length());
        }
        return url;
    }

    public H5PageImpl getPage() {
        return page;
    }

    @Override
    protected void onResume() {
        super.onResume();
        page.handleSessionPop();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        page.releaseBridge();
        WebContainerKit.getInstance().getSessionManager().removePage(sessionId, page);
        WebContainerKit.getInstance().getPageManager().removePage(url);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onTitleChange(String title) {
        titleView.setText(title);
    }

    @Override
    public void onBackChange(boolean show) {
        backButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
