package com.drabevia.mpaas.plugin;

import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/**
 * Lets a page close the app's open screens through ActManager, which MainApplication keeps in
 * step with the activity lifecycle: finishActivities closes the newest {@code count} screens,
 * finishAllActivities closes them all.
 */
public class ActivityManagerEventHandler implements GooseH5EventHandler {
    static final String FINISH_ACTIVITIES = "finishActivities";
    static final String FINISH_ALL_ACTIVITIES = "finishAllActivities";

    @Override
    public String[] getFilterActions() {
        return new String[]{FINISH_ACTIVITIES, FINISH_ALL_ACTIVITIES};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        return handleAction(event.getAction(), null, event.getParam(), null, bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, Callback callback) {
        return handleAction(action, param, null, callback, null);
    }

    private boolean handleAction(String action, ReadableMap rnParam, JSONObject h5Param, Callback callback,
                                 H5BridgeContext bridgeContext) {
        if (FINISH_ALL_ACTIVITIES.equals(action)) {
            PublicCallBackUtils.sendSuccess(callback, bridgeContext);
            ActManager.getInstance().finishAll();
            return true;
        } else if (FINISH_ACTIVITIES.equals(action)) {
            int count = ParamsHelper.getInt("count", rnParam, h5Param, 0);
            if (count <= 0) {
                PublicCallBackUtils.sendErrorMessage(callback, bridgeContext, -1, "count must be positive");
                return true;
            }
            PublicCallBackUtils.sendSuccess(callback, bridgeContext);
            ActManager.getInstance().finishActivities(count);
            return true;
        }
        return false;
    }
}
