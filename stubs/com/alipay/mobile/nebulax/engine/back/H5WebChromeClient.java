/* Stand-in for the NebulaX page's chrome client: the page's title, progress and dialog events, which the web view host raises. */
package com.alipay.mobile.nebulax.engine.back;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;

class H5WebChromeClient implements APWebChromeClient {
    private H5Page page;
    private H5PageAdapterImpl adapter;

    H5WebChromeClient(H5Page page, H5PageAdapterImpl adapter, H5ScriptLoader scriptLoader, boolean useForEmbed) {
        this.page = page;
        this.adapter = adapter;
    }

    void release() {
        page = null;
        adapter = null;
    }
}
