/* Stand-in for the NebulaX page's web view callback: ties a page's web view events to the page. */
package com.alipay.mobile.nebulax.engine.back;

import com.alipay.mobile.h5container.api.H5Page;

class H5WebViewCallback {
    final H5Page page;
    final boolean useForEmbed;

    H5WebViewCallback(H5Page page, boolean useForEmbed) {
        this.page = page;
        this.useForEmbed = useForEmbed;
    }
}
