/*
 * Shows a bundled error page in the web view when a page fails to load, and enableShowErrorPage
 * returning true tells the container to use it.
 */
package cn.com.drabevia.goose.h5.impl;

import cn.com.drabevia.goose.R;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.appcenter.res.H5ResourceManager;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.webview.APWebView;

import strings.NativeBridge;

public class H5ErrorPageViewImpl implements H5ErrorPageView {
    @Override
    public void errorPageCallback(H5Page h5Page, APWebView webView, String url, int statusCode, String msg, String failingUrl) {
        String errorLog = NativeBridge.get(41916) + url + NativeBridge.get(41917) + msg + NativeBridge.get(41917) + failingUrl;

        String networkErrorHtml = H5ResourceManager.readRawFromResource(R.raw.networkerror,
                LauncherApplicationAgent.getInstance().getApplicationContext().getResources());

        // The failing URL serves as both base URL and history URL, so relative links in the page
        // resolve against it and back navigation records it; statusCode and msg do not change the
        // page shown.
        webView.loadDataWithBaseURL(url, networkErrorHtml, NativeBridge.get(41918), NativeBridge.get(41919), url);

    }

    @Override
    public boolean enableShowErrorPage() {
        return true;
    }
}
