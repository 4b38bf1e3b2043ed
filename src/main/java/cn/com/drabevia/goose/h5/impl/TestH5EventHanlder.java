/*
 * Answers one H5 action by echoing its action name and two string parameters back in a single text
 * result alongside a true flag; React Native events are declined by returning false.
 */
package cn.com.drabevia.goose.h5.impl;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class TestH5EventHanlder implements GooseH5EventHandler {
    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.get(23943)};
    }
    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {

        JSONObject jsonObject = h5Event.getParam();
        // getString yields null for a missing key, which the concatenation below renders as the
        // text null.
        String  firstParam= jsonObject.getString(NativeBridge.get(23944));
        String  secondParam= jsonObject.getString(NativeBridge.get(23945));
        JSONObject apiResult = new JSONObject();
        apiResult.put(NativeBridge.get(23946), Boolean.TRUE);

        String  data=h5Event.getAction()+NativeBridge.get(23947) + firstParam + NativeBridge.get(23948) + secondParam+ NativeBridge.get(23949);

        apiResult.put(NativeBridge.get(23950), data);
        h5BridgeContext.sendBridgeResult(apiResult);
        // Returning true after the result is sent marks the event as handled.
        return true;
    }
    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        return false;
    }
}
