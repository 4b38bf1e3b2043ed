/*
 * Stand-in for the eKYC SDK's facade (the SDK's entry is not in this source). getMetaInfo reports
 * this device's facts as JSON for the server. start sets the SDK up over the context it is handed
 * (the configuration centre and the service table with the model download service), has the face
 * model made ready through ModelLoadManager and then opens the face capture screen: the action
 * round (ZFaceGroupActivity) when the server's config (JSON) holds a liveness action config, else the
 * face capture (GarfieldActivity). A config that names another kind of run ("bioType", with its
 * "cfg") instead opens that module's screen through the service table's meta infos (behaviour
 * capture, document scan), with the SDK's record and view-load services registered. The screen's
 * response comes back through onBioResponse: a success completes the
 * callback, anything else interrupts it with the reason in the response. Without the model or a
 * context it answers interrupted at once.
 */
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.ZimRecordService;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.download.ModelDownloadListener;
import com.ap.drabelio.hot.download.ModelLoadManager;
import com.ap.drabelio.hot.download.ModelLoadService;
import com.ap.drabelio.hot.download.impl.ModelLoadServiceImpl;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.android.phone.zbehavior.bean.ZbehaviorMetaInfo;
import com.drabelio.android.phone.zdoc.bean.ZdocScanMetaInfo;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.ui.BaseFaceActivity;
import com.alipay.zoloz.zface.ui.GarfieldActivity;

public class ZLZFacade {
    private static final ZLZFacade INSTANCE = new ZLZFacade();
    private IZLZCallback pendingCallback;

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
        if (services.getBioService(ZimRecordService.class) == null) {
            services.putBioService(ZimRecordService.class.getName(), ZimRecordService.class);
        }
        if (services.getBioService(ViewLoadService.class) == null) {
            services.putBioService(ViewLoadService.class.getName(), ViewLoadService.class);
        }
        if (!services.hasMetaInfos()) {
            services.addMetaInfo(new ZbehaviorMetaInfo());
            services.addMetaInfo(new ZdocScanMetaInfo());
        }
        JSONObject config = config(request.zlzConfig);
        if (config != null && config.containsKey("bioType")) {
            BioAppDescription run = new BioAppDescription();
            run.setBioType(config.getIntValue("bioType"));
            run.setCfg(config.getString("cfg"));
            pendingCallback = callback;
            if (!services.startBioActivity(context, run)) {
                pendingCallback = null;
                interrupt(callback, "unknown bio type");
            }
            return;
        }
        final Context screenContext = context;
        final JSONObject actionConfig = config == null ? null : config.getJSONObject("actionConfig");
        ModelLoadManager.getInstance().download(ModelLoadManager.needDownloadFaceModel(), ModelLoadManager.faceModelMD5(),
                new ModelDownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String modelName, String path) {
                        pendingCallback = callback;
                        Intent intent;
                        if (actionConfig != null) {
                            intent = new Intent(screenContext, ZFaceGroupActivity.class);
                            intent.putExtra(ZFaceGroupActivity.EXTRA_ACTION_CONFIG, actionConfig.toJSONString());
                        } else {
                            intent = new Intent(screenContext, GarfieldActivity.class);
                        }
                        intent.putExtra(BaseFaceActivity.EXTRA_APP_TAG, modelName);
                        if (!(screenContext instanceof android.app.Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        screenContext.startActivity(intent);
                    }

                    @Override
                    public void onError(String modelName, Exception reason) {
                        interrupt(callback, "face model not available");
                    }
                });
    }

    public void onBioResponse(BioResponse bioResponse) {
        IZLZCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        ZLZResponse response = new ZLZResponse();
        if (bioResponse.getExt() != null) {
            response.extInfo.putAll(bioResponse.getExt());
        }
        if (bioResponse.isSuccess()) {
            response.retCode = "OK";
            callback.onCompleted(response);
        } else {
            response.retCode = "INTERRUPTED";
            response.extInfo.put("reason", bioResponse.getResultMessage());
            callback.onInterrupted(response);
        }
    }

    private static JSONObject config(String zlzConfig) {
        try {
            return JSON.parseObject(zlzConfig);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void interrupt(IZLZCallback callback, String reason) {
        ZLZResponse response = new ZLZResponse();
        response.retCode = "INTERRUPTED";
        response.extInfo.put("reason", reason);
        callback.onInterrupted(response);
    }
}
