/*
 * Answers H5 and React Native requests for a dimension height and for the navigation bar height,
 * plus soft-keyboard open and close notifications on the H5 side only. Heights come from
 * ScreenUtil, and each reply carries a flag of 1 with the value. The keyboard action attaches a
 * SoftKeyboardStateWatcher to the page's content view and keeps the bridge callback alive, so
 * every later change can be pushed. Actions not matched return false.
 */
package cn.com.drabevia.goose.screen;

import android.app.Activity;
import android.content.Context;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class ScreenEventHandler implements GooseH5EventHandler {
    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.a(29308),
                NativeBridge.a(29309),
                NativeBridge.a(29310)};
    }

    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext bridgeContext) {
        String action = event.getAction();
        if (NativeBridge.a(29311).equals(action)) {
            String flagKey = NativeBridge.a(29313);
            String valueKey = NativeBridge.a(29312);
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            // The top activity is read through a reference whose get can yield null; when it is
            // present it replaces the application context for resource lookup.
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if (activity != null) {
                context = activity;
            }
            // The value is already converted to dp by getDimenHeight.
            int result = ScreenUtil.getDimenHeight(context);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(flagKey, 1);
            jsonObject.put(valueKey, result);
            bridgeContext.sendBridgeResult(jsonObject);
            return true;
        } else if (NativeBridge.a(29314).equals(action)) {
            String flagKey = NativeBridge.a(29313);
            String valueKey = NativeBridge.a(29312);
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // The navigation bar height needs an activity. Without one a -1 error is sent, and
            // true is still returned because the action was handled.
            if (activity == null) {
                PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -1, NativeBridge.a(29316));
                return true;
            }
            int result = ScreenUtil.getNavigationBarHeight(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(flagKey, 1);
            jsonObject.put(valueKey, result);
            bridgeContext.sendBridgeResult(jsonObject);
            return true;
        } else if (NativeBridge.a(29315).equals(action)) {
            Activity activity = event.getActivity();
            if (activity == null) {
                PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -1, NativeBridge.a(29316));
            } else {
                // Each call registers a new watcher on the view's tree observer, and none is
                // removed here. Repeated calls therefore each add another source of notifications.
                new SoftKeyboardStateWatcher(event.getH5page().getContentView(), activity).addListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeight) {//键盘被打开
                        String flagKey = NativeBridge.a(29910);
                        String openedKey = NativeBridge.a(29911);
                        String heightKey = NativeBridge.a(29912);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(flagKey, 1);
                        jsonObject.put(openedKey, true);
                        jsonObject.put(heightKey, keyboardHeight);
                        // Keeping the callback lets this one bridge call deliver every later
                        // keyboard transition; the height is the pixel gap measured by the
                        // watcher.
                        bridgeContext.sendBridgeResultWithCallbackKept(jsonObject);
                    }

                    @Override
                    public void onSoftKeyboardClosed() {//键盘被关闭
                        String flagKey = NativeBridge.a(29907);
                        String openedKey = NativeBridge.a(29908);
                        String heightKey = NativeBridge.a(29909);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(flagKey, 1);
                        jsonObject.put(openedKey, false);
                        // A close event always reports a height of 0.
                        jsonObject.put(heightKey, 0);
                        bridgeContext.sendBridgeResultWithCallbackKept(jsonObject);
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        // Mirrors the H5 height action, but replies through callback.invoke directly, so a
        // callback must be supplied.
        if (NativeBridge.a(29317).equals(action)) {
            String flagKey = NativeBridge.a(29319);
            String valueKey = NativeBridge.a(29318);
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if (activity != null) {
                context = activity;
            }
            int result = ScreenUtil.getDimenHeight(context);
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt(flagKey, 1);
            writableMap.putInt(valueKey, result);
            callback.invoke(writableMap);
            return true;
        } else if (NativeBridge.a(29320).equals(action)) {
            String flagKey = NativeBridge.a(29319);
            String valueKey = NativeBridge.a(29318);
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // Errors go through PublicCallBackUtils with no bridge context, since only the
            // callback exists on this path.
            if (activity == null) {
                PublicCallBackUtils.sendErrorMessage(callback, null, -1, NativeBridge.a(29316));
                return true;
            }
            int result = ScreenUtil.getNavigationBarHeight(activity);
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt(flagKey, 1);
            writableMap.putInt(valueKey, result);
            callback.invoke(writableMap);
            return true;
        }
        return false;
    }
}
