/*
 * Stand-in for the media components' base of H5 embedded views (outside code): the container's
 * embedded view, with a message to the page sent through the page's bridge (lost when the page or
 * its bridge is gone), and a configuration hook that the base leaves to the view.
 */
package com.alipay.mobile.beehive.video.h5.base;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.view.H5BaseEmbedView;

public abstract class BeeBaseEmbedView extends H5BaseEmbedView {

    protected void sendMsgToH5(String event, JSONObject data, H5CallBack callBack) {
        H5Page page = mH5Page.get();
        if (page != null) {
            H5Bridge bridge = page.getBridge();
            if (bridge != null) {
                bridge.sendToWeb(event, data, callBack);
            }
        }
    }

    protected void parseConfigJson(JSONObject config) {
    }
}
