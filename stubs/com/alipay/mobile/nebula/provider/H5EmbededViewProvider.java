/*
 * Stand-in for a page's provider of embedded views created by the web view engine: finds a view by
 * the id the page gave it, and keeps a page's message for a view the
 * engine has not created yet.
 */
package com.alipay.mobile.nebula.provider;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebula.view.IH5EmbedView;

public interface H5EmbededViewProvider {

    IH5EmbedView getEmbedViewWrapperById(String viewId);

    void addPendingMessage(String viewId, H5BridgeContext bridgeContext, JSONObject param);
}
