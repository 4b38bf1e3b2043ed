/*
 * Answers device and clipboard queries from both the H5 container and React Native. A combined
 * device-information action is built inline for each side from the same helper calls in the same
 * order: a JSON object for H5 and a WritableMap for React Native. Every other action goes through
 * one dispatcher that serves screen size, clipboard reading and clipboard overwriting. The
 * dispatcher's helpers fill whichever reply channel is non-null, preferring the callback, and
 * report through PublicCallBackUtils. System services are reached through the launcher's
 * application context.
 */
package com.bea.plugin.device;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.screen.ScreenUtil;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.tools.BeaDeviceTools;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import strings.NativeBridge;

public class DeviceInfoEventHandler implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        // Four action names registered with the container.
        return new String[]{NativeBridge.getString(20124), NativeBridge.getString(20125), NativeBridge.getString(20126), NativeBridge.getString(20127)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        // The reply is sent directly on the bridge context rather than through
        // PublicCallBackUtils, and its first field is always the constant 1.
        if (NativeBridge.getString(20128).equals(action)) {
            Application ctx = LauncherApplicationAgent.getInstance().getApplicationContext();
            JSONObject result = new JSONObject();
            result.put(NativeBridge.getString(20129), 1);
            String deviceUniId = BeaDeviceTools.getDeviceId(ctx);
            result.put(NativeBridge.getString(20130), deviceUniId);
            String systemVersion = BeaDeviceTools.getOsVersion();
            result.put(NativeBridge.getString(20131), systemVersion);
            String systemName = BeaDeviceTools.getSystemName();
            result.put(NativeBridge.getString(20132), systemName);
            String model = BeaDeviceTools.getModel();
            result.put(NativeBridge.getString(20133), model);
            String manu = BeaDeviceTools.getManufacturer();
            result.put(NativeBridge.getString(20134), manu);
            Boolean isEmu = BeaDeviceTools.isEmulator();
            result.put(NativeBridge.getString(20135), isEmu);
            String serial = BeaDeviceTools.getSerial();
            result.put(NativeBridge.getString(20136), serial);
            String language = CommonHelper.getLanguageCode(ctx);
            result.put(NativeBridge.getString(20137), language);
            Boolean isAccess = CommonHelper.isAccessibilityEnabled(ctx);
            result.put(NativeBridge.getString(20138), isAccess);
            Integer sys = CommonHelper.getSystemType(ctx);
            result.put(NativeBridge.getString(20139), sys);
            h5BridgeContext.sendBridgeResult(result);
            return true;
        }
        // Anything other than device info falls through to the shared dispatcher with the React
        // Native arguments set to null.
        return this.dispatchAction(action, null, null, h5Event.getParam(), h5BridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // Mirrors the H5 branch field for field, but the callback is invoked directly, so this
        // branch needs a non-null callback.
        if (NativeBridge.getString(20140).equals(action)) {
            Application ctx = LauncherApplicationAgent.getInstance().getApplicationContext();
            WritableMap result = Arguments.createMap();
            result.putInt(NativeBridge.getString(20141), 1);
            String deviceUniId = BeaDeviceTools.getDeviceId(ctx);
            result.putString(NativeBridge.getString(20142), deviceUniId);
            String systemVersion = BeaDeviceTools.getOsVersion();
            result.putString(NativeBridge.getString(20143), systemVersion);
            String systemName = BeaDeviceTools.getSystemName();
            result.putString(NativeBridge.getString(20144), systemName);
            String model = BeaDeviceTools.getModel();
            result.putString(NativeBridge.getString(20145), model);
            String manu = BeaDeviceTools.getManufacturer();
            result.putString(NativeBridge.getString(20146), manu);
            boolean isEmu = BeaDeviceTools.isEmulator();
            result.putBoolean(NativeBridge.getString(20147), isEmu);
            String serial = BeaDeviceTools.getSerial();
            result.putString(NativeBridge.getString(20148), serial);
            String language = CommonHelper.getLanguageCode(ctx);
            result.putString(NativeBridge.getString(20149), language);
            boolean isAccess = CommonHelper.isAccessibilityEnabled(ctx);
            result.putBoolean(NativeBridge.getString(20150), isAccess);
            int sys = CommonHelper.getSystemType(ctx);
            result.putInt(NativeBridge.getString(20151), sys);
            callback.invoke(result);
            return true;
        }
        // Non-device-info actions share the dispatcher with the H5 arguments set to null.
        return this.dispatchAction(action, readableMap, callback, null, null);
    }

    /**
     * Returns true when one of the three actions is matched and its helper has run, and false
     * otherwise so the container can treat the event as unhandled.
     */
    private boolean dispatchAction(String action, ReadableMap readableMap, final Callback callback, final JSONObject param, final H5BridgeContext currentContext) {
        if (NativeBridge.getString(20116).equals(action)) {
            replyScreenSize(callback, currentContext);
        } else if (NativeBridge.getString(20117).equals(action)) {
            replyClipboardText(callback, currentContext);
        } else if (NativeBridge.getString(20118).equals(action)) {
            clearClipboardAndReply(callback, currentContext);
        } else {
            return false;
        }
        return true;
    }

    private void replyScreenSize(Callback callback, H5BridgeContext currentContext) {
        // Screen size is measured through the top activity of the micro-application context, which
        // px2dp also uses for its density conversion.
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        int[] deviceSize = ScreenUtil.getScreenSize(activity);
        String height = NativeBridge.getString(20122);
        String width = NativeBridge.getString(20123);
        // If neither the callback nor the context is set, no reply is sent.
        if (null != callback) {
            WritableMap callBackData = Arguments.createMap();
            // Index 0 of the size array is reported as width and index 1 as height, each converted
            // from pixels to dp.
            callBackData.putInt(width, ScreenUtil.px2dp(activity, deviceSize[0]));
            callBackData.putInt(height, ScreenUtil.px2dp(activity, deviceSize[1]));
            PublicCallBackUtils.sendSuccessResult(callback, callBackData, currentContext, null);
        } else if (null != currentContext) {
            JSONObject backData = new JSONObject();
            backData.put(width, ScreenUtil.px2dp(activity, deviceSize[0]));
            backData.put(height, ScreenUtil.px2dp(activity, deviceSize[1]));
            PublicCallBackUtils.sendSuccessResult(callback, null, currentContext, backData);
        }
    }

    /**
     * Overwrites rather than empties the clipboard, then always reports success.
     */
    private void clearClipboardAndReply(Callback callback, H5BridgeContext currentContext) {
        clearClipboard(LauncherApplicationAgent.getInstance().getApplicationContext());
        PublicCallBackUtils.sendSuccess(callback, currentContext);
    }

    private void replyClipboardText(Callback callback, H5BridgeContext currentContext) {
        String clipboardText = getClipboardText(LauncherApplicationAgent.getInstance().getApplicationContext());
        // Null or empty clipboard text gets an error reply instead of a value.
        if (TextUtils.isEmpty(clipboardText)) {
            PublicCallBackUtils.sendErrorResult(callback, currentContext);
        } else {
            String key = NativeBridge.getString(20121);
            WritableMap callBackMap = null;
            JSONObject backData = null;
            // As in the other helpers, the callback wins when both channels are present.
            if (null != callback) {
                callBackMap = Arguments.createMap();
                callBackMap.putString(key, clipboardText);
            } else if (null != currentContext) {
                backData = new JSONObject();
                backData.put(key, clipboardText);
            }
            PublicCallBackUtils.sendSuccessResult(callback, callBackMap, currentContext, backData);
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip whose label and text are the same bridge
     * string, so earlier clipboard content is no longer returned by getClipboardText.
     */
    private void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(NativeBridge.getString(20114));
        String mEmpty = NativeBridge.getString(20115);
        ClipData data = ClipData.newPlainText(mEmpty, mEmpty);
        manager.setPrimaryClip(data);
    }

    /**
     * Public and static, so it can be used without a handler instance. Reads only the first item
     * of the primary clip and converts its text with toString, which drops any styling. When there
     * is no clip, no item or no text, the bridge-string default is returned.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(NativeBridge.getString(20119));
        ClipData data = manager.getPrimaryClip();
        String result = NativeBridge.getString(20120);
        if (data != null && data.getItemCount() > 0) {
            ClipData.Item item = data.getItemAt(0);
            if (item != null && item.getText() != null) {
                result = item.getText().toString();
            }
        }
        return result;
    }

}
