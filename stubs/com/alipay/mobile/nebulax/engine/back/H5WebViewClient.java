/* Stand-in for the NebulaX page's web view client: the page's load events, which the web view host raises. */
package com.alipay.mobile.nebulax.engine.back;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;

class H5WebViewClient implements APWebViewClient {
    private H5Page page;
    private H5PageAdapterImpl adapter;

    H5WebViewClient(H5Page page, H5PageAdapterImpl adapter, H5ScriptLoader scriptLoader, Object urlVisitListener, boolean useForEmbed) {
        this.page = page;
        this.adapter = adapter;
    }

    void release() {
        page = null;
        adapter = null;
    }
}
