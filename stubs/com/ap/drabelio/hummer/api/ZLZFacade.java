/*
 * Stand-in for the eKYC SDK's facade (part G's SDK and the face camera are not in this source).
 * getMetaInfo reports this device's facts as JSON for the server. start cannot run a face check
 * here, so it answers the callback as interrupted, with the reason in the response.
 */
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

public class ZLZFacade {
    private static final ZLZFacade INSTANCE = new ZLZFacade();

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    public static String getMetaInfo(Context context) {
        JSONObject meta = new JSONObject();
        meta.put("deviceType", "android");
        meta.put("deviceModel", Build.MODEL);
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("appName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            meta.put("appVersion", info.versionName);
        } catch (Exception e) {
            meta.put("appVersion", "");
        }
        return meta.toJSONString();
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        ZLZResponse response = new ZLZResponse();
        response.retCode = "INTERRUPTED";
        response.extInfo.put("reason", "no face capture device");
        callback.onInterrupted(response);
    }
}
