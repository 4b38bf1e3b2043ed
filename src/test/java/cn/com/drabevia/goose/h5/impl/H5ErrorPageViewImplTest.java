package cn.com.drabevia.goose.h5.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page that fails to load is replaced by the app's bundled network error page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5ErrorPageViewImplTest {

    @Test
    public void failedPageShowsTheBundledErrorPage() {
        BridgeTestSupport.newAgent();
        String[] loaded = new String[2];
        APWebView webView = new APWebView() {
            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
                loaded[0] = baseUrl;
                loaded[1] = data;
            }
        };
        // Set as the app's start sets it, and taken by the container when a page fails.
        H5Utils.setProvider(H5ErrorPageView.class.getName(), new H5ErrorPageViewImpl());
        H5ErrorPageView provider = H5Utils.getProvider(H5ErrorPageView.class.getName());

        assertTrue(provider.enableShowErrorPage());
        provider.errorPageCallback(null, webView, "https://127.0.0.1/home", -2, "net::ERR", "https://127.0.0.1/home");

        assertEquals("https://127.0.0.1/home", loaded[0]);
        assertTrue(loaded[1].contains("Network error"));
    }
}
