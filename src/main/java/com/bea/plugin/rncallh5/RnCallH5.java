package com.bea.plugin.rncallh5;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

/**
 * React Native calling the top H5 page: callH5 sends {@code data} to the page's JS handler
 * {@code handlerName} (CommonHelper.sendDataToTopH5Page) and answers the RN callback with the
 * page's reply. Without a handler name the call fails with -1; with no H5 page open no reply comes.
 */
public class RnCallH5 implements GooseH5EventHandler {
    static final String CALL_H5 = "callH5";

    @Override
    public String[] getFilterActions() {
        return new String[]{CALL_H5};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, final Callback callback) {
        if (!CALL_H5.equals(action)) {
            return false;
        }
        String handlerName = ParamsHelper.getString("handlerName", param, null, null);
        if (handlerName == null || handlerName.isEmpty()) {
            PublicCallBackUtils.sendErrorMessage(callback, null, -1, "handlerName is required");
            return true;
        }
        Map<String, Object> data = ParamsHelper.getMap("data", param, null);
        JSONObject h5data = data == null ? new JSONObject() : new JSONObject(data);
        CommonHelper.sendDataToTopH5Page(handlerName, h5data, result ->
                PublicCallBackUtils.sendSuccessResult(callback, Arguments.makeNativeMap(result), null, null));
        return true;
    }
}
