/*
 * Stand-in for the eKYC SDK's facade (the SDK's entry is not in this source). getMetaInfo reports
 * this device's facts as JSON for the server. start sets the SDK up over the context it is handed
 * (the configuration centre and the service table with the model download service), has the face
 * model made ready through ModelLoadManager and then needs the face camera and algorithm, devices
 * not in this source: it answers the callback as interrupted, with the reason in the response
 * (also when the model can't be had or no context was handed in).
 */
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.download.ModelDownloadListener;
import com.ap.drabelio.hot.download.ModelLoadManager;
import com.ap.drabelio.hot.download.ModelLoadService;
import com.ap.drabelio.hot.download.impl.ModelLoadServiceImpl;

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

    public void start(ZLZRequest request, final IZLZCallback callback) {
        Context context = null;
        for (Object value : request.bizConfig.values()) {
            if (value instanceof Context) {
                context = (Context) value;
            }
        }
        if (context == null) {
            interrupt(callback, "no context");
            return;
        }
        ConfigCenter.getInstance().setApplicationContext(context);
        BioServiceManager services = BioServiceManager.createInstance(context);
        if (services.getBioService(ModelLoadService.class) == null) {
            services.putBioService(ModelLoadService.class.getName(), ModelLoadServiceImpl.class);
        }
        ModelLoadManager.getInstance().download(ModelLoadManager.needDownloadFaceModel(), ModelLoadManager.faceModelMD5(),
                new ModelDownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String modelName, String path) {
                        interrupt(callback, "no face capture device");
                    }

                    @Override
                    public void onError(String modelName, Exception reason) {
                        interrupt(callback, "face model not available");
                    }
                });
    }

    private static void interrupt(IZLZCallback callback, String reason) {
        ZLZResponse response = new ZLZResponse();
        response.retCode = "INTERRUPTED";
        response.extInfo.put("reason", reason);
        callback.onInterrupted(response);
    }
}
