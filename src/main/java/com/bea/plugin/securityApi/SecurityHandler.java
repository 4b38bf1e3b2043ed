package com.bea.plugin.securityApi;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.mpaas.security.api.MPDetectResult;
import com.mpaas.security.api.MPDetector;

/**
 * Security API for pages: detectDeviceRisk runs the security SDK's device check (MPDetector) and
 * answers with its result code and findings (root, emulator, hooks, debugger, tampering, proxy).
 */
public class SecurityHandler implements GooseH5EventHandler {
    static final String DETECT_DEVICE_RISK = "detectDeviceRisk";

    @Override
    public String[] getFilterActions() {
        return new String[]{DETECT_DEVICE_RISK};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        return handleAction(event.getAction(), null, bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, Callback callback) {
        return handleAction(action, callback, null);
    }

    private boolean handleAction(String action, Callback callback, H5BridgeContext bridgeContext) {
        if (!DETECT_DEVICE_RISK.equals(action)) {
            return false;
        }
        MPDetectResult result = new MPDetector(LauncherApplicationAgent.getInstance().getApplicationContext())
                .detectDeviceRisk(LauncherApplicationAgent.getInstance().getApplicationContext());
        JSONObject json = new JSONObject();
        json.put("resultCode", result.getResultCode());
        json.put("root", result.isRoot());
        json.put("emulator", result.isEmulator() || result.isSimulator());
        json.put("hooked", result.isHooked() || result.isXposed());
        json.put("debugger", result.isDebugger());
        json.put("tampered", result.isTampered());
        json.put("proxy", result.isProxy());
        json.put("virtualEnv", result.isVirtualEnv());
        PublicCallBackUtils.sendSuccessResult(callback, callback == null ? null : Arguments.makeNativeMap(json),
                bridgeContext, json);
        return true;
    }
}
