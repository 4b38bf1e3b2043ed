/* Stand-in for the NebulaX extension point told of each HTTP response a page receives. */
package com.alipay.mobile.nebulax.engine.api.extensions.network;

import com.alipay.mobile.h5container.api.H5Page;

public interface HttpRequestResponseHandlePoint {
    void onHandleResponse(H5Page page, String url, String responseBody);

    void onInitialized();

    void onFinalized();
}
