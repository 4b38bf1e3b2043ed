/*
 * Handles two bridge actions from either H5 pages or React Native. One opens a system settings
 * screen for a URL taken from the parameters, and the other sets the screen brightness on the top
 * activity. Both entry points go through handleSettingEvent. Each fills only its own parameter and
 * callback pair and passes null for the other, and results go back through PublicCallBackUtils.
 */
package com.bea.plugin.sysapi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.NativeSettingsUtils;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

public class NativeSettingEventHandler implements GooseH5EventHandler {

    public NativeSettingEventHandler() {
    }

    /**
     * Returns true whenever the action matched one of the two branches, even if the request then
     * failed and an error was sent; false lets other handlers take the action.
     */
    private boolean handleSettingEvent(String action, ReadableMap RNParam, Callback RNCallback, JSONObject H5Param, H5BridgeContext H5Context) {
        // Compared case-sensitively, unlike the brightness action below.
        if(NativeBridge.decode(24005).equals(action))
        {
            String url=ParamsHelper.getString(NativeBridge.decode(24006),RNParam,H5Param,null);
            // A missing or empty URL is reported as error code -3 before any activity is looked
            // up.
            if(TextUtils.isEmpty(url))
            {
                PublicCallBackUtils.sendErrorCode(RNCallback,H5Context, -3);
                return true;
            }
            Context context=(Context) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // A false result from NativeSettingsUtils is reported as error code 0.
            if(NativeSettingsUtils.openSystemSettings(context,url))
            {
                PublicCallBackUtils.sendSuccess(RNCallback,H5Context);
            }else
            {
                PublicCallBackUtils.sendErrorCode(RNCallback,H5Context, 0);
            }
        }
        else if(NativeBridge.decode(24007).equalsIgnoreCase(action)) {
            String type = NativeBridge.decode(24008);
            int flag=0;
            if(RNParam!=null && RNParam.hasKey(type) && !RNParam.isNull(type)){
                flag=RNParam.getInt(type);
            }
            // H5 parameters override the RN value; fastjson getIntValue yields 0 when the key is
            // absent, which setBrightness then rejects.
            if(H5Param!=null){
                flag=H5Param.getIntValue(type);
            }
            setBrightness(RNCallback,H5Context,flag);
        }
        else {
            return false;
        }
        return true;
    }

    private void setBrightness(Callback RNCallback,H5BridgeContext H5Context,int brightness)
    {
        Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        // Only 1 to 255 is accepted: 128 is applied and reported as success, while 0 or 256 gets
        // error -3 with the decoded message.
        if (brightness>0 && brightness<=255) {
            CommonHelper.setScreenBrightness(topActivity,brightness);
            PublicCallBackUtils.sendSuccess(RNCallback,H5Context);
        }else {
            //设置亮度值不合规
            PublicCallBackUtils.sendErrorMessage(RNCallback,H5Context, -3, NativeBridge.decode(24009));
        }
    }

    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.decode(24010),
                NativeBridge.decode(24011)
        };
    }

    @Override
    public boolean handleEvent(H5Event  event, H5BridgeContext  H5Context) {
        return handleSettingEvent(event.getAction(),null,null,event.getParam(),H5Context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap RNParam, Callback RNCallback) {
        return handleSettingEvent(action,RNParam,RNCallback,null,null);
    }
}
